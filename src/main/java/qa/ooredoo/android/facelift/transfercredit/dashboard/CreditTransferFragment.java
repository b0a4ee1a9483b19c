/*
 * Lets a user send credit from a sender number to another number. Arguments carry the sender
 * number and fee. onViewCreated fills the labels, builds the recipient dropdown from eligible
 * service numbers, and asks the presenter for the sender's number type. The onShahryServiceNumber
 * and onHalaServiceNumber callbacks each load a child sender fragment and set isPrepaid. When
 * transfer is tapped, isPrepaid picks between sendGiftHalaDebit and sendGiftAddToBill. The
 * recipient can be typed, chosen from the dropdown or picked from contacts, and onSendGiftSuccess
 * logs the gift, shows a dialog and finishes the host with RESULT_OK.
 */
package qa.ooredoo.android.facelift.transfercredit.dashboard;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.gifterlogger.GifterLogger;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.ooredooevents.gifter.boxofjoy.GifterBoxesActivity;
import qa.ooredoo.android.facelift.transfercredit.topup.GifterSuccessSendDialogFragment;
import qa.ooredoo.android.facelift.transfercredit.topup.HalaSenderFragment;
import qa.ooredoo.android.facelift.transfercredit.topup.ShahrySenderFragment;
import qa.ooredoo.android.mvp.fetcher.transfercredit.CreditTransferInteractor;
import qa.ooredoo.android.mvp.presenter.transfercredit.CreditTransferPresenter;
import qa.ooredoo.android.mvp.view.transfercredit.CreditTransferContract;
import qa.ooredoo.selfcare.sdk.model.Service;

public class CreditTransferFragment extends RootFragment implements CreditTransferContract.View {

    private static final String EXTRA_SENDER_MOBILE_NUMBER = "extraSenderMobileNumber";
    private static final String EXTRA_TRANSACTION_FEE = "extraTransactionFee";
    /**
     * Subscription code sent with both the Hala debit and the add-to-bill requests.
     */
    private static final String CREDIT_TRANSFER_SUBSCRIPTION_CODE = "CTR";

    OoredooBoldFontTextView senderMobileNumber;
    AutoCompleteTextView actvEnterChooseNumber;
    AppCompatImageView ivArrow;
    AppCompatImageView ivGetContact;
    OoredooEditText edtHalaAmount;
    OoredooButton btnTransfer;
    OoredooRelativeLayout spinnerView;
    private String senderMobileNumberValue;
    private String transactionFeeValue;
    private CreditTransferPresenter creditTransferPresenter;
    /**
     * Backs the dropdown adapter; it stays empty unless onViewCreated finds more than one eligible
     * number.
     */
    private List<String> numbersList = new ArrayList<>();
    /**
     * Defaults to false until a number-type callback runs, so a transfer tapped before either
     * callback goes through sendGiftAddToBill.
     */
    private boolean isPrepaid;
    OoredooBoldFontTextView transactionFee;
    OoredooRegularFontTextView enterAmoutTxt;
    private View mBtnTransfer;

    /**
     * Both strings go into the fragment arguments, so they survive recreation; onCreate reads them
     * back.
     */
    public static CreditTransferFragment newInstance(String mobileNumber, String transactionFees) {
        Bundle args = new Bundle();
        args.putString(EXTRA_SENDER_MOBILE_NUMBER, mobileNumber);
        args.putString(EXTRA_TRANSACTION_FEE, transactionFees);
        CreditTransferFragment creditTransferFragment = new CreditTransferFragment();
        creditTransferFragment.setArguments(args);
        return creditTransferFragment;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Credit Transfer";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance; a fragment created without them has null
        // arguments and fails here.
        senderMobileNumberValue = getArguments().getString(EXTRA_SENDER_MOBILE_NUMBER);
        transactionFeeValue = getArguments().getString(EXTRA_TRANSACTION_FEE);
        // One presenter per fragment instance, with this fragment as its view.
        creditTransferPresenter = new CreditTransferPresenter(this, CreditTransferInteractor.newInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gifter_credit_transfer_fragment, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        senderMobileNumber.setText(senderMobileNumberValue);
        transactionFee.setText(transactionFeeValue);
        // When there is a single eligible number, the arrow is hidden and numbersList stays
        // empty. Otherwise it is a fresh list without the sender's number, so a user cannot
        // pick themselves.
        if (getNumbers().size() == 1) {
            ivArrow.setVisibility(View.GONE);
        } else {
            ivArrow.setVisibility(View.VISIBLE);
            numbersList = getNumbers();
            numbersList.remove(senderMobileNumberValue);
        }
        // The visibility check makes taps do nothing while the arrow is hidden for a single
        // eligible number.
        ivArrow.setOnClickListener(v -> {
            if (ivArrow.getVisibility() == View.VISIBLE) {
                actvEnterChooseNumber.showDropDown();
            }
        });
        ivGetContact.setOnClickListener(v -> {
            // The contacts picker opens only when checkContactsPermission returns true; otherwise
            // the tap does nothing here.
            if (checkContactsPermission()) {
                startContactsActivity();
            }
        });
        actvEnterChooseNumber.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity()) : Localization.getFuturaBook(getActivity()));
        // Suggestions filter in only after nine typed characters, one more than the eight that
        // trigger validation, so the arrow is the usual way to see the list.
        actvEnterChooseNumber.setThreshold(9);
        actvEnterChooseNumber.setTextColor(getResources().getColor(R.color.grey_text));
        actvEnterChooseNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validate once a full 8-digit number has been entered
                if (s.length() == 8) {
                    // Fires each time the length becomes exactly eight, including after deleting
                    // from nine to eight or after setText from the contact picker.
                    creditTransferPresenter.validateServiceNumber(s.toString(), requireContext());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The answer arrives through onShahryServiceNumber or onHalaServiceNumber, which decide
        // isPrepaid and the child sender fragment.
        creditTransferPresenter.getNumberType(senderMobileNumberValue, requireContext());
        // Passes a fresh list, so the removal inside onCreditTransferNumbers does not touch
        // numbersList.
        onCreditTransferNumbers(getNumbers());
    }

