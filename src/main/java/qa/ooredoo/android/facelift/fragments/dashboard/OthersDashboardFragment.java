/*
 * Shows a dashboard for one number chosen elsewhere, which is passed in as a serialized MyNumber
 * argument. startGettingDashboard clears the screen and the adapter, then requests current bill
 * details through an asynchronous Retrofit call. The request uses the number's account number, or
 * its MSISDN when there is no account number. A bill card is added when both amounts come back.
 * The analytics screen name is chosen from the service's CRM id.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.os.Bundle;

import androidx.annotation.Nullable;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.CurrentBillDetailsRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.CurrentBillsData;
import qa.ooredoo.android.facelift.models.MyNumber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OthersDashboardFragment extends DashboardFragment {

    MyNumber myNumber;

    /**
     * Stores the number in the arguments so onCreate can read it back, including after the
     * fragment is recreated.
     */
    public static OthersDashboardFragment newInstance(MyNumber myNumber) {
        Bundle b = new Bundle();
        b.putSerializable(Constants.SELECTED_NUMBER_KEY, myNumber);
        OthersDashboardFragment fragment = new OthersDashboardFragment();
        fragment.setArguments(b);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // myNumber stays null when no arguments were set, and every method that reads it would
        // then throw.
        if(getArguments()!=null){
            myNumber= (MyNumber) getArguments().getSerializable(Constants.SELECTED_NUMBER_KEY);
        }
    }

    @Override
    protected String getErrorType() {
        return "Others Dashboard Failed";
    }


    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.othersDashboard.getValue()));

    }

    @Override
    public void startGettingDashboard() {
        // Does nothing until the fragment is attached.
        if (isAdded()) {
            clear();
            adapter.clear();
            billInquiry(myNumber.getAccountNumber(), myNumber.getNumber());
        }
    }

    private void billInquiry(String accNo, String msisdn) {
        // Example: with accNo null and msisdn "55512345" the request uses "55512345"; any non-null
        // account number is used in place of the MSISDN.
        String accountOrMsisdn = (accNo != null) ? accNo : msisdn;
        showProgress();
        AsyncReop.INSTANCE.getCurrentBillDetails(new CurrentBillDetailsRequest(accountOrMsisdn, "")).enqueue(new Callback<CurrentBillsData>() {
            @Override
            public void onResponse(Call<CurrentBillsData> call, Response<CurrentBillsData> response) {
                // A response without a body is shown as a service error. The isAdded check comes
                // first because getString needs an attached fragment.
                if (response.body()==null) {
                    if (!isAdded()) return;
                    hideProgress();
                    showFailureMessage(getString(R.string.serviceError));
                    return;
                }
                CurrentBillsData billsData = response.body();
                hideProgress();
                if (billsData != null) {
                    try {
                        // The card is added only when both the bill amount and the unbilled
                        // balance are present. Any exception while building it is printed and the
                        // card is skipped.
                        if (billsData.getBillAmount() != null && billsData.getUnbilledBalance() != null) {
                            addBillCard(billsData.getBillAmount().toString(), billsData.getUnbilledBalance().toString(), billsData);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CurrentBillsData> call, Throwable t) {
                // The callback runs after the request returns, when the fragment may already be
                // detached.
                if (!isAdded()) return;
                hideProgress();
                showFailureMessage(getString(R.string.serviceError));
            }
        });
    }


    @Override
    protected String getGoogleAnaylticsScreenName() {
        return getOthersGoogleScreenName();
    }

    /**
     * Compares the service id, ignoring case, against four known CRM ids in order. Any other id
     * uses the service name, so a service named "X" gives "X Service Details Main".
     */
    private String getOthersGoogleScreenName() {
        String category = "";
        if(getMyService().getServiceId().equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString())){
            category="Home Broadband Service Details Main";
        }else if(getMyService().getServiceId().equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString())){
            category="Landline Service Details Main";
        }else if(getMyService().getServiceId().equalsIgnoreCase(Constants.CRMIDs.homeBroadbandMozaic.toString())){
            category="Home Broadband Mozaic Service Details Main";
        }else if(getMyService().getServiceId().equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString())){
            category="Provider TV Service Details Main";
        }else{
            category=getMyService().getServiceName()+" Service Details Main";
        }
        return category;
    }

    @Override
    public String getServiceNumber() {
        return myNumber.getNumber();
    }

    /**
     * Returns the row's type, which MyNumbersFragment fills from the service name.
     */
    @Override
    protected String getPlanName() {
        return myNumber.getType();
    }

    @Override
    protected boolean showTopup() {
        return false;
    }
}
