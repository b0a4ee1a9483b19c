/*
 * Gives typed access to the security layout: a change-password button and three bold or regular
 * text views under a ConstraintLayout root. The inflate methods create that root and hand it to
 * bind. bind checks the four ids in order and either builds the binding or throws naming the first
 * id it cannot find, so a binding never exists with a missing view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class LayoutSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OoredooButton btnChangePassword;

  @NonNull
  public final OoredooBoldFontTextView tvPassword;

  @NonNull
  public final OoredooRegularFontTextView tvSecurity;

  @NonNull
  public final OoredooBoldFontTextView tvUserPassword;

  private LayoutSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull OoredooButton btnChangePassword, @NonNull OoredooBoldFontTextView tvPassword,
      @NonNull OoredooRegularFontTextView tvSecurity,
      @NonNull OoredooBoldFontTextView tvUserPassword) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.tvPassword = tvPassword;
    this.tvSecurity = tvSecurity;
    this.tvUserPassword = tvUserPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this layout's root rather than the parent. When
    // attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecurityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is checked first, so if it and any text view are missing, only
      // btnChangePassword appears in the message.
      id = R.id.btnChangePassword;
      OoredooButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      OoredooBoldFontTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvSecurity;
      OoredooRegularFontTextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.tvUserPassword;
      OoredooBoldFontTextView tvUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPassword == null) {
        break missingId;
      }

      return new LayoutSecurityBinding((ConstraintLayout) rootView, btnChangePassword, tvPassword,
          tvSecurity, tvUserPassword);
    }
    // getResourceName converts the failing numeric id, for example R.id.tvUserPassword, into a
    // package:id/tvUserPassword name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
