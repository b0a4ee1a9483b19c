package qa.ooredoo.android.Customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.TextViewCompat;

/**
 * App-font TextView whose text shrinks to fit its width (8 to 30 sp).
 */
public class OoredooTextViewSizeFit extends OoredooTextView {

    public OoredooTextViewSizeFit(Context context) {
        super(context);
        init();
    }

    public OoredooTextViewSizeFit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooTextViewSizeFit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, 30, 1, android.util.TypedValue.COMPLEX_UNIT_SP);
    }
}
