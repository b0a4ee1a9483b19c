/*
 * Binds the fragment_top_up_packs layout, a LinearLayout root with one required RecyclerView,
 * rvDataRecharge. Both inflate overloads build the tree and pass its root to bind, which finds
 * that child or throws a NullPointerException naming it.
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

public final class FragmentTopUpPacksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDataRecharge;

  private FragmentTopUpPacksBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDataRecharge) {
    this.rootView = rootView;
    this.rvDataRecharge = rvDataRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpPacksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so LayoutInflater returns the inflated root itself. Parent,
    // which must be non-null when attachToParent is true, is joined below.
    View root = inflater.inflate(R.layout.fragment_top_up_packs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpPacksBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvDataRecharge;
      RecyclerView rvDataRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvDataRecharge == null) {
        break missingId;
      }

      // Reached only when rvDataRecharge was found. The cast requires the root element to be a
      // LinearLayout.
      return new FragmentTopUpPacksBinding((LinearLayout) rootView, rvDataRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
