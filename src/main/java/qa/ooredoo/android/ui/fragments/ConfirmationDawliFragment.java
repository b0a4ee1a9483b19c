/*
 * Shows a confirmation screen for one Dawli card tariff and lets the user pay for it by credit
 * card, by Hala balance deduction or by adding it to the bill. onCreate reads the tariff, service,
 * number and flags from the arguments and asks the presenter for eligible countries, which come
 * back through onDawliCountriesLoaded into a three-column grid that a button expands or collapses.
 * The credit-card path sends a payment-initiation request and opens the payment web fragment. The
 * other path shows a confirmation dialog and then does one of three things: starts QID
 * verification and waits for a broadcast, charges directly through one of four requests, or hands
 * off to TopUpVerifyFragment. Every direct charge ends in handleAddToBillOrDeductFromBalance,
 * while the shared dialog field and qidReceiverRegistered tie the verification receiver to the
 * confirmation dialog's lifetime.
 */
package qa.ooredoo.android.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.expandablelayout.library.ExpandableLayoutItem;
import com.google.gson.Gson;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.R;
import qa.ooredoo.android.TopUpVerifyFragment;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.CountriesAdapter;
import qa.ooredoo.android.events.UpdateDashboardEvent;
import qa.ooredoo.android.facelift.activities.QIDVerifyActivity;
import qa.ooredoo.android.facelift.fragments.PaymentGateWayWebFragment;
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBillNonLoggedInRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBillRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.HalaDebitNonLoggedInRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.HalaDebitRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateQPaymentWithBillorBalanceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.OoredooTopUpDawliInteractor;
import qa.ooredoo.android.mvp.presenter.OoredooTopUpDawliPresenter;
import qa.ooredoo.android.mvp.view.OoredooTopupDawliContract;
import qa.ooredoo.android.ui.views.OoredooButton;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.android.ui.views.SpacesItemDecoration;
import qa.ooredoo.selfcare.sdk.model.DawliCountries;
import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;
import qa.ooredoo.selfcare.sdk.model.TopUpBenefit;
import qa.ooredoo.selfcare.sdk.model.TopUpService;
import qa.ooredoo.selfcare.sdk.model.TopUpTariff;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the Dawli contract view so the presenter created in onCreate can deliver the
 * countries list back to this fragment.
 */
public class ConfirmationDawliFragment extends OoredooBaseFragment implements OoredooTopupDawliContract.View {
    private CountriesAdapter countriesAdapter;

    public OoredooFontTextView tvMobileNumber;

    public OoredooFontTextView tvDawliType;

    public OoredooFontTextView tvDawliPrice;

    public OoredooFontTextView tvMinutes;

    public OoredooFontTextView tvDays;

   public OoredooButton btnPayWithCreditCard;

   public OoredooButton btnDeductFromHalaBalance;

   public ExpandableLayoutItem expandableLayout;

   public OoredooFontTextView  tvTermsCondition;

