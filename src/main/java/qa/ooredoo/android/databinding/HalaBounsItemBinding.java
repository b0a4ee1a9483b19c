/*
 * Binds the hala_bouns_item layout: a square constraint layout root that contains another square
 * constraint layout, an image view and a custom-font text view. bind looks up card_view, ivIcon
 * and tvDataPlan by id, stops at the first one missing and throws with its resource name.
 * rlCardContainer is not looked up, because it is the root itself, so getRoot and rlCardContainer
 * return the same object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooSquareConstraintLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class HalaBounsItemBinding implements ViewBinding {
  @NonNull
  private final OoredooSquareConstraintLayout rootView;

  /**
   * cardView is a child found under the id card_view, and it is a separate view from the root even
   * though both have the same type.
   */
  @NonNull
  public final OoredooSquareConstraintLayout cardView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredooSquareConstraintLayout rlCardContainer;

  @NonNull
  public final OoredooFontTextView tvDataPlan;

  private HalaBounsItemBinding(@NonNull OoredooSquareConstraintLayout rootView,
      @NonNull OoredooSquareConstraintLayout cardView, @NonNull AppCompatImageView ivIcon,
      @NonNull OoredooSquareConstraintLayout rlCardContainer,
      @NonNull OoredooFontTextView tvDataPlan) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.rlCardContainer = rlCardContainer;
    this.tvDataPlan = tvDataPlan;
  }

  @Override
  @NonNull
  public OoredooSquareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalaBounsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaBounsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hala_bouns_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaBounsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.card_view;
      OoredooSquareConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is used as the container with no lookup or null check, because bind already
      // received it. This cast throws ClassCastException for any other root type, before
      // tvDataPlan is searched.
      OoredooSquareConstraintLayout rlCardContainer = (OoredooSquareConstraintLayout) rootView;

      id = R.id.tvDataPlan;
      OoredooFontTextView tvDataPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPlan == null) {
        break missingId;
      }

      return new HalaBounsItemBinding((OoredooSquareConstraintLayout) rootView, cardView, ivIcon,
          rlCardContainer, tvDataPlan);
    }
    // Only the three looked-up ids can reach this line, so rlCardContainer can never be reported
    // as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
