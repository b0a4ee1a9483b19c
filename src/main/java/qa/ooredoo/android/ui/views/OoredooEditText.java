package qa.ooredoo.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same view as qa.ooredoo.android.facelift.custom.OoredooEditText, under the package the newer layouts name.
 */
public class OoredooEditText extends qa.ooredoo.android.facelift.custom.OoredooEditText {

    public OoredooEditText(Context context) {
        super(context);
    }

    public OoredooEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OoredooEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
