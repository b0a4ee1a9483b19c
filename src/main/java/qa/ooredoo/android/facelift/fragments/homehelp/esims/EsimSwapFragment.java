/*
 * Lets the user pick one of their service numbers that is not already an eSIM, asks for the swap
 * price, and then either opens a payment screen or confirms and starts a bill-charged SIM swap
 * through EsimsPresenter. In onCreate, the eSIM array from the arguments marks the matching
 * services as eSIM, so getNumbers leaves them out of the dropdown. Picking a number sends a price
 * inquiry on AsyncViewModel. The answer fills the swap summary, stores number, price and
 * prepaid/postpaid type in the DataHolder singleton, and sets isNeedtoPay, which the proceed
 * button reads later. When the OTP screen (request 1101) returns, the first returned eSIM is reset
 * through the presenter, and onResetEsim keeps it for the QR code screens.
 */
package qa.ooredoo.android.facelift.fragments.homehelp.esims;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.activities.ESimTermsActivity;
import qa.ooredoo.android.facelift.activities.EsimQRCodeActivity;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.cpi.ContactInfoRequestActivity;
import qa.ooredoo.android.facelift.fragments.cpi.CpiDialogFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.mvp.fetcher.EsimDetailsFetcher;
import qa.ooredoo.android.mvp.presenter.EsimsPresenter;
import qa.ooredoo.android.mvp.view.EsimsContract;
import qa.ooredoo.selfcare.sdk.model.ESimData;
import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse;
import qa.ooredoo.selfcare.sdk.model.response.EsimInquiryPriceResponse;

/**
 * Acts as the EsimsContract view. The callbacks with empty bodies (details loaded, no eSIM,
 * failure, payment success) have no effect on this screen.
 */
public class EsimSwapFragment extends EsimFragment implements EsimsContract.View {
    public OoredooButton btnproceed;
    public AutoCompleteTextView editServiceNumber;
    public ImageButton btnDropDown;
    public LinearLayout numbers_layout;
    public OoredooRelativeLayout no_numbers_layout;
    public LinearLayout swapView;
    public OoredooBoldFontTextView txtServiceNumber;
    public OoredooRegularFontTextView swap_price;
    public RelativeLayout needToPay_rl;
    public OoredooRegularFontTextView tvTerms;
    private AsyncViewModel asyncViewModel;
    /**
     * Bundle key shared by newInstance, which writes the eSIM array, and onCreate, which reads it
     * back.
     */
    private static final String EXTRA_ESIM_ESIMS_LIST = "extraEsimsList";
    /**
     * Set from every price response and read by onProceedBtn to choose between the payment
     * fragment and the confirm dialog. It starts false, so proceeding before any price has arrived
     * takes the confirm-dialog path.
     */
    private boolean isNeedtoPay;
    /**
     * Dropdown entries, computed once in onCreate by getNumbers. A null or empty list makes
     * onViewCreated show the no-numbers layout instead of the picker.
     */
    List<String> detailedNumbers;
    EsimsPresenter esimsPresenter;
    List<Service> eSimServiceList = new ArrayList<>();
    /**
     * All of the user's services, filled in onCreate from getAllServiceNumbers. getNumbers sets
     * Is_eSIM flags on these same Service objects, and isPrepaidNumber searches this list to find
     * the number type.
     */
    List<Service> serviceNumbersList = new ArrayList<>();
    /**
     * The eSIM last passed to onResetEsim. Both QR code callbacks forward it to the QR screen, so
     * they depend on a reset having happened first.
     */
    private ESimData eSimData;
    /**
     * The user's existing eSIMs taken from the arguments. It stays null when none were passed, and
     * getNumbers then marks nothing as eSIM.
     */
    private ESimData[] eSimsData;
    private File myPath;

    List<String> esimNumbersList;

