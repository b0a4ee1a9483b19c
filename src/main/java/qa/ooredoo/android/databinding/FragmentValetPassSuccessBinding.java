/*
 * Wraps the view tree inflated from R.layout.fragment_valet_pass_success and exposes thirty-five
 * of its descendants as typed, non-null fields. The scroll view at the root stays private behind
 * getRoot. Both inflate overloads lead into bind, which looks up each required ID beneath the root
 * in a fixed order. It builds the holder only when every lookup succeeds; otherwise it stops at
 * the first gap and throws a NullPointerException naming that ID's resource entry. Once built, the
 * holder's references are final and never change.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.newnojoom.offers.views.custom_views.BorderAnimationView;

/**
 * Instances come only from bind, through the private constructor, so every field is known to be
 * non-null once a caller holds one.
 */
public final class FragmentValetPassSuccessBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot, which meets the ViewBinding contract with the
   * narrower NestedScrollView return type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BorderAnimationView animatedBorder;

  @NonNull
  public final ConstraintLayout feedbackSuccessContainer;

  /**
   * The five plain rating icons and their Selected counterparts are separate views with separate
   * IDs. Bind requires all ten, so removing either member of a pair from the layout makes bind
   * throw.
   */
  @NonNull
  public final ImageView imgDisAppointed;

  @NonNull
  public final ImageView imgDisAppointedSelected;

  @NonNull
  public final ImageView imgFeedbackSuccess;

  @NonNull
  public final ImageView imgHappy;

  @NonNull
  public final ImageView imgHappySelected;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgNatural;

  @NonNull
  public final ImageView imgNaturalSelected;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ImageView imgUnHappy;

  @NonNull
  public final ImageView imgUnHappySelected;

  @NonNull
  public final ImageView imgVeryHappy;

  @NonNull
  public final ImageView imgVeryHappySelected;

  @NonNull
  public final ImageView ivExpand;

  /**
   * The label and value TextViews form four matching pairs (Category, Date, TransactionNumber,
   * ValetType), and each half is bound to its own ID.
   */
  @NonNull
  public final TextView labelCategory;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelTransactionNumber;

  @NonNull
  public final TextView labelValetType;

  @NonNull
  public final LinearLayout ratingBarContainer;

  /**
   * Bound from the snake_case ID rating_container, so a failure message shows that entry name
   * rather than the field name.
   */
  @NonNull
  public final ConstraintLayout ratingContainer;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPassNumber;

  @NonNull
  public final TextView tvPassTitle;

  @NonNull
  public final TextView tvRateExperience;

  @NonNull
  public final TextView tvValetPassMessage;

  /**
   * Like ratingContainer, these three fields come from snake_case IDs (valet_pass_benefits,
   * valet_pass_code_card, valet_pass_code_container), so search the layout by those names, not the
   * field names.
   */
  @NonNull
  public final LinearLayout valetPassBenefits;

  @NonNull
  public final CardView valetPassCodeCard;

  @NonNull
  public final FrameLayout valetPassCodeContainer;

  @NonNull
  public final TextView valueCategory;

  @NonNull
  public final TextView valueDate;

  @NonNull
  public final TextView valueTransactionNumber;

  @NonNull
  public final TextView valueValetType;

  /**
   * Parameter order must match the argument list at the end of bind. Many neighbouring parameters
   * share a type, so a swapped pair would still compile and silently bind the wrong view.
   */
  private FragmentValetPassSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull BorderAnimationView animatedBorder,
      @NonNull ConstraintLayout feedbackSuccessContainer, @NonNull ImageView imgDisAppointed,
      @NonNull ImageView imgDisAppointedSelected, @NonNull ImageView imgFeedbackSuccess,
      @NonNull ImageView imgHappy, @NonNull ImageView imgHappySelected, @NonNull ImageView imgHome,
      @NonNull ImageView imgNatural, @NonNull ImageView imgNaturalSelected,
      @NonNull ImageView imgQrCode, @NonNull ImageView imgSuccess, @NonNull ImageView imgUnHappy,
      @NonNull ImageView imgUnHappySelected, @NonNull ImageView imgVeryHappy,
      @NonNull ImageView imgVeryHappySelected, @NonNull ImageView ivExpand,
      @NonNull TextView labelCategory, @NonNull TextView labelDate,
      @NonNull TextView labelTransactionNumber, @NonNull TextView labelValetType,
      @NonNull LinearLayout ratingBarContainer, @NonNull ConstraintLayout ratingContainer,
      @NonNull TextView tvCode, @NonNull TextView tvPassNumber, @NonNull TextView tvPassTitle,
      @NonNull TextView tvRateExperience, @NonNull TextView tvValetPassMessage,
      @NonNull LinearLayout valetPassBenefits, @NonNull CardView valetPassCodeCard,
      @NonNull FrameLayout valetPassCodeContainer, @NonNull TextView valueCategory,
      @NonNull TextView valueDate, @NonNull TextView valueTransactionNumber,
      @NonNull TextView valueValetType) {
    // Plain assignments with no checks; non-null values are guaranteed by bind's lookups, not
    // here.
    this.rootView = rootView;
    this.animatedBorder = animatedBorder;
    this.feedbackSuccessContainer = feedbackSuccessContainer;
    this.imgDisAppointed = imgDisAppointed;
    this.imgDisAppointedSelected = imgDisAppointedSelected;
    this.imgFeedbackSuccess = imgFeedbackSuccess;
    this.imgHappy = imgHappy;
    this.imgHappySelected = imgHappySelected;
    this.imgHome = imgHome;
    this.imgNatural = imgNatural;
    this.imgNaturalSelected = imgNaturalSelected;
    this.imgQrCode = imgQrCode;
    this.imgSuccess = imgSuccess;
    this.imgUnHappy = imgUnHappy;
    this.imgUnHappySelected = imgUnHappySelected;
    this.imgVeryHappy = imgVeryHappy;
    this.imgVeryHappySelected = imgVeryHappySelected;
    this.ivExpand = ivExpand;
    this.labelCategory = labelCategory;
    this.labelDate = labelDate;
    this.labelTransactionNumber = labelTransactionNumber;
    this.labelValetType = labelValetType;
    this.ratingBarContainer = ratingBarContainer;
    this.ratingContainer = ratingContainer;
    this.tvCode = tvCode;
    this.tvPassNumber = tvPassNumber;
    this.tvPassTitle = tvPassTitle;
    this.tvRateExperience = tvRateExperience;
    this.tvValetPassMessage = tvValetPassMessage;
    this.valetPassBenefits = valetPassBenefits;
    this.valetPassCodeCard = valetPassCodeCard;
    this.valetPassCodeContainer = valetPassCodeContainer;
    this.valueCategory = valueCategory;
    this.valueDate = valueDate;
    this.valueTransactionNumber = valueTransactionNumber;
    this.valueValetType = valueValetType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the exact view that was passed to bind, which for the inflate paths is the freshly
    // inflated layout root.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentValetPassSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException after inflation.
   */
  @NonNull
  public static FragmentValetPassSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the inflated root rather
    // than the parent, which bind needs. A non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_valet_pass_success, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if a required view is missing, bind throws after the
      // root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 35 IDs in field-declaration order and returns a holder only if all resolve. Otherwise
   * it throws for the first ID whose lookup came back null, even when later ones are missing too.
   */
  @NonNull
  public static FragmentValetPassSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing ID,
    // while success returns from inside. The statements after the block therefore run only on
    // failure.
    missingId: {
      // Example: if animatedBorder resolves but feedbackSuccessContainer does not, id holds
      // R.id.feedbackSuccessContainer when the break fires, and that entry is the one reported.
      id = R.id.animatedBorder;
      // findChildViewById searches the children of rootView, not rootView itself, and casts to the
      // variable's type. A view found under the right ID but of another class throws
      // ClassCastException instead of reaching the missing-view path.
      BorderAnimationView animatedBorder = ViewBindings.findChildViewById(rootView, id);
      if (animatedBorder == null) {
        break missingId;
      }

      id = R.id.feedbackSuccessContainer;
      ConstraintLayout feedbackSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSuccessContainer == null) {
        break missingId;
      }

      id = R.id.imgDisAppointed;
      ImageView imgDisAppointed = ViewBindings.findChildViewById(rootView, id);
      if (imgDisAppointed == null) {
        break missingId;
      }

      id = R.id.imgDisAppointedSelected;
      ImageView imgDisAppointedSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgDisAppointedSelected == null) {
        break missingId;
      }

      id = R.id.imgFeedbackSuccess;
      ImageView imgFeedbackSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedbackSuccess == null) {
        break missingId;
      }

      id = R.id.imgHappy;
      ImageView imgHappy = ViewBindings.findChildViewById(rootView, id);
      if (imgHappy == null) {
        break missingId;
      }

      id = R.id.imgHappySelected;
      ImageView imgHappySelected = ViewBindings.findChildViewById(rootView, id);
      if (imgHappySelected == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgNatural;
      ImageView imgNatural = ViewBindings.findChildViewById(rootView, id);
      if (imgNatural == null) {
        break missingId;
      }

      id = R.id.imgNaturalSelected;
      ImageView imgNaturalSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgNaturalSelected == null) {
        break missingId;
      }

      id = R.id.imgQrCode;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.imgUnHappy;
      ImageView imgUnHappy = ViewBindings.findChildViewById(rootView, id);
      if (imgUnHappy == null) {
        break missingId;
      }

      id = R.id.imgUnHappySelected;
      ImageView imgUnHappySelected = ViewBindings.findChildViewById(rootView, id);
      if (imgUnHappySelected == null) {
        break missingId;
      }

      id = R.id.imgVeryHappy;
      ImageView imgVeryHappy = ViewBindings.findChildViewById(rootView, id);
      if (imgVeryHappy == null) {
        break missingId;
      }

      id = R.id.imgVeryHappySelected;
      ImageView imgVeryHappySelected = ViewBindings.findChildViewById(rootView, id);
      if (imgVeryHappySelected == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.labelCategory;
      TextView labelCategory = ViewBindings.findChildViewById(rootView, id);
      if (labelCategory == null) {
        break missingId;
      }

      id = R.id.labelDate;
      TextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.labelTransactionNumber;
      TextView labelTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelTransactionNumber == null) {
        break missingId;
      }

      id = R.id.labelValetType;
      TextView labelValetType = ViewBindings.findChildViewById(rootView, id);
      if (labelValetType == null) {
        break missingId;
      }

      id = R.id.ratingBarContainer;
      LinearLayout ratingBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarContainer == null) {
        break missingId;
      }

      // The ID name differs from the field name (rating_container vs ratingContainer); keep them
      // paired when editing either.
      id = R.id.rating_container;
      ConstraintLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvPassNumber;
      TextView tvPassNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPassNumber == null) {
        break missingId;
      }

      id = R.id.tvPassTitle;
      TextView tvPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTitle == null) {
        break missingId;
      }

      id = R.id.tvRateExperience;
      TextView tvRateExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvRateExperience == null) {
        break missingId;
      }

      id = R.id.tvValetPassMessage;
      TextView tvValetPassMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvValetPassMessage == null) {
        break missingId;
      }

      id = R.id.valet_pass_benefits;
      LinearLayout valetPassBenefits = ViewBindings.findChildViewById(rootView, id);
      if (valetPassBenefits == null) {
        break missingId;
      }

      id = R.id.valet_pass_code_card;
      CardView valetPassCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (valetPassCodeCard == null) {
        break missingId;
      }

      id = R.id.valet_pass_code_container;
      FrameLayout valetPassCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (valetPassCodeContainer == null) {
        break missingId;
      }

      id = R.id.valueCategory;
      TextView valueCategory = ViewBindings.findChildViewById(rootView, id);
      if (valueCategory == null) {
        break missingId;
      }

      id = R.id.valueDate;
      TextView valueDate = ViewBindings.findChildViewById(rootView, id);
      if (valueDate == null) {
        break missingId;
      }

      id = R.id.valueTransactionNumber;
      TextView valueTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (valueTransactionNumber == null) {
        break missingId;
      }

      id = R.id.valueValetType;
      TextView valueValetType = ViewBindings.findChildViewById(rootView, id);
      if (valueValetType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException here even after every child lookup has passed. Arguments must stay in
      // constructor order.
      return new FragmentValetPassSuccessBinding((NestedScrollView) rootView, animatedBorder,
          feedbackSuccessContainer, imgDisAppointed, imgDisAppointedSelected, imgFeedbackSuccess,
          imgHappy, imgHappySelected, imgHome, imgNatural, imgNaturalSelected, imgQrCode,
          imgSuccess, imgUnHappy, imgUnHappySelected, imgVeryHappy, imgVeryHappySelected, ivExpand,
          labelCategory, labelDate, labelTransactionNumber, labelValetType, ratingBarContainer,
          ratingContainer, tvCode, tvPassNumber, tvPassTitle, tvRateExperience, tvValetPassMessage,
          valetPassBenefits, valetPassCodeCard, valetPassCodeContainer, valueCategory, valueDate,
          valueTransactionNumber, valueValetType);
    }
    // getResourceName yields the full package:type/entry form, so a failed rating_container lookup
    // produces a message ending in id/rating_container.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than an inflation exception, which
    // matters to any caller that catches errors around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
