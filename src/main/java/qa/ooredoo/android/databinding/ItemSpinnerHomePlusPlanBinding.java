/*
 * Binds the item_spinner_home_plus_plan layout, which holds two TextViews, planName and
 * tvPlanPrice, under a ConstraintLayout root. Both inflate methods create the layout and pass it
 * to bind, which can also wrap an existing view. bind finds both children by ID or throws with the
 * first missing ID's name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ItemSpinnerHomePlusPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView tvPlanPrice;

  private ItemSpinnerHomePlusPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView planName, @NonNull TextView tvPlanPrice) {
    this.rootView = rootView;
    this.planName = planName;
    this.tvPlanPrice = tvPlanPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerHomePlusPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerHomePlusPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the view is added at most once, by the addView
    // call below. That call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spinner_home_plus_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerHomePlusPlanBinding bind(@NonNull View rootView) {
    int id;
    // planName is looked up first. If it is missing, the block is left right away and the
    // exception names planName even if tvPlanPrice is also absent.
    missingId: {
      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.tvPlanPrice;
      TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ItemSpinnerHomePlusPlanBinding((ConstraintLayout) rootView, planName, tvPlanPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
