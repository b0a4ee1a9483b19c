/*
 * Binds a ConstraintLayout-rooted layout with two AppCompatImageViews and an AppCompatTextView.
 * The root also serves as the category field. inflate builds the tree and hands the root to bind,
 * which takes the root by cast and looks up the three children in order. The private constructor
 * then stores everything in final fields.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class CategoriesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout category;

  @NonNull
  public final AppCompatImageView categoryBg;

  @NonNull
  public final AppCompatImageView categoryImg;

  @NonNull
  public final AppCompatTextView categoryName;

  private CategoriesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout category, @NonNull AppCompatImageView categoryBg,
      @NonNull AppCompatImageView categoryImg, @NonNull AppCompatTextView categoryName) {
    this.rootView = rootView;
    this.category = category;
    this.categoryBg = categoryBg;
    this.categoryImg = categoryImg;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root use parent for its layout params while
    // staying detached; addView then runs only when attachToParent is true, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.categories_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is named in the exception.
    int id;
    missingId: {
      // Uses the root directly because findChildViewById checks only descendants; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout category = (ConstraintLayout) rootView;

      id = R.id.categoryBg;
      AppCompatImageView categoryBg = ViewBindings.findChildViewById(rootView, id);
      if (categoryBg == null) {
        break missingId;
      }

      id = R.id.categoryImg;
      AppCompatImageView categoryImg = ViewBindings.findChildViewById(rootView, id);
      if (categoryImg == null) {
        break missingId;
      }

      id = R.id.categoryName;
      AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The root is passed both as rootView and as category.
      return new CategoriesListItemBinding((ConstraintLayout) rootView, category, categoryBg,
          categoryImg, categoryName);
    }
    // If categoryBg is found but categoryImg is not, id holds R.id.categoryImg and the message
    // names it; categoryName is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
