/*
 * Binds the pay bill screen layout: a LinearLayout root with one FrameLayout child,
 * content_rn_pay_bill. inflate builds the tree from the layout and passes the root to bind. bind
 * returns the binding only if that child exists, and otherwise throws with the child's resource
 * name.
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

public final class RnPayBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root by ID; bind never returns with this unset.
   */
  @NonNull
  public final FrameLayout contentRnPayBill;

  private RnPayBillBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentRnPayBill) {
    this.rootView = rootView;
    this.contentRnPayBill = contentRnPayBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RnPayBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RnPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only lends layout params, and addView attaches only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rn_pay_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RnPayBillBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      // A single required child, so every failure of this bind names content_rn_pay_bill.
      id = R.id.content_rn_pay_bill;
      FrameLayout contentRnPayBill = ViewBindings.findChildViewById(rootView, R.id.content_rn_pay_bill);
      if (contentRnPayBill == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a different root type fails with ClassCastException
      // after the lookup.
      return new RnPayBillBinding((LinearLayout) rootView, contentRnPayBill);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
