/*
 * Binds the item_flip_front layout: a RelativeLayout root that also serves as llParent, two image
 * views, a FrameLayout, a nested RelativeLayout and a custom font text view. inflate builds the
 * tree and delegates to bind. bind performs five id lookups in order, takes llParent from the root
 * itself, and either returns a full instance or throws naming the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ItemFlipFrontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoldStar;

  @NonNull
  public final ImageView ivStar;

  /**
   * Same object as the root; bind obtains it by casting rootView, not by searching.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final FrameLayout rlNewGift;

  @NonNull
  public final RelativeLayout rlOldGift;

  @NonNull
  public final OoredooRegularFontTextView txtContent;

  /**
   * Private; the only caller is bind, after all five lookups succeed.
   */
  private ItemFlipFrontBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoldStar,
      @NonNull ImageView ivStar, @NonNull RelativeLayout llParent,
      @NonNull FrameLayout rlNewGift, @NonNull RelativeLayout rlOldGift,
      @NonNull OoredooRegularFontTextView txtContent) {
    this.rootView = rootView;
    this.ivGoldStar = ivGoldStar;
    this.ivStar = ivStar;
    this.llParent = llParent;
    this.rlNewGift = rlNewGift;
    this.rlOldGift = rlOldGift;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlipFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlipFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_flip_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlipFrontBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so a break carries out the id of the view that was
      // not found.
      id = R.id.ivGoldStar;
      ImageView ivGoldStar = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldStar == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // No id is written here because nothing is looked up. Coming after the ivGoldStar and ivStar
      // lookups, a root that is not a RelativeLayout fails at this point with ClassCastException
      // instead of reaching the missing-id message.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.rlNewGift;
      FrameLayout rlNewGift = ViewBindings.findChildViewById(rootView, id);
      if (rlNewGift == null) {
        break missingId;
      }

      id = R.id.rlOldGift;
      RelativeLayout rlOldGift = ViewBindings.findChildViewById(rootView, id);
      if (rlOldGift == null) {
        break missingId;
      }

      // The snake_case id txt_content maps to the field txtContent.
      id = R.id.txt_content;
      OoredooRegularFontTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new ItemFlipFrontBinding((RelativeLayout) rootView, ivGoldStar, ivStar, llParent,
          rlNewGift, rlOldGift, txtContent);
    }
    // Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
