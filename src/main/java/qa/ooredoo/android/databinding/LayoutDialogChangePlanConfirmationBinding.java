/*
 * Wraps the views of layout_dialog_change_plan_confirmation in one object: a ConstraintLayout
 * holding two TextViews and two ImageViews named as buttons, plus two bold text views. Both
 * inflate overloads build the tree and end in bind, which resolves all six ids before the private
 * constructor stores them. Holders therefore get either a complete binding or an exception.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class LayoutDialogChangePlanConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The btn fields use plain TextView and ImageView types, and no click handling is attached to
   * them in this class.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView btnCross;

  @NonNull
  public final ImageView btnImage;

  @NonNull
  public final OoredooBoldFontTextView tvConfirmationTitle;

  @NonNull
  public final OoredooBoldFontTextView tvSubTitle;

  private LayoutDialogChangePlanConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnContinue, @NonNull ImageView btnCross,
      @NonNull ImageView btnImage, @NonNull OoredooBoldFontTextView tvConfirmationTitle,
      @NonNull OoredooBoldFontTextView tvSubTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.btnCross = btnCross;
    this.btnImage = btnImage;
    this.tvConfirmationTitle = tvConfirmationTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogChangePlanConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogChangePlanConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches directly; passing parent still lets it build fitting layout params.
    // addView below attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_change_plan_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChangePlanConfirmationBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnCross;
      // btnCross and btnImage are taken as ImageView, so the view found must be assignable to that
      // type or the assignment fails with ClassCastException.
      ImageView btnCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCross == null) {
        break missingId;
      }

      id = R.id.btnImage;
      ImageView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.tvConfirmationTitle;
      OoredooBoldFontTextView tvConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      OoredooBoldFontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups returned views; the ConstraintLayout cast is checked
      // here, last.
      return new LayoutDialogChangePlanConfirmationBinding((ConstraintLayout) rootView, btnCancel,
          btnContinue, btnCross, btnImage, tvConfirmationTitle, tvSubTitle);
    }
    // Example: if btnCross is missing, btnCancel and btnContinue were already found, id holds
    // R.id.btnCross and the remaining three lookups are skipped. getResourceName then supplies the
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
