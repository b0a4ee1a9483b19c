package qa.ooredoo.android.Customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import qa.ooredoo.android.R;

/**
 * EditText in the regular app font.
 */
public class OoredooEditTextOnly extends AppCompatEditText {

    public OoredooEditTextOnly(Context context) {
        super(context);
        init();
    }

    public OoredooEditTextOnly(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooEditTextOnly(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosans_regular));
    }
}
