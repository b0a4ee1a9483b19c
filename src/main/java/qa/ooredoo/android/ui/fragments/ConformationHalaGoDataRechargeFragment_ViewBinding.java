/*
 * Butter Knife view binding for ConformationHalaGoDataRechargeFragment. The constructor assigns
 * seven views from the inflated layout to the fragment's fields, and unbind nulls the same seven
 * and refuses a second unbind.
 */
package qa.ooredoo.android.ui.fragments;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.expandablelayout.library.ExpandableLayoutItem;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public class ConformationHalaGoDataRechargeFragment_ViewBinding implements Unbinder {
  private ConformationHalaGoDataRechargeFragment target;

  public ConformationHalaGoDataRechargeFragment_ViewBinding(
      ConformationHalaGoDataRechargeFragment target, View source) {
    this.target = target;

    target.halaGoNote = Utils.findRequiredViewAsType(source, R.id.halaGoNote, "field 'halaGoNote'", OoredooFontTextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", OoredooFontTextView.class);
    // tvTermsCondition, tvTarrifName and tvTopUpValue are bound as the Customs OoredooTextView,
    // and the other text views as OoredooFontTextView.
    target.tvTermsCondition = Utils.findRequiredViewAsType(source, R.id.tvTermsCondition, "field 'tvTermsCondition'", OoredooTextView.class);
    // The scroll view id comes from com.suke.widget.R rather than the app's R, so the lookup uses
    // the value that library assigns to scrollView. It must still find a ScrollView in this
    // fragment's layout.
    target.scrollView = Utils.findRequiredViewAsType(source, com.suke.widget.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvTarrifName = Utils.findRequiredViewAsType(source, R.id.tvTarrifName, "field 'tvTarrifName'", OoredooTextView.class);
    target.tvTopUpValue = Utils.findRequiredViewAsType(source, R.id.tvTopUpValue, "field 'tvTopUpValue'", OoredooTextView.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableLayoutItem.class);
  }

  @Override
  public void unbind() {
    ConformationHalaGoDataRechargeFragment target = this.target;
    // A repeated unbind throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.halaGoNote = null;
    target.tvMobileNumber = null;
    target.tvTermsCondition = null;
    target.scrollView = null;
    target.tvTarrifName = null;
    target.tvTopUpValue = null;
    target.expandableLayout = null;
  }
}
