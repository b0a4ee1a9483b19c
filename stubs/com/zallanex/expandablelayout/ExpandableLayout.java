// Stand-in for the zallanex ExpandableLayout library (not served by any registry here; only its R is in the tree):
// only the members this app calls.
package com.zallanex.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A header with a content part below it that {@link #toggle()} opens and closes, animating the
 * content's height. Header and content come from the app:headerLayout and app:contentLayout
 * layouts; without them the first child is the header and the other children are the content.
 * The content starts closed.
 */
public class ExpandableLayout extends LinearLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final int duration;
    private final int headerLayout;
    private final int contentLayout;
    private View content;
    private boolean expanded;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int d = attrs != null ? attrs.getAttributeIntValue(APP_NS, "expDuration", -1) : -1;
        if (d < 0 && attrs != null) {
            d = attrs.getAttributeIntValue(APP_NS, "duration", -1);
        }
        duration = d >= 0 ? d : 300;
        headerLayout = attrs != null ? attrs.getAttributeResourceValue(APP_NS, "headerLayout", 0) : 0;
        contentLayout = attrs != null ? attrs.getAttributeResourceValue(APP_NS, "contentLayout", 0) : 0;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (headerLayout != 0) {
            addView(inflater.inflate(headerLayout, this, false), 0);
        }
        if (contentLayout != 0) {
            content = inflater.inflate(contentLayout, this, false);
            addView(content);
        } else if (getChildCount() > 1) {
            // gather the children after the header into one content part
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(VERTICAL);
            while (getChildCount() > 1) {
                View child = getChildAt(1);
                removeViewAt(1);
                box.addView(child);
            }
            content = box;
            addView(box, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (content != null) {
            content.setVisibility(GONE);
        }
    }

    /** Opens the content when closed, closes it when open. */
    public void toggle() {
        if (content == null) {
            expanded = !expanded;
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        expanded = !expanded;
        content.measure(MeasureSpec.makeMeasureSpec(Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight()),
                getWidth() > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int full = content.getMeasuredHeight();
        int from = content.getVisibility() == VISIBLE ? content.getHeight() : 0;
        int to = expanded ? full : 0;
        content.setVisibility(VISIBLE);
        animator = ValueAnimator.ofInt(from, to).setDuration(duration);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            lp.height = (int) a.getAnimatedValue();
            content.setLayoutParams(lp);
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                ViewGroup.LayoutParams lp = content.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                content.setLayoutParams(lp);
                content.setVisibility(expanded ? VISIBLE : GONE);
            }
        });
        animator.start();
    }
}
