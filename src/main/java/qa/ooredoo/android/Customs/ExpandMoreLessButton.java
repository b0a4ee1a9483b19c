package qa.ooredoo.android.Customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The arrow of the app bar that shows whether the account section is expanded.
 */
public class ExpandMoreLessButton extends AppCompatImageView {

    public ExpandMoreLessButton(Context context) {
        super(context);
        init();
    }

    public ExpandMoreLessButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandMoreLessButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

}
