/*
 * Animates a horizontal progress bar between its current value and a new progress or max value,
 * and draws it with a two-layer drawable built from plain progress and background colors. The two
 * value animators share one isAnimating flag, which their start and end callbacks set and clear.
 * While the flag is set, the animated setters refuse to start and the overridden
 * setProgress/setMax drop outside calls, so only the animators' super calls move the bar. The
 * animators are built in setUpAnimator from the constructor and cancelled when the view leaves its
 * window. The color setters rebuild the layers through the superclass, because the public
 * setProgressDrawable override does nothing.
 */
package qa.ooredoo.android.Customs;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.ProgressBar;

import qa.ooredoo.android.R;

/**
 * Horizontal progress bar that can animate changes of its progress and max values.
 */
public class AnimateHorizontalProgressBar extends ProgressBar {
    private static final String TAG = AnimateHorizontalProgressBar.class.getName();
    private static final int DEFAULT_PROGRESS_COLOR = Color.parseColor("#FF0000");
    private static final int DEFAULT_PROGRESS_BACKGROUND_COLOR = Color.parseColor("#FFFFFF");
    private static final long DEFAULT_DURATION = 1000;
    private ValueAnimator mProgressAnimator;
    private ValueAnimator mMaxAnimator;
    private AnimateProgressListener mAnimateProgressListener;
    private boolean isAnimating = false;
    int progressColor;
    int backgroundColor;

