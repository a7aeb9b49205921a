/*
 * Groups five untyped public fields, all null until they are assigned.
 */
package com.google.android.gms.internal.mlkit_vision_common;

/**
 * Settings of an app.keystore.KeysetManager: the context, the keyset name, the preferences file,
 * the master key (an Aead, or null) and the keyset (a Tink KeysetManager).
 */
public final class KeysetManagerBuilder {
    public Object context, keysetName, prefFileName, masterKey, keysetManager;
}
