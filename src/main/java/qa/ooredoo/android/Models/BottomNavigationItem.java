package qa.ooredoo.android.Models;

/**
 * One tab of the bottom navigation: its title, its icon, and whether it is the centre button.
 */
public class BottomNavigationItem {

    private String title;
    private int icon;
    private boolean centre;

    public BottomNavigationItem(String title, int icon, boolean centre) {
        this.title = title;
        this.icon = icon;
        this.centre = centre;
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

    public boolean isCentre() {
        return centre;
    }

    public void setCentre(boolean centre) {
        this.centre = centre;
    }
}
