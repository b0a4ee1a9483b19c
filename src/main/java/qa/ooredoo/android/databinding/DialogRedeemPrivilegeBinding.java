/*
 * Binds the dialog_redeem_privilege layout: an EditText, a separator View and three text views
 * under a ConstraintLayout root. Callers get an instance from inflate or bind. bind resolves the
 * five children in field order and either returns the complete binding or throws a
 * NullPointerException carrying the resource name of the first ID not found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooLightFontTextView;

public final class DialogRedeemPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The generic lookup result is cast to EditText on assignment in bind. A view with this ID but
   * of another type would therefore fail there with a ClassCastException.
   */
  @NonNull
  public final EditText etPrivilegeID;

  @NonNull
  public final View separator;

  @NonNull
  public final OoredooLightFontTextView tvCancel;

  @NonNull
  public final OoredooLightFontTextView tvRedeem;

  @NonNull
  public final OoredooLightFontTextView tvTitle;

  private DialogRedeemPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPrivilegeID, @NonNull View separator,
      @NonNull OoredooLightFontTextView tvCancel, @NonNull OoredooLightFontTextView tvRedeem,
      @NonNull OoredooLightFontTextView tvTitle) {
    this.rootView = rootView;
    this.etPrivilegeID = etPrivilegeID;
    this.separator = separator;
    this.tvCancel = tvCancel;
    this.tvRedeem = tvRedeem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_redeem_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemPrivilegeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If several IDs are missing, only the first in this order is named. For example, with
    // tvCancel and tvTitle both absent, the message names tvCancel.
    missingId: {
      id = R.id.etPrivilegeID;
      EditText etPrivilegeID = ViewBindings.findChildViewById(rootView, id);
      if (etPrivilegeID == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      OoredooLightFontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRedeem;
      OoredooLightFontTextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooLightFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, after all five
      // lookups have succeeded.
      return new DialogRedeemPrivilegeBinding((ConstraintLayout) rootView, etPrivilegeID, separator,
          tvCancel, tvRedeem, tvTitle);
    }
    // Converts the failing numeric ID to its full package:type/name string before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
