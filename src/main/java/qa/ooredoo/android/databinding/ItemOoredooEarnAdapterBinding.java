/*
 * Binds item_ooredoo_earn_adapter, a ConstraintLayout root with a reward image and two heavy-font
 * text views for a reward name and a prompt. Either inflate overload creates the view and hands it
 * to bind. bind finds the image, then the name, then the prompt, and returns a binding only when
 * all three exist.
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

public final class ItemOoredooEarnAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final OoredooHeavyFontTextView tvRewardName;

  @NonNull
  public final OoredooHeavyFontTextView tvRewardPrompt;

  /**
   * Private, so a binding cannot be built with null or unchecked children from outside bind.
   */
  private ItemOoredooEarnAdapterBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOoredooEarnAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOoredooEarnAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true needs a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.item_ooredoo_earn_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOoredooEarnAdapterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was looked up last.
    int id;
    missingId: {
      id = R.id.ivReward;
      // On failure here the break skips the two text-view lookups, and the message names ivReward.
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

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemOoredooEarnAdapterBinding((ConstraintLayout) rootView, ivReward, tvRewardName,
          tvRewardPrompt);
    }
    // Builds the exception message from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
