/*
 * Runs the payment step of an eSIM swap. It shows the swapping number and swap price read from the
 * DataHolder singleton, and offers card payment or adding the charge to the bill. The add-to-bill
 * option is requested only when the stored number type is postpaid. Card payment goes through
 * EsimsPresenter.initiatePayment, and its onPaymentSuccess callback opens
 * PaymentGateWayWebFragment over this screen. The bill path sends a swap request through
 * AsyncViewModel. Operation code "1006" sends the user to OfferPinActivity for an OTP, whose OK
 * result returns through onActivityResult. A completed swap ends in resetEsimDetails, and
 * onResetEsim then marks DataHolder as swapped and opens EsimQRCodeActivity with the QR status
 * off.
 */
package qa.ooredoo.android.facelift.fragments.homehelp.esims;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.activities.ESimTermsActivity;
import qa.ooredoo.android.facelift.activities.EsimQRCodeActivity;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.PaymentGateWayWebFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel;
import qa.ooredoo.android.facelift.payments.PaymentOptionsAdapter;
import qa.ooredoo.android.mvp.fetcher.EsimDetailsFetcher;
import qa.ooredoo.android.mvp.presenter.EsimsPresenter;
import qa.ooredoo.android.mvp.view.EsimsContract;
import qa.ooredoo.selfcare.sdk.model.ESimData;
import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse;
import qa.ooredoo.selfcare.sdk.model.response.EsimInquiryPriceResponse;

/**
 * Implements EsimsContract.View so EsimsPresenter can call back into this fragment. Several
 * callbacks (onEsimFail, onNoEsim, onEsimPrice) are left empty because this screen does not act on
 * them.
 */
public class EsimSwapPaymentDetailsFragment extends EsimFragment implements EsimsContract.View {

    public OoredooRelativeLayout llCreditCard, llAddBill;

    public OoredooRegularFontTextView service_number_type, service_no, swap_price, tv_terms;
    public RecyclerView rvPaymentOptions;
    private boolean isPaymentByCreditCard = false;
    private static final String EXTRA_ESIM_ESIMS_LIST = "extraEsimsList";

    EsimsPresenter esimsPresenter;
    private AsyncViewModel asyncViewModel;
    /**
     * Holds the eSIM returned by the reset and is passed to EsimQRCodeActivity. It stays null
     * until onResetEsim runs, so onQRCOdeOn before then sends a null extra.
     */
    private ESimData eSimData;
    /**
     * Defaults to false, so a number type that is neither "postpaid" nor "prepaid" shows no
     * add-to-bill option.
     */
    private boolean showAddBill;

