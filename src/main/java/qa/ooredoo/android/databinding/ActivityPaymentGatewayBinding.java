/*
 * Binds the activity_payment_gateway layout, whose LinearLayout root must contain a FrameLayout
 * with id paymentGateway. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks the child up and throws if it is missing; otherwise it returns a binding whose
 * getRoot gives back that root.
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

public final class ActivityPaymentGatewayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout paymentGateway;

  private ActivityPaymentGatewayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout paymentGateway) {
    this.rootView = rootView;
    this.paymentGateway = paymentGateway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; addView runs only when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentGatewayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentGateway;
      FrameLayout paymentGateway = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.paymentGateway);
      if (paymentGateway == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed to bind is not a
      // LinearLayout.
      return new ActivityPaymentGatewayBinding((LinearLayout) rootView, paymentGateway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