    public AnimateHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public AnimateHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimateHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passes 0 as the default style attribute, so the defStyleAttr argument is not forwarded.
        super(context, attrs, 0);
        // Builds both animators first, so the duration, delay and interpolator setters can use
        // them right after construction.
        setUpAnimator();


        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AnimateHorizontalProgressBar);
        // Styleable index 1 supplies the progress color and index 0 the background color; each
        // falls back to the class default when the attribute is absent.
        progressColor = ta.getColor(1, DEFAULT_PROGRESS_COLOR);
        backgroundColor = ta.getColor(0, DEFAULT_PROGRESS_BACKGROUND_COLOR);
        // ProgressBar sets this clip's level from progress/max on a 0 to 10000 scale, so the color
        // is revealed from the start edge in proportion; for example, progress 30 of max 100 gives
        // level 3000, which shows 30% of the width.
        Drawable progressDrawable = new ClipDrawable(new ColorDrawable(progressColor), Gravity.START, ClipDrawable.HORIZONTAL);

        Drawable[] progressDrawables = {new ColorDrawable(backgroundColor), progressDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(progressDrawables);

        // These ids let ProgressBar find the layer whose level it updates; without them the clip
        // would not follow progress.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);

        // Goes through super because this class's own setProgressDrawable ignores every drawable.
        super.setProgressDrawable(layerDrawable);

        ta.recycle();
    }

    /**
     * Rebuilds the whole layer stack and keeps the current background color, since a single
     * layer's color is not changed in place.
     */
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        Drawable progressDrawable = new ClipDrawable(new ColorDrawable(this.progressColor), Gravity.START, ClipDrawable.HORIZONTAL);

        Drawable[] progressDrawables = {new ColorDrawable(backgroundColor), progressDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(progressDrawables);

        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);

        super.setProgressDrawable(layerDrawable);

    }
    /**
     * Changes only the bar's background layer; super is not called, so the view's own background
     * stays as it was.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        Drawable progressDrawable = new ClipDrawable(new ColorDrawable(progressColor), Gravity.START, ClipDrawable.HORIZONTAL);

        Drawable[] progressDrawables = {new ColorDrawable(this.backgroundColor), progressDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(progressDrawables);

        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);

        super.setProgressDrawable(layerDrawable);
    }

    private void setUpAnimator() {
        mProgressAnimator = new ValueAnimator();
        mProgressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The value is an Integer because both animators are fed through setIntValues.
                int progress = (Integer) animation.getAnimatedValue();
                // Calls super directly so the update gets past this class's setProgress, which
                // drops calls while isAnimating is true.
                AnimateHorizontalProgressBar.super.setProgress(progress);
            }
        });
        mProgressAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The max animator writes the same flag, so either running animation blocks both
                // animated setters.
                isAnimating = true;
                if (mAnimateProgressListener != null)
                    mAnimateProgressListener.onAnimationStart(getProgress(), getMax());
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
                if (mAnimateProgressListener != null)
                    mAnimateProgressListener.onAnimationEnd(getProgress(), getMax());
            }
        });
        mProgressAnimator.setDuration(DEFAULT_DURATION);

        mMaxAnimator = new ValueAnimator();
        mMaxAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int max = (Integer) animation.getAnimatedValue();
                AnimateHorizontalProgressBar.super.setMax(max);
            }
        });
        mMaxAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimating = true;
                if (mAnimateProgressListener != null)
                    mAnimateProgressListener.onAnimationStart(getProgress(), getMax());
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
                if (mAnimateProgressListener != null)
                    mAnimateProgressListener.onAnimationEnd(getProgress(), getMax());
            }
        });
        mMaxAnimator.setDuration(DEFAULT_DURATION);
    }

    /**
     * Animates from the current progress to the target, for example from 20 to 80 over the default
     * 1000 ms; the listener gets (20, max) at the start and (80, max) at the end. A call made
     * while either animator runs is only logged and dropped.
     */
    public void setProgressWithAnim(int progress) {
        if (isAnimating) {
            Log.w(TAG, "now is animating. cant override animator");
            return;
        }

        if (mProgressAnimator == null)
            setUpAnimator();

        mProgressAnimator.setIntValues(getProgress(), progress);
        mProgressAnimator.start();
    }



    /**
     * Secondary progress is ignored, and the drawable has no layer for it.
     */
    @Override
    @Deprecated
    public void setSecondaryProgress(int secondaryProgress) {

    }

    /**
     * While an animation runs, the value passed in is discarded rather than queued, so the bar
     * ends at the animation's target.
     */
    @Override
    public void setProgress(int progress) {
        if (!isAnimating) {
            super.setProgress(progress);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling a started animator also delivers onAnimationEnd, which clears isAnimating and
        // notifies the listener.
        super.onDetachedFromWindow();
        if (mProgressAnimator != null)
            mProgressAnimator.cancel();
        if (mMaxAnimator != null)
            mMaxAnimator.cancel();
    }

    /**
     * Same rules as setProgressWithAnim, applied to max; during the animation, progress/max and
     * the clip level change on every frame.
     */
    public void setMaxWithAnim(int max) {
        if (isAnimating) {
            Log.w(TAG, "now is animating. cant override animator");
            return;
        }

        if (mMaxAnimator == null)
            setUpAnimator();

        mMaxAnimator.setIntValues(getMax(), max);
        mMaxAnimator.start();
    }

    @Override
    public void setMax(int max) {
        if (!isAnimating) {
            super.setMax(max);
        }
    }

    @Override
    public void setProgressDrawable(Drawable d) {
        // no ops
    }

    /**
     * Read from the progress animator only; setAnimDuration keeps both animators equal, so either
     * one gives the value.
     */
    public long getAnimDuration() {
        return mProgressAnimator.getDuration();
    }

    public void setAnimDuration(long duration) {
        mProgressAnimator.setDuration(duration);
        mMaxAnimator.setDuration(duration);
    }

    public void setStartDelay(long delay) {
        mProgressAnimator.setStartDelay(delay);
        mMaxAnimator.setStartDelay(delay);
    }

    public void setAnimInterpolator(TimeInterpolator animInterpolator) {
        mProgressAnimator.setInterpolator(animInterpolator);
        mMaxAnimator.setInterpolator(animInterpolator);
    }

    public void setAnimateProgressListener(AnimateProgressListener animateProgressListener) {
        this.mAnimateProgressListener = animateProgressListener;
    }

    /**
     * Receives the progress and max read when an animation starts and ends.
     */
    public interface AnimateProgressListener {
        void onAnimationStart(int progress, int max);

        void onAnimationEnd(int progress, int max);
    }

    /**
     * An empty AnimatorListener, so the anonymous listeners above only override start and end.
     */
    private class SimpleAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
}
