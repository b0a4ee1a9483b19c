/*
 * Gives typed access to a terms-and-conditions layout: a title, a description, an agree text and a
 * check box. inflate builds the views from the layout resource and passes the root to bind. The
 * bottom binding in this package also calls bind directly on its included termsAndConditionLayout
 * view. That included view's root must therefore be a ConstraintLayout holding all four children.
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

public final class PromiseToPayTermsAndConditionBinding implements ViewBinding {
  /**
   * Root view. When this binding is built through the bottom layout, this is the included view
   * found there by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView p2pAgreeTxt;

  @NonNull
  public final AppCompatTextView p2pTermsAndConditionDes;

  @NonNull
  public final AppCompatTextView p2pTermsAndConditionsTitle;

  /**
   * A check box rather than a text view; a layout with another widget type under this id fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatCheckBox p2pTermsCheckBox;

  /**
   * Private; bind calls it only after all four lookups succeed.
   */
  private PromiseToPayTermsAndConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView p2pAgreeTxt,
      @NonNull AppCompatTextView p2pTermsAndConditionDes,
      @NonNull AppCompatTextView p2pTermsAndConditionsTitle,
      @NonNull AppCompatCheckBox p2pTermsCheckBox) {
    this.rootView = rootView;
    this.p2pAgreeTxt = p2pAgreeTxt;
    this.p2pTermsAndConditionDes = p2pTermsAndConditionDes;
    this.p2pTermsAndConditionsTitle = p2pTermsAndConditionsTitle;
    this.p2pTermsCheckBox = p2pTermsCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromiseToPayTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromiseToPayTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs; the parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.promise_to_pay_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromiseToPayTermsAndConditionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still naming that view. If p2pTermsCheckBox alone is
    // absent, the message names p2pTermsCheckBox.
    missingId: {
      id = R.id.p2pAgreeTxt;
      AppCompatTextView p2pAgreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (p2pAgreeTxt == null) {
        break missingId;
      }

      id = R.id.p2pTermsAndConditionDes;
      AppCompatTextView p2pTermsAndConditionDes = ViewBindings.findChildViewById(rootView, id);
      if (p2pTermsAndConditionDes == null) {
        break missingId;
      }

      id = R.id.p2pTermsAndConditionsTitle;
      AppCompatTextView p2pTermsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (p2pTermsAndConditionsTitle == null) {
        break missingId;
      }

      id = R.id.p2pTermsCheckBox;
      AppCompatCheckBox p2pTermsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (p2pTermsCheckBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, including when bound as
      // an included view.
      return new PromiseToPayTermsAndConditionBinding((ConstraintLayout) rootView, p2pAgreeTxt,
          p2pTermsAndConditionDes, p2pTermsAndConditionsTitle, p2pTermsCheckBox);
    }
    // The name comes from the resources of the view being bound, in the form
    // package:id/p2pAgreeTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
