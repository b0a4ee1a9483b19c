/*
 * Serializable bean holding one color entry: an int display order, a hex-code string and a float
 * percentage, each read and written only through plain getters and setters, with no checks or
 * parsing.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

public class HeaderColor implements Serializable {

    private int displayOrder;
    private String hexCode;
    private float percentage;

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getHexCode() {
        return hexCode;
    }

    public void setHexCode(String hexCode) {
        this.hexCode = hexCode;
    }

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }
}
