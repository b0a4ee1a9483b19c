/*
 * Shows Ooredoo shops or self-service machines both as pins on a Google map and as rows in one
 * RecyclerView, switched by two radio buttons. onCreate builds both adapters, the presenter and
 * the location client, onCreateView asks for the map asynchronously, and onViewCreated wires the
 * buttons and requests the shop list. Results arrive through displayOoredooStores or
 * displayOoredooSSM, which swap the list's adapter and, once the map exists, redraw the pins and
 * sort the list as the camera moves. shownStores and shownSSM keep the last result so onMapReady
 * can draw pins for data that arrived before the map. After that, location permission is checked
 * and the camera moves to the last known position.
 */
package qa.ooredoo.android.facelift.fragments.homeservices;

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

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.SelfServiceMachineSortPlaces;
import qa.ooredoo.android.Utils.SortPlaces;
import qa.ooredoo.android.facelift.adapters.OoredooSelfServiceMachineAdapter;
import qa.ooredoo.android.facelift.adapters.OoredooStoresAdapter;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.mvp.fetcher.OoredooStoresInteractor;
import qa.ooredoo.android.mvp.presenter.OoredooStroesPresenter;
import qa.ooredoo.android.mvp.view.StoresContract;
import qa.ooredoo.android.react.CommonQuickAccessActivity;
import qa.ooredoo.selfcare.sdk.model.OoredooStore;
import qa.ooredoo.selfcare.sdk.model.SelfServiceMachine;

public class StoresLocatorFragment extends RootFragment implements StoresContract.View, OnMapReadyCallback, LocationListener {

    private OoredooStoresAdapter ooredooStoresAdapter;
    private RecyclerView weatherList;
    private static final String TAG = "StoresLocatorFragment";
    private OoredooStroesPresenter ooredooStroesPresenter;
    private RadioButton ooredooShopsRadioBtn;
    private RadioButton ooredooSSMRadioBtn;
    /**
     * Passed with the permission request in onMapReady.
     */
    private static final int LOCATION_RQUEST_CODE = 4343;
    private GoogleMap map;
    private OoredooSelfServiceMachineAdapter ooredooSelfServiceMachineAdapter;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * At most one of shownStores and shownSSM is non-null: each display method sets its own list
     * and nulls the other, so onMapReady replays only the most recent kind.
     */
    private List<OoredooStore> shownStores;
    private List<SelfServiceMachine> shownSSM;

