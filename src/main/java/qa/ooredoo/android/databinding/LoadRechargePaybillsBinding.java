/*
 * Binds the load_recharge_paybills layout, a LinearLayout root with one required FrameLayout
 * child, content_recharge_pay_bill. Both inflate methods end in bind, which builds the instance
 * only if that child is found and otherwise throws a NullPointerException naming it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class LoadRechargePaybillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentRechargePayBill;

  private LoadRechargePaybillsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentRechargePayBill) {
    this.rootView = rootView;
    this.contentRechargePayBill = contentRechargePayBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadRechargePaybillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadRechargePaybillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is added to it directly
    // after inflation.
    View root = inflater.inflate(R.layout.load_recharge_paybills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadRechargePaybillsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the required view that is missing.
    int id;
    missingId: {
      id = R.id.content_recharge_pay_bill;
      FrameLayout contentRechargePayBill = ViewBindings.findChildViewById(rootView, id);
      if (contentRechargePayBill == null) {
        break missingId;
      }

      return new LoadRechargePaybillsBinding((LinearLayout) rootView, contentRechargePayBill);
    }
    // Only one lookup exists, so the name resolved here is always that of
    // content_recharge_pay_bill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
