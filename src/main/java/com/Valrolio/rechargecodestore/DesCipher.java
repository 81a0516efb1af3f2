package com.Valrolio.rechargecodestore;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * A simple object to help with encrypting and decrypting Strings.
 */
public class DesCipher {
    /**
     * Used for both key and plaintext bytes. Decrypted bytes are turned back into a string with
     * the platform default charset.
     */
    private String charset = "UTF8";
    private String algorithm = "DES";
    private int base64Flags = Base64.DEFAULT;

    /**
     * Encrypts a String using DES.
     *
     * @param encryptionKey The key used to encrypt the string.
     * @param plainText     The text to encrypt.
     * @return The Base64 encoded encrypted text, or null on failure.
     */
    public String encrypt(String encryptionKey, String plainText) {
        if (encryptionKey == null || plainText == null)
            return null;

        String encryptedString = null;
        try {
            // DESKeySpec uses the first 8 bytes of the key. A key shorter than 8 bytes throws,
            // which makes the method return null.
            DESKeySpec keySpec = new DESKeySpec(encryptionKey.getBytes(charset));
            SecretKey key = SecretKeyFactory.getInstance(algorithm).generateSecret(keySpec);
            byte[] cleartext = plainText.getBytes(charset);

            Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // The Base64 output uses DEFAULT flags, which may insert line breaks. decrypt must use
            // the same flags.
            encryptedString = Base64.encodeToString(cipher.doFinal(cleartext), base64Flags);
        } catch (Exception e) {
        }

        return encryptedString;
    }

    /**
     * Decrypts encrypted text using an encryption key.
     *
     * @param encryptionKey The key that was used to encrypt the string.
     * @param encryptedText The encrypted text.
     * @return The decrypted text, or null on failure.
     */
    public String decrypt(String encryptionKey, String encryptedText) {
        if (encryptionKey == null || encryptedText == null)
            return null;

        String plainText = null;
        try {
            // Malformed Base64, a wrong key or bad padding all end in the empty catch, and null is
            // returned.
            byte[] encryptedBytes = Base64.decode(encryptedText, base64Flags);

            DESKeySpec keySpec = new DESKeySpec(encryptionKey.getBytes(charset));
            SecretKey key = SecretKeyFactory.getInstance(algorithm).generateSecret(keySpec);
            Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] plainBytes = cipher.doFinal(encryptedBytes);

            plainText = new String(plainBytes);
        } catch (Exception e) {
        }

        return plainText;
    }

}
