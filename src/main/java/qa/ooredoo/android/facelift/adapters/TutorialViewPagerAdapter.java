package qa.ooredoo.android.facelift.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import qa.ooredoo.android.facelift.fragments.TutorialItemFragment;

/**
 * One tutorial page per picture address, in order; the last one carries the Get Started button.
 */
public class TutorialViewPagerAdapter extends FragmentPagerAdapter {

    private final String[] imageUrls;

    public TutorialViewPagerAdapter(FragmentManager fm, String[] imageUrls) {
        super(fm);
        this.imageUrls = imageUrls;
    }

    @Override
    public Fragment getItem(int position) {
        return TutorialItemFragment.newInstance(imageUrls[position], position == imageUrls.length - 1);
    }

    @Override
    public int getCount() {
        return imageUrls.length;
    }
}
