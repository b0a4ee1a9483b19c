/*
 * Inflates activity_hbb_apple_tv and keeps typed references to its LinearLayout root and the
 * content_apple_tv_change_plan FrameLayout. Both inflate overloads finish in bind, which builds
 * the binding only when that frame is present.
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

public final class ActivityHbbAppleTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentAppleTvChangePlan;

  private ActivityHbbAppleTvBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentAppleTvChangePlan) {
    this.rootView = rootView;
    this.contentAppleTvChangePlan = contentAppleTvChangePlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHbbAppleTvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHbbAppleTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives this layout's root. Attaching is done by addView
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hbb_apple_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHbbAppleTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_apple_tv_change_plan;
      FrameLayout contentAppleTvChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (contentAppleTvChangePlan == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityHbbAppleTvBinding((LinearLayout) rootView, contentAppleTvChangePlan);
    }
    // Reached only after the break, with a name like package:id/content_apple_tv_change_plan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
