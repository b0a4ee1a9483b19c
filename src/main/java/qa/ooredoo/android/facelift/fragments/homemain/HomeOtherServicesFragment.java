/*
 * Shows a home-screen section of other services: a RecyclerView of image tiles plus four fixed
 * image views, each opening another screen. onCreateView binds the views and wires their click
 * listeners, then onViewCreated fills the adapter from the services list, which OnClick later
 * indexes by tapped position. Screens open by adding a fragment over the host activity's
 * homeMainContainer with a back-stack entry, and the host is cast to BaseScreenActivity to switch
 * the header. The travel screen is started for a result, and an OK result adds the passport top-up
 * fragment.
 */
package qa.ooredoo.android.facelift.fragments.homemain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.ViewClick;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.activities.TravellingActivity;
import qa.ooredoo.android.facelift.adapters.HomeOtherServicesRecyclerViewAdapter;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.homehelp.SimManagmentFragment;
import qa.ooredoo.android.facelift.fragments.homemain.directory.DirectoryFragment;
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpPassportCardFragmentOld;
import qa.ooredoo.android.facelift.models.ImageItem;
import qa.ooredoo.android.react.rndirectory.RNDirectoryFragment;

public class HomeOtherServicesFragment extends RootFragment implements ViewClick {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so shared by all instances; this class only ever resets it to false, in onResume.
     */
    public static boolean comingFromTraveling;
    public ImageView ivDirectory, iveSim, ivTravel;
    public AppCompatImageView ivEshop;
    public RecyclerView rvOtherServices;
    public LinearLayout mainContainer;
    /**
     * Tiles in adapter order, so OnClick can map a position back to its item; null until
     * onViewCreated has run.
     */
    ArrayList<ImageItem> services;
    private String mParam1;
    private String mParam2;


    public HomeOtherServicesFragment() {
    }

    /**
     * Arguments go in a Bundle rather than fields because the framework restores fragment
     * arguments when it recreates the fragment.
     */
    public static HomeOtherServicesFragment newInstance(String param1, String param2) {
        HomeOtherServicesFragment fragment = new HomeOtherServicesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the no-arg constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_other_services_home, container, false);
        bindView(v);
        // Nested scrolling is turned off so the list does not take scroll gestures itself.
        ViewCompat.setNestedScrollingEnabled(rvOtherServices, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so bindView has already set rvOtherServices.
        setRecyclerAndAdapter();
    }

    private void setRecyclerAndAdapter() {
        HomeOtherServicesRecyclerViewAdapter adapter = new HomeOtherServicesRecyclerViewAdapter(getActivity(), this);

        rvOtherServices.setAdapter(adapter);

        rvOtherServices.addItemDecoration(getAllItemDecoration());
        buildPromotions(adapter);
    }

    private void buildPromotions(HomeOtherServicesRecyclerViewAdapter adapter) {
        // A new list each time keeps positions in step with the data handed to replaceData.
        services = new ArrayList<>();

        services.add(new ImageItem(R.drawable.traveling_home, ImageItem.IDs.Travel));
        // The eshop drawable carries the Directory id, so the tile at position 1 opens the
        // directory component.
        services.add(new ImageItem(R.drawable.eshop, ImageItem.IDs.Directory));


        adapter.replaceData(services);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public void OnClick(int position) {


        int title = 0;
        Fragment fragmentToGo = null;


        // Position 0 matches Travel and starts the activity; position 1 matches Directory and
        // builds a fragment.
        if (services.get(position).getId().equals(ImageItem.IDs.Travel)) {
            // The request code 1234 matches onIvTravelClicked; the answer arrives in
            // onActivityResult.
            startActivityForResult(new Intent(getActivity(), TravellingActivity.class), 1234);
        } else if (services.get(position).getId().equals(ImageItem.IDs.Directory)) {
            title = R.string.directory_title;
            // A React Native screen, chosen by the component name "Directory".
            fragmentToGo = new RNDirectoryFragment.Builder()
                    .setComponentName("Directory")
                    .build();

        }else if (services.get(position).getId().equals(ImageItem.IDs.Rates)) {
            title = R.string.traveling_title;
        }


        // Only the Directory branch sets a fragment, so the header and transaction change only for
        // it.
        if (fragmentToGo != null) {
            setHeaderTitle(title);
            ((BaseScreenActivity) getActivity()).showTitleHideLogo(true);
            // add keeps this fragment underneath, and back pops the new one;
            // commitAllowingStateLoss lets the commit run even after state is saved, at the cost
            // of it being lost on restore.
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.homeMainContainer, fragmentToGo).addToBackStack(null).commitAllowingStateLoss();
        }


    }

