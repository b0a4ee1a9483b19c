/*
 * Binds item_category_not_selected, whose ConstraintLayout root carries emptyView and the
 * tvCategoryName text view. itemCategory is not searched for: bind reuses the root itself, so
 * itemCategory and getRoot() return the same object. bind finds the two children by ID in order
 * and throws, naming the first absent one, before any instance exists.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ItemCategoryNotSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ConstraintLayout itemCategory;

  @NonNull
  public final OoredooRegularFontTextView tvCategoryName;

  private ItemCategoryNotSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View emptyView, @NonNull ConstraintLayout itemCategory,
      @NonNull OoredooRegularFontTextView tvCategoryName) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.itemCategory = itemCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryNotSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryNotSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_not_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryNotSelectedBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyView;
      // emptyView is kept as a plain View, so a view of any type with this ID is accepted.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root is used as itemCategory without a lookup, since findChildViewById searches only
      // below the root. id keeps R.id.emptyView until the next step.
      ConstraintLayout itemCategory = (ConstraintLayout) rootView;

      id = R.id.tvCategoryName;
      OoredooRegularFontTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as itemCategory.
      return new ItemCategoryNotSelectedBinding((ConstraintLayout) rootView, emptyView,
          itemCategory, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
