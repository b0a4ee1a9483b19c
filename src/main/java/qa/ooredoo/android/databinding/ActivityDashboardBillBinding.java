/*
 * Binds a layout whose root is a NestedScrollView and which must contain five child views: bPay,
 * bViewBill, rvBillDetails, tvAccountNumber and tvDueDate. Callers obtain an instance through one
 * of the inflate overloads or by passing an already inflated root to bind. bind checks every child
 * before building the holder, so each public field is non-null once an instance exists. The fields
 * are final, so a holder always refers to the views found when it was created.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class ActivityDashboardBillBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton bPay;

  @NonNull
  public final OoredooButton bViewBill;

  @NonNull
  public final RecyclerView rvBillDetails;

  @NonNull
  public final OoredooBoldFontTextView tvAccountNumber;

  @NonNull
  public final OoredooBoldFontTextView tvDueDate;

  private ActivityDashboardBillBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton bPay, @NonNull OoredooButton bViewBill,
      @NonNull RecyclerView rvBillDetails, @NonNull OoredooBoldFontTextView tvAccountNumber,
      @NonNull OoredooBoldFontTextView tvDueDate) {
    this.rootView = rootView;
    this.bPay = bPay;
    this.bViewBill = bViewBill;
    this.rvBillDetails = rvBillDetails;
    this.tvAccountNumber = tvAccountNumber;
    this.tvDueDate = tvDueDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. The optional attach is a separate
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dashboard_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a failed search breaks out with id naming the
    // view that was missing. The searches run in field order, and only the first absent view is
    // reported. Example: if bViewBill and tvDueDate are both absent, the break happens at
    // bViewBill, tvDueDate is never searched, and the message names bViewBill.
    missingId: {
      id = R.id.bPay;
      OoredooButton bPay = ViewBindings.findChildViewById(rootView, id);
      if (bPay == null) {
        break missingId;
      }

      id = R.id.bViewBill;
      OoredooButton bViewBill = ViewBindings.findChildViewById(rootView, id);
      if (bViewBill == null) {
        break missingId;
      }

      id = R.id.rvBillDetails;
      RecyclerView rvBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvBillDetails == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      OoredooBoldFontTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      OoredooBoldFontTextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      return new ActivityDashboardBillBinding((NestedScrollView) rootView, bPay, bViewBill,
          rvBillDetails, tvAccountNumber, tvDueDate);
    }
    // Turns the id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
