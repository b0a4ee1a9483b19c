package qa.ooredoo.android.ui.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import permission.auron.com.marshmallowpermissionhelper.FragmentManagePermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Subscriber;

/**
 * Base of the app's fragments. Progress, error messages and the header title are shown by the
 * hosting activity (a BaseActivity); in any other host these calls do nothing. Also gives the
 * signed-in user's service numbers, and asks for permissions (askPermissions) as the permission
 * helper's fragment does.
 */
public abstract class OoredooBaseFragment extends FragmentManagePermission {

    public void showProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress();
        }
    }

    public void hideProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgress();
        }
    }

    /** Nothing waits on a delayed progress here; screens that delay it override this. */
    public void hideProgressDelay() {
        hideProgress();
    }

    /** Shows the message in the app's error dialog, or the generic service error when it is empty. */
    public void showFailureMessage(String message) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showFailureMessage(message);
        } else if (getActivity() != null && !getActivity().isFinishing()) {
            Utils.showErrorDialog(getActivity(), TextUtils.isEmpty(message) ? getString(R.string.serviceError) : message);
        }
    }

    public void showFailureMessage(String message, Object responseObject) {
        showFailureMessage(message);
    }

    /** The title this screen shows in the header; empty unless a screen names one. */
    public String getHeaderTitle() {
        return "";
    }

    public void setHeaderTitle(String title) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setTitle(title);
        }
    }

    public void setHeaderTitle(int title) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setTitle(title);
        }
    }

    /** Sets the header title exactly as given (setHeaderTitle capitalises it). */
    public void setHeaderNormalTitle(String title) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            TextView tvTitle = activity.findViewById(R.id.tvTitle);
            if (tvTitle != null) {
                tvTitle.setText(title);
            }
        }
    }

    /** Shows the header's logo and icons instead of a title. */
    public void showLogo() {
        if (getActivity() instanceof BaseScreenActivity) {
            ((BaseScreenActivity) getActivity()).showTitleHideLogo(false);
        }
    }

    /** Shows the header title instead of the logo and icons. */
    public void showTitle() {
        if (getActivity() instanceof BaseScreenActivity) {
            ((BaseScreenActivity) getActivity()).showTitleHideLogo(true);
        }
    }

    public void hideSettingsIcon() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            View ivSettings = activity.findViewById(R.id.ivSettings);
            if (ivSettings != null) {
                ivSettings.setVisibility(View.GONE);
            }
        }
    }

    public void showSettingsIcon() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            View ivSettings = activity.findViewById(R.id.ivSettings);
            if (ivSettings != null) {
                ivSettings.setVisibility(View.VISIBLE);
            }
        }
    }

    /** The services of every account of a normal sign-in; empty without one. */
    protected List<Service> getServicesOfNormalLoggedInUser() {
        List<Service> numbers = new ArrayList<>();
        Subscriber user = Utils.getUser();
        if (user != null && user.getAccounts() != null) {
            for (Account account : user.getAccounts()) {
                addServices(numbers, account == null ? null : account.getServices());
            }
        }
        return numbers;
    }

    /** The services of every account of a sign-in by number; empty without one. */
    protected List<Service> getServicesOfMSISDNUser() {
        List<Service> numbers = new ArrayList<>();
        AuthenticatedSubscriber userByMsisdn = Utils.getUserByMSISDN();
        if (userByMsisdn != null && userByMsisdn.getAccounts() != null) {
            for (AuthenticatedSubscriberAccount account : userByMsisdn.getAccounts()) {
                addServices(numbers, account == null ? null : account.getServices());
            }
        }
        return numbers;
    }

    /** Whether the number is one of the signed-in user's service numbers. */
    public boolean isYourServiceNumber(String serviceNumber) {
        for (Service service : getAllServiceNumbers()) {
            if (service.getServiceNumber() != null && service.getServiceNumber().equalsIgnoreCase(serviceNumber)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every service of the signed-in user: a normal sign-in comes before a sign-in by number. With
     * no sign-in, or on any failure, an empty list that must not be added to.
     */
    protected List<Service> getAllServiceNumbers() {
        try {
            List<Service> numbers = new ArrayList<>();
            Subscriber user = Utils.getUser();
            if (user != null) {
                if (user.getAccounts() != null) {
                    for (Account account : user.getAccounts()) {
                        addServices(numbers, account == null ? null : account.getServices());
                    }
                }
                return numbers;
            }
            AuthenticatedSubscriber userByMsisdn = Utils.getUserByMSISDN();
            if (userByMsisdn != null && userByMsisdn.getAccounts() != null) {
                for (AuthenticatedSubscriberAccount account : userByMsisdn.getAccounts()) {
                    addServices(numbers, account == null ? null : account.getServices());
                }
                return numbers;
            }
        } catch (Exception e) {
            // fall back to an empty list
        }
        return Collections.emptyList();
    }

    private static void addServices(List<Service> numbers, Service[] services) {
        if (services == null) {
            return;
        }
        for (Service service : services) {
            if (service != null) {
                numbers.add(service);
            }
        }
    }
}
