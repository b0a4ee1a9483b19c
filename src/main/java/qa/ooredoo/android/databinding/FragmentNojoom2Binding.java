/*
 * Holds typed references to the views of a layout whose root is a NestedScrollView, so callers
 * reach its two RecyclerViews and its layouts, image views and text views without repeated
 * findViewById calls. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up all fifteen child views by id and hands them, with the root, to the private constructor. bind
 * can also be called alone on a tree inflated elsewhere. A binding only exists once every lookup
 * has succeeded; otherwise bind throws and nothing is built.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentNojoom2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooRelativeLayout cardView;

  @NonNull
  public final FrameLayout contentNojoomTop;

  @NonNull
  public final LinearLayout earningPartnerTitle;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Bound to R.id.iv_Icon, which is a separate id from the R.id.ivIcon behind ivIcon, so the two
   * fields refer to different views.
   */
  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final LinearLayout llEmptyNojoom;

  @NonNull
  public final LinearLayout llNojoomContent;

  @NonNull
  public final OoredooTextView promoTV;

  @NonNull
  public final OoredooRegularFontTextView remainVoiceTitleTV;

  @NonNull
  public final RecyclerView rvNojoomPartner;

  @NonNull
  public final RecyclerView rvOoredooRewards;

  @NonNull
  public final OoredooRelativeLayout scanCardView;

  @NonNull
  public final OoredooRegularFontTextView tvScan;

  @NonNull
  public final OoredooRegularFontTextView tvSeeAll;

  @NonNull
  public final OoredooRegularFontTextView tvSeeAllEarningPartners;

  /**
   * Private, so bind is the only path that creates a binding; the constructor stores what it is
   * given without checks, relying on bind to have rejected every null first.
   */
  private FragmentNojoom2Binding(@NonNull NestedScrollView rootView,
      @NonNull OoredooRelativeLayout cardView, @NonNull FrameLayout contentNojoomTop,
      @NonNull LinearLayout earningPartnerTitle, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivIcon1, @NonNull LinearLayout llEmptyNojoom,
      @NonNull LinearLayout llNojoomContent, @NonNull OoredooTextView promoTV,
      @NonNull OoredooRegularFontTextView remainVoiceTitleTV, @NonNull RecyclerView rvNojoomPartner,
      @NonNull RecyclerView rvOoredooRewards, @NonNull OoredooRelativeLayout scanCardView,
      @NonNull OoredooRegularFontTextView tvScan, @NonNull OoredooRegularFontTextView tvSeeAll,
      @NonNull OoredooRegularFontTextView tvSeeAllEarningPartners) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentNojoomTop = contentNojoomTop;
    this.earningPartnerTitle = earningPartnerTitle;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.llEmptyNojoom = llEmptyNojoom;
    this.llNojoomContent = llNojoomContent;
    this.promoTV = promoTV;
    this.remainVoiceTitleTV = remainVoiceTitleTV;
    this.rvNojoomPartner = rvNojoomPartner;
    this.rvOoredooRewards = rvOoredooRewards;
    this.scanCardView = scanCardView;
    this.tvScan = tvScan;
    this.tvSeeAll = tvSeeAll;
    this.tvSeeAllEarningPartners = tvSeeAllEarningPartners;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a
   * container; the caller adds getRoot() to a container itself if needed.
   */
  @NonNull
  public static FragmentNojoom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNojoom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself and the
    // parent only supplies layout params; attaching is done separately below. With attachToParent
    // true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_nojoom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout: the final cast throws ClassCastException for
   * any other view type, even if all child ids happen to be found below it.
   */
  @NonNull
  public static FragmentNojoom2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Checks stop at the first miss: for example, if every view through ivIcon is found but
    // iv_Icon is not, the break leaves id equal to R.id.iv_Icon and the later views are never
    // looked up.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches the children of rootView, not rootView itself, and its result
      // is cast to the declared type on assignment, so a view with this id but another class
      // throws ClassCastException here instead of breaking out.
      OoredooRelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentNojoomTop;
      FrameLayout contentNojoomTop = ViewBindings.findChildViewById(rootView, id);
      if (contentNojoomTop == null) {
        break missingId;
      }

      id = R.id.earningPartnerTitle;
      LinearLayout earningPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (earningPartnerTitle == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_Icon;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.llEmptyNojoom;
      LinearLayout llEmptyNojoom = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyNojoom == null) {
        break missingId;
      }

      id = R.id.llNojoomContent;
      LinearLayout llNojoomContent = ViewBindings.findChildViewById(rootView, id);
      if (llNojoomContent == null) {
        break missingId;
      }

      id = R.id.promoTV;
      OoredooTextView promoTV = ViewBindings.findChildViewById(rootView, id);
      if (promoTV == null) {
        break missingId;
      }

      id = R.id.remainVoiceTitleTV;
      OoredooRegularFontTextView remainVoiceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (remainVoiceTitleTV == null) {
        break missingId;
      }

      id = R.id.rvNojoomPartner;
      RecyclerView rvNojoomPartner = ViewBindings.findChildViewById(rootView, id);
      if (rvNojoomPartner == null) {
        break missingId;
      }

      id = R.id.rvOoredooRewards;
      RecyclerView rvOoredooRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvOoredooRewards == null) {
        break missingId;
      }

      id = R.id.scan_card_view;
      OoredooRelativeLayout scanCardView = ViewBindings.findChildViewById(rootView, id);
      if (scanCardView == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      OoredooRegularFontTextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      OoredooRegularFontTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvSeeAllEarningPartners;
      OoredooRegularFontTextView tvSeeAllEarningPartners = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllEarningPartners == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view, so every field of the new binding
      // is non-null.
      return new FragmentNojoom2Binding((NestedScrollView) rootView, cardView, contentNojoomTop,
          earningPartnerTitle, ivIcon, ivIcon1, llEmptyNojoom, llNojoomContent, promoTV,
          remainVoiceTitleTV, rvNojoomPartner, rvOoredooRewards, scanCardView, tvScan, tvSeeAll,
          tvSeeAllEarningPartners);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
