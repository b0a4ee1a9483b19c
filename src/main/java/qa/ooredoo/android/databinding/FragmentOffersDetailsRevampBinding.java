/*
 * Wraps an inflated offer-details layout whose root is a NestedScrollView and exposes 26 of its
 * descendant views as typed final fields. Both inflate overloads lead into bind, which looks up
 * every view by resource id and passes them to the private constructor, so bind is the only path
 * that creates an instance. The result is either a binding with every field set or a
 * NullPointerException naming the first absent id; there is no partially filled binding. Instances
 * hold no state beyond these view references, all tied to the one tree given to bind.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

/**
 * Implements ViewBinding so callers can take the root through the common getRoot contract while
 * reaching the children through the public fields.
 */
public final class FragmentOffersDetailsRevampBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; typed as
   * NestedScrollView because bind casts its argument to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout askQuestion;

  @NonNull
  public final OoredooButton btnContinue;

  @NonNull
  public final OoredooButton btnCta1;

  @NonNull
  public final OoredooButton btnCta2;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  @NonNull
  public final AppCompatTextView clickHere;

  @NonNull
  public final LinearLayout generalTerms;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ConstraintLayout iplLayout;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivOffer;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final RecyclerView rvTerms;

  @NonNull
  public final LinearLayout terms;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIplLabel;

  @NonNull
  public final AppCompatTextView tvProcess;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final TextView tvShourEligibility;

  @NonNull
  public final AppCompatTextView tvTermOfUse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVoucher;

  @NonNull
  public final AppCompatTextView tvVoucherNumber;

  @NonNull
  public final ConstraintLayout voucherLayout;

  /**
   * Private, so instances come only from bind; it stores its arguments as given and does no
   * checking of its own.
   */
  private FragmentOffersDetailsRevampBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout askQuestion, @NonNull OoredooButton btnContinue,
      @NonNull OoredooButton btnCta1, @NonNull OoredooButton btnCta2,
      @NonNull CheckBox cbTermsAndConditions, @NonNull AppCompatTextView clickHere,
      @NonNull LinearLayout generalTerms, @NonNull ImageView infoIcon, @NonNull TextView infoText,
      @NonNull ConstraintLayout iplLayout, @NonNull AppCompatImageView ivBackArrow,
      @NonNull AppCompatImageView ivCopy, @NonNull AppCompatImageView ivOffer,
      @NonNull RecyclerView rvBenefits, @NonNull RecyclerView rvTerms, @NonNull LinearLayout terms,
      @NonNull TextView tvDescription, @NonNull TextView tvIplLabel,
      @NonNull AppCompatTextView tvProcess, @NonNull AppCompatTextView tvQuestion,
      @NonNull TextView tvShourEligibility, @NonNull AppCompatTextView tvTermOfUse,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvVoucher,
      @NonNull AppCompatTextView tvVoucherNumber, @NonNull ConstraintLayout voucherLayout) {
    this.rootView = rootView;
    this.askQuestion = askQuestion;
    this.btnContinue = btnContinue;
    this.btnCta1 = btnCta1;
    this.btnCta2 = btnCta2;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.clickHere = clickHere;
    this.generalTerms = generalTerms;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.iplLayout = iplLayout;
    this.ivBackArrow = ivBackArrow;
    this.ivCopy = ivCopy;
    this.ivOffer = ivOffer;
    this.rvBenefits = rvBenefits;
    this.rvTerms = rvTerms;
    this.terms = terms;
    this.tvDescription = tvDescription;
    this.tvIplLabel = tvIplLabel;
    this.tvProcess = tvProcess;
    this.tvQuestion = tvQuestion;
    this.tvShourEligibility = tvShourEligibility;
    this.tvTermOfUse = tvTermOfUse;
    this.tvTitle = tvTitle;
    this.tvVoucher = tvVoucher;
    this.tvVoucherNumber = tvVoucherNumber;
    this.voucherLayout = voucherLayout;
  }

  /**
   * Returns the stored root narrowed from View to NestedScrollView, so callers can use scroll-view
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentOffersDetailsRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersDetailsRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for that container, but false so
    // it does not attach; with true the inflater would return parent instead of the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_offers_details_revamp, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view surfaces as the exception from bind even
    // though the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the expected ids; the root itself must be a NestedScrollView
   * or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentOffersDetailsRevampBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup that comes back null breaks out of this labeled block to the error path below;
    // the block never ends normally because its last statement returns.
    missingId: {
      // Lookups run in field order and stop at the first null, so only one missing view is
      // reported; if both tvTitle and voucherLayout were absent, the message would name tvTitle
      // because it is checked earlier.
      id = R.id.askQuestion;
      LinearLayout askQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askQuestion == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnCta1;
      OoredooButton btnCta1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCta1 == null) {
        break missingId;
      }

      id = R.id.btnCta2;
      OoredooButton btnCta2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCta2 == null) {
        break missingId;
      }

      id = R.id.cbTermsAndConditions;
      CheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.clickHere;
      AppCompatTextView clickHere = ViewBindings.findChildViewById(rootView, id);
      if (clickHere == null) {
        break missingId;
      }

      // Some ids use underscores (general_terms, info_icon, info_text, tv_process, tv_question,
      // tv_termOfUse) while their fields are camelCase, so searching the layout by field name will
      // not find these.
      id = R.id.general_terms;
      LinearLayout generalTerms = ViewBindings.findChildViewById(rootView, id);
      if (generalTerms == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.iplLayout;
      ConstraintLayout iplLayout = ViewBindings.findChildViewById(rootView, id);
      if (iplLayout == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      AppCompatImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.rvTerms;
      RecyclerView rvTerms = ViewBindings.findChildViewById(rootView, id);
      if (rvTerms == null) {
        break missingId;
      }

      id = R.id.terms;
      LinearLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvIplLabel;
      TextView tvIplLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIplLabel == null) {
        break missingId;
      }

      id = R.id.tv_process;
      AppCompatTextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvShourEligibility;
      TextView tvShourEligibility = ViewBindings.findChildViewById(rootView, id);
      if (tvShourEligibility == null) {
        break missingId;
      }

      id = R.id.tv_termOfUse;
      AppCompatTextView tvTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfUse == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucher;
      AppCompatTextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.tvVoucherNumber;
      AppCompatTextView tvVoucherNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherNumber == null) {
        break missingId;
      }

      id = R.id.voucherLayout;
      ConstraintLayout voucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherLayout == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast ties this binding to layouts whose
      // root is a NestedScrollView.
      return new FragmentOffersDetailsRevampBinding((NestedScrollView) rootView, askQuestion,
          btnContinue, btnCta1, btnCta2, cbTermsAndConditions, clickHere, generalTerms, infoIcon,
          infoText, iplLayout, ivBackArrow, ivCopy, ivOffer, rvBenefits, rvTerms, terms,
          tvDescription, tvIplLabel, tvProcess, tvQuestion, tvShourEligibility, tvTermOfUse, tvTitle,
          tvVoucher, tvVoucherNumber, voucherLayout);
    }
    // Turns the numeric id of the failed lookup into its full resource name, in the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout without a required view fails at bind time
    // instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
