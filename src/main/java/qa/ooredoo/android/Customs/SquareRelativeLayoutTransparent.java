package qa.ooredoo.android.Customs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout as tall as it is wide, with a see-through background.
 */
public class SquareRelativeLayoutTransparent extends RelativeLayout {

    public SquareRelativeLayoutTransparent(Context context) {
        super(context);
        init();
    }

    public SquareRelativeLayoutTransparent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SquareRelativeLayoutTransparent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(android.graphics.Color.TRANSPARENT);
    }

    /** Height follows width, so the view is always square. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
