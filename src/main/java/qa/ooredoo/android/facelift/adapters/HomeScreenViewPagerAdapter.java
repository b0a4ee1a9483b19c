/*
 * Supplies the four top-level home pages to a ViewPager: main, services, help and more, each
 * created by position when the pager asks for it. The constructor first strips container fragments
 * that the manager still holds. saveState drops the per-page saved states, so pages are rebuilt
 * from getItem rather than restored.
 */
package qa.ooredoo.android.facelift.adapters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.facelift.fragments.ContainerFragment;
import qa.ooredoo.android.facelift.fragments.homehelp.HomeHelpContainerFragment;
import qa.ooredoo.android.facelift.fragments.homemain.HomeMainContainer;
import qa.ooredoo.android.facelift.fragments.homemore.HomeMoreContainerFragment;
import qa.ooredoo.android.facelift.fragments.homeservices.RNHomeServicesContainerFragment;

public class HomeScreenViewPagerAdapter extends FragmentStatePagerAdapter {
    FragmentManager fm;
    ViewPager viewPager;
    private static final String TAG = "HomeScreenViewPagerAdap";

    public HomeScreenViewPagerAdapter(FragmentManager fm, ViewPager viewPager) {
        super(fm);
        this.fm= fm;
        this.viewPager= viewPager;
        // Clears the manager's fragment list, then removes any ContainerFragment still listed, all
        // in one transaction; commitAllowingStateLoss lets this run even after the host's state
        // was saved, where commit would throw.
        if(fm.getFragments() != null){
            fm.getFragments().clear();
        }
        List<Fragment> list = fm.getFragments();
        if(list != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment fragment : list) {
                if (fragment instanceof ContainerFragment) {
                    transaction.remove(fragment);
                }
            }
            transaction.commitAllowingStateLoss();
        }

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 match getCount; any other position returns null.
        switch (position) {
            case 0:
                return HomeMainContainer.newInstance();
            case 1:
                return new RNHomeServicesContainerFragment.Builder()
                        .setComponentName("Services")
                        .build();
            case 2:
                // The help page receives the current language as "ar" or "en" under appLanguage,
                // read from Localization at the moment the page is created.
                Bundle propsBundle2 = new Bundle();
                propsBundle2.putString("appLanguage", Localization.isArabic() ? "ar" : "en");
                return new HomeHelpContainerFragment.Builder()
                        .setComponentNameAndLaunchOptions("Help", propsBundle2)
                        .build();
            case 3:
                return HomeMoreContainerFragment.newInstance();
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Only the "states" entry is cleared; any other entries the base class wrote stay in the
        // returned bundle.
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
        }
        return bundle;
    }

    @Override
    public int getCount() {
        return 4;
    }
}
