/*
 * Binds the feasibility-check layout, which holds a check button and an electricity-number text
 * field. inflate loads the layout and defers to bind. bind looks up both views by ID, in order,
 * and fails fast with the resource name of the first one it cannot find.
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
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public final class FragmentFixedLineCheckFeasibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton btnCheckFeasibility;

  @NonNull
  public final OoredooEditText etElectricityNumber;

  private FragmentFixedLineCheckFeasibilityBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton btnCheckFeasibility, @NonNull OoredooEditText etElectricityNumber) {
    this.rootView = rootView;
    this.btnCheckFeasibility = btnCheckFeasibility;
    this.etElectricityNumber = etElectricityNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixedLineCheckFeasibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload only inflates with no parent and no attaching; it shares all other work with
    // the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixedLineCheckFeasibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but never attaching here keeps parent's layout params on the root, and
    // the optional addView then attaches it exactly once.
    View root = inflater.inflate(R.layout.fragment_fixed_line_check_feasibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixedLineCheckFeasibilityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it identifies the exact view that
    // was not found.
    missingId: {
      id = R.id.btnCheckFeasibility;
      OoredooButton btnCheckFeasibility = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckFeasibility == null) {
        break missingId;
      }

      id = R.id.etElectricityNumber;
      // findChildViewById infers its type from this assignment, so a view with this ID but another
      // class throws ClassCastException rather than returning null.
      OoredooEditText etElectricityNumber = ViewBindings.findChildViewById(rootView, id);
      if (etElectricityNumber == null) {
        break missingId;
      }

      return new FragmentFixedLineCheckFeasibilityBinding((LinearLayout) rootView,
          btnCheckFeasibility, etElectricityNumber);
    }
    // Reached only by a break; a successful bind returns from inside the block first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
