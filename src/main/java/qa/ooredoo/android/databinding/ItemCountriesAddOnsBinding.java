/*
 * Keeps typed references to the root and five children of an inflated item_countries_add_ons
 * layout: three ImageViews and two TextViews. The inflate overloads build the view and delegate to
 * bind. bind looks up each child by id in a fixed order and constructs the instance only when all
 * are found. Otherwise it throws, naming the first missing id.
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
 * ViewBinding for {@code item_countries_add_ons.xml} layout
 */
public final class ItemCountriesAddOnsBinding implements ViewBinding {
  /**
   * Private and typed ConstraintLayout because bind casts the root to that class; callers get it
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public view fields are final and non-null, since bind throws before construction if any of
   * them is missing.
   */
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tPackPrice;

  @NonNull
  public final TextView tvPackTitle;

  private ItemCountriesAddOnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull ImageView imgInfo, @NonNull ImageView imgSelected,
      @NonNull TextView tPackPrice, @NonNull TextView tvPackTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgInfo = imgInfo;
    this.imgSelected = imgSelected;
    this.tPackPrice = tPackPrice;
    this.tvPackTitle = tvPackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountriesAddOnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountriesAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params;
    // addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_countries_add_ons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountriesAddOnsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tPackPrice;
      TextView tPackPrice = ViewBindings.findChildViewById(rootView, id);
      if (tPackPrice == null) {
        break missingId;
      }

      id = R.id.tvPackTitle;
      TextView tvPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackTitle == null) {
        break missingId;
      }

      // The root is cast last, after all five lookups succeed; a root of another class throws
      // ClassCastException here.
      return new ItemCountriesAddOnsBinding((ConstraintLayout) rootView, imgIcon, imgInfo,
          imgSelected, tPackPrice, tvPackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
