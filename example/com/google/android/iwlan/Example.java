/*
 * Prints the build-time values of two flags, then shows that CustomFeatureFlags answers from a
 * supplied lookup instead of those values. It then builds and prints an ErrorPolicy through its
 * builder, and throws an IwlanSimNotReadyException that is caught as its IwlanException supertype.
 * Each step in main stands alone and shares no state with the others.
 */
package com.google.android.iwlan;

import com.google.android.iwlan.ErrorPolicyManager.ErrorPolicy;
import com.google.android.iwlan.exceptions.IwlanException;
import com.google.android.iwlan.exceptions.IwlanSimNotReadyException;
import com.google.android.iwlan.flags.CustomFeatureFlags;
import com.google.android.iwlan.flags.Flags;

import java.util.List;

/** Reads the flags, supplies custom ones, builds an error policy and reports a SIM not ready. */
public class Example {
    public static void main(String[] args) {
        System.out.println("aeadAlgosEnabled: " + Flags.aeadAlgosEnabled());
        System.out.println("updateN1ModeOnUiChange: " + Flags.updateN1ModeOnUiChange());

        // The lookup ignores the getter and returns true only for
        // FLAG_UPDATE_N1_MODE_ON_UI_CHANGE, so the next two lines print true and then false,
        // whatever Flags says.
        CustomFeatureFlags custom =
                new CustomFeatureFlags(
                        (name, getter) -> name.equals(Flags.FLAG_UPDATE_N1_MODE_ON_UI_CHANGE));
        System.out.println("custom updateN1ModeOnUiChange: " + custom.updateN1ModeOnUiChange());
        System.out.println("custom aeadAlgosEnabled: " + custom.aeadAlgosEnabled());

        // The five required setters are all called, so build() does not throw.
        // handoverAttemptCount is left unset and prints as Optional.empty, while the plain 2 reads
        // back wrapped as Optional[2].
        ErrorPolicy policy =
                ErrorPolicy.builder()
                        .setErrorType(1)
                        .setErrorDetails(List.of("24", "34"))
                        .setRetryArray(List.of(5, 10, 20))
                        .setInfiniteRetriesWithLastRetryTime(true)
                        .setUnthrottlingEvents(List.of())
                        .setNumAttemptsPerFqdn(2)
                        .build();
        System.out.println(policy);

        try {
            throw new IwlanSimNotReadyException("SIM not ready");
        } catch (IwlanException e) {
            System.out.println("caught " + e);
        }
    }
}
