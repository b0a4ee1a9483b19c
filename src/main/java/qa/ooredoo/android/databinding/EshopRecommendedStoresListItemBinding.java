/*
 * Holds typed references to one row of the eshop_recommended_stores_list_item layout: the
 * storeName, storeDistance and timeOfWorkTxt text views and the unVerifiedImg image. bind uses the
 * ConstraintLayout root as recommendedStoreLayout and finds the other four by ID in a fixed order,
 * giving up at the first one that is absent. Callers reach bind through inflate, or call it
 * directly on a row view they already hold.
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

public final class EshopRecommendedStoresListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout recommendedStoreLayout;

  @NonNull
  public final AppCompatTextView storeDistance;

  @NonNull
  public final AppCompatTextView storeName;

  @NonNull
  public final AppCompatTextView timeOfWorkTxt;

  @NonNull
  public final AppCompatImageView unVerifiedImg;

  /**
   * rootView and recommendedStoreLayout both receive the same root from bind, so a change made
   * through either field shows on the other.
   */
  private EshopRecommendedStoresListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout recommendedStoreLayout,
      @NonNull AppCompatTextView storeDistance, @NonNull AppCompatTextView storeName,
      @NonNull AppCompatTextView timeOfWorkTxt, @NonNull AppCompatImageView unVerifiedImg) {
    this.rootView = rootView;
    this.recommendedStoreLayout = recommendedStoreLayout;
    this.storeDistance = storeDistance;
    this.storeName = storeName;
    this.timeOfWorkTxt = timeOfWorkTxt;
    this.unVerifiedImg = unVerifiedImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopRecommendedStoresListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopRecommendedStoresListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row's own root, which bind needs. Attaching is done
    // separately below, so bind sees that root in both cases.
    View root = inflater.inflate(R.layout.eshop_recommended_stores_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopRecommendedStoresListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      ConstraintLayout recommendedStoreLayout = (ConstraintLayout) rootView;

      id = R.id.storeDistance;
      // A view that has this ID but another class fails the assignment with ClassCastException
      // instead of taking the missing-view path.
      AppCompatTextView storeDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.storeName;
      AppCompatTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.timeOfWorkTxt;
      AppCompatTextView timeOfWorkTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeOfWorkTxt == null) {
        break missingId;
      }

      id = R.id.unVerifiedImg;
      AppCompatImageView unVerifiedImg = ViewBindings.findChildViewById(rootView, id);
      if (unVerifiedImg == null) {
        break missingId;
      }

      return new EshopRecommendedStoresListItemBinding((ConstraintLayout) rootView,
          recommendedStoreLayout, storeDistance, storeName, timeOfWorkTxt, unVerifiedImg);
    }
    // If timeOfWorkTxt is absent, id was last set to R.id.timeOfWorkTxt, so the message ends in a
    // name like package:id/timeOfWorkTxt and unVerifiedImg is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
