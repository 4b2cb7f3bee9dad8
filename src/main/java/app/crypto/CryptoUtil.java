/*
 * AES helpers that turn text into Base64 ciphertext and back, using UTF-8 key and IV bytes and the
 * cipher transformation held in the static field. Any exception is printed and yields an empty
 * string, so callers cannot tell a failure from empty output.
 */
package app.crypto;

import android.util.Base64;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
    /**
     * Shared by encrypt and decrypt, so changing it changes both directions.
     */
    public static String transformation = "";

    public static String decryptDefault(String content) {
        return CryptoUtil.decrypt("", "", content);
    }

    public static String decrypt(String key, String iv, String content) {
        try {
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            // Input is Base64 text, and the plaintext is rebuilt with the platform default
            // charset.
            byte[] bytes = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
            return new String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String encryptDefault(String content) {
        return CryptoUtil.encrypt("", "", content);
    }

    public static String encrypt(String key, String iv, String content) {
        try {
            // The content is URL-encoded before encryption and decrypt does not reverse this, so
            // decrypted text comes back URL-encoded.
            content = URLEncoder.encode(content, "");
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] bytes = cipher.doFinal(content.getBytes());
            // Base64.DEFAULT inserts line breaks into long output.
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
