package qa.ooredoo.android.Customs;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Add-on cards of a breakdown in a horizontal list: the given space after every card, and before the first.
 */
public class SpaceItemDecorationBreakDownAddons extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecorationBreakDownAddons(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.right = space;
        if (position == 0) {
            outRect.left = space;
        }
    }
}
