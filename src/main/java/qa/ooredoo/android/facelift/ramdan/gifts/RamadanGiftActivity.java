/*
 * Gift screen that holds a page indicator and a view pager. onCreate sets the layout and binds the
 * two views, and onDestroy releases the binding before the superclass teardown runs.
 */
package qa.ooredoo.android.facelift.ramdan.gifts;

import android.app.Fragment;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rd.PageIndicatorView;

import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;

public class RamadanGiftActivity extends BaseActivity {

    private Unbinder unbinder;

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private GiftsPagerAdapter giftsPagerAdapter;
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ramadan_gift);
        // Binding must follow setContentView, because the views are looked up in the content that
        // call sets.
        unbinder = ButterKnife.bind(this);

    }

    @Override
    public void onDestroy() {
        // This clears the bound fields, so nothing should use them after this point.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

}
