/*
 * Defines ErrorPolicy, a value type whose seven properties are read through abstract accessors and
 * set through an abstract Builder. builder() hands out
 * AutoValue_ErrorPolicyManager_ErrorPolicy.Builder, and that class supplies the storage.
 * ErrorPolicyTest shows what it supplies: build() rejects missing required properties, and equals,
 * hashCode and toString cover every property.
 */
package com.google.android.iwlan;

import java.util.List;
import java.util.Optional;

/** Holds the error policy value that {@link AutoValue_ErrorPolicyManager_ErrorPolicy} implements. */
public class ErrorPolicyManager {

    /** Marks an int that holds an error type. */
    @interface ErrorPolicyErrorType {}

    /** An immutable error policy; build one with {@link #builder()}. */
    abstract static class ErrorPolicy {
        /**
         * ErrorPolicyErrorType declares no members and no check, so any int is accepted here, 0
         * included.
         */
        @ErrorPolicyErrorType
        abstract int errorType();

        abstract List<String> errorDetails();

        abstract List<Integer> retryArray();

        abstract boolean infiniteRetriesWithLastRetryTime();

        abstract List<Integer> unthrottlingEvents();

        /**
         * These two properties are optional. A builder that never sets one yields Optional.empty()
         * here, not null.
         */
        abstract Optional<Integer> numAttemptsPerFqdn();

        abstract Optional<Integer> handoverAttemptCount();

        static Builder builder() {
            return new AutoValue_ErrorPolicyManager_ErrorPolicy.Builder();
        }

        abstract static class Builder {
            abstract Builder setErrorType(@ErrorPolicyErrorType int errorType);

            abstract Builder setErrorDetails(List<String> errorDetails);

            abstract Builder setRetryArray(List<Integer> retryArray);

            /**
             * This setter takes a boxed Boolean while the accessor returns a primitive boolean.
             * Passing null throws NullPointerException in the setter itself.
             */
            abstract Builder setInfiniteRetriesWithLastRetryTime(
                    Boolean infiniteRetriesWithLastRetryTime);

            abstract Builder setUnthrottlingEvents(List<Integer> unthrottlingEvents);

            /**
             * The setter takes a plain Integer, so setNumAttemptsPerFqdn(2) reads back as
             * Optional.of(2).
             */
            abstract Builder setNumAttemptsPerFqdn(Integer numAttemptsPerFqdn);

            abstract Builder setHandoverAttemptCount(Integer handoverAttemptCount);

            abstract ErrorPolicy build();
        }
    }
}
