/*
 * Drives a payment screen where the user picks one of their own numbers to send a gift top-up (a
 * tariff) to a receiver. It is built through newInstance, reads the receiver, fee, tariff,
 * benefits and recharge type from its arguments, and hands a CreditTransferPresenter this fragment
 * as its view. The presenter first supplies the selectable numbers; picking one asks it for the
 * number type, and the Hala or Shahry callback then shows a sender panel and sets the pay button's
 * text and tag. The click handler branches on that tag to send the gift, possibly behind QID or
 * OTP checks, and success is logged to Firebase before a closing dialog.
 */
package qa.ooredoo.android.facelift.transfercredit.topup;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.AeSimpleSHA1;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.adapters.KeyValueRecyclerViewAdapter;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.EasyTransferOtpBottomSheetFragment;
import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment;
import qa.ooredoo.android.facelift.models.KeyValue;
import qa.ooredoo.android.facelift.ooredooevents.gifter.boxofjoy.GifterBoxesActivity;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.mvp.fetcher.transfercredit.CreditTransferInteractor;
import qa.ooredoo.android.mvp.presenter.transfercredit.CreditTransferPresenter;
import qa.ooredoo.android.mvp.view.transfercredit.CreditTransferContract;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse;

/**
 * Fragment and CreditTransferContract.View in one: the presenter reports its results back through
 * the overridden contract methods below, which update the views bound in bindView.
 */
public class PayWithHalaShahryFragment extends FIrebaseEventsFragment implements CreditTransferContract.View {

    /**
     * Argument key for the recharge type; it is public while the other keys are protected, and the
     * stored value selects the screen-view event in logFirebaseEvent.
     */
    public static final String EXTRA_RECHARGE_TYPE = "rechargeType";

    public OoredooBoldFontTextView transferFrom;
    public OoredooBoldFontTextView transferSummary1;
    public OoredooBoldFontTextView transferSummary2;
    public RecyclerView rvBenefits;
    public OoredooBoldFontTextView mobileNumber;
    public OoredooRegularFontTextView topupType;
    public OoredooBoldFontTextView topupValue;
    public OoredooBoldFontTextView transactionFee;
    public AutoCompleteTextView actvEnterChooseNumber;
    public AppCompatImageView ivArrow;
    public OoredooRelativeLayout spinnerView;
    /**
     * Argument keys written by newInstance and read back in onCreate and onViewCreated; both sides
     * must use the same constants or the lookups return null.
     */
    protected static final String EXTRA_BENFITS = "extraBenfits";
    protected static final String EXTRA_TRANSACTION_FEE = "extraTransactionFee";
    protected static final String EXTRA_RECEIVER_MOBILE_NUMBER = "extraReceiverMobileNumber";
    protected static final String EXTRA_TARIFF = "extraTariff";

    public OoredooButton btnPay;
    private View mBtnPay;
    public FrameLayout contentFrameSender;
    /**
     * True after onHalaServiceNumber, false after onShahryServiceNumber; nothing in this class
     * reads it.
     */
    private boolean isPrepaid;

    protected List<String> numbers;
    protected String receiverMobileNumber;
    protected Tariff tariff;
    /**
     * Raw recharge type string from the arguments; may be null, which both logFirebaseEvent and
     * onGiftSuccess check for.
     */
    protected String rechargeType;
    protected boolean isDataRecharge;
    protected CreditTransferPresenter creditTransferPresenter;
    private String transactionFeeValue;
    /**
     * First set from the arguments in onCreate, then replaced in onViewCreated by a copy with a
     * transaction fee row added.
     */
    protected ArrayList<KeyValue> benefitItems;

