package qa.ooredoo.android.events;

/**
 * Asks the mobile broadband dashboard to reload.
 */
public class RefreshMbbDashBoardEvent {



    public RefreshMbbDashBoardEvent() {
    }

}
