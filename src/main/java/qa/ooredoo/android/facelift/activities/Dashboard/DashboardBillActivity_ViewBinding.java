/*
 * Binds the bill screen's views into fields of the activity and wires three taps. The close icon
 * goes to onCloseClicked, the view-bill button to onViewBillClicked and the pay button to
 * onPayClicked. Each clickable view is also kept in a private field here, so unbind can remove its
 * listener after nulling the activity fields. Create the binding after the content view is set,
 * and unbind it exactly once.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class DashboardBillActivity_ViewBinding implements Unbinder {
    private DashboardBillActivity target;

    /**
     * These three raw views exist only so that unbind can detach the click listeners set in the
     * constructor.
     */
    private View ivCloseView;
    private View bViewBillView;
    private View bPayView;

    public DashboardBillActivity_ViewBinding(DashboardBillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DashboardBillActivity_ViewBinding(final DashboardBillActivity target, View source) {
        this.target = target;

        // The same local view is reused for each clickable lookup. Each one is found untyped, cast
        // into its typed field, saved, then given a listener; castView throws if its type does not
        // match.
        View view;
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onCloseClicked'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClicked();
            }
        });
        target.ivBreakdownIcon = Utils.findRequiredViewAsType(source, R.id.ivBreakdownIcon, "field 'ivBreakdownIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", OoredooBoldFontTextView.class);
        target.tvRemainingSomething = Utils.findRequiredViewAsType(source, R.id.tvRemainingSomething, "field 'tvRemainingSomething'", OoredooRegularFontTextView.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
        target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tvAccountNumber, "field 'tvAccountNumber'", OoredooBoldFontTextView.class);
        target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tvDueDate, "field 'tvDueDate'", OoredooBoldFontTextView.class);
        target.rvBillDetails = Utils.findRequiredViewAsType(source, R.id.rvBillDetails, "field 'rvBillDetails'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bViewBill, "field 'bViewBill' and method 'onViewBillClicked'");
        target.bViewBill = Utils.castView(view, R.id.bViewBill, "field 'bViewBill'", OoredooButton.class);
        bViewBillView = view;
        // Debouncing ignores a rapid second tap on the view-bill button while the first is being
        // handled, so only one call reaches the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewBillClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bPay, "field 'bPay' and method 'onPayClicked'");
        target.bPay = Utils.castView(view, R.id.bPay, "field 'bPay'", OoredooButton.class);
        bPayView = view;
        // Same pattern for the pay button: a quick double tap produces one onPayClicked call, not
        // two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPayClicked();
            }
        });
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", OoredooRegularFontTextView.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // target is nulled before anything else, so a repeated unbind throws at the check instead
        // of failing later on the listener fields below.
        DashboardBillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.ivBreakdownIcon = null;
        target.tvTitle = null;
        target.tvRemainingSomething = null;
        target.rlHeader = null;
        target.tvAccountNumber = null;
        target.tvDueDate = null;
        target.rvBillDetails = null;
        target.bViewBill = null;
        target.bPay = null;
        target.tvMessage = null;
        target.llMessage = null;

        // Detaching each listener removes the captured activity reference from the views. Each
        // saved view field is then nulled, so the binding holds nothing either.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        bViewBillView.setOnClickListener(null);
        bViewBillView = null;
        bPayView.setOnClickListener(null);
        bPayView = null;
    }
}
