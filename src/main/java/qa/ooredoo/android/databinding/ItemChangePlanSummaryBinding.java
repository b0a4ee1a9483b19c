/*
 * Gives typed fields for item_change_plan_summary, a ConstraintLayout root with the imgCorrect
 * ImageView and the tvBenefitDesc TextView. inflate, with or without a parent, ends in bind. bind
 * looks up both views by ID and builds the instance only if each is present; otherwise the first
 * missing one is named in a NullPointerException.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ItemChangePlanSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCorrect;

  @NonNull
  public final TextView tvBenefitDesc;

  private ItemChangePlanSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCorrect, @NonNull TextView tvBenefitDesc) {
    this.rootView = rootView;
    this.imgCorrect = imgCorrect;
    this.tvBenefitDesc = tvBenefitDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangePlanSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangePlanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from adding the view itself. The optional addView below does
    // that, so the method returns the item view in both cases.
    View root = inflater.inflate(R.layout.item_change_plan_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangePlanSummaryBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imgCorrect;
      ImageView imgCorrect = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrect == null) {
        break missingId;
      }

      id = R.id.tvBenefitDesc;
      TextView tvBenefitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitDesc == null) {
        break missingId;
      }

      // Reaching this line means both lookups passed. The root cast still requires a
      // ConstraintLayout root.
      return new ItemChangePlanSummaryBinding((ConstraintLayout) rootView, imgCorrect, tvBenefitDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
