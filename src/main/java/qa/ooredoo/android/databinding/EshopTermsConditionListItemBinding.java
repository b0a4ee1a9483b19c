/*
 * Binds the eshop_terms_condition_list_item layout to typed references: a ConstraintLayout root
 * holding a checkbox, six text views and two nested ConstraintLayouts. Both inflate overloads
 * build the view tree and pass it to bind, and a caller with an existing tree can call bind
 * directly. bind looks up every child by ID and builds an instance only when all nine are found.
 * The public fields are final and set once, so a binding stays tied to the tree it was built from.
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

public final class EshopTermsConditionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreeTxt;

  @NonNull
  public final AppCompatTextView mainTermsHeader;

  @NonNull
  public final AppCompatCheckBox termsAndConditionCB;

  @NonNull
  public final AppCompatTextView termsAndConditionTxt;

  @NonNull
  public final AppCompatTextView termsAndConditionTxt2;

  @NonNull
  public final AppCompatTextView termsAndConditionsTitle;

  @NonNull
  public final AppCompatTextView termsAndConditionsTitle2;

  @NonNull
  public final ConstraintLayout titleOneLayout;

  @NonNull
  public final ConstraintLayout titleTwoLayout;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private EshopTermsConditionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreeTxt, @NonNull AppCompatTextView mainTermsHeader,
      @NonNull AppCompatCheckBox termsAndConditionCB,
      @NonNull AppCompatTextView termsAndConditionTxt,
      @NonNull AppCompatTextView termsAndConditionTxt2,
      @NonNull AppCompatTextView termsAndConditionsTitle,
      @NonNull AppCompatTextView termsAndConditionsTitle2,
      @NonNull ConstraintLayout titleOneLayout, @NonNull ConstraintLayout titleTwoLayout) {
    this.rootView = rootView;
    this.agreeTxt = agreeTxt;
    this.mainTermsHeader = mainTermsHeader;
    this.termsAndConditionCB = termsAndConditionCB;
    this.termsAndConditionTxt = termsAndConditionTxt;
    this.termsAndConditionTxt2 = termsAndConditionTxt2;
    this.termsAndConditionsTitle = termsAndConditionsTitle;
    this.termsAndConditionsTitle2 = termsAndConditionsTitle2;
    this.titleOneLayout = titleOneLayout;
    this.titleTwoLayout = titleTwoLayout;
  }

  /**
   * Returns the same view object that was passed to bind, typed as its ConstraintLayout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no container builds layout params for the root and the root
   * element's layout_ attributes are not applied.
   */
  @NonNull
  public static EshopTermsConditionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopTermsConditionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root gets layout
    // params suited to that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.eshop_terms_condition_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopTermsConditionListItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of this labeled block to the error code after it, so reaching
    // the return means all nine views were found.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the ID that failed.
      // A layout without termsAndConditionCB breaks with id equal to R.id.termsAndConditionCB, and
      // the six later lookups never run.
      id = R.id.agreeTxt;
      AppCompatTextView agreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (agreeTxt == null) {
        break missingId;
      }

      id = R.id.mainTermsHeader;
      AppCompatTextView mainTermsHeader = ViewBindings.findChildViewById(rootView, id);
      if (mainTermsHeader == null) {
        break missingId;
      }

      id = R.id.termsAndConditionCB;
      AppCompatCheckBox termsAndConditionCB = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionCB == null) {
        break missingId;
      }

      id = R.id.termsAndConditionTxt;
      AppCompatTextView termsAndConditionTxt = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionTxt == null) {
        break missingId;
      }

      id = R.id.termsAndConditionTxt2;
      AppCompatTextView termsAndConditionTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionTxt2 == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTitle;
      AppCompatTextView termsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTitle == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTitle2;
      AppCompatTextView termsAndConditionsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTitle2 == null) {
        break missingId;
      }

      id = R.id.titleOneLayout;
      ConstraintLayout titleOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleOneLayout == null) {
        break missingId;
      }

      id = R.id.titleTwoLayout;
      ConstraintLayout titleTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTwoLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a ConstraintLayout.
      return new EshopTermsConditionListItemBinding((ConstraintLayout) rootView, agreeTxt,
          mainTermsHeader, termsAndConditionCB, termsAndConditionTxt, termsAndConditionTxt2,
          termsAndConditionsTitle, termsAndConditionsTitle2, titleOneLayout, titleTwoLayout);
    }
    // getResourceName turns the failing numeric ID back into its resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
