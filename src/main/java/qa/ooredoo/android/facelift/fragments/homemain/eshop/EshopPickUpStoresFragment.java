/*
 * Shows the stores that take e-shop pickup orders, sorted by distance from one location fix, and
 * lets the user choose one before going on. onCreate builds the presenter and the adapter.
 * onViewCreated checks that a location provider is on and that location permission is held, asks
 * for one location update, and then has the presenter load stores, which come back through
 * displayOoredooStores. If providers are off, the user can open the system settings (which
 * re-enters through onActivityResult) or cancel. If permission is missing, EasyPermissions routes
 * the answer to onPermissionsGranted or onPermissionsDenied, and these paths lead on to a store
 * load. Tapping a store enables the proceed button, which posts an ESHOP_REVIEW event on the
 * default EventBus.
 */
package qa.ooredoo.android.facelift.fragments.homemain.eshop;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SingleShotLocationProvider;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.adapters.eshop.EshopPickupStoresAdapter;
import qa.ooredoo.android.facelift.custom.MyLongTextDialog;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.models.MessageEvent;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.mvp.fetcher.OoredooStoresInteractor;
import qa.ooredoo.android.mvp.presenter.OoredooStroesPresenter;
import qa.ooredoo.android.mvp.view.StoresContract;
import qa.ooredoo.selfcare.sdk.model.OoredooStore;
import qa.ooredoo.selfcare.sdk.model.SelfServiceMachine;

