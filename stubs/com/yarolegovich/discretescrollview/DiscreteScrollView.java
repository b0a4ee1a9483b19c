// Stand-in for the DiscreteScrollView library (not served by any registry here): only the members this app calls.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal list that always comes to rest with one item centred. Listeners hear which item
 * is current after each settle (and once the first layout is done); the item transformer is
 * applied to every visible item as they scroll.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer itemTransformer;
    private int itemTransitionTimeMillis = 150;
    private int currentItem = NO_POSITION;
    private boolean centringPadding;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    updateCurrentItem();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyTransformer();
            }
        });
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    /** How long a programmatic move to a neighbouring item takes. */
    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyTransformer();
    }

    @Override
    public void smoothScrollToPosition(int position) {
        if (currentItem != NO_POSITION && Math.abs(position - currentItem) == 1 && getChildCount() > 0) {
            smoothScrollBy((position - currentItem) * getChildAt(0).getWidth(), 0, null, itemTransitionTimeMillis);
        } else {
            super.smoothScrollToPosition(position);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!centringPadding && getChildCount() > 0) {
            // Room on both sides, so the first and the last item can come to rest in the centre;
            // the next layout puts the first item there, and then the current item is reported.
            centringPadding = true;
            int side = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            setClipToPadding(false);
            setPadding(side, getPaddingTop(), side, getPaddingBottom());
            post(() -> scrollToPosition(0));
            return;
        }
        applyTransformer();
        if (currentItem == NO_POSITION && getChildCount() > 0) {
            updateCurrentItem();
        }
    }

    @SuppressWarnings("unchecked")
    private void updateCurrentItem() {
        View snapped = snapHelper.findSnapView(getLayoutManager());
        if (snapped == null) {
            return;
        }
        int position = getChildAdapterPosition(snapped);
        if (position == NO_POSITION || position == currentItem) {
            return;
        }
        currentItem = position;
        ViewHolder holder = getChildViewHolder(snapped);
        for (OnItemChangedListener listener : itemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    private void applyTransformer() {
        if (itemTransformer == null) {
            return;
        }
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float width = Math.max(1, child.getWidth());
            itemTransformer.transformItem(child, Math.max(-1, Math.min(1, (childCenter - center) / width)));
        }
    }
}
