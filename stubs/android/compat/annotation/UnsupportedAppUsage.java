// Stand-in: a plain declaration of the platform annotation, so the flags code compiles off-device.
package android.compat.annotation;

/**
 * Declares no elements in this stub, unlike the platform annotation, which takes maxTargetSdk and
 * trackingBug.
 */
public @interface UnsupportedAppUsage {}
