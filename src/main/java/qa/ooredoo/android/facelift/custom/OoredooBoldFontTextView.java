package qa.ooredoo.android.facelift.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.AutoResizeTextView;

/**
 * Text in the bold app font.
 */
public class OoredooBoldFontTextView extends AutoResizeTextView {

    public OoredooBoldFontTextView(Context context) {
        super(context);
        init();
    }

    public OoredooBoldFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooBoldFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosans_bold));
    }
}
