/*
 * Binds the stepper_not_claimed_day_activity layout into typed fields; the LinearLayout root holds
 * two bold text views, a close image and a nested LinearLayout targetView. Both inflate overloads
 * end in bind. bind looks up the four children in field order and either returns a fully populated
 * binding or throws, naming the first absent id.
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

public final class StepperNotClaimedDayActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView comeBacktomorrow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OoredooBoldFontTextView stepperDayTxt;

  /**
   * This is separate from rootView even though both are LinearLayouts; it is found by its own id
   * under the root.
   */
  @NonNull
  public final LinearLayout targetView;

  private StepperNotClaimedDayActivityBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView comeBacktomorrow, @NonNull AppCompatImageView ivClose,
      @NonNull OoredooBoldFontTextView stepperDayTxt, @NonNull LinearLayout targetView) {
    this.rootView = rootView;
    this.comeBacktomorrow = comeBacktomorrow;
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
  public static StepperNotClaimedDayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperNotClaimedDayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the unattached root lets bind cast it to LinearLayout; a parent, when supplied,
    // only shapes its layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.stepper_not_claimed_day_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperNotClaimedDayActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.comeBacktomorrow;
      OoredooBoldFontTextView comeBacktomorrow = ViewBindings.findChildViewById(rootView, id);
      if (comeBacktomorrow == null) {
        break missingId;
      }

      // The landing fragment binding also looks up the iv_close id constant; each binding searches
      // only under its own root, so the two never cross.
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

      // As with the earlier lookups, the local name matches the field, and a failure here means
      // the first three views were found.
      id = R.id.targetView;
      LinearLayout targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      return new StepperNotClaimedDayActivityBinding((LinearLayout) rootView, comeBacktomorrow,
          ivClose, stepperDayTxt, targetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
