/*
 * Binds a layout with a LinearLayout root and a single required FrameLayout child, exposed as
 * contentNotificationsInbox. Both inflate paths end in bind, which either finds that child and
 * returns a wrapper or throws with the missing ID's name.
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

public final class ActivityNotificatiobnInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentNotificationsInbox;

  private ActivityNotificatiobnInboxBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentNotificationsInbox) {
    this.rootView = rootView;
    this.contentNotificationsInbox = contentNotificationsInbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificatiobnInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificatiobnInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notificatiobn_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificatiobnInboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ID is content_notifications_inbox, and its view goes into the camel-case field
      // contentNotificationsInbox. If the lookup fails, id still holds this ID when control breaks
      // out to the throw.
      id = R.id.content_notifications_inbox;
      FrameLayout contentNotificationsInbox = ViewBindings.findChildViewById(rootView, id);
      if (contentNotificationsInbox == null) {
        break missingId;
      }

      return new ActivityNotificatiobnInboxBinding((LinearLayout) rootView,
          contentNotificationsInbox);
    }
    // getResourceName expands the integer ID to its full name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
