/*
 * Finds the eight views of a home "more" sub-item row and stores them in a
 * HomeMoreSubItemViewHolder, then clears them on unbind. Every lookup is required. The layout must
 * therefore have the icon, title, subtitle, note, arrow, switch, item container and separator, or
 * the constructor throws IllegalStateException.
 */
package qa.ooredoo.android.facelift.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class HomeMoreSubItemViewHolder_ViewBinding implements Unbinder {
  private HomeMoreSubItemViewHolder target;

  public HomeMoreSubItemViewHolder_ViewBinding(HomeMoreSubItemViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    // The title is checked only against the platform TextView, so any TextView subclass in the
    // layout passes.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", OoredooRegularFontTextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", OoredooRegularFontTextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    // swtBtn is checked against the third-party SwitchButton class, so the layout must use that
    // widget, not a platform Switch.
    target.swtBtn = Utils.findRequiredViewAsType(source, R.id.swtBtn, "field 'swtBtn'", SwitchButton.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    // Required but untyped: the separator can be any View, yet a missing id still throws, unlike
    // the plain findViewById used for separators in other bindings.
    target.viewSeperator = Utils.findRequiredView(source, R.id.viewSeperator, "field 'viewSeperator'");
  }

  @Override
  public void unbind() {
    HomeMoreSubItemViewHolder target = this.target;
    // Throws if unbind has already run, since target was nulled then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvNote = null;
    target.ivArrow = null;
    target.swtBtn = null;
    target.llItem = null;
    target.viewSeperator = null;
  }
}
