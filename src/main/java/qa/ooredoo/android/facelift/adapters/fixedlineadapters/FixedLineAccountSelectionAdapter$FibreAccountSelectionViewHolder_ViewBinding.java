/*
 * Finds the views of a fibre account selection row and stores them in the holder's fields, then
 * clears those fields on unbind. The constructor fills all five fields in one pass. unbind may run
 * only once, because it nulls target and a second call finds it null and throws.
 */
package qa.ooredoo.android.facelift.adapters.fixedlineadapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.ui.views.AutoResizeTextView;

public class FixedLineAccountSelectionAdapter$FibreAccountSelectionViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind and is null after that, which is how unbind detects a repeat
   * call.
   */
  private FixedLineAccountSelectionAdapter.FibreAccountSelectionViewHolder target;

  public FixedLineAccountSelectionAdapter$FibreAccountSelectionViewHolder_ViewBinding(FixedLineAccountSelectionAdapter.FibreAccountSelectionViewHolder target,
      View source) {
    this.target = target;

    // tvName, ivNumberCircle and tvNumberType are optional, so they stay null when the row layout
    // lacks the id. A view of the wrong class still fails the bind.
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivNumberCircle = Utils.findOptionalViewAsType(source, R.id.ivNumberCircle, "field 'ivNumberCircle'", OoredooNumberCircleImageView.class);
    // tvNumber is the only required view here. A layout without it makes the constructor throw
    // IllegalStateException instead of leaving the field null.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", AutoResizeTextView.class);
    target.tvNumberType = Utils.findOptionalViewAsType(source, R.id.tvNumberType, "field 'tvNumberType'", AutoResizeTextView.class);
    // A plain lookup with no type check, so the separator can be any View, or null when the layout
    // has none.
    target.viewSeperator = source.findViewById(R.id.viewSeperator);
  }

  @Override
  public void unbind() {
    FixedLineAccountSelectionAdapter.FibreAccountSelectionViewHolder target = this.target;
    // The holder reference is dropped on the first call, so any later call fails fast here instead
    // of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivNumberCircle = null;
    target.tvNumber = null;
    target.tvNumberType = null;
    target.viewSeperator = null;
  }
}
