/*
 * Finds a key/value row's key text, value text and separator, and stores them in a
 * KeyValueViewHolder, then clears them on unbind. All three are required, and a second unbind
 * throws.
 */
package qa.ooredoo.android.facelift.adapters.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class KeyValueViewHolder_ViewBinding implements Unbinder {
  private KeyValueViewHolder target;

  public KeyValueViewHolder_ViewBinding(KeyValueViewHolder target, View source) {
    this.target = target;

    // The key uses the regular font class and the value the bold one. Each lookup checks its view
    // against that class.
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tvKey, "field 'tvKey'", OoredooRegularFontTextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", OoredooBoldFontTextView.class);
    // The separator needs no particular class, but it must be present.
    target.viewSeperator = Utils.findRequiredView(source, R.id.viewSeperator, "field 'viewSeperator'");
  }

  @Override
  public void unbind() {
    KeyValueViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes any later unbind fail.
    this.target = null;

    target.tvKey = null;
    target.tvValue = null;
    target.viewSeperator = null;
  }
}
