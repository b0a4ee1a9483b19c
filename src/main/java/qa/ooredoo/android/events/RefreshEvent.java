package qa.ooredoo.android.events;

/**
 * Asks the token screens to reload.
 */
public class RefreshEvent {



    public RefreshEvent() {
    }

}
