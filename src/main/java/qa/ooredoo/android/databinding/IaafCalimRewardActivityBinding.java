/*
 * Binds an activity layout whose LinearLayout root must contain one FrameLayout with the
 * content_frame_iaaf_claim_reward id. inflate inflates the layout and delegates to bind. bind
 * either returns a binding holding both views or throws, naming the absent frame's id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class IaafCalimRewardActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrameIaafClaimReward;

  private IaafCalimRewardActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrameIaafClaimReward) {
    this.rootView = rootView;
    this.contentFrameIaafClaimReward = contentFrameIaafClaimReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaafCalimRewardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaafCalimRewardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent, when given, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.iaaf_calim_reward_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaafCalimRewardActivityBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break out of this block always means the content frame was
    // not found.
    missingId: {
      id = R.id.content_frame_iaaf_claim_reward;
      FrameLayout contentFrameIaafClaimReward = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameIaafClaimReward == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new IaafCalimRewardActivityBinding((LinearLayout) rootView,
          contentFrameIaafClaimReward);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
