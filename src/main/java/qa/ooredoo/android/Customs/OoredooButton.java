package qa.ooredoo.android.Customs;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import qa.ooredoo.android.R;

/**
 * Button in the bold app font.
 */
public class OoredooButton extends AppCompatButton {

    public OoredooButton(Context context) {
        super(context);
        init();
    }

    public OoredooButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.notosans_bold));
    }

    /**
     * Gives the button a rounded background: cornerRadius and strokeWidth in dp, the outline in
     * strokeColor, the fill in fillColor; enabled sets whether it can be pressed.
     */
    public void setButtonShape(int cornerRadius, int strokeWidth, int strokeColor, int fillColor, boolean enabled) {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(cornerRadius * density);
        shape.setColor(fillColor);
        if (strokeWidth > 0) {
            shape.setStroke(Math.round(strokeWidth * density), strokeColor);
        }
        setBackground(shape);
        setEnabled(enabled);
    }
}
