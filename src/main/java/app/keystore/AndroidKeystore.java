package app.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.integration.android.AndroidKeystoreAesGcm;
import com.google.crypto.tink.subtle.Random;
import com.google.crypto.tink.subtle.Validators;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public final class AndroidKeystore {
    /**
     * Static, so it serialises the check-then-generate step across all instances, while hasKey's
     * synchronized guards only a single instance.
     */
    public static final Object lock = new Object();
    /**
     * Replaced by hasKey when a lookup throws and the keystore is reloaded.
     */
    public KeyStore keyStore;

    public AndroidKeystore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore type is loaded with null parameters; any failure here reaches
            // the caller as IllegalStateException wrapping the cause.
            keyStore.load(null);
            this.keyStore = keyStore;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns true only if this call created the key. A fresh instance is opened per call, so it
     * is the shared static lock, not the instance, that keeps two callers from both generating the
     * same alias.
     */
    public static boolean generateKeyIfAbsent(String name) throws GeneralSecurityException {
        AndroidKeystore androidKeystore;
        try {
            androidKeystore = new AndroidKeystore();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        synchronized (lock) {
            if (androidKeystore.hasKey(name)) {
                return false;
            }
            generateAesKey(name);
            return true;
        }
    }

    public static void generateAesKey(String name) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        String alias = Validators.validateKmsKeyUriAndRemovePrefix("android-keystore://", name);
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // The key may only encrypt and decrypt with GCM and no padding, which is the mode
        // AndroidKeystoreAesGcm in getAead applies to it.
        keyGenerator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setKeySize(256).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
        keyGenerator.generateKey();
    }

    public final synchronized Aead getAead(String name) {
        try {
            Aead aead;
            boolean roundTripOk;
            aead = new AndroidKeystoreAesGcm(Validators.validateKmsKeyUriAndRemovePrefix("android-keystore://", name));
            // Round-trips 10 random bytes with empty associated data, so an unusable key fails
            // here rather than at its first real use; a mismatch throws KeyStoreException.
            byte[] plaintext = Random.randBytes(10);
            byte[] emptyAad = new byte[0];
            byte[] ciphertext = aead.encrypt(plaintext, emptyAad);
            byte[] decrypted = aead.decrypt(ciphertext, emptyAad);
            roundTripOk = Arrays.equals(plaintext, decrypted);
            if (!roundTripOk) {
                throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
            }
            return aead;
        } catch (Throwable thrown) {
            // Every failure, checked ones included, is rethrown as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public final synchronized boolean hasKey(String name) throws GeneralSecurityException {
        boolean containsAlias;
        String alias = Validators.validateKmsKeyUriAndRemovePrefix("android-keystore://", name);
        try {
            containsAlias = this.keyStore.containsAlias(alias);
        } catch (NullPointerException e) {
            // Reload the key store after a short random pause and ask again.
            try {
                try {
                    // Math.random() * 40 truncated to int gives a pause of 0 to 39 ms; an
                    // interrupt just ends the pause early.
                    Thread.sleep((int) (Math.random() * 40.0d));
                } catch (InterruptedException ignored) {
                }
                // The new instance is kept in the field, so later calls use it. Only this one
                // retry is made, and an IOException from load becomes GeneralSecurityException.
                this.keyStore = KeyStore.getInstance("AndroidKeyStore");
                this.keyStore.load(null);
                containsAlias = this.keyStore.containsAlias(alias);
            } catch (IOException ioException) {
                throw new GeneralSecurityException(ioException);
            }
        }
        return containsAlias;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e); the
        // method never returns.
        throw (T) thrown;
    }
}
