package ua.com.sysabex.www.isee.utils.security;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding over UTF-8 text. The key (32 characters, so AES-256) and the IV (16
 * characters) are taken as their UTF-8 bytes; the cipher text travels as Base64 without line
 * breaks.
 */
public final class AES {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String encrypt(String key, String msg, String iv) throws GeneralSecurityException {
        byte[] data = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(msg.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(data);
    }

    /**
     * Text that is not Base64 fails like a wrong key does, with a GeneralSecurityException.
     */
    public static String decrypt(String key, String msg, String iv) throws GeneralSecurityException {
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(msg.trim());
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException(e);
        }
        return new String(cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(data), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key, String iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
