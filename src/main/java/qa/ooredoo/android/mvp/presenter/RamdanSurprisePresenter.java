/*
 * Requests the non-unlimited gifting data for a service number and QID. An accepted response goes
 * to the view, and other outcomes show error dialogs labelled GiftingDataNonUnlimited.
 * stopPresnter has an empty body, so the view field keeps the reference set by the constructor.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GiftingDataNonUnlimitedRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.RamadanSurpriseFetcher;
import qa.ooredoo.android.mvp.view.RamdanSurpriseContract;
import qa.ooredoo.selfcare.sdk.model.response.ValidateQRCodeForSportsDayResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RamdanSurprisePresenter extends BasePresenter implements RamdanSurpriseContract.UserActionsListener
{
  private RamdanSurpriseContract.View view;
  private RamadanSurpriseFetcher ramadanSurpriseFetcher;

  public RamdanSurprisePresenter(RamdanSurpriseContract.View view,
                                 RamadanSurpriseFetcher ramadanSurpriseFetcher)
  {
    this.view = view;
    this.ramadanSurpriseFetcher = ramadanSurpriseFetcher;
  }


  @Override
  public void stopPresnter()
  {

  }

  @Override
  protected RamdanSurpriseContract.View getView()
  {
    return view;
  }

  @Override
  public void getGiftingData(String serviceNumber, String qid, final Context context) {

    // showProgress is invoked on getView() directly, so the view must be non-null when this method
    // is called.
    getView().showProgress();
    GiftingDataNonUnlimitedRequest request = new GiftingDataNonUnlimitedRequest(serviceNumber, qid);
    // The JSON form of the request goes into every error dialog shown by this call.
    String requestBodyToString = new Gson().toJson(request);
    AsyncReop.INSTANCE.giftingDataNonUnlimited(request).enqueue(new Callback<ValidateQRCodeForSportsDayResponse>() {
      @Override
      public void onResponse(Call<ValidateQRCodeForSportsDayResponse> call, Response<ValidateQRCodeForSportsDayResponse> response) {

        // A missing body hides progress and shows a dialog with an empty message and no operation
        // code or result.
        if (response.body() == null) {
          getView().hideProgress();
          Utils.showErrorDialog(context, "", "GiftingDataNonUnlimited", requestBodyToString, "", "");
          return;
        }

        ValidateQRCodeForSportsDayResponse result = response.body();

        if (view == null)
          return;

        if (result == null) {
          getView().hideProgress();
          return;
        }
        // A true result goes to onAvailableGiftingData. A false result shows a dialog unless the
        // operation code is "UnAuthorized-Android", using the alert message as text when it is
        // non-empty. Both branches then reach hideProgress.
        if (result.getResult()) {
          view.onAvailableGiftingData(result);

        } else {
          if(!"UnAuthorized-Android".equals(result.operationCode)){
            if (result.getAlertMessage().isEmpty()) {
              Utils.showErrorDialog(context, "", "GiftingDataNonUnlimited", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());

            } else
              Utils.showErrorDialog(context, result.getAlertMessage(), "GiftingDataNonUnlimited", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
          }
        }

        getView().hideProgress();
      }

      @Override
      public void onFailure(Call<ValidateQRCodeForSportsDayResponse> call, Throwable throwable) {
        if (view == null)
          return;

        // A transport failure shows a dialog with the request JSON but no operation code or
        // result, then hides progress.
        Utils.showErrorDialog(context, "", "GiftingDataNonUnlimited", requestBodyToString, "", "");
        getView().hideProgress();
      }
    });

  }

}
