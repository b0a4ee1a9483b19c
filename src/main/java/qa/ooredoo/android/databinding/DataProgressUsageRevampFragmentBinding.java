/*
 * Gives typed access to the child views of the data_progress_usage_revamp_fragment layout, so
 * callers do not look each view up themselves. Both inflate overloads build the view tree and pass
 * its root to bind, which finds every required child by ID in a fixed order and hands the results
 * to the private constructor. If any one lookup returns null, bind throws instead of returning, so
 * every instance holds a non-null reference for each public field. The root must be a
 * RelativeLayout, because bind casts it to that type. Instances share no state and are never
 * changed after construction.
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
 * Each public field is final and refers to a view inside the tree that getRoot returns, so the
 * fields stay valid for as long as that tree is in use.
 */
public final class DataProgressUsageRevampFragmentBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, after bind cast it to RelativeLayout; getRoot returns
   * this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnChat;

  @NonNull
  public final LinearLayout btnManageBenefits;

  @NonNull
  public final AppCompatImageView btnNotification;

  @NonNull
  public final AppCompatImageView btnPrayerTime;

  @NonNull
  public final OoredooButton btnServiceSuspended;

  /**
   * Filled from the view whose ID is circular_progress, so a search for the field name in the
   * layout will not find it.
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
   * Filled from the view whose ID is iv_manageIcon; the underscore is dropped from the field name.
   */
  @NonNull
  public final AppCompatImageView ivManageIcon;

  @NonNull
  public final CircleImageView ivNumberProfileImg;

  @NonNull
  public final LinearLayout normalStatusView;

  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final AppCompatTextView numOfUnreadedMsg;

  @NonNull
  public final CardView numOfUnreadedMsgCount;

  @NonNull
  public final CircleImageView profileImageBaytna;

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
  public final LinearLayout serviceLL;

  @NonNull
  public final LinearLayout speedBoostView;

  @NonNull
  public final RelativeLayout starLayoutHome;

  @NonNull
  public final LinearLayout suspendedView;

  @NonNull
  public final LinearLayout throttledStatusView;

  /**
   * Filled from the view whose ID is tv_manage, in the same way as ivManageIcon.
   */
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
   * Only bind calls this constructor, and it does so only after every lookup has returned
   * non-null. The constructor stores each argument as it is and checks nothing, so calling it from
   * anywhere else would drop the guarantee that the fields are non-null.
   */
  private DataProgressUsageRevampFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull AppCompatImageView btnChat,
      @NonNull LinearLayout btnManageBenefits, @NonNull AppCompatImageView btnNotification,
      @NonNull AppCompatImageView btnPrayerTime, @NonNull OoredooButton btnServiceSuspended,
      @NonNull CircularProgressIndicator circularProgress, @NonNull OoredooHeavyFontTextView hiTxt,
      @NonNull AppCompatImageView imArrow, @NonNull AppCompatImageView imgBackground,
      @NonNull CircleImageView imgLocalFLag, @NonNull CircleImageView imgRoamingFLag,
      @NonNull AppCompatImageView ivManageIcon, @NonNull CircleImageView ivNumberProfileImg,
      @NonNull LinearLayout normalStatusView, @NonNull ConstraintLayout notificationLayout,
      @NonNull AppCompatTextView numOfUnreadedMsg, @NonNull CardView numOfUnreadedMsgCount,
      @NonNull CircleImageView profileImageBaytna,
      @NonNull OoredooNumberCircleImageView profileImageContinar,
      @NonNull LinearLayout progressCircleBg, @NonNull LinearLayout roamingInternationalView,
      @NonNull LinearLayout roamingLocalView, @NonNull FrameLayout roamingView,
      @NonNull LinearLayout serviceLL, @NonNull LinearLayout speedBoostView,
      @NonNull RelativeLayout starLayoutHome, @NonNull LinearLayout suspendedView,
      @NonNull LinearLayout throttledStatusView, @NonNull AppCompatTextView tvManage,
      @NonNull OoredooBoldFontTextView tvRemaining, @NonNull OoredooRegularFontTextView tvServiceName,
      @NonNull OoredooHeavyFontTextView tvServiceNumber, @NonNull LinearLayout uiView,
      @NonNull RecyclerView userGraphsRv, @NonNull LinearLayout userView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnChat = btnChat;
    this.btnManageBenefits = btnManageBenefits;
    this.btnNotification = btnNotification;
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
    this.normalStatusView = normalStatusView;
    this.notificationLayout = notificationLayout;
    this.numOfUnreadedMsg = numOfUnreadedMsg;
    this.numOfUnreadedMsgCount = numOfUnreadedMsgCount;
    this.profileImageBaytna = profileImageBaytna;
    this.profileImageContinar = profileImageContinar;
    this.progressCircleBg = progressCircleBg;
    this.roamingInternationalView = roamingInternationalView;
    this.roamingLocalView = roamingLocalView;
    this.roamingView = roamingView;
    this.serviceLL = serviceLL;
    this.speedBoostView = speedBoostView;
    this.starLayoutHome = starLayoutHome;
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
   * Returns the root view of the inflated layout, which a fragment can hand back as its content
   * view. The object is the same one bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false for attachment. With no parent, the inflater has no ViewGroup
   * from which to build layout parameters, so the layout attributes on the root element have no
   * parent to apply them against. The root is also left detached.
   */
  @NonNull
  public static DataProgressUsageRevampFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataProgressUsageRevampFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the inflater can build matching layout parameters for the root.
    // Attachment is still false here and is done by hand on the next lines. If attachToParent is
    // true while parent is null, parent.addView throws a NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.data_progress_usage_revamp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment. If a required view is missing, the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * The view passed in must be the root of data_progress_usage_revamp_fragment, or a
   * RelativeLayout with the same child IDs. Any other view fails either at the first lookup that
   * finds nothing or at the final cast.
   */
  @NonNull
  public static DataProgressUsageRevampFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight past the return statement to the
    // error code below. When that happens, id still holds the ID that was just tried.
    missingId: {
      id = R.id.btnAdd;
      // findChildViewById searches the descendants of rootView for the ID and returns null when no
      // match exists. The result is cast to the declared local type, so a view that exists but has
      // a different class throws a ClassCastException rather than the missing-view error.
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The lookups run in a fixed order, and only the first missing ID is reported. For example,
      // if both tvRemaining and userView are absent, the loop stops at tvRemaining, which is
      // looked up first, so the message names tvRemaining and userView is never searched for.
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

      id = R.id.btnNotification;
      AppCompatImageView btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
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

      // The resource ID here is circular_progress, not the field name. An error for this view will
      // therefore show circular_progress.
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

      // Uses the ID iv_manageIcon. An error message for this view will show that ID, not
      // ivManageIcon.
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

      id = R.id.normalStatusView;
      LinearLayout normalStatusView = ViewBindings.findChildViewById(rootView, id);
      if (normalStatusView == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      ConstraintLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.numOfUnreadedMsg;
      AppCompatTextView numOfUnreadedMsg = ViewBindings.findChildViewById(rootView, id);
      if (numOfUnreadedMsg == null) {
        break missingId;
      }

      id = R.id.numOfUnreadedMsgCount;
      CardView numOfUnreadedMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (numOfUnreadedMsgCount == null) {
        break missingId;
      }

      id = R.id.profileImageBaytna;
      CircleImageView profileImageBaytna = ViewBindings.findChildViewById(rootView, id);
      if (profileImageBaytna == null) {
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

      id = R.id.serviceLL;
      LinearLayout serviceLL = ViewBindings.findChildViewById(rootView, id);
      if (serviceLL == null) {
        break missingId;
      }

      id = R.id.speedBoostView;
      LinearLayout speedBoostView = ViewBindings.findChildViewById(rootView, id);
      if (speedBoostView == null) {
        break missingId;
      }

      id = R.id.starLayoutHome;
      RelativeLayout starLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (starLayoutHome == null) {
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

      // Uses the ID tv_manage, so a failure here is reported under that name.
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

      // This line is reached only when all the lookups above have found their views. The cast of
      // rootView to RelativeLayout is the one check of the root's own type, and a root of any
      // other class throws a ClassCastException here.
      return new DataProgressUsageRevampFragmentBinding((RelativeLayout) rootView, btnAdd, btnChat,
          btnManageBenefits, btnNotification, btnPrayerTime, btnServiceSuspended, circularProgress,
          hiTxt, imArrow, imgBackground, imgLocalFLag, imgRoamingFLag, ivManageIcon,
          ivNumberProfileImg, normalStatusView, notificationLayout, numOfUnreadedMsg,
          numOfUnreadedMsgCount, profileImageBaytna, profileImageContinar, progressCircleBg,
          roamingInternationalView, roamingLocalView, roamingView, serviceLL, speedBoostView,
          starLayoutHome, suspendedView, throttledStatusView, tvManage, tvRemaining, tvServiceName,
          tvServiceNumber, uiView, userGraphsRv, userView);
    }
    // id holds the lookup that failed. getResourceName turns it into the full resource name in the
    // package:type/entry form, for example qa.ooredoo.android:id/userView when the userView lookup
    // is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets a NullPointerException whose message names the missing view, and no partly
    // filled binding is ever returned. The concat call adds the resource name after the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
