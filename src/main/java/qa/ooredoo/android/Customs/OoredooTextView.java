package qa.ooredoo.android.Customs;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import qa.ooredoo.android.R;

/**
 * TextView in the app font (Noto Sans regular).
 */
public class OoredooTextView extends AppCompatTextView {

    public OoredooTextView(Context context) {
        super(context);
        init();
    }

    public OoredooTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosans_regular));
    }

    /** Switches the text to the bold app font. */
    public void setTextBold() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosans_bold));
    }

    /**
     * Shows prefix + text + suffix with the characters from start to end drawn at 0.7 of the text
     * size. A negative start counts from the end of the whole string, and end is then counted from
     * the end too (0 meaning the last character).
     */
    public void spanText(String text, int start, int end, String prefix, String suffix) {
        spanText(text, start, end, prefix, suffix, 0.7f);
    }

    /** As spanText above, with the size of the spanned part given as a proportion of the text size. */
    public void spanText(String text, int start, int end, String prefix, String suffix, float proportion) {
        String full = prefix + text + suffix;
        if (start < 0) {
            start += full.length();
            end += full.length();
        }
        SpannableString spannable = new SpannableString(full);
        if (start >= 0 && end > start && end <= full.length()) {
            spannable.setSpan(new RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
    }

    /**
     * Colours the current text from start to end; an end not after start colours to the end of the
     * text. A negative start (text not found) leaves the text as it is.
     */
    public void spanColor(int start, int end, int color) {
        CharSequence current = getText();
        if (start < 0 || start >= current.length()) {
            return;
        }
        if (end <= start || end > current.length()) {
            end = current.length();
        }
        SpannableString spannable = new SpannableString(current);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
    }
}