    /**
     * The other two ViewClick overloads do nothing here.
     */
    @Override
    public void OnClick(int position, View... v) {

    }

    @Override
    public void OnClick(Object item) {

    }

    /**
     * No error type or analytics screen name is given to RootFragment.
     */
    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode is not checked, so any activity started from here that returns RESULT_OK
        // opens the passport screen; the same tag names the fragment and its back-stack entry, so
        // either can be found or popped by it.
        if (resultCode == Activity.RESULT_OK) {
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.homeMainContainer, new TopUpPassportCardFragmentOld(), "going to passport screen").addToBackStack("going to passport screen").commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        comingFromTraveling = false;
    }

    /**
     * Event Handler for view ivTravel
     */
    void onIvTravelClicked() {
        // Same launch as the Travel tile in OnClick.
        startActivityForResult(new Intent(getActivity(), TravellingActivity.class), 1234);
    }

    /**
     * Event Handler for view iveSim
     */
    void onClickOneSIM() {
        ((BaseScreenActivity) getActivity()).showTitleHideLogo(true);
        // The title is set after the commit is scheduled; the fragment itself shows on a later
        // pass.
        SimManagmentFragment homeEfawaterBillListFragment = SimManagmentFragment.newInstance();
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.homeMainContainer, homeEfawaterBillListFragment).addToBackStack(null).commitAllowingStateLoss();
        setHeaderNormalTitle(getString(R.string.sim_managment));
    }

    void onClickOnEshop() {
        ((BaseScreenActivity) getActivity()).showTitleHideLogo(true);
        // The application context is passed, so the eShop is not tied to this activity.
        Utils.loadeShop(getActivity().getApplicationContext());
    }

    /**
     * Event Handler for view ivDirectory
     */
    void onIvDirectoryClicked() {
        // Opens the native DirectoryFragment rather than the React Native one the list tile opens.
        DirectoryFragment homeEfawaterBillListFragment = new DirectoryFragment();
        setHeaderTitle(R.string.directory_title);
        ((BaseScreenActivity) getActivity()).showTitleHideLogo(true);
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.homeMainContainer, homeEfawaterBillListFragment).addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * replace removes fragments already in the container, unlike the add used elsewhere; the
     * back-stack entry lets back restore them.
     */
    private void switchFragment(Fragment fragment, int header, String name) {
        setHeaderTitle(getString(header));
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.homeMainContainer, fragment, name).addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * Makes a fresh copy of f carrying its saved state: the fragment manager saves f's state,
     * reflection calls its no-arg constructor, and the state is set before the copy is added; f
     * must be attached to this manager, and reflection failures become a RuntimeException.
     */
    private Fragment recreateFragment(Fragment f) {
        try {
            Fragment.SavedState savedState = getFragmentManager().saveFragmentInstanceState(f);

            Fragment newInstance = f.getClass().newInstance();

            newInstance.setInitialSavedState(savedState);

            return newInstance;
        } catch (Exception e) { // InstantiationException, IllegalAccessException
            throw new RuntimeException("Cannot reinstantiate fragment " + f.getClass().getName(), e);
        }
    }

    /**
     * The casts must match the view types in fragment_other_services_home, or a ClassCastException
     * is thrown here.
     */
    private void bindView(View v) {

        mainContainer = (LinearLayout) v.findViewById(R.id.mainContainer);
        rvOtherServices = (RecyclerView) v.findViewById(R.id.rvOtherServices);
        ivTravel = (ImageView) v.findViewById(R.id.ivTravel);
        iveSim = (ImageView) v.findViewById(R.id.iveSim);
        ivDirectory = (ImageView) v.findViewById(R.id.ivDirectory);
        ivEshop = (AppCompatImageView) v.findViewById(R.id.ivEshop);

        ivTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIvTravelClicked();
            }
        });

        iveSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOneSIM();
            }
        });

        ivEshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnEshop();
            }
        });

        ivDirectory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIvDirectoryClicked();
            }
        });
    }
}
