/*
 * Shows a Google map of shop and self-service machine locations, with two checkboxes that toggle
 * each set of markers. Once the map is ready, continueBuildingMap checks Play services and
 * location availability and then either asks for permission or centers on the user. From there,
 * getMyLocation or onRequestPermissionsResult starts two loads: locateMap fetches the machine
 * list, and StoreAsyncTask takes cached stores or calls getStores. Each load installs a checkbox
 * listener that draws markers, records the entity and its haversine distance under the marker
 * snippet, and sets the map's single click listener, whose dialog can open FindUsDetailsFragment.
 * The response, distance, distanceString and map fields are shared by all of these callbacks.
 */
package qa.ooredoo.android;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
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

import qa.ooredoo.android.Customs.MapDialog;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.GPSTracker;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.selfcare.sdk.model.OoredooStore;
import qa.ooredoo.selfcare.sdk.model.SelfServiceMachine;
import qa.ooredoo.selfcare.sdk.model.response.SSMListResponse;
import qa.ooredoo.selfcare.sdk.model.response.StoreListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnMapReadyCallback so that onMapReady, requested through getMapAsync in onCreateView,
 * is where map setup begins; the map field stays null until then, which onResume checks for.
 */
public class FindUsFragment extends BaseFragment implements OnMapReadyCallback {

    private static final String TAG = "FindUsFragment";
    /**
     * Static, so one inflated layout reference is shared by every instance of this fragment and
     * outlives each of them.
     */
    private static View view = null;

    /**
     * Store list response, written by StoreAsyncTask.doInBackground from the cache or by the
     * getStores callback, and read by the shop checkbox listeners each time the box is checked.
     */
    StoreListResponse response;

    private CheckBox ooredooShopsCheckBox = null;
    private CheckBox ooredooSSMCheckBox = null;

    OoredooStore[] ooredooStores;
    SelfServiceMachine[] selfServiceMachine;

    /**
     * Assigned in onMapReady; every marker, camera and listener call goes through it.
     */
    GoogleMap map;

    /**
     * Last GPS position centered by getMyLocation; set to null when continueBuildingMap finds no
     * location source, just before getMyLocation reassigns it.
     */
    LatLng coordinate;
    /**
     * Created in continueBuildingMap; the drawing loops read its latitude and longitude afresh for
     * every marker, so distances use the fix available at draw time.
     */
    GPSTracker gps;
    /**
     * currentLocation and storeLocation are scratch values rebuilt for each marker as the two ends
     * of one distance calculation.
     */
    Location currentLocation;

    Location storeLocation;

    /**
     * Scratch value shared by the drawing loops and the click listeners; after a click it holds
     * that marker's distance in kilometres.
     */
    float distance;
    /**
     * Zoom used both when centering on the user in getMyLocation and for the fixed target in
     * onResume.
     */
    int zoom = 13;

    /**
     * Band label for the last clicked marker, shown above the address in the dialog.
     */
    String distanceString = "";

    /**
     * These maps are keyed by the marker snippet "lat,lng". They are never cleared, so redrawing
     * puts the same keys again.
     */
    HashMap<String, SelfServiceMachine> ooredooSSMHashMap = new HashMap<>();
    /**
     * Filled by the shop listeners and read by the shop click listener and its details button.
     */
    HashMap<String, OoredooStore> ooredooStoreHashMap = new HashMap<>();
    /**
     * Shared by shops and machines; a shop and a machine at the same parsed coordinates produce
     * the same key, so the one drawn later replaces the earlier distance.
     */
    HashMap<String, Float> distanceHashMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // A layout from a previous instance may still sit in an old container; it is detached from
        // there before the static reference is replaced by a fresh inflation.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }

