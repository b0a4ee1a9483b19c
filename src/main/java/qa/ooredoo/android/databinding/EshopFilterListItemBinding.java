/*
 * Binds one filter section: a name text view, a RecyclerView of options and a price RangeSlider,
 * with the root ConstraintLayout also exposed as filterLayout. inflate inflates detached, attaches
 * when asked, then calls bind. bind casts the root first, then looks up the three children in
 * order and throws NullPointerException naming the first one absent. All four views are required,
 * so a row layout that leaves out the slider or the list cannot be bound.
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

import com.google.android.material.slider.RangeSlider;

import qa.ooredoo.android.R;

public final class EshopFilterListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView, set by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final AppCompatTextView filterName;

  @NonNull
  public final RecyclerView filtersOptionsRV;

  @NonNull
  public final RangeSlider priceRangeSlider;

  private EshopFilterListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterLayout, @NonNull AppCompatTextView filterName,
      @NonNull RecyclerView filtersOptionsRV, @NonNull RangeSlider priceRangeSlider) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.filterName = filterName;
    this.filtersOptionsRV = filtersOptionsRV;
    this.priceRangeSlider = priceRangeSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eshop_filter_list_item, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopFilterListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before id is assigned. This is fine because no break comes before the
      // first id assignment, so the error path always has the failing ID.
      ConstraintLayout filterLayout = (ConstraintLayout) rootView;

      id = R.id.filterName;
      AppCompatTextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // If both the RecyclerView and the slider are absent, only filtersOptionsRV is reported.
      id = R.id.filtersOptionsRV;
      RecyclerView filtersOptionsRV = ViewBindings.findChildViewById(rootView, id);
      if (filtersOptionsRV == null) {
        break missingId;
      }

      id = R.id.priceRangeSlider;
      RangeSlider priceRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSlider == null) {
        break missingId;
      }

      return new EshopFilterListItemBinding((ConstraintLayout) rootView, filterLayout, filterName,
          filtersOptionsRV, priceRangeSlider);
    }
    // Turns the ID of the first absent view into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
