/*
 * Binds the eshop_personal_details_fragment layout to one final field per required view, including
 * a nested EshopOrderSummaryListItemBinding for an included layout. Callers use inflate to create
 * the view tree or bind to wrap one that already exists; both end in bind, which resolves each id
 * in a fixed order and only then calls the private constructor. A layout missing any listed id
 * yields a NullPointerException naming that id, never a partly filled binding. The object only
 * holds references to the views and does not reset them; getRoot returns the ConstraintLayout at
 * the top of the tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import qa.ooredoo.android.R;

/**
 * Every public field is final and non-null once bind returns, so callers can read them without
 * null checks.
 */
public final class EshopPersonalDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the supplied root to ConstraintLayout, so
   * a layout whose top element is another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * additionalDirectionET and additionalDirectionLayout are resolved separately by their own ids;
   * bind does not check that one sits inside the other.
   */
  @NonNull
  public final AppCompatEditText additionalDirectionET;

  @NonNull
  public final TextInputLayout additionalDirectionLayout;

  @NonNull
  public final AppCompatTextView chooseOtherStoresWord;

  @NonNull
  public final AppCompatImageView circleProgress;

  @NonNull
  public final AppCompatEditText contactNumberET;

  @NonNull
  public final TextInputLayout contactNumberLayout;

  @NonNull
  public final AppCompatTextView deliveryOptionWord;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatEditText emailET;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final AppCompatTextView estimatedTimeToDeliverWord;

  @NonNull
  public final CardView estimationTimeCrd;

  @NonNull
  public final AppCompatEditText fullNameET;

  @NonNull
  public final TextInputLayout fullNameLayout;

  @NonNull
  public final AppCompatImageView helpImg;

  /**
   * homeDeliveryHiddenLayout and storeDeliveryHiddenLayout are required like every other field;
   * bind ignores visibility, so a view set to gone in the layout must still exist.
   */
  @NonNull
  public final ConstraintLayout homeDeliveryHiddenLayout;

  @NonNull
  public final ConstraintLayout homeDeliveryLayout;

  @NonNull
  public final AppCompatTextView homeDeliveryWord;

  @NonNull
  public final AppCompatImageView locationImg;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final AppCompatTextView locationTxt;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final ConstraintLayout numberContainer;

  @NonNull
  public final AppCompatTextView oneOfTwoWord;

  /**
   * Only the button reference is stored; no click listener is set here, which leaves that to the
   * caller.
   */
  @NonNull
  public final AppCompatButton orderSummaryContinueButton;

  @NonNull
  public final AppCompatImageView orderSummaryExpandArrow;

  /**
   * Not a view but the binding of an included layout, built by
   * EshopOrderSummaryListItemBinding.bind from the view found under the orderSummaryLayout id; its
   * inner views are reached through this object.
   */
  @NonNull
  public final EshopOrderSummaryListItemBinding orderSummaryLayout;

  /**
   * Typed as a plain View, so any view class placed under this id satisfies the binding.
   */
  @NonNull
  public final View orderSummarySeperator;

  @NonNull
  public final AppCompatTextView orderSummaryWord;

  @NonNull
  public final ConstraintLayout personalDetailsHeader;

  @NonNull
  public final AppCompatTextView personalDetailsWord;

  @NonNull
  public final AppCompatTextView pickUpAtStoreWord;

  @NonNull
  public final ConstraintLayout recommendedLayout;

  /**
   * Only the RecyclerView reference is bound; its adapter and layout manager are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView recommendedStoresRV;

  @NonNull
  public final AppCompatImageView selectIDArrow;

  @NonNull
  public final AppCompatTextView selectIDWord;

  @NonNull
  public final AppCompatImageView selectedDeliveryImg;

  @NonNull
  public final AppCompatImageView selectedDeliveryStoreImg;

  @NonNull
  public final ConstraintLayout storeDeliveryHiddenLayout;

  @NonNull
  public final ConstraintLayout storeLayout;

  @NonNull
  public final AppCompatEditText streetNumberET;

  @NonNull
  public final TextInputLayout streetNumberLayout;

  /**
   * userNumberET has no matching TextInputLayout field, unlike each of the other edit-text fields.
   */
  @NonNull
  public final AppCompatEditText userNumberET;

  @NonNull
  public final AppCompatImageView verifiedImg;

  @NonNull
  public final AppCompatEditText villageNumberET;

  @NonNull
  public final TextInputLayout villageNumberLayout;

  @NonNull
  public final AppCompatEditText zoneNumberET;

  @NonNull
  public final TextInputLayout zoneNumberLayout;

  /**
   * Private, so instances come only from bind, which has already rejected null for each argument;
   * parameters follow the same order as the field declarations.
   */
  private EshopPersonalDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText additionalDirectionET,
      @NonNull TextInputLayout additionalDirectionLayout,
      @NonNull AppCompatTextView chooseOtherStoresWord, @NonNull AppCompatImageView circleProgress,
      @NonNull AppCompatEditText contactNumberET, @NonNull TextInputLayout contactNumberLayout,
      @NonNull AppCompatTextView deliveryOptionWord, @NonNull AppCompatTextView description,
      @NonNull AppCompatEditText emailET, @NonNull TextInputLayout emailLayout,
      @NonNull AppCompatTextView estimatedTimeToDeliverWord,
      @NonNull CardView estimationTimeCrd, @NonNull AppCompatEditText fullNameET,
      @NonNull TextInputLayout fullNameLayout, @NonNull AppCompatImageView helpImg,
      @NonNull ConstraintLayout homeDeliveryHiddenLayout,
      @NonNull ConstraintLayout homeDeliveryLayout, @NonNull AppCompatTextView homeDeliveryWord,
      @NonNull AppCompatImageView locationImg, @NonNull ConstraintLayout locationLayout,
      @NonNull AppCompatTextView locationTxt, @NonNull AppCompatTextView message,
      @NonNull ConstraintLayout numberContainer, @NonNull AppCompatTextView oneOfTwoWord,
      @NonNull AppCompatButton orderSummaryContinueButton,
      @NonNull AppCompatImageView orderSummaryExpandArrow,
      @NonNull EshopOrderSummaryListItemBinding orderSummaryLayout,
      @NonNull View orderSummarySeperator, @NonNull AppCompatTextView orderSummaryWord,
      @NonNull ConstraintLayout personalDetailsHeader,
      @NonNull AppCompatTextView personalDetailsWord, @NonNull AppCompatTextView pickUpAtStoreWord,
      @NonNull ConstraintLayout recommendedLayout, @NonNull RecyclerView recommendedStoresRV,
      @NonNull AppCompatImageView selectIDArrow, @NonNull AppCompatTextView selectIDWord,
      @NonNull AppCompatImageView selectedDeliveryImg,
      @NonNull AppCompatImageView selectedDeliveryStoreImg,
      @NonNull ConstraintLayout storeDeliveryHiddenLayout, @NonNull ConstraintLayout storeLayout,
      @NonNull AppCompatEditText streetNumberET, @NonNull TextInputLayout streetNumberLayout,
      @NonNull AppCompatEditText userNumberET, @NonNull AppCompatImageView verifiedImg,
      @NonNull AppCompatEditText villageNumberET, @NonNull TextInputLayout villageNumberLayout,
      @NonNull AppCompatEditText zoneNumberET, @NonNull TextInputLayout zoneNumberLayout) {
    // Plain assignments with no copying or validation; the non-null guarantee rests on bind.
    this.rootView = rootView;
    this.additionalDirectionET = additionalDirectionET;
    this.additionalDirectionLayout = additionalDirectionLayout;
    this.chooseOtherStoresWord = chooseOtherStoresWord;
    this.circleProgress = circleProgress;
    this.contactNumberET = contactNumberET;
    this.contactNumberLayout = contactNumberLayout;
    this.deliveryOptionWord = deliveryOptionWord;
    this.description = description;
    this.emailET = emailET;
    this.emailLayout = emailLayout;
    this.estimatedTimeToDeliverWord = estimatedTimeToDeliverWord;
    this.estimationTimeCrd = estimationTimeCrd;
    this.fullNameET = fullNameET;
    this.fullNameLayout = fullNameLayout;
    this.helpImg = helpImg;
    this.homeDeliveryHiddenLayout = homeDeliveryHiddenLayout;
    this.homeDeliveryLayout = homeDeliveryLayout;
    this.homeDeliveryWord = homeDeliveryWord;
    this.locationImg = locationImg;
    this.locationLayout = locationLayout;
    this.locationTxt = locationTxt;
    this.message = message;
    this.numberContainer = numberContainer;
    this.oneOfTwoWord = oneOfTwoWord;
    this.orderSummaryContinueButton = orderSummaryContinueButton;
    this.orderSummaryExpandArrow = orderSummaryExpandArrow;
    this.orderSummaryLayout = orderSummaryLayout;
    this.orderSummarySeperator = orderSummarySeperator;
    this.orderSummaryWord = orderSummaryWord;
    this.personalDetailsHeader = personalDetailsHeader;
    this.personalDetailsWord = personalDetailsWord;
    this.pickUpAtStoreWord = pickUpAtStoreWord;
    this.recommendedLayout = recommendedLayout;
    this.recommendedStoresRV = recommendedStoresRV;
    this.selectIDArrow = selectIDArrow;
    this.selectIDWord = selectIDWord;
    this.selectedDeliveryImg = selectedDeliveryImg;
    this.selectedDeliveryStoreImg = selectedDeliveryStoreImg;
    this.storeDeliveryHiddenLayout = storeDeliveryHiddenLayout;
    this.storeLayout = storeLayout;
    this.streetNumberET = streetNumberET;
    this.streetNumberLayout = streetNumberLayout;
    this.userNumberET = userNumberET;
    this.verifiedImg = verifiedImg;
    this.villageNumberET = villageNumberET;
    this.villageNumberLayout = villageNumberLayout;
    this.zoneNumberET = zoneNumberET;
    this.zoneNumberLayout = zoneNumberLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root passed to bind; every field points at a view beneath it.
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static EshopPersonalDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopPersonalDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params
    // for the root, and attaching is done by addView below, so inflate returns the layout root
    // rather than the parent and bind receives that root.
    View root = inflater.inflate(R.layout.eshop_personal_details_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups only search beneath root, so attaching before binding does not change which views
    // are found.
    return bind(root);
  }

  /**
   * Can wrap a tree inflated elsewhere as long as it contains every id checked below; a layout
   * variant lacking any one of them makes this method throw instead of returning.
   */
  @NonNull
  public static EshopPersonalDetailsFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Ids are checked in constructor-parameter order; with a layout missing both emailET and
      // zoneNumberET, only emailET is reported because it is reached first.
      id = R.id.additionalDirectionET;
      // findChildViewById searches the descendants of rootView and not rootView itself, so the
      // root can never satisfy any of these ids.
      AppCompatEditText additionalDirectionET = ViewBindings.findChildViewById(rootView, id);
      if (additionalDirectionET == null) {
        break missingId;
      }

      id = R.id.additionalDirectionLayout;
      TextInputLayout additionalDirectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalDirectionLayout == null) {
        break missingId;
      }

      id = R.id.chooseOtherStoresWord;
      AppCompatTextView chooseOtherStoresWord = ViewBindings.findChildViewById(rootView, id);
      if (chooseOtherStoresWord == null) {
        break missingId;
      }

      id = R.id.circleProgress;
      AppCompatImageView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.contactNumberET;
      AppCompatEditText contactNumberET = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberET == null) {
        break missingId;
      }

      id = R.id.contactNumberLayout;
      TextInputLayout contactNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberLayout == null) {
        break missingId;
      }

      id = R.id.deliveryOptionWord;
      AppCompatTextView deliveryOptionWord = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionWord == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emailET;
      AppCompatEditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.estimatedTimeToDeliverWord;
      AppCompatTextView estimatedTimeToDeliverWord = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeToDeliverWord == null) {
        break missingId;
      }

      id = R.id.estimationTimeCrd;
      // The generic result is cast to CardView on assignment, so a different view class under
      // estimationTimeCrd throws ClassCastException here instead of being skipped.
      CardView estimationTimeCrd = ViewBindings.findChildViewById(rootView, id);
      if (estimationTimeCrd == null) {
        break missingId;
      }

      id = R.id.fullNameET;
      AppCompatEditText fullNameET = ViewBindings.findChildViewById(rootView, id);
      if (fullNameET == null) {
        break missingId;
      }

      id = R.id.fullNameLayout;
      TextInputLayout fullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLayout == null) {
        break missingId;
      }

      id = R.id.helpImg;
      AppCompatImageView helpImg = ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
        break missingId;
      }

      id = R.id.homeDeliveryHiddenLayout;
      // Found at any depth beneath the root, so the view may be nested inside homeDeliveryLayout
      // or elsewhere; bind does not check where it sits.
      ConstraintLayout homeDeliveryHiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeDeliveryHiddenLayout == null) {
        break missingId;
      }

      id = R.id.homeDeliveryLayout;
      ConstraintLayout homeDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.homeDeliveryWord;
      AppCompatTextView homeDeliveryWord = ViewBindings.findChildViewById(rootView, id);
      if (homeDeliveryWord == null) {
        break missingId;
      }

      id = R.id.locationImg;
      AppCompatImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      ConstraintLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.locationTxt;
      AppCompatTextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.numberContainer;
      ConstraintLayout numberContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      id = R.id.oneOfTwoWord;
      AppCompatTextView oneOfTwoWord = ViewBindings.findChildViewById(rootView, id);
      if (oneOfTwoWord == null) {
        break missingId;
      }

      id = R.id.orderSummaryContinueButton;
      AppCompatButton orderSummaryContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryContinueButton == null) {
        break missingId;
      }

      id = R.id.orderSummaryExpandArrow;
      AppCompatImageView orderSummaryExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryExpandArrow == null) {
        break missingId;
      }

      id = R.id.orderSummaryLayout;
      // Looked up as a plain View because it is the root of an included layout; its typed children
      // are resolved by the nested binding next.
      View orderSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryLayout == null) {
        break missingId;
      }
      // Runs the included layout's own bind on that view; anything it throws propagates straight
      // out, before later ids such as orderSummarySeperator are checked.
      EshopOrderSummaryListItemBinding binding_orderSummaryLayout = EshopOrderSummaryListItemBinding.bind(orderSummaryLayout);

      id = R.id.orderSummarySeperator;
      // Any View class is accepted under this id, so this lookup fails only when the id is absent.
      View orderSummarySeperator = ViewBindings.findChildViewById(rootView, id);
      if (orderSummarySeperator == null) {
        break missingId;
      }

      id = R.id.orderSummaryWord;
      AppCompatTextView orderSummaryWord = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryWord == null) {
        break missingId;
      }

      id = R.id.personalDetailsHeader;
      ConstraintLayout personalDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsHeader == null) {
        break missingId;
      }

      id = R.id.personalDetailsWord;
      AppCompatTextView personalDetailsWord = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsWord == null) {
        break missingId;
      }

      id = R.id.pickUpAtStoreWord;
      AppCompatTextView pickUpAtStoreWord = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAtStoreWord == null) {
        break missingId;
      }

      id = R.id.recommendedLayout;
      ConstraintLayout recommendedLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedLayout == null) {
        break missingId;
      }

      id = R.id.recommendedStoresRV;
      // Only presence and class are checked; an empty RecyclerView with no adapter passes.
      RecyclerView recommendedStoresRV = ViewBindings.findChildViewById(rootView, id);
      if (recommendedStoresRV == null) {
        break missingId;
      }

      id = R.id.selectIDArrow;
      AppCompatImageView selectIDArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectIDArrow == null) {
        break missingId;
      }

      id = R.id.selectIDWord;
      AppCompatTextView selectIDWord = ViewBindings.findChildViewById(rootView, id);
      if (selectIDWord == null) {
        break missingId;
      }

      id = R.id.selectedDeliveryImg;
      AppCompatImageView selectedDeliveryImg = ViewBindings.findChildViewById(rootView, id);
      if (selectedDeliveryImg == null) {
        break missingId;
      }

      id = R.id.selectedDeliveryStoreImg;
      AppCompatImageView selectedDeliveryStoreImg = ViewBindings.findChildViewById(rootView, id);
      if (selectedDeliveryStoreImg == null) {
        break missingId;
      }

      id = R.id.storeDeliveryHiddenLayout;
      ConstraintLayout storeDeliveryHiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDeliveryHiddenLayout == null) {
        break missingId;
      }

      id = R.id.storeLayout;
      ConstraintLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.streetNumberET;
      AppCompatEditText streetNumberET = ViewBindings.findChildViewById(rootView, id);
      if (streetNumberET == null) {
        break missingId;
      }

      id = R.id.streetNumberLayout;
      TextInputLayout streetNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetNumberLayout == null) {
        break missingId;
      }

      id = R.id.userNumberET;
      // Checked like the rest even though no TextInputLayout is looked up alongside it.
      AppCompatEditText userNumberET = ViewBindings.findChildViewById(rootView, id);
      if (userNumberET == null) {
        break missingId;
      }

      id = R.id.verifiedImg;
      AppCompatImageView verifiedImg = ViewBindings.findChildViewById(rootView, id);
      if (verifiedImg == null) {
        break missingId;
      }

      id = R.id.villageNumberET;
      AppCompatEditText villageNumberET = ViewBindings.findChildViewById(rootView, id);
      if (villageNumberET == null) {
        break missingId;
      }

      id = R.id.villageNumberLayout;
      TextInputLayout villageNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (villageNumberLayout == null) {
        break missingId;
      }

      id = R.id.zoneNumberET;
      AppCompatEditText zoneNumberET = ViewBindings.findChildViewById(rootView, id);
      if (zoneNumberET == null) {
        break missingId;
      }

      id = R.id.zoneNumberLayout;
      // Last lookup; reaching the return below means every listed id resolved, so no constructor
      // argument can be null.
      TextInputLayout zoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoneNumberLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has succeeded, so a
      // layout with both a wrong root class and a missing id reports the missing id first.
      return new EshopPersonalDetailsFragmentBinding((ConstraintLayout) rootView,
          additionalDirectionET, additionalDirectionLayout, chooseOtherStoresWord, circleProgress,
          contactNumberET, contactNumberLayout, deliveryOptionWord, description, emailET,
          emailLayout, estimatedTimeToDeliverWord, estimationTimeCrd, fullNameET, fullNameLayout,
          helpImg, homeDeliveryHiddenLayout, homeDeliveryLayout, homeDeliveryWord, locationImg,
          locationLayout, locationTxt, message, numberContainer, oneOfTwoWord,
          orderSummaryContinueButton, orderSummaryExpandArrow, binding_orderSummaryLayout,
          orderSummarySeperator, orderSummaryWord, personalDetailsHeader, personalDetailsWord,
          pickUpAtStoreWord, recommendedLayout, recommendedStoresRV, selectIDArrow, selectIDWord,
          selectedDeliveryImg, selectedDeliveryStoreImg, storeDeliveryHiddenLayout, storeLayout,
          streetNumberET, streetNumberLayout, userNumberET, verifiedImg, villageNumberET,
          villageNumberLayout, zoneNumberET, zoneNumberLayout);
    }
    // getResourceName gives the package:type/name form of the failing id, so the message points at
    // the exact layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a more specific type is thrown, so callers guarding bind
    // against a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
