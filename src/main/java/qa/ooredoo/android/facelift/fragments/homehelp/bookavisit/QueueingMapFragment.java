package qa.ooredoo.android.facelift.fragments.homehelp.bookavisit;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.android.Application;
import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.GPSTracker;
import qa.ooredoo.android.Utils.JSONParser;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.BookVisitDailog;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.CancelAppointmentRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.MakeAppointmentRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.StoreInfoRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.react.CommonQuickAccessActivity;
import qa.ooredoo.selfcare.sdk.model.OoredooStore;
import qa.ooredoo.selfcare.sdk.model.response.CancelAppointmentResponse;
import qa.ooredoo.selfcare.sdk.model.response.MakeAppointmentResponse;
import qa.ooredoo.selfcare.sdk.model.response.StoreInfoResponse;
import qa.ooredoo.selfcare.sdk.model.response.StoreListResponse;
import qa.ooredoo.selfcare.sdk.model.response.SystemTimeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnMapReadyCallback so setUpMapIfNeeded can pass the fragment itself to getMapAsync;
 * the rest of the setup starts from onMapReady, once both map and view are set.
 */
public class QueueingMapFragment extends RootFragment implements OnMapReadyCallback {

    /**
     * Created in continueBuildingMap before either location branch; getMyLocation and the marker
     * loop read its latitude and longitude, so nothing may use it before the map is ready.
     */
    GPSTracker gps;
    GoogleMap map;
    /**
     * Markers in the order they were added; a store whose coordinates are empty gets no marker, so
     * positions here need not match indexes in stores.
     */
    ArrayList<Marker> storeMarkers;
    LatLng coordinate;
    View view;
    /**
     * Not reassigned anywhere in the class (getNearestLocation declares its own local of the same
     * name), so it stays 0; after the distance sort index 0 is the closest store, and marker
     * clicks compare against it to reset skip and pass nearest as true.
     */
    int storeNearestPosition = 0;
    /**
     * The filtered, possibly distance-sorted store list. Every index held elsewhere (marker
     * snippets, selectedMarker, skip, dialog positions) points into this array, and each reload
     * replaces it, so an index saved from an earlier load may name a different store afterwards.
     */
    OoredooStore[] stores;
    CardView searchCV = null;
    /**
     * Null until getMyLocation gets a fix other than (0.0, 0.0); while null, stores are not
     * sorted, no nearest store is chosen, allClosed is not updated and the closed-store dialog
     * does not offer the nearest-open-branch link.
     */
    LatLng myLocation;
    Location storeLocation;
    Location currentLocation;
    /**
     * Zoom used whenever the camera centres on a single store; the fallback view used when there
     * is no location uses 9 instead.
     */
    int zoom = 13;
    OoredooButton bNearestOpenBranch;
    AutoCompleteTextView actvStores;
    ImageView backLocateButton;

    RelativeLayout rlMainMap;
    /**
     * Index of the store shown in the booking dialog, -1 until the first selection.
     * showBookingDialog, makeAppointment and the barcode hand-off all index stores with it, so
     * every caller of showBookingDialog sets it before opening the dialog.
     */
    int selectedMarker = -1;
    Bitmap bitmapCard;
    FileOutputStream fos = null;
    /**
     * Customers-waiting count as text, last filled by getStoreInformation for an open store;
     * showBookingDialog turns an empty value into "0", and the value is also passed to the barcode
     * screen and saved with a book-now appointment.
     */
    String customerWaiting = "";
    /**
     * Index into stores used by the nearest-open-store stepping and by getNearestStore. It is set
     * to 0 before jumping to the nearest store and when the index-0 marker is clicked; the
     * stepping code advances it and puts it back when no open store is left.
     */
    int skip = 0;
    /**
     * openDialog of the StoreAsyncTask whose refresh runs through getStores.
     */
    boolean storesOpenDialog = false;
    /**
     * Lives in the popup view; its visibility and label are switched by marker clicks,
     * getStoreInformation and the closed-store schedule check.
     */
    OoredooButton bBookAppointment;
    TextView aboutTitleTV;
    ProgressBar pbLoading;
    File myPath = null;
    /**
     * Set only inside the closed-store branch of showBookingDialog and only while a location is
     * known; true means no store in the list is open, which keeps the nearest-open-branch link
     * hidden.
     */
    boolean allClosed = false;
    /**
     * Epoch milliseconds of the time picked in a schedule dialog; makeAppointment formats it as
     * the slot for scheduled bookings, and both barcode hand-offs pass it along.
     */
    long appointmentTime = 0;
    Long appointmentTimeLong;
    /**
     * True until the first showBookingDialog call for an open store finishes; only that first
     * dialog can label the popup as the nearest shop.
     */
    boolean firstTime = true;
    OoredooTextView tvLocation;
    TextView tvEstimatedTime, tvEstimatedTimeValue;
    OoredooTextView tvNearest;
    private MyDialog dialog;
    static Context mCon;
    /**
     * The schedule dialog currently or last shown; error paths dismiss it and check it for null
     * first, since it stays null until a schedule dialog has been built.
     */
    Dialog dSchedule;
    String ClosingTime = "";
    /**
     * Result of the server-time check for a closed store: true when a scheduled visit is still
     * offered.
     */
    boolean closedButSchedule = false;
    TimePicker tpSchedule;
    ProgressBar pbar;
    Point size;
    float distance;
    ArrayList<Float> distancesOrder;
    Map<Float, Integer> distancesOrderMap;
    /**
     * Booking type chosen in the options dialog, kept here because the mobile number arrives later
     * in a broadcast and makeAppointment needs both.
     */
    String type;
    Dialog BarcodeDialog;
    /**
     * Static, so it outlives the fragment instance and is shared by every instance; each store
     * load replaces it with a fresh popup built from queueing_nearest_location.
     */
    public static PopupWindow popupWindow;
    ImageView ivClose;
    Resources system;
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;
    View popupView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Requests the map only while map is null; onDestroyView nulls it, so a recreated view asks
     * again. The cast expects a SupportMapFragment with id map35 among the child fragments of the
     * inflated layout, and the result arrives in onMapReady.
     */
    private void setUpMapIfNeeded() {
        if (map == null) {
            ((SupportMapFragment) getChildFragmentManager().findFragmentById(
                    R.id.map35)).getMapAsync(this);
        }
    }

    /**
     * Restores the host header title once the fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        setHeaderTitle(R.string.need_support);
    }

    /**
     * Drops the map reference so the next view creation requests a new one, then removes the map
     * fragment if the fragment manager still holds one under map35.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map = null;

        Fragment fragment = (getFragmentManager().findFragmentById(R.id.map35));
        if (fragment != null)
            getFragmentManager().beginTransaction().remove(fragment).commit();
    }

    /**
     * A previous view is first detached from its old parent before a new one is inflated. If
     * inflation throws InflateException the stack trace is printed and view keeps its earlier
     * value, which is null on a first call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            view = inflater.inflate(R.layout.fragment_queueing_map1, container, false);
        } catch (InflateException e) {
            e.printStackTrace();
        }
        setUpMapIfNeeded();
        return view;
    }

    /**
     * Loads stores only when a connection is available; offline, nothing loads and no markers
     * appear. With showDialog true in the arguments the task gets openDialog false and builds
     * markers without centring on or opening any store; with no arguments or showDialog false it
     * gets true.
     */
    public void getStoresLocation() {
        if (Utils.isConnectingToInternet(getActivity())) {
            if (getArguments() != null) {
                if (getArguments().getBoolean("showDialog", false)) {
                    StoreAsyncTask sto = new StoreAsyncTask(false);
                    sto.execute();
                } else {
                    StoreAsyncTask sto = new StoreAsyncTask(true);
                    sto.execute();
                }
            } else {
                StoreAsyncTask sto = new StoreAsyncTask(true);
                sto.execute();
            }


        }
    }

