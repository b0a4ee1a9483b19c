/*
 * Binds the main_promotions_header layout, a relative-layout root that contains a page indicator
 * and a custom view pager. The root also serves as rlViewPagerContainer, so bind looks up only the
 * two children by id and throws if either is missing. Both inflate methods end in bind.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.viewpagerindicator.CirclePageIndicator;

import qa.ooredoo.android.Customs.OoredooViewPagerPromotion;
import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class MainPromotionsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind stores the cast root in this field as well, so changes made
   * through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout rlViewPagerContainer;

  @NonNull
  public final CirclePageIndicator titles;

  @NonNull
  public final OoredooViewPagerPromotion vpPromotions;

  private MainPromotionsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlViewPagerContainer, @NonNull CirclePageIndicator titles,
      @NonNull OoredooViewPagerPromotion vpPromotions) {
    this.rootView = rootView;
    this.rlViewPagerContainer = rlViewPagerContainer;
    this.titles = titles;
    this.vpPromotions = vpPromotions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPromotionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static MainPromotionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_promotions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPromotionsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup or null check; a root that is not
      // a RelativeLayout fails here with a ClassCastException before any child is looked up.
      RelativeLayout rlViewPagerContainer = (RelativeLayout) rootView;

      id = R.id.titles;
      CirclePageIndicator titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.vpPromotions;
      OoredooViewPagerPromotion vpPromotions = ViewBindings.findChildViewById(rootView, id);
      if (vpPromotions == null) {
        break missingId;
      }

      return new MainPromotionsHeaderBinding((RelativeLayout) rootView, rlViewPagerContainer,
          titles, vpPromotions);
    }
    // id still holds the failed lookup: R.id.titles if the indicator is missing, otherwise
    // R.id.vpPromotions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
