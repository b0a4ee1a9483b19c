/*
 * Puts three text views from the request-summary layout into the fragment's fields, then releases
 * them. The constructor finds each view by id under the given root and assigns it to its field.
 * After unbind runs, the fragment no longer holds references into the view tree.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class TrackRequestSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind. A null value means the bindings are
   * already cleared.
   */
  private TrackRequestSummaryFragment target;

  public TrackRequestSummaryFragment_ViewBinding(TrackRequestSummaryFragment target,
      View source) {
    this.target = target;

    target.tvTxnCompleteDate = Utils.findRequiredViewAsType(source, R.id.tvTxnCompleteDate, "field 'tvTxnCompleteDate'", TextView.class);
    target.tvTxnCreationDate = Utils.findRequiredViewAsType(source, R.id.tvTxnCreationDate, "field 'tvTxnCreationDate'", TextView.class);
    target.tvTxnType = Utils.findRequiredViewAsType(source, R.id.tvTxnType, "field 'tvTxnType'", TextView.class);
  }

  @Override
  public void unbind() {
    TrackRequestSummaryFragment target = this.target;
    // A second unbind call finds target null and throws, rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTxnCompleteDate = null;
    target.tvTxnCreationDate = null;
    target.tvTxnType = null;
  }
}