    /**
     * Sets an empty argument bundle because every input comes from DataHolder rather than from
     * arguments.
     */
    public static EsimSwapPaymentDetailsFragment newInstance() {

        Bundle args = new Bundle();
        EsimSwapPaymentDetailsFragment fragment = new EsimSwapPaymentDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        // No Google Analytics screen name is given; screen tracking goes through logFirebaseEvent
        // instead.
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.esim_swap_payment_new, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built in onCreate, before any view exists, so it is ready when click
        // listeners and adapter callbacks fire.
        esimsPresenter = new EsimsPresenter(this, EsimDetailsFetcher.newInstance());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run from onViewCreated or later, because the observer uses getViewLifecycleOwner,
        // which throws while the fragment has no view.
        initViewModel();
        // The comparisons ignore case, so "Postpaid" and "POSTPAID" also match.
        if (DataHolder.getInstance().getSwapNumberType().equalsIgnoreCase("postpaid")) {
            showAddBill = true;
        } else if (DataHolder.getInstance().getSwapNumberType().equalsIgnoreCase("prepaid")) {
            showAddBill = false;
        }
        setHeaderNormalTitle(getHeaderTitle());
        createSimSwapPaymentOptions(showAddBill);
        // The adapter receives this fragment and reports choices back through onCreditCardClicked
        // and onAddToBillClicked.
        rvPaymentOptions.setAdapter(new PaymentOptionsAdapter(getActivity(), paymentTypes, this));
        service_no.setText(DataHolder.getInstance().getSwappingNumber());
        // For a price of 50, Arabic shows 50, a space, then the qr string; other languages show
        // the qr string followed directly by 50 with no space.
        swap_price.setText(Localization.isArabic() ? DataHolder.getInstance().getSwapPrice() + " " + getContext().getString(R.string.qr) :
                getContext().getString(R.string.qr) + DataHolder.getInstance().getSwapPrice());


        // Makes the same presenter call as onCreditCardClicked. A successful initiation arrives at
        // onPaymentSuccess.
        llCreditCard.setOnClickListener(view1 -> {
            esimsPresenter.initiatePayment(DataHolder.getInstance().getSwappingNumber(),
                    DataHolder.getInstance().getSwapNumberType(),
                    DataHolder.getInstance().getSwapPrice(),
                    Constants.INIT_TOP_UP_URL,
                    requireContext());
        });

        // Parameters go in the order number, type, method. The type is always sent as "postpaid"
        // whatever the stored type is. The response reaches the observer set up in initViewModel.
        llAddBill.setOnClickListener(view1 -> {
            List<String> params = new ArrayList<>();
            params.add(DataHolder.getInstance().getSwappingNumber());
            params.add("postpaid");
            params.add("bill");

            asyncViewModel.esimSwap(params, this.requireActivity());

        });
        tv_terms.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ESimTermsActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void logFirebaseEvent() {
        // Logged under the esimGenerateQR screen id.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.esimGenerateQR.getValue()));
    }

    private void bindView(View view) {

        llCreditCard = view.findViewById(R.id.llCreditCard);
        llAddBill = view.findViewById(R.id.llAddBill);
        service_number_type = view.findViewById(R.id.service_number_type);
        service_no = view.findViewById(R.id.service_no);
        swap_price = view.findViewById(R.id.swap_price);
        tv_terms = view.findViewById(R.id.tv_terms);
        rvPaymentOptions = view.findViewById(R.id.rvPaymentOptions);
    }

    @Override
    public void onEsimDetailsLoaded(ESimData[] esImDataList) {
        // Only the first entry is used; its MSISDN and ICCID are sent to reset, and the result
        // comes back through onResetEsim.
        esimsPresenter.resetEsimDetails(esImDataList[0].getMsisdn(), esImDataList[0].getIccid(), requireContext());
    }

    @Override
    public void onEsimFail() {

    }

    @Override
    public void onNoEsim() {

    }

    @Override
    public void onEsimPrice(EsimInquiryPriceResponse esimInquiryPriceResponse) {

    }

    @Override
    public void onResetEsim(ESimData eSimData) {
        // The field must be set before onQRCOdeOff, because that method reads it into the intent.
        this.eSimData = eSimData;
        DataHolder.getInstance().setSwapped(true);
        onQRCOdeOff();
    }

    @Override
    public void onQRCOdeOn() {
        Intent intent = new Intent(getActivity(), EsimQRCodeActivity.class);
        intent.putExtra("esimData", eSimData);
        intent.putExtra("qrstatus", true);
        startActivity(intent);
    }

    @Override
    public void onQRCOdeOff() {
        Intent intent = new Intent(getActivity(), EsimQRCodeActivity.class);
        intent.putExtra("esimData", eSimData);
        intent.putExtra("qrstatus", false);
        startActivity(intent);
    }

    @Override
    public void onSimSwap(ESimData eSimData) {
        // Passes the MSISDN and ICCID of the swapped eSIM to the reset request; onResetEsim
        // receives the outcome.
        esimsPresenter.resetEsimDetails(eSimData.getMsisdn(), eSimData.getIccid(), requireContext());
    }

    @Override
    public void onGenerateOTP(String msisdn, String feature, String message) {
        Intent intent = new Intent(getActivity(), OfferPinActivity.class);
        intent.putExtra("number", msisdn);
        intent.putExtra("type", "");
        intent.putExtra("isAddon", true);
        intent.putExtra("operationName", feature);
        intent.putExtra("requestCode", 1101);
        intent.putExtra("message", message);
        // Request code 1101 is also sent as an extra and must match the check in onActivityResult.
        startActivityForResult(intent, 1101);
    }

    @Override
    public String getHeaderTitle() {
        return getString(R.string.eSIM);
    }

    @Override
    public void onPaymentSuccess(InitiatedPayment initiatedPayment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.PAYMENT_INITIATE_KEY, initiatedPayment);
        Fragment fragment = new PaymentGateWayWebFragment();
        fragment.setArguments(bundle);
        // Adds the gateway fragment into the container that holds this view and puts it on the
        // back stack, so Back returns here. commitAllowingStateLoss lets the commit go through
        // even after state is saved, but then the transaction may be lost if the activity is
        // recreated.
        getActivity().getSupportFragmentManager().beginTransaction().add(((ViewGroup) getView().getParent()).getId(), fragment).addToBackStack(null).commitAllowingStateLoss();

    }

