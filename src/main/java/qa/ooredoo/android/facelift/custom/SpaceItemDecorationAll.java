package qa.ooredoo.android.facelift.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given space on all four sides of every item.
 */
public class SpaceItemDecorationAll extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecorationAll(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        outRect.top = space;
    }
}
