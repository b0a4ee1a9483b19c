/*
 * Binds the 5G promotion card layout to typed fields: a logo image, an arrow image, a discount
 * description and a learn-more text. Inflate builds the tree from R.layout.fiveg_common_layout and
 * passes the root to bind. Bind finds the four children by ID in order, then casts the root to
 * CardView. Only a layout containing all four children yields a binding; otherwise an exception
 * names the first missing ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FivegCommonLayoutBinding implements ViewBinding {
  /**
   * The card root, cast in bind and returned by getRoot; no public field exposes it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivFiveGLogo;

  @NonNull
  public final AppCompatImageView rightArrowImg;

  @NonNull
  public final OoredooRegularFontTextView tvDiscountDescription;

  @NonNull
  public final OoredooBoldFontTextView tvLearnMore;

  private FivegCommonLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivFiveGLogo, @NonNull AppCompatImageView rightArrowImg,
      @NonNull OoredooRegularFontTextView tvDiscountDescription,
      @NonNull OoredooBoldFontTextView tvLearnMore) {
    this.rootView = rootView;
    this.ivFiveGLogo = ivFiveGLogo;
    this.rightArrowImg = rightArrowImg;
    this.tvDiscountDescription = tvDiscountDescription;
    this.tvLearnMore = tvLearnMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FivegCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FivegCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the card itself rather than the parent. The parent's
    // layout params still apply, and attaching is done separately with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fiveg_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FivegCommonLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the failure path after the block can report it without a
    // flag per view.
    int id;
    missingId: {
      id = R.id.ivFiveGLogo;
      AppCompatImageView ivFiveGLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFiveGLogo == null) {
        break missingId;
      }

      // Both image views must be present; a card without the arrow fails here even if the logo was
      // found.
      id = R.id.right_arrow_img;
      AppCompatImageView rightArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImg == null) {
        break missingId;
      }

      id = R.id.tvDiscountDescription;
      OoredooRegularFontTextView tvDiscountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDescription == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      OoredooBoldFontTextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      // Every argument is non-null at this point, which matches the NonNull annotations on the
      // constructor and fields.
      return new FivegCommonLayoutBinding((CardView) rootView, ivFiveGLogo, rightArrowImg,
          tvDiscountDescription, tvLearnMore);
    }
    // Example: when only tvLearnMore is absent, id equals R.id.tvLearnMore and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
