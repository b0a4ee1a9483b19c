package qa.ooredoo.android.Customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the home promotions; behaves as a plain ViewPager.
 */
public class OoredooViewPagerPromotion extends ViewPager {

    public OoredooViewPagerPromotion(Context context) {
        super(context);
        init();
    }

    public OoredooViewPagerPromotion(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
    }
}
