/*
 * Binds the select-number quiz screen layout to typed fields, so callers reach its twenty child
 * views without finding each one themselves. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each child by id in a fixed order and calls the private constructor
 * only when all of them are present. bind can also be called directly on a view inflated
 * elsewhere. An instance only holds references: it keeps no other state and changes no view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.roundcornerprogressbar.RoundCornerProgressBar;

public final class IaafQuizSelectNumberFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; every public field is a
   * view that bind found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvEnterChooseNumber;

  @NonNull
  public final OoredooButton btnProceedToQuiz;

  @NonNull
  public final OoredooEditText etFullName;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGetContact;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivTrophy;

  @NonNull
  public final LinearLayout llNameLayout;

  @NonNull
  public final RoundCornerProgressBar progressionBar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlProgressLayout;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final OoredooRelativeLayout spinnerView;

  @NonNull
  public final OoredooBoldFontTextView tvDaysLeft;

  @NonNull
  public final OoredooRegularFontTextView tvDescription1;

  @NonNull
  public final OoredooBoldFontTextView tvDescription2;

  @NonNull
  public final OoredooBoldFontTextView tvFullName;

  @NonNull
  public final OoredooRegularFontTextView tvmessage;

  private IaafQuizSelectNumberFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actvEnterChooseNumber, @NonNull OoredooButton btnProceedToQuiz,
      @NonNull OoredooEditText etFullName, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivGetContact, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivTrophy, @NonNull LinearLayout llNameLayout,
      @NonNull RoundCornerProgressBar progressionBar, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlProgressLayout, @NonNull RelativeLayout rlText,
      @NonNull OoredooRelativeLayout spinnerView, @NonNull OoredooBoldFontTextView tvDaysLeft,
      @NonNull OoredooRegularFontTextView tvDescription1,
      @NonNull OoredooBoldFontTextView tvDescription2, @NonNull OoredooBoldFontTextView tvFullName,
      @NonNull OoredooRegularFontTextView tvmessage) {
    this.rootView = rootView;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.btnProceedToQuiz = btnProceedToQuiz;
    this.etFullName = etFullName;
    this.ivArrow = ivArrow;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivGetContact = ivGetContact;
    this.ivLogo = ivLogo;
    this.ivTrophy = ivTrophy;
    this.llNameLayout = llNameLayout;
    this.progressionBar = progressionBar;
    this.rlContainer = rlContainer;
    this.rlProgressLayout = rlProgressLayout;
    this.rlText = rlText;
    this.spinnerView = spinnerView;
    this.tvDaysLeft = tvDaysLeft;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvFullName = tvFullName;
    this.tvmessage = tvmessage;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, which is the view a caller attaches
   * or uses as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with a null parent the inflater does
   * not turn the root's layout_ attributes into layout params.
   */
  @NonNull
  public static IaafQuizSelectNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static IaafQuizSelectNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is left false, so the inflater can build layout params
    // from the parent while this method does the add itself. The view is added before bind runs,
    // so if bind throws, the view stays in the parent.
    View root = inflater.inflate(R.layout.iaaf_quiz_select_number_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all twenty ids. A missing id throws NullPointerException
   * naming that id. A root that is not a RelativeLayout fails the final cast with
   * ClassCastException.
   */
  @NonNull
  public static IaafQuizSelectNumberFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The checks run in field order, so the reported id is the first missing one in this list. For
    // example, if ivArrow and tvDaysLeft are both absent, id stops at R.id.ivArrow and only
    // ivArrow is named.
    missingId: {
      id = R.id.actvEnterChooseNumber;
      // id is assigned before each lookup so that, after a break, it still holds the view that was
      // not found.
      AutoCompleteTextView actvEnterChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (actvEnterChooseNumber == null) {
        break missingId;
      }

      id = R.id.btnProceedToQuiz;
      OoredooButton btnProceedToQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedToQuiz == null) {
        break missingId;
      }

      id = R.id.etFullName;
      OoredooEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGetContact;
      AppCompatImageView ivGetContact = ViewBindings.findChildViewById(rootView, id);
      if (ivGetContact == null) {
        break missingId;
      }

      // The layout id here is iv_logo while the field is named ivLogo, so the id and the field
      // name differ for this view.
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivTrophy;
      AppCompatImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.llNameLayout;
      LinearLayout llNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNameLayout == null) {
        break missingId;
      }

      id = R.id.progressionBar;
      RoundCornerProgressBar progressionBar = ViewBindings.findChildViewById(rootView, id);
      if (progressionBar == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlProgressLayout;
      RelativeLayout rlProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressLayout == null) {
        break missingId;
      }

      id = R.id.rlText;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.tvDaysLeft;
      OoredooBoldFontTextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      OoredooRegularFontTextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      OoredooBoldFontTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      OoredooBoldFontTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvmessage;
      OoredooRegularFontTextView tvmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvmessage == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of the wrong type shows up as
      // a ClassCastException rather than as a missing-view message.
      return new IaafQuizSelectNumberFragmentBinding((RelativeLayout) rootView, actvEnterChooseNumber,
          btnProceedToQuiz, etFullName, ivArrow, ivBackground, ivClose, ivGetContact, ivLogo,
          ivTrophy, llNameLayout, progressionBar, rlContainer, rlProgressLayout, rlText,
          spinnerView, tvDaysLeft, tvDescription1, tvDescription2, tvFullName, tvmessage);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never get a binding that lacks one
    // of its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
