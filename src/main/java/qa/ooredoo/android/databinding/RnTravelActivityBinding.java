/*
 * Binds the travel screen layout: a LinearLayout root holding the FrameLayout content_rn_travel.
 * Both inflate overloads create the tree from the layout and end in bind. bind checks for that one
 * child and either returns the binding or throws with the child's resource name.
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

public final class RnTravelActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single child looked up by ID in bind; never null in a returned binding.
   */
  @NonNull
  public final FrameLayout contentRnTravel;

  private RnTravelActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentRnTravel) {
    this.rootView = rootView;
    this.contentRnTravel = contentRnTravel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RnTravelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RnTravelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; addView attaches when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rn_travel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RnTravelActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      // The ID is stored first so the error after the block can name this view if the lookup comes
      // back null.
      id = R.id.content_rn_travel;
      FrameLayout contentRnTravel = ViewBindings.findChildViewById(rootView, R.id.content_rn_travel);
      if (contentRnTravel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only on this success path.
      return new RnTravelActivityBinding((LinearLayout) rootView, contentRnTravel);
    }
    // Converts the numeric ID to its resource name, then throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
