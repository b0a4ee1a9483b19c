/*
 * Binds a layout whose root is a NestedScrollView holding a title TextView, a RecyclerView and a
 * subtitle TextView. inflate builds the tree and hands its root to bind. bind checks the three
 * children in order and stores them in final fields through the private constructor. No view is
 * configured here; callers set text and list contents on the fields themselves.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class BupPlanBottomBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bottomContainerTitle;

  /**
   * Returned as found: no adapter or layout manager is set here, so a caller must attach both
   * before the list shows any rows.
   */
  @NonNull
  public final RecyclerView rvAddOns;

  @NonNull
  public final TextView tvBottomContainerSubTitle;

  private BupPlanBottomBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bottomContainerTitle, @NonNull RecyclerView rvAddOns,
      @NonNull TextView tvBottomContainerSubTitle) {
    this.rootView = rootView;
    this.bottomContainerTitle = bottomContainerTitle;
    this.rvAddOns = rvAddOns;
    this.tvBottomContainerSubTitle = tvBottomContainerSubTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BupPlanBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BupPlanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the NestedScrollView itself; with attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.bup_plan_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BupPlanBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.bottomContainerTitle;
      TextView bottomContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerTitle == null) {
        break missingId;
      }

      id = R.id.rvAddOns;
      RecyclerView rvAddOns = ViewBindings.findChildViewById(rootView, id);
      if (rvAddOns == null) {
        break missingId;
      }

      id = R.id.tvBottomContainerSubTitle;
      TextView tvBottomContainerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContainerSubTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, so bind works
      // only on this layout's own root.
      return new BupPlanBottomBinding((NestedScrollView) rootView, bottomContainerTitle, rvAddOns,
          tvBottomContainerSubTitle);
    }
    // If bottomContainerTitle and rvAddOns are found but the subtitle is not, id is
    // R.id.tvBottomContainerSubTitle and its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
