package app.keystore;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_common.f7;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.integration.android.SharedPrefKeysetWriter;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Holds a keyset and writes it back to storage after each change.
 */
public final class KeysetManager {
    public static final Object lock = new Object();
    public final SharedPrefKeysetWriter aeadStore;
    public com.google.crypto.tink.KeysetManager keyset;
    public final Aead masterKey;

    public KeysetManager(f7 builder) {
        this.aeadStore = new SharedPrefKeysetWriter((Context) builder.a, (String) builder.c_3, (String) builder.d);
        // builder.e may be null; delete then writes the keyset without encryption.
        this.masterKey = (Aead) builder.e;
        this.keyset = (com.google.crypto.tink.KeysetManager) builder.g;
    }

    public final synchronized KeysetManager delete(int keyId) throws GeneralSecurityException {
        // The field is replaced before the write, so a failed write leaves the deletion in memory
        // only.
        this.keyset = this.keyset.delete(keyId);
        try {
            // With a master key the keyset is written encrypted; without one it is written in
            // plain form.
            if (this.masterKey != null) {
                this.keyset.getKeysetHandle().write(this.aeadStore, this.masterKey);
            } else {
                CleartextKeysetHandle.write(this.keyset.getKeysetHandle(), this.aeadStore);
            }
        } catch (IOException e) {
            // IOException is wrapped so callers handle only GeneralSecurityException.
            throw new GeneralSecurityException(e);
        }
        return this;
    }
}
