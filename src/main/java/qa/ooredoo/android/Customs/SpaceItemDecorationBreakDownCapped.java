package qa.ooredoo.android.Customs;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Capped breakdown rows: the given space below every row and at the sides, and above the first.
 */
public class SpaceItemDecorationBreakDownCapped extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecorationBreakDownCapped(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        if (position == 0) {
            outRect.top = space;
        }
    }
}
