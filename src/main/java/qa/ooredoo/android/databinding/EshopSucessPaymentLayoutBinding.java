/*
 * Holds typed references to the views of the eshop_sucess_payment layout, so callers can reach
 * each one without their own findViewById calls. Both inflate overloads build the view tree from
 * R.layout.eshop_sucess_payment_layout and hand its root to bind. bind looks up every required
 * child by ID, stops at the first one that is absent, and otherwise passes them all to the private
 * constructor. The root must be a NestedScrollView; it is kept as rootView, returned by getRoot
 * and also exposed as scroll. Every field is final, so a binding always points at the views that
 * were found when it was built.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * Satisfies the ViewBinding contract by returning the NestedScrollView that bind received. Each
 * public field is the same object as the view in that tree, so anything set through a field acts
 * directly on the displayed view.
 */
public final class EshopSucessPaymentLayoutBinding implements ViewBinding {
  /**
   * The object bind received, cast to NestedScrollView. It is private and reached only through
   * getRoot, and it holds the same reference as the public scroll field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView confirmationAddressDetails;

  @NonNull
  public final AppCompatTextView confirmationAddressDetails2;

  @NonNull
  public final AppCompatTextView confirmationAddressDetails3;

  @NonNull
  public final AppCompatImageView confirmedFeedBackImg;

  /**
   * Found by ID like the other children. Nothing in this class sets an adapter or layout manager
   * on it, so that setup is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView confirmedOrderItemsRV;

  @NonNull
  public final AppCompatButton confirmedSubmitButton;

  @NonNull
  public final AppCompatTextView confirmedTotalPrice;

  @NonNull
  public final AppCompatButton confirmedTrackOrderButton;

  @NonNull
  public final AppCompatImageView creditCardLogo;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final AppCompatTextView dateValue;

  @NonNull
  public final AppCompatTextView dateWord;

  @NonNull
  public final ConstraintLayout deliveryLayout;

  @NonNull
  public final AppCompatTextView deliveryName;

  @NonNull
  public final AppCompatTextView deliveryValue;

  @NonNull
  public final AppCompatTextView emailValue;

  @NonNull
  public final AppCompatTextView emailWord;

  @NonNull
  public final ConstraintLayout eshopFeedbackSuccessContainer;

  /**
   * The five eshopImg image views are separate fields. This class attaches no click handling or
   * selection state to any of them, so treating them as one group is left to the caller.
   */
  @NonNull
  public final AppCompatImageView eshopImgDisAppointed;

  @NonNull
  public final AppCompatImageView eshopImgHappy;

  @NonNull
  public final AppCompatImageView eshopImgNatural;

  @NonNull
  public final AppCompatImageView eshopImgUnHappy;

  @NonNull
  public final AppCompatImageView eshopImgVeryHappy;

  /**
   * bind finds this container and the five image views independently, each by its own ID under the
   * root. It therefore does not check that the images are actually children of this container.
   */
  @NonNull
  public final LinearLayoutCompat eshopRatingBarContainer;

  @NonNull
  public final AppCompatTextView estimateTimeToDeliverValue;

  @NonNull
  public final AppCompatTextView estimateTimeToDeliverWord;

  @NonNull
  public final AppCompatTextView fewWords;

  @NonNull
  public final AppCompatImageView homeImg;

  @NonNull
  public final AppCompatTextView howSatisfiedWord;

  @NonNull
  public final AppCompatTextView instantWord;

  @NonNull
  public final AppCompatImageView likeImg;

  @NonNull
  public final AppCompatTextView makeSureWord;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final ConstraintLayout orderNumberLayout;

  @NonNull
  public final AppCompatTextView orderNumberValue;

  @NonNull
  public final AppCompatTextView orderReferenceValue;

  @NonNull
  public final AppCompatTextView orderTotalQrLabel;

  @NonNull
  public final AppCompatTextView orderTotalWord;

  @NonNull
  public final AppCompatImageView qnbLogo;

  @NonNull
  public final ConstraintLayout referenceLayout;

  @NonNull
  public final AppCompatTextView roundTheClockWord;

  @NonNull
  public final AppCompatButton saveReceiptButton;

  /**
   * Unlike every other public field, this one is not found by ID. bind sets it to the root view
   * itself, so scroll and getRoot() always return the same object.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ConstraintLayout shareFewWordsLayout;

  /**
   * Typed as AppCompatEditText, so callers get the editable-text API without casting. bind throws
   * ClassCastException if the view with this ID is of another class.
   */
  @NonNull
  public final AppCompatEditText surveysET;

