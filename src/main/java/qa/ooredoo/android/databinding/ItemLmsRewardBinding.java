/*
 * Binds item_lms_reward, whose ConstraintLayout root holds a RecyclerView list and two light-font
 * text views: a category title and a view-all label. Callers either inflate the layout or pass an
 * existing root to bind. bind checks the list first, then the title, then the view-all label, and
 * builds the binding only when all three are present.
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
import qa.ooredoo.android.facelift.custom.OoredooLightFontTextView;

public final class ItemLmsRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as found; this class sets neither an adapter nor a layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvLmsRewardList;

  @NonNull
  public final OoredooLightFontTextView tvCategoryTitle;

  @NonNull
  public final OoredooLightFontTextView tvViewAll;

  private ItemLmsRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLmsRewardList, @NonNull OoredooLightFontTextView tvCategoryTitle,
      @NonNull OoredooLightFontTextView tvViewAll) {
    this.rootView = rootView;
    this.rvLmsRewardList = rvLmsRewardList;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLmsRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLmsRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is detached even when a parent is given; the attachToParent branch below decides
    // whether it is added.
    View root = inflater.inflate(R.layout.item_lms_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLmsRewardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was looked up last.
    int id;
    missingId: {
      id = R.id.rvLmsRewardList;
      // If the list is missing, the break leaves id at rvLmsRewardList, so the title and view-all
      // IDs are never checked.
      RecyclerView rvLmsRewardList = ViewBindings.findChildViewById(rootView, id);
      if (rvLmsRewardList == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      OoredooLightFontTextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      OoredooLightFontTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a different root type fails the cast with
      // ClassCastException.
      return new ItemLmsRewardBinding((ConstraintLayout) rootView, rvLmsRewardList, tvCategoryTitle,
          tvViewAll);
    }
    // Reports the missing child by resource name rather than by its raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
