package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import qa.ooredoo.android.databinding.FragmentFlexiBreakdownTabItemBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models.FlexiBreakDownViewModel
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.FlexCardUsage
import qa.ooredoo.selfcare.sdk.model.response.FlexPackUsage
import qa.ooredoo.selfcare.sdk.model.response.FlexiParking

// Fragment that presents one tab item of the flexi breakdown: it keeps the state flags,
// cached usage values and parking identifiers used by the tab.
class FlexiBreakDownTabItemFragment : RootFragment() {

    /**
     * Stays null until onCreateView runs, so any access before then must tolerate null.
     */
    private var binding: FragmentFlexiBreakdownTabItemBinding? = null
    private val TAG = "FlexiBreakDownTabItemFragment"

    var service: Service? = null
    /**
     * Scoped to this fragment and created lazily on first access, so each tab item gets its own
     * view model instance.
     */
    private val viewModel: FlexiBreakDownViewModel by viewModels()
    /**
     * Usage and parking arrays start empty rather than null, so they can be iterated before any
     * data is assigned.
     */
    var flexCardUsages: Array<FlexCardUsage> = arrayOf()
    var flexPackUsages: Array<FlexPackUsage> = arrayOf()
    var responseMessage = ""

    /**
     * Previous values start at zero until a value is stored.
     */
    var oldCardDataValue = 0
    var oldCardLocalValue = 0
    var oldCardIddValue = 0
    var oldCardRoamingDataValue = 0
    var oldCardRoamingCallsValue = 0

    var oldPackDataValue = 0
    var oldPackLocalValue = 0
    var oldPackIddValue = 0
    var oldPackRoamingDataValue = 0
    var oldPackRoamingCallsValue = 0
    var isParkUpdated = false

    private val FLEXI_PACK_PARKING_LOCAL_UNIT = "FLEXI_PACK_PARKING_LOCAL_UNIT"
    private val FLEXI_PACK_PARKING_INTERNATIONAL_UNIT = "FLEXI_PACK_PARKING_INTERNATIONAL_UNIT"
    private val FLEXI_PACK_PARKING_LOCAL_DATA = "FLEXI_PACK_PARKING_LOCAL_DATA"
    private val FLEXI_CARD_PARKING_LOCAL_UNIT = "FLEXI_CARD_PARKING_LOCAL_UNIT"
    private val FLEXI_CARD_PARKING_INTERNATIONAL_UNIT = "FLEXI_CARD_PARKING_INTERNATIONAL_UNIT"
    private val FLEXI_CARD_PARKING_LOCAL_DATA = "FLEXI_CARD_PARKING_LOCAL_DATA"
    private val FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_DATA = "FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_DATA"
    private val FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_SMS = "FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_SMS"
    private val FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_DATA = "FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_DATA"
    private val FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_SMS = "FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_SMS"
    var flexiCardParkings: Array<FlexiParking> = arrayOf()
    var flexiPackParkings: Array<FlexiParking> = arrayOf()


    var isRoamingCallsPack = false
    var isRoamingDataPack = false
    var isDataPack = false
    var isLocalPack = false
    var isIddPack = false
    var isToPack = false
    var isPack = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here too would add it twice.
        binding = FragmentFlexiBreakdownTabItemBinding.inflate(inflater, container, false)
        return binding?.root
    }

}
