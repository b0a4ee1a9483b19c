/*
 * Binds the item_entertainment_add_ons layout to typed fields: its ConstraintLayout root, a nested
 * ConstraintLayout, two image views and three text views. Either inflate overload builds the view
 * tree and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind looks up each
 * child in a fixed order, then either returns an instance with every field set or throws.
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

public final class ItemEntertainmentAddOnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvPackDesc;

  @NonNull
  public final TextView tvPackPrice;

  @NonNull
  public final TextView tvPackTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned non-null.
   */
  private ItemEntertainmentAddOnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView imgIcon,
      @NonNull ImageView imgSelected, @NonNull TextView tvPackDesc, @NonNull TextView tvPackPrice,
      @NonNull TextView tvPackTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.imgIcon = imgIcon;
    this.imgSelected = imgSelected;
    this.tvPackDesc = tvPackDesc;
    this.tvPackPrice = tvPackPrice;
    this.tvPackTitle = tvPackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntertainmentAddOnsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached, and the inflater has no parent from which to
    // build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntertainmentAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it,
    // while the adding is left to the next step.
    View root = inflater.inflate(R.layout.item_entertainment_add_ons, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntertainmentAddOnsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id of the lookup that
      // failed. For example, with imgIcon and tvPackTitle both absent, the break at imgIcon comes
      // first and the message names only that view.
      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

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

      id = R.id.tvPackDesc;
      TextView tvPackDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPackDesc == null) {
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

      return new ItemEntertainmentAddOnsBinding((ConstraintLayout) rootView, contentContainer,
          imgIcon, imgSelected, tvPackDesc, tvPackPrice, tvPackTitle);
    }
    // getResourceName turns the integer id into its resource name, so the message names the view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
