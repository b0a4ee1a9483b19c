package qa.ooredoo.android.events;

/**
 * Posted (sticky) by the home screen when the promotions are ready to show.
 */
public class PromotionEvent {



    public PromotionEvent() {
    }

}
