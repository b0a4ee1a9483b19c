package qa.ooredoo.android.Customs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import qa.ooredoo.android.R;

/**
 * An input field of the old sign-in and profile screens: an EditText in the app font with an
 * error line beneath it. showError marks the field and, when asked, shows the message; hideError
 * clears both. The field's hint comes from the layout's android:hint or setHint.
 */
public class OoredooEditText extends LinearLayout {

    private static final int ERROR_COLOR = Color.parseColor("#ED1C24");

    private AppCompatEditText editText;
    private OoredooTextView tvError;

    public OoredooEditText(Context context) {
        super(context);
        init(null);
    }

    public OoredooEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OoredooEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(VERTICAL);
        editText = new AppCompatEditText(getContext());
        editText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosans_regular));
        if (attrs != null) {
            CharSequence hint = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint");
            int hintRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", 0);
            editText.setHint(hintRes != 0 ? getContext().getText(hintRes) : hint);
        }
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvError = new OoredooTextView(getContext());
        tvError.setTextColor(ERROR_COLOR);
        tvError.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvError.setVisibility(GONE);
        addView(tvError, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    /** The text typed, as a String. */
    public String getText() {
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    /** Marks the field as wrong; the message is shown under it only when showMessage is true. */
    public void showError(boolean showMessage, String message) {
        editText.setTextColor(ERROR_COLOR);
        tvError.setText(message);
        tvError.setVisibility(showMessage ? VISIBLE : GONE);
    }

    public void hideError() {
        editText.setTextColor(Color.BLACK);
        tvError.setVisibility(GONE);
    }

    /** Lets the user type in the field (it may start disabled, e.g. until a PIN is sent). */
    public void enableView() {
        setEnabled(true);
        editText.setEnabled(true);
    }

    public void requestEditTextFocus() {
        editText.requestFocus();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (editText != null) {
            editText.setEnabled(enabled);
        }
    }
}
