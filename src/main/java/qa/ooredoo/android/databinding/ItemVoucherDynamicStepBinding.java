/*
 * Binds the item_voucher_dynamic_step layout: one image and two separator views under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind resolves the three
 * children by ID and either returns the holder or throws, naming the first child it could not
 * find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ItemVoucherDynamicStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVoucherStep;

  /**
   * Typed as plain View, so any view class carrying this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View separator1;

  /**
   * Same as separator1: the lookup accepts any View subclass with this ID.
   */
  @NonNull
  public final View separator2;

  private ItemVoucherDynamicStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVoucherStep, @NonNull View separator1, @NonNull View separator2) {
    this.rootView = rootView;
    this.imgVoucherStep = imgVoucherStep;
    this.separator1 = separator1;
    this.separator2 = separator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherDynamicStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherDynamicStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the flag is applied below so that inflation and
    // binding follow one path in both cases.
    View root = inflater.inflate(R.layout.item_voucher_dynamic_step, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherDynamicStepBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgVoucherStep;
      ImageView imgVoucherStep = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucherStep == null) {
        break missingId;
      }

      // Checked after imgVoucherStep, so a layout missing both the image and this separator is
      // reported by the image's ID.
      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. If it is not, a ClassCastException
      // follows, even though all three children were found.
      return new ItemVoucherDynamicStepBinding((ConstraintLayout) rootView, imgVoucherStep,
          separator1, separator2);
    }
    // Maps the integer id back to its resource name, for example ending in id/separator2, so the
    // message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