    /**
     * Reads one fix from GPSTracker. A result of exactly (0.0, 0.0) counts as no fix: myLocation
     * keeps its previous value and the map's location layer stays off. Stores load afterwards
     * either way, so the sort and the nearest choice depend on whether this fix succeeded.
     */
    public void getMyLocation() {
        gps.getLocation();
        double latitude = gps.getLatitude();
        double longitude = gps.getLongitude();
        if (latitude != 0.0 || longitude != 0.0) {
            coordinate = new LatLng(latitude, longitude);
            myLocation = new LatLng(latitude, longitude);
            // Enabled only after a fix, which in this flow comes after the location-permission
            // path in cotinueStoreAndMyLocation.
            map.setMyLocationEnabled(true);
            map.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                @Override
                public boolean onMyLocationButtonClick() {

                    if (popupWindow != null)
                        if (popupWindow.isShowing())
                            popupWindow.dismiss();
                    // Returning false lets the map run its default my-location behaviour after the
                    // popup has been closed.
                    return false;
                }
            });
        }
        getStoresLocation();
    }

    /**
     * Request code 1 comes from cotinueStoreAndMyLocation: granted reads the location first,
     * denied still loads stores, unsorted and without a nearest store. Request code 6 retries
     * writing bitmapCard to myPath once the permission is granted; a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getMyLocation();
                } else {
                    getStoresLocation();
                }
                break;
            }
            case 6: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        if (myPath != null)
                            saveImage(myPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                break;
            }
        }
    }

    /**
     * Stores the map and finishes setup; everything in continueBuildingMap needs both map and
     * view.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        continueBuildingMap();
    }

    /**
     * Binds views, measures the screen and wires the nearest-open-branch button. With showDialog
     * in the arguments it forwards straight to the barcode screen using the serialized
     * StoreInfoResponse and the storeInformation JSON; any failure there, such as malformed JSON,
     * is only printed. Otherwise it goes on to location and store loading.
     */
    private void continueBuildingMap() {
        rlMainMap = (RelativeLayout) view.findViewById(R.id.rlMainMap);
        actvStores = (AutoCompleteTextView) view.findViewById(R.id.actvStores);
        searchCV = (CardView) view.findViewById(R.id.searchCV);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        size = new Point();
        try {
            // Display.getSize is missing on very old platform versions; the catch falls back to
            // the deprecated getWidth and getHeight.
            display.getSize(size);
        } catch (NoSuchMethodError err) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        bNearestOpenBranch = (OoredooButton) view.findViewById(R.id.bNearestOpenBranch);
        // Steps through stores in their current order, which is nearest first when a location is
        // known, and shows the next open one.
        bNearestOpenBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advances skip to the next open store in distance order. Example: open flags
                // [closed, closed, open] with skip 0 move skip to 1, then the loop steps to 2 and
                // stops there. If stores[skip] is already open, skip stays put and the same store
                // is shown again. With no open store from skip on, nothing happens.
                if (stores == null || skip >= stores.length) {
                    // Stops a tap made before any stores have loaded, or once skip has run past
                    // the end.
                    return;
                }
                int oldSkip = skip;
                if (!stores[skip].getIsOpen())
                    skip++;
                for (int O = skip; O < stores.length; O++) {
                    if (stores[O].getIsOpen())
                        break;
                    else
                        skip++;
                }
                if (skip >= stores.length) {
                    // No open store remains, so skip returns to where it was and the current view
                    // stays.
                    skip = oldSkip;
                    return;
                }
                // Centres on stores[skip] and opens its dialog flagged as nearest.
                getNearestStore(stores);
            }
        });
        try {
            // Hides the soft keyboard whenever the dropdown closes, however it was closed; an
            // error while setting the listener is only printed.
            actvStores.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
                @Override
                public void onDismiss() {

                    Utils.hideSoftKeyboard(getActivity());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        // Created here, before either argument branch, since cotinueStoreAndMyLocation and the
        // marker loop both read it.
        gps = new GPSTracker(getActivity());
        if (getArguments() != null) {
            if (getArguments().getBoolean("showDialog", false)) {
                try {
                    if (getArguments().getBoolean("isExpired", false)) {
                        // Both calls pass the same response and JSON; the isExpired argument only
                        // decides the flag handed to the barcode screen.
                        openBarcodeDialog((StoreInfoResponse) getArguments().getSerializable("storeInfoResponse"), new JSONObject(getArguments().getString("storeInformation")), true);

                    } else {
                        openBarcodeDialog((StoreInfoResponse) getArguments().getSerializable("storeInfoResponse"), new JSONObject(getArguments().getString("storeInformation")), false);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else
                cotinueStoreAndMyLocation();

        } else {
            cotinueStoreAndMyLocation();
        }


    }

    /**
     * Decides how to reach the store list. If location services are off, the settings prompt is
     * shown and stores load without a location. If they are on and Utils.checkLocationPermission
     * returns true, both location permissions are requested with code 1 and
     * onRequestPermissionsResult continues; if it returns false, the location is read at once.
     */
    private void cotinueStoreAndMyLocation() {
        boolean canGetLocation = gps.canGetLocation();
        if (canGetLocation) {
            boolean checkLocationPermission = Utils.checkLocationPermission(getActivity());
            if (checkLocationPermission) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            } else {
                getMyLocation();
            }
        } else {
            myLocation = null;
            gps.showSettingsAlert();
            getStoresLocation();
        }


    }

    /**
     * Fetches the store list from the network and builds the search dropdown, markers and popup
     * from it. A failed call does nothing, and a null body shows the StoreLocations error dialog.
     */
    private void getStores() {

        AsyncReop.INSTANCE.storeLocations().enqueue(new Callback<StoreListResponse>() {
            // Copied when the callback object is created, which happens inside this call;
            // StoreAsyncTask writes storesOpenDialog just before calling getStores, so this
            // captures that task's value and a later task cannot change it.
            boolean openDialog = storesOpenDialog;
            StoreListResponse storeListResponse;

            @Override
            public void onResponse(Call<StoreListResponse> call, Response<StoreListResponse> response) {
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", "StoreLocations", "", "", "");
                    return;
                }
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", "StoreLocations", "", "", "");
                    return;
                }
                storeListResponse = response.body();
                Utils.dismissLoadingDialog();
                if (storeListResponse == null) {
                    Utils.dismissLoadingDialog();
                    return;

                }
                try {

                    // Operation codes 1000 to 1003 only close the loading dialog and build
                    // nothing; 1004 also calls init on the Application; UnAuthorized-Android is
                    // skipped silently; any other code counts as a usable list.
                    if ("1000".equalsIgnoreCase(storeListResponse.getOperationCode())) {

                        Utils.dismissLoadingDialog();

                    } else if ("1001".equalsIgnoreCase(storeListResponse.getOperationCode())) {

                        Utils.dismissLoadingDialog();

                    } else if ("1002".equalsIgnoreCase(storeListResponse.getOperationCode())) {

                        Utils.dismissLoadingDialog();

                    } else if ("1003".equalsIgnoreCase(storeListResponse.getOperationCode())) {

                        Utils.dismissLoadingDialog();

                    } else if ("1004".equalsIgnoreCase(storeListResponse.getOperationCode())) {

                        Utils.dismissLoadingDialog();
                        ((Application) getActivity().getApplication()).init();
                    } else if (!"UnAuthorized-Android".equals(storeListResponse.operationCode)) {

                        // Cached before filtering, so the cached response still holds the
                        // unfiltered store array and each later load filters again.
                        RepositoriesInjector.inMemoryStoreLocations().cacheResponse(storeListResponse);
                        stores = storeListResponse.getOoredooStores();
                        // Keeps only stores with appointments possible, preserving server order; a
                        // list with none gives an empty array, so no markers are added and no
                        // nearest store exists.
                        ArrayList<OoredooStore> ssfs = new ArrayList<>();
                        for (int ss = 0; ss < stores.length; ss++) {
                            if (stores[ss].getAppointmentPossible())
                                ssfs.add(stores[ss]);
                        }
                        stores = null;
                        stores = new OoredooStore[ssfs.size()];
                        for (int ss = 0; ss < ssfs.size(); ss++) {
                            stores[ss] = ssfs.get(ss);
                        }
                        ArrayList<String> storeNames = new ArrayList<String>();
                        // Missing or empty coordinates become "0.0", so later parsing never meets
                        // a null or empty value, and such stores sort by their distance to
                        // latitude and longitude zero.
                        for (int z = 0; z < stores.length; z++) {
                            if (stores[z].getLongitude() == null || stores[z].getLatitude() == null
                                    || stores[z].getLongitude().equalsIgnoreCase("")
                                    || stores[z].getLatitude().equalsIgnoreCase("")) {
                                stores[z].setLatitude("0.0");
                                stores[z].setLongitude("0.0");
                            }
                            // Names are collected before the sort, so dropdown order is server
                            // order; selections are matched back by name, not by position.
                            storeNames.add(stores[z].getName());
                        }


                        // Sorts nearest first by Location.distanceBetween from the user's fix.
                        // Example: from (25.0, 51.0), a store at (25.01, 51.0) lies about 1.1 km
                        // away and one at (25.1, 51.0) about 11 km, so the first sorts ahead. If
                        // either store's coordinates fail to parse, both are measured to (0, 0)
                        // and compare as equal.
                        if (myLocation != null) {
                            Arrays.sort(stores, new Comparator<OoredooStore>() {
                                @Override
                                public int compare(OoredooStore store1, OoredooStore store2) {

                                    float resulta1[] = new float[1];
                                    float resulta2[] = new float[1];
                                    try {
                                        Location.distanceBetween(myLocation.latitude, myLocation.longitude, Double.parseDouble(store1.getLatitude()), Double.parseDouble(store1.getLongitude()), resulta1);
                                        Location.distanceBetween(myLocation.latitude, myLocation.longitude, Double.parseDouble(store2.getLatitude()), Double.parseDouble(store2.getLongitude()), resulta2);
                                    } catch (NumberFormatException e) {
                                        Location.distanceBetween(myLocation.latitude, myLocation.longitude, 0.0, 0.0, resulta1);
                                        Location.distanceBetween(myLocation.latitude, myLocation.longitude, 0.0, 0.0, resulta2);
                                    }
                                    return Float.valueOf(resulta1[0]).compareTo(resulta2[0]);
                                }
                            });
                        }


                        // Each row hides the keyboard on touch-down and returns false, so the row
                        // still receives its normal click and selection.
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, storeNames) {
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {
                                View view = super.getView(position, convertView, parent);
                                view.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                            Utils.hideSoftKeyboard(getActivity());
                                        }
                                        return false;
                                    }

                                });
                                return view;
                            }
                        };

                        actvStores.setAdapter(adapter);
                        // Threshold 0 together with the click listener lets the full list drop
                        // down without typing; opening it also closes the store popup.
                        actvStores.setThreshold(0);
                        actvStores.requestFocus();
                        actvStores.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View v) {
                                actvStores.showDropDown();
                                if (popupWindow != null)
                                    if (popupWindow.isShowing())
                                        popupWindow.dismiss();
                            }
                        });
                        // Finds the chosen name in stores ignoring case and opens that store.
                        // Every store with a matching name is centred and gets a dialog, so with
                        // duplicate names selectedMarker ends on the last match.
                        actvStores.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                            public void onItemClick(android.widget.AdapterView<?> adapter, View view, int position, long id) {
                                for (int x = 0; x < stores.length; x++) {
                                    if (((String) adapter.getItemAtPosition(position)).equalsIgnoreCase(stores[x].getName())) {
                                        double lat = stores[x].getLatitude().isEmpty() ? 0.0 : Double.parseDouble(stores[x].getLatitude());
                                        double longg = stores[x].getLongitude().isEmpty() ? 0.0 : Double.parseDouble(stores[x].getLongitude());
                                        LatLng coordinate = new LatLng(lat, longg);
                                        CameraPosition cameraPosition = new CameraPosition.Builder().target(coordinate).zoom(zoom).build();
                                        selectedMarker = x;
                                        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                        tvEstimatedTime.setVisibility(View.INVISIBLE);
                                        showBookingDialog(x, false);
                                    }
                                }


                                Utils.hideSoftKeyboard(getActivity());
                            }
                        });
                        try {

                            // A fresh popup and marker list are built on every load; the popup's
                            // text views, progress bar and button are kept in fields that marker
                            // clicks, showBookingDialog and getStoreInformation later write to.
                            storeMarkers = new ArrayList<Marker>();
                            LayoutInflater inflater = (LayoutInflater) getActivity()
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                            // Inflate the custom layout/view
                            popupView = inflater.inflate(R.layout.queueing_nearest_location, null);

                            // Initialize a new instance of popup window
                            popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                            RelativeLayout rlMain = (RelativeLayout) popupView.findViewById(R.id.rlMain);
                            pbLoading = (ProgressBar) popupView.findViewById(R.id.pbLoading);
                            tvLocation = (OoredooTextView) popupView.findViewById(R.id.tvLocation);
                            tvEstimatedTime = (TextView) popupView.findViewById(R.id.tvEstimatedTime);
                            tvNearest = (OoredooTextView) popupView.findViewById(R.id.tvNearest);
                            bBookAppointment = (OoredooButton) popupView.findViewById(R.id.bBookAppointment);
                            bBookAppointment.setVisibility(View.VISIBLE);

                            if (popupWindow != null)
                                if (popupWindow.isShowing())
                                    popupWindow.dismiss();

                            // Adds one marker per store, with the store's array index as its
                            // snippet so a click can parse it back into stores. Each pass sets an
                            // equivalent marker-click and map-click listener, and the map keeps
                            // only the latest one.
                            for (int x = 0; x < stores.length; x++) {
                                if (stores[x].getLatitude().isEmpty() || stores[x].getLongitude().isEmpty())
                                    continue;
                                double lat = stores[x].getLatitude().isEmpty() ? 0.0 : Double.parseDouble(stores[x].getLatitude());
                                double longg = stores[x].getLongitude().isEmpty() ? 0.0 : Double.parseDouble(stores[x].getLongitude());
                                LatLng coordinate = new LatLng(lat, longg);

                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(coordinate);
                                markerOptions.title(stores[x].getName());
                                String name = stores[x].getName().trim();
                                markerOptions.snippet("" + x);
                                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.shop));
                                storeMarkers.add(map.addMarker(markerOptions));
                                map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                                    // Returning true replaces the map's default click handling, so
                                    // the camera is animated here by hand. Clicking the store at
                                    // storeNearestPosition resets skip, so stepping restarts from
                                    // the top, and marks the dialog as nearest.
                                    public boolean onMarkerClick(Marker marker) {
                                        CameraPosition cameraPosition = new CameraPosition.Builder().target(marker.getPosition()).zoom(zoom).build();
                                        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                        tvLocation.setText(marker.getTitle());
                                        tvEstimatedTime.setText(marker.getSnippet());
                                        if (storeNearestPosition == Integer.parseInt(marker.getSnippet()))
                                            skip = 0;
                                        selectedMarker = Integer.parseInt(marker.getSnippet());
                                        pbLoading.setVisibility(View.VISIBLE);
                                        tvEstimatedTime.setVisibility(View.INVISIBLE);
                                        bBookAppointment.setVisibility(View.GONE);
                                        bBookAppointment.setText("Book A Visit");


                                        showBookingDialog(Integer.parseInt(marker.getSnippet()), storeNearestPosition == Integer.parseInt(marker.getSnippet()));

                                        return true;

                                    }
                                });

                                // A tap on empty map closes the store popup.
                                map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                                    @Override
                                    public void onMapClick(LatLng latLng) {
                                        if (popupWindow != null)
                                            if (popupWindow.isShowing()) {
                                                popupWindow.dismiss();
                                            }
                                    }
                                });

                                // Haversine distance in km from the GPS fix to this store.
                                // Example: a store 0.01 degrees of latitude north of the user
                                // gives dLat ≈ 0.0001745 rad, a ≈ 7.6e-9, c ≈ 0.0001745 and
                                // distance ≈ 1.11 km. Each pass overwrites the field, so after the
                                // loop it holds the value for the last store that got a marker.
                                if (myLocation != null) {
                                    currentLocation = new Location("A");
                                    currentLocation.setLatitude(gps.getLatitude());
                                    currentLocation.setLongitude(gps.getLongitude());
                                    storeLocation = new Location("point B");
                                    storeLocation.setLatitude(lat);
                                    storeLocation.setLongitude(longg);
                                    float R = 6371; // Radius of the earth in km
                                    float dLat = (float) Math.toRadians(storeLocation.getLatitude() - currentLocation.getLatitude());
                                    float dLon = (float) Math.toRadians(storeLocation.getLongitude() - currentLocation.getLongitude());
                                    float a = (float) (Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                            Math.cos(Math.toRadians(currentLocation.getLatitude())) * Math.cos(Math.toRadians(storeLocation.getLatitude())) *
                                                    Math.sin(dLon / 2) * Math.sin(dLon / 2));
                                    float c = (float) (2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
                                    distance = (R * c);
                                }
                            }
                            // Only when openDialog is true does the load pick a store: a STORE_ID
                            // argument other than -1 opens that store, a known location opens the
                            // store at index 0, and otherwise the camera moves to a fixed point at
                            // zoom 9 without a dialog.
                            if (openDialog) {

                                if (getArguments() != null && getArguments().containsKey(Constants.STORE_ID)) {
                                    int storeId = getArguments().getInt(Constants.STORE_ID, -1);
                                    if (storeId != -1) {
                                        goToStore(getArguments().getInt(Constants.STORE_ID));
                                    }
                                } else if (myLocation != null) {
                                    skip = 0;
                                    getNearestStore(stores);
                                } else {
                                    CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(25.266553, 51.553539)).zoom(9).build();
                                    map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Utils.dismissLoadingDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<StoreListResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Linear search by store id; a match centres the camera and opens the dialog for that index,
     * and an unknown id leaves the map as it is. Empty coordinates fall back to 0.0.
     */
    private void goToStore(int storeId) {

        for (int i = 0; i < stores.length; i++) {
            if (storeId == stores[i].getStoreId()) {

                double lat = stores[i].getLatitude().isEmpty() ? 0.0 : Double.parseDouble(stores[i].getLatitude());
                double longg = stores[i].getLongitude().isEmpty() ? 0.0 : Double.parseDouble(stores[i].getLongitude());
                LatLng coordinate = new LatLng(lat, longg);
                CameraPosition cameraPosition = new CameraPosition.Builder().target(coordinate).zoom(zoom).build();
                selectedMarker = i;
                map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                tvEstimatedTime.setVisibility(View.INVISIBLE);
                showBookingDialog(i, false);
            }
        }

    }

    /**
     * Opens the booking options dialog for stores[selectedMarker] and updates the popup. The
     * dialog content reads selectedMarker while position goes to the booking and the popup title,
     * so callers set both to the same index. An open store gets book-now and schedule buttons plus
     * a store-info request; a closed store hides them and asks the server time whether it can
     * still be scheduled. The dialog is shown only when online, but its listeners and the popup
     * are updated either way; exceptions are printed.
     */
    void showBookingDialog(final int position, boolean nearest) {
        if (getActivity() != null) {
            final Dialog d = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
            try {
                LayoutParams lp = null;
                Window window = d.getWindow();
                window.setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                lp = window.getAttributes();
                // Dims what lies behind the dialog to 70 percent; assigning flags replaces the
                // window's other flags rather than adding to them.
                lp.dimAmount = 0.7f;
                lp.flags = LayoutParams.FLAG_DIM_BEHIND;
                d.getWindow().setAttributes(lp);
                d.setContentView(R.layout.book_options);
                d.setCancelable(true);

                RelativeLayout llEstimatedTimeValue = (RelativeLayout) d.findViewById(R.id.llEstimatedTimeValue);
                OoredooTextView tvAddress = (OoredooTextView) d.findViewById(R.id.tvAddress);
                OoredooTextView tvBuilding = (OoredooTextView) d.findViewById(R.id.tvBuilding);
                tvEstimatedTimeValue = (OoredooTextView) d.findViewById(R.id.tvEstimatedTimeValue);
                OoredooTextView tvEstimatedTimeClose = (OoredooTextView) d.findViewById(R.id.tvEstimatedTimeClose);
                pbar = (ProgressBar) d.findViewById(R.id.pbar);
                View sepOptions = d.findViewById(R.id.sepOptions);
                OoredooBoldFontTextView bBookNow = (OoredooBoldFontTextView) d.findViewById(R.id.bBookNow);
                OoredooBoldFontTextView bSchedule = (OoredooBoldFontTextView) d.findViewById(R.id.bSchedule);
                OoredooBoldFontTextView tNearestOpenBranch = (OoredooBoldFontTextView) d.findViewById(R.id.tNearestOpenBranch);
                // An empty count is shown as "0" and stored back, so later dialogs and the barcode
                // screen also see "0".
                if (customerWaiting.isEmpty()) {
                    customerWaiting = "0";
                }

                pbar.setVisibility(View.INVISIBLE);
                tvEstimatedTimeValue.setVisibility(View.VISIBLE);
                tvEstimatedTimeValue.setText(customerWaiting);
                // Closing times already in 12-hour form with am or pm are shown as they are.
                // Others are read as "HH:mm" and printed again: "21:30" becomes "09:30 PM" in
                // English; in Arabic it becomes "09:30" plus a suffix chosen from the first two
                // characters, and 21 is 12 or more, so the second suffix is used. An unparsable
                // value is shown raw.
                if (stores[selectedMarker].getClosingTime().toLowerCase().contains("pm") || stores[selectedMarker].getClosingTime().toLowerCase().contains("am")) {
                    ClosingTime = stores[selectedMarker].getClosingTime();
                } else {

                    try {
                        SimpleDateFormat out = new SimpleDateFormat(Localization.isArabic() ? "hh:mm" : "hh:mm a", Locale.ENGLISH);

                        SimpleDateFormat in = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                        Date newDate = in.parse(stores[selectedMarker].getClosingTime());

                        ClosingTime = out.format(newDate);
                        if (Localization.isArabic()) {

                            if (Integer.parseInt(stores[selectedMarker].getClosingTime().substring(0, 2)) < 12)
                                ClosingTime += " ص ";
                            else
                                ClosingTime += " م ";
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        ClosingTime = stores[selectedMarker].getClosingTime();
                    }
                }
                tvEstimatedTimeClose.setText(ClosingTime);
                tvBuilding.setText(stores[selectedMarker].getName());
                tvAddress.setText(R.string.ooredoo_shop);

                // Book now: closes the options, clears appointmentTimeLong and asks for the mobile
                // number with the BOOK_NOW type.
                bBookNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        d.dismiss();
                        appointmentTimeLong = 0l;
                        openCustomerMobileNumber(position, Constants.BOOK_NOW);
                    }
                });
                // Schedule: replaces the options with a time-picker dialog for the same store.
                // getSystemTime at the end sets the picker's start and limits from the server
                // clock and the closing time, so until that answer arrives the picker shows the
                // device time with no limits.
                bSchedule.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        d.dismiss();

                        dSchedule = new Dialog(getActivity(), R.style.timePickerOrange);
                        Window window = dSchedule.getWindow();
                        window.setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        window.setGravity(Gravity.CENTER);
                        dSchedule.setContentView(R.layout.book_schedule);
                        dSchedule.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dSchedule.setCancelable(true);
                        dSchedule.show();
                        tpSchedule = (TimePicker) dSchedule.findViewById(R.id.tpSchedule);
                        final OoredooTextView tvAddress = (OoredooTextView) dSchedule.findViewById(R.id.tvAddress);
                        final OoredooTextView tvBuilding = (OoredooTextView) dSchedule.findViewById(R.id.tvBuilding);
                        final OoredooTextView tvEstimatedTimeValue = (OoredooTextView) dSchedule.findViewById(R.id.tvEstimatedTimeValue);
                        final OoredooTextView tvClosesAt = (OoredooTextView) dSchedule.findViewById(R.id.tvClosesAt);
                        OoredooTextView bSetTime = (OoredooTextView) dSchedule.findViewById(R.id.bSetTime);

                        set_timepicker_text_colour();

                        tvEstimatedTimeValue.setText(customerWaiting);
                        tvClosesAt.setText(getActivity().getString(R.string.closedAT) + " " + stores[selectedMarker].getClosingTime());
                        tvAddress.setText(stores[selectedMarker].getAddress());
                        tvBuilding.setText(stores[selectedMarker].getName());
                        tvLocation.setText(stores[position].getName());
                        bSetTime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dSchedule.dismiss();
                                // appointment time for today at the picked hour and minute
                                Calendar c = Calendar.getInstance();
                                // Seconds are zeroed but milliseconds keep the value from
                                // getInstance, so a pick of 15:45 gives 15:45:00 plus whatever
                                // milliseconds the clock had.
                                c.set(Calendar.HOUR_OF_DAY, tpSchedule.getCurrentHour());
                                c.set(Calendar.MINUTE, tpSchedule.getCurrentMinute());
                                c.set(Calendar.SECOND, 0);
                                appointmentTime = c.getTimeInMillis();
                                appointmentTimeLong = 0l;
                                openCustomerMobileNumber(position, Constants.BOOK_SCHEDULE);

                            }
                        });
                        getSystemTime();
                    }
                });
                if (Utils.isConnectingToInternet(getActivity()))
                    d.show();
                popupWindow.dismiss();
                if (!stores[selectedMarker].getIsOpen()) {
                    // Counts closed stores from index 0, checks whether that reaches the end, then
                    // restores skip. Example: four stores, all closed, give a count of 4, which
                    // equals stores.length, so allClosed is true. With the third store open the
                    // count stops at 2 and allClosed is false.
                    int i = skip;
                    skip = 0;
                    for (int O = 0; O < stores.length; O++) {
                        if (!stores[O].getIsOpen())
                            skip++;
                        else
                            break;
                    }
                    // allClosed is updated only while a location is known; without one it keeps
                    // the value from an earlier dialog. Both branches and the line after them
                    // restore skip, so this count never moves the stepping position.
                    if (myLocation != null) {
                        if ((skip) == stores.length) {
                            this.allClosed = true;
                            skip = i;
                        } else {
                            skip = i;
                            this.allClosed = false;
                        }
                    }
                    skip = i;
                    tvNearest.setText("Closed");
                    tvEstimatedTimeClose.setText(R.string.closed);
                    llEstimatedTimeValue.setVisibility(View.GONE);
                    // The link to the nearest open branch appears only with a location and at
                    // least one open store.
                    if (!allClosed && myLocation != null) {
                        tNearestOpenBranch.setVisibility(View.VISIBLE);
                    }
                    bBookNow.setVisibility(View.GONE);
                    bSchedule.setVisibility(View.GONE);
                    sepOptions.setVisibility(View.GONE);
                    // Same stepping as the map's nearest-open-branch button. Example: skip 1 with
                    // open flags [open, closed, closed, open] moves skip to 2, then to 3, which is
                    // open, so store 3 is centred and its dialog opens; with flags [open, closed,
                    // closed] skip goes back to 1 and nothing happens.
                    tNearestOpenBranch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (skip >= stores.length) {
                                return;
                            }
                            int oldSkip = skip;
                            if (!stores[skip].getIsOpen())
                                skip++;
                            for (int O = skip; O < stores.length; O++) {
                                if (stores[O].getIsOpen())
                                    break;
                                else
                                    skip++;
                            }
                            if (skip >= stores.length) {
                                skip = oldSkip;
                                return;
                            }
                            getNearestStore(stores);

                        }
                    });

                    // Asks the server clock whether this closed store can still take a scheduled
                    // visit; the answer changes the popup labels and, when allowed, wires the
                    // schedule button in the options dialog. A failed call does nothing.
                    AsyncReop.INSTANCE.systemTime().enqueue(new Callback<SystemTimeResponse>() {
                        @Override
                        public void onResponse(Call<SystemTimeResponse> call, Response<SystemTimeResponse> response) {
                            if (response.body() == null) {
                                Utils.dismissLoadingDialog();
                                Utils.showErrorDialog(getActivity(), "", "SystemTime", "", "", "");
                                return;
                            }
                            SystemTimeResponse systemTimeObject = response.body();
                            Utils.dismissLoadingDialog();
                            if (systemTimeObject == null) {
                                tvNearest.setText("Closed Now");
                                Utils.showErrorDialog(getActivity(), "", "SystemTime", "", "", "");

                                if (dSchedule != null) {
                                    dSchedule.dismiss();
                                }

                                return;
                            }
                            // cClose holds the server time; now becomes the store's closing time
                            // on the server's date. Scheduling is offered when the server time is
                            // not after closing, or its hour is 23 or later, or its minute is 59.
                            // Example: closing "22:00" with server 18:15 gives true; server 22:30
                            // is after closing with hour 22 and minute 30, so false and the popup
                            // shows "Closed Now ".
                            if (systemTimeObject.getResult()) {
                                Calendar cClose = Calendar.getInstance();
                                Calendar now = Calendar.getInstance();
                                cClose.setTimeInMillis(Long.parseLong(systemTimeObject.getSystemTime()));
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                                Date closingDate = null;
                                try {
                                    closingDate = (sdf.parse(stores[selectedMarker].getClosingTime()));
                                    now.setTime(closingDate);
                                    now.set(cClose.get(Calendar.YEAR), cClose.get(Calendar.MONTH), cClose.get(Calendar.DATE));
                                    if (!cClose.after(now) || cClose.get(Calendar.HOUR_OF_DAY) >= 23 || cClose.get(Calendar.MINUTE) >= 59) {
                                        closedButSchedule = true;
                                    } else
                                        closedButSchedule = false;
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    closedButSchedule = false;
                                }
                                if (closedButSchedule) {
                                    tvNearest.setText("Closed Now");
                                    bBookAppointment.setVisibility(View.VISIBLE);
                                    bSchedule.setVisibility(View.VISIBLE);
                                    bBookAppointment.setText("Schedule");
                                    // For a closed store the picker starts one hour after the
                                    // opening time and stops 30 minutes before closing, rather
                                    // than following the server clock. Example: business hours
                                    // "08:00-22:00" with closing "22:00" give a start of 09:00 and
                                    // a limit of 21:30. If either time fails to parse, no listener
                                    // is set and the picker keeps no limits.
                                    bSchedule.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            d.dismiss();
                                            dSchedule = new Dialog(getActivity(), android.R.style.Theme_Holo_NoActionBar_Fullscreen);
                                            Window window = dSchedule.getWindow();
                                            window.setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                                            window.setGravity(Gravity.CENTER);
                                            LayoutParams attributes = window.getAttributes();
                                            attributes.dimAmount = 0.7f;
                                            attributes.flags = LayoutParams.FLAG_DIM_BEHIND;
                                            dSchedule.getWindow().setAttributes(attributes);
                                            dSchedule.setContentView(R.layout.book_schedule);
                                            dSchedule.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                            dSchedule.setCancelable(true);
                                            dSchedule.show();
                                            tpSchedule = (TimePicker) dSchedule.findViewById(R.id.tpSchedule);
                                            final OoredooTextView tvAddress = (OoredooTextView) dSchedule.findViewById(R.id.tvAddress);
                                            final OoredooTextView tvBuilding = (OoredooTextView) dSchedule.findViewById(R.id.tvBuilding);
                                            final OoredooTextView tvEstimatedTimeValue = (OoredooTextView) dSchedule.findViewById(R.id.tvEstimatedTimeValue);
                                            final OoredooTextView tvClosesAt = (OoredooTextView) dSchedule.findViewById(R.id.tvClosesAt);
                                            OoredooTextView bSetTime = (OoredooTextView) dSchedule.findViewById(R.id.bSetTime);
                                            set_timepicker_text_colour();

                                            tvEstimatedTimeValue.setText(customerWaiting);
                                            tvClosesAt.setText(getActivity().getString(R.string.closedAT) + " " + stores[selectedMarker].getClosingTime());
                                            tvAddress.setText(stores[selectedMarker].getAddress());
                                            tvBuilding.setText(stores[selectedMarker].getName());
                                            tvLocation.setText(stores[position].getName());
                                            tvEstimatedTimeValue.setVisibility(View.GONE);
                                            Calendar oCalendar = Calendar.getInstance();
                                            Calendar oServerCalendar = Calendar.getInstance();
                                            SimpleDateFormat parser = new SimpleDateFormat("HH:mm", Locale.US);

                                            try {
                                                // The opening time is the part of getBusinessHours
                                                // before the first "-".
                                                oCalendar.setTime(parser.parse(stores[selectedMarker].getBusinessHours().split("-")[0]));
                                                oServerCalendar.setTime(parser.parse(stores[selectedMarker].getClosingTime()));
                                                oServerCalendar.add(Calendar.MINUTE, -30);


                                                final int finalClosingHour = oServerCalendar.get(Calendar.HOUR_OF_DAY);
                                                final int finalClosingMinutes = oServerCalendar.get(Calendar.MINUTE);
                                                final int hour = oCalendar.get(Calendar.HOUR_OF_DAY) + 1;
                                                final int minutes = oCalendar.get(Calendar.MINUTE);

                                                tpSchedule.setCurrentHour(hour);
                                                tpSchedule.setCurrentMinute(minutes);
                                                tpSchedule.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {

                                                    // On each change, a start hour exactly one above the
                                                    // last allowed hour closes the dialog: opening
                                                    // "20:00" and closing "20:30" give start 21 and
                                                    // limit 20, so any change dismisses it. Clamping
                                                    // then keeps the hour between start and limit and,
                                                    // at either end hour, the minute inside the range;
                                                    // with start 09:00 and limit 21:30, a pick of 21:45
                                                    // becomes 21:30.
                                                    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                                                        try {
                                                            if (hour - finalClosingHour == 1) {
                                                                tpSchedule.setOnTimeChangedListener(null);
                                                                dSchedule.dismiss();
                                                            }
                                                            if (hourOfDay < hour) {
                                                                view.setCurrentHour(hour);
                                                            } else if (hourOfDay > finalClosingHour) {
                                                                view.setCurrentHour(finalClosingHour);
                                                            }
                                                            if (hourOfDay == hour) {
                                                                if (minute < minutes) {
                                                                    view.setCurrentMinute(minutes);
                                                                }
                                                            } else if (hourOfDay == finalClosingHour) {
                                                                if (minute > finalClosingMinutes) {
                                                                    view.setCurrentMinute(finalClosingMinutes);
                                                                }
                                                            }
                                                        } catch (Exception ex) {
                                                            ex.printStackTrace();
                                                        }
                                                    }
                                                });
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                                oCalendar.set(Calendar.HOUR_OF_DAY, 9);
                                                oCalendar.set(Calendar.MINUTE, 0);
                                            }

                                            // Same conversion as the open-store schedule path:
                                            // today's date at the picked hour and minute, then the
                                            // mobile-number dialog with BOOK_SCHEDULE.
                                            bSetTime.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dSchedule.dismiss();

                                                    Calendar c = Calendar.getInstance();
                                                    c.set(Calendar.HOUR_OF_DAY, tpSchedule.getCurrentHour());
                                                    c.set(Calendar.MINUTE, tpSchedule.getCurrentMinute());
                                                    c.set(Calendar.SECOND, 0);
                                                    appointmentTime = c.getTimeInMillis();
                                                    appointmentTimeLong = 0l;
                                                    openCustomerMobileNumber(position, Constants.BOOK_SCHEDULE);

                                                }
                                            });


                                        }
                                    });

                                } else {
                                    // Too late to schedule: the popup button is hidden and reset
                                    // to its default label.
                                    bBookAppointment.setText("Book A Visit");
                                    bBookAppointment.setVisibility(View.GONE);
                                    tvNearest.setText("Closed Now ");
                                }
                            } else {
                                // A server refusal shows its alert message when it has one, or the
                                // generic SystemTime error, closes any schedule dialog and marks
                                // the store closed; an UnAuthorized-Android refusal changes
                                // nothing.
                                if (!"UnAuthorized-Android".equals(systemTimeObject.operationCode)) {
                                    if (systemTimeObject.getHasAlert() && systemTimeObject.getAlertMessage().length() > 0)
                                        Utils.showErrorDialog(getActivity(), systemTimeObject.getAlertMessage(), "SystemTime", "", "", "");
                                    else
                                        Utils.showErrorDialog(getActivity(), "", "SystemTime", "", "", "");
                                    if (dSchedule != null) {
                                        dSchedule.dismiss();
                                    }
                                    tvNearest.setText("Closed Now");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SystemTimeResponse> call, Throwable t) {

                        }
                    });

                    // The closed path ends here and skips the store-info request.
                    tvEstimatedTime.setVisibility(View.GONE);
                    pbLoading.setVisibility(View.GONE);
                    return;
                }
                // Open store: the popup shows its spinner until getStoreInformation fills in the
                // waiting count.
                tvEstimatedTime.setVisibility(View.GONE);
                pbLoading.setVisibility(View.VISIBLE);
                tNearestOpenBranch.setVisibility(View.GONE);
                if (Utils.isConnectingToInternet(getActivity()))
                    getStoreInformation(String.valueOf(stores[selectedMarker].getStoreId()));
                // The nearest-shop label appears only on the first open-store dialog, and only for
                // a store passed as nearest or at storeNearestPosition; every later dialog gets
                // the generic shop label.
                if (firstTime) {
                    if (nearest || storeNearestPosition == position) {
                        tvNearest.setText("Nearset Shop");
                    } else {
                        tvNearest.setText("Ooredoo Shop");
                    }

                } else {
                    tvNearest.setText("Ooredoo Shop");
                }
                firstTime = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the platform's internal ids for the hour, minute and AM/PM wheels inside tpSchedule
     * and recolours each, so it must run after the schedule dialog's content view is set and
     * tpSchedule is bound.
     */
    private void set_timepicker_text_colour() {
        system = Resources.getSystem();
        int hour_numberpicker_id = system.getIdentifier("hour", "id", "android");
        int minute_numberpicker_id = system.getIdentifier("minute", "id", "android");
        int ampm_numberpicker_id = system.getIdentifier("amPm", "id", "android");

        NumberPicker hour_numberpicker = (NumberPicker) tpSchedule.findViewById(hour_numberpicker_id);
        NumberPicker minute_numberpicker = (NumberPicker) tpSchedule.findViewById(minute_numberpicker_id);
        NumberPicker ampm_numberpicker = (NumberPicker) tpSchedule.findViewById(ampm_numberpicker_id);

        set_numberpicker_text_colour(hour_numberpicker);
        set_numberpicker_text_colour(minute_numberpicker);
        set_numberpicker_text_colour(ampm_numberpicker);


    }

    /**
     * For each child of the picker, recolours the private selector-wheel Paint through reflection
     * and the child's text, then redraws. Reflection failures are logged under setNumberColor and
     * leave the default colours.
     */
    private void set_numberpicker_text_colour(NumberPicker number_picker) {
        final int count = number_picker.getChildCount();
        final int color = getResources().getColor(R.color.grey_text);
        for (int i = 0; i < count; i++) {
            View child = number_picker.getChildAt(i);
            try {
                Field selectorWheelPaintField = number_picker.getClass()
                        .getDeclaredField("mSelectorWheelPaint");
                selectorWheelPaintField.setAccessible(true);
                ((Paint) selectorWheelPaintField.get(number_picker)).setColor(color);
                ((EditText) child).setTextColor(color);
                number_picker.invalidate();
            } catch (NoSuchFieldException e) {
                Log.w("setNumberColor", e);
            } catch (IllegalAccessException e) {
                Log.w("setNumberColor", e);
            } catch (IllegalArgumentException e) {
                Log.w("setNumberColor", e);
            }
        }
    }

    /**
     * Last server time in epoch milliseconds, set by getSystemTime.
     */
    Long systemTime;

    /**
     * Bounds the schedule picker by the server clock: the start is one hour after server time and
     * the limit 30 minutes before closing, or 22:00 when the closing time cannot be parsed.
     * Example: server 14:20 and closing "21:00" give a start of 15:20 and a limit of 20:30. A
     * refused or failed call shows an error and closes the schedule dialog.
     */
    private void getSystemTime() {
        Utils.showLoadingDialog(getActivity());
        AsyncReop.INSTANCE.systemTime().enqueue(new Callback<SystemTimeResponse>() {
            @Override
            public void onResponse(Call<SystemTimeResponse> call, Response<SystemTimeResponse> response) {
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", "SystemTime", "", "", "");
                    return;
                }
                SystemTimeResponse systemTimeObject = response.body();
                Utils.dismissLoadingDialog();
                if (systemTimeObject == null) {
                    return;
                }
                if (systemTimeObject.getResult()) {
                    tpSchedule.setIs24HourView(false);
                    Calendar oCalendar = Calendar.getInstance();
                    Calendar oServerCalendar = Calendar.getInstance();
                    SimpleDateFormat parser = new SimpleDateFormat("HH:mm", Locale.US);
                    int closingHour;
                    int closingMinutes = 0;
                    try {
                        oServerCalendar.setTime(parser.parse(stores[selectedMarker].getClosingTime()));
                        oServerCalendar.add(Calendar.MINUTE, -30);
                        closingHour = oServerCalendar.get(Calendar.HOUR_OF_DAY);
                        closingMinutes = oServerCalendar.get(Calendar.MINUTE);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        closingHour = 22;
                    }
                    final int finalClosingHour = closingHour;
                    final int finalClosingMinutes = closingMinutes;
                    // Server time comes as epoch milliseconds in text and is read in the device's
                    // time zone to get the start hour and minute.
                    systemTime = Long.parseLong(systemTimeObject.getSystemTime());
                    oCalendar.setTimeInMillis(systemTime);
                    final int hour = oCalendar.get(Calendar.HOUR_OF_DAY) + 1;
                    final int minutes = oCalendar.get(Calendar.MINUTE);
                    tpSchedule.setCurrentHour(hour);
                    tpSchedule.setCurrentMinute(minutes);
                    tpSchedule.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {

                        // Same checks as the closed-store picker, with a toast when the start hour
                        // lands exactly one above the limit. Example: server 21:10 gives start 22,
                        // and closing "22:00" gives limit 21:30, so the first change shows the
                        // toast and dismisses the dialog.
                        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                            if (hour - finalClosingHour == 1) {
                                tpSchedule.setOnTimeChangedListener(null);
                                Toast.makeText(getActivity(), "Sorry, You can't make an appointment in this store", Toast.LENGTH_SHORT).show();
                                dSchedule.dismiss();
                            }
                            if (hourOfDay < hour) {
                                view.setCurrentHour(hour);
                            } else if (hourOfDay > finalClosingHour) {
                                view.setCurrentHour(finalClosingHour);
                            }
                            if (hourOfDay == hour) {
                                if (minute < minutes) {
                                    view.setCurrentMinute(minutes);
                                }
                            } else if (hourOfDay == finalClosingHour) {
                                if (minute > finalClosingMinutes) {
                                    view.setCurrentMinute(finalClosingMinutes);
                                }
                            }

                        }
                    });
                } else {
                    if (systemTimeObject.getAlertMessage().isEmpty()) {
                        Utils.showErrorDialog(getActivity(), "", "SystemTime", "", "", "");
                    } else {
                        Utils.showErrorDialog(getActivity(), systemTimeObject.getAlertMessage(), "SystemTime", "", "", "");
                    }
                    dSchedule.dismiss();

                }
            }

            @Override
            public void onFailure(Call<SystemTimeResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", "SystemTime", "", "", "");
                if (dSchedule != null) {
                    dSchedule.dismiss();
                }
            }
        });
    }

    /**
     * Fetches live details for one store and fills the popup and the current options dialog. A
     * closed answer hides the booking button and shows "Close Now"; an open one stores the waiting
     * count in customerWaiting and shows it. The JSON form of the request goes to every error
     * dialog; a failed call does nothing.
     */
    private void getStoreInformation(String storeId) {
        StoreInfoRequest storeInfoRequest = new StoreInfoRequest(storeId);
        String requestBodyToString = new Gson().toJson(storeInfoRequest);
        AsyncReop.INSTANCE.storeInfo(storeInfoRequest).enqueue(new Callback<StoreInfoResponse>() {
            @Override
            public void onResponse(Call<StoreInfoResponse> call, Response<StoreInfoResponse> response) {
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(requireActivity(), "", "StoreInfo", requestBodyToString, "", "");
                    return;
                }
                StoreInfoResponse storeInfoObject = response.body();
                if (storeInfoObject == null) {
                    Utils.showErrorDialog(requireActivity(), "", "StoreInfo", requestBodyToString, "", "");
                    return;
                }
                if (storeInfoObject.getResult()) {
                    pbLoading.setVisibility(View.GONE);
                    tvEstimatedTime.setVisibility(View.VISIBLE);

                    if (!storeInfoObject.getIsOpen()) {
                        bBookAppointment.setVisibility(View.GONE);
                        tvEstimatedTime.setText("Close Now");
                    } else {
                        bBookAppointment.setVisibility(View.VISIBLE);
                        customerWaiting = storeInfoObject.getCustomersWaiting();
                        tvEstimatedTime.setText(storeInfoObject.getCustomersWaiting());
                        // tvEstimatedTimeValue points at the value view of the most recent options
                        // dialog, since showBookingDialog rebinds the field each time; the
                        // schedule dialogs use their own local views.
                        tvEstimatedTimeValue.setText(storeInfoObject.getCustomersWaiting());

                        if (tvEstimatedTimeValue != null && !customerWaiting.isEmpty()) {
                            pbar.setVisibility(View.INVISIBLE);

                            tvEstimatedTimeValue.setVisibility(View.VISIBLE);
                            tvEstimatedTimeValue.setText(customerWaiting);

                        }

                    }
                } else {
                    if (!"UnAuthorized-Android".equals(storeInfoObject.operationCode)) {
                        if (storeInfoObject.getHasAlert() && storeInfoObject.getAlertMessage().length() > 0)
                            Utils.showErrorDialog(requireActivity(), storeInfoObject.getAlertMessage(), "StoreInfo", requestBodyToString, "", "");
                        else
                            Utils.showErrorDialog(requireActivity(), "", "StoreInfo", requestBodyToString, "", "");
                    }
                }
            }


            @Override
            public void onFailure(Call<StoreInfoResponse> call, Throwable t) {

            }
        });

    }

    /**
     * Records the booking type for the broadcast receiver and shows BookVisitDailog; nothing is
     * shown once the fragment is detached from its activity.
     */
    void openCustomerMobileNumber(int position, String bookType) {
        type = bookType;
        if (getActivity() != null) {
            BookVisitDailog dl = new BookVisitDailog(getActivity(), bookType);
            dl.show();

        }

    }

    /**
     * Pops the top back-stack entry, then adds BarcodeQueuingFragment for a booking that arrived
     * in the arguments, marked with book type 2. The container depends on whether the quick-access
     * activity is in use, and commitAllowingStateLoss lets the transaction run even after state
     * has been saved. A storeInformation without a book type throws JSONException and nothing
     * opens.
     */
    void openBarcodeDialog(StoreInfoResponse storeInfoResponse, JSONObject storeInformation, boolean isExpired) {

        try {
            getActivity().getSupportFragmentManager().popBackStack();
            BarcodeQueuingFragment mBarcodeQueuingFragment = new BarcodeQueuingFragment();
            Bundle args = new Bundle();
            args.putString(Constants.STORE_INFORMATION_JSON_KEY, storeInformation.toString());
            args.putSerializable(Constants.STORE_INFORMATION_KEY, storeInfoResponse);
            args.putBoolean(Constants.IS_EXPIRE_KEY, isExpired);
            args.putInt(Constants.BOOK_TYPE, 2);
            String type = storeInformation.getString(Constants.BOOK_TYPE);
            args.putString(Constants.STORE_TYPE, type);
            args.putLong(Constants.STORE_APPOINTMENT_TIME_KEY, appointmentTime);
            mBarcodeQueuingFragment.setArguments(args);


            if (CommonQuickAccessActivity.Companion.isFromQuickAccess()) {
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content_quick_access, mBarcodeQueuingFragment).addToBackStack(null).commitAllowingStateLoss();
            } else {
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.servicesContent, mBarcodeQueuingFragment).addToBackStack(null).commitAllowingStateLoss();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    void showBookExpired(String error) {
    }

    /**
     * Writes bitmapCard to f as a JPEG at quality 100 and asks the media scanner to index the
     * file. Nothing happens while bitmapCard is null. The stream is closed even if compression
     * fails, and the toast is shown before the write starts.
     */
    void saveImage(File f) throws IOException {
        if (bitmapCard != null) {
            fos = new FileOutputStream(f);
            try {
                Toast.makeText(getActivity(), getString(R.string.imageSaved), Toast.LENGTH_SHORT).show();
                bitmapCard.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + f.getPath())));
        }
    }

    /**
     * Waits for a "sendMobileNumber" broadcast and books with its etMobileNumber extra and the
     * type saved by openCustomerMobileNumber; it is registered only between onResume and onPause.
     */
    BroadcastReceiver appointmentReciever = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            String action = intent.getAction();
            Log.i("Receiver", "Broadcast received: " + action);
            if (action.equals("sendMobileNumber")) {
                String mobileNumber = intent.getStringExtra("etMobileNumber");
                makeAppointment(mobileNumber, type);
            }

        }
    };

    /**
     * Opens the barcode screen after a fresh booking, marked with book type 1, passing the
     * selected store, its formatted closing time, the appointment id as barcode, the picked time
     * and the waiting count. Like the other overload it pops the top entry first and picks the
     * container from the quick-access flag.
     */
    void openBarcodeDialog(int position, String barcode, String type) {
        getActivity().getSupportFragmentManager().popBackStack();
        BarcodeQueuingFragment mBarcodeQueuingFragment = new BarcodeQueuingFragment();
        Bundle args = new Bundle();
        args.putString(Constants.STORE_TYPE, type);
        args.putString(Constants.STORE_CLOSING_TIME, ClosingTime);
        args.putSerializable(Constants.STORE_KEY, stores[selectedMarker]);
        args.putInt(Constants.BOOK_TYPE, 1);
        args.putString(Constants.STORE_BARCODE_KEY, barcode);
        args.putLong(Constants.STORE_APPOINTMENT_TIME_KEY, appointmentTime);
        args.putString(Constants.STORE_CUSTOMER, customerWaiting);
        mBarcodeQueuingFragment.setArguments(args);


        if (CommonQuickAccessActivity.Companion.isFromQuickAccess()) {
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content_quick_access, mBarcodeQueuingFragment).addToBackStack(null).commitAllowingStateLoss();
        } else {
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.servicesContent, mBarcodeQueuingFragment).addToBackStack(null).commitAllowingStateLoss();
        }

    }

    int i = 0;

    /**
     * Finds the nearest store by travel distance from the Google Distance Matrix service and
     * centres the camera on it. All stores become destinations, joined by "|" and URL-encoded,
     * with myLocation as the origin, so myLocation must be set before it runs. Among elements with
     * status OK the smallest distance value wins: values 5200, 1800 and 3400 select index 1. A
     * null reply or bad JSON leaves the camera where it is.
     */
    class getNearestLocation extends AsyncTask<OoredooStore[], Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(OoredooStore[]... params) {
            JSONParser jParser = new JSONParser();
            String origin = "https://maps.googleapis.com/maps/api/distancematrix/json?origins=" + myLocation.latitude + "," + myLocation.longitude + "&destinations=";
            String destinations = "";
            int i;
            for (i = 0; i < params[0].length; i++) {
                destinations += params[0][i].getLatitude() + "," + params[0][i].getLongitude() + ((i == params[0].length - 1) ? "" : "|");
            }
            try {
                destinations = URLEncoder.encode(destinations, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            return jParser.getJSONFromUrl(origin + destinations);
        }

        @Override
        protected void onPostExecute(JSONObject s) {
            super.onPostExecute(s);
            Utils.dismissLoadingDialog();
            if (s == null) return;
            try {
                JSONArray arrDistances = s.getJSONArray("rows").getJSONObject(0).getJSONArray("elements");
                // Local, so the fragment's field of the same name is left unchanged.
                int storeNearestPosition = -1;
                int nearestDistance = -1;
                if (s.getString("status").toLowerCase().equalsIgnoreCase("ok")) {
                    for (int i = 0; i < arrDistances.length(); i++) {
                        JSONObject distanceObj = arrDistances.getJSONObject(i);
                        if (distanceObj.getString("status").toLowerCase().equalsIgnoreCase("ok")) {
                            if (nearestDistance == -1 || nearestDistance > distanceObj.getJSONObject("distance").getInt("value")) {
                                storeNearestPosition = i;
                                nearestDistance = distanceObj.getJSONObject("distance").getInt("value");
                            }
                        }
                    }
                }
                if (storeNearestPosition != -1 && nearestDistance != -1) {
                    LatLng coordinate = new LatLng(Double.parseDouble(stores[storeNearestPosition].getLatitude()), Double.parseDouble(stores[storeNearestPosition].getLongitude()));
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(coordinate).zoom(zoom).build();
                    map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Centres on stores[skip] and opens its dialog flagged as nearest, with selectedMarker
     * following skip. The dialog opens only once a store load has created popupWindow. Coordinates
     * must be numeric; anything else throws NumberFormatException to the caller.
     */
    void getNearestStore(OoredooStore[] params) {
        double lat = Double.parseDouble(params[skip].getLatitude());
        double longg = Double.parseDouble(params[skip].getLongitude());
        LatLng coordinate = new LatLng(lat, longg);
        int nearestDistance = skip;
        CameraPosition cameraPosition = new CameraPosition.Builder().target(coordinate).zoom(zoom).build();
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        selectedMarker = nearestDistance;
        if (popupWindow != null)
            showBookingDialog(nearestDistance, true);
    }

    /**
     * Loads the store list either from the in-memory cache or, when the cache asks for an update,
     * through getStores. The loading dialog opens before the work and closes in onPostExecute. On
     * the network path storeListResponse stays null, so onPostExecute only closes the loading
     * dialog and getStores' callback builds the map later; on the cached path onPostExecute builds
     * it here.
     */
    public class StoreAsyncTask extends AsyncTask<Void, Void, Void> {
        boolean openDialog;
        StoreListResponse storeListResponse;

        /**
         * true means the load ends by centring on a store and opening its dialog.
         */
        StoreAsyncTask(boolean openDialog) {
            this.openDialog = openDialog;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Utils.showLoadingDialog(getActivity());
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                // storesOpenDialog is written right before getStores, whose callback copies it
                // during that call, so the value reaches the request even though the callback runs
                // later on the main thread.
                if (RepositoriesInjector.inMemoryStoreLocations().forceUpdate()) {
                    storesOpenDialog = openDialog;
                    getStores();

                } else {
                    // The cached answer is processed in onPostExecute on the main thread, since
                    // that step builds views and markers.
                    storeListResponse = RepositoriesInjector.inMemoryStoreLocations().loadCachedResponse();
                }

            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Closes the loading dialog opened in onPreExecute on both paths.
            Utils.dismissLoadingDialog();
            if (storeListResponse != null) {
                try {

                    // Same code handling as getStores, except that an UnAuthorized-Android code is
                    // processed here like a normal list.
                    if ("1000".equalsIgnoreCase(storeListResponse.getOperationCode())) {

                        Utils.dismissLoadingDialog();

                    } else if ("1001".equalsIgnoreCase(storeListResponse.getOperationCode())) {

                        Utils.dismissLoadingDialog();

                    } else if ("1002".equalsIgnoreCase(storeListResponse.getOperationCode())) {

                        Utils.dismissLoadingDialog();

                    } else if ("1003".equalsIgnoreCase(storeListResponse.getOperationCode())) {

                        Utils.dismissLoadingDialog();

                    } else if ("1004".equalsIgnoreCase(storeListResponse.getOperationCode())) {

                        Utils.dismissLoadingDialog();
                        ((Application) getActivity().getApplication()).init();
                    } else {
                        // Writes the loaded response back to the cache before filtering, keeping
                        // the full store array there.
                        RepositoriesInjector.inMemoryStoreLocations().cacheResponse(storeListResponse);
                        stores = storeListResponse.getOoredooStores();
                        ArrayList<OoredooStore> ssfs = new ArrayList<>();
                        for (int ss = 0; ss < stores.length; ss++) {
                            if (stores[ss].getAppointmentPossible())
                                ssfs.add(stores[ss]);
                        }
                        stores = null;
                        stores = new OoredooStore[ssfs.size()];
                        for (int ss = 0; ss < ssfs.size(); ss++) {
                            stores[ss] = ssfs.get(ss);
                        }
                        ArrayList<String> storeNames = new ArrayList<String>();
                        for (int z = 0; z < stores.length; z++) {
                            if (stores[z].getLongitude() == null || stores[z].getLatitude() == null
                                    || stores[z].getLongitude().equalsIgnoreCase("")
                                    || stores[z].getLatitude().equalsIgnoreCase("")) {
                                stores[z].setLatitude("0.0");
                                stores[z].setLongitude("0.0");
                            }
                            storeNames.add(stores[z].getName());
                        }


                        if (myLocation != null) {
                            // Same nearest-first ordering as the network path; from a fix at
                            // (25.0, 51.0), a store at (25.0, 51.1), about 10 km east, sorts after
                            // one at (25.05, 51.0), about 5.6 km north.
                            Arrays.sort(stores, new Comparator<OoredooStore>() {
                                @Override
                                public int compare(OoredooStore store1, OoredooStore store2) {

                                    float resulta1[] = new float[1];
                                    float resulta2[] = new float[1];
                                    try {
                                        Location.distanceBetween(myLocation.latitude, myLocation.longitude, Double.parseDouble(store1.getLatitude()), Double.parseDouble(store1.getLongitude()), resulta1);
                                        Location.distanceBetween(myLocation.latitude, myLocation.longitude, Double.parseDouble(store2.getLatitude()), Double.parseDouble(store2.getLongitude()), resulta2);
                                    } catch (NumberFormatException e) {
                                        Location.distanceBetween(myLocation.latitude, myLocation.longitude, 0.0, 0.0, resulta1);
                                        Location.distanceBetween(myLocation.latitude, myLocation.longitude, 0.0, 0.0, resulta2);
                                    }
                                    return Float.valueOf(resulta1[0]).compareTo(resulta2[0]);
                                }
                            });
                        }


                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, storeNames) {
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {
                                View view = super.getView(position, convertView, parent);
                                view.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                            Utils.hideSoftKeyboard(getActivity());
                                        }
                                        return false;
                                    }

                                });
                                return view;
                            }
                        };

                        actvStores.setAdapter(adapter);
                        actvStores.setThreshold(0);
                        actvStores.requestFocus();
                        actvStores.setOnClickListener(new View.OnClickListener() {

                            public void onClick(View v) {
                                actvStores.showDropDown();
                                if (popupWindow != null)
                                    if (popupWindow.isShowing())
                                        popupWindow.dismiss();
                            }
                        });
                        actvStores.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                            public void onItemClick(android.widget.AdapterView<?> adapter, View view, int position, long id) {
                                for (int x = 0; x < stores.length; x++) {
                                    if (((String) adapter.getItemAtPosition(position)).equalsIgnoreCase(stores[x].getName())) {
                                        double lat = stores[x].getLatitude().isEmpty() ? 0.0 : Double.parseDouble(stores[x].getLatitude());
                                        double longg = stores[x].getLongitude().isEmpty() ? 0.0 : Double.parseDouble(stores[x].getLongitude());
                                        LatLng coordinate = new LatLng(lat, longg);
                                        CameraPosition cameraPosition = new CameraPosition.Builder().target(coordinate).zoom(zoom).build();
                                        selectedMarker = x;
                                        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                        tvEstimatedTime.setVisibility(View.INVISIBLE);
                                        showBookingDialog(x, false);
                                    }
                                }


                                Utils.hideSoftKeyboard(getActivity());
                            }
                        });

                        try {
                            storeMarkers = new ArrayList<Marker>();
                            LayoutInflater inflater = (LayoutInflater) getActivity()
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                            // Inflate the custom layout/view
                            popupView = inflater.inflate(R.layout.queueing_nearest_location, null);

                            // Initialize a new instance of popup window
                            popupWindow = new PopupWindow(popupView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                            RelativeLayout rlMain = (RelativeLayout) popupView.findViewById(R.id.rlMain);
                            pbLoading = (ProgressBar) popupView.findViewById(R.id.pbLoading);
                            tvLocation = (OoredooTextView) popupView.findViewById(R.id.tvLocation);
                            tvEstimatedTime = (TextView) popupView.findViewById(R.id.tvEstimatedTime);
                            tvNearest = (OoredooTextView) popupView.findViewById(R.id.tvNearest);
                            bBookAppointment = (OoredooButton) popupView.findViewById(R.id.bBookAppointment);
                            bBookAppointment.setVisibility(View.VISIBLE);

                            if (popupWindow != null)
                                if (popupWindow.isShowing())
                                    popupWindow.dismiss();

                            // Same marker rules as getStores: the snippet is the array index, and
                            // only the listeners from the last pass stay on the map.
                            for (int x = 0; x < stores.length; x++) {
                                if (stores[x].getLatitude().isEmpty() || stores[x].getLongitude().isEmpty())
                                    continue;
                                double lat = stores[x].getLatitude().isEmpty() ? 0.0 : Double.parseDouble(stores[x].getLatitude());
                                double longg = stores[x].getLongitude().isEmpty() ? 0.0 : Double.parseDouble(stores[x].getLongitude());
                                LatLng coordinate = new LatLng(lat, longg);

                                MarkerOptions markerOptions = new MarkerOptions();
                                markerOptions.position(coordinate);
                                markerOptions.title(stores[x].getName());
                                String name = stores[x].getName().trim();
                                markerOptions.snippet("" + x);
                                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.shop));
                                storeMarkers.add(map.addMarker(markerOptions));
                                map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                                    public boolean onMarkerClick(Marker marker) {
                                        CameraPosition cameraPosition = new CameraPosition.Builder().target(marker.getPosition()).zoom(zoom).build();
                                        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                        tvLocation.setText(marker.getTitle());
                                        tvEstimatedTime.setText(marker.getSnippet());
                                        if (storeNearestPosition == Integer.parseInt(marker.getSnippet()))
                                            skip = 0;
                                        selectedMarker = Integer.parseInt(marker.getSnippet());
                                        pbLoading.setVisibility(View.VISIBLE);
                                        tvEstimatedTime.setVisibility(View.INVISIBLE);
                                        bBookAppointment.setVisibility(View.GONE);
                                        bBookAppointment.setText("Book A Visit");


                                        showBookingDialog(Integer.parseInt(marker.getSnippet()), storeNearestPosition == Integer.parseInt(marker.getSnippet()));

                                        return true;

                                    }
                                });

                                map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                                    @Override
                                    public void onMapClick(LatLng latLng) {
                                        if (popupWindow != null)
                                            if (popupWindow.isShowing()) {
                                                popupWindow.dismiss();
                                            }
                                    }
                                });

                                if (myLocation != null) {
                                    currentLocation = new Location("A");
                                    currentLocation.setLatitude(gps.getLatitude());
                                    currentLocation.setLongitude(gps.getLongitude());
                                    storeLocation = new Location("point B");
                                    storeLocation.setLatitude(lat);
                                    storeLocation.setLongitude(longg);
                                    float R = 6371; // Radius of the earth in km
                                    float dLat = (float) Math.toRadians(storeLocation.getLatitude() - currentLocation.getLatitude());
                                    float dLon = (float) Math.toRadians(storeLocation.getLongitude() - currentLocation.getLongitude());
                                    float a = (float) (Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                            Math.cos(Math.toRadians(currentLocation.getLatitude())) * Math.cos(Math.toRadians(storeLocation.getLatitude())) *
                                                    Math.sin(dLon / 2) * Math.sin(dLon / 2));
                                    float c = (float) (2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
                                    distance = (R * c);
                                }
                            }
                            // Same selection rules as the network path: a store id argument, then
                            // the store at index 0, then the fixed fallback view.
                            if (openDialog) {

                                if (getArguments() != null && getArguments().containsKey(Constants.STORE_ID)) {
                                    int storeId = getArguments().getInt(Constants.STORE_ID, -1);
                                    if (storeId != -1) {
                                        goToStore(getArguments().getInt(Constants.STORE_ID));
                                    }
                                } else if (myLocation != null) {
                                    skip = 0;
                                    getNearestStore(stores);
                                } else {
                                    CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(25.266553, 51.553539)).zoom(9).build();
                                    map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                }

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Utils.dismissLoadingDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Utils.dismissLoadingDialog();
            }
        }

    }

    /**
     * Books the selected store. Book now sends an empty time; a scheduled visit sends
     * appointmentTime formatted as "kk':'mm", so 14:05 gives "14:05" and midnight gives "24:00",
     * because kk counts hours 1 to 24. On success the booking is saved in SecurePreferences and
     * the barcode screen opens; a refusal shows a dialog only when it carries an alert, and a
     * failed call shows the MakeAppointment error.
     */
    private void makeAppointment(String mobileNumber, String type) {
        MakeAppointmentRequest makeAppointmentRequest;
        if (type.equalsIgnoreCase(Constants.BOOK_NOW)) {

            makeAppointmentRequest = new MakeAppointmentRequest(String.valueOf(stores[selectedMarker].getStoreId()), "0", "", mobileNumber);
        } else {
            Calendar oCalendar = Calendar.getInstance();
            oCalendar.setTimeInMillis(appointmentTime);
            SimpleDateFormat sdf = new SimpleDateFormat("kk':'mm", Locale.ENGLISH);


            makeAppointmentRequest = new MakeAppointmentRequest(String.valueOf(stores[selectedMarker].getStoreId()), String.valueOf(0), sdf.format(oCalendar.getTime()), mobileNumber);
        }
        Utils.showLoadingDialog(getActivity());
        String requestBodyToString = new Gson().toJson(makeAppointmentRequest);
        AsyncReop.INSTANCE.makeAppointment(makeAppointmentRequest).enqueue(new Callback<MakeAppointmentResponse>() {
            @Override
            public void onResponse(Call<MakeAppointmentResponse> call, Response<MakeAppointmentResponse> response) {
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(requireActivity(), "", "MakeAppointment", requestBodyToString, "", "");
                    return;
                }
                MakeAppointmentResponse makeAppointmentObject = response.body();
                Utils.dismissLoadingDialog();
                if (makeAppointmentObject == null) {
                    Utils.showErrorDialog(requireActivity(), "", "MakeAppointment", requestBodyToString, "", "");
                    return;
                }
                if (makeAppointmentObject.getResult()) {
                    // The saved record holds store id, appointment id, name, address, coordinates,
                    // type and the visit time: the current time plus the waiting count for book
                    // now, or the picked time for a schedule.
                    JSONObject storeInformation = new JSONObject();
                    try {
                        storeInformation.put(Constants.STORE_ID, String.valueOf(stores[selectedMarker].getStoreId()));
                        storeInformation.put(Constants.APPOINTMENT_ID, makeAppointmentObject.getAppointmentId());
                        storeInformation.put(Constants.STORE_TITLE, stores[selectedMarker].getName());
                        storeInformation.put(Constants.STORE_ADDRESS, stores[selectedMarker].getAddress());
                        storeInformation.put(Constants.STORE_LAT, stores[selectedMarker].getLatitude());
                        storeInformation.put(Constants.STORE_LNG, stores[selectedMarker].getLongitude());
                        storeInformation.put(Constants.BOOK_TYPE, type);

                        if (type.equalsIgnoreCase(Constants.BOOK_NOW)) {
                            Calendar bookAppointment = Calendar.getInstance();
                            storeInformation.put(Constants.APPOINTMENT_TIME_FOR_TYPE, bookAppointment.getTimeInMillis());
                            storeInformation.put(Constants.STORE_WAITING_TIME, customerWaiting);

                        } else
                            storeInformation.put(Constants.APPOINTMENT_TIME_FOR_TYPE, appointmentTime);

                        // Four separate editors, each committed synchronously; deleteBookingInfo
                        // removes the same four keys. APPOINTMENT_TIME records when the booking
                        // was made, not the visit time.
                        new SecurePreferences(getActivity()).edit().putString(Constants.STORE_ID, String.valueOf(stores[selectedMarker].getStoreId())).commit();
                        new SecurePreferences(getActivity()).edit().putString(Constants.APPOINTMENT_ID, makeAppointmentObject.getAppointmentId()).commit();
                        new SecurePreferences(getActivity()).edit().putLong(Constants.APPOINTMENT_TIME, System.currentTimeMillis()).commit();
                        new SecurePreferences(getActivity()).edit().putString(Constants.STORE_INFORMATION, storeInformation.toString()).commit();
                        openBarcodeDialog(selectedMarker, makeAppointmentObject.getAppointmentId(), type);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!"UnAuthorized-Android".equals(makeAppointmentObject.operationCode)) {
                        if (makeAppointmentObject.getHasAlert()) {
                            if (makeAppointmentObject.getAlertMessage().isEmpty()) {
                                Utils.showErrorDialog(requireActivity(), "", "MakeAppointment", requestBodyToString, "", "");
                            } else {
                                Utils.showErrorDialog(requireActivity(), makeAppointmentObject.getAlertMessage(), "MakeAppointment", requestBodyToString, "", "");
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MakeAppointmentResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", "MakeAppointment", requestBodyToString, "", "");
            }
        });

    }

    /**
     * Cancels the appointment saved in SecurePreferences. On success the stored booking is
     * removed, the activity goes back, any barcode dialog closes, the server's message is shown
     * and stores reload with openDialog true. A refusal shows its alert or the generic service
     * error unless the code is UnAuthorized-Android.
     */
    private void cancelAppointment() {
        CancelAppointmentRequest cancelAppointmentRequest;
        Utils.showLoadingDialog(getActivity());
        cancelAppointmentRequest = new CancelAppointmentRequest(new SecurePreferences(getActivity()).getString(Constants.STORE_ID, ""), new SecurePreferences(getActivity()).getString(Constants.APPOINTMENT_ID, ""));
        AsyncReop.INSTANCE.cancelAppointment(cancelAppointmentRequest).enqueue(new Callback<CancelAppointmentResponse>() {
            @Override
            public void onResponse(Call<CancelAppointmentResponse> call, Response<CancelAppointmentResponse> response) {
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(requireActivity(), getString(R.string.serviceError));
                    return;
                }
                CancelAppointmentResponse cancelAppointmentObject = response.body();
                Utils.dismissLoadingDialog();
                if (cancelAppointmentObject == null) {
                    Utils.showErrorDialog(getActivity(), getResources().getString(R.string.serviceError));
                    return;
                }
                if (cancelAppointmentObject.getResult()) {
                    deleteBookingInfo();
                    getActivity().onBackPressed();
                    if (BarcodeDialog != null)
                        if (BarcodeDialog.isShowing())
                            BarcodeDialog.dismiss();
                    Utils.showSuccessDialog(getActivity(), cancelAppointmentObject.getAlertMessage());
                    StoreAsyncTask sto = new StoreAsyncTask(true);
                    sto.execute();
                } else {
                    if (!"UnAuthorized-Android".equals(cancelAppointmentObject.operationCode)) {
                        if (cancelAppointmentObject.getHasAlert() && cancelAppointmentObject.getAlertMessage().length() > 0)
                            Utils.showErrorDialog(getActivity(), cancelAppointmentObject.getAlertMessage());
                        else
                            Utils.showErrorDialog(getActivity(), getString(R.string.serviceError));
                    }
                }
            }

            @Override
            public void onFailure(Call<CancelAppointmentResponse> call, Throwable t) {
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), getString(R.string.serviceError));
            }
        });
    }




    /**
     * Renders contents as a barcode bitmap of the given format and size. Null contents, or a
     * format the writer rejects with IllegalArgumentException, give null; other encoder failures
     * throw WriterException. Set modules become opaque black and the rest opaque white, filled row
     * by row, so pixel (x, y) sits at y * width + x: in a 200-wide matrix, (3, 2) lands at 403.
     */
    Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int desiredWidth,
                          int desiredHeight) throws WriterException {
        final int WHITE = 0xFFFFFFFF;
        final int BLACK = 0xFF000000;
        if (contents == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;
        // A character-set hint is added only when needed; otherwise hints stays null and the
        // writer's default charset applies.
        String encoding = guessAppropriateEncoding(contents);
        if (encoding != null) {
            hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result = null;
        try {
            result = writer.encode(contents, format, desiredWidth, desiredHeight, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Returns "UTF-8" as soon as a character lies above 0xFF, otherwise null: "café" stays on the
     * default since é is 0xE9, while text with any CJK character gets UTF-8.
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }

    /**
     * Clears the four booking keys that makeAppointment writes, each with its own committed
     * editor.
     */
    void deleteBookingInfo() {
        new SecurePreferences(getActivity()).edit().remove(Constants.STORE_INFORMATION).commit();
        new SecurePreferences(getActivity()).edit().remove(Constants.STORE_ID).commit();
        new SecurePreferences(getActivity()).edit().remove(Constants.APPOINTMENT_ID).commit();
        new SecurePreferences(getActivity()).edit().remove(Constants.APPOINTMENT_TIME).commit();
    }

    /**
     * Registers the mobile-number receiver as not exported, so only broadcasts from this app reach
     * it; onPause unregisters it, keeping each registration paired with one removal.
     */
    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentname = new IntentFilter("sendMobileNumber");
        ContextCompat.registerReceiver(getActivity(), appointmentReciever, intentname, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected String getErrorType() {
        return "Book Visit Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Book A Visit Main";
    }

    /**
     * Logs a screen_view event with the book-visit map screen id.
     */
    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.bookVisitMapQueuing.getValue()));
    }

    /**
     * Closes the popup so it does not stay up over a paused screen, then unregisters the receiver
     * added in onResume.
     */
    @Override
    public void onPause() {
        if (popupWindow != null)
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        getActivity().unregisterReceiver(appointmentReciever);
        super.onPause();
    }

}
