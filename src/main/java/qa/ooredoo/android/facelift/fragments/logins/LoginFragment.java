/*
 * Abstract base for the login screens that acts as the presenter's view. When its view is created
 * it asks for contact-reading permission if that is not yet granted, then builds a LoginPresenter
 * wired to itself, so subclasses must call through to onViewCreated before using presenter. Most
 * presenter callbacks are empty, so subclasses override only the ones they need. The two
 * getPreferredNumber overloads scan a subscriber's services for candidate numbers and, when
 * exactly one is found, store it in secure preferences and in Utils together with the Hala flag.
 */
package qa.ooredoo.android.facelift.fragments.logins;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.activities.LoginMainActivity;
import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.mvp.fetcher.LoginInteractor;
import qa.ooredoo.android.mvp.presenter.LoginPresenter;
import qa.ooredoo.android.mvp.view.LoginContract;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse;
import qa.ooredoo.selfcare.sdk.model.response.ResetPasswordResponse;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;

public abstract class LoginFragment extends FIrebaseEventsFragment implements LoginContract.View {
    /**
     * Null until onViewCreated runs.
     */
    LoginPresenter presenter;
    /**
     * Holds the prepaid flag of the chosen service. It is read when the preferred number is saved
     * and refreshed by PreferredNumberDismissListener.
     */
    boolean ooredooPreferredNumberIsHala;
    /**
     * Request code passed to requestPermissions so the permission result can be matched to this
     * request.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 9383;
    /**
     * Cleared by PreferredNumberDismissListener when the preferred-number dialog is dismissed.
     */
    boolean preferredNumberIsOpen;
    int position = -1;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only asks when the permission is not yet granted; the presenter is created whatever the
        // answer.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, PERMISSIONS_REQUEST_READ_CONTACTS);
        }

        presenter = new LoginPresenter(this, LoginInteractor.newInstance());
    }

    @Override
    public void onAuthenticateToken(boolean authenticated) {

    }

    public void onLoginSuccess()
    {
        // getActivity() is null once the fragment is detached, and the callback is dropped then.
        // The cast assumes the host is LoginMainActivity.
        if(getActivity()!=null)
            ((LoginMainActivity)getActivity()).onLoginSuccess();

    }
    @Override
    public void onGenerateOTPTokenSuccess(String OTPToken) {
        // Keeps the token in the in-memory repository so later calls can read it from there.
        RepositoriesInjector.inMemoryOTPTokenRepository().saveOTPToken(OTPToken);
    }

    @Override
    public void onPINGenerated(GeneratePinResponse response) {

    }

    @Override
    public void onPINVerified(VerifyPinResponse response) {

    }

    @Override
    public void onSubscriberLoaded(Subscriber subscriber) {

    }

    @Override
    public void onForgotPasswordSubmitted(ResetPasswordResponse response) {

    }

    @Override
    public void onOTPSubscriberLoaded(AuthenticatedSubscriber subscriber) {

    }

    @Override
    public void onAuthenticationSuccessful() {
        Utils.clear(true);

    }

    /**
     * Collects every service, across all accounts, that is the shahry subscription or prepaid.
     * Example: account A has prepaid 5551 and account B has postpaid shahry 5552, which gives two
     * numbers, and the flag ends false from the last match. setAndShowPreferredNumberDialog stores
     * only a single number, so nothing is saved in that case. With no accounts the method returns
     * early without calling setAppEnv; with accounts but no matches it calls setAppEnv(true)
     * directly.
     */
    public void getPreferredNumber(Subscriber _subscriber) {
        final Subscriber subscriber = _subscriber;
        Utils.updateWidgets(getActivity());
        if (subscriber.getAccounts() == null || subscriber.getAccounts().length <= 0) {
            return;
        }
        final ArrayList<String> serviceNumbers = new ArrayList<>();
        for (Account account : subscriber.getAccounts()) {
            if (account.getServices() == null || account.getServices().length <= 0) {
                continue;
            }
            for (Service service : account.getServices()) {
                // Either condition adds the number. The flag is overwritten on each match, so the
                // last matching service decides it.
                if (service.getServiceId().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString()) || service.getPrepaid()) {
                    ooredooPreferredNumberIsHala = service.getPrepaid();
                    serviceNumbers.add(service.getServiceNumber());
                }
            }
        }
        serviceNumbers.trimToSize();
        if (serviceNumbers.size() > 0) {
            setAndShowPreferredNumberDialog(serviceNumbers);
        } else {
            Utils.setAppEnv(true, getActivity());
        }
    }

    /**
     * Takes only the first service of the first account that has services; once one number is
     * added, later accounts are skipped. That number is added even when it is neither shahry nor
     * prepaid, and its service name is recorded too. The list therefore holds zero or one entry,
     * and a found number is always saved.
     */
    public void getPreferredNumber(AuthenticatedSubscriber _subscriber) {
        final AuthenticatedSubscriber subscriber = _subscriber;
        if (subscriber.getAccounts() == null || subscriber.getAccounts().length <= 0) {
            return;
        }
        final ArrayList<String> serviceNumbers = new ArrayList<>();
        for (AuthenticatedSubscriberAccount account : subscriber.getAccounts()) {
            if (account.getServices() == null || account.getServices().length <= 0 || serviceNumbers.size() >= 1) {
                continue;
            }
            if (account.getServices().length > 0) {
                Service service = account.getServices()[0];
                // Unlike the other overload, the flag keeps its previous value when the service is
                // neither shahry nor prepaid.
                if (service.getServiceId().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString()) || service.getPrepaid()) {
                    ooredooPreferredNumberIsHala = service.getPrepaid();
                }
                Utils.setPreferredNumberServiceName(service.getServiceName());
                serviceNumbers.add(service.getServiceNumber());
            }
        }
        serviceNumbers.trimToSize();
        if (serviceNumbers.size() > 0) {
            setAndShowPreferredNumberDialog(serviceNumbers);
        }
    }

    /**
     * Acts only when exactly one number is present. It marks the first-time dialog as done,
     * persists the Hala flag and the number, and mirrors both into Utils. It then refreshes
     * widgets and sets the app environment.
     */
    private void setAndShowPreferredNumberDialog(ArrayList<String> serviceNumbers) {
        if (serviceNumbers.size() == 1) {
            new SecurePreferences(getActivity()).edit().putBoolean(Constants.PREFERRED_NUMBER_DIALOG_FIRST_TIME_KEY, false).commit();
            new SecurePreferences(getActivity()).edit().putBoolean(Constants.PREFERRED_NUMBER_IS_HALA_KEY, ooredooPreferredNumberIsHala).commit();
            new SecurePreferences(getActivity()).edit().putString(Constants.PREFERRED_NUMBER_KEY, serviceNumbers.get(0)).commit();
            Utils.setPreferredNumber(serviceNumbers.get(0));
            Utils.setPreferredNumberIsHala(ooredooPreferredNumberIsHala);
            Utils.updateWidgets(getActivity());
            Utils.setAppEnv(true, getActivity());
        }
    }
}
