/*
 * Loads the list of Qatar addresses and hands the whole reply to the view. getQatarAddresslist
 * needs no input, so it builds no request body; it shows progress and enqueues the call through
 * AsyncReop.INSTANCE. The callback forwards a successful reply or shows an error dialog tagged
 * QatarAddressLists.
 */
package qa.ooredoo.android.mvp.presenter.fixedline;

import android.content.Context;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.fixedline.QatarAddresslistContract;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QatarAddressListPresenter extends BasePresenter implements QatarAddresslistContract.UserActionsListener {


    private QatarAddresslistContract.View view;
    private FiberInteractor fiberInteractor;


    public QatarAddressListPresenter(QatarAddresslistContract.View view, FiberInteractor fiberInteractor) {
        this.view = view;
        this.fiberInteractor = fiberInteractor;
    }

    @Override
    protected QatarAddresslistContract.View getView() {
        return view;
    }

    @Override
    public void getQatarAddresslist(final Context context) {
        getView().showProgress();
        // There is no request to serialize, so every error dialog here passes "" where the sibling
        // presenters pass the request JSON.
        AsyncReop.INSTANCE.qatarAddressLists().enqueue(new Callback<FixedServicesResponse>() {
            @Override
            public void onResponse(Call<FixedServicesResponse> call, Response<FixedServicesResponse> response) {
                // A null body, as Retrofit gives for a non-2xx status, leaves no code or result to
                // report.
                if (response.body()==null)
                {getView().hideProgress();
                    Utils.showErrorDialog(context,"","QatarAddressLists","","","");
                    return;
                }
                FixedServicesResponse fixedServicesResponse = response.body();

                if (view == null || fixedServicesResponse == null)
                    return;


                if (fixedServicesResponse.getResult()) {
                    // The view receives the entire FixedServicesResponse and picks the address
                    // data from it.
                    view.onAvailableQatarAddressList(fixedServicesResponse);

                }
                else {
                    // An operationCode of exactly "UnAuthorized-Android" shows no dialog. Other
                    // failed results show the alert text, or "" when getAlertMessage() is empty.
                    if(!"UnAuthorized-Android".equals(fixedServicesResponse.operationCode))
                    {
                        if(fixedServicesResponse.getAlertMessage().isEmpty()) {
                            Utils.showErrorDialog(context, "", "QatarAddressLists", "", response.body().getOperationCode(), response.body().getOperationResult());
                        }else {
                            Utils.showErrorDialog(context, fixedServicesResponse.getAlertMessage(), "QatarAddressLists", "", response.body().getOperationCode(), response.body().getOperationResult());                        }
                    }
                }

                // Runs after both branches of getResult(), hiding progress whether or not a dialog
                // appeared.
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<FixedServicesResponse> call, Throwable t) {
                // Network or conversion failure, with only the endpoint tag to report.
                if (view == null ) return;
                Utils.showErrorDialog(context,"","QatarAddressLists","","","");
                getView().hideProgress();
            }
        });
    }


    @Override
    public void stopPresnter() {

    }

}
