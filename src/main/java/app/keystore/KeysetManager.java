package app.keystore;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_common.f7;

import crypto.KeystoreAead;

import java.io.IOException;
import java.security.GeneralSecurityException;

import keyset.KeysetEditor;
import keyset.PlainKeysetWriter;

import retrofit2.s_2;

/**
 * Holds a keyset and writes it back to storage after each change.
 */
public final class KeysetManager {
    public static final Object lock = new Object();
    public final s_2 aeadStore;
    public KeysetEditor keyset;
    public final KeystoreAead masterKey;

    public KeysetManager(f7 builder) {
        this.aeadStore = new s_2((Context) builder.a, (String) builder.c_3, (String) builder.d);
        // builder.e may be null; delete then writes the keyset without encryption.
        this.masterKey = (KeystoreAead) builder.e;
        this.keyset = (KeysetEditor) builder.g;
    }

    public final synchronized KeysetManager delete(int keyId) throws GeneralSecurityException {
        // The field is replaced before the write, so a failed write leaves the deletion in memory
        // only.
        this.keyset = this.keyset.delete(keyId);
        try {
            // With a master key the keyset is written encrypted; without one it is written in
            // plain form.
            if (this.masterKey != null) {
                this.keyset.getHandle().write(this.aeadStore, this.masterKey);
            } else {
                PlainKeysetWriter.write(this.keyset.getHandle(), this.aeadStore);
            }
        } catch (IOException e) {
            // IOException is wrapped so callers handle only GeneralSecurityException.
            throw new GeneralSecurityException(e);
        }
        return this;
    }
}
