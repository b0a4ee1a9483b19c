/*
 * Shows a screen where the user enters a mobile number and an ID number and asks for Internet and
 * MMS settings to be sent to that number by SMS. onCreate builds the presenter and onViewCreated
 * wires the views. The retrieve button checks both fields before passing them to the presenter,
 * and a successful answer comes back through onInternetSettings as a dialog. The number field
 * suggests numbers from getNumbers and can be filled from a picked contact. Its text listener
 * shows or hides the ID field and a confirmation message, based on the login state and on whether
 * the number is one of the user's own. serviceNumbers, filled once in initAutoCompleteTextView,
 * serves both the suggestions and the own-number check.
 */
package qa.ooredoo.android.facelift.fragments.homehelp;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.dynatrace.android.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.mvp.fetcher.InternetSettingsFetcher;
import qa.ooredoo.android.mvp.presenter.InternetSettingsPresenter;
import qa.ooredoo.android.mvp.view.InternetSettingsContract;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.InternetSettingsResponse;

public class InternetSettingsFragment extends RootFragment implements InternetSettingsContract.View {
    private ImageButton btnDropDown;
    private ProgressBar progressBar;
    private AutoCompleteTextView editServiceNumber;
    private Button btnPukRetrieve;
    private OoredooRegularFontTextView txtServiceNumber;
    private EditText editQidNumber;
    private ImageView ivGetContact;
    /**
     * Request code sent with the contact-picker intent in startContactsActivity.
     */
    private static final int CONTACTS_REQUEST_CODE = 2234;
    private InternetSettingsPresenter presenter;
    /**
     * Filled from getNumbers in initAutoCompleteTextView. It backs the suggestion adapter and
     * isSelfMobileNumber, so it is null until onViewCreated has reached that call.
     */
    private List<String> serviceNumbers;

