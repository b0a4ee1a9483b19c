/*
 * Binds an activity layout whose LinearLayout root must hold a FrameLayout with the
 * content_frame_iaaf_claim_reward_success id. inflate builds the view tree and passes its root to
 * bind. bind looks up the frame and returns both views as a binding, or throws, naming the frame's
 * id if it cannot find it.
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

public final class IaafCalimRewardSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrameIaafClaimRewardSuccess;

  private IaafCalimRewardSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrameIaafClaimRewardSuccess) {
    this.rootView = rootView;
    this.contentFrameIaafClaimRewardSuccess = contentFrameIaafClaimRewardSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaafCalimRewardSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaafCalimRewardSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. A non-null parent only supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.iaaf_calim_reward_success_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaafCalimRewardSuccessActivityBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup means any break from this block reports this frame's id.
    missingId: {
      id = R.id.content_frame_iaaf_claim_reward_success;
      FrameLayout contentFrameIaafClaimRewardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameIaafClaimRewardSuccess == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a LinearLayout.
      return new IaafCalimRewardSuccessActivityBinding((LinearLayout) rootView,
          contentFrameIaafClaimRewardSuccess);
    }
    // Resolves the failing id to its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
