package qa.ooredoo.android.Customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.res.ResourcesCompat;

import qa.ooredoo.android.R;

/**
 * AutoComplete field that offers its whole list without typing.
 */
public class InstantAutoComplete extends AppCompatAutoCompleteTextView {

    public InstantAutoComplete(Context context) {
        super(context);
        init();
    }

    public InstantAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InstantAutoComplete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosans_regular));
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    /** Shows the whole list as soon as the field gets focus. */
    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused && getAdapter() != null && getWindowToken() != null) {
            performFiltering(getText(), 0);
            showDropDown();
        }
    }
}
