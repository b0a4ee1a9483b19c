package qa.ooredoo.android.facelift.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round badge of a benefit card; drawn like OoredooNumberCircleImageView.
 */
public class OoredooNumberCircleValueImageView extends OoredooNumberCircleImageView {

    public OoredooNumberCircleValueImageView(Context context) {
        super(context);
    }

    public OoredooNumberCircleValueImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OoredooNumberCircleValueImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
