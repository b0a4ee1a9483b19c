/*
 * Holds typed references to the views of the fragment_success_enroll layout, so callers can reach
 * them without doing their own id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated tree straight to
 * bind. bind resolves every required child by id and wraps the included verify-email section in
 * its own binding. It builds an instance only when all lookups succeed, and otherwise throws with
 * the first id it could not find. Every field is final and is set once in the private constructor,
 * so an instance never changes after bind returns it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Each instance is tied to one inflated tree, and each call to inflate or bind produces a new
 * instance.
 */
public final class FragmentSuccessEnrollBinding implements ViewBinding {
  /**
   * This is the scroll container at the top of the tree; it is private and can be reached only
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivSkLine;

  @NonNull
  public final ImageView ivSuccessEnrollment;

  @NonNull
  public final ConstraintLayout layoutHowItWork;

  /**
   * This is not a view but the nested binding for the included verify-email section, built in bind
   * from that section's root view.
   */
  @NonNull
  public final SecondaryUserVerifyEmailLayoutBinding layoutVerifyEmail;

  @NonNull
  public final ImageView successImgClose;

  @NonNull
  public final OoredooBoldFontTextView tvCongratulations;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooBoldFontTextView tvDocument;

  @NonNull
  public final OoredooBoldFontTextView tvEarn;

  @NonNull
  public final OoredooBoldFontTextView tvEnrolled;

  @NonNull
  public final OoredooRegularFontTextView tvFaq;

  @NonNull
  public final OoredooBoldFontTextView tvGift;

  @NonNull
  public final OoredooHeavyFontTextView tvHow;

  @NonNull
  public final OoredooRegularFontTextView tvInfo;

  @NonNull
  public final OoredooHeavyFontTextView tvKnowMore;

  @NonNull
  public final OoredooHeavyFontTextView tvLearn;

  @NonNull
  public final OoredooRegularFontTextView tvLearnMore;

