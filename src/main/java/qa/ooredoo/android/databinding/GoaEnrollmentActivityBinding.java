/*
 * Binds the goa_enrollment_activity layout, whose LinearLayout root must contain a FrameLayout
 * with id content_goa_enrollment. Both inflate overloads end in bind, which either returns a
 * binding that holds both views or throws a NullPointerException naming the missing id.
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

public final class GoaEnrollmentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.content_goa_enrollment. bind will not build the binding without it, so this
   * field is never null.
   */
  @NonNull
  public final FrameLayout contentGoaEnrollment;

  private GoaEnrollmentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentGoaEnrollment) {
    this.rootView = rootView;
    this.contentGoaEnrollment = contentGoaEnrollment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoaEnrollmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoaEnrollmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goa_enrollment_activity, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoaEnrollmentActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_goa_enrollment;
      FrameLayout contentGoaEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (contentGoaEnrollment == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout, even though the lookup
      // above succeeded.
      return new GoaEnrollmentActivityBinding((LinearLayout) rootView, contentGoaEnrollment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
