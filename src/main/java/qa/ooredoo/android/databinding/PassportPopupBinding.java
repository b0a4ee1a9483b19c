/*
 * Binds the layout passport_popup. inflate loads it; bind finds the six required children by ID,
 * builds the binding and exposes them as public fields, with the RelativeLayout root behind
 * getRoot. Instances come only from bind, so a missing child raises an exception instead of
 * leaving a field null.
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

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class PassportPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final OoredooBoldFontTextView countryNameTV;

  @NonNull
  public final OoredooLinearLayout llParent;

  @NonNull
  public final OoredooRelativeLayout shadowItemContainer;

  @NonNull
  public final OoredooBoldFontTextView tvConnectedOperatorValue;

  @NonNull
  public final OoredooRegularFontTextView tvWeThink;

  /**
   * Private and unchecked; bind calls it only after every lookup has returned non-null.
   */
  private PassportPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeIV, @NonNull OoredooBoldFontTextView countryNameTV,
      @NonNull OoredooLinearLayout llParent, @NonNull OoredooRelativeLayout shadowItemContainer,
      @NonNull OoredooBoldFontTextView tvConnectedOperatorValue,
      @NonNull OoredooRegularFontTextView tvWeThink) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.countryNameTV = countryNameTV;
    this.llParent = llParent;
    this.shadowItemContainer = shadowItemContainer;
    this.tvConnectedOperatorValue = tvConnectedOperatorValue;
    this.tvWeThink = tvWeThink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the returned view, which bind
    // needs. The parent, if any, is used only for layout params until addView below.
    View root = inflater.inflate(R.layout.passport_popup, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportPopupBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id left at the missing view's ID, so
    // the code after the block can name it.
    missingId: {
      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.countryNameTV;
      OoredooBoldFontTextView countryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTV == null) {
        break missingId;
      }

      id = R.id.llParent;
      OoredooLinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      // The resource ID is in snake case while the field is in camel case, so this lookup must use
      // R.id.shadow_item_container.
      id = R.id.shadow_item_container;
      OoredooRelativeLayout shadowItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowItemContainer == null) {
        break missingId;
      }

      id = R.id.tvConnectedOperatorValue;
      OoredooBoldFontTextView tvConnectedOperatorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedOperatorValue == null) {
        break missingId;
      }

      id = R.id.tvWeThink;
      OoredooRegularFontTextView tvWeThink = ViewBindings.findChildViewById(rootView, id);
      if (tvWeThink == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; any other root type throws ClassCastException
      // even when all six children were found.
      return new PassportPopupBinding((RelativeLayout) rootView, closeIV, countryNameTV, llParent,
          shadowItemContainer, tvConnectedOperatorValue, tvWeThink);
    }
    // For example, if closeIV is found but countryNameTV is not, id is R.id.countryNameTV, and the
    // exception message ends with <package>:id/countryNameTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
