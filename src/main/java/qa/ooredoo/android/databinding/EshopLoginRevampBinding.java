/*
 * Binds the eshop_login_revamp layout, whose root is a NestedScrollView, to thirteen typed fields:
 * two buttons, two text inputs, two images, three LinearLayouts and four custom text views.
 * inflate builds the view tree and passes it to bind. bind resolves each id in declaration order
 * and either returns a complete binding or throws naming the first missing id. The binding holds
 * references only; reading the inputs or wiring clicks is left to the caller.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EshopLoginRevampBinding implements ViewBinding {
  /**
   * The scroll container the layout was inflated into, returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton bLogin;

  @NonNull
  public final OoredooButton btnGuestCheckout;

  /**
   * The binding keeps the widget, not its text, so the current input has to be read from it at the
   * moment it is needed; the same holds for etUsername.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final AppCompatImageView imgLang;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llGuestChekout;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final OoredooRegularFontTextView tvForgotPassword;

  @NonNull
  public final OoredooRegularFontTextView tvLoginDescription;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  @NonNull
  public final OoredooRegularFontTextView txtManage;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument against null.
   */
  private EshopLoginRevampBinding(@NonNull NestedScrollView rootView, @NonNull OoredooButton bLogin,
      @NonNull OoredooButton btnGuestCheckout, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etUsername, @NonNull AppCompatImageView imgLang,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llGuestChekout, @NonNull LinearLayout llMain,
      @NonNull OoredooRegularFontTextView tvForgotPassword,
      @NonNull OoredooRegularFontTextView tvLoginDescription,
      @NonNull OoredooRegularFontTextView tvTitle, @NonNull OoredooRegularFontTextView txtManage) {
    this.rootView = rootView;
    this.bLogin = bLogin;
    this.btnGuestCheckout = btnGuestCheckout;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.imgLang = imgLang;
    this.ivBack = ivBack;
    this.llAccount = llAccount;
    this.llGuestChekout = llGuestChekout;
    this.llMain = llMain;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginDescription = tvLoginDescription;
    this.tvTitle = tvTitle;
    this.txtManage = txtManage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopLoginRevampBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout
    // attributes from the XML are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopLoginRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps inflation detached. A true attachToParent
    // therefore needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.eshop_login_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they share one set of id checks.
    return bind(root);
  }

  @NonNull
  public static EshopLoginRevampBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first absent view. A root lacking both
      // etUsername and tvTitle therefore reports etUsername.
      id = R.id.bLogin;
      OoredooButton bLogin = ViewBindings.findChildViewById(rootView, id);
      if (bLogin == null) {
        break missingId;
      }

      id = R.id.btnGuestCheckout;
      OoredooButton btnGuestCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnGuestCheckout == null) {
        break missingId;
      }

      id = R.id.etPassword;
      // findChildViewById is generic, so the result's type is checked only on assignment. A view
      // of another class under this id fails with ClassCastException rather than with the
      // missing-view error.
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.imgLang;
      AppCompatImageView imgLang = ViewBindings.findChildViewById(rootView, id);
      if (imgLang == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.llGuestChekout;
      LinearLayout llGuestChekout = ViewBindings.findChildViewById(rootView, id);
      if (llGuestChekout == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      OoredooRegularFontTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLoginDescription;
      OoredooRegularFontTextView tvLoginDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtManage;
      OoredooRegularFontTextView txtManage = ViewBindings.findChildViewById(rootView, id);
      if (txtManage == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; a root of another type throws ClassCastException
      // here after all thirteen lookups have passed.
      return new EshopLoginRevampBinding((NestedScrollView) rootView, bLogin, btnGuestCheckout,
          etPassword, etUsername, imgLang, ivBack, llAccount, llGuestChekout, llMain,
          tvForgotPassword, tvLoginDescription, tvTitle, txtManage);
    }
    // Reached only by a break. id still holds the failed lookup, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
