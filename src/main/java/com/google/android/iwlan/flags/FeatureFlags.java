package com.google.android.iwlan.flags;

import android.compat.annotation.UnsupportedAppUsage;

import com.android.aconfig.annotations.AconfigFlagAccessor;
import com.android.aconfig.annotations.AssumeFalseForR8;
import com.android.aconfig.annotations.AssumeTrueForR8;

/** Accessors for the Iwlan aconfig feature flags. */
public interface FeatureFlags {

    /* Refer {@link Flags#FLAG_AEAD_ALGOS_ENABLED} */
    @UnsupportedAppUsage
    @AconfigFlagAccessor
    @AssumeTrueForR8
    boolean aeadAlgosEnabled();

    /* Refer {@link Flags#FLAG_DISTINCT_EPDG_SELECTION_FOR_EMERGENCY_SESSIONS} */
    @UnsupportedAppUsage
    @AconfigFlagAccessor
    @AssumeFalseForR8
    boolean distinctEpdgSelectionForEmergencySessions();

    /* Refer {@link Flags#FLAG_EPDG_SELECTION_EXCLUDE_FAILED_IP_ADDRESS} */
    @UnsupportedAppUsage
    @AconfigFlagAccessor
    @AssumeTrueForR8
    boolean epdgSelectionExcludeFailedIpAddress();

    /* Refer {@link Flags#FLAG_HIGH_SECURE_TRANSFORMS_PRIORITIZED} */
    @UnsupportedAppUsage
    @AconfigFlagAccessor
    @AssumeTrueForR8
    boolean highSecureTransformsPrioritized();

    /* Refer {@link Flags#FLAG_MULTIPLE_SA_PROPOSALS} */
    @UnsupportedAppUsage
    @AconfigFlagAccessor
    @AssumeTrueForR8
    boolean multipleSaProposals();

    /* Refer {@link Flags#FLAG_PREVENT_EPDG_SELECTION_THREADS_EXHAUSTED} */
    @UnsupportedAppUsage
    @AconfigFlagAccessor
    @AssumeTrueForR8
    boolean preventEpdgSelectionThreadsExhausted();

    /* Refer {@link Flags#FLAG_UPDATE_N1_MODE_ON_UI_CHANGE} */
    @UnsupportedAppUsage
    @AconfigFlagAccessor
    @AssumeFalseForR8
    boolean updateN1ModeOnUiChange();

    /* Refer {@link Flags#FLAG_VALIDATE_UNDERLYING_NETWORK_ON_NO_RESPONSE} */
    @UnsupportedAppUsage
    @AconfigFlagAccessor
    @AssumeFalseForR8
    boolean validateUnderlyingNetworkOnNoResponse();
}
