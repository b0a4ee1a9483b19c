/*
 * Binds the sport_day_landing_activity layout, whose LinearLayout root holds one required
 * FrameLayout, content_frame_sport_landing, exposed as contentFrameSportLanding. inflate builds
 * the layout and optionally attaches it, then bind looks up the frame and throws a
 * NullPointerException naming the ID if it is absent.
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

public final class SportDayLandingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrameSportLanding;

  private SportDayLandingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrameSportLanding) {
    this.rootView = rootView;
    this.contentFrameSportLanding = contentFrameSportLanding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportDayLandingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDayLandingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent, which is what
    // bind must receive; attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_day_landing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDayLandingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame_sport_landing;
      FrameLayout contentFrameSportLanding = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameSportLanding == null) {
        break missingId;
      }

      // The root is cast without a check and throws ClassCastException if it is not a
      // LinearLayout.
      return new SportDayLandingActivityBinding((LinearLayout) rootView, contentFrameSportLanding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
