/*
 * Holds typed references to the views of the eshop_payment_method_fragment layout, so callers
 * reach them as fields instead of repeating id lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each required id under the root, binds the included
 * order summary view through EshopPaymentOrderSummaryListItemBinding.bind, and passes every result
 * to the private constructor. Every field is final and set once there, so a binding exists only
 * when all its views were found. If any lookup fails, bind stops at that id and throws a
 * NullPointerException naming it, rather than returning a partial binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * Implements ViewBinding so generic code can reach the layout's root through getRoot. The class is
 * final and its constructor private, so instances come only from bind or the inflate overloads
 * that call it.
 */
public final class EshopPaymentMethodFragmentBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast to ConstraintLayout in bind; it is private and reachable
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike every other field, this is a nested binding rather than a view. Its own fields reach
   * the included order summary's views, and its getRoot returns the view found under the
   * PaymentOrderSummaryLayout id.
   */
  @NonNull
  public final EshopPaymentOrderSummaryListItemBinding PaymentOrderSummaryLayout;

  @NonNull
  public final ConstraintLayout cardAmountLayout;

  @NonNull
  public final AppCompatTextView cardAmountValue;

  @NonNull
  public final AppCompatTextView cardAmountValueQRLAbel;

  @NonNull
  public final AppCompatTextView cardAmountWord;

  @NonNull
  public final ConstraintLayout cardSecureCheckOutLayout;

  @NonNull
  public final AppCompatTextView cardsWord;

  @NonNull
  public final AppCompatImageView circleProgress;

  @NonNull
  public final AppCompatImageView creditCardCheckedImg;

  @NonNull
  public final AppCompatTextView creditCardDescription;

  @NonNull
  public final AppCompatImageView creditCardGooArrow;

  @NonNull
  public final ConstraintLayout creditCardLayout;

  @NonNull
  public final AppCompatTextView creditCardTxt;

  @NonNull
  public final AppCompatImageView creditCrdImg;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView nojoomCheckedImg;

  @NonNull
  public final AppCompatImageView nojoomGoArrow;

  @NonNull
  public final AppCompatImageView nojoomImg;

  @NonNull
  public final ConstraintLayout nojoomLayout;

  @NonNull
  public final AppCompatTextView nojoomPointsQRValue;

  @NonNull
  public final AppCompatTextView nojoomPointsValue;

  @NonNull
  public final AppCompatTextView nojoomPointsValueTxt;

  @NonNull
  public final AppCompatTextView nojoomTxt;

  @NonNull
  public final AppCompatTextView nojoomWord;

  @NonNull
  public final AppCompatTextView oneOfTwoWord;

  @NonNull
  public final AppCompatTextView payMethod;

  @NonNull
  public final ConstraintLayout paymentMethodHeader;

  @NonNull
  public final AppCompatButton paymentOrderSummaryContinueButton;

  @NonNull
  public final AppCompatImageView paymentOrderSummaryExpandArrow;

  /**
   * Typed as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View paymentOrderSummarySeperator;

  @NonNull
  public final AppCompatTextView paymentOrderSummaryWord;

  /**
   * Only the RecyclerView reference is held; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView paymentTermsAndConditionRV;

  @NonNull
  public final AppCompatTextView paymentWord;

  @NonNull
  public final AppCompatTextView secureCheckOutCardAmountValue;

  @NonNull
  public final AppCompatTextView secureCheckOutCardAmountValueQRLabel;

  @NonNull
  public final AppCompatTextView secureCheckOutCardAmountWord;

  @NonNull
  public final AppCompatImageView secureCheckOutImg;

  /**
   * Stores each reference as given, with no lookups or checks, because bind has already rejected
   * every null before calling it. The parameter order must match the argument order in bind: many
   * parameters share a type, so a swap would still compile but wire the wrong view to a field.
   */
  private EshopPaymentMethodFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EshopPaymentOrderSummaryListItemBinding PaymentOrderSummaryLayout,
      @NonNull ConstraintLayout cardAmountLayout, @NonNull AppCompatTextView cardAmountValue,
      @NonNull AppCompatTextView cardAmountValueQRLAbel, @NonNull AppCompatTextView cardAmountWord,
      @NonNull ConstraintLayout cardSecureCheckOutLayout, @NonNull AppCompatTextView cardsWord,
      @NonNull AppCompatImageView circleProgress, @NonNull AppCompatImageView creditCardCheckedImg,
      @NonNull AppCompatTextView creditCardDescription,
      @NonNull AppCompatImageView creditCardGooArrow, @NonNull ConstraintLayout creditCardLayout,
      @NonNull AppCompatTextView creditCardTxt, @NonNull AppCompatImageView creditCrdImg,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView nojoomCheckedImg,
      @NonNull AppCompatImageView nojoomGoArrow, @NonNull AppCompatImageView nojoomImg,
      @NonNull ConstraintLayout nojoomLayout, @NonNull AppCompatTextView nojoomPointsQRValue,
      @NonNull AppCompatTextView nojoomPointsValue,
      @NonNull AppCompatTextView nojoomPointsValueTxt, @NonNull AppCompatTextView nojoomTxt,
      @NonNull AppCompatTextView nojoomWord, @NonNull AppCompatTextView oneOfTwoWord,
      @NonNull AppCompatTextView payMethod, @NonNull ConstraintLayout paymentMethodHeader,
      @NonNull AppCompatButton paymentOrderSummaryContinueButton,
      @NonNull AppCompatImageView paymentOrderSummaryExpandArrow,
      @NonNull View paymentOrderSummarySeperator,
      @NonNull AppCompatTextView paymentOrderSummaryWord,
      @NonNull RecyclerView paymentTermsAndConditionRV, @NonNull AppCompatTextView paymentWord,
      @NonNull AppCompatTextView secureCheckOutCardAmountValue,
      @NonNull AppCompatTextView secureCheckOutCardAmountValueQRLabel,
      @NonNull AppCompatTextView secureCheckOutCardAmountWord,
      @NonNull AppCompatImageView secureCheckOutImg) {
    this.rootView = rootView;
    this.PaymentOrderSummaryLayout = PaymentOrderSummaryLayout;
    this.cardAmountLayout = cardAmountLayout;
    this.cardAmountValue = cardAmountValue;
    this.cardAmountValueQRLAbel = cardAmountValueQRLAbel;
    this.cardAmountWord = cardAmountWord;
    this.cardSecureCheckOutLayout = cardSecureCheckOutLayout;
    this.cardsWord = cardsWord;
    this.circleProgress = circleProgress;
    this.creditCardCheckedImg = creditCardCheckedImg;
    this.creditCardDescription = creditCardDescription;
    this.creditCardGooArrow = creditCardGooArrow;
    this.creditCardLayout = creditCardLayout;
    this.creditCardTxt = creditCardTxt;
    this.creditCrdImg = creditCrdImg;
    this.description = description;
    this.nojoomCheckedImg = nojoomCheckedImg;
    this.nojoomGoArrow = nojoomGoArrow;
    this.nojoomImg = nojoomImg;
    this.nojoomLayout = nojoomLayout;
    this.nojoomPointsQRValue = nojoomPointsQRValue;
    this.nojoomPointsValue = nojoomPointsValue;
    this.nojoomPointsValueTxt = nojoomPointsValueTxt;
    this.nojoomTxt = nojoomTxt;
    this.nojoomWord = nojoomWord;
    this.oneOfTwoWord = oneOfTwoWord;
    this.payMethod = payMethod;
    this.paymentMethodHeader = paymentMethodHeader;
    this.paymentOrderSummaryContinueButton = paymentOrderSummaryContinueButton;
    this.paymentOrderSummaryExpandArrow = paymentOrderSummaryExpandArrow;
    this.paymentOrderSummarySeperator = paymentOrderSummarySeperator;
    this.paymentOrderSummaryWord = paymentOrderSummaryWord;
    this.paymentTermsAndConditionRV = paymentTermsAndConditionRV;
    this.paymentWord = paymentWord;
    this.secureCheckOutCardAmountValue = secureCheckOutCardAmountValue;
    this.secureCheckOutCardAmountValueQRLabel = secureCheckOutCardAmountValueQRLabel;
    this.secureCheckOutCardAmountWord = secureCheckOutCardAmountWord;
    this.secureCheckOutImg = secureCheckOutImg;
  }

  /**
   * Returns the same view object that was passed to bind, so callers can attach or return the
   * whole inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the view is later added to a container.
   */
  @NonNull
  public static EshopPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that suit
    // parent's type, while the attach itself is left to the next step.
    View root = inflater.inflate(R.layout.eshop_payment_method_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Expects a tree whose root is a ConstraintLayout holding views with all of the ids below. Each
   * lookup goes through ViewBindings.findChildViewById, which searches below rootView. Lookups run
   * in the order written, and only the first missing id is reported even when several are absent.
   */
  @NonNull
  public static EshopPaymentMethodFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block and falls through to the throw after it, with id still
    // holding the id that failed. Reaching the return is the only way out without an exception.
    missingId: {
      id = R.id.PaymentOrderSummaryLayout;
      View PaymentOrderSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      // This check runs the other way from the rest. When the included layout is found, all later
      // lookups nest inside this if. When it is missing, control reaches the end of the block and
      // hits the same throw.
      if (PaymentOrderSummaryLayout != null) {
        // Binding the included view checks its children first. If one of them is missing,
        // EshopPaymentOrderSummaryListItemBinding.bind throws with that child's id, and none of
        // the lookups below run.
        EshopPaymentOrderSummaryListItemBinding binding_PaymentOrderSummaryLayout = EshopPaymentOrderSummaryListItemBinding.bind(PaymentOrderSummaryLayout);
        id = R.id.cardAmountLayout;
        // findChildViewById returns a generic type, so the result is cast to ConstraintLayout on
        // assignment. A view with this id but another class raises ClassCastException rather than
        // the missing-view error.
        ConstraintLayout cardAmountLayout = ViewBindings.findChildViewById(rootView, id);
        if (cardAmountLayout == null) {
          break missingId;
        }

        id = R.id.cardAmountValue;
        AppCompatTextView cardAmountValue = ViewBindings.findChildViewById(rootView, id);
        if (cardAmountValue == null) {
          break missingId;
        }

        id = R.id.cardAmountValueQRLAbel;
        AppCompatTextView cardAmountValueQRLAbel = ViewBindings.findChildViewById(rootView, id);
        if (cardAmountValueQRLAbel == null) {
          break missingId;
        }

        id = R.id.cardAmountWord;
        AppCompatTextView cardAmountWord = ViewBindings.findChildViewById(rootView, id);
        if (cardAmountWord == null) {
          break missingId;
        }

        id = R.id.cardSecureCheckOutLayout;
        ConstraintLayout cardSecureCheckOutLayout = ViewBindings.findChildViewById(rootView, id);
        if (cardSecureCheckOutLayout == null) {
          break missingId;
        }

        // Worked case: if the layout lacks cardsWord, id is set to R.id.cardsWord and the lookup
        // returns null. The break skips every later lookup, and the exception message ends with
        // that id's resource name, of the form package:id/cardsWord.
        id = R.id.cardsWord;
        AppCompatTextView cardsWord = ViewBindings.findChildViewById(rootView, id);
        if (cardsWord == null) {
          break missingId;
        }

        id = R.id.circleProgress;
        AppCompatImageView circleProgress = ViewBindings.findChildViewById(rootView, id);
        if (circleProgress == null) {
          break missingId;
        }

        id = R.id.creditCardCheckedImg;
        AppCompatImageView creditCardCheckedImg = ViewBindings.findChildViewById(rootView, id);
        if (creditCardCheckedImg == null) {
          break missingId;
        }

        id = R.id.creditCardDescription;
        AppCompatTextView creditCardDescription = ViewBindings.findChildViewById(rootView, id);
        if (creditCardDescription == null) {
          break missingId;
        }

        id = R.id.creditCardGooArrow;
        AppCompatImageView creditCardGooArrow = ViewBindings.findChildViewById(rootView, id);
        if (creditCardGooArrow == null) {
          break missingId;
        }

        id = R.id.creditCardLayout;
        ConstraintLayout creditCardLayout = ViewBindings.findChildViewById(rootView, id);
        if (creditCardLayout == null) {
          break missingId;
        }

        id = R.id.creditCardTxt;
        AppCompatTextView creditCardTxt = ViewBindings.findChildViewById(rootView, id);
        if (creditCardTxt == null) {
          break missingId;
        }

        id = R.id.creditCrdImg;
        AppCompatImageView creditCrdImg = ViewBindings.findChildViewById(rootView, id);
        if (creditCrdImg == null) {
          break missingId;
        }

        id = R.id.description;
        AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
          break missingId;
        }

        id = R.id.nojoomCheckedImg;
        AppCompatImageView nojoomCheckedImg = ViewBindings.findChildViewById(rootView, id);
        if (nojoomCheckedImg == null) {
          break missingId;
        }

        id = R.id.nojoomGoArrow;
        AppCompatImageView nojoomGoArrow = ViewBindings.findChildViewById(rootView, id);
        if (nojoomGoArrow == null) {
          break missingId;
        }

        id = R.id.nojoomImg;
        AppCompatImageView nojoomImg = ViewBindings.findChildViewById(rootView, id);
        if (nojoomImg == null) {
          break missingId;
        }

        id = R.id.nojoomLayout;
        ConstraintLayout nojoomLayout = ViewBindings.findChildViewById(rootView, id);
        if (nojoomLayout == null) {
          break missingId;
        }

        id = R.id.nojoomPointsQRValue;
        AppCompatTextView nojoomPointsQRValue = ViewBindings.findChildViewById(rootView, id);
        if (nojoomPointsQRValue == null) {
          break missingId;
        }

        id = R.id.nojoomPointsValue;
        AppCompatTextView nojoomPointsValue = ViewBindings.findChildViewById(rootView, id);
        if (nojoomPointsValue == null) {
          break missingId;
        }

        id = R.id.nojoomPointsValueTxt;
        AppCompatTextView nojoomPointsValueTxt = ViewBindings.findChildViewById(rootView, id);
        if (nojoomPointsValueTxt == null) {
          break missingId;
        }

        id = R.id.nojoomTxt;
        AppCompatTextView nojoomTxt = ViewBindings.findChildViewById(rootView, id);
        if (nojoomTxt == null) {
          break missingId;
        }

        id = R.id.nojoomWord;
        AppCompatTextView nojoomWord = ViewBindings.findChildViewById(rootView, id);
        if (nojoomWord == null) {
          break missingId;
        }

        id = R.id.oneOfTwoWord;
        AppCompatTextView oneOfTwoWord = ViewBindings.findChildViewById(rootView, id);
        if (oneOfTwoWord == null) {
          break missingId;
        }

        id = R.id.payMethod;
        AppCompatTextView payMethod = ViewBindings.findChildViewById(rootView, id);
        if (payMethod == null) {
          break missingId;
        }

        id = R.id.paymentMethodHeader;
        ConstraintLayout paymentMethodHeader = ViewBindings.findChildViewById(rootView, id);
        if (paymentMethodHeader == null) {
          break missingId;
        }

        id = R.id.paymentOrderSummaryContinueButton;
        AppCompatButton paymentOrderSummaryContinueButton = ViewBindings.findChildViewById(rootView, id);
        if (paymentOrderSummaryContinueButton == null) {
          break missingId;
        }

        id = R.id.paymentOrderSummaryExpandArrow;
        AppCompatImageView paymentOrderSummaryExpandArrow = ViewBindings.findChildViewById(rootView, id);
        if (paymentOrderSummaryExpandArrow == null) {
          break missingId;
        }

        // This lookup accepts any View subclass, so it fails only when the id is absent.
        id = R.id.paymentOrderSummarySeperator;
        View paymentOrderSummarySeperator = ViewBindings.findChildViewById(rootView, id);
        if (paymentOrderSummarySeperator == null) {
          break missingId;
        }

        id = R.id.paymentOrderSummaryWord;
        AppCompatTextView paymentOrderSummaryWord = ViewBindings.findChildViewById(rootView, id);
        if (paymentOrderSummaryWord == null) {
          break missingId;
        }

        id = R.id.paymentTermsAndConditionRV;
        RecyclerView paymentTermsAndConditionRV = ViewBindings.findChildViewById(rootView, id);
        if (paymentTermsAndConditionRV == null) {
          break missingId;
        }

        id = R.id.paymentWord;
        AppCompatTextView paymentWord = ViewBindings.findChildViewById(rootView, id);
        if (paymentWord == null) {
          break missingId;
        }

        id = R.id.secureCheckOutCardAmountValue;
        AppCompatTextView secureCheckOutCardAmountValue = ViewBindings.findChildViewById(rootView, id);
        if (secureCheckOutCardAmountValue == null) {
          break missingId;
        }

        id = R.id.secureCheckOutCardAmountValueQRLabel;
        AppCompatTextView secureCheckOutCardAmountValueQRLabel = ViewBindings.findChildViewById(rootView, id);
        if (secureCheckOutCardAmountValueQRLabel == null) {
          break missingId;
        }

        id = R.id.secureCheckOutCardAmountWord;
        AppCompatTextView secureCheckOutCardAmountWord = ViewBindings.findChildViewById(rootView, id);
        if (secureCheckOutCardAmountWord == null) {
          break missingId;
        }

        id = R.id.secureCheckOutImg;
        AppCompatImageView secureCheckOutImg = ViewBindings.findChildViewById(rootView, id);
        if (secureCheckOutImg == null) {
          break missingId;
        }

        // The cast assumes the root is a ConstraintLayout. The arguments must line up one for one
        // with the constructor's parameters.
        return new EshopPaymentMethodFragmentBinding((ConstraintLayout) rootView,
            binding_PaymentOrderSummaryLayout, cardAmountLayout, cardAmountValue,
            cardAmountValueQRLAbel, cardAmountWord, cardSecureCheckOutLayout, cardsWord,
            circleProgress, creditCardCheckedImg, creditCardDescription, creditCardGooArrow,
            creditCardLayout, creditCardTxt, creditCrdImg, description, nojoomCheckedImg,
            nojoomGoArrow, nojoomImg, nojoomLayout, nojoomPointsQRValue, nojoomPointsValue,
            nojoomPointsValueTxt, nojoomTxt, nojoomWord, oneOfTwoWord, payMethod,
            paymentMethodHeader, paymentOrderSummaryContinueButton, paymentOrderSummaryExpandArrow,
            paymentOrderSummarySeperator, paymentOrderSummaryWord, paymentTermsAndConditionRV,
            paymentWord, secureCheckOutCardAmountValue, secureCheckOutCardAmountValueQRLabel,
            secureCheckOutCardAmountWord, secureCheckOutImg);
      }
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing null was dereferenced, so a
    // caller catching a different type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
