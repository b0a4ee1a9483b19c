package qa.ooredoo.android.mvp.presenter.cpi;

import android.content.Context;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ChangePasswordRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.UpdateMyContactDetailsRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.cpi.CPIFetcher;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.cpi.CpiContract;
import qa.ooredoo.selfcare.sdk.model.response.ChangePasswordResponse;
import qa.ooredoo.selfcare.sdk.model.response.CustomerContactResponse;
import qa.ooredoo.selfcare.sdk.model.response.MyNumbersResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Contact details (CPI): the numbers a contact can be chosen from, the contact update, the email
 * verification mail and the password change. Operation code "1006" means the server wants an OTP
 * first; the view then opens the PIN screen for the same operation.
 */
public class CpiPresenter extends BasePresenter {

    private static final String OTP_REQUIRED = "1006";

    private CPIFetcher fetcher;
    private CpiContract.View view;

    public CpiPresenter(CPIFetcher fetcher, CpiContract.View view) {
        this.fetcher = fetcher;
        this.view = view;
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected CpiContract.View getView() {
        return view;
    }

    public void getContactEligibleNumbers(final Context context) {
        showStart();
        AsyncReop.INSTANCE.myContactEligibleNumbers().enqueue(new Callback<MyNumbersResponse>() {
            @Override
            public void onResponse(Call<MyNumbersResponse> call, Response<MyNumbersResponse> response) {
                if (getView() == null)
                    return;
                getView().hideProgress();
                MyNumbersResponse body = response.body();
                if (body == null) {
                    getView().showFailureMessage(context.getString(R.string.serviceError));
                } else if (body.getResult()) {
                    getView().onEligibleNumbersSuccess(body);
                } else if (!"UnAuthorized-Android".equals(body.getOperationCode())) {
                    getView().showFailureMessage(body.getAlertMessage());
                }
            }

            @Override
            public void onFailure(Call<MyNumbersResponse> call, Throwable t) {
                showComplete();
                showFailure("");
            }
        });
    }

    public void updateMyContactDetails(final String primaryContactNumber, String primaryEmail,
                                       String secondaryContactNumber, String secondaryEmail,
                                       String oldPrimaryContactNumber, String oldSecondaryContactNumber,
                                       final Context context) {
        showStart();
        AsyncReop.INSTANCE.updateMyContactDetails(new UpdateMyContactDetailsRequest(primaryContactNumber,
                primaryEmail, secondaryContactNumber, secondaryEmail, oldPrimaryContactNumber,
                oldSecondaryContactNumber)).enqueue(new Callback<CustomerContactResponse>() {
            @Override
            public void onResponse(Call<CustomerContactResponse> call, Response<CustomerContactResponse> response) {
                if (getView() == null)
                    return;
                getView().hideProgress();
                CustomerContactResponse body = response.body();
                if (body == null) {
                    getView().showFailureMessage(context.getString(R.string.serviceError));
                } else if (OTP_REQUIRED.equalsIgnoreCase(body.getOperationCode())) {
                    getView().navigteToOtpScreen("UpdateMyContactDetails", primaryContactNumber, body.getAlertMessage());
                } else if (body.getResult()) {
                    getView().onUpdateContactDetailSuccess(body);
                } else if (!"UnAuthorized-Android".equals(body.getOperationCode())) {
                    getView().showFailureMessage(body.getAlertMessage());
                }
            }

            @Override
            public void onFailure(Call<CustomerContactResponse> call, Throwable t) {
                showComplete();
                showFailure("");
            }
        });
    }

    public void sendEmailVerification(final Context context) {
        showStart();
        AsyncReop.INSTANCE.sendEmailVerfnForProfileUpdate().enqueue(new Callback<CustomerContactResponse>() {
            @Override
            public void onResponse(Call<CustomerContactResponse> call, Response<CustomerContactResponse> response) {
                if (getView() == null)
                    return;
                getView().hideProgress();
                CustomerContactResponse body = response.body();
                if (body == null) {
                    getView().showFailureMessage(context.getString(R.string.serviceError));
                } else if (body.getResult()) {
                    getView().onEmailVerifiactionSuccess(body);
                } else if (!"UnAuthorized-Android".equals(body.getOperationCode())) {
                    getView().showFailureMessage(body.getAlertMessage());
                }
            }

            @Override
            public void onFailure(Call<CustomerContactResponse> call, Throwable t) {
                showComplete();
                showFailure("");
            }
        });
    }

    public void changePassword(final String userId, String oldPassword, String newPassword, final Context context) {
        showStart();
        AsyncReop.INSTANCE.changePassword(new ChangePasswordRequest(userId, oldPassword, newPassword))
                .enqueue(new Callback<ChangePasswordResponse>() {
                    @Override
                    public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                        if (getView() == null)
                            return;
                        getView().hideProgress();
                        ChangePasswordResponse body = response.body();
                        if (body == null) {
                            getView().showFailureMessage(context.getString(R.string.serviceError));
                        } else if (OTP_REQUIRED.equalsIgnoreCase(body.getOperationCode())) {
                            getView().navigteToOtpScreen("ChangePassword", userId, body.getAlertMessage());
                        } else if (body.getResult()) {
                            getView().onchangePasswordSuccess(body);
                        } else if (!"UnAuthorized-Android".equals(body.getOperationCode())) {
                            getView().showFailureMessage(body.getAlertMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                        showComplete();
                        showFailure("");
                    }
                });
    }
}
