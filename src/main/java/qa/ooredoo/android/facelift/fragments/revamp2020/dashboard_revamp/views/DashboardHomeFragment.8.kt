package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.DashboardSubscriptionGroupItemBinding
import qa.ooredoo.android.databinding.FragmentHomeDashboardBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweListServices
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.OffersRevampActivity
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse

/**
 * Dashboard home screen. It receives clicks from the allowance, subscription, third-party and
 * free-benefit adapters.
 */
class DashboardHomeFragment : RootFragment(), AllowancesAdapter.OnBreakDownClickListener,
    SubscriptionsAdapter.ProductClickItemListener,
    ThirdPartyServicesAdapter.OnSubscribedThirdPartyServiceClickListener,
    FreeBenefitsAdapter.OnOfferClickedListener, RequestedAllowancesAdapter.OnRequestedBreakDownClickListener{
    private var binding: FragmentHomeDashboardBinding? = null
    var dasboardActivity: DashboardRevampActivity? = null
    /**
     * Picks which list the more-add-ons handlers open. Those handlers reset it to false only on
     * the third-party path, so the next click falls back to products.
     */
    private var isThirdPartyTabClicked: Boolean = false
    var service: Service? = null
    private var unSubscribedProducts: List<Product> = ArrayList()
    private var unSubscribedThirdPartySerives: List<TimweListServices> = ArrayList()
    private var isCurrentPlanDispalyed = false
    private var activeBenefit: String? = null
    private var totalBenefit: String? = null
    private var message: String? = null


    private fun handleSubscriptionItemClick(
        subscriptionsGroupedProducts: HashMap<String, ArrayList<Product>>,
        title: String,
        dashboardHomeFragment: DashboardHomeFragment,
        groupItemBinding: Ref.ObjectRef<*>,
        v: View?
    ) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app,Bundle().apply {
            // If the held binding is not a DashboardSubscriptionGroupItemBinding, the title is
            // null and toString() turns the label into
            // "dashboard::subscriptions::null::moreaddon".
            putString("clicked_item","dashboard::subscriptions::${(groupItemBinding.element as? DashboardSubscriptionGroupItemBinding)?.tvGroupTitle?.text.toString().trim().lowercase()}::moreaddon")
            putString("selected_msisdn_type",dashboardHomeFragment.dasboardActivity?.getUserType())
            putString("environment",Utils.getEnvironment())
        })
        // Only the group's first product decides the branch. A title missing from the map goes to
        // the add-ons branch, while a mapped but empty list fails on get(0).
        if (subscriptionsGroupedProducts.get(title)?.get(0)?.isFreeBenefit == true) {
            val actOfferResultLauncher = dashboardHomeFragment.activity
            val offersList =
                actOfferResultLauncher?.intent?.getSerializableExtra("offersList") as AvailableOffersResponse
            val number = MyNumber()
            number.setNumber(dashboardHomeFragment.service?.serviceNumber)
            number.setServiceID(dashboardHomeFragment.service?.serviceId)
            number.setHala(true)
            number.setEligibleForOffers(true)
            val intent =
                Intent(dashboardHomeFragment.requireContext(), OffersRevampActivity::class.java)
            intent.putExtra("number", number)
            intent.putExtra("Offers", offersList)
            intent.putExtra("active", dashboardHomeFragment.activeBenefit)
            intent.putExtra("totalBenefit", dashboardHomeFragment.totalBenefit)
            intent.putExtra("message", dashboardHomeFragment.message)
            intent.putExtra("from", "DashboardHomeFragment")
            // Goes through offersLauncher so the offers screen's result returns to this fragment.
            dashboardHomeFragment.offersLauncher.launch(intent)
        } else {
            // Passes every unsubscribed product, not just this group's. Only the title identifies
            // the group.
            val bundle = Bundle()
            bundle.putSerializable(
                "products", dashboardHomeFragment.unSubscribedProducts.toCollection(
                    ArrayList()
                )
            )
            bundle.putString("title", title)
            dashboardHomeFragment.navigateDashBoardAddOnsBundle(bundle)

    }
}

/**
 * The click is logged whichever path runs, including when the no-add-on dialog is shown.
 */
