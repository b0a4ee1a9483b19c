/*
 * Binds the item_redeem_with_partner_list_item layout, a ConstraintLayout holding a nested
 * RecyclerView and a regular-font text view for a subcategory name. inflate creates the view and
 * passes it to bind, which finds both children or throws. The binding only exposes the
 * RecyclerView; no adapter or layout manager is set on it here.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ItemRedeemWithPartnerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only stores this reference. Whoever uses the binding must set up the list's
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvRewardSubCategory;

  @NonNull
  public final OoredooRegularFontTextView tvRewardSubCategoryName;

  private ItemRedeemWithPartnerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRewardSubCategory,
      @NonNull OoredooRegularFontTextView tvRewardSubCategoryName) {
    this.rootView = rootView;
    this.rvRewardSubCategory = rvRewardSubCategory;
    this.tvRewardSubCategoryName = tvRewardSubCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemWithPartnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemWithPartnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, and the addView below does that only on
    // request. This avoids adding the same view twice, and attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_redeem_with_partner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemWithPartnerListItemBinding bind(@NonNull View rootView) {
    int id;
    // rvRewardSubCategory is checked first, so if both children are missing, the exception names
    // rvRewardSubCategory. Each break leaves id set to the ID of the lookup that failed.
    missingId: {
      id = R.id.rvRewardSubCategory;
      RecyclerView rvRewardSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardSubCategory == null) {
        break missingId;
      }

      id = R.id.tvRewardSubCategoryName;
      OoredooRegularFontTextView tvRewardSubCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSubCategoryName == null) {
        break missingId;
      }

      // Reached only with both children found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemRedeemWithPartnerListItemBinding((ConstraintLayout) rootView,
          rvRewardSubCategory, tvRewardSubCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
