/*
 * Feeds a pager from two parallel inputs: position i gets the title tabTitles[i] and the page
 * fragments.get(i).
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class NojoomPagerAdapter extends FragmentPagerAdapter {
    private String[] tabTitles ;
    private Context context ;
    private ArrayList<Fragment> fragments;

    public NojoomPagerAdapter(FragmentManager fm,String[] tabTitles, Context context , ArrayList<Fragment> fragments) {
        super(fm);
        this.tabTitles = tabTitles ;
        this.context = context ;
        this.fragments = fragments ;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public String[] getTabTitles(){
        return tabTitles;
    }

    @Override
    public int getCount() {
        // The count comes from the titles alone, so fragments must hold at least as many entries
        // as tabTitles or getItem throws for the higher positions.
        return tabTitles.length;
    }
}
