/*
 * Wraps the activity_rn_notification layout: a LinearLayout root holding one FrameLayout,
 * contentFrameRnNotification. The inflate overloads turn the layout into views and call bind. bind
 * finds that frame by ID and either builds the binding or throws a NullPointerException naming the
 * absent ID.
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

public final class ActivityRnNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once the binding exists, because bind throws instead of passing a null here.
   */
  @NonNull
  public final FrameLayout contentFrameRnNotification;

  private ActivityRnNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrameRnNotification) {
    this.rootView = rootView;
    this.contentFrameRnNotification = contentFrameRnNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRnNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRnNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root joins the parent through the addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rn_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRnNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame_rn_notification;
      FrameLayout contentFrameRnNotification = ViewBindings.findChildViewById(rootView, R.id.content_frame_rn_notification);
      if (contentFrameRnNotification == null) {
        break missingId;
      }

      // Casts the root, so binding a tree whose root is not a LinearLayout fails with
      // ClassCastException.
      return new ActivityRnNotificationBinding((LinearLayout) rootView, contentFrameRnNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
