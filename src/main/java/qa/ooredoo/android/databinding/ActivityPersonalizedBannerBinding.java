/*
 * Provides the LinearLayout root of the activity_personalized_banner layout together with its
 * required FrameLayout, contentFramePersonalizedBanner. Inflating goes through bind, which must
 * find that frame under the root by id before the private constructor runs, so a returned binding
 * never holds a null field. getRoot returns the root that bind received.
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

public final class ActivityPersonalizedBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFramePersonalizedBanner;

  private ActivityPersonalizedBannerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFramePersonalizedBanner) {
    this.rootView = rootView;
    this.contentFramePersonalizedBanner = contentFramePersonalizedBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; only the addView below does, so the root joins parent at
    // most once and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personalized_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame_personalized_banner;
      // The resource id is content_frame_personalized_banner; a null result means it is absent and
      // sends control to the exception below.
      FrameLayout contentFramePersonalizedBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.content_frame_personalized_banner);
      if (contentFramePersonalizedBanner == null) {
        break missingId;
      }

      return new ActivityPersonalizedBannerBinding((LinearLayout) rootView,
          contentFramePersonalizedBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
