package qa.ooredoo.android.Customs;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given space between items of a vertical list: above every item but the first.
 */
public class SpaceItemDecorationHala extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecorationHala(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position > 0) {
            outRect.top = space;
        }
    }
}
