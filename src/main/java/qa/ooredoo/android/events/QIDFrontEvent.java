package qa.ooredoo.android.events;

import android.graphics.Bitmap;

/**
 * Posted (sticky) with the photo taken of the front of a QID card.
 */
public class QIDFrontEvent {

    private Bitmap bitmap;

    public QIDFrontEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
