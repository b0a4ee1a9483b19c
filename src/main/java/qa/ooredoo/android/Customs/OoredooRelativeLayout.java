package qa.ooredoo.android.Customs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout used across the old screens; behaves as a plain RelativeLayout.
 */
public class OoredooRelativeLayout extends RelativeLayout {

    public OoredooRelativeLayout(Context context) {
        super(context);
        init();
    }

    public OoredooRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }
}
