// Stand-in for the PageIndicatorView library (not served by any registry here): only the members this app calls.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.RtlMode;

/** A row of dots, one per page of the attached ViewPager, with the current page's dot filled. */
public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float padding;
    private ViewPager viewPager;
    private int selected;
    private AnimationType animationType = AnimationType.SWAP;
    private RtlMode rtlMode = RtlMode.Off;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        padding = 8 * density;
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            selected = pager.getCurrentItem();
        }
        requestLayout();
        invalidate();
    }

    public void setAnimationType(AnimationType type) {
        animationType = type;
    }

    public RtlMode getRtlMode() {
        return rtlMode;
    }

    public void setRtlMode(RtlMode mode) {
        rtlMode = mode != null ? mode : RtlMode.Off;
        invalidate();
    }

    private int count() {
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        return adapter != null ? adapter.getCount() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        int width = (int) (getPaddingLeft() + getPaddingRight() + n * 2 * radius + Math.max(0, n - 1) * padding);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        int n = count();
        float cy = getHeight() / 2f;
        float step = 2 * radius + padding;
        float start = (getWidth() - (n * 2 * radius + Math.max(0, n - 1) * padding)) / 2f + radius;
        for (int i = 0; i < n; i++) {
            int slot = rtlMode == RtlMode.On ? n - 1 - i : i;
            paint.setColor(i == selected ? Color.WHITE : 0x66FFFFFF);
            canvas.drawCircle(start + slot * step, cy, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
