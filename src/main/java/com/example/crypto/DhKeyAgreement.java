/*
 * Performs a Diffie-Hellman exchange and uses the agreed secret as a triple-DES (DESede) key to
 * encrypt and decrypt byte arrays. initialize builds the local key pair from the fixed group in
 * DhParams and readies the KeyAgreement with the private key. The caller sends
 * getEncodedPublicKeyBase64 to the peer and passes the peer's Base64 key to importPublicKey. Both
 * steps must succeed before encrypt or decrypt. Each of those derives the secret afresh through
 * deriveSecret and returns null when no peer key is present or any crypto step fails.
 */
package com.example.crypto;

import android.util.Base64;
import android.util.Log;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.DHParameterSpec;

public class DhKeyAgreement {

    private KeyAgreement keyAgreement;

    private KeyPair keyPair;

    /**
     * Peer's public key, set by importPublicKey; it stays null until a key decodes, and a later
     * failed import leaves the previous key in place.
     */
    private PublicKey publicKey;

    /**
     * The key pair generator, key agreement and key factory all use this name, so the peer key
     * must be a DH key in the same group.
     */
    private String algorithmName = "DH";

    /**
     * Names both the secret key algorithm asked of generateSecret and the Cipher that encrypt
     * creates.
     */
    private String cipherName = "DESede";

    private boolean initialized = false;

    /**
     * Runs the final agreement phase with the stored peer key and asks for the shared secret as a
     * DESede key. generateSecret resets the KeyAgreement to its initialized state, which is why
     * every encrypt or decrypt can call this again. keyAgreement must already be set by
     * initialize. Returns null when no peer key is imported or when the phase or key generation
     * throws.
     */
    private SecretKey deriveSecret() {
        if (this.publicKey != null) {
            try {
                keyAgreement.doPhase(publicKey, true);
                SecretKey key = keyAgreement.generateSecret(cipherName);
                Log.d("AgreementSecretKey", String.valueOf(key.toString().length()));
                return key;
            } catch (IllegalStateException ex) {
            } catch (InvalidKeyException ex) {
            } catch (NoSuchAlgorithmException ex) {
            }
        }
        return null;
    }

    /**
     * Expects the peer's X.509 SubjectPublicKeyInfo encoding as Base64 without line wrapping, the
     * same form getEncodedPublicKeyBase64 produces. A key spec that fails to parse is ignored and
     * publicKey is left unchanged.
     */
    public void importPublicKey(String key) {

        try {
            byte[] bytes = Base64.decode(key, Base64.NO_WRAP);

            if (bytes != null) {
                this.publicKey = KeyFactory.getInstance(algorithmName).generatePublic(new X509EncodedKeySpec(bytes));
                Log.d("Agreement", key);
                Log.d("Agreement", String.valueOf(key.length()));
                Log.d("Agreement", String.valueOf(this.publicKey.toString().length()));
            }

        } catch (InvalidKeySpecException ex) {
        } catch (NoSuchAlgorithmException ex) {
        }
    }

    /**
     * Synchronized and idempotent: once a key pair and KeyAgreement exist, later calls return true
     * without regenerating, so the published public key stays the same. On an exception
     * initialized stays false and the method returns false, so a retry starts over.
     */
    public synchronized boolean initialize() {

        if (this.initialized) {
            return true;
        }
        try {
            DHParameterSpec spec = DhParams.buildParameterSpec();
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(algorithmName);
            keyPairGenerator.initialize(spec);
            this.keyPair = keyPairGenerator.generateKeyPair();
            keyAgreement = KeyAgreement.getInstance(algorithmName);
            // Binding the private key here is what later lets deriveSecret combine it with the
            // peer's public key.
            keyAgreement.init(keyPair.getPrivate());
            this.initialized = true;
            return true;
        } catch (InvalidKeyException ex) {
        } catch (InvalidAlgorithmParameterException ex) {
        } catch (NoSuchAlgorithmException ex) {
        }
        return false;
    }

    public byte[] encrypt(byte[] data) {

        try {
            SecretKey secretKey = deriveSecret();

            if (secretKey != null) {
                // Only the algorithm name is given, so mode and padding come from the provider's
                // default for DESede.
                Cipher cipher = Cipher.getInstance(cipherName);
                cipher.init(Cipher.ENCRYPT_MODE, secretKey);
                return cipher.doFinal(data);
            }
            return null;
        } catch (BadPaddingException e) {
            return null;
        } catch (IllegalBlockSizeException e) {
            return null;
        } catch (InvalidKeyException e) {
            return null;
        } catch (NoSuchPaddingException e) {
            return null;
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Returns the local public key in X.509 encoding; keyPair must already exist, so initialize
     * has to have succeeded.
     */
    public byte[] getEncodedPublicKey() {
        byte[] encoded = keyPair.getPublic().getEncoded();
        Log.d("AgreementPublic", "" + encoded);
        return encoded;
    }

    /**
     * Returns null when no secret can be derived or when the data does not decrypt, for example
     * when its length is not a multiple of the eight-byte block or the padding check fails.
     */
    public byte[] decrypt(byte[] data) {
        SecretKey key = deriveSecret();

        if (key != null) {
            try {
                Log.d("Decrypting", String.valueOf(data.length));
                Log.d("Decrypting", Arrays.toString(data));
                Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, key);
                return cipher.doFinal(data);
            } catch (BadPaddingException e) {
                return null;
            } catch (IllegalBlockSizeException e) {
                return null;
            } catch (InvalidKeyException e) {
                return null;
            } catch (NoSuchPaddingException e) {
                return null;
            } catch (NoSuchAlgorithmException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Produces Base64 without line breaks, matching what importPublicKey decodes on the other
     * side.
     */
    public String getEncodedPublicKeyBase64() {
        byte[] encoded = keyPair.getPublic().getEncoded();
        Log.d("Agreement unencoded public", "" + encoded);

        return Base64.encodeToString(getEncodedPublicKey(), Base64.NO_WRAP);
    }

}
