/*
 * Binds the promotion category list item layout, whose root is a custom relative layout holding a
 * check box and a title text view. inflate creates the view tree and passes it to bind, which
 * looks the two children up in order, stops at the first absent one and throws with that id's
 * resource name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class PromotionCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final OoredooRelativeLayout rootView;

  @NonNull
  public final CheckBox categoryCB;

  @NonNull
  public final OoredooTextView categoryTitleTV;

  /**
   * This is the same object as the root, not a separate child: bind assigns the cast root to it,
   * so this field and getRoot return one view.
   */
  @NonNull
  public final OoredooRelativeLayout promotionLL;

  private PromotionCategoryListItemBinding(@NonNull OoredooRelativeLayout rootView,
      @NonNull CheckBox categoryCB, @NonNull OoredooTextView categoryTitleTV,
      @NonNull OoredooRelativeLayout promotionLL) {
    this.rootView = rootView;
    this.categoryCB = categoryCB;
    this.categoryTitleTV = categoryTitleTV;
    this.promotionLL = promotionLL;
  }

  @Override
  @NonNull
  public OoredooRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never added to parent here. When attachToParent is true the next step adds it,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.promotion_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionCategoryListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both children are absent only the check box id
      // ends up in the message.
      id = R.id.categoryCB;
      CheckBox categoryCB = ViewBindings.findChildViewById(rootView, id);
      if (categoryCB == null) {
        break missingId;
      }

      id = R.id.categoryTitleTV;
      OoredooTextView categoryTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTV == null) {
        break missingId;
      }

      // There is no lookup for this field. A root of any other type fails this cast with
      // ClassCastException before the holder is built.
      OoredooRelativeLayout promotionLL = (OoredooRelativeLayout) rootView;

      return new PromotionCategoryListItemBinding((OoredooRelativeLayout) rootView, categoryCB,
          categoryTitleTV, promotionLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
