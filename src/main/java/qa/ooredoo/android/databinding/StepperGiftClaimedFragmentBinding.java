/*
 * Binds the stepper_gift_claimed_fragment layout into typed fields; the LinearLayout root holds a
 * bold title text, a FitChart and a nested LinearLayout called targetView. inflate only creates
 * the view hierarchy and hands it to bind. bind resolves the three children by id in order and
 * fails on the first one that is absent.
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.ooredooevents.stepper.fitchart.FitChart;

public final class StepperGiftClaimedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView enrollTitleTxt;

  @NonNull
  public final FitChart fitChart;

  /**
   * targetView has the same LinearLayout type as the root but is a separate child, found by its
   * own id.
   */
  @NonNull
  public final LinearLayout targetView;

  private StepperGiftClaimedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView enrollTitleTxt, @NonNull FitChart fitChart,
      @NonNull LinearLayout targetView) {
    this.rootView = rootView;
    this.enrollTitleTxt = enrollTitleTxt;
    this.fitChart = fitChart;
    this.targetView = targetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperGiftClaimedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperGiftClaimedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root; the parent, if any, is used for
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.stepper_gift_claimed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperGiftClaimedFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.enrollTitleTxt;
      OoredooBoldFontTextView enrollTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (enrollTitleTxt == null) {
        break missingId;
      }

      // The FitChart lookup returns the custom class directly; if the view under this id has
      // another type, the assignment fails with ClassCastException rather than the missing-view
      // error.
      id = R.id.fitChart;
      FitChart fitChart = ViewBindings.findChildViewById(rootView, id);
      if (fitChart == null) {
        break missingId;
      }

      id = R.id.targetView;
      LinearLayout targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      return new StepperGiftClaimedFragmentBinding((LinearLayout) rootView, enrollTitleTxt, fitChart,
          targetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
