package qa.ooredoo.android.events;

import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse;

/**
 * Posted by a dashboard with the add-ons list of the number, for the subscriptions and deals tabs.
 */
public class PrepaidSubsEvent {

    private AddonsListResponse addonsListResponse;

    public PrepaidSubsEvent(AddonsListResponse addonsListResponse) {
        this.addonsListResponse = addonsListResponse;
    }

    public AddonsListResponse getAddonsListResponse() {
        return addonsListResponse;
    }
}
