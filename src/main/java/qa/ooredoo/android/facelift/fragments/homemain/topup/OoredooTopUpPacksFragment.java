/*
 * Abstract base fragment where the user picks a phone number and a top-up pack from a grid;
 * subclasses supply the header, label, product id, accepted service ids, column count and adapter
 * item type. Setup runs in order: onCreate builds the adapter and presenter, bindView fills the
 * view fields, and onViewCreated wires the grid, number field, amount field, own-number dialog and
 * contact picker. When the number field reaches 8 characters the presenter validates it, and
 * onValidateServiceNumber stores the product type, balance and supervision state, then re-types
 * the adapter. onResume asks for packs while the adapter is empty, and onTopUpPacksLoaded fills
 * the adapter. EventBus delivery runs from onStart to onStop.
 */
package qa.ooredoo.android.facelift.fragments.homemain.topup;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.OoredooTopUpPacksAdapter;
import qa.ooredoo.android.adapters.ServiceBreakdownAdapter;
import qa.ooredoo.android.events.LoginEvent;
import qa.ooredoo.android.events.RechargePayBillPreLoginEvent;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.TopupNumberDialog;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.fetcher.OoredooTopUpPacksInteractor;
import qa.ooredoo.android.mvp.presenter.OoredooTopUpPacksPresenter;
import qa.ooredoo.android.mvp.view.OoredooTopUpPacksContract;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.TopUpTariff;
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse;

public abstract class OoredooTopUpPacksFragment extends RootFragment implements OoredooTopUpPacksContract.View, OoredooTopUpPacksAdapter.PackClickItemListener {
    private static final String TAG = "OoredooTopUpPacks";
    /**
     * Passed to startActivityForResult for the contact picker; onRequestPermissionsResult starts
     * the picker only when the returned code equals this value.
     */
    private static final int CONTACTS_REQUEST_CODE = 2234;

    public AutoCompleteTextView actvEnterChooseNumber;
    public ImageView ivArrow;
    public ImageView ivGetContact;
    public EditText edtHalaAmount;
    public ImageView ivPassportInfo;
    public RecyclerView listPacks;
    public LinearLayout llPointsInfo;
    public OoredooFontTextView tvTopUpDetails;
    public OoredooFontTextView tvTopUpPassportDetails;
    public OoredooFontTextView tvPointsEquivalent;
    public LinearLayout topUpView;

    public OoredooRelativeLayout spinnerView;
    public TextView topupSelectLabelTV;


    public OoredooBoldFontTextView mobile;

    /**
     * Kept so reloadFragment can put the description back after the view is rebuilt.
     */
    private String topupDescription = "";

    private TopupNumberDialog topupNumberDialog;
    private OoredooTopUpPacksPresenter presenter;
    private MyDialog errMyDialog;


    protected OoredooTopUpPacksAdapter adapter;
    protected Button btnTopUp;

    /**
     * Read from the arguments in onViewCreated; when true, onDetach shows the host activity's
     * inner view pager again.
     */
    boolean fromDashboard = false;

    /**
     * Balance from the last validation response; stays 0.0 until a number has been validated.
     */
    protected double halaBalance = 0.0;

    /**
     * Product type from the last validation. It is null before any validation and after
     * showFailureMessage, and isHalaServiceNumber treats null as prepaid.
     */
    private String numberType;
    /**
     * Trimmed number text captured when validation was requested, used by onValidateServiceNumber
     * to look up the matching service.
     */
    private String validatingNumber;
    /**
     * Supervision flag and message from the last validation, read by isNumberInSupervisionPeriod.
     */
    boolean isInSupervisionPeriod = false;
    String supervisionErrorMessage = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applied to the activity's window, so the whole screen resizes when the keyboard opens,
        // not only this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Created here rather than in onCreateView, so pack data survives the view being rebuilt
        // by reloadFragment and onResume does not reload packs.
        adapter = new OoredooTopUpPacksAdapter(new ArrayList<>(), this);

