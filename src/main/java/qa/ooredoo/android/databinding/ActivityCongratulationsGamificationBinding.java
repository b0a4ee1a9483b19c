/*
 * Binds the activity_congratulations_gamification layout, a LinearLayout root holding a single
 * required FrameLayout. inflate builds the tree and passes it to bind, which finds that
 * FrameLayout by id and builds the binding, or throws an exception naming the id when the
 * FrameLayout is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ActivityCongratulationsGamificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout congratulationsGamificationContainer;

  private ActivityCongratulationsGamificationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout congratulationsGamificationContainer) {
    this.rootView = rootView;
    this.congratulationsGamificationContainer = congratulationsGamificationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCongratulationsGamificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCongratulationsGamificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the addView below so the returned binding's root is the inflated
    // layout, not the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_congratulations_gamification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCongratulationsGamificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.congratulationsGamificationContainer;
      FrameLayout congratulationsGamificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsGamificationContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the FrameLayout is exposed through the
      // public field and the root through getRoot.
      return new ActivityCongratulationsGamificationBinding((LinearLayout) rootView,
          congratulationsGamificationContainer);
    }
    // id still holds the container's id here, since it is the only lookup, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
