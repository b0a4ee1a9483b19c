/*
 * Checks whether a QID owns a service number. It calls the prepaid endpoint when
 * service.getPrepaid() is true and the general owner-of-number endpoint otherwise. Both callbacks
 * read the response the same way: onValidateSuccess needs getResult() and getValidationResult() to
 * be true, and other outcomes call inValidQID and pass the alert message to showFailure. The
 * inherited showStart, showFailure and showComplete surround each request.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ValidateOwnerOfNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.PrepaidValidateOwnerOfNumber;
import qa.ooredoo.android.mvp.fetcher.QIDValidationInteractor;
import qa.ooredoo.android.mvp.view.QIDVerificationContract;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.ValidateOwnerOfNumberResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QIDVerficationPresenter extends BasePresenter implements QIDVerificationContract.UserActionsListener
{

  /**
   * Set to null by stopPresnter; the response callbacks compare it with null before using
   * getView().
   */
  private QIDVerificationContract.View view;
  private QIDValidationInteractor qidValidationInteractor;


  public QIDVerficationPresenter(QIDVerificationContract.View view,
                                 QIDValidationInteractor qidValidationInteractor)
  {
    this.view = view;
    this.qidValidationInteractor = qidValidationInteractor;
  }

  @Override
  public void stopPresnter()
  {
    view = null;
  }

  @Override
  protected QIDVerificationContract.View getView()
  {
    return view;
  }

  @Override
  public void validateQID(Service service, String qid, final Context context)
  {

    // showStart runs once before the branch, and each endpoint's callbacks then end with
    // showComplete on most paths.
    showStart();
    if (service.getPrepaid())
    {
      AsyncReop.INSTANCE.prepaidValidateOwnerOfNumber(new PrepaidValidateOwnerOfNumber(qid, service.getServiceNumber()))
          .enqueue(new Callback<ValidateOwnerOfNumberResponse>()
          {
            @Override
            public void onResponse(Call<ValidateOwnerOfNumberResponse> call, Response<ValidateOwnerOfNumberResponse> response)
            {
               // On the prepaid path a missing body shows the service-error string through the
               // view's showFailureMessage rather than showFailure, then falls through to
               // showComplete.
               if (response.body() == null) {
                   if (view == null) {
                      return;
                   }
                   getView().showFailureMessage(context.getString(R.string.serviceError));
               } else {
                   if (view == null || response.body() == null) {
                      return;
                   }
                      if (response.body().getResult()) {
                        if (response.body().getValidationResult()) {
                          getView().onValidateSuccess();
                        } else {
                          getView().inValidQID();
                          showFailure(response.body().getAlertMessage());
                        }
                      } else {
                        // A false result with operation code "UnAuthorized-Android" marks nothing
                        // invalid and shows no failure, but showComplete still runs. For example,
                        // a true result with a false validation runs inValidQID, then showFailure
                        // with the alert, then showComplete.
                        if (!"UnAuthorized-Android".equals(response.body().operationCode)) {
                          getView().inValidQID();
                          showFailure(response.body().getAlertMessage());
                        }
                      }
                  }
                  showComplete();
                }

            @Override
            public void onFailure(Call<ValidateOwnerOfNumberResponse> call, Throwable throwable)
            {


              // A transport failure passes an empty message to showFailure and, unlike the
              // response path, does not check the view first.
              showFailure("");
              showComplete();
            }

          });

    }
    else
      {
        AsyncReop.INSTANCE.validateOwnerOfNumber(new ValidateOwnerOfNumberRequest(qid, service.getServiceNumber()))
                .enqueue(new Callback<ValidateOwnerOfNumberResponse>() {
                  @Override
                  public void onResponse(Call<ValidateOwnerOfNumberResponse> call, Response<ValidateOwnerOfNumberResponse> response) {

                    // On this branch a null body returns after showFailure and showComplete.
                    if (response.body() == null) {
                      // On this path the missing-body message goes through showFailure, not the
                      // view.
                      showFailure(context.getString(R.string.serviceError));
                      showComplete();
                      return;
                    }

                    ValidateOwnerOfNumberResponse result = response.body();
                    // A detached view returns here, before showComplete.
                    if (view == null || result == null) {
                      return;
                    }
                        if (result.getResult()) {
                          if (result.getValidationResult()) {
                            getView().onValidateSuccess();
                          } else {
                            getView().inValidQID();
                            showFailure(result.getAlertMessage());
                          }
                        } else {
                          if (!"UnAuthorized-Android".equals(response.body().operationCode)) {
                            getView().inValidQID();
                            showFailure(result.getAlertMessage());
                          }
                        }

                    showComplete();
                  }

                  @Override
                  public void onFailure(Call<ValidateOwnerOfNumberResponse> call, Throwable throwable) {


                    showFailure("");
                    showComplete();
                  }

                });
      }
    }


}
