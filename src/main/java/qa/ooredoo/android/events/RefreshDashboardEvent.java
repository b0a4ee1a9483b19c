package qa.ooredoo.android.events;

/**
 * Posted when something changed the number's plan or balances, so dashboards reload.
 */
public class RefreshDashboardEvent {



    public RefreshDashboardEvent() {
    }

}
