/*
 * Gives typed access to five views of the stepper_steps_gift_claimed_fragment layout under its
 * LinearLayout root: two bold texts, the FitChart, the close image and the targetView container.
 * Either inflate overload inflates the layout detached and passes its root to bind, which looks
 * the ids up in order and builds the instance only if every one is found; the first absent id
 * stops the lookups and is named in a NullPointerException.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.ooredooevents.stepper.fitchart.FitChart;

public final class StepperStepsGiftClaimedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView comeBacktomorrow;

  @NonNull
  public final FitChart fitChart;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OoredooBoldFontTextView stepperDayTxt;

  @NonNull
  public final LinearLayout targetView;

  private StepperStepsGiftClaimedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView comeBacktomorrow, @NonNull FitChart fitChart,
      @NonNull AppCompatImageView ivClose, @NonNull OoredooBoldFontTextView stepperDayTxt,
      @NonNull LinearLayout targetView) {
    this.rootView = rootView;
    this.comeBacktomorrow = comeBacktomorrow;
    this.fitChart = fitChart;
    this.ivClose = ivClose;
    this.stepperDayTxt = stepperDayTxt;
    this.targetView = targetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperStepsGiftClaimedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperStepsGiftClaimedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stepper_steps_gift_claimed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperStepsGiftClaimedFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in this order, and a null result jumps past the constructor call to the throw;
    // for example, if fitChart is absent, id is left as R.id.fitChart and the later ivClose,
    // stepperDayTxt and targetView lookups never run.
    missingId: {
      id = R.id.comeBacktomorrow;
      OoredooBoldFontTextView comeBacktomorrow = ViewBindings.findChildViewById(rootView, id);
      if (comeBacktomorrow == null) {
        break missingId;
      }

      id = R.id.fitChart;
      FitChart fitChart = ViewBindings.findChildViewById(rootView, id);
      if (fitChart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stepperDayTxt;
      OoredooBoldFontTextView stepperDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepperDayTxt == null) {
        break missingId;
      }

      id = R.id.targetView;
      LinearLayout targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; otherwise a
      // ClassCastException is thrown.
      return new StepperStepsGiftClaimedFragmentBinding((LinearLayout) rootView, comeBacktomorrow,
          fitChart, ivClose, stepperDayTxt, targetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
