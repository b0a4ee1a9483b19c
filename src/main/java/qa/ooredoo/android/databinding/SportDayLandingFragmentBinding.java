/*
 * Binds the sport_day_landing_fragment layout, whose root is a NestedScrollView, to six typed
 * child fields. Either inflate overload ends in bind, which resolves the children in a fixed order
 * and constructs the binding only once all six are found. A missing child stops the lookups and is
 * reported by resource name in a NullPointerException. A child of an unexpected class fails its
 * assignment with a ClassCastException instead.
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class SportDayLandingFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivNotAtMia;

  /**
   * Typed as LinearLayout; the lookup in bind assigns it as such, so the layout must declare a
   * LinearLayout under the ID ivScan.
   */
  @NonNull
  public final LinearLayout ivScan;

  @NonNull
  public final AppCompatImageView ivSportLogo;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooRegularFontTextView tvDescription1;

  @NonNull
  public final OoredooHeavyFontTextView tvTitle;

  private SportDayLandingFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivNotAtMia, @NonNull LinearLayout ivScan,
      @NonNull AppCompatImageView ivSportLogo, @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooRegularFontTextView tvDescription1,
      @NonNull OoredooHeavyFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivNotAtMia = ivNotAtMia;
    this.ivScan = ivScan;
    this.ivSportLogo = ivSportLogo;
    this.tvDescription = tvDescription;
    this.tvDescription1 = tvDescription1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportDayLandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDayLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's own NestedScrollView root, which bind
    // expects; parent, if given, only supplies layout params until the attach below.
    View root = inflater.inflate(R.layout.sport_day_landing_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDayLandingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Breaking out skips the return and lands on the error path with id set to the lookup that
    // failed; if several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.ivNotAtMia;
      AppCompatImageView ivNotAtMia = ViewBindings.findChildViewById(rootView, id);
      if (ivNotAtMia == null) {
        break missingId;
      }

      id = R.id.ivScan;
      LinearLayout ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivSportLogo;
      AppCompatImageView ivSportLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSportLogo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      OoredooRegularFontTextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooHeavyFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a NestedScrollView; otherwise this
      // throws ClassCastException.
      return new SportDayLandingFragmentBinding((NestedScrollView) rootView, ivNotAtMia, ivScan,
          ivSportLogo, tvDescription, tvDescription1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