        try {
            view = inflater.inflate(R.layout.fragment_find_us, container, false);

            // The map fragment is looked up in this fragment's child fragment manager; getMapAsync
            // then calls onMapReady once the map can be used.
            SupportMapFragment mapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map34));

            // should provide a ready callback
            mapFragment.getMapAsync(this);

        } catch (InflateException e) {
            e.printStackTrace();
        }

        // If inflation threw, this returns the previous static view, or null when no layout was
        // ever inflated.
        return view;
    }

    /**
     * Centers the map on the GPS fix and then, when online, starts both location loads. Any
     * exception is printed and ends the method at that step, so a throw before the connectivity
     * check means no stores or machines are fetched.
     */
    public void getMyLocation() {
        try {
            // Refreshes the tracker's fix before its latitude and longitude are read.
            gps.getLocation();
            double latitude = gps.getLatitude();
            double longitude = gps.getLongitude();

            coordinate = new LatLng(latitude, longitude);
            map.addMarker(new MarkerOptions()
                    .position(coordinate)
                    .title("Current Location"));

            map.setMyLocationEnabled(true);

            CameraPosition cameraPosition = new CameraPosition.Builder().target(coordinate).zoom(zoom).build();
            map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

            // Both loads need the network. locateMap shows the loading dialog and requests
            // machines, and StoreAsyncTask loads stores; offline, only the user marker is shown.
            if (Utils.isConnectingToInternet(getActivity())) {
                locateMap();

                StoreAsyncTask task = new StoreAsyncTask();

                task.execute();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only request code 1, used by continueBuildingMap, is handled; results for any other code
        // are ignored.
        switch (requestCode) {
            case 1: {
                // An empty result array, as on an interrupted request, counts as denied.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getMyLocation();
                } else {
                    // Without permission the map is not centered on the user, but the same two
                    // loads still start when online.
                    if (Utils.isConnectingToInternet(getActivity())) {
                        locateMap();

                        StoreAsyncTask task = new StoreAsyncTask();

                        task.execute();
                    }
                }
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMaps) {
        Log.e(TAG, "onMapReady: " );
        // Must be stored before continueBuildingMap runs, since everything it calls reads this
        // field.
        map = googleMaps;
        continueBuildingMap();
    }

    /**
     * Styles and resets the checkboxes, reports Play services problems, then chooses between
     * requesting permission, centering on the user, or prompting for location settings.
     */
    private void continueBuildingMap() {
        ooredooShopsCheckBox = (CheckBox) view.findViewById(R.id.ooredooShopsCheckBox);
        ooredooSSMCheckBox = (CheckBox) view.findViewById(R.id.ooredooSSMCheckBox);

        if (Localization.isArabic()) {
            ooredooShopsCheckBox.setTypeface(Localization.getGESSLight(getActivity()));
            ooredooSSMCheckBox.setTypeface(Localization.getGESSLight(getActivity()));
        } else {
            ooredooShopsCheckBox.setTypeface(Localization.getFuturaBook(getActivity()));
            ooredooSSMCheckBox.setTypeface(Localization.getFuturaBook(getActivity()));
        }

        try {
            // Both boxes start unchecked so that a later setChecked(true) from the loaders is a
            // state change; CompoundButton notifies its listener only when the checked state
            // actually changes.
            ooredooShopsCheckBox.setChecked(false);
            ooredooSSMCheckBox.setChecked(false);

            int status = GooglePlayServicesUtil
                    .isGooglePlayServicesAvailable(getActivity());

            // A non-success status only shows the Play services error dialog with request code 10;
            // setup continues regardless.
            if (status != ConnectionResult.SUCCESS) {
                int requestCode = 10;
                Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, getActivity(), requestCode);
                dialog.show();
            }

            map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);

            // A new tracker is created each time the map becomes ready; the drawing loops and the
            // machine click check use this instance.
            gps = new GPSTracker(getActivity());

            if (gps.canGetLocation()) {
                // When Utils.checkLocationPermission returns true, both location permissions are
                // requested with code 1 and the flow resumes in onRequestPermissionsResult;
                // otherwise getMyLocation runs at once.
                if (Utils.checkLocationPermission(getActivity())) {
                    requestPermissions(
                            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}
                            , 1);
                } else {
                    getMyLocation();
                }
            } else {
                // With no location source the settings prompt is shown, and getMyLocation still
                // runs with whatever coordinates the tracker reports, so the loads start anyway.
                coordinate = null;

                gps.showSettingsAlert();

                getMyLocation();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether stores come from the in-memory repository cache or the network, then on the
     * main thread dispatches the store response and checks the shop box so that markers are drawn.
     */
    public class StoreAsyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // When forceUpdate is true, this only enqueues the Retrofit call in getStores and
                // returns. The network reply is handled in that callback, so onPostExecute sees
                // whatever response held beforehand.
                if (RepositoriesInjector.inMemoryStoreLocations().forceUpdate()) {
                    getStores();
                } else {
                    // Reuses the response cached by an earlier load that reached the store-list
                    // branch.
                    response = RepositoriesInjector.inMemoryStoreLocations().loadCachedResponse();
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

            // A null response, as on a fresh instance whose forced update has not yet replied,
            // only dismisses the loading dialog.
            if (response != null) {
                try {
                    // Operation codes 1000 to 1004 each just dismiss the dialog, and 1004 also
                    // calls init on the Application; no listener is installed for any of them.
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
                        // Any other code is treated as a store list; unlike in getStores, the
                        // UnAuthorized-Android code is not excluded here.
                        Utils.dismissLoadingDialog();

                        // Unchecking first makes the setChecked(true) at the end of this method a
                        // real change even if the box was already checked, so the new listener
                        // draws.
                        ooredooShopsCheckBox.setChecked(false);
                        ooredooSSMCheckBox.setChecked(false);

                        // Caching here lets the next task read this response back when forceUpdate
                        // is false.
                        RepositoriesInjector.inMemoryStoreLocations().cacheResponse(response);


                        // Captured once for the listener; the loop iterates this array even though
                        // ooredooStores is reassigned on every check.
                        final OoredooStore[] stores = response.getOoredooStores();

                        // Replaces any earlier shop listener, so only the stores from the latest
                        // response are drawn.
                        ooredooShopsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                                // When checked, it draws every store that has both coordinates and
                                // installs the shop click handler. The code after the return
                                // handles the unchecked case.
                                if (checked) {
                                    try {
                                        ooredooStores = response.getOoredooStores();

                                        for (OoredooStore store : stores) {
                                            // Blank coordinate strings are skipped. A non-numeric
                                            // one makes parseDouble throw, the catch below prints
                                            // it, and the stores after it stay undrawn.
                                            if (!store.getLatitude().isEmpty() && !store.getLongitude().isEmpty()) {
                                                double latitude = Double.parseDouble(store.getLatitude());
                                                double longitude = Double.parseDouble(store.getLongitude());

                                                LatLng arama = new LatLng(latitude, longitude);

                                                MarkerOptions markerOptions = new MarkerOptions();

                                                markerOptions.position(arama);
                                                markerOptions.title(getResources().getString(R.string.storeMap));

                                                store.getName().trim();

                                                // The snippet is the decimal text of the parsed
                                                // numbers, e.g. 25.28 and 51.53 give "25.28,51.53";
                                                // the click listener rebuilds the same text from the
                                                // marker position to find the store.
                                                markerOptions.snippet(latitude + "," + longitude);

                                                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.shop));

                                                map.addMarker(markerOptions);

                                                // The snippet of the returned marker is the key for
                                                // this store in both lookup maps.
                                                Marker arada = map.addMarker(markerOptions);

                                                ooredooStoreHashMap.put(arada.getSnippet(), store);


                                                // Rebuilt from the tracker on every iteration, so
                                                // each distance uses the current fix.
                                                currentLocation = new Location("A");
                                                currentLocation.setLatitude(gps.getLatitude());
                                                currentLocation.setLongitude(gps.getLongitude());


                                                storeLocation = new Location("point B");
                                                storeLocation.setLatitude(latitude);
                                                storeLocation.setLongitude(longitude);

                                                // Haversine step: the latitude and longitude
                                                // differences in radians, which are halved inside
                                                // the sines below.
                                                float startLati = (float) Math.toRadians(storeLocation.getLatitude() - currentLocation.getLatitude());
                                                float startLongi = (float) Math.toRadians(storeLocation.getLongitude() - currentLocation.getLongitude());

                                                // a is the squared half-chord. For example, a user
                                                // at 25.0,51.0 and a store at 25.0,51.01 give a
                                                // longitude difference of 0.000175 rad and an a of
                                                // about 6.26e-9.
                                                float a = (float) (Math.sin(startLati / 2) * Math.sin(startLati / 2)
                                                        + Math.cos(Math.toRadians(currentLocation.getLatitude())) * Math.cos(Math.toRadians(storeLocation.getLatitude()))
                                                        * Math.sin(startLongi / 2) * Math.sin(startLongi / 2));
                                                // c is the central angle in radians. In that example
                                                // c is about 1.58e-4, and multiplying by 6371 km,
                                                // the mean Earth radius, gives about 1.01 km, which
                                                // the click handler shows as the 1 to 5 band.
                                                double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
                                                distance = 6371 * (float) c;
                                                distanceHashMap.put(arada.getSnippet(), distance);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // The map keeps a single marker click listener, so this
                                    // replaces whichever one the other box installed last; clicks
                                    // on any marker are then resolved against the store map only.
                                    map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                                        @Override
                                        public boolean onMarkerClick(final Marker marker) {
                                            // When no stores have been recorded, the click is
                                            // consumed with no dialog.
                                            if (ooredooStoreHashMap != null && ooredooStoreHashMap.size() > 0) {
                                                try {
                                                    // Unboxing the stored Float throws when the snippet
                                                    // has no distance entry, and the catch below then
                                                    // ends the click without a dialog.
                                                    distance = distanceHashMap.get(marker.getSnippet());
                                                    // Bands in kilometres are below 1, 1 up to 5, 5 up
                                                    // to 10, and 10 or more; e.g. 1.01 picks
                                                    // between1to5, and exactly 10 picks moreThan10.
                                                    if (distance < 1) {
                                                        distanceString = getActivity().getResources().getString(R.string.lessThan1);
                                                    } else if (distance < 5) {
                                                        distanceString = getActivity().getResources().getString(R.string.between1to5);
                                                    } else if (distance < 10) {
                                                        distanceString = getActivity().getResources().getString(R.string.between5to10);
                                                    } else {
                                                        distanceString = getActivity().getResources().getString(R.string.moreThan10);
                                                    }

                                                    // An empty name or address falls back to an empty
                                                    // string; the lookups by position text and by
                                                    // snippet reach the same entry because both are
                                                    // built from the same doubles.
                                                    String name = ooredooStoreHashMap.get(marker.getPosition().latitude + "," + marker.getPosition().longitude).getName().length() > 0 && ooredooStoreHashMap.get(marker.getPosition().latitude + "," + marker.getPosition().longitude).getName() != null ? ooredooStoreHashMap.get(marker.getSnippet()).getName() : "";
                                                    String address = ooredooStoreHashMap.get(marker.getPosition().latitude + "," + marker.getPosition().longitude).getAddress().length() > 0 ? ooredooStoreHashMap.get(marker.getSnippet()).getAddress() : "";

                                                    final MapDialog dialog = new MapDialog(getActivity());

                                                    // The dialog body puts the distance band on the
                                                    // first line and the address on the second.
                                                    dialog.init(
                                                            name,
                                                            distanceString + "\n" + address,
                                                            getActivity().getString(R.string.view_details),
                                                            null,
                                                            getActivity().getResources().getColor(R.color.grey_text_middle),
                                                            getActivity().getResources().getColor(R.color.grey_text_middle),
                                                            getActivity().getResources().getColor(R.color.colorPrimary),
                                                            -1,
                                                            getActivity().getResources().getColor(R.color.white),
                                                            -1,
                                                            getActivity().getResources().getColor(R.color.white),
                                                            3);

                                                    dialog.show();

                                                    // The yes button dismisses the dialog and opens the
                                                    // details screen for the clicked store.
                                                    dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            dialog.dismiss();

                                                            FindUsDetailsFragment fragment = new FindUsDetailsFragment();

                                                            Bundle bundle = new Bundle();
                                                            // The whole store object is passed as a Serializable
                                                            // under MAP_MARKER_KEY.
                                                            bundle.putSerializable(Constants.MAP_MARKER_KEY, ooredooStoreHashMap.get(marker.getSnippet()));

                                                            fragment.setArguments(bundle);

                                                            // Added on top of R.id.content rather than replacing
                                                            // it, with a back stack entry so that Back returns
                                                            // to this map.
                                                            getFragmentManager().beginTransaction().add(R.id.content, fragment, "going to find us details screen").addToBackStack("going to find us details screen").commit();
                                                        }
                                                    });
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            // Returning true consumes the click, so the map's
                                            // default camera move and info window do not happen.
                                            return true;
                                        }
                                    });
                                    return;
                                }

                                // When unchecked, clearing the map removes every marker, including
                                // machines and the user marker. setChecked(false) on a box that is
                                // already unchecked does not fire again.
                                if (!ooredooShopsCheckBox.isChecked()) {
                                    map.clear();
                                    ooredooShopsCheckBox.setChecked(false);
                                }

                                // If machines were shown, toggling their box off and on runs the
                                // machine listener's clear and then its draw, restoring them after
                                // the clear above.
                                if (ooredooSSMCheckBox.isChecked()) {
                                    ooredooSSMCheckBox.setChecked(false);
                                    ooredooSSMCheckBox.setChecked(true);
                                } else {
                                    map.clear();
                                }
                            }
                        });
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

            // Runs on every path. With the fresh listener installed above, it draws the stores; on
            // other paths it fires whatever shop listener is already set, and only if the state
            // changes.
            ooredooShopsCheckBox.setChecked(true);
        }
    }

    /**
     * Shows the loading dialog and requests the machine list. The reply installs the machine
     * checkbox listener but does not check the box, so machines appear only when the user checks
     * it.
     */
    private void locateMap() {
        try {
            Utils.showLoadingDialog(getActivity());
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Enqueued asynchronously; on Android, Retrofit delivers onResponse and onFailure on the
        // main thread, so the checkbox and map calls inside them run on the UI thread.
        AsyncReop.INSTANCE.sSMLocations().enqueue(new Callback<SSMListResponse>() {

            // Shadows the fragment's store response, so the machine reply stays local to this
            // callback.
            SSMListResponse response;

            @Override
            public void onResponse(Call<SSMListResponse> call, Response<SSMListResponse> responseResponse) {
                // An empty body means there is no parsed reply: the loading dialog is dismissed
                // and an error dialog naming SSMLocations is shown.
                if (responseResponse.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(requireActivity(), "", "SSMLocations", "", "", "");
                } else {
                    response = responseResponse.body();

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
                                // A reply carrying the UnAuthorized-Android code installs no
                                // listener.
                                if (!"UnAuthorized-Android".equals(response.operationCode)) {
                                    // Kept in a field so the listener reads the latest list each
                                    // time the box is checked.
                                    selfServiceMachine = response.getSsmList();

                                    // Replaces any earlier machine listener.
                                    ooredooSSMCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                                            if (checked) {
                                                try {
                                                    for (int i = 0; i < (selfServiceMachine.length); i++) {

                                                        // Same rules as for stores: blank coordinates are
                                                        // skipped, and an unparsable number stops the loop
                                                        // through the catch below.
                                                        if (!selfServiceMachine[i].getLatitude().isEmpty() && !selfServiceMachine[i].getLongitude().isEmpty()) {
                                                            double latitude = Double.parseDouble(selfServiceMachine[i].getLatitude());
                                                            double longitude = Double.parseDouble(selfServiceMachine[i].getLongitude());

                                                            LatLng arama = new LatLng(latitude, longitude);

                                                            MarkerOptions markerOptions = new MarkerOptions();

                                                            markerOptions.position(arama);
                                                            markerOptions.title(getResources().getString(R.string.selfServicesMap));

                                                            selfServiceMachine[i].getName().trim();

                                                            markerOptions.snippet(latitude + "," + longitude);

                                                            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_ssmachine));

                                                            map.addMarker(markerOptions);

                                                            Marker arada = map.addMarker(markerOptions);

                                                            // The snippet of the returned marker keys this
                                                            // machine in the machine map and its distance in the
                                                            // shared distance map.
                                                            ooredooSSMHashMap.put(arada.getSnippet(), selfServiceMachine[i]);

                                                            currentLocation = new Location("A");
                                                            currentLocation.setLatitude(gps.getLatitude());
                                                            currentLocation.setLongitude(gps.getLongitude());


                                                            storeLocation = new Location("point B");
                                                            storeLocation.setLatitude(latitude);
                                                            storeLocation.setLongitude(longitude);

                                                            float startLati = (float) Math.toRadians(storeLocation.getLatitude() - currentLocation.getLatitude());
                                                            float startLongi = (float) Math.toRadians(storeLocation.getLongitude() - currentLocation.getLongitude());

                                                            float a = (float) (Math.sin(startLati / 2) * Math.sin(startLati / 2)
                                                                    + Math.cos(Math.toRadians(currentLocation.getLatitude())) * Math.cos(Math.toRadians(storeLocation.getLatitude()))
                                                                    * Math.sin(startLongi / 2) * Math.sin(startLongi / 2));
                                                            double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
                                                            distance = 6371 * (float) c;
                                                            distanceHashMap.put(arada.getSnippet(), distance);
                                                        }
                                                    }

                                                    // Replaces the shop click listener, so clicks on
                                                    // shop markers are then looked up only in the
                                                    // machine map.
                                                    map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                                                        @Override
                                                        public boolean onMarkerClick(final Marker marker) {
                                                            if (ooredooSSMHashMap != null && ooredooSSMHashMap.size() > 0) {
                                                                try {
                                                                    // Without a location source the dialog shows no
                                                                    // distance band, only the address line.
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

                                                                    String name = ooredooSSMHashMap.get(marker.getPosition().latitude + "," + marker.getPosition().longitude).getName().length() > 0 && ooredooSSMHashMap.get(marker.getPosition().latitude + "," + marker.getPosition().longitude).getName() != null ? ooredooSSMHashMap.get(marker.getSnippet()).getName() : "";
                                                                    String address = ooredooSSMHashMap.get(marker.getPosition().latitude + "," + marker.getPosition().longitude).getAddress().length() > 0 ? ooredooSSMHashMap.get(marker.getSnippet()).getAddress() : "";

                                                                    final MapDialog dialog = new MapDialog(getActivity());

                                                                    dialog.init(
                                                                            name,
                                                                            distanceString + "\n" + address,
                                                                            getActivity().getString(R.string.view_details),
                                                                            null,
                                                                            getActivity().getResources().getColor(R.color.grey_text_middle),
                                                                            getActivity().getResources().getColor(R.color.grey_text_middle),
                                                                            getActivity().getResources().getColor(R.color.colorPrimary),
                                                                            -1,
                                                                            getActivity().getResources().getColor(R.color.white),
                                                                            -1,
                                                                            getActivity().getResources().getColor(R.color.white),
                                                                            3);

                                                                    dialog.show();

                                                                    dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View view) {
                                                                            dialog.dismiss();

                                                                            FindUsDetailsFragment fragment = new FindUsDetailsFragment();

                                                                            Bundle bundle = new Bundle();
                                                                            // The clicked machine is passed under the same
                                                                            // MAP_MARKER_KEY that the shop path uses.
                                                                            bundle.putSerializable(Constants.MAP_MARKER_KEY, ooredooSSMHashMap.get(marker.getSnippet()));

                                                                            fragment.setArguments(bundle);

                                                                            getFragmentManager().beginTransaction().add(R.id.content, fragment, "going to find us details screen").addToBackStack("going to find us details screen").commit();
                                                                        }
                                                                    });
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }

                                                            return true;
                                                        }
                                                    });
                                                } catch (Exception e) {
                                                    // Unlike the shop listeners, the drawing loop and
                                                    // the click listener share this try, so a failure
                                                    // while drawing also skips installing the click
                                                    // listener.
                                                    e.printStackTrace();
                                                }
                                                return;
                                            }

                                            // Mirrors the shop branch: unchecking clears all
                                            // markers, and a checked shop box is toggled off and
                                            // on so its listener redraws the stores.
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
                                    });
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

            // A network failure is ignored here.
            @Override
            public void onFailure(Call<SSMListResponse> call, Throwable t) {

            }
        });
    }


    /**
     * Looks up R.id.map34 through getFragmentManager and removes that fragment when it is found
     * there.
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
     * On every detach, broadcasts the changeTitle action with the reserve number title in the
     * TITLE_KEY extra to any registered receiver.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        Intent i = new Intent();
        i.setAction("changeTitle");
        i.putExtra(Constants.TITLE_KEY, getResources().getString(R.string.reserve_number_title));
        getActivity().sendBroadcast(i);
    }

    /**
     * Network path of StoreAsyncTask. It handles the store reply like onPostExecute, but also
     * skips UnAuthorized-Android and caches only lists that reach that branch.
     */
    private void getStores() {
        AsyncReop.INSTANCE.storeLocations().enqueue(new Callback<StoreListResponse>() {
            @Override
            public void onResponse(Call<StoreListResponse> call, Response<StoreListResponse> responseResponse) {
                if (responseResponse.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", "StoreLocations", "", "", "");
                } else {
                    response = responseResponse.body();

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
                                if (!"UnAuthorized-Android".equals(response.operationCode)) {
                                    // The loading dialog is dismissed before the store listener is
                                    // installed, as in onPostExecute.
                                    Utils.dismissLoadingDialog();

                                    ooredooShopsCheckBox.setChecked(false);
                                    ooredooSSMCheckBox.setChecked(false);

                                    // The cache written here is what later StoreAsyncTask runs
                                    // read when forceUpdate is false.
                                    RepositoriesInjector.inMemoryStoreLocations().cacheResponse(response);


                                    final OoredooStore[] stores = response.getOoredooStores();

                                    // Replaces the listener that onPostExecute may have set on the
                                    // same box, so the network list takes over once it arrives.
                                    ooredooShopsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                                            // Checked and unchecked handling is the same as in the
                                            // listener installed by StoreAsyncTask.
                                            if (checked) {
                                                try {
                                                    ooredooStores = response.getOoredooStores();

                                                    for (OoredooStore store : stores) {
                                                        if (!store.getLatitude().isEmpty() && !store.getLongitude().isEmpty()) {
                                                            double latitude = Double.parseDouble(store.getLatitude());
                                                            double longitude = Double.parseDouble(store.getLongitude());

                                                            LatLng arama = new LatLng(latitude, longitude);

                                                            MarkerOptions markerOptions = new MarkerOptions();

                                                            markerOptions.position(arama);
                                                            markerOptions.title(getResources().getString(R.string.storeMap));

                                                            store.getName().trim();

                                                            markerOptions.snippet(latitude + "," + longitude);

                                                            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.shop));

                                                            map.addMarker(markerOptions);

                                                            Marker arada = map.addMarker(markerOptions);

                                                            ooredooStoreHashMap.put(arada.getSnippet(), store);


                                                            currentLocation = new Location("A");
                                                            currentLocation.setLatitude(gps.getLatitude());
                                                            currentLocation.setLongitude(gps.getLongitude());


                                                            storeLocation = new Location("point B");
                                                            storeLocation.setLatitude(latitude);
                                                            storeLocation.setLongitude(longitude);

                                                            float startLati = (float) Math.toRadians(storeLocation.getLatitude() - currentLocation.getLatitude());
                                                            float startLongi = (float) Math.toRadians(storeLocation.getLongitude() - currentLocation.getLongitude());

                                                            float a = (float) (Math.sin(startLati / 2) * Math.sin(startLati / 2)
                                                                    + Math.cos(Math.toRadians(currentLocation.getLatitude())) * Math.cos(Math.toRadians(storeLocation.getLatitude()))
                                                                    * Math.sin(startLongi / 2) * Math.sin(startLongi / 2));
                                                            double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
                                                            distance = 6371 * (float) c;
                                                            distanceHashMap.put(arada.getSnippet(), distance);
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                // Installed after the loop's try, so it is set even
                                                // when a store's coordinates fail to parse.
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

                                                                String name = ooredooStoreHashMap.get(marker.getPosition().latitude + "," + marker.getPosition().longitude).getName().length() > 0 && ooredooStoreHashMap.get(marker.getPosition().latitude + "," + marker.getPosition().longitude).getName() != null ? ooredooStoreHashMap.get(marker.getSnippet()).getName() : "";
                                                                String address = ooredooStoreHashMap.get(marker.getPosition().latitude + "," + marker.getPosition().longitude).getAddress().length() > 0 ? ooredooStoreHashMap.get(marker.getSnippet()).getAddress() : "";

                                                                final MapDialog dialog = new MapDialog(getActivity());

                                                                dialog.init(
                                                                        name,
                                                                        distanceString + "\n" + address,
                                                                        getActivity().getString(R.string.view_details),
                                                                        null,
                                                                        getActivity().getResources().getColor(R.color.grey_text_middle),
                                                                        getActivity().getResources().getColor(R.color.grey_text_middle),
                                                                        getActivity().getResources().getColor(R.color.colorPrimary),
                                                                        -1,
                                                                        getActivity().getResources().getColor(R.color.white),
                                                                        -1,
                                                                        getActivity().getResources().getColor(R.color.white),
                                                                        3);

                                                                dialog.show();

                                                                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        dialog.dismiss();

                                                                        FindUsDetailsFragment fragment = new FindUsDetailsFragment();

                                                                        Bundle bundle = new Bundle();
                                                                        bundle.putSerializable(Constants.MAP_MARKER_KEY, ooredooStoreHashMap.get(marker.getSnippet()));

                                                                        fragment.setArguments(bundle);

                                                                        getFragmentManager().beginTransaction().add(R.id.content, fragment, "going to find us details screen").addToBackStack("going to find us details screen").commit();
                                                                    }
                                                                });
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                        return true;
                                                    }
                                                });
                                                return;
                                            }

                                            if (!ooredooShopsCheckBox.isChecked()) {
                                                map.clear();
                                                ooredooShopsCheckBox.setChecked(false);
                                            }

                                            if (ooredooSSMCheckBox.isChecked()) {
                                                ooredooSSMCheckBox.setChecked(false);
                                                ooredooSSMCheckBox.setChecked(true);
                                            } else {
                                                map.clear();
                                            }
                                        }
                                    });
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

                    // Runs for every non-null body, including the listed codes and
                    // UnAuthorized-Android, for which no new listener was set.
                    ooredooShopsCheckBox.setChecked(true);
                }
            }

            @Override
            public void onFailure(Call<StoreListResponse> call, Throwable t) {

            }
        });
    }

    /*
        Moves the camera back to the default position
     */
    @Override
    public void onResume() {
        // Acts only once onMapReady has set the map, so the first resume does nothing here and the
        // first centering comes from getMyLocation.
        super.onResume();

        try {
            if (map != null) {
                // Jumps to the fixed target without a zoom, then animates to the same target at
                // zoom 13, so every resume recenters on that point rather than on the user's fix.
                map.moveCamera(CameraUpdateFactory
                        .newCameraPosition
                                (new CameraPosition.Builder().target(
                                        new LatLng(25.266553, 51.553539))
                                        .build()));

                CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(25.266553, 51.553539)).zoom(zoom).build();

                map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
