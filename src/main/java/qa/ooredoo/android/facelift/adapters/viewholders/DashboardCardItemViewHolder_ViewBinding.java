/*
 * Finds the fifteen views of a dashboard card row and stores them in a
 * DashboardCardItemViewHolder, then clears them all on unbind. Title, subtitle, value text,
 * unlimited icon and value container are required. The button, icon, child containers, note views
 * and outer container are optional and left null when absent. The separator and card view are
 * looked up without a type check. The holder can therefore be bound to any layout that has at
 * least the five required ids.
 */
package qa.ooredoo.android.facelift.adapters.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class DashboardCardItemViewHolder_ViewBinding implements Unbinder {
  private DashboardCardItemViewHolder target;

  public DashboardCardItemViewHolder_ViewBinding(DashboardCardItemViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups return null for a missing id but still reject a view of the wrong class,
    // for example a non-Button under btnClickMe.
    target.btnClickMe = Utils.findOptionalViewAsType(source, R.id.btnClickMe, "field 'btnClickMe'", Button.class);
    target.ivIcon = Utils.findOptionalViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", OoredooBoldFontTextView.class);
    // rvChildren and llChildren are both optional, so a layout may have either child container,
    // both, or neither.
    target.rvChildren = Utils.findOptionalViewAsType(source, R.id.rvChildren, "field 'rvChildren'", RecyclerView.class);
    target.llChildren = Utils.findOptionalViewAsType(source, R.id.llChildren, "field 'llChildren'", LinearLayout.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", OoredooRegularFontTextView.class);
    target.ivNoteIcon = Utils.findOptionalViewAsType(source, R.id.ivNoteIcon, "field 'ivNoteIcon'", ImageView.class);
    target.tvNote = Utils.findOptionalViewAsType(source, R.id.tvNote, "field 'tvNote'", OoredooRegularFontTextView.class);
    target.llNote = Utils.findOptionalViewAsType(source, R.id.llNote, "field 'llNote'", LinearLayout.class);
    // tvValue, ivUnlimited and llValue are all required, so every card layout must include the
    // full value block.
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", OoredooBoldFontTextView.class);
    target.llContainer = Utils.findOptionalViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.ivUnlimited = Utils.findRequiredViewAsType(source, R.id.ivUnlimited, "field 'ivUnlimited'", ImageView.class);
    target.llValue = Utils.findRequiredViewAsType(source, R.id.llValue, "field 'llValue'", RelativeLayout.class);
    // viewSeperator and cardItemView use plain findViewById, so they are typed only as View and
    // are null when the id is absent.
    target.viewSeperator = source.findViewById(R.id.viewSeperator);
    target.cardItemView = source.findViewById(R.id.cardItemView);
  }

  @Override
  public void unbind() {
    DashboardCardItemViewHolder target = this.target;
    // Stops a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClickMe = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.rvChildren = null;
    target.llChildren = null;
    target.tvSubTitle = null;
    target.ivNoteIcon = null;
    target.tvNote = null;
    target.llNote = null;
    target.tvValue = null;
    target.llContainer = null;
    target.ivUnlimited = null;
    target.llValue = null;
    target.viewSeperator = null;
    target.cardItemView = null;
  }
}
