package qa.ooredoo.android.facelift.models;

import qa.ooredoo.android.injectors.ApplicationContextInjector;

/**
 * One card of the benefits list: its view type, an optional value (e.g. the bill total), whether
 * it is shown, which benefit it opens, its title and description, and a flag for the other value.
 */
public class BenefitItem {

    /** The benefits a card can open. */
    public enum BenefitTypes {
        Topup, PayBill, Nojoom, eshop, travel, directory
    }

    private int type;
    private CharSequence value;
    private boolean show;
    private BenefitTypes ID;
    private String title;
    private String description;
    private boolean otherValue;

    public BenefitItem(int type, CharSequence value, boolean show) {
        this.type = type;
        this.value = value;
        this.show = show;
    }

    public int getType() {
        return type;
    }

    public CharSequence getValue() {
        return value;
    }

    public boolean isShow() {
        return show;
    }

    public BenefitTypes getID() {
        return ID;
    }

    public void setID(BenefitTypes ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle(int titleRes) {
        this.title = ApplicationContextInjector.getApplicationContext().getString(titleRes);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescription(int descriptionRes) {
        this.description = ApplicationContextInjector.getApplicationContext().getString(descriptionRes);
    }

    public boolean isOtherValue() {
        return otherValue;
    }

    public void setOtherValue(boolean otherValue) {
        this.otherValue = otherValue;
    }
}
