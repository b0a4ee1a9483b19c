/*
 * Shows the details of one map marker passed in the fragment arguments, either a store or a
 * self-service machine, and lets the user call it, open driving directions or book a visit.
 * onCreateView inflates the layout, binds the views through setReferences, then reads the marker
 * and passes its fields to setData, which fills the name, address and phone and builds one row for
 * each opening-hours entry, highlighting today's row. The fields mobile, address and locationInfo
 * are set while the view is created and read later by onClick and shareInfo. checkQueueingSystem
 * and getStoreInformationAfterBooking check a same-day appointment kept in SecurePreferences,
 * using Retrofit calls through AsyncReop, before adding QueueingMapFragment.
 */
package qa.ooredoo.android.facelift.fragments.homeservices;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dynatrace.android.callback.Callback;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.android.Application;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.homehelp.bookavisit.QueueingMapFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.EnquireAppointmentRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.StoreInfoRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.react.CommonQuickAccessActivity;
import qa.ooredoo.selfcare.sdk.model.OoredooStore;
import qa.ooredoo.selfcare.sdk.model.SelfServiceMachine;
import qa.ooredoo.selfcare.sdk.model.response.EnquireAppointmentResponse;
import qa.ooredoo.selfcare.sdk.model.response.StoreInfoResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements View.OnClickListener itself, so the three action rows registered in setReferences all
 * reach onClick, which tells them apart by view id.
 */
public class FindUsDetailsFragment extends RootFragment implements View.OnClickListener {


    private OoredooTextView storeNameTV = null;
    private OoredooTextView storeLocationTV = null;
    private OoredooTextView openingHoursValueTV = null;
    private OoredooLinearLayout phoneLL = null;
    private OoredooLinearLayout directionsLL = null;
    private OoredooLinearLayout bookVisitLL = null;
    private OoredooLinearLayout openingHoursLL = null;
    /**
     * First number from the store's telephone field, or empty; onClick overwrites it with the
     * phone label's text before dialling.
     */
    private String mobile = "";
    /**
     * Destination as "latitude,longitude", built from the marker; it stays empty when no marker
     * was read, and the directions link then carries an empty destination.
     */
    private String address = "";
    /**
     * The separators are hidden together with their rows for a self-service machine.
     */
    private View phoneSeparator = null;
    private View bookVisitSeparator=null;
    OoredooTextView phoneTV=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Marker object taken from the arguments and kept so onClick can check whether it is a store
     * that allows appointments; it stays null when there are no arguments.
     */
    Object			locationInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Sends a broadcast with the share-key action each time the view is created; no extras are
        // attached.
        Intent i = new Intent();
        i.setAction(Constants.SHOW_FIND_US_SHARE_KEY);
        getActivity().sendBroadcast(i);

