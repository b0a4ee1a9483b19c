/*
 * Binds the fragment_top_up layout, a FrameLayout root with one required RecyclerView,
 * rvTopUpOptions. inflate builds the tree and bind looks that child up, throwing a
 * NullPointerException with its resource name when it is absent.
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

public final class FragmentTopUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTopUpOptions;

  private FragmentTopUpBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvTopUpOptions) {
    this.rootView = rootView;
    this.rvTopUpOptions = rvTopUpOptions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added to it below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // With a single lookup, the block either returns the binding or breaks with id equal to
    // R.id.rvTopUpOptions.
    missingId: {
      id = R.id.rvTopUpOptions;
      RecyclerView rvTopUpOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvTopUpOptions == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new FragmentTopUpBinding((FrameLayout) rootView, rvTopUpOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
