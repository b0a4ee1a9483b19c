/*
 * Binds the sport_day_reward_success_activity layout, a LinearLayout root with one required
 * FrameLayout under content_frame_sport_day, exposed as contentFrameSportDay. bind throws a
 * NullPointerException naming that ID when the frame is missing.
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

public final class SportDayRewardSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrameSportDay;

  private SportDayRewardSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrameSportDay) {
    this.rootView = rootView;
    this.contentFrameSportDay = contentFrameSportDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportDayRewardSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no container layout params and the caller
    // must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDayRewardSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayout root, not parent, reaches bind; attaching, if
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_day_reward_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDayRewardSuccessActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame_sport_day;
      FrameLayout contentFrameSportDay = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameSportDay == null) {
        break missingId;
      }

      // The root is cast without a check and throws ClassCastException if it is not a
      // LinearLayout.
      return new SportDayRewardSuccessActivityBinding((LinearLayout) rootView, contentFrameSportDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
