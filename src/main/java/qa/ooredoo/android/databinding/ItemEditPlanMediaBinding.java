/*
 * Wraps an inflated item_edit_plan_media layout with references to two ImageViews and two
 * TextViews under a ConstraintLayout root. inflate builds the view and delegates to bind, which
 * resolves the four children in a fixed order. bind keeps the current id so a failure names the
 * view that was missing, and only then runs the private constructor.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * ViewBinding for {@code item_edit_plan_media.xml} layout
 */
public final class ItemEditPlanMediaBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, and its type matches the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor and never null, because bind throws before construction if a
   * lookup fails.
   */
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvPackPrice;

  @NonNull
  public final TextView tvPackTitle;

  private ItemEditPlanMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgSelected, @NonNull TextView tvPackPrice,
      @NonNull TextView tvPackTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgSelected = imgSelected;
    this.tvPackPrice = tvPackPrice;
    this.tvPackTitle = tvPackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPlanMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPlanMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the next step; parent still supplies layout params and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_plan_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPlanMediaBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips construction and falls through to the error path with id
    // still set.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tvPackPrice;
      TextView tvPackPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackPrice == null) {
        break missingId;
      }

      id = R.id.tvPackTitle;
      TextView tvPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackTitle == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found.
      return new ItemEditPlanMediaBinding((ConstraintLayout) rootView, imgIcon, imgSelected,
          tvPackPrice, tvPackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
