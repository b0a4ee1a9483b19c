/*
 * Binds the promotion layout: a ConstraintLayout root with a curved call-to-action button, a home
 * image, and title and subtitle texts. Both inflate overloads end in bind, which resolves the four
 * ids in order and builds the holder only when every one resolves; otherwise it throws naming the
 * first id that did not.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyButtonCurved;

public final class PromotionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as the custom curved button, so callers reach that type's methods directly.
   * bind enforces this type through the implicit cast on the generic lookup.
   */
  @NonNull
  public final OoredooHeavyButtonCurved btnCTA;

  @NonNull
  public final AppCompatImageView ivPromotionHomeImage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private PromotionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull OoredooHeavyButtonCurved btnCTA,
      @NonNull AppCompatImageView ivPromotionHomeImage, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCTA = btnCTA;
    this.ivPromotionHomeImage = ivPromotionHomeImage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. With attachToParent true the root is added by hand, so a
    // null parent then throws at addView.
    View root = inflater.inflate(R.layout.promotion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.btnCTA;
      OoredooHeavyButtonCurved btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }

      id = R.id.ivPromotionHomeImage;
      AppCompatImageView ivPromotionHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionHomeImage == null) {
        break missingId;
      }

      // tvSubtitle is checked before tvTitle, so if both are absent the message names the subtitle
      // id.
      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new PromotionLayoutBinding((ConstraintLayout) rootView, btnCTA, ivPromotionHomeImage,
          tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
