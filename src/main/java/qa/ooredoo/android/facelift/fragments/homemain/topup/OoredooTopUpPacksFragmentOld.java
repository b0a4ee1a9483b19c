/*
 * Base screen where the user picks a mobile number and sees the top-up packs that match its
 * product type. Subclasses supply the labels, pack orders, service ids, grid width and adapter
 * item type. The number can be typed or taken from the saved-number dialog, the contacts picker,
 * DataHolder or a sticky pre-login event. Once the field holds eight characters, the number goes
 * to the presenter for validation. The presenter replies through onValidateServiceNumber, which
 * records the product type and asks for the matching packs, and then through onTopUpPacksLoaded,
 * which fills the shared adapter.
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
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
import qa.ooredoo.android.adapters.OoredooTopUpPacksAdapterOld;
import qa.ooredoo.android.adapters.ServiceBreakdownAdapter;
import qa.ooredoo.android.events.LoginEvent;
import qa.ooredoo.android.events.RechargePayBillPreLoginEvent;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.custom.TopupNumberDialog;
import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.fetcher.OoredooTopUpPacksInteractorOld;
import qa.ooredoo.android.mvp.presenter.OoredooTopUpPacksPresenterOld;
import qa.ooredoo.android.mvp.view.OoredooTopUpPacksContractOld;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse;

/**
 * Serves as both the presenter's view and the pack-click listener. onCreate must run before
 * onViewCreated, because onViewCreated attaches the adapter and its text watcher calls the
 * presenter. bindView, called from onCreateView, must run before any view field is used.
 */
