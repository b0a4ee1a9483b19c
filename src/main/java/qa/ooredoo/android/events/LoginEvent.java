package qa.ooredoo.android.events;

/**
 * Posted when the user has signed in.
 */
public class LoginEvent {



    public LoginEvent() {
    }

}
