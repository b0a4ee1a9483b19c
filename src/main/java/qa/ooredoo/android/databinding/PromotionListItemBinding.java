/*
 * Binds the promotion list item layout, whose root is a CardView holding an image, a custom linear
 * layout and a title text. bind treats the root itself as the llContainer view, then looks up the
 * three children in order and throws with the resource name of the first id that is missing.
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

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class PromotionListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as the private root; bind fills it from the cast root rather than
   * from a child lookup.
   */
  @NonNull
  public final CardView llContainer;

  @NonNull
  public final AppCompatImageView promotionIV;

  @NonNull
  public final OoredooLinearLayout promotionLL;

  @NonNull
  public final OoredooTextView promotionTitleTV;

  private PromotionListItemBinding(@NonNull CardView rootView, @NonNull CardView llContainer,
      @NonNull AppCompatImageView promotionIV, @NonNull OoredooLinearLayout promotionLL,
      @NonNull OoredooTextView promotionTitleTV) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.promotionIV = promotionIV;
    this.promotionLL = promotionLL;
    this.promotionTitleTV = promotionTitleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionListItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // even when all children are present.
    CardView llContainer = (CardView) rootView;

    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The order is promotionIV, promotionLL, promotionTitleTV. If the image and title are both
      // missing, the message names only the image id.
      id = R.id.promotionIV;
      AppCompatImageView promotionIV = ViewBindings.findChildViewById(rootView, id);
      if (promotionIV == null) {
        break missingId;
      }

      id = R.id.promotionLL;
      OoredooLinearLayout promotionLL = ViewBindings.findChildViewById(rootView, id);
      if (promotionLL == null) {
        break missingId;
      }

      id = R.id.promotionTitleTV;
      OoredooTextView promotionTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitleTV == null) {
        break missingId;
      }

      // rootView is cast a second time here, and it is passed together with llContainer as the
      // same object.
      return new PromotionListItemBinding((CardView) rootView, llContainer, promotionIV,
          promotionLL, promotionTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
