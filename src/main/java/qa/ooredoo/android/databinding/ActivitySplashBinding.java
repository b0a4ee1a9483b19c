/*
 * Wraps the activity_splash layout, whose root is a RelativeLayout, together with its single
 * required child containerSplashFL. inflate creates the tree detached and optionally adds it to a
 * parent, then delegates to bind. bind either returns a binding whose fields are all non-null, or
 * throws naming the missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerSplashFL;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerSplashFL) {
    this.rootView = rootView;
    this.containerSplashFL = containerSplashFL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View equal to the layout root, which
    // bind then casts. Attaching, when requested, is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.containerSplashFL;
      // findChildViewById returns null when no view under the root carries this id, and that null
      // sends control to the throw below.
      FrameLayout containerSplashFL = ViewBindings.findChildViewById(rootView, id);
      if (containerSplashFL == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, containerSplashFL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
