/*
 * Binds the payment options layout, a NestedScrollView root, to three required children: an image
 * view, a LinearLayout and a RecyclerView. Both inflate overloads lead to bind, which finds the
 * three children by id before building an instance. If any child is missing, bind throws a
 * NullPointerException naming it, so a returned binding always holds all three views.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopFragmentPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvPaymentOptions;

  private EshopFragmentPaymentOptionsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivBackArrow, @NonNull LinearLayout llLayout,
      @NonNull RecyclerView rvPaymentOptions) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.llLayout = llLayout;
    this.rvPaymentOptions = rvPaymentOptions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopFragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopFragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the NestedScrollView root is returned to bind, and attaches
    // afterwards only if asked. parent must be non-null in that case, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.eshop_fragment_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopFragmentPaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view. For example, if llLayout is absent, ivBackArrow has already
    // been found, id stays at R.id.llLayout, and rvPaymentOptions is never searched.
    missingId: {
      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rvPaymentOptions;
      RecyclerView rvPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentOptions == null) {
        break missingId;
      }

      // All three lookups succeeded here. The cast expects the androidx NestedScrollView as the
      // layout root and throws ClassCastException for any other root type.
      return new EshopFragmentPaymentOptionsBinding((NestedScrollView) rootView, ivBackArrow,
          llLayout, rvPaymentOptions);
    }
    // The resource name replaces the int id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
