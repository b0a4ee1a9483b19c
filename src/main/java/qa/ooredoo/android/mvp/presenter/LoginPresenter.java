/*
 * Runs the login and account-loading steps of a sign-in screen: each public method shows progress
 * on the view, enqueues one asynchronous Retrofit call through AsyncReop.INSTANCE, and routes the
 * reply back to the view in the callback. A body whose getResult() is true goes to a step-specific
 * success method, a false result shows the server's alert message, a null body shows the
 * serviceError string, and in most failure callbacks a transport error shows an empty message. The
 * view field is the only state these callbacks share; stopPresnter clears it, so most paths
 * recheck getView() before each use and drop late replies. Token authentication also clears the
 * user data held in Utils when it is rejected or fails.
 */
package qa.ooredoo.android.mvp.presenter;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AuthenticateRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.TokenRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.VerifyPinRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.LoginInteractor;
import qa.ooredoo.android.mvp.view.LoginContract;
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse;
import qa.ooredoo.selfcare.sdk.model.response.CustomerAccountsResponse;
import qa.ooredoo.selfcare.sdk.model.response.GenerateOTPTokenResponse;
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse;
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implemented as LoginContract.UserInteraction so the screen drives it, and extends BasePresenter,
 * which reaches the screen through the getView() override below.
 */
public class LoginPresenter extends BasePresenter implements LoginContract.UserInteraction {

    /**
     * Set once by the constructor and set to null by stopPresnter; a null here is what tells each
     * callback to stop.
     */
    LoginContract.View view;
    LoginInteractor interactor;

