/*
 * Binds QIDCardFrontFragment's views: the constructor looks up each required view in source, casts
 * it and stores it in the fragment's fields. It also gives both buttons debounced click listeners
 * that call onViewClicked. The two button views are kept here as well, so that unbind can detach
 * their listeners. unbind nulls the fragment's fields and the listeners once; a second call
 * throws.
 */
package qa.ooredoo.android.facelift.fragments.homemain.aamalib2b;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class QIDCardFrontFragment_ViewBinding implements Unbinder {
    private QIDCardFrontFragment target;

    private View viewGoodToGo;

    private View viewTryAgain;

    @UiThread
    public QIDCardFrontFragment_ViewBinding(final QIDCardFrontFragment target, View source) {
        this.target = target;

        View view;
        target.imgQidCard = Utils.findRequiredViewAsType(source, R.id.imgQidCard, "field 'imgQidCard'", AppCompatImageView.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
        // The button view is looked up once and used for both the field cast and the listener; the
        // description string names both uses in the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.btnGoodToGo, "field 'btnGoodToGo' and method 'onViewClicked'");
        target.btnGoodToGo = Utils.castView(view, R.id.btnGoodToGo, "field 'btnGoodToGo'", OoredooButton.class);
        viewGoodToGo = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTryAgain, "field 'btnTryAgain' and method 'onViewClicked'");
        target.btnTryAgain = Utils.castView(view, R.id.btnTryAgain, "field 'btnTryAgain'", OoredooButton.class);
        viewTryAgain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'bottomView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the field is nulled, so the fragment's view
        // fields can still be cleared below.
        QIDCardFrontFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgQidCard = null;
        target.topView = null;
        target.btnGoodToGo = null;
        target.btnTryAgain = null;
        target.bottomView = null;

        this.viewGoodToGo.setOnClickListener(null);
        this.viewGoodToGo = null;
        this.viewTryAgain.setOnClickListener(null);
        this.viewTryAgain = null;
    }
}
