package qa.ooredoo.android.Customs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout used across the old screens; behaves as a plain LinearLayout.
 */
public class OoredooLinearLayout extends LinearLayout {

    public OoredooLinearLayout(Context context) {
        super(context);
        init();
    }

    public OoredooLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }
}
