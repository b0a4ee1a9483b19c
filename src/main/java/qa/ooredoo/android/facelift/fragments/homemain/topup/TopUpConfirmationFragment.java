/*
 * Shows the confirmation screen for a chosen top-up tariff and carries out whichever payment
 * option the user taps. The tariff, target number, isHala/isHalaGo/isIddHala flags, balance and
 * color arrive as fragment arguments and are read once in onCreate. onCreateView then binds the
 * views and builds the benefit list, the payment-option list and the tappable terms text. Each
 * option callback opens a confirmation dialog, a verification step or a payment activity, or sends
 * a Retrofit request through AsyncReop, and each response path ends in a success, gifter,
 * payment-gateway or error screen. Behaviour throughout branches on the static TopUpFragment.TYPE,
 * which onTopUpClicked also overwrites, and EventBus registration between onStart and onStop lets
 * a sticky QIDValidationEvent resume a payment after verification.
 */
package qa.ooredoo.android.facelift.fragments.homemain.topup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.AeSimpleSHA1;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.events.QIDValidationEvent;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.activities.PaymentGateWayTopupActivity;
import qa.ooredoo.android.facelift.activities.QIDVerifyActivity;
import qa.ooredoo.android.facelift.adapters.KeyValueRecyclerViewAdapter;
import qa.ooredoo.android.facelift.adapters.TopUpPaymentOptionsRecyclerViewAdapter;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.MyLongTextDialog;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBillNonLoggedInRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBillRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.FinalizeMpassPaymentRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.HalaDebitNonLoggedInRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.HalaDebitRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiatePaymentWithBillorBalanceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateQPaymentWithBillorBalanceRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateQTopupRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateTopupRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.models.KeyValue;
import qa.ooredoo.android.facelift.models.MessageEvent;
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes;
import qa.ooredoo.android.facelift.ooredooevents.gifter.boxofjoy.GifterBoxesActivity;
import qa.ooredoo.android.facelift.transfercredit.topup.GifterSuccessSendDialogFragment;
import qa.ooredoo.android.facelift.transfercredit.topup.TopupWithHalaShahryActivity;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.mvp.fetcher.HalaGoServiceInteractor;
import qa.ooredoo.android.mvp.presenter.HalaGoDataConfirmationPresenter;
import qa.ooredoo.android.mvp.view.HalaGoDataConfrimationContract;
import qa.ooredoo.android.react.paybill.RnPaybillReactActivity;
import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse;
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener handed to TopUpPaymentOptionsRecyclerViewAdapter, which calls the
 * on...Clicked methods below. It is also the view of HalaGoDataConfirmationPresenter, which
 * reports balance and HalaGo payment outcomes back through the contract callbacks near the end of
 * the class.
 */
public class TopUpConfirmationFragment extends RootFragment implements TopUpPaymentOptionsRecyclerViewAdapter.TopUpClick, HalaGoDataConfrimationContract.View {

    /**
     * Bundle keys shared by newInstance and onCreate. Each key must be read back with the type it
     * was written with: for example ARG_PARAM5 holds a double and ARG_PARAM8 an int, and reading
     * either with another getter returns the default instead.
     */
    protected static final String ARG_PARAM1 = "param1";
    protected static final String ARG_PARAM2 = "param2";
    protected static final String ARG_PARAM3 = "param3";
    protected static final String ARG_PARAM4 = "param4";
    protected static final String ARG_PARAM5 = "param5";
    protected static final String ARG_PARAM6 = "param6";
    protected static final String ARG_PARAM7 = "param7";
    protected static final String ARG_PARAM8 = "param8";
    protected static final String ARG_PARAM9 = "param9";
    /**
     * Optional argument key that newInstance does not set, so onCreate reads it only when a caller
     * has added it to the arguments afterwards. When true, the description is hidden and the
     * passport terms text replaces the regular one.
     */
    public static final String IS_PASSPORT = "is_passport";
    protected Tariff selectedTariff;
    protected String selectedNumber;
    /**
     * Balance supplied by the caller. A negative value removes the deduct-from-balance option in
     * setCreatePaymentOptions, and otherwise it is compared with the tariff price to decide
     * whether that option also offers a top-up link.
     */
    protected double halaBalance = 0;
    protected boolean isHala;
    protected boolean isIddHala;
    protected boolean isHalaGo;
    protected int colorRes;
    protected boolean isPassport;
    private String topupType = "";
    /**
     * One reference reused for every MyDialog this screen opens; each new dialog replaces it. The
     * click listeners dismiss through this field, so they close whichever dialog was shown last,
     * and openTopUpVerification dismisses it on the assumption that showPricingDialog has already
     * set it.
     */
    private MyDialog dialog;
    public OoredooRegularFontTextView tvDescription, tvPassTermsCondition, tvTermsCondition, tvTermsCondition_One, tvTermsLink;
    public RecyclerView rvBenefits, rvPaymentOptions;
    /**
     * Copy of the tariff price taken in onCreate. It feeds the pricing messages, the verification
     * bundle and the price-based initiation requests, while other paths read
     * selectedTariff.getPrice() directly.
     */
    private String price;
    /**
     * fromList is true when the selected number is one of the user's own service numbers.
     * openVerification narrows this further, and goVerification uses the pair to choose between
     * QID verification, number verification and paying at once.
     */
    private boolean fromList, openVerification = false;
    /**
     * Request codes that onActivityResult uses to tell results apart. In this class only
     * PAY_HALA_SHAHRY_CODE is passed to startActivityForResult, by openCreditTransfer.
     */
    private static final int LOGIN_REQUST_CREDIT_TRANSFER_CODE = 1334;
    private static final int PAY_HALA_SHAHRY_CODE = 1413;
    private ArrayList<KeyValue> benefitItems;
    private HalaGoDataConfirmationPresenter presenter;
    public View availableCountriesView;

