package qa.ooredoo.android.Models;

/**
 * One stored notification: its text in English and Arabic, the screen it opens, when it came and
 * whether it was read (1) or not (0).
 */
public class Notifications {

    private int ID;
    private String notificationTextEn;
    private String notificationTextAr;
    private int screenID;
    private long notificationDate;
    private int notificationRead;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getNotificationTextEn() {
        return notificationTextEn;
    }

    public void setNotificationText_En(String notificationTextEn) {
        this.notificationTextEn = notificationTextEn;
    }

    public String getNotificationTextAr() {
        return notificationTextAr;
    }

    public void setNotificationText_Ar(String notificationTextAr) {
        this.notificationTextAr = notificationTextAr;
    }

    public int getScreenID() {
        return screenID;
    }

    public void setScreenID(int screenID) {
        this.screenID = screenID;
    }

    public long getNotificationDate() {
        return notificationDate;
    }

    public void setNotificationDate(long notificationDate) {
        this.notificationDate = notificationDate;
    }

    public int getNotificationRead() {
        return notificationRead;
    }

    public void setNotificationRead(int notificationRead) {
        this.notificationRead = notificationRead;
    }
}
