/*
 * Inflates activity_hala_change and keeps typed references to its ConstraintLayout root and the
 * change_plan_container FrameLayout. Both inflate overloads pass through bind, which checks that
 * the container exists before building the binding.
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

public final class ActivityHalaChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout changePlanContainer;

  private ActivityHalaChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout changePlanContainer) {
    this.rootView = rootView;
    this.changePlanContainer = changePlanContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is typed as ConstraintLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityHalaChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHalaChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached yields this layout's root for bind. Attachment is a separate addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hala_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHalaChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id records the lookup in progress so the exception below can report it.
      id = R.id.change_plan_container;
      FrameLayout changePlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (changePlanContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityHalaChangeBinding((ConstraintLayout) rootView, changePlanContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
