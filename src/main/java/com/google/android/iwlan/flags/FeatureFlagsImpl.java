package com.google.android.iwlan.flags;

import android.compat.annotation.UnsupportedAppUsage;

import com.android.aconfig.annotations.AconfigFlagAccessor;

/** FeatureFlagsImpl provides the fixed build-time values of {@link FeatureFlags}. */
public final class FeatureFlagsImpl implements FeatureFlags {

    /* Refer {@link FeatureFlags} for definition */
    @Override
    @UnsupportedAppUsage
    @AconfigFlagAccessor
    public boolean aeadAlgosEnabled() {
        // Fixed build-time values. Each must agree with the AssumeTrueForR8 or AssumeFalseForR8
        // annotation on the same accessor in FeatureFlags and Flags, or a shrunk build may use the
        // annotated value instead.
        return true;
    }

    /* Refer {@link FeatureFlags} for definition */
    @Override
    @UnsupportedAppUsage
    @AconfigFlagAccessor
    public boolean distinctEpdgSelectionForEmergencySessions() {
        // false here pairs with @AssumeFalseForR8 on this accessor; changing one alone makes
        // shrunk and unshrunk builds disagree.
        return false;
    }

    /* Refer {@link FeatureFlags} for definition */
    @Override
    @UnsupportedAppUsage
    @AconfigFlagAccessor
    public boolean epdgSelectionExcludeFailedIpAddress() {
        return true;
    }

    /* Refer {@link FeatureFlags} for definition */
    @Override
    @UnsupportedAppUsage
    @AconfigFlagAccessor
    public boolean highSecureTransformsPrioritized() {
        return true;
    }

    /* Refer {@link FeatureFlags} for definition */
    @Override
    @UnsupportedAppUsage
    @AconfigFlagAccessor
    public boolean multipleSaProposals() {
        return true;
    }

    /* Refer {@link FeatureFlags} for definition */
    @Override
    @UnsupportedAppUsage
    @AconfigFlagAccessor
    public boolean preventEpdgSelectionThreadsExhausted() {
        return true;
    }

    /* Refer {@link FeatureFlags} for definition */
    @Override
    @UnsupportedAppUsage
    @AconfigFlagAccessor
    public boolean updateN1ModeOnUiChange() {
        return false;
    }

    /* Refer {@link FeatureFlags} for definition */
    @Override
    @UnsupportedAppUsage
    @AconfigFlagAccessor
    public boolean validateUnderlyingNetworkOnNoResponse() {
        return false;
    }
}
