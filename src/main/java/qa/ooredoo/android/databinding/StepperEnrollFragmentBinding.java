/*
 * Binds the stepper_enroll_fragment layout into typed fields; the root is a NestedScrollView
 * holding an enroll button, two regular-font description texts and a bold title. Inflation goes
 * through the three-argument inflate, which defers to bind. bind looks up the four children in a
 * fixed order and builds the binding only once every one is found, so no half-filled instance
 * exists.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class StepperEnrollFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnEnroll;

  @NonNull
  public final OoredooRegularFontTextView enrollDescText;

  @NonNull
  public final OoredooRegularFontTextView enrollDescTxt1;

  @NonNull
  public final OoredooBoldFontTextView enrollTitleTxt;

  private StepperEnrollFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnEnroll, @NonNull OoredooRegularFontTextView enrollDescText,
      @NonNull OoredooRegularFontTextView enrollDescTxt1,
      @NonNull OoredooBoldFontTextView enrollTitleTxt) {
    this.rootView = rootView;
    this.btnEnroll = btnEnroll;
    this.enrollDescText = enrollDescText;
    this.enrollDescTxt1 = enrollDescTxt1;
    this.enrollTitleTxt = enrollTitleTxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperEnrollFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperEnrollFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stepper_enroll_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperEnrollFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order; if both enrollDescText and enrollTitleTxt are absent, only
    // enrollDescText is reported because the break happens at the first failure.
    missingId: {
      id = R.id.btnEnroll;
      OoredooButton btnEnroll = ViewBindings.findChildViewById(rootView, id);
      if (btnEnroll == null) {
        break missingId;
      }

      id = R.id.enrollDescText;
      OoredooRegularFontTextView enrollDescText = ViewBindings.findChildViewById(rootView, id);
      if (enrollDescText == null) {
        break missingId;
      }

      id = R.id.enrollDescTxt1;
      OoredooRegularFontTextView enrollDescTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (enrollDescTxt1 == null) {
        break missingId;
      }

      id = R.id.enrollTitleTxt;
      OoredooBoldFontTextView enrollTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (enrollTitleTxt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a NestedScrollView, even
      // when all four children are present.
      return new StepperEnrollFragmentBinding((NestedScrollView) rootView, btnEnroll, enrollDescText,
          enrollDescTxt1, enrollTitleTxt);
    }
    // getResourceName turns the int id into its readable resource name, so the exception message
    // names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
