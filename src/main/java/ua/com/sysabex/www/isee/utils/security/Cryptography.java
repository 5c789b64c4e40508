/*
 * Derives an AES key and IV from a password and uses them to encrypt a message or decrypt one.
 * Both directions hash the password with SHA256 into a 64-character hex string and slice it the
 * same way, so the same password always gives the same key and IV.
 */
package ua.com.sysabex.www.isee.utils.security;

import java.security.GeneralSecurityException;

public class Cryptography {

    public static String makeSecurityPack(String password, String msg) {

        String hashContainer = SHA256.encrypt(password);

        // makeKey takes characters 0–31 for a 32-character key and 32–47 for a 16-character IV;
        // the last 16 hex characters are not used.
        String key = makeKey(0, 32, hashContainer);
        String iv = makeKey(32, 48, hashContainer);

        StringBuilder sb = new StringBuilder();
        try {
            String encryptedData = AES.encrypt(key, msg, iv);
            sb.append(encryptedData);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Copies the half-open range start to finish, so (32, 48) yields 16 characters; a finish past
     * the string length throws StringIndexOutOfBoundsException.
     */
    private static String makeKey(int start, int finish, String hashContainer) {
        StringBuilder key = new StringBuilder();
        for (int i = start; i < finish; i++) {
            key.append(hashContainer.charAt(i));
        }
        return key.toString();
    }

    public static String decodeSecurity(String password, String securityMsg) {

        String hashContainer = SHA256.encrypt(password);

        String key = makeKey(0, 32, hashContainer);
        String iv = makeKey(32, 48, hashContainer);

        try {
            return AES.decrypt(key, securityMsg, iv);

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        // Reached only when decryption throws, so null signals failure.
        return null;
    }
}
