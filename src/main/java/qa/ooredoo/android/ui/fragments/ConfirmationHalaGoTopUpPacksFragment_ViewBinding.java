/*
 * Butter Knife view binding for ConfirmationHalaGoTopUpPacksFragment. It binds four views from the
 * fragment's layout into its fields in the constructor and clears them in unbind.
 */
package qa.ooredoo.android.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.expandablelayout.library.ExpandableLayoutItem;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public class ConfirmationHalaGoTopUpPacksFragment_ViewBinding implements Unbinder {
  private ConfirmationHalaGoTopUpPacksFragment target;

  public ConfirmationHalaGoTopUpPacksFragment_ViewBinding(
      ConfirmationHalaGoTopUpPacksFragment target, View source) {
    this.target = target;

    // Any id missing from the layout makes the constructor throw before the later fields are set.
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableLayoutItem.class);
    target.tvHalaGoPack = Utils.findRequiredViewAsType(source, R.id.tvHalaGoPack, "field 'tvHalaGoPack'", TextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", OoredooFontTextView.class);
    // tvHalaGoPack only needs to be some TextView, while tvTermsCondition must be the Customs
    // OoredooTextView class, which is distinct from the ui.views OoredooFontTextView used for
    // tvMobileNumber.
    target.tvTermsCondition = Utils.findRequiredViewAsType(source, R.id.tvTermsCondition, "field 'tvTermsCondition'", OoredooTextView.class);
  }

  @Override
  public void unbind() {
    ConfirmationHalaGoTopUpPacksFragment target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableLayout = null;
    target.tvHalaGoPack = null;
    target.tvMobileNumber = null;
    target.tvTermsCondition = null;
  }
}
