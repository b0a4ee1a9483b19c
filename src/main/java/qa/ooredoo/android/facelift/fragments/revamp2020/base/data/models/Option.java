package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One answer offered to a change-plan question; selected is kept on the client only.
 */
public class Option implements Parcelable {

    public String id;
    public String option;
    public boolean selected;

    public Option() {
    }

    protected Option(Parcel in) {
        id = in.readString();
        option = in.readString();
        selected = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getOption() {
        return option;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(option);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };
}