    /**
     * Packs all inputs into the argument bundle so the fragment can be recreated by the framework;
     * onCreate reads them back and assumes the arguments exist, so the fragment must be built here
     * rather than through the no-argument constructor. The tariff and benefits list are stored as
     * Serializable values.
     */
    public static PayWithHalaShahryFragment newInstance(String receiverMobileNumber,
                                                        String transactionFee,
                                                        Tariff tariff,
                                                        ArrayList<KeyValue> benefits,
                                                        String rechargeType) {
        Bundle args = new Bundle();
        args.putString(EXTRA_RECEIVER_MOBILE_NUMBER, receiverMobileNumber);
        args.putString(EXTRA_TRANSACTION_FEE, transactionFee);
        args.putSerializable(EXTRA_TARIFF, tariff);
        args.putSerializable(EXTRA_BENFITS, benefits);
        args.putString(EXTRA_RECHARGE_TYPE, rechargeType);

        PayWithHalaShahryFragment fragment = new PayWithHalaShahryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads every argument into fields before any view exists, because onViewCreated and the
     * presenter callbacks depend on receiverMobileNumber, tariff and transactionFeeValue. The
     * presenter is created here with this fragment as its view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getNumbers always returns a new empty list, so numbers starts empty; the selectable
        // numbers reach the dropdown through onCreditTransferNumbers instead.
        this.numbers = getNumbers();
        this.receiverMobileNumber = getArguments().getString(EXTRA_RECEIVER_MOBILE_NUMBER);
        this.rechargeType = getArguments().getString(EXTRA_RECHARGE_TYPE);
        transactionFeeValue = getArguments().getString(EXTRA_TRANSACTION_FEE);
        tariff = (Tariff) getArguments().getSerializable(EXTRA_TARIFF);
        benefitItems = (ArrayList<KeyValue>) getArguments().getSerializable(EXTRA_BENFITS);
        creditTransferPresenter = new CreditTransferPresenter(this, CreditTransferInteractor.newInstance());
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Pay With Hala or Shahry";
    }

    /**
     * Inflates the layout and binds every view field, including the pay button's click listener,
     * before onViewCreated fills them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gifter_pay_with_hala_shahry_fragment, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the summary from the arguments; tariff must be non-null here, since its price and
        // name are read directly.
        mobileNumber.setText(receiverMobileNumber);
        transactionFee.setText(transactionFeeValue);
        topupValue.setText(getString(R.string.qr_value, tariff.getPrice()));
        topupType.setText(tariff.getName());

        // Typing is disabled and the soft keyboard suppressed, so the sender number can only come
        // from the dropdown opened by tapping spinnerView.
        actvEnterChooseNumber.setShowSoftInputOnFocus(false);
        actvEnterChooseNumber.setEnabled(false);
        spinnerView.setOnClickListener(v -> {
            actvEnterChooseNumber.showDropDown();
        });

        actvEnterChooseNumber.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity()) : Localization.getFuturaBook(getActivity()));
        // With a threshold of 9 the list does not filter on typed text; it appears only through
        // the explicit showDropDown call above.
        actvEnterChooseNumber.setThreshold(9);
        actvEnterChooseNumber.setTextColor(getResources().getColor(R.color.grey_text));
        // Choosing a dropdown entry sets the text and fires this watcher. At exactly eight
        // characters it hides the pay button and empties the sender frame, so no button tag or
        // panel from an earlier number remains, then asks the presenter for the number type, which
        // ends in the Hala or Shahry callback.
        actvEnterChooseNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 8) {
                    btnPay.setVisibility(View.GONE);
                    contentFrameSender.removeAllViews();
                    creditTransferPresenter.getNumberType(s.toString(), requireContext());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Re-reads the benefits from the arguments and copies them into a new list before adding
        // the fee row, so the list held in the arguments is left as it was. Because each pass
        // starts again from the arguments, recreating the view adds one fee row instead of
        // stacking another.
        benefitItems = new ArrayList<>((ArrayList<KeyValue>) getArguments().getSerializable(EXTRA_BENFITS));
        benefitItems.add(new KeyValue(getString(R.string.transaction_fee), transactionFeeValue));
        rvBenefits.addItemDecoration(getDividerDecoration());
        rvBenefits.setAdapter(new KeyValueRecyclerViewAdapter(getActivity(), benefitItems));
        // Runs last, after the dropdown and watcher are set up, because the presenter's reply
        // fills the dropdown adapter.
        loadNumbers();
    }

    /**
     * Resets the button text to transfer and asks the presenter for the user's eligible numbers;
     * the reply arrives in onCreditTransferNumbers or onNotEligibleNumbers.
     */
    protected void loadNumbers() {
        btnPay.setText(getString(R.string.transfer));
        creditTransferPresenter.creditTransferNumbers(requireContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected String getErrorType() {
        return "Pay with Hala Credit Or Shahry bill Failed";
    }


    /**
     * Passed to both sender panel fragments in their newInstance calls; this class always returns
     * true, and because the method is protected a subclass can override it.
     */
    protected boolean  showValidaty() {
        return true;
    }

    /**
     * Shahry (bill) path. The button becomes visible and its tag picks the later action: if the
     * tariff price plus the gift fee exceeds the balance the user is sent to pay the bill,
     * otherwise the gift is added to the bill. Example: price "10" parses to 10.0, a fee of 1
     * makes 11; with a balance of 10.5 the tag is "payBill", with 20 it is "addToBill".
     */
    @Override
    public void onShahryServiceNumber(String mobileNumber, double balance) {
        isPrepaid = false;
        btnPay.setVisibility(View.VISIBLE);
        if (Utils.parseFloat(tariff.getPrice()) + RepositoriesInjector
                .inMemoryNeedfulThingsRepository().get().getGiftFee() > balance) {
            btnPay.setText(getString(R.string.pay_bill_title));
            btnPay.setTag("payBill");
        } else {
            btnPay.setText(getString(R.string.transfer));
            btnPay.setTag("addToBill");
        }
        // Replaces whatever sender panel is in content_frame_sender. commitAllowingStateLoss lets
        // this run even after the state is saved, at the cost of the change being lost if the
        // fragment is then restored.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame_sender, ShahrySenderFragment.newInstance(mobileNumber, String.valueOf(balance),
                        rechargeType, showValidaty()), ShahrySenderFragment.class.getName())
                .commitAllowingStateLoss();
    }

