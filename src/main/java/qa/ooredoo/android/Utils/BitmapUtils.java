package qa.ooredoo.android.Utils;

import android.graphics.Bitmap;

/**
 * Bitmap helpers for photos that are uploaded.
 */
public class BitmapUtils {

    /**
     * Scales the bitmap down, keeping its aspect ratio, so that its longer side is at most maxSize
     * pixels. A bitmap already within that size is returned as it is.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= maxSize && height <= maxSize) {
            return bitmap;
        }
        float ratio = (float) width / (float) height;
        if (ratio > 1) {
            width = maxSize;
            height = Math.max(1, (int) (maxSize / ratio));
        } else {
            height = maxSize;
            width = Math.max(1, (int) (maxSize * ratio));
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
