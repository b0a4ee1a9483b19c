/*
 * Binds the plan-editing layout, whose only required child is a Material slider under a
 * LinearLayout root. inflate feeds into bind, which finds the slider or throws with its resource
 * name. The slider field is final and set once, so callers can hold the binding as long as the
 * view lives.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import qa.ooredoo.android.R;

public final class EditPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Slider discreetSlider;

  private EditPlanLayoutBinding(@NonNull LinearLayout rootView, @NonNull Slider discreetSlider) {
    this.rootView = rootView;
    this.discreetSlider = discreetSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching waits for addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.edit_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPlanLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // With a single lookup, this block either returns a binding or falls through to the throw with
    // id equal to R.id.discreetSlider. No other id can be reported.
    missingId: {
      id = R.id.discreetSlider;
      Slider discreetSlider = ViewBindings.findChildViewById(rootView, id);
      if (discreetSlider == null) {
        break missingId;
      }

      return new EditPlanLayoutBinding((LinearLayout) rootView, discreetSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
