package qa.ooredoo.android.Customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner of the service dashboards; OnSpinnerEventsListener names what a screen does when its
 * list opens and closes.
 */
public class OoredooSpinner extends AppCompatSpinner {

    /** Told when the spinner's list is opened and closed. */
    public interface OnSpinnerEventsListener {
        void onSpinnerOpened();

        void onSpinnerClosed();
    }

    public OoredooSpinner(Context context) {
        super(context);
    }

    public OoredooSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OoredooSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
