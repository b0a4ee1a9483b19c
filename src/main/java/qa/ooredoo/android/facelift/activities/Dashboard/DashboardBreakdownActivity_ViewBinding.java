/*
 * Binds the usage breakdown screen's header, message, total, unlimited icon and two lists into
 * activity fields, and sends taps on the close icon to the activity's onViewClicked. The
 * constructor sets thirteen fields. unbind nulls the same thirteen, then detaches the close
 * listener through a view reference kept here. Create it once the layout is set; a second unbind
 * throws.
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

public class DashboardBreakdownActivity_ViewBinding implements Unbinder {
    private DashboardBreakdownActivity target;

    /**
     * Holds the close view for unbind, which needs it to clear the listener.
     */
    private View ivCloseView;

    public DashboardBreakdownActivity_ViewBinding(DashboardBreakdownActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id or a wrong view type throws
     * IllegalStateException with the quoted field description. The layout must therefore contain
     * all thirteen views, both RecyclerViews included.
     */
    public DashboardBreakdownActivity_ViewBinding(final DashboardBreakdownActivity target, View source) {
        this.target = target;

        View view;
        // The close view is fetched as a plain View first, so the same object serves as the
        // ImageView field and as the host of the listener.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // The debouncing wrapper skips a second tap that arrives before the first has been
        // handled, so a double tap results in a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.ivBreakdownIcon = Utils.findRequiredViewAsType(source, R.id.ivBreakdownIcon, "field 'ivBreakdownIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", OoredooBoldFontTextView.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", OoredooRegularFontTextView.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
        target.tvRemainingTotal = Utils.findRequiredViewAsType(source, R.id.tvRemainingTotal, "field 'tvRemainingTotal'", OoredooBoldFontTextView.class);
        target.rvBreakdown = Utils.findRequiredViewAsType(source, R.id.rvBreakdown, "field 'rvBreakdown'", RecyclerView.class);
        target.rvAddons = Utils.findRequiredViewAsType(source, R.id.rvAddons, "field 'rvAddons'", RecyclerView.class);
        target.llAddOns = Utils.findRequiredViewAsType(source, R.id.llAddOns, "field 'llAddOns'", LinearLayout.class);
        target.tvRemainingSomething = Utils.findRequiredViewAsType(source, R.id.tvRemainingSomething, "field 'tvRemainingSomething'", OoredooRegularFontTextView.class);
        target.ivUnlimited = Utils.findRequiredViewAsType(source, R.id.ivUnlimited, "field 'ivUnlimited'", ImageView.class);
        target.llValue = Utils.findRequiredViewAsType(source, R.id.llValue, "field 'llValue'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DashboardBreakdownActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.ivBreakdownIcon = null;
        target.tvTitle = null;
        target.rlHeader = null;
        target.tvMessage = null;
        target.llMessage = null;
        target.tvRemainingTotal = null;
        target.rvBreakdown = null;
        target.rvAddons = null;
        target.llAddOns = null;
        target.tvRemainingSomething = null;
        target.ivUnlimited = null;
        target.llValue = null;

        // Listener removal comes after the fields are nulled but uses the saved view, so it still
        // works once target.ivClose is null.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
