package qa.ooredoo.android.facelift.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Button in the bold app font: the older screens' button (Customs.OoredooButton), which they cast the layouts' buttons to.
 */
public class OoredooButton extends qa.ooredoo.android.Customs.OoredooButton {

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
