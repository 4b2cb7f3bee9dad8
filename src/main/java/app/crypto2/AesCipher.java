/*
 * Encrypts and decrypts strings with AES through javax.crypto, using the transformation held in
 * the static field and Base64 for the text form. encryptAes URL-encodes the input, encrypts its
 * bytes and Base64-encodes the result. decryptAes Base64-decodes, decrypts and builds a String
 * from the bytes. Both catch every exception, print it and return an empty string, so a caller
 * cannot tell a failure from empty output.
 */
package app.crypto2;

import android.util.Base64;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * Both directions read this field, so encryption and decryption must use the same value or
     * decryption fails.
     */
    public static String transformation = "";

    /**
     *  AES加密方法
     */
    public static String encrypt(String str) {
        String key = "";
        String iv = "";
        return encryptAes(key, iv, str);
    }



    /**
     *  AES加密方法
     */
    public static String encryptAes(String key, String iv, String value) {
        try {
            value = URLEncoder.encode(value, "");
            // The key and IV are the UTF-8 bytes of the given strings; AES accepts only 16, 24 or
            // 32-byte keys, and modes that take an IV need exactly 16 bytes.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
            //AES加密
            byte[] encrypted = cipher.doFinal(value.getBytes());
            //base64编码
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * AES解密方法
     */
    public static String decrypt(String str) {
        String key = "";
        String iv = "";
        return decryptAes(key, iv, str);
    }

    /**
     * AES解密方法
     */
    public static String decryptAes(String key, String iv, String value) {
        try {
            //偏移
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance(transformation);

            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
            //base64解码后AES解密
            byte[] original = cipher.doFinal(Base64.decode(value, Base64.DEFAULT));
            return new String(original);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
