package qa.ooredoo.android.events;

/**
 * Posted from the React side when its screen wants to go back, so the hosting activity finishes.
 */
public class ReactBackNavigationEvent {



    public ReactBackNavigationEvent() {
    }

}
