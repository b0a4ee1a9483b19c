/*
 * Connects the transaction screen's layout views to the fields of a NojoomTransactionActivity and
 * sends two views' clicks to its handlers. The constructor finds each view by id under the given
 * root, checks its type, and stores it in the target's field. It gives the close and arrow views
 * debouncing listeners that call onCloseClicked and onArrowClicked. The activity's onCreate relies
 * on all these fields being set before it styles them. unbind may run only once; it nulls those
 * fields and removes both listeners.
 */
package qa.ooredoo.android.facelift.activities;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class NojoomTransactionActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here marks the bindings as already released.
     */
    private NojoomTransactionActivity target;

    /**
     * Kept so unbind can detach the listener after the target's own field has been nulled; the
     * arrow view below is kept for the same reason.
     */
    private View ivCloseView;

    private View ivArrowView;

    public NojoomTransactionActivity_ViewBinding(NojoomTransactionActivity target) {
        // Uses the decor view as the search root, so the activity's content view must be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public NojoomTransactionActivity_ViewBinding(final NojoomTransactionActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not an AutoCompleteTextView, which stops
        // every binding after it.
        target.actvEnterChooseNumber = Utils.findRequiredViewAsType(source, R.id.actv_enter_choose_number, "field 'actvEnterChooseNumber'", AutoCompleteTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onCloseClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // Drops a click that arrives before the debounced listeners are re-enabled on the next
        // main-thread pass, so a double tap finishes the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClicked();
            }
        });
        target.ivBreakdownIcon = Utils.findRequiredViewAsType(source, R.id.ivBreakdownIcon, "field 'ivBreakdownIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", OoredooBoldFontTextView.class);
        target.tvRemainingSomething = Utils.findRequiredViewAsType(source, R.id.tvRemainingSomething, "field 'tvRemainingSomething'", OoredooRegularFontTextView.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onArrowClicked'");
        target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        ivArrowView = view;
        // Forwards to onArrowClicked, which opens the month dropdown.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onArrowClicked();
            }
        });
        target.tvOpeningBalance = Utils.findRequiredViewAsType(source, R.id.tvOpeningBalance, "field 'tvOpeningBalance'", OoredooBoldFontTextView.class);
        target.tvClosingBalance = Utils.findRequiredViewAsType(source, R.id.tvClosingBalance, "field 'tvClosingBalance'", OoredooBoldFontTextView.class);
        target.tvPointsEarned = Utils.findRequiredViewAsType(source, R.id.tvPointsEarned, "field 'tvPointsEarned'", OoredooBoldFontTextView.class);
        target.tvPointsSpend = Utils.findRequiredViewAsType(source, R.id.tvPointsSpend, "field 'tvPointsSpend'", OoredooBoldFontTextView.class);
        target.nojoomDetailsRV = Utils.findRequiredViewAsType(source, R.id.nojoomDetailsRV, "field 'nojoomDetailsRV'", RecyclerView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", OoredooRegularFontTextView.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads and then clears the target, so a second call throws instead of running again.
        NojoomTransactionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity code that touches these views after unbind gets a NullPointerException.
        target.actvEnterChooseNumber = null;
        target.ivClose = null;
        target.ivBreakdownIcon = null;
        target.tvTitle = null;
        target.tvRemainingSomething = null;
        target.rlHeader = null;
        target.ivArrow = null;
        target.tvOpeningBalance = null;
        target.tvClosingBalance = null;
        target.tvPointsEarned = null;
        target.tvPointsSpend = null;
        target.nojoomDetailsRV = null;
        target.tvMessage = null;
        target.llMessage = null;

        // Removing the listeners drops the anonymous classes' hold on the activity captured from
        // the constructor parameter.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivArrowView.setOnClickListener(null);
        ivArrowView = null;
    }
}