  @NonNull
  public final ConstraintLayout surveysLayout;

  @NonNull
  public final AppCompatTextView thanksWord;

  /**
   * Declared as a plain View, so a view of any class with this ID satisfies bind. By contrast, a
   * typed field whose view has the wrong class makes bind throw ClassCastException.
   */
  @NonNull
  public final View totalPriceSepetator;

  @NonNull
  public final AppCompatTextView villageWord;

  @NonNull
  public final AppCompatImageView visaLogo;

  @NonNull
  public final AppCompatTextView yourOrderNumberWord;

  @NonNull
  public final AppCompatTextView yourOrderReferenceWord;

  /**
   * Private, and called only from bind, which has already checked every argument for null; the
   * constructor itself checks nothing. Many neighbouring parameters share the type
   * AppCompatTextView, so swapping two of them here or at the call in bind would still compile but
   * would bind fields to the wrong views.
   */
  private EshopSucessPaymentLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView confirmationAddressDetails,
      @NonNull AppCompatTextView confirmationAddressDetails2,
      @NonNull AppCompatTextView confirmationAddressDetails3,
      @NonNull AppCompatImageView confirmedFeedBackImg,
      @NonNull RecyclerView confirmedOrderItemsRV, @NonNull AppCompatButton confirmedSubmitButton,
      @NonNull AppCompatTextView confirmedTotalPrice,
      @NonNull AppCompatButton confirmedTrackOrderButton,
      @NonNull AppCompatImageView creditCardLogo, @NonNull ConstraintLayout dateLayout,
      @NonNull AppCompatTextView dateValue, @NonNull AppCompatTextView dateWord,
      @NonNull ConstraintLayout deliveryLayout, @NonNull AppCompatTextView deliveryName,
      @NonNull AppCompatTextView deliveryValue, @NonNull AppCompatTextView emailValue,
      @NonNull AppCompatTextView emailWord,
      @NonNull ConstraintLayout eshopFeedbackSuccessContainer,
      @NonNull AppCompatImageView eshopImgDisAppointed, @NonNull AppCompatImageView eshopImgHappy,
      @NonNull AppCompatImageView eshopImgNatural, @NonNull AppCompatImageView eshopImgUnHappy,
      @NonNull AppCompatImageView eshopImgVeryHappy,
      @NonNull LinearLayoutCompat eshopRatingBarContainer,
      @NonNull AppCompatTextView estimateTimeToDeliverValue,
      @NonNull AppCompatTextView estimateTimeToDeliverWord, @NonNull AppCompatTextView fewWords,
      @NonNull AppCompatImageView homeImg, @NonNull AppCompatTextView howSatisfiedWord,
      @NonNull AppCompatTextView instantWord, @NonNull AppCompatImageView likeImg,
      @NonNull AppCompatTextView makeSureWord, @NonNull ConstraintLayout orderLayout,
      @NonNull ConstraintLayout orderNumberLayout, @NonNull AppCompatTextView orderNumberValue,
      @NonNull AppCompatTextView orderReferenceValue, @NonNull AppCompatTextView orderTotalQrLabel,
      @NonNull AppCompatTextView orderTotalWord, @NonNull AppCompatImageView qnbLogo,
      @NonNull ConstraintLayout referenceLayout, @NonNull AppCompatTextView roundTheClockWord,
      @NonNull AppCompatButton saveReceiptButton, @NonNull NestedScrollView scroll,
      @NonNull ConstraintLayout shareFewWordsLayout, @NonNull AppCompatEditText surveysET,
      @NonNull ConstraintLayout surveysLayout, @NonNull AppCompatTextView thanksWord,
      @NonNull View totalPriceSepetator, @NonNull AppCompatTextView villageWord,
      @NonNull AppCompatImageView visaLogo, @NonNull AppCompatTextView yourOrderNumberWord,
      @NonNull AppCompatTextView yourOrderReferenceWord) {
    // One plain assignment per field, with no copying or wrapping. rootView and scroll receive the
    // same object.
    this.rootView = rootView;
    this.confirmationAddressDetails = confirmationAddressDetails;
    this.confirmationAddressDetails2 = confirmationAddressDetails2;
    this.confirmationAddressDetails3 = confirmationAddressDetails3;
    this.confirmedFeedBackImg = confirmedFeedBackImg;
    this.confirmedOrderItemsRV = confirmedOrderItemsRV;
    this.confirmedSubmitButton = confirmedSubmitButton;
    this.confirmedTotalPrice = confirmedTotalPrice;
    this.confirmedTrackOrderButton = confirmedTrackOrderButton;
    this.creditCardLogo = creditCardLogo;
    this.dateLayout = dateLayout;
    this.dateValue = dateValue;
    this.dateWord = dateWord;
    this.deliveryLayout = deliveryLayout;
    this.deliveryName = deliveryName;
    this.deliveryValue = deliveryValue;
    this.emailValue = emailValue;
    this.emailWord = emailWord;
    this.eshopFeedbackSuccessContainer = eshopFeedbackSuccessContainer;
    this.eshopImgDisAppointed = eshopImgDisAppointed;
    this.eshopImgHappy = eshopImgHappy;
    this.eshopImgNatural = eshopImgNatural;
    this.eshopImgUnHappy = eshopImgUnHappy;
    this.eshopImgVeryHappy = eshopImgVeryHappy;
    this.eshopRatingBarContainer = eshopRatingBarContainer;
    this.estimateTimeToDeliverValue = estimateTimeToDeliverValue;
    this.estimateTimeToDeliverWord = estimateTimeToDeliverWord;
    this.fewWords = fewWords;
    this.homeImg = homeImg;
    this.howSatisfiedWord = howSatisfiedWord;
    this.instantWord = instantWord;
    this.likeImg = likeImg;
    this.makeSureWord = makeSureWord;
    this.orderLayout = orderLayout;
    this.orderNumberLayout = orderNumberLayout;
    this.orderNumberValue = orderNumberValue;
    this.orderReferenceValue = orderReferenceValue;
    this.orderTotalQrLabel = orderTotalQrLabel;
    this.orderTotalWord = orderTotalWord;
    this.qnbLogo = qnbLogo;
    this.referenceLayout = referenceLayout;
    this.roundTheClockWord = roundTheClockWord;
    this.saveReceiptButton = saveReceiptButton;
    this.scroll = scroll;
    this.shareFewWordsLayout = shareFewWordsLayout;
    this.surveysET = surveysET;
    this.surveysLayout = surveysLayout;
    this.thanksWord = thanksWord;
    this.totalPriceSepetator = totalPriceSepetator;
    this.villageWord = villageWord;
    this.visaLogo = visaLogo;
    this.yourOrderNumberWord = yourOrderNumberWord;
    this.yourOrderReferenceWord = yourOrderReferenceWord;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Never null, because a binding is only built after bind has cast a non-null root. The result
    // is the same object as the scroll field.
    return rootView;
  }

  @NonNull
  public static EshopSucessPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. With a null parent the inflater has no container
    // to derive LayoutParams from, so the root's layout_width and layout_height from XML are not
    // turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopSucessPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching is requested. With true,
    // LayoutInflater.inflate would return parent instead of the inflated root, and bind would then
    // receive the wrong view. Passing parent still lets the inflater create LayoutParams of the
    // parent's type for the root.
    View root = inflater.inflate(R.layout.eshop_sucess_payment_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException. addView(View) appends the root after any children parent already
      // has.
      parent.addView(root);
    }
    // Any exception from bind propagates out of inflate unchanged. The view tree has already been
    // created by then.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, as long as it is a NestedScrollView containing every
   * required ID. Each call creates a new binding over the same view objects, so two binds of one
   * root share their views.
   */
  @NonNull
  public static EshopSucessPaymentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The normal path returns from inside this labeled block. A break skips that return and
    // continues after the block with id still holding the ID that failed, so the code after the
    // block runs only on failure.
    missingId: {
      // id is set before each lookup so that, at the moment of a break, it names the view being
      // sought. Setting it after the lookup would make the error report the previous view's ID.
      id = R.id.confirmationAddressDetails;
      // findChildViewById returns null when no view with the ID exists under the root. Assigning
      // the result to a typed local inserts a cast, so a view of another class throws
      // ClassCastException instead of taking the missing-ID path.
      AppCompatTextView confirmationAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAddressDetails == null) {
        break missingId;
      }

      id = R.id.confirmationAddressDetails2;
      AppCompatTextView confirmationAddressDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAddressDetails2 == null) {
        break missingId;
      }

      id = R.id.confirmationAddressDetails3;
      AppCompatTextView confirmationAddressDetails3 = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAddressDetails3 == null) {
        break missingId;
      }

      id = R.id.confirmedFeedBackImg;
      AppCompatImageView confirmedFeedBackImg = ViewBindings.findChildViewById(rootView, id);
      if (confirmedFeedBackImg == null) {
        break missingId;
      }

      id = R.id.confirmedOrderItemsRV;
      RecyclerView confirmedOrderItemsRV = ViewBindings.findChildViewById(rootView, id);
      if (confirmedOrderItemsRV == null) {
        break missingId;
      }

      id = R.id.confirmedSubmitButton;
      AppCompatButton confirmedSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmedSubmitButton == null) {
        break missingId;
      }

      id = R.id.confirmedTotalPrice;
      AppCompatTextView confirmedTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (confirmedTotalPrice == null) {
        break missingId;
      }

      id = R.id.confirmedTrackOrderButton;
      AppCompatButton confirmedTrackOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmedTrackOrderButton == null) {
        break missingId;
      }

      id = R.id.creditCardLogo;
      AppCompatImageView creditCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLogo == null) {
        break missingId;
      }

      // Example: suppose the layout has every view through dateLayout but lacks dateValue. The
      // lookups succeed up to here, then id is set to R.id.dateValue, the null check breaks, and
      // the exception names dateValue. dateWord and later views are never checked, so only the
      // first missing view in this order is reported.
      id = R.id.dateLayout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateValue;
      AppCompatTextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.dateWord;
      AppCompatTextView dateWord = ViewBindings.findChildViewById(rootView, id);
      if (dateWord == null) {
        break missingId;
      }

      id = R.id.deliveryLayout;
      ConstraintLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.deliveryName;
      AppCompatTextView deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.deliveryValue;
      AppCompatTextView deliveryValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryValue == null) {
        break missingId;
      }

      id = R.id.emailValue;
      AppCompatTextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.emailWord;
      AppCompatTextView emailWord = ViewBindings.findChildViewById(rootView, id);
      if (emailWord == null) {
        break missingId;
      }

      id = R.id.eshopFeedbackSuccessContainer;
      ConstraintLayout eshopFeedbackSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (eshopFeedbackSuccessContainer == null) {
        break missingId;
      }

      id = R.id.eshopImgDisAppointed;
      AppCompatImageView eshopImgDisAppointed = ViewBindings.findChildViewById(rootView, id);
      if (eshopImgDisAppointed == null) {
        break missingId;
      }

      id = R.id.eshopImgHappy;
      AppCompatImageView eshopImgHappy = ViewBindings.findChildViewById(rootView, id);
      if (eshopImgHappy == null) {
        break missingId;
      }

      id = R.id.eshopImgNatural;
      AppCompatImageView eshopImgNatural = ViewBindings.findChildViewById(rootView, id);
      if (eshopImgNatural == null) {
        break missingId;
      }

      id = R.id.eshopImgUnHappy;
      AppCompatImageView eshopImgUnHappy = ViewBindings.findChildViewById(rootView, id);
      if (eshopImgUnHappy == null) {
        break missingId;
      }

      id = R.id.eshopImgVeryHappy;
      AppCompatImageView eshopImgVeryHappy = ViewBindings.findChildViewById(rootView, id);
      if (eshopImgVeryHappy == null) {
        break missingId;
      }

      id = R.id.eshopRatingBarContainer;
      LinearLayoutCompat eshopRatingBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (eshopRatingBarContainer == null) {
        break missingId;
      }

      id = R.id.estimateTimeToDeliverValue;
      AppCompatTextView estimateTimeToDeliverValue = ViewBindings.findChildViewById(rootView, id);
      if (estimateTimeToDeliverValue == null) {
        break missingId;
      }

      id = R.id.estimateTimeToDeliverWord;
      AppCompatTextView estimateTimeToDeliverWord = ViewBindings.findChildViewById(rootView, id);
      if (estimateTimeToDeliverWord == null) {
        break missingId;
      }

      id = R.id.fewWords;
      AppCompatTextView fewWords = ViewBindings.findChildViewById(rootView, id);
      if (fewWords == null) {
        break missingId;
      }

      id = R.id.homeImg;
      AppCompatImageView homeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }

      id = R.id.howSatisfiedWord;
      AppCompatTextView howSatisfiedWord = ViewBindings.findChildViewById(rootView, id);
      if (howSatisfiedWord == null) {
        break missingId;
      }

      id = R.id.instantWord;
      AppCompatTextView instantWord = ViewBindings.findChildViewById(rootView, id);
      if (instantWord == null) {
        break missingId;
      }

      id = R.id.likeImg;
      AppCompatImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.makeSureWord;
      AppCompatTextView makeSureWord = ViewBindings.findChildViewById(rootView, id);
      if (makeSureWord == null) {
        break missingId;
      }

      id = R.id.orderLayout;
      ConstraintLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.orderNumberLayout;
      ConstraintLayout orderNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLayout == null) {
        break missingId;
      }

      id = R.id.orderNumberValue;
      AppCompatTextView orderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberValue == null) {
        break missingId;
      }

      id = R.id.orderReferenceValue;
      AppCompatTextView orderReferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (orderReferenceValue == null) {
        break missingId;
      }

      id = R.id.orderTotalQrLabel;
      AppCompatTextView orderTotalQrLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalQrLabel == null) {
        break missingId;
      }

      id = R.id.orderTotalWord;
      AppCompatTextView orderTotalWord = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalWord == null) {
        break missingId;
      }

      id = R.id.qnbLogo;
      AppCompatImageView qnbLogo = ViewBindings.findChildViewById(rootView, id);
      if (qnbLogo == null) {
        break missingId;
      }

      id = R.id.referenceLayout;
      ConstraintLayout referenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (referenceLayout == null) {
        break missingId;
      }

      id = R.id.roundTheClockWord;
      AppCompatTextView roundTheClockWord = ViewBindings.findChildViewById(rootView, id);
      if (roundTheClockWord == null) {
        break missingId;
      }

      id = R.id.saveReceiptButton;
      AppCompatButton saveReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (saveReceiptButton == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself is this view and the parameter
      // is @NonNull. If the root is not a NestedScrollView, this cast throws ClassCastException
      // directly rather than reporting a missing ID, even though all earlier lookups succeeded.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.shareFewWordsLayout;
      ConstraintLayout shareFewWordsLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareFewWordsLayout == null) {
        break missingId;
      }

      id = R.id.surveysET;
      AppCompatEditText surveysET = ViewBindings.findChildViewById(rootView, id);
      if (surveysET == null) {
        break missingId;
      }

      id = R.id.surveysLayout;
      ConstraintLayout surveysLayout = ViewBindings.findChildViewById(rootView, id);
      if (surveysLayout == null) {
        break missingId;
      }

      id = R.id.thanksWord;
      AppCompatTextView thanksWord = ViewBindings.findChildViewById(rootView, id);
      if (thanksWord == null) {
        break missingId;
      }

      id = R.id.totalPriceSepetator;
      View totalPriceSepetator = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceSepetator == null) {
        break missingId;
      }

      id = R.id.villageWord;
      AppCompatTextView villageWord = ViewBindings.findChildViewById(rootView, id);
      if (villageWord == null) {
        break missingId;
      }

      id = R.id.visaLogo;
      AppCompatImageView visaLogo = ViewBindings.findChildViewById(rootView, id);
      if (visaLogo == null) {
        break missingId;
      }

      id = R.id.yourOrderNumberWord;
      AppCompatTextView yourOrderNumberWord = ViewBindings.findChildViewById(rootView, id);
      if (yourOrderNumberWord == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every ID-bound local is non-null.
      id = R.id.yourOrderReferenceWord;
      AppCompatTextView yourOrderReferenceWord = ViewBindings.findChildViewById(rootView, id);
      if (yourOrderReferenceWord == null) {
        break missingId;
      }

      return new EshopSucessPaymentLayoutBinding((NestedScrollView) rootView,
          confirmationAddressDetails, confirmationAddressDetails2, confirmationAddressDetails3,
          confirmedFeedBackImg, confirmedOrderItemsRV, confirmedSubmitButton, confirmedTotalPrice,
          confirmedTrackOrderButton, creditCardLogo, dateLayout, dateValue, dateWord, deliveryLayout,
          deliveryName, deliveryValue, emailValue, emailWord, eshopFeedbackSuccessContainer,
          eshopImgDisAppointed, eshopImgHappy, eshopImgNatural, eshopImgUnHappy, eshopImgVeryHappy,
          eshopRatingBarContainer, estimateTimeToDeliverValue, estimateTimeToDeliverWord, fewWords,
          homeImg, howSatisfiedWord, instantWord, likeImg, makeSureWord, orderLayout, orderNumberLayout,
          orderNumberValue, orderReferenceValue, orderTotalQrLabel, orderTotalWord, qnbLogo,
          referenceLayout, roundTheClockWord, saveReceiptButton, scroll, shareFewWordsLayout, surveysET,
          surveysLayout, thanksWord, totalPriceSepetator, villageWord, visaLogo, yourOrderNumberWord,
          yourOrderReferenceWord);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // form, so the message ends in something like id/dateValue rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, whose message is the fixed prefix followed by the
    // resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