private fun handleSubscriptionsMoreAddOnsClick(dashboardHomeFragment: DashboardHomeFragment, it: View?) {
    if (!dashboardHomeFragment.isThirdPartyTabClicked) {
        val bundle = Bundle()
        // The list is copied into an ArrayList because putSerializable needs a Serializable and
        // the List interface is not one.
        bundle.putSerializable(
            "products", dashboardHomeFragment.unSubscribedProducts.toCollection(
                ArrayList()
            )
        )
        // The list type is non-null, so in practice this only checks for emptiness.
        if (dashboardHomeFragment.unSubscribedProducts.isNullOrEmpty()) {
            dashboardHomeFragment.showDialogNoAddon()
        } else dashboardHomeFragment.navigateDashBoardAddOnsBundle(bundle)
    } else {
        val bundle = Bundle()
        bundle.putSerializable(
            "unSubscribedThirdPartyServices",
            dashboardHomeFragment.unSubscribedThirdPartySerives.toCollection(
                ArrayList()
            )
        )
        // Reset before the emptiness check, so it clears even when the dialog is shown instead of
        // navigating.
        dashboardHomeFragment.isThirdPartyTabClicked = false
        if (dashboardHomeFragment.unSubscribedThirdPartySerives.isNullOrEmpty())
            dashboardHomeFragment.showDialogNoAddon()
        else
            dashboardHomeFragment.findNavController().navigate(
                R.id.action_dashboard_home_to_dashboard_third_party_add_ons,
                bundle
            )
    }
    dashboardHomeFragment.triggerMoreAddonsClickEvent()
}

/**
 * With a current plan shown, the empty-subscriptions message sits beside the more-add-ons button
 * and offers. Without one, the free-benefit and add-on sections are hidden as well.
 */
private fun handleNoSubscribed() {
    if (isCurrentPlanDispalyed) {
        binding?.subscriptionsContainer?.visibility = View.GONE
        binding?.subscriptionsContainer1?.visibility = View.VISIBLE
        binding?.imgNoSubscriptions?.visibility = View.VISIBLE
        binding?.tvNoSubscriptions?.visibility = View.VISIBLE
        binding?.noSubscriptionsContainer?.visibility = View.VISIBLE
        binding?.moreAddOnsContainer?.visibility = View.VISIBLE
        binding?.moreAddOnsContainerNoSubscription?.visibility=View.GONE
        // Listeners are set again on each call. This replaces the earlier ones rather than
        // stacking them.
        binding?.btnMorAddOns?.setOnClickListener {
            handleNoSubscribedMoreAddOnsClick(this, it)
        }
        binding?.btnMorAddOnsNoSubscription?.setOnClickListener {
            handleNoSubscribedMoreAddOnsNoSubscriptionClick(this, it)
        }
        showOffers()
    } else {
        binding?.freeBenefitsContainer?.visibility = View.GONE
        binding?.subscriptionsContainer?.visibility = View.GONE
        binding?.subscriptionsContainer1?.visibility = View.GONE
        binding?.imgNoSubscriptions?.visibility = View.VISIBLE
        binding?.tvNoSubscriptions?.visibility = View.VISIBLE
        binding?.noSubscriptionsContainer?.visibility = View.VISIBLE

        binding?.moreAddOnsContainer?.visibility = View.GONE
        binding?.moreAddOnsContainerNoSubscription?.visibility=View.GONE
    }
}

private fun handleNoSubscribedMoreAddOnsClick(
    dashboardHomeFragment: DashboardHomeFragment,
    it: View?
) {
    if (!dashboardHomeFragment.isThirdPartyTabClicked) {
        val bundle = Bundle()
        bundle.putSerializable(
            "products",
            dashboardHomeFragment.unSubscribedProducts.toCollection(ArrayList())
        )
        if (dashboardHomeFragment.unSubscribedProducts.isNullOrEmpty()) {
            dashboardHomeFragment.showDialogNoAddon()
        } else
            dashboardHomeFragment.navigateDashBoardAddOnsBundle(bundle)
    } else {
        val bundle = Bundle()
        bundle.putSerializable(
            "unSubscribedThirdPartyServices",
            dashboardHomeFragment.unSubscribedThirdPartySerives.toCollection(ArrayList())
        )
        dashboardHomeFragment.isThirdPartyTabClicked = false
        if (dashboardHomeFragment.unSubscribedThirdPartySerives.isNullOrEmpty())
            dashboardHomeFragment.showDialogNoAddon()
        else
            dashboardHomeFragment.findNavController().navigate(
                R.id.action_dashboard_home_to_dashboard_third_party_add_ons,
                bundle
            )
    }
    dashboardHomeFragment.triggerMoreAddonsClickEvent()
}

