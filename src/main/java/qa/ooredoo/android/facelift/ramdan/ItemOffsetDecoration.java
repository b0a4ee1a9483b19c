/*
 * Adds a fixed pixel gap to each RecyclerView item on its top, right and bottom edges but not on
 * its left, taking either a raw pixel count or a dimension resource.
 */
package qa.ooredoo.android.facelift.ramdan;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private int mItemOffset;
    public ItemOffsetDecoration(int itemOffset) {
        mItemOffset = itemOffset;
    }

    public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
        // getDimensionPixelSize turns the resource into whole pixels, so 8dp at a density of 2.0
        // gives an offset of 16.
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Rect.set takes left, top, right, bottom, so an offset of 10 leaves items flush left with
        // 10px above, to the right and below.
        outRect.set(0, mItemOffset, mItemOffset, mItemOffset);
    }
}
