/*
 * Binds the gift-box screen's views into GifterBoxesFragment and sends taps on three views to its
 * onViewClicked methods. Taps on the gift box and on learn-more pass the tapped view to
 * onViewClicked(View), so the fragment tells them apart by that view. The events view calls the
 * no-argument onViewClicked() instead. Each clickable view is kept in a field so unbind can detach
 * its listener, and unbind runs once, after construction.
 */
package qa.ooredoo.android.facelift.ooredooevents.gifter.boxofjoy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import qa.ooredoo.android.R;

public class GifterBoxesFragment_ViewBinding implements Unbinder {
    private GifterBoxesFragment target;

    /**
     * This is the same view as target.imgGiftBox. It is kept here because unbind nulls the
     * fragment's field before removing the listeners.
     */
    private View imgGiftBoxView;

    private View learnMoreView;

    private View viewClickable;

    public GifterBoxesFragment_ViewBinding(final GifterBoxesFragment target, View source) {
        this.target = target;

        View view;
        // The view is found once, then castView checks that it is a LottieAnimationView. A wrong
        // type throws, with the field name in the message.
        view = Utils.findRequiredView(source, R.id.imgGiftBox, "field 'imgGiftBox' and method 'onViewClicked'");
        target.imgGiftBox = Utils.castView(view, R.id.imgGiftBox, "field 'imgGiftBox'", LottieAnimationView.class);
        imgGiftBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", AppCompatImageView.class);
        target.rvTransactions = Utils.findRequiredViewAsType(source, R.id.rvTransactions, "field 'rvTransactions'", RecyclerView.class);
        target.rvNumbers = Utils.findRequiredViewAsType(source, R.id.rvNumbers, "field 'rvNumbers'", DiscreteScrollView.class);
        // learnMore and ooredoo_events have a click method but no fragment field, so their views
        // are held only for unbind.
        view = Utils.findRequiredView(source, R.id.learnMore, "method 'onViewClicked'");
        learnMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ooredoo_events, "method 'onViewClicked'");
        viewClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GifterBoxesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgGiftBox = null;
        target.imgBg = null;
        target.rvTransactions = null;
        target.rvNumbers = null;

        // Listeners are removed after the fields are cleared. The copies held here still reach the
        // views even though the fragment's fields are already null.
        imgGiftBoxView.setOnClickListener(null);
        imgGiftBoxView = null;
        learnMoreView.setOnClickListener(null);
        learnMoreView = null;
        viewClickable.setOnClickListener(null);
        viewClickable = null;
    }
}