/**
 * Same branching as handleNoSubscribedMoreAddOnsClick, except that this handler logs no
 * more-add-ons click event.
 */
private fun handleNoSubscribedMoreAddOnsNoSubscriptionClick(
    dashboardHomeFragment: DashboardHomeFragment,
    it: View?
) {
    if (!dashboardHomeFragment.isThirdPartyTabClicked) {
        val bundle = Bundle()
        bundle.putSerializable(
            "products",
            dashboardHomeFragment.unSubscribedProducts.toCollection(ArrayList())
        )
        if (dashboardHomeFragment.unSubscribedProducts.isNullOrEmpty()) {
            dashboardHomeFragment.showDialogNoAddon()
        } else
            dashboardHomeFragment.navigateDashBoardAddOnsBundle(bundle)
    } else {
        val bundle = Bundle()
        bundle.putSerializable(
            "unSubscribedThirdPartyServices",
            dashboardHomeFragment.unSubscribedThirdPartySerives.toCollection(ArrayList())
        )
        dashboardHomeFragment.isThirdPartyTabClicked = false
        if (dashboardHomeFragment.unSubscribedThirdPartySerives.isNullOrEmpty())
            dashboardHomeFragment.showDialogNoAddon()
        else
            dashboardHomeFragment.findNavController().navigate(
                R.id.action_dashboard_home_to_dashboard_third_party_add_ons,
                bundle
            )
    }
}


/**
 * Empty state for the third-party tab. Only btnMorAddOns is rebound here, and the free-benefit
 * section stays hidden.
 */
private fun handleNoSubscribedThirdParty() {
        binding?.subscriptionsContainer?.visibility = View.GONE
        binding?.subscriptionsContainer1?.visibility = View.VISIBLE
        binding?.imgNoSubscriptions?.visibility = View.VISIBLE
        binding?.tvNoSubscriptions?.visibility = View.VISIBLE
        binding?.noSubscriptionsContainer?.visibility = View.VISIBLE
        binding?.freeBenefitsContainer?.visibility = View.GONE
        binding?.btnMorAddOns?.setOnClickListener {
            handleNoSubscribedThirdPartyMoreAddOnsClick(this, it)
        }
    }

    private fun handleNoSubscribedThirdPartyMoreAddOnsClick(
        dashboardHomeFragment: DashboardHomeFragment,
        it: View?
    ) {
        if (!dashboardHomeFragment.isThirdPartyTabClicked) {
            val bundle = Bundle()
            // A failure here is only printed. The bundle may then lack "products" and is still
            // passed on when the list is not empty.
            try {
                bundle.putSerializable(
                    "products",
                    dashboardHomeFragment.unSubscribedProducts.toCollection(ArrayList())
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            if (dashboardHomeFragment.unSubscribedProducts.isNullOrEmpty()) {
                dashboardHomeFragment.showDialogNoAddon()
            } else
                dashboardHomeFragment.navigateDashBoardAddOnsBundle(bundle)
        } else {
            val bundle = Bundle()
            bundle.putSerializable(
                "unSubscribedThirdPartyServices",
                dashboardHomeFragment.unSubscribedThirdPartySerives.toCollection(
                    ArrayList()
                )
            )
            // Cleared on this path only, matching the other more-add-ons handlers.
            dashboardHomeFragment.isThirdPartyTabClicked = false
            if (dashboardHomeFragment.unSubscribedThirdPartySerives.isNullOrEmpty())
                dashboardHomeFragment.showDialogNoAddon()
            else
                dashboardHomeFragment.findNavController().navigate(
                    R.id.action_dashboard_home_to_dashboard_third_party_add_ons,
                    bundle
                )
        }
        dashboardHomeFragment.triggerMoreAddonsClickEvent()
    }
}
