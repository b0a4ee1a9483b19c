/*
 * Collects the details for a fibre installation appointment: a date, a time band, a mobile number,
 * a building number, a street and a zone. When the view is created it asks one presenter for the
 * available dates and another for the Qatar address list, and the answers come back through the
 * three contract callbacks. Those callbacks fill the time-band list and attach the zone and street
 * pickers. Choosing a date fetches its bands through the third presenter. The singleton DataHolder
 * is the shared state: it holds the chosen date and band, and Next writes the validated address
 * and mobile number into it before moving on to the submit-order screen.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.adapters.fixedlineadapters.PickTimeBandAdapter;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.fixedline.FetchTheAppointmentBandPresenter;
import qa.ooredoo.android.mvp.presenter.fixedline.GetAvailableAppointmentSlotsPresenter;
import qa.ooredoo.android.mvp.presenter.fixedline.QatarAddressListPresenter;
import qa.ooredoo.android.mvp.view.fixedline.FetchTheAppointmentBandContract;
import qa.ooredoo.android.mvp.view.fixedline.GetAvailableAppointmentSlotsContract;
import qa.ooredoo.android.mvp.view.fixedline.QatarAddresslistContract;
import qa.ooredoo.selfcare.sdk.model.response.FSAppointmentDateList;
import qa.ooredoo.selfcare.sdk.model.response.FSAppointmentSlotsList;
import qa.ooredoo.selfcare.sdk.model.response.FSCustDetailInfo;
import qa.ooredoo.selfcare.sdk.model.response.FSStreetDetails;
import qa.ooredoo.selfcare.sdk.model.response.FSZoneDetails;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;

/**
 * Acts as the view for three presenters. Each presenter reports back through one of the callbacks
 * implemented below.
 */
