// Stand-in: a plain declaration of the platform annotation, so the flags code compiles off-device.
package com.android.aconfig.annotations;

public @interface AssumeFalseForR8 {}
