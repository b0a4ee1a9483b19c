/*
 * Wraps the activity_service_breakdown layout, exposing its LinearLayout root and one FrameLayout,
 * contentFrame, found under the ID content_frame. inflate creates the root and optionally attaches
 * it, then bind resolves the frame and either returns the binding or throws.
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

public final class ActivityServiceBreakdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  private ActivityServiceBreakdownBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both the attached and detached paths, so the ID check happens however the root
    // was inflated.
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBreakdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches under rootView for content_frame. A null result breaks out so the
      // error path reports this ID.
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      return new ActivityServiceBreakdownBinding((LinearLayout) rootView, contentFrame);
    }
    // Names the missing view by its resource name, giving a message ending in
    // package:id/content_frame when the frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
