package qa.ooredoo.android.Models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

import qa.ooredoo.android.facelift.models.CardItem;

/**
 * One balance of a breakdown screen (data, minutes, a pack, carried-over data, ...): what it is,
 * what is left and until when, how it is drawn, and the cards beneath it.
 */
public class BreakdownData implements Parcelable {

    public static final int TYPE_PACK_DATA = 1;
    public static final int TYPE_BONUS_DATA = 2;
    public static final int TYPE_CARRIED_OVER = 3;
    public static final int TYPE_QND_DATA = 4;

    /** Whatever the card that made this breakdown carried; not passed on in a Parcel. */
    private transient Object model;
    private int id;
    private String title;
    private CharSequence value;
    private String benefit;
    private String remaining;
    private CharSequence remainingSpan;
    private String expiry;
    private String closestExpiry;
    private String closestRemaining;
    private String carriedOver;
    private int progress;
    private int color;
    private int icon;
    private boolean unlimited;
    private boolean is64Unlimited;
    private boolean hasMessage;
    private String message;
    private CharSequence otherValue;
    private boolean showValue;
    private ArrayList<CardItem> children;
    private String productId;
    private String productName;

    public BreakdownData() {
    }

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

    public CharSequence getValue() {
        return value;
    }

    public void setValue(CharSequence value) {
        this.value = value;
    }

    public String getBenefit() {
        return benefit;
    }

    public void setBenefit(String benefit) {
        this.benefit = benefit;
    }

    public String getRemaining() {
        return remaining;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public CharSequence getRemainingSpan() {
        return remainingSpan;
    }

    public void setRemainingSpan(CharSequence remainingSpan) {
        this.remainingSpan = remainingSpan;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getClosestExpiry() {
        return closestExpiry;
    }

    public void setClosestExpiry(String closestExpiry) {
        this.closestExpiry = closestExpiry;
    }

    public String getClosestRemaining() {
        return closestRemaining;
    }

    public void setClosestRemaining(String closestRemaining) {
        this.closestRemaining = closestRemaining;
    }

    public String getCarriedOver() {
        return carriedOver;
    }

    public void setCarriedOver(String carriedOver) {
        this.carriedOver = carriedOver;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isUnlimited() {
        return unlimited;
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }

    public boolean is64Unlimited() {
        return is64Unlimited;
    }

    public void setIs64Unlimited(boolean is64Unlimited) {
        this.is64Unlimited = is64Unlimited;
    }

    public boolean isHasMessage() {
        return hasMessage;
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CharSequence getOtherValue() {
        return otherValue;
    }

    public void setOtherValue(CharSequence otherValue) {
        this.otherValue = otherValue;
    }

    public boolean isShowValue() {
        return showValue;
    }

    public void setShowValue(boolean showValue) {
        this.showValue = showValue;
    }

    public ArrayList<CardItem> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<CardItem> children) {
        this.children = children;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Object getModel() {
        return model;
    }

    public void setModel(Object model) {
        this.model = model;
    }

    protected BreakdownData(Parcel in) {
        id = in.readInt();
        title = in.readString();
        value = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        benefit = in.readString();
        remaining = in.readString();
        remainingSpan = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        expiry = in.readString();
        closestExpiry = in.readString();
        closestRemaining = in.readString();
        carriedOver = in.readString();
        progress = in.readInt();
        color = in.readInt();
        icon = in.readInt();
        unlimited = in.readByte() != 0;
        is64Unlimited = in.readByte() != 0;
        hasMessage = in.readByte() != 0;
        message = in.readString();
        otherValue = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        showValue = in.readByte() != 0;
        children = in.createTypedArrayList(CardItem.CREATOR);
        productId = in.readString();
        productName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        TextUtils.writeToParcel(value, dest, flags);
        dest.writeString(benefit);
        dest.writeString(remaining);
        TextUtils.writeToParcel(remainingSpan, dest, flags);
        dest.writeString(expiry);
        dest.writeString(closestExpiry);
        dest.writeString(closestRemaining);
        dest.writeString(carriedOver);
        dest.writeInt(progress);
        dest.writeInt(color);
        dest.writeInt(icon);
        dest.writeByte((byte) (unlimited ? 1 : 0));
        dest.writeByte((byte) (is64Unlimited ? 1 : 0));
        dest.writeByte((byte) (hasMessage ? 1 : 0));
        dest.writeString(message);
        TextUtils.writeToParcel(otherValue, dest, flags);
        dest.writeByte((byte) (showValue ? 1 : 0));
        dest.writeTypedList(children);
        dest.writeString(productId);
        dest.writeString(productName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BreakdownData> CREATOR = new Creator<BreakdownData>() {
        @Override
        public BreakdownData createFromParcel(Parcel in) {
            return new BreakdownData(in);
        }

        @Override
        public BreakdownData[] newArray(int size) {
            return new BreakdownData[size];
        }
    };
}
