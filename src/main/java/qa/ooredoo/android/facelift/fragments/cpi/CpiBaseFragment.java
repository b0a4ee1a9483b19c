package qa.ooredoo.android.facelift.fragments.cpi;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.models.MyNumber;

import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.BaseViewModel;
import qa.ooredoo.android.mvp.fetcher.cpi.CPIFetcher;
import qa.ooredoo.android.mvp.presenter.cpi.CpiPresenter;
import qa.ooredoo.android.mvp.view.cpi.CpiContract;
import qa.ooredoo.selfcare.sdk.model.ESimData;
import qa.ooredoo.selfcare.sdk.model.response.ChangePasswordResponse;
import qa.ooredoo.selfcare.sdk.model.response.CustomerContactResponse;
import qa.ooredoo.selfcare.sdk.model.response.MyNumbersResponse;

/**
 * Base of the customer-profile (contact details, e-mail, password) screens. Screen name, error type and screen event default as in FIrebaseEventsFragment.
 * Each screen talks to the server through cpiPresenter (made in onCreate) and overrides only the
 * CpiContract answers it waits for; the others do nothing here.
 */
public abstract class CpiBaseFragment extends FIrebaseEventsFragment implements CpiContract.View {

    protected CpiPresenter cpiPresenter;
    /** The user's numbers the contact details may be sent for, filled from the eligible-numbers answer. */
    protected ArrayList<MyNumber> myNumbers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cpiPresenter = new CpiPresenter(CPIFetcher.newInstance(), this);
    }

    /**
     * True for a mobile-broadband-only customer (the MBB theme), whose screens ask for a contact
     * number instead of offering the user's own numbers.
     */
    protected boolean isOnlyMbb() {
        return Utils.getUserByMSISDN() != null
                && "MBB_THEME".equalsIgnoreCase(Utils.getUserByMSISDN().getUserCategoryForTheme());
    }

    /**
     * Shows the view model's server errors as a failure message while the view lives, ending its
     * loading state first.
     */
    protected void handleCloudError(BaseViewModel viewModel) {
        viewModel.getMCloudException().observe(getViewLifecycleOwner(), message -> {
            viewModel.isLoading(false);
            try {
                showFailureMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
                showFailureMessage(getString(qa.ooredoo.android.R.string.serviceError));
            }
        });
    }

    /** True when one of the user's eSIMs carries the number of myNumber. */
    protected boolean isEsimNumber(List<ESimData> eSimData, MyNumber myNumber) {
        for (ESimData eSim : eSimData) {
            if (eSim.getMsisdn() != null && eSim.getMsisdn().equalsIgnoreCase(myNumber.getNumber())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onUpdateContactDetailSuccess(CustomerContactResponse response) {
    }

    @Override
    public void onchangePasswordSuccess(ChangePasswordResponse response) {
    }

    @Override
    public void onEmailVerifiactionSuccess(CustomerContactResponse response) {
    }

    @Override
    public void onEligibleNumbersSuccess(MyNumbersResponse response) {
    }

    @Override
    public void navigteToOtpScreen(String action, String mobileNumber, String message) {
    }
}
