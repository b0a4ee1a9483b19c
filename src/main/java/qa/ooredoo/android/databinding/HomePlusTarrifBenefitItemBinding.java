/*
 * Wraps the home_plus_tarrif_benefit_item layout, whose one bound child is the tvTariffTitle text
 * view. inflate builds the tree and passes its root to bind, which looks up the child by id and
 * returns the binding, or throws when the child is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class HomePlusTarrifBenefitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTariffTitle;

  private HomePlusTarrifBenefitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTariffTitle) {
    this.rootView = rootView;
    this.tvTariffTitle = tvTariffTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePlusTarrifBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePlusTarrifBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so bind receives the item's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.home_plus_tarrif_benefit_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePlusTarrifBenefitItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.tvTariffTitle;
      AppCompatTextView tvTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new HomePlusTarrifBenefitItemBinding((ConstraintLayout) rootView, tvTariffTitle);
    }
    // Converts the missing id to its resource name so the error names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
