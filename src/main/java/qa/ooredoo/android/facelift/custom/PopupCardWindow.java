/*
 * Shows a full-width card popup placed relative to an anchor view, with a message and a close
 * button, and reveals it with a circular animation centred on the anchor. The constructor inflates
 * the card, wires the close button and sets the window properties. showOnAnchor lets the
 * superclass position the window, then schedules the reveal. Only the close button writes the
 * SHOW_FIRST_TIME_TERMINATED flag; other ways of dismissing leave it untouched.
 */
package qa.ooredoo.android.facelift.custom;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import com.labo.kaji.relativepopupwindow.RelativePopupWindow;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.SecurePreferences;

public class PopupCardWindow extends RelativePopupWindow {

    public PopupCardWindow(Context context,String message) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.popup_card , null);
        setContentView(contentView);

        OoredooTextView tvMessage = contentView.findViewById(R.id.tvMessage);
        ImageView ivClose = contentView.findViewById(R.id.ivClose);
        // If the layout has no close view, the card gets no close listener.
        if (ivClose != null)
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SecurePreferences mPrefs = new SecurePreferences(context);
                // Stores false under SHOW_FIRST_TIME_TERMINATED before dismissing.
                mPrefs.edit().putBoolean(Constants.SHOW_FIRST_TIME_TERMINATED,false).apply();
                dismiss();
            }
        });

        if (tvMessage != null)
        tvMessage.setText(message);



        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A focusable window receives key events such as back, while outside touches do not count
        // as dismiss triggers.
        setFocusable(true);
        setOutsideTouchable(false);
        // A transparent background drawable lets the card's own layout shape show, with no window
        // frame behind it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Style 0 turns off the window animation, so only the circular reveal plays.
        setAnimationStyle(0);
    }

    @Override
    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        super.showOnAnchor(anchor, vertPos, horizPos, x, y, fitInScreen);
        // The reveal runs after super.showOnAnchor, so the content view is already attached to the
        // shown window.
        circularReveal(anchor);
    }

    /**
     * Circular reveal animation for showing popup window
     */
    private void circularReveal(View anchor) {
        final View contentView = getContentView();
        // Posting defers the work until after layout, when on-screen locations and sizes are
        // valid.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                final int[] location = new int[2];
                final int[] anchorLocation = new int[2];
                contentView.getLocationOnScreen(location);
                anchor.getLocationOnScreen(anchorLocation);

                // The centre is the anchor's midpoint relative to the card. For example, an anchor
                // at x=300 with width 100 and the card at x=0 gives cx=350.
                int cx = anchorLocation[0] - location[0] + anchor.getWidth()/2;
                int cy = anchorLocation[1] - location[1] + anchor.getHeight()/2;
                contentView.measure(View.MeasureSpec.makeMeasureSpec(contentView.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(contentView.getHeight(), View.MeasureSpec.EXACTLY));
                // The radius must reach the farthest corner. With width 1080, cx=350, height 400
                // and cy=50, dx=730 and dy=350, so hypot gives about 809.6.
                int dx = Math.max(cx, contentView.getMeasuredWidth() - cx);
                int dy = Math.max(cy, contentView.getMeasuredHeight() - cy);
                float finalRadius = (float)Math.hypot(dx, dy);

                Animator animator = ViewAnimationUtils.createCircularReveal(contentView, cx, cy, 0f, finalRadius);
                animator.setDuration(700);
                animator.start();
            }
        });
    }


}
