// Stand-in for the EasyFlipView library (not served by any registry here): only the members this app calls.
package com.wajahatkarim3.easyflipview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A card with two sides: its first child is the back, its second the front. The front shows
 * first; {@link #flipTheView()} turns the card over around its vertical axis.
 */
public class EasyFlipView extends FrameLayout {

    public enum FlipState {
        FRONT_SIDE, BACK_SIDE
    }

    private FlipState flipState = FlipState.FRONT_SIDE;
    private int flipDuration = 400;
    private boolean flipping;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    public FlipState getCurrentFlipState() {
        return flipState;
    }

    public void setFlipDuration(int flipDuration) {
        this.flipDuration = flipDuration;
    }

    /** Turns the card over: half a turn to edge-on, swap the sides, and the other half back. */
    public void flipTheView() {
        if (getChildCount() < 2 || flipping) {
            return;
        }
        setCameraDistance(8000 * getResources().getDisplayMetrics().density);
        if (flipDuration <= 0) {
            swapSides();
            return;
        }
        flipping = true;
        ObjectAnimator out = ObjectAnimator.ofFloat(this, View.ROTATION_Y, 0f, 90f).setDuration(flipDuration / 2);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                swapSides();
                ObjectAnimator in = ObjectAnimator.ofFloat(EasyFlipView.this, View.ROTATION_Y, -90f, 0f).setDuration(flipDuration / 2);
                in.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        flipping = false;
                    }
                });
                in.start();
            }
        });
        out.start();
    }

    private void swapSides() {
        flipState = flipState == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        showSide();
    }

    private void showSide() {
        if (getChildCount() < 2) {
            return;
        }
        getChildAt(0).setVisibility(flipState == FlipState.BACK_SIDE ? VISIBLE : INVISIBLE);
        getChildAt(1).setVisibility(flipState == FlipState.FRONT_SIDE ? VISIBLE : INVISIBLE);
    }
}
