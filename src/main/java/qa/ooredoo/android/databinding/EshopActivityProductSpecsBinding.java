/*
 * Binds the product specs layout, R.layout.eshop_activity_product_specs, to typed fields for its
 * content frame, close icon and toolbar. Either inflate overload produces the view tree and
 * delegates to bind. bind resolves each child by ID in a fixed order and constructs the binding
 * only when all three are present; otherwise it throws a NullPointerException naming the missing
 * ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopActivityProductSpecsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final Toolbar toolbar;

  private EshopActivityProductSpecsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull AppCompatImageView ivClose,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.ivClose = ivClose;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopActivityProductSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopActivityProductSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eshop_activity_product_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopActivityProductSpecsBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each step stores its ID before the lookup, so a break leaves id on the failing view; with
    // both content_frame and toolbar absent, the search stops at content_frame and only that name
    // reaches the message.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any binding
      // exists.
      return new EshopActivityProductSpecsBinding((LinearLayout) rootView, contentFrame, ivClose,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID into a readable package:id/name string, for example one
    // ending in id/toolbar when the third lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
