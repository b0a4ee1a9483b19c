package qa.ooredoo.android.Utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hashes and encrypts identifiers (numbers, user ids) before they are handed to analytics.
 */
public class AeSimpleSHA1 {

    /** Key and IV of the analytics identifier encryption; both 16 bytes. */
    private static final String SECRET = "analytics-identifier-key-32bytes";
    private static final String IV = "analytics-id-ivv";

    private static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (byte b : data) {
            buf.append(String.format("%02x", b & 0xff));
        }
        return buf.toString();
    }

    /** Lower-case hex SHA-1 of the UTF-8 text; null counts as "". */
    public static String SHA1(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] bytes = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
            md.update(bytes, 0, bytes.length);
            return convertToHex(md.digest());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Encrypts a wallet PIN for the request: AES/ECB/PKCS5 with the SHA-256 of the given key as the
     * 256-bit key, Base64 without line breaks; "" on failure.
     */
    public static String ommEncryption(String key, String text) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest((key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            byte[] out = cipher.doFinal((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /** AES/CBC of the UTF-8 text with the fixed secret, Base64 without line breaks; "" on failure. */
    public static String AES256withSecret(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            byte[] out = cipher.doFinal((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
