/*
 * Lets the user gift walking-challenge steps to another number. onCreate reads the sender number,
 * step count and offer flag from the host activity's intent and builds a presenter with this
 * fragment as its view. onViewCreated fills the texts and wires the number field, dropdown arrow,
 * contact picker and send button. A recipient comes from the dropdown of the account's other
 * numbers or from a picked contact. An eight-character entry goes to the presenter for validation,
 * and the send button calls claimStepperOffer; onClaimingSportsDayOffer then opens the success
 * screen or shows the alert message.
 */
package qa.ooredoo.android.facelift.ooredooevents.stepper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.mvp.fetcher.OoredooTopUpPacksInteractorOld;
import qa.ooredoo.android.mvp.presenter.OoredooTopUpPacksPresenterOld;
import qa.ooredoo.android.mvp.view.OoredooTopUpPacksContractOld;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.ClaimSportsDayResponse;
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse;

public class StepperGiftFragment extends StepperBaseFragment implements OoredooTopUpPacksContractOld.View {


    /**
     * Sender number from the intent's serviceNumber extra; it is removed from the dropdown
     * choices, so it is not offered as a recipient.
     */
    public String serviceNumber;
    /**
     * Step count string, passed unchanged as the first argument of claimStepperOffer.
     */
    public String steps;
    private static final String EXTRA_SERVICE_NUMBER = "serviceNumber";
    private boolean isOffer1;
    /**
     * Items backing the dropdown adapter; it is an empty list when the account has a single
     * number.
     */
    private List<String> numbersList;
    /**
     * Built with this fragment as its view, so its results come back through
     * onValidateServiceNumber and the other View callbacks below.
     */
    public OoredooTopUpPacksPresenterOld presenter;

