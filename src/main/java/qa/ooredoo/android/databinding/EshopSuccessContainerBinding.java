/*
 * Binds the eshop success container layout, a NestedScrollView root holding one required
 * FrameLayout, to typed fields. Callers either inflate the layout, optionally attaching it to a
 * parent, or bind an existing view, and both paths end in bind, which looks up the FrameLayout by
 * ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopSuccessContainerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout successContainer;

  private EshopSuccessContainerBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout successContainer) {
    this.rootView = rootView;
    this.successContainer = successContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopSuccessContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopSuccessContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind gets the layout root rather than
    // the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.eshop_success_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopSuccessContainerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path.
    missingId: {
      id = R.id.successContainer;
      FrameLayout successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's NestedScrollView root; any other view type
      // throws ClassCastException.
      return new EshopSuccessContainerBinding((NestedScrollView) rootView, successContainer);
    }
    // The int ID is turned into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
