package qa.ooredoo.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

/**
 * TextView in the regular app font.
 */
public class OoredooFontTextView extends OoredooTextView {

    public OoredooFontTextView(Context context) {
        super(context);
        init();
    }

    public OoredooFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosans_regular));
    }
}
