/*
 * Binds the RecyclerView that RequestNumberListFragment uses to list request numbers, and unbind
 * nulls it again.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class RequestNumberListFragment_ViewBinding implements Unbinder {
  private RequestNumberListFragment target;

  @UiThread
  public RequestNumberListFragment_ViewBinding(RequestNumberListFragment target, View source) {
    this.target = target;

    // This lookup is required. An absent or non-RecyclerView listRequestNumber id makes
    // construction throw.
    target.listRequestNumber = Utils.findRequiredViewAsType(source, R.id.listRequestNumber, "field 'listRequestNumber'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestNumberListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, any further unbind fails the null check above.
    this.target = null;

    target.listRequestNumber = null;
  }
}
