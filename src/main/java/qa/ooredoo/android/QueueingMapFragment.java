package qa.ooredoo.android;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.CalendarContract;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.InflateException;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import androidx.fragment.app.FragmentTransaction;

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

import qa.ooredoo.android.Customs.BookVisitDailog;
import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.OoredooTextViewSizeFit;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.GPSTracker;
import qa.ooredoo.android.Utils.JSONParser;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.homehelp.bookavisit.BarcodeQueuingFragment;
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

/**
 * The fragment is also the map-ready callback: setUpMapIfNeeded passes this to getMapAsync, so map
 * only becomes non-null in onMapReady, and every later map call depends on that having happened.
 */
public class QueueingMapFragment extends BaseFragment implements OnMapReadyCallback {

    static Context mCon;
    GoogleMap map;
    View view;
    GPSTracker gps;

    /**
     * Index in stores that counts as the nearest store. It stays 0 in this class; once stores is
     * sorted by distance, index 0 is the closest store, so marker clicks compare their parsed
     * snippet index with it to pick the nearest label and to reset skip.
     */
    int storeNearestPosition = 0;

    /**
     * Set by getMyLocation only when the GPS fix is not exactly (0,0), and cleared when location
     * services are off. While null, the distance sort, the jump to the nearest store and the
     * nearest-open-branch link are all skipped.
     */
    LatLng myLocation;
    LatLng coordinate;
    OoredooButton bNearestOpenBranch;
    RelativeLayout rlMainMap;
    TextView tvEstimatedTime, tvEstimatedTimeValue;
    OoredooTextView tvNearest, tvLocation;
    CardView searchCV = null;
    ImageView backLocateButton;
    ProgressBar pbar;

    /**
     * Camera zoom used whenever the map centres on a single store; the fallback view used when
     * there is no location uses zoom 9 instead, which shows a wider area.
     */
    int zoom = 13;


    /**
     * Rebuilt as a new list on each store load, with one entry for each store that has non-empty
     * coordinates.
     */
    ArrayList<Marker> storeMarkers;
    /**
     * Current store list after filtering to stores that allow appointments and, when a location is
     * known, sorting by distance. Every index kept elsewhere (selectedMarker, skip, marker
     * snippets, position arguments) points into this array, so replacing or reordering it makes
     * those indexes refer to other stores.
     */
    OoredooStore[] stores;
    View popupView;
    /**
     * Static, and recreated on every store load. Its child views (pbLoading, tvLocation,
     * tvEstimatedTime, tvNearest, bBookAppointment) are bound to fields when it is created and are
     * then used by showBookingDialog and getStoreInformation, so it must be built before either
     * runs; getNearestStore only opens the dialog when it is non-null.
     */
    static public PopupWindow popupWindow;
    Location currentLocation, storeLocation;
    float distance;
    OoredooButton bBookAppointment;
    /**
     * Index into stores of the store whose details are shown. It is -1 until a marker click, a
     * search result, goToStore or getNearestStore sets it. showBookingDialog, makeAppointment and
     * the barcode view all read stores[selectedMarker], so it must be set before any of them runs.
     */
    int selectedMarker = -1;

    Map<Float, Integer> distancesOrderMap;
    ArrayList<Float> distancesOrder;

