/*
 * Binds the chooes_login_fragment layout: it inflates the layout or takes an existing view tree,
 * looks up nine child views by id, and holds them in final fields that callers use directly. Both
 * inflate overloads end in bind, and bind is the only path into the private constructor, so every
 * instance has all nine views present. bind casts the top view to RelativeLayout, so the root must
 * be one. An absent view aborts binding with a NullPointerException that names the first id that
 * failed.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ChooesLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgLoginAccount;

  @NonNull
  public final AppCompatImageView imgNumber;

  @NonNull
  public final AppCompatImageView ivTouch;

  @NonNull
  public final LinearLayout lltMainTouch;

  @NonNull
  public final OoredooLinearLayout lltTouchLogin;

  @NonNull
  public final OoredooRegularFontTextView tvContinueAsGust;

  @NonNull
  public final OoredooRegularFontTextView tvLanguage;

  @NonNull
  public final OoredooBoldFontTextView tvLogin;

  @NonNull
  public final OoredooRegularFontTextView tvRegister;

  private ChooesLoginFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgLoginAccount, @NonNull AppCompatImageView imgNumber,
      @NonNull AppCompatImageView ivTouch, @NonNull LinearLayout lltMainTouch,
      @NonNull OoredooLinearLayout lltTouchLogin,
      @NonNull OoredooRegularFontTextView tvContinueAsGust,
      @NonNull OoredooRegularFontTextView tvLanguage, @NonNull OoredooBoldFontTextView tvLogin,
      @NonNull OoredooRegularFontTextView tvRegister) {
    this.rootView = rootView;
    this.imgLoginAccount = imgLoginAccount;
    this.imgNumber = imgNumber;
    this.ivTouch = ivTouch;
    this.lltMainTouch = lltMainTouch;
    this.lltTouchLogin = lltTouchLogin;
    this.tvContinueAsGust = tvContinueAsGust;
    this.tvLanguage = tvLanguage;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooesLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes have no parent to build
    // LayoutParams from, so they are not applied; use the three-argument form when those sizes
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooesLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent rather than the layout's own root, and bind needs the root. A non-null parent still
    // supplies the LayoutParams.
    View root = inflater.inflate(R.layout.chooes_login_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooesLoginFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    // Views are looked up in the order below, so when several are absent the one reported is the
    // earliest, e.g. imgLoginAccount rather than tvRegister.
    missingId: {
      id = R.id.imgLoginAccount;
      AppCompatImageView imgLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginAccount == null) {
        break missingId;
      }

      id = R.id.imgNumber;
      AppCompatImageView imgNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber == null) {
        break missingId;
      }

      id = R.id.ivTouch;
      AppCompatImageView ivTouch = ViewBindings.findChildViewById(rootView, id);
      if (ivTouch == null) {
        break missingId;
      }

      id = R.id.llt_main_touch;
      LinearLayout lltMainTouch = ViewBindings.findChildViewById(rootView, id);
      if (lltMainTouch == null) {
        break missingId;
      }

      id = R.id.llt_touch_login;
      OoredooLinearLayout lltTouchLogin = ViewBindings.findChildViewById(rootView, id);
      if (lltTouchLogin == null) {
        break missingId;
      }

      id = R.id.tvContinueAsGust;
      OoredooRegularFontTextView tvContinueAsGust = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueAsGust == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      OoredooRegularFontTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      OoredooBoldFontTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      OoredooRegularFontTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind accepts
      // only a view tree whose top element is one.
      return new ChooesLoginFragmentBinding((RelativeLayout) rootView, imgLoginAccount, imgNumber,
          ivTouch, lltMainTouch, lltTouchLogin, tvContinueAsGust, tvLanguage, tvLogin, tvRegister);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the full package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
