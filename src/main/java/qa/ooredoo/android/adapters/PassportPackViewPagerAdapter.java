/*
 * Pages three PassportPackGraphFragment instances in a ViewPager through a FragmentPagerAdapter.
 * getItem builds a fresh fragment with an empty argument Bundle and appends it to the fragments
 * list that getFragments returns. getActiveFragment finds the fragment the pager attached at a
 * position by rebuilding the FragmentPagerAdapter tag and looking it up in the FragmentManager.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import qa.ooredoo.android.PassportPackGraphFragment;

public class PassportPackViewPagerAdapter extends FragmentPagerAdapter {
    Context context;
    /**
     * Grows by one on each getItem call. Entries are never removed.
     */
    private ArrayList<Fragment> fragments;
    FragmentManager fragmentManager;

    public PassportPackViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        fragmentManager = fm;
        this.context = context;
        fragments = new ArrayList<Fragment>();
    }

    @Override
    public Fragment getItem(int position) {
        // The same fragment type is built for every position, and the Bundle carries no values.
        PassportPackGraphFragment myFragment =new PassportPackGraphFragment();
        Bundle bundle = new Bundle();
        myFragment.setArguments(bundle);
        fragments.add(myFragment);
        return myFragment;

    }

    public Fragment getActiveFragment(ViewPager container, int position) {
        // The container must be the ViewPager this adapter backs, because its id is part of the
        // tag. The result is null if no fragment is attached at that position.
        String name = makeFragmentName(container.getId(), position);
        return  fragmentManager.findFragmentByTag(name);
    }
    private static String makeFragmentName(int viewId, int index) {
        // Matches the android:switcher:viewId:index tag that FragmentPagerAdapter gives the
        // fragments it adds.
        return "android:switcher:" + viewId + ":" + index;
    }

    public  ArrayList<Fragment> getFragments() {
        return  fragments;
    }

    @Override
    public int getCount() {
        // The page count is fixed at three.
        return 3;
    }
}
