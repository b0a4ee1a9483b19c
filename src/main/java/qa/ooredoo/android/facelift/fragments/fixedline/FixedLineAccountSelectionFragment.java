/*
 * Lists the signed-in customer's billing accounts so that one can be chosen for a fibre order.
 * When the view is created, GetCustomerAccountDetailPresenter is asked for the accounts of the
 * user's customer reference. It answers through onAvailableCustomerAccountDetails, which fills a
 * RecyclerView with a ChooseAccountAdapter. Choosing an existing account or a new one stores the
 * account number in DataHolder, empty for a new account, and replaces this screen with
 * BookAppointmentFragment.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.adapters.fixedlineadapters.ChooseAccountAdapter;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.fixedline.GetCustomerAccountDetailPresenter;
import qa.ooredoo.android.mvp.view.fixedline.CustomerAccountDetailsContract;
import qa.ooredoo.selfcare.sdk.model.response.FSCustDetailInfo;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

public class FixedLineAccountSelectionFragment extends RootFragment implements CustomerAccountDetailsContract.View {

    private View view;

    public RecyclerView rvAccounts;
    public OoredooButton agreeButton;
    public OoredooLinearLayout llNumbers;
    ChooseAccountAdapter chooseAccountAdapter;

    private GetCustomerAccountDetailPresenter presenter;

    /**
     * No arguments are needed, so the bundle stays empty.
     */
    public static FixedLineAccountSelectionFragment newInstance() {
        FixedLineAccountSelectionFragment fragment = new FixedLineAccountSelectionFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {

        super.onResume();
        setHeaderTitle(getContext().getResources().getString(R.string.choose_billing_account));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Created here, because onViewCreated uses it at once.
        presenter = new GetCustomerAccountDetailPresenter(FiberInteractor.newInstance(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_fixed_line_account_selection, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, so coming back through the back stack fetches the
        // accounts again.
        presenter.getCustomerAccountDetails(Utils.getUser().getCustomerRefNumber(), requireContext());
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Fibre - Choose billing account";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.fixedLineSelectAccount.getValue()));
    }

    @Override
    public void onAvailableCustomerAccountDetails(FixedServicesResponse fixedServicesResponse) {

        // The adapter receives the response's account list as it is; its click callbacks decide
        // which account, if any, later steps use.
        chooseAccountAdapter = new ChooseAccountAdapter(fixedServicesResponse.getCustDetailInfoList(), getActivity(), new ChooseAccountAdapter.onItemClikEvent() {

            @Override
            public void onExistingAccount(FSCustDetailInfo pos) {

                // The chosen account record is passed on, and its number is stored for the submit
                // screen; an account whose number is an empty string would be treated there like a
                // new account.
                switchFragment(BookAppointmentFragment.newInstance(pos), R.string.fibre_home_service, "Track an Existing Request");
                DataHolder.getInstance().setFixedLineAccountNo(pos.getAccountNum());
                Log.e("Account==", pos.getAccountNum());
            }

            @Override
            public void onNewAccount() {

                // A new account passes null and stores an empty number, which
                // FibreSubmitOrderFragment turns into flag Y with an empty account number in its
                // draft request.
                switchFragment(BookAppointmentFragment.newInstance(null), R.string.fibre_home_service, "Track an Existing Request");
                DataHolder.getInstance().setFixedLineAccountNo("");
                Log.e("Account==", "NEW ACCOUNT");
            }
        });

        // The layout manager uses the application context instead of the activity itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        rvAccounts.setLayoutManager(layoutManager);
        rvAccounts.setHasFixedSize(true);
        rvAccounts.setAdapter(chooseAccountAdapter);
    }

    /**
     * Sets the header to the given string resource and replaces the servicesContent container. The
     * transaction is added to the back stack so Back returns here, and commitAllowingStateLoss
     * does not throw if the activity has already saved its state.
     */
    private void switchFragment(Fragment fragment, int title, String tag) {

        setHeaderTitle(getString(title));
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.servicesContent, fragment, tag).addToBackStack(null).commitAllowingStateLoss();
    }

    private void bindView(View view) {

        // rvAccounts must be bound before the account response arrives, because
        // onAvailableCustomerAccountDetails sets its adapter.
        rvAccounts = view.findViewById(R.id.rvAccounts);
        agreeButton = view.findViewById(R.id.agreeButton);
        llNumbers = view.findViewById(R.id.llNumbers);
    }
}
