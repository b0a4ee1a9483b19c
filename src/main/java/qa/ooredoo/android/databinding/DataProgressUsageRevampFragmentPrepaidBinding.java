/*
 * Holds typed references to the views of the data_progress_usage_revamp_fragment_prepaid layout so
 * callers can reach them without their own lookups. A caller either inflates the layout through
 * one of the inflate methods, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up thirty-five child views by id in a fixed order. Only when every
 * one is found does it pass them all to the private constructor; the first missing id stops the
 * search and is named in an exception. The field references never change after construction, and
 * getRoot returns the RelativeLayout at the top of the layout.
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
 * Implements ViewBinding, whose contract here is getRoot. Instances exist only through bind, so
 * each one holds a complete set of views taken from one inflated tree.
 */
public final class DataProgressUsageRevampFragmentPrepaidBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and reached through getRoot. It is the same
   * object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once from bind's lookup of the matching id and is
   * never null afterwards, so callers need no null checks. A later inflate yields a new binding
   * with new views, while this one keeps pointing at its own tree.
   */
  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final OoredooButton btnBuy;

  @NonNull
  public final AppCompatImageView btnChat;

  @NonNull
  public final LinearLayout btnManageBenefits;

  @NonNull
  public final AppCompatImageView btnNotification;

  @NonNull
  public final AppCompatImageView btnPrayerTime;

  /**
   * Comes from the id circular_progress. Field names are the ids turned into camel case, so
   * iv_manageIcon becomes ivManageIcon and tv_manage becomes tvManage.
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

  @NonNull
  public final AppCompatImageView ivManageIcon;

  @NonNull
  public final CircleImageView ivNumberProfileImg;

  @NonNull
  public final LinearLayout normalStatusView;

  @NonNull
  public final ConstraintLayout prePaidNotificationLayout;

  @NonNull
  public final AppCompatTextView prePaidNumOfUnreadedMsg;

  @NonNull
  public final CardView prePaidNumOfUnreadedMsgCount;

  @NonNull
  public final LinearLayout prePaidserviceLL;

  @NonNull
  public final OoredooNumberCircleImageView profileImageContinar;

  @NonNull
  public final LinearLayout progressCircleBg;

  @NonNull
  public final LinearLayout roamingInternationalView;

  @NonNull
  public final LinearLayout roamingLocalView;

  /**
   * Typed as FrameLayout, unlike the LinearLayout fields around it. If the class of that element
   * changes in the layout, this type must change too, or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout roamingView;

  @NonNull
  public final LinearLayout speedBoostView;

  @NonNull
  public final RelativeLayout starLayout;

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

  /**
   * bind only locates this RecyclerView. It shows nothing until a caller sets a layout manager and
   * an adapter on it.
   */
  @NonNull
  public final RecyclerView userGraphsRv;

  @NonNull
  public final LinearLayout userView;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after all
   * thirty-five lookups succeed. The arguments follow the order in which the fields are declared.
   */
  private DataProgressUsageRevampFragmentPrepaidBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull OoredooButton btnBuy,
      @NonNull AppCompatImageView btnChat, @NonNull LinearLayout btnManageBenefits,
      @NonNull AppCompatImageView btnNotification, @NonNull AppCompatImageView btnPrayerTime,
      @NonNull CircularProgressIndicator circularProgress,
      @NonNull OoredooHeavyFontTextView hiTxt, @NonNull AppCompatImageView imArrow,
      @NonNull AppCompatImageView imgBackground, @NonNull CircleImageView imgLocalFLag,
      @NonNull CircleImageView imgRoamingFLag, @NonNull AppCompatImageView ivManageIcon,
      @NonNull CircleImageView ivNumberProfileImg, @NonNull LinearLayout normalStatusView,
      @NonNull ConstraintLayout prePaidNotificationLayout,
      @NonNull AppCompatTextView prePaidNumOfUnreadedMsg,
      @NonNull CardView prePaidNumOfUnreadedMsgCount, @NonNull LinearLayout prePaidserviceLL,
      @NonNull OoredooNumberCircleImageView profileImageContinar,
      @NonNull LinearLayout progressCircleBg, @NonNull LinearLayout roamingInternationalView,
      @NonNull LinearLayout roamingLocalView, @NonNull FrameLayout roamingView,
      @NonNull LinearLayout speedBoostView, @NonNull RelativeLayout starLayout,
      @NonNull LinearLayout suspendedView, @NonNull LinearLayout throttledStatusView,
      @NonNull AppCompatTextView tvManage, @NonNull OoredooBoldFontTextView tvRemaining,
      @NonNull OoredooRegularFontTextView tvServiceName,
      @NonNull OoredooHeavyFontTextView tvServiceNumber, @NonNull LinearLayout uiView,
      @NonNull RecyclerView userGraphsRv, @NonNull LinearLayout userView) {
    // Only assignments happen here and no view is touched, so constructing a binding does not
    // change any view's state.
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBuy = btnBuy;
    this.btnChat = btnChat;
    this.btnManageBenefits = btnManageBenefits;
    this.btnNotification = btnNotification;
    this.btnPrayerTime = btnPrayerTime;
    this.circularProgress = circularProgress;
    this.hiTxt = hiTxt;
    this.imArrow = imArrow;
    this.imgBackground = imgBackground;
    this.imgLocalFLag = imgLocalFLag;
    this.imgRoamingFLag = imgRoamingFLag;
    this.ivManageIcon = ivManageIcon;
    this.ivNumberProfileImg = ivNumberProfileImg;
    this.normalStatusView = normalStatusView;
    this.prePaidNotificationLayout = prePaidNotificationLayout;
    this.prePaidNumOfUnreadedMsg = prePaidNumOfUnreadedMsg;
    this.prePaidNumOfUnreadedMsgCount = prePaidNumOfUnreadedMsgCount;
    this.prePaidserviceLL = prePaidserviceLL;
    this.profileImageContinar = profileImageContinar;
    this.progressCircleBg = progressCircleBg;
    this.roamingInternationalView = roamingInternationalView;
    this.roamingLocalView = roamingLocalView;
    this.roamingView = roamingView;
    this.speedBoostView = speedBoostView;
    this.starLayout = starLayout;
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
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete class
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, LayoutInflater builds no layout
   * params from the root's layout_ attributes, so a caller that adds the root to a container later
   * must supply them.
   */
  @NonNull
  public static DataProgressUsageRevampFragmentPrepaidBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater create layout params for the root that suit the parent's
   * type, while attaching stays under this method's own control.
   */
  @NonNull
  public static DataProgressUsageRevampFragmentPrepaidBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root. With true it would
    // return parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.data_progress_usage_revamp_fragment_prepaid, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, otherwise addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, including one inflated elsewhere;
   * findChildViewById searches the root's descendants but not the root itself. Each local is
   * assigned from a generic lookup, so a view of the wrong class fails with ClassCastException at
   * that assignment, while an absent id leads to the exception after the block.
   */
  @NonNull
  public static DataProgressUsageRevampFragmentPrepaidBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that it still holds the id of the failed lookup when
    // control breaks out.
    int id;
    // A labelled block used as an early exit. Every break skips the return and jumps to the error
    // path below, so the block ends either by returning a binding or by breaking.
    missingId: {
      // id is written before each lookup, which lets the error path name the exact view that
      // failed. Lookups stop at the first absent view, so if both btnAdd and tvRemaining are
      // absent, only btnAdd is reported.
      id = R.id.btnAdd;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      OoredooButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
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

      id = R.id.normalStatusView;
      LinearLayout normalStatusView = ViewBindings.findChildViewById(rootView, id);
      if (normalStatusView == null) {
        break missingId;
      }

      id = R.id.prePaidNotificationLayout;
      ConstraintLayout prePaidNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (prePaidNotificationLayout == null) {
        break missingId;
      }

      id = R.id.prePaidNumOfUnreadedMsg;
      AppCompatTextView prePaidNumOfUnreadedMsg = ViewBindings.findChildViewById(rootView, id);
      if (prePaidNumOfUnreadedMsg == null) {
        break missingId;
      }

      id = R.id.prePaidNumOfUnreadedMsgCount;
      CardView prePaidNumOfUnreadedMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (prePaidNumOfUnreadedMsgCount == null) {
        break missingId;
      }

      id = R.id.prePaidserviceLL;
      LinearLayout prePaidserviceLL = ViewBindings.findChildViewById(rootView, id);
      if (prePaidserviceLL == null) {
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

      id = R.id.starLayout;
      RelativeLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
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

      // Reached only when all thirty-five lookups returned non-null. The cast of rootView to
      // RelativeLayout comes last, so a missing child is reported first, and a root of another
      // class raises ClassCastException only after every child was found.
      return new DataProgressUsageRevampFragmentPrepaidBinding((RelativeLayout) rootView, btnAdd,
          btnBuy, btnChat, btnManageBenefits, btnNotification, btnPrayerTime, circularProgress,
          hiTxt, imArrow, imgBackground, imgLocalFLag, imgRoamingFLag, ivManageIcon,
          ivNumberProfileImg, normalStatusView, prePaidNotificationLayout, prePaidNumOfUnreadedMsg,
          prePaidNumOfUnreadedMsgCount, prePaidserviceLL, profileImageContinar, progressCircleBg,
          roamingInternationalView, roamingLocalView, roamingView, speedBoostView, starLayout,
          suspendedView, throttledStatusView, tvManage, tvRemaining, tvServiceName, tvServiceNumber,
          uiView, userGraphsRv, userView);
    }
    // getResourceName returns the full package:type/entry form, so a missing btnBuy gives a name
    // ending in :id/btnBuy. It throws Resources.NotFoundException if the id is not among the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name. Its type alone does not
    // set it apart from other null errors; the message does.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
