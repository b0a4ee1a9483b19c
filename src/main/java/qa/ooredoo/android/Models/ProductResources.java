package qa.ooredoo.android.Models;

/**
 * How a product (and each of its tariffs) is drawn: its colour and image resources, whether the
 * image is tinted with the colour, and the resources of its tariffs keyed by tariff id in colorResourceId.
 */
public class ProductResources {

    private int colorResourceId;
    private int imageResourceId;
    private boolean colorFilter;
    private ProductResources[] tariffs;

    public ProductResources() {
    }

    public ProductResources(int colorResourceId, int imageResourceId) {
        this.colorResourceId = colorResourceId;
        this.imageResourceId = imageResourceId;
    }

    public ProductResources(int colorResourceId, int imageResourceId, boolean colorFilter) {
        this.colorResourceId = colorResourceId;
        this.imageResourceId = imageResourceId;
        this.colorFilter = colorFilter;
    }

    public ProductResources(int colorResourceId, int imageResourceId, ProductResources[] tariffs) {
        this.colorResourceId = colorResourceId;
        this.imageResourceId = imageResourceId;
        this.tariffs = tariffs;
    }

    public int getColorResourceId() {
        return colorResourceId;
    }

    public void setColorResourceId(int colorResourceId) {
        this.colorResourceId = colorResourceId;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public boolean isColorFilter() {
        return colorFilter;
    }

    public void setColorFilter(boolean colorFilter) {
        this.colorFilter = colorFilter;
    }

    public ProductResources[] getTariffs() {
        return tariffs;
    }

    public void setTariffs(ProductResources[] tariffs) {
        this.tariffs = tariffs;
    }
}
