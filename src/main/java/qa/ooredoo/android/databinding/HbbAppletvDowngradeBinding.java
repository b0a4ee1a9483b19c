/*
 * Binds a layout whose root is a LinearLayout holding a continue button and four text views: a
 * common line, a discount description, a subtitle and a success title. Both inflate overloads
 * funnel into bind. bind looks up all five children in a fixed order. It either returns a binding
 * whose fields are all non-null or throws naming the first absent view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class HbbAppletvDowngradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton btnContinue;

  @NonNull
  public final OoredooRegularFontTextView tvCommon;

  @NonNull
  public final OoredooBoldFontTextView tvDiscountDescription;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final OoredooBoldFontTextView tvSuccessTitle;

  /**
   * Private; bind is its only caller, and it passes views it has already checked for null.
   */
  private HbbAppletvDowngradeBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton btnContinue, @NonNull OoredooRegularFontTextView tvCommon,
      @NonNull OoredooBoldFontTextView tvDiscountDescription,
      @NonNull OoredooRegularFontTextView tvSubTitle,
      @NonNull OoredooBoldFontTextView tvSuccessTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.tvCommon = tvCommon;
    this.tvDiscountDescription = tvDiscountDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbbAppletvDowngradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbbAppletvDowngradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. attachToParent true then adds the root manually,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.hbb_appletv_downgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbbAppletvDowngradeBinding bind(@NonNull View rootView) {
    int id;
    // Order is btnContinue, tvCommon, tvDiscountDescription, tvSubTitle, tvSuccessTitle. Each
    // assignment to id precedes its lookup, so a break always leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tvCommon;
      OoredooRegularFontTextView tvCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tvDiscountDescription;
      // Example: if tvCommon exists but tvDiscountDescription does not, the break leaves id equal
      // to R.id.tvDiscountDescription, and the message names it.
      OoredooBoldFontTextView tvDiscountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDescription == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      OoredooRegularFontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSuccessTitle;
      OoredooBoldFontTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, before the constructor runs.
      return new HbbAppletvDowngradeBinding((LinearLayout) rootView, btnContinue, tvCommon,
          tvDiscountDescription, tvSubTitle, tvSuccessTitle);
    }
    // Only reached by a break, and looks up a readable name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
