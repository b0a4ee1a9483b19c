/*
 * Shows shops and self-service machines as markers on a Google map; tapping a marker opens a
 * dialog, and the dialog can open a details screen. Inflating the layout requests the map
 * asynchronously. Once the map is ready, the checkboxes are styled, location permission is
 * checked, and getMyLocation centres the camera. When online, getMyLocation starts two loads: the
 * SSM list over the network, and the store list from cache or network. Each load, on a code
 * outside the specially handled set, installs a listener on its checkbox that draws that layer's
 * markers, records each marker's distance from the device under its "lat,lng" snippet, and sets
 * the marker-click handler. After a usable store list the shops box is checked, which draws that
 * layer, while unchecking either box clears the map and redraws the other layer if it is still
 * checked.
 */
package qa.ooredoo.android.facelift.fragments.homeservices;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;

import qa.ooredoo.android.Application;
import qa.ooredoo.android.Customs.MapDialog;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.GPSTracker;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.react.CommonQuickAccessActivity;
import qa.ooredoo.selfcare.sdk.model.OoredooStore;
import qa.ooredoo.selfcare.sdk.model.SelfServiceMachine;
import qa.ooredoo.selfcare.sdk.model.response.SSMListResponse;
import qa.ooredoo.selfcare.sdk.model.response.StoreListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Map callbacks, network callbacks and checkbox listeners all work through the fields below, so a
 * later load or redraw overwrites what an earlier one left: the current store response, the shared
 * distance and band text, and the single marker-click handler that GoogleMap keeps.
 */
public class FindUsFragment extends RootFragment implements OnMapReadyCallback {
    private static final String TAG = "FindUsFragment";
    private int headerTitle;
    /**
     * Static, so the inflated layout outlives this instance; onCreateView detaches any earlier one
     * from its parent before inflating a new layout into this field, and continueBuildingMap looks
     * the checkboxes up in it.
     */
    private static View view;
    private CheckBox ooredooShopsCheckBox = null;
    private CheckBox ooredooSSMCheckBox = null;
    /**
     * Device position set by getMyLocation; continueBuildingMap sets it to null when no location
     * source is available, and getMyLocation then replaces it with whatever the tracker reports.
     */
    LatLng coordinate;
    /**
     * Store-list response shared by the cached path in StoreAsyncTask and the network callback in
     * getStores; the shops listener reads it again each time the box becomes checked.
     */
    StoreListResponse response;
    /**
     * Scratch locations rebuilt for every marker in the draw loops; only their coordinates are
     * read, to feed the haversine step.
     */
    Location currentLocation;
    Location storeLocation;
    /**
     * Last computed distance in kilometres; the draw loops overwrite it per marker, and the click
     * handlers overwrite it with the tapped marker's stored value before choosing a band.
     */
    float distance;
    GPSTracker gps;
    /**
     * Zoom level used both when centring on the device in getMyLocation and when onResume
     * re-centres the camera.
     */
    int zoom = 13;
    OoredooStore[] ooredooStores;
    SelfServiceMachine[] selfServiceMachine;
    String distanceString = "";
    GoogleMap map;
    /**
     * Keyed by the snippet string lat + "," + lng, e.g. "25.3,51.5"; the click handler rebuilds
     * the same string from the marker's position, so for in-range coordinates both lookups reach
     * the same entry.
     */
    HashMap<String, SelfServiceMachine> ooredooSSMHashMap = new HashMap<>();
    /**
     * Same key scheme as the machine map, holding stores.
     */
    HashMap<String, OoredooStore> ooredooStoreHashMap = new HashMap<>();
    /**
     * Holds distances for both layers under the same snippet keys, so a store and a machine at
     * exactly the same coordinates share one entry, and the later draw wins.
     */
    HashMap<String, Float> distanceHashMap = new HashMap<>();

