/*
 * Gives typed access to the activity_bein_connect_subscription layout, whose LinearLayout root
 * holds one FrameLayout container. Callers inflate through this class or pass an existing root to
 * bind. Both routes end in the id lookup in bind, which either builds the binding or throws.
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
import qa.ooredoo.android.R;

public final class ActivityBeinConnectSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentBeinConnectSubscription;

  private ActivityBeinConnectSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentBeinConnectSubscription) {
    this.rootView = rootView;
    this.contentBeinConnectSubscription = contentBeinConnectSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeinConnectSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no parent layout params from this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeinConnectSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached while still passing the parent lets the parent supply layout params.
    // The manual addView below then does the attaching.
    View root = inflater.inflate(R.layout.activity_bein_connect_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeinConnectSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_bein_connect_subscription;
      FrameLayout contentBeinConnectSubscription = ViewBindings.findChildViewById(rootView, id);
      // A missing container sends control to the throw, whose message names the absent id's
      // resource.
      if (contentBeinConnectSubscription == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root type differs.
      return new ActivityBeinConnectSubscriptionBinding((LinearLayout) rootView,
          contentBeinConnectSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
