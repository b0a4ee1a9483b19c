/*
 * Gives typed access to the two text views of the home_menu_view_promotions layout and to its
 * root, by inflating the layout or binding an existing root. bind checks tvPromotionValue, then
 * tvTitle, by id and throws a NullPointerException naming the first one missing. The root is
 * reused as rlCardContainer.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class HomeMenuViewPromotionsBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  @NonNull
  public final OoredooTextView tvPromotionValue;

  @NonNull
  public final OoredooTextView tvTitle;

  private HomeMenuViewPromotionsBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull SquareRelativeLayout rlCardContainer, @NonNull OoredooTextView tvPromotionValue,
      @NonNull OoredooTextView tvTitle) {
    this.rootView = rootView;
    this.rlCardContainer = rlCardContainer;
    this.tvPromotionValue = tvPromotionValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuViewPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuViewPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only shapes the layout
    // parameters. The manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_menu_view_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuViewPromotionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root of the wrong type throws a ClassCastException before
      // any child lookup runs.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      id = R.id.tvPromotionValue;
      OoredooTextView tvPromotionValue = (OoredooTextView) ViewBindings.findChildViewById(rootView, R.id.tvPromotionValue);
      if (tvPromotionValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooTextView tvTitle = (OoredooTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeMenuViewPromotionsBinding((SquareRelativeLayout) rootView, rlCardContainer,
          tvPromotionValue, tvTitle);
    }
    // For a missing tvTitle, the message ends with qa.ooredoo.android:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
