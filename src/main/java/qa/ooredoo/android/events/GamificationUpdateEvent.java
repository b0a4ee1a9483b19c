package qa.ooredoo.android.events;

import qa.ooredoo.android.facelift.models.MyNumber;

/**
 * Posted (sticky) when the game tokens of a number should be shown again.
 */
public class GamificationUpdateEvent {

    private MyNumber myNumber;

    public GamificationUpdateEvent(MyNumber myNumber) {
        this.myNumber = myNumber;
    }

    public MyNumber getMyNumber() {
        return myNumber;
    }
}
