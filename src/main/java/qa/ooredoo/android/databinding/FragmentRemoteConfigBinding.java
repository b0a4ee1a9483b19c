/*
 * Binds a layout that holds a single recycler view under a linear-layout root. inflate builds the
 * tree and hands it to bind. bind resolves the one required child and wraps it with the root, or
 * throws naming its ID when it is absent.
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

public final class FragmentRemoteConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView remoteConfigsRv;

  private FragmentRemoteConfigBinding(@NonNull LinearLayout rootView,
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
  public static FragmentRemoteConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_remote_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the label block has a single exit, and any failure always names this
      // ID.
      id = R.id.remoteConfigsRv;
      RecyclerView remoteConfigsRv = ViewBindings.findChildViewById(rootView, id);
      if (remoteConfigsRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a differently typed root throws
      // ClassCastException.
      return new FragmentRemoteConfigBinding((LinearLayout) rootView, remoteConfigsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
