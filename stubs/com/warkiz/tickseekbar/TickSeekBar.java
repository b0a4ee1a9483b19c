// Stand-in for the TickSeekBar library (not served by any registry here): only the members this app calls.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A seek bar whose thumb snaps to evenly spaced ticks between min and max, with a text under (or
 * over) each tick. Built in code through {@link #with(Context)}.
 */
public class TickSeekBar extends View {

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Builder b;
    private float progress;
    private OnSeekChangeListener listener;

    private TickSeekBar(Builder builder) {
        super(builder.context);
        b = builder;
        density = getResources().getDisplayMetrics().density;
        progress = Math.max(b.min, Math.min(b.max, b.progress));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
    }

    public static Builder with(@NonNull Context context) {
        return new Builder(context);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private int ticks() {
        return Math.max(2, b.tickCount);
    }

    private int thumbPosition() {
        if (b.max <= b.min) {
            return 0;
        }
        return Math.round((progress - b.min) / (b.max - b.min) * (ticks() - 1));
    }

    private String tickText(int position) {
        return b.tickTexts != null && position < b.tickTexts.length && b.tickTexts[position] != null
                ? b.tickTexts[position].toString() : null;
    }

    private float trackLeft() {
        return getPaddingLeft() + b.thumbSize * density;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - b.thumbSize * density;
    }

    private float trackY() {
        float text = b.tickTextsPosition == 1 ? 2 * paint.getTextSize() : 0;
        return getPaddingTop() + text + b.thumbSize * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float text = b.tickTextsPosition != 0 ? 2 * paint.getTextSize() : 0;
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * b.thumbSize * density + text);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        float left = trackLeft();
        float right = trackRight();
        float y = trackY();
        float thumbX = b.max > b.min ? left + (right - left) * (progress - b.min) / (b.max - b.min) : left;
        paint.setStrokeCap(b.trackRoundedCorners ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setStrokeWidth(b.trackBackgroundSize * density);
        paint.setColor(b.trackBackgroundColor);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(b.trackProgressColor);
        canvas.drawLine(left, y, thumbX, y, paint);
        int n = ticks();
        int selected = thumbPosition();
        for (int i = 0; i < n; i++) {
            float x = left + (right - left) * i / (n - 1);
            if (b.tickMarksType != 0) {
                paint.setColor(b.tickMarksColor);
                canvas.drawCircle(x, y, b.tickMarksSize * density / 2, paint);
            }
            String text = tickText(i);
            if (text != null && b.tickTextsPosition != 0) {
                int[] state = i == selected ? new int[]{android.R.attr.state_selected} : new int[0];
                paint.setColor(b.tickTextsColor != null ? b.tickTextsColor.getColorForState(state, Color.GRAY) : Color.GRAY);
                float offset = b.thumbSize * density + paint.getTextSize() * 1.2f;
                canvas.drawText(text, x, b.tickTextsPosition == 1 ? y - offset + paint.getTextSize() : y + offset, paint);
            }
        }
        paint.setColor(b.thumbColor);
        canvas.drawCircle(thumbX, y, b.thumbSize * density / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Snaps the thumb to the tick nearest x and reports it when it changes. */
    private void moveThumb(float x) {
        float left = trackLeft();
        float right = trackRight();
        float fraction = right > left ? Math.max(0, Math.min(1, (x - left) / (right - left))) : 0;
        int position = Math.round(fraction * (ticks() - 1));
        float newProgress = b.min + (b.max - b.min) * position / (ticks() - 1);
        if (newProgress != progress) {
            progress = newProgress;
            invalidate();
            if (listener != null) {
                listener.onSeeking(new SeekParams(position, tickText(position)));
            }
        }
    }

    /** Collects the settings of a TickSeekBar; sizes are in dp. */
    public static class Builder {

        final Context context;
        float max = 100;
        float min;
        float progress;
        int tickCount;
        int tickMarksType;
        CharSequence[] tickTexts;
        int tickTextsPosition;
        int trackBackgroundColor = Color.parseColor("#D7D7D7");
        int trackBackgroundSize = 2;
        int trackProgressColor = Color.parseColor("#FF4081");
        boolean trackRoundedCorners;
        ColorStateList tickTextsColor;
        int thumbColor = Color.parseColor("#FF4081");
        int thumbSize = 14;
        int tickMarksSize = 10;
        int tickMarksColor = Color.parseColor("#FF4081");

        Builder(Context context) {
            this.context = context;
        }

        public Builder max(float max) {
            this.max = max;
            return this;
        }

        public Builder min(float min) {
            this.min = min;
            return this;
        }

        public Builder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public Builder tickCount(int tickCount) {
            this.tickCount = tickCount;
            return this;
        }

        /** 0 draws no tick marks; any other type draws dots. */
        public Builder showTickMarksType(int tickMarksType) {
            this.tickMarksType = tickMarksType;
            return this;
        }

        public Builder tickTextsArray(CharSequence[] tickTexts) {
            this.tickTexts = tickTexts;
            return this;
        }

        /** 0 no texts, 1 above the track, 2 below it. */
        public Builder showTickTextsPosition(int position) {
            this.tickTextsPosition = position;
            return this;
        }

        public Builder trackBackgroundColor(int color) {
            this.trackBackgroundColor = color;
            return this;
        }

        public Builder trackBackgroundSize(int size) {
            this.trackBackgroundSize = size;
            return this;
        }

        public Builder trackProgressColor(int color) {
            this.trackProgressColor = color;
            return this;
        }

        public Builder trackRoundedCorners(boolean rounded) {
            this.trackRoundedCorners = rounded;
            return this;
        }

        /** The texts' colours; the selected tick's text takes the state_selected colour. */
        public Builder tickTextsColorStateList(ColorStateList colors) {
            this.tickTextsColor = colors;
            return this;
        }

        public Builder thumbColor(int color) {
            this.thumbColor = color;
            return this;
        }

        public Builder thumbSize(int size) {
            this.thumbSize = size;
            return this;
        }

        public Builder tickMarksSize(int size) {
            this.tickMarksSize = size;
            return this;
        }

        public Builder tickMarksColor(int color) {
            this.tickMarksColor = color;
            return this;
        }

        public TickSeekBar build() {
            return new TickSeekBar(this);
        }
    }
}
