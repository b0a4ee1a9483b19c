package qa.ooredoo.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import qa.ooredoo.android.R;

/**
 * EditText in the regular app font. As a new password it checks the password rules (at least eight
 * characters, upper and lower case letters and a number); as its confirmation it marks a mismatch.
 */
public class OoredoPasswordEdittext extends AppCompatEditText {

    public OoredoPasswordEdittext(Context context) {
        super(context);
        init();
    }

    public OoredoPasswordEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredoPasswordEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosans_regular));
    }

    public boolean isValidPassword(String password) {
        return password != null && password.length() >= 8 && password.matches(".*[A-Z].*")
                && password.matches(".*[a-z].*") && password.matches(".*[0-9].*");
    }

    /** Shows the mismatch error while mismatch is true, and clears it otherwise. */
    public void confirmPassword(boolean mismatch) {
        setError(mismatch ? getContext().getString(R.string.passwords_do_not_match) : null);
    }
}
