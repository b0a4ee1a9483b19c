/*
 * Binds the activity_shahidi_success layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up the one required child, a FrameLayout with id
 * content_shahidi_success, and stores it with the root in an immutable holder. If that child is
 * absent, bind throws rather than returning a partly filled binding.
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

public final class ActivityShahidiSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentShahidiSuccess;

  private ActivityShahidiSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentShahidiSuccess) {
    this.rootView = rootView;
    this.contentShahidiSuccess = contentShahidiSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShahidiSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShahidiSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the inflated
    // layout root is what comes back, not parent.
    View root = inflater.inflate(R.layout.activity_shahidi_success, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShahidiSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_shahidi_success;
      FrameLayout contentShahidiSuccess = ViewBindings.findChildViewById(rootView, id);
      if (contentShahidiSuccess == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // raises ClassCastException here.
      return new ActivityShahidiSuccessBinding((LinearLayout) rootView, contentShahidiSuccess);
    }
    // This line runs only after a break, so id still names the lookup that failed. getResourceName
    // turns it into the package:type/entry text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
