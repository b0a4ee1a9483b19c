/*
 * Finds a flexi pack row's points text, expiry text, inner layout and card, and stores them in a
 * HalaFlexiPackViewHolder, then clears them on unbind. Every lookup is required, so binding a
 * layout that lacks any of the four ids throws at once instead of giving a holder with null
 * fields.
 */
package qa.ooredoo.android.facelift.adapters.viewholders;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class HalaFlexiPackViewHolder_ViewBinding implements Unbinder {
  private HalaFlexiPackViewHolder target;

  public HalaFlexiPackViewHolder_ViewBinding(HalaFlexiPackViewHolder target, View source) {
    this.target = target;

    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", OoredooBoldFontTextView.class);
    // The expiry text must use the regular font class, while the points text above must use the
    // bold one.
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tvExpiryDate, "field 'tvExpiryDate'", OoredooRegularFontTextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rlLayout, "field 'rlLayout'", RelativeLayout.class);
    // card_view must be an androidx CardView; a card of any other class fails the type check.
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
  }

  @Override
  public void unbind() {
    HalaFlexiPackViewHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoints = null;
    target.tvExpiryDate = null;
    target.rlLayout = null;
    target.card_view = null;
  }
}
