package qa.ooredoo.android.events;

/**
 * Carries the text of an SMS received while a PIN is awaited, so the PIN can be read from it.
 */
public class SMSMessageEvent {

    private String message;

    public SMSMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
