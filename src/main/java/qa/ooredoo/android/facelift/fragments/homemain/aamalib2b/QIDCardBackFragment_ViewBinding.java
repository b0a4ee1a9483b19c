/*
 * Binds the back-of-card fragment's views by first running the front binding, which fills the view
 * fields and attaches click listeners. It then looks up the same two buttons again and attaches
 * its own debounced listeners, which replace the ones set by the superclass. Both sets of
 * listeners forward clicks to onViewClicked on the target, so the target's own class decides what
 * a click does. unbind clears this class's listeners and references and then delegates to the
 * superclass, which clears the view fields.
 */
package qa.ooredoo.android.facelift.fragments.homemain.aamalib2b;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class QIDCardBackFragment_ViewBinding extends QIDCardFrontFragment_ViewBinding {
    private QIDCardBackFragment target;

    private View viewGoodToGo;

    private View viewTryAgain;

    @UiThread
    public QIDCardBackFragment_ViewBinding(final QIDCardBackFragment target, View source) {
        // Must run first: the superclass binds the fields and sets listeners on the same buttons,
        // which the setOnClickListener calls below overwrite.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnGoodToGo, "method 'onViewClicked'");
        viewGoodToGo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTryAgain, "method 'onViewClicked'");
        viewTryAgain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws here, before super.unbind can run.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.viewGoodToGo.setOnClickListener(null);
            this.viewGoodToGo = null;
            this.viewTryAgain.setOnClickListener(null);
            this.viewTryAgain = null;
            super.unbind();
        }
    }
}