    public OoredooFontTextView  tvDescription;
    /**
     * Used both as the grid span count and as the decoration's column count, so the two stay in
     * step.
     */
    private static final int NUM_GRID_COLUMNS = 3;
    private RecyclerView rvCountries;
    TopUpTariff tariff;
    private TopUpService topupService;
    boolean isHala = false;
    boolean fromList = false;
    String number;
    /**
     * price comes from the tariff, and topupType is fixed in onCreate; both are forwarded to
     * TopUpVerifyFragment when the flow does not start from the list.
     */
    String price, subscriptionCode, subscriptionHandle, topupType = "";
    /**
     * Holds the confirmation dialog from createDeductionAddBill so the QIDVerification receiver
     * can dismiss it once verification succeeds.
     */
    private MyDialog dialog;
    private boolean isHalaGo = false;
    /**
     * True only while QIDVerification is registered, so that onDestroy and the dialog's dismiss
     * listener unregister it at most once; unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private boolean qidReceiverRegistered = false;
    OoredooTopUpDawliPresenter presenter;

    public ConfirmationDawliFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new OoredooTopUpDawliPresenter(this, new OoredooTopUpDawliInteractor());
        // The denominations string defaults to empty when absent; the countries come back through
        // onDawliCountriesLoaded rather than as a return value.
        presenter.getDawliEligibleCountries(getArguments().getString(Constants.DAWLI_DENOMINATIONS, ""), requireContext());

        // The tariff and service must both be in the arguments, because their getters are called
        // directly a few lines below.
        tariff = (TopUpTariff) getArguments().getSerializable(Constants.TARIFFS_KEY);
        topupService = (TopUpService) getArguments().getSerializable(Constants.TOPUP_SERVICES);
        isHala = getArguments().getBoolean(Constants.IS_HALA_KEY, false);
        fromList = getArguments().getBoolean(Constants.FROM_LIST_KEY, false);
        number = getArguments().getString(Constants.SELECTED_NUMBER_KEY);
        // The Hala Go flag defaults to false; later code treats it the same as isHala for choosing
        // the message, the request type and the dashboard refresh.
        isHalaGo = getArguments().getBoolean(Constants.IS_HALA_GO_KEY);
        price = tariff.getPrice();
        topupType = "Dawli Card";
        subscriptionHandle = topupService.getSubscriptionHandle();
        subscriptionCode = topupService.getSubscriptionCode();
    }

    @Override
    public void onDestroy() {
        // Covers the case where the fragment is destroyed while QID verification is still pending
        // and the confirmation dialog was never dismissed.
        if (qidReceiverRegistered && getActivity() != null) {
            qidReceiverRegistered = false;
            getActivity().unregisterReceiver(QIDVerification);
        }
        super.onDestroy();
    }

    /**
     * Creates a new instance of this fragment with an empty arguments bundle.
     *
     * @return A new instance of fragment ConfirmationDawliFragment.
     */
    public static ConfirmationDawliFragment newInstance() {
        Bundle args = new Bundle();

        ConfirmationDawliFragment fragment = new ConfirmationDawliFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dawli_confirmation, container, false);
        // bindView must run here because onViewCreated uses the bound views straight away.
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvCountries = view.findViewById(R.id.listFlags);

