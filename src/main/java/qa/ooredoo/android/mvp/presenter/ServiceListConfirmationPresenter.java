package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import qa.ooredoo.android.R;
import qa.ooredoo.android.mvp.OnFinishedListener;
import qa.ooredoo.android.mvp.fetcher.ServiceConfirmationListFetcher;
import qa.ooredoo.android.mvp.view.ServiceListContract;
import qa.ooredoo.selfcare.sdk.model.response.ServiceListConfirmationResponse;

/**
 * Confirms the list of service numbers the customer keeps under his ID. The view gets the reply
 * whatever its result and decides from it.
 */
public class ServiceListConfirmationPresenter extends BasePresenter {

    private ServiceListContract.View view;
    private ServiceConfirmationListFetcher fetcher;

    public ServiceListConfirmationPresenter(ServiceListContract.View view, ServiceConfirmationListFetcher fetcher) {
        this.view = view;
        this.fetcher = fetcher;
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected ServiceListContract.View getView() {
        return view;
    }

    public void getServiceConfirmationList(String serviceNumbers, String idNumber, final Context context) {
        showStart();
        fetcher.getServiceConfirmationList(serviceNumbers, idNumber, new OnFinishedListener<ServiceListConfirmationResponse>() {
            @Override
            public void onSuccess(ServiceListConfirmationResponse response) {
                if (getView() != null)
                    getView().onServiceListConfirmation(response);
            }

            @Override
            public void onFailure(String message, ServiceListConfirmationResponse response) {
                if (getView() == null)
                    return;
                if (response != null) {
                    getView().onServiceListConfirmation(response);
                    getView().showFailureMessage(message);
                } else {
                    getView().showFailureMessage(context.getString(R.string.serviceError));
                }
            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });
    }
}
