package qa.ooredoo.android.facelift.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

/**
 * Text in the light (the regular Noto Sans file) app font.
 */
public class OoredooLightFontTextView extends OoredooTextView {

    public OoredooLightFontTextView(Context context) {
        super(context);
        init();
    }

    public OoredooLightFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooLightFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.noto_sans_regular));
    }
}
