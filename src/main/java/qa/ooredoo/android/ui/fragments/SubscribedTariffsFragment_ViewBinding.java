/*
 * Butter Knife view binding for SubscribedTariffsFragment. It binds the RecyclerView list and the
 * tvAddOns text view in the constructor and nulls both in unbind, which throws if called twice.
 */
package qa.ooredoo.android.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public class SubscribedTariffsFragment_ViewBinding implements Unbinder {
  private SubscribedTariffsFragment target;

  public SubscribedTariffsFragment_ViewBinding(SubscribedTariffsFragment target, View source) {
    this.target = target;

    // list must be an androidx RecyclerView in the layout, or the typed lookup throws.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.tvAddOns = Utils.findRequiredViewAsType(source, R.id.tvAddOns, "field 'tvAddOns'", OoredooFontTextView.class);
  }

  @Override
  public void unbind() {
    SubscribedTariffsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.tvAddOns = null;
  }
}
