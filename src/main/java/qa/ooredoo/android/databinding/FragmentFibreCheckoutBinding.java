/*
 * Gives typed access to the views of the fragment_fibre_checkout layout, whose root is a
 * ScrollView. The layout holds username and password fields, a login button and image, text views
 * named for forgotten password, language and registration, and the guestView container. inflate
 * creates the tree and defers to bind, which looks up nine child views in a fixed order and throws
 * as soon as one is absent. Only a full set of found views reaches the private constructor, so no
 * public field is null on a built instance.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentFibreCheckoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OoredooButton bAccountLogin;

  @NonNull
  public final OoredooEditText etPassword;

  @NonNull
  public final OoredooEditText etUsername;

  @NonNull
  public final LinearLayout guestView;

  @NonNull
  public final AppCompatImageView imgLoginAccount;

  @NonNull
  public final OoredooBoldFontTextView tvContinueAsGust;

  @NonNull
  public final OoredooRegularFontTextView tvForgotPassword;

  @NonNull
  public final OoredooRegularFontTextView tvLanguage;

  @NonNull
  public final OoredooRegularFontTextView tvRegister;

  /**
   * Private and reached only from bind, after all nine lookups have succeeded; the argument order
   * here must match the call in bind, as several parameters share a type and would not be caught
   * by the compiler if swapped.
   */
  private FragmentFibreCheckoutBinding(@NonNull ScrollView rootView,
      @NonNull OoredooButton bAccountLogin, @NonNull OoredooEditText etPassword,
      @NonNull OoredooEditText etUsername, @NonNull LinearLayout guestView,
      @NonNull AppCompatImageView imgLoginAccount,
      @NonNull OoredooBoldFontTextView tvContinueAsGust,
      @NonNull OoredooRegularFontTextView tvForgotPassword,
      @NonNull OoredooRegularFontTextView tvLanguage,
      @NonNull OoredooRegularFontTextView tvRegister) {
    this.rootView = rootView;
    this.bAccountLogin = bAccountLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.guestView = guestView;
    this.imgLoginAccount = imgLoginAccount;
    this.tvContinueAsGust = tvContinueAsGust;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLanguage = tvLanguage;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFibreCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into layout params, and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFibreCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when attachToParent is true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fibre_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFibreCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on break, it names the view that was missing
    // rather than an earlier one that was found.
    missingId: {
      id = R.id.bAccountLogin;
      OoredooButton bAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (bAccountLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      OoredooEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      OoredooEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.guestView;
      LinearLayout guestView = ViewBindings.findChildViewById(rootView, id);
      if (guestView == null) {
        break missingId;
      }

      id = R.id.imgLoginAccount;
      AppCompatImageView imgLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginAccount == null) {
        break missingId;
      }

      id = R.id.tvContinueAsGust;
      OoredooBoldFontTextView tvContinueAsGust = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueAsGust == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      OoredooRegularFontTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      OoredooRegularFontTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      OoredooRegularFontTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, so bind must be given
      // the root of this layout or another ScrollView holding the same IDs.
      return new FragmentFibreCheckoutBinding((ScrollView) rootView, bAccountLogin, etPassword,
          etUsername, guestView, imgLoginAccount, tvContinueAsGust, tvForgotPassword, tvLanguage,
          tvRegister);
    }
    // For example, if etUsername is absent, the block exits at that check with id equal to
    // R.id.etUsername. The message then ends in id/etUsername, even when later views such as
    // tvRegister are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
