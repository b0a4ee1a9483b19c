/*
 * Shows a map and a list of either stores or self-service machines, and two radio buttons switch
 * between the two. The presenter loads the data and calls back displayOoredooStores or
 * displayOoredooSSM. Each of these swaps the list adapter and remembers which list is shown. Once
 * the map exists, it also redraws the markers and re-sorts the list around the camera target
 * whenever the camera moves. The map arrives asynchronously, so onMapReady replays whichever list
 * was stored before it, then either asks for location permission or centres on the last known
 * location. onRequestPermissionsResult repeats that centring after the permission dialog.
 */
package qa.ooredoo.android.ui.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qa.ooredoo.android.FindUsDetailsFragment;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.SelfServiceMachineSortPlaces;
import qa.ooredoo.android.Utils.SortPlaces;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.adapters.OoredooSelfServiceMachineAdapter;
import qa.ooredoo.android.facelift.adapters.OoredooStoresAdapter;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.mvp.fetcher.OoredooStoresInteractor;
import qa.ooredoo.android.mvp.presenter.OoredooStroesPresenter;
import qa.ooredoo.android.mvp.view.StoresContract;
import qa.ooredoo.selfcare.sdk.model.OoredooStore;
import qa.ooredoo.selfcare.sdk.model.SelfServiceMachine;

public class StoresLocatorFragment extends RootFragment implements StoresContract.View, OnMapReadyCallback, LocationListener {
    private static final String TAG = "StoresLocatorFragment";
    /**
     * Request code sent with the location permission request made from onMapReady.
     */
    private static final int LOCATION_RQUEST_CODE = 4343;
    private static final float MIN_DISTANCE = 1000;
    private static final long MIN_TIME = 400;
    private OoredooStoresAdapter ooredooStoresAdapter;
    private OoredooSelfServiceMachineAdapter ooredooSelfServiceMachineAdapter;
    private OoredooStroesPresenter ooredooStroesPresenter;

    /**
     * List view that shows whichever adapter the most recent display call installed.
     */
    private RecyclerView weatherList;
    private RadioButton ooredooShopsRadioBtn, ooredooSSMRadioBtn;
    private GoogleMap map;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Once data has arrived, at most one of these two lists is non-null, because each display
     * method sets its own list and nulls the other. onMapReady uses this to replay the last kind
     * shown; before the first load, both are null.
     */
    private List<OoredooStore> shownStores;
    private List<SelfServiceMachine> shownSSM;

    /**
     * Opens the detail screen by adding it over R.id.content rather than replacing, with a
     * back-stack entry so Back returns to this map and list.
     */
    private OoredooStoresAdapter.OoredooStoreListener ooredooStoreListener = new OoredooStoresAdapter.OoredooStoreListener() {

        @Override
        public void onOoredooStoreClick(OoredooStore ooredooStore) {
            FindUsDetailsFragment findUsDetailsFragment = new FindUsDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(Constants.MAP_MARKER_KEY, ooredooStore);
            findUsDetailsFragment.setArguments(bundle);
            getFragmentManager().beginTransaction()
                    .add(R.id.content,
                            findUsDetailsFragment, "going to find us details screen")
                    .addToBackStack("going to find us details screen").commit();
        }
    };
    /**
     * Uses the same bundle key as the store listener, so the detail screen receives either a store
     * or a machine under one key.
     */
    private OoredooSelfServiceMachineAdapter.OoredooStoreListener ooredooSelfServiceListener = new OoredooSelfServiceMachineAdapter.OoredooStoreListener() {

        @Override
        public void onOoredooStoreClick(SelfServiceMachine selfServiceMachine) {
            FindUsDetailsFragment findUsDetailsFragment = new FindUsDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(Constants.MAP_MARKER_KEY, selfServiceMachine);
            findUsDetailsFragment.setArguments(bundle);
            getFragmentManager().beginTransaction()
                    .add(R.id.content,
                            findUsDetailsFragment, "going to find us details screen")
                    .addToBackStack("going to find us details screen").commit();
        }
    };

    @Override
    public void onDeliveryDetailsSuccess() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapters start empty and are created here rather than in onCreateView, so they
        // survive view recreation; replaceData fills them later.
        ooredooStoresAdapter = new OoredooStoresAdapter(getActivity(), ooredooStoreListener, new ArrayList<OoredooStore>(0));

        ooredooSelfServiceMachineAdapter = new OoredooSelfServiceMachineAdapter(getActivity(), ooredooSelfServiceListener, new ArrayList<SelfServiceMachine>(0));
        ooredooStroesPresenter = new OoredooStroesPresenter(this, OoredooStoresInteractor.newInstance());

