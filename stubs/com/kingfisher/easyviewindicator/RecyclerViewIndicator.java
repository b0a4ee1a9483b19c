// Stand-in for the EasyRecyclerViewIndicator library (not served by any registry here): only the members this app calls.
package com.kingfisher.easyviewindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Dots, one per item of the attached RecyclerView, with the first fully visible item's dot filled. */
public class RecyclerViewIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private RecyclerView recyclerView;
    private int selected;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            if (rv.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                int position = manager.findFirstCompletelyVisibleItemPosition();
                if (position == RecyclerView.NO_POSITION) {
                    position = manager.findFirstVisibleItemPosition();
                }
                if (position != RecyclerView.NO_POSITION && position != selected) {
                    selected = position;
                    invalidate();
                }
            }
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    public RecyclerViewIndicator(Context context) {
        this(context, null);
    }

    public RecyclerViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * context.getResources().getDisplayMetrics().density;
    }

    /** Follows the recycler view's scrolling; its adapter must be set first. */
    public void setRecyclerView(RecyclerView view) {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        recyclerView = view;
        recyclerView.addOnScrollListener(scrollListener);
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().registerAdapterDataObserver(dataObserver);
        }
        selected = 0;
        requestLayout();
        invalidate();
    }

    /** Fills the dot of the given item. */
    public void setCurrentPosition(int position) {
        selected = position;
        invalidate();
    }

    private int count() {
        return recyclerView != null && recyclerView.getAdapter() != null ? recyclerView.getAdapter().getItemCount() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        int width = (int) (getPaddingLeft() + getPaddingRight() + Math.max(0, 4 * n - 2) * radius);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        int n = count();
        float start = (getWidth() - Math.max(0, 4 * n - 2) * radius) / 2f + radius;
        for (int i = 0; i < n; i++) {
            paint.setColor(i == selected ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(start + i * 4 * radius, getHeight() / 2f, radius, paint);
        }
    }
}
