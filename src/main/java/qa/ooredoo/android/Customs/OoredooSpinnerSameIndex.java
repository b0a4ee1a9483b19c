package qa.ooredoo.android.Customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner that reports a selection even when the same index is chosen again.
 */
public class OoredooSpinnerSameIndex extends AppCompatSpinner {

    public OoredooSpinnerSameIndex(Context context) {
        super(context);
        init();
    }

    public OoredooSpinnerSameIndex(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooSpinnerSameIndex(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    /** Selecting the item already selected still tells the listener, so a repeated choice is not lost. */
    @Override
    public void setSelection(int position) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
