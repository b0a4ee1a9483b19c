/*
 * Binds the add-ons screen: a FrameLayout root holding one RecyclerView. inflate loads the layout
 * and passes it to bind, which finds the RecyclerView by ID or throws NullPointerException with
 * that ID's resource name.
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

public final class FragmentAddOnsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAddOns;

  private FragmentAddOnsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvAddOns) {
    this.rootView = rootView;
    this.rvAddOns = rvAddOns;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true, addView attaches it, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_add_ons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOnsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvAddOns is the only required view, so a failure here always names it.
      id = R.id.rvAddOns;
      RecyclerView rvAddOns = ViewBindings.findChildViewById(rootView, id);
      if (rvAddOns == null) {
        break missingId;
      }

      // This cast enforces the root type; a root that is not a FrameLayout throws
      // ClassCastException.
      return new FragmentAddOnsBinding((FrameLayout) rootView, rvAddOns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