    /**
     * Opens FindUsDetailsFragment for a tapped machine, passing it as a Serializable under
     * MAP_MARKER_KEY. The screen is added, not replaced, so this fragment stays underneath, and
     * the back stack entry lets Back return to it.
     */
    private OoredooSelfServiceMachineAdapter.OoredooStoreListener ooredooSelfServiceListener = new OoredooSelfServiceMachineAdapter.OoredooStoreListener() {
        @Override
        public void onOoredooStoreClick(SelfServiceMachine ssmachine) {
            FindUsDetailsFragment findUsDetailsFragment =new FindUsDetailsFragment();
            Bundle bundle=new Bundle();
            bundle.putSerializable(Constants.MAP_MARKER_KEY,ssmachine);
            findUsDetailsFragment.setArguments(bundle);
            // The container depends on whether the screen was reached through quick access, since
            // the two hosts use different layouts.
            if(CommonQuickAccessActivity.Companion.isFromQuickAccess()){
                // commitAllowingStateLoss lets the commit go through even after the activity saved
                // its state; the transaction may then be lost on restore.
                getFragmentManager().beginTransaction().add(R.id.content_quick_access,findUsDetailsFragment,"going to find us details screen").addToBackStack("going to find us details screen").commitAllowingStateLoss();
            }else {
                getFragmentManager().beginTransaction().add(R.id.servicesContent,findUsDetailsFragment,"going to find us details screen").addToBackStack("going to find us details screen").commitAllowingStateLoss();
            }
        }
    };
    /**
     * Same flow as the machine listener, but passes an OoredooStore as the marker argument.
     */
    private OoredooStoresAdapter.OoredooStoreListener ooredooStoreListener=new OoredooStoresAdapter.OoredooStoreListener() {
        @Override
        public void onOoredooStoreClick(OoredooStore store) {
            FindUsDetailsFragment findUsDetailsFragment =new FindUsDetailsFragment();
            Bundle bundle=new Bundle();
            bundle.putSerializable(Constants.MAP_MARKER_KEY,store);
            findUsDetailsFragment.setArguments(bundle);
            if(CommonQuickAccessActivity.Companion.isFromQuickAccess()){
                getFragmentManager().beginTransaction().add(R.id.content_quick_access,findUsDetailsFragment,"going to find us details screen").addToBackStack("going to find us details screen").commitAllowingStateLoss();
            }else {
                getFragmentManager().beginTransaction().add(R.id.servicesContent,findUsDetailsFragment,"going to find us details screen").addToBackStack("going to find us details screen").commitAllowingStateLoss();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both adapters start with empty lists and are filled later through replaceData.
        ooredooStoresAdapter = new OoredooStoresAdapter(getActivity(), ooredooStoreListener,new ArrayList<>(0));
        ooredooSelfServiceMachineAdapter = new OoredooSelfServiceMachineAdapter(getActivity(), ooredooSelfServiceListener,new ArrayList<>(0));
        // The presenter gets this fragment as its StoresContract.View, so its results come back
        // through the display methods below.
        ooredooStroesPresenter = new OoredooStroesPresenter(this, OoredooStoresInteractor.newInstance());
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
    }

    @Override
    protected String getErrorType() {
        return "Store Locator Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Stores Locator";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_locator, container, false);
        // The map fragment is nested in this layout, so it is found through the child fragment
        // manager; getMapAsync later calls onMapReady on this fragment.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ooredooShopsRadioBtn = view.findViewById(R.id.ooredooShopsRadioBtn);
        ooredooShopsRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ooredooStroesPresenter.loadOoredooStores(requireContext());
            }
        });
        ooredooSSMRadioBtn = view.findViewById(R.id.ooredooSSMRadioBtn);
        ooredooSSMRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ooredooStroesPresenter.loadSSMLocations(requireContext());
            }
        });
        weatherList = view.findViewById(R.id.storesList);

        // The one RecyclerView is reused for both shops and machines; only its adapter changes.
        weatherList.setHasFixedSize(true);
        weatherList.setLayoutManager(new LinearLayoutManager(getActivity()));
        /* setting adapter */
        weatherList.setAdapter(ooredooStoresAdapter);
        Log.d(TAG, "onViewCreated: ");
        // Shops are requested on every view creation, so the shop list is what appears first.
        ooredooStroesPresenter.loadOoredooStores(requireContext());
    }

    @Override
    public void displayOoredooStores(List<OoredooStore> ooredooStores) {
        Log.d(TAG, "displayOoredooStores: " + ooredooStores.size());
        // The list is kept so that onMapReady can draw its pins if the map is not ready yet.
        shownStores = ooredooStores;
        shownSSM = null;
        // The adapter is set again because a previous machine result may have left the machine
        // adapter attached.
        weatherList.setAdapter(ooredooStoresAdapter);
        ooredooStoresAdapter.replaceData(ooredooStores);
        // If the map is not ready yet, only the list is filled, and onMapReady draws the pins.
        if (map != null) {
            // Each call replaces the camera listener, so only the latest kind of list is
            // re-sorted. Collections.sort reorders this same list object in place, and shownStores
            // points at it, so the new order persists and is reused if onMapReady replays the
            // list.
            map.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
                @Override
                public void onCameraMove() {
                    Log.d(TAG, "onCameraMove: " + map.getCameraPosition().target.latitude);
                    Collections.sort(ooredooStores, new SortPlaces(map.getCameraPosition().target));
                    ooredooStoresAdapter.replaceData(ooredooStores);

                }
            });
            // Clearing removes every earlier pin, including machine pins from a previous result.
            map.clear();
            for (OoredooStore ooredooStore : ooredooStores) {
                // Entries with empty coordinate strings get no pin but still appear in the list. A
                // non-empty value that is not a number makes parseDouble throw
                // NumberFormatException.
                if (!ooredooStore.getLatitude().isEmpty() && !ooredooStore.getLongitude().isEmpty()) {

                    double lat = Double.parseDouble(ooredooStore.getLatitude());
                    double longi = Double.parseDouble(ooredooStore.getLongitude());
                    LatLng latLng = new LatLng(lat, longi);

                    MarkerOptions marker = new MarkerOptions();
                    marker.position(latLng);
                    // The icon bitmap is loaded and scaled to 50 by 50 pixels again for every
                    // marker.
                    marker.icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons(R.drawable.shop, 50, 50)));
                    marker.title(ooredooStore.getName());
                    map.addMarker(marker);
                }
            }
        }
    }

    @Override
    public void displayOoredooSSM(List<SelfServiceMachine> selfServiceMachines) {
        Log.d(TAG, "displayOoredooStores: " + selfServiceMachines.size());
        shownSSM = selfServiceMachines;
        shownStores = null;
        // Attaches the machine adapter, replacing the shop adapter if it was shown.
        weatherList.setAdapter(ooredooSelfServiceMachineAdapter);
        ooredooSelfServiceMachineAdapter.replaceData(selfServiceMachines);
        if (map != null) {
            // Same in-place re-sort as for shops, using SelfServiceMachineSortPlaces built from
            // the camera target.
            map.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
                @Override
                public void onCameraMove() {
                    Log.d(TAG, "onCameraMove: " + map.getCameraPosition().target.latitude);
                    Collections.sort(selfServiceMachines, new SelfServiceMachineSortPlaces(map.getCameraPosition().target));
                    ooredooSelfServiceMachineAdapter.replaceData(selfServiceMachines);

                }
            });
            map.clear();
            for (SelfServiceMachine ooredooStore : selfServiceMachines) {
                if (!ooredooStore.getLatitude().isEmpty() && !ooredooStore.getLongitude().isEmpty()) {

                    double lat = Double.parseDouble(ooredooStore.getLatitude());
                    double longi = Double.parseDouble(ooredooStore.getLongitude());
                    LatLng latLng = new LatLng(lat, longi);

                    MarkerOptions marker = new MarkerOptions();
                    marker.position(latLng);
                    // Machines use their own icon, so the two kinds are distinguishable on the
                    // map.
                    marker.icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons(R.drawable.ic_ssmachine, 50, 50)));
                    marker.title(ooredooStore.getName());
                    map.addMarker(marker);
                }
            }
        }
    }

    @Override
    public void onDeliveryDetailsSuccess() {

    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The map is stored before replaying, since the display methods only draw pins when map is
        // non-null.
        this.map = map;
        if (shownStores != null) {
            displayOoredooStores(shownStores);
        } else if (shownSSM != null) {
            displayOoredooSSM(shownSSM);
        }
        // Either fine or coarse permission is enough to continue. With neither, both are requested
        // and the method returns; the rest continues in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    LOCATION_RQUEST_CODE);
            return;
        }
        // Shows the device's location layer. getLastLocation may report null, for example when no
        // fix has been cached, and then the camera stays where it is.
        this.map.setMyLocationEnabled(true);
        mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // Got last known location. In some rare situations this can be null.
                if (location != null && StoresLocatorFragment.this.map != null) {
                    // Centers on the device at zoom level 14 with an animated move.
                    CameraUpdate center =
                            CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                                    location.getLongitude()), 14f);
                    StoresLocatorFragment.this.map.animateCamera(center);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The outcome is read from the current permission state rather than from grantResults, so
        // the flow continues whenever either location permission is now held.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // map is set here because the request is only made from onMapReady, after the map was
        // stored.
        map.setMyLocationEnabled(true);
        mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // Got last known location. In some rare situations this can be null.
                if (location != null && map != null) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // Showing the current location in Google Map
                    map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                }

            }
        });
    }

    /**
     * Scales a drawable resource to width by height pixels without filtering. The cast requires
     * resId to be a bitmap drawable; a vector or other drawable type throws ClassCastException.
     */
    public Bitmap resizeMapIcons(int resId, int width, int height) {
        BitmapDrawable bitmapdraw = (BitmapDrawable)getResources().getDrawable(resId);
        Bitmap b = bitmapdraw.getBitmap();
        return Bitmap.createScaledBitmap(b, width, height, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Resets the shared header to the need_support title when this screen leaves.
        setHeaderTitle(R.string.need_support);
    }

    @Override
    protected void logFirebaseEvent() {

    }

    /**
     * Location updates are ignored; the camera only follows the one last-known location read after
     * the map is ready.
     */
    @Override
    public void onLocationChanged(Location location) {

    }
}
