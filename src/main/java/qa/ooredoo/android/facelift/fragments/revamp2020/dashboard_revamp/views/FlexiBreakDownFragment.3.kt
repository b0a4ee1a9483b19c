package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.view.View
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentFlexiBreakDownBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse

// Click handlers for the back button and for saving the allocation of the four
// point categories (local data, local calls, international calls, roaming data).
class FlexiBreakDownFragment : RootFragment() {

    /**
     * Every view access goes through ?. on this binding, so while it is null no click listener is
     * attached and nothing here runs.
     */
    private var binding: FragmentFlexiBreakDownBinding? = null
    private var service: Service? = null
    private var halaUsage: HalaSmartBalanceResponse? = null
    private var isPack: Boolean = false
    private var oldPackDataValue = 0
    private var oldPackLocalValue = 0
    private var oldPackIddValue = 0
    private var oldPackRoamingDataValue = 0
    private var oldCardDataValue = 0
    private var oldCardLocalValue = 0
    private var oldCardIddValue = 0
    private var oldCardRoamingDataValue = 0
    private var isParkUpdated = false

    private var isDataPack = false
    private var isLocalPack = false
    private var isIddPack = false
    private var isRoamingDataPack = false
    private var isRoamingCallsPack = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ivBack?.setOnClickListener {
            // When isParkUpdated is true the whole activity is closed instead of taking the normal
            // back step.
            if (isParkUpdated)
                activity?.finish()
            else
                activity?.onBackPressed()
        }
        binding?.btnLocalDataSubmit?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                putString("clicked_item", "dashboard::allownces_flexipoint")
                // If halaUsage is null the label is logged as the text "null".
                putString("label", halaUsage?.flexTotalRemainingPoints.toString())
                putString("category", "local_data")
                putString("action", "allocation_save")
                putString("environment", Utils.getEnvironment())
            })
            showProgress()
            if (binding?.etLocalPoints?.editText != null) {
                // Blank input skips the request. A negative value is also skipped. Text that is
                // not an integer makes toInt() throw.
                if (!binding?.etLocalPoints?.editText?.text.isNullOrBlank() && binding?.etLocalPoints?.editText?.text.toString().toInt() >= 0) {
                    // Exactly one of these flags is set per submit, marking which category the
                    // pending request belongs to.
                    isDataPack = true
                    isLocalPack = false
                    isIddPack = false
                    isRoamingDataPack = false
                    isRoamingCallsPack = false
                    // isPack decides whether the pack list and the old pack values are used, or
                    // the card list and the old card values.
                    if (isPack) {
                        val currentPackData = binding?.etLocalPoints?.editText?.text.toString().toInt()
                        // The third argument is the old value minus the new one. For example, old
                        // 30 and new 20 send "10", while old 10 and new 25 send "-15". The new
                        // value itself is passed as the fifth argument.
                        viewModel.loadParkingPoints(
                            service?.serviceNumber
                                ?: "", halaUsage!!.flexPackUsageList[0].packDaId, (oldPackDataValue - currentPackData).toString(), halaUsage!!.flexPackUsageList[0].localDataParkingDA.toString(), currentPackData.toString(), requireActivity()
                        )
                    } else {
                        val currentPackData = binding?.etLocalPoints?.editText?.text.toString().toInt()
                        // Same call as the pack branch, but it takes the DA id and parking DA from
                        // the first card entry and subtracts from the old card value.
                        viewModel.loadParkingPoints(
                            service?.serviceNumber ?: "", halaUsage!!.flexCardUsageList[0].cardDaId, (oldCardDataValue - currentPackData).toString(), halaUsage!!.flexCardUsageList[0].localDataParkingDA.toString(), currentPackData.toString(), requireActivity()
                        )
                    }
                }
            }
        }
        binding?.btnLocalCallsSubmit?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                putString("clicked_item", "dashboard::allownces_flexipoint")
                putString("label", halaUsage?.flexTotalRemainingPoints.toString())
                putString("category", "local_calls_sms")
                putString("action", "allocation_save")
                putString("environment", Utils.getEnvironment())
            })
            showProgress()
            if (binding?.etLocalCallPoints?.editText != null) {
                if (!binding?.etLocalCallPoints?.editText?.text.isNullOrBlank() && binding?.etLocalCallPoints?.editText?.text.toString().toInt() >= 0) {
                    isDataPack = false
                    isLocalPack = true
                    isIddPack = false
                    isRoamingDataPack = false
                    isRoamingCallsPack = false
                    if (isPack) {
                        val currentPackData = binding?.etLocalCallPoints?.editText?.text.toString().toInt()
                        // Same as the data submit, but it sends the local-units parking DA and
                        // diffs against the old local value.
                        viewModel.loadParkingPoints(
                            service?.serviceNumber
                                ?: "", halaUsage!!.flexPackUsageList[0].packDaId, (oldPackLocalValue - currentPackData).toString(), halaUsage!!.flexPackUsageList[0].localUnitsParkingDA.toString(), currentPackData.toString(), requireActivity()
                        )
                    } else {
                        val currentPackData = binding?.etLocalCallPoints?.editText?.text.toString().toInt()
                        viewModel.loadParkingPoints(
                            service?.serviceNumber ?: "", halaUsage!!.flexCardUsageList[0].cardDaId, (oldCardLocalValue - currentPackData).toString(), halaUsage!!.flexCardUsageList[0].localUnitsParkingDA.toString(), currentPackData.toString(), requireActivity()
                        )
                    }
                }
            }
        }
        binding?.btnInternationalCallsSubmit?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                putString("clicked_item", "dashboard::allownces_flexipoint")
                putString("label", halaUsage?.flexTotalRemainingPoints.toString())
                putString("category", "international_calls_sms")
                putString("action", "allocation_save")
                putString("environment", Utils.getEnvironment())
            })
            showProgress()
            // Unlike the local handlers, this one has no blank or sign check. An empty or
            // non-numeric field makes toInt() throw, and a negative value is sent as is.
            isDataPack = false
            isLocalPack = false
            isRoamingDataPack = false
            isRoamingCallsPack = false
            isIddPack = true
            if (isPack) {
                val currentPackData = binding?.etInternationalCallPoints?.editText?.text.toString().toInt()
                // This uses the IDD parking DA, so the delta is the old IDD value minus the
                // entered points.
                viewModel.loadParkingPoints(
                    service?.serviceNumber
                        ?: "", halaUsage!!.flexPackUsageList[0].packDaId, (oldPackIddValue - currentPackData).toString(), halaUsage!!.flexPackUsageList[0].iddParkingDA.toString(), currentPackData.toString(), requireActivity()
                )
            } else {
                val currentPackData = binding?.etInternationalCallPoints?.editText?.text.toString().toInt()
                viewModel.loadParkingPoints(
                    service?.serviceNumber ?: "", halaUsage!!.flexCardUsageList[0].cardDaId, (oldCardIddValue - currentPackData).toString(), halaUsage!!.flexCardUsageList[0].iddParkingDA.toString(), currentPackData.toString(), requireActivity()
                )
            }
        }
        binding?.btnRoamingDataSubmit?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                putString("clicked_item", "dashboard::allownces_flexipoint")
                putString("label", halaUsage?.flexTotalRemainingPoints.toString())
                putString("category", "roaming_data")
                putString("action", "allocation_save")
                putString("environment", Utils.getEnvironment())
            })
            showProgress()
            isDataPack = false
            isLocalPack = false
            isIddPack = false
            // Roaming data follows the IDD handler: no input check, and toInt() throws on blank
            // text.
            isRoamingDataPack = true
            isRoamingCallsPack = false
            if (isPack) {
                val currentPackData = binding?.etRoamingDataPoints?.editText?.text.toString().toInt()
                // This sends the international roaming data parking DA together with the old
                // roaming value minus the new one.
                viewModel.loadParkingPoints(
                    service?.serviceNumber
                        ?: "", halaUsage!!.flexPackUsageList[0].packDaId, (oldPackRoamingDataValue - currentPackData).toString(), halaUsage!!.flexPackUsageList[0].internationalRoamingDataParkingDA.toString(), currentPackData.toString(), requireActivity()
                )
            } else {
                val currentPackData = binding?.etRoamingDataPoints?.editText?.text.toString().toInt()
                viewModel.loadParkingPoints(
                    service?.serviceNumber ?: "", halaUsage!!.flexCardUsageList[0].cardDaId, (oldCardRoamingDataValue - currentPackData).toString(), halaUsage!!.flexCardUsageList[0].internationalRoamingDataParkingDA.toString(), currentPackData.toString(), requireActivity()
                )
            }
        }
    }
}