    /**
     * Stores the array as a Serializable extra. A null array is stored as null, and onCreate then
     * leaves eSimsData null.
     */
    public static EsimSwapFragment newInstance(ESimData[] eSimsLis) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_ESIM_ESIMS_LIST, eSimsLis);
        EsimSwapFragment fragment = new EsimSwapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.esims_swap_fragment, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is dereferenced directly, so the fragment must be built with an arguments
        // bundle, as newInstance does.
        if ((ESimData[])getArguments().getSerializable(EXTRA_ESIM_ESIMS_LIST) == null) {
            eSimsData = null;
        } else {
            eSimsData = (ESimData[])getArguments().getSerializable(EXTRA_ESIM_ESIMS_LIST);
        }

        // Order matters here. serviceNumbersList must be loaded before getNumbers, which both
        // flags and filters it. The presenter must exist before any swap or reset call.
        this.serviceNumbersList = this.getAllServiceNumbers();
        this.esimsPresenter = new EsimsPresenter(this, EsimDetailsFetcher.newInstance());
        this.detailedNumbers = getNumbers();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the listeners are set, because the item-click listener below calls
        // asyncViewModel. Its observers are tied to the view lifecycle.
        initViewModel();
        setHeaderNormalTitle(getHeaderTitle());

        // At least one eligible number shows the picker; otherwise only the no-numbers layout is
        // visible.
        if(this.detailedNumbers != null && this.detailedNumbers.size()>0){
            no_numbers_layout.setVisibility(View.GONE);
            numbers_layout.setVisibility(View.VISIBLE);
        }else{
            no_numbers_layout.setVisibility(View.VISIBLE);
            numbers_layout.setVisibility(View.GONE);
        }

        btnproceed.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // If contact info needs an update and the first popup option is enabled, the
                // contact dialog is shown instead of proceeding. If an update is required but that
                // option is disabled, the click proceeds as usual. getPopupOptions() must hold at
                // least one element.
                if(Utils.getUser()!=null && Utils.getUser().getContactInfo()!=null){
                    if(Utils.getUser().getContactInfo().getIsUpdateRequired()){
                        if(RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getPopupOptions()[0].getIsEnabled()){
                            CpiDialogFragment dialog=CpiDialogFragment.Companion.newInstance(false);
                            dialog.setCallback(new CpiDialogFragment.Callback() {
                                @Override
                                public void onUpdate() {
                                    dialog.dismiss();
                                    startActivity(new Intent(getContext(), ContactInfoRequestActivity.class));
                                }

                                @Override
                                public void skip() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void changePassword() {

                                }
                            });
                            dialog.show(getChildFragmentManager(),"");
                        }else{
                            onProceedBtn();
                        }
                    }else{
                        onProceedBtn();
                    }
                }else{
                    onProceedBtn();
                }

            }
        });

        // The chosen dropdown entry is sent as a one-element list. For example, tapping the second
        // entry asks the price for that single number, and the reply arrives through the observer
        // set up in initViewModel.
        editServiceNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                List<String> numbers = new ArrayList<>();
                numbers.add(String.valueOf(editServiceNumber.getAdapter().getItem(position)));
                asyncViewModel.esimInquiryPrice(numbers);
            }
        });

        // Picks the font by UI language: the Arabic font when Localization reports Arabic,
        // otherwise the Latin one.
        editServiceNumber.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity()) : Localization.getFuturaBook(getActivity()));

        // Must follow the detailedNumbers load in onCreate, because the adapter is built over that
        // list.
        initAutoCompleteTextView();
        btnDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editServiceNumber.showDropDown();
            }
        });

        // Opens the terms screen. The tap does not change any swap state.
        tvTerms.setOnClickListener(v -> {
            Intent puk = new Intent(getActivity(), ESimTermsActivity.class);
            startActivity(puk);
        });
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "eSim Swap";
    }

    /**
     * Opens the PIN screen for result 1101, the code onActivityResult checks. The OTP reference
     * travels under the "number" extra and the number argument under "message".
     */
    @Override
    public void onGenerateOTP(String otpReference, String operationName, String number) {
        Intent intent = new Intent(getActivity(), OfferPinActivity.class);
        intent.putExtra("number",otpReference);
        intent.putExtra("type","");
        intent.putExtra("isAddon", true);
        intent.putExtra("operationName", operationName);
        intent.putExtra("requestCode", 1101);
        intent.putExtra("message", number);
        startActivityForResult(intent, 1101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful 1101 result is handled. The first eSIM in the returned "data" response
        // starts the reset. Any exception here, such as a missing intent or a failed cast, is
        // printed and swallowed, so the screen simply stays as it is.
        if (requestCode == 1101 && resultCode == Activity.RESULT_OK) {
            try {
                EsimDetailsResponse response = (EsimDetailsResponse) data.getSerializableExtra("data");
                if (response != null && response.getESimDataList() != null && response.getESimDataList().length > 0) {
                    onSimSwap(response.getESimDataList()[0]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onQRCOdeOn() {
        Intent qrCodeactivity = new Intent(getActivity(), EsimQRCodeActivity.class);
        qrCodeactivity.putExtra("esimData", eSimData);
        qrCodeactivity.putExtra("qrstatus", true);

        startActivity(qrCodeactivity);
    }

    @Override
    public void onQRCOdeOff() {
        Intent qrCodeactivity = new Intent(getActivity(), EsimQRCodeActivity.class);
        qrCodeactivity.putExtra("esimData", eSimData);
        qrCodeactivity.putExtra("qrstatus", false);

        startActivity(qrCodeactivity);
    }

    private void initAutoCompleteTextView() {
        // Suggestions filtered by typing appear only after 9 characters. The drop-down button
        // opens the list without typing.
        editServiceNumber.setThreshold(9);
        editServiceNumber.setAdapter(new ArrayAdapter(getActivity(),
                R.layout.ooredoo_simple_dropdown_item, R.id.ooreedoTextView,  detailedNumbers));
    }

    @Override
    public String getHeaderTitle() {
        return getString(R.string.sim_swap);
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    public void onDestroyView() {
        // Puts back the parent header title before the view is torn down, undoing the title set in
        // onViewCreated.
        setHeaderNormalTitle(getString(R.string.sim_managment));
        super.onDestroyView();
    }

    @Override
    protected String getErrorType() {
        return "eSIM Swap Failed";
    }

    @Override
    public void onEsimDetailsLoaded(ESimData[] esimsData) {

    }


    @Override
    public void onNoEsim() {

    }


    @Override
    public void onResetEsim(ESimData eSimData) {
        // Keeps the reset eSIM for the QR callbacks and flags in DataHolder that a swap happened.
        // An inactive eSIM also triggers fetchRadioStatus.
        this.eSimData = eSimData;
        DataHolder.getInstance().setSwapped(true);
        if (!eSimData.getIsActive()) {
            fetchRadioStatus();
        }
    }

    @Override
    public void onEsimFail() {

    }

    @Override
    public void onEsimPrice(EsimInquiryPriceResponse esimInquiryPriceResponse) {
        // Performs the same summary update as the price observer in initViewModel. It differs from
        // a no-payment response only in showing needToPay_rl and the price.
        this.isNeedtoPay = esimInquiryPriceResponse.getNeedToPay();
        if (esimInquiryPriceResponse.getNeedToPay()) {
            swapView.setVisibility(View.VISIBLE);
            needToPay_rl.setVisibility(View.VISIBLE);
            // Builds the summary text as the message, a space, the typed number and an exclamation
            // mark. The non-Arabic text puts a space before the mark, and the no-payment branch
            // below swaps that spacing.
            txtServiceNumber.setText(Localization.isArabic() ? (getContext().getString(R.string.swap_messsage)).concat(" ") + editServiceNumber.getText().toString().concat("!") :
                    (getContext().getString(R.string.swap_messsage)).concat(" ") + editServiceNumber.getText().toString() + " !");
            // With price 50, the Arabic text is "50 " followed by the currency label; otherwise it
            // is the label directly followed by "50".
            swap_price.setText(Localization.isArabic() ? esimInquiryPriceResponse.getPrice() +" " + getContext().getString(R.string.qr) :
                    getContext().getString(R.string.qr) + esimInquiryPriceResponse.getPrice());
            // onProceedBtn later passes this stored number, not the field text, to simSwap.
            DataHolder.getInstance().setSwappingNumber(editServiceNumber.getText().toString());
            DataHolder.getInstance().setSwapPrice(String.valueOf(esimInquiryPriceResponse.getPrice()));
            // A number not found among the services counts as postpaid, because isPrepaidNumber
            // returns false for it.
            if(isPrepaidNumber(editServiceNumber.getText().toString())) {
                DataHolder.getInstance().setSwapNumberType("prepaid");
            }else{
                DataHolder.getInstance().setSwapNumberType("postpaid");
            }
        } else {
            swapView.setVisibility(View.VISIBLE);
            needToPay_rl.setVisibility(View.GONE);

            txtServiceNumber.setText(Localization.isArabic() ? (getContext().getString(R.string.swap_messsage)).concat(" ") + editServiceNumber.getText().toString().concat(" !") :
                    (getContext().getString(R.string.swap_messsage)).concat(" ") + editServiceNumber.getText().toString() + "!");
            DataHolder.getInstance().setSwappingNumber(editServiceNumber.getText().toString());
            DataHolder.getInstance().setSwapPrice(String.valueOf(esimInquiryPriceResponse.getPrice()));
            if(isPrepaidNumber(editServiceNumber.getText().toString())) {
                DataHolder.getInstance().setSwapNumberType("prepaid");
            }else{
                DataHolder.getInstance().setSwapNumberType("postpaid");
            }

        }
    }

    @Override
    public void onSimSwap(ESimData eSimData) {
        // Resets the eSIM identified by its msisdn and iccid. The result comes back through
        // onResetEsim.
        esimsPresenter.resetEsimDetails(eSimData.getMsisdn(), eSimData.getIccid(), requireContext());
    }

    @Override
    public void onPaymentSuccess(InitiatedPayment initiatedPayment) {

    }

    /**
     * check if entered number is prepaid number
     */
    boolean isPrepaidNumber (String enteredNumber){
        // Compares numbers ignoring case, and the first matching service decides the answer. If
        // nothing matches, the result is false, which callers treat as postpaid.
        boolean isPrepaid = false;
        for ( Service service :
                serviceNumbersList) {
            if(service.getServiceNumber().equalsIgnoreCase(enteredNumber)){
                isPrepaid = service.getPrepaid();
                break;
            }
        }
        return isPrepaid;
    }

    @Override
    protected List<String> getNumbers() {
        // Flags each service whose number matches any eSIM msisdn, comparing every service with
        // every eSIM. A null array flags nothing.
        if (eSimsData != null) {
            for (int i = 0; i < serviceNumbersList.size(); i++) {
                for (int j = 0; j < eSimsData.length; j++) {
                    if (serviceNumbersList.get(i).getServiceNumber().equalsIgnoreCase(eSimsData[j].getMsisdn()))
                        serviceNumbersList.get(i).setIs_eSIM(true);
                }
            }
        }
        // Keeps non-eSIM services whose id is in getServiceIds, plus prepaid services with id
        // "-999". For example, with A (listed id), B ("-999", prepaid), C ("-999", postpaid) and D
        // (flagged eSIM), the result is [A, B].
        List<String> items = new ArrayList<>();
        for (Service s : serviceNumbersList) {
            if (!s.getIs_eSIM()) {
                if (isInServiceIds(s.getServiceId())) {
                    items.add(s.getServiceNumber());
                } else if (s.getServiceId().equalsIgnoreCase("-999") && s.getPrepaid()) {
                    items.add(s.getServiceNumber());
                }
            }
        }
        return items;
    }
    @Override
    protected boolean isInServiceIds(String id) {
        // Linear scan using equals, so a null id never matches and returns false.
        for (String s : getServiceIds())
            if (s.equals(id)) return true;
        return false;
    }

    String[] getServiceIds() {
        // The five allowed service ids, turned into strings so they can be compared with Service
        // ids.
        return new String[]{
                String.valueOf(Constants.HALA_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.HALAGO_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.SHAHRY_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.CRMIDs.shahrySubscription),
                String.valueOf(Constants.CRMIDs.mobileBroadband),
        };
    }
    private List<String> geteSimNumbers() {
        List<Service> serviceList = getAllServiceNumbers();
        List<String> items = new ArrayList<>();
        for (Service s : serviceList) {
            if (isInServiceIds(s.getServiceId())) {
                items.add(s.getServiceNumber());
            } else if ((s.getServiceId() == null || s.getServiceId().isEmpty()) && s.getPrepaid()) {
                items.add(s.getServiceNumber());
            }
        }
        return items;
    }


    /**
     * A paid swap hands off to the payment details fragment, replacing content_frame. A free swap
     * asks for confirmation first and only starts simSwap after the user taps yes.
     */
    void onProceedBtn() {
        if (isNeedtoPay) {

            getFragmentManager().beginTransaction().replace(R.id.content_frame, EsimSwapPaymentDetailsFragment.newInstance(), "esim_list").commit();
        } else {
            MyDialog dialog = new MyDialog(getContext());
            // The confirm message is the confirmation text, a space, the typed number and " ?".
            // Cancel just closes the dialog.
            dialog.setTitle("").setMessage(getResources().getString(R.string.swap_confirmation) + " " + editServiceNumber.getText().toString() + " ?").setCancelText(getContext().getResources().getString(R.string.cancel)).setActionText(getContext().getResources().getString(R.string.yes)).setActionListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if(Utils.getUser()!=null){
                        // After confirming, a required contact update with the first popup option
                        // enabled shows the contact dialog and does not start the swap. Skip only
                        // closes that dialog. Every other case starts the swap with "bill" and the
                        // prepaid or postpaid type.
                        if(Utils.getUser()!=null && Utils.getUser().getContactInfo()!=null && Utils.getUser().getContactInfo().getIsUpdateRequired()){
                            if(RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getPopupOptions()[0].getIsEnabled()){
                                CpiDialogFragment dialogFragment=CpiDialogFragment.Companion.newInstance(false);
                                dialogFragment.setCallback(new CpiDialogFragment.Callback() {
                                    @Override
                                    public void onUpdate() {
                                        dialogFragment.dismiss();
                                        startActivity(new Intent(requireContext(), ContactInfoRequestActivity.class));
                                    }

                                    @Override
                                    public void skip() {
                                        dialogFragment.dismiss();
                                    }

                                    @Override
                                    public void changePassword() {

                                    }
                                });
                                // This dialog is shown on the activity's fragment manager, unlike
                                // the proceed-button dialog, which uses the child fragment
                                // manager.
                                dialogFragment.show(requireActivity().getSupportFragmentManager(),"");
                            }else{
                                if (isPrepaidNumber(editServiceNumber.getText().toString())) {
                                    esimsPresenter.simSwap(DataHolder.getInstance().getSwappingNumber(), "prepaid", "bill", requireContext());
                                } else {
                                    esimsPresenter.simSwap(DataHolder.getInstance().getSwappingNumber(), "postpaid", "bill", requireContext());
                                }
                            }


                        }else{
                            if (isPrepaidNumber(editServiceNumber.getText().toString())) {
                                esimsPresenter.simSwap(DataHolder.getInstance().getSwappingNumber(), "prepaid", "bill", requireContext());
                            } else {
                                esimsPresenter.simSwap(DataHolder.getInstance().getSwappingNumber(), "postpaid", "bill", requireContext());
                            }
                        }
                    }else{
                        if (isPrepaidNumber(editServiceNumber.getText().toString())) {
                            esimsPresenter.simSwap(DataHolder.getInstance().getSwappingNumber(), "prepaid", "bill", requireContext());
                        } else {
                            esimsPresenter.simSwap(DataHolder.getInstance().getSwappingNumber(), "postpaid", "bill", requireContext());
                        }
                    }

                }
            }).setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        }

    }


    private void initViewModel() {
        // The view model is scoped to this fragment, and handleCloudError attaches the inherited
        // error handling to it before the observers are added.
        asyncViewModel = new ViewModelProvider(this).get(AsyncViewModel.class);
        handleCloudError(asyncViewModel);
        asyncViewModel.getEsimDetailsResponse().observe(getViewLifecycleOwner(), new Observer<EsimDetailsResponse>() {
            @Override
            public void onChanged(EsimDetailsResponse esimDetailsResponse) {
                // Resets the first eSIM in the response, so the array must be non-empty when this
                // fires.
                esimsPresenter.resetEsimDetails(esimDetailsResponse.getESimDataList()[0].getMsisdn(), esimDetailsResponse.getESimDataList()[0].getIccid(), requireActivity());
            }
        });


        asyncViewModel.getEsimInquiryPriceResponse().observe(getViewLifecycleOwner(), new Observer<EsimInquiryPriceResponse>() {
            @Override
            public void onChanged(EsimInquiryPriceResponse esimInquiryPriceResponse) {
                // Stores the payment flag and then updates the summary, price text and DataHolder
                // values, following the same steps as onEsimPrice.
                isNeedtoPay = esimInquiryPriceResponse.getNeedToPay();
                if (esimInquiryPriceResponse.getNeedToPay()) {
                    swapView.setVisibility(View.VISIBLE);
                    needToPay_rl.setVisibility(View.VISIBLE);
                    txtServiceNumber.setText(Localization.isArabic() ? (getContext().getString(R.string.swap_messsage)).concat(" ") + editServiceNumber.getText().toString().concat("!") :
                            (getContext().getString(R.string.swap_messsage)).concat(" ") + editServiceNumber.getText().toString() + " !");
                    swap_price.setText(Localization.isArabic() ? esimInquiryPriceResponse.getPrice() +" " + getContext().getString(R.string.qr) :
                            getContext().getString(R.string.qr) + esimInquiryPriceResponse.getPrice());
                    DataHolder.getInstance().setSwappingNumber(editServiceNumber.getText().toString());
                    DataHolder.getInstance().setSwapPrice(String.valueOf(esimInquiryPriceResponse.getPrice()));
                    if(isPrepaidNumber(editServiceNumber.getText().toString())) {
                        DataHolder.getInstance().setSwapNumberType("prepaid");
                    }else{
                        DataHolder.getInstance().setSwapNumberType("postpaid");
                    }
                } else {
                    swapView.setVisibility(View.VISIBLE);
                    needToPay_rl.setVisibility(View.GONE);

                    txtServiceNumber.setText(Localization.isArabic() ? (getContext().getString(R.string.swap_messsage)).concat(" ") + editServiceNumber.getText().toString().concat(" !") :
                            (getContext().getString(R.string.swap_messsage)).concat(" ") + editServiceNumber.getText().toString() + "!");
                    DataHolder.getInstance().setSwappingNumber(editServiceNumber.getText().toString());
                    DataHolder.getInstance().setSwapPrice(String.valueOf(esimInquiryPriceResponse.getPrice()));
                    if(isPrepaidNumber(editServiceNumber.getText().toString())) {
                        DataHolder.getInstance().setSwapNumberType("prepaid");
                    }else{
                        DataHolder.getInstance().setSwapNumberType("postpaid");
                    }

                }
                isNeedtoPay = esimInquiryPriceResponse.getNeedToPay();
                if (esimInquiryPriceResponse.getNeedToPay()) {
                    swapView.setVisibility(View.VISIBLE);
                    needToPay_rl.setVisibility(View.VISIBLE);
                    txtServiceNumber.setText(Localization.isArabic() ? (getContext().getString(R.string.swap_messsage)).concat(" ") + editServiceNumber.getText().toString().concat("!") :
                            (getContext().getString(R.string.swap_messsage)).concat(" ") + editServiceNumber.getText().toString() + " !");
                    swap_price.setText(Localization.isArabic() ? esimInquiryPriceResponse.getPrice() +" " + getContext().getString(R.string.qr) :
                            getContext().getString(R.string.qr) + esimInquiryPriceResponse.getPrice());
                    DataHolder.getInstance().setSwappingNumber(editServiceNumber.getText().toString());
                    DataHolder.getInstance().setSwapPrice(String.valueOf(esimInquiryPriceResponse.getPrice()));
                    if(isPrepaidNumber(editServiceNumber.getText().toString())) {
                        DataHolder.getInstance().setSwapNumberType("prepaid");
                    }else{
                        DataHolder.getInstance().setSwapNumberType("postpaid");
                    }
                } else {
                    swapView.setVisibility(View.VISIBLE);
                    needToPay_rl.setVisibility(View.GONE);

                    txtServiceNumber.setText(Localization.isArabic() ? (getContext().getString(R.string.swap_messsage)).concat(" ") + editServiceNumber.getText().toString().concat(" !") :
                            (getContext().getString(R.string.swap_messsage)).concat(" ") + editServiceNumber.getText().toString() + "!");
                    DataHolder.getInstance().setSwappingNumber(editServiceNumber.getText().toString());
                    DataHolder.getInstance().setSwapPrice(String.valueOf(esimInquiryPriceResponse.getPrice()));
                    if(isPrepaidNumber(editServiceNumber.getText().toString())) {
                        DataHolder.getInstance().setSwapNumberType("prepaid");
                    }else{
                        DataHolder.getInstance().setSwapNumberType("postpaid");
                    }

                }
            }
        });
    }

    /**
     * On a broadcast whose QID_VERIFIED_KEY extra is true, runs the proceed step again. A missing
     * or false extra is ignored.
     */
    BroadcastReceiver QIDVerification = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra(Constants.QID_VERIFIED_KEY) && intent.getBooleanExtra(Constants.QID_VERIFIED_KEY, false))
                onProceedBtn();
        }
    };

    /**
     * Called from onCreateView, so every view field is set before onViewCreated uses it.
     */
    private void bindView(View view) {
        editServiceNumber = view.findViewById(R.id.editServiceNumber);
        btnDropDown = view.findViewById(R.id.btnDropDown);
        btnproceed = view.findViewById(R.id.btnproceed);
        swapView = view.findViewById(R.id.swapView);
        txtServiceNumber = view.findViewById(R.id.txtServiceNumber);
        swap_price = view.findViewById(R.id.swap_price);
        needToPay_rl = view.findViewById(R.id.needToPay_rl);
        numbers_layout = view.findViewById(R.id.numbers_layout);
        no_numbers_layout = view.findViewById(R.id.no_numbers_layout);
        tvTerms = view.findViewById(R.id.tvTerms);
    }
}
