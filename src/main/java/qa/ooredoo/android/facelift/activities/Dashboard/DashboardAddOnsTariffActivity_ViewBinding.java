/*
 * Binds the add-ons tariff screen's header, message and list views into activity fields, and
 * routes taps on the close icon to the activity's onViewClicked. The close view is kept in its own
 * field so that unbind can detach its listener as well as null the activity fields. Build the
 * binding once the layout is set and call unbind once; a second call throws.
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class DashboardAddOnsTariffActivity_ViewBinding implements Unbinder {
    private DashboardAddOnsTariffActivity target;

    /**
     * Raw reference to the close view, held only so that unbind can remove the click listener
     * registered on it.
     */
    private View ivCloseView;

    public DashboardAddOnsTariffActivity_ViewBinding(DashboardAddOnsTariffActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DashboardAddOnsTariffActivity_ViewBinding(final DashboardAddOnsTariffActivity target, View source) {
        this.target = target;

        target.rvAddOnsTariff = Utils.findRequiredViewAsType(source, R.id.rvAddOnsTariff, "field 'rvAddOnsTariff'", RecyclerView.class);
        View view;
        // The close view is looked up untyped first because it is needed both as a typed ImageView
        // field and as a plain View for the listener. castView throws if the id resolves to a view
        // that is not an ImageView.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // The debouncing listener drops a tap that arrives while an earlier tap is still being
        // handled, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.ivBreakdownIcon = Utils.findRequiredViewAsType(source, R.id.ivBreakdownIcon, "field 'ivBreakdownIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", OoredooBoldFontTextView.class);
        target.tvRemainingSomething = Utils.findRequiredViewAsType(source, R.id.tvRemainingSomething, "field 'tvRemainingSomething'", OoredooRegularFontTextView.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", OoredooRegularFontTextView.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DashboardAddOnsTariffActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAddOnsTariff = null;
        target.ivClose = null;
        target.ivBreakdownIcon = null;
        target.tvTitle = null;
        target.tvRemainingSomething = null;
        target.rlHeader = null;
        target.tvMessage = null;
        target.llMessage = null;

        // Removing the listener drops the listener's captured reference to the activity, so the
        // view no longer holds the activity after unbind.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
