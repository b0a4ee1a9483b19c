/*
 * Shows the user's flexi points parked in five categories (local data, local calls, international
 * calls, roaming data, roaming calls) and lets the user change one category at a time.
 * onViewCreated takes the balance from the arguments or the hosting DashboardRevampActivity, draws
 * the rows through the one-argument setFlexiParkingPoints, and wires text watchers, row toggles
 * and save handlers. A save marks its category in the flags and then calls
 * FlexiBreakDownViewModel. The LiveData observer redraws only that category through the
 * two-argument setFlexiParkingPoints. The old* fields carry the last shown values between these
 * steps, and isPack chooses pack or card values throughout.
 */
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
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.SuccessDialogFragment

/**
 * All view state lives in fields, so every handler registered in onViewCreated reads and writes
 * the same flags, old values and parking arrays. The fragment must run inside
 * DashboardRevampActivity: several calls cast activity to that type without a check, and that cast
 * throws ClassCastException under any other host.
 */
class FlexiBreakDownFragment : RootFragment() {

    /**
     * The viewModels delegate scopes this to the fragment. Its loadParkingPointsLiveData is
     * observed with viewLifecycleOwner, so the observer stops when the view is destroyed, and each
     * onViewCreated adds a fresh one.
     */
    private val viewModel by viewModels<FlexiBreakDownViewModel>()

    private val TAG = "FlexiBreakDownFragment"

    /**
     * Set in onCreateView and read with safe calls everywhere in this class, so a UI write made
     * while the binding is null does nothing instead of throwing. The companion and expander
     * helpers reach it through their fragment argument.
     */
    private var binding: FragmentFlexiBreakDownBinding? = null
    /**
     * Copied from the host activity in onViewCreated. The submit buttons send serviceNumber and
     * fall back to an empty string when service is null. The save labels read phoneNumber with !!,
     * so service must be non-null whenever mdmNumber is set and a save label is tapped.
     */
    var service: Service? = null
    /**
     * The balance response this screen works from. flexTotalRemainingPoints feeds the title, the
     * hint, the analytics labels and the upper limit in the save labels. The card and pack usage
     * lists give the parking entries and the ids that the submit buttons send. A successful save
     * writes new usage lists into the activity's halaUsage.
     */
    var halaUsage: HalaSmartBalanceResponse? = null

    /**
     * Category flags for the pending request. Each save label sets exactly one of them through
     * selectSavedCategory, and each submit button sets one directly. Only the two-argument
     * setFlexiParkingPoints reads them, so a success response redraws just the flagged row. With
     * all five false it changes no row.
     */
    private var isDataPack = false
    private var isIddPack = false
    private var isLocalPack = false
    /**
     * True only when the balance has pack usage and no card usage list, as decided in
     * onViewCreated. It picks the oldPack* values over oldCard*, the pack category lookup in the
     * save labels, and flexPackUsageList[0] over flexCardUsageList[0] in the submit buttons. It
     * also decides whether pack-type entries count in the two-argument setter.
     */
    private var isPack = false
    /**
     * Set when the observer sees a successful save and never cleared in this class. After that,
     * ivBack finishes the activity instead of going back, and every later save label also sets
     * isToPack.
     */
    private var isParkUpdated = false
    private var isRoamingCallsPack = false
    private var isRoamingDataPack = false
    /**
     * When true, the imgBack handler removes the fragment tagged DASHBOARD_ITEMS_FRAGMENT from the
     * parent manager before it dispatches back. It is set after a successful save in pack mode, or
     * by a save label tapped after an earlier success.
     */
    private var isToPack = false

    // Previously shown values, kept to tell whether the user changed a parking amount
    private var oldCardDataValue = 0
    private var oldCardIddValue = 0
    private var oldCardLocalValue = 0
    private var oldCardRoamingCallsValue = 0
    private var oldCardRoamingDataValue = 0
    /**
     * Pack counterparts of the card values above. The submit buttons send the old value minus the
     * entered value: with oldPackDataValue 30 and 50 entered, the request carries "-20". All of
     * these start at 0, and a row shows 0 until a parking entry of the matching type is read.
     */
    private var oldPackDataValue = 0
    private var oldPackIddValue = 0
    private var oldPackLocalValue = 0
    private var oldPackRoamingCallsValue = 0
    private var oldPackRoamingDataValue = 0

