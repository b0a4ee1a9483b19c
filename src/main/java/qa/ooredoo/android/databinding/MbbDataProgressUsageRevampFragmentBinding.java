/*
 * Builds a typed holder of direct references to the views in the
 * mbb_data_progress_usage_revamp_fragment layout, so callers reach each view through a final field
 * instead of repeated ID lookups. The inflate overloads create the view tree from that layout and
 * hand its root to bind. bind is also the entry point when the tree already exists, for example
 * when an enclosing binding passes in an included view. bind resolves every required child by ID
 * and passes them all to the private constructor. Since bind is the only caller of that
 * constructor and it checks each lookup for null first, no field of a built instance is ever null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * The fields, the constructor parameters and the arguments in bind's final constructor call all
 * follow one order. Adding or removing a view means changing all three in step.
 */
public final class MbbDataProgressUsageRevampFragmentBinding implements ViewBinding {
  /**
   * The same view that bind received, narrowed to RelativeLayout, and handed out by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout MbbstarLayoutHome;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnChat;

  @NonNull
  public final LinearLayout btnManageBenefits;

  @NonNull
  public final AppCompatImageView btnPrayerTime;

  @NonNull
  public final OoredooButton btnServiceSuspended;

  /**
   * Field names are the camel-case form of the resource IDs, so this field comes from the ID
   * circular_progress, not from an ID named circularProgress.
   */
  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final OoredooHeavyFontTextView hiTxt;

  @NonNull
  public final AppCompatImageView imArrow;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final CircleImageView imgLocalFLag;

  @NonNull
  public final CircleImageView imgRoamingFLag;

  /**
   * Comes from the ID iv_manageIcon. The same renaming rule gives tvManage from tv_manage.
   */
  @NonNull
  public final AppCompatImageView ivManageIcon;

  @NonNull
  public final CircleImageView ivNumberProfileImg;

  @NonNull
  public final AppCompatImageView mbbBtnNotification;

  @NonNull
  public final ConstraintLayout mbbNotificationLayout;

  @NonNull
  public final CardView mbbNumOfUnreadedMsgCount;

  @NonNull
  public final LinearLayout mbbServiceLL;

  @NonNull
  public final AppCompatTextView mbbbNumOfUnreadedMsgTxt;

  @NonNull
  public final LinearLayout normalStatusView;

  @NonNull
  public final OoredooNumberCircleImageView profileImageContinar;

  @NonNull
  public final LinearLayout progressCircleBg;

  @NonNull
  public final LinearLayout roamingInternationalView;

  @NonNull
  public final LinearLayout roamingLocalView;

  @NonNull
  public final FrameLayout roamingView;

  @NonNull
  public final LinearLayout speedBoostView;

  @NonNull
  public final LinearLayout suspendedView;

  @NonNull
  public final LinearLayout throttledStatusView;

  @NonNull
  public final AppCompatTextView tvManage;

  @NonNull
  public final OoredooBoldFontTextView tvRemaining;

  @NonNull
  public final OoredooRegularFontTextView tvServiceName;

  @NonNull
  public final OoredooHeavyFontTextView tvServiceNumber;

  @NonNull
  public final LinearLayout uiView;

  @NonNull
  public final RecyclerView userGraphsRv;

  @NonNull
  public final LinearLayout userView;

