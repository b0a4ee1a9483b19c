package qa.ooredoo.android.Utils.firebasevents;

/**
 * Screen class labels reported with screen_view events, next to the screen names of
 * FirbaseScreenNameIDs. getValue returns the label as written.
 */
public enum FirebaseScreenClassIDs {

    homepage("homepage"),
    dashboard("dashboard"),
    Recharge("Recharge"),
    Addons("Addons"),
    Offers("Offers"),
    subscriptions("subscriptions"),
    Entertainment("Entertainment"),
    homePlus("homePlus");

    private final String value;

    FirebaseScreenClassIDs(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
