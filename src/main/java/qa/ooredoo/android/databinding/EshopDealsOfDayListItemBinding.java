/*
 * Wraps a small inflated layout, keeping its root plus one card view and one image view as typed
 * fields. inflate creates the hierarchy and passes it to bind, or a caller hands an existing root
 * to bind. bind looks up the two children and otherwise throws with the missing ID's name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopDealsOfDayListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dealsCart;

  /**
   * Holds the root view itself, not a separate child, and refers to the same object as getRoot.
   */
  @NonNull
  public final ConstraintLayout dealsLayout;

  @NonNull
  public final AppCompatImageView dealsOfDayImg;

  private EshopDealsOfDayListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dealsCart, @NonNull ConstraintLayout dealsLayout,
      @NonNull AppCompatImageView dealsOfDayImg) {
    this.rootView = rootView;
    this.dealsCart = dealsCart;
    this.dealsLayout = dealsLayout;
    this.dealsOfDayImg = dealsOfDayImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopDealsOfDayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the layout params; the view is attached by hand afterwards so that bind
   * receives the new root. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static EshopDealsOfDayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eshop_deals_of_day_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopDealsOfDayListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // On a failed lookup the break jumps past the return to the throw, with id set to the ID that
    // was searched for last.
    missingId: {
      id = R.id.dealsCart;
      CardView dealsCart = ViewBindings.findChildViewById(rootView, id);
      if (dealsCart == null) {
        break missingId;
      }

      // The root is reused here with no lookup, and id keeps its previous value.
      ConstraintLayout dealsLayout = (ConstraintLayout) rootView;

      id = R.id.dealsOfDayImg;
      AppCompatImageView dealsOfDayImg = ViewBindings.findChildViewById(rootView, id);
      if (dealsOfDayImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EshopDealsOfDayListItemBinding((ConstraintLayout) rootView, dealsCart, dealsLayout,
          dealsOfDayImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
