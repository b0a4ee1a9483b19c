/*
 * Binds the fragment_nojoom_options layout, a FrameLayout root holding one RecyclerView, to a
 * single typed field. Both inflate overloads end in bind, which returns an instance only when that
 * RecyclerView is found and otherwise throws a NullPointerException carrying its resource name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentNojoomOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null in every instance, since bind checks it before calling the constructor.
   */
  @NonNull
  public final RecyclerView rvNojoom;

  private FragmentNojoomOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvNojoom) {
    this.rootView = rootView;
    this.rvNojoom = rvNojoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNojoomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNojoomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive the root's layout params from the
    // parent without adding it; the add, when requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nojoom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNojoomOptionsBinding bind(@NonNull View rootView) {
    // A missing required child view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.rvNojoom;
      RecyclerView rvNojoom = ViewBindings.findChildViewById(rootView, id);
      if (rvNojoom == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other class throws ClassCastException.
      return new FragmentNojoomOptionsBinding((FrameLayout) rootView, rvNojoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
