/*
 * Binds a round option row for filters: an inner option layout and a value text view, with the
 * root ConstraintLayout exposed both through getRoot and as filterCapacityLayout. inflate inflates
 * detached, attaches to parent when asked, and passes the root to bind. bind checks
 * capacityOptionLayout first, then filterCapacityValue, and throws NullPointerException naming
 * whichever is absent first.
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

public final class EshopFilterCircleOptionsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout capacityOptionLayout;

  /**
   * Alias of rootView: two fields refer to one view.
   */
  @NonNull
  public final ConstraintLayout filterCapacityLayout;

  @NonNull
  public final AppCompatTextView filterCapacityValue;

  private EshopFilterCircleOptionsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout capacityOptionLayout,
      @NonNull ConstraintLayout filterCapacityLayout,
      @NonNull AppCompatTextView filterCapacityValue) {
    this.rootView = rootView;
    this.capacityOptionLayout = capacityOptionLayout;
    this.filterCapacityLayout = filterCapacityLayout;
    this.filterCapacityValue = filterCapacityValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopFilterCircleOptionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopFilterCircleOptionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eshop_filter_circle_options_list_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopFilterCircleOptionsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.capacityOptionLayout;
      ConstraintLayout capacityOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (capacityOptionLayout == null) {
        break missingId;
      }

      // Cast from the root with no lookup. At this point id still holds R.id.capacityOptionLayout,
      // which does no harm because the next lookup overwrites id before any further break.
      ConstraintLayout filterCapacityLayout = (ConstraintLayout) rootView;

      id = R.id.filterCapacityValue;
      AppCompatTextView filterCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (filterCapacityValue == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts throw ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new EshopFilterCircleOptionsListItemBinding((ConstraintLayout) rootView,
          capacityOptionLayout, filterCapacityLayout, filterCapacityValue);
    }
    // id always names the lookup that failed, because each break follows its own id assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
