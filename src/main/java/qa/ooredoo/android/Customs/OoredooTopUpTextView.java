package qa.ooredoo.android.Customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import qa.ooredoo.android.R;

/**
 * Top-up amount text in the bold app font.
 */
public class OoredooTopUpTextView extends OoredooTextView {

    public OoredooTopUpTextView(Context context) {
        super(context);
        init();
    }

    public OoredooTopUpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooTopUpTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosans_bold));
    }
}
