/*
 * Connects the reward details screen's layout views to the fields of a NojoomRewardDetailsActivity
 * and sends five clickable views to its handler methods. The constructor finds each view by
 * resource id inside the given root, checks its type, and stores it in the matching field on the
 * target. For the clickable views it also installs a debouncing listener that calls the target's
 * method. unbind reverses all of this once: it nulls every field it set and detaches every
 * listener it installed.
 */
package qa.ooredoo.android.facelift.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class NojoomRewardDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null here to detect a repeated call.
     */
    private NojoomRewardDetailsActivity target;

    /**
     * Kept apart from the target's own field so unbind can still remove the listener after that
     * field has been nulled; the same holds for the four view fields below.
     */
    private View ivCloseView;

    private View ivArrowView;

    private View bRedeemView;

    private View bLoginView;

    private View bEnrollView;

    /**
     * Searches the window's decor view, so the activity must have set its content view first, or
     * the required-view lookups below throw.
     */
    public NojoomRewardDetailsActivity_ViewBinding(NojoomRewardDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NojoomRewardDetailsActivity_ViewBinding(final NojoomRewardDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is not under source, and
        // castView throws if the view is not an ImageView. The text names both the field and the
        // method so a failure points at either binding.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onCloseClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // DebouncingOnClickListener drops a click that arrives before the debounced listeners are
        // re-enabled on the next main-thread pass, so a double tap calls onCloseClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClicked();
            }
        });
        // Views that only need a field use the combined find-and-cast call; a missing id or wrong
        // type aborts the constructor and leaves every later field unassigned.
        target.ivBreakdownIcon = Utils.findRequiredViewAsType(source, R.id.ivBreakdownIcon, "field 'ivBreakdownIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", OoredooBoldFontTextView.class);
        target.tvRemainingSomething = Utils.findRequiredViewAsType(source, R.id.tvRemainingSomething, "field 'tvRemainingSomething'", OoredooRegularFontTextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", OoredooRegularFontTextView.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
        target.tvRewardTitle = Utils.findRequiredViewAsType(source, R.id.tvRewardTitle, "field 'tvRewardTitle'", OoredooBoldFontTextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", OoredooRegularFontTextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", OoredooBoldFontTextView.class);
        target.tvSelectNumber = Utils.findRequiredViewAsType(source, R.id.tvSelectNumber, "field 'tvSelectNumber'", OoredooRegularFontTextView.class);
        // Only the field is bound here; this class installs no selection listener on the spinner.
        target.sNumbers = Utils.findRequiredViewAsType(source, R.id.sNumbers, "field 'sNumbers'", Spinner.class);
        // Same pattern as the close icon: bind the field, remember the view, and forward debounced
        // clicks to onArrowClicked.
        view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onArrowClicked'");
        target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        ivArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onArrowClicked();
            }
        });
        target.rlSpinner = Utils.findRequiredViewAsType(source, R.id.rlSpinner, "field 'rlSpinner'", OoredooRelativeLayout.class);
        target.llSelectNumber = Utils.findRequiredViewAsType(source, R.id.llSelectNumber, "field 'llSelectNumber'", LinearLayout.class);
        target.etPrivilageID = Utils.findRequiredViewAsType(source, R.id.etPrivilageID, "field 'etPrivilageID'", OoredooEditText.class);
        // Redeem clicks go to onRedeemClicked through a debounced listener.
        view = Utils.findRequiredView(source, R.id.bRedeem, "field 'bRedeem' and method 'onRedeemClicked'");
        target.bRedeem = Utils.castView(view, R.id.bRedeem, "field 'bRedeem'", OoredooButton.class);
        bRedeemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRedeemClicked();
            }
        });
        target.tvNoNumberMsg = Utils.findRequiredViewAsType(source, R.id.tvNoNumberMsg, "field 'tvNoNumberMsg'", OoredooRegularFontTextView.class);
        target.ll_no_number = Utils.findRequiredViewAsType(source, R.id.ll_no_number, "field 'll_no_number'", LinearLayout.class);
        // The resource id is b_login while the field is bLogin; the description string uses the
        // field name, so errors name the Java field.
        view = Utils.findRequiredView(source, R.id.b_login, "field 'bLogin' and method 'onLoginClicked'");
        target.bLogin = Utils.castView(view, R.id.b_login, "field 'bLogin'", OoredooButton.class);
        bLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginClicked();
            }
        });
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
        // The handler is onBtnEnroll, which does not follow the on…Clicked naming of the other
        // four.
        view = Utils.findRequiredView(source, R.id.bEnroll, "field 'bEnroll' and method 'onBtnEnroll'");
        target.bEnroll = Utils.castView(view, R.id.bEnroll, "field 'bEnroll'", OoredooButton.class);
        bEnrollView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnEnroll();
            }
        });
        target.llEnroll = Utils.findRequiredViewAsType(source, R.id.llEnroll, "field 'llEnroll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local and clears the field before any other work, so a second
        // call hits the null check and throws IllegalStateException instead of clearing again.
        NojoomRewardDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any activity code that runs after unbind and touches these
        // views gets a NullPointerException.
        target.ivClose = null;
        target.ivBreakdownIcon = null;
        target.tvTitle = null;
        target.tvRemainingSomething = null;
        target.tvMessage = null;
        target.llMessage = null;
        target.rlHeader = null;
        target.tvRewardTitle = null;
        target.tvSubTitle = null;
        target.tvValue = null;
        target.tvSelectNumber = null;
        target.sNumbers = null;
        target.ivArrow = null;
        target.rlSpinner = null;
        target.llSelectNumber = null;
        target.etPrivilageID = null;
        target.bRedeem = null;
        target.tvNoNumberMsg = null;
        target.ll_no_number = null;
        target.bLogin = null;
        target.llLogin = null;
        target.bEnroll = null;
        target.llEnroll = null;

        // Listeners are removed from the views themselves because each anonymous listener holds
        // the target through the captured final constructor parameter.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivArrowView.setOnClickListener(null);
        ivArrowView = null;
        bRedeemView.setOnClickListener(null);
        bRedeemView = null;
        bLoginView.setOnClickListener(null);
        bLoginView = null;
        bEnrollView.setOnClickListener(null);
        bEnrollView = null;
    }
}
