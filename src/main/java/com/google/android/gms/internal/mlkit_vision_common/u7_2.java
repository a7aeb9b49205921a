package com.google.android.gms.internal.mlkit_vision_common;

/**
 * OpenID set-up flags of HeytapIdProvider: a (set up) and b (the OpenID service package is there).
 */
public final class u7_2 {
    public static boolean a;
    public static boolean b;
}
