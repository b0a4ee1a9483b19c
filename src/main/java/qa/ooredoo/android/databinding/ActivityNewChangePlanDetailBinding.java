/*
 * Binds the activity_new_change_plan_detail layout. inflate builds the view tree and passes its
 * root to bind, which requires one FrameLayout child with ID parentFragment and pairs it with the
 * ConstraintLayout root. If that child is missing, bind throws a NullPointerException naming the
 * ID.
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

public final class ActivityNewChangePlanDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout parentFragment;

  private ActivityNewChangePlanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout parentFragment) {
    this.rootView = rootView;
    this.parentFragment = parentFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewChangePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewChangePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout
    // parameters and addView does the attaching; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_change_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewChangePlanDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the view that is not found.
    int id;
    missingId: {
      id = R.id.parentFragment;
      FrameLayout parentFragment = ViewBindings.findChildViewById(rootView, id);
      if (parentFragment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNewChangePlanDetailBinding((ConstraintLayout) rootView, parentFragment);
    }
    // Reached only through the break, so id is always parentFragment; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
