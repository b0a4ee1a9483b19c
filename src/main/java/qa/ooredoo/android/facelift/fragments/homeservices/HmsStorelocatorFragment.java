/*
 * Shows a Huawei map and a list that switch between Ooredoo shops and self-service machines, each
 * tab button asking the presenter to load its data. The presenter answers through
 * displayOoredooStores or displayOoredooSSM, which put the matching adapter on the list, draw one
 * marker per located entry and install a camera listener that re-sorts the list against the map's
 * camera target. The map arrives asynchronously in onMapReady, so every map step checks hMap
 * first. A sticky LocationEvent centres the camera, and each MapView lifecycle call is forwarded
 * from the fragment's own lifecycle.
 */
package qa.ooredoo.android.facelift.fragments.homeservices;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.HmsSelfServiceMachineSortPlaces;
import qa.ooredoo.android.Utils.HmsSortPlaces;
import qa.ooredoo.android.events.LocationEvent;
import qa.ooredoo.android.facelift.adapters.OoredooSelfServiceMachineAdapter;
import qa.ooredoo.android.facelift.adapters.OoredooStoresAdapter;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.location.HmsLocationPoints;
import qa.ooredoo.android.mvp.fetcher.OoredooStoresInteractor;
import qa.ooredoo.android.mvp.presenter.OoredooStroesPresenter;
import qa.ooredoo.android.mvp.view.StoresContract;
import qa.ooredoo.selfcare.sdk.model.OoredooStore;
import qa.ooredoo.selfcare.sdk.model.SelfServiceMachine;

