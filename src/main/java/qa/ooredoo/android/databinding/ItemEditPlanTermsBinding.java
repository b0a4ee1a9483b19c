/*
 * Holds references to the ConstraintLayout root of an inflated item_edit_plan_terms layout and its
 * tvTermsDesc and tvTermsTitle TextViews. Both inflate overloads inflate the layout and call bind.
 * bind finds the two children by id, in that order, and constructs the instance only when both
 * exist.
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

/**
 * ViewBinding for {@code item_edit_plan_terms.xml} layout
 */
public final class ItemEditPlanTermsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its type matches the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTermsDesc;

  @NonNull
  public final TextView tvTermsTitle;

  private ItemEditPlanTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTermsDesc, @NonNull TextView tvTermsTitle) {
    this.rootView = rootView;
    this.tvTermsDesc = tvTermsDesc;
    this.tvTermsTitle = tvTermsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPlanTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPlanTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so on request and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_edit_plan_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPlanTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing id before each lookup lets the error path report the view that was missing,
      // checking tvTermsDesc first.
      id = R.id.tvTermsDesc;
      TextView tvTermsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsDesc == null) {
        break missingId;
      }

      id = R.id.tvTermsTitle;
      TextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ItemEditPlanTermsBinding((ConstraintLayout) rootView, tvTermsDesc, tvTermsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
