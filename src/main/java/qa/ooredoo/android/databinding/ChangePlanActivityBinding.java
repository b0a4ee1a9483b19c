/*
 * Binds the change_plan_activity layout, a LinearLayout root holding one FrameLayout, so callers
 * get the frame as a typed field. Both inflate overloads end in bind, which throws
 * NullPointerException naming the frame's ID when that view is missing.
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

public final class ChangePlanActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrameChangePlan;

  private ChangePlanActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrameChangePlan) {
    this.rootView = rootView;
    this.contentFrameChangePlan = contentFrameChangePlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.change_plan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePlanActivityBinding bind(@NonNull View rootView) {
    // Set before the lookup so that the throw below can turn it into the missing view's resource
    // name.
    int id;
    missingId: {
      id = R.id.content_frame_change_plan;
      FrameLayout contentFrameChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameChangePlan == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other type throws ClassCastException.
      return new ChangePlanActivityBinding((LinearLayout) rootView, contentFrameChangePlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
