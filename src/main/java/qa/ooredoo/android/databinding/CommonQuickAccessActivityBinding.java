/*
 * Binds the common_quick_access_activity layout: a LinearLayout root with one FrameLayout exposed
 * as contentQuickAccess. inflate inflates the layout and then delegates to bind. bind resolves the
 * content_quick_access ID and either returns the binding or throws a NullPointerException carrying
 * that ID's resource name.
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

public final class CommonQuickAccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentQuickAccess;

  private CommonQuickAccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentQuickAccess) {
    this.rootView = rootView;
    this.contentQuickAccess = contentQuickAccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonQuickAccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonQuickAccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent then adds the root to parent, which must
    // not be null.
    View root = inflater.inflate(R.layout.common_quick_access_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonQuickAccessActivityBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first child view that could not be found.
    int id;
    missingId: {
      // The layout ID is written content_quick_access while the field is contentQuickAccess; bind
      // looks up the former, so renaming the ID in the layout breaks this line.
      id = R.id.content_quick_access;
      FrameLayout contentQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (contentQuickAccess == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new CommonQuickAccessActivityBinding((LinearLayout) rootView, contentQuickAccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
