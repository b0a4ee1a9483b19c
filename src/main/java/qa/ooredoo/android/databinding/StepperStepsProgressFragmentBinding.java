/*
 * Binds the views of the stepper steps progress layout to typed fields, so callers reach them
 * without doing their own id lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated view straight to bind.
 * bind looks up seventeen child ids in a fixed order and hands the views it finds to the private
 * constructor. It stops at the first id it cannot find and throws a NullPointerException that
 * names that id. Every field is final and assigned once, when bind succeeds.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class StepperStepsProgressFragmentBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot; bind fills it by casting the
   * view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton btnClaimGift;

  @NonNull
  public final OoredooBoldFontTextView calories;

  @NonNull
  public final OoredooHeavyFontTextView completeStepsTxt;

  @NonNull
  public final OoredooBoldFontTextView distance;

  @NonNull
  public final CircularProgressIndicator fitChart;

  @NonNull
  public final AppCompatImageView giftImage;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHeading;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final OoredooBoldFontTextView maxStepsTxt;

  @NonNull
  public final AppCompatImageView progressIconIv;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final RelativeLayout rlFit;

  @NonNull
  public final OoredooBoldFontTextView stepsTxt;

  @NonNull
  public final OoredooBoldFontTextView stepsValue;

  @NonNull
  public final OoredooBoldFontTextView targetStepsValue;

  @NonNull
  public final LinearLayout targetView;

  /**
   * Private, so bind is the only way to build an instance; since bind passes only views it has
   * checked for null, every public field is non-null afterwards.
   */
  private StepperStepsProgressFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton btnClaimGift, @NonNull OoredooBoldFontTextView calories,
      @NonNull OoredooHeavyFontTextView completeStepsTxt,
      @NonNull OoredooBoldFontTextView distance,
      @NonNull CircularProgressIndicator fitChart, @NonNull AppCompatImageView giftImage,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivHeading,
      @NonNull AppCompatImageView ivInfo, @NonNull OoredooBoldFontTextView maxStepsTxt,
      @NonNull AppCompatImageView progressIconIv, @NonNull LinearLayout progressView,
      @NonNull RelativeLayout rlFit, @NonNull OoredooBoldFontTextView stepsTxt,
      @NonNull OoredooBoldFontTextView stepsValue,
      @NonNull OoredooBoldFontTextView targetStepsValue, @NonNull LinearLayout targetView) {
    this.rootView = rootView;
    this.btnClaimGift = btnClaimGift;
    this.calories = calories;
    this.completeStepsTxt = completeStepsTxt;
    this.distance = distance;
    this.fitChart = fitChart;
    this.giftImage = giftImage;
    this.ivClose = ivClose;
    this.ivHeading = ivHeading;
    this.ivInfo = ivInfo;
    this.maxStepsTxt = maxStepsTxt;
    this.progressIconIv = progressIconIv;
    this.progressView = progressView;
    this.rlFit = rlFit;
    this.stepsTxt = stepsTxt;
    this.stepsValue = stepsValue;
    this.targetStepsValue = targetStepsValue;
    this.targetView = targetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperStepsProgressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperStepsProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants to attach, because inflating with true
    // would return the parent instead of the layout's own top view, and bind needs that top view.
    View root = inflater.inflate(R.layout.stepper_steps_progress_fragment, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps root pointing at the layout's top view; a
      // caller passing true must also pass a parent to add it to.
      parent.addView(root);
    }
    // A missing child id makes bind throw, so inflate fails the same way a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static StepperStepsProgressFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id into id before checking the result, so after a break id holds the
    // one that failed; for example, if btnClaimGift and calories are found but completeStepsTxt is
    // not, the block exits with id equal to R.id.completeStepsTxt and the fourteen later lookups
    // are never made.
    missingId: {
      id = R.id.btnClaimGift;
      OoredooButton btnClaimGift = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimGift == null) {
        break missingId;
      }

      id = R.id.calories;
      OoredooBoldFontTextView calories = ViewBindings.findChildViewById(rootView, id);
      if (calories == null) {
        break missingId;
      }

      id = R.id.completeStepsTxt;
      OoredooHeavyFontTextView completeStepsTxt = ViewBindings.findChildViewById(rootView, id);
      if (completeStepsTxt == null) {
        break missingId;
      }

      id = R.id.distance;
      OoredooBoldFontTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.fitChart;
      CircularProgressIndicator fitChart = ViewBindings.findChildViewById(rootView, id);
      if (fitChart == null) {
        break missingId;
      }

      id = R.id.giftImage;
      AppCompatImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_heading;
      AppCompatImageView ivHeading = ViewBindings.findChildViewById(rootView, id);
      if (ivHeading == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.maxStepsTxt;
      OoredooBoldFontTextView maxStepsTxt = ViewBindings.findChildViewById(rootView, id);
      if (maxStepsTxt == null) {
        break missingId;
      }

      id = R.id.progressIconIv;
      AppCompatImageView progressIconIv = ViewBindings.findChildViewById(rootView, id);
      if (progressIconIv == null) {
        break missingId;
      }

      id = R.id.progressView;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rlFit;
      RelativeLayout rlFit = ViewBindings.findChildViewById(rootView, id);
      if (rlFit == null) {
        break missingId;
      }

      id = R.id.stepsTxt;
      OoredooBoldFontTextView stepsTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepsTxt == null) {
        break missingId;
      }

      id = R.id.stepsValue;
      OoredooBoldFontTextView stepsValue = ViewBindings.findChildViewById(rootView, id);
      if (stepsValue == null) {
        break missingId;
      }

      id = R.id.targetStepsValue;
      OoredooBoldFontTextView targetStepsValue = ViewBindings.findChildViewById(rootView, id);
      if (targetStepsValue == null) {
        break missingId;
      }

      id = R.id.targetView;
      LinearLayout targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast requires the given view to be a
      // LinearLayout, and any other type throws ClassCastException here.
      return new StepperStepsProgressFragmentBinding((LinearLayout) rootView, btnClaimGift,
          calories, completeStepsTxt, distance, fitChart, giftImage, ivClose, ivHeading, ivInfo,
          maxStepsTxt, progressIconIv, progressView, rlFit, stepsTxt, stepsValue, targetStepsValue,
          targetView);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException even though nothing null was dereferenced, matching the
    // failure type used by each of these binding classes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
