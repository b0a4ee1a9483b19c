package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.clevertap.android.sdk.CleverTapAPI
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentHomeDashboardBinding
import qa.ooredoo.android.facelift.changeplan.BYOPAllowances
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.Bills2021Activity
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity
import qa.ooredoo.android.react.paybill.RnPaybillReactActivity
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse
import qa.ooredoo.selfcare.sdk.model.response.ValidateNumberGetBalanceResponse

class DashboardHomeFragment :
    RootFragment(),
    AllowancesAdapter.OnBreakDownClickListener,
    SubscriptionsAdapter.ProductClickItemListener,
    ThirdPartyServicesAdapter.OnSubscribedThirdPartyServiceClickListener,
    FreeBenefitsAdapter.OnOfferClickedListener,
    RequestedAllowancesAdapter.OnRequestedBreakDownClickListener {
    private var binding: FragmentHomeDashboardBinding? = null
    internal var dasboardActivity: DashboardRevampActivity? = null
    private val requestedAddOn = ArrayList<BYOPAllowances>()
    private var isCurrentPlanDispalyed = false
    private var allowanceList: Array<AllowanceCardResponse>? = null

    private var halaUsage: HalaSmartBalanceResponse? = null
    private var cleverTapDefaultInstance: CleverTapAPI? = null

    /**
     * Fills the bill card, allowance list and payment-history action for the given service. A null
     * service, or one whose prepaid flag is not true, takes the postpaid path.
     */
    private fun handleAllowancesClicked(service: Service?) {
        val evtData = mapOf("environment" to Utils.getEnvironment())
        // Pushed on every call, before the user check.
        cleverTapDefaultInstance!!.pushEvent(CleverTapEventNameIDs.PostpaidAddons.value, evtData)


        if (Utils.getUser() != null) {
            if (service?.prepaid == true) {

                // A missing extra, or one of another type, leaves halaUsage null through the safe
                // cast.
                halaUsage = activity?.intent?.getSerializableExtra("halaUsage") as? HalaSmartBalanceResponse
                binding?.billContainer?.visibility = View.VISIBLE
                binding?.paymentsHistoryContainer?.visibility = View.VISIBLE
                val prepaidBalance =
                    activity?.intent?.getSerializableExtra("prepaidBalance") as? ValidateNumberGetBalanceResponse

                binding?.tvMyBill?.text = getString(R.string.tvCreditBalance)
                // A zero credit balance has no expiry to show
                if ((halaUsage?.creditBreakDown?.get(0)?.value.equals("0.0")) or (halaUsage?.creditBreakDown?.get(
                        0
                    )?.value.equals("0"))
                ) {
                    // INVISIBLE rather than GONE keeps the description's space, so the card layout
                    // does not shift.
                    binding?.tvBillDesc?.visibility = View.INVISIBLE
                } else {
                    val expiresIn = halaUsage?.creditBreakDown?.get(0)?.expiresIn
                    binding?.tvBillDesc?.text = getString(R.string.expires_in) + " " + expiresIn
                }

                // Arabic puts the amount before the currency label; other languages put the label
                // first.
                binding?.tvBillAmount?.text =
                    if (Localization.isArabic()) prepaidBalance?.balance?.toString() + " " + getString(R.string.qr_nospace) else getString(
                        R.string.qr_nospace
                    ) + " " + prepaidBalance?.balance

                binding?.btnPayBill?.text = getString(R.string.topup_title)
                binding?.tvViewBill?.text = getString(R.string.view_details)

                binding?.btnPayBill?.setOnClickListener {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_app,
                        Bundle().apply {
                            // The clicked_item value tells this button apart from the other
                            // dashboard actions in analytics.
                            putString(
                                "clicked_item",
                                "dashboard::allownces::recharge"
                            )
                            putString(
                                "selected_msisdn_type",
                                dasboardActivity?.userType
                            )
                            putString(
                                "environment",
                                Utils.getEnvironment()
                            )
                        }
                    )
                    val intentToTopUp = Intent(requireContext(), TopUpActivity::class.java)
                    // A null service number is passed as an empty string, so the extra is always
                    // present.
                    intentToTopUp.putExtra(
                        "homeScreenNumber",
                        service.serviceNumber ?: ""
                    )
                    startActivity(intentToTopUp)
                }
                binding?.tvViewBill?.setOnClickListener {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_app,
                        Bundle().apply {
                            putString(
                                "clicked_item",
                                "dashboard::allownces::rechargedetail"
                            )
                            putString(
                                "selected_msisdn_type",
                                dasboardActivity?.userType
                            )
                            putString(
                                "environment",
                                Utils.getEnvironment()
                            )
                        }
                    )
                    // The breakdown screen gets the activity's halaUsage property, not the value
                    // read from the intent extra earlier in this method.
                    val bundle = Bundle().apply {
                        putSerializable(
                            Constants.HALA_FLEXI,
                            dasboardActivity?.halaUsage
                        )
                        putString("type", "credit")
                    }
                    findNavController().navigate(R.id.action_dashboard_home_to_break_down_fragment, bundle)
                }
            } else {
                // The list order is account number, then service number; missing values become
                // empty strings.
                viewModel.currentBillDetailsRequest.value =
                    listOf(
                        activity?.intent?.getStringExtra("accountNumber") ?: "",
                        service?.serviceNumber ?: ""
                    )
            }

        } else {
            // With no logged-in user the bill card is hidden but payment history stays available.
            binding?.billContainer?.visibility = View.GONE
            binding?.paymentsHistoryContainer?.visibility = View.VISIBLE
        }
        binding?.rvAllowances?.setLayoutManager(LinearLayoutManager(requireContext()))
        if (allowanceList != null && allowanceList!!.isNotEmpty()) {
            binding?.rvAllowances?.visibility = View.VISIBLE
        } else {
            binding?.rvAllowances?.visibility = View.INVISIBLE
        }
        // Runs after the user checks, so when the current plan is not displayed the bill and
        // history containers end up hidden whatever was set above, and the list shows requested
        // add-ons instead of allowances.
        if (!isCurrentPlanDispalyed) {
            binding?.billContainer?.visibility = View.GONE
            binding?.paymentsHistoryContainer?.visibility = View.GONE
            binding?.rvAllowances?.setAdapter(
                RequestedAllowancesAdapter(
                    requestedAddOn,
                    this
                )
            )
        } else {
            // A null allowance array gives an empty adapter rather than no adapter.
            binding?.rvAllowances?.setAdapter(AllowancesAdapter(allowanceList?.toList() ?: emptyList(), this))
        }
        // The list always ends visible, and the subscription views sharing this area are all
        // hidden, so only allowances or requested add-ons show.
        binding?.rvAllowances?.setVisibility(View.VISIBLE)
        binding?.imgNoSubscriptions?.setVisibility(View.GONE)
        binding?.tvNoSubscriptions?.setVisibility(View.GONE)
        binding?.noSubscriptionsContainer?.setVisibility(View.GONE)
        binding?.subscriptionsContainer?.setVisibility(View.GONE)
        binding?.subscriptionsContainer1?.setVisibility(View.GONE)

        // Each call replaces the previous listener, so the click uses the service from the latest
        // call.
        binding?.paymentsHistoryContainer?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app,
                Bundle().apply {
                    putString(
                        "clicked_item",
                        "dashboard::allownces::transactionhistory"
                    )
                    putString(
                        "selected_msisdn_type",
                        dasboardActivity?.userType
                    )
                    putString(
                        "environment",
                        Utils.getEnvironment()
                    )
                }
            )
            // Prepaid history opens the bills screen in Hala mode by number. Postpaid opens the
            // React Native pay-bill screen keyed by service id.
            if (service?.prepaid == true) {
                val intent = Intent(context, Bills2021Activity::class.java)
                intent.putExtra("number", service.serviceNumber)
                intent.putExtra(Constants.IS_HALA_KEY, true)
                startActivity(intent)
            } else {
                val intent = Intent(activity, RnPaybillReactActivity::class.java)

                intent.putExtra("origin", "ALLOWANCE_PAYBILL")
                intent.putExtra("serviceType", service?.serviceId)
                startActivity(intent)
            }
        }
    }
}
