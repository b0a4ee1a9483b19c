/*
 * Binds a rectangular filter option row: a card ConstraintLayout and an option-name text view,
 * with the root ConstraintLayout also exposed as filterOptionsLayout. inflate inflates detached,
 * optionally attaches to parent, then calls bind. bind looks up filterCard, then filterOptionName,
 * and throws NullPointerException naming the first one absent. The alias is taken last and cannot
 * fail.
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

public final class EshopFilterRectangleOptionsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID, so unlike filterOptionsLayout it is a child view distinct from the root.
   */
  @NonNull
  public final ConstraintLayout filterCard;

  @NonNull
  public final AppCompatTextView filterOptionName;

  /**
   * Alias of rootView.
   */
  @NonNull
  public final ConstraintLayout filterOptionsLayout;

  private EshopFilterRectangleOptionsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterCard, @NonNull AppCompatTextView filterOptionName,
      @NonNull ConstraintLayout filterOptionsLayout) {
    this.rootView = rootView;
    this.filterCard = filterCard;
    this.filterOptionName = filterOptionName;
    this.filterOptionsLayout = filterOptionsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopFilterRectangleOptionsListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopFilterRectangleOptionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eshop_filter_rectangle_options_list_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopFilterRectangleOptionsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterCard;
      // Checked first; if both views are absent, the error names filterCard.
      ConstraintLayout filterCard = ViewBindings.findChildViewById(rootView, id);
      if (filterCard == null) {
        break missingId;
      }

      id = R.id.filterOptionName;
      AppCompatTextView filterOptionName = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionName == null) {
        break missingId;
      }

      // Cast from the root after both lookups, so it never changes which ID the error reports.
      ConstraintLayout filterOptionsLayout = (ConstraintLayout) rootView;

      return new EshopFilterRectangleOptionsListItemBinding((ConstraintLayout) rootView, filterCard,
          filterOptionName, filterOptionsLayout);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
