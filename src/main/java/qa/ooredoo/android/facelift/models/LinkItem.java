package qa.ooredoo.android.facelift.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One shortcut the user can pin to "my links": its id, name, icon (as a resource and as Base64 for
 * storage), the link type and whether it is selected. Stored as JSON and passed in Intents.
 */
public class LinkItem implements Parcelable {

    private String linkId;
    private int linkName;
    private int imageResId;
    private String imageBase64;
    private String linkTypeId;
    private boolean selected;

    private LinkItem(LinkItemBuilder builder) {
        linkId = builder.linkId;
        linkName = builder.linkName;
        imageResId = builder.imageResId;
        imageBase64 = builder.imageBase64;
        linkTypeId = builder.linkTypeId;
        selected = builder.selected;
    }

    protected LinkItem(Parcel in) {
        linkId = in.readString();
        linkName = in.readInt();
        imageResId = in.readInt();
        imageBase64 = in.readString();
        linkTypeId = in.readString();
        selected = in.readByte() != 0;
    }

    public String getLinkId() {
        return linkId;
    }

    public int getLinkName() {
        return linkName;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public String getLinkTypeId() {
        return linkTypeId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(linkId);
        dest.writeInt(linkName);
        dest.writeInt(imageResId);
        dest.writeString(imageBase64);
        dest.writeString(linkTypeId);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LinkItem> CREATOR = new Creator<LinkItem>() {
        @Override
        public LinkItem createFromParcel(Parcel in) {
            return new LinkItem(in);
        }

        @Override
        public LinkItem[] newArray(int size) {
            return new LinkItem[size];
        }
    };

    /** Builds a LinkItem from its id and the parts set one by one. */
    public static class LinkItemBuilder {
        private final String linkId;
        private int linkName;
        private int imageResId;
        private String imageBase64;
        private String linkTypeId;
        private boolean selected;

        public LinkItemBuilder(String linkId) {
            this.linkId = linkId;
        }

        public LinkItemBuilder linkName(int linkName) {
            this.linkName = linkName;
            return this;
        }

        public LinkItemBuilder imageRes(int imageResId) {
            this.imageResId = imageResId;
            return this;
        }

        public LinkItemBuilder imageBase64(String imageBase64) {
            this.imageBase64 = imageBase64;
            return this;
        }

        public LinkItemBuilder linkTypeId(String linkTypeId) {
            this.linkTypeId = linkTypeId;
            return this;
        }

        public LinkItemBuilder select(boolean selected) {
            this.selected = selected;
            return this;
        }

        public LinkItem build() {
            return new LinkItem(this);
        }
    }
}
