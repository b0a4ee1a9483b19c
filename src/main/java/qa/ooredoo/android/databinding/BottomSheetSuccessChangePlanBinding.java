/*
 * Binds the success bottom sheet for a plan change, rooted in a CardView, to its close and icon
 * images. The inflate overloads inflate R.layout.bottom_sheet_success_change_plan and delegate to
 * bind. bind requires both views and throws, naming the first missing one, if either is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class BottomSheetSuccessChangePlanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Private, so instances come only from bind once both images have been found.
   */
  private BottomSheetSuccessChangePlanBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivIcon) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSuccessChangePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSuccessChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_success_change_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSuccessChangePlanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // If iv_close is absent, the block breaks at once with this id, and iv_icon is never looked
      // up.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a CardView fails the cast.
      return new BottomSheetSuccessChangePlanBinding((CardView) rootView, ivClose, ivIcon);
    }
    // Reports the resource name of the failed id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
