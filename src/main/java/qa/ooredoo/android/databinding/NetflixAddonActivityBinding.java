/*
 * Binds the netflix_addon_activity layout, a LinearLayout root holding the FrameLayout
 * contentNetflixAddons. inflate builds the view tree unattached, adds it to the parent only if
 * attachToParent is set, and then calls bind. bind requires that single child and throws a
 * NullPointerException naming it if it is absent.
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

public final class NetflixAddonActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentNetflixAddons;

  private NetflixAddonActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentNetflixAddons) {
    this.rootView = rootView;
    this.contentNetflixAddons = contentNetflixAddons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetflixAddonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetflixAddonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here; attaching happens through the addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.netflix_addon_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetflixAddonActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: the break skips the return, so execution falls through to the exception with
    // id still holding R.id.contentNetflixAddons.
    missingId: {
      id = R.id.contentNetflixAddons;
      FrameLayout contentNetflixAddons = ViewBindings.findChildViewById(rootView, id);
      if (contentNetflixAddons == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after the child
      // lookup has succeeded.
      return new NetflixAddonActivityBinding((LinearLayout) rootView, contentNetflixAddons);
    }
    // Builds the message from the id's resource name rather than the raw integer, so the missing
    // view can be identified in the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
