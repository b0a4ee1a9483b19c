/*
 * Full-screen, non-cancelable dialog that shows one offer's title and collects a phone number. The
 * number can be typed, picked from a dropdown of the user's top-up and prepaid numbers, or taken
 * from a contact. The offer travels serialized in the arguments, and the number goes back through
 * the onSendButtonClicked callback supplied by setInterface. A static flag shared by every
 * instance stops a second dialog from opening while one is shown. The dropdown is built from the
 * logged-in user's accounts, minus the number stored under the ClickedNumber preference.
 */
package qa.ooredoo.android.facelift.ramdan.surprise;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.ServiceBreakdownAdapter;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.response.OffersData;

public class RamadanOfferDialogFragment extends DialogFragment {
    private static final int CONTACTS_REQUEST_CODE = 2234;
    /**
     * Static, so it spans all instances. It is set in show and cleared in onDismiss.
     */
    private static boolean shown;
    private static final String TAG = "RamadanOfferDialogFragment";
    @BindView(R.id.giftTitle)
    OoredooBoldFontTextView giftTitle;
    @BindView(R.id.actvEnterChooseNumber)
    AutoCompleteTextView actvEnterChooseNumber;
    @BindView(R.id.giftDescription)
    OoredooRegularFontTextView giftDescription;
    @BindView(R.id.btnSave)
    OoredooBoldFontTextView btnSave;
    @BindView(R.id.llNumber)
    LinearLayout llNumber;
    @BindView(R.id.llHorizontal)
    LinearLayout llHorizontal;
    @BindView(R.id.llDismiss)
    LinearLayout llDismiss;
    @BindView(R.id.ivArrow)
    AppCompatImageView ivArrow;
    private OffersData offersData;
    private Unbinder mUnBinder;
    /**
     * Set only through setInterface and not restored from arguments, so it must be assigned before
     * the send button is tapped.
     */
    private onSendButtonClicked mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    /**
     * The offer is read back in onCreate, so the dialog must be created through this method.
     */
    public static RamadanOfferDialogFragment newInstance(OffersData offersData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.RAMADAN_OFFERS_KEY,offersData);
        RamadanOfferDialogFragment fragment = new RamadanOfferDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setInterface(onSendButtonClicked listener){
        this.mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Back press and outside taps cannot close the dialog, so only the buttons dismiss it.
        setCancelable(false);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
        // getArguments is null without newInstance, which would throw here.
        offersData = (OffersData) getArguments().getSerializable(Constants.RAMADAN_OFFERS_KEY);

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Fills the screen width while the height follows the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_fragment_add_offer_number, container, false);
        // A transparent window background leaves only the inflated layout's own drawing visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mUnBinder = ButterKnife.bind(this, rootView);
        // Must follow bind, because it sets text on the bound views.
        displayViewData();
        // the clicked number should not show in the autocomplete list
        List<String> numbersList = getNumbers();
        // The i-- keeps the index on the element that shifts into the removed slot: in [A, B, B]
        // with B stored, i=1 removes B and then rechecks index 1, removing the second B. A missing
        // preference matches nothing, because equalsIgnoreCase(null) is false.
        for (int i = 0; i < numbersList.size(); i++) {
            if (numbersList.get(i).equalsIgnoreCase(Utils.getPreference(getContext(), "ClickedNumber"))) {
                numbersList.remove(i);
                i--;
            }
        }
        if (numbersList.size() > 0) {
            ivArrow.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setVisibility(View.INVISIBLE);

        }
        // Subclasses ArrayAdapter so that each dropdown row gets the app's font and grey text.
        actvEnterChooseNumber.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, numbersList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                TextView tv = (TextView) view;
                tv.setTypeface(Localization.getFuturaBook(getActivity()), Typeface.BOLD);
                tv.setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                // Returning false lets the touch continue to the list, so selecting a row still
                // works.
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent motionEvent) {
                        int action = motionEvent.getAction();
                        return false;
                    }
                });

                return view;
            }
        });
        actvEnterChooseNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 8) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Final visibility: GONE for an empty list so the arrow takes no space, replacing the
        // INVISIBLE set above.
        ivArrow.setVisibility(numbersList.size() == 0 ? View.GONE : View.VISIBLE);
        return rootView;
    }

    private void displayViewData() {
        giftTitle.setText(offersData.getTitle());
        // Uses the GESS Light face for Arabic and Futura Book otherwise.
        actvEnterChooseNumber.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity()) : Localization.getFuturaBook(getActivity()));
        // Suggestions appear only after nine typed characters, and the arrow button opens the list
        // without typing.
        actvEnterChooseNumber.setThreshold(9);
        actvEnterChooseNumber.setTextColor(getResources().getColor(R.color.grey_text));
    }

    public void show(FragmentManager manager) {
        // Two quick taps therefore open a single dialog, because the second call sees the flag the
        // first one set.
        if (shown) {
            return;
        }
        super.show(manager, TAG);
        shown = true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the flag before dismissal finishes lets the next show succeed.
        shown = false;
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        mUnBinder.unbind();
        super.onDestroyView();
    }

    @OnClick({R.id.ivAddContact})
    public void onAddNumberClicked() {
        // The picker opens only when READ_CONTACTS is already held; otherwise this tap only
        // requests the permission.
        if (checkContactsPermission()) {
            startContactsActivity();
        }
    }

    @OnClick(R.id.btnSave)
    public void onOkButtonClicked() {
        // Closes without sending the entered number.
        dismiss();
    }

    @OnClick(R.id.tvCancel)
    public void onCancelButtonClicked() {
        dismiss();
    }

    @OnClick(R.id.tvSend)
    public void onSendButtonClicked() {
        // Sends the trimmed field text (empty if nothing was entered), then closes; mListener must
        // be set by then.
        mListener.onSendButtonClicked(actvEnterChooseNumber.getText().toString().trim());
        dismiss();
    }

    @OnClick(R.id.ivArrow)
    public void onArrowClicked() {
        // Hides the keyboard, then opens the dropdown regardless of the nine-character threshold.
        Utils.hideSoftKeyboard(ServiceBreakdownAdapter.context);
        actvEnterChooseNumber.showDropDown();
    }

    private boolean checkContactsPermission() {
        // Runtime permission checks exist only from API 23; on older versions the permission is
        // granted at install, so this returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                        CONTACTS_REQUEST_CODE);
                return false;
            }
        }
        return true;
    }

    private void startContactsActivity() {
        Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        // The picker result arrives in onActivityResult.
        startActivityForResult(contactPickerIntent, CONTACTS_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves the field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            Uri contactData = data.getData();
            List<String> mobileNumbers = Utils.getMobileNumberFromUri(contactData);
            // Converted to an array because AlertDialog items take a CharSequence array.
            final CharSequence[] items = mobileNumbers.toArray(new String[mobileNumbers.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.choose_number);


            builder.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    // Strips dashes, so "1234-5678" becomes "12345678".
                    String number = items[item].toString().replace("-", "");
                    actvEnterChooseNumber.setText(number);

                }
            });
            AlertDialog alert = builder.create();
            // Several numbers open the chooser, a single number is written directly as returned,
            // and none shows an invalid-number error.
            if (mobileNumbers.size() > 1) {
                alert.show();
            } else if (mobileNumbers.size() > 0) {
                actvEnterChooseNumber.setText(mobileNumbers.get(0));
            } else {
                Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.valid_qatari_number));
            }
        }
    }

    //get the numbers of the top-up and prepaid services associated to the account
    private List<String> getNumbers() {
        List<String> nonPostpaidServices = new ArrayList<>();
        // This list may be the immutable empty list, but it is only iterated here. The returned
        // list is always a fresh ArrayList, so onCreateView can remove entries from it.
        List<Service> allServices = getAllServiceNumbers();

        for (Service service : allServices) {
            // A service qualifies if its id matches one of the four top-up or subscription ids, or
            // if it has no id and reports prepaid. An empty id with prepaid true is kept, while an
            // unlisted id is dropped even when prepaid.
            if (isInServiceIds(service.getServiceId())) {
                nonPostpaidServices.add(service.getServiceNumber());
            } else if ((service.getServiceId() == null || service.getServiceId().isEmpty()) && service.getPrepaid()) {
                nonPostpaidServices.add(service.getServiceNumber());
            }
        }
        return nonPostpaidServices;
    }

    private boolean isInServiceIds(String id) {
        // Rebuilt on each call, so every service checked costs a fresh four-string array and a
        // linear scan.
        String[] serviceIds = getServiceIds();
        for (String serviceId : serviceIds) {
            // A null id never matches, because equals on a non-null string returns false for null.
            if (serviceId.equals(id))
                return true;
        }
        return false;
    }

    protected String[] getServiceIds() {
        // The numeric ids become strings so they compare with the String service ids.
        return new String[]{
                String.valueOf(Constants.HALA_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.HALAGO_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.SHAHRY_TOPUP_SERVICE_CRM_ID),
                String.valueOf(Constants.CRMIDs.shahrySubscription)
        };
    }

    /**
     * @return List of all services and its details associated with the current
     * logged in user, either normal login, or MSISDN login
     */
    private List<Service> getAllServiceNumbers() {

        // A normal login takes precedence, and the MSISDN user is consulted only when getUser is
        // null. Any exception falls through to the empty list.
        try {
            // normal login
            if (Utils.getUser() != null) {
                return getServicesOfNormalLoggedInUser();
            }
            // MSISDN login
            else if (Utils.getUserByMSISDN() != null) {
                return getServicesOfMSISDNUser();
            }

        } catch (Exception e) {
            // nothing to do here
        }

        // return empty list to handle required checks
        return Collections.emptyList();
    }

    /**
     * @return List of Services of the normal logged in user
     * It is basically returning the services of the associated account
     */
    protected List<Service> getServicesOfNormalLoggedInUser() {
        // Returns the empty list for a missing user or null accounts. It skips null accounts, null
        // service arrays and null services, and flattens what remains in account order.
        Subscriber subscriber = Utils.getUser();

        if (subscriber == null) {
            return Collections.emptyList();
        }
        List<Service> allServices = new ArrayList<>();

        if (subscriber.getAccounts() == null) {
            return Collections.emptyList();
        }

        for (Account account : subscriber.getAccounts()) {
            if (account == null || account.getServices() == null) {
                continue;
            }

            // Wraps the service array as a list view for the loop.
            List<Service> subscriberServices = java.util.Arrays.asList(account.getServices());
            for (Service service : subscriberServices) {
                if (service != null) {
                    allServices.add(service);
                }
            }

        }

        return allServices;

    }

    /**
     * @return List of Services of the MSISDN logged in user
     */
    protected List<Service> getServicesOfMSISDNUser() {
        // Mirrors the normal-login flattening for accounts of a user logged in by MSISDN, using
        // the same null skipping.
        AuthenticatedSubscriber userByMSISDN = Utils.getUserByMSISDN();

        if (userByMSISDN == null) {
            return Collections.emptyList();
        }
        List<Service> allServices = new ArrayList<>();

        if (userByMSISDN.getAccounts() == null) {
            return Collections.emptyList();
        }

        for (AuthenticatedSubscriberAccount account : userByMSISDN.getAccounts()) {
            if (account == null || account.getServices() == null) {
                continue;
            }

            List<Service> subscriberServices = java.util.Arrays.asList(account.getServices());
            for (Service service : subscriberServices) {
                if (service != null) {
                    allServices.add(service);
                }
            }

        }

        return allServices;

    }

    /**
     * Receives the number entered in the dialog when Send is tapped.
     */
    public interface onSendButtonClicked {
        void onSendButtonClicked(String contact_number);
    }
}