    /**
     * Hala (prepaid) path, with the same affordability test as the Shahry case: price plus gift
     * fee above the balance tags the button "recharge", otherwise "deductHala". The tag strings
     * must match the cases in onViewClicked exactly.
     */
    @Override
    public void onHalaServiceNumber(double balance) {
        isPrepaid = true;
        btnPay.setVisibility(View.VISIBLE);
        if (Utils.parseFloat(tariff.getPrice()) + RepositoriesInjector
                .inMemoryNeedfulThingsRepository()
                .get().getGiftFee() > balance) {
            btnPay.setText(getString(R.string.bTopUp));
            btnPay.setTag("recharge");
        } else {
            btnPay.setText(getString(R.string.transfer));
            btnPay.setTag("deductHala");
        }
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame_sender, HalaSenderFragment.newInstance(String.valueOf(balance), showValidaty()),
                        HalaSenderFragment.class.getName())
                .commitAllowingStateLoss();
    }

    /**
     * Result of an add-to-bill gift. A verified result goes straight to onGiftSuccess; otherwise
     * an OTP sheet is shown for the sender number taken from the selected text.
     */
    @Override
    public void onSendGiftSuccess(String alertMessage,
                                  boolean invokeGifter,
                                  String gifterEventId,
                                  boolean verified) {
        if (verified) {
            onGiftSuccess(alertMessage, invokeGifter, gifterEventId, verified);
        } else {
            EasyTransferOtpBottomSheetFragment easyTransferOtpBottomSheetFragment = EasyTransferOtpBottomSheetFragment.newInstance(actvEnterChooseNumber.getText().toString());
            easyTransferOtpBottomSheetFragment.setCallback(new EasyTransferOtpBottomSheetFragment.Callback() {
                @Override
                public void onValidationSuccess(TopUpResponse topUpResponse) {
                    // A failed OTP result shows the error and leaves the sheet open so the user
                    // can try again; only success dismisses it.
                    if (!topUpResponse.getResult()) {
                        Utils.showErrorDialog(getActivity(), topUpResponse.getAlertMessage());
                        return;
                    }
                    easyTransferOtpBottomSheetFragment.dismiss();
                    onGiftSuccess(topUpResponse.getAlertMessage(), topUpResponse.getInvokeGifter(),
                            topUpResponse.getGifterEventId(), topUpResponse.getVerified());
                }

                // Resending does not call a separate OTP request: the sheet closes and the same
                // add-to-bill request is sent again with the original arguments.
                @Override
                public void onResendOtpCallback() {
                    easyTransferOtpBottomSheetFragment.dismiss();
                    creditTransferPresenter.sendGiftAddToBill(
                            actvEnterChooseNumber.getText().toString(),
                            receiverMobileNumber,
                            tariff.getSubscriptionHandle(),
                            tariff.getSubscriptionCode(),
                            requireActivity());
                }
            });
            easyTransferOtpBottomSheetFragment.show(getChildFragmentManager(),
                    EasyTransferOtpBottomSheetFragment.class.getName());
        }
    }

    /**
     * Mirror of onSendGiftSuccess for the Hala deduction path; the only difference is that
     * resending repeats sendGiftHalaDebit instead of the add-to-bill request.
     */
    @Override
    public void onSendDeductFromHala(String alertMessage,
                                     boolean invokeGifter,
                                     String gifterEventId,
                                     boolean verified) {
        if (verified) {
            onGiftSuccess(alertMessage, invokeGifter, gifterEventId, verified);
        } else {
            EasyTransferOtpBottomSheetFragment easyTransferOtpBottomSheetFragment = EasyTransferOtpBottomSheetFragment.newInstance(actvEnterChooseNumber.getText().toString());
            easyTransferOtpBottomSheetFragment.setCallback(new EasyTransferOtpBottomSheetFragment.Callback() {
                @Override
                public void onValidationSuccess(TopUpResponse topUpResponse) {
                    if (!topUpResponse.getResult()) {
                        Utils.showErrorDialog(getActivity(), topUpResponse.getAlertMessage());
                        return;
                    }
                    easyTransferOtpBottomSheetFragment.dismiss();
                    onGiftSuccess(topUpResponse.getAlertMessage(), topUpResponse.getInvokeGifter(),
                            topUpResponse.getGifterEventId(), topUpResponse.getVerified());
                }

                @Override
                public void onResendOtpCallback() {
                    easyTransferOtpBottomSheetFragment.dismiss();
                    creditTransferPresenter.sendGiftHalaDebit(
                            actvEnterChooseNumber.getText().toString(),
                            receiverMobileNumber,
                            tariff.getSubscriptionHandle(),
                            tariff.getSubscriptionCode(),
                            requireActivity());
                }
            });
            easyTransferOtpBottomSheetFragment.show(getChildFragmentManager(),
                    EasyTransferOtpBottomSheetFragment.class.getName());
        }
    }

    @Override
    public void onValidateServiceNumberSuccess() {

    }

    /**
     * Returns a fresh empty list on each call.
     */
    @Override
    public List<String> getNumbers() {
        return new ArrayList<>();
    }

    /**
     * Removes the receiver from the returned list so the user cannot send a gift to the same
     * number. Note that this changes the list passed in. If nothing is left, the activity closes
     * and the not-eligible screen opens with the self-gifting message; otherwise the rest fill the
     * dropdown.
     */
    @Override
    public void onCreditTransferNumbers(List<String> numbers) {
        numbers.remove(receiverMobileNumber);
        // Also covers the case where the receiver was the only number: a one-item list becomes
        // empty here.
        if (numbers.size() == 0) {
            finishActivity(getActivity());
            Intent intent = new Intent(getActivity(), OoopsCreditTransferNotEligibleNumbersActivity.class);
            intent.putExtra("extraTitle", getString(R.string.sorry));
            intent.putExtra("extraErrorMessage", Localization.getString(Constants.SELF_GIFTING, getString(R.string.send_gift_for_ur_self_message)));
            startActivity(intent);
        } else {
            actvEnterChooseNumber.setAdapter(getDropDownAdapter(numbers));
        }
    }

    /**
     * Closes this activity before starting the not-eligible screen, so going back does not return
     * to a payment screen that has no numbers.
     */
    @Override
    public void onNotEligibleNumbers() {
        finishActivity(getActivity());
        Intent intent = new Intent(getActivity(), OoopsCreditTransferNotEligibleNumbersActivity.class);
        intent.putExtra("extraErrorMessage", Localization.getString(Constants.NOT_ELIGIBLE_NUMBER, getString(R.string.not_eligible_numers_message)));
        intent.putExtra("extraTitle", Localization.getString(Constants.OOOPS, getString(R.string.ooops)));
        startActivity(intent);
    }

    /**
     * Builds the dropdown adapter, restyling each row with a bold font and grey colour as it is
     * produced.
     */
    protected ArrayAdapter<String> getDropDownAdapter(List<String> numbers) {
        return new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, numbers) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view;
                textView.setTypeface(Localization.getFuturaBook(getActivity()), Typeface.BOLD);
                textView.setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                // Returning false leaves the touch unconsumed, so the dropdown's own item
                // selection still gets it.
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        event.getAction();
                        // Touch events are not consumed
                        return false;
                    }
                });
                return view;
            }
        };
    }

    /**
     * Pay button handler. It needs a selected number and branches on the tag set by the Hala or
     * Shahry callback. "recharge" and "payBill" just close the activity, while the other two tags
     * send the gift through the presenter.
     */
    void onViewClicked() {
        if (actvEnterChooseNumber.getText().toString().isEmpty()) {
            Utils.showErrorDialog(getActivity(), getString(R.string.please_select_number));
        } else {
            switch (btnPay.getTag().toString()) {
                case "recharge":
                    finishActivity(getActivity());
                    break;
                case "payBill":
                    finishActivity(getActivity());
                    break;
                // Add-to-bill: when Utils.getUserByMSISDN returns a user, a QID check runs first
                // and the gift is sent only after it succeeds; when only Utils.getUser returns
                // one, the gift is sent at once. If both are null nothing happens.
                case "addToBill":
                    if (Utils.getUserByMSISDN() != null) {
                        // The Service given to the QID sheet carries the selected sender number
                        // and is marked postpaid, matching the Shahry path that sets this tag.
                        Service service = new Service();
                        service.setServiceNumber(actvEnterChooseNumber.getText().toString());
                        service.setPrepaid(false);
                        QIDVerificationBottomSheetFragment qidVerificationBottomSheetFragment = QIDVerificationBottomSheetFragment.newInstance(service);
                        qidVerificationBottomSheetFragment.setCallback(new QIDVerificationBottomSheetFragment.Callback() {
                            @Override
                            public void onValidationSuccess(String qid) {
                                creditTransferPresenter.sendGiftAddToBill(
                                        actvEnterChooseNumber.getText().toString(),
                                        receiverMobileNumber,
                                        tariff.getSubscriptionHandle(), tariff.getSubscriptionCode(),
                                        requireActivity());
                            }
                        });
                        qidVerificationBottomSheetFragment.show(getChildFragmentManager(),
                                QIDVerificationBottomSheetFragment.class.getName());
                    } else if (Utils.getUser() != null) {
                        creditTransferPresenter.sendGiftAddToBill(
                                actvEnterChooseNumber.getText().toString(),
                                receiverMobileNumber,
                                tariff.getSubscriptionHandle(), tariff.getSubscriptionCode(),
                                requireActivity());
                    }
                    break;
                // Hala deduction needs no QID step; any OTP step is handled later in
                // onSendDeductFromHala.
                case "deductHala":
                    creditTransferPresenter.sendGiftHalaDebit(
                            actvEnterChooseNumber.getText().toString(),
                            receiverMobileNumber,
                            tariff.getSubscriptionHandle(),
                            tariff.getSubscriptionCode(),
                            requireActivity());
                    break;
            }
        }
    }

    /**
     * Logs a screen-view event whose ID depends on the recharge type, compared without regard to
     * case. A null type or one not listed here logs nothing.
     */
    @Override
    protected void logFirebaseEvent() {
        if (rechargeType != null) {
            if (rechargeType.equalsIgnoreCase("DATA RECHARGE")) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.dataRechargeEasyPayment.getValue()));
            } else if (rechargeType.equalsIgnoreCase("DAWLI CARD RECHARGE")) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.dawliRechargeEasyPayment.getValue()));
            } else if (rechargeType.equalsIgnoreCase("PASSPORT RECHARGE")) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.passportRechargeEasyPayment.getValue()));
            } else if (rechargeType.equalsIgnoreCase("FLEXI CARD RECHARGE")) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.flexiRechargeEasyPayment.getValue()));
            } else if (rechargeType.equalsIgnoreCase("HALA SMART CARD RECHARGE")) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.halaSmartCardRechargeEasyPayment.getValue()));
            }
        }
    }

    /**
     * Shared success handler for both payment paths and their OTP follow-ups. It first logs a
     * recharge transaction, then shows either the gifter dialog or a plain success dialog, and
     * both end by closing the activity.
     */
    private void onGiftSuccess(String alertMessage,
                               boolean invokeGifter,
                               String gifterEventId,
                               boolean verified) {
        // Builds one comma-joined details string. Example: type "DATA RECHARGE", tariff name "X",
        // price "10" gives "DATA RECHARGE,num-…,data-X,rev-10,po-EasyTransfer"; when the type is
        // null the string starts at "num-". The receiver number is logged only after going through
        // AeSimpleSHA1.AES256withSecret.
        List<String> values = new ArrayList<>();
        if(rechargeType != null) {
            values.add(rechargeType);
        }
        values.add("num-".concat(AeSimpleSHA1.AES256withSecret(receiverMobileNumber)));
        values.add("data-".concat(tariff.getName()));
        values.add("rev-".concat(tariff.getPrice()));
        values.add("po-".concat("EasyTransfer"));
        Bundle params = new Bundle();
        params.putString(FirebaseEventID.rechargeDetails.toString(),
                TextUtils.join(",", values));
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.recharge_transaction, params);

        // invokeGifter picks the dialog: the gifter dialog can go on to GifterBoxesActivity, while
        // the plain dialog only closes the screen. The gifter dialog is shown on
        // getFragmentManager, not on the child fragment manager used for the bottom sheets.
        if (invokeGifter) {
            GifterSuccessSendDialogFragment gifterSuccessSendDialogFragment = GifterSuccessSendDialogFragment.newInstance(alertMessage);
            gifterSuccessSendDialogFragment.setCallback(new GifterSuccessSendDialogFragment.Callback() {
                @Override
                public void onGotGifterClick() {
                    finishActivity(getActivity());
                    Intent intent = new Intent(getActivity(), GifterBoxesActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onCancelClick() {
                    finishActivity(getActivity());
                }
            });
            gifterSuccessSendDialogFragment.show(getFragmentManager(),
                    GifterSuccessSendDialogFragment.class.getName());
        } else {
            Utils.showSuccessDialog(getActivity(), alertMessage, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finishActivity(getActivity());
                }
            });
        }
    }

    /**
     * Finds every view by ID; the click listener is attached here, so the pay button responds only
     * once the view exists, and onViewClicked then relies on the other fields being bound too.
     */
    private void bindView(View view) {
        transferFrom = view.findViewById(R.id.transferFrom);
        transferSummary1 = view.findViewById(R.id.transferSummary1);
        transferSummary2 = view.findViewById(R.id.transferSummary2);
        rvBenefits = view.findViewById(R.id.rvBenefits);
        mobileNumber = view.findViewById(R.id.mobileNumber);
        topupType = view.findViewById(R.id.topupType);
        topupValue = view.findViewById(R.id.topupValue);
        transactionFee = view.findViewById(R.id.transactionFee);
        actvEnterChooseNumber = view.findViewById(R.id.actvEnterChooseNumber);
        ivArrow = view.findViewById(R.id.ivArrow);
        spinnerView = view.findViewById(R.id.spinnerView);
        contentFrameSender = view.findViewById(R.id.content_frame_sender);
        btnPay = view.findViewById(R.id.btnPay);
        btnPay.setOnClickListener(v -> onViewClicked());
    }
}
