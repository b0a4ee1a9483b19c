/*
 * Binds a layout with a ConstraintLayout root and a single FrameLayout child, so callers get a
 * typed reference to that frame. The inflate methods build the view and delegate to bind, which
 * throws if the frame's ID is not found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopFailedContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one FrameLayout that bind looks up by ID; it is never null on a returned binding.
   */
  @NonNull
  public final FrameLayout failedContainer;

  private EshopFailedContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout failedContainer) {
    this.rootView = rootView;
    this.failedContainer = failedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopFailedContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done manually after inflating, so a true attachToParent requires a non-null
   * parent.
   */
  @NonNull
  public static EshopFailedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eshop_failed_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopFailedContainerBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing it is reported below.
    int id;
    // With only one lookup, a break here always reports R.id.failedContainer.
    missingId: {
      id = R.id.failedContainer;
      FrameLayout failedContainer = ViewBindings.findChildViewById(rootView, id);
      if (failedContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EshopFailedContainerBinding((ConstraintLayout) rootView, failedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
