/*
 * Binds the item_spinner_home_plus_plans_expanded layout to typed references for its two text
 * views. inflate builds the view tree and hands it to bind, which finds both children by ID and
 * wraps them with the root in a holder whose fields never change. Code that already has the tree,
 * such as a recycled row, can call bind directly.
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

public final class ItemSpinnerHomePlusPlansExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView tvPlanPrice;

  private ItemSpinnerHomePlusPlansExpandedBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSpinnerHomePlusPlansExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerHomePlusPlansExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the inflater as false, so parent only supplies layout params here and
    // the attach happens once, below; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spinner_home_plus_plans_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerHomePlusPlansExpandedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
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

      // The cast requires the layout's root to be a ConstraintLayout. bind checks only the IDs and
      // the root type, not which layout the tree came from.
      return new ItemSpinnerHomePlusPlansExpandedBinding((ConstraintLayout) rootView, planName,
          tvPlanPrice);
    }
    // id still holds the value set just before the failed lookup, so the message names that view;
    // with only the price view absent it ends in id/tvPlanPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
