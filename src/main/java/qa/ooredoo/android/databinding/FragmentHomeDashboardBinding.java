/*
 * Gives typed access to the views of the fragment_home_dashboard layout, one final field per view
 * id that the dashboard code reads or changes. The two inflate overloads build the view tree from
 * that layout and hand its root to bind, which finds every required child by id in a fixed order
 * and only then calls the private constructor to store them. If any lookup finds nothing, bind
 * stops at that id and throws with the id's resource name, so a binding never exists with a
 * missing view. The root itself must be a LinearLayout, because bind casts it to one.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * Holds the layout root and its named child views; every field is final and is set once by the
 * constructor, so a binding keeps pointing at the same view tree for its whole life.
 */
public final class FragmentHomeDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout, not a child found by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every child field below, it is never null, because bind only calls the constructor after
   * each lookup has returned a view.
   */
  @NonNull
  public final ConstraintLayout billContainer;

  @NonNull
  public final TextView btnChangePlan;

  @NonNull
  public final TextView btnEditPlan;

  @NonNull
  public final TextView btnFreeViewAll;

  @NonNull
  public final TextView btnManageBaytna;

  /**
   * Unlike the other btn fields, which are TextViews, this one is a LinearLayout, so the view with
   * this id in the layout must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout btnMorAddOns;

  @NonNull
  public final TextView btnMorAddOnsNoSubscription;

  @NonNull
  public final TextView btnPayBill;

  @NonNull
  public final ConstraintLayout currentPaymentContainer;

  @NonNull
  public final ConstraintLayout freeBenefitsContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBillGo;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ImageView imgGo1;

  @NonNull
  public final ImageView imgNoSubscriptions;

  @NonNull
  public final ConstraintLayout moreAddOnsContainer;

  @NonNull
  public final ConstraintLayout moreAddOnsContainerNoSubscription;

  @NonNull
  public final ConstraintLayout noSubscriptionsContainer;

  @NonNull
  public final ConstraintLayout paymentsHistoryContainer;

  /**
   * The only ProgressBar in the binding; bind looks it up by R.id.pbBaytna.
   */
  @NonNull
  public final ProgressBar pbBaytna;

  @NonNull
  public final ConstraintLayout requestedPlanContainer;

  /**
   * Holds a RecyclerView rather than a plain view, so callers can set its adapter and layout
   * manager through this field directly.
   */
  @NonNull
  public final RecyclerView rvAllowances;

  @NonNull
  public final RecyclerView rvFreeBenefits;

  /**
   * Filled from the id R.id.subscriptionsContainer_, which ends in an underscore, not from an id
   * spelled like the field.
   */
  @NonNull
  public final LinearLayout subscriptionsContainer;

  /**
   * A separate view from subscriptionsContainer, looked up by its own id
   * R.id.subscriptionsContainer1.
   */
  @NonNull
  public final LinearLayout subscriptionsContainer1;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final TextView tvAllowances;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillDesc;

  @NonNull
  public final TextView tvCancelPlan;

  @NonNull
  public final TextView tvCurrentPlan;

  @NonNull
  public final TextView tvCurrentPlanStatus;

  @NonNull
  public final TextView tvCurrentSuspended;

  @NonNull
  public final TextView tvFreeBenefits;

  @NonNull
  public final TextView tvFreeBenefitsDesc;

  @NonNull
  public final TextView tvGetMoreAddOns;

  @NonNull
  public final TextView tvGetMoreAddOnsDesc;

  @NonNull
  public final TextView tvGetMoreAddOnsDescNoSubscription;

  @NonNull
  public final TextView tvGetMoreAddOnsNoSubscription;

  @NonNull
  public final TextView tvMyBill;

  @NonNull
  public final TextView tvNoOfActiveLines;

  @NonNull
  public final TextView tvNoSubscriptions;

  @NonNull
  public final TextView tvPayOther;

  @NonNull
  public final TextView tvPayOtherDesc;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPlanExpiry;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvRequestedPlanDate;

  @NonNull
  public final TextView tvRequestedPlanTitle;

  @NonNull
  public final TextView tvSubscriptions;

  @NonNull
  public final TextView tvThirdPartyServices;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvViewBill;

  /**
   * Private, so bind is the only way to get an instance. Most parameters share the type TextView,
   * so the order of arguments in bind must match this list exactly; swapping two of them would
   * still compile but would put the wrong view in each field.
   */
  private FragmentHomeDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout billContainer, @NonNull TextView btnChangePlan,
      @NonNull TextView btnEditPlan, @NonNull TextView btnFreeViewAll,
      @NonNull TextView btnManageBaytna, @NonNull LinearLayout btnMorAddOns,
      @NonNull TextView btnMorAddOnsNoSubscription, @NonNull TextView btnPayBill,
      @NonNull ConstraintLayout currentPaymentContainer,
      @NonNull ConstraintLayout freeBenefitsContainer, @NonNull ImageView imgBack,
      @NonNull ImageView imgBillGo, @NonNull ImageView imgGo, @NonNull ImageView imgGo1,
      @NonNull ImageView imgNoSubscriptions, @NonNull ConstraintLayout moreAddOnsContainer,
      @NonNull ConstraintLayout moreAddOnsContainerNoSubscription,
      @NonNull ConstraintLayout noSubscriptionsContainer,
      @NonNull ConstraintLayout paymentsHistoryContainer, @NonNull ProgressBar pbBaytna,
      @NonNull ConstraintLayout requestedPlanContainer, @NonNull RecyclerView rvAllowances,
      @NonNull RecyclerView rvFreeBenefits, @NonNull LinearLayout subscriptionsContainer,
      @NonNull LinearLayout subscriptionsContainer1, @NonNull LinearLayout tabsContainer,
      @NonNull TextView tvAllowances, @NonNull TextView tvBillAmount,
      @NonNull TextView tvBillDesc, @NonNull TextView tvCancelPlan,
      @NonNull TextView tvCurrentPlan, @NonNull TextView tvCurrentPlanStatus,
      @NonNull TextView tvCurrentSuspended, @NonNull TextView tvFreeBenefits,
      @NonNull TextView tvFreeBenefitsDesc, @NonNull TextView tvGetMoreAddOns,
      @NonNull TextView tvGetMoreAddOnsDesc,
      @NonNull TextView tvGetMoreAddOnsDescNoSubscription,
      @NonNull TextView tvGetMoreAddOnsNoSubscription, @NonNull TextView tvMyBill,
      @NonNull TextView tvNoOfActiveLines, @NonNull TextView tvNoSubscriptions,
      @NonNull TextView tvPayOther, @NonNull TextView tvPayOtherDesc,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPlanExpiry,
      @NonNull TextView tvPlanName, @NonNull TextView tvRequestedPlanDate,
      @NonNull TextView tvRequestedPlanTitle, @NonNull TextView tvSubscriptions,
      @NonNull TextView tvThirdPartyServices, @NonNull TextView tvValidity,
      @NonNull TextView tvViewBill) {
    // Each assignment copies one argument into the field of the same name; there is no checking
    // here, since bind has already rejected nulls.
    this.rootView = rootView;
    this.billContainer = billContainer;
    this.btnChangePlan = btnChangePlan;
    this.btnEditPlan = btnEditPlan;
    this.btnFreeViewAll = btnFreeViewAll;
    this.btnManageBaytna = btnManageBaytna;
    this.btnMorAddOns = btnMorAddOns;
    this.btnMorAddOnsNoSubscription = btnMorAddOnsNoSubscription;
    this.btnPayBill = btnPayBill;
    this.currentPaymentContainer = currentPaymentContainer;
    this.freeBenefitsContainer = freeBenefitsContainer;
    this.imgBack = imgBack;
    this.imgBillGo = imgBillGo;
    this.imgGo = imgGo;
    this.imgGo1 = imgGo1;
    this.imgNoSubscriptions = imgNoSubscriptions;
    this.moreAddOnsContainer = moreAddOnsContainer;
    this.moreAddOnsContainerNoSubscription = moreAddOnsContainerNoSubscription;
    this.noSubscriptionsContainer = noSubscriptionsContainer;
    this.paymentsHistoryContainer = paymentsHistoryContainer;
    this.pbBaytna = pbBaytna;
    this.requestedPlanContainer = requestedPlanContainer;
    this.rvAllowances = rvAllowances;
    this.rvFreeBenefits = rvFreeBenefits;
    this.subscriptionsContainer = subscriptionsContainer;
    this.subscriptionsContainer1 = subscriptionsContainer1;
    this.tabsContainer = tabsContainer;
    this.tvAllowances = tvAllowances;
    this.tvBillAmount = tvBillAmount;
    this.tvBillDesc = tvBillDesc;
    this.tvCancelPlan = tvCancelPlan;
    this.tvCurrentPlan = tvCurrentPlan;
    this.tvCurrentPlanStatus = tvCurrentPlanStatus;
    this.tvCurrentSuspended = tvCurrentSuspended;
    this.tvFreeBenefits = tvFreeBenefits;
    this.tvFreeBenefitsDesc = tvFreeBenefitsDesc;
    this.tvGetMoreAddOns = tvGetMoreAddOns;
    this.tvGetMoreAddOnsDesc = tvGetMoreAddOnsDesc;
    this.tvGetMoreAddOnsDescNoSubscription = tvGetMoreAddOnsDescNoSubscription;
    this.tvGetMoreAddOnsNoSubscription = tvGetMoreAddOnsNoSubscription;
    this.tvMyBill = tvMyBill;
    this.tvNoOfActiveLines = tvNoOfActiveLines;
    this.tvNoSubscriptions = tvNoSubscriptions;
    this.tvPayOther = tvPayOther;
    this.tvPayOtherDesc = tvPayOtherDesc;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPlanExpiry = tvPlanExpiry;
    this.tvPlanName = tvPlanName;
    this.tvRequestedPlanDate = tvRequestedPlanDate;
    this.tvRequestedPlanTitle = tvRequestedPlanTitle;
    this.tvSubscriptions = tvSubscriptions;
    this.tvThirdPartyServices = tvThirdPartyServices;
    this.tvValidity = tvValidity;
    this.tvViewBill = tvViewBill;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes from XML have no
   * parent to build layout params from; callers that need those params should use the
   * three-argument form.
   */
  @NonNull
  public static FragmentHomeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView fails with a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentHomeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching, because inflate with attachToRoot true would
    // return the parent instead of the layout root, and bind needs the layout root. Passing parent
    // still lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_home_dashboard, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation adds the root to parent while root still refers to the
      // layout's own top view.
      parent.addView(root);
    }
    // Inflation and lookup are split so that code holding a view tree already inflated can call
    // bind alone.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout; if it is not a LinearLayout, every lookup may
   * succeed and the cast before the constructor still throws ClassCastException. A wrong view
   * class under a found id fails the same way at the assignment that follows its lookup.
   */
  @NonNull
  public static FragmentHomeDashboardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block gives one exit for all failed lookups; the success path returns from
    // inside it, so the code after the block runs only after a break.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed and
      // the error message can name it.
      id = R.id.billContainer;
      // findChildViewById searches beneath rootView and returns null when no view has this id; the
      // generic return type lets the local take the declared view class without an explicit cast.
      ConstraintLayout billContainer = ViewBindings.findChildViewById(rootView, id);
      // Stopping at the first null means only one missing id is reported per call; later missing
      // ids show up only after this one is added to the layout.
      if (billContainer == null) {
        break missingId;
      }

      id = R.id.btnChangePlan;
      TextView btnChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePlan == null) {
        break missingId;
      }

      id = R.id.btnEditPlan;
      TextView btnEditPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPlan == null) {
        break missingId;
      }

      id = R.id.btnFreeViewAll;
      TextView btnFreeViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeViewAll == null) {
        break missingId;
      }

      id = R.id.btnManageBaytna;
      TextView btnManageBaytna = ViewBindings.findChildViewById(rootView, id);
      if (btnManageBaytna == null) {
        break missingId;
      }

      // The local is a LinearLayout to match the field type; the layout view with this id must be
      // one.
      id = R.id.btnMorAddOns;
      LinearLayout btnMorAddOns = ViewBindings.findChildViewById(rootView, id);
      if (btnMorAddOns == null) {
        break missingId;
      }

      id = R.id.btnMorAddOnsNoSubscription;
      TextView btnMorAddOnsNoSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnMorAddOnsNoSubscription == null) {
        break missingId;
      }

      id = R.id.btnPayBill;
      TextView btnPayBill = ViewBindings.findChildViewById(rootView, id);
      if (btnPayBill == null) {
        break missingId;
      }

      id = R.id.currentPaymentContainer;
      ConstraintLayout currentPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentPaymentContainer == null) {
        break missingId;
      }

      id = R.id.freeBenefitsContainer;
      ConstraintLayout freeBenefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (freeBenefitsContainer == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBillGo;
      ImageView imgBillGo = ViewBindings.findChildViewById(rootView, id);
      if (imgBillGo == null) {
        break missingId;
      }

      id = R.id.imgGo;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.imgGo1;
      ImageView imgGo1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGo1 == null) {
        break missingId;
      }

      id = R.id.imgNoSubscriptions;
      ImageView imgNoSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (imgNoSubscriptions == null) {
        break missingId;
      }

      id = R.id.moreAddOnsContainer;
      ConstraintLayout moreAddOnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreAddOnsContainer == null) {
        break missingId;
      }

      id = R.id.moreAddOnsContainerNoSubscription;
      ConstraintLayout moreAddOnsContainerNoSubscription = ViewBindings.findChildViewById(rootView, id);
      if (moreAddOnsContainerNoSubscription == null) {
        break missingId;
      }

      id = R.id.noSubscriptionsContainer;
      ConstraintLayout noSubscriptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noSubscriptionsContainer == null) {
        break missingId;
      }

      id = R.id.paymentsHistoryContainer;
      ConstraintLayout paymentsHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentsHistoryContainer == null) {
        break missingId;
      }

      // Same check pattern as the other lookups; a layout that drops this ProgressBar makes bind
      // throw here instead of leaving the field empty.
      id = R.id.pbBaytna;
      ProgressBar pbBaytna = ViewBindings.findChildViewById(rootView, id);
      if (pbBaytna == null) {
        break missingId;
      }

      id = R.id.requestedPlanContainer;
      ConstraintLayout requestedPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestedPlanContainer == null) {
        break missingId;
      }

      // Both RecyclerViews are required, so an empty list has to be shown by the view being
      // present but holding no items, not by leaving it out of the layout.
      id = R.id.rvAllowances;
      RecyclerView rvAllowances = ViewBindings.findChildViewById(rootView, id);
      if (rvAllowances == null) {
        break missingId;
      }

      id = R.id.rvFreeBenefits;
      RecyclerView rvFreeBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvFreeBenefits == null) {
        break missingId;
      }

      // The resource id has a trailing underscore while the local and field do not; renaming
      // either the layout id or the field must keep this line in step, or the lookup fails or
      // finds a different view.
      id = R.id.subscriptionsContainer_;
      LinearLayout subscriptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsContainer == null) {
        break missingId;
      }

      // Looked up separately from the view above; if the layout had only one of the two, bind
      // would throw for the other.
      id = R.id.subscriptionsContainer1;
      LinearLayout subscriptionsContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsContainer1 == null) {
        break missingId;
      }

      id = R.id.tabsContainer;
      LinearLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      // The tv lookups follow the same order as the tv fields, so the id left in id on failure is
      // the first missing one in that order, not the first in the XML.
      id = R.id.tvAllowances;
      TextView tvAllowances = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowances == null) {
        break missingId;
      }

      // For example, if every view before this one is found but the layout has no tvBillAmount,
      // the break leaves id equal to R.id.tvBillAmount and the message ends with its resource name
      // in package:id/tvBillAmount form.
      id = R.id.tvBillAmount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tvBillDesc;
      TextView tvBillDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDesc == null) {
        break missingId;
      }

      id = R.id.tvCancelPlan;
      TextView tvCancelPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPlan == null) {
        break missingId;
      }

      id = R.id.tvCurrentPlan;
      TextView tvCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlan == null) {
        break missingId;
      }

      id = R.id.tvCurrentPlanStatus;
      TextView tvCurrentPlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlanStatus == null) {
        break missingId;
      }

      id = R.id.tvCurrentSuspended;
      TextView tvCurrentSuspended = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSuspended == null) {
        break missingId;
      }

      id = R.id.tvFreeBenefits;
      TextView tvFreeBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeBenefits == null) {
        break missingId;
      }

      id = R.id.tvFreeBenefitsDesc;
      TextView tvFreeBenefitsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeBenefitsDesc == null) {
        break missingId;
      }

      id = R.id.tvGetMoreAddOns;
      TextView tvGetMoreAddOns = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreAddOns == null) {
        break missingId;
      }

      id = R.id.tvGetMoreAddOnsDesc;
      TextView tvGetMoreAddOnsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreAddOnsDesc == null) {
        break missingId;
      }

      id = R.id.tvGetMoreAddOnsDescNoSubscription;
      TextView tvGetMoreAddOnsDescNoSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreAddOnsDescNoSubscription == null) {
        break missingId;
      }

      id = R.id.tvGetMoreAddOnsNoSubscription;
      TextView tvGetMoreAddOnsNoSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreAddOnsNoSubscription == null) {
        break missingId;
      }

      id = R.id.tvMyBill;
      TextView tvMyBill = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBill == null) {
        break missingId;
      }

      id = R.id.tvNoOfActiveLines;
      TextView tvNoOfActiveLines = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfActiveLines == null) {
        break missingId;
      }

      id = R.id.tvNoSubscriptions;
      TextView tvNoSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSubscriptions == null) {
        break missingId;
      }

      id = R.id.tvPayOther;
      TextView tvPayOther = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOther == null) {
        break missingId;
      }

      id = R.id.tvPayOtherDesc;
      TextView tvPayOtherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOtherDesc == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPlanExpiry;
      TextView tvPlanExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanExpiry == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvRequestedPlanDate;
      TextView tvRequestedPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedPlanDate == null) {
        break missingId;
      }

      id = R.id.tvRequestedPlanTitle;
      TextView tvRequestedPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvSubscriptions;
      TextView tvSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptions == null) {
        break missingId;
      }

      id = R.id.tvThirdPartyServices;
      TextView tvThirdPartyServices = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPartyServices == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local used in the constructor call is
      // non-null.
      id = R.id.tvViewBill;
      TextView tvViewBill = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBill == null) {
        break missingId;
      }

      // rootView is cast here rather than looked up, so the root is the only view whose type is
      // checked by a cast and not by a search.
      return new FragmentHomeDashboardBinding((LinearLayout) rootView, billContainer,
          btnChangePlan, btnEditPlan, btnFreeViewAll, btnManageBaytna, btnMorAddOns,
          btnMorAddOnsNoSubscription, btnPayBill, currentPaymentContainer, freeBenefitsContainer,
          imgBack, imgBillGo, imgGo, imgGo1, imgNoSubscriptions, moreAddOnsContainer,
          moreAddOnsContainerNoSubscription, noSubscriptionsContainer, paymentsHistoryContainer,
          pbBaytna, requestedPlanContainer, rvAllowances, rvFreeBenefits, subscriptionsContainer,
          subscriptionsContainer1, tabsContainer, tvAllowances, tvBillAmount, tvBillDesc,
          tvCancelPlan, tvCurrentPlan, tvCurrentPlanStatus, tvCurrentSuspended, tvFreeBenefits,
          tvFreeBenefitsDesc, tvGetMoreAddOns, tvGetMoreAddOnsDesc,
          tvGetMoreAddOnsDescNoSubscription, tvGetMoreAddOnsNoSubscription, tvMyBill,
          tvNoOfActiveLines, tvNoSubscriptions, tvPayOther, tvPayOtherDesc, tvPhoneNumber,
          tvPlanExpiry, tvPlanName, tvRequestedPlanDate, tvRequestedPlanTitle, tvSubscriptions,
          tvThirdPartyServices, tvValidity, tvViewBill);
    }
    // Reached only through a break, so id is always one of the R.id values above; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never have to null-check
    // the binding; the exception names just the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
