package qa.ooredoo.android.facelift.custom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A one-pixel divider between items, in the light grey divider colour.
 */
public class DividerColorItemDecoration extends DividerItemDecoration {

    public DividerColorItemDecoration(Context context, int orientation) {
        super(context, orientation);
        ColorDrawable divider = new ColorDrawable(0xFFE0E0E0);
        setDrawable(new android.graphics.drawable.InsetDrawable(divider, 0) {
            @Override
            public int getIntrinsicHeight() {
                return 1;
            }

            @Override
            public int getIntrinsicWidth() {
                return 1;
            }
        });
    }
}
