package qa.ooredoo.android.facelift.models;

/**
 * One image tile of the other-services strip: the drawable shown and which service it opens.
 */
public class ImageItem {

    /** The services a tile can open. */
    public enum IDs {
        Travel, Directory, Rates
    }

    private final int image;
    private final IDs id;

    public ImageItem(int image, IDs id) {
        this.image = image;
        this.id = id;
    }

    public int getImage() {
        return image;
    }

    public IDs getId() {
        return id;
    }
}
