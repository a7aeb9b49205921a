/*
 * Two process-wide static flags, both false until some code sets them.
 */
package com.google.android.gms.internal.mlkit_vision_common;

/**
 * OpenID set-up flags of HeytapIdProvider: initialized (set up) and supported (the OpenID service package is there).
 */
public final class OpenIdSetupState {
    public static boolean initialized;
    public static boolean supported;
}
