package qa.ooredoo.android.facelift.ramdan.surprise;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The four surprise pages, in order; the activity reads each back by position.
 */
public class SurprisePagerAdapter extends SmartFragmentStatePagerAdapter {

    public SurprisePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return FirstFragment.newInstance(0, "Page # 1");
            case 1:
                return SecondFragment.newInstance(1, "Page # 2");
            case 2:
                return ThirdFragment.newInstance(2, "Page # 3");
            default:
                return FourthFragment.newInstance(3, "Page # 4");
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