  /**
   * Arguments are purely positional, and many neighbours share a type, such as the run of
   * LinearLayout parameters. Swapping two of them still compiles but silently wires one field to
   * the other's view.
   */
  private MbbDataProgressUsageRevampFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout MbbstarLayoutHome, @NonNull AppCompatImageView btnAdd,
      @NonNull AppCompatImageView btnChat, @NonNull LinearLayout btnManageBenefits,
      @NonNull AppCompatImageView btnPrayerTime, @NonNull OoredooButton btnServiceSuspended,
      @NonNull CircularProgressIndicator circularProgress, @NonNull OoredooHeavyFontTextView hiTxt,
      @NonNull AppCompatImageView imArrow, @NonNull AppCompatImageView imgBackground,
      @NonNull CircleImageView imgLocalFLag, @NonNull CircleImageView imgRoamingFLag,
      @NonNull AppCompatImageView ivManageIcon, @NonNull CircleImageView ivNumberProfileImg,
      @NonNull AppCompatImageView mbbBtnNotification,
      @NonNull ConstraintLayout mbbNotificationLayout, @NonNull CardView mbbNumOfUnreadedMsgCount,
      @NonNull LinearLayout mbbServiceLL, @NonNull AppCompatTextView mbbbNumOfUnreadedMsgTxt,
      @NonNull LinearLayout normalStatusView,
      @NonNull OoredooNumberCircleImageView profileImageContinar,
      @NonNull LinearLayout progressCircleBg, @NonNull LinearLayout roamingInternationalView,
      @NonNull LinearLayout roamingLocalView, @NonNull FrameLayout roamingView,
      @NonNull LinearLayout speedBoostView, @NonNull LinearLayout suspendedView,
      @NonNull LinearLayout throttledStatusView, @NonNull AppCompatTextView tvManage,
      @NonNull OoredooBoldFontTextView tvRemaining,
      @NonNull OoredooRegularFontTextView tvServiceName,
      @NonNull OoredooHeavyFontTextView tvServiceNumber, @NonNull LinearLayout uiView,
      @NonNull RecyclerView userGraphsRv, @NonNull LinearLayout userView) {
    this.rootView = rootView;
    this.MbbstarLayoutHome = MbbstarLayoutHome;
    this.btnAdd = btnAdd;
    this.btnChat = btnChat;
    this.btnManageBenefits = btnManageBenefits;
    this.btnPrayerTime = btnPrayerTime;
    this.btnServiceSuspended = btnServiceSuspended;
    this.circularProgress = circularProgress;
    this.hiTxt = hiTxt;
    this.imArrow = imArrow;
    this.imgBackground = imgBackground;
    this.imgLocalFLag = imgLocalFLag;
    this.imgRoamingFLag = imgRoamingFLag;
    this.ivManageIcon = ivManageIcon;
    this.ivNumberProfileImg = ivNumberProfileImg;
    this.mbbBtnNotification = mbbBtnNotification;
    this.mbbNotificationLayout = mbbNotificationLayout;
    this.mbbNumOfUnreadedMsgCount = mbbNumOfUnreadedMsgCount;
    this.mbbServiceLL = mbbServiceLL;
    this.mbbbNumOfUnreadedMsgTxt = mbbbNumOfUnreadedMsgTxt;
    this.normalStatusView = normalStatusView;
    this.profileImageContinar = profileImageContinar;
    this.progressCircleBg = progressCircleBg;
    this.roamingInternationalView = roamingInternationalView;
    this.roamingLocalView = roamingLocalView;
    this.roamingView = roamingView;
    this.speedBoostView = speedBoostView;
    this.suspendedView = suspendedView;
    this.throttledStatusView = throttledStatusView;
    this.tvManage = tvManage;
    this.tvRemaining = tvRemaining;
    this.tvServiceName = tvServiceName;
    this.tvServiceNumber = tvServiceNumber;
    this.uiView = uiView;
    this.userGraphsRv = userGraphsRv;
    this.userView = userView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so the root's
   * own layout attributes are ignored until the caller adds the root to a container.
   */
  @NonNull
  public static MbbDataProgressUsageRevampFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MbbDataProgressUsageRevampFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. bind
    // needs that root to look up children and to cast to RelativeLayout. The parent, if given, is
    // still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.mbb_data_progress_usage_revamp_fragment, parent, false);
    // If attachToParent is true but parent is null, addView throws a NullPointerException before
    // any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required ID, so a returned binding always has every
    // view.
    return bind(root);
  }

  @NonNull
  public static MbbDataProgressUsageRevampFragmentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and falls through to the error path.
    // Because id is set before each lookup, it still holds the ID that failed. Moving an
    // assignment below its lookup would make the message name the previous view instead.
    missingId: {
      id = R.id.MbbstarLayoutHome;
      // The lookup searches below rootView and returns null when nothing matches. The result is
      // cast to the declared variable type, so a view that matches the ID but has a different
      // class fails with a ClassCastException here rather than reaching the null check.
      RelativeLayout MbbstarLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (MbbstarLayoutHome == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnChat;
      AppCompatImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnManageBenefits;
      LinearLayout btnManageBenefits = ViewBindings.findChildViewById(rootView, id);
      if (btnManageBenefits == null) {
        break missingId;
      }

      id = R.id.btnPrayerTime;
      AppCompatImageView btnPrayerTime = ViewBindings.findChildViewById(rootView, id);
      if (btnPrayerTime == null) {
        break missingId;
      }

      id = R.id.btnServiceSuspended;
      OoredooButton btnServiceSuspended = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceSuspended == null) {
        break missingId;
      }

      // The resource ID here is snake case while the local variable and field are camel case.
      id = R.id.circular_progress;
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.hiTxt;
      OoredooHeavyFontTextView hiTxt = ViewBindings.findChildViewById(rootView, id);
      if (hiTxt == null) {
        break missingId;
      }

      id = R.id.imArrow;
      AppCompatImageView imArrow = ViewBindings.findChildViewById(rootView, id);
      if (imArrow == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgLocalFLag;
      CircleImageView imgLocalFLag = ViewBindings.findChildViewById(rootView, id);
      if (imgLocalFLag == null) {
        break missingId;
      }

      id = R.id.imgRoamingFLag;
      CircleImageView imgRoamingFLag = ViewBindings.findChildViewById(rootView, id);
      if (imgRoamingFLag == null) {
        break missingId;
      }

      id = R.id.iv_manageIcon;
      AppCompatImageView ivManageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivManageIcon == null) {
        break missingId;
      }

      id = R.id.ivNumberProfileImg;
      CircleImageView ivNumberProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberProfileImg == null) {
        break missingId;
      }

      id = R.id.mbbBtnNotification;
      AppCompatImageView mbbBtnNotification = ViewBindings.findChildViewById(rootView, id);
      if (mbbBtnNotification == null) {
        break missingId;
      }

      id = R.id.mbbNotificationLayout;
      ConstraintLayout mbbNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbbNotificationLayout == null) {
        break missingId;
      }

      id = R.id.mbbNumOfUnreadedMsgCount;
      CardView mbbNumOfUnreadedMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (mbbNumOfUnreadedMsgCount == null) {
        break missingId;
      }

      id = R.id.mbbServiceLL;
      LinearLayout mbbServiceLL = ViewBindings.findChildViewById(rootView, id);
      if (mbbServiceLL == null) {
        break missingId;
      }

      id = R.id.mbbbNumOfUnreadedMsgTxt;
      AppCompatTextView mbbbNumOfUnreadedMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mbbbNumOfUnreadedMsgTxt == null) {
        break missingId;
      }

      id = R.id.normalStatusView;
      LinearLayout normalStatusView = ViewBindings.findChildViewById(rootView, id);
      if (normalStatusView == null) {
        break missingId;
      }

      id = R.id.profileImageContinar;
      OoredooNumberCircleImageView profileImageContinar = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContinar == null) {
        break missingId;
      }

      id = R.id.progressCircleBg;
      LinearLayout progressCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (progressCircleBg == null) {
        break missingId;
      }

      id = R.id.roamingInternationalView;
      LinearLayout roamingInternationalView = ViewBindings.findChildViewById(rootView, id);
      if (roamingInternationalView == null) {
        break missingId;
      }

      id = R.id.roamingLocalView;
      LinearLayout roamingLocalView = ViewBindings.findChildViewById(rootView, id);
      if (roamingLocalView == null) {
        break missingId;
      }

      id = R.id.roamingView;
      FrameLayout roamingView = ViewBindings.findChildViewById(rootView, id);
      if (roamingView == null) {
        break missingId;
      }

      id = R.id.speedBoostView;
      LinearLayout speedBoostView = ViewBindings.findChildViewById(rootView, id);
      if (speedBoostView == null) {
        break missingId;
      }

      id = R.id.suspendedView;
      LinearLayout suspendedView = ViewBindings.findChildViewById(rootView, id);
      if (suspendedView == null) {
        break missingId;
      }

      id = R.id.throttledStatusView;
      LinearLayout throttledStatusView = ViewBindings.findChildViewById(rootView, id);
      if (throttledStatusView == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      AppCompatTextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      OoredooBoldFontTextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      OoredooRegularFontTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceNumber;
      OoredooHeavyFontTextView tvServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.uiView;
      LinearLayout uiView = ViewBindings.findChildViewById(rootView, id);
      if (uiView == null) {
        break missingId;
      }

      id = R.id.userGraphsRv;
      RecyclerView userGraphsRv = ViewBindings.findChildViewById(rootView, id);
      if (userGraphsRv == null) {
        break missingId;
      }

      id = R.id.userView;
      LinearLayout userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds. A root of another class, for
      // example a LinearLayout, therefore fails with a ClassCastException rather than the
      // missing-view message.
      return new MbbDataProgressUsageRevampFragmentBinding((RelativeLayout) rootView,
          MbbstarLayoutHome, btnAdd, btnChat, btnManageBenefits, btnPrayerTime, btnServiceSuspended,
          circularProgress, hiTxt, imArrow, imgBackground, imgLocalFLag, imgRoamingFLag,
          ivManageIcon, ivNumberProfileImg, mbbBtnNotification, mbbNotificationLayout,
          mbbNumOfUnreadedMsgCount, mbbServiceLL, mbbbNumOfUnreadedMsgTxt, normalStatusView,
          profileImageContinar, progressCircleBg, roamingInternationalView, roamingLocalView,
          roamingView, speedBoostView, suspendedView, throttledStatusView, tvManage, tvRemaining,
          tvServiceName, tvServiceNumber, uiView, userGraphsRv, userView);
    }
    // getResourceName gives the name in package:type/entry form. For example, if MbbstarLayoutHome
    // is found but btnAdd is not, the block breaks with id set to R.id.btnAdd, and the message
    // ends with id/btnAdd. Views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, which is what lets bind's
    // @NonNull result hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
