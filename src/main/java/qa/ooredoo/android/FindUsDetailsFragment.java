/*
 * Shows the details of one map location, which arrives in the fragment arguments as either a
 * self-service machine or a store. onCreateView reads that argument and passes name, address,
 * hours and phone to setData, which fills the header views and builds one opening-hours row per
 * day. The address field holds "latitude,longitude" and is shared by the directions link and the
 * share text. The share receiver is only registered between onResume and onPause. The fragment
 * sends a show broadcast when its view is created and a hide broadcast on detach. Booking a visit
 * and checkQueueingSystem both end by adding a QueueingMapFragment on top of this one, optionally
 * after checking a stored appointment with the server.
 */
package qa.ooredoo.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.EnquireAppointmentRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.StoreInfoRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.react.CommonQuickAccessActivity;
import qa.ooredoo.selfcare.sdk.model.OoredooStore;
import qa.ooredoo.selfcare.sdk.model.SelfServiceMachine;
import qa.ooredoo.selfcare.sdk.model.response.EnquireAppointmentResponse;
import qa.ooredoo.selfcare.sdk.model.response.StoreInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles clicks for the phone, directions and book-visit rows, which setReferences wires to this
 * listener; onClick dispatches on the view id.
 */
public class FindUsDetailsFragment extends BaseFragment implements
        View.OnClickListener {
    /**
     * object for details of the location
     */
    Object locationInfo;
    /**
     * For phone text
     */
    OoredooTextView phoneTV = null;
    /**
     * For store name
     */
    private OoredooTextView storeNameTV = null;
    /**
     * for address
     */
    private OoredooTextView storeLocationTV = null;
    /**
     * For opening hours
     */
    private OoredooTextView openingHoursValueTV = null;
    /**
     * For phone text
     */
    private OoredooLinearLayout phoneLL = null;
    /**
     * For direction text
     */
    private OoredooLinearLayout directionsLL = null;
    /**
     * For book visit text
     */
    private OoredooLinearLayout bookVisitLL = null;
    /**
     * for opening hours
     */
    private OoredooLinearLayout openingHoursLL = null;
    /**
     * phone data
     */
    private String mobile = "";
    /**
     * address data
     */
    private String address = "";
    /**
     * receives the share broadcast and shares the store information
     */
    BroadcastReceiver showShareReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered on the activity with the SHOW_FIND_US_SHARE_KEY action in
            // onResume, so each matching broadcast received while resumed opens the share sheet
            // with the currently displayed details.
            shareInfo();
        }
    };
    /**
     * phone separator
     */
    private View phoneSeparator = null;
    /**
     * book visit separator
     */
    private View bookVisitSeparator = null;
    /**
     * Layout inflator
     */
    private LayoutInflater inflaterOpeningHours;

    /**
     * No setup happens here; all view and argument work is done in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Announces SHOW_FIND_US_SHARE_KEY as soon as the view is being built; the fragment's own
        // receiver filters on this same action, but it is only registered later in onResume.
        Intent intent = new Intent();
        intent.setAction(Constants.SHOW_FIND_US_SHARE_KEY);
        getActivity().sendBroadcast(intent);
        View view = inflater.inflate(R.layout.fragment_find_us_details,
                container, false);
        // Must run before either setData call below, because setData writes into the views looked
        // up here.
        setReferences(view);
        // setData inflates each opening-hours row with this inflater, so it has to be stored
        // before setData runs.
        inflaterOpeningHours = inflater;
        // With no arguments, nothing is filled in and the views keep their layout defaults;
        // address stays "" and the directions link gets an empty destination.
        Bundle b = getArguments();
        if (null != b) {
            // If the argument is missing or of another type, neither branch below matches and the
            // views are left unfilled.
            locationInfo = b.getSerializable(Constants.MAP_MARKER_KEY);
            // Machines have no phone, so an empty phone string is passed, and the working days
            // take the slot setData calls service.
            if (SelfServiceMachine.class.isInstance(locationInfo)) {
                SelfServiceMachine machine = (SelfServiceMachine) locationInfo;
                setData(machine.getName(), machine.getAddress(),
                        machine.getBusinessHours(), machine.getWorkingDays(), "");
                // Concatenates the two coordinates with a comma, e.g. latitude 25.1 and longitude
                // 51.2 give "25.1,51.2"; onClick and shareInfo append this to the maps URL.
                address = machine.getLatitude() + "," + machine.getLongitude();
            } else if (OoredooStore.class.isInstance(locationInfo)) {
                OoredooStore store = (OoredooStore) locationInfo;
                // Keeps only the first number of a slash-separated telephone field, e.g. " 4444
                // 1234 / 4444 5678 " becomes "4444 1234".
                mobile = store.getTelephone().trim().split("/")[0].trim();
                // A number shorter than 8 characters hides the phone row, but its separator stays
                // visible and the short value is still written to phoneTV by setData.
                if (mobile.length() < 8) {
                    phoneLL.setVisibility(View.GONE);
                }
                address = store.getLatitude() + ","
                        + store.getLongitude();
                setData(store.getName(), store.getAddress(),
                        store.getWeekBusinessHours(),
                        store.getServicesAvailable(), mobile);
            }
            // If fragment is called from Map Marker
            if (SelfServiceMachine.class.isInstance(b
                    .getSerializable(Constants.MAP_MARKER_KEY))) {
                // Reads the same argument again. For a machine it also hides the phone and
                // book-visit rows and their separators, then fills the same values into the views
                // a second time.
                SelfServiceMachine machine = (SelfServiceMachine) b
                        .getSerializable(Constants.MAP_MARKER_KEY);
                // Machines offer neither calling nor booking, so both action rows and their
                // separators are removed from the layout.
                phoneLL.setVisibility(View.GONE);
                phoneSeparator.setVisibility(View.GONE);
                bookVisitLL.setVisibility(View.GONE);
                bookVisitSeparator.setVisibility(View.GONE);
                address = machine.getLatitude() + "," + machine.getLongitude();
                setData(machine.getName(), machine.getAddress(),
                        machine.getBusinessHours(), machine.getWorkingDays(), "");
            } else if (OoredooStore.class.isInstance(b
                    .getSerializable(Constants.MAP_MARKER_KEY))) {
                // Same store handling as above; the book-visit row stays visible because onClick
                // decides there whether the store accepts appointments.
                OoredooStore store = (OoredooStore) b
                        .getSerializable(Constants.MAP_MARKER_KEY);
                mobile = store.getTelephone().trim().split("/")[0].trim();
                if (mobile.length() < 8) {
                    phoneLL.setVisibility(View.GONE);
                }
                address = store.getLatitude() + "," + store.getLongitude();
                // setData clears openingHoursLL before adding rows, so this second call replaces
                // the first call's rows instead of doubling them.
                setData(store.getName(), store.getAddress(),
                        store.getWeekBusinessHours(),
                        store.getServicesAvailable(), mobile);
            }
        }

        return view;
    }

    /**
     * get references of the views
     *
     * @param view view
     */
    private void setReferences(View view) {
        storeNameTV = ((OoredooTextView) view
                .findViewById(R.id.storeNameTV));
        storeLocationTV = ((OoredooTextView) view
                .findViewById(R.id.storeLocationTV));
        phoneTV = (OoredooTextView) view.findViewById(R.id.phoneTV);
        openingHoursValueTV = ((OoredooTextView) view
                .findViewById(R.id.openingHoursValueTV));
        phoneSeparator = view.findViewById(R.id.phoneSeparator);
        bookVisitSeparator = view.findViewById(R.id.bookVisitSeparator);
        phoneLL = (OoredooLinearLayout) view.findViewById(R.id.phoneLL);
        directionsLL = (OoredooLinearLayout) view
                .findViewById(R.id.directionsLL);
        bookVisitLL = (OoredooLinearLayout) view
                .findViewById(R.id.bookVisitLL);
        openingHoursLL = (OoredooLinearLayout) view
                .findViewById(R.id.openingHoursLL);
        // Only these three rows get the click listener; a new action row needs both a listener
        // here and a case in onClick.
        phoneLL.setOnClickListener(this);
        directionsLL.setOnClickListener(this);
        bookVisitLL.setOnClickListener(this);
    }

    /**
     * set the data in the views
     *
     * @param name     store name
     * @param address  store address
     * @param openTime opening and closing hours
     * @param service  services
     * @param phone    phone number
     */
    public void setData(String name, String address, String openTime,
                        String service, String phone) {
        // Overwrites the three header texts on every call; phone is "" for machines.
        storeNameTV.setText(name.toString());
        storeLocationTV.setText(address);
        phoneTV.setText(phone);
        String services[] = service.split(",");
        // split takes a regular expression, so the pipes are escaped to split on the literal "||",
        // e.g. "Sun 9:00-21:00||Mon 9:00-21:00" gives ["Sun 9:00-21:00", "Mon 9:00-21:00"].
        String daysOfTheWeek[] = openTime.split("\\|\\|");
        for (int i = 0; i < services.length; i++) {
        }
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; the switch below compares against
        // these constants to pick today's row.
        int currentDay = calendar.get(Calendar.DAY_OF_WEEK);
        // Removes rows from an earlier call; onCreateView calls this method twice for the same
        // location.
        openingHoursLL.removeAllViews();
        // Produces one row per "||" piece, with i starting at 1 so that piece i-1 is handled by
        // case i. Pieces after the seventh match no case and are added with the layout's default
        // texts.
        for (int i = 1; i < daysOfTheWeek.length + 1; i++) {
            // Inflated without a parent, so the row's root layout params are ignored; addView
            // below gives it the container's default params.
            View v = inflaterOpeningHours.inflate(
                    R.layout.store_working_hours, null);
            OoredooTextView day = (OoredooTextView) v
                    .findViewById(R.id.tvDay);
            OoredooTextView time = (OoredooTextView) v
                    .findViewById(R.id.tvTime);
            // Each piece is read as "<day> <time>" split on single spaces. A piece with no space,
            // e.g. "Fri", sets the day text and then throws on index 1; the exception is printed
            // and the partly filled row is still added below. Only the second word becomes the
            // time, so "Sun 9:00 - 21:00" shows "9:00".
            try {
                switch (i) {

                    case 0:
                        //Day and Time
                        day.setText(R.string.day);
                        time.setText(R.string.time);
                        day.setBackgroundColor(Color.parseColor("#9B9B9B"));
                        time.setBackgroundColor(Color.parseColor("#9B9B9B"));
                        v.setBackgroundColor(Color.parseColor("#9B9B9B"));

                        break;
                    // The first piece is treated as Sunday. Each day case sets the normal row
                    // shade first, colours the text when the time equals the localized "closed"
                    // string ignoring case, and finally gives the row a different shade when it is
                    // today; the shade for today is applied last so it wins.
                    case 1:

                        day.setText(daysOfTheWeek[0].split(" ")[0]);
                        time.setText(daysOfTheWeek[0].split(" ")[1]);
                        day.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        time.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        v.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        // Only the time word is compared with R.string.closed, so a time such as
                        // "Closed today" splits to "Closed" and still matches.
                        if (daysOfTheWeek[0].split(" ")[1]
                                .equalsIgnoreCase(getActivity().getString(
                                        R.string.closed))) {
                            day.setTextColor(Color.parseColor("#ED1C24"));
                            time.setTextColor(Color.parseColor("#ED1C24"));
                        }
                        // Highlights this row only when today is Sunday, matching the Sunday
                        // position of the first piece.
                        if (currentDay == Calendar.SUNDAY) {
                            day.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            time.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            v.setBackgroundColor(Color.parseColor("#EBEBEB"));
                        }

                        break;
                    // The second piece is treated as Monday and highlighted on Mondays.
                    case 2:

                        day.setText(daysOfTheWeek[1].split(" ")[0]);
                        time.setText(daysOfTheWeek[1].split(" ")[1]);
                        day.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        time.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        v.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        if (daysOfTheWeek[1].split(" ")[1]
                                .equalsIgnoreCase(getActivity().getString(
                                        R.string.closed))) {
                            day.setTextColor(Color.parseColor("#ED1C24"));
                            time.setTextColor(Color.parseColor("#ED1C24"));
                        }
                        if (currentDay == Calendar.MONDAY) {
                            day.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            time.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            v.setBackgroundColor(Color.parseColor("#EBEBEB"));
                        }
                        break;
                    // The third piece is treated as Tuesday.
                    case 3:

                        day.setText(daysOfTheWeek[2].split(" ")[0]);
                        time.setText(daysOfTheWeek[2].split(" ")[1]);
                        day.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        time.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        v.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        if (daysOfTheWeek[2].split(" ")[1]
                                .equalsIgnoreCase(getActivity().getString(
                                        R.string.closed))) {
                            day.setTextColor(Color.parseColor("#ED1C24"));
                            time.setTextColor(Color.parseColor("#ED1C24"));
                        }
                        if (currentDay == Calendar.TUESDAY) {
                            day.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            time.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            v.setBackgroundColor(Color.parseColor("#EBEBEB"));
                        }
                        break;
                    // The fourth piece is treated as Wednesday.
                    case 4:

                        day.setText(daysOfTheWeek[3].split(" ")[0]);
                        time.setText(daysOfTheWeek[3].split(" ")[1]);
                        day.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        time.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        v.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        if (daysOfTheWeek[3].split(" ")[1]
                                .equalsIgnoreCase(getActivity().getString(
                                        R.string.closed))) {
                            day.setTextColor(Color.parseColor("#ED1C24"));
                            time.setTextColor(Color.parseColor("#ED1C24"));
                        }
                        if (currentDay == Calendar.WEDNESDAY) {
                            day.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            time.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            v.setBackgroundColor(Color.parseColor("#EBEBEB"));
                        }
                        break;
                    // The fifth piece is treated as Thursday.
                    case 5:
                        day.setText(daysOfTheWeek[4].split(" ")[0]);
                        time.setText(daysOfTheWeek[4].split(" ")[1]);
                        day.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        time.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        v.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        if (daysOfTheWeek[4].split(" ")[1]
                                .equalsIgnoreCase(getActivity().getString(
                                        R.string.closed))) {
                            day.setTextColor(Color.parseColor("#ED1C24"));
                            time.setTextColor(Color.parseColor("#ED1C24"));
                        }
                        if (currentDay == Calendar.THURSDAY) {
                            day.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            time.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            v.setBackgroundColor(Color.parseColor("#EBEBEB"));
                        }
                        break;
                    // The sixth piece is treated as Friday.
                    case 6:

                        day.setText(daysOfTheWeek[5].split(" ")[0]);
                        time.setText(daysOfTheWeek[5].split(" ")[1]);
                        day.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        time.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        v.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        if (daysOfTheWeek[5].split(" ")[1]
                                .equalsIgnoreCase(getActivity().getString(
                                        R.string.closed))) {
                            day.setTextColor(Color.parseColor("#ED1C24"));
                            time.setTextColor(Color.parseColor("#ED1C24"));
                        }
                        if (currentDay == Calendar.FRIDAY) {
                            day.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            time.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            v.setBackgroundColor(Color.parseColor("#EBEBEB"));
                        }
                        break;
                    // The seventh piece is treated as Saturday.
                    case 7:

                        day.setText(daysOfTheWeek[6].split(" ")[0]);
                        time.setText(daysOfTheWeek[6].split(" ")[1]);
                        day.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        time.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        v.setBackgroundColor(Color.parseColor("#F6F6F6"));
                        if (daysOfTheWeek[6].split(" ")[1]
                                .equalsIgnoreCase(getActivity().getString(
                                        R.string.closed))) {
                            day.setTextColor(Color.parseColor("#ED1C24"));
                            time.setTextColor(Color.parseColor("#ED1C24"));
                        }
                        if (currentDay == Calendar.SATURDAY) {
                            day.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            time.setBackgroundColor(Color.parseColor("#EBEBEB"));
                            v.setBackgroundColor(Color.parseColor("#EBEBEB"));
                        }
                        break;

                }
            } catch (Exception e) {
                // A malformed piece is only logged, so one bad day does not stop the remaining
                // rows from being built.
                e.printStackTrace();
            }
            // Runs after the try block, so every piece yields a row whether or not its parsing
            // succeeded.
            openingHoursLL.addView(v);
            // Even a blank hours string splits into one piece, so the container is shown with at
            // least one row whenever setData runs.
            openingHoursLL.setVisibility(View.VISIBLE);
        }
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.directionsLL:
                // address is "latitude,longitude", so daddr gives the maps app or browser a
                // coordinate destination.
                String uri = "http://maps.google.com/maps?daddr=" + address;
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(uri));
                startActivity(intent);
                break;
            case R.id.phoneLL:
                // Dials whatever phoneTV shows rather than the stored value, and writes it back
                // into mobile, which shareInfo also reads. ACTION_DIAL only opens the dialer with
                // the number filled in; it does not place the call.
                mobile = phoneTV.getText().toString().trim();
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + mobile));
                startActivity(callIntent);
                break;

            case R.id.bookVisitLL:
                // Only stores can be booked; for any other location type the click does nothing.
                if (OoredooStore.class.isInstance(locationInfo)) {
                    OoredooStore store = (OoredooStore) locationInfo;
                    // Stores that accept appointments open the queueing screen for their id;
                    // others get the error dialog below.
                    if (store.getAppointmentPossible()) {
                        Bundle b = new Bundle();
                        b.putBoolean("showDialog", false);
                        // The store id lets the queueing screen work on this specific store, and
                        // showDialog false is passed alongside it.
                        b.putInt(Constants.STORE_ID, store.getStoreId());
                        QueueingMapFragment fragment = new QueueingMapFragment();
                        fragment.setArguments(b);
                        // The container depends on whether the activity came from quick access.
                        // add rather than replace keeps this fragment underneath, and the back
                        // stack entry returns here on back.
                        if(CommonQuickAccessActivity.Companion.isFromQuickAccess()) {
                            getActivity()
                                    .getSupportFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.content_quick_access, fragment,
                                            "going to queueing screen")
                                    .addToBackStack("going to queueing screen").commit();
                        }else {
                            getActivity()
                                    .getSupportFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.content, fragment,
                                            "going to queueing screen")
                                    .addToBackStack("going to queueing screen").commit();
                        }

                    } else {
                        // Shown instead of navigating when the store reports that appointments are
                        // not possible.
                        Utils.showErrorDialog(getActivity(),
                                getActivity().getString(R.string.store_not_support_booking));
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on resume and unregistered on pause, so the share action only reaches this
        // fragment while it is in the foreground; the two calls must stay paired.
        IntentFilter filter = new IntentFilter(Constants.SHOW_FIND_US_SHARE_KEY);
        getActivity().registerReceiver(showShareReceiver, filter);
    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause, mirroring the registration in onResume.
        getActivity().unregisterReceiver(showShareReceiver);
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Counterpart of the show broadcast sent in onCreateView, sent when the fragment leaves
        // its activity.
        Intent intent = new Intent();
        intent.setAction(Constants.HIDE_FIND_US_SHARE_KEY);
        getActivity().sendBroadcast(intent);
    }

    /**
     * shares the store information
     */
    private void shareInfo() {
        // Builds the share text from the displayed name and address, then mobile with no separator
        // before it, then a maps link to the stored coordinates, e.g. "Store A\nMain
        // St44441234\n...daddr=25.1,51.2". For machines mobile is "".
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent
                .putExtra(
                        Intent.EXTRA_TEXT,
                        storeNameTV.getText().toString()
                                + "\n"
                                + storeLocationTV.getText().toString()
                                + mobile
                                + "\nhttp://maps.google.com/maps?daddr="
                                + address);
        // Typed as plain text so any app that accepts shared text can receive it.
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    /**
     * Check If Queueing System Have An Appointment
     */
    private void checkQueueingSystem() {

        // Does nothing at all when there is no connection.
        if (Utils.isConnectingToInternet(getActivity())) {
            // A stored appointment time marks an existing booking; without one the method goes
            // straight to a plain queueing screen in the last branch.
            if (new SecurePreferences(getActivity()).contains(Constants.APPOINTMENT_TIME)) {
                Calendar now = Calendar.getInstance();
                Calendar appoTime = Calendar.getInstance();
                // Reads the stored time in milliseconds; 0 is returned only if the key is missing,
                // which the contains check above excludes.
                appoTime.setTimeInMillis(new SecurePreferences(getActivity())
                        .getLong(Constants.APPOINTMENT_TIME, 0));
                // Compares year, month and day in the device's default calendar, so only an
                // appointment dated today is checked with the server. An appointment from
                // yesterday goes to the else branch, which clears the stored booking first.
                if (appoTime.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                        && appoTime.get(Calendar.MONTH) == now
                        .get(Calendar.MONTH)
                        && appoTime.get(Calendar.DATE) == now
                        .get(Calendar.DATE)) {

                    // A failure to show the loading dialog is only logged, and the request is sent
                    // anyway.
                    try {
                        Utils.showLoadingDialog(getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Sends the stored store id and appointment id, each "" when not stored; the
                    // answer arrives asynchronously in the callback below.
                    AsyncReop.INSTANCE.enquireAppointment(new EnquireAppointmentRequest(
                            new SecurePreferences(getActivity()).getString(
                                    Constants.STORE_ID, ""), new SecurePreferences(
                                    getActivity()).getString(
                                    Constants.APPOINTMENT_ID, ""))
                    ).enqueue(new Callback<EnquireAppointmentResponse>() {
                        @Override
                        public void onResponse(Call<EnquireAppointmentResponse> call, Response<EnquireAppointmentResponse> response) {

                            // Retrofit returns a null body for unsuccessful HTTP responses, so
                            // those end with the service error dialog.
                            if (response.body() == null) {
                                Utils.dismissLoadingDialog();
                                Utils.showErrorDialog(requireActivity(), getString(R.string.serviceError));
                                return;
                            }
                            EnquireAppointmentResponse result = response.body();

                            try {
                                if (result != null) {
                                    // For operation code "1004" the dialog is closed and the
                                    // Application's init is called, with no navigation.
                                    if ("1004".equalsIgnoreCase(result.getOperationCode())) {
                                        Utils.dismissLoadingDialog();
                                        ((Application) getActivity()
                                                .getApplication()).init();
                                        return;
                                    }

                                    // Stored store information defaults to "{}", so an absent
                                    // entry parses to an empty object with length 0.
                                    if (result.getResult()) {
                                        JSONObject object = new JSONObject(
                                                new SecurePreferences(
                                                        getActivity())
                                                        .getString(
                                                                Constants.STORE_INFORMATION,
                                                                "{}"));
                                        // A CREATED appointment with no stored store information
                                        // opens a plain queueing screen; otherwise store
                                        // information is fetched and the screen opens with
                                        // showDialog true and isExpired false.
                                        if (result.getAppointmentStatus()
                                                .equalsIgnoreCase("CREATED")) {
                                            if (object.length() == 0) {
                                                Utils.dismissLoadingDialog();
                                                QueueingMapFragment fragment = new QueueingMapFragment();
                                                Bundle b = new Bundle();
                                                b.putBoolean("showDialog", false);
                                                fragment.setArguments(b);
                                                getActivity()
                                                        .getSupportFragmentManager()
                                                        .beginTransaction()
                                                        .add(R.id.content, fragment,
                                                                "going to queueing screen")
                                                        .addToBackStack(
                                                                "going to queueing screen")
                                                        .commit();
                                            } else {
                                                getStoreInformationAfterBooking(
                                                        object, true, false);
                                            }
                                        } else if (result
                                                .getAppointmentStatus()
                                                .equalsIgnoreCase("EXPIRED")) {
                                            getStoreInformationAfterBooking(
                                                    object, true, true);
                                        } else {
                                            // Any other status opens a plain queueing screen
                                            // without a dialog. All navigation inside this
                                            // callback uses R.id.content regardless of the
                                            // quick-access flag.
                                            Utils.dismissLoadingDialog();
                                            QueueingMapFragment fragment = new QueueingMapFragment();
                                            Bundle b = new Bundle();
                                            b.putBoolean("showDialog", false);
                                            fragment.setArguments(b);
                                            getActivity()
                                                    .getSupportFragmentManager()
                                                    .beginTransaction()
                                                    .add(R.id.content, fragment,
                                                            "going to queueing screen")
                                                    .addToBackStack(
                                                            "going to queueing screen")
                                                    .commit();
                                        }

                                    } else {
                                        // When the server reports no result, the stored booking is
                                        // cleared and a plain queueing screen opens, unless the
                                        // operation code is "UnAuthorized-Android", in which case
                                        // nothing further happens here.
                                        if (!"UnAuthorized-Android".equals(result.operationCode)) {
                                            Utils.dismissLoadingDialog();
                                            /***
                                             * Clear any old appointment info if
                                             * any
                                             ***/
                                            deleteBookingInfo();
                                            QueueingMapFragment fragment = new QueueingMapFragment();
                                            Bundle b = new Bundle();
                                            b.putBoolean("showDialog", false);
                                            fragment.setArguments(b);
                                            getActivity()
                                                    .getSupportFragmentManager()
                                                    .beginTransaction()
                                                    .add(R.id.content, fragment,
                                                            "going to queueing screen")
                                                    .addToBackStack(
                                                            "going to queueing screen")
                                                    .commit();
                                        }
                                    }
                                } else {
                                    Utils.dismissLoadingDialog();
                                    Utils.showErrorDialog(
                                            getActivity(),
                                            getResources().getString(
                                                    R.string.serviceError));
                                }

                            } catch (JSONException e) {
                                // Thrown when the stored store information is not valid JSON; the
                                // request is then reported as a service error.
                                e.printStackTrace();
                                Utils.dismissLoadingDialog();
                                Utils.showErrorDialog(
                                        getActivity(),
                                        getResources().getString(
                                                R.string.serviceError));
                            }
                        }

                        @Override
                        public void onFailure(Call<EnquireAppointmentResponse> call, Throwable t) {
                            // Called on network or conversion failure, before any response body
                            // exists.
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(requireActivity(), getString(R.string.serviceError));
                        }
                    });
                } else {
                    // The stored appointment is not for today, so the old booking is dropped
                    // before opening a fresh queueing screen.
                    deleteBookingInfo();
                    QueueingMapFragment fragment = new QueueingMapFragment();
                    Bundle b = new Bundle();
                    b.putBoolean("showDialog", false);
                    fragment.setArguments(b);
                    // Same container choice as in onClick: the quick-access container when opened
                    // from quick access, the main content otherwise.
                    if(CommonQuickAccessActivity.Companion.isFromQuickAccess()) {
                        getActivity()
                                .getSupportFragmentManager()
                                .beginTransaction()
                                .add(R.id.content_quick_access, fragment, "going to queueing screen")
                                .addToBackStack("going to queueing screen").commit();
                    }
                    else {
                        getActivity()
                                .getSupportFragmentManager()
                                .beginTransaction()
                                .add(R.id.content, fragment, "going to queueing screen")
                                .addToBackStack("going to queueing screen").commit();
                    }
                }

            } else {
                // No stored appointment, so the queueing screen opens directly without a server
                // check.
                QueueingMapFragment fragment = new QueueingMapFragment();
                Bundle b = new Bundle();
                b.putBoolean("showDialog", false);
                fragment.setArguments(b);
                if(CommonQuickAccessActivity.Companion.isFromQuickAccess()) {
                    getActivity()
                            .getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.content_quick_access, fragment, "going to queueing screen")
                            .addToBackStack("going to queueing screen").commit();
                }
                else {
                    getActivity()
                            .getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.content, fragment, "going to queueing screen")
                            .addToBackStack("going to queueing screen").commit();
                }

            }
        }
    }

    /**
     * Removes the four booking keys. Afterwards the APPOINTMENT_TIME check in checkQueueingSystem
     * fails, so the next call opens the queueing screen without contacting the server.
     */
    void deleteBookingInfo() {
        new SecurePreferences(getActivity()).edit()
                .remove(Constants.STORE_INFORMATION).commit();
        new SecurePreferences(getActivity()).edit()
                .remove(Constants.STORE_ID).commit();
        new SecurePreferences(getActivity()).edit()
                .remove(Constants.APPOINTMENT_ID).commit();
        new SecurePreferences(getActivity()).edit()
                .remove(Constants.APPOINTMENT_TIME).commit();
    }

    /**
     * get the store information on appointment
     *
     * @param storeInformation store info
     * @param showDialog       show dialog
     * @param isExpired        is appointment time expired
     */
    private void getStoreInformationAfterBooking(final JSONObject storeInformation,
                                                 final boolean showDialog, final boolean isExpired) {

       // Asks for the information of the stored store id, "" when none is stored.
       StoreInfoRequest requestModel = new StoreInfoRequest(
                new SecurePreferences(getActivity()).getString(
                        Constants.STORE_ID, ""));

        // The JSON form of the request is only used as detail in the error dialogs below.
        String requestBody = new Gson().toJson(requestModel);
        AsyncReop.INSTANCE.storeInfo(requestModel).enqueue(new Callback<StoreInfoResponse>() {
            @Override
            public void onResponse(Call<StoreInfoResponse> call, Response<StoreInfoResponse> response) {
                StoreInfoResponse result = null;

                // A null body, as for any unsuccessful HTTP status, closes the loader and reports
                // the StoreInfo request.
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(requireActivity(), "", "StoreInfo", requestBody, "", "");
                    return;
                }

                result = response.body();

                // The loader is closed for every non-null body; when getResult is false, nothing
                // else is shown.
                Utils.dismissLoadingDialog();

                if (result != null && result.getResult()) {
                    QueueingMapFragment fragment = new QueueingMapFragment();
                    Bundle b = new Bundle();
                    // Passes both flags from checkQueueingSystem, the stored store information as
                    // a JSON string, and the whole server response as a serializable to the
                    // queueing screen.
                    b.putBoolean("showDialog", showDialog);
                    b.putBoolean("isExpired", isExpired);
                    b.putString("storeInformation", storeInformation.toString());
                    b.putSerializable("storeInfoResponse", result);
                    fragment.setArguments(b);
                    // Always added into R.id.content, on top of this fragment, with a back stack
                    // entry.
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.content, fragment, "going to queueing screen")
                            .addToBackStack("going to queueing screen")
                            .commit();

                }
            }

            @Override
            public void onFailure(Call<StoreInfoResponse> call, Throwable t) {
                // A transport failure closes the loader and shows the same StoreInfo error as a
                // null body.
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(requireActivity(), "", "StoreInfo", requestBody, "", "");
            }
        });
    }

}
