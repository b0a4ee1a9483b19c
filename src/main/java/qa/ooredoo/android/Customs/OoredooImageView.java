package qa.ooredoo.android.Customs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView used across the old screens; behaves as a plain ImageView.
 */
public class OoredooImageView extends AppCompatImageView {

    public OoredooImageView(Context context) {
        super(context);
        init();
    }

    public OoredooImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }
}
