/*
 * Wraps the change_password_dialog layout, a RelativeLayout root holding two buttons, three edit
 * fields, an image view, a nested RelativeLayout and two text views, and exposes each as a typed
 * public field. The inflate overloads build the tree and delegate to bind. bind looks up all nine
 * children by ID in declaration order and builds the instance only if every one is present. A
 * missing child ends the lookup and throws NullPointerException carrying that ID's resource name,
 * so callers never receive a partly filled binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredoPasswordEdittext;
import qa.ooredoo.android.ui.views.OoredooEditText;

public final class ChangePasswordDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This type comes from the Customs package, while updateProfileBtn uses a class with the same
   * simple name from the facelift package. The two are distinct types.
   */
  @NonNull
  public final OoredooButton cancelProfileBtn;

  /**
   * Shares its type with newPasswordET. If these two arguments were swapped in the constructor
   * call, the code would still compile but the fields would point at the wrong views.
   */
  @NonNull
  public final OoredoPasswordEdittext confirmNewPasswordET;

  @NonNull
  public final OoredooEditText currentPasswordET;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredoPasswordEdittext newPasswordET;

  @NonNull
  public final OoredooTextView remainVoiceTitleTV;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final OoredooTextView tvMessage;

  /**
   * Fully qualified because the imported OoredooButton already refers to the Customs type.
   */
  @NonNull
  public final qa.ooredoo.android.facelift.custom.OoredooButton updateProfileBtn;

  private ChangePasswordDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooButton cancelProfileBtn,
      @NonNull OoredoPasswordEdittext confirmNewPasswordET,
      @NonNull OoredooEditText currentPasswordET, @NonNull AppCompatImageView ivIcon,
      @NonNull OoredoPasswordEdittext newPasswordET, @NonNull OoredooTextView remainVoiceTitleTV,
      @NonNull RelativeLayout rlIcon, @NonNull OoredooTextView tvMessage,
      @NonNull qa.ooredoo.android.facelift.custom.OoredooButton updateProfileBtn) {
    this.rootView = rootView;
    this.cancelProfileBtn = cancelProfileBtn;
    this.confirmNewPasswordET = confirmNewPasswordET;
    this.currentPasswordET = currentPasswordET;
    this.ivIcon = ivIcon;
    this.newPasswordET = newPasswordET;
    this.remainVoiceTitleTV = remainVoiceTitleTV;
    this.rlIcon = rlIcon;
    this.tvMessage = tvMessage;
    this.updateProfileBtn = updateProfileBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent only shaping layout params. A true attachToParent
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.change_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Nine lookups follow. For instance, if every view through ivIcon is found but newPasswordET
    // is absent, id holds R.id.newPasswordET when the break fires. The error then names that ID
    // even if later views are also missing.
    missingId: {
      id = R.id.cancelProfileBtn;
      OoredooButton cancelProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelProfileBtn == null) {
        break missingId;
      }

      id = R.id.confirmNewPasswordET;
      OoredoPasswordEdittext confirmNewPasswordET = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordET == null) {
        break missingId;
      }

      id = R.id.currentPasswordET;
      OoredooEditText currentPasswordET = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordET == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.newPasswordET;
      OoredoPasswordEdittext newPasswordET = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordET == null) {
        break missingId;
      }

      id = R.id.remainVoiceTitleTV;
      OoredooTextView remainVoiceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (remainVoiceTitleTV == null) {
        break missingId;
      }

      id = R.id.rlIcon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      OoredooTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.updateProfileBtn;
      // The declared type decides which OoredooButton class the found view is cast to on
      // assignment. The view with this ID must therefore be the facelift type, or a
      // ClassCastException follows.
      qa.ooredoo.android.facelift.custom.OoredooButton updateProfileBtn =
          ViewBindings.findChildViewById(rootView, id);
      if (updateProfileBtn == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, and the cast requires a
      // RelativeLayout root.
      return new ChangePasswordDialogBinding((RelativeLayout) rootView, cancelProfileBtn,
          confirmNewPasswordET, currentPasswordET, ivIcon, newPasswordET, remainVoiceTitleTV, rlIcon,
          tvMessage, updateProfileBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
