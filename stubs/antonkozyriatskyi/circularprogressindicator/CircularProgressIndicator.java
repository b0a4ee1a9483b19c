// Stand-in for the CircularProgressIndicator library (not served by any registry here): only the members this app calls.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/** A ring filled clockwise from the top by currentProgress / maxProgress, with the progress as text in the middle
 * (app:textSize, 0 for none). */
public class CircularProgressIndicator extends View {

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private double maxProgress = 100;
    private double currentProgress;

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[]{progressPaint, backgroundPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(8 * density);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        progressPaint.setColor(Color.parseColor("#3F51B5"));
        backgroundPaint.setColor(Color.parseColor("#e0e0e0"));
        textPaint.setColor(Color.BLACK);
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[] {qa.ooredoo.android.R.attr.textSize});
        textPaint.setTextSize(a.getDimension(0, 24 * density));
        a.recycle();
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @ColorInt
    public int getProgressColor() {
        return progressPaint.getColor();
    }

    public void setProgressColor(@ColorInt int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setProgressBackgroundColor(@ColorInt int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(@ColorInt int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public double getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(double maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public double getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(double currentProgress) {
        this.currentProgress = Math.min(currentProgress, maxProgress);
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        float inset = progressPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(oval, backgroundPaint);
        float sweep = maxProgress > 0 ? (float) (360 * currentProgress / maxProgress) : 0;
        canvas.drawArc(oval, -90, sweep, false, progressPaint);
        float y = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf((int) currentProgress), oval.centerX(), y, textPaint);
    }
}