        View rootView = inflater.inflate(R.layout.fragment_find_us_details, container, false);
        // Must run before setData, which writes to the views bound here.
        setReferences(rootView);
        // Kept in a field because setData inflates one row per opening-hours entry with it, so it
        // must be set before the setData calls below.
        inflaterOpeningHours = inflater;
        Bundle args = getArguments();
        if (args != null) {
            // The marker is read here and again below under the same key. Both blocks run, so for
            // a store setData is called twice with the same values.
            locationInfo = args.getSerializable(Constants.MAP_MARKER_KEY);
            // A self-service machine has no phone, so an empty number is passed. Its working days
            // fill the services slot, which setData only splits.
            if (SelfServiceMachine.class.isInstance(locationInfo)) {
                SelfServiceMachine location = (SelfServiceMachine) locationInfo;
                setData(location.getName(), location.getAddress(), location.getBusinessHours(),
                        location.getWorkingDays(), "");
                address = location.getLatitude() + "," + location.getLongitude();
            } else if (OoredooStore.class.isInstance(locationInfo)) {
                OoredooStore location = (OoredooStore) locationInfo;
                // Keeps only the first number. "1234 5678 / 8765 4321" is trimmed, split on "/",
                // and "1234 5678 " is trimmed to "1234 5678", which has 9 characters, so the row
                // stays. A value shorter than 8 characters, including an empty one, hides the
                // phone row.
                mobile = location.getTelephone().trim().split("/")[0].trim();
                if (mobile.length() < 8) {
                    phoneLL.setVisibility(View.GONE);
                }
                // The coordinates are joined as "lat,lng" for the directions link and the share
                // text.
                address = location.getLatitude() + "," + location.getLongitude();
                setData(location.getName(), location.getAddress(), location.getWeekBusinessHours(), location.getServicesAvailable(), mobile);
            }

            // Second pass over the same argument. For a self-service machine it also hides the
            // phone and booking rows and their separators, which the first pass leaves visible.
            Serializable s = args.getSerializable(Constants.MAP_MARKER_KEY);
            if (SelfServiceMachine.class.isInstance(s)) {
                SelfServiceMachine location = (SelfServiceMachine) s;
                phoneLL.setVisibility(View.GONE);
                phoneSeparator.setVisibility(View.GONE);
                bookVisitLL.setVisibility(View.GONE);
                bookVisitSeparator.setVisibility(View.GONE);
                address = location.getLatitude() + "," + location.getLongitude();
                setData(location.getName(), location.getAddress(), location.getBusinessHours(),
                        location.getWorkingDays(), "");
            } else if (OoredooStore.class.isInstance(s)) {
                OoredooStore location = (OoredooStore) s;
                mobile = location.getTelephone().trim().split("/")[0].trim();
                if (mobile.length() < 8) {
                    phoneLL.setVisibility(View.GONE);
                }
                address = location.getLatitude() + "," + location.getLongitude();
                setData(location.getName(), location.getAddress(), location.getWeekBusinessHours(), location.getServicesAvailable(), mobile);
            }
        }

