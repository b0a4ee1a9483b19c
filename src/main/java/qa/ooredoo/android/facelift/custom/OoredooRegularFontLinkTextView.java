package qa.ooredoo.android.facelift.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

/**
 * Text in the regular, for link text app font.
 */
public class OoredooRegularFontLinkTextView extends OoredooTextView {

    public OoredooRegularFontLinkTextView(Context context) {
        super(context);
        init();
    }

    public OoredooRegularFontLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooRegularFontLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosans_regular));
    }
}
