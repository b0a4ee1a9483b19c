/*
 * Keeps references to the ConstraintLayout root of an inflated item_edit_plan_selected_benefits
 * layout, its imgCorrect ImageView and its tvBenefitDesc TextView. The inflate overloads create
 * the view and pass it to bind. bind looks both children up by id and either builds the instance
 * or throws, naming the missing one.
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

/**
 * ViewBinding for {@code item_edit_plan_selected_benefits.xml} layout
 */
public final class ItemEditPlanSelectedBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once constructed; bind is the only path to the private constructor.
   */
  @NonNull
  public final ImageView imgCorrect;

  @NonNull
  public final TextView tvBenefitDesc;

  private ItemEditPlanSelectedBenefitsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemEditPlanSelectedBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPlanSelectedBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_plan_selected_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPlanSelectedBenefitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgCorrect;
      // A view found under this id that is not an ImageView fails with ClassCastException rather
      // than a break.
      ImageView imgCorrect = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrect == null) {
        break missingId;
      }

      id = R.id.tvBenefitDesc;
      TextView tvBenefitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitDesc == null) {
        break missingId;
      }

      return new ItemEditPlanSelectedBenefitsBinding((ConstraintLayout) rootView, imgCorrect,
          tvBenefitDesc);
    }
    // id holds whichever lookup broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
