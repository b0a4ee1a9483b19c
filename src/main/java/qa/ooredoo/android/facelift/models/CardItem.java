package qa.ooredoo.android.facelift.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * One card of a dashboard (a balance, a bill, a pack, ...): its kind, texts, colour and icon, an
 * optional note with its own icon and colour, the cards beneath it, and the server model it was made from.
 */
public class CardItem implements Parcelable {

    /** The kind of balance or service a card shows. */
    public enum Type {
        Data, Minutes, Sms, Unit, Credit, Bill, PaymentHistory, Flexi, Dawli, International, Passport,
        FreeNumber, OtherBalances, RoamingData, RoamingUnit, RDCR, RLOCALUNITS
    }

    /** How a card's note is meant: a plain remark or a warning. */
    public enum NoteType {
        INFORMATION, WARNING
    }

    /** The server model the card was made from; not passed on in a Parcel. */
    private transient Object modelResponse;
    private Type type;
    private String title;
    private String subTitle;
    private CharSequence value;
    private CharSequence description;
    private int color;
    private int icon;
    private boolean unlimited;
    private boolean unlimited64Kpbs;
    private boolean throttleSpeed;
    private String note;
    private int noteColor;
    private int noteIcon;
    private NoteType noteType;
    private ArrayList<CardItem> children;

    public CardItem() {
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /** The kind named by a server type string (e.g. "RDCR"), matched ignoring case; none if unknown. */
    public void setType(String type) {
        this.type = null;
        for (Type candidate : Type.values()) {
            if (candidate.name().equalsIgnoreCase(type)) {
                this.type = candidate;
            }
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public CharSequence getValue() {
        return value;
    }

    public void setValue(CharSequence value) {
        this.value = value;
    }

    public CharSequence getDescription() {
        return description;
    }

    public void setDescription(CharSequence description) {
        this.description = description;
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

    public boolean isUnlimited64Kpbs() {
        return unlimited64Kpbs;
    }

    public void setUnlimited64Kpbs(boolean unlimited64Kpbs) {
        this.unlimited64Kpbs = unlimited64Kpbs;
    }

    public boolean isThrottleSpeed() {
        return throttleSpeed;
    }

    public void setThrottleSpeed(boolean throttleSpeed) {
        this.throttleSpeed = throttleSpeed;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getNoteColor() {
        return noteColor;
    }

    public void setNoteColor(int noteColor) {
        this.noteColor = noteColor;
    }

    public int getNoteIcon() {
        return noteIcon;
    }

    public void setNoteIcon(int noteIcon) {
        this.noteIcon = noteIcon;
    }

    public NoteType getNoteType() {
        return noteType;
    }

    public void setNoteType(NoteType noteType) {
        this.noteType = noteType;
    }

    public ArrayList<CardItem> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<CardItem> children) {
        this.children = children;
    }

    public Object getModelResponse() {
        return modelResponse;
    }

    public void setModelResponse(Object modelResponse) {
        this.modelResponse = modelResponse;
    }

    protected CardItem(Parcel in) {
        int t = in.readInt();
        type = t < 0 ? null : Type.values()[t];
        title = in.readString();
        subTitle = in.readString();
        value = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        description = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        color = in.readInt();
        icon = in.readInt();
        unlimited = in.readByte() != 0;
        unlimited64Kpbs = in.readByte() != 0;
        throttleSpeed = in.readByte() != 0;
        note = in.readString();
        noteColor = in.readInt();
        noteIcon = in.readInt();
        int n = in.readInt();
        noteType = n < 0 ? null : NoteType.values()[n];
        children = in.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeString(title);
        dest.writeString(subTitle);
        TextUtils.writeToParcel(value, dest, flags);
        TextUtils.writeToParcel(description, dest, flags);
        dest.writeInt(color);
        dest.writeInt(icon);
        dest.writeByte((byte) (unlimited ? 1 : 0));
        dest.writeByte((byte) (unlimited64Kpbs ? 1 : 0));
        dest.writeByte((byte) (throttleSpeed ? 1 : 0));
        dest.writeString(note);
        dest.writeInt(noteColor);
        dest.writeInt(noteIcon);
        dest.writeInt(noteType == null ? -1 : noteType.ordinal());
        dest.writeTypedList(children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CardItem> CREATOR = new Creator<CardItem>() {
        @Override
        public CardItem createFromParcel(Parcel in) {
            return new CardItem(in);
        }

        @Override
        public CardItem[] newArray(int size) {
            return new CardItem[size];
        }
    };
}
