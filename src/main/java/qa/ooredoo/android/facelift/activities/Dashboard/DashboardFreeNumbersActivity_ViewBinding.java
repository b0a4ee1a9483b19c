/*
 * Binds the free-numbers screen's header, message and content frame into activity fields, and
 * forwards taps on the close icon to onCloseClicked. The close view is saved here so that unbind
 * can clear its listener after nulling the eight activity fields. Create it after the content view
 * is set, and unbind only once.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class DashboardFreeNumbersActivity_ViewBinding implements Unbinder {
    private DashboardFreeNumbersActivity target;

    private View ivCloseView;

    public DashboardFreeNumbersActivity_ViewBinding(DashboardFreeNumbersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DashboardFreeNumbersActivity_ViewBinding(final DashboardFreeNumbersActivity target, View source) {
        this.target = target;

        View view;
        // Looked up untyped so the same view both fills the AppCompatImageView field and carries
        // the listener. castView throws if the view is of another type.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onCloseClicked'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
        ivCloseView = view;
        // Debounced, so a fast double tap produces one onCloseClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClicked();
            }
        });
        target.ivBreakdownIcon = Utils.findRequiredViewAsType(source, R.id.ivBreakdownIcon, "field 'ivBreakdownIcon'", AppCompatImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", OoredooBoldFontTextView.class);
        target.tvRemainingSomething = Utils.findRequiredViewAsType(source, R.id.tvRemainingSomething, "field 'tvRemainingSomething'", OoredooRegularFontTextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", OoredooRegularFontTextView.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
        // The field name differs from the layout id content_frame. The lookup uses the id, and the
        // quoted name appears only in the error message if the id is missing.
        target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DashboardFreeNumbersActivity target = this.target;
        // A second unbind throws here, because the first one set target to null before clearing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.ivBreakdownIcon = null;
        target.tvTitle = null;
        target.tvRemainingSomething = null;
        target.tvMessage = null;
        target.llMessage = null;
        target.rlHeader = null;
        target.contentFrame = null;

        // Removing the listener releases the activity it captured; the saved view reference is
        // then dropped.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
