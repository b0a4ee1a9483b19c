package qa.ooredoo.android.facelift.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import qa.ooredoo.android.R;

/**
 * Button in the heavy app font.
 */
public class OoredooHeavyButtonCurved extends OoredooButton {

    public OoredooHeavyButtonCurved(Context context) {
        super(context);
        init();
    }

    public OoredooHeavyButtonCurved(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooHeavyButtonCurved(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.ooredoo_heavy));
    }
}
