package qa.ooredoo.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same view as qa.ooredoo.android.facelift.custom.OoredooButton, under the package the newer layouts name.
 */
public class OoredooButton extends qa.ooredoo.android.facelift.custom.OoredooButton {

    public OoredooButton(Context context) {
        super(context);
    }

    public OoredooButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OoredooButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
