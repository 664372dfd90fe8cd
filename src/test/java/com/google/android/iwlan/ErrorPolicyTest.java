/*
 * Checks the built ErrorPolicy class against its contract: which properties build() requires and
 * how the missing ones are named, that setters refuse null, and that equals, hashCode and toString
 * take in all seven properties. Most cases start from full(), which sets exactly the five required
 * properties. They then add one optional count or override one value to get a variant.
 */
package com.google.android.iwlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.iwlan.ErrorPolicyManager.ErrorPolicy;

import java.util.List;
import java.util.Optional;

import org.junit.Test;

public class ErrorPolicyTest {

    /**
     * Returns the builder unbuilt so each caller can add or override setters. Each call makes a
     * fresh builder, so the variants below never share state.
     */
    private static ErrorPolicy.Builder full() {
        return ErrorPolicy.builder()
                .setErrorType(1)
                .setErrorDetails(List.of("24"))
                .setRetryArray(List.of(5, 10))
                .setInfiniteRetriesWithLastRetryTime(true)
                .setUnthrottlingEvents(List.of(3));
    }

    @Test
    public void buildsPolicyWithOptionalCountsEmptyUnlessSet() {
        // Only handoverAttemptCount is set of the two optional counts. That is why
        // numAttemptsPerFqdn is expected empty and handoverAttemptCount is expected as
        // Optional.of(2).
        ErrorPolicy policy = full().setHandoverAttemptCount(2).build();

        // An exact class match pins builder() to the generated class rather than any subclass.
        assertEquals(AutoValue_ErrorPolicyManager_ErrorPolicy.class, policy.getClass());
        assertEquals(1, policy.errorType());
        assertEquals(List.of("24"), policy.errorDetails());
        assertEquals(List.of(5, 10), policy.retryArray());
        assertEquals(true, policy.infiniteRetriesWithLastRetryTime());
        assertEquals(List.of(3), policy.unthrottlingEvents());
        assertEquals(Optional.empty(), policy.numAttemptsPerFqdn());
        assertEquals(Optional.of(2), policy.handoverAttemptCount());
    }

    @Test
    public void buildNamesEveryMissingProperty() {
        // With nothing set, the message names the five required properties in declaration order,
        // separated by spaces. The optional counts never appear in it.
        IllegalStateException all =
                assertThrows(IllegalStateException.class, () -> ErrorPolicy.builder().build());
        assertEquals(
                "Missing required properties: errorType errorDetails retryArray"
                        + " infiniteRetriesWithLastRetryTime unthrottlingEvents",
                all.getMessage());

        // errorType 0 and a false flag count as set.
        IllegalStateException one =
                assertThrows(
                        IllegalStateException.class,
                        () ->
                                ErrorPolicy.builder()
                                        .setErrorType(0)
                                        .setErrorDetails(List.of())
                                        .setRetryArray(List.of())
                                        .setInfiniteRetriesWithLastRetryTime(false)
                                        .build());
        // Empty lists also count as set, so only the one setter never called is reported.
        assertEquals("Missing required properties: unthrottlingEvents", one.getMessage());
    }

    @Test
    public void nullListOrFlagIsRefused() {
        // The NullPointerException comes from the setter, so the lambda never reaches build().
        assertThrows(NullPointerException.class, () -> full().setRetryArray(null));
        assertThrows(
                NullPointerException.class, () -> full().setInfiniteRetriesWithLastRetryTime(null));
    }

    @Test
    public void equalPoliciesMatchWhateverTheirType() {
        ErrorPolicy policy = full().build();
        // This hand-written subclass returns the same values as full().build() and leaves both
        // counts empty.
        ErrorPolicy other =
                new ErrorPolicy() {
                    int errorType() {
                        return 1;
                    }

                    List<String> errorDetails() {
                        return List.of("24");
                    }

                    List<Integer> retryArray() {
                        return List.of(5, 10);
                    }

                    boolean infiniteRetriesWithLastRetryTime() {
                        return true;
                    }

                    List<Integer> unthrottlingEvents() {
                        return List.of(3);
                    }

                    Optional<Integer> numAttemptsPerFqdn() {
                        return Optional.empty();
                    }

                    Optional<Integer> handoverAttemptCount() {
                        return Optional.empty();
                    }
                };

        // assertEquals calls policy.equals(other), so the generated equals must compare through
        // accessors and accept any ErrorPolicy, not only its own class.
        assertEquals(policy, other);
        assertEquals(policy, full().build());
        assertEquals(policy.hashCode(), full().build().hashCode());
        // The expected format is the type name, then name=value pairs in declaration order. Lists
        // print through List.toString and empty optionals print as Optional.empty.
        assertEquals(
                "ErrorPolicy{errorType=1, errorDetails=[24], retryArray=[5, 10],"
                        + " infiniteRetriesWithLastRetryTime=true, unthrottlingEvents=[3],"
                        + " numAttemptsPerFqdn=Optional.empty, handoverAttemptCount=Optional.empty}",
                policy.toString());
    }

    @Test
    public void anyDifferingFieldMakesPoliciesUnequal() {
        ErrorPolicy policy = full().build();
        // Each variant differs from policy in exactly one property, and the last two set a count
        // that policy leaves empty.
        List<ErrorPolicy> variants =
                List.of(
                        full().setErrorType(2).build(),
                        full().setErrorDetails(List.of("25")).build(),
                        full().setRetryArray(List.of(5)).build(),
                        full().setInfiniteRetriesWithLastRetryTime(false).build(),
                        full().setUnthrottlingEvents(List.of()).build(),
                        full().setNumAttemptsPerFqdn(1).build(),
                        full().setHandoverAttemptCount(1).build());
        for (ErrorPolicy variant : variants) {
            assertNotEquals(policy, variant);
            // This also requires each of these particular one-property changes to change the hash.
            assertNotEquals(policy.hashCode(), variant.hashCode());
        }
    }
}
