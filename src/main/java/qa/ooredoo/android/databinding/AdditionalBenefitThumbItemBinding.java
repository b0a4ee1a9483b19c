/*
 * Wraps the additional_benefit_thumb_item layout, whose LinearLayout root must contain one view,
 * benefitImg. inflate builds the tree and delegates to bind. bind returns a binding holding the
 * root and that image, or throws NullPointerException naming benefitImg when it is absent.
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

public final class AdditionalBenefitThumbItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView benefitImg;

  private AdditionalBenefitThumbItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView benefitImg) {
    this.rootView = rootView;
    this.benefitImg = benefitImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalBenefitThumbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalBenefitThumbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater only uses parent for layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.additional_benefit_thumb_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalBenefitThumbItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.benefitImg;
      AppCompatImageView benefitImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (benefitImg == null) {
        break missingId;
      }

      // Reached only when benefitImg was found; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AdditionalBenefitThumbItemBinding((LinearLayout) rootView, benefitImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
