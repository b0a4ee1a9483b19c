/*
 * Binds a LinearLayout-rooted layout that exposes a single FrameLayout. inflate builds the tree
 * from osn_email_activity and hands the root to bind. bind checks that the FrameLayout's id exists
 * beneath the root and throws a NullPointerException with that id's resource name if it does not.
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

public final class OsnEmailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a descendant of the root, since findChildViewById only searches children, not the root
   * itself.
   */
  @NonNull
  public final FrameLayout contentOsnEmailAddress;

  private OsnEmailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentOsnEmailAddress) {
    this.rootView = rootView;
    this.contentOsnEmailAddress = contentOsnEmailAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OsnEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is added to with addView.
   */
  @NonNull
  public static OsnEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.osn_email_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OsnEmailActivityBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup breaks out of this block on failure.
    missingId: {
      id = R.id.content_osn_email_address;
      FrameLayout contentOsnEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (contentOsnEmailAddress == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new OsnEmailActivityBinding((LinearLayout) rootView, contentOsnEmailAddress);
    }
    // Only reachable when the FrameLayout id was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
