/*
 * Binds the gamification_rewards layout: a RelativeLayout root and thirty required descendant
 * views, among them image views, card views, buttons, a ScrollView, a TextRoundCornerProgressBar
 * and custom text views. Callers create it through inflate or bind and then read the public final
 * fields; nothing is looked up again after construction. bind checks the ids one at a time in a
 * fixed order, and the first id not found aborts the whole binding with a NullPointerException, so
 * a layout lacking any one of these views cannot be bound by this class.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.roundcornerprogressbar.TextRoundCornerProgressBar;

/**
 * Every field is non-null and final, which holds because the constructor is private and bind calls
 * it only after all thirty lookups return views.
 */
public final class GamificationRewardsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id._container, the same id the main gamification layout binds to its own Container;
   * lookups are confined to the subtree of the root passed to bind, so which view is found depends
   * on that root.
   */
  @NonNull
  public final FrameLayout Container;

  @NonNull
  public final AppCompatImageView Img;

  @NonNull
  public final RelativeLayout callGamificationList;

  @NonNull
  public final CardView cardviewContact;

  @NonNull
  public final OoredooRegularFontTextView expireMsgTxt;

  @NonNull
  public final AppCompatImageView gImg;

  @NonNull
  public final CardView gToken;

  @NonNull
  public final OoredooRegularFontTextView gTokenX;

  @NonNull
  public final ScrollView gamiScrl;

  @NonNull
  public final RelativeLayout generalTokenLayout;

  @NonNull
  public final AppCompatImageView ivEarnTracker;

  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final OoredooRegularFontTextView mobNumber;

  @NonNull
  public final RelativeLayout proRel;

  @NonNull
  public final AppCompatImageView profilePic;

  @NonNull
  public final TextRoundCornerProgressBar progressionBarG;

  @NonNull
  public final Button redeemTokenBtn;

  @NonNull
  public final Button redeemTokenBtnS;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relOverlap;

  @NonNull
  public final RelativeLayout relS;

  @NonNull
  public final CardView sToken;

  @NonNull
  public final OoredooRegularFontTextView sTokenExpireTxt;

  @NonNull
  public final AppCompatImageView sTokenImg;

  @NonNull
  public final RelativeLayout sTokenLayout;

  @NonNull
  public final OoredooRegularFontTextView sTokenX;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  @NonNull
  public final OoredooRegularFontTextView tvTitleS;

  @NonNull
  public final OoredooRegularFontTextView username;

  @NonNull
  public final OoredooRegularFontTextView viewEarn;

  /**
   * Arguments follow the same order as the lookups in bind; many share a type, so swapping two of
   * the same type would still compile but point fields at the wrong views.
   */
  private GamificationRewardsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout Container, @NonNull AppCompatImageView Img,
      @NonNull RelativeLayout callGamificationList, @NonNull CardView cardviewContact,
      @NonNull OoredooRegularFontTextView expireMsgTxt, @NonNull AppCompatImageView gImg,
      @NonNull CardView gToken, @NonNull OoredooRegularFontTextView gTokenX,
      @NonNull ScrollView gamiScrl, @NonNull RelativeLayout generalTokenLayout,
      @NonNull AppCompatImageView ivEarnTracker, @NonNull LinearLayout linLayout,
      @NonNull OoredooRegularFontTextView mobNumber, @NonNull RelativeLayout proRel,
      @NonNull AppCompatImageView profilePic,
      @NonNull TextRoundCornerProgressBar progressionBarG, @NonNull Button redeemTokenBtn,
      @NonNull Button redeemTokenBtnS, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relOverlap, @NonNull RelativeLayout relS, @NonNull CardView sToken,
      @NonNull OoredooRegularFontTextView sTokenExpireTxt,
      @NonNull AppCompatImageView sTokenImg, @NonNull RelativeLayout sTokenLayout,
      @NonNull OoredooRegularFontTextView sTokenX, @NonNull OoredooRegularFontTextView tvTitle,
      @NonNull OoredooRegularFontTextView tvTitleS, @NonNull OoredooRegularFontTextView username,
      @NonNull OoredooRegularFontTextView viewEarn) {
    this.rootView = rootView;
    this.Container = Container;
    this.Img = Img;
    this.callGamificationList = callGamificationList;
    this.cardviewContact = cardviewContact;
    this.expireMsgTxt = expireMsgTxt;
    this.gImg = gImg;
    this.gToken = gToken;
    this.gTokenX = gTokenX;
    this.gamiScrl = gamiScrl;
    this.generalTokenLayout = generalTokenLayout;
    this.ivEarnTracker = ivEarnTracker;
    this.linLayout = linLayout;
    this.mobNumber = mobNumber;
    this.proRel = proRel;
    this.profilePic = profilePic;
    this.progressionBarG = progressionBarG;
    this.redeemTokenBtn = redeemTokenBtn;
    this.redeemTokenBtnS = redeemTokenBtnS;
    this.rel = rel;
    this.relOverlap = relOverlap;
    this.relS = relS;
    this.sToken = sToken;
    this.sTokenExpireTxt = sTokenExpireTxt;
    this.sTokenImg = sTokenImg;
    this.sTokenLayout = sTokenLayout;
    this.sTokenX = sTokenX;
    this.tvTitle = tvTitle;
    this.tvTitleS = tvTitleS;
    this.username = username;
    this.viewEarn = viewEarn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which the caller must add to the
    // hierarchy when inflate ran without attaching.
    return rootView;
  }

  @NonNull
  public static GamificationRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is detached and inflated without parent-derived layout
    // params, so the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamificationRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself, which bind
    // needs; attaching is then done by hand, and with attachToParent true a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.gamification_rewards_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamificationRewardsLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies which
    // view was missing.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks to the error path below,
    // skipping every later lookup, while full success returns from inside the block.
    missingId: {
      id = R.id._container;
      // findChildViewById is generic, so the result is cast to the declared local type; a view
      // with this id but a different class throws ClassCastException rather than taking the
      // missing-id path.
      FrameLayout Container = ViewBindings.findChildViewById(rootView, id);
      if (Container == null) {
        break missingId;
      }

      id = R.id._img;
      AppCompatImageView Img = ViewBindings.findChildViewById(rootView, id);
      if (Img == null) {
        break missingId;
      }

      id = R.id.call_gamification_list;
      RelativeLayout callGamificationList = ViewBindings.findChildViewById(rootView, id);
      if (callGamificationList == null) {
        break missingId;
      }

      id = R.id.cardview_contact;
      CardView cardviewContact = ViewBindings.findChildViewById(rootView, id);
      if (cardviewContact == null) {
        break missingId;
      }

      id = R.id.expire_msg_txt;
      OoredooRegularFontTextView expireMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (expireMsgTxt == null) {
        break missingId;
      }

      id = R.id.g_img;
      AppCompatImageView gImg = ViewBindings.findChildViewById(rootView, id);
      if (gImg == null) {
        break missingId;
      }

      id = R.id.g_token;
      CardView gToken = ViewBindings.findChildViewById(rootView, id);
      if (gToken == null) {
        break missingId;
      }

      id = R.id.g_token_x;
      OoredooRegularFontTextView gTokenX = ViewBindings.findChildViewById(rootView, id);
      if (gTokenX == null) {
        break missingId;
      }

      id = R.id.gami_scrl;
      ScrollView gamiScrl = ViewBindings.findChildViewById(rootView, id);
      if (gamiScrl == null) {
        break missingId;
      }

      id = R.id.general_token_layout;
      RelativeLayout generalTokenLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalTokenLayout == null) {
        break missingId;
      }

      id = R.id.ivEarnTracker;
      AppCompatImageView ivEarnTracker = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnTracker == null) {
        break missingId;
      }

      id = R.id.lin_layout;
      LinearLayout linLayout = ViewBindings.findChildViewById(rootView, id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.mob_number;
      OoredooRegularFontTextView mobNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobNumber == null) {
        break missingId;
      }

      id = R.id.pro_rel;
      RelativeLayout proRel = ViewBindings.findChildViewById(rootView, id);
      if (proRel == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      AppCompatImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      // The progress bar is a custom view type from the app's views package; the same cast rule
      // applies, so the view with this id must be that class or a subclass.
      id = R.id.progressionBar_g;
      TextRoundCornerProgressBar progressionBarG = ViewBindings.findChildViewById(rootView, id);
      if (progressionBarG == null) {
        break missingId;
      }

      id = R.id.redeem_token_btn;
      Button redeemTokenBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemTokenBtn == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both redeem_token_btn and redeem_token_btn_S
      // were absent, the break happens at redeem_token_btn and the message names only that one.
      id = R.id.redeem_token_btn_S;
      Button redeemTokenBtnS = ViewBindings.findChildViewById(rootView, id);
      if (redeemTokenBtnS == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel_overlap;
      RelativeLayout relOverlap = ViewBindings.findChildViewById(rootView, id);
      if (relOverlap == null) {
        break missingId;
      }

      id = R.id.rel_s;
      RelativeLayout relS = ViewBindings.findChildViewById(rootView, id);
      if (relS == null) {
        break missingId;
      }

      id = R.id.s_token;
      CardView sToken = ViewBindings.findChildViewById(rootView, id);
      if (sToken == null) {
        break missingId;
      }

      id = R.id.s_token_expire_txt;
      OoredooRegularFontTextView sTokenExpireTxt = ViewBindings.findChildViewById(rootView, id);
      if (sTokenExpireTxt == null) {
        break missingId;
      }

      id = R.id.s_token_img;
      AppCompatImageView sTokenImg = ViewBindings.findChildViewById(rootView, id);
      if (sTokenImg == null) {
        break missingId;
      }

      id = R.id.s_token_layout;
      RelativeLayout sTokenLayout = ViewBindings.findChildViewById(rootView, id);
      if (sTokenLayout == null) {
        break missingId;
      }

      id = R.id.s_token_x;
      OoredooRegularFontTextView sTokenX = ViewBindings.findChildViewById(rootView, id);
      if (sTokenX == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle_s;
      OoredooRegularFontTextView tvTitleS = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleS == null) {
        break missingId;
      }

      id = R.id.username;
      OoredooRegularFontTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Last lookup; getting past it means all thirty views exist under rootView.
      id = R.id.view_earn;
      OoredooRegularFontTextView viewEarn = ViewBindings.findChildViewById(rootView, id);
      if (viewEarn == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level element is a RelativeLayout and throws
      // ClassCastException otherwise, even though every child was found.
      return new GamificationRewardsLayoutBinding((RelativeLayout) rootView, Container, Img,
          callGamificationList, cardviewContact, expireMsgTxt, gImg, gToken, gTokenX, gamiScrl,
          generalTokenLayout, ivEarnTracker, linLayout, mobNumber, proRel, profilePic,
          progressionBarG, redeemTokenBtn, redeemTokenBtnS, rel, relOverlap, relS, sToken,
          sTokenExpireTxt, sTokenImg, sTokenLayout, sTokenX, tvTitle, tvTitleS, username, viewEarn);
    }
    // Only reached by a break, so id is the first absent view; getResourceName gives the full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