public class HmsStorelocatorFragment extends RootFragment implements
        StoresContract.View, OnMapReadyCallback {

    /**
     * Request code for the location permission request made in onMapReady.
     */
    private static final int LOCATION_RQUEST_CODE = 4343;

    /**
     * The one list view for both categories; its adapter is swapped by the two display methods
     * rather than keeping two lists.
     */
    private RecyclerView weatherList;
    private RadioButton ooredooShopsRadioBtn;
    private RadioButton ooredooSSMRadioBtn;

    private OoredooStroesPresenter ooredooStroesPresenter;

    private OoredooStoresAdapter ooredooStoresAdapter;
    private HmsLocationPoints hmsLocationPoints;
    private View view;

    private OoredooSelfServiceMachineAdapter ooredooSelfServiceMachineAdapter;

    /**
     * Null until onMapReady runs, so the display methods and onMessageEvent skip all map work
     * while it is null.
     */
    private HuaweiMap hMap;
    private MapView mMapView;
    /**
     * Key under which the MapView's own state is nested inside the fragment's saved state;
     * onSaveInstanceState writes it and onViewCreated reads it back.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*
         * An adapter that knows how to display a list of Ooredoo stores
         * */
        ooredooStoresAdapter = new OoredooStoresAdapter(getActivity(), ooredooStoreListener, new ArrayList<>());

        /*
         * An adapter that knows how to display a list of Self Service Machine
         * */
        ooredooSelfServiceMachineAdapter =
                new OoredooSelfServiceMachineAdapter(getActivity(), ooredooSelfServiceListener, new ArrayList<>());
        // The presenter holds this fragment as its view, so loaded results come back through
        // displayOoredooStores and displayOoredooSSM.
        ooredooStroesPresenter = new OoredooStroesPresenter(this, OoredooStoresInteractor.newInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_store_locator_hms, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMapView = view.findViewById(R.id.mapView);
        // Stays null on first creation, which gives the MapView a fresh state.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }

        // The MapView must receive onCreate before getMapAsync; the map is then delivered later to
        // onMapReady.
        mMapView.onCreate(mapViewBundle);
        mMapView.getMapAsync(this);

        // Kept so onMessageEvent can stop location updates once a location has been applied.
        hmsLocationPoints = new HmsLocationPoints(getActivity());

        ooredooShopsRadioBtn = view.findViewById(R.id.ooredooShopsRadioBtn);
        ooredooShopsRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ooredooStroesPresenter.loadOoredooStores(getContext());
            }
        });

        ooredooSSMRadioBtn = view.findViewById(R.id.ooredooSSMRadioBtn);
        ooredooSSMRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ooredooStroesPresenter.loadSSMLocations(getContext());
            }
        });
        weatherList = view.findViewById(R.id.storesList);
        weatherList.setHasFixedSize(true);
        weatherList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Shops are the default: their adapter is attached and their data requested as soon as the
        // view exists.
        weatherList.setAdapter(ooredooStoresAdapter);
        ooredooStroesPresenter.loadOoredooStores(getContext());
    }

    @Override
    public void onMapReady(HuaweiMap map) {
        hMap = map;
        // Replays a location posted before the map was ready; onMessageEvent ignored it then
        // because hMap was null, and getStickyEvent returns null when none is stored, which that
        // method also ignores.
        onMessageEvent(EventBus.getDefault().getStickyEvent(LocationEvent.class));
        hMap.getUiSettings().setMyLocationButtonEnabled(true);

        // The my-location layer is turned on when either fine or coarse access is held; only when
        // both are missing are both requested, with the answer arriving in
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            // Neither location permission is granted yet: ask for both
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_RQUEST_CODE);
            return;
        } else {
            hMap.setMyLocationEnabled(true);
        }

    }

    @Override
    protected void logFirebaseEvent() {
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Stores Locator";
    }

    @Override
    protected String getErrorType() {
        return "Store Locator Failed";
    }

    @Override
    public void displayOoredooStores(List<OoredooStore> ooredooStores) {
        // Set again on every result because the list may currently be showing the machine adapter.
        weatherList.setAdapter(ooredooStoresAdapter);
        ooredooStoresAdapter.replaceData(ooredooStores);

        if (null != hMap) {

            // Replaces any listener left by displayOoredooSSM, so only the category on screen is
            // re-sorted. The passed list is sorted in place on every camera move, and the same
            // list is handed to the adapter again.
            hMap.setOnCameraMoveListener(new HuaweiMap.OnCameraMoveListener() {
                @Override
                public void onCameraMove() {
                    Collections.sort(ooredooStores, new HmsSortPlaces(hMap.getCameraPosition().target));
                    ooredooStoresAdapter.replaceData(ooredooStores);
                }
            });

            // Removes the previous category's markers before this category's markers are added.
            hMap.clear();
            for (OoredooStore sumerlocation : ooredooStores) {
                // Entries with an empty coordinate string get no marker but stay in the list; text
                // that is not a number makes parseDouble throw NumberFormatException.
                if (!sumerlocation.getLatitude().isEmpty() && !sumerlocation.getLongitude().isEmpty()) {
                    double site_lat = Double.parseDouble(sumerlocation.getLatitude());
                    double site_long = Double.parseDouble(sumerlocation.getLongitude());
                    LatLng latLng = new LatLng(site_lat, site_long);

                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    // Each marker gets its own 50 by 50 pixel copy of the shop drawable.
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons(R.drawable.shop, 50, 50)));
                    markerOptions.title(sumerlocation.getName());

                    hMap.addMarker(markerOptions);
                }
            }
        }
    }

    @Override
    public void onDeliveryDetailsSuccess() {

    }

    @Override
    public void displayOoredooSSM(List<SelfServiceMachine> selfServiceMachines) {
        // Same flow as displayOoredooStores, with the machine adapter, the machine comparator and
        // the machine icon.
        weatherList.setAdapter(ooredooSelfServiceMachineAdapter);
        ooredooSelfServiceMachineAdapter.replaceData(selfServiceMachines);

        if (null != hMap) {

            // Overwrites the shops camera listener so moves re-sort only the machine list.
            hMap.setOnCameraMoveListener(new HuaweiMap.OnCameraMoveListener() {
                @Override
                public void onCameraMove() {
                    Collections.sort(selfServiceMachines, new HmsSelfServiceMachineSortPlaces(hMap.getCameraPosition().target));
                    ooredooSelfServiceMachineAdapter.replaceData(selfServiceMachines);
                }
            });

            // Clears shop markers left from the other tab.
            hMap.clear();
            for (SelfServiceMachine sumerlocation : selfServiceMachines) {
                if (!sumerlocation.getLatitude().isEmpty() && !sumerlocation.getLongitude().isEmpty()) {
                    double site_lat = Double.parseDouble(sumerlocation.getLatitude());
                    double site_long = Double.parseDouble(sumerlocation.getLongitude());
                    LatLng latLng = new LatLng(site_lat, site_long);

                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons(R.drawable.ic_ssmachine, 50, 50)));
                    markerOptions.title(sumerlocation.getName());

                    hMap.addMarker(markerOptions);
                }
            }
        }
    }

    /**
     * Listener for the Self Service Machines RecyclerView click.
     */
    private OoredooSelfServiceMachineAdapter.OoredooStoreListener ooredooSelfServiceListener =
            new OoredooSelfServiceMachineAdapter.OoredooStoreListener() {
                // Opens the detail screen with the tapped machine serialized under MAP_MARKER_KEY.
                // It is added over the helpContent container with a back-stack entry so Back
                // removes it, and commitAllowingStateLoss lets the commit go through even after
                // state is saved, at the risk of the transaction being lost on restore.
                @Override
                public void onOoredooStoreClick(SelfServiceMachine selfServiceMachine) {

                    FindUsDetailsFragment findUsDetailsFragment = new FindUsDetailsFragment();
                    Bundle args = new Bundle();
                    args.putSerializable(Constants.MAP_MARKER_KEY, selfServiceMachine);
                    findUsDetailsFragment.setArguments(args);

                    getFragmentManager().beginTransaction()
                            .add(R.id.helpContent, findUsDetailsFragment, "going to find us details screen")
                            .addToBackStack("going to find us details screen")
                            .commitAllowingStateLoss();

                }
            };

    private OoredooStoresAdapter.OoredooStoreListener ooredooStoreListener =
            new OoredooStoresAdapter.OoredooStoreListener() {
                @Override
                public void onOoredooStoreClick(OoredooStore clickedItems) {

                    FindUsDetailsFragment findUsDetailsFragment = new FindUsDetailsFragment();
                    Bundle args = new Bundle();
                    args.putSerializable(Constants.MAP_MARKER_KEY, clickedItems);
                    findUsDetailsFragment.setArguments(args);

                    getFragmentManager().beginTransaction()
                            .add(R.id.helpContent, findUsDetailsFragment, "going to find us details screen")
                            .addToBackStack("going to find us details screen")
                            .commitAllowingStateLoss();
                }
            };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Checks the current permission state rather than grantResults, so the layer turns on if
        // either permission is now held. hMap is set here because the request is only made from
        // onMapReady after it is assigned.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        hMap.setMyLocationEnabled(true);
    }

    public Bitmap resizeMapIcons(int drawable, int width, int height) {

        // The resource must be a BitmapDrawable; any other drawable type makes this cast throw
        // ClassCastException.
        Bitmap imageBitmap = ((BitmapDrawable) getResources().getDrawable(drawable)).getBitmap();
        // Filtering off means the bitmap is scaled by nearest-neighbour sampling.
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(imageBitmap, width, height, false);
        return resizedBitmap;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Sets the header back to the support title as this screen goes away.
        setHeaderTitle(R.string.need_support);
    }

    @Override
    public void onStart() {
        super.onStart();
        mMapView.onStart();
        // The guard avoids registering twice, which EventBus rejects. On registration a stored
        // sticky LocationEvent is delivered at once to onMessageEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering here means location events are only received between onStart and onStop.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
        mMapView.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses a nested bundle if one is already present, otherwise attaches a new one before
        // the MapView writes into it.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        mMapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
        public void onPause() {
         // The MapView pauses before the fragment, the reverse of onResume's order.
         mMapView.onPause();
         super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationEvent event) {
        // The sticky event is removed only after it is applied, so one that arrives before the map
        // exists stays stored for onMapReady to pick up. moveCamera recentres without changing
        // zoom, the minimum zoom of 10 limits zooming out, and location updates are then stopped.
        if (event != null && hMap != null) {
            EventBus.getDefault().removeStickyEvent(event);
            LatLng latLng = new LatLng(event.getLocation().getLatitude(), event.getLocation().getLongitude());
            hMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            hMap.setMinZoomPreference(10);
            if (hmsLocationPoints != null) {
                hmsLocationPoints.removeLocationUpdatesWithCallback();
            }
        }
    }
}
