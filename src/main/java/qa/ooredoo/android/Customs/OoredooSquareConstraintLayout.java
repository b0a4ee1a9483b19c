package qa.ooredoo.android.Customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout as tall as it is wide.
 */
public class OoredooSquareConstraintLayout extends ConstraintLayout {

    public OoredooSquareConstraintLayout(Context context) {
        super(context);
        init();
    }

    public OoredooSquareConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooSquareConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    /** Height follows width, so the view is always square. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
