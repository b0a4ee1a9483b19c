package qa.ooredoo.android.facelift.gamification.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The token tabs of the gamification screen: one page per fragment given, in that order. The tabs draw their own
 * titles (custom views), so no page title is given here.
 */
public class GamificationPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments;

    public GamificationPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