    public LoginPresenter(LoginContract.View view, LoginInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void stopPresnter() {
        // Requests already enqueued still complete; their callbacks see null and return early,
        // except that the token-authentication failure path still clears the stored user data.
        this.view = null;
    }

    @Override
    protected LoginContract.View getView() {
        // Callbacks read the view through this method at each step instead of caching it, so a
        // stop that happens between two steps is still noticed.
        return view;
    }

    /**
     * Logs in with user name and password.
     */
    @Override
    public void login(String userName, String password, Context context) {
        // The view must still be attached when this is called, since getView() is used here
        // without a null check.
        getView().showProgress();

        // The callback runs later, possibly after the screen has been stopped, which is why every
        // branch below checks getView() first.
        AsyncReop.INSTANCE.authenticate(new AuthenticateRequest(userName, password)).enqueue(new Callback<AuthenticationResponse>() {
            @Override
            public void onResponse(Call<AuthenticationResponse> call, Response<AuthenticationResponse> response) {

                if (getView() == null)
                    return;

                // Retrofit leaves body() null for non-2xx replies and for empty bodies, so both
                // cases show the generic serviceError text.
                if (response.body() == null) {
                    getView().showFailureMessage(context.getString(R.string.serviceError));
                    return;
                }

                if (getView() == null)
                    return;

                // getResult() carries the server's own verdict even on an HTTP success, so a false
                // value still comes with an alert message to show.
                if (response.body().getResult()) {
                    getView().onAuthenticationSuccessful();
                } else {
                    getView().showFailureMessage(response.body().getAlertMessage());
                }
            }

            @Override
            public void onFailure(Call<AuthenticationResponse> call, Throwable throwable) {

                if (getView() != null)
                    getView().hideProgress();

                // Transport failures carry no server message, so an empty string is passed and the
                // view decides what to display.
                if (getView() != null)
                    getView().showFailureMessage("");
            }
        });
    }

    /**
     * Authenticates with a service number: p is wrapped in a ServiceNumberRequest for
     * authenticateForServiceNumber, with the same result routing as the password login.
     */
    @Override
    public void login(String p, Context context) {
        getView().showProgress();

        AsyncReop.INSTANCE.authenticateForServiceNumber(new ServiceNumberRequest(p)).enqueue(new Callback<AuthenticationResponse>() {
            @Override
            public void onResponse(Call<AuthenticationResponse> call, Response<AuthenticationResponse> response) {

                if (getView() == null)
                    return;

                if (response.body() == null) {
                    getView().showFailureMessage(context.getString(R.string.serviceError));
                    // Progress is hidden on each failure path here, but left showing on success so
                    // the view can carry it into its next step.
                    if (getView() != null)
                        getView().hideProgress();
                    return;
                }

                if (getView() == null)
                    return;

                if (response.body().getResult()) {
                    getView().onAuthenticationSuccessful();
                } else {
                    if (getView() != null)
                        getView().showFailureMessage(response.body().getAlertMessage());
                    if (getView() != null)
                        getView().hideProgress();
                }
            }

            @Override
            public void onFailure(Call<AuthenticationResponse> call, Throwable throwable) {

                if (getView() != null)
                    getView().showFailureMessage("");

                if (getView() != null)
                    getView().hideProgress();
            }
        });
    }

    @Override
    public void loginIsUAT(String p, Context context) {
        getView().showProgress();

        // Uses authenticateByMsisdn and, on success, asks the view to load the subscriber
        // (onLoadSubscriber) instead of reporting authentication as finished.
        AsyncReop.INSTANCE.authenticateByMsisdn(new ServiceNumberRequest(p)).enqueue(new Callback<AuthenticationResponse>() {
            @Override
            public void onResponse(Call<AuthenticationResponse> call, Response<AuthenticationResponse> response) {

                if (getView() == null)
                    return;

                if (response.body() == null) {
                    getView().hideProgress();
                    getView().showFailureMessage(context.getString(R.string.serviceError));
                    return;
                }

                // Hidden before branching, so both the success and the alert path end with the
                // progress gone.
                getView().hideProgress();

                if (response.body().getResult()) {
                    getView().onLoadSubscriber();
                } else {
                    getView().showFailureMessage(response.body().getAlertMessage());
                }
            }

            @Override
            public void onFailure(Call<AuthenticationResponse> call, Throwable throwable) {

                if (getView() == null)
                    return;
                getView().hideProgress();
                getView().showFailureMessage("");
            }
        });
    }


    @Override
    public void getSubscriber(boolean isRefresshing, Context context) {
        // Progress is shown only for a refresh with an attached view; for example
        // getSubscriber(false, ctx) sends the request without a spinner, yet hideProgress is still
        // called when the reply arrives.
        if (view != null) {
            if (isRefresshing)
                getView().showProgress();
        }

        AsyncReop.INSTANCE.customerAccounts().enqueue(new Callback<CustomerAccountsResponse>() {
            @Override
            public void onResponse(Call<CustomerAccountsResponse> call, Response<CustomerAccountsResponse> response) {

                if (getView() == null)
                    return;

                if (response.body() == null) {
                    getView().hideProgress();
                    getView().showFailureMessage(context.getString(R.string.serviceError));
                    return;
                }

                if (getView() == null)
                    return;

                getView().hideProgress();

                if (getView() == null)
                    return;

                if (response.body().getResult()) {
                    // The subscriber object from the accounts response is handed over as is.
                    getView().onSubscriberLoaded(response.body().getSubscriber());
                } else {
                    getView().showFailureMessage(response.body().getAlertMessage());
                }
            }

            @Override
            public void onFailure(Call<CustomerAccountsResponse> call, Throwable throwable) {

                if (getView() != null)
                    getView().hideProgress();

                if (getView() != null)
                    getView().showFailureMessage("");
            }
        });
    }

    @Override
    public void getOTPSubscriber(Context context) {
        getView().showProgress();
        // Same customerAccounts endpoint as getSubscriber, but the success path reads a different
        // field of the response.
        AsyncReop.INSTANCE.customerAccounts().enqueue(new Callback<CustomerAccountsResponse>() {
            @Override
            public void onResponse(Call<CustomerAccountsResponse> call, Response<CustomerAccountsResponse> response) {

                if (getView() == null) {
                    return;
                }

                if (response.body() == null) {
                    getView().showFailureMessage(context.getString(R.string.serviceError));
                    return;
                }

                if (getView() == null) {
                    return;
                }
                if (getView() == null) {
                    return;
                }
                if (response == null) {
                    getView().showFailureMessage(context.getResources().getString(R.string.serviceError));
                    return;
                }

                if (response.body().getResult()) {
                    // Passes getAuthenticatedSubscriber() rather than getSubscriber(), for the OTP
                    // sign-in flow.
                    getView().onOTPSubscriberLoaded(response.body().getAuthenticatedSubscriber());
                } else {
                    getView().showFailureMessage(response.body().getAlertMessage());
                }
            }

            @Override
            public void onFailure(Call<CustomerAccountsResponse> call, Throwable throwable) {

                if (getView() == null) {
                    return;
                }
                getView().showFailureMessage("");
            }
        });
    }

    @Override
    public void forgotPassword(String msisdn, String transactionId, String kyc) {
        getView().showProgress();
    }

    @Override
    public void generatePIN(String serviceNO, Context context) {
        getView().showProgress();
        // The service number goes to the server in a ServiceNumberRequest; the whole response is
        // handed to the view on success.
        AsyncReop.INSTANCE.generatePin(new ServiceNumberRequest(serviceNO)).enqueue(new Callback<GeneratePinResponse>() {
            @Override
            public void onResponse(Call<GeneratePinResponse> call, Response<GeneratePinResponse> response) {

                if (getView() == null)
                    return;

                if (response.body() == null) {
                    getView().hideProgress();
                    getView().showFailureMessage(context.getString(R.string.serviceError));
                    return;
                }

                // Held in a local so every later read uses the same response object.
                GeneratePinResponse generatePinResponse = response.body();

                if (getView() == null)
                    return;

                getView().hideProgress();

                if (generatePinResponse.getResult()) {
                    getView().onPINGenerated(generatePinResponse);
                } else {
                    // Reads the alertMessage field directly, where the other callbacks use
                    // getAlertMessage().
                    getView().showFailureMessage(generatePinResponse.alertMessage);
                }
            }

            @Override
            public void onFailure(Call<GeneratePinResponse> call, Throwable t) {

                if (getView() == null)
                    return;
                getView().hideProgress();
                getView().showFailureMessage("");
            }
        });
    }

    @Override
    public void verifyPIN(String serviceNO, String pin, Context context) {
        getView().showProgress();
        // VerifyPinRequest pairs the service number with the PIN the user typed; the full response
        // body reaches onPINVerified.
        AsyncReop.INSTANCE.verifyPin(new VerifyPinRequest(serviceNO, pin)).enqueue(new Callback<VerifyPinResponse>() {
            @Override
            public void onResponse(Call<VerifyPinResponse> call, Response<VerifyPinResponse> response) {

                if (getView() == null)
                    return;

                if (response.body() == null) {
                    getView().hideProgress();
                    getView().showFailureMessage(context.getString(R.string.serviceError));
                    return;
                }

                if (getView() == null)
                    return;

                getView().hideProgress();

                if (response.body().getResult()) {
                    getView().onPINVerified(response.body());
                } else {
                    getView().showFailureMessage(response.body().getAlertMessage());
                }
            }

            @Override
            public void onFailure(Call<VerifyPinResponse> call, Throwable t) {

                if (getView() == null)
                    return;
                getView().hideProgress();
                getView().showFailureMessage("");
            }
        });
    }

    @Override
    public void generateOTPToken(String serviceNumber, final Context context) {
        getView().showProgress();
        // The service number is passed as a plain string here, not wrapped in a request object.
        AsyncReop.INSTANCE.generateOTPToken(serviceNumber).enqueue(new Callback<GenerateOTPTokenResponse>() {
            @Override
            public void onResponse(Call<GenerateOTPTokenResponse> call, Response<GenerateOTPTokenResponse> response) {

                if (getView() == null) {
                    return;
                }

                if (response.body() == null) {
                    getView().showFailureMessage(context.getString(R.string.serviceError));
                    getView().hideProgress();
                    return;
                }

                if (getView() == null) {
                    return;
                }

                // Only a true result reaches the view with the token; a false result ends with
                // just the progress hidden below, and no message is shown.
                if (response.body() != null)
                    if (response.body().getResult()) {
                        getView().onGenerateOTPTokenSuccess(response.body().getToken());
                    }

                if (getView() == null) {
                    return;
                }
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<GenerateOTPTokenResponse> call, Throwable t) {

                // A transport failure here only hides the progress; no message is passed to the
                // view.
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();
            }
        });
    }

    @Override
    public void authenticateOTPToken(String token, final Context context) {
        getView().showProgress();
        // Sends the OTP token in a TokenRequest to authenticateByToken; the outcome reaches the
        // view as a boolean through onAuthenticateToken.
        AsyncReop.INSTANCE.authenticateByToken(new TokenRequest(token)).enqueue(new Callback<AuthenticationResponse>() {
            @Override
            public void onResponse(Call<AuthenticationResponse> call, Response<AuthenticationResponse> response) {

                if (getView() == null) {
                    return;
                }

                if (response.body() == null) {
                    getView().showFailureMessage(context.getString(R.string.serviceError));
                    getView().hideProgress();
                    return;
                }
                if (getView() == null) {
                    return;
                }

                if (response.body() != null) {
                    if (response.body() != null && response.body().getResult()) {
                        // Forwards the authenticated flag from the body, which may itself be false
                        // even when getResult() is true.
                        getView().onAuthenticateToken(response.body().getAuthenticated());
                    } else {
                        getView().hideProgress();
                        // On rejection the stored user and the by-MSISDN user in Utils are cleared
                        // before the view hears false, so the view already sees a signed-out state
                        // when it reacts.
                        Utils.clear(true);
                        Utils.userByMSISDN = null;
                        Utils.setUser(null, true);
                        Utils.setUserByMSISDN(null);
                        (getView()).onAuthenticateToken(false);
                    }
                }
                if (getView() == null) {
                    return;
                }
                // Reached after both branches, so progress ends hidden whether or not the token
                // was accepted.
                getView().hideProgress();
            }

            @Override
            public void onFailure(Call<AuthenticationResponse> call, Throwable t) {
                if (getView() != null)
                    getView().hideProgress();
                // Clears the same stored user data as a rejected token, and runs even when the
                // view is already gone; the view itself is not told of the failure.
                Utils.clear(true);
                Utils.userByMSISDN = null;
                Utils.setUser(null, true);
                Utils.setUserByMSISDN(null);
            }
        });
    }

    /**
     * Checks whether today lies within the Ramadan period given by the response.
     */
    private boolean isValidDate(NeedfulThingsResponse needfulThings) {
        // Today is formatted to dd/MM/yyyy and parsed back to drop the time of day; for example
        // 15:30 on the last day becomes midnight of that day and compares equal to endDate.
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String currentTime = dateFormat.format(today);

        Date todayDate = null;
        Date firstDate = null;
        Date endDate = null;
        try {
            todayDate = dateFormat.parse(currentTime);
            // Both bounds come from the response as strings in the same dd/MM/yyyy pattern, so all
            // three dates are compared at day precision.
            firstDate = dateFormat.parse(needfulThings.getRamadanFirstDate());
            endDate = dateFormat.parse(needfulThings.getRamadanEndDate());
        } catch (ParseException e) {
            // A parse error is only printed; execution continues to the comparison below.
            e.printStackTrace();
        }
        // Both ends are inclusive: compareTo returns 0 on the first and last day, which satisfies
        // >= 0 and <= 0.
        return todayDate.compareTo(firstDate) >= 0 && todayDate.compareTo(endDate) <= 0;
    }
}
