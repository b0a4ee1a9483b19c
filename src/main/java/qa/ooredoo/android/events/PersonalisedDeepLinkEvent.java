package qa.ooredoo.android.events;

/**
 * Posted (sticky) with a personalised deep link to open.
 */
public class PersonalisedDeepLinkEvent {

    private String deeplink;

    public PersonalisedDeepLinkEvent(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
