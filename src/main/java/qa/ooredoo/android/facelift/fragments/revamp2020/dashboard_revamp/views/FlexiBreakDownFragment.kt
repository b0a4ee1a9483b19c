package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import qa.ooredoo.android.databinding.FragmentFlexiBreakDownBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models.FlexiBreakDownViewModel
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.FlexCardUsage
import qa.ooredoo.selfcare.sdk.model.response.FlexPackUsage
import qa.ooredoo.selfcare.sdk.model.response.FlexiParking
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse

class FlexiBreakDownFragment : RootFragment() {

    /**
     * Scoped to this fragment and created lazily on first access, so the view model outlives
     * configuration changes but not the fragment.
     */
    private val viewModel by viewModels<FlexiBreakDownViewModel>()

    private val TAG = "FlexiBreakDownFragment"

    /**
     * Null until onCreateView runs, so reads go through safe calls.
     */
    private var binding: FragmentFlexiBreakDownBinding? = null
    var service: Service? = null
    var halaUsage: HalaSmartBalanceResponse? = null

    private var isDataPack = false
    private var isIddPack = false
    private var isLocalPack = false
    private var isPack = false
    private var isParkUpdated = false
    private var isRoamingCallsPack = false
    private var isRoamingDataPack = false
    private var isToPack = false

    // Previously shown values, kept to tell whether the user changed a parking amount
    private var oldCardDataValue = 0
    private var oldCardIddValue = 0
    private var oldCardLocalValue = 0
    private var oldCardRoamingCallsValue = 0
    private var oldCardRoamingDataValue = 0
    private var oldPackDataValue = 0
    private var oldPackIddValue = 0
    private var oldPackLocalValue = 0
    private var oldPackRoamingCallsValue = 0
    private var oldPackRoamingDataValue = 0

    /**
     * Each parking key's text is the same as its constant name.
     */
    private val FLEXI_PACK_PARKING_LOCAL_UNIT = "FLEXI_PACK_PARKING_LOCAL_UNIT"
    private val FLEXI_PACK_PARKING_INTERNATIONAL_UNIT = "FLEXI_PACK_PARKING_INTERNATIONAL_UNIT"
    private val FLEXI_PACK_PARKING_LOCAL_DATA = "FLEXI_PACK_PARKING_LOCAL_DATA"
    private val FLEXI_CARD_PARKING_LOCAL_UNIT = "FLEXI_CARD_PARKING_LOCAL_UNIT"
    private val FLEXI_CARD_PARKING_INTERNATIONAL_UNIT = "FLEXI_CARD_PARKING_INTERNATIONAL_UNIT"
    private val FLEXI_CARD_PARKING_LOCAL_DATA = "FLEXI_CARD_PARKING_LOCAL_DATA"
    private val FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_DATA =
        "FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_DATA"
    private val FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_SMS =
        "FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_SMS"
    private val FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_DATA =
        "FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_DATA"
    private val FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_SMS =
        "FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_SMS"

    /**
     * Start as empty arrays rather than null, so looping over them before any response arrives
     * does nothing instead of failing.
     */
    private var flexiCardParkings: Array<FlexiParking> = arrayOf()
    private var flexiPackParkings: Array<FlexiParking> = arrayOf()
    private var flexCardUsages: Array<FlexCardUsage> = arrayOf()
    private var flexPackUsages: Array<FlexPackUsage> = arrayOf()
    private var responseMessage: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing the container still lets the root's layout params be resolved
        // against it.
        binding = FragmentFlexiBreakDownBinding.inflate(inflater, container, false)
        return binding?.root
    }
}
