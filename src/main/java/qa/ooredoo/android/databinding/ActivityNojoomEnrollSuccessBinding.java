/*
 * Binds a layout with a LinearLayout root and one required FrameLayout child, held in
 * contentEnrollNojoomSuccess. Every inflate path ends in bind, which finds that child and returns
 * the wrapper or throws an exception naming the missing ID.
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

public final class ActivityNojoomEnrollSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentEnrollNojoomSuccess;

  private ActivityNojoomEnrollSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentEnrollNojoomSuccess) {
    this.rootView = rootView;
    this.contentEnrollNojoomSuccess = contentEnrollNojoomSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNojoomEnrollSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root view gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNojoomEnrollSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is left to the addView call, so the
    // same bind path serves both the attached and detached cases.
    View root = inflater.inflate(R.layout.activity_nojoom_enroll_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNojoomEnrollSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentEnrollNojoomSuccess;
      // A null result means no view with this ID was found below the root, which sends control to
      // the throw after the block.
      FrameLayout contentEnrollNojoomSuccess = ViewBindings.findChildViewById(rootView, id);
      if (contentEnrollNojoomSuccess == null) {
        break missingId;
      }

      return new ActivityNojoomEnrollSuccessBinding((LinearLayout) rootView,
          contentEnrollNojoomSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
