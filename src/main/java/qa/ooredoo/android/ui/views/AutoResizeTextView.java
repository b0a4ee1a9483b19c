package qa.ooredoo.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * TextView whose text shrinks to fit its width (8 to 16 sp).
 */
public class AutoResizeTextView extends AppCompatTextView {

    public AutoResizeTextView(Context context) {
        super(context);
        init();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, 16, 1, android.util.TypedValue.COMPLEX_UNIT_SP);
    }
}
