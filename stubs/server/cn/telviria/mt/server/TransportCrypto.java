// Stands in for the app's backend, which can't be had here: the transport encryption that the
// app's AESUtil reads. AES/CBC/PKCS5Padding, the key being the auth key's UTF-8 bytes (16, 24 or
// 32 of them), a random 16-byte IV before the cipher text, the whole in Base64 as a body.
package cn.telviria.mt.server;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class TransportCrypto {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final SecretKeySpec key;

    public TransportCrypto(String authKey) {
        this.key = new SecretKeySpec(authKey.getBytes(StandardCharsets.UTF_8), "AES");
    }

    /** IV and cipher text, as AESUtil.encrypt gives them. */
    public byte[] encrypt(byte[] plain) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] out = cipher.doFinal(plain);
        byte[] all = Arrays.copyOf(iv, 16 + out.length);
        System.arraycopy(out, 0, all, 16, out.length);
        return all;
    }

    public byte[] decrypt(byte[] ivAndCipher) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivAndCipher, 0, 16));
        return cipher.doFinal(ivAndCipher, 16, ivAndCipher.length - 16);
    }

    /** A body as AESUtil.decrypt reads it. */
    public String seal(String json) throws GeneralSecurityException {
        return Base64.getEncoder().encodeToString(encrypt(json.getBytes(StandardCharsets.UTF_8)));
    }
}
