package qa.ooredoo.android.events;

/**
 * Posted (sticky) when a push notification arrives while the app is open: what the dialog shows and
 * the deep link its button opens.
 */
public class FireBaseEvent {

    private String title;
    private String body;
    private String actionText;
    private String click_action;

    public FireBaseEvent(String title, String body, String actionText, String click_action) {
        this.title = title;
        this.body = body;
        this.actionText = actionText;
        this.click_action = click_action;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getActionText() {
        return actionText;
    }

    public String getClick_action() {
        return click_action;
    }
}
