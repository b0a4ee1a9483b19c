/*
 * Binds a payment history row laid out in a ConstraintLayout with a calendar image and two text
 * views. Either inflate overload inflates the row layout and passes its root to bind. bind looks
 * up the three children in order and returns a binding or throws for the first one absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class AdapterBillsHistoryPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPay;

  private AdapterBillsHistoryPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCalendar, @NonNull TextView tvDate, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.imgCalendar = imgCalendar;
    this.tvDate = tvDate;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBillsHistoryPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBillsHistoryPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_bills_history_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBillsHistoryPaymentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, skipping
    // construction. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.imgCalendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      return new AdapterBillsHistoryPaymentsBinding((ConstraintLayout) rootView, imgCalendar, tvDate,
          tvPay);
    }
    // id is the last one assigned. With imgCalendar present and tvDate absent, the message names
    // tvDate and tvPay is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
