// Stand-in for the ByteDance novel SDK's request encryption (encrypt.Encrypt, its helper b): the
// key pair, random IV and key, and AES-CBC over them with the JDK's own ciphers. No novel server
// is reached here, so nothing it would answer is decrypted by a key of its own.
package com.bytedance.novel.encrypt;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Encrypt {

    public static class b {
        private static final SecureRandom RANDOM = new SecureRandom();

        /** A random 16-byte IV. */
        public static byte[] a() {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            return iv;
        }

        /** The public half of the pair, encoded. */
        public static byte[] b(KeyPair keyPair) {
            return keyPair.getPublic().getEncoded();
        }

        /** Decrypts data with the given AES key and IV; the key pair is not needed here. */
        public static byte[] c(byte[] key, KeyPair keyPair, byte[] data, byte[] iv) {
            return aes(Cipher.DECRYPT_MODE, key, iv, data);
        }

        /** Encrypts the public key with the random AES key and IV. */
        public static byte[] d(byte[] randomKey, byte[] iv, byte[] publicKey) {
            return aes(Cipher.ENCRYPT_MODE, randomKey, iv, publicKey);
        }

        /** A random 16-byte AES key. */
        public static byte[] h() {
            return a();
        }

        public static KeyPair i() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                generator.initialize(256, RANDOM);
                return generator.generateKeyPair();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        private static byte[] aes(int mode, byte[] key, byte[] iv, byte[] data) {
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
                return cipher.doFinal(data);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
