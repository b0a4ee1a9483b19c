/*
 * Binds a layout whose RelativeLayout root holds an ImageView and a RecyclerView, both found by id
 * in bind and kept in final fields. Both inflate overloads route through bind, so a binding exists
 * only when both views were found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentHomeHelpNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RecyclerView rvHelp;

  private FragmentHomeHelpNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHelp,
      @NonNull RecyclerView rvHelp) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.rvHelp = rvHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not adapted to any container.
   */
  @NonNull
  public static FragmentHomeHelpNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHelpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_help_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHelpNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      // The rvHelp id name is also used by the help screen layout; the lookup is confined to this
      // root's descendants, so it returns this layout's list.
      id = R.id.rvHelp;
      RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvHelp == null) {
        break missingId;
      }

      return new FragmentHomeHelpNewBinding((RelativeLayout) rootView, ivHelp, rvHelp);
    }
    // If ivHelp was found but rvHelp was not, id still holds R.id.rvHelp here, so the message
    // names rvHelp rather than ivHelp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
