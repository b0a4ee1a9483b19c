/*
 * Finds the views of a benefits row and stores them in a BenefitsViewHolder, then clears them on
 * unbind. Only tvTitle and tvDescription must exist in the layout. The other five views may be
 * absent and are then left null, so code using the holder has to allow for that. unbind drops
 * every reference and refuses a second call.
 */
package qa.ooredoo.android.facelift.adapters.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleValueImageView;

public class BenefitsViewHolder_ViewBinding implements Unbinder {
  private BenefitsViewHolder target;

  public BenefitsViewHolder_ViewBinding(BenefitsViewHolder target, View source) {
    this.target = target;

    // The circle icon is optional: a layout without circleIcon leaves the field null, but a view
    // of another class under that id still fails the bind.
    target.circleIcon = Utils.findOptionalViewAsType(source, R.id.circleIcon, "field 'circleIcon'", OoredooNumberCircleImageView.class);
    // Required lookups throw IllegalStateException when the id is missing, so any layout used with
    // this holder must have both the title and the description views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", OoredooTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", OoredooTextView.class);
    // The value, sub-value, enrol button and value circle are all optional, so one holder can be
    // bound to layouts that leave out any of them.
    target.tvValue = Utils.findOptionalViewAsType(source, R.id.tvValue, "field 'tvValue'", OoredooTextView.class);
    target.tvSubValue = Utils.findOptionalViewAsType(source, R.id.tvSubValue, "field 'tvSubValue'", OoredooTextView.class);
    target.tvEnrollNow = Utils.findOptionalViewAsType(source, R.id.tvEnrollNow, "field 'tvEnrollNow'", OoredooBoldFontTextView.class);
    target.circleValue = Utils.findOptionalViewAsType(source, R.id.circleValue, "field 'circleValue'", OoredooNumberCircleValueImageView.class);
  }

  @Override
  public void unbind() {
    BenefitsViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null the fields twice.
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
