/*
 * Supplies PromotionHomeFragment pages to a ViewPager; each page gets its index, the whole
 * promotion list and the Ramadan data as arguments. The adapter also listens for page changes to
 * remember the selected page, keeps the view of the primary fragment from setPrimaryItem, and can
 * find a live fragment by its POSITION_KEY argument. saveState drops the per-fragment states that
 * FragmentStatePagerAdapter would store.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.OoredooViewPagerPromotion;
import qa.ooredoo.android.PromotionHomeFragment;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.selfcare.sdk.model.Promotion;
import qa.ooredoo.selfcare.sdk.model.RamadanPrayer;

public class HomeScreenPromotionViewPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {
    FragmentManager fragmentManager;
    Context context;
    private ArrayList<Fragment> fragments;
    ArrayList<Promotion> promotionsAL;
    private boolean hasRamadan=false;
    RamadanPrayer[] ramadanPrayers;

    private int mCurrentPosition = -1;
    private View mCurrentView;

    public HomeScreenPromotionViewPagerAdapter(FragmentManager fm, ArrayList<Promotion> promotionAL, Context context, boolean hasRamadan,
                                               RamadanPrayer[] ramadanPrayers) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
        this.fragments = new ArrayList<>();
        this.promotionsAL = promotionAL;
        this.hasRamadan=hasRamadan;
        this.ramadanPrayers = ramadanPrayers;
    }

    @Override
    public Fragment getItem(int i) {
        // Every page receives the full list plus its own index, so the fragment itself picks which
        // promotion to show.
        PromotionHomeFragment fragment = new PromotionHomeFragment();
        Bundle args = new Bundle();
        args.putInt(Constants.POSITION_KEY, i);
        args.putSerializable("HOME_PROMOTION", promotionsAL);
        args.putBoolean(Constants.HAS_RAMADAN,hasRamadan);
        args.putSerializable(Constants.RAMADAN_PRAYERS, ramadanPrayers);
        fragment.setArguments(args);
        // Every fragment created here is appended, including new instances for a position whose
        // earlier fragment was destroyed and recreated.
        fragments.add(fragment);

        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

            // The tracked view changes only when the position differs and the fragment already has
            // a view; if the view is not ready yet, the next call for that position tries again.
            if (position != mCurrentPosition) {
                Fragment fragment = (Fragment) object;
                OoredooViewPagerPromotion pager = (OoredooViewPagerPromotion) container;
                if (fragment != null && fragment.getView() != null) {
                    mCurrentPosition = position;
                    mCurrentView = fragment.getView();
                }

        }
    }

    public View getCurrentItem() {
        return mCurrentView;
    }

    // finds an added fragment in the pager's container whose POSITION_KEY argument matches the index
    public Fragment getActiveFragment(ViewPager container, int position) {
        // A match must be added, live in the pager's container (same id) and carry the requested
        // position in its arguments; the first match is returned, or null if there is none.
        for (Fragment fragment : fragmentManager.getFragments()) {
            Bundle args = fragment != null ? fragment.getArguments() : null;
            if (args != null && fragment.isAdded() && fragment.getId() == container.getId()
                    && args.getInt(Constants.POSITION_KEY, -1) == position) {
                return fragment;
            }
        }
        return null;
    }

    private static String makeFragmentName(int viewId, int index) {
        return "android:switcher:" + viewId + ":" + index;
    }

    public ArrayList<Fragment> getFragments(){
        return  fragments;
    }
    @Override
    public int getCount() {
        // At least one page is reported, so an empty or null promotion list still yields a single
        // fragment at index 0.
        if(promotionsAL!=null && promotionsAL.size()>0)
            return promotionsAL.size();
    else
        return 1;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    private int currentPage;

    @Override
    public void onPageSelected(int i) {
        // Kept from the page-change callback, so it reflects the user's last selected page only if
        // this adapter is registered as the pager's listener.
        this.currentPage = i;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    @Override
    public void onPageScrollStateChanged(int i) {


    }

    @Override
    public Parcelable saveState() {
        // FragmentStatePagerAdapter stores the saved fragment states under "states"; nulling that
        // entry keeps the rest of the bundle but no per-fragment state for restore.
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }
}
