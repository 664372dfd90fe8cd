/*
 * Static entry point for the Iwlan feature flags. Each public accessor forwards to the single
 * FeatureFlags held in FEATURE_FLAGS, which starts as a FeatureFlagsImpl. The FLAG_ constants give
 * each flag's full name. Those names are the keys CustomFeatureFlags passes to its BiPredicate and
 * returns from getFlagNames, so they must stay in step with the accessor each one is paired with
 * there.
 */
package com.google.android.iwlan.flags;

import android.compat.annotation.UnsupportedAppUsage;

import com.android.aconfig.annotations.AconfigFlagAccessor;
import com.android.aconfig.annotations.AssumeFalseForR8;
import com.android.aconfig.annotations.AssumeTrueForR8;

public final class Flags {
    /**
     * Created during class initialization and never reassigned within this class, so with the code
     * shown every accessor below returns FeatureFlagsImpl's fixed answer.
     */
    private static FeatureFlags FEATURE_FLAGS = new FeatureFlagsImpl();

    /**
     * Each name is the package prefix followed by the flag's snake_case id; changing one changes
     * the key that CustomFeatureFlags reports and passes to getValue for that flag.
     */
    public static final String FLAG_AEAD_ALGOS_ENABLED =
            "com.google.android.iwlan.flags.aead_algos_enabled";
    public static final String FLAG_DISTINCT_EPDG_SELECTION_FOR_EMERGENCY_SESSIONS =
            "com.google.android.iwlan.flags.distinct_epdg_selection_for_emergency_sessions";
    public static final String FLAG_EPDG_SELECTION_EXCLUDE_FAILED_IP_ADDRESS =
            "com.google.android.iwlan.flags.epdg_selection_exclude_failed_ip_address";
    public static final String FLAG_HIGH_SECURE_TRANSFORMS_PRIORITIZED =
            "com.google.android.iwlan.flags.high_secure_transforms_prioritized";
    public static final String FLAG_MULTIPLE_SA_PROPOSALS =
            "com.google.android.iwlan.flags.multiple_sa_proposals";
    public static final String FLAG_PREVENT_EPDG_SELECTION_THREADS_EXHAUSTED =
            "com.google.android.iwlan.flags.prevent_epdg_selection_threads_exhausted";
    public static final String FLAG_UPDATE_N1_MODE_ON_UI_CHANGE =
            "com.google.android.iwlan.flags.update_n1_mode_on_ui_change";
    public static final String FLAG_VALIDATE_UNDERLYING_NETWORK_ON_NO_RESPONSE =
            "com.google.android.iwlan.flags.validate_underlying_network_on_no_response";

    /* Refer {@link FeatureFlags} for definition */
    @AconfigFlagAccessor
    @UnsupportedAppUsage
    @AssumeTrueForR8
    public static boolean aeadAlgosEnabled() {
        // Example: with FEATURE_FLAGS holding a FeatureFlagsImpl, this returns true, while
        // distinctEpdgSelectionForEmergencySessions below returns false.
        return FEATURE_FLAGS.aeadAlgosEnabled();
    }

    /* Refer {@link FeatureFlags} for definition */
    @AconfigFlagAccessor
    @UnsupportedAppUsage
    @AssumeFalseForR8
    public static boolean distinctEpdgSelectionForEmergencySessions() {
        return FEATURE_FLAGS.distinctEpdgSelectionForEmergencySessions();
    }

    /* Refer {@link FeatureFlags} for definition */
    @AconfigFlagAccessor
    @UnsupportedAppUsage
    @AssumeTrueForR8
    public static boolean epdgSelectionExcludeFailedIpAddress() {
        return FEATURE_FLAGS.epdgSelectionExcludeFailedIpAddress();
    }

    /* Refer {@link FeatureFlags} for definition */
    @AconfigFlagAccessor
    @UnsupportedAppUsage
    @AssumeTrueForR8
    public static boolean highSecureTransformsPrioritized() {
        return FEATURE_FLAGS.highSecureTransformsPrioritized();
    }

    /* Refer {@link FeatureFlags} for definition */
    @AconfigFlagAccessor
    @UnsupportedAppUsage
    @AssumeTrueForR8
    public static boolean multipleSaProposals() {
        return FEATURE_FLAGS.multipleSaProposals();
    }

    /* Refer {@link FeatureFlags} for definition */
    @AconfigFlagAccessor
    @UnsupportedAppUsage
    @AssumeTrueForR8
    public static boolean preventEpdgSelectionThreadsExhausted() {
        return FEATURE_FLAGS.preventEpdgSelectionThreadsExhausted();
    }

    /* Refer {@link FeatureFlags} for definition */
    @AconfigFlagAccessor
    @UnsupportedAppUsage
    @AssumeFalseForR8
    public static boolean updateN1ModeOnUiChange() {
        // Returns false through FeatureFlagsImpl, as validateUnderlyingNetworkOnNoResponse also
        // does.
        return FEATURE_FLAGS.updateN1ModeOnUiChange();
    }

    /* Refer {@link FeatureFlags} for definition */
    @AconfigFlagAccessor
    @UnsupportedAppUsage
    @AssumeFalseForR8
    public static boolean validateUnderlyingNetworkOnNoResponse() {
        // Each call reads FEATURE_FLAGS afresh rather than keeping an earlier result.
        return FEATURE_FLAGS.validateUnderlyingNetworkOnNoResponse();
    }
}
