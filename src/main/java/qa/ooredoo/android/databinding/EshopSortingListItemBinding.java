/*
 * Binds the eshop_sorting_list_item layout: a ConstraintLayout root with a name text and a nested
 * RecyclerView of options. bind finds the two children by id and reuses the root as sortingLayout,
 * so sortingLayout and getRoot refer to the same view. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopSortingListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView sortName;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout sortingLayout;

  @NonNull
  public final RecyclerView sortingOptionsRV;

  private EshopSortingListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView sortName, @NonNull ConstraintLayout sortingLayout,
      @NonNull RecyclerView sortingOptionsRV) {
    this.rootView = rootView;
    this.sortName = sortName;
    this.sortingLayout = sortingLayout;
    this.sortingOptionsRV = sortingOptionsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopSortingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopSortingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.eshop_sorting_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast sits between the two lookups, so a root that is not a ConstraintLayout but has
   * sortName throws ClassCastException before sortingOptionsRV is checked.
   */
  @NonNull
  public static EshopSortingListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.sortName;
      AppCompatTextView sortName = ViewBindings.findChildViewById(rootView, id);
      if (sortName == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches inside rootView,
      // not rootView itself.
      ConstraintLayout sortingLayout = (ConstraintLayout) rootView;

      id = R.id.sortingOptionsRV;
      RecyclerView sortingOptionsRV = ViewBindings.findChildViewById(rootView, id);
      if (sortingOptionsRV == null) {
        break missingId;
      }

      return new EshopSortingListItemBinding((ConstraintLayout) rootView, sortName, sortingLayout,
          sortingOptionsRV);
    }
    // Only sortName or sortingOptionsRV can be named here, since the cast does not change id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
