/*
 * Binds the unlink_confirmation_bottom_sheet layout, whose root is a ConstraintLayout, to an
 * ImageView, an AppCompatButton and two TextViews. inflate builds the tree and defers to bind,
 * which looks up unlinkCloseIV, unlinkConfirmBtn, unlinkDesTV and youSureTV in that order. bind
 * stops at the first missing one with a NullPointerException naming it, so a returned binding has
 * every field non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class UnlinkConfirmationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView unlinkCloseIV;

  @NonNull
  public final AppCompatButton unlinkConfirmBtn;

  /**
   * Assigned to the base TextView class, so any TextView subclass under this id, and likewise
   * under youSureTV, passes the lookup.
   */
  @NonNull
  public final TextView unlinkDesTV;

  @NonNull
  public final TextView youSureTV;

  private UnlinkConfirmationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView unlinkCloseIV, @NonNull AppCompatButton unlinkConfirmBtn,
      @NonNull TextView unlinkDesTV, @NonNull TextView youSureTV) {
    this.rootView = rootView;
    this.unlinkCloseIV = unlinkCloseIV;
    this.unlinkConfirmBtn = unlinkConfirmBtn;
    this.unlinkDesTV = unlinkDesTV;
    this.youSureTV = youSureTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlinkConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlinkConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the ConstraintLayout root as the view passed to
    // bind. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.unlink_confirmation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlinkConfirmationBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.unlinkCloseIV;
      ImageView unlinkCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (unlinkCloseIV == null) {
        break missingId;
      }

      id = R.id.unlinkConfirmBtn;
      AppCompatButton unlinkConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlinkConfirmBtn == null) {
        break missingId;
      }

      id = R.id.unlinkDesTV;
      TextView unlinkDesTV = ViewBindings.findChildViewById(rootView, id);
      if (unlinkDesTV == null) {
        break missingId;
      }

      id = R.id.youSureTV;
      TextView youSureTV = ViewBindings.findChildViewById(rootView, id);
      if (youSureTV == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new UnlinkConfirmationBottomSheetBinding((ConstraintLayout) rootView, unlinkCloseIV,
          unlinkConfirmBtn, unlinkDesTV, youSureTV);
    }
    // If unlinkDesTV and youSureTV are both absent, only unlinkDesTV's resource name goes into the
    // message, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
