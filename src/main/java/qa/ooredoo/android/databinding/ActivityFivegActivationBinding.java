/*
 * Inflates the activity_fiveg_activation layout and keeps typed references to its LinearLayout
 * root and its content_frame_five_g FrameLayout. Both inflate overloads end in bind, which checks
 * that the child exists before building an instance.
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

public final class ActivityFivegActivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrameFiveG;

  private ActivityFivegActivationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrameFiveG) {
    this.rootView = rootView;
    this.contentFrameFiveG = contentFrameFiveG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFivegActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFivegActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind needs. Attaching is done
    // separately, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fiveg_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFivegActivationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the id being tried, so the message below can name the absent view.
      id = R.id.content_frame_five_g;
      FrameLayout contentFrameFiveG = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameFiveG == null) {
        break missingId;
      }

      return new ActivityFivegActivationBinding((LinearLayout) rootView, contentFrameFiveG);
    }
    // Reached only through the break. The message carries the full resource name, such as
    // package:id/content_frame_five_g.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