        rvCountries.setHasFixedSize(true);
        rvCountries.setLayoutManager(new GridLayoutManager(getActivity(), NUM_GRID_COLUMNS));
        SpacesItemDecoration decoration = new SpacesItemDecoration(NUM_GRID_COLUMNS, 10, false);
        rvCountries.addItemDecoration(decoration);
        final TextView btnShowCountries = view.findViewById(R.id.btnShowCountries);
        btnShowCountries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsed shows a plus icon and expanded shows a subtract icon. In Arabic the
                // icon goes in the left (start) drawable slot; otherwise it goes in the right
                // slot.
                if (expandableLayout.isOpened()) {
                    expandableLayout.hide();
                    if (Localization.isArabic())
                        btnShowCountries.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
                    else
                        btnShowCountries.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_plus, 0);
                } else {
                    expandableLayout.show();
                    if (Localization.isArabic())
                        btnShowCountries.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_subtract, 0, 0, 0);
                    else
                        btnShowCountries.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_subtract, 0);
                }
            }
        });
        // Passes the start index of the standalone terms phrase inside the full label text
        // together with the primary colour; indexOf returns -1 if the phrase is not found in the
        // label.
        tvTermsCondition.spanColor(tvTermsCondition.getText().toString().indexOf(getActivity().getString(R.string.tvTermsConditionsAlone)), 0, getActivity().getResources().getColor(R.color.colorPrimary));
        tvTermsCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A local dialog that is separate from the dialog field, so opening the terms does
                // not replace the stored confirmation dialog.
                final MyDialog dialog = new MyDialog(getActivity());
                dialog.init(getActivity().getResources().getString(R.string.tvTermsConditionsAlone), getActivity().getResources().getString(R.string.termsPay),
                        getResources().getString(R.string.ok_label), null, getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.grey_text_middle),
                        getActivity().getResources().getColor(R.color.colorPrimary), -1, getActivity().getResources().getColor(R.color.white),
                        -1, getActivity().getResources().getColor(R.color.white), 3);
                dialog.show();

                // The terms dialog's only button closes it and has no other effect.
                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        dialog.dismiss();
                    }
                });
            }
        });

        tvMobileNumber.setText(number);
        tvDawliPrice.setText(tariff.getPrice());
        tvDawliType.setText(tariff.getName());
        tvDescription.setText(tariff.getNote());
        // Benefit order 1 fills the days field and order 2 the minutes field; a missing order
        // shows an empty string.
        tvDays.setText(getFromBenifit(1));
        tvMinutes.setText(getFromBenifit(2));
        // One button serves both flows. It reads as Hala deduction unless neither Hala flag is
        // set, in which case it reads add-to-bill, and createDeductionAddBill charges the same way.
        if (!isHala && !isHalaGo) {
            btnDeductFromHalaBalance.setText(R.string.add_to_bill);
        }
        btnDeductFromHalaBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createDeductionAddBill();
            }
        });

        // Checks connectivity before starting the credit-card request; with no connection it shows
        // the internet message and sends nothing.
        btnPayWithCreditCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isConnectingToInternet(getActivity()))
                    InitiatePayment();
                else
                    Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.internetMessage));
            }
        });
    }

    /**
     * Builds and shows the confirm/cancel dialog for the non-card payment. The confirm button then
     * routes to QID verification, a direct charge or TopUpVerifyFragment.
     */
    private void createDeductionAddBill() {
        dialog = new MyDialog(getActivity());
        // The Hala flags choose between the deduct wording and the add-to-bill wording. Arabic
        // puts the price before the currency string, for example will_deduct + "30" + qr +
        // from_your_hala, while other languages put the currency first: will_deduct + qr + "30" +
        // from_your_hala.
        String message = isHala || isHalaGo ?
                Localization.isArabic() ? getActivity().getString(R.string.will_deduct) + price + getString(R.string.qr) + getActivity().getString(R.string.from_your_hala)
                        : getActivity().getString(R.string.will_deduct) + getString(R.string.qr) + price + getActivity().getString(R.string.from_your_hala)
                :
                Localization.isArabic() ? getActivity().getString(R.string.will_add) + price + getString(R.string.qr) + getActivity().getString(R.string.to_your_bill)
                        :
                        getActivity().getString(R.string.will_add) + getString(R.string.qr) + price + getActivity().getString(R.string.to_your_bill);
        dialog.init(message, "", getActivity().getString(R.string.confirm),
                getActivity().getString(R.string.cancel), getActivity().getResources().getColor(R.color.grey_text),
                -1, getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.grey_text),
                getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.colorPrimary),
                getActivity().getResources().getColor(R.color.white), 1);
        dialog.show();

        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // QID verification runs only for add-to-bill from the list, when a user exists for
                // the MSISDN and the user is not B2B. Every other case falls through to the direct
                // charge or the verify screen.
                if (fromList && Utils.getUserByMSISDN() != null && !isHala && !isHalaGo && !Utils.isB2BUser()) {
                    Intent intent = new Intent(getActivity(), QIDVerifyActivity.class);
                    intent.putExtra(Constants.SERVICE_NUMBER_KEY, number);
                    // Inside this branch isHala is always false, so the type sent is always
                    // "postpaid".
                    intent.putExtra(Constants.SERVICE_NUMBER_TYPE_KEY, isHala ? "prepaid" : "postpaid");
                    startActivity(intent);
                    // The receiver is registered as not exported, so only broadcasts from within
                    // the app reach it; the flag records the registration for later cleanup.
                    IntentFilter filter = new IntentFilter(Constants.QID_VERIFICATION_KEY);
                    ContextCompat.registerReceiver(getActivity(), QIDVerification, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
                    qidReceiverRegistered = true;
                    // The receiver is unregistered when the dialog is finally dismissed, which
                    // QIDVerification does after a positive result.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            if (qidReceiverRegistered && getActivity() != null) {
                                qidReceiverRegistered = false;
                                getActivity().unregisterReceiver(QIDVerification);
                            }
                        }
                    });
                    // hide rather than dismiss keeps the dialog alive without firing the dismiss
                    // listener, so the receiver stays registered while the verification activity
                    // runs.
                    dialog.hide();
                }
                else {
                    // From the list, the charge runs here directly; otherwise the number,
                    // subscription details, combined Hala flag, price and type are passed to
                    // TopUpVerifyFragment.
                    if (fromList) {
                        dialog.dismiss();
                        AddToBillOrDeductFromBalance();
                    } else {
                        dialog.dismiss();
                        // Bundling fragment arguments
                        Bundle args = new Bundle();
                        args.putString(Constants.SELECTED_NUMBER_KEY, number);
                        args.putBoolean(Constants.FROM_LIST_KEY, fromList);
                        args.putString(Constants.SUBSCRIPTION_HANDLE_KEY, subscriptionHandle);
                        args.putString(Constants.SUBSCRIPTION_CODE_KEY, subscriptionCode);
                        args.putBoolean(Constants.IS_HALA_KEY, isHala || isHalaGo);
                        args.putString(Constants.PRICE_KEY, price);
                        args.putString(Constants.TOPUP_TYPE, topupType);
                        // Creating new fragment
                        Fragment fragment = new TopUpVerifyFragment();
                        fragment.setArguments(args);
                        // Moving to new fragment
                        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).addToBackStack(null).commit();
                    }
                }
            }
        });

        dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.getNoButton().setButtonShape(2, 1, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white), true);

    }

    /*
     * Getting the corresponding benefit value an text provided by the Topup Service plan
     * */
    private String getFromBenifit(int order) {
        // Returns the first benefit whose order matches. For example, value "30" and name "Days"
        // give "30 Days"; if no benefit matches, the result is "".
        for (TopUpBenefit benefit : tariff.getBenefits()) {
            if (benefit.getOrder() == order)
                return benefit.getValue() + " " + benefit.getName();
        }
        return "";
    }

    @Override
    public void onDawliCountriesLoaded(DawliCountries[] dawliCountries) {
       // A null or empty array leaves the grid without an adapter, so no countries are shown.
       if(dawliCountries!=null && dawliCountries.length>0){
           countriesAdapter = new CountriesAdapter(getActivity(), Arrays.asList(dawliCountries));
           rvCountries.setAdapter(countriesAdapter);
       }
    }

    @Override
    public void onAddToBill() {

    }

    @Override
    public void onDeductFromHalaBalance(TopUpResponse response) {

    }

    @Override
    public void onPayWithCreditCard(PaymentInitiationResponse response) {

    }

    /**
     * Same pattern as the other three charge methods. The request is serialised to JSON only for
     * the error dialog. A null body dismisses loading and shows that dialog. The code
     * "UnAuthorized-Android" only dismisses loading. Any other body goes to the shared handler.
     */
    private void addToBillNonLoggedIn() {
        AddToBillNonLoggedInRequest request = new AddToBillNonLoggedInRequest(number, subscriptionHandle, subscriptionCode);
        String requestBodyToString=new Gson().toJson(request);
        AsyncReop.INSTANCE.addToBillNonLoggedIn(request).enqueue(new Callback<TopUpResponse>() {
            @Override
            public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> response) {
                if(response.body()==null)
                {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(),"","AddToBillNonLoggedIn",requestBodyToString,"","");
                    return;
                }
                TopUpResponse AddToBillresponse = response.body();
                // An unauthorised response shows no dialog here; it only clears the loading
                // indicator.
                if (!"UnAuthorized-Android".equals(AddToBillresponse.operationCode))
                    handleAddToBillOrDeductFromBalance(AddToBillresponse);
                else
                    Utils.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable t) {
                // A transport failure passes null, which makes the handler show the generic
                // service error after clearing loading.
                handleAddToBillOrDeductFromBalance(null);
            }
        });
    }

    /**
     * Logged-in add-to-bill. Unlike addToBillNonLoggedIn, its null-body path uses requireActivity,
     * which throws IllegalStateException if the fragment is no longer attached.
     */
    private void addToBill() {
        AddToBillRequest request = new AddToBillRequest(number, subscriptionHandle, subscriptionCode);
        String requestBodyToString=new Gson().toJson(request);
        AsyncReop.INSTANCE.addToBill(request).enqueue(new Callback<TopUpResponse>() {
            @Override
            public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> response) {
                if(response.body()==null)
                {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(requireActivity(),"","AddToBill",requestBodyToString,"","");
                    return;
                }
                if (!"UnAuthorized-Android".equals(response.body().operationCode))
                    handleAddToBillOrDeductFromBalance(response.body());
                else
                    Utils.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable t) {
                handleAddToBillOrDeductFromBalance(null);
            }
        });
    }

    /**
     * Logged-in Hala deduction, with the same response handling as addToBill.
     */
    private void halaDebit() {
        HalaDebitRequest request = new HalaDebitRequest(number, subscriptionHandle, subscriptionCode);
        String requestBodyToString=new Gson().toJson(request);
        AsyncReop.INSTANCE.halaDebit(request).enqueue(new Callback<TopUpResponse>() {
            @Override
            public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> response) {
                if(response.body()==null)
                {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(requireActivity(),"","HalaDebit",requestBodyToString,"","");
                    return;
                }
                if (!"UnAuthorized-Android".equals(response.body().operationCode))
                    handleAddToBillOrDeductFromBalance(response.body());
                else
                    Utils.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable t) {
                handleAddToBillOrDeductFromBalance(null);
            }
        });
    }

    /**
     * Hala deduction for a user who is not logged in or who did not come from the list, chosen in
     * AddToBillOrDeductFromBalance.
     */
    private void halaDebitNonLoggedIn() {
        HalaDebitNonLoggedInRequest request = new HalaDebitNonLoggedInRequest(number, subscriptionHandle, subscriptionCode);
        String requestBodyToString = new Gson().toJson(request);
        AsyncReop.INSTANCE.halaDebitNonLoggedIn(request).enqueue(new Callback<TopUpResponse>() {
            @Override
            public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> response) {
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(requireActivity(), "", "HalaDebitNonLoggedIn", requestBodyToString, "", "");
                    return;
                }
                if (!"UnAuthorized-Android".equals(response.body().operationCode))
                    handleAddToBillOrDeductFromBalance(response.body());
                else
                    Utils.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable t) {
                handleAddToBillOrDeductFromBalance(null);
            }
        });
    }

    /**
     * Shared outcome handler for all four charge requests. It always clears the loading dialog
     * first, then shows a success dialog, a failure dialog, or the service error when topupResult
     * is null.
     */
    private void handleAddToBillOrDeductFromBalance(TopUpResponse topupResult) {
        //Remove the loading dialog
        Utils.dismissLoadingDialog();
        if(topupResult != null){
            if(topupResult.getResult()){
                // The success text is tvNowDawliAdded, a newline, the number and a blank line,
                // followed by confirmSMSsoon with the number substituted into it.
                String message = getActivity().getString(R.string.tvNowDawliAdded)+"\n" + number+"\n"+"\n";
                String confirmationSMS = String.format(getString(R.string.confirmSMSsoon), number);
                String title = getActivity().getString(R.string.thank_you);
                String yesTitle = getActivity().getString(R.string.do_another_topup);
                message += confirmationSMS;

                final MyDialog dialog = new MyDialog(getActivity());
                dialog.init(title, message, yesTitle,
                        getActivity().getString(R.string.home), getActivity().getResources().getColor(R.color.grey_text),
                        getActivity().getResources().getColor(R.color.grey_text_middle),
                        getActivity().getResources().getColor(R.color.colorPrimary),
                        getActivity().getResources().getColor(R.color.colorPrimary),
                        getActivity().getResources().getColor(R.color.white),
                        getActivity().getResources().getColor(R.color.white),
                        getActivity().getResources().getColor(R.color.white), 0, true, false);
                dialog.show();

                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Pops all entries but one. For example, with 4 entries on the back stack
                        // the loop calls popBackStack 3 times; each pop is queued rather than
                        // applied at once.
                        final int HomeFragment = 1;

                        int kountFragments = getActivity().getSupportFragmentManager().getBackStackEntryCount();
                        for (int i = 0; i < kountFragments - HomeFragment; i++) {
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                        // Only Hala flows ask the dashboard to refresh offers, through the event
                        // bus.
                        if (isHalaGo || isHala)
                            EventBus.getDefault().post(new UpdateDashboardEvent(UpdateDashboardEvent.UPDATE_OFFER_TYPE));
                    }
                });

                dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        try {
                            // Clears the whole back stack. If the fragment's own manager call
                            // throws, it retries on the activity's manager, and a second failure
                            // is only printed.
                            getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        } catch (Exception e) {
                            try {
                                getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            } catch (Exception exceptionSecodn) {
                                exceptionSecodn.printStackTrace();
                            }
                        }
                    }
                });
                // With cancel disabled, the dialog can be left only through its two buttons.
                dialog.setCancelable(false);
                // Only add-to-bill broadcasts "callDetailSub"; Hala flows skip it.
                if (!(isHala || isHalaGo)) {
                    Intent intent = new Intent();
                    intent.setAction("callDetailSub");
                    getActivity().sendBroadcast(intent);
                }
            }else{
                String message = "";
                String title="";
                String yesTitle="";
                int type=0;

                // The code "atb-101", matched ignoring case, gets the thank-you title and dialog
                // type 3. Every other failure code gets the sorry title, the start-over label and
                // type 2, and both cases show the server's alert message.
                if(topupResult.getOperationCode().equalsIgnoreCase("atb-101")){
                    message = topupResult.getAlertMessage();
                    title = getActivity().getString(R.string.thank_you);
                    yesTitle = getActivity().getString(R.string.do_another_topup);
                    type = 3;
                }else{
                    title = getActivity().getString(R.string.sorry);
                    yesTitle = getActivity().getString(R.string.start_over);
                    message = topupResult.getAlertMessage();
                    type = 2;
                }

                // Two newlines and the apology text are appended to the server message in both
                // failure cases.
                message +="\n" +"\n";
                message += getActivity().getString(R.string.we_apologies);

                final MyDialog dialog = new MyDialog(getActivity());
                dialog.init(title, message, yesTitle,
                        getActivity().getString(R.string.home), getActivity().getResources().getColor(R.color.grey_text),
                        getActivity().getResources().getColor(R.color.grey_text_middle),
                        getActivity().getResources().getColor(R.color.colorPrimary),
                        getActivity().getResources().getColor(R.color.grey_text),
                        getActivity().getResources().getColor(R.color.white),
                        getActivity().getResources().getColor(R.color.white),
                        getActivity().getResources().getColor(R.color.white), type, true, false);
                dialog.show();

                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        final int HomeFragment = 1;

                        // Trims the back stack to one entry as in the success case, then adds a
                        // fresh TopUpFragment so the user can start over.
                        int kountFragments = getActivity().getSupportFragmentManager().getBackStackEntryCount();
                        for (int i = 0; i < kountFragments - HomeFragment; i++) {
                            getActivity().getSupportFragmentManager().popBackStack();
                        }

                        Fragment fragment = new TopUpFragment();

                        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).addToBackStack(null).commit();

                    }
                });

                dialog.getNoButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        // Home is reached by broadcasting WENT_HOME_KEY for a registered receiver
                        // to act on, not by a fragment transaction here.
                        intent.setAction(Constants.WENT_HOME_KEY);
                        getActivity().sendBroadcast(intent);
                    }
                });
            }
        }else{
            // A null result comes from onFailure in one of the charge callbacks.
            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
        }
    }

    /**
     * Acts only when the intent carries QID_VERIFIED_KEY set to true. Dismissing the stored dialog
     * fires its dismiss listener, which unregisters this receiver, and then the charge runs. Any
     * other intent is ignored and the receiver stays registered.
     */
    BroadcastReceiver QIDVerification = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra(Constants.QID_VERIFIED_KEY) && intent.getBooleanExtra(Constants.QID_VERIFIED_KEY, false)) {
                dialog.dismiss();
                AddToBillOrDeductFromBalance();
            }
        }
    };

    /**
     * Shows loading and picks one of four requests: Hala flags choose debit or add-to-bill. The
     * non-logged-in variant is used when there is no user and no MSISDN user, or when fromList is
     * false. For example, fromList true with only an MSISDN user selects the logged-in variant.
     */
    private void AddToBillOrDeductFromBalance() {
        Utils.showLoadingDialog(getActivity());

        try {
            if (isHala || isHalaGo) { // if user clicking Deduct from hala balance
                if ((Utils.getUser() == null) && Utils.getUserByMSISDN() == null || fromList == false)
                    halaDebitNonLoggedIn();
                else
                    halaDebit();

            } else { // if user clicking AddToBill
                if ((Utils.getUser() == null) && Utils.getUserByMSISDN() == null || fromList == false)
                    addToBillNonLoggedIn();
                else
                    addToBill();
            }
        } catch (Exception e) {
            // An exception while building or enqueueing a request is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Starts the credit-card payment. A successful result opens PaymentGateWayWebFragment with the
     * InitiatedPayment as a serialised argument, and the return URL travels inside the request.
     */
    private void InitiatePayment() {
        Utils.showLoadingDialog(getActivity());
        String returnURL = "http://m.operator.example/mobile/topupFinal.do";
        InitiateQPaymentWithBillorBalanceRequest request = new InitiateQPaymentWithBillorBalanceRequest(number, subscriptionHandle, subscriptionCode, returnURL);
        String requestBodyToString=new Gson().toJson(request);
        AsyncReop.INSTANCE.initiateQPaymentWithBillorBalance(request).enqueue(new Callback<PaymentInitiationResponse>() {
            @Override
            public void onResponse(Call<PaymentInitiationResponse> call, Response<PaymentInitiationResponse> response) {
                if(response.body()==null)
                {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(),"","InitiateQPaymentWithBillorBalance",requestBodyToString,"","");
                    return;
                }
                PaymentInitiationResponse paymentIntiationResult = response.body();
                // Loading is cleared before the result is inspected, so every branch below runs
                // with the indicator already gone.
                Utils.dismissLoadingDialog();
                if(paymentIntiationResult != null){
                    if(paymentIntiationResult.getResult()){
                        InitiatedPayment initiatedPayment = paymentIntiationResult.getInitiatedPayment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(Constants.PAYMENT_INITIATE_KEY, initiatedPayment);
                        Fragment f = new PaymentGateWayWebFragment();
                        f.setArguments(bundle);
                        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content, f).addToBackStack(null).commit();
                    }else{
                        //user unauthorized
                        if (!"UnAuthorized-Android".equals(paymentIntiationResult.operationCode)) {
                            if(paymentIntiationResult.getAlertMessage().isEmpty()){
                                Utils.showErrorDialog(getActivity(),"","InitiateQPaymentWithBillorBalance",requestBodyToString,paymentIntiationResult.getOperationCode(),paymentIntiationResult.getOperationResult());
                            }else{
                                Utils.showErrorDialog(getActivity(),paymentIntiationResult.getAlertMessage(),"InitiateQPaymentWithBillorBalance",requestBodyToString,paymentIntiationResult.getOperationCode(),paymentIntiationResult.getOperationResult());
                            }

                        }
                    }
                }else{
                    Utils.showErrorDialog(getActivity(),"","InitiateQPaymentWithBillorBalance",requestBodyToString,"","");
                }
            }
            @Override
            public void onFailure(Call<PaymentInitiationResponse> call, Throwable t) {
                // A transport failure clears loading and shows the error dialog with the request
                // JSON but no operation code or result.
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(),"","InitiateQPaymentWithBillorBalance",requestBodyToString,"","");
            }
        });
    }

    /**
     * Looks up the views by id in the inflated fragment_dawli_confirmation layout. It must run
     * before any of these fields are read, and onCreateView calls it before returning the view.
     */
    private void bindView(View view) {
        tvMobileNumber = view.findViewById(R.id.tvMobileNumber);
        tvDawliType = view.findViewById(R.id.tvDawliType);
        tvDawliPrice = view.findViewById(R.id.tvDawliPrice);
        tvMinutes = view.findViewById(R.id.tvMinutes);
        tvDays = view.findViewById(R.id.tvDays);
        btnPayWithCreditCard = view.findViewById(R.id.btnPayWithCreditCard);
        btnDeductFromHalaBalance = view.findViewById(R.id.btnDeductFromHalaBalance);
        expandableLayout = view.findViewById(R.id.expandableLayout);
        tvTermsCondition = view.findViewById(R.id.tvTermsCondition);
        tvDescription = view.findViewById(R.id.tvDescription);
    }
}
