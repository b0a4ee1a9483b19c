package qa.ooredoo.android.facelift.activities.Dashboard;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * The Hala Flexi cards and packs, one page each. The screen clears and refills the same list,
 * so every page is made anew after a change.
 */
public class FlexiViewPagerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<Fragment> fragments;

    public FlexiViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
