package qa.ooredoo.android.facelift.gamification.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.booking.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.gamification.adapters.GamificationPagerAdapter;
import qa.ooredoo.android.facelift.gamification.fragments.EarnHistoryFragment;
import qa.ooredoo.android.facelift.gamification.fragments.EarnTrackerFragment;
import qa.ooredoo.android.facelift.models.MyNumber;

/**
 * Token tracker of a number ("MyNumber" extra): a tracker tab and a history tab, opened on the
 * "selectedIndex" extra (0 tracker, 1 history).
 */
public class TokenTrackTabActivity extends BaseActivity {

    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;
    @BindView(R.id.viewpager)
    RtlViewPager viewPager;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.tvRewardsTitle)
    TextView tvRewardsTitle;
    @BindView(R.id.tv_description)
    OoredooRegularFontTextView tvDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gamification_rewards_layout_new);
        ButterKnife.bind(this);
        MyNumber myNumber = (MyNumber) getIntent().getSerializableExtra("MyNumber");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(EarnTrackerFragment.newInstance(myNumber));
        fragments.add(EarnHistoryFragment.newInstance(myNumber));
        viewPager.setAdapter(new GamificationPagerAdapter(getSupportFragmentManager(), fragments));
        slidingTabs.setupWithViewPager(viewPager);
        slidingTabs.getTabAt(0).setText(R.string.earn_tracker);
        slidingTabs.getTabAt(1).setText(R.string.earn_history);
        viewPager.setCurrentItem(getIntent().getIntExtra("selectedIndex", 0));
        ivClose.setOnClickListener(v -> finish());
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Token Tracker";
    }
}
