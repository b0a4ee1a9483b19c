/*
 * Wraps one inflated view tree that has a scrolling root and sixteen required child views, and
 * gives a typed final reference to each of them. Callers can inflate the layout resource through
 * either inflate overload, or pass an already inflated tree to bind. Both inflate paths end in
 * bind, which looks up every child by id in a fixed order and builds an instance only when all of
 * them are present. A missing child stops construction with a NullPointerException naming its
 * resource, so a partly filled binding is never returned. The private constructor sets every field
 * once, and the fields are final.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;

public final class GamificationRewardsLayoutNewBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. bind casts the view it receives to this type, so a tree
   * whose top view is some other class still passes every child lookup and then fails with a
   * ClassCastException at the cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout callGamificationList;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final FrameLayout contactView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final OoredooNumberCircleImageView ivNumberCircle;

  @NonNull
  public final CircleImageView ivNumberProfileImg;

  @NonNull
  public final LinearLayout llPreferredNumber;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final OoredooRegularFontTextView tvContactName;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooRegularFontTextView tvMobileNumber;

  @NonNull
  public final OoredooBoldFontTextView tvRewardsTitle;

  @NonNull
  public final OoredooRegularFontTextView tvTermsAndConditions;

  @NonNull
  public final AppCompatImageView typeNumberCircle;

  @NonNull
  public final RtlViewPager viewpager;

  /**
   * Only bind calls this constructor, and only after it has checked each argument against null.
   * That check is what lets every field carry the non-null annotation.
   */
  private GamificationRewardsLayoutNewBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout callGamificationList, @NonNull CircleView circleView,
      @NonNull FrameLayout contactView, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivDropDown, @NonNull OoredooNumberCircleImageView ivNumberCircle,
      @NonNull CircleImageView ivNumberProfileImg, @NonNull LinearLayout llPreferredNumber,
      @NonNull TabLayout slidingTabs, @NonNull OoredooRegularFontTextView tvContactName,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooRegularFontTextView tvMobileNumber,
      @NonNull OoredooBoldFontTextView tvRewardsTitle,
      @NonNull OoredooRegularFontTextView tvTermsAndConditions,
      @NonNull AppCompatImageView typeNumberCircle, @NonNull RtlViewPager viewpager) {
    this.rootView = rootView;
    this.callGamificationList = callGamificationList;
    this.circleView = circleView;
    this.contactView = contactView;
    this.ivClose = ivClose;
    this.ivDropDown = ivDropDown;
    this.ivNumberCircle = ivNumberCircle;
    this.ivNumberProfileImg = ivNumberProfileImg;
    this.llPreferredNumber = llPreferredNumber;
    this.slidingTabs = slidingTabs;
    this.tvContactName = tvContactName;
    this.tvDescription = tvDescription;
    this.tvMobileNumber = tvMobileNumber;
    this.tvRewardsTitle = tvRewardsTitle;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.typeNumberCircle = typeNumberCircle;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same root instance on every call. Adding it to a window or container is the
   * caller's job unless inflate was asked to attach it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static GamificationRewardsLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamificationRewardsLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attach is false, so the inflater can build the root's layout
    // parameters for that parent's type. Attaching is always done separately below with addView.
    View root = inflater.inflate(R.layout.gamification_rewards_layout_new, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly. With false, parent may be null.
      parent.addView(root);
    }
    // The root is added to the parent before bind runs. If a child is missing, the exception is
    // thrown after the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static GamificationRewardsLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for every failed lookup. Each null check breaks out of
    // it, skips the return, and falls through to the throw below, where id still holds the last id
    // tried. Because the lookups run in this order, only the first missing view is ever reported.
    // For example, if both ivClose and viewpager are absent, the break happens at ivClose and the
    // message names its resource.
    missingId: {
      id = R.id.call_gamification_list;
      RelativeLayout callGamificationList = ViewBindings.findChildViewById(rootView, id);
      if (callGamificationList == null) {
        break missingId;
      }

      id = R.id.circleView;
      CircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.contactView;
      FrameLayout contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivNumberCircle;
      OoredooNumberCircleImageView ivNumberCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberCircle == null) {
        break missingId;
      }

      id = R.id.ivNumberProfileImg;
      CircleImageView ivNumberProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberProfileImg == null) {
        break missingId;
      }

      id = R.id.llPreferredNumber;
      LinearLayout llPreferredNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPreferredNumber == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      OoredooRegularFontTextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      OoredooRegularFontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvRewardsTitle;
      OoredooBoldFontTextView tvRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsTitle == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      OoredooRegularFontTextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.typeNumberCircle;
      AppCompatImageView typeNumberCircle = ViewBindings.findChildViewById(rootView, id);
      if (typeNumberCircle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The root cast happens here, after
      // the children are found.
      return new GamificationRewardsLayoutNewBinding((NestedScrollView) rootView,
          callGamificationList, circleView, contactView, ivClose, ivDropDown, ivNumberCircle,
          ivNumberProfileImg, llPreferredNumber, slidingTabs, tvContactName, tvDescription,
          tvMobileNumber, tvRewardsTitle, tvTermsAndConditions, typeNumberCircle, viewpager);
    }
    // getResourceName turns the numeric id back into its full resource name, of the form
    // package:type/entry, so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
