package qa.ooredoo.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress bar drawn in segments, used by the token tracker rows.
 */
public class SegmentedProgressBar extends View {

    public SegmentedProgressBar(Context context) {
        super(context);
        init();
    }

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SegmentedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }
}
