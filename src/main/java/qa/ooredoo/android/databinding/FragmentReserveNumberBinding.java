/*
 * Binds a layout made of a frame-layout root and one recycler view. inflate creates the view tree
 * from the layout resource and calls bind. bind resolves the recycler view by ID and returns a
 * holder, or throws an exception naming the ID when the view is absent.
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

public final class FragmentReserveNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvETR;

  private FragmentReserveNumberBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvETR) {
    this.rootView = rootView;
    this.rvETR = rvETR;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReserveNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReserveNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reserve_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReserveNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvETR;
      // The lookup's result type is inferred from this variable. If a view of another class
      // carries this ID, the assignment throws ClassCastException instead of returning null.
      RecyclerView rvETR = ViewBindings.findChildViewById(rootView, id);
      if (rvETR == null) {
        break missingId;
      }

      return new FragmentReserveNumberBinding((FrameLayout) rootView, rvETR);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
