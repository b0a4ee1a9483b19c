/*
 * Wraps the goa_claim_gift_fragment_new layout so callers get typed references to its 24 required
 * child views and to its CoordinatorLayout root. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or hand an already inflated view to bind
 * directly. bind resolves every id in a fixed order and builds the object only when all of them
 * are found, so a returned binding never holds a null view. The first id that cannot be found
 * stops the lookup, and its resource name is reported in a NullPointerException.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNojoomButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * views that existed when bind ran, even if the tree under the root is changed later.
 */
public final class GoaClaimGiftFragmentNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to CoordinatorLayout, so this is
   * the same object that was passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final OoredooNojoomButton btnClaimGift;

  @NonNull
  public final OoredooNojoomButton btnPlay;

  @NonNull
  public final OoredooNojoomButton btnTrainNow;

  @NonNull
  public final CardView cvClaimCard;

  @NonNull
  public final CardView cvTimerCard;

  /**
   * Looked up with R.id.design_bottom_sheet, not a camel-case id, so renaming the layout id also
   * means changing the lookup in bind.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final AppCompatImageView ivMedal;

  @NonNull
  public final AppCompatImageView ivShareInfo;

  /**
   * Its layout id is iv_upArrow. The field name drops the underscore, so search the layout for
   * that id, not for this name.
   */
  @NonNull
  public final AppCompatImageView ivUpArrow;

  @NonNull
  public final LinearLayout llTrainNow;

  @NonNull
  public final RelativeLayout rlBottomSheet;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Bound from rv_offers_list. The binding only holds the RecyclerView; the caller sets any
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvOffersList;

  /**
   * Bound from text_view_countdown.
   */
  @NonNull
  public final OoredooBoldFontTextView textViewCountdown;

  @NonNull
  public final OoredooRegularFontTextView tvComeBack;

  @NonNull
  public final OoredooBoldFontTextView tvNewGift;

  @NonNull
  public final OoredooBoldFontTextView tvRuleHead;

  @NonNull
  public final OoredooBoldFontTextView tvScore;

  @NonNull
  public final OoredooRegularFontTextView tvSpecialOffersDescTxt;

  @NonNull
  public final OoredooBoldFontTextView tvSpecialOffersTxt;

  @NonNull
  public final OoredooRegularFontTextView tvTermsAndConditions;

  @NonNull
  public final OoredooRegularFontTextView tvTrainNowMsg;

  @NonNull
  public final OoredooRegularFontTextView tvrules;

  /**
   * Private, so bind is the only way to build an instance, which keeps the rule that all 24 views
   * were found before any field is set. The arguments come in the same order in which bind looks
   * them up.
   */
  private GoaClaimGiftFragmentNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull OoredooNojoomButton btnClaimGift, @NonNull OoredooNojoomButton btnPlay,
      @NonNull OoredooNojoomButton btnTrainNow, @NonNull CardView cvClaimCard,
      @NonNull CardView cvTimerCard, @NonNull FrameLayout designBottomSheet,
      @NonNull AppCompatImageView ivBackArrow, @NonNull AppCompatImageView ivMedal,
      @NonNull AppCompatImageView ivShareInfo, @NonNull AppCompatImageView ivUpArrow,
      @NonNull LinearLayout llTrainNow, @NonNull RelativeLayout rlBottomSheet,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvOffersList,
      @NonNull OoredooBoldFontTextView textViewCountdown,
      @NonNull OoredooRegularFontTextView tvComeBack, @NonNull OoredooBoldFontTextView tvNewGift,
      @NonNull OoredooBoldFontTextView tvRuleHead, @NonNull OoredooBoldFontTextView tvScore,
      @NonNull OoredooRegularFontTextView tvSpecialOffersDescTxt,
      @NonNull OoredooBoldFontTextView tvSpecialOffersTxt,
      @NonNull OoredooRegularFontTextView tvTermsAndConditions,
      @NonNull OoredooRegularFontTextView tvTrainNowMsg,
      @NonNull OoredooRegularFontTextView tvrules) {
    this.rootView = rootView;
    this.btnClaimGift = btnClaimGift;
    this.btnPlay = btnPlay;
    this.btnTrainNow = btnTrainNow;
    this.cvClaimCard = cvClaimCard;
    this.cvTimerCard = cvTimerCard;
    this.designBottomSheet = designBottomSheet;
    this.ivBackArrow = ivBackArrow;
    this.ivMedal = ivMedal;
    this.ivShareInfo = ivShareInfo;
    this.ivUpArrow = ivUpArrow;
    this.llTrainNow = llTrainNow;
    this.rlBottomSheet = rlBottomSheet;
    this.rlTop = rlTop;
    this.rvOffersList = rvOffersList;
    this.textViewCountdown = textViewCountdown;
    this.tvComeBack = tvComeBack;
    this.tvNewGift = tvNewGift;
    this.tvRuleHead = tvRuleHead;
    this.tvScore = tvScore;
    this.tvSpecialOffersDescTxt = tvSpecialOffersDescTxt;
    this.tvSpecialOffersTxt = tvSpecialOffersTxt;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTrainNowMsg = tvTrainNowMsg;
    this.tvrules = tvrules;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout attributes have no parent to
   * build layout params from, and the caller must add the returned root to a container.
   */
  @NonNull
  public static GoaClaimGiftFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoaClaimGiftFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build the root's layout params
    // from the parent; attaching is left to the step below.
    View root = inflater.inflate(R.layout.goa_claim_gift_fragment_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads go through bind, so a layout missing any required id fails here, at inflation
    // time, rather than later when a field is used.
    return bind(root);
  }

  /**
   * Checks the 24 ids one after another and returns a binding only if all are present. rootView
   * must be a CoordinatorLayout, or the cast at construction throws ClassCastException after every
   * lookup has already succeeded.
   */
  @NonNull
  public static GoaClaimGiftFragmentNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block works like a goto: any failed lookup breaks out past the return to the
    // throw below. A normal run never reaches that throw, because the block ends in a return.
    missingId: {
      id = R.id.btnClaimGift;
      OoredooNojoomButton btnClaimGift = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimGift == null) {
        break missingId;
      }

      // Example: if btnClaimGift is found but btnPlay is not, id now holds R.id.btnPlay, the break
      // skips the remaining 22 lookups, and the exception names btnPlay's id.
      id = R.id.btnPlay;
      OoredooNojoomButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnTrainNow;
      OoredooNojoomButton btnTrainNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainNow == null) {
        break missingId;
      }

      id = R.id.cvClaimCard;
      CardView cvClaimCard = ViewBindings.findChildViewById(rootView, id);
      if (cvClaimCard == null) {
        break missingId;
      }

      id = R.id.cvTimerCard;
      CardView cvTimerCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTimerCard == null) {
        break missingId;
      }

      id = R.id.design_bottom_sheet;
      FrameLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      AppCompatImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.ivShareInfo;
      AppCompatImageView ivShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareInfo == null) {
        break missingId;
      }

      // The id here is iv_upArrow, so a mismatch with the field name ivUpArrow will not show up as
      // a compile error if only one side is renamed.
      id = R.id.iv_upArrow;
      AppCompatImageView ivUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpArrow == null) {
        break missingId;
      }

      id = R.id.llTrainNow;
      LinearLayout llTrainNow = ViewBindings.findChildViewById(rootView, id);
      if (llTrainNow == null) {
        break missingId;
      }

      id = R.id.rlBottomSheet;
      RelativeLayout rlBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomSheet == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_offers_list;
      RecyclerView rvOffersList = ViewBindings.findChildViewById(rootView, id);
      if (rvOffersList == null) {
        break missingId;
      }

      id = R.id.text_view_countdown;
      OoredooBoldFontTextView textViewCountdown = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountdown == null) {
        break missingId;
      }

      id = R.id.tvComeBack;
      OoredooRegularFontTextView tvComeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvComeBack == null) {
        break missingId;
      }

      id = R.id.tvNewGift;
      OoredooBoldFontTextView tvNewGift = ViewBindings.findChildViewById(rootView, id);
      if (tvNewGift == null) {
        break missingId;
      }

      id = R.id.tvRuleHead;
      OoredooBoldFontTextView tvRuleHead = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleHead == null) {
        break missingId;
      }

      id = R.id.tvScore;
      OoredooBoldFontTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSpecialOffersDescTxt;
      OoredooRegularFontTextView tvSpecialOffersDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOffersDescTxt == null) {
        break missingId;
      }

      id = R.id.tvSpecialOffersTxt;
      OoredooBoldFontTextView tvSpecialOffersTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOffersTxt == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      OoredooRegularFontTextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTrainNowMsg;
      OoredooRegularFontTextView tvTrainNowMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainNowMsg == null) {
        break missingId;
      }

      // This is the last of the 24 lookups; only when it succeeds does control reach the
      // constructor call.
      id = R.id.tvrules;
      OoredooRegularFontTextView tvrules = ViewBindings.findChildViewById(rootView, id);
      if (tvrules == null) {
        break missingId;
      }

      return new GoaClaimGiftFragmentNewBinding((CoordinatorLayout) rootView, btnClaimGift, btnPlay,
          btnTrainNow, cvClaimCard, cvTimerCard, designBottomSheet, ivBackArrow, ivMedal, ivShareInfo,
          ivUpArrow, llTrainNow, rlBottomSheet, rlTop, rvOffersList, textViewCountdown, tvComeBack,
          tvNewGift, tvRuleHead, tvScore, tvSpecialOffersDescTxt, tvSpecialOffersTxt,
          tvTermsAndConditions, tvTrainNowMsg, tvrules);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If the id
    // is not known to those resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