    /**
     * Builds a new list on each call from getAllServiceNumbers. A number is kept when
     * isInServiceIds accepts its id, or when its id is null or empty and the service is prepaid.
     * For example, a service with id "" and getPrepaid() true is kept, while the same with
     * getPrepaid() false is dropped.
     */
    @Override
    public List<String> getNumbers() {
        List<String> list = new ArrayList<>();
        for (Service service : getAllServiceNumbers()) {
            if (isInServiceIds(service.getServiceId())) {
                list.add(service.getServiceNumber());
            } else if ((service.getServiceId() == null || service.getServiceId().isEmpty()) &&
                    service.getPrepaid()) {
                list.add(service.getServiceNumber());
            }
        }
        return list;
    }

    @Override
    protected Set<String> serviceIds() {
        Set<String> serviceIds = new HashSet<>();
        serviceIds.add(String.valueOf(Constants.HALA_TOPUP_SERVICE_CRM_ID));
        serviceIds.add(String.valueOf(Constants.HALAGO_TOPUP_SERVICE_CRM_ID));
        return serviceIds;
    }

    private void startContactsActivity() {
        Intent contactsIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Request code 2234 is not checked in onActivityResult, so any OK result delivered to this
        // fragment is handled as a contact pick.
        startActivityForResult(contactsIntent, 2234);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does nothing.
        if (resultCode == Activity.RESULT_OK) {
            final List<String> mobileNumbers = Utils.getMobileNumberFromUri(data.getData());
            // The array is captured by the click listener below, so the dialog index maps straight
            // onto mobileNumbers.
            final CharSequence[] items = mobileNumbers.toArray(new String[mobileNumbers.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.choose_number);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    // Dashes are removed before use. For example, 5512-3456 becomes
                    // 55123456, which is eight characters and triggers validation.
                    String trimmedNumber = items[item].toString().replace("-", "");
                    actvEnterChooseNumber.setText(trimmedNumber);
                }
            });
            final AlertDialog dialog = builder.create();
            // Several numbers open a chooser. A single number is used directly, with dashes
            // removed. No numbers shows an error.
            if (mobileNumbers.size() > 1) {
                dialog.show();
            } else if (mobileNumbers.size() > 0) {
                actvEnterChooseNumber.setText(mobileNumbers.get(0).replace("-", ""));
            } else {
                Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.valid_qatari_number));
            }
        }
    }


    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected String getErrorType() {
        return "Credit Transfer Failed";
    }

    @Override
    public void onNotEligibleNumbers() {

    }

    @Override
    public void onCreditTransferNumbers(List<String> numbers) {
        // Removes the sender from the passed list; the adapter below reads numbersList, which had
        // the sender removed in onViewCreated.
        numbers.remove(senderMobileNumberValue);
        actvEnterChooseNumber.setAdapter(new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_dropdown_item_1line, numbersList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                // Each row uses Futura Book in bold whatever the language, unlike the text field,
                // which switches to GE SS Light for Arabic.
                tv.setTypeface(Localization.getFuturaBook(getActivity()), Typeface.BOLD);
                tv.setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        event.getAction();
                        // Returning false leaves the touch unconsumed, so the dropdown still
                        // handles the row selection.
                        return false;
                    }
                });
                return view;
            }
        });
    }

    @Override
    public void onValidateServiceNumberSuccess() {
    }

    @Override
    public void onShahryServiceNumber(String serviceNumber, double availableHalaCredit) {
        // The Shahry path clears isPrepaid, so a later transfer adds the amount to the bill. The
        // child sender fragment gets the credit as text; for example 12.5 becomes "12.5" through
        // String.valueOf.
        enterAmoutTxt.setText(Localization.getString(Constants.GIFTER_TRANSFER_AMOUNT, getString(R.string.enter_amount)));
        isPrepaid = false;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame_sender, ShahrySenderFragment.newInstance(serviceNumber, String.valueOf(availableHalaCredit), "", true), ShahrySenderFragment.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public void onHalaServiceNumber(double availableHalaCredit) {
        enterAmoutTxt.setText(Localization.getString(Constants.CREDIT_TRANSFER_ENTER_AMOUNT, getString(R.string.please_enter_the_credit_value)));
        // The Hala path sets isPrepaid, so a later transfer deducts from Hala credit; the label
        // switches to the enter-credit-value text.
        isPrepaid = true;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame_sender, HalaSenderFragment.newInstance(String.valueOf(availableHalaCredit), true),
                HalaSenderFragment.class.getName())
                .commitAllowingStateLoss();
    }

    @Override
    public void onSendDeductFromHala(String message, boolean showDialog, String recieverNumber, boolean shouldNavigate) {

    }

    @Override
    public void onSendGiftSuccess(String message, boolean showDialog, String recieverNumber, boolean shouldNavigate) {
        // The amount logged is whatever the field holds when this callback runs, not a copy kept
        // from the moment of sending.
        GifterLogger.getInstance().logGiffterEvent(Utils.createServiceByNumber(senderMobileNumberValue), recieverNumber, edtHalaAmount.getText().toString(), requireContext());
        // Every branch sets RESULT_OK and calls finishActivity. The gifter button also opens
        // GifterBoxesActivity, and the plain success dialog is used when showDialog is false.
        if (showDialog) {
            GifterSuccessSendDialogFragment dialogFragment = GifterSuccessSendDialogFragment.newInstance(message);
            dialogFragment.setCallback(new GifterSuccessSendDialogFragment.Callback() {
                @Override
                public void onGotGifterClick() {
                    getActivity().setResult(Activity.RESULT_OK);
                    finishActivity(getActivity());
                    final Intent intent = new Intent(getActivity(), GifterBoxesActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onCancelClick() {
                    getActivity().setResult(Activity.RESULT_OK);
                    finishActivity(getActivity());
                }
            });
            dialogFragment.show(getChildFragmentManager(), GifterSuccessSendDialogFragment.class.getName());
        } else {
            Utils.showSuccessDialog(getActivity(), message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().setResult(Activity.RESULT_OK);
                    finishActivity(getActivity());
                }
            });
        }
    }

    void onViewClicked() {
        // Only an empty recipient is rejected here; the amount field is passed on unchecked.
        if (actvEnterChooseNumber.getText().toString().isEmpty()) {
            Utils.showErrorDialog(getActivity(), getString(R.string.please_select_number));
        } else {
            sendGift();
        }
    }

    /**
     * Both requests pass the raw recipient and amount text together with the sender and the CTR
     * code; isPrepaid, set by the number-type callbacks, chooses which one.
     */
    private void sendGift() {
        if (isPrepaid) {
            creditTransferPresenter.sendGiftHalaDebit(senderMobileNumberValue, actvEnterChooseNumber.getText().toString(), CREDIT_TRANSFER_SUBSCRIPTION_CODE, edtHalaAmount.getText().toString(), requireActivity());
        } else {
            creditTransferPresenter.sendGiftAddToBill(senderMobileNumberValue, actvEnterChooseNumber.getText().toString(), CREDIT_TRANSFER_SUBSCRIPTION_CODE, edtHalaAmount.getText().toString(), requireActivity());
        }
    }

    /**
     * Called from onCreateView, so every view field is set before onViewCreated uses it; it also
     * wires the transfer button to onViewClicked.
     */
    private void bindView(View view) {
        senderMobileNumber = (OoredooBoldFontTextView) view.findViewById(R.id.senderMobileNumber);
        actvEnterChooseNumber = (AutoCompleteTextView) view.findViewById(R.id.actvEnterChooseNumber);
        ivArrow = (AppCompatImageView) view.findViewById(R.id.ivArrow);
        spinnerView = (OoredooRelativeLayout) view.findViewById(R.id.spinnerView);
        ivGetContact = (AppCompatImageView) view.findViewById(R.id.ivGetContact);
        edtHalaAmount = (OoredooEditText) view.findViewById(R.id.edtHalaAmount);
        btnTransfer = (OoredooButton) view.findViewById(R.id.btnTransfer);
        transactionFee = (OoredooBoldFontTextView) view.findViewById(R.id.transactionFee);
        enterAmoutTxt = (OoredooRegularFontTextView) view.findViewById(R.id.enterAmoutTxt);
        btnTransfer.setOnClickListener(v -> onViewClicked());
    }
}
