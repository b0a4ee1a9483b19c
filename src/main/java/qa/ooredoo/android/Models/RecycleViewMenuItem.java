package qa.ooredoo.android.Models;

/**
 * One entry of a menu grid (home menu, Nojoom menu, other services): id, title, icon or image,
 * colour, tag and order.
 */
public class RecycleViewMenuItem implements java.io.Serializable {

    private int id;
    private String title;
    private int icon;
    private String image;
    private int color;
    private String tag;
    private int order;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
