/*
 * Wraps the payment_button_header layout, a RelativeLayout root with one required button,
 * btnbOtherPayments. inflate builds the tree and passes it to bind, which finds the button by id
 * or throws naming it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooButton;

public final class PaymentButtonHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its button type is the one from the ui.views package, unlike the facelift button used by the
   * pay-bill item bindings.
   */
  @NonNull
  public final OoredooButton btnbOtherPayments;

  private PaymentButtonHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooButton btnbOtherPayments) {
    this.rootView = rootView;
    this.btnbOtherPayments = btnbOtherPayments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentButtonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentButtonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only shapes layout params; the branch below attaches it
    // when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_button_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentButtonHeaderBinding bind(@NonNull View rootView) {
    // Sets id before the lookup so a missing view can be reported by name.
    int id;
    // With a single lookup, any break here means btnbOtherPayments is missing, and the error names
    // it.
    missingId: {
      id = R.id.btnbOtherPayments;
      OoredooButton btnbOtherPayments = ViewBindings.findChildViewById(rootView, id);
      if (btnbOtherPayments == null) {
        break missingId;
      }

      return new PaymentButtonHeaderBinding((RelativeLayout) rootView, btnbOtherPayments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