        // Created here so the client is ready when onMapReady and the permission callback ask for
        // the last location.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
    }

    @Override
    protected String getErrorType() {
        return "Store Locator Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Store Locator";
    }

    @Override
    protected void logFirebaseEvent() {
         FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams("Help Visit Us"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_locator, container, false);
        // The map is a child fragment inside this layout. getMapAsync calls onMapReady later,
        // which can happen before or after the presenter delivers data.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ooredooShopsRadioBtn = (RadioButton) view.findViewById(R.id.ooredooShopsRadioBtn);
        ooredooShopsRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ooredooStroesPresenter.loadOoredooStores(requireContext());
            }
        });


        ooredooSSMRadioBtn = (RadioButton) view.findViewById(R.id.ooredooSSMRadioBtn);
        ooredooSSMRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ooredooStroesPresenter.loadSSMLocations(requireContext());
            }
        });
        weatherList = (RecyclerView) view.findViewById(R.id.storesList);
        weatherList.setHasFixedSize(true);
        weatherList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The stores adapter is installed first to match the initial stores load below.
        weatherList.setAdapter(ooredooStoresAdapter);

        Log.d(TAG, "onViewCreated: ");
        // Every time the view is created, the stores list is loaded first, so shops are the
        // default selection.
        ooredooStroesPresenter.loadOoredooStores(requireContext());
    }

    @Override
    public void displayOoredooStores(List<OoredooStore> ooredooStores) {
        Log.d(TAG, "displayOoredooStores: " + ooredooStores.size());
        shownStores = ooredooStores;
        shownSSM = null;
        weatherList.setAdapter(ooredooStoresAdapter);
        ooredooStoresAdapter.replaceData(ooredooStores);
        // If the map is not ready yet, only the list is updated, and onMapReady calls this method
        // again with the remembered list.
        if (map != null) {
            // Replaces any listener set by an earlier display call, so only the kind currently
            // shown re-sorts. The sort happens in place on the same list that shownStores refers
            // to, so a later replay sees the sorted order. Every camera move re-sorts the whole
            // list and resets the adapter data.
            map.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
                @Override
                public void onCameraMove() {
                    Log.d(TAG, "onCameraMove: " + map.getCameraPosition().target.latitude);

                    Collections.sort(ooredooStores, new SortPlaces(map.getCameraPosition().target));

                    ooredooStoresAdapter.replaceData(ooredooStores);
                }
            });
            // Removes every existing marker, including those of the other kind, before this kind
            // is drawn.
            map.clear();
            for (OoredooStore ooredooStore : ooredooStores) {
                // Entries with an empty latitude or longitude string get no marker but stay in the
                // list. A non-empty value must be numeric, or parseDouble throws
                // NumberFormatException.
                if (!ooredooStore.getLatitude().isEmpty() && !ooredooStore.getLongitude().isEmpty()) {
                    double latitude = Double.parseDouble(ooredooStore.getLatitude());
                    double longitude = Double.parseDouble(ooredooStore.getLongitude());
                    LatLng storeLocation = new LatLng(latitude, longitude);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(storeLocation);
                    // Each marker icon is rescaled to 50 by 50 pixels from the shop drawable.
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons(R.drawable.shop, 50, 50)));
                    markerOptions.title(ooredooStore.getName());
                    map.addMarker(markerOptions);
                }
            }
        }
    }

    @Override
    public void displayOoredooSSM(List<SelfServiceMachine> selfServiceMachines) {
        Log.d(TAG, "displayOoredooStores: " + selfServiceMachines.size());
        shownSSM = selfServiceMachines;
        shownStores = null;
        weatherList.setAdapter(ooredooSelfServiceMachineAdapter);
        ooredooSelfServiceMachineAdapter.replaceData(selfServiceMachines);

        if (map != null) {
            // Same re-sorting as for stores, using the machine comparator built from the camera
            // target.
            map.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
                @Override
                public void onCameraMove() {
                    Log.d(TAG, "onCameraMove: " + map.getCameraPosition().target.latitude);

                    Collections.sort(selfServiceMachines, new SelfServiceMachineSortPlaces(map.getCameraPosition().target));

                    ooredooSelfServiceMachineAdapter.replaceData(selfServiceMachines);
                }
            });
            map.clear();
            for (SelfServiceMachine selfServiceMachine : selfServiceMachines) {
                // As with stores, machines with empty coordinates appear only in the list, not on
                // the map.
                if (!selfServiceMachine.getLatitude().isEmpty() && !selfServiceMachine.getLongitude().isEmpty()) {
                    double latitude = Double.parseDouble(selfServiceMachine.getLatitude());
                    double longitude = Double.parseDouble(selfServiceMachine.getLongitude());
                    LatLng storeLocation = new LatLng(latitude, longitude);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(storeLocation);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons(R.drawable.ic_ssmachine, 50, 50)));
                    markerOptions.title(selfServiceMachine.getName());
                    map.addMarker(markerOptions);
                }
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before the replay because both display methods skip the markers while map is
        // null.
        this.map = googleMap;
        if (shownStores != null) {
            displayOoredooStores(shownStores);
        } else if (shownSSM != null) {
            displayOoredooSSM(shownSSM);
        }

        // Proceeds if either fine or coarse location is granted; only when both are missing is the
        // request made. The request goes through this fragment, and this method returns without
        // centring the map.
        if (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The permission result arrives in onRequestPermissionsResult on this fragment, which
            // then performs the centring skipped here.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    LOCATION_RQUEST_CODE);
            return;
        }
        // This point is reached with at least one of fine or coarse location granted.
        map.setMyLocationEnabled(true);
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // The last known location can be null
                        if (location != null && map != null) {
                            // The camera animates to zoom level 14 around the last known position.
                            CameraUpdate center = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 14);
                            map.animateCamera(center);
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the actual permission state again instead of reading grantResults. If both are
        // still denied, the map keeps its current camera.
        if (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // map is already set, because the request is only made from onMapReady after map has been
        // assigned.
        map.setMyLocationEnabled(true);
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // The last known location can be null
                        if (location != null && map != null) {
                            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            CameraUpdate center = CameraUpdateFactory.newLatLng(latLng);
                            // Moves instantly and keeps the current zoom, unlike the animated
                            // zoom-14 move in onMapReady.
                            map.moveCamera(center);
                        }
                    }
                });
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    /**
     * The cast means drawableId must resolve to a BitmapDrawable; other drawable types throw
     * ClassCastException. The final false scales without bilinear filtering.
     */
    public Bitmap resizeMapIcons(int drawableId, int width, int height) {
        Bitmap imageBitmap = ((BitmapDrawable) getResources().getDrawable(drawableId)).getBitmap();
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(imageBitmap, width, height, false);
        return resizedBitmap;
    }
}
