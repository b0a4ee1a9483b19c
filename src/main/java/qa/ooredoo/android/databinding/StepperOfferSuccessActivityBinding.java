/*
 * Gives typed access to the views of the stepper_offer_success_activity layout: its LinearLayout
 * root and the FrameLayout content_frame_stepper_offer_success. Both inflate overloads end in
 * bind, so an instance exists only once that frame has been found under the root; otherwise bind
 * throws a NullPointerException naming the id.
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

public final class StepperOfferSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrameStepperOfferSuccess;

  private StepperOfferSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrameStepperOfferSuccess) {
    this.rootView = rootView;
    this.contentFrameStepperOfferSuccess = contentFrameStepperOfferSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperOfferSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperOfferSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps attaching under this method's control; a given
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.stepper_offer_success_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperOfferSuccessActivityBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content_frame_stepper_offer_success;
      FrameLayout contentFrameStepperOfferSuccess = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameStepperOfferSuccess == null) {
        break missingId;
      }

      return new StepperOfferSuccessActivityBinding((LinearLayout) rootView,
          contentFrameStepperOfferSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
