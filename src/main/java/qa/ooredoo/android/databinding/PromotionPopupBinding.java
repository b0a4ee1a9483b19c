/*
 * Binds the promotion popup layout: a RelativeLayout root with cancel and OK buttons, a
 * RecyclerView of promotion categories and a custom relative layout container. inflate builds the
 * view tree and bind looks the four children up in turn. It returns the holder when all of them
 * exist and otherwise throws with the resource name of the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;

public final class PromotionPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both buttons use the button type from the Customs package, a different class from the facelift
   * button type that other bindings in this package use.
   */
  @NonNull
  public final OoredooButton cancelBtn;

  @NonNull
  public final OoredooButton okBtn;

  @NonNull
  public final RecyclerView promotionCategoryRV;

  /**
   * Backed by the id shadow_item_container; the field name is the camel-case form that bind
   * assigns.
   */
  @NonNull
  public final OoredooRelativeLayout shadowItemContainer;

  private PromotionPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooButton cancelBtn, @NonNull OoredooButton okBtn,
      @NonNull RecyclerView promotionCategoryRV,
      @NonNull OoredooRelativeLayout shadowItemContainer) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.promotionCategoryRV = promotionCategoryRV;
    this.shadowItemContainer = shadowItemContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. Attaching happens just below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.promotion_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      OoredooButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.okBtn;
      OoredooButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The RecyclerView is returned as found, with no adapter or layout manager set here, so
      // callers must configure it.
      id = R.id.promotionCategoryRV;
      RecyclerView promotionCategoryRV = ViewBindings.findChildViewById(rootView, id);
      if (promotionCategoryRV == null) {
        break missingId;
      }

      id = R.id.shadow_item_container;
      OoredooRelativeLayout shadowItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowItemContainer == null) {
        break missingId;
      }

      return new PromotionPopupBinding((RelativeLayout) rootView, cancelBtn, okBtn,
          promotionCategoryRV, shadowItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
