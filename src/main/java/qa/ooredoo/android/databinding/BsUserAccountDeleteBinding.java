/*
 * Binds a layout rooted in a LinearLayout that holds a password AutoCompleteTextView, an
 * OoredooButton, a close image and two text views, so callers get typed references instead of
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves every child once and hands them to the private constructor, after which every field is
 * final. bind can also be called directly on a view that was inflated elsewhere.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class BsUserAccountDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvPassword;

  @NonNull
  public final OoredooButton bConfirm;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooRegularFontTextView tvEnterPassword;

  private BsUserAccountDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvPassword, @NonNull OoredooButton bConfirm,
      @NonNull AppCompatImageView ivClose, @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooRegularFontTextView tvEnterPassword) {
    this.rootView = rootView;
    this.actvPassword = actvPassword;
    this.bConfirm = bConfirm;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvEnterPassword = tvEnterPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsUserAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsUserAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's own root rather than
    // parent, which only supplies layout params; a true attachToParent therefore requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.bs_user_account_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsUserAccountDeleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.actvPassword;
      AutoCompleteTextView actvPassword = ViewBindings.findChildViewById(rootView, id);
      if (actvPassword == null) {
        break missingId;
      }

      id = R.id.bConfirm;
      OoredooButton bConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEnterPassword;
      OoredooRegularFontTextView tvEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given the root of a different layout.
      return new BsUserAccountDeleteBinding((LinearLayout) rootView, actvPassword, bConfirm,
          ivClose, tvDescription, tvEnterPassword);
    }
    // Reached only through a break, with id holding the lookup that failed: if actvPassword is
    // found but bConfirm is not, id is R.id.bConfirm and getResourceName returns its
    // package:id/bConfirm form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
