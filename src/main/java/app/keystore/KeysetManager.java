/*
 * Keeps a Tink keyset manager together with the SharedPreferences location it is stored in, both
 * taken from a KeysetManagerBuilder. delete removes a key and then writes the whole keyset back,
 * encrypted with the master key when one is set.
 */
package app.keystore;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_common.KeysetManagerBuilder;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.integration.android.SharedPrefKeysetWriter;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class KeysetManager {
    public static final Object lock = new Object();
    public final SharedPrefKeysetWriter aeadStore;
    public com.google.crypto.tink.KeysetManager keyset;
    public final Aead masterKey;

    public KeysetManager(KeysetManagerBuilder builder) {
        this.aeadStore = new SharedPrefKeysetWriter((Context) builder.context, (String) builder.keysetName, (String) builder.prefFileName);
        // builder.masterKey may be null; delete then writes the keyset without encryption.
        this.masterKey = (Aead) builder.masterKey;
        this.keyset = (com.google.crypto.tink.KeysetManager) builder.keysetManager;
    }

    /**
     * The in-memory keyset is replaced before the write, so if writing fails with IOException,
     * rethrown as GeneralSecurityException, memory and storage differ. Returns this for chaining.
     */
    public final synchronized KeysetManager delete(int keyId) throws GeneralSecurityException {
        this.keyset = this.keyset.delete(keyId);
        try {
            if (this.masterKey != null) {
                this.keyset.getKeysetHandle().write(this.aeadStore, this.masterKey);
            } else {
                CleartextKeysetHandle.write(this.keyset.getKeysetHandle(), this.aeadStore);
            }
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
        return this;
    }
}
