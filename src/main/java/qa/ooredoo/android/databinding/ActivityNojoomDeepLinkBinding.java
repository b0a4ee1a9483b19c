/*
 * Wraps an inflated layout whose root is a ConstraintLayout and keeps a typed reference to its one
 * required FrameLayout child. Both inflate methods end in bind. bind looks the child up and either
 * builds the wrapper or throws, so any returned instance has both references set.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ActivityNojoomDeepLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout homeMainContainer;

  private ActivityNojoomDeepLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout homeMainContainer) {
    this.rootView = rootView;
    this.homeMainContainer = homeMainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNojoomDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNojoomDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent only supplies layout parameters. The addView call
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nojoom_deep_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNojoomDeepLinkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return with id still holding the
    // missing view's ID. The code after the block turns that ID into a resource name for the
    // exception message.
    missingId: {
      id = R.id.homeMainContainer;
      FrameLayout homeMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeMainContainer == null) {
        break missingId;
      }

      return new ActivityNojoomDeepLinkBinding((ConstraintLayout) rootView, homeMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
