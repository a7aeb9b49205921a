package com.google.android.gms.internal.mlkit_vision_common;

/**
 * Settings of an app.keystore.KeysetManager: a context, c_3 the keyset name, d the preferences
 * file, e the master key (an Aead, or null), g the keyset (a Tink KeysetManager).
 */
public final class f7 {
    public Object a, c_3, d, e, g;
}