    /**
     * Opaque ARGB colours that encodeAsBitmap uses for set and unset barcode modules.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;
    /**
     * Search box for store names. Its adapter lists the names collected before the distance sort,
     * so its order can differ from stores; item clicks therefore find the store by name, ignoring
     * case, instead of by position.
     */
    AutoCompleteTextView actvStores;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Starts the async map request only while map is still null. The SupportMapFragment with id
     * map35 must be present in the inflated layout, and the map arrives later in onMapReady, not
     * here.
     */
    private void setUpMapIfNeeded() {
        if (map == null) {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map35);
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * After the base teardown, looks up the fragment with id map35 in getFragmentManager and, if
     * it is found, removes it in a committed transaction, so no map fragment with that id is left
     * once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Fragment fragment = (getFragmentManager().findFragmentById(R.id.map35));
        if (fragment != null) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(fragment);
            ft.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier call is detached from its old parent first, because a view
        // can have only one parent; a fresh layout is then inflated and replaces it.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();

            if (parent != null) {
                parent.removeView(view);
            }
        }
        try {
            view = inflater.inflate(R.layout.fragment_queueing_map1, container, false);
        } catch (InflateException e) {

            e.printStackTrace();
        }
        // Must come after inflation, since it looks up the map fragment declared in this layout
        // through the child fragment manager.
        setUpMapIfNeeded();
        return view;

    }

    /**
     * Loads stores only when the device is connected and arguments exist. When showDialog is set,
     * the saved booking is shown first from the serialized StoreInfoResponse and the
     * storeInformation JSON, and the stores then load with openDialog false, so the camera does
     * not move to a store. Otherwise they load with openDialog true. A malformed storeInformation
     * string throws JSONException before any load starts.
     */
    public void getStoresLocation() {
        try {

            if (Utils.isConnectingToInternet(getActivity())) {
                if (getArguments() != null) {
                    if (getArguments().getBoolean("showDialog", false)) {
                        if (getArguments().getBoolean("isExpired", false)) {
                            // The two branches differ only in the isExpired flag passed on, which
                            // decides whether dismissing the barcode dialog finishes the activity.
                            openBarcodeDialog((StoreInfoResponse) getArguments().getSerializable("storeInfoResponse"), new JSONObject(getArguments().getString("storeInformation")), true);
                        } else {
                            openBarcodeDialog((StoreInfoResponse) getArguments().getSerializable("storeInfoResponse"), new JSONObject(getArguments().getString("storeInformation")), false);
                        }
                        new StoreAsyncTask(false).execute();
                    } else {
                        new StoreAsyncTask(true).execute();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the tracker's latest fix. If latitude and longitude are both exactly 0, it counts as
     * no fix and myLocation keeps its previous value. Stores are loaded in either case, so a
     * missing fix only means no distance sort and no jump to the nearest store.
     */
    public void getMyLocation() {
        gps.getLocation();
        double latitude = gps.getLatitude();
        double longitude = gps.getLongitude();
        if (latitude != 0 || longitude != 0) {
            coordinate = new LatLng(latitude, longitude);
            myLocation = new LatLng(latitude, longitude);
            // Reached only after the permission check in continueBuildingMap or after a granted
            // request; the my-location layer needs that permission. The button listener below just
            // closes the popup and returns false, so the map still does its default re-centring.
            map.setMyLocationEnabled(true);
            map.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                @Override
                public boolean onMyLocationButtonClick() {
                    if (popupWindow != null) {
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                    return false;
                }
            });
        }
        getStoresLocation();
    }

    /**
     * Request code 1 is the location request from continueBuildingMap: a grant reads the location,
     * and a denial still loads the stores without one. Code 6 is the storage request from the
     * barcode card's save button; on a grant it writes the card snapshot to myPath, which the card
     * layout listener must already have set.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getMyLocation();
                } else {
                    getStoresLocation();
                }
                return;
            case 6:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        if (myPath != null) {
                            saveImage(myPath);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Callback for the request made in setUpMapIfNeeded. map must be assigned before
     * continueBuildingMap runs, because everything it starts draws on the map.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        continueBuildingMap();

    }

    /**
     * Stream of the most recent saveImage call; saveImage closes it in its finally block.
     */
    FileOutputStream fos = null;
    /**
     * Customers-waiting text from the last store-info response or saved booking. It is empty until
     * known, and while it is empty the booking dialog keeps its progress bar instead of showing a
     * value.
     */
    String customerWaiting = "";

    /**
     * Binds the views, records the display size and wires the nearest-open-branch button, then
     * takes the location path. When location services are available it either requests permissions
     * (result code 1) or reads the location directly. When they are not, it shows the settings
     * prompt and loads stores with myLocation null.
     */
    private void continueBuildingMap() {
        rlMainMap = (RelativeLayout) view.findViewById(R.id.rlMainMap);
        actvStores = (AutoCompleteTextView) view.findViewById(R.id.actvStores);
        searchCV = (CardView) view.findViewById(R.id.searchCV);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        size = new Point();

        // Display.getSize is tried first; a NoSuchMethodError falls back to the older getWidth and
        // getHeight calls.
        try {
            display.getSize(size);
        } catch (NoSuchMethodError ignore) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }


        bNearestOpenBranch = (OoredooButton) view.findViewById(R.id.bNearestOpenBranch);
        bNearestOpenBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves skip forward through the distance-sorted stores to the next open one. A
                // closed current store is stepped over first, then the loop stops at the first
                // open store from there. Example with open flags [false, false, true] and skip 0:
                // skip becomes 1, the loop passes index 1 and stops at 2, so the map centres on
                // stores[2]. If no open store is left, skip is restored and nothing moves; if the
                // current store is open, it is shown again.
                if (stores == null || skip >= stores.length) {
                    return;
                }
                int oldSkip = skip;
                if (!stores[skip].getIsOpen()) {
                    skip++;
                }
                for (int j = skip; j < stores.length; j++) {
                    if (stores[j].getIsOpen()) {
                        break;
                    }
                    skip++;
                }
                if (skip >= stores.length) {
                    skip = oldSkip;
                    return;
                }

                getNearestStore(stores);
            }
        });

        try {
            // Hides the soft keyboard each time the suggestion dropdown closes.
            actvStores.setOnDismissListener(new AutoCompleteTextView.OnDismissListener() {
                public void onDismiss() {
                    Utils.hideSoftKeyboard(getActivity());

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The map type is set before the location logic, because that logic can go on to load
        // stores and add markers.
        map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        gps = new GPSTracker(getActivity());
        // A true result from Utils.checkLocationPermission leads to a permission request with code
        // 1, so true here means permission is still needed; false reads the location straight
        // away.
        if (gps.canGetLocation()) {
            if (Utils.checkLocationPermission(getActivity())) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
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
     * Fetches store info for the store id saved in SecurePreferences (an empty string when none is
     * saved). When the result is true, it opens the saved-booking barcode view with the given
     * booking JSON and expiry flag. A null body dismisses the loading dialog and shows a service
     * error.
     */
    private void getStoreInformationAfterBooking(JSONObject o1, boolean isExpired) {
        Utils.showLoadingDialog(getActivity());

        AsyncReop.INSTANCE
                .storeInfo(new StoreInfoRequest(new SecurePreferences(getActivity()).getString(Constants.STORE_ID, "")))
                .enqueue(new Callback<StoreInfoResponse>() {
                    @Override
                    public void onResponse(Call<StoreInfoResponse> call, retrofit2.Response<StoreInfoResponse> response) {
                        if (response.body() == null) {
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(requireActivity(), getString(R.string.serviceError));
                            return;
                        }
                        StoreInfoResponse abstractResponse = response.body();
                        Utils.dismissLoadingDialog();
                        if (abstractResponse == null) {
                            return;
                        } else {
                            if (abstractResponse.getResult()) {
                                openBarcodeDialog(abstractResponse, o1, isExpired);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StoreInfoResponse> call, Throwable t) {

                    }
                });
    }


    /**
     * Network version of StoreAsyncTask.onPostExecute. It fetches the store list with Retrofit,
     * then in the main-thread callback applies the same filtering, sorting, search wiring, marker
     * creation and camera choice. It is reached only from StoreAsyncTask, when the in-memory
     * repository reports forceUpdate.
     */
    private void getStores() {
        AsyncReop.INSTANCE
                .storeLocations()
                .enqueue(new Callback<StoreListResponse>() {
                    StoreListResponse response;
                    // Copied from storesOpenDialog when this callback object is created, which is
                    // when getStores runs. A later StoreAsyncTask that changes the field does not
                    // affect this request.
                    boolean openDialog = storesOpenDialog;

                    @Override
                    public void onResponse(Call<StoreListResponse> call, retrofit2.Response<StoreListResponse> storeListResponse) {
                        if (storeListResponse.body() == null) {
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(getActivity(), "", "StoreLocations", "", "", "");
                            return;
                        }
                        response = storeListResponse.body();
                        Utils.dismissLoadingDialog();
                        if (response == null) {
                            Utils.dismissLoadingDialog();
                            return;
                        } else {
                            try {

                                // Operation codes 1000 to 1003 only close the loading dialog, and
                                // 1004 also calls the application's init. These codes, like
                                // UnAuthorized-Android, stop processing before any store data is
                                // used; any other code is treated as a usable list.
                                if ("1000".equalsIgnoreCase(response.getOperationCode())) {
                                    Utils.dismissLoadingDialog();
                                } else if ("1001".equalsIgnoreCase(response.getOperationCode())) {
                                    Utils.dismissLoadingDialog();
                                } else if ("1002".equalsIgnoreCase(response.getOperationCode())) {
                                    Utils.dismissLoadingDialog();
                                } else if ("1003".equalsIgnoreCase(response.getOperationCode())) {
                                    Utils.dismissLoadingDialog();
                                } else if ("1004".equalsIgnoreCase(response.getOperationCode())) {
                                    Utils.dismissLoadingDialog();
                                    ((Application) getActivity().getApplication()).init();
                                } else if (!"UnAuthorized-Android".equals(response.operationCode)) {
                                    // The raw response is cached in the in-memory repository
                                    // before filtering; StoreAsyncTask reads that cache through
                                    // loadCachedResponse when no forced update is needed.
                                    RepositoriesInjector.inMemoryStoreLocations()
                                            .cacheResponse(response);
                                    stores = response.getOoredooStores();
                                    // Keeps only stores whose appointmentPossible flag is true and
                                    // copies them into a new array of exactly that size. If none
                                    // qualify, the array has length zero and no markers are drawn.
                                    ArrayList<OoredooStore> arr = new ArrayList<>();
                                    for (int i = 0; i < stores.length; i++) {
                                        if (stores[i].getAppointmentPossible()) {
                                            arr.add(stores[i]);
                                        }
                                    }
                                    stores = null;
                                    stores = new OoredooStore[arr.size()];
                                    for (int i = 0; i < arr.size(); i++) {
                                        stores[i] = arr.get(i);
                                    }
                                    ArrayList<String> locations = new ArrayList<>();
                                    for (int i = 0; i < stores.length; i++) {
                                        // Missing or empty coordinates are replaced with 0.0, so
                                        // the later Double.parseDouble calls succeed; such stores
                                        // get a marker at latitude 0, longitude 0. Names are
                                        // collected here, before the sort, for the search adapter.
                                        if (stores[i].getLongitude() == null || stores[i].getLatitude() == null
                                                || stores[i].getLongitude().equalsIgnoreCase("") || stores[i].getLatitude().equalsIgnoreCase("")) {
                                            stores[i].setLatitude("0.0");
                                            stores[i].setLongitude("0.0");
                                        }
                                        locations.add(stores[i].getName());
                                    }
                                    if (myLocation != null) {
                                        // Sorts by straight-line distance from myLocation;
                                        // Location.distanceBetween writes metres into index 0 of
                                        // each result array. Example: a store 1200 m away sorts
                                        // before one 3400 m away. If either store's coordinates
                                        // fail to parse, both distances are measured to (0,0) and
                                        // the pair compares equal.
                                        Arrays.sort(stores, new Comparator<OoredooStore>() {
                                            @Override
                                            public int compare(final OoredooStore object1, final OoredooStore object2) {

                                                float result1[] = new float[1];
                                                float result2[] = new float[1];
                                                try {
                                                    Location.distanceBetween(myLocation.latitude, myLocation.longitude,
                                                            Double.parseDouble(object1.getLatitude()), Double.parseDouble(object1.getLongitude()), result1);
                                                    Location.distanceBetween(myLocation.latitude, myLocation.longitude,
                                                            Double.parseDouble(object2.getLatitude()), Double.parseDouble(object2.getLongitude()), result2);
                                                } catch (NumberFormatException e) {
                                                    Location.distanceBetween(myLocation.latitude, myLocation.longitude,
                                                            0, 0, result1);
                                                    Location.distanceBetween(myLocation.latitude, myLocation.longitude,
                                                            0, 0, result2);
                                                }
                                                return Float.valueOf(result1[0]).compareTo(result2[0]);
                                            }
                                        });
                                    }

                                    // Each dropdown row hides the soft keyboard on touch-down and
                                    // returns false, so the touch still reaches the list and
                                    // selects the item.
                                    ArrayAdapter<String> theAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, locations) {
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
                                    actvStores.setAdapter(theAdapter);
                                    // A threshold of 0 plus this click listener opens the full
                                    // list without any typing; the click also closes the store
                                    // popup.
                                    actvStores.setThreshold(0);
                                    actvStores.requestFocus();
                                    actvStores.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            actvStores.showDropDown();
                                            if (popupWindow != null) {
                                                if (popupWindow.isShowing()) {
                                                    popupWindow.dismiss();
                                                }
                                            }
                                        }
                                    });
                                    // Compares the chosen name with every store, ignoring case.
                                    // For each match it centres the camera, selects the store and
                                    // opens the booking dialog; empty coordinates fall back to
                                    // 0.0.
                                    actvStores.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            for (int i = 0; i < stores.length; i++) {
                                                if (((String) parent.getItemAtPosition(position)).equalsIgnoreCase(stores[i].getName())) {
                                                    LatLng coordinateStore = new LatLng(
                                                            Double.parseDouble(!stores[i].getLatitude().isEmpty() ? stores[i].getLatitude() : "0.0"),
                                                            Double.parseDouble(!stores[i].getLongitude().isEmpty() ? stores[i].getLongitude() : "0.0"));

                                                    CameraPosition cameraPosition = new CameraPosition.Builder()
                                                            .target(coordinateStore)
                                                            .zoom(zoom)
                                                            .build();
                                                    selectedMarker = i;
                                                    map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                                    tvEstimatedTime.setVisibility(View.INVISIBLE);
                                                    showBookingDialog(i, false);
                                                }
                                            }
                                            Utils.hideSoftKeyboard(getActivity());

                                        }
                                    });
                                    // Creates a new popup and binds its child views to the fields
                                    // that showBookingDialog and getStoreInformation update. A
                                    // popup left over from an earlier load is replaced by this
                                    // one.
                                    try {
                                        storeMarkers = new ArrayList<Marker>();
                                        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
                                        popupView = inflater.inflate(R.layout.queueing_nearest_location, null);
                                        popupWindow = new PopupWindow(
                                                popupView,
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT);
                                        RelativeLayout rlMain = (RelativeLayout) popupView.findViewById(R.id.rlMain);
                                        pbLoading = (ProgressBar) popupView.findViewById(R.id.pbLoading);
                                        tvLocation = (OoredooTextView) popupView.findViewById(R.id.tvLocation);
                                        tvEstimatedTime = (TextView) popupView.findViewById(R.id.tvEstimatedTime);
                                        tvNearest = (OoredooTextView) popupView.findViewById(R.id.tvNearest);
                                        bBookAppointment = (OoredooButton) popupView.findViewById(R.id.bBookAppointment);
                                        bBookAppointment.setVisibility(View.VISIBLE);
                                        if (popupWindow != null) {
                                            if (popupWindow.isShowing()) {
                                                popupWindow.dismiss();
                                            }

                                        }

                                        // One marker per store with non-empty coordinates. The
                                        // snippet holds the store's index in stores as text, and
                                        // the click listener parses it back, so markers stay
                                        // correct only while stores keeps this order.
                                        for (int i = 0; i < stores.length; i++) {
                                            if (!stores[i].getLatitude().isEmpty() && !stores[i].getLongitude().isEmpty()) {
                                                double lati = Double.parseDouble(stores[i].getLatitude());
                                                double lng = Double.parseDouble(stores[i].getLongitude());
                                                LatLng coordinateCurrent = new LatLng(lati, lng);
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                markerOptions.position(coordinateCurrent);
                                                markerOptions.title(stores[i].getName());
                                                String str = stores[i].getName().trim();
                                                markerOptions.snippet("" + i);
                                                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.shop));
                                                storeMarkers.add(map.addMarker(markerOptions));

                                                // Set inside the loop, so each iteration replaces
                                                // the previous listener. The one listener left
                                                // serves every marker, because it reads the index
                                                // from the clicked marker's snippet. Returning true
                                                // suppresses the default info window, and a click on
                                                // the nearest store resets skip to 0.
                                                map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                                                    @Override
                                                    public boolean onMarkerClick(final Marker marker) {
                                                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                                                .target(marker.getPosition())
                                                                .zoom(zoom)
                                                                .build();
                                                        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                                        tvLocation.setText(marker.getTitle());
                                                        tvEstimatedTime.setText(marker.getSnippet());
                                                        if (storeNearestPosition == Integer.parseInt(marker.getSnippet())) {
                                                            skip = 0;
                                                        }
                                                        selectedMarker = Integer.parseInt(marker.getSnippet());
                                                        pbLoading.setVisibility(View.VISIBLE);
                                                        tvEstimatedTime.setVisibility(View.INVISIBLE);
                                                        bBookAppointment.setVisibility(View.GONE);
                                                        bBookAppointment.setText("Book A Visit");
                                                        showBookingDialog(Integer.parseInt(marker.getSnippet()), storeNearestPosition == Integer.parseInt(marker.getSnippet()));
                                                        return true;
                                                    }
                                                });
                                                // Tapping an empty part of the map closes the popup.
                                                map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                                                    @Override
                                                    public void onMapClick(LatLng latLng) {
                                                        if (popupWindow != null) {
                                                            if (popupWindow.isShowing()) {
                                                                popupWindow.dismiss();
                                                            }
                                                        }
                                                    }
                                                });

                                                // With a known location, computes the great-circle
                                                // distance to this store in kilometres with the
                                                // haversine formula, using the tracker's current
                                                // fix. Example: 0.01 degrees of latitude gives c ≈
                                                // 0.0001745 rad and d ≈ 1.11 km. Each iteration
                                                // overwrites distance, so after the loop it holds
                                                // the value for the last store that has coordinates.
                                                if (myLocation != null) {
                                                    currentLocation = new Location("A");
                                                    currentLocation.setLatitude(gps.getLatitude());
                                                    currentLocation.setLongitude(gps.getLongitude());
                                                    storeLocation = new Location("point B");
                                                    storeLocation.setLatitude(lati);
                                                    storeLocation.setLongitude(lng);

                                                    float dLat = (float) Math.toRadians(storeLocation.getLatitude() - currentLocation.getLatitude());
                                                    float dLon = (float) Math.toRadians(storeLocation.getLongitude() - currentLocation.getLongitude());

                                                    float a = (float) (Math.sin(dLat / 2) * Math.sin(dLat / 2)
                                                            + Math.cos(Math.toRadians(currentLocation.getLatitude()))
                                                            * Math.cos(Math.toRadians(storeLocation.getLatitude()))
                                                            * Math.sin(dLon / 2) * Math.sin(dLon / 2));
                                                    float c = (float) (2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
                                                    // Earth radius in kilometres
                                                    float d = 6371 * c;
                                                    distance = d;
                                                }

                                            }
                                        }
                                        // Only loads started with openDialog true move the camera.
                                        // A STORE_ID argument other than -1 jumps to that store.
                                        // Otherwise, a known location jumps to the nearest store
                                        // (index 0 after sorting), and with no location the camera
                                        // centres on fixed coordinates at zoom 9.
                                        if (openDialog) {
                                            if (getArguments().containsKey(Constants.STORE_ID)) {
                                                if (getArguments().getInt(Constants.STORE_ID, -1) != -1) {
                                                    goToStore(getArguments().getInt(Constants.STORE_ID));
                                                }
                                            } else {
                                                if (myLocation != null) {
                                                    skip = 0;
                                                    getNearestStore(stores);
                                                } else {
                                                    CameraPosition cameraPosition = new CameraPosition.Builder()
                                                            .target(new LatLng(25.266553, 51.553539))
                                                            .zoom(9)
                                                            .build();
                                                    map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                                }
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

                    }

                    @Override
                    public void onFailure(Call<StoreListResponse> call, Throwable t) {

                    }
                });

    }

    /**
     * Finds every store whose id equals storeID; for each match it centres the camera, selects it
     * and opens the booking dialog with isNearest false. If nothing matches, the map does not
     * change.
     */
    private void goToStore(int storeID) {
        for (int i = 0; i < stores.length; i++) {
            if (storeID == stores[i].getStoreId()) {
                LatLng coordinateStore = new LatLng(
                        Double.parseDouble(!stores[i].getLatitude().isEmpty() ? stores[i].getLatitude() : "0.0"),
                        Double.parseDouble(!stores[i].getLongitude().isEmpty() ? stores[i].getLongitude() : "0.0"));

                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(coordinateStore)
                        .zoom(zoom)
                        .build();
                selectedMarker = i;
                map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                tvEstimatedTime.setVisibility(View.INVISIBLE);
                showBookingDialog(i, false);
            }
        }

    }

    /**
     * Builds the store options dialog for stores[selectedMarker]; position is the index used for
     * bookings and for the location label, and callers set selectedMarker to the same index first.
     * An open store gets Book now and Schedule buttons and calls getStoreInformation for the
     * waiting count. A closed store hides both buttons, may offer a jump to the nearest open
     * branch, and asks the server time whether it can still be scheduled. Nothing happens when the
     * fragment is detached.
     */
    void showBookingDialog(final int position, boolean isNearest) {

        if (getActivity() != null) {
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
            final Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Dims the content behind the dialog to 70%. Assigning flags, instead of adding to
            // them, leaves FLAG_DIM_BEHIND as the only window flag.
            layoutParams.dimAmount = 0.7f;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.setContentView(R.layout.book_options);
            dialog.setCancelable(true);

            RelativeLayout llEstimatedTimeValue = (RelativeLayout) dialog.findViewById(R.id.llEstimatedTimeValue);
            TextView tvAddress = (TextView) dialog.findViewById(R.id.tvAddress);
            TextView tvBuilding = (TextView) dialog.findViewById(R.id.tvBuilding);
            tvEstimatedTimeValue = (TextView) dialog.findViewById(R.id.tvEstimatedTimeValue);
            TextView tvEstimatedTimeClose = (TextView) dialog.findViewById(R.id.tvEstimatedTimeClose);
            pbar = ((ProgressBar) dialog.findViewById(R.id.pbar));
            TextView bBookNow = (TextView) dialog.findViewById(R.id.bBookNow);
            final TextView bSchedule = (TextView) dialog.findViewById(R.id.bSchedule);
            OoredooTextView tNearestOpenBranch = (OoredooTextView) dialog.findViewById(R.id.tNearestOpenBranch);
            // A waiting count already known from an earlier lookup replaces the progress bar at
            // once; otherwise getStoreInformation fills it in later.
            if (!customerWaiting.isEmpty()) {
                pbar.setVisibility(View.INVISIBLE);
                tvEstimatedTimeValue.setVisibility(View.VISIBLE);
                tvEstimatedTimeValue.setText(customerWaiting);
            }
            // A closing time with no am or pm marker is parsed as 24-hour HH:mm and reformatted.
            // Example: 21:30 shows as 09:30 PM in English; in Arabic it shows as 09:30 plus the
            // suffix chosen from the first two characters (21, so the suffix used for hours 12 and
            // later). A parse failure, or a time that already has a marker, is shown as stored.
            // The result stays in ClosingTime, which the barcode view reuses.
            if (!stores[selectedMarker].getClosingTime().toLowerCase().contains("pm") && !stores[selectedMarker].getClosingTime().toLowerCase().contains("am")) {
                try {
                    SimpleDateFormat displayFormat;
                    SimpleDateFormat parseFormat;
                    if (Localization.isArabic()) {
                        displayFormat = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
                    } else {
                        displayFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                    }
                    parseFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                    ClosingTime = displayFormat.format(parseFormat.parse(stores[selectedMarker].getClosingTime()));
                    if (Localization.isArabic()) {
                        int NowHour = Integer.parseInt(stores[selectedMarker].getClosingTime().substring(0, 2));
                        if (NowHour < 12) {
                            ClosingTime += " ص ";
                        } else {
                            ClosingTime += " م ";
                        }
                    }
                } catch (final ParseException e) {
                    e.printStackTrace();
                    ClosingTime = stores[selectedMarker].getClosingTime();
                }
            } else {
                ClosingTime = stores[selectedMarker].getClosingTime();
            }
            tvEstimatedTimeClose.setText(ClosingTime);
            tvBuilding.setText(stores[selectedMarker].getName());
            tvAddress.setText(R.string.ooredoo_shop);

            // Book now clears appointmentTimeLong and opens the mobile-number dialog with
            // BOOK_NOW; the booking itself only starts when the number comes back through the
            // broadcast receiver.
            bBookNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    appointmentTimeLong = 0l;
                    openCustomerMobileNumber(position, Constants.BOOK_NOW);
                }
            });
            // Replaces the options dialog with a full-screen schedule dialog. tpSchedule is
            // assigned before set_timepicker_text_colour and getSystemTime, because both use it,
            // and getSystemTime later sets the picker's start time and limits.
            bSchedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    dialog.dismiss();
                    dSchedule = new Dialog(getActivity(), android.R.style.Theme_Holo_NoActionBar_Fullscreen);
                    Window window = dSchedule.getWindow();
                    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.setGravity(Gravity.CENTER);

                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    layoutParams.dimAmount = 0.7f;
                    layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                    dSchedule.getWindow().setAttributes(layoutParams);
                    dSchedule.setContentView(R.layout.book_schedule);
                    dSchedule.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dSchedule.setCancelable(true);
                    dSchedule.show();
                    tpSchedule = (TimePicker) dSchedule.findViewById(R.id.tpSchedule);
                    OoredooTextView tvAddress = (OoredooTextView) dSchedule.findViewById(R.id.tvAddress);
                    OoredooTextView tvBuilding = (OoredooTextView) dSchedule.findViewById(R.id.tvBuilding);
                    OoredooTextView tvEstimatedTimeValue = (OoredooTextView) dSchedule.findViewById(R.id.tvEstimatedTimeValue);
                    OoredooTextView tvClosesAt = (OoredooTextView) dSchedule.findViewById(R.id.tvClosesAt);
                    OoredooTextView bSetTime = (OoredooTextView) dSchedule.findViewById(R.id.bSetTime);

                    set_timepicker_text_colour();

                    tvEstimatedTimeValue.setText(customerWaiting);
                    tvClosesAt.setText(stores[selectedMarker].getClosingTime());
                    tvAddress.setText(stores[selectedMarker].getAddress());
                    tvBuilding.setText(stores[selectedMarker].getName());
                    tvLocation.setText(stores[position].getName());
                    // Combines today's date with the picked hour and minute, with seconds set to
                    // zero, into appointmentTime in milliseconds, then asks for the mobile number
                    // with BOOK_SCHEDULE. Example: picking 15:20 gives today at 15:20:00 local
                    // time.
                    bSetTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dSchedule.dismiss();
                            Calendar rightnow = Calendar.getInstance();
                            rightnow.set(Calendar.HOUR_OF_DAY, tpSchedule.getCurrentHour());
                            rightnow.set(Calendar.MINUTE, tpSchedule.getCurrentMinute());
                            rightnow.set(Calendar.SECOND, 0);
                            appointmentTime = rightnow.getTimeInMillis();
                            appointmentTimeLong = 0l;
                            openCustomerMobileNumber(position, Constants.BOOK_SCHEDULE);
                        }
                    });
                    getSystemTime();
                }
            });


            // The dialog is shown only when connected, but the popup is closed in either case.
            if (Utils.isConnectingToInternet(getActivity())) {
                dialog.show();
            }
            popupWindow.dismiss();


            // For a closed store, scans from index 0 for any open store, using skip as a temporary
            // counter and restoring its old value afterwards. allClosed is recomputed only when a
            // location is known, so without one it keeps its previous value. The nearest-open link
            // is shown only when some store is open and a location is known.
            if (!stores[selectedMarker].getIsOpen()) {
                int oldSkip = skip;
                skip = 0;
                for (int j = 0; j < stores.length; j++) {
                    if (stores[j].getIsOpen()) {
                        break;
                    }
                    skip++;
                }
                if (myLocation != null) {
                    if (skip == stores.length) {
                        allClosed = true;
                        skip = oldSkip;
                    } else {
                        skip = oldSkip;
                        allClosed = false;
                    }
                }
                skip = oldSkip;
                tvNearest.setText("Closed");
                tvEstimatedTimeClose.setText(R.string.closed);
                llEstimatedTimeValue.setVisibility(View.GONE);
                if (!allClosed && myLocation != null) {
                    tNearestOpenBranch.setVisibility(View.VISIBLE);
                }
                bBookNow.setVisibility(View.GONE);
                bSchedule.setVisibility(View.GONE);

                // Uses the same stepping rule as the nearest-open-branch button in
                // continueBuildingMap, starting from the current skip.
                tNearestOpenBranch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (skip >= stores.length) {
                            return;
                        }
                        int oldSkip = skip;
                        if (!stores[skip].getIsOpen()) {
                            skip++;
                        }
                        for (int j = skip; j < stores.length; j++) {
                            if (stores[j].getIsOpen()) {
                                break;
                            }
                            skip++;
                        }
                        if (skip >= stores.length) {
                            skip = oldSkip;
                            return;
                        }

                        getNearestStore(stores);
                    }
                });

                // Asks the server for its time to decide whether this closed store can still be
                // scheduled today.
                AsyncReop.INSTANCE
                        .systemTime()
                        .enqueue(new Callback<SystemTimeResponse>() {
                            @Override
                            public void onResponse(Call<SystemTimeResponse> call, retrofit2.Response<SystemTimeResponse> systemTimeResponse) {
                                if (systemTimeResponse.body() == null) {
                                    Utils.dismissLoadingDialog();
                                    Utils.showErrorDialog(getActivity(), "", "SystemTime", "", "", "");
                                    return;
                                }
                                SystemTimeResponse response = systemTimeResponse.body();

                                Utils.dismissLoadingDialog();
                                if (response == null) {
                                    tvNearest.setText("Closed Now");
                                    Utils.showErrorDialog(getActivity(), "", "SystemTime", "", "", "");
                                    if (dSchedule != null) {
                                        dSchedule.dismiss();
                                    }
                                    return;
                                }
                                if (response.getResult()) {
                                    Calendar calendar = Calendar.getInstance();
                                    Calendar calendarClose = Calendar.getInstance();
                                    // The server time arrives as epoch milliseconds in text form.
                                    // The closing time parsed as HH:mm falls on the epoch date, so
                                    // it is moved to the server's year, month and day before the
                                    // comparison.
                                    long time1 = Long.parseLong(response.getSystemTime());
                                    calendar.setTimeInMillis(time1);
                                    SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                                    try {
                                        Date parsedCloseDate = format.parse(stores[selectedMarker].getClosingTime());
                                        calendarClose.setTime(parsedCloseDate);
                                        calendarClose.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                                        // Scheduling is refused only when the server time is past
                                        // closing and its hour is below 23 and its minute below
                                        // 59. Example: with closing at 21:00, a server time of
                                        // 22:10 is past closing, 22 < 23 and 10 < 59, so it is
                                        // refused; 07:30 is before closing, so the store is
                                        // reported as closed but schedulable. A closing time that
                                        // fails to parse refuses scheduling.
                                        if (calendar.after(calendarClose) && calendar.get(Calendar.HOUR_OF_DAY) < 23 && calendar.get(Calendar.MINUTE) < 59) {
                                            closedButSchedule = false;
                                        } else {
                                            closedButSchedule = true;
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                        closedButSchedule = false;
                                    }
                                    // When scheduling is allowed, the Schedule button is shown
                                    // again and gets a new listener whose picker limits come from
                                    // the store's business hours, not from the server time.
                                    if (closedButSchedule) {
                                        tvNearest.setText("Closed Now");
                                        bBookAppointment.setVisibility(View.VISIBLE);
                                        bSchedule.setVisibility(View.VISIBLE);
                                        bBookAppointment.setText("Schedule");
                                        bSchedule.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(final View v) {
                                                dialog.dismiss();
                                                dSchedule = new Dialog(getActivity(), android.R.style.Theme_Holo_NoActionBar_Fullscreen);
                                                Window window = dSchedule.getWindow();
                                                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                window.setGravity(Gravity.CENTER);

                                                WindowManager.LayoutParams layoutParams = window.getAttributes();
                                                layoutParams.dimAmount = 0.7f;
                                                layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                                                dSchedule.getWindow().setAttributes(layoutParams);
                                                dSchedule.setContentView(R.layout.book_schedule);
                                                dSchedule.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                dSchedule.setCancelable(true);
                                                dSchedule.show();
                                                tpSchedule = (TimePicker) dSchedule.findViewById(R.id.tpSchedule);
                                                OoredooTextView tvAddress = (OoredooTextView) dSchedule.findViewById(R.id.tvAddress);
                                                final OoredooTextView tvBuilding = (OoredooTextView) dSchedule.findViewById(R.id.tvBuilding);
                                                OoredooTextView tvEstimatedTimeValue = (OoredooTextView) dSchedule.findViewById(R.id.tvEstimatedTimeValue);
                                                OoredooTextView tvClosesAt = (OoredooTextView) dSchedule.findViewById(R.id.tvClosesAt);
                                                OoredooTextView bSetTime = (OoredooTextView) dSchedule.findViewById(R.id.bSetTime);

                                                set_timepicker_text_colour();

                                                tvEstimatedTimeValue.setText(getString(R.string.costumerWaiting) + " " + customerWaiting);
                                                tvClosesAt.setText(getActivity().getString(R.string.closedAT) + " " + stores[selectedMarker].getClosingTime());
                                                tvAddress.setText(stores[selectedMarker].getAddress());
                                                tvBuilding.setText(stores[selectedMarker].getName());
                                                tvLocation.setText(stores[position].getName());
                                                tvEstimatedTimeValue.setVisibility(View.GONE);

                                                // The earliest pick is one hour after the opening
                                                // time, taken from the part of getBusinessHours
                                                // before the first dash; the latest is 30 minutes
                                                // before closing. Example: business hours
                                                // 09:00-21:00 give an earliest pick of 10:00 and a
                                                // latest of 20:30. If either value fails to parse,
                                                // the picker keeps its current time and no limit
                                                // listener is attached.
                                                Calendar calendar = Calendar.getInstance();
                                                Calendar calendarClose = Calendar.getInstance();
                                                SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
                                                try {
                                                    Date parsedDate = format.parse(stores[selectedMarker].getBusinessHours().split("-")[0]);
                                                    calendar.setTime(parsedDate);
                                                    Date parsedCloseDate = format.parse(stores[selectedMarker].getClosingTime());
                                                    calendarClose.setTime(parsedCloseDate);
                                                    calendarClose.add(Calendar.MINUTE, -30);
                                                    final int closingHour = calendarClose.get(Calendar.HOUR_OF_DAY);
                                                    final int closingMinutes = calendarClose.get(Calendar.MINUTE);
                                                    final int min = calendar.get(Calendar.MINUTE);
                                                    final int hour = calendar.get(Calendar.HOUR_OF_DAY) + 1;
                                                    tpSchedule.setCurrentHour(hour);
                                                    tpSchedule.setCurrentMinute(min);
                                                    // Snaps picks that fall outside the limits back:
                                                    // hours below the earliest go to the earliest hour,
                                                    // hours above the latest go to the latest hour, and
                                                    // minutes are clamped only on those two boundary
                                                    // hours. When the earliest hour is exactly one after
                                                    // the latest, no slot is left, and the first change
                                                    // removes the listener and closes the dialog.
                                                    tpSchedule.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                                                        @Override
                                                        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                                                            try {
                                                                if (hour - closingHour == 1) {
                                                                    tpSchedule.setOnTimeChangedListener(null);
                                                                    dSchedule.dismiss();
                                                                }
                                                                if (hourOfDay < hour) {
                                                                    view.setCurrentHour(hour);
                                                                } else if (hourOfDay > closingHour) {
                                                                    view.setCurrentHour(closingHour);
                                                                }
                                                                if (hourOfDay == hour) {
                                                                    if (minute < min) {
                                                                        view.setCurrentMinute(min);
                                                                    }
                                                                } else if (hourOfDay == closingHour) {
                                                                    if (minute > closingMinutes) {
                                                                        view.setCurrentMinute(closingMinutes);
                                                                    }
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                    calendar.set(Calendar.HOUR_OF_DAY, 9);
                                                    calendar.set(Calendar.MINUTE, 0);
                                                }

                                                // Same confirmation as the schedule button for open
                                                // stores: today's date with the picked time becomes
                                                // appointmentTime, then the mobile number is
                                                // requested with BOOK_SCHEDULE.
                                                bSetTime.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dSchedule.dismiss();
                                                        Calendar rightnow = Calendar.getInstance();
                                                        rightnow.set(Calendar.HOUR_OF_DAY, tpSchedule.getCurrentHour());
                                                        rightnow.set(Calendar.MINUTE, tpSchedule.getCurrentMinute());
                                                        rightnow.set(Calendar.SECOND, 0);
                                                        appointmentTime = rightnow.getTimeInMillis();
                                                        appointmentTimeLong = 0l;
                                                        openCustomerMobileNumber(position, Constants.BOOK_SCHEDULE);
                                                    }
                                                });

                                            }
                                        });

                                    } else {
                                        // Scheduling refused: the popup's book button is hidden
                                        // and its label reset.
                                        bBookAppointment.setText("Book A Visit");
                                        bBookAppointment.setVisibility(View.GONE);
                                        tvNearest.setText("Closed Now ");
                                    }
                                } else if (!"UnAuthorized-Android".equals(response.operationCode)) {
                                    // Any failed result other than the UnAuthorized-Android code
                                    // shows an error dialog, with the alert message when one is
                                    // flagged and non-empty, and closes the schedule dialog if it
                                    // exists.
                                    if (response.getHasAlert() && response.getAlertMessage().length() > 0) {
                                        Utils.showErrorDialog(getActivity(), response.getAlertMessage(), "SystemTime", "", response.getOperationCode(), response.getOperationResult());

                                    } else {
                                        Utils.showErrorDialog(getActivity(), "", "SystemTime", "", response.getOperationCode(), response.getOperationResult());

                                    }
                                    if (dSchedule != null) {
                                        dSchedule.dismiss();
                                    }
                                    tvNearest.setText("Closed Now");
                                }
                            }

                            @Override
                            public void onFailure(Call<SystemTimeResponse> call, Throwable t) {

                            }
                        });

                // The popup's waiting text and spinner are hidden at once for a closed store; the
                // server-time reply arrives later.
                tvEstimatedTime.setVisibility(View.GONE);
                pbLoading.setVisibility(View.GONE);
            } else {
                // For an open store the popup shows its spinner until getStoreInformation returns
                // with the waiting count.
                tvEstimatedTime.setVisibility(View.GONE);
                pbLoading.setVisibility(View.VISIBLE);
                tNearestOpenBranch.setVisibility(View.GONE);
                if (Utils.isConnectingToInternet(getActivity())) {
                    getStoreInformation(String.valueOf(stores[selectedMarker].getStoreId()));
                }
                // Only the first dialog shown for an open store can carry the nearest label, and
                // only when the caller passed isNearest or the position equals
                // storeNearestPosition; firstTime is cleared here, so every later dialog uses the
                // generic label.
                if (firstTime) {
                    if (isNearest || storeNearestPosition == position) {
                        tvNearest.setText("Nearset Shop");
                    } else {
                        tvNearest.setText("Ooredoo Shop");
                    }
                } else {
                    tvNearest.setText("Ooredoo Shop");
                }
                firstTime = false;
            }
        }
    }

    Resources system;

    /**
     * Looks up the platform's internal hour, minute and amPm NumberPicker ids by name through
     * Resources.getSystem, finds them inside tpSchedule and recolours each one. tpSchedule must
     * already be bound to the open schedule dialog.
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
     * Recolours a NumberPicker by reaching its private mSelectorWheelPaint field through
     * reflection and setting each child's text to grey_text. On a platform without that field, a
     * warning is logged for each child instead of failing. The field lookup repeats for every
     * child, so the wheel paint is set once per child.
     */
    private void set_numberpicker_text_colour(NumberPicker number_picker) {
        final int count = number_picker.getChildCount();
        int color = getResources().getColor(R.color.grey_text);
        for (int i = 0; i < count; i++) {
            View child = number_picker.getChildAt(i);
            try {
                Field selectorwheelpaint_field = number_picker.getClass().getDeclaredField("mSelectorWheelPaint");
                selectorwheelpaint_field.setAccessible(true);
                ((Paint) selectorwheelpaint_field.get(number_picker)).setColor(color);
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
     * Fetches the server time and, on success, switches the picker to 12-hour display, presets it
     * to one hour after the server time and limits picks to end 30 minutes before closing.
     * Example: server time 14:20 and closing 21:00 give a start of 15:20 and a last slot of 20:30.
     * A closing time that fails to parse leaves the last slot at 22:00.
     */
    private void getSystemTime() {
        Utils.showLoadingDialog(getActivity());

        AsyncReop.INSTANCE
                .systemTime()
                .enqueue(new Callback<SystemTimeResponse>() {
                    @Override
                    public void onResponse(Call<SystemTimeResponse> call, retrofit2.Response<SystemTimeResponse> systemTimeResponse) {
                        if (systemTimeResponse.body() == null) {
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(getActivity(), "", "SystemTime", "", "", "");
                            return;
                        }
                        SystemTimeResponse response = systemTimeResponse.body();

                        Utils.dismissLoadingDialog();
                        if (response == null) {
                            if (response.getHasAlert() && response.getAlertMessage().length() > 0) {
                                Utils.showErrorDialog(getActivity(), response.getAlertMessage(), "SystemTime", "", response.getOperationCode(), response.getOperationResult());
                            } else {
                                Utils.showErrorDialog(getActivity(), "", "SystemTime", "", response.getOperationCode(), response.getOperationResult());
                            }
                            dSchedule.dismiss();
                            return;
                        }
                        if (response.getResult()) {
                            tpSchedule.setIs24HourView(false);
                            Calendar calClose = Calendar.getInstance();
                            SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.US);
                            int closingHour = 22;
                            int closingMinutes = 0;
                            try {
                                Date date = df.parse(stores[selectedMarker].getClosingTime());
                                calClose.setTime(date);
                                calClose.add(Calendar.MINUTE, -30);
                                closingHour = calClose.get(Calendar.HOUR_OF_DAY);
                                closingMinutes = calClose.get(Calendar.MINUTE);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            final int finalClosingHour = closingHour;
                            final int finalClosingMinutes = closingMinutes;
                            systemTime = Long.parseLong(response.getSystemTime());
                            final Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(systemTime);
                            final int min = calendar.get(Calendar.MINUTE);
                            final int hour = calendar.get(Calendar.HOUR_OF_DAY) + 1;
                            tpSchedule.setCurrentHour(hour);
                            tpSchedule.setCurrentMinute(min);
                            // Same clamping as in the closed-store schedule dialog; here a case
                            // with no slot left (earliest hour one after the latest) also shows a
                            // toast before the dialog closes.
                            tpSchedule.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                                @Override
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
                                        if (minute < min) {
                                            view.setCurrentMinute(min);
                                        }
                                    } else if (hourOfDay == finalClosingHour) {
                                        if (minute > finalClosingMinutes) {
                                            view.setCurrentMinute(finalClosingMinutes);
                                        }
                                    }
                                }
                            });
                        } else if (!"UnAuthorized-Android".equals(response.operationCode)) {
                            // A failed result other than the UnAuthorized-Android code shows the
                            // alert message, or a blank one when the message is empty, and closes
                            // the schedule dialog.
                            if (response.getAlertMessage().isEmpty()) {
                                Utils.showErrorDialog(getActivity(), "", "SystemTime", "", response.getOperationCode(), response.getOperationResult());

                            } else {
                                Utils.showErrorDialog(getActivity(), response.getAlertMessage(), "SystemTime", "", response.getOperationCode(), response.getOperationResult());

                            }
                            dSchedule.dismiss();
                        }
                    }

                    // A network failure dismisses the loading dialog, reports the error and closes
                    // the schedule dialog if it exists.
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
     * Requests live info for one store id and writes it into the popup and the booking dialog. The
     * request is serialised with Gson once, so every error dialog can include it. A closed result
     * hides the popup's book button. An open one stores the waiting count in customerWaiting and
     * shows it in the popup and, in place of the progress bar, in the booking dialog, whose
     * tvEstimatedTimeValue and pbar showBookingDialog must already have bound.
     */
    private void getStoreInformation(String id) {
        StoreInfoRequest request = new StoreInfoRequest(id);
        String requestBodyToString = new Gson().toJson(request);
        AsyncReop.INSTANCE
                .storeInfo(request)
                .enqueue(new Callback<StoreInfoResponse>() {
                    @Override
                    public void onResponse(Call<StoreInfoResponse> call, retrofit2.Response<StoreInfoResponse> systemTimeResponse) {
                        if (systemTimeResponse.body() == null) {
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(requireActivity(), "", "StoreInfo", requestBodyToString, "", "");
                            return;
                        }
                        StoreInfoResponse response = systemTimeResponse.body();
                        if (response == null) {
                            Utils.showErrorDialog(requireActivity(), "", "StoreInfo", requestBodyToString, "", "");
                            return;
                        }
                        if (response.getResult()) {
                            pbLoading.setVisibility(View.GONE);
                            tvEstimatedTime.setVisibility(View.VISIBLE);
                            if (!response.getIsOpen()) {
                                bBookAppointment.setVisibility(View.GONE);
                                tvEstimatedTime.setText("Close Now");
                            } else {
                                bBookAppointment.setVisibility(View.VISIBLE);
                                customerWaiting = response.getCustomersWaiting();
                                tvEstimatedTime.setText(getActivity().getString(R.string.costumerWaiting) + " " + response.getCustomersWaiting());
                                tvEstimatedTimeValue.setText(response.getCustomersWaiting());
                                if (tvEstimatedTimeValue != null) {
                                    if (!customerWaiting.isEmpty()) {
                                        pbar.setVisibility(View.INVISIBLE);
                                        tvEstimatedTimeValue.setVisibility(View.VISIBLE);
                                        tvEstimatedTimeValue.setText(customerWaiting);
                                    }
                                }
                            }
                        } else if (!"UnAuthorized-Android".equals(response.operationCode)) {
                            if (response.getHasAlert() && response.getAlertMessage().length() > 0) {
                                Utils.showErrorDialog(requireActivity(), response.getAlertMessage(), "StoreInfo", requestBodyToString, "", "");
                            } else {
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
     * Saves the booking type before showing the mobile-number dialog, because appointmentReciever
     * later passes this field to makeAppointment when the number comes back.
     */
    void openCustomerMobileNumber(final int position, String type) {
        this.type = type;
        if (getActivity() != null) {
            BookVisitDailog dailog = new BookVisitDailog(getActivity(), type);
            dailog.show();
        }
    }

    /**
     * The barcode dialog currently shown by either openBarcodeDialog variant; cancelAppointment
     * closes it on success, and the back-key handler closes it too.
     */
    Dialog BarcodeDialog;
    ImageView ivClose;
    TextView aboutTitleTV;

    /**
     * Shows a saved booking in a dialog with two Code 128 barcodes of the appointment id, the
     * store details, the date, the booking time, and actions for directions, a reminder, removal
     * and saving the card. It runs only when the field i is non-zero. Booking data comes from o1,
     * the JSON that makeAppointment builds, and store details from response. Dismissing it
     * finishes the activity unless isExpired is true. A missing JSON key throws JSONException,
     * which ends the method with only the parts built so far.
     */
    void openBarcodeDialog(final StoreInfoResponse response, JSONObject o1, final boolean isExpired) {
        try {
            if (i != 0) {
                customerWaiting = o1.optString(Constants.STORE_WAITING_TIME, "");
                final String barcodeValue = o1.getString(Constants.APPOINTMENT_ID);
                final Dialog dialog = BarcodeDialog = new Dialog(getActivity());
                final Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.CENTER);

                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.setContentView(R.layout.book_barcode);
                dialog.setCancelable(true);

                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (!isExpired) {
                            getActivity().finish();

                        }
                    }
                });
                // Back finishes the activity and closes the dialog. Returning true consumes every
                // key, so other keys do nothing while the dialog is open.
                dialog.setOnKeyListener(new Dialog.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode,
                                         KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            getActivity().finish();
                            BarcodeDialog.dismiss();
                        }
                        return true;
                    }
                });
                dialog.show();

                RelativeLayout rlCard = (RelativeLayout) dialog.findViewById(R.id.rlCard);
                ImageView ivBarcodeCard = (ImageView) dialog.findViewById(R.id.ivBarcodeCard);
                TextView tvBuildingCard = (TextView) dialog.findViewById(R.id.tvBuildingCard);
                TextView tvAreaCard = (TextView) dialog.findViewById(R.id.tvAreaCard);
                TextView tvDateCard = (TextView) dialog.findViewById(R.id.tvDateCard);
                TextView tvPleaseScanCard = (TextView) dialog.findViewById(R.id.tvPleaseScanCard);
                TextView tvWaitTimeCard = (TextView) dialog.findViewById(R.id.tvWaitTimeCard);
                TextView tvShopCloseCard = (TextView) dialog.findViewById(R.id.tvShopCloseCard);
                TextView tvMakeSure = (TextView) dialog.findViewById(R.id.tvMakeSureCard);


                tvBuildingCard.setText(response.getName());
                tvAreaCard.setText(response.getAddress());

                // rightNow starts at 20:00 today. A scheduled booking replaces it with the
                // appointment time; for book-now it only feeds the Arabic suffix further down.
                Calendar rightNow = Calendar.getInstance();
                rightNow.set(Calendar.HOUR_OF_DAY, 20);
                rightNow.set(Calendar.MINUTE, 0);
                // Same closing-time formatting as in showBookingDialog, except that the am and pm
                // markers come from string resources and the fallbacks read
                // stores[selectedMarker].
                if (!response.getClosingTime().toLowerCase().contains(getString(R.string.pm)) && !response.getClosingTime().toLowerCase().contains(getString(R.string.am))) {
                    try {
                        SimpleDateFormat displayFormat;
                        SimpleDateFormat parseFormat;
                        if (Localization.isArabic()) {
                            displayFormat = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
                        } else {
                            displayFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                        }
                        parseFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                        ClosingTime = displayFormat.format(parseFormat.parse(response.getClosingTime()));
                        if (Localization.isArabic()) {
                            int NowHour = Integer.parseInt(response.getClosingTime().substring(0, 2));
                            if (NowHour < 12) {
                                ClosingTime += " ص ";
                            } else {
                                ClosingTime += " م ";
                            }
                        }
                    } catch (final ParseException e) {
                        e.printStackTrace();
                        ClosingTime = stores[selectedMarker].getClosingTime();
                    }
                } else {
                    ClosingTime = stores[selectedMarker].getClosingTime();
                }
                tvShopCloseCard.setText(getString(R.string.closedAT) + " " + ClosingTime);
                // Book-now shows the saved waiting count; a scheduled booking shows
                // APPOINTMENT_TIME_FOR_TYPE in 12-hour form, so 15:20 appears as 03:20 PM in
                // English.
                if (o1.getString(Constants.BOOK_TYPE).equalsIgnoreCase(Constants.BOOK_NOW)) {
                    if (!customerWaiting.isEmpty()) {
                        tvWaitTimeCard.setText(getString(R.string.costumerWaiting) + " " + customerWaiting);
                    }
                } else {
                    rightNow.setTimeInMillis(o1.getLong(Constants.APPOINTMENT_TIME_FOR_TYPE));
                    SimpleDateFormat formatter;
                    if (Localization.isArabic()) {
                        formatter = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
                    } else {
                        formatter = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                    }
                    String finalTime = formatter.format(rightNow.getTime());

                    if (Localization.isArabic()) {
                        int NowHour = rightNow.get(Calendar.HOUR_OF_DAY);
                        if (NowHour < 12) {
                            finalTime += " ص ";
                            ClosingTime += " ص ";
                        } else {
                            finalTime += " م ";
                            ClosingTime += " م ";
                        }
                    }
                    tvWaitTimeCard.setText(getString(R.string.tvYourBookingAt) + " " + finalTime);
                }
                Date d = Calendar.getInstance().getTime();
                int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

                // Ordinal suffix for the day of the month
                String suffix;
                // The suffix is wrapped in single quotes so SimpleDateFormat prints it as literal
                // text. Example: day 22 gives 22 % 10 == 2 and the pattern d'nd' MMMM yyyy; day 5
                // falls through to 'th'.
                if(day%10 == 1) {
                    suffix = "'st'";
                }
                else if(day%10 == 2) {
                    suffix = "'nd'";
                }
                else if(day%10 == 3) {
                    suffix = "'rd'";
                }
                else
                    suffix = "'th'";

                // Formats the current date in the default locale, then passes the text through
                // Utils.arabicToEnglish before it is shown.
                SimpleDateFormat sdf = new SimpleDateFormat("d" + suffix + " MMMM yyyy");
                String strDate = sdf.format(d);

                if (Localization.isArabic()) {
                    int NowHour = rightNow.get(Calendar.HOUR_OF_DAY);
                    if (NowHour < 12) {
                        ClosingTime += " ص ";
                    } else {
                        ClosingTime += " م ";
                    }
                }
                tvDateCard.setText(Utils.arabicToEnglish(strDate));

                LinearLayout llRemind = (LinearLayout) dialog.findViewById(R.id.llRemind);
                LinearLayout llDirections = (LinearLayout) dialog.findViewById(R.id.llDirections);
                LinearLayout llRemove = (LinearLayout) dialog.findViewById(R.id.llRemove);
                OoredooButton bSaveAsImage = (OoredooButton) dialog.findViewById(R.id.bSaveAsImage);
                TextView tvDelete = (TextView) dialog.findViewById(R.id.tvDelete);
                OoredooTextViewSizeFit tvDirections = (OoredooTextViewSizeFit) dialog.findViewById(R.id.tvDirections);
                TextView tvReminder = (TextView) dialog.findViewById(R.id.tvReminder);
                TextView tvApprox = (TextView) dialog.findViewById(R.id.tvApprox);
                TextView tvPleaseScan = (TextView) dialog.findViewById(R.id.tvPleaseScan);
                TextView tvBookingInfo = (TextView) dialog.findViewById(R.id.tvBookingInfo);
                TextView tvHeader = (TextView) dialog.findViewById(R.id.tvHeader);
                TextView tvHeader2 = (TextView) dialog.findViewById(R.id.tvHeader2);
                ImageView ivBarcode = (ImageView) dialog.findViewById(R.id.ivBarcode);
                tvHeader.setText(response.getName());
                tvHeader2.setText(response.getAddress());
                if (o1.getString(Constants.BOOK_TYPE).equalsIgnoreCase(Constants.BOOK_NOW)) {
                    if (!customerWaiting.isEmpty()) {
                        tvBookingInfo.setText(getString(R.string.costumerWaiting) + " " + customerWaiting);
                    }
                } else {

                    rightNow.setTimeInMillis(o1.getLong(Constants.APPOINTMENT_TIME_FOR_TYPE));
                    SimpleDateFormat formatter;
                    if (Localization.isArabic()) {
                        formatter = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
                    } else {
                        formatter = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                    }
                    String finalTime = formatter.format(rightNow.getTime());
                    if (Localization.isArabic()) {
                        int NowHour = rightNow.get(Calendar.HOUR_OF_DAY);
                        if (NowHour < 12) {
                            finalTime += " ص ";
                            ClosingTime += " ص ";
                        } else {
                            finalTime += " م ";
                            ClosingTime += " م ";
                        }
                    }
                    tvBookingInfo.setText(getString(R.string.tvYourBookingAt) + " " + finalTime);
                }
                // Encodes the appointment id twice: 200x100 dp for the dialog and 400x200 dp for
                // the card. applyDimension converts dp to pixels, so at a density of 2.0 the card
                // barcode is 800x400 px. A WriterException skips both images and the wiring of the
                // save button.
                try {
                    Bitmap mBitmap = null;
                    int code128width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
                    int code128height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
                    mBitmap = encodeAsBitmap(barcodeValue, BarcodeFormat.CODE_128, code128width, code128height);
                    ivBarcode.setImageBitmap(mBitmap);
                    mBitmap = null;
                    int BitmapWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
                    int BitmapHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
                    mBitmap = encodeAsBitmap(barcodeValue, BarcodeFormat.CODE_128, BitmapWidth, BitmapHeight);
                    ivBarcodeCard.setImageBitmap(mBitmap);
                    // Runs once after the card is laid out: the listener removes itself, takes a
                    // snapshot of the card from the drawing cache into bitmapCard, and names the
                    // output file from the current time with the pattern dMMyyyy'_'kms. Example
                    // for the time part: 9:05:07 gives _957, because k, m and s are not
                    // zero-padded. The save button works only after this, since myPath and
                    // bitmapCard are set here.
                    rlCard.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    rlCard.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                    rlCard.setDrawingCacheEnabled(true);
                                    bitmapCard = rlCard.getDrawingCache();
                                    String root = Environment.getExternalStorageDirectory().toString();
                                    myPath = new File(root, new SimpleDateFormat("dMMyyyy'_'kms", Locale.ENGLISH).format(Calendar.getInstance().getTime()) + ".jpg");
                                    try {
                                        bSaveAsImage.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                try {
                                                    // While storage permission is still needed, requests
                                                    // it with code 6 and leaves saving to
                                                    // onRequestPermissionsResult; otherwise saves at
                                                    // once.
                                                    if (Utils.checkStoragePermission(getActivity())) {
                                                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 6);
                                                    } else {
                                                        saveImage(myPath);
                                                    }
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                } catch (com.google.zxing.WriterException e) {
                    e.printStackTrace();
                }

                // Opens a maps URL through ACTION_VIEW, with the store's latitude and longitude as
                // the destination.
                llDirections.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + response.getLatitude() + "," + response.getLongitude()));
                        startActivity(intent);
                    }
                });

                // Prefills a calendar event from the saved appointment time. Book-now starts 15
                // minutes after that time and ends 45 minutes after, so a 10:00 booking gives
                // 10:15 to 10:45. A scheduled booking starts at the time and ends an hour later. A
                // JSONException stops the adjustments where it happens, and the fields not reached
                // keep their earlier values.
                llRemind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Calendar learnMoreStart = Calendar.getInstance();
                        Calendar learnMoreEnd = Calendar.getInstance();
                        try {
                            learnMoreStart.setTimeInMillis(o1.getLong(Constants.APPOINTMENT_TIME_FOR_TYPE));
                            learnMoreEnd.setTimeInMillis(o1.getLong(Constants.APPOINTMENT_TIME_FOR_TYPE));
                            if (o1.getString(Constants.BOOK_TYPE).equalsIgnoreCase(Constants.BOOK_NOW)) {
                                learnMoreStart.set(Calendar.MINUTE, learnMoreStart.get(Calendar.MINUTE) + 15);
                                learnMoreEnd.set(Calendar.MINUTE, learnMoreEnd.get(Calendar.MINUTE) + 45);
                            } else {
                                learnMoreEnd.set(Calendar.MINUTE, learnMoreEnd.get(Calendar.MINUTE) + 60);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        Intent calIntent = new Intent(Intent.ACTION_EDIT);
                        calIntent.setType("vnd.android.cursor.item/event");
                        calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, learnMoreStart.getTimeInMillis());
                        calIntent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false);
                        calIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, response.getName());
                        calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, learnMoreEnd.getTimeInMillis());
                        calIntent.putExtra(CalendarContract.Events.TITLE, getString(R.string.yourAppointmentAt));
                        startActivity(calIntent);
                    }
                });
                // Asks for confirmation in MyDialog. Confirming while connected calls
                // cancelAppointment, which cancels using the ids saved in SecurePreferences, not
                // this dialog's data.
                llRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final MyDialog MyDialog = new MyDialog(getActivity());
                        MyDialog.init(getResources().getString(R.string.tvRemoveAppointment), "", getResources().getString(R.string.bRemove), getResources().getString(R.string.cancel), getActivity().getResources().getColor(R.color.grey_text_middle),
                                Color.WHITE, getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.white), getActivity().getResources().getColor(R.color.white),
                                getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.white), 1);
                        MyDialog.show();
                        MyDialog.getNoButton().setButtonShape(1, 1, getActivity().getResources().getColor(R.color.colorPrimary), getActivity().getResources().getColor(R.color.white), true);
                        MyDialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MyDialog.dismiss();
                                if (Utils.isConnectingToInternet(getActivity())) {
                                    cancelAppointment();
                                }
                            }

                        });
                        MyDialog.getNoButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MyDialog.dismiss();
                            }
                        });
                    }
                });
                if (isExpired) {
                    showBookExpired(response.getName());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void showBookExpired(String branchName) {
    }

    /**
     * Both are set by the card layout listener. saveImage and the code 6 permission result need
     * them, and saveImage does nothing while bitmapCard is null.
     */
    File myPath = null;
    Bitmap bitmapCard;

    /**
     * Writes bitmapCard as a JPEG at quality 100 to file, flushing it and closing the stream even
     * if compression throws, then broadcasts a media scan for the file URI so the media store
     * picks it up. The toast appears before the write, and an IOException from opening the file
     * goes to the caller.
     */
    void saveImage(File file) throws IOException {
        if (bitmapCard != null) {
            fos = new FileOutputStream(file);
            try {
                Toast.makeText(getActivity(), getString(R.string.imageSaved), Toast.LENGTH_SHORT).show();
                bitmapCard.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
        }
    }

    /**
     * Shows a new booking. When i is 0, it pops the back stack and, only when the screen was
     * opened from quick access, adds a BarcodeQueuingFragment carrying the store, barcode, type,
     * closing time, appointment time and waiting count, then returns. Otherwise it builds the same
     * barcode dialog as the saved-booking variant from fields instead of JSON, and dismissing it
     * always finishes the activity.
     */
    void openBarcodeDialog(final int position, final String barcodeValue, final String type) {
        Bitmap mBitmap;
        if (i == 0) {
            getActivity().getSupportFragmentManager().popBackStack();
            BarcodeQueuingFragment barcodeQueuingFragment = new BarcodeQueuingFragment();
            Bundle bundle = new Bundle();
            bundle.putString(Constants.STORE_TYPE, type);
            bundle.putString(Constants.STORE_CLOSING_TIME, ClosingTime);
            bundle.putSerializable(Constants.STORE_KEY, stores[selectedMarker]);
            bundle.putInt(Constants.BOOK_TYPE, 1);
            bundle.putString(Constants.STORE_BARCODE_KEY, barcodeValue);
            bundle.putLong(Constants.STORE_APPOINTMENT_TIME_KEY, appointmentTime);
            bundle.putString(Constants.STORE_CUSTOMER, customerWaiting);
            barcodeQueuingFragment.setArguments(bundle);
            if (CommonQuickAccessActivity.Companion.isFromQuickAccess()) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.content_quick_access, barcodeQueuingFragment)
                        .addToBackStack(null).commit();
            }
            return;
        }
        final Dialog dialog = BarcodeDialog = new Dialog(getActivity());
        final Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.book_barcode);
        dialog.setCancelable(true);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                getActivity().finish();

            }
        });
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().finish();
                    BarcodeDialog.dismiss();
                }
                return true;
            }
        });
        dialog.show();
        final RelativeLayout rlCard = (RelativeLayout) dialog.findViewById(R.id.rlCard);
        ImageView ivBarcodeCard = (ImageView) dialog.findViewById(R.id.ivBarcodeCard);
        TextView tvBuildingCard = (TextView) dialog.findViewById(R.id.tvBuildingCard);
        TextView tvAreaCard = (TextView) dialog.findViewById(R.id.tvAreaCard);
        TextView tvDateCard = (TextView) dialog.findViewById(R.id.tvDateCard);
        TextView tvPleaseScanCard = (TextView) dialog.findViewById(R.id.tvPleaseScanCard);
        TextView tvWaitTimeCard = (TextView) dialog.findViewById(R.id.tvWaitTimeCard);
        TextView tvShopCloseCard = (TextView) dialog.findViewById(R.id.tvShopCloseCard);
        TextView tvMakeSure = (TextView) dialog.findViewById(R.id.tvMakeSureCard);
        OoredooTextView tvDate = (OoredooTextView) dialog.findViewById(R.id.dateTV);
        OoredooTextView customerWaiting = (OoredooTextView) dialog.findViewById(R.id.customerWaiting);
        OoredooTextView closeTV = (OoredooTextView) dialog.findViewById(R.id.closeTV);


        tvBuildingCard.setText(stores[selectedMarker].getName());
        tvAreaCard.setText(stores[selectedMarker].getAddress());

        // rightNow starts at 20:00 today; only a scheduled booking replaces it with
        // appointmentTime.
        Calendar rightNow = Calendar.getInstance();
        rightNow.set(Calendar.HOUR_OF_DAY, 20);
        rightNow.set(Calendar.MINUTE, 0);
        tvShopCloseCard.setText(getString(R.string.closedAT) + " " + ClosingTime);
        if (type.equalsIgnoreCase(Constants.BOOK_NOW)) {
            if (customerWaiting != null) {
                tvWaitTimeCard.setText(getString(R.string.costumerWaiting) + " " + customerWaiting);
            }
        } else {
            rightNow.setTimeInMillis(appointmentTime);
            SimpleDateFormat formatter;
            if (Localization.isArabic()) {
                formatter = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
            } else {
                formatter = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            }
            String finalTime = formatter.format(rightNow.getTime());
            tvWaitTimeCard.setText(getResources().getString(R.string.tvYourBookingAt) + " " + finalTime);
        }
        final Date d = Calendar.getInstance().getTime();
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Ordinal suffix for the day of the month
        String suffix;
        // Same quoting as in the saved-booking dialog; for example, day 3 gives the pattern d'rd'
        // MMMM yyyy.
        if(day%10 == 1) {
            suffix = "'st'";
        }
        else if(day%10 == 2) {
            suffix = "'nd'";
        }
        else if(day%10 == 3) {
            suffix = "'rd'";
        }
        else
            suffix = "'th'";

        SimpleDateFormat sdf = new SimpleDateFormat("d" + suffix + " MMMM yyyy");
        String strDate = sdf.format(d);
        tvDateCard.setText(Utils.arabicToEnglish(strDate));
        final LinearLayout llRemind = (LinearLayout) dialog.findViewById(R.id.llRemind);
        LinearLayout llDirections = (LinearLayout) dialog.findViewById(R.id.llDirections);
        LinearLayout llRemove = (LinearLayout) dialog.findViewById(R.id.llRemove);
        OoredooButton bSaveAsImage = (OoredooButton) dialog.findViewById(R.id.bSaveAsImage);
        OoredooTextViewSizeFit tvDelete = (OoredooTextViewSizeFit) dialog.findViewById(R.id.tvDelete);
        OoredooTextViewSizeFit tvDirections = (OoredooTextViewSizeFit) dialog.findViewById(R.id.tvDirections);
        OoredooTextViewSizeFit tvReminder = (OoredooTextViewSizeFit) dialog.findViewById(R.id.tvReminder);
        OoredooTextView tvApprox = (OoredooTextView) dialog.findViewById(R.id.tvApprox);
        OoredooTextView tvPleaseScan = (OoredooTextView) dialog.findViewById(R.id.tvPleaseScan);
        TextView tvHeader = (OoredooTextView) dialog.findViewById(R.id.tvHeader);
        TextView tvHeader2 = (OoredooTextView) dialog.findViewById(R.id.tvHeader2);
        TextView tvBookingInfo = (TextView) dialog.findViewById(R.id.tvBookingInfo);
        ImageView ivBarcode = (ImageView) dialog.findViewById(R.id.ivBarcode);
        tvHeader.setText(stores[selectedMarker].getName());
        tvHeader2.setText(stores[selectedMarker].getAddress());
        if (type.equalsIgnoreCase(Constants.BOOK_NOW)) {
            tvBookingInfo.setText(getString(R.string.costumerWaiting) + " " + customerWaiting);
        } else {
            rightNow.setTimeInMillis(appointmentTime);
            SimpleDateFormat formatter;
            if (Localization.isArabic()) {
                formatter = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
            } else {
                formatter = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            }
            String finalTime = formatter.format(rightNow.getTime());
            if (Localization.isArabic()) {
                int NowHour = rightNow.get(Calendar.HOUR_OF_DAY);
                if (NowHour < 12) {
                    finalTime += " ص ";
                    ClosingTime += " ص ";
                } else {
                    finalTime += " م ";
                    ClosingTime += " م ";
                }
            }
            tvBookingInfo.setText(getString(R.string.tvYourBookingAt) + " " + finalTime);
        }
        // Same two barcode sizes, and the same one-time card snapshot that enables the save
        // button, as in the saved-booking dialog.
        try {
            mBitmap = null;
            int code128width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
            int code128height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
            mBitmap = encodeAsBitmap(barcodeValue, BarcodeFormat.CODE_128, code128width, code128height);
            ivBarcode.setImageBitmap(mBitmap);
            mBitmap = null;
            int BitmapWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
            int BitmapHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
            mBitmap = encodeAsBitmap(barcodeValue, BarcodeFormat.CODE_128, BitmapWidth, BitmapHeight);
            ivBarcodeCard.setImageBitmap(mBitmap);
            rlCard.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            rlCard.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            rlCard.setDrawingCacheEnabled(true);
                            bitmapCard = rlCard.getDrawingCache();
                            String root = Environment.getExternalStorageDirectory().toString();
                            myPath = new File(root, new SimpleDateFormat("dMMyyyy'_'kms", Locale.ENGLISH).format(Calendar.getInstance().getTime()) + ".jpg");
                            try {
                                bSaveAsImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            if (Utils.checkStoragePermission(getActivity())) {
                                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 6);
                                            } else {
                                                saveImage(myPath);
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

        } catch (com.google.zxing.WriterException e) {
            e.printStackTrace();
        }
        // Uses stores[position], while the rest of this dialog reads selectedMarker;
        // makeAppointment passes selectedMarker as position, so both point at the same store.
        llDirections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + stores[position].getLatitude() + "," + stores[position].getLongitude()));
                startActivity(intent);
            }
        });

        // Book-now prefills an event from 30 minutes before now to 30 minutes after, so a booking
        // at 10:00 gives 09:30 to 10:30. A scheduled booking uses appointmentTime for both start
        // and end, and an appointmentTime of 0 leaves both at the current time.
        llRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar learnMoreStart = Calendar.getInstance();
                Calendar learnMoreEnd = Calendar.getInstance();
                if (type.equalsIgnoreCase(Constants.BOOK_NOW)) {
                    learnMoreStart.set(Calendar.MINUTE, learnMoreStart.get(Calendar.MINUTE) - 30);
                    learnMoreEnd.set(Calendar.MINUTE, learnMoreEnd.get(Calendar.MINUTE) + 30);
                } else if (appointmentTime != 0) {
                    learnMoreStart.setTimeInMillis(appointmentTime);
                    learnMoreEnd.setTimeInMillis(appointmentTime);
                }
                Intent calIntent = new Intent(Intent.ACTION_EDIT);
                calIntent.setType("vnd.android.cursor.item/event");
                calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, learnMoreStart.getTimeInMillis());
                calIntent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false);
                calIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, stores[selectedMarker].getName());
                calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, learnMoreEnd.getTimeInMillis());
                calIntent.putExtra(CalendarContract.Events.TITLE, getString(R.string.yourAppointmentAt));
                startActivity(calIntent);
            }
        });

    }


    /**
     * Booking type, BOOK_NOW or BOOK_SCHEDULE, saved by openCustomerMobileNumber and read when the
     * mobile-number broadcast arrives.
     */
    String type;

    /**
     * Display form of the selected store's closing time. showBookingDialog and the saved-booking
     * dialog set it, Arabic suffixes may be appended to it afterwards, and it is passed on to
     * BarcodeQueuingFragment.
     */
    String ClosingTime = "";

    /**
     * Books stores[selectedMarker] for the given mobile number. Book-now sends an empty time; a
     * scheduled booking sends appointmentTime formatted with kk':'mm, where kk runs from 1 to 24,
     * so 14:05 stays 14:05 and midnight becomes 24:00. On success it builds a JSON record of the
     * store, appointment id, type and time, saves it together with the store id, appointment id
     * and current time in SecurePreferences, and opens the barcode view.
     */
    private void makeAppointment(String mobileNumber, final String type) {
        MakeAppointmentRequest response = null;
        if (type.equalsIgnoreCase(Constants.BOOK_NOW)) {
            response = new MakeAppointmentRequest(String.valueOf(stores[selectedMarker].getStoreId()), "0", "", mobileNumber);

        } else {
            Calendar rightNow = Calendar.getInstance();
            rightNow.setTimeInMillis(appointmentTime);
            SimpleDateFormat formatter = new SimpleDateFormat("kk':'mm", Locale.ENGLISH);
            response = new MakeAppointmentRequest(String.valueOf(stores[selectedMarker].getStoreId()), String.valueOf(0), formatter.format(rightNow.getTime()), mobileNumber);
        }

        Utils.showLoadingDialog(getActivity());
        String requestBodyToString = new Gson().toJson(response);
        AsyncReop.INSTANCE
                .makeAppointment(response)
                .enqueue(new Callback<MakeAppointmentResponse>() {
                    @Override
                    public void onResponse(Call<MakeAppointmentResponse> call, retrofit2.Response<MakeAppointmentResponse> makeAppointmentResponse) {
                        if (makeAppointmentResponse.body() == null) {
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(requireActivity(), "", "MakeAppointment", requestBodyToString, "", "");
                            return;
                        }
                        MakeAppointmentResponse response = makeAppointmentResponse.body();
                        Utils.dismissLoadingDialog();
                        if (response == null) {
                            Utils.showErrorDialog(requireActivity(), "", "MakeAppointment", requestBodyToString, "", "");
                            return;
                        } else {
                            if (response.getResult()) {
                                JSONObject o1 = new JSONObject();
                                try {
                                    o1.put(Constants.STORE_ID, String.valueOf(stores[selectedMarker].getStoreId()));
                                    o1.put(Constants.APPOINTMENT_ID, response.getAppointmentId());
                                    o1.put(Constants.STORE_TITLE, stores[selectedMarker].getName());
                                    o1.put(Constants.STORE_ADDRESS, stores[selectedMarker].getAddress());
                                    o1.put(Constants.STORE_LAT, stores[selectedMarker].getLatitude());
                                    o1.put(Constants.STORE_LNG, stores[selectedMarker].getLongitude());
                                    o1.put(Constants.BOOK_TYPE, type);
                                    if (type.equalsIgnoreCase(Constants.BOOK_NOW)) {
                                        // Book-now records the current moment as the appointment
                                        // time together with the waiting count; a scheduled
                                        // booking records appointmentTime.
                                        o1.put(Constants.APPOINTMENT_TIME_FOR_TYPE, Calendar.getInstance().getTimeInMillis());
                                        o1.put(Constants.STORE_WAITING_TIME, customerWaiting);
                                    } else {
                                        o1.put(Constants.APPOINTMENT_TIME_FOR_TYPE, appointmentTime);

                                    }
                                    // Each key goes through its own editor and is committed
                                    // synchronously; the saved STORE_ID and APPOINTMENT_ID are
                                    // what getStoreInformationAfterBooking and cancelAppointment
                                    // read back.
                                    new SecurePreferences(getActivity()).edit().putString(Constants.STORE_ID, String.valueOf(stores[selectedMarker].getStoreId())).commit();
                                    new SecurePreferences(getActivity()).edit().putString(Constants.APPOINTMENT_ID, response.getAppointmentId()).commit();
                                    new SecurePreferences(getActivity()).edit().putLong(Constants.APPOINTMENT_TIME, System.currentTimeMillis()).commit();
                                    new SecurePreferences(getActivity()).edit().putString(Constants.STORE_INFORMATION, o1.toString()).commit();
                                    openBarcodeDialog(selectedMarker, response.getAppointmentId(), type);
                                } catch (JSONException e) {
                                    e.printStackTrace();

                                }
                            } else if (!"UnAuthorized-Android".equals(response.operationCode)) {
                                if (response.getHasAlert()) {
                                    if (response.getAlertMessage().isEmpty()) {
                                        Utils.showErrorDialog(requireActivity(), "", "MakeAppointment", requestBodyToString, "", "");
                                    } else {
                                        Utils.showErrorDialog(requireActivity(), response.getAlertMessage(), "MakeAppointment", requestBodyToString, "", "");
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
     * Cancels the booking saved in SecurePreferences, sending the store id and appointment id, or
     * empty strings when they are absent. On success it clears the saved booking, goes back,
     * closes the barcode dialog, shows the server's message and reloads the stores with openDialog
     * true so the map focuses a store again.
     */
    private void cancelAppointment() {
        Utils.showLoadingDialog(getActivity());
        CancelAppointmentRequest request = new CancelAppointmentRequest(new SecurePreferences(getActivity()).getString(Constants.STORE_ID, ""), new SecurePreferences(getActivity()).getString(Constants.APPOINTMENT_ID, ""));
        String requestBodyToString = new Gson().toJson(request);
        AsyncReop.INSTANCE
                .cancelAppointment(request)
                .enqueue(new Callback<CancelAppointmentResponse>() {
                    @Override
                    public void onResponse(Call<CancelAppointmentResponse> call, retrofit2.Response<CancelAppointmentResponse> cancelAppointmentResponse) {
                        if (cancelAppointmentResponse.body() == null) {
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(requireActivity(), "", "CancelAppointment", requestBodyToString, "", "");
                            return;
                        }
                        CancelAppointmentResponse response = cancelAppointmentResponse.body();
                        Utils.dismissLoadingDialog();
                        if (response == null) {
                            Utils.showErrorDialog(requireActivity(), "", "CancelAppointment", requestBodyToString, "", "");
                            return;
                        } else {
                            // deleteBookingInfo runs before the back navigation, so the saved keys
                            // are already gone by the time any other screen resumes.
                            if (response.getResult()) {
                                deleteBookingInfo();
                                getActivity().onBackPressed();
                                if (BarcodeDialog != null) {
                                    if (BarcodeDialog.isShowing()) {
                                        BarcodeDialog.dismiss();
                                    }
                                }
                                Utils.showSuccessDialog(getActivity(), response.getAlertMessage());
                                new StoreAsyncTask(true).execute();
                            } else if (!"UnAuthorized-Android".equals(response.operationCode)) {
                                if (response.getHasAlert()) {
                                    if (response.getAlertMessage().isEmpty()) {
                                        Utils.showErrorDialog(requireActivity(), "", "CancelAppointment", requestBodyToString, "", "");
                                    } else {
                                        Utils.showErrorDialog(requireActivity(), response.getAlertMessage(), "CancelAppointment", requestBodyToString, "", "");
                                    }
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<CancelAppointmentResponse> call, Throwable t) {
                        Utils.dismissLoadingDialog();
                        Utils.showErrorDialog(getActivity(), "", "CancelAppointment", requestBodyToString, "", "");
                    }
                });

    }

    /**
     * Display size in pixels, recorded by continueBuildingMap.
     */
    Point size;

    /**
     * Renders contents as a barcode bitmap of the requested size using ZXing. A null input, or
     * contents the format rejects with IllegalArgumentException, returns null, and setImageBitmap
     * then shows no image. The bit matrix is copied row by row into a pixel array, black for set
     * modules and white otherwise, and then into an ARGB_8888 bitmap. Example: a 400x200 matrix
     * fills 80,000 ints, with pixel (x, y) at index y*400 + x.
     */
    Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int img_width, int img_height) throws com.google.zxing.WriterException {
        String contentsToEncode = contents;
        if (contentsToEncode == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;
        String encoding = guessAppropriateEncoding(contentsToEncode);
        if (encoding != null) {
            hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }

        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result = null;
        try {

            result = writer.encode(contentsToEncode, format, img_width, img_height, hints);
        } catch (IllegalArgumentException iae) {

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
     * Returns UTF-8 as soon as a character lies above U+00FF, outside the ISO-8859-1 range;
     * otherwise returns null, so no character-set hint is passed and ZXing uses its default.
     * Example: a purely numeric appointment id gets no hint.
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
     * Removes the four keys that makeAppointment writes, each through its own editor and
     * synchronous commit.
     */
    void deleteBookingInfo() {
        new SecurePreferences(getActivity()).edit().remove(Constants.STORE_INFORMATION).commit();
        new SecurePreferences(getActivity()).edit().remove(Constants.STORE_ID).commit();
        new SecurePreferences(getActivity()).edit().remove(Constants.APPOINTMENT_ID).commit();
        new SecurePreferences(getActivity()).edit().remove(Constants.APPOINTMENT_TIME).commit();

    }

    /**
     * Spinner inside the store popup, bound when the popup is created.
     */
    ProgressBar pbLoading;
    /**
     * Recomputed in showBookingDialog only when a location is known.
     */
    boolean allClosed = false;
    /**
     * Index into the sorted stores of the store getNearestStore centres on. The nearest-open
     * controls move it forward, and a click on the nearest store's marker resets it to 0.
     */
    int skip = 0;
    /**
     * openDialog of the StoreAsyncTask whose refresh runs through getStores.
     */
    boolean storesOpenDialog = false;

    /**
     * Centres the map on stores[skip] at the store zoom, marks that store as selected and, once
     * the popup exists, opens its booking dialog flagged as nearest. It reads the skip field, not
     * a parameter, so callers set skip first; the array must have at least skip + 1 entries with
     * parseable coordinates.
     */
    void getNearestStore(OoredooStore[] stores) {

        LatLng nearestLatLng = new LatLng(Double.parseDouble(stores[skip].getLatitude()),
                Double.parseDouble(stores[skip].getLongitude()));
        int oldSkip = skip;
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(nearestLatLng)
                .zoom(zoom)
                .build();
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        selectedMarker = oldSkip;
        if (popupWindow != null) {
            showBookingDialog(oldSkip, true);
        }

    }

    /**
     * Asks the public Distance Matrix web service, in one request, for distances from myLocation
     * to every store in the passed array, then centres the map on the closest reachable one.
     * doInBackground runs off the main thread, so only onPostExecute touches the map and dialogs.
     */
    class getNearestLocation extends AsyncTask<OoredooStore[], Void, JSONObject> {
        @Override
        protected JSONObject doInBackground(OoredooStore[]... params) {
            String ORIGIN = myLocation.latitude + "," + myLocation.longitude;
            String s = "https://maps.googleapis.com/maps/api/distancematrix/json?origins=" + ORIGIN + "&destinations=";
            JSONParser jsonParser = new JSONParser();
            String destinations = "";
            // Joins destinations as lat,lng pairs separated by a pipe, with no pipe after the
            // last, e.g. two stores give lat1,lng1|lat2,lng2, and the whole list is URL-encoded.
            for (int i = 0; i < params[0].length; i++) {
                destinations += params[0][i].getLatitude() + "," + params[0][i].getLongitude() + (i == params[0].length - 1 ? "" : "|");
            }
            try {
                s += URLEncoder.encode(destinations, "utf-8");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            JSONObject jo = jsonParser.getJSONFromUrl(s);
            return jo;
        }

        @Override
        protected void onPostExecute(final JSONObject o) {
            super.onPostExecute(o);
            Utils.dismissLoadingDialog();
            // Reads rows[0].elements when the top-level status is ok and considers only elements
            // whose own status is ok, keeping the smallest distance value in metres and its index.
            // That index is used on the stores field, so the array passed in must be stores itself
            // for the position to match. A response without rows throws JSONException and leaves
            // the camera where it is.
            if (o != null) {
                try {
                    JSONArray array1 = o.getJSONArray("rows");
                    JSONObject object1 = array1.getJSONObject(0);
                    JSONArray array = object1.getJSONArray("elements");
                    int minPos = -1;
                    int minProgramName = -1;
                    if (o.getString("status").toLowerCase().equalsIgnoreCase("ok")) {
                        for (int j = 0; j < array.length(); j++) {
                            if (array.getJSONObject(j).getString("status").toLowerCase().equalsIgnoreCase("ok")) {
                                if (minProgramName == -1) {
                                    minProgramName = array.getJSONObject(0).getJSONObject("distance").getInt("value");
                                    minPos = 0;
                                } else {
                                    if (minProgramName > array.getJSONObject(j).getJSONObject("distance").getInt("value")) {
                                        minProgramName = array.getJSONObject(j).getJSONObject("distance").getInt("value");
                                        minPos = j;
                                    }
                                }
                            }
                        }
                    }
                    if (minProgramName != -1 && minPos != -1) {
                        LatLng coordinateStore = new LatLng(
                                Double.parseDouble(stores[minPos].getLatitude()),
                                Double.parseDouble(stores[minPos].getLongitude()));
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(coordinateStore)
                                .zoom(zoom)
                                .build();
                        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Loads the store list on a background thread from the in-memory repository. When the
     * repository reports forceUpdate, doInBackground hands the work to getStores, a Retrofit call
     * that completes on its own, and leaves response null, so onPostExecute only closes the
     * loading dialog. Otherwise the cached response is processed in onPostExecute. openDialog
     * decides whether the map then focuses a store.
     */
    public class StoreAsyncTask extends AsyncTask<Void, Void, Void> {
        StoreListResponse response;
        boolean openDialog;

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
                if (RepositoriesInjector
                        .inMemoryStoreLocations()
                        .forceUpdate()) {
                    // Copied into the field just before getStores runs, so the callback created
                    // there picks up this task's openDialog.
                    storesOpenDialog = openDialog;
                    getStores();
                } else {
                    response = RepositoriesInjector.inMemoryStoreLocations()
                            .loadCachedResponse();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void voids) {
            super.onPostExecute(voids);
            Utils.dismissLoadingDialog();
            // Same handling as the getStores callback, except that only the five listed operation
            // codes stop processing; a cached response is not checked for the UnAuthorized-Android
            // code.
            if (response != null) {
                try {

                    if ("1000".equalsIgnoreCase(response.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                    } else if ("1001".equalsIgnoreCase(response.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                    } else if ("1002".equalsIgnoreCase(response.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                    } else if ("1003".equalsIgnoreCase(response.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                    } else if ("1004".equalsIgnoreCase(response.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                        ((Application) getActivity().getApplication()).init();
                    } else {
                        RepositoriesInjector.inMemoryStoreLocations()
                                .cacheResponse(response);
                        stores = response.getOoredooStores();
                        ArrayList<OoredooStore> arr = new ArrayList<>();
                        for (int i = 0; i < stores.length; i++) {
                            if (stores[i].getAppointmentPossible()) {
                                arr.add(stores[i]);
                            }
                        }
                        stores = null;
                        stores = new OoredooStore[arr.size()];
                        for (int i = 0; i < arr.size(); i++) {
                            stores[i] = arr.get(i);
                        }
                        ArrayList<String> locations = new ArrayList<>();
                        for (int i = 0; i < stores.length; i++) {
                            if (stores[i].getLongitude() == null || stores[i].getLatitude() == null
                                    || stores[i].getLongitude().equalsIgnoreCase("") || stores[i].getLatitude().equalsIgnoreCase("")) {
                                stores[i].setLatitude("0.0");
                                stores[i].setLongitude("0.0");
                            }
                            locations.add(stores[i].getName());
                        }
                        // Same distance ordering as in getStores. Marker snippets and the
                        // nearest-store index depend on it, so it has to run before the markers
                        // are created.
                        if (myLocation != null) {
                            Arrays.sort(stores, new Comparator<OoredooStore>() {
                                @Override
                                public int compare(final OoredooStore object1, final OoredooStore object2) {

                                    float result1[] = new float[1];
                                    float result2[] = new float[1];
                                    try {
                                        Location.distanceBetween(myLocation.latitude, myLocation.longitude,
                                                Double.parseDouble(object1.getLatitude()), Double.parseDouble(object1.getLongitude()), result1);
                                        Location.distanceBetween(myLocation.latitude, myLocation.longitude,
                                                Double.parseDouble(object2.getLatitude()), Double.parseDouble(object2.getLongitude()), result2);
                                    } catch (NumberFormatException e) {
                                        Location.distanceBetween(myLocation.latitude, myLocation.longitude,
                                                0, 0, result1);
                                        Location.distanceBetween(myLocation.latitude, myLocation.longitude,
                                                0, 0, result2);
                                    }
                                    return Float.valueOf(result1[0]).compareTo(result2[0]);
                                }
                            });
                        }

                        // Same keyboard-hiding rows and search wiring as in getStores; item clicks
                        // again find the store by name, because the adapter keeps the order from
                        // before the sort.
                        ArrayAdapter<String> theAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, locations) {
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
                        actvStores.setAdapter(theAdapter);
                        actvStores.setThreshold(0);
                        actvStores.requestFocus();
                        actvStores.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                actvStores.showDropDown();
                                if (popupWindow != null) {
                                    if (popupWindow.isShowing()) {
                                        popupWindow.dismiss();
                                    }
                                }


                            }
                        });
                        actvStores.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                for (int i = 0; i < stores.length; i++) {
                                    if (((String) parent.getItemAtPosition(position)).equalsIgnoreCase(stores[i].getName())) {
                                        LatLng coordinateStore = new LatLng(
                                                Double.parseDouble(!stores[i].getLatitude().isEmpty() ? stores[i].getLatitude() : "0.0"),
                                                Double.parseDouble(!stores[i].getLongitude().isEmpty() ? stores[i].getLongitude() : "0.0"));

                                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                                .target(coordinateStore)
                                                .zoom(zoom)
                                                .build();
                                        selectedMarker = i;
                                        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                        tvEstimatedTime.setVisibility(View.INVISIBLE);
                                        showBookingDialog(i, false);
                                    }
                                }
                                Utils.hideSoftKeyboard(getActivity());

                            }
                        });
                        try {
                            storeMarkers = new ArrayList<Marker>();
                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
                            popupView = inflater.inflate(R.layout.queueing_nearest_location, null);
                            popupWindow = new PopupWindow(
                                    popupView,
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            RelativeLayout rlMain = (RelativeLayout) popupView.findViewById(R.id.rlMain);
                            pbLoading = (ProgressBar) popupView.findViewById(R.id.pbLoading);
                            tvLocation = (OoredooTextView) popupView.findViewById(R.id.tvLocation);
                            tvEstimatedTime = (TextView) popupView.findViewById(R.id.tvEstimatedTime);
                            tvNearest = (OoredooTextView) popupView.findViewById(R.id.tvNearest);
                            bBookAppointment = (OoredooButton) popupView.findViewById(R.id.bBookAppointment);
                            bBookAppointment.setVisibility(View.VISIBLE);
                            if (popupWindow != null) {
                                if (popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                }

                            }

                            // Same marker loop as in getStores: the snippet carries the store
                            // index, one shared click listener serves all markers, and distance
                            // ends up holding the haversine value for the last store.
                            for (int i = 0; i < stores.length; i++) {
                                if (!stores[i].getLatitude().isEmpty() && !stores[i].getLongitude().isEmpty()) {
                                    double lati = Double.parseDouble(stores[i].getLatitude());
                                    double lng = Double.parseDouble(stores[i].getLongitude());
                                    LatLng coordinateCurrent = new LatLng(lati, lng);
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(coordinateCurrent);
                                    markerOptions.title(stores[i].getName());
                                    String str = stores[i].getName().trim();
                                    markerOptions.snippet("" + i);
                                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.shop));
                                    storeMarkers.add(map.addMarker(markerOptions));

                                    map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                                        @Override
                                        public boolean onMarkerClick(final Marker marker) {
                                            CameraPosition cameraPosition = new CameraPosition.Builder()
                                                    .target(marker.getPosition())
                                                    .zoom(zoom)
                                                    .build();
                                            map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                            tvLocation.setText(marker.getTitle());
                                            tvEstimatedTime.setText(marker.getSnippet());
                                            if (storeNearestPosition == Integer.parseInt(marker.getSnippet())) {
                                                skip = 0;
                                            }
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
                                            if (popupWindow != null) {
                                                if (popupWindow.isShowing()) {
                                                    popupWindow.dismiss();
                                                }
                                            }
                                        }
                                    });

                                    if (myLocation != null) {
                                        currentLocation = new Location("A");
                                        currentLocation.setLatitude(gps.getLatitude());
                                        currentLocation.setLongitude(gps.getLongitude());
                                        storeLocation = new Location("point B");
                                        storeLocation.setLatitude(lati);
                                        storeLocation.setLongitude(lng);

                                        float dLat = (float) Math.toRadians(storeLocation.getLatitude() - currentLocation.getLatitude());
                                        float dLon = (float) Math.toRadians(storeLocation.getLongitude() - currentLocation.getLongitude());

                                        float a = (float) (Math.sin(dLat / 2) * Math.sin(dLat / 2)
                                                + Math.cos(Math.toRadians(currentLocation.getLatitude()))
                                                * Math.cos(Math.toRadians(storeLocation.getLatitude()))
                                                * Math.sin(dLon / 2) * Math.sin(dLon / 2));
                                        float c = (float) (2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
                                        // Earth radius in kilometres
                                        float d = 6371 * c;
                                        distance = d;
                                    }

                                }
                            }
                            // Same camera choice as in getStores: an explicit STORE_ID first,
                            // otherwise the nearest store when a location is known, otherwise the
                            // fixed overview at zoom 9.
                            if (openDialog) {
                                if (getArguments().containsKey(Constants.STORE_ID)) {
                                    if (getArguments().getInt(Constants.STORE_ID, -1) != -1) {
                                        goToStore(getArguments().getInt(Constants.STORE_ID));
                                    }
                                } else {
                                    if (myLocation != null) {
                                        skip = 0;
                                        getNearestStore(stores);
                                    } else {
                                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                                .target(new LatLng(25.266553, 51.553539))
                                                .zoom(9)
                                                .build();
                                        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                    }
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
     * Registers the receiver for the sendMobileNumber action as not exported to other apps;
     * onPause unregisters it, so the receiver is registered only while the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        IntentFilter screenFilter = new IntentFilter("sendMobileNumber");
        ContextCompat.registerReceiver(getActivity(), appointmentReciever, screenFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    /**
     * Closes the popup, then unregisters the receiver that onResume registered, before the base
     * pause.
     */
    @Override
    public void onPause() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        getActivity().unregisterReceiver(appointmentReciever);
        super.onPause();
    }

    /**
     * Checked by both openBarcodeDialog variants: with 0, a new booking goes to
     * BarcodeQueuingFragment and the saved-booking dialog does not open; any other value shows the
     * dialogs in this fragment.
     */
    int i = 0;
    /**
     * Handles the sendMobileNumber broadcast: reads the etMobileNumber extra and books using the
     * type saved earlier by openCustomerMobileNumber.
     */
    BroadcastReceiver appointmentReciever = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.i("Receiver", "Broadcast received: " + action);
            if (action.equals("sendMobileNumber")) {
                String mobileNumber = intent.getStringExtra("etMobileNumber");
                makeAppointment(mobileNumber, type);
            }
        }
    };

    /**
     * Cleared by the first showBookingDialog call for an open store; after that, no dialog uses
     * the nearest label.
     */
    boolean firstTime = true;
    /**
     * Time picker of the schedule dialog currently open; it is reassigned every time a schedule
     * dialog is built.
     */
    TimePicker tpSchedule;
    Long appointmentTimeLong;
    /**
     * Epoch milliseconds of the picked slot, set when a time is confirmed; makeAppointment, the
     * barcode views and the reminder read it.
     */
    long appointmentTime = 0;
    /**
     * Server time in milliseconds from the last successful getSystemTime.
     */
    Long systemTime;
    /**
     * True when a closed store can still be scheduled today, as decided from the server time.
     */
    boolean closedButSchedule = false;
    /**
     * Schedule dialog, kept in a field so the server-time callbacks can close it on errors.
     */
    Dialog dSchedule;
}
