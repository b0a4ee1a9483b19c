/*
 * Binds the item_feature_banner layout to typed fields: its ConstraintLayout root, two image views
 * and four text views. One of the text views is a plain TextView and the other three are custom
 * font types. inflate builds the view tree and delegates to bind. bind resolves each child by id
 * in field order and returns a complete instance, or throws a NullPointerException that names the
 * first id it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ItemFeatureBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFeatureBg;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final OoredooRegularFontTextView tvBannerTitle;

  /**
   * Declared as plain TextView, unlike the three custom-typed text fields beside it, so the lookup
   * for it only needs a TextView.
   */
  @NonNull
  public final TextView tvNojoomPointsTitle;

  @NonNull
  public final OoredooHeavyFontTextView tvPoints;

  @NonNull
  public final OoredooRegularFontTextView validityDate;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ItemFeatureBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFeatureBg, @NonNull ImageView ivGift,
      @NonNull OoredooRegularFontTextView tvBannerTitle, @NonNull TextView tvNojoomPointsTitle,
      @NonNull OoredooHeavyFontTextView tvPoints, @NonNull OoredooRegularFontTextView validityDate) {
    this.rootView = rootView;
    this.ivFeatureBg = ivFeatureBg;
    this.ivGift = ivGift;
    this.tvBannerTitle = tvBannerTitle;
    this.tvNojoomPointsTitle = tvNojoomPointsTitle;
    this.tvPoints = tvPoints;
    this.validityDate = validityDate;
  }

  /**
   * The root is returned with its concrete ConstraintLayout type, which narrows the View type the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent is supplied, so the result is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only for layout params here; attaching happens below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feature_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every lookup writes id first, so the label break carries the failing id out of the block.
      // For example, if only tvPoints is missing, the first three lookups succeed and id is
      // R.id.tvPoints at the break.
      id = R.id.ivFeatureBg;
      ImageView ivFeatureBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureBg == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      OoredooRegularFontTextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvNojoomPointsTitle;
      TextView tvNojoomPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNojoomPointsTitle == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      OoredooHeavyFontTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.validityDate;
      OoredooRegularFontTextView validityDate = ViewBindings.findChildViewById(rootView, id);
      if (validityDate == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only on this success path, after all six
      // children are found.
      return new ItemFeatureBannerBinding((ConstraintLayout) rootView, ivFeatureBg, ivGift,
          tvBannerTitle, tvNojoomPointsTitle, tvPoints, validityDate);
    }
    // The id is turned into a resource name so the exception text identifies the view; the
    // exception ends bind without a return value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
