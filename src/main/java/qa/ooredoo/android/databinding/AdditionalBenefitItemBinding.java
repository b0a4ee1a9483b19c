/*
 * Wraps the additional_benefit_item layout, a LinearLayout root holding an image and two text
 * views. inflate builds the tree and passes the root to bind, which finds benefitImg, title and
 * value by id in that order. The first one absent ends the search and is reported by name in a
 * NullPointerException; otherwise the private constructor stores all four views.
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
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class AdditionalBenefitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView benefitImg;

  @NonNull
  public final OoredooBoldFontTextView title;

  @NonNull
  public final OoredooRegularFontTextView value;

  private AdditionalBenefitItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView benefitImg, @NonNull OoredooBoldFontTextView title,
      @NonNull OoredooRegularFontTextView value) {
    this.rootView = rootView;
    this.benefitImg = benefitImg;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; it only decides whether addView runs below. A
    // parent therefore still shapes the root's layout params even when the view is not attached.
    View root = inflater.inflate(R.layout.additional_benefit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalBenefitItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for all three failed lookups: a break skips the
    // return and reaches the throw with id naming the missing view.
    missingId: {
      id = R.id.benefitImg;
      AppCompatImageView benefitImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (benefitImg == null) {
        break missingId;
      }

      id = R.id.title;
      OoredooBoldFontTextView title = (OoredooBoldFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      OoredooRegularFontTextView value = (OoredooRegularFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AdditionalBenefitItemBinding((LinearLayout) rootView, benefitImg, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
