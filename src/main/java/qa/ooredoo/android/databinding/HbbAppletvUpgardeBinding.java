/*
 * Binds a layout with a LinearLayout root. The root holds a continue button, an image view named
 * ivAppleLogo and four text views: a common line, a discount description, a subtitle and a success
 * title. inflate builds the tree and passes it to bind. bind verifies six children by id in a
 * fixed order, stops at the first absent one and throws with its name. A binding is constructed
 * only when all six are present, so its public fields are always non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class HbbAppletvUpgardeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton btnContinue;

  @NonNull
  public final AppCompatImageView ivAppleLogo;

  @NonNull
  public final OoredooRegularFontTextView tvCommon;

  @NonNull
  public final OoredooBoldFontTextView tvDiscountDescription;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final OoredooBoldFontTextView tvSuccessTitle;

  /**
   * Private, and used only by bind after every child view has been located.
   */
  private HbbAppletvUpgardeBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton btnContinue, @NonNull AppCompatImageView ivAppleLogo,
      @NonNull OoredooRegularFontTextView tvCommon,
      @NonNull OoredooBoldFontTextView tvDiscountDescription,
      @NonNull OoredooRegularFontTextView tvSubTitle,
      @NonNull OoredooBoldFontTextView tvSuccessTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivAppleLogo = ivAppleLogo;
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
  public static HbbAppletvUpgardeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbbAppletvUpgardeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout params without receiving the view. Attaching is done
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.hbb_appletv_upgarde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbbAppletvUpgardeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup sequence is btnContinue, ivAppleLogo, tvCommon, tvDiscountDescription,
    // tvSubTitle, tvSuccessTitle. id is overwritten before each search, so on a break it is the id
    // of the view that came back null.
    missingId: {
      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivAppleLogo;
      // Example: if btnContinue is found but ivAppleLogo is not, the remaining four lookups are
      // skipped and the exception names ivAppleLogo, whatever the state of the text views.
      AppCompatImageView ivAppleLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppleLogo == null) {
        break missingId;
      }

      id = R.id.tvCommon;
      OoredooRegularFontTextView tvCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tvDiscountDescription;
      // Each lookup searches only under rootView, so an id name shared with other layouts cannot
      // match a view outside this tree.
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

      // A root that is not a LinearLayout throws ClassCastException here, not the missing-view
      // exception.
      return new HbbAppletvUpgardeBinding((LinearLayout) rootView, btnContinue, ivAppleLogo,
          tvCommon, tvDiscountDescription, tvSubTitle, tvSuccessTitle);
    }
    // Resolves the failing id to its resource name. The NullPointerException then propagates out
    // of bind and any inflate call above it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
