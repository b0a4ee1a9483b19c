/*
 * Binds the terms layout: a ConstraintLayout root with three text views (eshopAgreeTxt,
 * productTermsAndConditionDes and productTermsAndConditionsTitle) and the productTermsCheckBox
 * checkbox. inflate builds the tree, and bind resolves the four children one by one. The resulting
 * holder gives callers direct access to the checkbox and the texts. Any handling of the checked
 * state lives outside this class.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopProductDetailsTermsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView eshopAgreeTxt;

  @NonNull
  public final AppCompatTextView productTermsAndConditionDes;

  @NonNull
  public final AppCompatTextView productTermsAndConditionsTitle;

  /**
   * Typed as AppCompatCheckBox, so a layout that declares a different widget under this id fails
   * in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox productTermsCheckBox;

  private EshopProductDetailsTermsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView eshopAgreeTxt,
      @NonNull AppCompatTextView productTermsAndConditionDes,
      @NonNull AppCompatTextView productTermsAndConditionsTitle,
      @NonNull AppCompatCheckBox productTermsCheckBox) {
    this.rootView = rootView;
    this.eshopAgreeTxt = eshopAgreeTxt;
    this.productTermsAndConditionDes = productTermsAndConditionDes;
    this.productTermsAndConditionsTitle = productTermsAndConditionsTitle;
    this.productTermsCheckBox = productTermsCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopProductDetailsTermsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopProductDetailsTermsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed. parent only supplies layout params, and attachment is decided
    // by the flag below.
    View root = inflater.inflate(R.layout.eshop_product_details_terms_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopProductDetailsTermsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There are four lookups in order. For example, if the title and the checkbox are both
      // absent, the block breaks at productTermsAndConditionsTitle, the message names it, and the
      // checkbox is never searched.
      id = R.id.eshopAgreeTxt;
      AppCompatTextView eshopAgreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (eshopAgreeTxt == null) {
        break missingId;
      }

      id = R.id.productTermsAndConditionDes;
      AppCompatTextView productTermsAndConditionDes = ViewBindings.findChildViewById(rootView, id);
      if (productTermsAndConditionDes == null) {
        break missingId;
      }

      id = R.id.productTermsAndConditionsTitle;
      AppCompatTextView productTermsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTermsAndConditionsTitle == null) {
        break missingId;
      }

      id = R.id.productTermsCheckBox;
      AppCompatCheckBox productTermsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (productTermsCheckBox == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. The three texts share one type, so
      // swapping two of them would compile but bind the wrong views.
      return new EshopProductDetailsTermsLayoutBinding((ConstraintLayout) rootView, eshopAgreeTxt,
          productTermsAndConditionDes, productTermsAndConditionsTitle, productTermsCheckBox);
    }
    // getResourceName turns the int id into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
