/*
 * Looks up the transactions screen's back arrow, title and two RecyclerViews, stores them on the
 * fragment, and nulls them in unbind. A missing or mistyped view throws during construction.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.b2baddons;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public class MyTransactionsFragment_ViewBinding implements Unbinder {
  private MyTransactionsFragment target;

  public MyTransactionsFragment_ViewBinding(MyTransactionsFragment target, View source) {
    this.target = target;

    target.ivBackArrow = Utils.findRequiredViewAsType(source, R.id.iv_back_arrow, "field 'ivBackArrow'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", OoredooBoldFontTextView.class);
    // rvTransactions and rvStatus are separate lists from different ids, and both must exist in
    // the layout.
    target.rvTransactions = Utils.findRequiredViewAsType(source, R.id.rvTransactions, "field 'rvTransactions'", RecyclerView.class);
    target.rvStatus = Utils.findRequiredViewAsType(source, R.id.rvStatus, "field 'rvStatus'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyTransactionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails the null check above.
    this.target = null;

    target.ivBackArrow = null;
    target.tvTitle = null;
    target.rvTransactions = null;
    target.rvStatus = null;
  }
}
