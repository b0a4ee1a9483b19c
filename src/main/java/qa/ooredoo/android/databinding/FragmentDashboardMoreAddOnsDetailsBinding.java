/*
 * Binds the views of one inflated layout to typed, final fields, so callers reach each child
 * without repeated lookups. Both inflate overloads turn the layout resource into a view tree and
 * hand its root to bind. bind looks up every required id in a fixed order and passes the results
 * to the private constructor only if all of them are present. The first id that cannot be found
 * stops the search and becomes part of a NullPointerException message, so a returned binding never
 * holds a null field. An instance only stores references; it does not change the views or keep any
 * other state.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view. Instances come
 * only from bind, because the constructor is private.
 */
public final class FragmentDashboardMoreAddOnsDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it is
   * given to NestedScrollView, so a root of another type fails with a ClassCastException, and only
   * after all child lookups have succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds a descendant of the root, found by its R.id constant in bind. The
   * fields are final and set once, so replacing a view in the tree later does not update the
   * field; a new binding has to be made.
   */
  @NonNull
  public final LinearLayout appleMusicContainer;

  @NonNull
  public final ConstraintLayout appleMusicContainerBox;

  @NonNull
  public final LinearLayout askQuestion;

  @NonNull
  public final LinearLayout benefitsContainer;

  /**
   * Declared with the project's own button class. bind's typed lookup requires the view with this
   * id to be that class or a subclass, otherwise the assignment there throws ClassCastException.
   */
  @NonNull
  public final OoredooButton btnContinue;

  @NonNull
  public final TextView btnLinkWithApple;

  @NonNull
  public final CheckBox cbBenefits;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  @NonNull
  public final TextView changePack;

  @NonNull
  public final TextView changePackSelected;

  @NonNull
  public final RelativeLayout checkBoxBenefitsContainer;

  @NonNull
  public final AppCompatTextView clickHere;

  @NonNull
  public final LinearLayout countriesLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imgGiftSegmented;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final ImageView ivOffer;

  /**
   * Only the RecyclerView itself is bound. Nothing in this class sets an adapter or layout
   * manager, so the code using the binding has to attach them.
   */
  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final RecyclerView rvValidCountries;

  @NonNull
  public final LinearLayout shahryPackContainer;

  @NonNull
  public final LinearLayout terms;

  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final TextView tvAddOnsTitle;

  @NonNull
  public final TextView tvAddOnsTitle2;

  @NonNull
  public final TextView tvBenefitsTitle;

  @NonNull
  public final TextView tvBoxMessage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProcess;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTermOfUse;

  @NonNull
  public final TextView tvTermsContainerLink;

  @NonNull
  public final TextView tvTermsDesc;

  @NonNull
  public final OoredooRegularFontTextView tvTermsLink;

  @NonNull
  public final TextView tvTermsTitle;

  @NonNull
  public final TextView tvValidCountriesTitle;

  @NonNull
  public final AppCompatTextView tvVoucher;

  @NonNull
  public final AppCompatTextView tvVoucherNumber;

  @NonNull
  public final ConstraintLayout voucherLayout;

  /**
   * Parameters match the single call in bind one to one. Many of them share a type such as
   * TextView, so swapping two same-typed arguments would still compile and bind the wrong views. A
   * new field must take the same position in both lists.
   */
  private FragmentDashboardMoreAddOnsDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout appleMusicContainer, @NonNull ConstraintLayout appleMusicContainerBox,
      @NonNull LinearLayout askQuestion, @NonNull LinearLayout benefitsContainer,
      @NonNull OoredooButton btnContinue, @NonNull TextView btnLinkWithApple,
      @NonNull CheckBox cbBenefits, @NonNull CheckBox cbTermsAndConditions,
      @NonNull TextView changePack, @NonNull TextView changePackSelected,
      @NonNull RelativeLayout checkBoxBenefitsContainer, @NonNull AppCompatTextView clickHere,
      @NonNull LinearLayout countriesLayout, @NonNull TextView desc,
      @NonNull ImageView imgGiftSegmented, @NonNull AppCompatImageView ivBackArrow,
      @NonNull AppCompatImageView ivCopy, @NonNull ImageView ivOffer,
      @NonNull RecyclerView rvBenefits, @NonNull RecyclerView rvValidCountries,
      @NonNull LinearLayout shahryPackContainer, @NonNull LinearLayout terms,
      @NonNull LinearLayout termsContainer, @NonNull TextView tvAddOnsTitle,
      @NonNull TextView tvAddOnsTitle2, @NonNull TextView tvBenefitsTitle,
      @NonNull TextView tvBoxMessage, @NonNull TextView tvDesc, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull AppCompatTextView tvProcess,
      @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView tvTermOfUse,
      @NonNull TextView tvTermsContainerLink, @NonNull TextView tvTermsDesc,
      @NonNull OoredooRegularFontTextView tvTermsLink, @NonNull TextView tvTermsTitle,
      @NonNull TextView tvValidCountriesTitle, @NonNull AppCompatTextView tvVoucher,
      @NonNull AppCompatTextView tvVoucherNumber, @NonNull ConstraintLayout voucherLayout) {
    // Plain assignments with no null checks. The non-null guarantee comes from bind having already
    // rejected any missing view.
    this.rootView = rootView;
    this.appleMusicContainer = appleMusicContainer;
    this.appleMusicContainerBox = appleMusicContainerBox;
    this.askQuestion = askQuestion;
    this.benefitsContainer = benefitsContainer;
    this.btnContinue = btnContinue;
    this.btnLinkWithApple = btnLinkWithApple;
    this.cbBenefits = cbBenefits;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.changePack = changePack;
    this.changePackSelected = changePackSelected;
    this.checkBoxBenefitsContainer = checkBoxBenefitsContainer;
    this.clickHere = clickHere;
    this.countriesLayout = countriesLayout;
    this.desc = desc;
    this.imgGiftSegmented = imgGiftSegmented;
    this.ivBackArrow = ivBackArrow;
    this.ivCopy = ivCopy;
    this.ivOffer = ivOffer;
    this.rvBenefits = rvBenefits;
    this.rvValidCountries = rvValidCountries;
    this.shahryPackContainer = shahryPackContainer;
    this.terms = terms;
    this.termsContainer = termsContainer;
    this.tvAddOnsTitle = tvAddOnsTitle;
    this.tvAddOnsTitle2 = tvAddOnsTitle2;
    this.tvBenefitsTitle = tvBenefitsTitle;
    this.tvBoxMessage = tvBoxMessage;
    this.tvDesc = tvDesc;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvProcess = tvProcess;
    this.tvQuestion = tvQuestion;
    this.tvTermOfUse = tvTermOfUse;
    this.tvTermsContainerLink = tvTermsContainerLink;
    this.tvTermsDesc = tvTermsDesc;
    this.tvTermsLink = tvTermsLink;
    this.tvTermsTitle = tvTermsTitle;
    this.tvValidCountriesTitle = tvValidCountriesTitle;
    this.tvVoucher = tvVoucher;
    this.tvVoucherNumber = tvVoucherNumber;
    this.voucherLayout = voucherLayout;
  }

  /**
   * Returns the same NestedScrollView instance that was passed to bind, which on the inflate paths
   * is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is attached nowhere and the root gets no layout
   * parameters from a container. The caller adds it to a hierarchy or sets it as content.
   */
  @NonNull
  public static FragmentDashboardMoreAddOnsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent is only valid here together with false; passing true with a null parent would
    // fail at addView in the overload below.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView is
   * then called on it and a null parent throws NullPointerException. With attachToParent false, a
   * non-null parent is used only to build layout parameters for the root.
   */
  @NonNull
  public static FragmentDashboardMoreAddOnsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller wants attachment, so the value returned is the layout's
    // own root rather than the parent. That keeps bind working on the NestedScrollView; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_dashboard_more_add_ons_details, parent, false);
    // Adding after inflation gives the same tree as inflating straight into the parent, with
    // layout parameters already built from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a failed lookup throws while the view is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Accepts any view, for example one inflated elsewhere or taken from an existing hierarchy, and
   * checks the required children one at a time in the order below. Worked case: if cbBenefits were
   * absent, the six lookups before it succeed, the seventh sets id to R.id.cbBenefits and breaks,
   * and later views are never looked up.
   */
  @NonNull
  public static FragmentDashboardMoreAddOnsDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Labeled block: break jumps to the statement after the block and skips the constructor call,
    // so the error message is built only when a lookup fails. A full pass returns from inside the
    // block.
    missingId: {
      id = R.id.appleMusicContainer;
      // The lookup is generic, so its target type comes from the local variable's declared type. A
      // view with this id but another class raises ClassCastException here rather than the
      // missing-view exception. The search covers the children of rootView and their descendants,
      // not rootView itself, so a root that is not a ViewGroup fails at this first id.
      LinearLayout appleMusicContainer = ViewBindings.findChildViewById(rootView, id);
      if (appleMusicContainer == null) {
        break missingId;
      }

      id = R.id.appleMusicContainerBox;
      ConstraintLayout appleMusicContainerBox = ViewBindings.findChildViewById(rootView, id);
      if (appleMusicContainerBox == null) {
        break missingId;
      }

      id = R.id.askQuestion;
      LinearLayout askQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askQuestion == null) {
        break missingId;
      }

      id = R.id.benefitsContainer;
      LinearLayout benefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (benefitsContainer == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnLinkWithApple;
      TextView btnLinkWithApple = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkWithApple == null) {
        break missingId;
      }

      id = R.id.cbBenefits;
      CheckBox cbBenefits = ViewBindings.findChildViewById(rootView, id);
      if (cbBenefits == null) {
        break missingId;
      }

      id = R.id.cbTermsAndConditions;
      CheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.changePack;
      TextView changePack = ViewBindings.findChildViewById(rootView, id);
      if (changePack == null) {
        break missingId;
      }

      id = R.id.changePackSelected;
      TextView changePackSelected = ViewBindings.findChildViewById(rootView, id);
      if (changePackSelected == null) {
        break missingId;
      }

      id = R.id.checkBoxBenefitsContainer;
      RelativeLayout checkBoxBenefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxBenefitsContainer == null) {
        break missingId;
      }

      id = R.id.clickHere;
      AppCompatTextView clickHere = ViewBindings.findChildViewById(rootView, id);
      if (clickHere == null) {
        break missingId;
      }

      id = R.id.countriesLayout;
      LinearLayout countriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (countriesLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imgGiftSegmented;
      ImageView imgGiftSegmented = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftSegmented == null) {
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
      ImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.rvValidCountries;
      RecyclerView rvValidCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvValidCountries == null) {
        break missingId;
      }

      id = R.id.shahryPackContainer;
      LinearLayout shahryPackContainer = ViewBindings.findChildViewById(rootView, id);
      if (shahryPackContainer == null) {
        break missingId;
      }

      id = R.id.terms;
      LinearLayout terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.termsContainer;
      LinearLayout termsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsContainer == null) {
        break missingId;
      }

      id = R.id.tvAddOnsTitle;
      TextView tvAddOnsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnsTitle == null) {
        break missingId;
      }

      id = R.id.tvAddOnsTitle2;
      TextView tvAddOnsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnsTitle2 == null) {
        break missingId;
      }

      id = R.id.tvBenefitsTitle;
      TextView tvBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.tvBoxMessage;
      TextView tvBoxMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxMessage == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The layout id has underscores while the field is camelCase. Renaming the id in the layout
      // changes this R.id constant, and the field name follows it.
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

      id = R.id.tv_termOfUse;
      AppCompatTextView tvTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfUse == null) {
        break missingId;
      }

      id = R.id.tvTermsContainerLink;
      TextView tvTermsContainerLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsContainerLink == null) {
        break missingId;
      }

      id = R.id.tvTermsDesc;
      TextView tvTermsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsDesc == null) {
        break missingId;
      }

      id = R.id.tvTermsLink;
      OoredooRegularFontTextView tvTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsLink == null) {
        break missingId;
      }

      id = R.id.tvTermsTitle;
      TextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      id = R.id.tvValidCountriesTitle;
      TextView tvValidCountriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValidCountriesTitle == null) {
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
      // Last required view; reaching the return below means every lookup above returned non-null.
      ConstraintLayout voucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type is detected
      // last. The argument order must mirror the constructor's parameter list exactly.
      return new FragmentDashboardMoreAddOnsDetailsBinding((NestedScrollView) rootView,
          appleMusicContainer, appleMusicContainerBox, askQuestion, benefitsContainer, btnContinue,
          btnLinkWithApple, cbBenefits, cbTermsAndConditions, changePack, changePackSelected,
          checkBoxBenefitsContainer, clickHere, countriesLayout, desc, imgGiftSegmented, ivBackArrow,
          ivCopy, ivOffer, rvBenefits, rvValidCountries, shahryPackContainer, terms, termsContainer,
          tvAddOnsTitle, tvAddOnsTitle2, tvBenefitsTitle, tvBoxMessage, tvDesc, tvOldPrice, tvPrice,
          tvProcess, tvQuestion, tvTermOfUse, tvTermsContainerLink, tvTermsDesc, tvTermsLink,
          tvTermsTitle, tvValidCountriesTitle, tvVoucher, tvVoucherNumber, voucherLayout);
    }
    // The id is always one of the R.id constants set above. For a missing appleMusicContainer
    // the name has the form "<package>:id/appleMusicContainer".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partial binding. The message is
    // the fixed prefix followed by the resource name, ending in id/cbBenefits for the case traced
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
