/*
 * Binds the payment_account_service_number layout, a LinearLayout root holding an icon and two
 * text views for a number and its type. inflate builds the tree and passes the root to bind, which
 * finds the three children by id in order and throws naming the first missing one.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class PaymentAccountServiceNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredooTextView tvNumber;

  @NonNull
  public final OoredooTextView tvNumberType;

  /**
   * Private; reached only from bind once all three children exist.
   */
  private PaymentAccountServiceNumberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull OoredooTextView tvNumber,
      @NonNull OoredooTextView tvNumberType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvNumber = tvNumber;
    this.tvNumberType = tvNumberType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAccountServiceNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAccountServiceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only lends layout params, and attaching is done
    // below on request.
    View root = inflater.inflate(R.layout.payment_account_service_number, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAccountServiceNumberBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out with id set to that child's id. If only tvNumberType is absent,
    // ivIcon and tvNumber are found first and the error names tvNumberType.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      OoredooTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberType;
      OoredooTextView tvNumberType = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PaymentAccountServiceNumberBinding((LinearLayout) rootView, ivIcon, tvNumber,
          tvNumberType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
