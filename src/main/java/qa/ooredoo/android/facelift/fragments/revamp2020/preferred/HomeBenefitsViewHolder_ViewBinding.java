/*
 * Fills the view fields of one benefit row holder. Only the title and description are required.
 * The other five views may be absent from a given row layout, and then their fields stay null.
 * Unbind nulls all seven fields and throws if it is called twice.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.preferred;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleValueImageView;

public class HomeBenefitsViewHolder_ViewBinding implements Unbinder {
  private HomeBenefitsViewHolder target;

  public HomeBenefitsViewHolder_ViewBinding(HomeBenefitsViewHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType leaves the field null instead of throwing when the layout lacks this
    // id. Code that uses circleIcon, tvValue, tvSubValue, tvEnrollNow or circleValue must
    // therefore check for null. A view of the wrong type still throws.
    target.circleIcon = Utils.findOptionalViewAsType(source, R.id.circleIcon, "field 'circleIcon'", AppCompatImageView.class);
    // Required lookup: a row layout without tvTitle or tvDescription fails when the holder is
    // created, with an IllegalStateException naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", OoredooHeavyFontTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", OoredooTextView.class);
    target.tvValue = Utils.findOptionalViewAsType(source, R.id.tvValue, "field 'tvValue'", OoredooTextView.class);
    target.tvSubValue = Utils.findOptionalViewAsType(source, R.id.tvSubValue, "field 'tvSubValue'", OoredooTextView.class);
    target.tvEnrollNow = Utils.findOptionalViewAsType(source, R.id.tvEnrollNow, "field 'tvEnrollNow'", OoredooBoldFontTextView.class);
    target.circleValue = Utils.findOptionalViewAsType(source, R.id.circleValue, "field 'circleValue'", OoredooNumberCircleValueImageView.class);
  }

  @Override
  public void unbind() {
    HomeBenefitsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleIcon = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvValue = null;
    target.tvSubValue = null;
    target.tvEnrollNow = null;
    target.circleValue = null;
  }
}
