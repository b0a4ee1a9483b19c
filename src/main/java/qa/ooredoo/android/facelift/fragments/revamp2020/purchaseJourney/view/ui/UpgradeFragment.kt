/*
 * Runs the multi-room TV step of a plan purchase. It lists the plan's MULTI_ROOM benefits, lets
 * the user select rows and change each row's device count, and then either skips or validates the
 * choice through PurchasesViewModel before opening PersonalInformationFragment. The plan arrives
 * as the serialized "data" argument and is read in onCreate, where the view model and adapters are
 * also built before onViewCreated uses them. Selection state is split across each row's select and
 * numOfDevice fields, selectedList and numOfDeviceClick, and is mirrored into
 * DetailFragment.iconList; onPause undoes all of it. The chosen devices are handed forward through
 * BuyPlan.idForDevice.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentUpgradeBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.PurchasesViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.ValidateInputForPurchasesRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.adapter.PurchaseIconAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.adapter.RecommendAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.adapter.RecyclerListener
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.enum_.OoredooOnePurchaseStage
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

class UpgradeFragment : RootFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; every access goes through ?. so calls after
     * clearing do nothing instead of throwing.
     */
    private var binding: FragmentUpgradeBinding? = null

    /**
     * Assigned only when arguments exist; if the fragment is created without newInstance, the
     * first read throws UninitializedPropertyAccessException.
     */
    private lateinit var response: OoredooOneBasePlanModel

    private lateinit var deviceAdapter: RecommendAdapter
    private lateinit var iconAdapter: PurchaseIconAdapter

    private lateinit var viewModel: PurchasesViewModel

    /**
     * Holds the same row objects the device adapter shows, because toMutableList copies the list
     * but not its elements, so flipping select or numOfDevice here changes what the adapter draws.
     */
    private var deviceList: List<OoredooOneChannelModel> = emptyList()

    /**
     * Count of currently selected rows; it gates the continue button and picks its background.
     */
    private var numOfDeviceClick = 0
    private var numOfDeviceNeed = 0

    /**
     * Rows in the order they were selected; that order decides the order of tariff IDs in
     * BuyPlan.idForDevice.
     */
    private val selectedList: ArrayList<OoredooOneChannelModel> = arrayListOf()

    /**
     * Companion object creator.
     */
    companion object {

        // Stores the plan under the "data" key that onCreate reads back with getSerializable.
        @JvmStatic
        fun newInstance(param1: OoredooOneBasePlanModel) = UpgradeFragment().apply {

            arguments = Bundle().apply {
                putSerializable("data", param1)
            }
        }
    }

    override fun getErrorType(): String {
        return ""
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    override fun logFirebaseEvent() {
        //do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast throws if "data" is missing or of another type, since the value comes back
            // as a nullable Serializable.
            response = it.getSerializable("data") as OoredooOneBasePlanModel
        }

        // The view model must exist before onViewCreated wires the continue button, and the
        // adapters before onViewCreated and onPause use them.
        initViewModel()
        initAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUpgradeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged each time the view is created, so returning from the back stack logs the screen
        // again.
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screen_view,
            Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.oOneMultiRoomTv.getValue())
        )
        initOnClick()

        //get list of devices
        deviceList = response.planBenefits?.filter { it.ooneCategory.category == "MULTI_ROOM" }!!
        // The line above keeps only benefits whose category is MULTI_ROOM, and its !! throws if
        // planBenefits is null.
        setRecommendAdapter(deviceList)

        binding?.tvPlanName?.text = response.name
        // The price text is plain concatenation, for example price "300" followed by the two
        // string resources with no separator added.
        binding?.tvPlanPrice?.text = response.price + getString(R.string.qr) +
                getString(R.string.fixed_line_month)

        // Shows whatever DetailFragment.iconList holds at this moment, including icons added on
        // earlier screens.
        setIconAdapter()
    }

    private fun initOnClick() {
        // Skip passes the plan's idData on without the "|" separator or any device IDs, then
        // navigates without calling the validation request.
        binding?.tvSkip?.setOnClickListener {
            // Add Device name and ID for device(TV) selection
            BuyPlan.idForDevice = BuyPlan.idData
            // FireBase
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.oOneMultiRoomTvSkip.getValue())
            )
            // End
            try {
                // Skip always reports zero credits and zero devices, whatever rows are selected.
                val map: Map<String, Any?> = mapOf(
                    "Product Name" to response.name,
                    "Product id" to response.crmProductID,
                    "Category" to "ooredoo_one",
                    "Credits chosen" to 0, "Devices chosen" to 0,
                    "Price" to response.price
                )

                CleverTapEventLogger.getInstance().logCleverTapEvent(
                    CleverTapEventNameIDs.SelectDevice.value,
                    map
                )

            } catch (e: java.lang.Exception) {
                Log.e("cleverTap", e.toString())
            }

            goToPersonalInformation()
        }

        binding?.btnContinueUpgrade?.setOnClickListener {
            // Add Device name and ID for device(TV) selection
            BuyPlan.idForDevice = ""

            // With no row selected the tap only clears BuyPlan.idForDevice and sends nothing.
            if (numOfDeviceClick > 0) {

                // FireBase
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.oOneMultiRoomTvContinue.getValue())
                )
                // End
                BuyPlan.idForDevice = BuyPlan.idData + "|"
                // Builds idData + "|" followed by comma-separated tariff IDs, each with ":count"
                // when its count is not zero; for idData "P1", row A with 2 devices and row B with
                // 0, the result is "P1|A:2,B".
                var creditUsed = 0
                var numOfDevice = 0
                for (i in selectedList) {
                    // The last item is found by equality with the final list element, so only that
                    // match gets no trailing comma.
                    if (i == selectedList[selectedList.size - 1]) {
                        if (i.numOfDevice == 0) {
                            BuyPlan.idForDevice += "" + i.crmTariffID
                        } else {
                            BuyPlan.idForDevice += "" + i.crmTariffID + ":" + i.numOfDevice
                        }
                    } else {
                        if (i.numOfDevice == 0) {
                            BuyPlan.idForDevice += "" + i.crmTariffID + ","
                        } else {
                            BuyPlan.idForDevice += "" + i.crmTariffID + ":" + i.numOfDevice + ","
                        }
                    }
                    // Totals are only for the analytics event below; they are not sent in the
                    // request.
                    numOfDevice += i.numOfDevice
                    creditUsed += i.getCredits()
                }

                try {
                    val map: Map<String, Any?> = mapOf(
                        "Product Name" to response.name,
                        "Product id" to response.crmProductID,
                        "Category" to "ooredoo_one",
                        "Credits chosen" to creditUsed, "Devices chosen" to numOfDevice,
                        "Price" to response.price
                    )

                    CleverTapEventLogger.getInstance().logCleverTapEvent(
                        CleverTapEventNameIDs.SelectDevice.value,
                        map
                    )

                } catch (e: java.lang.Exception) {
                    Log.e("cleverTap", e.toString())
                }

                // The result arrives through the observer set up in initViewModel, which navigates
                // on success; the trailing empty strings fill the request's remaining fields.
                viewModel.validateInputForPurchasesOperation(
                    ValidateInputForPurchasesRequest(
                        BuyPlan.serviceNumber, OoredooOnePurchaseStage.addMultiRoom.value.toString(),
                        response.crmTariffID, BuyPlan.idForDevice,
                        "", "", "", "", "", "", "", "", ""
                    )
                )
            }
        }

        binding?.ivBack?.setOnClickListener {
            // Pops this fragment's own back stack entry, returning to the previous screen.
            requireFragmentManager().popBackStack()
        }
    }

    private fun goToPersonalInformation() {
        // add keeps this fragment in the container under the new one, and the back stack entry
        // lets back return here.
        requireFragmentManager().beginTransaction()
            .add(R.id.parentFragment,
                PersonalInformationFragment.newInstance(response),
                "")
            .addToBackStack("")
            .commit()
    }

    /**
     * Rebuilds the layout manager and rebinds the adapter on every call, which happens after each
     * toggle and in onPause.
     */
    private fun setIconAdapter() {
        binding?.rvIcons?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            (it.layoutManager as LinearLayoutManager).orientation = LinearLayout.HORIZONTAL
            binding?.rvIcons?.apply { layoutManager = it.layoutManager }
            it.adapter = iconAdapter
        }

        // Passes a copy, so later changes to the shared iconList show only when this method runs
        // again.
        iconAdapter.setItems(DetailFragment.iconList.toMutableList())
    }

    private fun initAdapters() {
        // Icon taps are ignored.
        iconAdapter = PurchaseIconAdapter(
            ApplicationContextInjector.getApplicationContext(),
            OnRecyclerItemClickListener { })

        deviceAdapter = RecommendAdapter(
            ApplicationContextInjector.getApplicationContext(),
            object : RecyclerListener() {
                // id selects the action: 0 toggles the row, 1 adds a device, 2 removes one; any
                // other value only logs the click and refreshes the row.
                override fun onItemClick(position: Int, id: Int) {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.oOneMultiRoomTvClick.getValue())
                    )

                    when (id) {
                        0 -> { // <<< select item >>>>>>>>>>>
                            // Toggling on adds the row's icon to the shared list, appends it to
                            // selectedList and starts its count at 1; toggling off reverses each
                            // step and sets the count to 0.
                            deviceList[position].select = !deviceList[position].select
                            if (deviceList[position].select) {
                                DetailFragment.iconList.add(deviceList[position].icon)
                                numOfDeviceClick++
                                selectedList.add(deviceList[position])
                                deviceList[position].numOfDevice = 1
                                // numOfDeviceNeed is one counter for the whole list, not per row.
                                // Each toggle resets it to 1 or 0; plus and minus work on the
                                // row's own count instead.
                                numOfDeviceNeed = 1
                            } else {
                                DetailFragment.iconList.remove(deviceList[position].icon)
                                numOfDeviceClick--
                                selectedList.remove(deviceList[position])
                                deviceList[position].numOfDevice = 0
                                numOfDeviceNeed = 0
                            }
                            // Both the icon strip and the full device list are redrawn, since
                            // selection changes the row look and the icons shown.
                            setIconAdapter()
                            deviceAdapter.notifyDataSetChanged()
                            // The background tracks numOfDeviceClick only; the button's click
                            // handler checks the same counter.
                            if (numOfDeviceClick > 0) {
                                binding?.btnContinueUpgrade?.setBackgroundResource(R.drawable.background_button)
                            } else {
                                binding?.btnContinueUpgrade?.setBackgroundResource(R.drawable.background_button_white)
                            }
                        }

                        1 -> { // <<< add  >>>>>>>>>>>
                            // A selected row's own count is raised while below maxCount, so the row shows the new
                            // count. maxCount must be non-null here, or the !! throws.
                            if (deviceList[position].select &&
                                deviceList[position].numOfDevice < deviceList[position].maxCount!!.toInt()) {
                                deviceList[position].numOfDevice++
                            } else {
                                // Shown both for an unselected row and for one already at
                                // maxCount.
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.not_able_to_add_anOther_device),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        2 -> { // <<< Minus  >>>>>>>>>>>
                            // Minus stops once the row's count reaches minimumCount, so it never drops
                            // below it. minimumCount must be non-null.
                            if (deviceList[position].select &&
                                deviceList[position].numOfDevice > deviceList[position].minimumCount!!.toInt()) {
                                deviceList[position].numOfDevice--
                            } else {
                                // Shown both for an unselected row and for one already at
                                // minimumCount.
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.not_able_to_minus_anOther_device),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                    // Runs after every action, so a toggle redraws this row again after the full
                    // refresh above.
                    deviceAdapter.notifyItemChanged(position)
                }
            })
    }

    private fun setRecommendAdapter(data: List<OoredooOneChannelModel>) {
        // With an empty list the recycler gets no adapter, so a user can only skip.
        if (data.isNotEmpty()) {
            binding?.rvRecomndation?.let {
                    rv_recomndation ->
                rv_recomndation.layoutManager = LinearLayoutManager(rv_recomndation.context)
                (rv_recomndation.layoutManager as LinearLayoutManager).orientation = LinearLayout.VERTICAL
                binding?.rvRecomndation?.apply { layoutManager = rv_recomndation.layoutManager }
                rv_recomndation.adapter = deviceAdapter
            }
            // The adapter gets a new list holding the same row objects as deviceList, which the
            // click handler mutates.
            deviceAdapter.setItems(data.toMutableList())
        }
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the view model lives as long as the fragment, not just its
        // view.
        viewModel = ViewModelProvider(this).get(PurchasesViewModel::class.java)

        // Observed with the fragment as owner, so the observer is added once in onCreate and is
        // not re-added when the view is recreated.
        viewModel.validateInputForPurchases.observe(this) {
            when(it) {
                // Loading State
                is Resource.Loading -> showProgress()
                // Success State
                is Resource.Success -> {
                    hideProgress()
                    // A successful validation is the only path from continue to the next screen.
                    goToPersonalInformation()
                }
                // Error State
                is Resource.Error -> {
                    hideProgress()
                    // Shows the error's exception field as the toast text.
                    Toast.makeText(requireContext(), it.exception, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Clears every selection when the fragment pauses, so coming back starts with nothing selected
     * and no leftover icons in the shared list.
     */
    override fun onPause() {
        super.onPause()
        if (selectedList.isNotEmpty()) {
            for (i in selectedList) {
                // Removes only this screen's icons from the shared list, leaving icons added
                // elsewhere.
                DetailFragment.iconList.remove(i.icon)
            }
            for (j in selectedList) {
                for (k in deviceList) {
                    // Rows are matched by crmTariffID rather than by reference when resetting
                    // select and count.
                    if (j.crmTariffID == k.crmTariffID) {
                        k.select = false
                        k.numOfDevice = 0
                    }
                }
            }
            selectedList.clear()
            numOfDeviceClick = 0
            numOfDeviceNeed = 0
            binding?.btnContinueUpgrade?.setBackgroundResource(R.drawable.background_button_white)
            // Redraws the rows after their flags were reset in place.
            deviceAdapter.notifyDataSetChanged()
            setIconAdapter()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Destroy object
        binding = null
    }
}
