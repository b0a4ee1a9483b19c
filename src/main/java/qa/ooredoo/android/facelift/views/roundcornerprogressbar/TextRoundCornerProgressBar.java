package qa.ooredoo.android.facelift.views.roundcornerprogressbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round-cornered progress bar as the layouts that show a text with it name it.
 */
public class TextRoundCornerProgressBar extends RoundCornerProgressBar {

    public TextRoundCornerProgressBar(Context context) {
        super(context);
    }

    public TextRoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
