// Stand-in for the StepView library (not served by any registry here): only the members this app calls.
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Numbered circles joined by lines, one per step, with the step names underneath. Steps before the
 * current one (and all steps once done) are drawn as done, the current one highlighted.
 */
public class StepView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float textSize;
    private List<String> steps = new ArrayList<>();
    private int stepsNumber;
    private int currentStep;
    private boolean done;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 14 * density;
        textSize = 12 * density;
        linePaint.setStrokeWidth(2 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
    }

    public void setStepsNumber(int number) {
        stepsNumber = number;
        steps = new ArrayList<>();
        requestLayout();
        invalidate();
    }

    public void setSteps(List<String> steps) {
        this.steps = new ArrayList<>(steps);
        stepsNumber = steps.size();
        requestLayout();
        invalidate();
    }

    /** Makes the given step (0-based) the current one; done is cleared. */
    public void go(int step, boolean animate) {
        currentStep = Math.max(0, Math.min(step, Math.max(0, stepsNumber - 1)));
        done = false;
        invalidate();
    }

    /** Marks every step up to and including the current one as done. */
    public void done(boolean isDone) {
        done = isDone;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + (steps.isEmpty() ? 0 : 2 * textSize));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        if (stepsNumber == 0) {
            return;
        }
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) stepsNumber;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < stepsNumber; i++) {
            float cx = getPaddingLeft() + slot * (i + 0.5f);
            boolean stepDone = i < currentStep || (done && i <= currentStep);
            int color = stepDone || i == currentStep ? Color.parseColor("#ED1C24") : Color.LTGRAY;
            if (i > 0) {
                linePaint.setColor(i <= currentStep ? Color.parseColor("#ED1C24") : Color.LTGRAY);
                canvas.drawLine(cx - slot + radius, cy, cx - radius, cy, linePaint);
            }
            circlePaint.setColor(color);
            canvas.drawCircle(cx, cy, radius, circlePaint);
            textPaint.setColor(Color.WHITE);
            canvas.drawText(stepDone ? "\u2713" : String.valueOf(i + 1), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            if (i < steps.size()) {
                textPaint.setColor(i == currentStep ? Color.BLACK : Color.GRAY);
                canvas.drawText(steps.get(i), cx, cy + radius + 1.5f * textSize, textPaint);
            }
        }
    }
}
