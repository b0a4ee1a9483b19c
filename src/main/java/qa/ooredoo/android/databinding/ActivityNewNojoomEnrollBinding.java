/*
 * Binds the activity_new_nojoom_enroll layout. inflate builds the view tree and passes its root to
 * bind, which requires one FrameLayout child with ID homeMainContainer and pairs it with the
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

public final class ActivityNewNojoomEnrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout homeMainContainer;

  private ActivityNewNojoomEnrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout homeMainContainer) {
    this.rootView = rootView;
    this.homeMainContainer = homeMainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewNojoomEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewNojoomEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout
    // parameters and addView does the attaching; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_nojoom_enroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewNojoomEnrollBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the view that is not found.
    int id;
    missingId: {
      id = R.id.homeMainContainer;
      FrameLayout homeMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeMainContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNewNojoomEnrollBinding((ConstraintLayout) rootView, homeMainContainer);
    }
    // Reached only through the break, so id is always homeMainContainer; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
