// Stand-in for the BlurView library (not served by any registry here): only the members this app calls.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A FrameLayout whose background is a blurred copy of what the root view draws behind it. The
 * root is drawn at 1/8 size into a bitmap, blurred, and stretched back under the children; with
 * auto update on, this is redone before every frame that is drawn anyway.
 */
public class BlurView extends FrameLayout implements BlurViewFacade {

    private static final float SCALE = 8f;

    private ViewGroup rootView;
    private Drawable frameClearDrawable;
    private BlurAlgorithm algorithm;
    private float radius = 16f;
    private boolean autoUpdate = true;
    private boolean blurEnabled = true;
    private Bitmap blurred;
    private boolean capturing;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        if (autoUpdate && blurEnabled) {
            updateBlur();
        }
        return true;
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Blurs what rootView draws; rootView should be the closest parent that holds what lies behind. */
    public BlurViewFacade setupWith(@NonNull ViewGroup rootView) {
        this.rootView = rootView;
        this.blurEnabled = true;
        this.algorithm = new RenderScriptBlur(getContext());
        if (isAttachedToWindow()) {
            rootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(@Nullable Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
        this.algorithm = algorithm;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        this.autoUpdate = enabled;
        return this;
    }

    /** Turned off, the view draws no blurred background and stops updating it; setupWith turns it on again. */
    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        this.blurEnabled = enabled;
        invalidate();
        return this;
    }

    /** The blur is always redrawn from the view's current position, so this changes nothing here. */
    @Override
    public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        return this;
    }

    private void updateBlur() {
        if (rootView == null || algorithm == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int w = Math.max(1, (int) Math.ceil(getWidth() / SCALE));
        int h = Math.max(1, (int) Math.ceil(getHeight() / SCALE));
        boolean first = blurred == null || blurred.getWidth() != w || blurred.getHeight() != h;
        if (first) {
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        int[] rootLocation = new int[2];
        int[] ownLocation = new int[2];
        rootView.getLocationInWindow(rootLocation);
        getLocationInWindow(ownLocation);
        Canvas canvas = new Canvas(blurred);
        canvas.scale(1 / SCALE, 1 / SCALE);
        canvas.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
        if (frameClearDrawable != null) {
            frameClearDrawable.draw(canvas);
        } else {
            blurred.eraseColor(0);
        }
        capturing = true;
        try {
            rootView.draw(canvas);
        } finally {
            capturing = false;
        }
        algorithm.blur(blurred, radius / SCALE);
        // Later updates show on the next drawing pass; invalidating on every pre-draw would redraw forever.
        if (first) {
            invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            return;
        }
        if (blurEnabled && blurred != null) {
            canvas.save();
            canvas.scale(getWidth() / (float) blurred.getWidth(), getHeight() / (float) blurred.getHeight());
            canvas.drawBitmap(blurred, 0, 0, null);
            canvas.restore();
        }
        super.draw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rootView != null) {
            rootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        super.onDetachedFromWindow();
    }
}
