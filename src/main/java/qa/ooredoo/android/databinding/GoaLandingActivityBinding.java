/*
 * Binds the landing activity layout, a LinearLayout root that holds one required FrameLayout
 * content container. Both inflate overloads delegate to bind, which either returns a fully filled
 * instance or throws an error naming the missing id.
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

public final class GoaLandingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentGoaLanding;

  private GoaLandingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentGoaLanding) {
    this.rootView = rootView;
    this.contentGoaLanding = contentGoaLanding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoaLandingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoaLandingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. Attaching afterwards requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.goa_landing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoaLandingActivityBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only ever name content_goa_landing. The cast below
    // throws a ClassCastException if the root is not a LinearLayout, even when the FrameLayout was
    // found.
    missingId: {
      id = R.id.content_goa_landing;
      FrameLayout contentGoaLanding = ViewBindings.findChildViewById(rootView, id);
      if (contentGoaLanding == null) {
        break missingId;
      }

      return new GoaLandingActivityBinding((LinearLayout) rootView, contentGoaLanding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
