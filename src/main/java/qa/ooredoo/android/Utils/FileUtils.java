package qa.ooredoo.android.Utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Turns files and payment tokens into the Base64 text that requests carry.
 */
public class FileUtils {

    /** The file's bytes as Base64 without line breaks, or "" when it cannot be read. */
    public static String convertFileToString(String path) {
        if (path == null) {
            return "";
        }
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int offset = 0;
            while (offset < bytes.length) {
                int read = in.read(bytes, offset, bytes.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * The Google Pay token cut out of tokenizationData still has JSON escapes (\" and \\); they
     * are undone and the token is sent as Base64 of its UTF-8 bytes.
     */
    public static String convertTokenToString(String token) {
        if (token == null) {
            return "";
        }
        String plain = token.replace("\\\"", "\"").replace("\\\\", "\\");
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
