/*
 * Binds the apps-list layout, whose LinearLayout root holds one required RecyclerView. Both
 * inflate methods end in bind, which throws, naming the id, if that list is missing.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentOoredooAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOoredooApps;

  private FragmentOoredooAppsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOoredooApps) {
    this.rootView = rootView;
    this.rvOoredooApps = rvOoredooApps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOoredooAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOoredooAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. Attaching, when requested,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ooredoo_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOoredooAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so if the list is missing the message below names this id.
      id = R.id.rvOoredooApps;
      RecyclerView rvOoredooApps = ViewBindings.findChildViewById(rootView, id);
      if (rvOoredooApps == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException rather
      // than the missing-view error.
      return new FragmentOoredooAppsBinding((LinearLayout) rootView, rvOoredooApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