    /**
     * Packs every input into the argument bundle so the system can recreate the fragment with the
     * same state. The list and the tariff go in as Serializable values and are cast back in
     * onCreate.
     */
    public static TopUpConfirmationFragment newInstance(String selectedNumber, ArrayList<KeyValue> benefitItems, Tariff selectedTariff,
                                                        boolean isHala, boolean isHalaGo, double halaBalance, int colorRes, boolean isIddHala) {
        TopUpConfirmationFragment fragment = new TopUpConfirmationFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, benefitItems);
        args.putSerializable(ARG_PARAM2, selectedTariff);
        args.putDouble(ARG_PARAM5, halaBalance);
        args.putBoolean(ARG_PARAM3, isHala);
        args.putString(ARG_PARAM6, selectedNumber);
        args.putBoolean(ARG_PARAM7, isHalaGo);
        args.putInt(ARG_PARAM8, colorRes);
        args.putBoolean(ARG_PARAM9, isIddHala);
        fragment.setArguments(args);
        return fragment;
    }

    public TopUpConfirmationFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All state comes from the arguments, and a tariff must be among them because price is
        // read from it below without a null check.
        if (getArguments() != null) {
            benefitItems = (ArrayList<KeyValue>) getArguments().getSerializable(ARG_PARAM1);
            selectedTariff = (Tariff) getArguments().getSerializable(ARG_PARAM2);
            isHala = getArguments().getBoolean(ARG_PARAM3);
            isHalaGo = getArguments().getBoolean(ARG_PARAM7);
            isIddHala = getArguments().getBoolean(ARG_PARAM9);
            colorRes = getArguments().getInt(ARG_PARAM8);
            halaBalance = getArguments().getDouble(ARG_PARAM5);
            selectedNumber = getArguments().getString(ARG_PARAM6);
            // isYourServiceNumber decides whether the number is one of the user's own. fromList is
            // set before openVerification because openVerification depends on it, and it later
            // also chooses between logged-in and non-logged-in requests.
            fromList = isYourServiceNumber(selectedNumber);
            // Example: an own number for a non-B2B user found by MSISDN with isHala false gives
            // openVerification true, so confirming add-to-bill opens QIDVerifyActivity. The same
            // number with isHala true gives false, and the debit goes straight through.
            openVerification = fromList && Utils.getUserByMSISDN() != null && !isHala && !Utils.isB2BUser();

            price = selectedTariff.getPrice();

            if (getArguments().containsKey(IS_PASSPORT)) {
                isPassport = getArguments().getBoolean(IS_PASSPORT);
            }

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before the adapters and the terms text are built, because those steps
        // write into the bound fields.
        View v = inflater.inflate(R.layout.fragment_topup_confirmation, container, false);
        bindView(v);


        // create presenter
        presenter = new HalaGoDataConfirmationPresenter(this, HalaGoServiceInteractor.newInstance());


        setCreateBenefitAdapter();
        setCreatePaymentOptions();


        // The description is hidden when the tariff has no note or the passport layout is in use;
        // otherwise it shows the note.
        if (TextUtils.isEmpty(selectedTariff.getNote()) || isPassport)
            tvDescription.setVisibility(View.GONE);
        else
            tvDescription.setText(selectedTariff.getNote());


        // Exactly one of the two terms views is visible. createTermsView styles that same view, so
        // the visibility choice and the styling stay in step through isPassport.
        tvTermsCondition.setVisibility(isPassport ? View.GONE : View.VISIBLE);
        tvPassTermsCondition.setVisibility(isPassport ? View.VISIBLE : View.GONE);


        createTermsView();

        return v;
    }


    /**
     * Builds the option list in display order. Each item's type number pairs with its title: 1 pay
     * later with HalaGo, 2 credit card, 5 debit card, 3 deduct from balance, 4 add to bill, and 6
     * pay with Hala or Shahry. All items share the color from colorRes.
     */
    protected void setCreatePaymentOptions() {

        ArrayList<TopUpPaymentTypes> items = new ArrayList<>();

        if (isHalaGo) {
            TopUpPaymentTypes cardItem = new TopUpPaymentTypes();
            cardItem.setType(1);
            cardItem.setIcon(R.drawable.ic_pay_later_with_hala_go);
            cardItem.setTitle(getString(R.string.btn_pay_later_with_hala_go));
            cardItem.setShowSubTitle(true);
            cardItem.setSubTitle(getString(R.string.available_credit_limit));
            cardItem.setDescription("QR XXXX");
            cardItem.setColor(getColor(colorRes));
            items.add(cardItem);
        }


        TopUpPaymentTypes creditCardItem = new TopUpPaymentTypes();
        creditCardItem.setType(2);
        creditCardItem.setIcon(R.drawable.ic_credit_card);
        creditCardItem.setTitle(getString(R.string.pay_with_credit_card));
        creditCardItem.setShowSubTitle(false);
        creditCardItem.setColor(getColor(colorRes));
        items.add(creditCardItem);
        TopUpPaymentTypes debitCardItem = new TopUpPaymentTypes();
        debitCardItem.setType(5);
        debitCardItem.setIcon(R.drawable.ic_credit_card);
        debitCardItem.setTitle(getString(R.string.debit_card));
        debitCardItem.setShowSubTitle(false);
        debitCardItem.setColor(getColor(colorRes));
        items.add(debitCardItem);

        // The balance option needs isHala or isHalaGo and a balance that is not negative. Example:
        // isHala true, halaBalance 5 and price "10" on a number accepted by
        // checkIfContainsTopUpNumber gives an item with the top-up link and the formatted 5 as
        // subtitle. With a balance of 12 the link is dropped but the subtitle stays.
        if ((isHala || isHalaGo) && !(halaBalance < 0)) {
            TopUpPaymentTypes balanceItem = new TopUpPaymentTypes();
            balanceItem.setType(3);
            balanceItem.setIcon(R.drawable.ic_deduct_from_hala);
            balanceItem.setTitle(getString(R.string.bDeductFromHala));
            // When checkIfContainsTopUpNumber rejects the number, the item keeps only its icon,
            // title and color, with no subtitle, balance text or top-up link.
            if (Utils.checkIfContainsTopUpNumber(selectedNumber)) {
                // The top-up link also needs isHala, so a HalaGo tariff with too little balance
                // shows the balance but no link.
                if (halaBalance < Double.parseDouble(selectedTariff.getPrice()) && isHala)
                    balanceItem.setShowTopUp(true);
                balanceItem.setShowSubTitle(true);
                balanceItem.setSubTitle(getString(R.string.available_credit));
                balanceItem.setDescription(Utils.getBillFormat(halaBalance).toString());
            }
            balanceItem.setColor(getColor(colorRes));
            items.add(balanceItem);
        }

        // Add to bill appears only when neither flag is set. A plain tariff therefore lists credit
        // card, debit card and add to bill, followed by the transfer option unless the next check
        // drops it.
        if (!isHala && !isHalaGo) {
            TopUpPaymentTypes addToBillItem = new TopUpPaymentTypes();
            addToBillItem.setType(4);
            addToBillItem.setIcon(R.drawable.ic_add_to_bill);
            addToBillItem.setTitle(getString(R.string.add_to_bill));
            addToBillItem.setShowSubTitle(false);
            addToBillItem.setColor(getColor(colorRes));
            items.add(addToBillItem);
        }

        // The Hala-or-Shahry transfer option is dropped for IDD Hala tariffs, for B2B users, and
        // while the shared TopUpFragment.TYPE is DAWLI_CARDS.
        if (!isIddHala && !Utils.isB2BUser() && TopUpFragment.TYPE != TopUpFragment.DAWLI_CARDS) {
            TopUpPaymentTypes transferBalanceItem = new TopUpPaymentTypes();
            transferBalanceItem.setType(6);
            transferBalanceItem.setIcon(R.drawable.ic_credit_transfer);
            transferBalanceItem.setTitle(getString(R.string.pay_with_hala_or_shahry));
            transferBalanceItem.setSubTitle(getString(R.string.tarnsaction_fee_applicable));
            transferBalanceItem.setShowSubTitle(true);
            transferBalanceItem.setColor(getColor(colorRes));

            items.add(transferBalanceItem);
        }

        // onBalanceLoaded later casts the RecyclerView's adapter back to
        // TopUpPaymentOptionsRecyclerViewAdapter, so the adapter set here must stay of that class.
        TopUpPaymentOptionsRecyclerViewAdapter adapter = new TopUpPaymentOptionsRecyclerViewAdapter(getActivity(), items, this);
        rvPaymentOptions.setAdapter(adapter);

    }


    /**
     * Shows the tariff's key/value benefit rows, taken straight from the arguments, with the
     * divider that getDividerDecoration supplies.
     */
    private void setCreateBenefitAdapter() {
        rvBenefits.addItemDecoration(getDividerDecoration());
        KeyValueRecyclerViewAdapter adapter = new KeyValueRecyclerViewAdapter(getActivity(), benefitItems);
        rvBenefits.setAdapter(adapter);
    }


    /**
     * Turns the terms label inside the visible terms text into a tappable link that opens the full
     * payment terms in a MyLongTextDialog. Precondition: the text must contain the
     * tvTermsConditionsAlone string, because every span below starts at the first occurrence of
     * that string.
     */
    protected void createTermsView() {
        if (isPassport) {
            tvPassTermsCondition.spanColor(tvPassTermsCondition.getText().toString().indexOf(getActivity().getString(R.string.tvTermsConditionsAlone)), 0, getActivity().getResources().getColor(R.color.colorPrimary));
        } else {
            tvTermsCondition.spanColor(tvTermsCondition.getText().toString().indexOf(getActivity().getString(R.string.tvTermsConditionsAlone)), 0, getActivity().getResources().getColor(R.color.colorPrimary));
        }
        OoredooRegularFontTextView tv = isPassport ? tvPassTermsCondition : tvTermsCondition;
        // The text is trimmed before spanning, so the spans end on the last visible character; the
        // spanned copy then replaces the view's text.
        String mystring = tv.getText().toString().trim();
        SpannableString content = new SpannableString(mystring);
        ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.parseColor("#ED1C24"));


        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                new MyLongTextDialog(getActivity()).setTitle(getString(R.string.tvTermsConditionsAlone)).setMessage(getString(R.string.termsPay)).setCancelText(getResources().getString(R.string.ok_label)).show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };

        // Example: for a trimmed text of 40 characters with the label starting at index 25, all
        // three spans cover characters 25 to 40. Underline and color use inclusive flags while the
        // click span is exclusive at both ends, which matters only if text is later inserted at
        // those edges.
        content.setSpan(new UnderlineSpan(), mystring.indexOf(getActivity().getString(R.string.tvTermsConditionsAlone)), mystring.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        content.setSpan(clickableSpan, mystring.indexOf(getActivity().getString(R.string.tvTermsConditionsAlone)), mystring.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(fcsRed, mystring.indexOf(getActivity().getString(R.string.tvTermsConditionsAlone)), mystring.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);


        if (isPassport) {
            tvPassTermsCondition.setText(content);
            // LinkMovementMethod routes touches to the ClickableSpan; without it the link would be
            // drawn but would not respond to taps.
            tvPassTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            tvTermsCondition.setText(content);
            tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPayLaterHalaGoClicked() {

        // Asks the user to confirm the HalaGo amount first. On confirm, a HALA_TOPUP flow orders
        // credit for the tariff price, while every other type pays using the tariff's subscription
        // code. Outcomes come back through presenter callbacks such as
        // onPayWithHalaGoCreditSuccess.
        dialog = new MyDialog(getActivity()).setMessage(String.format(getString(R.string.hala_go_top_up_confirmation_add), selectedTariff.getPrice())).setActionText(getString(R.string.confirm)).setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                if (TopUpFragment.TYPE == TopUpFragment.HALA_TOPUP){
                    presenter.orderHalaGoCredit(selectedNumber, selectedTariff.getPrice(), requireContext());
                }else
                    presenter.payWithHalaGoCredit(selectedNumber, selectedTariff.getSubscriptionCode(), requireContext());
            }
        });

        dialog.show();
    }

    @Override
    public void onCreditCardClicked() {
        // Only data recharges log an extra screen-view event before the card payment starts; the
        // same rule applies to the debit-card path below.
        if (TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.bilPaymentPaymentDetails.getValue()));
        }
        InitiatePayment();
    }

    @Override
    public void onDebitCardClicked() {
        if (TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.bilPaymentPaymentDetails.getValue()));
        }
        InitiateDebitPayment();
    }

    @Override
    public void onDeductHalaBalanceClicked() {
        // The balance is debited here only when goVerification opens no verification screen. When
        // it opens QIDVerifyActivity, the debit waits for the sticky QIDValidationEvent handled in
        // onMessageEvent.
        showPricingDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (!goVerification())
                    deductHalaCredit();
            }
        });

    }

    @Override
    public void onAddToBillClicked() {
        // Same confirmation-then-verification order as the balance option. The data-recharge
        // screen event is logged only on the direct path, just before addToBill.
        showPricingDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (!goVerification()) {
                    if (TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE) {
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.bilPaymentPaymentDetails.getValue()));
                    }
                    addToBill();
                }
            }
        });

    }

    @Override
    public void onTopUpClicked() {
        // Overwrites the shared TopUpFragment.TYPE before opening the Hala top-up packs, so every
        // screen that reads the field afterwards sees HALA_TOPUP. The packs fragment is added over
        // this one in the same parent container with a back-stack entry, so back returns here, and
        // commitAllowingStateLoss lets the commit run even after state has been saved.
        TopUpFragment.TYPE = TopUpFragment.HALA_TOPUP;
        getActivity().getSupportFragmentManager().beginTransaction().add(((ViewGroup) getView().getParent()).getId(), new TopUpPacksFragmentOld(), "going to hala topup screen").addToBackStack("going to hala topup screen").commitAllowingStateLoss();
    }

    @Override
    public void onPayWithHalaOrShahryClicked() {
        // Does nothing, without any message, when neither a current user nor a user found by
        // MSISDN exists.
        if (Utils.getUserByMSISDN() == null && Utils.getUser() == null) {
            return;
        }

        openCreditTransfer();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result first posts a sticky eshop-update event, whatever the request code. A
        // LOGIN_REQUST_CREDIT_TRANSFER_CODE result reopens the credit transfer.
        if (Activity.RESULT_OK == resultCode) {
            EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.ESHOP_UPDATE_AFTER_LOGIN));
            if (requestCode == LOGIN_REQUST_CREDIT_TRANSFER_CODE) {
                openCreditTransfer();
            } else if (requestCode == PAY_HALA_SHAHRY_CODE) {
                // For PAY_HALA_SHAHRY_CODE the result intent must be non-null, because its extras
                // decide the next step. A true topup extra clears the stack back to a fresh
                // TopUpFragment, but only inside a BaseScreenActivity; otherwise a true paybill
                // extra opens the React pay-bill screen.
                boolean topUpResult = data.getBooleanExtra("topup", false);
                if (topUpResult) {
                    if (getActivity() instanceof BaseScreenActivity) {
                        ((BaseScreenActivity) getActivity()).popAllStackForTopup(getActivity().getSupportFragmentManager());
                        goToHome(new TopUpFragment());
                        Utils.adjustPan = true;
                    }
                } else {
                    boolean halaActivation = data.getBooleanExtra("paybill", false);
                    if (halaActivation)
                        startActivity(new Intent(requireContext(), RnPaybillReactActivity.class));
                }

            }
        }
    }

    private void openCreditTransfer() {
        // Hands the receiver number, gift fees, tariff and benefits to
        // TopupWithHalaShahryActivity. Its result arrives under PAY_HALA_SHAHRY_CODE in
        // onActivityResult.
        Intent transferCredit = new Intent(getActivity(), TopupWithHalaShahryActivity.class);
        setRechargeType(transferCredit);
        transferCredit.putExtra("extraReceiverMobile", selectedNumber);
        transferCredit.putExtra("extraTransactionFees", getGiftFees());
        transferCredit.putExtra("extraTariff", selectedTariff);
        transferCredit.putExtra("extraBenfits", benefitItems);
        startActivityForResult(transferCredit, PAY_HALA_SHAHRY_CODE);
    }

    private String getGiftFees() {
        // Uses the fee cached by the in-memory top-up products repository. It falls back to the
        // top-up services repository only when the first has no cached response, and then expects
        // that repository to hold one.
        if (RepositoriesInjector.imMemoryTopUpProducts().loadCachedResponse() == null)
            return RepositoriesInjector.inMemoryTopUpServicesApiRepo().loadCachedResponse().getGiftFee();
        return RepositoriesInjector.imMemoryTopUpProducts().loadCachedResponse().getGiftFee();
    }

    private void showPricingDialog(View.OnClickListener actionListener) {
        dialog = new MyDialog(getActivity());
        // Three message cases: isHalaGo uses one formatted string, isHala says the price will be
        // deducted, and anything else says it will be added to the bill. In Arabic the price comes
        // before the currency label, otherwise after it. For price "10" the non-Arabic bill text
        // is will_add + qr + "10" + to_your_bill. The caller's listener runs on confirm and must
        // dismiss the dialog itself.
        String message = isHalaGo ? String.format(getString(R.string.hala_go_deduct_balance_confirmation_message), selectedTariff.getPrice()) :
                isHala ? Localization.isArabic() ? getActivity().getString(R.string.will_deduct) + price + getString(R.string.qr) + getActivity().getString(R.string.from_your_hala) : getActivity().getString(R.string.will_deduct) + getString(R.string.qr) + price + getActivity().getString(R.string.from_your_hala) :
                        Localization.isArabic() ? getActivity().getString(R.string.will_add) + price + getString(R.string.qr) + getActivity().getString(R.string.to_your_bill) : getActivity().getString(R.string.will_add) + getString(R.string.qr) + price + getActivity().getString(R.string.to_your_bill);

        dialog.setMessage(message).
                setActionText(getString(R.string.confirm)).
                setCancelText(getString(R.string.cancel)).
                setActionListener(actionListener);
        dialog.show();
    }

    private void openTopUpVerification() {
        dialog.dismiss();

        // Passes the number, fromList, tariff handle and code, isHala, price and topupType to
        // TopUpVerifyFragment. That fragment is added over this one in the same container with an
        // unnamed back-stack entry.
        Bundle bundle = new Bundle();
        bundle.putString(Constants.SELECTED_NUMBER_KEY, selectedNumber);
        bundle.putBoolean(Constants.FROM_LIST_KEY, fromList);
        bundle.putString(Constants.SUBSCRIPTION_HANDLE_KEY, selectedTariff.getSubscriptionHandle());
        bundle.putString(Constants.SUBSCRIPTION_CODE_KEY, selectedTariff.getSubscriptionCode());
        bundle.putBoolean(Constants.IS_HALA_KEY, isHala);
        bundle.putString(Constants.PRICE_KEY, String.valueOf(price));
        bundle.putString(Constants.TOPUP_TYPE, topupType);
        TopUpVerifyFragment fragment = new TopUpVerifyFragment();
        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction().add(((ViewGroup) getView().getParent()).getId(), fragment).addToBackStack(null).commitAllowingStateLoss();
    }


    // Returns true when a verification screen was opened instead of paying directly.
    private boolean goVerification() {
        // Order matters. openVerification already implies fromList, so an own number that needs a
        // QID check goes to QIDVerifyActivity, any other own number pays directly, and a number
        // outside the list always goes to TopUpVerifyFragment. The service-number type sent is
        // prepaid when isHala is set and postpaid otherwise.
        if (openVerification) {
            Intent intent = new Intent(getActivity(), QIDVerifyActivity.class);
            intent.putExtra(Constants.SERVICE_NUMBER_KEY, selectedNumber);
            intent.putExtra(Constants.SERVICE_NUMBER_TYPE_KEY, isHala ? "prepaid" : "postpaid");
            startActivity(intent);
            return true;
        } else if (!fromList) {
            openTopUpVerification();
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice, which EventBus rejects with an exception.
        // Registering here also delivers any sticky QIDValidationEvent posted while this fragment
        // was stopped, for example while QIDVerifyActivity was in front.
        if (EventBus.getDefault().isRegistered(this) == false) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering on stop keeps payment events from reaching this fragment while it is not
        // visible; sticky events posted meanwhile wait for the next onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }


    /**
     * Runs on the main thread. A prepaid result debits the balance and anything else adds to the
     * bill; the sticky event is then removed so the next onStart does not replay the payment.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QIDValidationEvent event) {
        if (event == null)
            return;


        if (event.isPrepaid())
            deductHalaCredit();
        else
            addToBill();
        EventBus.getDefault().removeStickyEvent(event);

    }


    /**
     * Logged-in balance debit. The JSON form of the request is kept only for error reporting. A
     * missing body or a transport failure closes the loading dialog and shows the error dialog. A
     * body with operation code "UnAuthorized-Android" is not passed on, and every other body goes
     * to handleTopUpResponse.
     */
    private void halaDebit() {
        String Operation = "HalaDebit";


        HalaDebitRequest token = new HalaDebitRequest(selectedNumber, selectedTariff.getSubscriptionHandle(), selectedTariff.getSubscriptionCode());
        Gson gson = new Gson();


        String requestBodyToString = gson.toJson(token);
        AsyncReop.INSTANCE.halaDebit(token).enqueue(new Callback<TopUpResponse>() {
            @Override
            public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> response) {
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", Operation, requestBodyToString, "", "");
                    return;
                }
                TopUpResponse res = response.body();
                if (!"UnAuthorized-Android".equals(res.operationCode)) {
                    handleTopUpResponse(res, Operation, requestBodyToString);
                }

            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", Operation, requestBodyToString, "", "");
            }
        });
    }


    /**
     * Same flow as halaDebit but through the non-logged-in endpoint. deductHalaCredit chooses it
     * when no user is found or the number is not one of the user's own.
     */
    private void halaDebitNonLoggedIn() {
        String Operation = "HalaDebitNonLoggedIn";


        HalaDebitNonLoggedInRequest token = new HalaDebitNonLoggedInRequest(selectedNumber, selectedTariff.getSubscriptionHandle(), selectedTariff.getSubscriptionCode());
        Gson gson = new Gson();


        String requestBodyToString = gson.toJson(token);
        AsyncReop.INSTANCE.halaDebitNonLoggedIn(token).enqueue(new Callback<TopUpResponse>() {
            @Override
            public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> response) {
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(requireActivity(), "", Operation, requestBodyToString, "", "");
                    return;
                }


                if (!"UnAuthorized-Android".equals(response.body().operationCode)) {
                    handleTopUpResponse(response.body(), Operation, requestBodyToString);
                }


            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", Operation, requestBodyToString, "", "");
            }
        });
    }

    /**
     * Shared outcome handler for both debit requests. A true result always logs a recharge event
     * tagged deductHala. It then shows the gifter dialog with the server's alert message when the
     * response asks for it, or the standard success dialog otherwise; a false result shows the
     * failure dialog built from the response.
     */
    private void handleTopUpResponse(TopUpResponse res, String Operation, String requestBodyToString) {
        Utils.dismissLoadingDialog();
        if (res != null) {
            if (res.getResult()) {
                firebaseRechargeEvent("deductHala");


                if (res.getInvokeGifter()) {

                    GifterSuccessSendDialogFragment dialogFragment = GifterSuccessSendDialogFragment.newInstance(res.getAlertMessage());
                    // Choosing the gifter opens GifterBoxesActivity, while cancelling only lets
                    // the dialog close.
                    dialogFragment.setCallback(new GifterSuccessSendDialogFragment.Callback() {
                        @Override
                        public void onGotGifterClick() {
                            Intent intent = new Intent(getActivity(), GifterBoxesActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    dialogFragment.show(getChildFragmentManager(), GifterSuccessSendDialogFragment.class.getName());


                } else {
                    showSuccussMessage();
                }

            } else {
                showTopUpFailureMessage(res);
            }
        } else {
            Utils.showErrorDialog(getActivity(), "", Operation, requestBodyToString, "", "");
        }
    }

    private void deductHalaCredit() {
        // Shows the loading dialog that the response and failure paths of both debit calls
        // dismiss. The logged-in request needs both a known user and an own number; any other case
        // uses the non-logged-in request.
        Utils.showLoadingDialog(getActivity());

        if ((Utils.getUser() != null || Utils.getUserByMSISDN() != null) && fromList) {
            halaDebit();
        } else {
            halaDebitNonLoggedIn();
        }
    }


    private String getSuccessMessage() {
        String successMessage = "";
        // The headline depends on the shared TopUpFragment.TYPE. Every headline except PASSPORT
        // puts the number on its own line, and each is followed by a blank line before the SMS
        // line. Example: DATA_RECHARGE with number N gives tvNowDataAdded, N, a blank line, then
        // confirmSMSsoon formatted with N. HALA_TOPUP and HALA_FIVE_G match no case and get only
        // the SMS line.
        successMessage += TopUpFragment.TYPE == TopUpFragment.HALA_SMART ? getActivity().getString(R.string.tvNowHalaActivated) + "\n" + selectedNumber + "\n\n" : TopUpFragment.TYPE == TopUpFragment.PASSPORT ? getActivity().getString(R.string.ooredooPassportAdded) + "\n\n" : TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE ? getActivity().getString(R.string.tvNowDataAdded) + "\n" + selectedNumber + "\n\n" : TopUpFragment.TYPE == TopUpFragment.FLEX ? getActivity().getString(R.string.tvNowFlexAdded) + "\n" + selectedNumber + "\n\n" : TopUpFragment.TYPE == TopUpFragment.DAWLI_CARDS ? getActivity().getString(R.string.tvNowDawliAdded) + "\n" + selectedNumber + "\n\n" : "";
        successMessage += String.format(getString(R.string.confirmSMSsoon), selectedNumber);
        return successMessage;
    }

    private void showSuccussMessage() {
        String successMessage = "";
        // Builds the same text as getSuccessMessage. The dialog is shown after a non-sticky
        // dashboard-update event has been posted.
        successMessage += TopUpFragment.TYPE == TopUpFragment.HALA_SMART ? getActivity().getString(R.string.tvNowHalaActivated) + "\n" + selectedNumber + "\n\n" : TopUpFragment.TYPE == TopUpFragment.PASSPORT ? getActivity().getString(R.string.ooredooPassportAdded) + "\n\n" : TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE ? getActivity().getString(R.string.tvNowDataAdded) + "\n" + selectedNumber + "\n\n" : TopUpFragment.TYPE == TopUpFragment.FLEX ? getActivity().getString(R.string.tvNowFlexAdded) + "\n" + selectedNumber + "\n\n" : TopUpFragment.TYPE == TopUpFragment.DAWLI_CARDS ? getActivity().getString(R.string.tvNowDawliAdded) + "\n" + selectedNumber + "\n\n" : "";
        successMessage += String.format(getString(R.string.confirmSMSsoon), selectedNumber);
        String title = getActivity().getString(R.string.thank_you);
        String actionButtonText = getActivity().getString(R.string.do_another_topup);
        dialog = new MyDialog(getActivity()).setTitle(title).setMessage(successMessage).setActionText(actionButtonText).setCancelText(getString(R.string.home)).setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The exact simple class name is compared, so a subclass of BaseScreenActivity
                // takes the other branch. There the action button pops one back-stack entry, and
                // the home button relaunches the app's launch activity with CLEAR_TOP and
                // NEW_TASK.
                if (getActivity().getClass().getSimpleName().equalsIgnoreCase("BaseScreenActivity"))
                    goToHome(new TopUpFragment());
                else
                    getActivity().getSupportFragmentManager().popBackStack();
            }
        }).setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (getActivity().getClass().getSimpleName().equalsIgnoreCase("BaseScreenActivity"))
                    goToHome();
                else {
                    Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(intent);

                }

            }
        });
        EventBus.getDefault().post(new MessageEvent(MessageEvent.UPDATE_DASH_BOARD));
        dialog.show();
        // With setCancelable(false), back presses and outside taps do not close the dialog, so the
        // user has to pick one of the two buttons.
        dialog.setCancelable(false);

        // Only plain top-ups, with neither isHala nor isHalaGo set, send the callDetailSub
        // broadcast.
        if (!isHala && !isHalaGo) {
            Intent intent = new Intent();
            intent.setAction("callDetailSub");
            getActivity().sendBroadcast(intent);
        }


    }


    /**
     * Logs one recharge_transaction event whose rechargeDetails value is a comma-joined list of
     * the type label, the number passed through AeSimpleSHA1.AES256withSecret, then tariff name,
     * price and payment option. Example: DATA_RECHARGE, tariff "X" at "10" and option deductHala
     * give "DATA RECHARGE,num-<value>,data-X,rev-10,po-deductHala". A null or empty number drops
     * the num entry, and types without a label, such as HALA_FIVE_G, drop the first entry.
     */
    private void firebaseRechargeEvent(String po) {
        Bundle bundle = new Bundle();
        List<String> dataItems = new ArrayList<>();

        if (TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE) {
            dataItems.add("DATA RECHARGE");
        } else if (TopUpFragment.TYPE == TopUpFragment.DAWLI_CARDS) {
            dataItems.add("DAWLI CARD RECHARGE");
        } else if (TopUpFragment.TYPE == TopUpFragment.PASSPORT) {
            dataItems.add("PASSPORT RECHARGE");
        } else if (TopUpFragment.TYPE == TopUpFragment.FLEX) {
            dataItems.add("FLEXI CARD RECHARGE");
        } else if (TopUpFragment.TYPE == TopUpFragment.HALA_SMART) {
            dataItems.add("HALA SMART CARD RECHARGE");
        } else if (TopUpFragment.TYPE == TopUpFragment.HALA_TOPUP) {
            dataItems.add("HALA RECHARGE");
        }


        String numberFirebase = selectedNumber;
        if(numberFirebase!=null&&!numberFirebase.isEmpty()) {
            numberFirebase = AeSimpleSHA1.AES256withSecret(selectedNumber);
            dataItems.add("num-".concat(numberFirebase));
        }

        dataItems.add("data-".concat(selectedTariff.getName()));
        dataItems.add("rev-".concat(selectedTariff.getPrice()));
        dataItems.add("po-".concat(po));

        bundle.putString(FirebaseEventID.rechargeDetails.toString(),
                TextUtils.join(",", dataItems));
        FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.recharge_transaction, bundle);

    }

    /**
     * Non-logged-in add-to-bill request. A missing body or a failure closes the loading dialog
     * opened by addToBill and shows the error dialog; bodies without the "UnAuthorized-Android"
     * code go to handleTopUpResponseAddToBill.
     */
    private void addToBillNonLoggedIn() {
        String Operation = "AddToBillNonLoggedIn";


        AddToBillNonLoggedInRequest token = new AddToBillNonLoggedInRequest(selectedNumber, selectedTariff.getSubscriptionHandle(), selectedTariff.getSubscriptionCode());
        Gson gson = new Gson();
        String requestBodyToString = gson.toJson(token);
        AsyncReop.INSTANCE.addToBillNonLoggedIn(token).enqueue(new Callback<TopUpResponse>() {
            @Override
            public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> response) {
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", Operation, requestBodyToString , "", "");
                    return;
                }
                TopUpResponse res = response.body();


                if (!"UnAuthorized-Android".equals(res.operationCode)) {
                    handleTopUpResponseAddToBill(res);
                }
            }

            @Override
            public void onFailure(Call<TopUpResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", Operation, requestBodyToString, "", "");
            }
        });
    }


    /**
     * Differs from handleTopUpResponse in three ways. The recharge event, tagged addToBill, is
     * logged only when the gifter dialog is shown. The gifter dialog shows the locally built
     * getSuccessMessage text instead of the server alert. A null response shows the generic
     * serviceError text.
     */
    private void handleTopUpResponseAddToBill(TopUpResponse res) {
        Utils.dismissLoadingDialog();
        if (res != null) {
            if (res.getResult()) {
                if (res.getInvokeGifter()) {
                    firebaseRechargeEvent("addToBill");

                    GifterSuccessSendDialogFragment dialogFragment = GifterSuccessSendDialogFragment.newInstance(getSuccessMessage());
                    dialogFragment.setCallback(new GifterSuccessSendDialogFragment.Callback() {
                        @Override
                        public void onGotGifterClick() {
                            Intent intent = new Intent(getActivity(), GifterBoxesActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    dialogFragment.show(getChildFragmentManager(), GifterSuccessSendDialogFragment.class.getName());
                } else {
                    showSuccussMessage();
                }

            } else {
                showTopUpFailureMessage(res);
            }
        } else {
            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
        }
    }

    private void addToBill() {
        // Shows the loading dialog, then picks the logged-in request when a user exists and the
        // number is the user's own; otherwise it delegates to addToBillNonLoggedIn. Exceptions
        // thrown while building or enqueueing the call are printed and not rethrown.
        Utils.showLoadingDialog(getActivity());

        String Operation = "AddToBill";
        AddToBillRequest token = new AddToBillRequest(selectedNumber, selectedTariff.getSubscriptionHandle(), selectedTariff.getSubscriptionCode());
        Gson gson = new Gson();
        String requestBodyToString = gson.toJson(token);

        try {
            if ((Utils.getUser() != null || Utils.getUserByMSISDN() != null) && fromList) {
                AsyncReop.INSTANCE.addToBill(token).enqueue(new Callback<TopUpResponse>() {
                    @Override
                    public void onResponse(Call<TopUpResponse> call, Response<TopUpResponse> response) {
                        if (response.body() == null) {
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(requireActivity(), "", Operation, requestBodyToString, "", "");
                            return;
                        }

                        // The body goes to the outcome handler whatever its operation code. A
                        // false result with any code other than "UnAuthorized-Android" is also
                        // reported through triggerInAppError, with the generic serviceError text
                        // when the alert message is empty and the alert message otherwise.
                        handleTopUpResponseAddToBill(response.body());


                        if (!response.body().getResult()) {

                            if (!"UnAuthorized-Android".equals(response.body().operationCode)) {

                                if (response.body().getAlertMessage().isEmpty())
                                {
                                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", Operation, requestBodyToString,
                                            response.body().operationCode,
                                            response.body().operationResult);
                                }
                                else
                                {
                                    Utils.triggerInAppError(response.body().getAlertMessage(), response.body().getAlertMessage(), Operation, requestBodyToString,
                                            response.body().operationCode,
                                            response.body().operationResult);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TopUpResponse> call, Throwable t) {
                        Utils.dismissLoadingDialog();
                        Utils.showErrorDialog(getActivity(), "", Operation, requestBodyToString, "", "");
                    }
                });
            } else
                addToBillNonLoggedIn();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showTopUpFailureMessage(TopUpResponse response) {
        String message = "";
        String title = "";
        String actionButtonText = "";

        // The "atb-101" code gets a thank-you title and a do-another-top-up button, while every
        // other code gets no title and a start-over button. Both cases show the server alert
        // followed by two newlines, and both buttons leave the screen: the action button for a
        // fresh TopUpFragment, the cancel button for home.
        if (response.getOperationCode().equalsIgnoreCase("atb-101")) {
            message = response.getAlertMessage();
            title = getActivity().getString(R.string.thank_you);
            actionButtonText = getActivity().getString(R.string.do_another_topup);
        } else {
            message = response.getAlertMessage();
            actionButtonText = getActivity().getString(R.string.start_over);
        }

        message += "\n\n";

        dialog = new MyDialog(getActivity()).setTitle(title).setMessage(message).setActionText(actionButtonText).setCancelText(getString(R.string.home)).setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                goToHome(new TopUpFragment());
            }
        }).setCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                goToHome();
            }
        });
        dialog.show();
    }

    @Override
    protected void logFirebaseEvent() {
        // Override of the base fragment's hook. It logs one payment-option screen view that
        // matches the shared TopUpFragment.TYPE, and nothing for types not listed here, such as
        // HALA_FIVE_G.
        if (TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.dataRechargePaymentOption.getValue()));
        } else if (TopUpFragment.TYPE == TopUpFragment.PASSPORT) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.passportRechargePaymentOption.getValue()));
        } else if (TopUpFragment.TYPE == TopUpFragment.HALA_SMART) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.halaSmartCardRechargePaymentOption.getValue()));
        } else if (TopUpFragment.TYPE == TopUpFragment.FLEX) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.flexiRechargePaymentOption.getValue()));
        } else if (TopUpFragment.TYPE == TopUpFragment.DAWLI_CARDS) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.dawliRechargePaymentOption.getValue()));
        } else if (TopUpFragment.TYPE == TopUpFragment.HALA_TOPUP) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.halaRechargePaymentOption.getValue()));
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // HalaGo screens reload the number's balance on every resume, so returning from another
        // screen refreshes the amounts shown through onBalanceLoaded.
        if (isHalaGo)
            presenter.loadServiceNumberBalance(selectedNumber, requireContext());
    }


    /**
     * Fixed labels the base fragment receives for error reporting and for the analytics screen
     * name.
     */
    @Override
    protected String getErrorType() {
        return "Top Up Confirmation Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Top up Confirmation";
    }


    /**
     * Card initiation for every type except HALA_TOPUP. The request names the tariff's
     * subscription handle and code plus a fixed final-step URL rather than a price. Bodies without
     * the "UnAuthorized-Android" code go to handlePaymentInitiationResponse.
     */
    private void initiatePaymentWithBillorBalance() {
        String Operation = "InitiatePaymentWithBillorBalance";
        InitiatePaymentWithBillorBalanceRequest token = new InitiatePaymentWithBillorBalanceRequest(selectedNumber, selectedTariff.getSubscriptionHandle(), selectedTariff.getSubscriptionCode(), "http://m.operator.example/mobile/topupFinal.do");
        Gson gson = new Gson();
        String requestBodyToString = gson.toJson(token);
        AsyncReop.INSTANCE.initiatePaymentWithBillorBalance(token).enqueue(new Callback<PaymentInitiationResponse>() {
            @Override
            public void onResponse(Call<PaymentInitiationResponse> call, Response<PaymentInitiationResponse> response) {
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", Operation, requestBodyToString, "", "");
                    return;
                }
                PaymentInitiationResponse res = response.body();
                if (!"UnAuthorized-Android".equals(res.operationCode)) {
                    handlePaymentInitiationResponse(res, Operation);
                }
            }

            @Override
            public void onFailure(Call<PaymentInitiationResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", Operation, requestBodyToString, "", "");
            }
        });
    }

    /**
     * Turns a successful initiation into a launch of PaymentGateWayTopupActivity carrying the
     * initiated payment, recharge type, payment type creditCard, amount and tariff name. The
     * request body shown in its error dialogs is always rebuilt here as an InitiateTopupRequest
     * from number and price, whichever request was actually sent.
     */
    private void handlePaymentInitiationResponse(PaymentInitiationResponse response, String operation) {
        Utils.dismissLoadingDialog();
        InitiateTopupRequest token = new InitiateTopupRequest(selectedNumber, price, "http://m.operator.example/mobile/topupFinal.do");
        Gson gson = new Gson();
        String requestBody = gson.toJson(token);

        if (response != null) {
            if (response.getResult()) {
                // The number is set on the response before its initiated payment is read and
                // placed in the bundle.
                response.setMobileNumber(selectedNumber);
                InitiatedPayment initiatedPayment = response.getInitiatedPayment();
                Bundle b = new Bundle();
                b.putSerializable(Constants.PAYMENT_INITIATE_KEY, initiatedPayment);
                setRechargeType(b);

                //to send bundles type to payment paymentGateTopup  activity
                b.putString("paymentType", "creditCard");


                b.putString("amount", selectedTariff.getPrice());
                b.putString("dataName", selectedTariff.getName());
                Intent paymentIntent = new Intent(getActivity(), PaymentGateWayTopupActivity.class);
                paymentIntent.putExtras(b);
                startActivity(paymentIntent);
            } else {
                // A false result shows the server alert when there is one, otherwise an empty
                // message; both forms carry the operation code and result for the error dialog.
                if (response.getAlertMessage().isEmpty()) {
                    Utils.showErrorDialog(getActivity(), "", operation, requestBody, response.operationCode, response.operationResult);
                } else {
                    Utils.showErrorDialog(getActivity(), response.getAlertMessage(), operation, requestBody, response.operationCode, response.operationResult);
                }
            }
        } else {
            Utils.showErrorDialog(getActivity(), "", operation, requestBody, "", "");
        }
    }

    /**
     * Credit-card entry point. HALA_TOPUP types initiate by price through initiateTopup, and every
     * other type by subscription through initiatePaymentWithBillorBalance; both routes end in
     * handlePaymentInitiationResponse. The loading dialog shown here is dismissed by whichever
     * callback finishes.
     */
    private void InitiatePayment() {
        Utils.showLoadingDialog(getActivity());
        String operation = "InitiateTopup";

        InitiateTopupRequest token = new InitiateTopupRequest(selectedNumber, price, "http://m.operator.example/mobile/topupFinal.do");
        Gson gson = new Gson();
        String requestBodyToString = gson.toJson(token);

        try {
            if (TopUpFragment.TYPE == TopUpFragment.HALA_TOPUP) {
                AsyncReop.INSTANCE.initiateTopup(token).enqueue(new Callback<PaymentInitiationResponse>() {
                    @Override
                    public void onResponse(Call<PaymentInitiationResponse> call, Response<PaymentInitiationResponse> response) {
                        if (response.body() == null) {
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(getActivity(), "", operation, requestBodyToString, "", "");
                            return;
                        }
                        if (!"UnAuthorized-Android".equals(response.body().operationCode)) {
                            handlePaymentInitiationResponse(response.body(), operation);
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentInitiationResponse> call, Throwable t) {
                        Utils.dismissLoadingDialog();
                        Utils.showErrorDialog(getActivity(), "", operation, requestBodyToString, "", "");
                    }
                });
            } else {
                initiatePaymentWithBillorBalance();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the shared TopUpFragment.TYPE to the rechargeType label that the payment activities
     * receive; a type outside the seven listed adds no key. The Intent overload below writes the
     * same labels as extras, so the two must be changed together.
     */
    private void setRechargeType(Bundle b) {
        if (TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE) {
            b.putString("rechargeType", "DATA RECHARGE");
        } else if (TopUpFragment.TYPE == TopUpFragment.DAWLI_CARDS) {
            b.putString("rechargeType", "DAWLI CARD RECHARGE");
        } else if (TopUpFragment.TYPE == TopUpFragment.PASSPORT) {
            b.putString("rechargeType", "PASSPORT RECHARGE");
        } else if (TopUpFragment.TYPE == TopUpFragment.FLEX) {
            b.putString("rechargeType", "FLEXI CARD RECHARGE");
        } else if (TopUpFragment.TYPE == TopUpFragment.HALA_SMART) {
            b.putString("rechargeType", "HALA SMART CARD RECHARGE");
        } else if (TopUpFragment.TYPE == TopUpFragment.HALA_TOPUP) {
            b.putString("rechargeType", "HALA RECHARGE");
        } else if (TopUpFragment.TYPE == TopUpFragment.HALA_FIVE_G) {
            b.putString("rechargeType", "HALA 5G RECHARGE");
        }
    }

    /**
     * Intent form used by openCreditTransfer. Its labels match the Bundle version one for one.
     */
    private void setRechargeType(Intent i) {
        if (TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE) {
            i.putExtra("rechargeType", "DATA RECHARGE");
        } else if (TopUpFragment.TYPE == TopUpFragment.DAWLI_CARDS) {
            i.putExtra("rechargeType", "DAWLI CARD RECHARGE");
        } else if (TopUpFragment.TYPE == TopUpFragment.PASSPORT) {
            i.putExtra("rechargeType", "PASSPORT RECHARGE");
        } else if (TopUpFragment.TYPE == TopUpFragment.FLEX) {
            i.putExtra("rechargeType", "FLEXI CARD RECHARGE");
        } else if (TopUpFragment.TYPE == TopUpFragment.HALA_SMART) {
            i.putExtra("rechargeType", "HALA SMART CARD RECHARGE");
        } else if (TopUpFragment.TYPE == TopUpFragment.HALA_TOPUP) {
            i.putExtra("rechargeType", "HALA RECHARGE");
        } else if (TopUpFragment.TYPE == TopUpFragment.HALA_FIVE_G) {
            i.putExtra("rechargeType", "HALA 5G RECHARGE");
        }
    }

    /**
     * Debit-card entry point, the mirror of InitiatePayment. Types other than HALA_TOPUP use the Q
     * bill-or-balance request keyed by subscription, while HALA_TOPUP uses initiateQTopup keyed by
     * price. Both branches handle the response inline with payment type debitCard.
     */
    private void InitiateDebitPayment() {
        if (TopUpFragment.TYPE != TopUpFragment.HALA_TOPUP) {
            Utils.showLoadingDialog(getActivity());
            String operation = "InitiateQPaymentWithBillorBalance";
            InitiateQPaymentWithBillorBalanceRequest token = new InitiateQPaymentWithBillorBalanceRequest(selectedNumber, selectedTariff.getSubscriptionHandle(), selectedTariff.getSubscriptionCode(), "http://m.operator.example/mobile/topupFinal.do");
            Gson gson = new Gson();
            String requestBodyToString = gson.toJson(token);
            AsyncReop.INSTANCE.initiateQPaymentWithBillorBalance(token).enqueue(new Callback<PaymentInitiationResponse>() {
                @Override
                public void onResponse(Call<PaymentInitiationResponse> call, Response<PaymentInitiationResponse> response) {
                    if (response.body() == null) {
                        Utils.dismissLoadingDialog();
                        Utils.showErrorDialog(getActivity(), "", operation, requestBodyToString, "", "");
                        return;
                    }
                    PaymentInitiationResponse res = response.body();
                    // The loading dialog closes once a body exists. The "UnAuthorized-Android"
                    // check applies only to false results, so a true result opens the payment
                    // activity whatever its operation code.
                    Utils.dismissLoadingDialog();
                    if (res != null) {
                        if (res.getResult()) {
                            res.setMobileNumber(selectedNumber);
                            InitiatedPayment initiatedPayment = res.getInitiatedPayment();
                            Bundle b = new Bundle();
                            b.putSerializable(Constants.PAYMENT_INITIATE_KEY, initiatedPayment);
                            //to send bundles type to payment paymentGateTopup  activity
                            b.putString("paymentType", "debitCard");
                            setRechargeType(b);
                            b.putString("amount", selectedTariff.getPrice());
                            b.putString("dataName", selectedTariff.getName());
                            Intent paymentIntent = new Intent(getActivity(), PaymentGateWayTopupActivity.class);
                            paymentIntent.putExtras(b);
                            startActivity(paymentIntent);
                        } else {
                            if (!"UnAuthorized-Android".equals(res.operationCode)) {
                                if (res.getAlertMessage().isEmpty()) {
                                    Utils.showErrorDialog(getActivity(), "", operation, requestBodyToString, res.operationCode, res.operationResult);
                                } else {
                                    Utils.showErrorDialog(getActivity(), res.getAlertMessage(), operation, requestBodyToString, res.operationCode, res.operationResult);
                                }
                            }
                        }
                    } else {
                        Utils.showErrorDialog(getActivity(), "", operation, requestBodyToString, "", "");
                    }
                }

                @Override
                public void onFailure(Call<PaymentInitiationResponse> call, Throwable t) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", operation, requestBodyToString, "", "");
                }
            });
        } else {
            Utils.showLoadingDialog(getActivity());
            String operation = "InitiateQTopup";
            InitiateQTopupRequest token = new InitiateQTopupRequest(selectedNumber, price, "http://m.operator.example/mobile/topupFinal.do");
            Gson gson = new Gson();
            String requestBodyToString = gson.toJson(token);
            AsyncReop.INSTANCE.initiateQTopup(token).enqueue(new Callback<PaymentInitiationResponse>() {
                @Override
                public void onResponse(Call<PaymentInitiationResponse> call, Response<PaymentInitiationResponse> response) {
                    if (response.body() == null) {
                        Utils.dismissLoadingDialog();
                        Utils.showErrorDialog(getActivity(), "", operation, requestBodyToString, "", "");
                        return;
                    }
                    PaymentInitiationResponse res = response.body();
                    // Same handling as the subscription branch above, differing only in the
                    // request and operation name used for error reporting.
                    Utils.dismissLoadingDialog();
                    if (res != null) {
                        if (res.getResult()) {
                            res.setMobileNumber(selectedNumber);
                            InitiatedPayment initiatedPayment = res.getInitiatedPayment();
                            Bundle b = new Bundle();
                            b.putSerializable(Constants.PAYMENT_INITIATE_KEY, initiatedPayment);
                            //to send bundles type to payment paymentGateTopup  activity
                            b.putString("paymentType", "debitCard");
                            setRechargeType(b);
                            b.putString("amount", selectedTariff.getPrice());
                            b.putString("dataName", selectedTariff.getName());
                            Intent paymentIntent = new Intent(getActivity(), PaymentGateWayTopupActivity.class);
                            paymentIntent.putExtras(b);
                            startActivity(paymentIntent);
                        } else {
                            if (!"UnAuthorized-Android".equals(res.operationCode)) {
                                if (res.getAlertMessage().isEmpty()) {
                                    Utils.showErrorDialog(getActivity(), "", operation, requestBodyToString, res.operationCode, res.operationResult);
                                } else {
                                    Utils.showErrorDialog(getActivity(), res.getAlertMessage(), operation, requestBodyToString, res.operationCode, res.operationResult);
                                }
                            }
                        }
                    } else {
                        Utils.showErrorDialog(getActivity(), "", operation, requestBodyToString, "", "");
                    }
                }

                @Override
                public void onFailure(Call<PaymentInitiationResponse> call, Throwable t) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", operation, requestBodyToString, "", "");
                }
            });
        }
    }

    @Override
    public void onInitiPaymentSuccess(InitiatedPayment initiatedPayment) {
    }

    /**
     * Both HalaGo-credit and credit-card success from the presenter end in the same success dialog
     * used by the direct payment paths.
     */
    @Override
    public void onPayWithHalaGoCreditSuccess(String message) {
        showSuccussMessage();
    }

    @Override
    public void onPayWithCreditCardSuccess(String mpassUrl) {
        showSuccussMessage();
    }

    @Override
    public void onPayWithHalaGoBalanceSuccess(String message) {
    }

    /**
     * Updates the HalaGo item through the adapter with the currency label followed by the balance,
     * and by the credit limit. Example: a balance of 50 arrives as the double 50.0, so the text is
     * the qr label then "50.0". The null check covers a callback that arrives when no view is
     * bound.
     */
    @Override
    public void onBalanceLoaded(ProductTypeValidationResponse balance) {

        if (rvPaymentOptions != null)
            ((TopUpPaymentOptionsRecyclerViewAdapter) rvPaymentOptions.getAdapter()).updateHalaGoAmounts(getString(R.string.qr).concat("").concat(String.valueOf(balance.getBalance())),
                    getString(R.string.qr).concat("").concat(String.valueOf(balance.getCreditLimit())));
    }

    private void finalizeMaterPassPayment(String mpassId, String responseStatus) {
        Utils.showLoadingDialog(getActivity());
        String operation = "FinalizeMpassPayment";

        FinalizeMpassPaymentRequest token = new FinalizeMpassPaymentRequest(mpassId, responseStatus);
        Gson gson = new Gson();
        String requestBodyToString = gson.toJson(token);
        AsyncReop.INSTANCE.finalizeMpassPayment(token).enqueue(new Callback<PaymentInitiationResponse>() {
            @Override
            public void onResponse(Call<PaymentInitiationResponse> call, Response<PaymentInitiationResponse> response) {
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(requireActivity(), "", operation, requestBodyToString, "", "");
                    return;

                }

                PaymentInitiationResponse res = response.body();
                Utils.dismissLoadingDialog();

                if (res != null && res.getResult() && !"UnAuthorized-Android".equals(res.operationCode)) {
                    GifterSuccessSendDialogFragment dialogFragment = GifterSuccessSendDialogFragment.newInstance(getString(R.string.paymentSuccesful));
                    dialogFragment.setCallback(new GifterSuccessSendDialogFragment.Callback() {
                        @Override
                        public void onGotGifterClick() {
                            DataHolder.getInstance().setRamdanBannerLogin(true);
                            if (getActivity() instanceof BaseScreenActivity)
                                ((BaseScreenActivity) getActivity()).popAllStackForTopup(getActivity().getSupportFragmentManager());

                            Intent intent = new Intent(getActivity(), GifterBoxesActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {
                            DataHolder.getInstance().setRamdanBannerLogin(true);
                            if (getActivity() instanceof BaseScreenActivity)
                                ((BaseScreenActivity) getActivity()).popAllStackForTopup(getActivity().getSupportFragmentManager());

                        }
                    });
                    dialogFragment.show(getChildFragmentManager(), GifterSuccessSendDialogFragment.class.getName());

                } else {
                    if (!"UnAuthorized-Android".equals(res.operationCode)) {
                        if (res.getAlertMessage().isEmpty()) {
                            Utils.showErrorDialog(requireActivity(), "", operation, requestBodyToString, res.operationCode, res.operationResult);
                        } else {
                            Utils.showErrorDialog(requireActivity(), res.getAlertMessage(), operation, requestBodyToString, res.operationCode, res.operationResult);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentInitiationResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Looks up the view fields once for each created view; the adapters, the description and
     * createTermsView all write into these fields afterwards.
     */
    private void bindView(View v) {
        rvBenefits = (RecyclerView) v.findViewById(R.id.rvBenefits);
        tvDescription = (OoredooRegularFontTextView) v.findViewById(R.id.tvDescription);
        tvPassTermsCondition = (OoredooRegularFontTextView) v.findViewById(R.id.tvPassTermsCondition);
        tvTermsCondition = (OoredooRegularFontTextView) v.findViewById(R.id.tvTermsCondition);
        tvTermsCondition_One = (OoredooRegularFontTextView) v.findViewById(R.id.tvTermsCondition_One);
        tvTermsLink = (OoredooRegularFontTextView) v.findViewById(R.id.tvTermsLink);
        rvPaymentOptions = (RecyclerView) v.findViewById(R.id.rvPaymentOptions);
        availableCountriesView = v.findViewById(R.id.availableCountriesView);
    }
}
