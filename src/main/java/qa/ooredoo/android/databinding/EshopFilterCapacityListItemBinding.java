/*
 * Binds a capacity row of a filter list: a value text view plus the root ConstraintLayout, which
 * is exposed both through getRoot and as filterCapacityLayout. inflate inflates detached, attaches
 * to parent when asked, then calls bind. bind looks up the single child by ID and throws
 * NullPointerException carrying the resource name when it is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopFilterCapacityListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView filterAndSortingCapacityValue;

  /**
   * The same object as rootView; bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout filterCapacityLayout;

  private EshopFilterCapacityListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView filterAndSortingCapacityValue,
      @NonNull ConstraintLayout filterCapacityLayout) {
    this.rootView = rootView;
    this.filterAndSortingCapacityValue = filterAndSortingCapacityValue;
    this.filterCapacityLayout = filterCapacityLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopFilterCapacityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopFilterCapacityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eshop_filter_capacity_list_item, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopFilterCapacityListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only ID lookup in this binding, so it is the only ID that can ever appear in the error
      // message.
      id = R.id.filterAndSortingCapacityValue;
      AppCompatTextView filterAndSortingCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (filterAndSortingCapacityValue == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it cannot reach the missing-ID path,
      // and this field and getRoot return the same view.
      ConstraintLayout filterCapacityLayout = (ConstraintLayout) rootView;

      return new EshopFilterCapacityListItemBinding((ConstraintLayout) rootView,
          filterAndSortingCapacityValue, filterCapacityLayout);
    }
    // Reached only when filterAndSortingCapacityValue was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
