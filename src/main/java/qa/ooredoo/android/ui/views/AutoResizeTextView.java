package qa.ooredoo.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.TextViewCompat;

import qa.ooredoo.android.Customs.OoredooTextView;

/**
 * App-font TextView whose text shrinks to fit its width (8 to 16 sp). It is also the base of the app's font text views
 * (bold, regular), which holders bind as AutoResizeTextView; those keep the text size their layout gives.
 */
public class AutoResizeTextView extends OoredooTextView {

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
        if (getClass() == AutoResizeTextView.class) TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, 16, 1, android.util.TypedValue.COMPLEX_UNIT_SP);
    }
}
