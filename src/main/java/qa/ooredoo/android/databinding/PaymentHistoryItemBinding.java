/*
 * Binds the payment_history_item layout, whose LinearLayout root holds two text views found by id.
 * inflate creates the view tree and hands it to bind. bind either builds an instance holding every
 * view or throws, naming the first missing id. parentView and rootView are the same object, since
 * bind casts the root for both.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class PaymentHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final OoredooRegularFontTextView paymentHistory;

  @NonNull
  public final OoredooBoldFontTextView tvAddOns;

  private PaymentHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentView, @NonNull OoredooRegularFontTextView paymentHistory,
      @NonNull OoredooBoldFontTextView tvAddOns) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.paymentHistory = paymentHistory;
    this.tvAddOns = tvAddOns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view detached while it is sized against the parent. It is added only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because this view is the root itself. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.paymentHistory;
      // The result type is inferred from the variable. A view with this id but of another class
      // therefore fails with ClassCastException rather than returning null and reaching the break.
      OoredooRegularFontTextView paymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistory == null) {
        break missingId;
      }

      id = R.id.tvAddOns;
      OoredooBoldFontTextView tvAddOns = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOns == null) {
        break missingId;
      }

      return new PaymentHistoryItemBinding((LinearLayout) rootView, parentView, paymentHistory,
          tvAddOns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
