package qa.ooredoo.android.facelift.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The round badge of a number: a filled circle in the number's colour with the service icon in it,
 * and a small inner circle at the corner (e.g. the preferred-number mark) that can be shown or
 * hidden.
 */
public class OoredooNumberCircleImageView extends FrameLayout {

    private ImageView ivCircle;
    private ImageView ivInnerCircle;
    private GradientDrawable circle;

    public OoredooNumberCircleImageView(Context context) {
        super(context);
        init();
    }

    public OoredooNumberCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OoredooNumberCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        ivCircle = new ImageView(getContext());
        ivCircle.setBackground(circle);
        ivCircle.setPadding(pad, pad, pad, pad);
        ivCircle.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(ivCircle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int inner = Math.round(16 * getResources().getDisplayMetrics().density);
        ivInnerCircle = new ImageView(getContext());
        ivInnerCircle.setVisibility(GONE);
        addView(ivInnerCircle, new LayoutParams(inner, inner, Gravity.BOTTOM | Gravity.END));
    }

    public void setOoredooCircleColor(int color) {
        circle.setColor(color);
        ivCircle.setBackground(circle);
    }

    public void setOoredooCircleBackgroundImage(int drawableRes) {
        ivCircle.setImageResource(drawableRes);
    }

    public void setOoredooInnerCircleBackgroundImage(int drawableRes) {
        ivInnerCircle.setImageResource(drawableRes);
    }

    public void setOoredooInnerCircleColor(int color) {
        GradientDrawable innerCircle = new GradientDrawable();
        innerCircle.setShape(GradientDrawable.OVAL);
        innerCircle.setColor(color);
        ivInnerCircle.setBackground(innerCircle);
    }

    public void setOoredooInnerCircelDrawable(Bitmap bitmap) {
        ivInnerCircle.setImageBitmap(bitmap);
    }

    public void setIvInnerCircleVisibility(boolean visible) {
        ivInnerCircle.setVisibility(visible ? VISIBLE : GONE);
    }
}
