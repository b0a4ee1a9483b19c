/*
 * Shows a three-page, full-screen image tutorial in a ViewPager, with a dot indicator tied to the
 * pager. onCreate sets up the window, inflates the layout, and binds the views through
 * ButterKnife. It then picks the Arabic or English image URLs from the current localization and
 * hands them to the adapter. Arabic readers start on the last page, English readers on the first.
 */
package qa.ooredoo.android.facelift.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.facelift.adapters.TutorialViewPagerAdapter;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class TutorialActivity extends BaseActivity {
    private static final String TAG = "TutorialActivity";
    @BindView(R.id.titles)
    CircleIndicator titles;
    @BindView(R.id.btnGetStart)
    OoredooButton btnGetStart;
    @BindView(R.id.tutorialVP)
    ViewPager tutorialVP;
    @BindView(R.id.rlViewPagerContainer)
    RelativeLayout rlViewPagerContainer;
    private TutorialViewPagerAdapter adapter;
    /**
     * Both arrays hold three URLs in page order. The Arabic start index in onCreate is the last
     * index of a three-entry array, so a length change has to be matched there.
     */
    private String[] enImageResources = new String[]{"https://mobile.telco.example/static_resources/images/tutorial/AppEn1.png", "https://mobile.telco.example/static_resources/images/tutorial/AppEn2.png", "https://mobile.telco.example/static_resources/images/tutorial/AppEn3.png"};
    private String[] arImageResources = new String[]{"https://mobile.telco.example/static_resources/images/tutorial/AppAr1.png", "https://mobile.telco.example/static_resources/images/tutorial/AppAr2.png", "https://mobile.telco.example/static_resources/images/tutorial/AppAr3.png"};

    public TutorialActivity() {
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Tutorial";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and flags are set before super.onCreate and setContentView, because
        // window features cannot be requested once content has been added.
        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_tutorial);
        // Must follow setContentView; until this call the bound view fields are null.
        ButterKnife.bind(this);
        this.adapter = new TutorialViewPagerAdapter(this.getSupportFragmentManager(), Localization.isArabic() ? this.arImageResources : this.enImageResources);
        this.tutorialVP.setAdapter(this.adapter);
        // With three pages, a limit of 3 on each side keeps every page loaded, so swiping never
        // recreates one.
        this.tutorialVP.setOffscreenPageLimit(3);
        // For example, in Arabic the pager opens at index 2, the third image; otherwise it opens
        // at index 0.
        this.tutorialVP.setCurrentItem(Localization.isArabic() ? 2 : 0);
        this.tutorialVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The indicator is attached after the adapter is set, so it sees the three pages when it
        // builds its dots.
        this.titles.setViewPager(this.tutorialVP);
        Log.d("TutorialActivity", "onCreate: " + Locale.getDefault().getDisplayLanguage());
    }
}
