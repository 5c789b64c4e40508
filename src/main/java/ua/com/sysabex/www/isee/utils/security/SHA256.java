/*
 * Computes SHA-256 digests through one MessageDigest created at class load, returning raw bytes or
 * a lowercase hex string.
 */
package ua.com.sysabex.www.isee.utils.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SHA256 {

    private static MessageDigest md;

    static { try { md = MessageDigest.getInstance("SHA-256"); } catch (NoSuchAlgorithmException ex) { ex.printStackTrace(); } }

    public static byte[] encrypt(byte[] toEncrypt) {
        md.update(toEncrypt);
        // digest() resets the shared instance, so each call starts from an empty state.
        return md.digest();
    }

    public static String encrypt(String strToEncrypt) {
        md.update(strToEncrypt.getBytes());

        byte byteData[] = md.digest();

        //convert the byte to hex format
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < byteData.length; i++) {
            // Adding 0x100 forces three hex digits, so substring(1) keeps a leading zero: 0x0a
            // becomes "10a", then "0a".
            sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
        }
        return sb.toString();
    }
}