public class BookAppointmentFragment extends RootFragment implements FetchTheAppointmentBandContract.View,
        GetAvailableAppointmentSlotsContract.View, QatarAddresslistContract.View {
    /**
     * Argument key for the customer record. newInstance writes it and onCreate reads it.
     */
    public static final String EXTRA_FS_CUST_DETAIL_INFO = "FSCustDetailInfo";
    private static final int LOGIN_REQUST_CODE = 8836;
    public OoredooButton btnNext;
    public OoredooEditText etBuildingNumber;
    public OoredooEditText etMobileNumber;
    public AutoCompleteTextView etStreetNumber;
    public AutoCompleteTextView etZoneNumber;
    public ImageButton ivStreetDropDown;
    public ImageButton ivZoneDropDown;
    public RecyclerView rvChooseTimeBand;
    public OoredooRegularFontTextView tvDateSelection;
    /**
     * Customer record used to prefill the form. It stays null when the fragment was created
     * without arguments.
     */
    FSCustDetailInfo fsCustDetailInfo;
    private GetAvailableAppointmentSlotsPresenter defaultPresenter;
    /**
     * Dates offered by the date dialog. It stays null until onAvailableDates runs, and
     * displayDates does nothing while it is null.
     */
    private FSAppointmentDateList[] fsAppointmentDateList;
    /**
     * Streets of the zone picked last. Only the zone dialog sets it, so it is still null after a
     * prefill from the customer record.
     */
    private FSStreetDetails[] fsStreetDetails;
    private PickTimeBandAdapter pickTimeBandAdapter;
    private FetchTheAppointmentBandPresenter presenter;
    private QatarAddressListPresenter qatarAddressListPresenter;
    private RecyclerView recyclerView;
    private FixedServicesResponse response;
    /**
     * Street code sent on Next. It comes from the prefill or from the street dialog, while the
     * street text field only shows the display name.
     */
    private String streetCode;
    private View view;
    /**
     * Zone code sent on Next, set the same way as streetCode.
     */
    private String zoneCode;

    /**
     * Stores the Serializable customer record in the fragment arguments, which the framework keeps
     * across re-creation, so onCreate can read it back.
     */
    public static BookAppointmentFragment newInstance(FSCustDetailInfo fsCustDetailInfo) {
        Bundle extras = new Bundle();
        extras.putSerializable(EXTRA_FS_CUST_DETAIL_INFO, fsCustDetailInfo);
        BookAppointmentFragment bookAppointmentFragment = new BookAppointmentFragment();
        bookAppointmentFragment.setArguments(extras);
        return bookAppointmentFragment;
    }

    /**
     * Reads the customer record and builds the three presenters, each with this fragment as its
     * view and its own FiberInteractor. They must exist before onViewCreated, which calls two of
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.fsCustDetailInfo = (FSCustDetailInfo) getArguments().getSerializable(EXTRA_FS_CUST_DETAIL_INFO);
        }
        this.presenter = new FetchTheAppointmentBandPresenter(this, FiberInteractor.newInstance());
        this.defaultPresenter = new GetAvailableAppointmentSlotsPresenter(this, FiberInteractor.newInstance());
        this.qatarAddressListPresenter = new QatarAddressListPresenter(this, FiberInteractor.newInstance());
    }

    /**
     * Sets the header title again on every resume, so the title that switchFragment changed is put
     * back when Back returns to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        setHeaderTitle(getContext().getResources().getString(R.string.appointment_booking));
    }

    @Override
    protected String getErrorType() {
        return "Book Appointment Failed";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_book_appointment, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.tvDateSelection = (OoredooRegularFontTextView) view.findViewById(R.id.tvDateSelection);
        this.btnNext = (OoredooButton) view.findViewById(R.id.btnNext);
        // Clears any band left from an earlier visit. Until a band is set again, Next stops at the
        // select-time-band error.
        DataHolder.getInstance().setBand("");
        // Fetches the dates together with the default date's bands. Both come back through
        // onAvailableDates.
        this.defaultPresenter.getAvailableDates("null", "", requireContext());
        this.qatarAddressListPresenter.getQatarAddresslist(requireContext());
        // The zone and street fields take no focus, so no keyboard opens. A tap goes to the click
        // listeners, which onAvailableQatarAddressList attaches only after the address list
        // arrives. Before that, a tap does nothing.
        etZoneNumber.setFocusable(false);
        etZoneNumber.setClickable(true);


        etStreetNumber.setFocusable(false);
        etStreetNumber.setClickable(true);
        // Prefilled zone and street come from the customer record, with their codes. The pick
        // dialogs replace both.
        if (fsCustDetailInfo != null) {
            etZoneNumber.setText(fsCustDetailInfo.getZoneID());
            zoneCode = fsCustDetailInfo.getZoneID();
            etBuildingNumber.setText(fsCustDetailInfo.getBuildingNo());
            etStreetNumber.setText(fsCustDetailInfo.getStreetID());
            streetCode = fsCustDetailInfo.getStreetID();
            etMobileNumber.setText(fsCustDetailInfo.getContactNumber());
        }

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                etZoneNumber.clearFocus();
                etStreetNumber.clearFocus();

                // Checks the fields in order and shows only the first failure. For example, an
                // empty mobile gives the enter-mobile error. A filled mobile that
                // Utils.isOoredooQatarMobileNumber rejects gives the valid-number error. Building,
                // street and zone are then checked for empty text.
                if (etMobileNumber.getText().toString().isEmpty()) {
                    Utils.showErrorDialog(getActivity(), getString(R.string.fixed_enter_mobile_no));
                } else if (!Utils.isOoredooQatarMobileNumber(etMobileNumber.getText().toString())) {
                    Utils.showErrorDialog(getActivity(), getString(R.string.fixed_enter_valid_number));
                }
                else if (etBuildingNumber.getText().toString().isEmpty()) {
                    Utils.showErrorDialog(getActivity(), getString(R.string.fixed_building_no_validation));

                } else if (etStreetNumber.getText().toString().isEmpty()) {
                    Utils.showErrorDialog((getActivity()), getString(R.string.fixed_street_no_validation));

                } else if (etZoneNumber.getText().toString().isEmpty()) {
                    Utils.showErrorDialog((getActivity()), getString(R.string.fixed_zone_no_validation));

                }

                else {
                    // A band must be non-null and non-empty in DataHolder. Otherwise the else
                    // branch below shows the select-time-band error.
                    if (DataHolder.getInstance().getBand() != null && !DataHolder.getInstance().getBand().isEmpty()) {
                        if (etMobileNumber.getText().toString().isEmpty()) {
                            Utils.showErrorDialog(getActivity(), getString(R.string.fixed_enter_mobile_no));
                        } else if (etBuildingNumber.getText().toString().isEmpty()) {
                            Utils.showErrorDialog(getActivity(), getString(R.string.fixed_building_no_validation));

                        } else if (etStreetNumber.getText().toString().isEmpty()) {
                            Utils.showErrorDialog((getActivity()), getString(R.string.fixed_street_no_validation));

                        } else if (etZoneNumber.getText().toString().isEmpty()) {
                            Utils.showErrorDialog((getActivity()), getString(R.string.fixed_zone_no_validation));

                        } else {
                            // Saves the codes rather than the display names shown in the street
                            // and zone fields.
                            DataHolder.getInstance().setMobileNumber(etMobileNumber.getText().toString());
                            DataHolder.getInstance().setBuildingNumber(etBuildingNumber.getText().toString());
                            DataHolder.getInstance().setStrretNo(streetCode);
                            DataHolder.getInstance().setZoneNo(zoneCode);
                            // Passes the QID PDF already held in DataHolder to the next screen.
                            switchFragment(FibreSubmitOrderFragment.newInstance(DataHolder.getInstance().getQIDPdf()), R.string.fibre_home_service, "Track an Existing Request");
                        }
                    } else {
                        Utils.showErrorDialog(getActivity(), getActivity().getResources().getString(R.string.select_time_band));
                    }
                }
            }
        });

        tvDateSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayDates();
            }
        });
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Fibre - installation appointment booking";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.bookAppointment.getValue()));
    }

    /**
     * Sets the header title first, then replaces the content of servicesContent with the given
     * fragment. The transaction goes on the back stack so Back returns here.
     * commitAllowingStateLoss lets the commit go through even after the activity has saved its
     * state.
     */
    private void switchFragment(Fragment fragment, int titleBarTitle, String tag) {
        setHeaderTitle(getString(titleBarTitle));
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.servicesContent, fragment, tag).addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * Called after a date is picked in displayDates. The new bands rebuild the list.
     */
    @Override
    public void onAvailableTimeBands(FSAppointmentSlotsList[] fsAppointmentSlotsList, boolean isFromCache) {
        pickBandInit(fsAppointmentSlotsList);
    }

    /**
     * Keeps the date list for the dialog and shows the default date. It stores that date in
     * DataHolder so a Next without any date pick still carries one, and it shows the default
     * date's bands.
     */
    @Override
    public void onAvailableDates(String defaultDate, FSAppointmentDateList[] appointmentDateLists, FSAppointmentSlotsList[] appointmentSlotsLists, boolean isFromCache, boolean isDefault) {
        fsAppointmentDateList = appointmentDateLists;
        tvDateSelection.setText(defaultDate);
        DataHolder.getInstance().setDate(defaultDate);
        pickBandInit(appointmentSlotsLists);
    }

    /**
     * Builds a new adapter on each call, replacing the old one. It looks the list up in the view
     * kept from onCreateView.
     */
    private void pickBandInit(FSAppointmentSlotsList[] fsAppointmentSlotsList) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rvChooseTimeBand);
        pickTimeBandAdapter = new PickTimeBandAdapter(getActivity(), fsAppointmentSlotsList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(pickTimeBandAdapter);
    }


    /**
     * A null list means no zone has been picked in this session, so the user gets an error instead
     * of a dialog. This is also true when the street was prefilled from the customer record.
     */
    private void displayStreetNo(FSStreetDetails[] fsStreetDetails) {
        if (fsStreetDetails == null) {
            Utils.showErrorDialog(getActivity(), "Select Zone first");
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.ooredooAlertStyle));
            builder.setTitle(getContext().getResources().getString(R.string.pick_street));
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.select_date_item);
            // Rows are added in array order, so row i of the dialog is fsStreetDetails[i]. The
            // click handler relies on this to map the tapped row back to its code.
            for (int i = 0; i < fsStreetDetails.length; i++) {
                arrayAdapter.add(fsStreetDetails[i].getStreetDisplayName());
            }
            final FSStreetDetails[] finalFsStreetDetails = fsStreetDetails;
            builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    String strName = (String) arrayAdapter.getItem(i);
                    String code = finalFsStreetDetails[i].getStreetCode();
                    etStreetNumber.setText(strName);
                    streetCode = finalFsStreetDetails[i].getStreetCode();
                    dialogInterface.dismiss();

                }
            });

            // The dialog has no buttons and cannot be cancelled, so it closes only when an entry
            // is picked.
            builder.setCancelable(false);
            builder.show();
        }
    }

    /**
     * Shows the zones in array order, so the tapped index i picks finalFsZoneDetails[i]. For
     * example, tapping the second row takes index 1's name, code and street list.
     */
    private void displayZones(FSZoneDetails[] fsZoneDetails) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.ooredooAlertStyle));
        builder.setTitle(getContext().getResources().getString(R.string.pick_zone));
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.select_date_item);
        for (int i = 0; i < fsZoneDetails.length; i++) {
            arrayAdapter.add(fsZoneDetails[i].getZoneDisplayName());
        }
        final FSZoneDetails[] finalFsZoneDetails = fsZoneDetails;
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String strName = (String) arrayAdapter.getItem(i);
                String selectZoneCode = finalFsZoneDetails[i].getZoneCode();
                // Swaps in the new zone's streets, so the street dialog offers only streets of
                // that zone.
                fsStreetDetails = finalFsZoneDetails[i].getStreetDetails();
                etZoneNumber.setText(strName);
                zoneCode = finalFsZoneDetails[i].getZoneCode();
                // Clears the street text because the old street may not belong to the new zone.
                // Next then stops at the street error until a street is picked, which also sets
                // streetCode.
                etStreetNumber.setText("");
                dialogInterface.dismiss();

            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Lists the planning dates. Picking one stores it in DataHolder, clears the band chosen for
     * the previous date and asks for that date's bands. The answer arrives in
     * onAvailableTimeBands.
     */
    private void displayDates() {
        // dates are not loaded yet
        if (fsAppointmentDateList == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.ooredooAlertStyle));
        builder.setTitle(getContext().getResources().getString(R.string.pick_date));
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.select_date_item);
        for (int i = 0; i < fsAppointmentDateList.length; i++) {
            arrayAdapter.add(fsAppointmentDateList[i].getPlanningDate());
        }
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String strName = (String) arrayAdapter.getItem(i);
                DataHolder.getInstance().setDate(strName);
                DataHolder.getInstance().setBand("");
                tvDateSelection.setText(strName);
                presenter.getPickTimeBands("null", strName, "", requireContext());
                pickTimeBandAdapter.notifyDataSetChanged();
                dialogInterface.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Attaches the pickers only once the address list exists. Both the zone field and its arrow
     * open the same zone dialog, and both the street field and its arrow open the street dialog.
     */
    @Override
    public void onAvailableQatarAddressList(FixedServicesResponse response) {
        etZoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displayZones(response.getZoneCodeList());
            }
        });
        ivZoneDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displayZones(response.getZoneCodeList());
            }
        });
        etStreetNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field when the tap happens, not when the listener is set, so it sees
                // the streets of whichever zone was picked last.
                displayStreetNo(fsStreetDetails);
            }
        });
        ivStreetDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displayStreetNo(fsStreetDetails);
            }
        });
    }

    /**
     * Looks up the form views once the layout is inflated. onViewCreated uses them for prefill and
     * listeners, and the presenter callbacks use them to show results.
     */
    private void bindView(View view) {
        etMobileNumber = (OoredooEditText) view.findViewById(R.id.etMobileNumber);
        etBuildingNumber = (OoredooEditText) view.findViewById(R.id.etBuildingNumber);
        etStreetNumber = (AutoCompleteTextView) view.findViewById(R.id.etStreetNumber);
        etZoneNumber = (AutoCompleteTextView) view.findViewById(R.id.etZoneNumber);
        ivZoneDropDown = (ImageButton) view.findViewById(R.id.ivZoneDropDown);
        ivStreetDropDown = (ImageButton) view.findViewById(R.id.ivStreetDropDown);
        rvChooseTimeBand = (RecyclerView) view.findViewById(R.id.rvChooseTimeBand);
        btnNext = (OoredooButton) view.findViewById(R.id.btnNext);
        tvDateSelection = (OoredooRegularFontTextView) view.findViewById(R.id.tvDateSelection);
    }
}
