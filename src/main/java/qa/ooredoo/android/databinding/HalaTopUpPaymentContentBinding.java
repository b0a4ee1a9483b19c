/*
 * Inflates or wraps the hala_top_up_payment_content layout, whose root is a RelativeLayout, and
 * exposes its single required button. Both inflate overloads delegate to bind, which is the one
 * place a missing button is detected.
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

public final class HalaTopUpPaymentContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OoredooButton btnPayWithCreditCard;

  private HalaTopUpPaymentContentBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooButton btnPayWithCreditCard) {
    this.rootView = rootView;
    this.btnPayWithCreditCard = btnPayWithCreditCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalaTopUpPaymentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaTopUpPaymentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here. Adding to it happens below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.hala_top_up_payment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaTopUpPaymentContentBinding bind(@NonNull View rootView) {
    int id;
    // If no view with this id exists under the root, the break skips construction and the id left
    // in id is reported.
    missingId: {
      id = R.id.btnPayWithCreditCard;
      OoredooButton btnPayWithCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWithCreditCard == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound root is not a RelativeLayout.
      return new HalaTopUpPaymentContentBinding((RelativeLayout) rootView, btnPayWithCreditCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException propagates to whichever inflate or bind call started the lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