    /**
     * There are two separate steps. A 1101 result swaps using the first returned eSIM and stops
     * there. Any other OK result, whatever its request code, reloads the details for the swapping
     * number, which reach onEsimDetailsLoaded and reset.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1101 && resultCode == Activity.RESULT_OK) {
            try {
                // Null data or an extra of another type throws here and is caught. Control then
                // falls through to the plain reload below, because the result is still OK.
                EsimDetailsResponse esimDetailsResponse = (EsimDetailsResponse) data.getSerializableExtra("data");
                if (esimDetailsResponse != null && esimDetailsResponse.getESimDataList() != null && esimDetailsResponse.getESimDataList().length > 0) {
                    onSimSwap(esimDetailsResponse.getESimDataList()[0]);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            esimsPresenter.loadEsimDetails(DataHolder.getInstance().getSwappingNumber(), this.requireActivity());
        }
    }

    @Override
    public void onDestroyView() {
        // Restores the SIM-management header before the view goes, since this screen replaced it
        // with the eSIM title.
        setHeaderNormalTitle(getString(R.string.sim_managment));
        super.onDestroyView();
    }

    @Override
    public void onCreditCardClicked() {
        esimsPresenter.initiatePayment(DataHolder.getInstance().getSwappingNumber(),
                DataHolder.getInstance().getSwapNumberType(),
                DataHolder.getInstance().getSwapPrice(),
                Constants.INIT_TOP_UP_URL,
                requireContext());
    }

    @Override
    protected String getErrorType() {
        // Label this screen passes to the shared error handling in its superclass.
        return "eSIM Swap Payment Failed";
    }

    @Override
    public void onAddToBillClicked() {
        List<String> params = new ArrayList<>();
        params.add(DataHolder.getInstance().getSwappingNumber());
        params.add("postpaid");
        params.add("bill");

        asyncViewModel.esimSwap(params, this.requireActivity());
    }

    /**
     * The observer is tied to the fragment view's lifecycle. Operation code
     * "1006" leads to the OTP screen with the server's alert message. An empty list returns early
     * and does nothing. Otherwise the first entry starts the swap.
     */
    private void initViewModel() {
        asyncViewModel = new ViewModelProvider(this).get(AsyncViewModel.class);
        // Error handling for the view model is hooked up before the response observer is added.
        handleCloudError(asyncViewModel);

        asyncViewModel.getEsimDetailsResponse().observe(getViewLifecycleOwner(), esimDetailsResponse -> {
            if (esimDetailsResponse.getOperationCode() != null && esimDetailsResponse.getOperationCode().equalsIgnoreCase("1006")) {
                onGenerateOTP(DataHolder.getInstance().getSwappingNumber(),
                        "EsimSwap",
                        esimDetailsResponse.getAlertMessage());
            } else if (esimDetailsResponse.getESimDataList().length == 0) {
                return;
            } else {
                onSimSwap(esimDetailsResponse.getESimDataList()[0]);
            }
        });

    }
}
