package qa.ooredoo.android.events;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Names the screen to go to after a sign-in started from another screen.
 */
public class NavigationEvent implements Parcelable {

    private int screenId;

    public NavigationEvent() {
    }

    public NavigationEvent(int screenId) {
        this.screenId = screenId;
    }

    public int getScreenId() {
        return screenId;
    }

    public void setScreenId(int screenId) {
        this.screenId = screenId;
    }

    protected NavigationEvent(Parcel in) {
        screenId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(screenId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NavigationEvent> CREATOR = new Creator<NavigationEvent>() {
        @Override
        public NavigationEvent createFromParcel(Parcel in) {
            return new NavigationEvent(in);
        }

        @Override
        public NavigationEvent[] newArray(int size) {
            return new NavigationEvent[size];
        }
    };
}
