package qa.ooredoo.android.events;

/**
 * Posted (sticky) from the React side with the session key it signed in with.
 */
public class ReactSessionEvent {

    private String sessionKey;

    public ReactSessionEvent(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getSessionKey() {
        return sessionKey;
    }
}