    /**
     * Parking type names that both setFlexiParkingPoints overloads match against
     * FlexiParking.type, ignoring case. Each of the five rows has one card type and one pack type,
     * and the roaming calls row uses the _SMS pair.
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
     * The most recent card parking entries, taken from onViewCreated or from a success response.
     * The save labels take the local data and local calls ids from entry 0 and the international
     * calls ids from entry 1. The Error branch redraws from this array.
     */
    private var flexiCardParkings: Array<FlexiParking>? = null
    /**
     * The most recent pack parking entries. This array is stored even when card usage exists and
     * the rows show card values, because the roaming data and roaming calls save labels take their
     * ids from its entries 0 and 1.
     */
    private var flexiPackParkings: Array<FlexiParking>? = null
    private var flexCardUsages: Array<FlexCardUsage>? = null
    private var flexPackUsages: Array<FlexPackUsage>? = null
    /**
     * Alert text of the last success response. It is passed to the two-argument
     * setFlexiParkingPoints, which only writes it to the log.
     */
    private var responseMessage: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentFlexiBreakDownBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each label is filled from Localization with an empty-string second argument. The same
        // entry-points hint key is reused for all five input labels.
        binding?.tvEnterPointsLabel?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,"")
        binding?.tvEnterPointsCallLabel?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,"")
        binding?.tvEnterPointsInternationalCallLabel?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,"")
        binding?.tvEnterRoamingDataPointsLabel?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,"")
        binding?.tvEnterRoamingCallsPointsLabel?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,"")

        binding?.tvFlexiTitle?.text = Localization.getString(Constants.DASHBOARD_REVAMP_ALLOCATED_FLEXI_POINTS,"")
        binding?.tvFlexiSubTitle?.text = Localization.getString(Constants.DASHBOARD_REVAMP_ALLOCATED_DESC_FLEXI_POINTS,"")
        // Only this lookup passes a resource string, getString(R.string.save), as the second
        // argument. The underline span runs from 0 to the full length of the text, and the one
        // SpannableString is set on all five save labels.
        val saveTextStr = Localization.getString(Constants.DASHBOARD_REVAMP_SAVE_FLEXI_POINTS,getString(R.string.save))
        val spannable = SpannableString(saveTextStr)
        spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
        binding?.tvSaveLocal?.text = spannable
        binding?.tvSaveCallLocal?.text = spannable
        binding?.tvSaveInternationalCall?.text = spannable
        binding?.tvSaveRoamingData?.text = spannable
        binding?.tvSaveRoamingCalls?.text = spannable

        binding?.tvPhoneNumber?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_TITLE,"")
        binding?.tvLocalDataTitle?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_LOCAL_DATA,"")
        binding?.tvLocalDataPoints?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ALLOCATED_POINTS,"")
        binding?.tvLocalCallTitle?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_LOCAL_CALLS,"")
        binding?.tvRoamingDataTitle?.text = Localization.getString(Constants.DAHBOARD_REVAMP_FLEXI_ROAMING_DATA,"")
        binding?.tvRoamingCallsTitle?.text = Localization.getString(Constants.DAHBOARD_REVAMP_FLEXI_ROAMING_CALLS,"")

        binding?.tvLocalCallPoints?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ALLOCATED_POINTS,"")
        binding?.tvInternationalCallTitle?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_INTERNATIONAL_CALLS,"")
        binding?.tvInternationalCallPoints?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ALLOCATED_POINTS,"")

        binding?.tvRoamingDataPoints?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ALLOCATED_POINTS,"")
        binding?.tvRoamingCallsPoints?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ALLOCATED_POINTS,"")
        //Log Firebase screen event
        val builder = FirebaseEventLogger.getInstance()
        // The screen-view event is logged directly here, while the logFirebaseEvent override
        // further down does nothing.
        val screenParams = Utils.getFirebaseScreenParams("flexipoints", "allowance_&_usage")
        screenParams.putString("journey_name", FirebaseScreenClassIDs.dashboard.value)
        builder.logFirebaseEvent("screen_view", screenParams)

        // Hard cast: a host other than DashboardRevampActivity throws ClassCastException here,
        // before any handler is wired.
        service = (activity as DashboardRevampActivity).service

        // Arguments come first. The Constants.HALA_FLEXI entry is used when present and of the
        // right type. The activity's halaUsage is used otherwise, including when the safe cast
        // gives null.
        halaUsage = if (arguments != null) arguments?.getSerializable(Constants.HALA_FLEXI) as? HalaSmartBalanceResponse
        else null
        if (halaUsage == null) halaUsage = (activity as DashboardRevampActivity).halaUsage

        // Same lookup order for the allowance card, under the "allowance" key. It is read only
        // near the end of this method, for the expiry text.
        var item: AllowanceCardResponse? =
            if (arguments != null) arguments?.getSerializable("allowance") as? AllowanceCardResponse
            else null
        if (item == null) item = (activity as DashboardRevampActivity).allowanceCard
        // With no balance, the title keeps whatever the layout set. Otherwise it shows the
        // remaining total, a space and the localized points word, for example 120 followed by that
        // word.
        if (halaUsage!=null)
        binding?.tvBreakdownTitle?.setText("${halaUsage!!.flexTotalRemainingPoints} ${Localization.getString(
            Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_POINTS, "")}")
        // Card usage is drawn first. Each entry with a parking list replaces flexiCardParkings and
        // redraws all five rows. With several such entries, the last one is what stays stored and
        // shown.
        if (halaUsage?.flexCardUsageList != null) {
            val list: Array<FlexCardUsage>? = halaUsage!!.flexCardUsageList
            flexCardUsages = list
            for (flexCardUsage in list!!) {
                if (flexCardUsage.flexiParkingList != null) {
                    flexiCardParkings = flexCardUsage.flexiParkingList
                    Log.d(TAG, "flexiCardParkings list size: ${flexiCardParkings!!.size}")
                    for (i in flexiCardParkings!!.indices) {
                        Log.d(TAG, "flexiCardParkings[$i]: type=${flexiCardParkings!![i].type}, parkedPoints=${flexiCardParkings!![i].parkedPoints}")
                    }
                    // The one-argument setter ignores the category flags, so every row is filled
                    // from these entries.
                    setFlexiParkingPoints(flexiCardParkings!!) // Display parking points
                } else {
                    // An entry without parking shows the oldCard* values. These are all 0 on first
                    // display unless an earlier entry in this loop already set them.
                    Log.d(TAG, "flexCardUsage.flexiParkingList is null")
                    binding?.tvFlexiDataValue?.text = oldCardDataValue.toString()
                    binding?.tvFlexiCallsSmsValue?.text = oldCardLocalValue.toString()
                    binding?.tvFlexiInternationalCallsSmsValue?.text = oldCardIddValue.toString()
                    binding?.tvFlexiRoamingDataValue?.text = oldCardRoamingDataValue.toString()
                    binding?.tvFlexiRoamingCallsValue?.text = oldCardRoamingCallsValue.toString()
                    Log.d(TAG, "TextView values set (null case): tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}")
                }
            }
        }
        // Pack usage is always stored, but it is drawn only when the card usage list is null. That
        // case also turns on isPack, which then governs every later save and redraw.
        if (halaUsage?.flexPackUsageList != null) {
            val list: Array<FlexPackUsage>? = halaUsage!!.flexPackUsageList
            flexPackUsages = list
            for (flexPackUsage in list!!) {
                if (flexPackUsage.flexiParkingList != null) {
                    flexiPackParkings = flexPackUsage.flexiParkingList
                    Log.d(TAG, "flexiPackParkings list size: ${flexiPackParkings!!.size}")
                    for (i in flexiPackParkings!!.indices) {
                        Log.d(TAG, "flexiPackParkings[$i]: type=${flexiPackParkings!![i].type}, parkedPoints=${flexiPackParkings!![i].parkedPoints}")
                    }
                    // Card data wins whenever the card list exists, even if that list is empty. An
                    // empty array is not null, so isPack stays false and the pack rows are not
                    // drawn.
                    if (halaUsage!!.flexCardUsageList == null) {
                        isPack = true
                        setFlexiParkingPoints(flexiPackParkings!!)
                    }
                } else {
                    Log.d(TAG, "flexPackUsage.flexiParkingList is null")
                    // Same fallback as in the card loop, using the oldPack* values and setting
                    // isPack.
                    if (halaUsage!!.flexCardUsageList == null) {
                        isPack = true
                        binding?.tvFlexiDataValue?.text = oldPackDataValue.toString()
                        binding?.tvFlexiCallsSmsValue?.text = oldPackLocalValue.toString()
                        binding?.tvFlexiInternationalCallsSmsValue?.text = oldPackIddValue.toString()
                        binding?.tvFlexiRoamingDataValue?.text = oldPackRoamingDataValue.toString()
                        binding?.tvFlexiRoamingCallsValue?.text = oldPackRoamingCallsValue.toString()
                        Log.d(TAG, "TextView values set (null case): tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}")
                    }
                }
            }
        }
        // Top back arrow. It removes the dashboard items fragment only when isToPack is set, then
        // goes back through the activity's OnBackPressedDispatcher in both cases.
        binding?.imgBack?.setOnClickListener { v: View? ->
            if (isToPack) {
                // A failed lookup or commit is printed and ignored, so the back navigation below
                // still runs.
                try {
                    parentFragmentManager.findFragmentByTag(Constants.DASHBOARD_ITEMS_FRAGMENT)?.let {
                        parentFragmentManager.beginTransaction()
                            .remove(it).commit()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Handles Resource values posted to loadParkingPointsLiveData. Only Success and Error are
        // handled. Any other Resource subtype leaves the screen unchanged and does not hide the
        // progress indicator.
        viewModel.loadParkingPointsLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                hideProgress()
                // The save is marked on both this fragment and the host activity. The activity
                // flag goes through a safe cast, unlike the hard casts below.
                isParkUpdated = true
                (activity as? DashboardRevampActivity)?.setFlexiParkUpdated(true)
                val response = resource.data
                // Every row is collapsed and its icon reset to the edit image, so the screen
                // returns to its resting state whichever row was open.
                binding?.localDataExpanded?.visibility = View.GONE
                binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                binding?.localCallExpanded?.visibility = View.GONE
                binding?.ivExpandLocalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                binding?.localInternationalCallExpanded?.visibility = View.GONE
                binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                binding?.roamingDataExpanded?.visibility = View.GONE
                binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                binding?.roamingCallsExpanded?.visibility = View.GONE
                binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                // The refreshed title goes through the spanText extension, not the plain setText
                // used at view creation. It passes the new total, a negative start equal to the
                // length of the localized points word, that word as a suffix and a 0.7f factor.
                binding?.tvBreakdownTitle?.spanText(response.flexTotalRemainingPoints, -Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_POINTS,"").length, 0,"",Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_POINTS,""), 0.7f)
                // The card branch needs both the usage and its parking list. The new list replaces
                // flexiCardParkings, so a later Error redraws from the saved values.
                if (response.flexCardUsage != null && response.flexCardUsage.flexiParkingList != null) {
                    flexiCardParkings = response.flexCardUsage.flexiParkingList
                    Log.d(TAG, "Response flexiCardParkings list size: ${flexiCardParkings!!.size}")
                    for (i in flexiCardParkings!!.indices) {
                        Log.d(TAG, "Response flexiCardParkings[$i]: type=${flexiCardParkings!![i].type}, parkedPoints=${flexiCardParkings!![i].parkedPoints}")
                    }
                    responseMessage = response.alertMessage
                    // The activity's cached balance gets the returned card usage wrapped in a
                    // one-element array. A screen that reads that cache then sees the new parking.
                    if ((activity as DashboardRevampActivity).halaUsage != null) {
                        (activity as DashboardRevampActivity).halaUsage?.setFlexCardUsageList(arrayOf(response.flexCardUsage))
                    }
                    // The dialog appears only for a non-blank alert message; the next call also
                    // accepts a null message.
                    if (response.alertMessage?.isNotBlank()==true)
                    showSuccessDialog(response.alertMessage)
                    // This redraw touches only the row whose flag the last save set. The flags
                    // were chosen before the request, by selectSavedCategory or by a submit
                    // button.
                    setFlexiParkingPoints(flexiCardParkings!!,responseMessage)
                }
                // The pack branch runs after the card branch. When a response has both, two
                // success dialogs can be shown and the pack redraw runs last.
                if (response.flexPackUsage != null && response.flexPackUsage.flexiParkingList != null) {
                    flexiPackParkings = response.flexPackUsage.flexiParkingList
                    Log.d(TAG, "Response flexiPackParkings list size: ${flexiPackParkings!!.size}")
                    for (i in flexiPackParkings!!.indices) {
                        Log.d(TAG, "Response flexiPackParkings[$i]: type=${flexiPackParkings!![i].type}, parkedPoints=${flexiPackParkings!![i].parkedPoints}")
                    }
                    responseMessage = response.alertMessage
                    // Same write-back as the card branch, using setFlexPackUsageList with a
                    // one-element array.
                    if ((activity as DashboardRevampActivity).halaUsage != null) {
                        (activity as DashboardRevampActivity).halaUsage?.setFlexPackUsageList(arrayOf(response.flexPackUsage))
                    }
                    if (response.alertMessage?.isNotBlank()==true)
                    showSuccessDialog(response.alertMessage)
                    setFlexiParkingPoints(flexiPackParkings!!,responseMessage)
                }
                // A success in pack mode sets isToPack, so the next imgBack tap also removes the
                // dashboard items fragment.
                if (isPack) isToPack = true
                // The inputs are re-enabled and then cleared. Clearing fires the text watchers on
                // the international, roaming data and roaming calls inputs. Those watchers see a
                // blank field, so they re-enable the other edit fields and hide their save labels.
                binding?.etLocalPoints?.isEnabled = true
                binding?.etLocalCallPoints?.isEnabled = true
                binding?.etInternationalCallPoints?.isEnabled = true
                binding?.etRoamingDataPoints?.isEnabled = true
                binding?.etRoamingCallsPoints?.isEnabled = true
                viewModel.destroyView()
                binding?.etLocalPoints?.editText?.setText("")
                binding?.etLocalCallPoints?.editText?.setText("")
                binding?.etInternationalCallPoints?.editText?.setText("")
                binding?.etRoamingDataPoints?.editText?.setText("")
                binding?.etRoamingCallsPoints?.editText?.setText("")
            } else if (resource is Resource.Error) {
                // Error path. The failure is shown first, then the rows are redrawn from the
                // parking arrays kept from earlier, so an unsaved edit never appears as a saved
                // value.
                hideProgress()
                showFailureMessage(resource.exception)
                // Set default values using previously fetched parking points
                if (flexiCardParkings !=null )
                setFlexiParkingPoints(flexiCardParkings!!)
                if (flexiPackParkings !=null && isPack)
                setFlexiParkingPoints(flexiPackParkings!!)


                // The rest mirrors the Success branch: collapse every row, reset its icon, then
                // re-enable and clear the inputs.
                binding?.localDataExpanded?.visibility = View.GONE
                binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                binding?.localCallExpanded?.visibility = View.GONE
                binding?.ivExpandLocalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                binding?.localInternationalCallExpanded?.visibility = View.GONE
                binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                binding?.roamingDataExpanded?.visibility = View.GONE
                binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                binding?.roamingCallsExpanded?.visibility = View.GONE
                binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                binding?.etLocalPoints?.isEnabled = true
                binding?.etLocalCallPoints?.isEnabled = true
                binding?.etInternationalCallPoints?.isEnabled = true
                binding?.etRoamingDataPoints?.isEnabled = true
                binding?.etRoamingCallsPoints?.isEnabled = true
                viewModel.destroyView()
                binding?.etLocalPoints?.editText?.setText("")
                binding?.etLocalCallPoints?.editText?.setText("")
                binding?.etInternationalCallPoints?.editText?.setText("")
                binding?.etRoamingDataPoints?.editText?.setText("")
                binding?.etRoamingCallsPoints?.editText?.setText("")
            }
        }

        // This watcher sits on editFlexiDataEdit, but its first check reads etLocalPoints. A
        // non-negative number there logs allocation_points_entered and disables the other four
        // editFlexi* fields, so only one category is edited at a time. Anything else re-enables
        // them.
        binding?.editFlexiDataEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                try {
                    // Blank text stops at the isNullOrBlank check. Non-numeric text makes toInt
                    // throw NumberFormatException, and the catch below prints it and leaves the
                    // enabled states and the save label unchanged. Example: "12" disables the
                    // others, "-3" and "" re-enable them, and "1a" changes nothing.
                    if (binding?.etLocalPoints?.editText?.text != null &&
                        !binding?.etLocalPoints?.editText?.text.isNullOrBlank() &&
                        binding?.etLocalPoints?.editText?.text!!.toString().toInt()>=0
                    ) {
                        val builder = FirebaseEventLogger.getInstance()
                        val screenParams = Bundle()
                        // The analytics label is the remaining total at the time of typing, or the
                        // string "null" when no balance was loaded.
                        screenParams.putString("clicked_item", "dashboard::allownces_flexipoint")
                        screenParams.putString(
                            "label",
                            halaUsage?.flexTotalRemainingPoints.toString()
                        )
                        screenParams.putString("category", "local_data")
                        screenParams.putString("action", "allocation_points_entered")
                        screenParams.putString("environment", Utils.getEnvironment())
                        builder.logFirebaseEvent(FirebaseEventID.cta_app, screenParams)

                        binding?.editFlexiCallsSmsEdit?.isEnabled = false
                        binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = false
                        binding?.editFlexiRoamingDataEdit?.isEnabled = false
                        binding?.editFlexiRoamingCallsEdit?.isEnabled = false
                    } else {
                        binding?.editFlexiCallsSmsEdit?.isEnabled = true
                        binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = true
                        binding?.editFlexiRoamingDataEdit?.isEnabled = true
                        binding?.editFlexiRoamingCallsEdit?.isEnabled = true
                    }
                    // The save label appears only for a non-negative whole number in
                    // editFlexiDataEdit. A value of 0 still shows it, while -5 hides it.
                    if (binding?.editFlexiDataEdit?.text
                            .toString()
                            .isNotBlank() && binding?.editFlexiDataEdit?.text.toString().toInt()>=0
                    ) {
                        binding?.tvSaveLocal?.visibility = View.VISIBLE
                    } else {
                        binding?.tvSaveLocal?.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Same pattern for local calls. The enabled state comes from etLocalCallPoints, the save
        // label visibility comes from editFlexiCallsSmsEdit, and the analytics category is
        // local_calls_sms.
        binding?.editFlexiCallsSmsEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                try {
                    if (binding?.etLocalCallPoints?.editText?.text != null &&
                        !binding?.etLocalCallPoints?.editText?.text.isNullOrBlank() &&
                        binding?.etLocalCallPoints?.editText?.text!!.toString().toInt()>=0
                    ){
                        val builder = FirebaseEventLogger.getInstance()
                        val screenParams = Bundle()
                        screenParams.putString("clicked_item", "dashboard::allownces_flexipoint")
                        screenParams.putString(
                            "label",
                            halaUsage?.flexTotalRemainingPoints.toString()
                        )
                        screenParams.putString("category", "local_calls_sms")
                        screenParams.putString("action", "allocation_points_entered")
                        screenParams.putString("environment", Utils.getEnvironment())
                        builder.logFirebaseEvent(FirebaseEventID.cta_app, screenParams)

                        // Here the local data edit is disabled along with the international and
                        // roaming edits, leaving only the calls edit active.
                        binding?.editFlexiDataEdit?.isEnabled = false
                        binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = false
                        binding?.editFlexiRoamingDataEdit?.isEnabled = false
                        binding?.editFlexiRoamingCallsEdit?.isEnabled = false
                    } else {
                        binding?.editFlexiDataEdit?.isEnabled = true
                        binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = true
                        binding?.editFlexiRoamingDataEdit?.isEnabled = true
                        binding?.editFlexiRoamingCallsEdit?.isEnabled = true
                    }
                    if (binding?.editFlexiCallsSmsEdit?.text.toString()
                            .isNotBlank() && binding?.editFlexiCallsSmsEdit?.text.toString().toInt()>=0
                    ) {
                        binding?.tvSaveCallLocal?.visibility = View.VISIBLE
                    } else {
                        binding?.tvSaveCallLocal?.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // International calls watcher. Unlike the two above, it is attached to the same input it
        // reads, sends no analytics event, and disables the data, calls, roaming data and roaming
        // calls edits.
        binding?.etInternationalCallPoints?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                try {
                    // The text is turned into a string before the blank check, so toInt only sees
                    // non-blank text. A parse failure is caught below, as in the other watchers.
                    if (binding?.etInternationalCallPoints?.editText?.text != null &&
                        !binding?.etInternationalCallPoints?.editText?.text.toString()
                            .isBlank() &&
                        binding?.etInternationalCallPoints?.editText?.text!!.toString().toInt()>=0
                    ) {
                        binding?.editFlexiCallsSmsEdit?.isEnabled = false
                        binding?.editFlexiDataEdit?.isEnabled = false
                        binding?.editFlexiRoamingDataEdit?.isEnabled = false
                        binding?.editFlexiRoamingCallsEdit?.isEnabled = false
                    } else {
                        binding?.editFlexiCallsSmsEdit?.isEnabled = true
                        binding?.editFlexiDataEdit?.isEnabled = true
                        binding?.editFlexiRoamingDataEdit?.isEnabled = true
                        binding?.editFlexiRoamingCallsEdit?.isEnabled = true
                    }
                    if (binding?.etInternationalCallPoints?.editText?.text
                            .toString()
                            .isNotBlank() && binding?.etInternationalCallPoints?.editText?.text.toString().toInt()>=0
                    ) {
                        binding?.tvSaveInternationalCall?.visibility = View.VISIBLE
                    } else {
                        binding?.tvSaveInternationalCall?.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Roaming data watcher with the same shape as the international one. It reads and watches
        // etRoamingDataPoints and toggles the four other edits and tvSaveRoamingData.
        binding?.etRoamingDataPoints?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                try {
                    if (binding?.etRoamingDataPoints?.editText?.text != null &&
                        !binding?.etRoamingDataPoints?.editText?.text.toString().isBlank() &&
                        binding?.etRoamingDataPoints?.editText?.text!!.toString().toInt()>=0
                    ) {
                        binding?.editFlexiCallsSmsEdit?.isEnabled = false
                        binding?.editFlexiDataEdit?.isEnabled = false
                        binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = false
                        binding?.editFlexiRoamingCallsEdit?.isEnabled = false
                    } else {
                        binding?.editFlexiCallsSmsEdit?.isEnabled = true
                        binding?.editFlexiDataEdit?.isEnabled = true
                        binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = true
                        binding?.editFlexiRoamingCallsEdit?.isEnabled = true
                    }
                    if (binding?.etRoamingDataPoints?.editText?.text
                            .toString()
                            .isNotBlank() && binding?.etRoamingDataPoints?.editText?.text.toString().toInt()>=0
                    ) {
                        binding?.tvSaveRoamingData?.visibility = View.VISIBLE
                    } else {
                        binding?.tvSaveRoamingData?.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Roaming calls watcher with the same shape. It toggles the data, calls, international and
        // roaming data edits and tvSaveRoamingCalls.
        binding?.etRoamingCallsPoints?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                try {
                if (binding?.etRoamingCallsPoints?.editText?.text != null &&
                    !binding?.etRoamingCallsPoints?.editText?.text.toString().isBlank() &&
                    binding?.etRoamingCallsPoints?.editText?.text.toString().toInt()>=0
                ) {
                    binding?.editFlexiCallsSmsEdit?.isEnabled = false
                    binding?.editFlexiDataEdit?.isEnabled = false
                    binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = false
                    binding?.editFlexiRoamingDataEdit?.isEnabled = false
                } else {
                    binding?.editFlexiCallsSmsEdit?.isEnabled = true
                    binding?.editFlexiDataEdit?.isEnabled = true
                    binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = true
                    binding?.editFlexiRoamingDataEdit?.isEnabled = true
                }
                if (binding?.etRoamingCallsPoints?.editText?.text.toString()
                        .isNotBlank() && binding?.etRoamingCallsPoints?.editText?.text.toString().toInt()>=0
                ) {
                    binding?.tvSaveRoamingCalls?.visibility = View.VISIBLE
                } else {
                    binding?.tvSaveRoamingCalls?.visibility = View.GONE
                }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Local data save label. It logs cta_save, rejects a value above the remaining total,
        // marks the data category, and builds a one-entry FlexiParkPointsBody. It sends the body
        // only when the value differs from oldCardDataValue.
        binding?.tvSaveLocal?.setOnClickListener { v: View? ->
            if (binding?.editFlexiDataEdit?.text.toString().isNotBlank() ||
                binding?.editFlexiDataEdit?.text.toString() !=("0")
            ) {
                val builder = FirebaseEventLogger.getInstance()
                val screenParams = Bundle()
                screenParams.putString("clicked_item", "dashboard::allownces_flexipoint")
                screenParams.putString("label", halaUsage!!.flexTotalRemainingPoints.toString())
                screenParams.putString("category", "local_data")
                screenParams.putString("action", "cta_save")
                screenParams.putString("environment", Utils.getEnvironment())
                builder.logFirebaseEvent(FirebaseEventID.cta_app, screenParams)

                // Upper limit: with 120 points remaining, 150 shows the exceeds-local-data error
                // and stops the handler, while 120 passes. A parse failure inside this check is
                // only printed, and the handler goes on to the steps below.
                try {
                    if (
                        binding?.editFlexiDataEdit?.text.toString().toInt() > halaUsage!!.flexTotalRemainingPoints.toInt()
                    ) {
                        showError(Localization.getString(Constants.DASHBOARD_REVAMP_FLEXI_EXCEEDS_LOCAL_DATA,""))
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A new body and list are made on each tap, so nothing from an earlier save is
                // reused.
                val body: FlexiParkPointsBody = FlexiParkPointsBody()
                val listParkPoints: MutableList<ParkPoint> = ArrayList<ParkPoint>()
                val dataPoint = ParkPoint()
                // The data category is flagged before the request, so the success observer redraws
                // only the local data row.
                selectSavedCategory(true, false, false, false, false)
                if (binding?.etLocalPoints?.editText?.text != null &&
                    !binding?.etLocalPoints?.editText?.text.isNullOrBlank()
                ) {
                    // Local data takes its ids from card parking entry 0. A null flexiCardParkings
                    // leaves the ids null; an empty array still throws on the index. The ids stay
                    // unset when etLocalPoints is blank.
                    dataPoint.cardId = flexiCardParkings?.get(0)?.cardId
                }
                if (binding?.etLocalPoints?.editText?.text != null &&
                    !binding?.etLocalPoints?.editText?.text.isNullOrBlank()
                ) {
                    dataPoint.cardTypeId = flexiCardParkings?.get(0)?.cardTypeId
                }
                // Nothing is sent when the entered value equals oldCardDataValue: with 40 shown
                // and 40 entered, the tap has no effect. The comparison uses the card value in
                // pack mode as well.
                if (oldCardDataValue != binding?.editFlexiDataEdit?.text.toString().toInt()) {
                    // Zero with a non-positive old value adds the point without setting
                    // parkedPoints, for example old -5 and entered 0. Any other non-negative value
                    // sets parkedPoints to the entered text, for example old 40 and entered 25
                    // gives "25". A negative entry adds nothing, and the body goes out with an
                    // empty array.
                    if ((binding?.editFlexiDataEdit?.text.toString()
                            .toInt() == 0 && oldCardDataValue <= 0)
                    ) listParkPoints.add(dataPoint)
                    else if (binding?.editFlexiDataEdit?.text.toString().toInt() >= 0) {
                        dataPoint.parkedPoints = binding?.editFlexiDataEdit?.text.toString()
                        listParkPoints.add(dataPoint)
                    }
                    // This body holds at most one point: the data point with the card ids read
                    // above.
                    body.parkedPoints = listParkPoints.toTypedArray()

                    // body.type comes from the selected pack or flexi category for the service's
                    // phone number. The lookup runs twice, once to test and once to read. type
                    // stays unset when mdmNumber or the lookup result is null.
                    if (this.isPack) {
                        if (
                            mdmNumber != null &&
                            mdmNumber?.getSelectedFlexiPackCategory(
                                requireActivity(),
                                service!!.phoneNumber
                            ) != null
                        ) {
                            val category: FlexiPackCategory? =
                                mdmNumber
                                    ?.getSelectedFlexiPackCategory(
                                        requireActivity(),
                                        service!!.phoneNumber
                                    )
                            body.type = category?.category
                        }
                    } else {
                        if (
                            mdmNumber != null &&
                            mdmNumber?.getSelectedFlexiCategory(
                                requireActivity(),
                                service!!.phoneNumber
                            ) != null
                        ) {
                            val category: FlexiCategory? =
                                mdmNumber
                                    ?.getSelectedFlexiCategory(
                                        requireActivity(),
                                        service!!.phoneNumber
                                    )
                            body.type = category?.category
                        }
                    }
                    // After an earlier success, any new save also sets isToPack for the imgBack
                    // handler.
                    if (this.isParkUpdated) {
                        isToPack = true
                    }
                    // The value returned by loadParkingPoints must be non-null, because the !!
                    // throws NullPointerException before showProgress otherwise.
                    viewModel.loadParkingPoints(requireActivity(), body)!!.showProgress()
                }
            } else {
                showError(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_EMPTY_FIELD,""))
            }
        }
        // Local calls save label. It follows the local data steps, with the value from
        // editFlexiCallsSmsEdit, the ids gated on etLocalCallPoints, oldCardLocalValue as the
        // baseline, and the exceeds-local-calls error.
        binding?.tvSaveCallLocal?.setOnClickListener { v: View? ->
            if (binding?.editFlexiCallsSmsEdit?.text.toString().isNotBlank() ||
                binding?.editFlexiCallsSmsEdit?.text.toString() !=("0")
            ) {
                val builder = FirebaseEventLogger.getInstance()
                val screenParams = Bundle()
                screenParams.putString("clicked_item", "dashboard::allownces_flexipoint")
                screenParams.putString("label", halaUsage!!.flexTotalRemainingPoints.toString())
                screenParams.putString("category", "local_calls_sms")
                screenParams.putString("action", "cta_save")
                screenParams.putString("environment", Utils.getEnvironment())
                builder.logFirebaseEvent(FirebaseEventID.cta_app, screenParams)
                try {
                    if (
                        binding?.editFlexiCallsSmsEdit?.text.toString().toInt() > halaUsage!!.flexTotalRemainingPoints.toInt()
                    ) {
                        showError(Localization.getString(Constants.DASHBOARD_REVAMP_FLEXI_EXCEEDS_LOCAL_CALLS,""))
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val body: FlexiParkPointsBody = FlexiParkPointsBody()
                val listParkPoints: MutableList<ParkPoint> = ArrayList<ParkPoint>()
                var callPoint: ParkPoint = ParkPoint()
                // Ids come from card parking entry 0, as for local data, and are read only when
                // etLocalCallPoints has text.
                selectSavedCategory(false, true, false, false, false)
                if (binding?.etLocalCallPoints?.editText?.text != null && !binding?.etLocalCallPoints?.editText?.text.isNullOrBlank()) callPoint.cardId =
                    flexiCardParkings?.get(0)?.cardId
                if (binding?.etLocalCallPoints?.editText?.text != null && !binding?.etLocalCallPoints?.editText?.text.isNullOrBlank()) callPoint.cardTypeId =
                    flexiCardParkings?.get(0)?.cardTypeId
                // Change check against oldCardLocalValue: with 15 shown, entering 15 sends
                // nothing, and entering 20 builds the point with parkedPoints "20".
                if (oldCardLocalValue != binding?.editFlexiCallsSmsEdit?.text.toString().toInt()) {
                    if (binding?.editFlexiCallsSmsEdit?.text.toString()
                            .toInt() == 0 && oldCardLocalValue <= 0
                    ) listParkPoints.add(callPoint)
                    else if (binding?.editFlexiCallsSmsEdit?.text.toString().toInt() >= 0) {
                        callPoint.parkedPoints = binding?.editFlexiCallsSmsEdit?.text.toString()
                        listParkPoints.add(callPoint)
                    }
                    listParkPoints.add(callPoint)
                    body.parkedPoints = listParkPoints.toTypedArray<ParkPoint>()
                    // The category lookup for body.type is the same as in the local data handler.
                    if (this.isPack) {
                        if (mdmNumber != null && mdmNumber
                                ?.getSelectedFlexiPackCategory(
                                    requireActivity(),
                                    service!!.phoneNumber
                                ) != null
                        ) {
                            val category: FlexiPackCategory? =
                                mdmNumber?.getSelectedFlexiPackCategory(
                                    requireActivity(),
                                    service!!.phoneNumber
                                )
                            body.type = category?.category
                        }
                    } else {
                        if (mdmNumber != null && mdmNumber
                                ?.getSelectedFlexiCategory(
                                    requireActivity(),
                                    service!!.phoneNumber
                                ) != null
                        ) {
                            val category: FlexiCategory? = mdmNumber
                                ?.getSelectedFlexiCategory(requireActivity(), service!!.phoneNumber)
                            body.type = category?.category
                        }
                    }
                    if (this.isParkUpdated) isToPack = true
                    viewModel.loadParkingPoints(requireActivity(), body)!!.showProgress()
                }
            } else  showError(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_EMPTY_FIELD,""))
        }
        // International calls save label. It reads etInternationalCallPoints for both the value
        // and the ids, compares with oldCardIddValue, and uses the exceeds-international-calls
        // error.
        binding?.tvSaveInternationalCall?.setOnClickListener { v: View? ->
            if (binding?.etInternationalCallPoints?.editText?.text.toString()
                    .isNotBlank() || binding?.etInternationalCallPoints?.editText?.text.toString() !=
                ("0")
            ) {
                val builder = FirebaseEventLogger.getInstance()
                val screenParams = Bundle()
                screenParams.putString("clicked_item", "dashboard::allownces_flexipoint")
                screenParams.putString("label", halaUsage!!.flexTotalRemainingPoints.toString())
                screenParams.putString("category", "international_call")
                screenParams.putString("action", "cta_save")
                screenParams.putString("environment", Utils.getEnvironment())
                builder.logFirebaseEvent(FirebaseEventID.cta_app, screenParams)

                try {
                    if (binding?.etInternationalCallPoints?.editText?.text.toString()
                            .toInt() > halaUsage!!.flexTotalRemainingPoints.toInt()
                    ) {
                        showError(Localization.getString(Constants.DASHBOARD_REVAMP_FLEXI_EXCEEDS_INT_CALLS,""))
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val body: FlexiParkPointsBody = FlexiParkPointsBody()
                val listParkPoints: MutableList<ParkPoint> = ArrayList<ParkPoint>()
                var internationalPoint: ParkPoint = ParkPoint()
                selectSavedCategory(false, false, true, false, false)
                // Ids come from card parking entry 1, so flexiCardParkings needs at least two
                // entries. With a single entry, get(1) throws ArrayIndexOutOfBoundsException, and
                // nothing in this handler catches it.
                if (binding?.etInternationalCallPoints?.editText?.text != null && !binding?.etInternationalCallPoints?.editText?.text.isNullOrBlank()) internationalPoint.cardId =
                    flexiCardParkings?.get(1)?.cardId
                if (binding?.etInternationalCallPoints?.editText?.text != null && !binding?.etInternationalCallPoints?.editText?.text.isNullOrBlank()) internationalPoint.cardTypeId =
                    flexiCardParkings?.get(1)?.cardTypeId
                // Same zero rule as local data: with oldCardIddValue 0 and 0 entered nothing is
                // sent, and with 10 entered parkedPoints becomes "10".
                if (oldCardIddValue != binding?.etInternationalCallPoints?.editText?.text.toString()
                        .toInt()
                ) {
                    if (binding?.etInternationalCallPoints?.editText?.text.toString()
                            .toInt() == 0 && oldCardIddValue <= 0
                    ) listParkPoints.add(internationalPoint)
                    else if (binding?.etInternationalCallPoints?.editText?.text.toString()
                            .toInt() >= 0
                    ) {
                        internationalPoint.parkedPoints =
                            binding?.etInternationalCallPoints?.editText?.text.toString()
                        listParkPoints.add(internationalPoint)
                    }
                    body.parkedPoints = listParkPoints.toTypedArray<ParkPoint>()
                    if (this.isPack) {
                        if (mdmNumber != null && mdmNumber
                                ?.getSelectedFlexiPackCategory(
                                    requireActivity(),
                                    service!!.phoneNumber
                                ) != null
                        ) {
                            val category: FlexiPackCategory? =
                                mdmNumber?.getSelectedFlexiPackCategory(
                                    requireActivity(),
                                    service!!.phoneNumber
                                )
                            body.type = category?.category
                        }
                    } else {
                        if (mdmNumber != null && mdmNumber
                                ?.getSelectedFlexiCategory(
                                    requireActivity(),
                                    service!!.phoneNumber
                                ) != null
                        ) {
                            val category: FlexiCategory? = mdmNumber
                                ?.getSelectedFlexiCategory(requireActivity(), service!!.phoneNumber)
                            body.type = category?.category
                        }
                    }
                    if (this.isParkUpdated) isToPack = true
                    viewModel.loadParkingPoints(requireActivity(), body)!!.showProgress()
                }
            } else {
                showError(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_EMPTY_FIELD,""))
            }
        }

        // Roaming data save label. Its ids come from pack parking entry 0, and its change check
        // uses oldPackRoamingDataValue in both card and pack mode.
        binding?.tvSaveRoamingData?.setOnClickListener { v: View? ->
            if (binding?.etRoamingDataPoints?.editText?.text.toString()
                    .isNotBlank() || binding?.etRoamingDataPoints?.editText?.text.toString() !=
                ("0")
            ) {
                val builder = FirebaseEventLogger.getInstance()
                val screenParams = Bundle()
                screenParams.putString("clicked_item", "dashboard::allownces_flexipoint")
                screenParams.putString("label", halaUsage!!.flexTotalRemainingPoints.toString())
                screenParams.putString("category", "roaming_data")
                screenParams.putString("action", "cta_save")
                screenParams.putString("environment", Utils.getEnvironment())
                builder.logFirebaseEvent(FirebaseEventID.cta_app, screenParams)
                try {
                    if (binding?.etRoamingDataPoints?.editText?.text.toString()
                            .toInt() > halaUsage!!.flexTotalRemainingPoints.toInt()
                    ) {
                        showError(Localization.getString(Constants.DASHBOARD_REVAMP_FLEXI_EXCEEDS_ROAMING_DATA,""))
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val body: FlexiParkPointsBody = FlexiParkPointsBody()
                val listParkPoints: MutableList<ParkPoint> = ArrayList<ParkPoint>()
                var callPoint: ParkPoint = ParkPoint()
                selectSavedCategory(false, false, false, true, false)
                // When the balance had no pack parking, flexiPackParkings is null and the ids stay
                // null. A non-null but empty array throws on get(0).
                if (binding?.etRoamingDataPoints?.editText?.text != null && !binding?.etRoamingDataPoints?.editText?.text.isNullOrBlank()) callPoint.cardId =
                    flexiPackParkings?.get(0)?.cardId
                if (binding?.etRoamingDataPoints?.editText?.text != null && !binding?.etRoamingDataPoints?.editText?.text.isNullOrBlank()) callPoint.cardTypeId =
                    flexiPackParkings?.get(0)?.cardTypeId

                // Example: with oldPackRoamingDataValue 0, entering 8 builds a point with
                // parkedPoints "8", and entering 0 sends nothing.
                if (oldPackRoamingDataValue != binding?.etRoamingDataPoints?.editText?.text.toString()
                        .toInt()
                ) {
                    if (binding?.etRoamingDataPoints?.editText?.text.toString()
                            .toInt() == 0 && oldPackRoamingDataValue <= 0
                    ) listParkPoints.add(callPoint)
                    else if (binding?.etRoamingDataPoints?.editText?.text.toString()
                            .toInt() >= 0
                    ) {
                        callPoint.parkedPoints =
                            binding?.etRoamingDataPoints?.editText?.text.toString()
                        listParkPoints.add(callPoint)
                    }
                    body.parkedPoints = listParkPoints.toTypedArray<ParkPoint>()
                    if (this.isPack) {
                        if (mdmNumber != null && mdmNumber
                                ?.getSelectedFlexiPackCategory(
                                    requireActivity(),
                                    service!!.phoneNumber
                                ) != null
                        ) {
                            val category: FlexiPackCategory? =
                                mdmNumber?.getSelectedFlexiPackCategory(
                                    requireActivity(),
                                    service!!.phoneNumber
                                )
                            body.type = category?.category
                        }
                    } else {
                        if (mdmNumber != null && mdmNumber
                                ?.getSelectedFlexiCategory(
                                    requireActivity(),
                                    service!!.phoneNumber
                                ) != null
                        ) {
                            val category: FlexiCategory? = mdmNumber
                                ?.getSelectedFlexiCategory(requireActivity(), service!!.phoneNumber)
                            body.type = category?.category
                        }
                    }
                    if (this.isParkUpdated) isToPack = true
                    viewModel.loadParkingPoints(requireActivity(), body)!!.showProgress()
                }
            } else {
                showError(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_EMPTY_FIELD,""))
            }
        }

        // Roaming calls save label. Its ids come from pack parking entry 1, its change check uses
        // oldPackRoamingCallsValue, and it uses the exceeds-roaming-calls error.
        binding?.tvSaveRoamingCalls?.setOnClickListener { v: View? ->
            if (binding?.etRoamingCallsPoints?.editText?.text.toString()
                    .isNotBlank() || binding?.etRoamingCallsPoints?.editText?.text.toString() !=
                ("0")
            ) {
                val builder = FirebaseEventLogger.getInstance()
                val screenParams = Bundle()
                screenParams.putString("clicked_item", "dashboard::allownces_flexipoint")
                screenParams.putString("label", halaUsage!!.flexTotalRemainingPoints.toString())
                screenParams.putString("category", "roaming_calls")
                screenParams.putString("action", "cta_save")
                screenParams.putString("environment", Utils.getEnvironment())
                builder.logFirebaseEvent(FirebaseEventID.cta_app, screenParams)
                try {
                    if (binding?.etRoamingCallsPoints?.editText?.text.toString()
                            .toInt() > halaUsage!!.flexTotalRemainingPoints.toInt()
                    ) {
                        showError(Localization.getString(Constants.DASHBOARD_REVAMP_FLEXI_EXCEEDS_ROAMING_CALLS,""))
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val body: FlexiParkPointsBody = FlexiParkPointsBody()
                val listParkPoints: MutableList<ParkPoint> = ArrayList<ParkPoint>()
                var callPoint: ParkPoint = ParkPoint()
                selectSavedCategory(false, false, false, false, true)
                // get(1) needs a pack array of at least two entries. With one entry it throws
                // ArrayIndexOutOfBoundsException.
                if (binding?.etRoamingCallsPoints?.editText?.text != null && !binding?.etRoamingCallsPoints?.editText?.text.isNullOrBlank()) callPoint.cardId =
                    flexiPackParkings?.get(1)?.cardId
                if (binding?.etRoamingCallsPoints?.editText?.text != null && !binding?.etRoamingCallsPoints?.editText?.text.isNullOrBlank()) callPoint.cardTypeId =
                    flexiPackParkings?.get(1)?.cardTypeId

                // Same rule: with oldPackRoamingCallsValue 6, entering 6 sends nothing and
                // entering 4 sends parkedPoints "4".
                if (oldPackRoamingCallsValue !=
                    binding?.etRoamingCallsPoints?.editText?.text.toString().toInt()
                ) {
                    if (binding?.etRoamingCallsPoints?.editText?.text.toString()
                            .toInt() == 0 && oldPackRoamingCallsValue <= 0
                    ) listParkPoints.add(callPoint)
                    else if (binding?.etRoamingCallsPoints?.editText?.text.toString()
                            .toInt() >= 0
                    ) {
                        callPoint.parkedPoints =
                            binding?.etRoamingCallsPoints?.editText?.text.toString()
                        listParkPoints.add(callPoint)
                    }
                    body.parkedPoints = listParkPoints.toTypedArray<ParkPoint>()
                    if (this.isPack) {
                        if (mdmNumber != null && mdmNumber
                                ?.getSelectedFlexiPackCategory(
                                    requireActivity(),
                                    service!!.phoneNumber
                                ) != null
                        ) {
                            val category: FlexiPackCategory? =
                                mdmNumber?.getSelectedFlexiPackCategory(
                                    requireActivity(),
                                    service!!.phoneNumber
                                )
                            body.type = category?.category
                        }
                    } else {
                        if (mdmNumber != null && mdmNumber
                                ?.getSelectedFlexiCategory(
                                    requireActivity(),
                                    service!!.phoneNumber
                                ) != null
                        ) {
                            val category: FlexiCategory? = mdmNumber
                                ?.getSelectedFlexiCategory(requireActivity(), service!!.phoneNumber)
                            body.type = category?.category
                        }
                    }
                    if (this.isParkUpdated) isToPack = true
                    viewModel.loadParkingPoints(requireActivity(), body)!!.showProgress()
                }
            } else {
                showError(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_EMPTY_FIELD,""))
            }
        }

        // Row toggle for local data. It re-enables all five inputs and collapses the other four
        // rows, then flips its own row. An open row closes with the edit icon, and a closed row
        // opens with the up arrow, so this handler leaves at most one row open.
        binding?.localDataContainer?.setOnClickListener { v: View? ->
            binding?.etLocalPoints?.isEnabled = true
            binding?.etLocalCallPoints?.isEnabled = true
            binding?.etInternationalCallPoints?.isEnabled = true
            binding?.etRoamingDataPoints?.isEnabled = true
            binding?.etRoamingCallsPoints?.isEnabled = true
            binding?.localCallExpanded?.visibility = View.GONE
            binding?.ivExpandLocalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding?.localInternationalCallExpanded?.visibility = View.GONE
            binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding?.roamingDataExpanded?.visibility = View.GONE
            binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding?.roamingCallsExpanded?.visibility = View.GONE
            binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            // destroyView runs on every toggle, before this row's own visibility is read.
            viewModel.destroyView()
            // Collapsing the other rows leaves this row untouched, so the check still sees whether
            // it was open before the tap.
            if (binding?.localDataExpanded?.visibility == View.VISIBLE) {
                binding?.localDataExpanded?.visibility = View.GONE
                binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            } else {
                binding?.localDataExpanded?.visibility = View.VISIBLE
                binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_up_red)
            }
        }

        // Local calls row toggle, with the same steps using localCallExpanded and
        // ivExpandLocalCall.
        binding?.localCallsContainer?.setOnClickListener { v: View? ->
            binding?.etLocalPoints?.isEnabled = true
            binding?.etLocalCallPoints?.isEnabled = true
            binding?.etInternationalCallPoints?.isEnabled = true
            binding?.etRoamingDataPoints?.isEnabled = true
            binding?.etRoamingCallsPoints?.isEnabled = true
            binding?.localDataExpanded?.visibility = View.GONE
            binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding?.localInternationalCallExpanded?.visibility = View.GONE
            binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding?.roamingDataExpanded?.visibility = View.GONE
            binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding?.roamingCallsExpanded?.visibility = View.GONE
            binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            viewModel.destroyView()
            if (binding?.localCallExpanded?.visibility == View.VISIBLE) {
                binding?.localCallExpanded?.visibility = View.GONE
                binding?.ivExpandLocalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            } else {
                binding?.localCallExpanded?.visibility = View.VISIBLE
                binding?.ivExpandLocalCall?.setImageResource(R.drawable.ic_up_red)
            }
        }

        // International calls row toggle, with the same steps plus the range hint.
        binding?.internationalCallsContainer?.setOnClickListener { v: View? ->
            binding?.etLocalPoints?.isEnabled = true
            binding?.etLocalCallPoints?.isEnabled = true
            binding?.etInternationalCallPoints?.isEnabled = true
            binding?.etRoamingDataPoints?.isEnabled = true
            binding?.etRoamingCallsPoints?.isEnabled = true
            binding?.localDataExpanded?.visibility = View.GONE
            binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding?.localCallExpanded?.visibility = View.GONE
            binding?.ivExpandLocalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding?.roamingDataExpanded?.visibility = View.GONE
            binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding?.roamingCallsExpanded?.visibility = View.GONE
            binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            viewModel.destroyView()
            // The hint shows the allowed range from zero to the remaining total, for example
            // "0-120". halaUsage!! throws NullPointerException when no balance was loaded.
            binding?.tvEnterPointsInternationalCallHint?.text =
                String.format("0-%d", halaUsage!!.flexTotalRemainingPoints)
            if (binding?.localInternationalCallExpanded?.visibility == View.VISIBLE) {
                binding?.localInternationalCallExpanded?.visibility = View.GONE
                binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            } else {
                binding?.localInternationalCallExpanded?.visibility =
                    View.VISIBLE
                binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_up_red)
            }
        }

        // Roaming data row toggle, with the same steps using roamingDataExpanded and
        // ivExpandRoamingData.
        binding?.roamingDataContainer?.setOnClickListener { v: View? ->
            binding?.etLocalPoints?.isEnabled = true
            binding?.etLocalCallPoints?.isEnabled = true
            binding?.etInternationalCallPoints?.isEnabled = true
            binding?.etRoamingDataPoints?.isEnabled = true
            binding?.etRoamingCallsPoints?.isEnabled = true
            binding?.localDataExpanded?.visibility = View.GONE
            binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding?.localCallExpanded?.visibility = View.GONE
            binding?.ivExpandLocalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding?.localInternationalCallExpanded?.visibility = View.GONE
            binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding?.roamingCallsExpanded?.visibility = View.GONE
            binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            viewModel.destroyView()
            if (binding?.roamingDataExpanded?.visibility == View.VISIBLE) {
                binding?.roamingDataExpanded?.visibility = View.GONE
                binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            } else {
                binding?.roamingDataExpanded?.visibility = View.VISIBLE
                binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_up_red)
            }
        }
        // Roaming calls row toggle, with the same steps using roamingCallsExpanded and
        // ivExpandRoamingCalls.
        binding?.roamingCallContainer?.setOnClickListener { v: View? ->
            binding?.etLocalPoints?.isEnabled = true
            binding?.etLocalCallPoints?.isEnabled = true
            binding?.etInternationalCallPoints?.isEnabled = true
            binding?.etRoamingDataPoints?.isEnabled = true
            binding?.etRoamingCallsPoints?.isEnabled = true
            binding?.localDataExpanded?.visibility = View.GONE
            binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding?.localCallExpanded?.visibility = View.GONE
            binding?.ivExpandLocalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding?.localInternationalCallExpanded?.visibility = View.GONE
            binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding?.roamingDataExpanded?.visibility = View.GONE
            binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            viewModel.destroyView()
            if (binding?.roamingCallsExpanded?.visibility == View.VISIBLE) {
                binding?.roamingCallsExpanded?.visibility = View.GONE
                binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            } else {
                binding?.roamingCallsExpanded?.visibility = View.VISIBLE
                binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_up_red)
            }
        }
        try {


            // Expiry line made of the localized expire text, a space and the allowance card's
            // expiredIn value. Any exception while building it is printed, and the text stays as
            // the layout set it.
            binding?.tvBreakDownDesc?.text =  Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_EXPIRE,"")+" "+item?.expiredIn




        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Click handlers for the back button and for saving the allocation of the four
        // point categories (local data, local calls, international calls, roaming data).
        binding?.ivBack?.setOnClickListener {
            // After a successful save the whole activity finishes. Otherwise this is an ordinary
            // back press.
            if (isParkUpdated)
                activity?.finish()
            else
                activity?.onBackPressed()
        }
        // Submit path for local data, separate from the save labels. It calls the six-argument
        // loadParkingPoints with the service number, the usage id, the old-minus-new difference,
        // the data parking id, the new value and the activity.
        binding?.btnLocalDataSubmit?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                putString("clicked_item", "dashboard::allownces_flexipoint")
                putString("label", halaUsage?.flexTotalRemainingPoints.toString())
                putString("category", "local_data")
                putString("action", "allocation_save")
                putString("environment", Utils.getEnvironment())
            })
            if (binding?.etLocalPoints?.editText != null) {
                // Input must be non-blank and non-negative, and blank input skips the request.
                // Non-numeric text throws NumberFormatException from toInt, and nothing in this
                // handler catches it.
                if (!binding?.etLocalPoints?.editText?.text.isNullOrBlank() && binding?.etLocalPoints?.editText?.text.toString().toInt() >= 0) {
                    showProgress()
                    // The flags are set directly here rather than through selectSavedCategory,
                    // with the same effect.
                    isDataPack = true
                    isLocalPack = false
                    isIddPack = false
                    isRoamingDataPack = false
                    isRoamingCallsPack = false
                    // Pack mode reads flexPackUsageList[0] and card mode reads
                    // flexCardUsageList[0], so the chosen list must be non-null with at least one
                    // entry. Example in card mode: with oldCardDataValue 30 and 50 entered, the
                    // request sends "-20" as the difference and "50" as the new value.
                    if (isPack) {
                        val currentPackData = binding?.etLocalPoints?.editText?.text.toString().toInt()
                        viewModel.loadParkingPoints(
                            service?.serviceNumber
                                ?: "", halaUsage!!.flexPackUsageList[0].packDaId, (oldPackDataValue - currentPackData).toString(), halaUsage!!.flexPackUsageList[0].localDataParkingDA.toString(), currentPackData.toString(), requireActivity()
                        )
                    } else {
                        val currentPackData = binding?.etLocalPoints?.editText?.text.toString().toInt()
                        viewModel.loadParkingPoints(
                            service?.serviceNumber ?: "", halaUsage!!.flexCardUsageList[0].cardDaId, (oldCardDataValue - currentPackData).toString(), halaUsage!!.flexCardUsageList[0].localDataParkingDA.toString(), currentPackData.toString(), requireActivity()
                        )
                    }
                }
            }
        }
        // Local calls submit, the same as local data but with localUnitsParkingDA and
        // oldPackLocalValue or oldCardLocalValue. Example: old 20 and 5 entered sends the
        // difference "15".
        binding?.btnLocalCallsSubmit?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                putString("clicked_item", "dashboard::allownces_flexipoint")
                putString("label", halaUsage?.flexTotalRemainingPoints.toString())
                putString("category", "local_calls_sms")
                putString("action", "allocation_save")
                putString("environment", Utils.getEnvironment())
            })
            if (binding?.etLocalCallPoints?.editText != null) {
                if (!binding?.etLocalCallPoints?.editText?.text.isNullOrBlank() && binding?.etLocalCallPoints?.editText?.text.toString().toInt() >= 0) {
                    showProgress()
                    isDataPack = false
                    isLocalPack = true
                    isIddPack = false
                    isRoamingDataPack = false
                    isRoamingCallsPack = false
                    if (isPack) {
                        val currentPackData = binding?.etLocalCallPoints?.editText?.text.toString().toInt()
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
        // International calls submit. It reads iddParkingDA and uses oldPackIddValue or
        // oldCardIddValue in the difference.
        binding?.btnInternationalCallsSubmit?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                putString("clicked_item", "dashboard::allownces_flexipoint")
                putString("label", halaUsage?.flexTotalRemainingPoints.toString())
                putString("category", "international_calls_sms")
                putString("action", "allocation_save")
                putString("environment", Utils.getEnvironment())
            })
            // Blank input skips the request, as in the local handlers. There is no sign check: a
            // non-numeric field makes toInt() throw, and a negative value is sent as is.
            if (binding?.etInternationalCallPoints?.editText?.text.isNullOrBlank()) return@setOnClickListener
            showProgress()
            isDataPack = false
            isLocalPack = false
            isRoamingDataPack = false
            isRoamingCallsPack = false
            isIddPack = true
            // Example in pack mode: with oldPackIddValue 0 and 12 entered, the request sends "-12"
            // as the difference and "12" as the new value.
            if (isPack) {
                val currentPackData = binding?.etInternationalCallPoints?.editText?.text.toString().toInt()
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
        // Roaming data submit, using internationalRoamingDataParkingDA and the roaming data old
        // values.
        binding?.btnRoamingDataSubmit?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                putString("clicked_item", "dashboard::allownces_flexipoint")
                putString("label", halaUsage?.flexTotalRemainingPoints.toString())
                putString("category", "roaming_data")
                putString("action", "allocation_save")
                putString("environment", Utils.getEnvironment())
            })
            if (binding?.etRoamingDataPoints?.editText?.text.isNullOrBlank()) return@setOnClickListener
            showProgress()
            isDataPack = false
            isLocalPack = false
            isIddPack = false
            // Roaming data follows the IDD handler: blank input skips the request, with no other
            // input check.
            isRoamingDataPack = true
            isRoamingCallsPack = false
            // Example in card mode: with oldCardRoamingDataValue 10 and 10 entered, a request is
            // still sent, with the difference "0". The submit buttons make no change check, unlike
            // the save labels.
            if (isPack) {
                val currentPackData = binding?.etRoamingDataPoints?.editText?.text.toString().toInt()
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

    // Click handlers for the flexi break-down rows: roaming calls save, and the local data and
    // local calls expand/collapse toggles.

    companion object {
        // Collapses the row when it is open, otherwise opens it and collapses the other rows.
        private fun onLocalCallToggleClick(fragment: FlexiBreakDownFragment, view: View) {
            // Works on the binding through the fragment argument and does nothing when the binding
            // is null. The new visibility is computed inside let and applied by also, so the icon,
            // input and analytics work runs before the row itself changes.
            fragment.binding?.apply {
                localCallExpanded?.visibility?.let {
                    if (it == View.VISIBLE) {
                        ivExpandLocalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                        // Closing clears only this row's input.
                        etLocalCallPoints.editText?.setText("")

                        View.GONE
                    } else {
                        // Opening logs allocation_initiate for local_calls_sms and sets the
                        // up-arrow icon. It then collapses and resets the other four rows and
                        // clears their inputs, leaving this row's input as it was.
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.cta_app,
                            Bundle().apply {
                                putString("clicked_item", "dashboard::allownces_flexipoint")
                                putString(
                                    "label", fragment.halaUsage?.flexTotalRemainingPoints.toString()
                                )
                                putString("category", "local_calls_sms")
                                putString("action", "allocation_initiate")
                                putString("environment", Utils.getEnvironment())
                            }
                        )
                        ivExpandLocalCall.setImageResource(R.drawable.ic_payment_arrow_up)

                        ivExpandLocalData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                        ivExpandInternationalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                        ivExpandRoamingData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                        ivExpandRoamingCalls.setImageResource(R.drawable.ic_edit_red_transparent_bg)

                        localDataExpanded.visibility = View.GONE
                        localInternationalCallExpanded.visibility = View.GONE
                        roamingDataExpanded.visibility = View.GONE
                        roamingCallsExpanded.visibility = View.GONE

                        etLocalPoints.editText?.setText("")
                        etInternationalCallPoints.editText?.setText("")
                        etRoamingDataPoints.editText?.setText("")
                        etRoamingCallsPoints.editText?.setText("")

                        View.VISIBLE
                    }
                }?.also { localCallExpanded?.visibility = it }
            }
        }

        // Collapses the row when it is open, otherwise opens it and collapses the other rows.
        private fun onLocalDataToggleClick(fragment: FlexiBreakDownFragment, view: View) {
            // Local data version of the toggle above. Closing clears etLocalPoints, while opening
            // logs allocation_initiate for local_data and clears the four other inputs.
            fragment.binding?.apply {
                localDataExpanded?.visibility?.let {
                    if (it == View.VISIBLE) {
                        ivExpandLocalData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                        etLocalPoints.editText?.setText("")

                        View.GONE
                    } else {
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.cta_app,
                            Bundle().apply {
                                putString("clicked_item", "dashboard::allownces_flexipoint")
                                putString(
                                    "label", fragment.halaUsage?.flexTotalRemainingPoints.toString()
                                )
                                putString("category", "local_data")
                                putString("action", "allocation_initiate")
                                putString("environment", Utils.getEnvironment())
                            }
                        )
                        ivExpandLocalData.setImageResource(R.drawable.ic_payment_arrow_up)

                        ivExpandLocalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                        ivExpandInternationalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                        ivExpandRoamingData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                        ivExpandRoamingCalls.setImageResource(R.drawable.ic_edit_red_transparent_bg)

                        localCallExpanded.visibility = View.GONE
                        localInternationalCallExpanded.visibility = View.GONE
                        roamingDataExpanded.visibility = View.GONE
                        roamingCallsExpanded.visibility = View.GONE

                        etLocalCallPoints.editText?.setText("")
                        etInternationalCallPoints.editText?.setText("")
                        etRoamingDataPoints.editText?.setText("")
                        etRoamingCallsPoints.editText?.setText("")

                        View.VISIBLE
                    }
                }?.also { localDataExpanded?.visibility = it }
            }
        }

        /**
         * Roaming calls submit that takes the fragment as an argument, which lets it reach private
         * state from the companion. It logs allocation_save, shows progress and flags the roaming
         * calls category before it parses the input.
         */
        private fun onRoamingCallsSaveClick(fragment: FlexiBreakDownFragment, view: View) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app,
                Bundle().apply {
                    putString("clicked_item", "dashboard::allownces_flexipoint")
                    putString("label", fragment.halaUsage?.flexTotalRemainingPoints.toString())
                    putString("category", "roaming_calls")
                    putString("action", "allocation_save")
                    putString("environment", Utils.getEnvironment())
                }
            )
            fragment.showProgress()

            fragment.isDataPack = false
            fragment.isLocalPack = false
            fragment.isIddPack = false
            fragment.isRoamingDataPack = false
            fragment.isRoamingCallsPack = true

            // Empty or non-numeric input throws NumberFormatException here, out of the handler.
            val roamingCallsPoints = fragment.binding?.etRoamingCallsPoints?.editText?.text.toString().toInt()

            // Each argument picks the pack or card source by isPack. Example in card mode: with
            // oldCardRoamingCallsValue 7 and 3 entered, the request sends the difference "4", the
            // card internationalRoamingSMSParkingDA and "3".
            fragment.viewModel.loadParkingPoints(
                fragment.service?.serviceNumber ?: "",
                if (fragment.isPack) fragment.halaUsage!!.flexPackUsageList[0].packDaId else fragment.halaUsage!!.flexCardUsageList[0].cardDaId,
                if (fragment.isPack) (fragment.oldPackRoamingCallsValue - roamingCallsPoints).toString()
                else (fragment.oldCardRoamingCallsValue - roamingCallsPoints).toString(),
                if (fragment.isPack) fragment.halaUsage!!.flexPackUsageList[0].internationalRoamingSMSParkingDA.toString()
                else fragment.halaUsage!!.flexCardUsageList[0].internationalRoamingSMSParkingDA.toString(),
                roamingCallsPoints.toString(),
                fragment.requireActivity()
            )
        }
    }

    // Click handlers that expand or collapse the usage sections for international calls,
    // roaming data and roaming calls, and that log the matching analytics event.



    /**
     * on click listeners
     */

    private fun onInternationalCallExpanderClick(fragment: FlexiBreakDownFragment, view: View) {
        // Takes the expanded view up front and returns at once when the binding is null.
        val localInternationalCallExpanded = fragment.binding?.localInternationalCallExpanded ?: return

        // Closing resets the icon and clears this input. Opening logs allocation_initiate with the
        // clicked_item "dashboard::allownces::allownces_flexipoint", then collapses the other four
        // rows and clears their inputs.
        if ((fragment.binding?.localInternationalCallExpanded?.visibility == View.VISIBLE)) {
            fragment.binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.etInternationalCallPoints?.editText?.setText("")
        } else {
            val map = Bundle()
            map.putString("clicked_item", "dashboard::allownces::allownces_flexipoint")
            map.putString("label", fragment.halaUsage?.flexTotalRemainingPoints.toString())
            map.putString("category", "international_calls_sms")
            map.putString("action", "allocation_initiate")
            map.putString("environment", Utils.getEnvironment())

            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(FirebaseEventID.cta_app, map)

            fragment.binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_payment_arrow_up)
            fragment.binding?.ivExpandLocalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.localCallExpanded?.visibility = View.GONE
            fragment.binding?.localDataExpanded?.visibility = View.GONE
            fragment.binding?.roamingDataExpanded?.visibility = View.GONE
            fragment.binding?.roamingCallsExpanded?.visibility = View.GONE

            fragment.binding?.etLocalCallPoints?.editText?.setText("")
            fragment.binding?.etLocalPoints?.editText?.setText("")
            fragment.binding?.etRoamingDataPoints?.editText?.setText("")
            fragment.binding?.etRoamingCallsPoints?.editText?.setText("")
        }
        // The branch above never changes this row's visibility, so this check reads the same value
        // tested at the top and the row flips.
        localInternationalCallExpanded.visibility =
            if ((fragment.binding?.localInternationalCallExpanded?.visibility == View.VISIBLE)) View.GONE else View.VISIBLE
    }

    /**
     * Roaming data version of the expander above, using roamingDataExpanded and the roaming_data
     * category.
     */
    private fun onRoamingDataExpanderClick(fragment: FlexiBreakDownFragment, view: View) {
        val roamingDataExpanded = fragment.binding?.roamingDataExpanded ?: return

        if ((fragment.binding?.roamingDataExpanded?.visibility == View.VISIBLE)) {
            fragment.binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.etRoamingDataPoints?.editText?.setText("")
        } else {
            val map = Bundle()
            map.putString("clicked_item", "dashboard::allownces::allownces_flexipoint")
            map.putString("label", fragment.halaUsage?.flexTotalRemainingPoints.toString())
            map.putString("category", "roaming_data")
            map.putString("action", "allocation_initiate")
            map.putString("environment", Utils.getEnvironment())

            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(FirebaseEventID.cta_app, map)

            fragment.binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_payment_arrow_up)
            fragment.binding?.ivExpandLocalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.localCallExpanded?.visibility = View.GONE
            fragment.binding?.localDataExpanded?.visibility = View.GONE
            fragment.binding?.localInternationalCallExpanded?.visibility = View.GONE
            fragment.binding?.roamingCallsExpanded?.visibility = View.GONE

            fragment.binding?.etLocalCallPoints?.editText?.setText("")
            fragment.binding?.etLocalPoints?.editText?.setText("")
            fragment.binding?.etInternationalCallPoints?.editText?.setText("")
            fragment.binding?.etRoamingCallsPoints?.editText?.setText("")
        }
        roamingDataExpanded.visibility =
            if ((fragment.binding?.roamingDataExpanded?.visibility == View.VISIBLE)) View.GONE else View.VISIBLE
    }

    /**
     * Roaming calls version, using roamingCallsExpanded and the roaming_calls category.
     */
    private fun onRoamingCallsExpanderClick(fragment: FlexiBreakDownFragment, view: View) {
        val roamingCallsExpanded = fragment.binding?.roamingCallsExpanded ?: return

        if ((fragment.binding?.roamingCallsExpanded?.visibility == View.VISIBLE)) {
            fragment.binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.etRoamingCallsPoints?.editText?.setText("")
        } else {
            val map = Bundle()
            map.putString("clicked_item", "dashboard::allownces::allownces_flexipoint")
            map.putString("label", fragment.halaUsage?.flexTotalRemainingPoints.toString())
            map.putString("category", "roaming_calls")
            map.putString("action", "allocation_initiate")
            map.putString("environment", Utils.getEnvironment())

            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(FirebaseEventID.cta_app, map)


            fragment.binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_payment_arrow_up)
            fragment.binding?.ivExpandLocalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            fragment.binding?.localCallExpanded?.visibility = View.GONE
            fragment.binding?.localDataExpanded?.visibility = View.GONE
            fragment.binding?.localInternationalCallExpanded?.visibility = View.GONE
            fragment.binding?.roamingDataExpanded?.visibility = View.GONE

            fragment.binding?.etLocalCallPoints?.editText?.setText("")
            fragment.binding?.etLocalPoints?.editText?.setText("")
            fragment.binding?.etInternationalCallPoints?.editText?.setText("")
            fragment.binding?.etRoamingDataPoints?.editText?.setText("")
        }
        roamingCallsExpanded.visibility =
            if ((fragment.binding?.roamingCallsExpanded?.visibility == View.VISIBLE)) View.GONE else View.VISIBLE
    }

    // Walks the flexi parking entries, stores each parked value per pack or card type,
    // and writes those values into the text views.


    private fun setFlexiParkingPoints(flexiParkingsList: Array<FlexiParking>?, alertMessage: String?) {
        // Redraw after a save. Unlike the one-argument overload, it updates only the rows whose
        // category flag is set, and pack-type entries count only in pack mode. alertMessage is
        // only logged.
        Log.d(TAG, "setFlexiParkingPoints called with alertMessage: $alertMessage")
        Log.d(TAG, "flexiParkingsList is null: ${flexiParkingsList == null}")
        flexiParkingsList?.let {
            Log.d(TAG, "flexiParkingsList size: ${it.size}, isEmpty: ${it.isEmpty()}")
        }
        // For a null or empty list, all five rows show the stored old values for the current mode,
        // so nothing from the response appears.
        if (flexiParkingsList.isNullOrEmpty()) {
            Log.d(TAG, "flexiParkingsList is null or empty, setting default values")
            if (!isPack) {
                binding?.tvFlexiDataValue?.text = oldCardDataValue.toString()
                binding?.tvFlexiCallsSmsValue?.text = oldCardLocalValue.toString()
                binding?.tvFlexiInternationalCallsSmsValue?.text = oldCardIddValue.toString()
                binding?.tvFlexiRoamingDataValue?.text = oldCardRoamingDataValue.toString()
                binding?.tvFlexiRoamingCallsValue?.text = oldCardRoamingCallsValue.toString()
                Log.d(TAG, "TextView values (card, null list): tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}")
            } else {
                binding?.tvFlexiDataValue?.text = oldPackDataValue.toString()
                binding?.tvFlexiCallsSmsValue?.text = oldPackLocalValue.toString()
                binding?.tvFlexiInternationalCallsSmsValue?.text = oldPackIddValue.toString()
                binding?.tvFlexiRoamingDataValue?.text = oldPackRoamingDataValue.toString()
                binding?.tvFlexiRoamingCallsValue?.text = oldPackRoamingCallsValue.toString()
                Log.d(TAG, "TextView values (pack, null list): tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}")
            }
        } else {
            // Every entry is tested against the flagged categories. Example with isDataPack set in
            // card mode and entries [CARD_LOCAL_DATA "40", CARD_LOCAL_UNIT "15"]: the first entry
            // sets the data row and oldCardDataValue to 40. The second falls to the else branch
            // and rewrites the row with oldCardDataValue, which is now 40.
            flexiParkingsList.forEachIndexed { index, flexiParking ->
                Log.d(TAG, "Processing flexiParking[$index]: type=${flexiParking.type}, parkedPoints=${flexiParking.parkedPoints}")

                if (isLocalPack) {
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_LOCAL_UNIT, true)) {
                        binding?.tvFlexiCallsSmsValue?.text = flexiParking.parkedPoints
                        // parkedPoints must hold a whole number. Any other text throws
                        // NumberFormatException out of this method, after the text view has
                        // already been set.
                        oldCardLocalValue = flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiCallsSmsValue: ${binding?.tvFlexiCallsSmsValue?.text}, oldCardLocalValue: $oldCardLocalValue")
                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_LOCAL_UNIT, true)) {
                        // In card mode a pack entry is skipped: neither the row nor
                        // oldPackLocalValue changes.
                        if (isPack) {
                            binding?.tvFlexiCallsSmsValue?.text = flexiParking.parkedPoints
                            oldPackLocalValue = flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiCallsSmsValue (pack): ${binding?.tvFlexiCallsSmsValue?.text}, oldPackLocalValue: $oldPackLocalValue")
                        }
                    } else {
                        // An entry of any other type writes back the old value for the current
                        // mode. Because this runs for every non-matching entry, the row ends on
                        // the last stored value.
                        if (isPack) {
                            binding?.tvFlexiCallsSmsValue?.text = oldPackLocalValue.toString()
                        } else {
                            binding?.tvFlexiCallsSmsValue?.text = oldCardLocalValue.toString()
                        }
                    }
                }
                // The data, international, roaming data and roaming calls blocks below repeat this
                // three-way test, each with its own type pair, text view and old fields.
                if (isDataPack) {
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_LOCAL_DATA, true)) {
                        binding?.tvFlexiDataValue?.text = flexiParking.parkedPoints
                        oldCardDataValue = flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiDataValue: ${binding?.tvFlexiDataValue?.text}, oldCardDataValue: $oldCardDataValue")
                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_LOCAL_DATA, true)) {
                        if (isPack) {
                            binding?.tvFlexiDataValue?.text = flexiParking.parkedPoints
                            oldPackDataValue = flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiDataValue (pack): ${binding?.tvFlexiDataValue?.text}, oldPackDataValue: $oldPackDataValue")
                        }
                    } else {
                        if (isPack) {
                            binding?.tvFlexiDataValue?.text = oldPackDataValue.toString()
                        } else {
                            binding?.tvFlexiDataValue?.text = oldCardDataValue.toString()
                        }
                    }
                }
                if (isIddPack) {
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_UNIT, true)) {
                        binding?.tvFlexiInternationalCallsSmsValue?.text = flexiParking.parkedPoints
                        oldCardIddValue = flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiInternationalCallsSmsValue: ${binding?.tvFlexiInternationalCallsSmsValue?.text}, oldCardIddValue: $oldCardIddValue")
                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_UNIT, true)) {
                        if (isPack) {
                            binding?.tvFlexiInternationalCallsSmsValue?.text = flexiParking.parkedPoints
                            oldPackIddValue = flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiInternationalCallsSmsValue (pack): ${binding?.tvFlexiInternationalCallsSmsValue?.text}, oldPackIddValue: $oldPackIddValue")
                        }
                    } else {
                        if (isPack) {
                            binding?.tvFlexiInternationalCallsSmsValue?.text = oldPackIddValue.toString()
                        } else {
                            binding?.tvFlexiInternationalCallsSmsValue?.text = oldCardIddValue.toString()
                        }
                    }
                }

                if (isRoamingDataPack) {
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_DATA, true)) {
                        binding?.tvFlexiRoamingDataValue?.text = flexiParking.parkedPoints
                        oldCardRoamingDataValue = flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiRoamingDataValue: ${binding?.tvFlexiRoamingDataValue?.text}, oldCardIddValue: $oldCardRoamingDataValue")
                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_DATA, true)) {
                        if (isPack) {
                            binding?.tvFlexiRoamingDataValue?.text = flexiParking.parkedPoints
                            oldPackRoamingDataValue = flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiRoamingDataValue (pack): ${binding?.tvFlexiRoamingDataValue?.text}, oldPackIddValue: $oldPackRoamingDataValue")
                        }
                    } else {
                        if (isPack) {
                            binding?.tvFlexiRoamingDataValue?.text = oldPackRoamingDataValue.toString()
                        } else {
                            binding?.tvFlexiRoamingDataValue?.text = oldCardRoamingDataValue.toString()
                        }
                    }
                }
                if (isRoamingCallsPack) {
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_SMS, true)) {
                        binding?.tvFlexiRoamingCallsValue?.text = flexiParking.parkedPoints
                        oldCardRoamingCallsValue = flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiRoamingCallsValue: ${binding?.tvFlexiRoamingCallsValue?.text}, oldCardIddValue: $oldCardRoamingCallsValue")
                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_SMS, true)) {
                        if (isPack) {
                            binding?.tvFlexiRoamingCallsValue?.text = flexiParking.parkedPoints
                            oldPackRoamingCallsValue = flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiRoamingCallsValue (pack): ${binding?.tvFlexiRoamingCallsValue?.text}, oldPackIddValue: $oldPackRoamingCallsValue")
                        }
                    } else {
                        if (isPack) {
                            binding?.tvFlexiRoamingCallsValue?.text = oldPackRoamingCallsValue.toString()
                        } else {
                            binding?.tvFlexiRoamingCallsValue?.text = oldCardRoamingCallsValue.toString()
                        }
                    }
                }
            }
        }
        Log.d(TAG, "Final TextView values: tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}")
    }

    /**
     * Left empty; the screen_view event is logged directly in onViewCreated.
     */
    override fun logFirebaseEvent() {
    }

    /**
     * Returns null, so this fragment gives no name here.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }


    /**
     * Returns null, so this fragment gives no error type here.
     */
    override fun getErrorType(): String? {
        return null
    }
    /**
     * Redraw used at view creation and on the Error path. It ignores the category flags: every
     * entry is tested against all five rows, and pack entries apply even when isPack is false.
     */
    private fun setFlexiParkingPoints(flexiParkingsList: Array<FlexiParking>?) {
        Log.d(TAG, "setFlexiParkingPoints (no alertMessage) called")
        Log.d(TAG, "flexiParkingsList is null: " + (flexiParkingsList == null))
        if (flexiParkingsList != null) {
            Log.d(TAG, "flexiParkingsList size: " + flexiParkingsList.size + ", isEmpty: " + (flexiParkingsList.size == 0))
        }

        if (flexiParkingsList != null && flexiParkingsList.isNotEmpty()) {
            for ((i, flexiParking) in flexiParkingsList.withIndex()) {
                Log.d(
                    TAG, "Processing flexiParking[" + i +
                            "]: type=" + flexiParking.type + ", parkedPoints=" + flexiParking.parkedPoints
                )
                // A card or pack entry writes the row and its own old value. An entry of another
                // type writes back the old value for the current mode.
                if (flexiParking.type.equals(FLEXI_CARD_PARKING_LOCAL_UNIT, ignoreCase = true)) {
                    binding?.tvFlexiCallsSmsValue?.text = flexiParking.parkedPoints
                    oldCardLocalValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiCallsSmsValue (card): " + binding?.tvFlexiCallsSmsValue?.text +
                                ", oldCardLocalValue: " + oldCardLocalValue
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_LOCAL_UNIT, ignoreCase = true)) {
                    binding?.tvFlexiCallsSmsValue?.text = flexiParking.parkedPoints
                    oldPackLocalValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiCallsSmsValue (pack): " + binding?.tvFlexiCallsSmsValue?.text +
                                ", oldPackLocalValue: " + oldPackLocalValue
                    )
                } else {
                    if (isPack) {
                        binding?.tvFlexiCallsSmsValue?.text = oldPackLocalValue.toString()
                    } else {
                        binding?.tvFlexiCallsSmsValue?.text = oldCardLocalValue.toString()
                    }
                }


                // Example in card mode with entries [PACK_LOCAL_DATA "20", CARD_LOCAL_UNIT "5"]:
                // the data row first shows 20 from the pack entry. The second entry then rewrites
                // it with oldCardDataValue, which is 0. A mismatched entry's value survives only
                // when no later entry follows it.
                if (flexiParking.type.equals(FLEXI_CARD_PARKING_LOCAL_DATA, ignoreCase = true)) {
                    binding?.tvFlexiDataValue?.text = flexiParking.parkedPoints
                    oldCardDataValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiDataValue (card): " + binding?.tvFlexiDataValue?.text +
                                ", oldCardDataValue: " + oldCardDataValue
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_LOCAL_DATA, ignoreCase = true)) {
                    binding?.tvFlexiDataValue?.text = flexiParking.parkedPoints
                    oldPackDataValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiDataValue (pack): " + binding?.tvFlexiDataValue?.text +
                                ", oldPackDataValue: " + oldPackDataValue
                    )
                } else {
                    if (isPack) {
                        binding?.tvFlexiDataValue?.text = oldPackDataValue.toString()
                    } else {
                        binding?.tvFlexiDataValue?.text = oldCardDataValue.toString()
                    }
                }
                // International calls use the _INTERNATIONAL_UNIT pair with the same rules.
                if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_UNIT, ignoreCase = true)) {
                    binding?.tvFlexiInternationalCallsSmsValue?.text = flexiParking.parkedPoints
                    oldCardIddValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiInternationalCallsSmsValue (card): " +
                                binding?.tvFlexiInternationalCallsSmsValue?.text +
                                ", oldCardIddValue: " + oldCardIddValue
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_UNIT, ignoreCase = true)) {
                    binding?.tvFlexiInternationalCallsSmsValue?.text = flexiParking.parkedPoints
                    oldPackIddValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiInternationalCallsSmsValue (pack): " +
                                binding?.tvFlexiInternationalCallsSmsValue?.text +
                                ", oldPackIddValue: " + oldPackIddValue
                    )
                } else {
                    if (isPack) {
                        binding?.tvFlexiInternationalCallsSmsValue?.text =
                            oldPackIddValue.toString()
                    } else {
                        binding?.tvFlexiInternationalCallsSmsValue?.text =
                            oldCardIddValue.toString()
                    }
                }
                // Roaming data uses the _INTERNATIONAL_ROAMING_DATA pair with the same rules.
                if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_DATA, ignoreCase = true)) {
                    binding?.tvFlexiRoamingDataValue?.text = flexiParking.parkedPoints
                    oldCardRoamingDataValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiRoamingDataValue (card): " +
                                binding?.tvFlexiRoamingDataValue?.text +
                                ", oldCardIddValue: " + oldCardRoamingDataValue
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_DATA, ignoreCase = true)) {
                    binding?.tvFlexiRoamingDataValue?.text = flexiParking.parkedPoints
                    oldPackRoamingDataValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiRoamingDataValue (pack): " +
                                binding?.tvFlexiRoamingDataValue?.text +
                                ", oldPackIddValue: " + oldPackRoamingDataValue
                    )
                } else {
                    if (isPack) {
                        binding?.tvFlexiRoamingDataValue?.text = oldPackRoamingDataValue.toString()
                    } else {
                        binding?.tvFlexiRoamingDataValue?.text =
                            oldCardRoamingDataValue.toString()
                    }
                }
                // Roaming calls use the _INTERNATIONAL_ROAMING_SMS pair with the same rules.
                if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_SMS, ignoreCase = true)) {
                    binding?.tvFlexiRoamingCallsValue?.text = flexiParking.parkedPoints
                    oldCardRoamingCallsValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiRoamingCallsValue (card): " +
                                binding?.tvFlexiRoamingCallsValue?.text +
                                ", oldCardIddValue: " + oldCardRoamingCallsValue
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_SMS, ignoreCase = true)) {
                    binding?.tvFlexiRoamingCallsValue?.text = flexiParking.parkedPoints
                    oldPackRoamingCallsValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG, "Set tvFlexiRoamingCallsValue (pack): " +
                                binding?.tvFlexiRoamingCallsValue?.text +
                                ", oldPackIddValue: " + oldPackRoamingCallsValue
                    )
                } else {
                    if (isPack) {
                        binding?.tvFlexiRoamingCallsValue?.text =
                            oldPackRoamingCallsValue.toString()
                    } else {
                        binding?.tvFlexiRoamingCallsValue?.text =
                            oldCardRoamingCallsValue.toString()
                    }
                }
            }
        } else {
            // For a null or empty list, all five rows are drawn from the old values of the current
            // mode, the same default as in the two-argument overload.
            Log.d(TAG, "flexiParkingsList is null or empty, setting default values")
            if (!isPack) {
                binding?.tvFlexiDataValue?.text = oldCardDataValue.toString()
                binding?.tvFlexiCallsSmsValue?.text = oldCardLocalValue.toString()
                binding?.tvFlexiInternationalCallsSmsValue?.text = oldCardIddValue.toString()
                binding?.tvFlexiRoamingDataValue?.text =
                    oldCardRoamingDataValue.toString()
                binding?.tvFlexiRoamingCallsValue?.text =
                    oldCardRoamingCallsValue.toString()
                Log.d(
                    TAG, "TextView values (card, null list): " +
                            "tvFlexiDataValue=" + binding?.tvFlexiDataValue?.text +
                            ", tvFlexiCallsSmsValue=" + binding?.tvFlexiCallsSmsValue?.text +
                            ", tvFlexiInternationalCallsSmsValue=" + binding?.tvFlexiInternationalCallsSmsValue?.text
                )
            } else {
                binding?.tvFlexiDataValue?.text = oldPackDataValue.toString()
                binding?.tvFlexiCallsSmsValue?.text = oldPackLocalValue.toString()
                binding?.tvFlexiInternationalCallsSmsValue?.text = oldPackIddValue.toString()
                binding?.tvFlexiRoamingDataValue?.text =
                    oldPackRoamingDataValue.toString()
                binding?.tvFlexiRoamingCallsValue?.text =
                    oldPackRoamingCallsValue.toString()
                Log.d(
                    TAG, "TextView values (pack, null list): " +
                            "tvFlexiDataValue=" + binding?.tvFlexiDataValue?.text +
                            ", tvFlexiCallsSmsValue=" + binding?.tvFlexiCallsSmsValue?.text +
                            ", tvFlexiInternationalCallsSmsValue=" + binding?.tvFlexiInternationalCallsSmsValue?.text
                )
            }
        }
        // Log final values
        Log.d(
            TAG, "Final TextView values: " +
                    "tvFlexiDataValue=" + binding?.tvFlexiDataValue?.text +
                    ", tvFlexiCallsSmsValue=" + binding?.tvFlexiCallsSmsValue?.text +
                    ", tvFlexiInternationalCallsSmsValue=" + binding?.tvFlexiInternationalCallsSmsValue?.text
        )
    }

    /**
     * Shows the success dialog with the localized title on the activity's support fragment
     * manager, under the tag "Success". requireActivity throws IllegalStateException when the
     * fragment is detached.
     */
    private fun showSuccessDialog(message: String) {
        val title: String = Localization.getString(Constants.DASHBOARD_REVAMP_SUCCESS_FLEXI_POINTS, "")

        SuccessDialogFragment.newInstance(title, message).show(
            requireActivity().supportFragmentManager,
            "Success"
        )
    }

    // Marks which category the pending save belongs to.
    private fun selectSavedCategory(data: Boolean, local: Boolean, idd: Boolean, roamingData: Boolean, roamingCalls: Boolean) {
        // All five flags are overwritten at once, so an earlier save's category does not carry
        // over into the next redraw.
        isDataPack = data
        isLocalPack = local
        isIddPack = idd
        isRoamingDataPack = roamingData
        isRoamingCallsPack = roamingCalls
    }
}