    public InternetSettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter keeps this fragment as its view. A successful request reaches
        // onInternetSettings.
        this.presenter = new InternetSettingsPresenter(this, InternetSettingsFetcher.newInstance());
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Internet & MMS Settings";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.helpInternetSettings.getValue()));
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResource(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeaderNormalTitle(getString(R.string.internet_mms_settings));

        txtServiceNumber = (OoredooRegularFontTextView) view.findViewById(R.id.txtServiceNumber);

        ivGetContact = (ImageView) view.findViewById(R.id.ivGetContact);

        ivGetContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                // The click work sits in try so that Callback.onClick_exit in finally runs even on
                // an early return or an exception.
                try {
                    // The picker opens only when checkContactsPermission returns true. Otherwise
                    // this click does nothing more here.
                    if (checkContactsPermission()) {
                        startContactsActivity();
                    }
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        btnPukRetrieve = (Button) view.findViewById(R.id.btnRetrievePuk);
        btnPukRetrieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    // validateInputs has already shown an error dialog for the first failing
                    // field, so the click just ends.
                    if (!validateInputs()) {
                        return;
                    }
                    // Passes the raw text of both fields without trimming. requireContext throws
                    // if the fragment is no longer attached.
                    presenter.getInternetSettings(
                            editServiceNumber.getText().toString(),
                            editQidNumber.getText().toString(),
                            requireContext()
                    );
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
        editQidNumber = view.findViewById(R.id.editQidNumber);
        editQidNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editServiceNumber = view.findViewById(R.id.editServiceNumber);
        editServiceNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Three cases follow. A user found by MSISDN always gets the ID field and no
                // message. A user known only through getUser is handled by whether the number is
                // their own. With no user at all, the ID field stays visible and the message
                // follows the number's validity.
                if (Utils.getUserByMSISDN() != null || Utils.getUser() != null) {
                    if (Utils.getUserByMSISDN() != null) {
                        editQidNumber.setVisibility(View.VISIBLE);
                        txtServiceNumber.setVisibility(View.GONE);
                    } else {
                        // A valid number that is not among the user's own numbers needs an ID
                        // typed in, as for a guest.
                        if (!isSelfMobileNumber(editServiceNumber.getText().toString())) {
                            if (isCorrectMobileNumber(editServiceNumber)) {
                                editQidNumber.setVisibility(View.VISIBLE);
                                // Clears any ID that the own-number branch below may have filled
                                // in, so the user must enter the ID for this other number.
                                editQidNumber.setText("");
                                txtServiceNumber.setVisibility(View.VISIBLE);
                                // Both language branches build the same text: the message string,
                                // a space, the number, then " !". For 55123456 the text ends in
                                // "55123456 !".
                                txtServiceNumber.setText(
                                        Localization.isArabic() ? getContext().getString(R.string.you_will_receive_the_internet_amp_mms_configuration_settings_via_sms_to).concat(" ") + editServiceNumber.getText().toString().concat(" !")
                                                : getContext().getString(R.string.you_will_receive_the_internet_amp_mms_configuration_settings_via_sms_to).concat(" ") + editServiceNumber.getText().toString() + " !"
                                );
                                // Returning skips the own-number branch below, which would hide
                                // the ID field and overwrite it.
                                return;
                            }
                        }

                        // Reached for an own number, or for a number that is not own and is
                        // invalid. Only the first case passes this check, so invalid numbers fall
                        // to the else branch.
                        if (isCorrectMobileNumber(editServiceNumber)) {
                            editQidNumber.setVisibility(View.GONE);
                            // Puts the user's own ID into the hidden field, so validateInputs
                            // passes without the user typing anything.
                            editQidNumber.setText(Utils.getUser().getIdNumber());
                            editQidNumber.setVisibility(View.GONE);
                            txtServiceNumber.setVisibility(View.VISIBLE);
                            txtServiceNumber.setText(
                                    Localization.isArabic()
                                            ? getContext().getString(R.string.you_will_receive_the_internet_amp_mms_configuration_settings_via_sms_to).concat(" ") + editServiceNumber.getText().toString().concat(" !")
                                            : getContext().getString(R.string.you_will_receive_the_internet_amp_mms_configuration_settings_via_sms_to).concat(" ") + editServiceNumber.getText().toString() + " !"
                            );
                        } else {
                            editQidNumber.setVisibility(View.GONE);
                            txtServiceNumber.setVisibility(View.GONE);
                        }
                    }
                } else {
                    editQidNumber.setVisibility(View.VISIBLE);
                    if (isCorrectMobileNumber(editServiceNumber)) {
                        txtServiceNumber.setVisibility(View.VISIBLE);
                        txtServiceNumber.setText(
                                Localization.isArabic()
                                        ? getContext().getString(R.string.you_will_receive_the_internet_amp_mms_configuration_settings_via_sms_to).concat(" ") + editServiceNumber.getText().toString().concat(" !")
                                        : getContext().getString(R.string.you_will_receive_the_internet_amp_mms_configuration_settings_via_sms_to).concat(" ") + editServiceNumber.getText().toString() + " !"
                        );
                    } else {
                        txtServiceNumber.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Picks the typeface for the current language.
        editServiceNumber.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity()) : Localization.getFuturaBook(getActivity()));
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_loading);
        btnDropDown = (ImageButton) view.findViewById(R.id.btnDropDown);
        btnDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    // Shows the whole suggestion list on demand, without waiting for the typing
                    // threshold.
                    editServiceNumber.showDropDown();
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
        // Must run before the user types, because the text listener's own-number check loops over
        // serviceNumbers.
        initAutoCompleteTextView();
        // A guest has no numbers to choose from, so the drop-down button is hidden and the ID is
        // required. A user known only through getUser keeps the layout's default visibility here,
        // and the text listener adjusts it later.
        if (Utils.getUserByMSISDN() == null && Utils.getUser() == null) {
            btnDropDown.setVisibility(View.GONE);
            editQidNumber.setVisibility(View.VISIBLE);
        } else if (Utils.getUserByMSISDN() != null) {
            btnDropDown.setVisibility(View.VISIBLE);
            editQidNumber.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onInternetSettings(InternetSettingsResponse response) {
        // The response content is not read. Any success shows the same fixed message.
        Utils.showSuccessDialog(getActivity(), getActivity().getResources().getString(R.string.internet_settings_msg));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Restores the shared header title when this fragment leaves.
        setHeaderNormalTitle(getString(R.string.services));
    }

    private String[] getServiceIds() {
        // Five CRM ids as strings, so they can be compared with the String ids on Service.
        return new String[]{
                String.valueOf(Constants.HALA_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.HALAGO_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.SHAHRY_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.CRMIDs.shahrySubscription),
                String.valueOf(Constants.CRMIDs.mobileBroadband)
        };
    }

    @Override
    protected List<String> getNumbers() {

        List<String> ret = new ArrayList<>();
        // A number is kept when its service id is in getServiceIds. It is also kept when the id is
        // null or empty and the service is prepaid. For example, a service with an empty id that
        // is not prepaid is dropped.
        for (Service service : getAllServiceNumbers()) {
            if (isInServiceIds(service.getServiceId())) {
                ret.add(service.getServiceNumber());
            } else if (service.getServiceId() == null || service.getServiceId().isEmpty()) {
                if (service.getPrepaid()) {
                    ret.add(service.getServiceNumber());
                }
            }
        }
        return ret;
    }

    @Override
    protected boolean isInServiceIds(String id) {
        final String[] services = getServiceIds();
        for (String service : services) {
            // A null id never matches, because equals on a non-null String returns false for null.
            if (service.equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected String getErrorType() {
        return "Internet Settings Failed";
    }

    private void initAutoCompleteTextView() {

        serviceNumbers = getNumbers();

        // Suggestions filter only after nine typed characters.
        int threshold = 9;
        editServiceNumber.setThreshold(threshold);

        // Each suggestion row uses the dropdown layout, and the number text goes into its
        // ooreedoTextView.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(getActivity(), R.layout.ooredoo_simple_dropdown_item, R.id.ooreedoTextView, serviceNumbers);

        editServiceNumber.setAdapter(adapter);

    }

    private int getLayoutResource() {
        return R.layout.fragment_internet_settings;
    }

    private void startContactsActivity() {
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(contactPickerIntent, CONTACTS_REQUEST_CODE);
    }

    private boolean validateInputs() {
        // Checks run in order: empty number, then format, then empty ID. Only the first failure is
        // reported.
        if (isEmptyEditText(editServiceNumber)) {
            Utils.showErrorDialog(getActivity(), getResources().getString(R.string.numberFieldEmpty));
            return false;
        }

        if (!isCorrectMobileNumber(editServiceNumber)) {
            Utils.showErrorDialog(getActivity(), getResources().getString(R.string.validatePhoneNumber));
            return false;
        }

        if (isEmptyEditText(editQidNumber)) {
            Utils.showErrorDialog(getActivity(), getResources().getString(R.string.qidNumberFieldEmpty));
            return false;
        }
        return true;
    }

    private boolean isEmptyEditText(EditText editText) {
        return editText.getText().toString().isEmpty();
    }

    // Eight digits, not starting with 4, 0 or 8
    private boolean isCorrectMobileNumber(EditText editText) {
        // For example, "55123456" passes. "44123456" and "5512345" (seven digits) fail.
        if (editText.getText().toString().length() == 8 && !editText.getText().toString().startsWith("4")
                && !editText.getText().toString().startsWith("0") && !editText.getText().toString().startsWith("8")) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isSelfMobileNumber(String msisdn) {

        // Exact string match, so a number typed with spaces or dashes is not treated as the user's
        // own.
        for (String number : serviceNumbers) {
            if (number.equals(msisdn)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick is handled. A cancelled picker leaves the field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // Reads the phone numbers of the picked contact from the result URI. The dialog below
            // is built before the count is known but is shown only for several numbers.
            List<String> mobileNumList = Utils.getMobileNumberFromUri(data.getData());
            final CharSequence items[] = mobileNumList.toArray(new String[mobileNumList.size()]);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.choose_number);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    String selectedNumber = items[item].toString();
                    selectedNumber = selectedNumber.replace("-", "");
                    // Setting the text fires the number field's onTextChanged, which updates the
                    // ID field and the message for the chosen number.
                    editServiceNumber.setText(selectedNumber);
                }
            });
            AlertDialog alert = builder.create();
            // With several numbers the user chooses one. A single number is set with its
            // dashes removed. With none, an error is shown.
            if (mobileNumList.size() > 1) {
                alert.show();
            } else if (mobileNumList.size() > 0) {
                editServiceNumber.setText(mobileNumList.get(0).replace("-", ""));
            } else {
                Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.valid_qatari_number));
            }
        }
    }

}
