package qa.ooredoo.android.events;

import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse;

/**
 * Posted by a dashboard with the offers the server has for the number, for the deals tabs.
 */
public class AvailableOffersEvent {

    private AvailableOffersResponse availableOffersResponse;

    public AvailableOffersEvent(AvailableOffersResponse availableOffersResponse) {
        this.availableOffersResponse = availableOffersResponse;
    }

    public AvailableOffersResponse getAvailableOffersResponse() {
        return availableOffersResponse;
    }
}
