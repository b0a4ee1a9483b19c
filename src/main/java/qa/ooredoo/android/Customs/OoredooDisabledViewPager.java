package qa.ooredoo.android.Customs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager the user cannot swipe; pages change only from code.
 */
public class OoredooDisabledViewPager extends ViewPager {

    public OoredooDisabledViewPager(Context context) {
        super(context);
        init();
    }

    public OoredooDisabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
