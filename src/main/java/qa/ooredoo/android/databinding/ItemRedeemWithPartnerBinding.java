/*
 * Binds the item_redeem_with_partner layout, a ConstraintLayout that holds one image view and two
 * heavy-font text views for a reward's name and prompt. Both inflate methods create the layout and
 * hand it to bind, and bind can also be used on an existing view. The binding is built only after
 * all three children are found, so its public fields are never null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class ItemRedeemWithPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final OoredooHeavyFontTextView tvRewardName;

  @NonNull
  public final OoredooHeavyFontTextView tvRewardPrompt;

  private ItemRedeemWithPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReward, @NonNull OoredooHeavyFontTextView tvRewardName,
      @NonNull OoredooHeavyFontTextView tvRewardPrompt) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.tvRewardName = tvRewardName;
    this.tvRewardPrompt = tvRewardPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemWithPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemWithPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so the view is added at most once, by the
    // addView call below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_redeem_with_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemWithPartnerBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first missing view. For example, if ivReward is found but
    // tvRewardName is not, id still holds R.id.tvRewardName, and the message ends with that ID's
    // name in the form package:id/tvRewardName.
    missingId: {
      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tvRewardName;
      OoredooHeavyFontTextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.tvRewardPrompt;
      OoredooHeavyFontTextView tvRewardPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPrompt == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemRedeemWithPartnerBinding((ConstraintLayout) rootView, ivReward, tvRewardName,
          tvRewardPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