public class EshopPickUpStoresFragment extends RootFragment implements StoresContract.View,
        EasyPermissions.PermissionCallbacks {
    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static EshopPickUpStoresFragment newInstance() {
        Bundle args = new Bundle();
        EshopPickUpStoresFragment fragment = new EshopPickUpStoresFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created in onCreate with this fragment as its view, so results return through
     * displayOoredooStores and onDeliveryDetailsSuccess.
     */
    private OoredooStroesPresenter ooredooStroesPresenter;

    @BindView(R.id.rvStores)
    RecyclerView rvStores;
    @BindView(R.id.btnProceedToPay)
    OoredooButton btnProceedToPay;
    private EshopPickupStoresAdapter eshopPickupStoresAdapter;

    /**
     * These are written only by a location fix callback. Until then they stay 0.0, and
     * displayOoredooStores still sorts by distance from that point.
     */
    private double myLatLocation, myLngLocation;

    /**
     * Null until a row is tapped; the proceed click handler does nothing while it is null.
     */
    private OoredooStore selectedOoredooStore;

    @BindView(R.id.tvPassTermsCondition)
    OoredooRegularFontTextView tvPassTermsCondition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ooredooStroesPresenter = new OoredooStroesPresenter(this, OoredooStoresInteractor.newInstance());
        // The adapter starts empty and is filled later by replaceData. Its row-click listener uses
        // btnProceedToPay, which is bound in onCreateView, so a click can only come after the view
        // exists.
        eshopPickupStoresAdapter = new EshopPickupStoresAdapter(new ArrayList<OoredooStore>(), new EshopPickupStoresAdapter.ItemClickItemListener() {
            @Override
            public void onItemClick(OoredooStore ooredooStore) {
                btnProceedToPay.setEnabled(true);
                selectedOoredooStore = ooredooStore;
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvPickUpStoreMsg.setText(Localization.getString("eshop.delivery.store", ""));

        // Stays disabled until the adapter reports a tapped store.
        btnProceedToPay.setEnabled(false);
        rvStores.setAdapter(eshopPickupStoresAdapter);

        btnProceedToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedOoredooStore == null) return;
                // The store's name fills both the storeId and the address details. Pickup is
                // marked by the "pickup" method and homeDelivery false.
                MessageEvent messageEvent = new MessageEvent(MessageEvent.ESHOP_REVIEW);
                messageEvent.setStoreId(String.valueOf(selectedOoredooStore.getName()));
                messageEvent.setDeliveryMethod("pickup");
                messageEvent.setHomeDelivery(false);
                messageEvent.setAddressDetails(selectedOoredooStore.getName());
                EventBus.getDefault().post(messageEvent);
            }
        });
        // With no location provider on, a dialog offers the settings screen or cancel. No store
        // load starts here until the user answers.
        if (!checkGPSEnable()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                    getActivity());
            alertDialogBuilder.setMessage(R.string.gps_enable);
            alertDialogBuilder.setPositiveButton(getActivity().getResources().getString(R.string.action_settings),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            Intent callGPSSettingIntent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // The settings screen returns through onActivityResult, which tests
                            // the providers again.
                            startActivityForResult(callGPSSettingIntent, 8873);

                        }
                    });
            alertDialogBuilder.setNegativeButton(getActivity().getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Cancel empties the in-memory store-location cache before loading. No
                            // fix is taken, so the coordinates stay 0.0.
                            RepositoriesInjector.inMemoryStoreLocations().clearCache();
                            ooredooStroesPresenter.loadOoredooStores(getContext());

                        }
                    });
            alertDialogBuilder.show();
            // Execution continues to the terms-and-conditions colouring and click handler at
            // the end of this method.
        } else {
            if (EasyPermissions.hasPermissions(getContext(), perms)) {
                if (!checkGPSEnable()) {
                    return;
                } else {

                    showProgress();
                    // One location update is requested. The coordinates are set before
                    // loadOoredooStores, so the sort in displayOoredooStores measures from this
                    // fix.
                    SingleShotLocationProvider.requestSingleUpdate(getActivity(), new SingleShotLocationProvider.LocationCallback() {
                        @Override
                        public void onNewLocationAvailable(SingleShotLocationProvider.GPSCoordinates location) {
                            hideProgress();
                            myLatLocation = location.latitude;
                            myLngLocation = location.longitude;
                            ooredooStroesPresenter.loadOoredooStores(getContext());
                        }
                    });
                }
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, LOCATION_PERM, perms).setRationale(R.string.location_permission_message).setPositiveButtonText(R.string.ok)
                        .setNegativeButtonText(R.string.cancel)
                        .setTheme(R.style.MyDialogTheme)
                        .build());
            }
        }

        // Colours the label text from the position where the terms phrase first appears in it.
        tvPassTermsCondition.spanColor(tvPassTermsCondition.getText().toString()
                .indexOf(getActivity().getString(R.string.tvConditionsTerms)), 0, getActivity()
                .getResources().getColor(R.color.colorPrimary));

        // Tapping the label shows the terms text in a dialog with a single OK button.
        tvPassTermsCondition.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                new MyLongTextDialog(getActivity())
                        .setTitle(getString(R.string.tvTermsConditionsAlone))
                        .setMessage(getString(R.string.terms))
                        .setCancelText(getResources().getString(R.string.ok_label)).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither requestCode nor resultCode is checked; only the current provider state decides
        // which branch runs. It repeats the onViewCreated flow, except that providers still off
        // means loading without a fix.
        if (!checkGPSEnable()) {
            ooredooStroesPresenter.loadOoredooStores(getContext());

        } else {
            if (EasyPermissions.hasPermissions(getContext(), perms)) {
                if (!checkGPSEnable()) {
                    return;
                } else {

                    showProgress();
                    SingleShotLocationProvider.requestSingleUpdate(getActivity(), new SingleShotLocationProvider.LocationCallback() {
                        @Override
                        public void onNewLocationAvailable(SingleShotLocationProvider.GPSCoordinates location) {
                            hideProgress();
                            myLatLocation = location.latitude;
                            myLngLocation = location.longitude;
                            ooredooStroesPresenter.loadOoredooStores(getContext());
                        }
                    });
                }
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, LOCATION_PERM, perms).setRationale(R.string.location_permission_message).setPositiveButtonText(R.string.ok)
                        .setNegativeButtonText(R.string.cancel)
                        .setTheme(R.style.MyDialogTheme)
                        .build());
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passing the result to EasyPermissions is what calls onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eshop_fragment_pick_up_stores, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.screenview,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.eshopPickupStore.getValue()));
    }

    @Override
    public void displayOoredooStores(List<OoredooStore> ooredooStores) {
        // Keeps only stores whose getEshopDelivery() is true; the rest never reach the adapter.
        List<OoredooStore> eshopDeliveryFalse = new ArrayList<>();
        for (OoredooStore store : ooredooStores) {
            if (store.getEshopDelivery()) {
                eshopDeliveryFalse.add(store);
            }
        }
        // Each comparison recomputes both distances from text coordinates. parseDouble throws on
        // coordinate text that is not a number, which ends the display before replaceData runs.
        Collections.sort(eshopDeliveryFalse, new Comparator<OoredooStore>() {
            @Override
            public int compare(OoredooStore o1, OoredooStore o2) {
                // Distances are compared exactly; only equal distances keep their incoming order.
                return Float.compare(Utils.calcDistance(myLatLocation, myLngLocation, Double.parseDouble(o1.getLatitude()), Double.parseDouble(o1.getLongitude())), Utils.calcDistance(myLatLocation, myLngLocation, Double.parseDouble(o2.getLatitude()), Double.parseDouble(o2.getLongitude())));

            }
        });
        // Distances are computed after sorting, so index i of listDistanse belongs to store i of
        // the sorted list. For example, stores 3.2 and 0.8 apart arrive as [0.8, 3.2].
        List<Float> listDistanse = new ArrayList<>();
        for (OoredooStore obj : eshopDeliveryFalse) {
            float distance = Utils.calcDistance(myLatLocation, myLngLocation, Double.parseDouble(obj.getLatitude()), Double.parseDouble(obj.getLongitude()));
            listDistanse.add(distance);
        }
        // Distances go to the adapter only when a provider is on and both permissions are held;
        // otherwise it gets null with the same sorted stores.
        this.eshopPickupStoresAdapter.replaceData(eshopDeliveryFalse, !checkGPSEnable() ? null : EasyPermissions.hasPermissions(getActivity(), perms) ? listDistanse : null);
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Eshop Pickup Store";
    }

    @Override
    protected String getErrorType() {
        return "eShop Pickup Store Failed";
    }

    /**
     * Self-service machine results are ignored on this screen.
     */
    @Override
    public void displayOoredooSSM(List<SelfServiceMachine> ooredooStores) {

    }

    @Override
    public void onDeliveryDetailsSuccess() {
        // After delivery details succeed, the flow moves on by posting ESHOP_PAYMENT.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ESHOP_PAYMENT));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four bound view fields. A second unbind on the same binder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Permission was granted but providers are off, so the stores load without a fix and get
        // no distances.
        if (!checkGPSEnable()) {
            ooredooStroesPresenter.loadOoredooStores(getContext());
        } else {

            showProgress();
            SingleShotLocationProvider.requestSingleUpdate(getActivity(), new SingleShotLocationProvider.LocationCallback() {
                @Override
                public void onNewLocationAvailable(SingleShotLocationProvider.GPSCoordinates location) {
                    hideProgress();
                    myLatLocation = location.latitude;
                    myLngLocation = location.longitude;
                    ooredooStroesPresenter.loadOoredooStores(getContext());
                }
            });
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Stores still load on denial. Coordinates keep their last values, and the adapter gets no
        // distances.
        ooredooStroesPresenter.loadOoredooStores(getContext());
    }

    /**
     * Returns true if either the GPS or the network provider is enabled. getActivity() must be
     * attached, or the system-service lookup fails.
     */
    private boolean checkGPSEnable() {
        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        boolean gps_enabled = false;
        boolean network_enabled = false;

        // An exception from the provider query leaves that flag false, so it counts as disabled.
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        return gps_enabled || network_enabled;
    }

    /**
     * EasyPermissions.hasPermissions is true only when both coarse and fine location are granted.
     */
    String perms[] = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    private static final int LOCATION_PERM = 122;

    @Override
    public void onResume() {
        super.onResume();

    }

    @BindView(R.id.tvPickUpStoreMsg)
    TextView tvPickUpStoreMsg;

    Unbinder unbinder;
}
