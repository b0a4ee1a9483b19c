/*
 * Binds the dialog_redeem layout, whose ConstraintLayout root holds an ImageView and two text
 * views. bind is reached either through inflate or by a direct call. It resolves the three
 * children in turn and constructs the binding only when all are present; otherwise it reports the
 * first missing one by resource name.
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
import qa.ooredoo.android.facelift.custom.OoredooLightFontTextView;

public final class DialogRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final OoredooLightFontTextView tvMessage;

  @NonNull
  public final OoredooLightFontTextView tvVoucherAdded;

  private DialogRedeemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSuccess,
      @NonNull OoredooLightFontTextView tvMessage,
      @NonNull OoredooLightFontTextView tvVoucherAdded) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.tvMessage = tvMessage;
    this.tvVoucherAdded = tvVoucherAdded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root to parent only on request. A null parent
   * is accepted only while attachToParent is false.
   */
  @NonNull
  public static DialogRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // When no lookup returns null, the code returns from inside this block. The statements after
    // the block therefore run only after a break.
    missingId: {
      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      OoredooLightFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvVoucherAdded;
      OoredooLightFontTextView tvVoucherAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherAdded == null) {
        break missingId;
      }

      // The root cast must match the field type, so a layout whose root is not a ConstraintLayout
      // fails here.
      return new DialogRedeemBinding((ConstraintLayout) rootView, ivSuccess, tvMessage,
          tvVoucherAdded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
