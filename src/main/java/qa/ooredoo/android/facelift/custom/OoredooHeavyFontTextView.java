package qa.ooredoo.android.facelift.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

/**
 * Text in the heavy app font.
 */
public class OoredooHeavyFontTextView extends OoredooTextView {

    public OoredooHeavyFontTextView(Context context) {
        super(context);
        init();
    }

    public OoredooHeavyFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooHeavyFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.ooredoo_heavy));
    }
}
