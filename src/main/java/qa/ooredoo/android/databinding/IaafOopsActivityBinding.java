/*
 * Binds an activity layout whose LinearLayout root must contain a FrameLayout with the
 * content_frame_iaaf_oops id. inflate inflates the layout and delegates to bind. bind returns a
 * binding holding both views, or throws, naming the frame's id when the frame is absent.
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

public final class IaafOopsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrameIaafOops;

  private IaafOopsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrameIaafOops) {
    this.rootView = rootView;
    this.contentFrameIaafOops = contentFrameIaafOops;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaafOopsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaafOopsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params. The inflater is always told
    // not to attach.
    View root = inflater.inflate(R.layout.iaaf_oops_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaafOopsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is looked up, so leaving this block always means the content frame is missing.
    missingId: {
      id = R.id.content_frame_iaaf_oops;
      FrameLayout contentFrameIaafOops = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameIaafOops == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new IaafOopsActivityBinding((LinearLayout) rootView, contentFrameIaafOops);
    }
    // Converts the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
