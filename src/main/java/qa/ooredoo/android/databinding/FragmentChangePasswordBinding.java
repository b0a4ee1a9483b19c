/*
 * Wraps the fragment_change_password layout, whose root is a NestedScrollView. It exposes eight
 * typed child views: three TextInputEditText fields, an update button, two images and two text
 * views. The inflate overloads inflate the layout detached and pass the root to bind. bind finds
 * each child by id in declaration order and throws with the resource name of the first one it
 * cannot find, so every field of a returned binding is non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * The scroll container at the top of the layout; getRoot returns it and bind casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnUpdatePassword;

  @NonNull
  public final TextInputEditText etNewPassWord;

  @NonNull
  public final TextInputEditText etOldPassword;

  @NonNull
  public final TextInputEditText etPasswordConfirm;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final AppCompatImageView ivNumberCircle;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooBoldFontTextView tvTopTitle;

  /**
   * Private, so instances come only from bind after all eight lookups have succeeded.
   */
  private FragmentChangePasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnUpdatePassword, @NonNull TextInputEditText etNewPassWord,
      @NonNull TextInputEditText etOldPassword, @NonNull TextInputEditText etPasswordConfirm,
      @NonNull AppCompatImageView ivBackArrow, @NonNull AppCompatImageView ivNumberCircle,
      @NonNull OoredooRegularFontTextView tvDescription, @NonNull OoredooBoldFontTextView tvTopTitle) {
    this.rootView = rootView;
    this.btnUpdatePassword = btnUpdatePassword;
    this.etNewPassWord = etNewPassWord;
    this.etOldPassword = etOldPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.ivBackArrow = ivBackArrow;
    this.ivNumberCircle = ivNumberCircle;
    this.tvDescription = tvDescription;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the returned View is the NestedScrollView itself
    // rather than parent; attaching is done by hand next.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in the same order as the constructor's parameters; any null result jumps
    // past the return with id naming the failed view.
    missingId: {
      id = R.id.btnUpdatePassword;
      OoredooButton btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePassword == null) {
        break missingId;
      }

      id = R.id.etNewPassWord;
      TextInputEditText etNewPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassWord == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      TextInputEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordConfirm;
      TextInputEditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivNumberCircle;
      AppCompatImageView ivNumberCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberCircle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      OoredooBoldFontTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView.
      return new FragmentChangePasswordBinding((NestedScrollView) rootView, btnUpdatePassword,
          etNewPassWord, etOldPassword, etPasswordConfirm, ivBackArrow, ivNumberCircle,
          tvDescription, tvTopTitle);
    }
    // getResourceName gives the full name, for example qa.ooredoo.android:id/etOldPassword, so the
    // message points at the first missing view; later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
