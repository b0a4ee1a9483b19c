/*
 * Binds the promotion details list item layout: a LinearLayout root holding a card container, a
 * call-to-action button, a description text, an image and a title text. inflate creates the tree
 * and passes it to bind, which checks the five ids one after another and stops at the first one
 * with no matching view. A successful bind returns a holder whose public fields all refer to
 * found, non-null views; a failed one throws NullPointerException naming that id. Callers keep the
 * holder so they can reach the views without repeated id lookups.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class PromotionDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView llContainer;

  @NonNull
  public final OoredooButton promotionDetailsCallToActiomBtn;

  @NonNull
  public final OoredooTextView promotionDetailsDescriptionTV;

  @NonNull
  public final AppCompatImageView promotionDetailsIV;

  @NonNull
  public final OoredooTextView promotionDetailsTitleTV;

  private PromotionDetailsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView llContainer, @NonNull OoredooButton promotionDetailsCallToActiomBtn,
      @NonNull OoredooTextView promotionDetailsDescriptionTV,
      @NonNull AppCompatImageView promotionDetailsIV,
      @NonNull OoredooTextView promotionDetailsTitleTV) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.promotionDetailsCallToActiomBtn = promotionDetailsCallToActiomBtn;
    this.promotionDetailsDescriptionTV = promotionDetailsDescriptionTV;
    this.promotionDetailsIV = promotionDetailsIV;
    this.promotionDetailsTitleTV = promotionDetailsTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDetailsListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The ids are checked in this order: llContainer, button, description, image, title. If,
      // say, both the image and title ids are missing, id still holds the image id when the block
      // is left, so only that one is reported.
      id = R.id.llContainer;
      CardView llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.promotionDetailsCallToActiomBtn;
      // findChildViewById is generic, so assigning its result to this custom button variable
      // inserts a runtime cast. A view with this id but of another type throws ClassCastException
      // here instead of returning null.
      OoredooButton promotionDetailsCallToActiomBtn = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailsCallToActiomBtn == null) {
        break missingId;
      }

      id = R.id.promotionDetailsDescriptionTV;
      OoredooTextView promotionDetailsDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailsDescriptionTV == null) {
        break missingId;
      }

      id = R.id.promotionDetailsIV;
      AppCompatImageView promotionDetailsIV = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailsIV == null) {
        break missingId;
      }

      id = R.id.promotionDetailsTitleTV;
      OoredooTextView promotionDetailsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailsTitleTV == null) {
        break missingId;
      }

      return new PromotionDetailsListItemBinding((LinearLayout) rootView, llContainer,
          promotionDetailsCallToActiomBtn, promotionDetailsDescriptionTV, promotionDetailsIV,
          promotionDetailsTitleTV);
    }
    // getResourceName yields the full package-qualified name of the id, which is appended to the
    // fixed message before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