        return rootView;
    }

    private LayoutInflater inflaterOpeningHours;

    /**
     * Binds every view field and registers this fragment as the click listener for the phone,
     * directions and booking rows; the opening-hours container and value label get no listener.
     */
    private void setReferences(View rootView){
        storeNameTV = (OoredooTextView) rootView.findViewById(R.id.storeNameTV);
        storeLocationTV = (OoredooTextView) rootView.findViewById(R.id.storeLocationTV);
        phoneTV = (OoredooTextView) rootView.findViewById(R.id.phoneTV);
        openingHoursValueTV = (OoredooTextView) rootView.findViewById(R.id.openingHoursValueTV);
        phoneSeparator=rootView.findViewById(R.id.phoneSeparator);
        bookVisitSeparator=rootView.findViewById(R.id.bookVisitSeparator);
        phoneLL = (OoredooLinearLayout) rootView.findViewById(R.id.phoneLL);
        directionsLL = (OoredooLinearLayout) rootView.findViewById(R.id.directionsLL);
        bookVisitLL = (OoredooLinearLayout) rootView.findViewById(R.id.bookVisitLL);
        openingHoursLL = (OoredooLinearLayout) rootView.findViewById(R.id.openingHoursLL);

        phoneLL.setOnClickListener(this);
        directionsLL.setOnClickListener(this);
        bookVisitLL.setOnClickListener(this);
    }

    /**
     * Fills the header and rebuilds the opening-hours list. storeHours holds "Day Time" entries
     * separated by "||", and each entry becomes one row inflated from store_working_hours.
     * storeName, storeServices and storeHours are dereferenced directly, so none of them may be
     * null.
     */
    public void setData(String storeName, String storeLocation, String storeHours, String storeServices, String number){
        storeNameTV.setText(storeName.toString());
        storeLocationTV.setText(storeLocation);
        phoneTV.setText(number);
        String []services = storeServices.split(",");
        // Splits on the literal "||", with both bars escaped for the regex. For example, "Sun
        // 08:00-22:00||Mon Closed" gives two entries. An empty string still yields one empty
        // entry, so one blank row is shown.
        String[] storeHoursArray = storeHours.split("\\|\\|");

        for(int i = 0; i < services.length; i ++){

        }

        Calendar calendar = Calendar.getInstance();
        // Calendar numbers the weekdays from SUNDAY = 1 to SATURDAY = 7, the same range the loop
        // index i takes, so row i is highlighted only when i equals today's number.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // Clears the rows from any earlier call, so the repeated setData calls in onCreateView do
        // not stack duplicate rows.
        openingHoursLL.removeAllViews();

        // i runs from 1 to the entry count, so case 0 is never reached and entry i - 1 fills row
        // i. Entries after the seventh match no case and are added as rows without text. For
        // example, on a Tuesday dayOfWeek is 3, so row 3 (entry index 2) gets the highlight.
        for(int i = 1; i < storeHoursArray.length + 1; i ++){
            // Inflated with a null parent, so the layout params declared on the row's root are
            // dropped and addView gives it the container's defaults.
            View storeWorkingHoursRL = inflaterOpeningHours.inflate(R.layout.store_working_hours, null);
            OoredooTextView tvDay = (OoredooTextView) storeWorkingHoursRL.findViewById(R.id.tvDay);
            OoredooTextView tvTime = (OoredooTextView) storeWorkingHoursRL.findViewById(R.id.tvTime);

            // Any failure while parsing an entry, such as an entry without a space that makes
            // index [1] out of range, is caught and printed, and the row is still added with
            // whatever text was already set.
            try{
                switch (i){

                    case 0:
                        tvDay.setText(R.string.day);
                        tvTime.setText(R.string.time);

                        tvDay.setBackgroundColor(Color.parseColor("#9B9B9B"));
                        tvTime.setBackgroundColor(Color.parseColor("#9B9B9B"));

                        storeWorkingHoursRL.setBackgroundColor(Color.parseColor("#9B9B9B"));
                        break;

                    // Entry 0 is treated as Sunday. Only the first and second space-separated
                    // words are used, so a time written as "08:00 - 22:00" shows just "08:00". A
                    // time equal to the localized closed string, ignoring case, is drawn in the
                    // closed colour on both labels.
                    case 1:
                        tvDay.setText(storeHoursArray[0].split(" ")[0]);
                        tvTime.setText(storeHoursArray[0].split(" ")[1]);
                        if(storeHoursArray[0].split(" ")[1].equalsIgnoreCase(getActivity().getString(R.string.closed))){
                            tvDay.setTextColor(Color.parseColor("#ED1C24"));
                            tvTime.setTextColor(Color.parseColor("#ED1C24"));
                        }
                        // Today's row gets the same highlight colour on both labels and on the row
                        // itself.
                        if (dayOfWeek == Calendar.SUNDAY) {
                            tvDay.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            tvTime.setBackgroundColor(Color.parseColor("#EBEBEB"));

                            storeWorkingHoursRL.setBackgroundColor(Color.parseColor("#EBEBEB"));
                        }
                        break;

                    // Same handling for entry 1, highlighted on Monday; cases 3 to 6 repeat it for
                    // Tuesday through Friday.
                    case 2:
                        tvDay.setText(storeHoursArray[1].split(" ")[0]);
                        tvTime.setText(storeHoursArray[1].split(" ")[1]);
                        if(storeHoursArray[1].split(" ")[1].equalsIgnoreCase(getActivity().getString(R.string.closed))){
                            tvDay.setTextColor(Color.parseColor("#ED1C24"));
                            tvTime.setTextColor(Color.parseColor("#ED1C24"));
                        }
                        if (dayOfWeek == Calendar.MONDAY) {
                            tvDay.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            tvTime.setBackgroundColor(Color.parseColor("#EBEBEB"));

                            storeWorkingHoursRL.setBackgroundColor(Color.parseColor("#EBEBEB"));
                        }
                        break;

                    case 3:
                        tvDay.setText(storeHoursArray[2].split(" ")[0]);
                        tvTime.setText(storeHoursArray[2].split(" ")[1]);
                        if(storeHoursArray[2].split(" ")[1].equalsIgnoreCase(getActivity().getString(R.string.closed))){
                            tvDay.setTextColor(Color.parseColor("#ED1C24"));
                            tvTime.setTextColor(Color.parseColor("#ED1C24"));
                        }
                        if (dayOfWeek == Calendar.TUESDAY) {
                            tvDay.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            tvTime.setBackgroundColor(Color.parseColor("#EBEBEB"));

                            storeWorkingHoursRL.setBackgroundColor(Color.parseColor("#EBEBEB"));
                        }
                        break;

                    case 4:
                        tvDay.setText(storeHoursArray[3].split(" ")[0]);
                        tvTime.setText(storeHoursArray[3].split(" ")[1]);
                        if(storeHoursArray[3].split(" ")[1].equalsIgnoreCase(getActivity().getString(R.string.closed))){
                            tvDay.setTextColor(Color.parseColor("#ED1C24"));
                            tvTime.setTextColor(Color.parseColor("#ED1C24"));
                        }
                        if (dayOfWeek == Calendar.WEDNESDAY) {
                            tvDay.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            tvTime.setBackgroundColor(Color.parseColor("#EBEBEB"));

                            storeWorkingHoursRL.setBackgroundColor(Color.parseColor("#EBEBEB"));
                        }
                        break;

                    case 5:
                        tvDay.setText(storeHoursArray[4].split(" ")[0]);
                        tvTime.setText(storeHoursArray[4].split(" ")[1]);
                        if(storeHoursArray[4].split(" ")[1].equalsIgnoreCase(getActivity().getString(R.string.closed))){
                            tvDay.setTextColor(Color.parseColor("#ED1C24"));
                            tvTime.setTextColor(Color.parseColor("#ED1C24"));
                        }
                        if (dayOfWeek == Calendar.THURSDAY) {
                            tvDay.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            tvTime.setBackgroundColor(Color.parseColor("#EBEBEB"));

                            storeWorkingHoursRL.setBackgroundColor(Color.parseColor("#EBEBEB"));
                        }
                        break;

                    case 6:
                        tvDay.setText(storeHoursArray[5].split(" ")[0]);
                        tvTime.setText(storeHoursArray[5].split(" ")[1]);
                        if(storeHoursArray[5].split(" ")[1].equalsIgnoreCase(getActivity().getString(R.string.closed))){
                            tvDay.setTextColor(Color.parseColor("#ED1C24"));
                            tvTime.setTextColor(Color.parseColor("#ED1C24"));
                        }
                        if (dayOfWeek == Calendar.FRIDAY) {
                            tvDay.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            tvTime.setBackgroundColor(Color.parseColor("#EBEBEB"));

                            storeWorkingHoursRL.setBackgroundColor(Color.parseColor("#EBEBEB"));
                        }
                        break;

                    // Last handled entry, index 6, highlighted on Saturday; an eighth or later
                    // entry matches no case in the switch.
                    case 7:
                        tvDay.setText(storeHoursArray[6].split(" ")[0]);
                        tvTime.setText(storeHoursArray[6].split(" ")[1]);
                        if(storeHoursArray[6].split(" ")[1].equalsIgnoreCase(getActivity().getString(R.string.closed))){
                            tvDay.setTextColor(Color.parseColor("#ED1C24"));
                            tvTime.setTextColor(Color.parseColor("#ED1C24"));
                        }
                        if (dayOfWeek == Calendar.SATURDAY) {
                            tvDay.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            tvTime.setBackgroundColor(Color.parseColor("#EBEBEB"));

                            storeWorkingHoursRL.setBackgroundColor(Color.parseColor("#EBEBEB"));
                        }
                        break;

                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // Reached even after a caught exception, so a malformed entry still takes up a row.
            // The container is made visible once at least one row exists.
            openingHoursLL.addView(storeWorkingHoursRL);
            openingHoursLL.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onClick(View v) {
        // Dynatrace's Callback.onClick_enter here and onClick_exit in the finally block bracket
        // the handler, so the exit is recorded even if an action throws.
        Callback.onClick_enter(v);
        try {
            Intent intent;
            int id = v.getId();
            if (id == R.id.phoneLL) {
                // Dials whatever the phone label shows, which setData set from mobile. ACTION_DIAL
                // opens the dialer with the number filled in and does not place the call.
                mobile = phoneTV.getText().toString().trim();

                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mobile));
                startActivity(intent);

            } else if (id == R.id.directionsLL) {
                // The destination is the "lat,lng" string from the marker, passed as the daddr
                // parameter of a Google Maps URL and opened with ACTION_VIEW.
                String uri = "http://maps.google.com/maps?daddr=" + address;
                startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri)));

            } else if (id == R.id.bookVisitLL) {
                // Booking reacts only to a store marker. A self-service machine has its booking
                // row hidden, and any other object does nothing.
                if (OoredooStore.class.isInstance(locationInfo)) {
                    OoredooStore location = (OoredooStore) locationInfo;
                    if (location.getAppointmentPossible()) {
                        QueueingMapFragment fragment = new QueueingMapFragment();
                        Bundle args = new Bundle();
                        args.putBoolean("showDialog", false);
                        // The queueing fragment receives this store's id, and showDialog is false.
                        args.putInt(Constants.STORE_ID, location.getStoreId());
                        fragment.setArguments(args);
                        // From quick access the fragment goes into content_quick_access. Otherwise
                        // it goes into the container holding this fragment's own view, which needs
                        // getView() to be non-null.
                        if(CommonQuickAccessActivity.Companion.isFromQuickAccess()) {
                            // add keeps this fragment beneath the queueing screen, and the back
                            // stack entry lets Back return here. commitAllowingStateLoss lets the
                            // commit go through even after the activity has saved its state.
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .add(R.id.content_quick_access, fragment, "going to queueing screen")
                                    .addToBackStack("going to queueing screen")
                                    .commitAllowingStateLoss();
                        } else {
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .add(((ViewGroup) (getView().getParent())).getId(), fragment, "going to queueing screen")
                                    .addToBackStack("going to queueing screen")
                                    .commitAllowingStateLoss();
                        }

                    } else {
                        // A store whose appointment flag is false gets an error dialog instead of
                        // navigation.
                        Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.store_not_support_booking));
                    }
                }
            }
        } finally {
            Callback.onClick_exit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void logFirebaseEvent() {
    }

    @Override
    protected String getErrorType() {
        // Fixed label returned to RootFragment for this screen's errors.
        return "Find Us Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        // Fixed screen name returned to RootFragment.
        return "Find Us Details";
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Shares plain text: the name, a line break, the address followed directly by mobile with no
     * separator, then the directions link on its own line. For example, name "A", address "B" and
     * mobile "1234 5678" give "A", then "B1234 5678", then the link.
     */
    private void shareInfo() {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, storeNameTV.getText().toString() + "\n" + storeLocationTV.getText().toString() + mobile + "\nhttp://maps.google.com/maps?daddr=" + address);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Decides how to open the queueing screen from a stored appointment. Offline, or with no
     * stored APPOINTMENT_TIME, it opens the plain screen. A stored time on today's date triggers a
     * server enquiry, while a time on any other date clears the booking keys first. Only the year,
     * month and day are compared, in the device's default time zone.
     */
    private void checkQueueingSystem() {
        if (Utils.isConnectingToInternet(getActivity())) {
            if (new SecurePreferences(getActivity()).contains(Constants.APPOINTMENT_TIME)) {
                Calendar todayCalendar = Calendar.getInstance();
                Calendar storedCalendar = Calendar.getInstance();
                storedCalendar.setTimeInMillis(new SecurePreferences(getActivity()).getLong(Constants.APPOINTMENT_TIME, 0));
                if (storedCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR) && storedCalendar.get(Calendar.MONTH) == todayCalendar.get(Calendar.MONTH) && storedCalendar.get(Calendar.DATE) == todayCalendar.get(Calendar.DATE)) {
                    //Same day
                    try {
                        // Shown before the request; the later branches dismiss it.
                        Utils.showLoadingDialog(getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Both ids default to empty strings when they are missing.
                    EnquireAppointmentRequest request=new EnquireAppointmentRequest(new SecurePreferences(getActivity()).getString(Constants.STORE_ID,""),
                            new SecurePreferences(getActivity()).getString(Constants.APPOINTMENT_ID,""));

                    AsyncReop.INSTANCE.enquireAppointment(request).enqueue(new retrofit2.Callback<EnquireAppointmentResponse>() {
                        @Override
                        public void onResponse(Call<EnquireAppointmentResponse> call, Response<EnquireAppointmentResponse> response) {
                            if (response.body() != null) {
                                EnquireAppointmentResponse enquireAppointmentResponse = response.body();
                                try {
                                    if (enquireAppointmentResponse != null) {
                                        // Operation code "1004" dismisses the loader and re-runs
                                        // the Application's init, skipping all other handling.
                                        if ("1004".equalsIgnoreCase(enquireAppointmentResponse.getOperationCode())) {
                                            Utils.dismissLoadingDialog();
                                            ((Application) getActivity().getApplication()).init();
                                        } else {
                                            if (enquireAppointmentResponse.getResult()) {
                                                String storeInformation = "";
                                                // Defaults to "{}", so a missing entry parses to an
                                                // empty object whose length is 0.
                                                storeInformation = new SecurePreferences(getActivity()).getString(Constants.STORE_INFORMATION, "{}");
                                                JSONObject obj = new JSONObject(storeInformation);
                                                // CREATED with stored store information and EXPIRED
                                                // both fetch store information before opening the
                                                // queueing screen, with isExpired false and true
                                                // respectively. Any other case opens the plain
                                                // queueing screen.
                                                if (enquireAppointmentResponse.getAppointmentStatus().equalsIgnoreCase("CREATED")) {
                                                    // A CREATED appointment with no stored store
                                                    // information opens the plain screen directly, with
                                                    // no store details.
                                                    if (obj.length() == 0) {
                                                        Utils.dismissLoadingDialog();
                                                        QueueingMapFragment fragment = new QueueingMapFragment();
                                                        Bundle args = new Bundle();
                                                        args.putBoolean("showDialog", false);
                                                        fragment.setArguments(args);
                                                        getActivity().getSupportFragmentManager().beginTransaction()
                                                                .add(R.id.content, fragment, "going to queueing screen")
                                                                .addToBackStack("going to queueing screen")
                                                                .commitAllowingStateLoss();
                                                    } else {
                                                        getStoreInformationAfterBooking(obj, true, false);
                                                    }
                                                } else if (enquireAppointmentResponse.getAppointmentStatus().equalsIgnoreCase("EXPIRED")) {
                                                    getStoreInformationAfterBooking(obj, true, true);
                                                } else {
                                                    Utils.dismissLoadingDialog();
                                                    QueueingMapFragment fragment = new QueueingMapFragment();
                                                    Bundle args = new Bundle();
                                                    args.putBoolean("showDialog", false);
                                                    fragment.setArguments(args);
                                                    getActivity().getSupportFragmentManager().beginTransaction()
                                                            .add(R.id.content, fragment, "going to queueing screen")
                                                            .addToBackStack("going to queueing screen")
                                                            .commitAllowingStateLoss();
                                                }
                                            } else {
                                                // With result false, any operation code other than
                                                // "UnAuthorized-Android" clears the stored booking
                                                // and opens the plain screen; for that code none of
                                                // this runs.
                                                if (!"UnAuthorized-Android".equals(enquireAppointmentResponse.operationCode)) {
                                                    Utils.dismissLoadingDialog();
                                                    deleteBookingInfo();
                                                    QueueingMapFragment fragment = new QueueingMapFragment();
                                                    Bundle args = new Bundle();
                                                    args.putBoolean("showDialog", false);
                                                    fragment.setArguments(args);
                                                    getActivity().getSupportFragmentManager().beginTransaction()
                                                            .add(R.id.content, fragment, "going to queueing screen")
                                                            .addToBackStack("going to queueing screen")
                                                            .commitAllowingStateLoss();

                                                }

                                            }
                                        }
                                    } else {
                                        Utils.dismissLoadingDialog();
                                        Utils.showErrorDialog(getActivity(), getResources().getString(R.string.serviceError));
                                    }
                                } catch (JSONException e) {
                                    // Malformed stored store information ends here, with the
                                    // loader dismissed and a service error shown.
                                    e.printStackTrace();
                                    Utils.dismissLoadingDialog();
                                    Utils.showErrorDialog(getActivity(), getResources().getString(R.string.serviceError));
                                }

                            } else {
                                Utils.dismissLoadingDialog();
                                Utils.showErrorDialog(requireActivity(), getString(R.string.serviceError));
                            }
                        }

                        @Override
                        public void onFailure(Call<EnquireAppointmentResponse> call, Throwable t) {
                            // A network failure shows the generic service error. requireActivity
                            // throws if the fragment has detached by the time this runs.
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(requireActivity(), getString(R.string.serviceError));
                        }
                    });


                } else {       //Delete booking
                    // An appointment from another day is discarded before the plain queueing
                    // screen opens, so the next check finds no stored time.
                    deleteBookingInfo();
                    QueueingMapFragment fragment = new QueueingMapFragment();
                    Bundle args = new Bundle();
                    args.putBoolean("showDialog", false);
                    fragment.setArguments(args);
                    if(CommonQuickAccessActivity.Companion.isFromQuickAccess()) {
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(R.id.content_quick_access, fragment, "going to queueing screen")
                                .addToBackStack("going to queueing screen")
                                .commitAllowingStateLoss();
                    } else {
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(R.id.content, fragment, "going to queueing screen")
                                .addToBackStack("going to queueing screen")
                                .commitAllowingStateLoss();
                    }

                }

            } else {
                // Offline path: opens the plain screen without touching the stored booking data.
                QueueingMapFragment fragment = new QueueingMapFragment();
                Bundle args = new Bundle();
                args.putBoolean("showDialog", false);
                fragment.setArguments(args);
                if(CommonQuickAccessActivity.Companion.isFromQuickAccess()) {
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_quick_access, fragment, "going to queueing screen")
                            .addToBackStack("going to queueing screen")
                            .commitAllowingStateLoss();
                } else {
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(R.id.content, fragment, "going to queueing screen")
                            .addToBackStack("going to queueing screen")
                            .commitAllowingStateLoss();
                }
            }
        }
    }

    void deleteBookingInfo() {
        // Removes the four booking keys. Each removal uses its own SecurePreferences instance and
        // commit, which writes synchronously and so finishes before the caller navigates.
        new SecurePreferences(getActivity()).edit().remove(Constants.STORE_INFORMATION).commit();
        new SecurePreferences(getActivity()).edit().remove(Constants.STORE_ID).commit();
        new SecurePreferences(getActivity()).edit().remove(Constants.APPOINTMENT_ID).commit();
        new SecurePreferences(getActivity()).edit().remove(Constants.APPOINTMENT_TIME).commit();
    }

    private void getStoreInformationAfterBooking(JSONObject obj, boolean showDialog, boolean expired) {
        // Fetches store details for the stored STORE_ID, then opens the queueing screen with them,
        // the stored JSON as a string, and the given showDialog and isExpired flags.
        StoreInfoRequest request=new StoreInfoRequest(new SecurePreferences(getActivity()).getString(Constants.STORE_ID, ""));
        // Gson JSON of the request, used only as detail in the error dialogs below.
        String requestBody = new Gson().toJson(request);

        AsyncReop.INSTANCE.storeInfo(request).enqueue(new retrofit2.Callback<StoreInfoResponse>() {
            @Override
            public void onResponse(Call<StoreInfoResponse> call, Response<StoreInfoResponse> response) {
                if (response.body() != null) {
                    StoreInfoResponse storeInfoResponse = response.body();
                    Utils.dismissLoadingDialog();
                    if (storeInfoResponse != null) {
                        // When the result is false the loader is already dismissed, and nothing is
                        // shown or opened.
                        if (storeInfoResponse.getResult()) {
                            QueueingMapFragment fragment = new QueueingMapFragment();
                            Bundle args = new Bundle();
                            args.putBoolean("showDialog", showDialog);
                            args.putBoolean("isExpired", expired);
                            args.putString("storeInformation", obj.toString());
                            args.putSerializable("storeInfoResponse", storeInfoResponse);
                            fragment.setArguments(args);
                            // Always targets R.id.content, unlike the booking and offline paths,
                            // which check for quick access.
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .add(R.id.content, fragment, "going to queueing screen")
                                    .addToBackStack("going to queueing screen")
                                    .commitAllowingStateLoss();
                        }
                    }
                } else {
                    Utils.dismissLoadingDialog();
                    // A response without a body, such as an HTTP error, shows the StoreInfo error
                    // dialog carrying the request JSON.
                    Utils.showErrorDialog(requireActivity(), "", "StoreInfo", requestBody, "", "");
                }
            }

            @Override
            public void onFailure(Call<StoreInfoResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(requireActivity(), "", "StoreInfo", requestBody, "", "");
            }
        });
    }

}
