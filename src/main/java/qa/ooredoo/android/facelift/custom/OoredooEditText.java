package qa.ooredoo.android.facelift.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import qa.ooredoo.android.R;

/**
 * EditText in the regular app font.
 */
public class OoredooEditText extends AppCompatEditText {

    public OoredooEditText(Context context) {
        super(context);
        init();
    }

    public OoredooEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosans_regular));
    }

    /** The text typed, as a String. */
    public String getString() {
        return getText() == null ? "" : getText().toString();
    }
}
