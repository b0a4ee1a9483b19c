package qa.ooredoo.android.events;

/**
 * Posted (sticky) from the React side to ask the home screen to show the app-rating stars.
 */
public class ShowStarLayoutEvent {



    public ShowStarLayoutEvent() {
    }

}
