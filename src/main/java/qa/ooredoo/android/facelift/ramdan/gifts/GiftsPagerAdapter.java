package qa.ooredoo.android.facelift.ramdan.gifts;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import qa.ooredoo.selfcare.sdk.model.response.DynamicOffersResponse;

public class GiftsPagerAdapter extends FragmentPagerAdapter {
    /**
     * Static, so the count is shared by all instances, and the most recently constructed adapter
     * sets it for every one.
     */
    private static int NUM_ITEMS = 0;
    private DynamicOffersResponse dynamicOffersResponse;

    public GiftsPagerAdapter(FragmentManager fm, int count, DynamicOffersResponse dynamicOffersResponse) {
        super(fm);
        NUM_ITEMS = count;
        this.dynamicOffersResponse = dynamicOffersResponse;
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        // position is also the index into the offer list, so the count must not exceed its length.
        return GiftFragment.newInstance(dynamicOffersResponse, position,"Page # 1");


    }

    // Returns the page title for the top indicator
    @Override
    public CharSequence getPageTitle(int position) {
        return "Page " + position;
    }

}
