/*
 * Binds the purchases terms layout, a ConstraintLayout root with a check box, a terms text and a
 * terms title text. inflate creates the tree and bind resolves the three ids in order. It returns
 * the holder only if each id resolves and otherwise throws NullPointerException with the resource
 * name of the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class PurchasesTermsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is final, so the holder always points at the check box found during bind, while the
   * box's checked state stays on the view itself.
   */
  @NonNull
  public final CheckBox cbShahidTerms;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvTitleTermsCondition;

  private PurchasesTermsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbShahidTerms, @NonNull TextView tvTermsCondition,
      @NonNull TextView tvTitleTermsCondition) {
    this.rootView = rootView;
    this.cbShahidTerms = cbShahidTerms;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTitleTermsCondition = tvTitleTermsCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasesTermsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasesTermsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; if attachToParent is true and parent is null,
    // addView below throws.
    View root = inflater.inflate(R.layout.purchases_terms_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasesTermsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The layout ids are underscore-separated while the fields are camel case. bind maps each id
      // to its field through its R.id constant, starting with the check box.
      id = R.id.cb_shahidTerms;
      CheckBox cbShahidTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbShahidTerms == null) {
        break missingId;
      }

      id = R.id.tv_terms_condition;
      TextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      id = R.id.tv_title_terms_condition;
      TextView tvTitleTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTermsCondition == null) {
        break missingId;
      }

      // The cast to ConstraintLayout means a layout whose root has another type throws
      // ClassCastException here, after all three lookups have passed.
      return new PurchasesTermsLayoutBinding((ConstraintLayout) rootView, cbShahidTerms,
          tvTermsCondition, tvTitleTermsCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