  /**
   * This field is typed as ImageView, not as a text view; the view found under this id must be an
   * ImageView, or the assignment in bind fails.
   */
  @NonNull
  public final ImageView tvScreen;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final OoredooBoldFontTextView tvYouHave;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument
   * reaching here is null.
   */
  private FragmentSuccessEnrollBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivDocument, @NonNull ImageView ivGift, @NonNull ImageView ivSkLine,
      @NonNull ImageView ivSuccessEnrollment, @NonNull ConstraintLayout layoutHowItWork,
      @NonNull SecondaryUserVerifyEmailLayoutBinding layoutVerifyEmail,
      @NonNull ImageView successImgClose, @NonNull OoredooBoldFontTextView tvCongratulations,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooBoldFontTextView tvDocument, @NonNull OoredooBoldFontTextView tvEarn,
      @NonNull OoredooBoldFontTextView tvEnrolled, @NonNull OoredooRegularFontTextView tvFaq,
      @NonNull OoredooBoldFontTextView tvGift, @NonNull OoredooHeavyFontTextView tvHow,
      @NonNull OoredooRegularFontTextView tvInfo, @NonNull OoredooHeavyFontTextView tvKnowMore,
      @NonNull OoredooHeavyFontTextView tvLearn, @NonNull OoredooRegularFontTextView tvLearnMore,
      @NonNull ImageView tvScreen, @NonNull TextView tvTermsConditions,
      @NonNull OoredooBoldFontTextView tvYouHave) {
    this.rootView = rootView;
    this.ivDocument = ivDocument;
    this.ivGift = ivGift;
    this.ivSkLine = ivSkLine;
    this.ivSuccessEnrollment = ivSuccessEnrollment;
    this.layoutHowItWork = layoutHowItWork;
    this.layoutVerifyEmail = layoutVerifyEmail;
    this.successImgClose = successImgClose;
    this.tvCongratulations = tvCongratulations;
    this.tvDescription = tvDescription;
    this.tvDocument = tvDocument;
    this.tvEarn = tvEarn;
    this.tvEnrolled = tvEnrolled;
    this.tvFaq = tvFaq;
    this.tvGift = tvGift;
    this.tvHow = tvHow;
    this.tvInfo = tvInfo;
    this.tvKnowMore = tvKnowMore;
    this.tvLearn = tvLearn;
    this.tvLearnMore = tvLearnMore;
    this.tvScreen = tvScreen;
    this.tvTermsConditions = tvTermsConditions;
    this.tvYouHave = tvYouHave;
  }

  /**
   * Returns the root that bind received, already cast to NestedScrollView; this is the view a
   * caller adds to the screen.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so LayoutInflater can build the
    // root's layout params from it; attaching during inflation would instead return the parent
    // rather than the layout root.
    View root = inflater.inflate(R.layout.fragment_success_enroll, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; bind
    // runs after attaching, so the lookups are the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a NestedScrollView, or the cast at construction throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FragmentSuccessEnrollBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with the id that was not found.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is reported
    // even if several are absent; for example, if tvGift and tvHow are both missing, id still
    // holds R.id.tvGift when the block is left.
    missingId: {
      id = R.id.ivDocument;
      // findChildViewById returns null when no child carries the id; a view that has the id but is
      // of another class fails at this assignment with ClassCastException instead.
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivSkLine;
      ImageView ivSkLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSkLine == null) {
        break missingId;
      }

      id = R.id.ivSuccessEnrollment;
      ImageView ivSuccessEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessEnrollment == null) {
        break missingId;
      }

      id = R.id.layoutHowItWork;
      ConstraintLayout layoutHowItWork = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowItWork == null) {
        break missingId;
      }

      id = R.id.layoutVerifyEmail;
      // This is kept as a plain View because it is only wrapped by the nested binding on the next
      // step and is not stored directly.
      View layoutVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyEmail == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups here, so anything it raises comes
      // before any later id in this layout is checked.
      SecondaryUserVerifyEmailLayoutBinding binding_layoutVerifyEmail = SecondaryUserVerifyEmailLayoutBinding.bind(layoutVerifyEmail);

      id = R.id.success_img_close;
      ImageView successImgClose = ViewBindings.findChildViewById(rootView, id);
      if (successImgClose == null) {
        break missingId;
      }

      id = R.id.tvCongratulations;
      OoredooBoldFontTextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      OoredooBoldFontTextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvEarn;
      OoredooBoldFontTextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tvEnrolled;
      OoredooBoldFontTextView tvEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrolled == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      OoredooRegularFontTextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tvGift;
      OoredooBoldFontTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvHow;
      OoredooHeavyFontTextView tvHow = ViewBindings.findChildViewById(rootView, id);
      if (tvHow == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      OoredooRegularFontTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvKnowMore;
      OoredooHeavyFontTextView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tvLearn;
      OoredooHeavyFontTextView tvLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      OoredooRegularFontTextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      ImageView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tvYouHave;
      OoredooBoldFontTextView tvYouHave = ViewBindings.findChildViewById(rootView, id);
      if (tvYouHave == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded; the root cast is the last check
      // before the instance exists.
      return new FragmentSuccessEnrollBinding((NestedScrollView) rootView, ivDocument, ivGift,
          ivSkLine, ivSuccessEnrollment, layoutHowItWork, binding_layoutVerifyEmail,
          successImgClose, tvCongratulations, tvDescription, tvDocument, tvEarn, tvEnrolled, tvFaq,
          tvGift, tvHow, tvInfo, tvKnowMore, tvLearn, tvLearnMore, tvScreen, tvTermsConditions,
          tvYouHave);
    }
    // Turns the numeric id into its resource name in package:type/entry form; for example, a
    // missing tvGift yields a name ending in id/tvGift.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a layout that lacks a required view, not a null argument; a caller
    // never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