    /**
     * Asks the tracker for a fresh fix, marks it, turns on the map's my-location layer and
     * animates there at the zoom field. Only when online does it start the SSM load (locateMap)
     * and the store task; both draw on the map stored by onMapReady, and every caller runs after
     * it. Any exception is printed, and the steps after it, including those loads, are skipped.
     */
    public void getMyLocation() {
        try {
            gps.getLocation();
            double latitude = gps.getLatitude();
            double longitude = gps.getLongitude();
            coordinate = new LatLng(latitude, longitude);
            map.addMarker(new MarkerOptions().position(coordinate).title("Current Location"));
            map.setMyLocationEnabled(true);
            CameraPosition cameraPosition = new CameraPosition.Builder().target(coordinate)
                    .zoom(zoom).build();
            map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            // Offline, neither list is loaded and the map shows only the device marker.
            if (Utils.isConnectingToInternet(getActivity())) {
                locateMap();
                new StoreAsyncTask().execute();
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code 1 matches the request made in continueBuildingMap. A grant goes through
     * getMyLocation; a denial still loads both lists when online, but without the device marker or
     * the camera move.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty grant array, as when the request is cancelled, counts as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getMyLocation();
                } else if (Utils.isConnectingToInternet(getActivity())) {
                    locateMap();
                    new StoreAsyncTask().execute();
                }
                break;
        }
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }

