package qa.ooredoo.android.events;

import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;

/**
 * Posted by the home screen once the "needful things" (app settings from the server) have arrived.
 */
public class NeedFullThingsEvent {

    private NeedfulThingsResponse needfulThingsResponse;

    public NeedFullThingsEvent(NeedfulThingsResponse needfulThingsResponse) {
        this.needfulThingsResponse = needfulThingsResponse;
    }

    public NeedfulThingsResponse getNeedfulThingsResponse() {
        return needfulThingsResponse;
    }
}
