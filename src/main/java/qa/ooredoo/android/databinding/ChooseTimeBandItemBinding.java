/*
 * Gives typed access to one row of the choose_time_band_item layout: its radio button, separator
 * view and time-band text under an OoredooLinearLayout root. Callers that create rows use inflate,
 * and bind also serves a view that was inflated elsewhere. bind checks the three children in order
 * and throws a NullPointerException with the resource name of the first one missing. A layout edit
 * that drops or renames one of these IDs therefore surfaces on the first bind.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;

public final class ChooseTimeBandItemBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final RadioButton btnRadioSelected;

  /**
   * Typed as plain View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView tvTimeBand;

  private ChooseTimeBandItemBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull RadioButton btnRadioSelected, @NonNull View separatorView,
      @NonNull TextView tvTimeBand) {
    this.rootView = rootView;
    this.btnRadioSelected = btnRadioSelected;
    this.separatorView = separatorView;
    this.tvTimeBand = tvTimeBand;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTimeBandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTimeBandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the layout parameters here; the root is added to it
    // afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.choose_time_band_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTimeBandItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first child view that could not be found.
    int id;
    missingId: {
      id = R.id.btnRadioSelected;
      RadioButton btnRadioSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnRadioSelected == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Checked last, so a missing tvTimeBand is reported only when the radio button and separator
      // were both found.
      id = R.id.tvTimeBand;
      TextView tvTimeBand = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBand == null) {
        break missingId;
      }

      // The cast assumes the root is an OoredooLinearLayout; a different root class throws
      // ClassCastException.
      return new ChooseTimeBandItemBinding((OoredooLinearLayout) rootView, btnRadioSelected,
          separatorView, tvTimeBand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
