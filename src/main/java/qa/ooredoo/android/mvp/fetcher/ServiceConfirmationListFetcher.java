package qa.ooredoo.android.mvp.fetcher;

import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.android.mvp.sync.ServiceConfirmationListTask;
import qa.ooredoo.selfcare.sdk.model.response.ServiceListConfirmationResponse;

public class ServiceConfirmationListFetcher {

    public ServiceConfirmationListFetcher() {
    }

    public static ServiceConfirmationListFetcher newInstance() {
        return new ServiceConfirmationListFetcher();
    }

    /**
     * The task gets the numbers and the ID number as its two parameters, in that order.
     */
    public void getServiceConfirmationList(String serviceNumbers, String idNumber,
                                           OnFinishedListener<ServiceListConfirmationResponse> listener) {
        new ServiceConfirmationListTask(listener).execute(serviceNumbers, idNumber);
    }
}
