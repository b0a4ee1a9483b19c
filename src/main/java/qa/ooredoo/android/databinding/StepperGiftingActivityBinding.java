/*
 * Binds the stepper_gifting_activity layout, a LinearLayout root with one required FrameLayout
 * child exposed as contentFrameStepperGifting. Callers either inflate the layout or pass an
 * inflated root to bind, and both routes end in bind, which checks the child before building the
 * object.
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

public final class StepperGiftingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrameStepperGifting;

  private StepperGiftingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrameStepperGifting) {
    this.rootView = rootView;
    this.contentFrameStepperGifting = contentFrameStepperGifting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperGiftingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperGiftingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stepper_gifting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperGiftingActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before the lookup so that, on failure, the code after the block can name
    // exactly which view was missing.
    missingId: {
      id = R.id.content_frame_stepper_gifting;
      FrameLayout contentFrameStepperGifting = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameStepperGifting == null) {
        break missingId;
      }

      return new StepperGiftingActivityBinding((LinearLayout) rootView, contentFrameStepperGifting);
    }
    // Resolves the id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
