/*
 * Hosts the loyalty section. On its first view creation it logs a CleverTap event with the
 * member's points and tier, then adds one screen to the activity's homeMainContainer, chosen from
 * its arguments. The checks run in a fixed order (promotions, isForCharity, isForNojoomBenefits,
 * categoryId, vouchers_vallet) and the first match wins, with the home fragment as the fallback;
 * every choice goes onto the back stack. createItems also fills nojoomFragments, and once that
 * list is non-empty init does not run again. The fragment is registered with EventBus only while
 * it is started.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger;
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs;
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment;
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.views.fragments.NojoomHomeFragment;
import qa.ooredoo.android.facelift.newnojoom.offers.views.NojoomOffersFragment;
import qa.ooredoo.android.facelift.newnojoom.offers.views.ValetPassOfferDetailsFragment;
import qa.ooredoo.android.facelift.newnojoom.vouchers.views.fragments.VoucherListFragment;

public class NojoomMainContainerFragment extends NojoomBaseFragment {

    /**
     * Argument key under which newInstance stores the title.
     */
    private static String EXTRA_PARENT_TITLE = "extraParentTitle";

    public static NojoomMainContainerFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(EXTRA_PARENT_TITLE, title);
        NojoomMainContainerFragment fragment = new NojoomMainContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //region -->Class Level Fields
    ArrayList<Fragment> nojoomFragments = new ArrayList<>();
    /**
     * Set in createItems to a single localized title.
     */
    private String[] titles;
    private int index = -1;

    //endregion

    //region -->Overriden Methods

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nojoom_tabs_container, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs only on the first view creation, so returning from the back stack or a
        // restore does not issue another transaction or append another entry to nojoomFragments.
        if (savedInstanceState == null && nojoomFragments.isEmpty()) {
            init();
        }
    }
    //endregion

    //region -->Essential Methods

    private void createItems() {
        // Logged before the transaction, so the event goes out whichever screen is then shown.
        cleverTapEventNojoom();

        // Only the first matching argument is acted on; e.g. a bundle with both promotions and
        // isForCharity opens the offers screen.
        if (getArguments() != null && getArguments().getSerializable("promotions") != null) {
            Fragment healthCare = new NojoomOffersFragment();
            Bundle b = new Bundle();
            // The promotions object is passed on under the same key to the offers screen.
            b.putSerializable("promotions", getArguments().getSerializable("promotions"));
            healthCare.setArguments(b);
            requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.homeMainContainer, healthCare,
                    "NojoomOffers").addToBackStack("").commit();
        } else if (getArguments() != null && getArguments().getBoolean("isForCharity", false)) {
            Fragment charityInstead = new NojoomHomeFragment();
            Bundle b = new Bundle();
            // A fresh bundle is built for each branch, so only the flag that matched reaches the
            // child.
            b.putBoolean("isForCharity", true);
            charityInstead.setArguments(b);
            requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.homeMainContainer,
                    charityInstead, "homeMoreFragment").addToBackStack("").commit();
        } else if (getArguments() != null && getArguments().getBoolean("isForNojoomBenefits", false)) {
            Fragment charityInstead = new NojoomHomeFragment();
            Bundle b = new Bundle();
            b.putBoolean("isForNojoomBenefits", true);
            charityInstead.setArguments(b);
            requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.homeMainContainer,
                    charityInstead, "homeMoreFragment").addToBackStack("").commit();
        } else if (getArguments() != null && getArguments().getString("categoryId") != null) {
            Fragment valetPassInstead = new ValetPassOfferDetailsFragment();
            Bundle b = new Bundle();
            b.putString("categoryId", getArguments().getString("categoryId"));
            valetPassInstead.setArguments(b);
            // This branch adds the fragment with no tag and a null back-stack name, unlike the
            // other branches.
            requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.homeMainContainer,
                    valetPassInstead).addToBackStack(null).commit();
        } else if (getArguments() != null && getArguments().getBoolean("vouchers_vallet", false)) {
            Fragment vouchersInstead = new VoucherListFragment();
            Bundle b = new Bundle();
            // The vouchers_vallet argument is passed on as isForBaytna set to true.
            b.putBoolean("isForBaytna", true);
            vouchersInstead.setArguments(b);
            requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.homeMainContainer,
                    vouchersInstead, "homeMoreFragment").addToBackStack("").commit();
        } else {
            // Fallback used when there are no arguments or none of the checked keys match.
            requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.homeMainContainer,
                    new NojoomHomeFragment(), "homeMoreFragment").addToBackStack("").commit();
        }

        // Added whichever branch ran, which makes nojoomFragments non-empty so that a later
        // onViewCreated skips init.
        nojoomFragments.add(new NojoomHomeFragment());
        titles = new String[]{getString(R.string.my_nojoom_menu)};

    }


    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering here pairs with the registration in onStart, so events reach this fragment
        // only between start and stop.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    private void init() {
        createItems();
        setAdapter();
    }

    public void cleverTapEventNojoom() {
        // Any exception, such as a null link in the profile chain, is swallowed and the event is
        // simply not sent, while the screen flow goes on.
        try {
            Map<String, Object> prodView = new HashMap<String, Object>();
            // The four keys receive, in order, the available points, the current tier, the points
            // expiring and the expiry date.
            prodView.put("Nojoom Points", Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getAvailablePoints());
            prodView.put("Status", Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getCurrentTier());
            prodView.put("Status Points", Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getPointsExpiring());
            prodView.put("Expiring", Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().getPointsExpiryDate());
            CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.NojoomHomePage.getValue(), prodView);
        } catch (Exception e) {
            // Ignore.
        }
    }
    //endregion

    //region -->Helping Methods

    private void setAdapter() {
    }
    //endregion
}
