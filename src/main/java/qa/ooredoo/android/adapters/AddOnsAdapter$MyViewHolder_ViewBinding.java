/*
 * Looks up the item views of an AddOnsAdapter.MyViewHolder inside its root view, stores them in
 * the holder's fields, and clears them again on unbind. Required lookups fail if the id is missing
 * or the view has another type. tvSubTitle and llUpgrade are optional, so they may stay null. The
 * holder reference is kept only from construction until unbind.
 */
package qa.ooredoo.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class AddOnsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddOnsAdapter.MyViewHolder target;

  public AddOnsAdapter$MyViewHolder_ViewBinding(AddOnsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", OoredooBoldFontTextView.class);
    // This lookup is optional, so a row layout without tvSubTitle leaves the field null and holder
    // code must check it before use.
    target.tvSubTitle = Utils.findOptionalViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", OoredooRegularFontTextView.class);
    target.llValue = Utils.findRequiredViewAsType(source, R.id.llValue, "field 'llValue'", LinearLayout.class);
    target.llUpgrade = Utils.findOptionalViewAsType(source, R.id.llUpgrade, "field 'llUpgrade'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", OoredooLinearLayout.class);
  }

  @Override
  public void unbind() {
    AddOnsAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.llValue = null;
    target.llUpgrade = null;
    target.llContainer = null;
  }
}
