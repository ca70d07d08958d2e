/*
 * Encrypts text for the backend and reads its Base64 replies, both keyed from one config string.
 * The IV travels as the first 16 bytes in both directions.
 */
package cn.telviria.mt.base.net.migrate;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Transport encryption shared with the backend: AES/CBC/PKCS5Padding keyed with the auth key from
 * the build config (16, 24 or 32 characters), a random 16-byte IV ahead of the cipher text.
 */
public class AESUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private static final SecureRandom RANDOM = new SecureRandom();

    private static SecretKeySpec key() {
        // The key string's UTF-8 byte count must be 16, 24 or 32, or cipher init throws
        // InvalidKeyException.
        return new SecretKeySpec(ServiceConfigUtils.getAuthKey().getBytes(StandardCharsets.UTF_8), "AES");
    }

    /**
     * Returns the IV followed by the cipher text of the UTF-8 bytes of text.
     */
    public static byte[] encrypt(String text) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        // A fresh IV on every call makes equal texts encrypt differently.
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
        byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // Example: a 5-byte text pads to one 16-byte block, giving 32 bytes in all with the IV; a
        // 16-byte text pads to 32, giving 48.
        byte[] all = Arrays.copyOf(iv, iv.length + out.length);
        System.arraycopy(out, 0, all, iv.length, out.length);
        return all;
    }

    /**
     * Reads a Base64 body of IV and cipher text, as the backend sends octet-stream answers.
     */
    public static byte[] decrypt(String body) throws GeneralSecurityException {
        byte[] all = Base64.decode(body.trim(), Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(all, 0, 16));
        // Input shorter than 16 bytes fails while building the IV; a wrong key or damaged text
        // usually fails on the padding check.
        return cipher.doFinal(all, 16, all.length - 16);
    }
}