        presenter = new OoredooTopUpPacksPresenter(this, OoredooTopUpPacksInteractor.newInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_hala_top_up_packs, container, false);
        // Must run before onViewCreated, which uses the bound fields straight away.
        bindView(contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null && getArguments().containsKey(Constants.FROM_DASHBOARD))
            fromDashboard = getArguments().getBoolean(Constants.FROM_DASHBOARD);

        // Found here rather than in bindView, so it is null until onViewCreated runs.
        btnTopUp = view.findViewById(R.id.btnTopUp);
        topupSelectLabelTV.setText(getTopupSelectText());
        llPointsInfo.setVisibility(getInfoVisibility());

        RecyclerView tarriffList = view.findViewById(R.id.listPacks);
        // Vertical scrolling is turned off, so the grid never scrolls on its own.
        tarriffList.setLayoutManager(new GridLayoutManager(getActivity(), getGridColumnsCount(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        tarriffList.setHasFixedSize(true);
        tarriffList.setAdapter(adapter);

        actvEnterChooseNumber.setTypeface(Localization.isArabic() ?
                Localization.getGESSLight(getActivity()) : Localization.getFuturaBook(getActivity()));
        // Suggestions appear only from the 9th typed character, while validation fires at 8, so
        // typing an 8-digit number validates it without opening the dropdown.
        actvEnterChooseNumber.setThreshold(9);
        actvEnterChooseNumber.setTextColor(getResources().getColor(R.color.grey_text));

        // The suggestion list is taken from getNumbers once, when the view is created.
        actvEnterChooseNumber.setAdapter(new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_dropdown_item_1line, getNumbers()) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view;
                textView.setTypeface(Localization.getFuturaBook(getActivity()), Typeface.BOLD);
                textView.setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));

                // Returning false leaves the touch unconsumed, so the normal item selection still
                // happens.
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int eventAction = event.getAction();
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
                // Fires whenever the length becomes exactly 8, including through setText from the
                // dialog, the contact picker, onResume or the sticky event. A 9th character does
                // not revalidate, but deleting back to 8 validates again.
                if (s.length() == 8) {
                    validatingNumber = s.toString().trim();
                    presenter.validateServiceNumber(s.toString(), requireContext());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtHalaAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, including the empty text set by onTopUpPacksLoaded, is passed raw
                // to the adapter to match a tariff.
                adapter.selectTarrif(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The arrow is hidden when no service qualifies under getNumbers.
        if (getNumbers().size() == 0)
            ivArrow.setVisibility(View.GONE);
        else
            ivArrow.setVisibility(View.VISIBLE);
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideSoftKeyboard(ServiceBreakdownAdapter.context);
                // The dialog lists getRechargeNumbers, not getNumbers; the chosen number goes into
                // the field, and the text watcher validates it if it has 8 characters.
                topupNumberDialog = new TopupNumberDialog(getActivity(), getRechargeNumbers(),
                        new TopupNumberDialog.OnNumberSelected() {
                            @Override
                            public void onItemClick(MyNumber number) {
                                actvEnterChooseNumber.setText(number.getNumber());
                                topupNumberDialog.dismiss();
                            }
                        });
                topupNumberDialog.show();
            }
        });
        ivGetContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When this returns false the picker is not opened here; it opens from
                // onRequestPermissionsResult after a grant.
                if (checkContactsPermission())
                    startContactsActivity();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored.
        if (resultCode == (Activity.RESULT_OK)) {
            List<String> contactList = Utils.getMobileNumberFromUri(intent.getData());
            // Converted to an array so the dialog's click listener can index the chosen entry.
            CharSequence[] itemsArray = contactList.toArray(new String[contactList.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.choose_number);
            builder.setItems(itemsArray, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Dashes are removed from a number chosen in the list, as they are in the
                    // single-number branch below.
                    String selectedItem = itemsArray[which].toString().replace("-", "");
                    actvEnterChooseNumber.setText(selectedItem);
                    Log.d(TAG, "onActivityResult: " + selectedItem);
                }
            });
            AlertDialog dialog = builder.create();
            // Several numbers open a chooser, one number is used directly, and none shows an
            // error. For example, a single contact number "5512-3456" becomes "55123456"; that is
            // 8 characters, so validation starts.
            if (contactList.size() > 1) {
                dialog.show();
            } else if (contactList.size() > 0) {
                actvEnterChooseNumber.setText(contactList.get(0).replace("-", ""));
                Log.d(TAG, "onActivityResult: " + contactList.get(0));
            } else {
                Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.valid_qatari_number));
            }


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult: " + requestCode);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult: " + requestCode);
        if (requestCode == CONTACTS_REQUEST_CODE) {
            // The picker starts only when the first result is a grant; a denial does nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG, "Permission: " + permissions[0] + "was " + grantResults[0]);
                startContactsActivity();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a number kept in DataHolder replaces whatever was typed.
        if (DataHolder.getInstance().getServiceNumber() != null)
            actvEnterChooseNumber.setText(DataHolder.getInstance().getServiceNumber());
        // Packs are requested only while the adapter is empty, so returning to the screen does not
        // refetch them.
        if (adapter.getItemCount() == 0)
            loadDefaultPacks();
        setHeaderTitle(getTopupHeader());
    }

    /**
     * A service qualifies when its id is one of getServiceIds, or when it has no id and is
     * prepaid. With ids {"A"}: a postpaid service with id "A" is included, a prepaid one with a
     * null id is included, and a prepaid one with id "B" is left out.
     */
    @Override
    protected List<String> getNumbers() {
        List<String> numbers = new ArrayList<String>();
        List<Service> services = getAllServiceNumbers();
        Log.d(TAG, "getNumbers: " + services.size());
        for (Service service : services) {
            Log.d(TAG, "getNumbers: " + service.getServiceId());

            if (isInServiceIds(service.getServiceId())) {
                numbers.add(service.getServiceNumber());
            } else if ((service.getServiceId() == null || service.getServiceId().isEmpty()) && service.getPrepaid())
                numbers.add(service.getServiceNumber());
        }
        return numbers;
    }

    private void loadDefaultPacks() {
        presenter.loadTopUpPacks(getProductId(), requireContext());
    }

    @Override
    protected boolean isInServiceIds(String serviceNumber) {
        // Exact, case-sensitive match against the subclass ids; getNumbers passes a service id
        // here.
        String[] serviceIds = getServiceIds();
        for (String id : serviceIds) {
            if (id.equals(serviceNumber))
                return true;
        }
        return false;
    }

    private void startContactsActivity() {
        Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(i, CONTACTS_REQUEST_CODE);
    }

    /**
     * True before validation, after a failure, or when the trimmed type is exactly "PREPAID"; the
     * comparison is case-sensitive.
     */
    protected boolean isHalaServiceNumber() {
        if (numberType == null)
            return true;

        if (numberType.trim().equals("PREPAID"))
            return true;

        return false;
    }

    /**
     * The comparison ignores case after trimming; numberType is dereferenced directly, so it must
     * already be set by a validation.
     */
    protected boolean isHalaGoServiceNumber() {
        Log.d(TAG, "isHalaGoServiceNumber: " + numberType);
        if (numberType.trim().equalsIgnoreCase("HALA_GO"))
            return true;

        return false;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice, since onStart runs again each time the fragment
        // becomes visible.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Being sticky, this also receives an event posted before registration. The event is removed
     * only once a user is found, so before login it is delivered again at each onStart and refills
     * the number.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargePayBillPreLoginEvent res) {
        if (res != null) {
            actvEnterChooseNumber.setText(res.getMobileNumber());
            if (Utils.getUser() != null || Utils.getUserByMSISDN() != null) {
                EventBus.getDefault().removeStickyEvent(res);
            }
        }
    }


    @Override
    public void showFailureMessage(String message) {
        // An empty message is replaced by the generic service error; dismissing the dialog leaves
        // for home.
        errMyDialog = Utils.showErrorDialog(getActivity(), TextUtils.isEmpty(message) ? ApplicationContextInjector.getApplicationContext().getString(R.string.serviceError)
                : message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errMyDialog.dismiss();
                goToHome();
            }
        });
        Log.d(TAG, "showFailureMessage: ");
        // Clearing the type makes isValidMobileNumber reject the number until it validates again.
        numberType = null;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        Log.d(TAG, "onEvent: LoginEvent");
        // After a login the view is rebuilt so it reflects the signed-in state.
        reloadFragment();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter created in onCreate, so later responses are not delivered to this
        // destroyed fragment.
        presenter.stopPresnter();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The host must be a BaseScreenActivity for this cast to succeed when fromDashboard is
        // set.
        if (fromDashboard) {
            ((BaseScreenActivity) getActivity()).showInnerViewPagerContainer(true);
        }
    }

    protected abstract String getTopupHeader();

    protected abstract String getTopupSelectText();

    /**
     * Info row hidden by default; subclasses that show it can supply a listener through
     * getPointsClickListener.
     */
    protected int getInfoVisibility() {
        return View.GONE;
    }

    /**
     * The default null leaves the info row without a click action.
     */
    protected View.OnClickListener getPointsClickListener(TopUpTariff[] topUpTariffs) {
        return null;
    }

    protected abstract int getProductId();

    protected abstract String[] getServiceIds();

    private void reloadFragment() {
        // Detach then attach rebuilds the view through onDestroyView, onCreateView and
        // onViewCreated. commitNow makes this synchronous, so the newly bound fields can be used
        // on the following lines.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.detach(this);
        transaction.attach(this);
        transaction.commitNow();
        // The freshly inflated view lacks the loaded state, so visibility and the stored
        // description are restored by hand.
        topUpView.setVisibility(View.VISIBLE);
        tvTopUpDetails.setText(topupDescription);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The generic header is set when the view goes; onResume sets the subclass header again.
        setHeaderTitle(getString(R.string.topup));

    }

    @Override
    public void onValidateServiceNumber(ProductTypeValidationResponse response) {
        Log.d(TAG, "onValidateServiceNumber: " + response.getProductType());
        // This type drives the adapter, isHalaServiceNumber, isHalaGoServiceNumber,
        // isValidMobileNumber and the supervision check.
        numberType = response.getProductType();
        DataHolder.getInstance().setProductTypeValidationResponse(response);
        // The current service is looked up only when a user is logged in.
        if(Utils.getUser()!=null)DataHolder.getInstance().serCurrentService(getCurrentService(validatingNumber, Utils.getUser()));


        halaBalance = response.getBalance();
        setInSupervisionPeriod(response.getSupervisionPeriod(), response.getAlertMessage());
        adapter.setTypeAndReload(response.getProductType());
    }

    /**
     * Walks each account and its services, skipping null entries, and returns the first service
     * whose trimmed number equals the argument. It returns null when there are no accounts or no
     * match.
     */
    protected Service getCurrentService(String serviceNumber, Subscriber subscriber) {
        if (subscriber.getAccounts() == null)
            return null;
        for (Account account : subscriber.getAccounts()) {
            if (account != null) {
                if (account.getServices() != null) {
                    for (Service service : account.getServices()) {
                        if (service != null) {
                            if (service.getServiceNumber().trim().equals(serviceNumber))
                                return service;
                        }
                    }
                }
            }
        }

        return null;
    }

    @Override
    public void onTopUpPacksLoaded(TopUpTariff[] topUpTariffs) {
        Log.d(TAG, "onTopUpPacksLoaded: " + topUpTariffs.length);
        topUpView.setVisibility(View.VISIBLE);
        // Clearing the amount drops any earlier selection, since the watcher passes "" to the
        // adapter.
        edtHalaAmount.setText("");
        adapter.replaceData(Arrays.asList(topUpTariffs), getOoredooTopUpPacksAdapterViewItemType());
        // Whichever of packs or validation arrives second applies the type, so the result does not
        // depend on which response comes first.
        if (!TextUtils.isEmpty(numberType))
            adapter.setTypeAndReload(numberType);

        // A subclass may build a listener from the loaded tariffs; the default null removes any
        // listener.
        llPointsInfo.setOnClickListener(getPointsClickListener(topUpTariffs));

    }

    protected abstract int getOoredooTopUpPacksAdapterViewItemType();

    @Override
    public void showTopProductText(String topupMessage) {
        // Stored so reloadFragment can restore it on the rebuilt view.
        topupDescription = topupMessage;
        tvTopUpDetails.setText(topupMessage);
    }

    @Override
    public void onStop() {
        // Unregistered here to match the registration in onStart, so events are not delivered
        // while stopped.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onStop();

    }

    protected abstract String getGoogleAnaylticsScreenName();

    protected abstract int getGridColumnsCount();

    protected String getSelectedServiceNumber() {
        return actvEnterChooseNumber.getText().toString().trim();
    }

    protected void setServiceNumber(String number) {
        actvEnterChooseNumber.setText(number);
    }

    public void setInSupervisionPeriod(boolean inSupervisionPeriod, String supervisionErrorMessage) {
        isInSupervisionPeriod = inSupervisionPeriod;
        this.supervisionErrorMessage = supervisionErrorMessage;
    }

    public boolean isNumberInSupervisionPeriod() {
        // The dialog appears only when the number is in supervision, the type is not "Shahry" (any
        // case) and a message exists. The flag is returned either way; for example, in supervision
        // with type "SHAHRY" it returns true and shows nothing.
        if (isInSupervisionPeriod && !numberType.equalsIgnoreCase("Shahry") && !TextUtils.isEmpty(supervisionErrorMessage))
            Utils.showErrorDialog(getActivity(), supervisionErrorMessage);
        return isInSupervisionPeriod;
    }

    protected boolean isValidMobileNumber() {
        // A null numberType means the number never validated or the last validation failed, so it
        // is rejected even if its format passes.
        if (getSelectedServiceNumber().isEmpty() || !Utils.isOoredooQatarMobileNumber(getSelectedServiceNumber()) || numberType == null) {
            Utils.showErrorDialog(getActivity(), getString(R.string.validMobileNo));
            return false;
        }
        return true;
    }

    /**
     * Fills the public view fields from the layout; btnTopUp is bound separately in onViewCreated.
     */
    private void bindView(View view) {
        actvEnterChooseNumber = view.findViewById(R.id.actvEnterChooseNumber);
        ivArrow = view.findViewById(R.id.ivArrow);
        ivGetContact = view.findViewById(R.id.ivGetContact);
        listPacks = view.findViewById(R.id.listPacks);
        tvTopUpDetails = view.findViewById(R.id.tvTopUpDetails);
        tvTopUpPassportDetails = view.findViewById(R.id.tvTopUpPassportDetails);
        ivPassportInfo = view.findViewById(R.id.ivPassportInfo);
        topupSelectLabelTV = view.findViewById(R.id.topupSelectLabelTV);
        edtHalaAmount = view.findViewById(R.id.edtHalaAmount);
        llPointsInfo = view.findViewById(R.id.llPointsInfo);
        tvPointsEquivalent = view.findViewById(R.id.tvPointsEquivalent);
        mobile = view.findViewById(R.id.mobile);
        topUpView = view.findViewById(R.id.topUpView);
        spinnerView = view.findViewById(R.id.spinnerView);
    }


}
