package qa.ooredoo.android.facelift.fragments.fixedline;

import android.graphics.Bitmap;

/**
 * A captured QID photo: its id (77 for the front side), its label and the picture.
 */
public class FixedLineQIDPhotoItem {
    private final int id;
    private final String name;
    private final Bitmap bitmap;

    public FixedLineQIDPhotoItem(int id, String name, Bitmap bitmap) {
        this.id = id;
        this.name = name;
        this.bitmap = bitmap;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
