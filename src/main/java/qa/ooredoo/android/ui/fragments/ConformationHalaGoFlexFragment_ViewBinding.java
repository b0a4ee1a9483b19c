/*
 * Butter Knife view binding for ConformationHalaGoFlexFragment. The constructor resolves nine
 * views into the fragment's fields (seven OoredooFontTextViews, a ScrollView and an
 * ExpandableLayoutItem), and unbind sets them back to null.
 */
package qa.ooredoo.android.ui.fragments;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.expandablelayout.library.ExpandableLayoutItem;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public class ConformationHalaGoFlexFragment_ViewBinding implements Unbinder {
  private ConformationHalaGoFlexFragment target;

  public ConformationHalaGoFlexFragment_ViewBinding(ConformationHalaGoFlexFragment target,
      View source) {
    this.target = target;

    // Lookups run in field order, and the first missing or mistyped view throws, leaving the later
    // fields unset.
    target.halaGoNote = Utils.findRequiredViewAsType(source, R.id.halaGoNote, "field 'halaGoNote'", OoredooFontTextView.class);
    // scrollView is looked up by the id from com.suke.widget.R, not the app's R, so the layout's
    // scroll view has to carry that id and be a ScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, com.suke.widget.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", OoredooFontTextView.class);
    target.tvFlexType = Utils.findRequiredViewAsType(source, R.id.tvFlexType, "field 'tvFlexType'", OoredooFontTextView.class);
    target.tvFlexPrice = Utils.findRequiredViewAsType(source, R.id.tvFlexPrice, "field 'tvFlexPrice'", OoredooFontTextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", OoredooFontTextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDays, "field 'tvDays'", OoredooFontTextView.class);
    target.tvTermsCondition = Utils.findRequiredViewAsType(source, R.id.tvTermsCondition, "field 'tvTermsCondition'", OoredooFontTextView.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableLayoutItem.class);
  }

  @Override
  public void unbind() {
    ConformationHalaGoFlexFragment target = this.target;
    // unbind may run only once per binding. The second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.halaGoNote = null;
    target.scrollView = null;
    target.tvMobileNumber = null;
    target.tvFlexType = null;
    target.tvFlexPrice = null;
    target.tvPoints = null;
    target.tvDays = null;
    target.tvTermsCondition = null;
    target.expandableLayout = null;
  }
}
