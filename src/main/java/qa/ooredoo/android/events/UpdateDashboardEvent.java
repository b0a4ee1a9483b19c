package qa.ooredoo.android.events;

/**
 * Asks the service dashboard to reload one of its parts (updateType says which).
 */
public class UpdateDashboardEvent {

    public static final String UPDATE_OFFER_TYPE = "UPDATE_OFFER_TYPE";

    private String updateType;

    public UpdateDashboardEvent(String updateType) {
        this.updateType = updateType;
    }

    public String getUpdateType() {
        return updateType;
    }
}
