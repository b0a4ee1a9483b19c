package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.clevertap.android.sdk.CleverTapAPI
import com.dynatrace.android.callback.Callback
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.DashboardSubscriptionGroupItemBinding
import qa.ooredoo.android.databinding.FragmentHomeDashboardBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweListServices
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse

/**
 * Dashboard home screen. It receives clicks from the allowance, subscription, third-party,
 * free-benefit and requested-allowance adapters.
 */
class DashboardHomeFragment : RootFragment(),
    AllowancesAdapter.OnBreakDownClickListener,
    SubscriptionsAdapter.ProductClickItemListener,
    ThirdPartyServicesAdapter.OnSubscribedThirdPartyServiceClickListener,
    FreeBenefitsAdapter.OnOfferClickedListener,
    RequestedAllowancesAdapter.OnRequestedBreakDownClickListener {

    private var binding: FragmentHomeDashboardBinding? = null
    private var allowanceList: Array<AllowanceCardResponse>? = arrayOf()
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private var isThirdPartyDeeplink = false
    private var isThirdPartyTabClicked = false
    private var unSubscribedProducts: List<Product> = emptyList()
    private var listThirdPartyService = ArrayList<TimweListServices>()
    private var unSubscribedThirdPartySerives: List<TimweListServices> = emptyList()
    var dasboardActivity: DashboardRevampActivity? = null

    private var selectedTab: Tabs? = null

    override fun onResume() {
        super.onResume()
        // Reloads the allowance cards whenever a result is posted back under "key"
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("key")
            ?.observe(viewLifecycleOwner) { s ->
                Log.d("TEST", s.toString())
                // The host activity must be a DashboardRevampActivity, or this cast throws.
                allowanceList = (activity as DashboardRevampActivity).listAllowanceCards
                // A null or empty card list hides the allowance list instead of showing an empty
                // one.
                if (!allowanceList.isNullOrEmpty()) {
                    binding?.rvAllowances?.visibility = View.VISIBLE
                    binding?.rvAllowances?.layoutManager = LinearLayoutManager(requireContext())
                    binding?.rvAllowances?.adapter =
                        AllowancesAdapter(allowanceList?.toList() ?: emptyList(), this)
                } else {
                    binding?.rvAllowances?.visibility = View.GONE
                }
            }
    }

    private fun handleThirdPartyClicked() {
        // cleverTapDefaultInstance must be set before this runs; the !! throws otherwise.
        cleverTapDefaultInstance!!.pushEvent(
            CleverTapEventNameIDs.PostpaidAddons.value,
            mapOf("environment" to Utils.getEnvironment())
        )
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app,
            Bundle().apply {
                putString("clicked_item", "dashboard::third_party")
                putString("selected_msisdn_type", (activity as DashboardRevampActivity).userType)
                putString("environment", Utils.getEnvironment())
            }
        )
        // While the services are still loading, wait for the result and run again
        if (viewModel.thirdPartyServicesLoading.value == true) {
            // When loading turns false, the progress is hidden and this method runs again, so the
            // services are drawn only after they arrive.
            viewModel.thirdPartyServicesLoading.observe(viewLifecycleOwner) { loading ->
                if (loading) {
                    showProgress()
                } else {
                    hideProgress()
                    handleThirdPartyClicked()
                }
            }
            return
        }
        hideProgress()
        // Hides the allowance, bill, payment and no-subscription views so that only the
        // third-party section is shown.
        binding?.moreAddOnsContainer?.visibility = View.GONE
        binding?.billContainer?.visibility = View.GONE
        binding?.rvAllowances?.visibility = View.GONE
        binding?.rvAllowances?.visibility = View.GONE
        binding?.paymentsHistoryContainer?.visibility = View.GONE
        binding?.noSubscriptionsContainer?.visibility = View.GONE
        binding?.imgNoSubscriptions?.visibility = View.GONE
        binding?.tvNoSubscriptions?.visibility = View.GONE
        binding?.moreAddOnsContainerNoSubscription?.visibility = View.GONE
        // With no services at all, the empty state is shown and the subscription containers are
        // left as they were.
        if (listThirdPartyService.isEmpty()) {
            handleNoSubscribedThirdParty()
            return
        }
        binding?.subscriptionsContainer?.visibility = View.VISIBLE
        binding?.subscriptionsContainer1?.visibility = View.VISIBLE

        // A service whose subscribed flag is null lands in neither list.
        val subscribedServices = listThirdPartyService.filter { it.subscribed == true }
        unSubscribedThirdPartySerives = listThirdPartyService.filter { it.subscribed == false }
        // The more add-ons button is shown only when at least one service can still be subscribed.
        if (unSubscribedThirdPartySerives.isNotEmpty()) {
            binding?.moreAddOnsContainer?.visibility = View.VISIBLE
            // A deep link navigates straight away. isThirdPartyTabClicked decides whether the
            // product list or the third-party list is sent.
            if (isThirdPartyDeeplink) {
                selectedTab = Tabs.SUBSCRIPTIONS
                if (!isThirdPartyTabClicked) {
                    val bundle = Bundle()
                    bundle.putSerializable("products", unSubscribedProducts.toCollection(ArrayList()))
                    navigateDashBoardAddOnsBundle(bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "unSubscribedThirdPartyServices",
                        unSubscribedThirdPartySerives.toCollection(ArrayList())
                    )
                    // Cleared before navigating, so the next pass defaults to the product list.
                    isThirdPartyTabClicked = false
                    findNavController().navigate(
                        R.id.action_dashboard_home_to_dashboard_third_party_add_ons,
                        bundle
                    )
                }
            }
            binding?.btnMorAddOns?.setOnClickListener { view ->
                Callback.onClick_enter(view)
                // The finally makes sure every onClick_enter is paired with onClick_exit, even if
                // navigation throws.
                try {
                    // Each branch checks its own list and shows the no-add-on dialog when that
                    // list is empty. The click event is logged in both cases.
                    if (!isThirdPartyTabClicked) {
                        val bundle = Bundle()
                        bundle.putSerializable("products", unSubscribedProducts.toCollection(ArrayList()))
                        if (unSubscribedProducts.isNotEmpty()) {
                            navigateDashBoardAddOnsBundle(bundle)
                        } else {
                            showDialogNoAddon()
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "unSubscribedThirdPartyServices",
                            unSubscribedThirdPartySerives.toCollection(ArrayList())
                        )
                        isThirdPartyTabClicked = false
                        if (unSubscribedThirdPartySerives.isNotEmpty()) {
                            findNavController().navigate(
                                R.id.action_dashboard_home_to_dashboard_third_party_add_ons,
                                bundle
                            )
                        } else {
                            showDialogNoAddon()
                        }
                    }
                    triggerMoreAddonsClickEvent()
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
        if (subscribedServices.isNotEmpty()) {
            // Clearing first keeps repeated calls from stacking more than one group.
            binding?.subscriptionsContainer?.removeAllViews()
            // Not attached here; the view is added to the container further down.
            val groupBinding = DashboardSubscriptionGroupItemBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding?.subscriptionsContainer,
                false
            )
            groupBinding?.tvGroupAction?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(R.drawable.ic_add_ons_revamp), null, null, null
            )
            groupBinding?.tvGroupAction?.text = getString(R.string.add_ons)
            groupBinding?.tvGroupTitle?.visibility = View.GONE
            groupBinding?.rvSubscriptions?.layoutManager = LinearLayoutManager(requireContext())
            groupBinding?.rvSubscriptions?.adapter = ThirdPartyServicesAdapter(subscribedServices, this)
            groupBinding?.tvGroupAction?.setOnClickListener { view ->
                Callback.onClick_enter(view)
                try {
                    // This action always opens the third-party add-ons, whatever tab was last
                    // chosen.
                    isThirdPartyTabClicked = false
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_app,
                        Bundle().apply {
                            putString("clicked_item", "dashboard::otherservices::thirdparty::moreaddon")
                            putString("selected_msisdn_type", dasboardActivity?.userType)
                            putString("environment", Utils.getEnvironment())
                        }
                    )
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "unSubscribedThirdPartyServices",
                        unSubscribedThirdPartySerives.toCollection(ArrayList())
                    )
                    findNavController().navigate(
                        R.id.action_dashboard_home_to_dashboard_third_party_add_ons,
                        bundle
                    )
                } finally {
                    Callback.onClick_exit()
                }
            }
            binding?.subscriptionsContainer?.addView(groupBinding?.root)
            // The early return means the empty state below is reached only when no service is
            // subscribed.
            return
        }
        handleNoSubscribedThirdParty()
    }


    /**
     * Dashboard tabs. A third-party deep link sets selectedTab to SUBSCRIPTIONS.
     */
    enum class Tabs {
        ALLOWANCES,
        SUBSCRIPTIONS,
        THIRD_PARTY
    }

}