public abstract class OoredooTopUpPacksFragmentOld extends FIrebaseEventsFragment implements OoredooTopUpPacksContractOld.View,
        OoredooTopUpPacksAdapterOld.PackClickItemListener {

    private static final String TAG = "OoredooTopUpPacks";
    public AutoCompleteTextView actvEnterChooseNumber;
    protected OoredooTopUpPacksAdapterOld adapter;
    public Button btnNext;
    protected Button btnTopUp;
    public TextView dataTV;
    public TextView dataUnitTV;
    public EditText edtHalaAmount;
    private MyDialog errMyDialog;
    /**
     * Balance from the last validation response. It is updated only for HALA_GO and PREPAID
     * numbers, so any other product type leaves the earlier value in place.
     */
    protected double halaBalance;
    public OoredooFontTextView halaGOPackName;
    public ImageView ivArrow;
    public ImageView ivGetContact;
    public ImageView ivPassportInfo;
    public ImageView ivPointsEquivalentInfo;
    public RecyclerView listPacks;
    public LinearLayout llPassportIcon;
    public LinearLayout llPassportInfo;
    public LinearLayout llPointsInfo;
    protected NestedScrollView mainContainer;
    public TextView minTV;
    public TextView minUnitTV;
    public OoredooBoldFontTextView mobile;
    public OoredooRegularFontTextView passportNote;
    RecyclerView recyclerViewHala;
    public LinearLayout topUpView;
    public LinearLayout topView;
    private TopupNumberDialog topupNumberDialog;
    public TextView topupSelectLabelTV;
    public OoredooFontTextView tvHalaGoPack;
    public TextView tvOr;
    public TextView tvPassportLink;
    public OoredooFontTextView tvPointsEquivalent;
    public OoredooFontTextView tvTopUpDetails;
    public OoredooFontTextView tvTopUpPassportDetails;
    /**
     * Product type from the last successful validation. It is null before any validation and after
     * showFailureMessage, and isValidMobileNumber rejects the number while it is null.
     */
    private String numberType;
    private OoredooTopUpPacksPresenterOld presenter;
    /**
     * Holds the last text from showTopProductText so that reloadFragment can put it back on the
     * rebuilt view.
     */
    private String topupDescription = "";
    /**
     * Read from the arguments in onViewCreated and used in onDetach to show the dashboard pager
     * again.
     */
    boolean fromDashboard = false;
    /**
     * Set together by setInSupervisionPeriod from each validation response and read by
     * isNumberInSupervisionPeriod.
     */
    boolean isInSupervisionPeriod = false;
    String supervisionErrorMessage = "";


    public LinearLayout llContainer;
    public OoredooRelativeLayout spinnerView;
    /**
     * Used both for the contacts picker and for the permission result matched in
     * onRequestPermissionsResult.
     */
    private static final int CONTACTS_REQUEST_CODE = 2234;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With adjust-resize the window shrinks when the keyboard opens, so the input fields stay
        // reachable inside the scroll container.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Created once per fragment instance, not per view, so it keeps its items across view
        // recreation. This is why onResume can use getItemCount to skip reloading default packs.
        adapter = new OoredooTopUpPacksAdapterOld(new ArrayList(), this);
        presenter = new OoredooTopUpPacksPresenterOld(this, OoredooTopUpPacksInteractorOld.newInstance());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_hala_top_up_packs, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The flag stays false when there are no arguments or the key is missing.
        if (getArguments() != null && getArguments().containsKey(Constants.FROM_DASHBOARD))
            fromDashboard = getArguments().getBoolean(Constants.FROM_DASHBOARD);


        // btnTopUp and mainContainer are bound here rather than in bindView, so they are null
        // until onViewCreated runs.
        btnTopUp = (Button) view.findViewById(R.id.btnTopUp);
        mainContainer=(NestedScrollView)view.findViewById(R.id.mainContainer);


        // The label view was already bound by bindView during onCreateView, so it can be filled
        // here.
        topupSelectLabelTV.setText(getTopupSelectText());



        recyclerViewHala = (RecyclerView) view.findViewById(R.id.listPacks);

        // Turning off vertical scrolling makes the grid lay out every row, so the surrounding
        // NestedScrollView scrolls the whole page as one piece.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), getGridColumnsCount()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerViewHala.setLayoutManager(layoutManager);
        recyclerViewHala.setHasFixedSize(true);
        recyclerViewHala.setAdapter(adapter);

        actvEnterChooseNumber.setTypeface(Localization.isArabic() ? Localization.getGESSLight(getActivity()) : Localization.getFuturaBook(getActivity()));

        // The suggestion dropdown opens only after nine characters, while validation fires at
        // exactly eight. Typing an eight-character number therefore validates it without the list
        // popping up.
        actvEnterChooseNumber.setThreshold(9);
        actvEnterChooseNumber.setTextColor(getResources().getColor(R.color.grey_text));

        // Suggestions come from getNumbers and are built once per view, so numbers added later
        // show up only after the view is recreated.
        ArrayAdapter<String> dropDownAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, getNumbers()) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                View view = super.getView(position, convertView, parent);

                TextView tv = (TextView) view;
                tv.setTypeface(Localization.getFuturaBook(getActivity()), Typeface.BOLD);

                tv.setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));


                view.setOnTouchListener(new View.OnTouchListener() {


                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        motionEvent.getAction();

                        return false;
                    }
                });

                return view;


            }
        };
        actvEnterChooseNumber.setAdapter(dropDownAdapter);

        actvEnterChooseNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs only when the length becomes exactly eight. A ninth character or deleting
                // back to seven does not validate again, while setText with an eight-character
                // number does.
                if (s.length() == 8) {
                    presenter.validateServiceNumber(s.toString(), requireContext());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });




        edtHalaAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Every edit sends the full text to the adapter. This includes the empty string
                // produced when onTopUpPacksLoaded clears the field.
                adapter.selectTarrif(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        // Hides the saved-numbers arrow when getNumbers finds no eligible service.
        ivArrow.setVisibility(getNumbers().size() == 0 ? View.GONE : View.VISIBLE);

        ivArrow.setOnClickListener(view1 -> {
            Utils.hideSoftKeyboard(ServiceBreakdownAdapter.context);
            // Choosing an entry sets the field text, which runs the number watcher and validates
            // an eight-character number. The dialog is kept in a field so the callback can dismiss
            // it.
            topupNumberDialog = new TopupNumberDialog(getActivity(), getRechargeNumbers(), new TopupNumberDialog.OnNumberSelected() {
                @Override
                public void onItemClick(MyNumber number) {
                    actvEnterChooseNumber.setText(number.getNumber());
                    topupNumberDialog.dismiss();
                }
            });

            topupNumberDialog.show();
        });

        ivGetContact.setOnClickListener(view12 -> {
            // The picker opens right away only when checkContactsPermission returns true.
            // Otherwise it is opened from onRequestPermissionsResult once permission is granted.
            if (checkContactsPermission()) {
                startContactsActivity();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //validate resultCode for success
        if (resultCode == Activity.RESULT_OK) {
            //retrieve the number list
            List<String> numbers = Utils.getMobileNumberFromUri(data.getData());

            // The array is final because the dialog's click listener indexes into it with the
            // tapped position.
            final CharSequence[] items = numbers.toArray(new String[numbers.size()]);

            // Creating alert Dialog listing the numbers
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setTitle(R.string.choose_number);

            alertDialogBuilder.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {

                    // Only hyphens are removed, so any other separators in the contact number stay
                    // in the field.
                    String selectedNumber = (items[item].toString().replace("-", ""));
                    actvEnterChooseNumber.setText(selectedNumber);
                    Log.d(TAG, "onActivityResult: " + selectedNumber);
                }
            });

            AlertDialog alertDialog = alertDialogBuilder.create();

            // With several numbers the user chooses one. With exactly one it goes straight into
            // the field. With none an invalid-number error is shown. The dialog is built in every
            // case but shown only in the first.
            if (numbers.size() > 1) {

                alertDialog.show();
            } else if (numbers.size() > 0) {


                actvEnterChooseNumber.setText(numbers.get(0).replace("-", ""));
                Log.d(TAG, "onActivityResult: " + numbers.get(0));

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

        switch (requestCode) {
            // An empty grant array means the request was cancelled, so only an explicit grant of
            // the first permission opens the picker.
            case CONTACTS_REQUEST_CODE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v(TAG, "Permission: " + permissions[0]
                            + "was " + grantResults[0]);
                    startContactsActivity();
                }
                break;



        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A number stored in DataHolder goes into the field, which runs validation through the
        // text watcher. Default packs are loaded only when there is no stored number and the
        // adapter is still empty, so returning to the screen does not reload them.
        if (DataHolder.getInstance().getServiceNumber() != null)
            actvEnterChooseNumber.setText(DataHolder.getInstance().getServiceNumber());
        else if (adapter.getItemCount() == 0) {
            loadDefaultPacks();
        }

        // Applied on every resume, and onDestroyView puts back the generic top-up title.
        setHeaderTitle(getTopupHeader());

    }

    @Override
    protected List<String> getNumbers() {
        // A service is listed when its id is one of the subclass's getServiceIds. A service with a
        // null or empty id is listed only if it is prepaid. A service whose id is set but not in
        // that list is skipped.
        List<String> list = new ArrayList<>();

        List<Service> services = getAllServiceNumbers();

        Log.d(TAG, "getNumbers: " + services.size());

        for (Service service : services) {

            Log.d(TAG, "getNumbers: "+ service.getServiceId());

            if (isInServiceIds(service.getServiceId())) {
                list.add(service.getServiceNumber());
            } else if (service.getServiceId() == null || service.getServiceId().isEmpty()) {



                if(service.getPrepaid()) {
                    list.add(service.getServiceNumber());
                }


            }
        }


        return list;
    }

    private void loadDefaultPacks() {
        // Default packs always use the Hala CRM id and getHalaPackOrder, whatever kind of number
        // is later entered.
        presenter.loadTopUpPacks(Constants.HALA_TOPUP_SERVICE_CRM_ID, getHalaPackOrder(), requireActivity());
    }

    @Override
    protected boolean isInServiceIds(String serviceId) {
        // Compares with case-sensitive equals, so a null serviceId never matches and returns
        // false.
        for (String id : getServiceIds()) {
            if (id.equals(serviceId))
                return true;
        }
        return false;
    }

    private void startContactsActivity() {
        // Opens the system contact chooser, and the chosen contact's URI comes back in
        // onActivityResult.
        Intent contactsIntent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(contactsIntent, CONTACTS_REQUEST_CODE);
    }

    protected boolean isHalaServiceNumber() {
        // An unvalidated number (null type) counts as Hala, as does a type that is exactly PREPAID
        // after trimming.
        if (this.numberType == null) {
            return true;
        }
        if (this.numberType.trim().equals("PREPAID")) {
            return true;
        }
        return false;
    }

    protected boolean isHalaGoServiceNumber() {
        Log.d(TAG, "isHalaGoServiceNumber: " + this.numberType);
        // Expects numberType to be set by an earlier validation. It matches HALA_GO ignoring case
        // and surrounding spaces.
        if (this.numberType.trim().equalsIgnoreCase("HALA_GO")) {
            return true;
        }
        return false;
    }

    /**
     * Walks every account and its services in order and returns the first service whose trimmed
     * number equals the given number. Null accounts, service lists and services are skipped. With
     * no accounts or no match it returns null. The argument itself is not trimmed here, but
     * getSelectedServiceNumber already trims it.
     */
    protected Service getCurrentService(String number, Subscriber subscriber) {

        if (subscriber.getAccounts() == null)
            return null;
        for (Account acc : subscriber.getAccounts()) {

            if (acc != null)
                if (acc.getServices() != null)
                    for (Service service : acc.getServices()) {
                        if (service != null) {
                            if(service.getServiceNumber().trim().equals(number)) {

                                return service;
                            }
                        }
                    }
        }

        return null;
    }


    public void setInSupervisionPeriod(boolean state, String errorMessage)
    {
        isInSupervisionPeriod = state;
        supervisionErrorMessage = errorMessage;
    }

    public boolean isNumberInSupervisionPeriod()
    {

        // Shows the stored alert only when the flag is set, the type is not Shahry (case ignored)
        // and a message exists. The flag is returned either way, so callers can block the flow
        // even when no dialog appears. numberType is read only when the flag is true.
        if(isInSupervisionPeriod && !numberType.equalsIgnoreCase("Shahry")
                && !TextUtils.isEmpty(supervisionErrorMessage)) {

            Utils.showErrorDialog(getActivity(), supervisionErrorMessage);

        }
        return isInSupervisionPeriod;
    }


    @Override
    public void onValidateServiceNumber(ProductTypeValidationResponse number) {

        Log.d(TAG, "onValidateServiceNumber: " + number.getProductType());
        // The type is stored before the packs are requested, so the is-type helpers reflect this
        // number by the time onTopUpPacksLoaded runs.
        this.numberType = number.getProductType();
        DataHolder.getInstance().setProductTypeValidationResponse(number);

        // The current service is looked up only for a logged-in user, and it is matched against
        // the number now in the field.
        if(Utils.getUser() !=null)
           DataHolder.getInstance().serCurrentService(this.getCurrentService(getSelectedServiceNumber(),Utils.getUser()));

        this.setInSupervisionPeriod(number.getSupervisionPeriod(),number.getAlertMessage());

        // Each product type selects its own CRM id and pack order. HALA_GO also hides the "or"
        // text. A type that matches none of the three branches loads no packs, but the header is
        // still refreshed.
        if (number.getProductType().trim().equalsIgnoreCase("HALA_GO")) {
            this.halaBalance = number.getBalance();
            tvOr.setVisibility(View.GONE);
             presenter.loadTopUpPacks(Constants.HALAGO_TOPUP_SERVICE_CRM_ID,getHalaGOPackOrder(), requireActivity());
        } else if (number.getProductType().trim().equalsIgnoreCase("PREPAID")) {
            this.halaBalance = number.getBalance();
             presenter.loadTopUpPacks(Constants.HALA_TOPUP_SERVICE_CRM_ID,getHalaPackOrder(), requireActivity());
        }
        else if(number.getProductType().trim().equals("SHAHRY")){
            presenter.loadTopUpPacks(Constants.SHAHRY_TOPUP_SERVICE_CRM_ID,getShahryOrder(), requireActivity());

        }
        // A hook that does nothing here, so that subclasses can update the header once the type is
        // known.
        refreshTopUpHeaderText();
    }

    @Override
    public void onTopUpPacksLoaded(Tariff[] tariffs) {

        Log.d(TAG, "onTopUpPacksLoaded: " + tariffs.length);
        topUpView.setVisibility(View.VISIBLE);

            // Clearing the amount makes its watcher pass an empty string to selectTarrif before
            // the new data arrives.
            edtHalaAmount.setText("");
            // Detaching and re-attaching the adapter makes the RecyclerView drop its current item
            // views, so the new tariffs are bound into fresh views.
            recyclerViewHala.setAdapter(null);
            adapter.notifyDataSetChanged();
            recyclerViewHala.setAdapter(adapter);
            // The subclass's item type decides how each tariff cell is rendered by the adapter.
            adapter.replaceData(Arrays.asList(tariffs), getOoredooTopUpPacksAdapterViewItemType());



    }


    @Override
    public void showTopProductText(String msg) {
        // Cached so that the text can be restored after reloadFragment rebuilds the view.
        topupDescription = msg;
        tvTopUpDetails.setText(msg);
    }

    @Override
    public void onPackClick(Tariff tariff) {


        // In this class a pack tap only logs the selected number, so any real action must be added
        // by a subclass.
        Log.d(TAG, "onPackClick: " + getSelectedServiceNumber());
    }

    protected String getSelectedServiceNumber() {
        return actvEnterChooseNumber.getText().toString().trim();
    }

    protected void setServiceNumber(String serviceNumber) {
         actvEnterChooseNumber.setText(serviceNumber);
    }

    protected boolean isValidMobileNumber() {
        // The same message is shown whether the number is empty, not an Ooredoo Qatar number, or
        // not yet validated, and any of these makes the method return false.
        if (getSelectedServiceNumber().isEmpty() || !Utils.isOoredooQatarMobileNumber(getSelectedServiceNumber())) {
            Utils.showErrorDialog(getActivity(), getString(R.string.validMobileNo));

            return false;
        } else if (this.numberType == null)      {
            Utils.showErrorDialog(getActivity(), getString(R.string.validMobileNo));
            return false;
        }

        return true;
    }

    @Override
    public void showFailureMessage(String message) {
        // An empty message falls back to the generic service error. Confirming the dialog pops the
        // back stack, but only while the fragment is still attached to an activity.
        errMyDialog = Utils.showErrorDialog(getActivity(),TextUtils.isEmpty(message)? ApplicationContextInjector.getApplicationContext().getString(R.string.serviceError):message,new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                errMyDialog.dismiss();

                if (getActivity() != null)
                    getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        });
        Log.d(TAG, "showFailureMessage: ");
        // Resetting the type makes isValidMobileNumber reject the number until a later validation
        // succeeds.
        this.numberType = null;
    }

    protected void refreshTopUpHeaderText() {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent loginEvent) {

        Log.d(TAG, "onEvent: LoginEvent");


        // A login can change which numbers are eligible, so the view is rebuilt.
        reloadFragment();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter when the fragment is destroyed, since the presenter was created in
        // onCreate.
        presenter.stopPresnter();
    }

    @Override
    public void onDetach() {
        super.onDetach();


        // The cast assumes the host activity is a BaseScreenActivity whenever the fragment was
        // opened from the dashboard.
        if (fromDashboard)
            ((BaseScreenActivity) getActivity()).showInnerViewPagerContainer(true);
    }

    private void reloadFragment() {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // A synchronous detach and attach with commitNow reruns onCreateView and onViewCreated, so
        // the view fields point to new views before the two lines below run.
        fragmentTransaction.detach(this);
        fragmentTransaction.attach(this);
        fragmentTransaction.commitNow();

        // The rebuilt view starts in its layout defaults, so the pack area and the cached
        // description are put back by hand.
        topUpView.setVisibility(View.VISIBLE);
        tvTopUpDetails.setText(topupDescription);
    }

    private void bindView(View view) {

        actvEnterChooseNumber = (AutoCompleteTextView) view.findViewById(R.id.actvEnterChooseNumber);
        ivArrow = (ImageView) view.findViewById(R.id.ivArrow);
        ivGetContact = (ImageView) view.findViewById(R.id.ivGetContact);
        listPacks = (RecyclerView) view.findViewById(R.id.listPacks);
        tvTopUpDetails = (OoredooFontTextView) view.findViewById(R.id.tvTopUpDetails);
        tvPassportLink = (TextView) view.findViewById(R.id.tvPassportLink);
        tvTopUpPassportDetails = (OoredooFontTextView) view.findViewById(R.id.tvTopUpPassportDetails);
        ivPassportInfo = (ImageView) view.findViewById(R.id.ivPassportInfo);
        llPassportInfo = (LinearLayout) view.findViewById(R.id.llPassportInfo);
        llPassportIcon = (LinearLayout) view.findViewById(R.id.llPassportIcon);
        topupSelectLabelTV = (TextView) view.findViewById(R.id.topupSelectLabelTV);
        edtHalaAmount = (EditText) view.findViewById(R.id.edtHalaAmount);
        btnNext = (Button) view.findViewById(R.id.btnNext);
        dataTV = (TextView) view.findViewById(R.id.tvData);
        dataUnitTV = (TextView) view.findViewById(R.id.tvDataUnit);
        minTV = (TextView) view.findViewById(R.id.tvMin);
        minUnitTV = (TextView) view.findViewById(R.id.tvMinUnit);
        topUpView = (LinearLayout) view.findViewById(R.id.topUpView);
        mobile = (OoredooBoldFontTextView) view.findViewById(R.id.mobile);
        topView = (LinearLayout) view.findViewById(R.id.topView);
        ivPointsEquivalentInfo = (ImageView) view.findViewById(R.id.ivPointsEquivalentInfo);
        tvPointsEquivalent = (OoredooFontTextView) view.findViewById(R.id.tvPointsEquivalent);
        llPointsInfo = (LinearLayout) view.findViewById(R.id.llPointsInfo);
        halaGOPackName = (OoredooFontTextView) view.findViewById(R.id.halaGOPackName);
        tvHalaGoPack = (OoredooFontTextView) view.findViewById(R.id.tvHalaGoPack);
        llContainer = (LinearLayout) view.findViewById(R.id.llContainer);
        spinnerView = (OoredooRelativeLayout) view.findViewById(R.id.spinnerView);
        passportNote=(OoredooRegularFontTextView) view.findViewById(R.id.passportNote);

        tvOr=(TextView)view.findViewById(R.id.tvOr);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Returns the header to the generic top-up title that getTopupHeader replaced in onResume.
        setHeaderTitle(getString(R.string.topup));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers only once even if onStart runs again. Registration also redelivers the sticky
        // pre-login event each time the fragment starts.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    /**
     * Being sticky, the last event is delivered again on every registration. It is removed only
     * when a user is known, so before login the same number is refilled on each start.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargePayBillPreLoginEvent event) {


        if (event != null) {
            actvEnterChooseNumber.setText(event.getMobileNumber());
            // Filling the field with an eight-character number starts validation through the text
            // watcher.
            if(Utils.getUser()!=null|| Utils.getUserByMSISDN()!=null) {
                EventBus.getDefault().removeStickyEvent(event);
            }
        }

    }




    protected abstract String getTopUpDetailsText();

    protected abstract String getTopupSelectText();

    protected abstract String getTopupHeader();

    /**
     * Passed as the order argument to loadTopUpPacks, both for the default packs and for PREPAID
     * numbers.
     */
    protected abstract int getHalaPackOrder();

    protected abstract int getHalaGOPackOrder();

    protected abstract int getShahryOrder();

    /**
     * The ids that isInServiceIds matches against, and so the ones that decide which services
     * getNumbers lists.
     */
    protected abstract String[] getServiceIds();

    /**
     * Used as the span count for the non-scrolling pack grid.
     */
    protected abstract int getGridColumnsCount();

    /**
     * Passed to replaceData whenever packs are loaded.
     */
    protected abstract int getOoredooTopUpPacksAdapterViewItemType();

    protected abstract String getGoogleAnaylticsScreenName();

}
