package qa.ooredoo.android.facelift.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.AutoResizeTextView;

/**
 * Text in the regular app font.
 */
public class OoredooRegularFontTextView extends AutoResizeTextView {

    public OoredooRegularFontTextView(Context context) {
        super(context);
        init();
    }

    public OoredooRegularFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooRegularFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosans_regular));
    }
}
