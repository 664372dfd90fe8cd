/*
 * Answers each FeatureFlags accessor by passing a caller-supplied BiPredicate two things: the
 * flag's full name constant from Flags, and a method reference to that same accessor. The
 * BiPredicate alone decides the value. Nothing is cached, so every accessor call reaches the
 * BiPredicate again. getFlagNames and mReadOnlyFlagsSet both list the eight flag names, and
 * isFlagReadOnlyOptimized tests membership in that set.
 */
package com.google.android.iwlan.flags;

import android.compat.annotation.UnsupportedAppUsage;

import com.android.aconfig.annotations.AssumeTrueForR8;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

/**
 * CustomFeatureFlags enables client to provide implementation for fetching value for a feature
 * flag. Refer {@link FeatureFlags} for feature flag definitions.
 */
public class CustomFeatureFlags implements FeatureFlags {

    /**
     * Set once in the constructor and consulted on every accessor call; a null here does not fail
     * at construction but throws NullPointerException on the first flag read.
     */
    private BiPredicate<String, Predicate<FeatureFlags>> mGetValueImpl;

    /**
     * Creates a new instance of {@link CustomFeatureFlags}.
     *
     * @param getValueImpl is a function to fetch value for a feature flag.
     */
    public CustomFeatureFlags(BiPredicate<String, Predicate<FeatureFlags>> getValueImpl) {
        mGetValueImpl = getValueImpl;
    }

    /* Refer {@link FeatureFlags} for definition */
    @Override
    @UnsupportedAppUsage
    public boolean aeadAlgosEnabled() {
        // Example: this calls mGetValueImpl.test with the aead_algos_enabled name and
        // FeatureFlags::aeadAlgosEnabled; if the BiPredicate applies that getter to a
        // FeatureFlagsImpl, the answer is true.
        return getValue(Flags.FLAG_AEAD_ALGOS_ENABLED, FeatureFlags::aeadAlgosEnabled);
    }

    /* Refer {@link FeatureFlags} for definition */
    @Override
    @UnsupportedAppUsage
    public boolean distinctEpdgSelectionForEmergencySessions() {
        return getValue(
                Flags.FLAG_DISTINCT_EPDG_SELECTION_FOR_EMERGENCY_SESSIONS,
                FeatureFlags::distinctEpdgSelectionForEmergencySessions);
    }

    /* Refer {@link FeatureFlags} for definition */
    @Override
    @UnsupportedAppUsage
    public boolean epdgSelectionExcludeFailedIpAddress() {
        return getValue(
                Flags.FLAG_EPDG_SELECTION_EXCLUDE_FAILED_IP_ADDRESS,
                FeatureFlags::epdgSelectionExcludeFailedIpAddress);
    }

    /* Refer {@link FeatureFlags} for definition */
    @Override
    @UnsupportedAppUsage
    public boolean highSecureTransformsPrioritized() {
        return getValue(
                Flags.FLAG_HIGH_SECURE_TRANSFORMS_PRIORITIZED,
                FeatureFlags::highSecureTransformsPrioritized);
    }

    /* Refer {@link FeatureFlags} for definition */
    @Override
    @UnsupportedAppUsage
    public boolean multipleSaProposals() {
        return getValue(Flags.FLAG_MULTIPLE_SA_PROPOSALS, FeatureFlags::multipleSaProposals);
    }

    /* Refer {@link FeatureFlags} for definition */
    @Override
    @UnsupportedAppUsage
    public boolean preventEpdgSelectionThreadsExhausted() {
        return getValue(
                Flags.FLAG_PREVENT_EPDG_SELECTION_THREADS_EXHAUSTED,
                FeatureFlags::preventEpdgSelectionThreadsExhausted);
    }

    /* Refer {@link FeatureFlags} for definition */
    @Override
    @UnsupportedAppUsage
    public boolean updateN1ModeOnUiChange() {
        return getValue(Flags.FLAG_UPDATE_N1_MODE_ON_UI_CHANGE, FeatureFlags::updateN1ModeOnUiChange);
    }

    /* Refer {@link FeatureFlags} for definition */
    @Override
    @UnsupportedAppUsage
    public boolean validateUnderlyingNetworkOnNoResponse() {
        // Adding a flag means adding an accessor like this one plus matching entries in
        // getFlagNames and mReadOnlyFlagsSet, since the two name collections are kept by hand.
        return getValue(
                Flags.FLAG_VALIDATE_UNDERLYING_NETWORK_ON_NO_RESPONSE,
                FeatureFlags::validateUnderlyingNetworkOnNoResponse);
    }

    /**
     * Both conditions must hold. isOptimizationEnabled returns a constant false as written, so
     * this returns false for every name, including names that are in the set.
     */
    public boolean isFlagReadOnlyOptimized(String flagName) {
        if (mReadOnlyFlagsSet.contains(flagName) && isOptimizationEnabled()) {
            return true;
        }
        return false;
    }

    @AssumeTrueForR8
    private boolean isOptimizationEnabled() {
        return false;
    }

    /**
     * Protected so a subclass can change how all eight accessors are resolved at once; each
     * accessor passes its own method reference as getter, which lets the BiPredicate call it on
     * whatever FeatureFlags instance it holds.
     */
    protected boolean getValue(String flagName, Predicate<FeatureFlags> getter) {
        return mGetValueImpl.test(flagName, getter);
    }

    /**
     * Builds a new list on each call, in the same order as the Flags constants; it comes from
     * Arrays.asList, so add or remove on it throws UnsupportedOperationException.
     */
    public List<String> getFlagNames() {
        return Arrays.asList(
                new String[] {
                    Flags.FLAG_AEAD_ALGOS_ENABLED,
                    Flags.FLAG_DISTINCT_EPDG_SELECTION_FOR_EMERGENCY_SESSIONS,
                    Flags.FLAG_EPDG_SELECTION_EXCLUDE_FAILED_IP_ADDRESS,
                    Flags.FLAG_HIGH_SECURE_TRANSFORMS_PRIORITIZED,
                    Flags.FLAG_MULTIPLE_SA_PROPOSALS,
                    Flags.FLAG_PREVENT_EPDG_SELECTION_THREADS_EXHAUSTED,
                    Flags.FLAG_UPDATE_N1_MODE_ON_UI_CHANGE,
                    Flags.FLAG_VALIDATE_UNDERLYING_NETWORK_ON_NO_RESPONSE
                });
    }

    /**
     * Field initializers run before the constructor body even though this one is declared last, so
     * the set is filled before any method can reach isFlagReadOnlyOptimized.
     */
    private Set<String> mReadOnlyFlagsSet =
            new HashSet<>(
                    Arrays.asList(
                            new String[] {
                                Flags.FLAG_AEAD_ALGOS_ENABLED,
                                Flags.FLAG_DISTINCT_EPDG_SELECTION_FOR_EMERGENCY_SESSIONS,
                                Flags.FLAG_EPDG_SELECTION_EXCLUDE_FAILED_IP_ADDRESS,
                                Flags.FLAG_HIGH_SECURE_TRANSFORMS_PRIORITIZED,
                                Flags.FLAG_MULTIPLE_SA_PROPOSALS,
                                Flags.FLAG_PREVENT_EPDG_SELECTION_THREADS_EXHAUSTED,
                                Flags.FLAG_UPDATE_N1_MODE_ON_UI_CHANGE,
                                Flags.FLAG_VALIDATE_UNDERLYING_NETWORK_ON_NO_RESPONSE,
                                ""
                            }));
}