    public AutoCompleteTextView actvEnterChooseNumber;
    public OoredooButton btnSendGift;
    public ImageView ivArrow;
    public OoredooRelativeLayout spinnerView;
    public AppCompatImageView ivGetContact;
    public AppCompatImageView iv_close;
    public OoredooBoldFontTextView stepperDayTxt;
    public OoredooBoldFontTextView stepperDescTxt;
    public OoredooRegularFontTextView sportsDayGiftMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All inputs come from the activity intent rather than fragment arguments, which
        // newInstance leaves empty.
        serviceNumber = getActivity().getIntent().getStringExtra(EXTRA_SERVICE_NUMBER);
        steps = getActivity().getIntent().getStringExtra("steps");
        isOffer1 = getActivity().getIntent().getBooleanExtra("offer1", false);
        presenter = new OoredooTopUpPacksPresenterOld(this,OoredooTopUpPacksInteractorOld.newInstance());
    }

    public static StepperGiftFragment newInstance() {
        Bundle args = new Bundle();
        StepperGiftFragment fragment = new StepperGiftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Walk & Earn - Send gift";
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stepper_select_number_gift_fragment, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stepperDayTxt.setText(Localization.getString(Constants.SPORT_DAY_TITLE, ""));
        stepperDescTxt.setText(Localization.getString(Constants.SPORT_DAY_BONUS_BODY, ""));
        sportsDayGiftMessage.setText(Localization.getString(Constants.SPORT_DAY_BONUS_LABEL, ""));
        // With one number the arrow is hidden and the dropdown gets no items. With three numbers
        // the arrow shows and the list holds the two that differ from serviceNumber. getNumbers is
        // called a second time to build that list.
        if (getNumbers().size() == 1) {
            ivArrow.setVisibility(View.GONE);
            numbersList = new ArrayList<>();
        } else {
            ivArrow.setVisibility(View.VISIBLE);
            numbersList = getNumbers();
            numbersList.remove(serviceNumber);
        }

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity(getActivity());
            }
        });

        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the visibility check, so the dropdown can only open when the account has
                // more than one number.
                if (ivArrow.getVisibility() == View.VISIBLE)
                    actvEnterChooseNumber.showDropDown();
            }
        });

        // If checkContactsPermission returns true the picker opens at once; otherwise
        // onRequestPermissionsResult opens it when request code 2234 is granted.
        ivGetContact.setOnClickListener(v -> {
            if (checkContactsPermission()) startContactsActivity();
        });
        actvEnterChooseNumber.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity()) : Localization.getFuturaBook(getActivity()));
        // Typed text only brings up filtered suggestions after nine characters; the arrow's
        // showDropDown shows the list regardless.
        actvEnterChooseNumber.setThreshold(9);
        actvEnterChooseNumber.setTextColor(getResources().getColor(R.color.grey_text));
        actvEnterChooseNumber.setAdapter(new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_dropdown_item_1line, numbersList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                //Cast the list view each item as text view
                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;

                // The style is reapplied on every getView call because recycled row views come
                // back through convertView.
                tv.setTypeface(Localization.getFuturaBook(getActivity()), Typeface.BOLD);
                tv.setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));

                v.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        event.getAction();
                        return false;
                    }
                });
                return v;
            }
        });

        actvEnterChooseNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validation fires only when the length becomes exactly eight, for example on
                // typing the eighth digit or deleting from nine back to eight. Other lengths send
                // nothing.
                if (s.length() == 8) {
                    presenter.validateServiceNumber(s.toString(),requireContext());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        btnSendGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field does nothing. Otherwise the sender comes from the intent extra,
                // the recipient from the field, and "REDEEMSTEP" is passed as the fourth argument.
                if (!actvEnterChooseNumber.getText().toString().isEmpty()) {
                    stepperPresenter.claimStepperOffer(steps, getActivity().getIntent().getStringExtra("serviceNumber"), actvEnterChooseNumber.getText().toString(), "REDEEMSTEP",requireContext());
                }
            }
        });
    }

    @Override
    protected List<String> getNumbers() {
        List<String> numbersListParent = super.getNumbers();
        // Drops whatever number is currently typed in the field from the parent's list before
        // returning it.
        numbersListParent.remove(actvEnterChooseNumber.getText().toString());
        return numbersListParent;
    }

    @Override
    public void onTopUpPacksLoaded(Tariff[] tariffs) {

    }

    @Override
    public void onClaimingSportsDayOffer(ClaimSportsDayResponse response) {
        // On a successful claim, the alert message travels to the success screen under
        // EXTRA_STEPPER_SUCCESS_MESSAGE and this activity finishes. Otherwise the same message
        // appears in an error dialog.
        if(response.getClaimed()) {
            Intent offerSuccessIntent = new Intent(getActivity(), StepperOfferSuccessActivity.class);
            offerSuccessIntent.putExtra(StepperOfferSuccessActivity.EXTRA_STEPPER_SUCCESS_MESSAGE, response.getAlertMessage());
            startActivity(offerSuccessIntent);
            finishActivity(getActivity());
        }
        else {
            Utils.showErrorDialog(getActivity(), response.getAlertMessage());
        }
    }

    private void startContactsActivity() {
        // 2234 is the request code for picking a contact
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // The permission result handler checks the same code 2234 before reopening this picker.
        startActivityForResult(intent, 2234);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled pick leaves the field as it was. The request
        // code is not checked here.
        if (resultCode == Activity.RESULT_OK) {
            Uri contactUri = data.getData();
            List<String> contactNumbersList = Utils.getMobileNumberFromUri(contactUri);

            // This array is captured by the dialog listener below to look up the tapped entry.
            CharSequence[] items = contactNumbersList.toArray(new String[contactNumbersList.size()]);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.choose_number);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    // Dashes are stripped from the chosen number, so "5512-3456" becomes
                    // "55123456".
                    String num = items[item].toString().replace("-", "");
                    actvEnterChooseNumber.setText(num);
                }
            });
            AlertDialog alert = builder.create();

            // More than one number opens the chooser dialog. Exactly one is set directly, without
            // the dash stripping above. None shows the valid_qatari_number error.
            if (contactNumbersList.size() > 1) {
                alert.show();
            } else if (contactNumbersList.size() > 0) {
                actvEnterChooseNumber.setText(contactNumbersList.get(0));
            } else {
                Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.valid_qatari_number));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reopens the picker only for code 2234 when the first result is a grant; a denial does
        // nothing.
        if (requestCode == 2234 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startContactsActivity();
        }
    }

    @Override
    public void showTopProductText(String s) {

    }

    @Override
    public void onValidateServiceNumber(ProductTypeValidationResponse response) {
        // After trimming, only HALA_GO, PREPAID and SHAHRY are accepted, so " PREPAID " passes.
        // Any other type clears the field and shows an error. Clearing drops the length to zero,
        // so no new validation fires.
        if (!(response.getProductType().trim().equals("HALA_GO") ||
                response.getProductType().trim().equals("PREPAID") ||
                response.getProductType().trim().equals("SHAHRY"))) {
            actvEnterChooseNumber.setText("");
            String errorMessage = getActivity().getString(R.string.enter_valid_number);
            Utils.showErrorDialog(getActivity(), errorMessage);
        }
    }

    /**
     * Runs from onCreateView, so these fields are set before onViewCreated uses them.
     */
    private void bindView(View view) {
        actvEnterChooseNumber = (AutoCompleteTextView)view.findViewById(R.id.actvEnterChooseNumber);
        ivArrow = (ImageView) view.findViewById(R.id.ivArrow);
        spinnerView = (OoredooRelativeLayout) view.findViewById(R.id.spinnerView);
        ivGetContact = (AppCompatImageView) view.findViewById(R.id.ivGetContact);
        stepperDayTxt = (OoredooBoldFontTextView) view.findViewById(R.id.stepperDayTxt);
        stepperDescTxt = (OoredooBoldFontTextView) view.findViewById(R.id.stepperDescTxt);
        btnSendGift = (OoredooButton) view.findViewById(R.id.btnSendGift);
        sportsDayGiftMessage = (OoredooRegularFontTextView) view.findViewById(R.id.sportsDayGiftMessage);
        iv_close = (AppCompatImageView) view.findViewById(R.id.iv_close);
    }
}
