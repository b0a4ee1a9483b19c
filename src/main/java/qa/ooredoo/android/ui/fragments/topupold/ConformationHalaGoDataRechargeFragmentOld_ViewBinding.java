/*
 * Wires the old Hala Go data recharge confirmation fragment to seven required views, found in the
 * source view by id and written into the fragment's fields. Unbind nulls the same fields so the
 * fragment no longer holds the view tree.
 */
package qa.ooredoo.android.ui.fragments.topupold;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.expandablelayout.library.ExpandableLayoutItem;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public class ConformationHalaGoDataRechargeFragmentOld_ViewBinding implements Unbinder {
    private ConformationHalaGoDataRechargeFragmentOld target;

    public ConformationHalaGoDataRechargeFragmentOld_ViewBinding(ConformationHalaGoDataRechargeFragmentOld target, View source) {
        this.target = target;

        target.halaGoNote = Utils.findRequiredViewAsType(source, R.id.halaGoNote, "field 'halaGoNote'", OoredooFontTextView.class);
        target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", OoredooFontTextView.class);
        target.tvTermsCondition = Utils.findRequiredViewAsType(source, R.id.tvTermsCondition, "field 'tvTermsCondition'", OoredooTextView.class);
        // The scroll view's id comes from the com.suke.widget library's R class, not the app's R;
        // the lookup still searches the same source view.
        target.scrollView = Utils.findRequiredViewAsType(source, com.suke.widget.R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.tvTarrifName = Utils.findRequiredViewAsType(source, R.id.tvTarrifName, "field 'tvTarrifName'", OoredooTextView.class);
        target.tvTopUpValue = Utils.findRequiredViewAsType(source, R.id.tvTopUpValue, "field 'tvTopUpValue'", OoredooTextView.class);
        target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableLayoutItem.class);
    }

    @Override
    public void unbind() {
        ConformationHalaGoDataRechargeFragmentOld target = this.target;
        // Target is cleared before the fields, so any repeat call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is cleared here; a field added to one list must be
        // added to the other.
        target.halaGoNote = null;
        target.tvMobileNumber = null;
        target.tvTermsCondition = null;
        target.scrollView = null;
        target.tvTarrifName = null;
        target.tvTopUpValue = null;
        target.expandableLayout = null;
    }
}
