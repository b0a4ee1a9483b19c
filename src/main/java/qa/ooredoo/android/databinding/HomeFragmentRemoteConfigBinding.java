/*
 * Binds the home_fragment_remote_config layout, a LinearLayout root holding one RecyclerView. The
 * inflate overloads build the tree and pass it to bind. bind finds remoteConfigsRv by id, throws a
 * NullPointerException naming that id when it is absent, and otherwise casts the root and builds
 * the holder.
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

public final class HomeFragmentRemoteConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView remoteConfigsRv;

  private HomeFragmentRemoteConfigBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView remoteConfigsRv) {
    this.rootView = rootView;
    this.remoteConfigsRv = remoteConfigsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentRemoteConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentRemoteConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.home_fragment_remote_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentRemoteConfigBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      // Only one lookup, so a failure here always reports remoteConfigsRv.
      id = R.id.remoteConfigsRv;
      RecyclerView remoteConfigsRv = ViewBindings.findChildViewById(rootView, id);
      if (remoteConfigsRv == null) {
        break missingId;
      }

      // The cast comes after the lookup. A non-LinearLayout root that still contains the
      // RecyclerView throws ClassCastException here.
      return new HomeFragmentRemoteConfigBinding((LinearLayout) rootView, remoteConfigsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
