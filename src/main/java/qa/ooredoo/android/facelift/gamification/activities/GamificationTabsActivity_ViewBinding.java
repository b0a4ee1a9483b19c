/*
 * Wires the views of a GamificationTabsActivity layout into the activity's fields and later clears
 * them again. The constructor looks up each view by resource id under a root view and casts it to
 * the field's type. unbind sets every one of those fields back to null. The calls must come in
 * that order, and unbind works only once: the first call clears the stored target, and any later
 * call throws IllegalStateException.
 */
package qa.ooredoo.android.facelift.gamification.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.booking.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;

public class GamificationTabsActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views. The constructor sets it, and unbind sets it to null,
     * which also marks this binding as used.
     */
    private GamificationTabsActivity target;

    /**
     * Uses the window's decor view as the search root, so every id below is looked up across the
     * whole window content. The activity's content must already be in place, or the required
     * lookups fail.
     */
    public GamificationTabsActivity_ViewBinding(GamificationTabsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException naming the field when the id is absent
     * under source or the view has another type. A layout change that drops or retypes one of
     * these views therefore fails here, at bind time.
     */
    public GamificationTabsActivity_ViewBinding(GamificationTabsActivity target, View source) {
        this.target = target;

        target.tvTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.tv_terms_and_conditions, "field 'tvTermsAndConditions'", OoredooRegularFontTextView.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tvContactName, "field 'tvContactName'", OoredooRegularFontTextView.class);
        target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tvMobileNumber'", OoredooRegularFontTextView.class);
        target.ivDropDown = Utils.findRequiredViewAsType(source, R.id.ivDropDown, "field 'ivDropDown'", AppCompatImageView.class);
        target.callGamificationList = Utils.findRequiredViewAsType(source, R.id.call_gamification_list, "field 'callGamificationList'", RelativeLayout.class);
        // sliding_tabs is the only optional lookup in this class. When the layout lacks that id,
        // slidingTabs is set to null instead of throwing, so the activity must check it for null
        // before use.
        target.slidingTabs = Utils.findOptionalViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", RtlViewPager.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
        target.tvRewardsTitle = Utils.findRequiredViewAsType(source, R.id.tvRewardsTitle, "field 'tvRewardsTitle'", OoredooBoldFontTextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", OoredooRegularFontTextView.class);
        target.circleView = Utils.findRequiredViewAsType(source, R.id.circle_view, "field 'circleView'", CircleView.class);
        target.ivNumberProfileImg = Utils.findRequiredViewAsType(source, R.id.iv_number_profile_img, "field 'ivNumberProfileImg'", CircleImageView.class);
        target.typeNumberCircle = Utils.findRequiredViewAsType(source, R.id.typeNumberCircle, "field 'typeNumberCircle'", AppCompatImageView.class);
        target.contactView = Utils.findRequiredViewAsType(source, R.id.contact_view, "field 'contactView'", FrameLayout.class);
        target.ivNumberCircle = Utils.findRequiredViewAsType(source, R.id.iv_number_circle, "field 'ivNumberCircle'", OoredooNumberCircleImageView.class);
        target.llPreferredNumber = Utils.findRequiredViewAsType(source, R.id.llPreferredNumber, "field 'llPreferredNumber'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the target once into a local, so the null check and the clearing below work on the
        // same reference.
        GamificationTabsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these references lets the activity stop holding the old views. Every field the
        // constructor assigned is cleared here, including the optional slidingTabs.
        target.tvTermsAndConditions = null;
        target.tvContactName = null;
        target.tvMobileNumber = null;
        target.ivDropDown = null;
        target.callGamificationList = null;
        target.slidingTabs = null;
        target.viewPager = null;
        target.ivClose = null;
        target.tvRewardsTitle = null;
        target.tvDescription = null;
        target.circleView = null;
        target.ivNumberProfileImg = null;
        target.typeNumberCircle = null;
        target.contactView = null;
        target.ivNumberCircle = null;
        target.llPreferredNumber = null;
    }
}