    /**
     * Builds the view and starts the asynchronous map request; all map setup waits for onMapReady.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Detaches the layout kept from an earlier instance from whatever parent still holds it,
        // before a new layout is inflated into the static field.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            view = inflater.inflate(R.layout.fragment_find_us, container, false);
            // The map fragment is looked up in the child fragment manager under map34, so it is
            // expected inside fragment_find_us; getMapAsync later calls onMapReady on the main
            // thread.
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.map34);
            mapFragment.getMapAsync(this);
        } catch (InflateException e) {
            e.printStackTrace();
        }
        try {

            // Missing arguments throw inside this try and are ignored, leaving the header title id
            // at 0, which onDetach then passes on.
            Bundle bundle = getArguments();
            headerTitle = bundle.getInt(Constants.TITLE_KEY);
        } catch (Exception e) {
            e.getMessage();
        }

        return view;
    }

    @Override
    public void onMapReady(GoogleMap map) {

        Log.e(TAG, "onMapReady: ");
        this.map = map;
        continueBuildingMap();
    }

    /**
     * Runs once the map exists. Checkboxes are found and reset first because the later loads
     * install listeners on them. The tracker is created before getMyLocation and before any draw
     * loop reads its coordinates for distances.
     */
    private void continueBuildingMap() {
        ooredooShopsCheckBox = view.findViewById(R.id.ooredooShopsCheckBox);
        ooredooSSMCheckBox = view.findViewById(R.id.ooredooSSMCheckBox);
        // The Arabic UI gets one typeface for both boxes, and any other locale gets another.
        if (Localization.isArabic()) {
            ooredooShopsCheckBox.setTypeface(Localization.getGESSLight(getActivity()));
            ooredooSSMCheckBox.setTypeface(Localization.getGESSLight(getActivity()));
        } else {
            ooredooShopsCheckBox.setTypeface(Localization.getFuturaBook(getActivity()));
            ooredooSSMCheckBox.setTypeface(Localization.getFuturaBook(getActivity()));
        }
        try {
            // Both boxes start unchecked, so the later setChecked(true) on the shops box is a real
            // state change and fires its listener.
            ooredooShopsCheckBox.setChecked(false);
            ooredooSSMCheckBox.setChecked(false);
            // When Play services report anything but SUCCESS, an error dialog is shown, but setup
            // carries on regardless.
            int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());
            if (status != ConnectionResult.SUCCESS) {

                int requestCode = 10;
                Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, getActivity(), requestCode);
                dialog.show();
            }
            map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            // create class object
            gps = new GPSTracker(getActivity());
            // check if GPS enabled
            if (gps.canGetLocation()) {
                // Check for location permission.
                if (Utils.checkLocationPermission(getActivity())) {
                    // A true result from the helper leads to a runtime request with code 1, and
                    // the flow resumes in onRequestPermissionsResult; otherwise location is read
                    // straight away.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION}, 1);

                } else {
                    getMyLocation();
                }
            } else {
                // Without a location source the settings prompt is shown, yet getMyLocation still
                // runs with whatever coordinates the tracker reports, so the lists are loaded
                // either way.
                coordinate = null;
                gps.showSettingsAlert();
                getMyLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the store list off the main thread. It reads the in-memory repository's cached
     * response when forceUpdate is false, and otherwise goes through getStores. onPostExecute then
     * handles the result on the main thread, the same way getStores's callback does.
     */
    public class StoreAsyncTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // getStores only enqueues a request and returns, so in this branch the response
                // field may not yet hold the new list when onPostExecute runs; the callback
                // handles that list itself.
                if (RepositoriesInjector.inMemoryStoreLocations().forceUpdate()) {
                    getStores();
                } else {
                    response = RepositoriesInjector.inMemoryStoreLocations().loadCachedResponse();
                }
            } catch (NullPointerException exception) {
                exception.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // With no cached or earlier response, only the loading dialog is dismissed; the shops
            // box is still checked at the end.
            if (response != null) {
                try {
                    // Codes 1000 to 1003 only dismiss the loading dialog, and 1004 also calls init
                    // on the Application. Any other code is treated as a usable list: both boxes
                    // are unchecked, the response is cached, and the shops listener is installed.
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
                        Utils.dismissLoadingDialog();

                        ooredooShopsCheckBox.setChecked(false);
                        ooredooSSMCheckBox.setChecked(false);
                        // Puts the response into the same in-memory repository that doInBackground
                        // reads from.
                        RepositoriesInjector.inMemoryStoreLocations().cacheResponse(response);

                        // The array is captured once for the listener, so later checks redraw
                        // these same stores even if the response field changes.
                        OoredooStore[] stores = response.getOoredooStores();
                        // CompoundButton calls this listener only when the checked state actually
                        // changes, so repeated setChecked calls with the same value do nothing.
                        ooredooShopsCheckBox.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                            if (isChecked) {
                                try {
                                    ooredooStores = response.getOoredooStores();
                                    // Stores with an empty latitude or longitude are skipped. A
                                    // value that fails to parse throws, and the catch after the
                                    // loop ends drawing, so the stores after it get no marker.
                                    for (OoredooStore store : stores) {
                                        if (!store.getLatitude().isEmpty() && !store.getLongitude().isEmpty()) {
                                            double lat = Double.parseDouble(store.getLatitude());
                                            double lng = Double.parseDouble(store.getLongitude());
                                            LatLng latLng = new LatLng(lat, lng);
                                            MarkerOptions markerOptions = new MarkerOptions();
                                            markerOptions.position(latLng);
                                            // Every store marker gets the same title string; the
                                            // store's own name reaches the user only through the
                                            // dialog.
                                            markerOptions.title(getResources().getString(R.string.storeMap));
                                            String storeName = store.getName().trim();
                                            // The snippet doubles as the key for both lookup maps,
                                            // formed from the parsed doubles; e.g. 25.3 and 51.5
                                            // give "25.3,51.5".
                                            markerOptions.snippet(lat + "," + lng);
                                            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.shop));
                                            map.addMarker(markerOptions);
                                            ooredooStoreHashMap.put(map.addMarker(markerOptions).getSnippet(), store);
                                            // The device position comes from the tracker at draw
                                            // time, not from the coordinate field.
                                            currentLocation = new Location("A");
                                            currentLocation.setLatitude(gps.getLatitude());
                                            currentLocation.setLongitude(gps.getLongitude());
                                            storeLocation = new Location("point B");
                                            storeLocation.setLatitude(lat);
                                            storeLocation.setLongitude(lng);
                                            float R = 6371; // km
                                            // Haversine over the two points, in float. From (25.0,
                                            // 51.0) to (25.0, 51.1), dLat is 0 and dLon is about
                                            // 0.0017453 rad. So a is about 0.8214 × 7.615e-7 =
                                            // 6.255e-7, c is about 0.0015818, and the distance
                                            // comes to about 10.08 km.
                                            float dLat = (float) Math.toRadians(storeLocation.getLatitude() - currentLocation.getLatitude());
                                            float dLon = (float) Math.toRadians(storeLocation.getLongitude() - currentLocation.getLongitude());
                                            float a = (float) (Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                                    Math.cos(Math.toRadians(currentLocation.getLatitude())) * Math.cos(Math.toRadians(storeLocation.getLatitude())) *
                                                            Math.sin(dLon / 2) * Math.sin(dLon / 2));
                                            float c = (float) (2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
                                            // Each store's distance is kept under its marker's
                                            // snippet, and the click handler bands the tapped one's.
                                            distance = R * c;
                                            distanceHashMap.put(markerOptions.getSnippet(), distance);
                                        }
                                    }
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                                //manipulating the marker on click
                                map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                                    @Override
                                    public boolean onMarkerClick(final Marker marker) {
                                        if (ooredooStoreHashMap != null && ooredooStoreHashMap.size() > 0) {
                                            try {
                                                // Band examples: 0.8 km gives lessThan1; 5.0 km
                                                // gives between5to10 because the second test is
                                                // strict; 10.08 km gives moreThan10. A marker with
                                                // no stored distance throws on unboxing, and the
                                                // catch below skips the dialog.
                                                distance = distanceHashMap.get(marker.getSnippet());
                                                if (distance < 1) {
                                                    distanceString = getActivity().getResources().getString(R.string.lessThan1);
                                                } else if (distance < 5) {
                                                    distanceString = getActivity().getResources().getString(R.string.between1to5);
                                                } else if (distance < 10) {
                                                    distanceString = getActivity().getResources().getString(R.string.between5to10);
                                                } else {
                                                    distanceString = getActivity().getResources().getString(R.string.moreThan10);
                                                }
                                                String storeName = "";
                                                String address = "";
                                                // Name and address are copied only when non-empty;
                                                // otherwise the empty defaults stay. A position with
                                                // no store entry throws, and no dialog appears.
                                                if (ooredooStoreHashMap.get(marker.getPosition().latitude + "," + marker.getPosition().longitude).getName().length() > 0 && ooredooStoreHashMap.get(marker.getPosition().latitude + "," + marker.getPosition().longitude).getName() != null) {
                                                    storeName = ooredooStoreHashMap.get(marker.getSnippet()).getName();
                                                }
                                                if (ooredooStoreHashMap.get(marker.getPosition().latitude + "," + marker.getPosition().longitude).getAddress().length() > 0) {
                                                    address = ooredooStoreHashMap.get(marker.getSnippet()).getAddress();
                                                }
                                                MapDialog dialog = new MapDialog(getActivity());
                                                // The dialog's second text is the distance band, a
                                                // line break, then the address.
                                                dialog.init(storeName, distanceString + "\n" + address,
                                                        getActivity().getString(R.string.view_details), null,
                                                        getActivity().getResources().getColor(R.color.grey_text_middle),
                                                        getActivity().getResources().getColor(R.color.grey_text_middle),
                                                        getActivity().getResources().getColor(R.color.colorPrimary),
                                                        -1,
                                                        getActivity().getResources().getColor(R.color.white),
                                                        -1,
                                                        getActivity().getResources().getColor(R.color.white),
                                                        3
                                                );
                                                dialog.show();

                                                // The yes button opens the details screen for the
                                                // tapped store, passed as a Serializable under
                                                // MAP_MARKER_KEY.
                                                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                        FindUsDetailsFragment fragment = new FindUsDetailsFragment();
                                                        Bundle bundle = new Bundle();
                                                        bundle.putSerializable(Constants.MAP_MARKER_KEY, ooredooStoreHashMap.get(marker.getSnippet()));
                                                        fragment.setArguments(bundle);

                                                        // The target container depends on whether the screen
                                                        // was reached through quick access. The details
                                                        // fragment is added over this one and put on the
                                                        // back stack, so back returns to the map.
                                                        if (CommonQuickAccessActivity.Companion.isFromQuickAccess()) {
                                                            getFragmentManager().beginTransaction()
                                                                    .add(R.id.content_quick_access, fragment, "going to find us details screen")
                                                                    .addToBackStack("going to find us details screen").commitAllowingStateLoss();
                                                        } else {
                                                            getFragmentManager().beginTransaction()
                                                                    .add(R.id.content, fragment, "going to find us details screen")
                                                                    .addToBackStack("going to find us details screen").commitAllowingStateLoss();
                                                        }
                                                    }
                                                });
                                            } catch (Exception exception) {
                                                exception.printStackTrace();
                                            }
                                        }
                                        return true;
                                    }
                                });
                            } else {
                                // When the shops box is unchecked its state is already false, so
                                // map.clear runs and setChecked(false) fires nothing. Clearing
                                // removes every marker, the device marker included.
                                if (!ooredooShopsCheckBox.isChecked()) {
                                    map.clear();
                                    ooredooShopsCheckBox.setChecked(false);
                                }
                                // If machines are shown, toggling their box off and on fires its
                                // listener twice; the second call redraws the machines, so only
                                // the shops disappear.
                                if (ooredooSSMCheckBox.isChecked()) {
                                    ooredooSSMCheckBox.setChecked(false);
                                    ooredooSSMCheckBox.setChecked(true);
                                } else {
                                    map.clear();
                                }
                            }
                        }));
                    }
                } catch (NullPointerException exception) {
                    // A NullPointerException, e.g. from getActivity() returning null after detach,
                    // dismisses the loading dialog; other exceptions are only printed.
                    exception.printStackTrace();
                    Utils.dismissLoadingDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Utils.dismissLoadingDialog();
            }
            // Runs for every outcome. After the generic branch has unchecked the box, this is a
            // real change and triggers the draw; otherwise it runs whatever listener an earlier
            // load left, and only if the box was unchecked.
            ooredooShopsCheckBox.setChecked(true);
        }
    }

    /**
     * Fetches the store list asynchronously through AsyncReop. The callback writes the fragment's
     * response field and repeats the handling of StoreAsyncTask.onPostExecute, with two
     * differences: an UnAuthorized-Android code takes no branch, and the details screen always
     * opens in R.id.content.
     */
    private void getStores() {
        AsyncReop.INSTANCE.storeLocations().enqueue((new Callback<StoreListResponse>() {
            @Override
            public void onResponse(Call<StoreListResponse> call, Response<StoreListResponse> response1) {
                // An empty body dismisses the loading dialog, shows an error dialog tagged
                // StoreLocations, and returns before the shops box is checked.
                if (response1.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", "StoreLocations", "", "", "");
                    return;
                }
                response = response1.body();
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

                        } else if (!"UnAuthorized-Android".equals(response.operationCode)) {
                            // Reached for any code other than 1000 to 1004 and
                            // UnAuthorized-Android; that last code leaves the loading dialog as it
                            // is and installs nothing.
                            Utils.dismissLoadingDialog();

                            ooredooShopsCheckBox.setChecked(false);
                            ooredooSSMCheckBox.setChecked(false);
                            RepositoriesInjector.inMemoryStoreLocations().cacheResponse(response);

                            OoredooStore[] stores = response.getOoredooStores();
                            // This replaces any listener installed by the cached path, so the
                            // newest list is the one drawn on the next check.
                            ooredooShopsCheckBox.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                                if (isChecked) {
                                    try {
                                        ooredooStores = response.getOoredooStores();
                                        for (OoredooStore store : stores) {
                                            if (!store.getLatitude().isEmpty() && !store.getLongitude().isEmpty()) {
                                                double lat = Double.parseDouble(store.getLatitude());
                                                double lng = Double.parseDouble(store.getLongitude());
                                                LatLng latLng = new LatLng(lat, lng);
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                markerOptions.position(latLng);
                                                markerOptions.title(getResources().getString(R.string.storeMap));
                                                String storeName = store.getName().trim();
                                                markerOptions.snippet(lat + "," + lng);
                                                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.shop));
                                                map.addMarker(markerOptions);
                                                ooredooStoreHashMap.put(map.addMarker(markerOptions).getSnippet(), store);
                                                currentLocation = new Location("A");
                                                currentLocation.setLatitude(gps.getLatitude());
                                                currentLocation.setLongitude(gps.getLongitude());
                                                storeLocation = new Location("point B");
                                                storeLocation.setLatitude(lat);
                                                storeLocation.setLongitude(lng);
                                                float R = 6371; // km
                                                float dLat = (float) Math.toRadians(storeLocation.getLatitude() - currentLocation.getLatitude());
                                                float dLon = (float) Math.toRadians(storeLocation.getLongitude() - currentLocation.getLongitude());
                                                float a = (float) (Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                                        Math.cos(Math.toRadians(currentLocation.getLatitude())) * Math.cos(Math.toRadians(storeLocation.getLatitude())) *
                                                                Math.sin(dLon / 2) * Math.sin(dLon / 2));
                                                float c = (float) (2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
                                                // Same haversine result as the cached path, kept
                                                // under the marker's snippet.
                                                distance = R * c;
                                                distanceHashMap.put(markerOptions.getSnippet(), distance);
                                            }
                                        }
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                    //manipulating the marker on click
                                    map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                                        @Override
                                        public boolean onMarkerClick(final Marker marker) {
                                            if (ooredooStoreHashMap != null && ooredooStoreHashMap.size() > 0) {
                                                try {
                                                    distance = distanceHashMap.get(marker.getSnippet());
                                                    if (distance < 1) {
                                                        distanceString = getActivity().getResources().getString(R.string.lessThan1);
                                                    } else if (distance < 5) {
                                                        distanceString = getActivity().getResources().getString(R.string.between1to5);
                                                    } else if (distance < 10) {
                                                        distanceString = getActivity().getResources().getString(R.string.between5to10);
                                                    } else {
                                                        distanceString = getActivity().getResources().getString(R.string.moreThan10);
                                                    }
                                                    String storeName = "";
                                                    String address = "";
                                                    if (ooredooStoreHashMap.get(marker.getPosition().latitude + "," + marker.getPosition().longitude).getName().length() > 0 && ooredooStoreHashMap.get(marker.getPosition().latitude + "," + marker.getPosition().longitude).getName() != null) {
                                                        storeName = ooredooStoreHashMap.get(marker.getSnippet()).getName();
                                                    }
                                                    if (ooredooStoreHashMap.get(marker.getPosition().latitude + "," + marker.getPosition().longitude).getAddress().length() > 0) {
                                                        address = ooredooStoreHashMap.get(marker.getSnippet()).getAddress();
                                                    }
                                                    MapDialog dialog = new MapDialog(getActivity());
                                                    dialog.init(storeName, distanceString + "\n" + address,
                                                            getActivity().getString(R.string.view_details), null,
                                                            getActivity().getResources().getColor(R.color.grey_text_middle),
                                                            getActivity().getResources().getColor(R.color.grey_text_middle),
                                                            getActivity().getResources().getColor(R.color.colorPrimary),
                                                            -1,
                                                            getActivity().getResources().getColor(R.color.white),
                                                            -1,
                                                            getActivity().getResources().getColor(R.color.white),
                                                            3
                                                    );
                                                    dialog.show();

                                                    dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            dialog.dismiss();
                                                            FindUsDetailsFragment fragment = new FindUsDetailsFragment();
                                                            Bundle bundle = new Bundle();
                                                            bundle.putSerializable(Constants.MAP_MARKER_KEY, ooredooStoreHashMap.get(marker.getSnippet()));
                                                            fragment.setArguments(bundle);

                                                            // Always added to R.id.content here, whether or not
                                                            // the screen came from quick access.
                                                            getFragmentManager().beginTransaction()
                                                                    .add(R.id.content, fragment, "going to find us details screen")
                                                                    .addToBackStack("going to find us details screen").commitAllowingStateLoss();
                                                        }
                                                    });
                                                } catch (Exception exception) {
                                                    exception.printStackTrace();
                                                }
                                            }
                                            return true;
                                        }
                                    });
                                } else {
                                    if (!ooredooShopsCheckBox.isChecked()) {
                                        map.clear();
                                        ooredooShopsCheckBox.setChecked(false);
                                    }
                                    // Same toggle as the cached path: a checked machines box is
                                    // cycled off and on to redraw the machines after the clear.
                                    if (ooredooSSMCheckBox.isChecked()) {
                                        ooredooSSMCheckBox.setChecked(false);
                                        ooredooSSMCheckBox.setChecked(true);
                                    } else {
                                        map.clear();
                                    }
                                }
                            }));
                        }
                    } catch (NullPointerException exception) {
                        exception.printStackTrace();
                        Utils.dismissLoadingDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.dismissLoadingDialog();
                }
                // Runs for every non-empty body, so a generic response is drawn at once through
                // the listener just installed.
                ooredooShopsCheckBox.setChecked(true);
            }

            @Override
            public void onFailure(Call<StoreListResponse> call, Throwable t) {

            }
        }));
    }

    /**
     * Shows the loading dialog, then fetches the SSM list asynchronously. Unlike the store paths,
     * a usable response only stores the list and installs the machines checkbox listener. Nothing
     * here checks that box, so machines are drawn only once it becomes checked.
     */
    private void locateMap() {
        try {
            Utils.showLoadingDialog(getActivity());
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncReop.INSTANCE.sSMLocations().enqueue(((new Callback<SSMListResponse>() {
            // This field shadows the fragment's response field, so the SSM response never
            // overwrites the store response.
            SSMListResponse response;
            @Override
            public void onResponse(Call<SSMListResponse> call, Response<SSMListResponse> response1) {
                // An empty body dismisses the dialog, shows an error tagged SSMLocations, and
                // returns without installing a listener.
                if (response1.body() == null){
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(requireActivity(), "", "SSMLocations", "", "", "");
                    return;
                }
                response = response1.body();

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
                        } else if (!"UnAuthorized-Android".equals(response.operationCode)) {
                            // This branch does not dismiss the loading dialog; that is left to the
                            // store paths.
                            selfServiceMachine = response.getSsmList();
                            ooredooSSMCheckBox.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                                if (isChecked) {
                                    try {

                                        // The list field is read when the box is checked, so a
                                        // later SSM response changes what the next check draws.
                                        // Parse failures behave as for stores, but here the catch
                                        // also skips installing the click handler, which is set
                                        // after the loop.
                                        for (int i = 0; i < selfServiceMachine.length; i++) {
                                            if (!selfServiceMachine[i].getLatitude().isEmpty() && !selfServiceMachine[i].getLongitude().isEmpty()) {
                                                double lat = Double.parseDouble(selfServiceMachine[i].getLatitude());
                                                double lng = Double.parseDouble(selfServiceMachine[i].getLongitude());
                                                LatLng latLng = new LatLng(lat, lng);
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                markerOptions.position(latLng);
                                                markerOptions.title(getResources().getString(R.string.selfServicesMap));
                                                String macName = selfServiceMachine[i].getName().trim();
                                                markerOptions.snippet(lat + "," + lng);
                                                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_ssmachine));
                                                map.addMarker(markerOptions);
                                                ooredooSSMHashMap.put(map.addMarker(markerOptions).getSnippet(), selfServiceMachine[i]);
                                                currentLocation = new Location("A");
                                                currentLocation.setLatitude(gps.getLatitude());
                                                currentLocation.setLongitude(gps.getLongitude());
                                                storeLocation = new Location("point B");
                                                storeLocation.setLatitude(lat);
                                                storeLocation.setLongitude(lng);
                                                float R = 6371; // km
                                                float dLat = (float) Math.toRadians(storeLocation.getLatitude() - currentLocation.getLatitude());
                                                float dLon = (float) Math.toRadians(storeLocation.getLongitude() - currentLocation.getLongitude());
                                                float a = (float) (Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                                        Math.cos(Math.toRadians(currentLocation.getLatitude())) * Math.cos(Math.toRadians(storeLocation.getLatitude())) *
                                                                Math.sin(dLon / 2) * Math.sin(dLon / 2));
                                                float c = (float) (2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
                                                // Kept per machine under its marker's snippet, for
                                                // the click handler to band.
                                                distance = R * c;
                                                distanceHashMap.put(markerOptions.getSnippet(), distance);
                                            }
                                        }
                                        //manipulating the marker on click
                                        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                                            @Override
                                            public boolean onMarkerClick(final Marker marker) {
                                                if (ooredooSSMHashMap != null && ooredooSSMHashMap.size() > 0) {
                                                    try {

                                                        // Without a location source the band is empty, so
                                                        // the dialog text starts with the line break and
                                                        // shows just the address.
                                                        if (gps.canGetLocation()) {
                                                            distance = distanceHashMap.get(marker.getSnippet());
                                                            if (distance < 1) {
                                                                distanceString = getActivity().getResources().getString(R.string.lessThan1);
                                                            } else if (distance < 5) {
                                                                distanceString = getActivity().getResources().getString(R.string.between1to5);
                                                            } else if (distance < 10) {
                                                                distanceString = getActivity().getResources().getString(R.string.between5to10);
                                                            } else {
                                                                distanceString = getActivity().getResources().getString(R.string.moreThan10);
                                                            }
                                                        } else {
                                                            distanceString = "";
                                                        }

                                                        String macName = "";
                                                        String address = "";
                                                        // Same non-empty rules as for stores, applied to the
                                                        // machine map.
                                                        if (ooredooSSMHashMap.get(marker.getPosition().latitude + "," + marker.getPosition().longitude).getName().length() > 0 && ooredooSSMHashMap.get(marker.getPosition().latitude + "," + marker.getPosition().longitude).getName() != null) {
                                                            macName = ooredooSSMHashMap.get(marker.getSnippet()).getName();
                                                        }
                                                        if (ooredooSSMHashMap.get(marker.getPosition().latitude + "," + marker.getPosition().longitude).getAddress().length() > 0) {
                                                            address = ooredooSSMHashMap.get(marker.getSnippet()).getAddress();
                                                        }
                                                        MapDialog dialog = new MapDialog(getActivity());
                                                        dialog.init(macName, distanceString + "\n" + address,
                                                                getActivity().getString(R.string.view_details), null,
                                                                getActivity().getResources().getColor(R.color.grey_text_middle),
                                                                getActivity().getResources().getColor(R.color.grey_text_middle),
                                                                getActivity().getResources().getColor(R.color.colorPrimary),
                                                                -1,
                                                                getActivity().getResources().getColor(R.color.white),
                                                                -1,
                                                                getActivity().getResources().getColor(R.color.white),
                                                                3
                                                        );
                                                        dialog.show();

                                                        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                dialog.dismiss();
                                                                FindUsDetailsFragment fragment = new FindUsDetailsFragment();
                                                                Bundle bundle = new Bundle();
                                                                // Passes the machine instead of a store under the
                                                                // same key, and always targets R.id.content.
                                                                bundle.putSerializable(Constants.MAP_MARKER_KEY, ooredooSSMHashMap.get(marker.getSnippet()));
                                                                fragment.setArguments(bundle);

                                                                getFragmentManager().beginTransaction()
                                                                        .add(R.id.content, fragment, "going to find us details screen")
                                                                        .addToBackStack("going to find us details screen").commitAllowingStateLoss();
                                                            }
                                                        });
                                                    } catch (Exception exception) {
                                                        exception.printStackTrace();
                                                    }
                                                }
                                                return true;
                                            }
                                        });
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }

                                } else {
                                    // Mirror of the shops case: unchecking clears every marker,
                                    // and a checked shops box is cycled off and on to redraw the
                                    // shops.
                                    if (!ooredooSSMCheckBox.isChecked()) {
                                        map.clear();
                                        ooredooSSMCheckBox.setChecked(false);
                                    }
                                    if (ooredooShopsCheckBox.isChecked()) {
                                        ooredooShopsCheckBox.setChecked(false);
                                        ooredooShopsCheckBox.setChecked(true);

                                    } else {
                                        map.clear();
                                    }
                                }
                            }));
                        }
                    } catch (NullPointerException exception) {
                        exception.printStackTrace();
                        Utils.dismissLoadingDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Utils.dismissLoadingDialog();

                }
            }

            @Override
            public void onFailure(Call<SSMListResponse> call, Throwable t) {

            }
        })));
    }

    /**
     * Looks for the map fragment by id in the manager that holds this fragment, not the child
     * manager used in onCreateView, and removes it with a regular commit when found there.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Fragment fragment = getFragmentManager().findFragmentById(R.id.map34);
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }


    /**
     * Hands the title id read from the arguments to setHeaderTitle when the fragment detaches; any
     * exception is swallowed.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            setHeaderTitle(headerTitle);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Acts only after onMapReady has stored the map. The instant move sets the fixed target, then
     * the animation applies the zoom field at the same point, overriding any earlier camera
     * position such as the device-centred one.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (map != null) {
                // update camera
                map.moveCamera(CameraUpdateFactory
                        .newCameraPosition(new CameraPosition.Builder().target(new LatLng(25.266553, 51.553539)).build()));
                CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(25.266553, 51.553539))
                        .zoom(zoom).build();
                map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        }catch (NullPointerException exception){
            exception.printStackTrace();
        }
    }

    /**
     * Screen name reported for analytics for this screen.
     */
    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Find us Main";
    }
}
