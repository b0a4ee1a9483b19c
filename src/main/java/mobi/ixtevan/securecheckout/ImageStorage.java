// Keeps the downloaded checkout-button image in the app's private files, one PNG per key.
package mobi.ixtevan.securecheckout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageStorage {

    private static File file(Context context, String key) {
        return new File(context.getFilesDir(), key + ".png");
    }

    public static void save(Context context, Bitmap bitmap, String key) {
        try (FileOutputStream out = new FileOutputStream(file(context, key))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Logger.e(e.getMessage());
        }
    }

    public static Bitmap load(Context context, String key) {
        File f = file(context, key);
        return f.exists() ? BitmapFactory.decodeFile(f.getAbsolutePath()) : null;
    }
}
