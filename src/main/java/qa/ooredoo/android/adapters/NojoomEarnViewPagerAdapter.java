package qa.ooredoo.android.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import qa.ooredoo.android.R;

/**
 * Pages of the "earn Nojoom points" pager: three pages, each showing the earn picture
 * (fragment_nojoom_earn_viewpager).
 */
public class NojoomEarnViewPagerAdapter extends FragmentPagerAdapter {
    Context context;

    public NojoomEarnViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return new EarnPageFragment();
    }

    @Override
    public int getCount() {
        return 3;
    }

    /** One page of the pager. */
    public static class EarnPageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_nojoom_earn_viewpager, container, false);
        }
    }
}
