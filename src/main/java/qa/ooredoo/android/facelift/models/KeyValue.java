package qa.ooredoo.android.facelift.models;

/**
 * One label/value row of a summary list: the server's key/value pair with the value's text colour,
 * -1 meaning the layout's own colour.
 */
public class KeyValue extends qa.ooredoo.selfcare.sdk.model.KeyValue {

    private int color = -1;

    public KeyValue(String key, String value) {
        setKey(key);
        setValue(value);
    }

    public KeyValue(String key, String value, int color) {
        this(key, value);
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
