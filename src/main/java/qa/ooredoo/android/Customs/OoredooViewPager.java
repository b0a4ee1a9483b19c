package qa.ooredoo.android.Customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager used by the passport header; behaves as a plain ViewPager.
 */
public class OoredooViewPager extends ViewPager {

    public OoredooViewPager(Context context) {
        super(context);
        init();
    }

    public OoredooViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
    }
}
