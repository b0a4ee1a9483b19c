/*
 * Shows one tab of the flexi points breakdown, working either on card usages or on pack usages
 * taken from the fragment arguments, and lets the user park points into five categories: local
 * data, local calls and SMS, international calls, roaming data and roaming calls. onViewCreated
 * decides the mode and sets isPack, shows the current parked points through setFlexiParkingPoints,
 * and then wires the input watchers, the Save links and the row toggles. Save clicks start
 * requests on the fragment-scoped view model, and the observer on loadParkingPointsLiveData
 * handles both outcomes. On success it refreshes the shown values from the returned parking lists,
 * then collapses the rows and clears the inputs. The old card and pack value fields hold the last
 * known parked points per category, both as fallback text and as the base of each requested
 * deduction.
 */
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
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import androidx.core.view.isVisible
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import kotlin.text.equals
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.SuccessDialogFragment

// Fragment that presents one tab item of the flexi breakdown: it keeps the state flags,
// cached usage values and parking identifiers used by the tab.
class FlexiBreakDownTabItemFragment : RootFragment() {

    /**
     * Holds the view binding from onCreateView until onDestroyView, and is null before and after.
     * Nearly every access goes through ?., so callbacks that run late do nothing instead of
     * touching released views. The private toggle handlers below unwrap it once and return early
     * when it is null.
     */
    private var binding: FragmentFlexiBreakdownTabItemBinding? = null
    /**
     * Log tag for every Log.d in this fragment. The parking refresh methods log each entry they
     * process and the final text of the value views, so filtering on this tag traces a whole
     * refresh.
     */
    private val TAG = "FlexiBreakDownTabItemFragment"

    /**
     * Read from the hosting DashboardRevampActivity in onViewCreated and passed unchanged to every
     * view-model and activity request. Its service number is sent with an empty-string fallback
     * when the service is null.
     */
    var service: Service? = null
    /**
     * Created by viewModels(), so the instance is scoped to this fragment. Each tab item therefore
     * has its own FlexiBreakDownViewModel and its own loadParkingPointsLiveData, which
     * onViewCreated observes.
     */
    private val viewModel: FlexiBreakDownViewModel by viewModels()
    /**
     * Filled from the "cardUsageList" argument in card mode and left empty in pack mode. Its
     * emptiness serves as the mode test for analytics: an empty list means addon actions,
     * otherwise recharge actions. It also decides which list supplies the breakdown value and the
     * expiry text.
     */
    var flexCardUsages: Array<FlexCardUsage> = arrayOf()
    /**
     * Filled from the "packUsageList" argument in pack mode. Only element 0 is ever read, for the
     * total points, the renewal date and the ids passed to loadParkingPoints, so pack mode needs
     * at least one element.
     */
    var flexPackUsages: Array<FlexPackUsage> = arrayOf()
    /**
     * Overwritten with the response's alertMessage after each successful card or pack result. When
     * a response carries both parts, the pack message is the one that remains.
     */
    var responseMessage = ""

    /**
     * Last known parked points per category in card mode, all starting at 0. setFlexiParkingPoints
     * stores a matching card entry's parkedPoints here and shows these numbers when it meets an
     * entry of another type. The save handlers subtract the entered amount from them: with
     * oldCardDataValue 10 and 4 entered, the request carries "6" and "4".
     */
    var oldCardDataValue = 0
    var oldCardLocalValue = 0
    var oldCardIddValue = 0
    var oldCardRoamingDataValue = 0
    var oldCardRoamingCallsValue = 0

    /**
     * Pack-mode counterparts of the card values above. They are updated from pack-type entries and
     * used the same way when isPack is true: with oldPackIddValue 12 and 5 entered, the request
     * carries "7" and "5".
     */
    var oldPackDataValue = 0
    var oldPackLocalValue = 0
    var oldPackIddValue = 0
    var oldPackRoamingDataValue = 0
    var oldPackRoamingCallsValue = 0
    /**
     * Set to true by the first successful parking result and never reset in this fragment. The
     * same success also notifies the parent tabs fragment and the activity.
     */
    var isParkUpdated = false

    /**
     * Parking type identifiers, compared against FlexiParking.type with case ignored. Each card
     * and pack pair maps to one value view and one pair of old values. Local units go to the calls
     * and SMS view, local data to the data view, and international units to the international
     * view. The two roaming pairs go to the roaming data and roaming calls views.
     */
    private val FLEXI_PACK_PARKING_LOCAL_UNIT = "CUS:parkingpack:ppoints:spls:un"
    private val FLEXI_PACK_PARKING_INTERNATIONAL_UNIT = "CUS:parkingpack:ppoints:spis:un"
    private val FLEXI_PACK_PARKING_LOCAL_DATA = "CUS:parkingpackdata:g:pointslocal"
    private val FLEXI_CARD_PARKING_LOCAL_UNIT = "CUS:parkingcard:ppoints:spls:un"
    private val FLEXI_CARD_PARKING_INTERNATIONAL_UNIT = "CUS:parkingcard:ppoints:spis:un"
    private val FLEXI_CARD_PARKING_LOCAL_DATA = "CUS:parkingcarddata:g:pointslocal"
    private val FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_DATA =
        "CUS:parkingcard:ppoints:srds:xchf"
    private val FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_SMS =
        "CUS:parkingcard:ppoints:srcs:un"
    private val FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_DATA =
        "CUS:parkingpack:ppoints:srds:xchf"
    private val FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_SMS =
        "CUS:parkingpack:ppoints:srcs:un"
    /**
     * Parking lists taken from the last successful response. The card list refreshes the value
     * views in either mode, while the pack list refreshes them only in pack mode.
     */
    var flexiCardParkings: Array<FlexiParking> = arrayOf()
    var flexiPackParkings: Array<FlexiParking> = arrayOf()


    /**
     * Category flags read only by the two-argument setFlexiParkingPoints. Each private save
     * handler sets exactly one of the five to true and the other four to false before sending its
     * request, so that overload refreshes only the category being saved.
     */
    var isRoamingCallsPack = false
    var isRoamingDataPack = false
    var isDataPack = false
    var isLocalPack = false
    var isIddPack = false
    /**
     * False until a successful parking result arrives in pack mode. While it is false, every Save
     * click first calls the activity's loadToPack with this fragment's view model, and only then
     * calls loadTransferCardPoints.
     */
    var isToPack = false
    /**
     * True when the arguments carried a pack list instead of a card list. It picks the pack ids
     * and old pack values in the save handlers and gates pack-type entries in the two-argument
     * refresh. It also chooses which set of old values is shown as fallback.
     */
    var isPack = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager adds the returned root itself. The binding is kept for onViewCreated and for all
        // the listeners.
        binding = FragmentFlexiBreakdownTabItemBinding.inflate(inflater, container, false)
        return binding?.root
    }



    /**
     * Wires the whole tab in a fixed order: localized texts, mode selection from the arguments,
     * the first display of parked points, the result observer, the watchers, the Save links and
     * the row toggles. The mode must be known before the breakdown text is built, because that
     * text reads flexCardUsages or flexPackUsages.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All five entry inputs share one localized hint, and each row gets the same
        // allocated-points label further down. Only the row titles differ between categories.
        binding?.tvEnterPointsLabel?.setText(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,""))
        binding?.tvEnterPointsCallLabel?.setText(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,""))
        binding?.tvEnterPointsInternationalCallLabel?.setText(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,""))
        binding?.tvEnterRoamingDataPointsLabel?.setText(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,""))
        binding?.tvEnterRoamingCallsPointsLabel?.setText(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,""))

        binding?.tvFlexiTitle?.setText(Localization.getString(Constants.DASHBOARD_REVAMP_FLEXI_ALLOCATED_FLEXI_POINTS_TABS,""))
        binding?.tvFlexiSubTitle?.setText(Localization.getString(Constants.DASHBOARD_REVAMP_ALLOCATED_DESC_FLEXI_POINTS,""))

        // The Save text is localized with the app's own save string as the second argument.
        var value: String = Localization.getString(Constants.DASHBOARD_REVAMP_SAVE_FLEXI_POINTS, getString(R.string.save))

        // The underline spans the whole text, from 0 to content.length, so Save reads as a link.
        // The same SpannableString instance is set on all five Save views.
        var content = SpannableString(value)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding?.tvSaveLocal?.setText(content)
        binding?.tvSaveCallLocal?.setText(content)
        binding?.tvSaveInternationalCall?.setText(content)
        binding?.tvSaveRoamingData?.setText(content)
        binding?.tvSaveRoamingCalls?.setText(content)

        binding?.tvLocalDataTitle?.setText(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_LOCAL_DATA,""))
        binding?.tvLocalDataPoints?.setText(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ALLOCATED_POINTS,""))
        binding?.tvLocalCallTitle?.setText(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_LOCAL_CALLS,""))
        binding?.tvLocalCallPoints?.setText(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ALLOCATED_POINTS,""))
        binding?.tvInternationalCallTitle?.setText(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_INTERNATIONAL_CALLS,""))
        binding?.tvInternationalCallPoints?.setText(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ALLOCATED_POINTS,""))
        binding?.tvRoamingDataTitle?.setText(Localization.getString(Constants.DAHBOARD_REVAMP_FLEXI_ROAMING_DATA,""))
        binding?.tvRoamingDataPoints?.setText(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ALLOCATED_POINTS,""))
        binding?.tvRoamingCallsTitle?.setText(Localization.getString(Constants.DAHBOARD_REVAMP_FLEXI_ROAMING_CALLS,""))
        binding?.tvRoamingCallsPoints?.setText(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ALLOCATED_POINTS,""))

        // The host must be DashboardRevampActivity. This plain cast throws ClassCastException
        // otherwise, and so do the same casts in the observer and the Save listeners.
        service = (activity as DashboardRevampActivity).service

        // Only the presence of the "cardUsageList" key picks card mode; otherwise pack mode reads
        // "packUsageList". With no arguments at all, both lists stay empty.
        if (arguments != null) {
            if (requireArguments().containsKey("cardUsageList")) {
                // The as? cast turns a missing or mistyped value into an empty array instead of
                // throwing.
                flexCardUsages = requireArguments().getSerializable("cardUsageList") as? Array<FlexCardUsage> ?: emptyArray()
                Log.d(TAG, "FlextCardUsages size: " + flexCardUsages.size)

                isPack = false

                // Seeds the value views from each card usage's parking list with the one-argument
                // overload, which updates all five categories. When several usages carry lists,
                // entries from a later list overwrite the values shown for earlier ones.
                for (flexCardUsage in flexCardUsages) {
                    if (flexCardUsage.getFlexiParkingList() != null)
                        setFlexiParkingPoints(flexCardUsage.getFlexiParkingList())
                }
            } else {
                // Pack mode reads its list the same way, with an empty-array fallback, and then
                // seeds the views from each pack's parking list.
                var arr: Array<FlexPackUsage> = requireArguments().getSerializable("packUsageList") as? Array<FlexPackUsage> ?: emptyArray()
                flexPackUsages = arr
                Log.d(TAG, "FlextPackUsages size: " + flexPackUsages.size)
                isPack = true

                for (flexPackUsage in flexPackUsages) {
                    if (flexPackUsage.getFlexiParkingList() != null)
                        setFlexiParkingPoints(flexPackUsage.getFlexiParkingList())
                }
            }
        }
        Log.d(TAG, "setValue Points")
        // A non-empty card list supplies the first card's mainBalance; otherwise the first pack's
        // totalPoints is used. With both lists empty, the [0] index throws
        // ArrayIndexOutOfBoundsException here, outside any try.
        binding?.tvBreakdownValue?.text = if (flexCardUsages.size != 0)
            flexCardUsages.firstOrNull()?.mainBalance.toString() else
            flexPackUsages[0].totalPoints.toString()

        binding?.tvPoints?.setText(Localization.getString(Constants.DASHBOARD_REVAMP_FLEXI_TAB_POINTS,""))

        // Builds the expiry label from the localized prefix, a space, and then either the card's
        // mainBalanceExpiry or the pack's renewalDate. Any exception, such as indexing an empty
        // pack list, is only printed and leaves the label unchanged.
        try {
            binding?.tvBreakExpire?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_EXPIRE,"") + " " + if (flexCardUsages.size != 0)
                flexCardUsages.firstOrNull()?.mainBalanceExpiry else flexPackUsages[0].renewalDate
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Observed with viewLifecycleOwner, so results stop arriving once the view is destroyed.
        // Both the Success and Error branches hide the progress, collapse the rows, call
        // viewModel.destroyView and clear the five inputs, so the tab returns to its collapsed
        // state after either outcome. Other Resource states change nothing.
        viewModel.loadParkingPointsLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                hideProgress()
                // Reports the success upward. The parent is notified only when it is a
                // FlexiBreakDownTabsFragment, and the activity records the flag through
                // setFlexiParkUpdated(true).
                isParkUpdated = true
                (parentFragment as? FlexiBreakDownTabsFragment)?.parkUpdated()
                (activity as? DashboardRevampActivity)?.setFlexiParkUpdated(true)
                val model = resource.data

                // Every row is collapsed and its icon reset to the edit drawable before the new
                // values are shown, so no entry stays open after a save.
                binding?.localDataExpanded?.setVisibility(View.GONE)
                binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                binding?.localCallExpanded?.setVisibility(View.GONE)
                binding?.ivExpandLocalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                binding?.localInternationalCallExpanded?.setVisibility(View.GONE)
                binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                binding?.roamingDataExpanded?.setVisibility(View.GONE)
                binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                binding?.roamingCallsExpanded?.setVisibility(View.GONE)
                binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_edit_red_transparent_bg)

                // Handles the card part of the response. It keeps the new list and alert message,
                // and pushes the returned card usage into the activity's halaUsage when that
                // exists. It shows the success dialog for a non-blank alert, then refreshes all
                // five value views through the one-argument overload.
                if (model.flexCardUsage != null && model.flexCardUsage.flexiParkingList != null) {
                    flexiCardParkings = model.flexCardUsage.flexiParkingList
                    Log.d(TAG, "Response flexiCardParkings list size: " + flexiCardParkings.size)
                    for (i in flexiCardParkings.indices) {
                        Log.d(TAG, "Response flexiCardParkings[$i]: type=" + flexiCardParkings[i].type + ", parkedPoints=" + flexiCardParkings[i].parkedPoints)
                    }
                    responseMessage = model.alertMessage
                    if ((activity as DashboardRevampActivity).halaUsage != null) {
                        (activity as DashboardRevampActivity).halaUsage?.setFlexCardUsageList(arrayOf(model.flexCardUsage))
                    }
                    if (!model.getAlertMessage().isNullOrBlank()){
                        showSuccessDialog(message = model.getAlertMessage())

                    }
                    // The one-argument overload is used here, not the flag-based one, so every
                    // category found in the returned list is refreshed, not only the category that
                    // was saved.
                    setFlexiParkingPoints(flexiCardParkings)
                }

                // Handles the pack part like the card part, except that the views are refreshed
                // only in pack mode. The one-argument overload writes pack-type entries without
                // checking isPack, so this guard keeps pack numbers off a card tab.
                if (model.flexPackUsage != null && model.flexPackUsage.flexiParkingList != null) {
                    flexiPackParkings = model.flexPackUsage.flexiParkingList
                    Log.d(TAG, "Response flexiPackParkings list size: " + flexiPackParkings.size)
                    for (i in flexiPackParkings.indices) {
                        Log.d(TAG, "Response flexiPackParkings[$i]: type=" + flexiPackParkings[i].type + ", parkedPoints=" + flexiPackParkings[i].parkedPoints)
                    }
                    responseMessage = model.alertMessage
                    if ((activity as DashboardRevampActivity).halaUsage != null) {
                        (activity as DashboardRevampActivity).halaUsage?.setFlexPackUsageList(arrayOf(model.flexPackUsage))
                    }
                    if (!model.getAlertMessage().isNullOrBlank()){
                        showSuccessDialog(message = model.getAlertMessage())

                    }
                    if (isPack) setFlexiParkingPoints(flexiPackParkings)
                }
                // After the first successful result in pack mode, later Save clicks skip the
                // activity's loadToPack and go straight to loadTransferCardPoints.
                if (isPack)
                    isToPack = true

                // Re-enables the five entry inputs. The Save listeners below disable the other
                // categories' edit views when a request starts.
                binding?.etLocalPoints?.setEnabled(true)
                binding?.etLocalCallPoints?.setEnabled(true)
                binding?.etInternationalCallPoints?.setEnabled(true)
                binding?.etRoamingDataPoints?.setEnabled(true)
                binding?.etRoamingCallsPoints?.setEnabled(true)

                viewModel.destroyView()

                // Clearing the inputs also runs the text watchers attached to these edit texts.
                // For blank text, those watchers re-enable the other categories and hide the
                // matching Save link.
                binding?.etLocalPoints?.getEditText()?.setText("")
                binding?.etLocalCallPoints?.getEditText()?.setText("")
                binding?.etInternationalCallPoints?.getEditText()?.setText("")
                binding?.etRoamingDataPoints?.getEditText()?.setText("")
                binding?.etRoamingCallsPoints?.getEditText()?.setText("")
            } else if (resource is Resource.Error) {
                hideProgress()
                showFailureMessage(resource.exception)

                binding?.localDataExpanded?.setVisibility(View.GONE)
                binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                binding?.localCallExpanded?.setVisibility(View.GONE)
                binding?.ivExpandLocalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                binding?.localInternationalCallExpanded?.setVisibility(View.GONE)
                binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)

                binding?.etLocalPoints?.setEnabled(true)
                binding?.etLocalCallPoints?.setEnabled(true)
                binding?.etInternationalCallPoints?.setEnabled(true)

                binding?.roamingDataExpanded?.setVisibility(View.GONE)
                binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                binding?.roamingCallsExpanded?.setVisibility(View.GONE)
                binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_edit_red_transparent_bg)

                viewModel.destroyView()

                binding?.etLocalPoints?.getEditText()?.setText("")
                binding?.etLocalCallPoints?.getEditText()?.setText("")
                binding?.etInternationalCallPoints?.getEditText()?.setText("")
                binding?.etRoamingDataPoints?.getEditText()?.setText("")
                binding?.etRoamingCallsPoints?.getEditText()?.setText("")
            }
        }

        // A valid entry in one category locks the inputs of the other categories
        binding?.editFlexiDataEdit?.addTextChangedListener(object : TextWatcher {
            // Only afterTextChanged does any work; the other two callbacks of every watcher in
            // this method are empty.
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Locking is decided from the etLocalPoints text, while the Save link below follows
            // the text of editFlexiDataEdit. A blank or negative entry re-enables the other four
            // categories. A non-negative integer disables them and logs an entered-points event.
            // The event fires on every change that leaves a valid number, so typing "12" logs
            // twice, once for "1" and once for "12".
            override fun afterTextChanged(s: Editable?) {

                try {
                    // toInt throws NumberFormatException for text such as "-", "1.5" or a value
                    // beyond Int range like "3000000000". The catch below then skips the rest of
                    // the method, leaving enablement and the Save link as they were.
                    if (binding?.etLocalPoints?.getEditText()?.getText() == null || binding?.etLocalPoints?.getEditText()?.getText().isNullOrBlank() || binding?.etLocalPoints?.getEditText()?.getText().toString()?.toInt()!! < 0) {
                        binding?.editFlexiCallsSmsEdit?.isEnabled = true
                        binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = true
                        binding?.editFlexiRoamingDataEdit?.isEnabled = true
                        binding?.editFlexiRoamingCallsEdit?.isEnabled = true
                    } else {
                        binding?.editFlexiCallsSmsEdit?.isEnabled = false
                        binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = false
                        binding?.editFlexiRoamingDataEdit?.isEnabled = false
                        binding?.editFlexiRoamingCallsEdit?.isEnabled = false

                        var bundle = android.os.Bundle()
                        bundle.putString("clicked_item", "dashboard::allownces_flexipoint")
                        bundle.putString("label", "${binding?.tvBreakdownValue?.text}")
                        bundle.putString("category", "local_data")
                        var action="recharge_allocation_points_entered"
                        // An empty card list means the pack tab, which reports the addon action;
                        // the card tab keeps the recharge action.
                        if(flexCardUsages?.size==0){
                            action="addon_allocation_points_entered"
                        }
                        bundle.putString("action", action)
                        bundle.putString("environment", Utils.getEnvironment());

                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundle)
                    }
                    // The Save link is shown for any non-negative integer, including "0", and
                    // hidden for blank or negative text.
                    if (binding?.editFlexiDataEdit?.getText().isNullOrBlank() || binding?.editFlexiDataEdit?.getText().toString().toInt() < 0) {
                        binding?.tvSaveLocal?.setVisibility(View.GONE)
                    } else {
                        binding?.tvSaveLocal?.setVisibility(View.VISIBLE)
                    }
                }catch(e: Exception){
                    e.printStackTrace()
                }
            }
        })

        binding?.editFlexiCallsSmsEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Follows the same rules as the data watcher, applied to local calls. The lock follows
            // the etLocalCallPoints text, the Save link follows editFlexiCallsSmsEdit, and valid
            // entries log the local_calls_sms category.
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (binding?.etLocalCallPoints?.getEditText()?.getText() == null || binding?.etLocalCallPoints?.getEditText()?.getText().isNullOrBlank() || binding?.etLocalCallPoints?.getEditText()?.getText().toString()?.toInt()!! < 0) {
                        binding?.editFlexiDataEdit?.isEnabled = true
                        binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = true
                        binding?.editFlexiRoamingDataEdit?.isEnabled = true
                        binding?.editFlexiRoamingCallsEdit?.isEnabled = true
                    } else {
                        binding?.editFlexiDataEdit?.isEnabled = false
                        binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = false
                        binding?.editFlexiRoamingDataEdit?.isEnabled = false
                        binding?.editFlexiRoamingCallsEdit?.isEnabled = false

                        var bundle = android.os.Bundle()
                        bundle.putString("clicked_item", "dashboard::allownces_flexipoint")
                        bundle.putString("label", "${binding?.tvBreakdownValue?.text}")
                        bundle.putString("category", "local_calls_sms")
                        var action="recharge_allocation_points_entered"
                        if(flexCardUsages?.size==0){
                            action="addon_allocation_points_entered"
                        }
                        bundle.putString("action", action)
                        bundle.putString("environment", Utils.getEnvironment());

                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundle)
                    }
                    // Shows tvSaveCallLocal only while editFlexiCallsSmsEdit holds a non-negative
                    // integer.
                    if (binding?.editFlexiCallsSmsEdit?.getText().isNullOrBlank() || binding?.editFlexiCallsSmsEdit?.getText().toString().toInt() < 0) {
                        binding?.tvSaveCallLocal?.setVisibility(View.GONE)
                    } else {
                        binding?.tvSaveCallLocal?.setVisibility(View.VISIBLE)
                    }
                }catch(e: Exception){
                    e.printStackTrace()
                }
            }
        })

        binding?.etInternationalCallPoints?.getEditText()?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // International calls follow the same lock and Save link rules as the local watchers.
            // Both decisions read this same edit text, and no analytics event is logged.
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (binding?.etInternationalCallPoints?.getEditText()?.getText() == null || binding?.etInternationalCallPoints?.getEditText()?.getText().isNullOrBlank() || binding?.etInternationalCallPoints?.getEditText()?.getText().toString()?.toInt()!! < 0) {
                        binding?.editFlexiDataEdit?.isEnabled = true
                        binding?.editFlexiCallsSmsEdit?.isEnabled = true
                        binding?.editFlexiRoamingDataEdit?.isEnabled = true
                        binding?.editFlexiRoamingCallsEdit?.isEnabled = true
                    } else {
                        binding?.editFlexiDataEdit?.isEnabled = false
                        binding?.editFlexiCallsSmsEdit?.isEnabled = false
                        binding?.editFlexiRoamingDataEdit?.isEnabled = false
                        binding?.editFlexiRoamingCallsEdit?.isEnabled = false
                    }
                    // Blank or negative text hides the international Save link. A valid integer
                    // such as "0" or "25" shows it.
                    if (binding?.etInternationalCallPoints?.getEditText()?.getText().isNullOrBlank() || binding?.etInternationalCallPoints?.getEditText()?.getText().toString().toInt() < 0) {
                        binding?.tvSaveInternationalCall?.setVisibility(View.GONE)
                    } else {
                        binding?.tvSaveInternationalCall?.setVisibility(View.VISIBLE)
                    }
                }catch(e: Exception){
                    e.printStackTrace()
                }
            }
        })

        binding?.etRoamingDataPoints?.getEditText()?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Roaming data: a valid entry disables the other four categories' edit views, and the
            // Save link follows the same text. No analytics event is logged.
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (binding?.etRoamingDataPoints?.getEditText()?.getText() == null || binding?.etRoamingDataPoints?.getEditText()?.getText().isNullOrBlank() || binding?.etRoamingDataPoints?.getEditText()?.getText().toString()?.toInt()!! < 0) {
                        binding?.editFlexiDataEdit?.isEnabled = true
                        binding?.editFlexiCallsSmsEdit?.isEnabled = true
                        binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = true
                        binding?.editFlexiRoamingCallsEdit?.isEnabled = true
                    } else {
                        binding?.editFlexiDataEdit?.isEnabled = false
                        binding?.editFlexiCallsSmsEdit?.isEnabled = false
                        binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = false
                        binding?.editFlexiRoamingCallsEdit?.isEnabled = false
                    }
                    if (binding?.etRoamingDataPoints?.getEditText()?.getText().isNullOrBlank() || binding?.etRoamingDataPoints?.getEditText()?.getText().toString().toInt() < 0) {
                        binding?.tvSaveRoamingData?.setVisibility(View.GONE)
                    } else {
                        binding?.tvSaveRoamingData?.setVisibility(View.VISIBLE)
                    }
                }catch(e: Exception){
                    e.printStackTrace()
                }
            }
        })

        binding?.etRoamingCallsPoints?.getEditText()?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Roaming calls follow the same pattern as roaming data, locking the other four
            // categories and toggling tvSaveRoamingCalls.
            override fun afterTextChanged(s: Editable?) {
                try {
                    if (binding?.etRoamingCallsPoints?.getEditText()?.getText() == null || binding?.etRoamingCallsPoints?.getEditText()?.getText().isNullOrBlank() || binding?.etRoamingCallsPoints?.getEditText()?.getText().toString()?.toInt()!! < 0) {
                        binding?.editFlexiCallsSmsEdit?.isEnabled = true
                        binding?.editFlexiDataEdit?.isEnabled = true
                        binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = true
                        binding?.editFlexiRoamingDataEdit?.isEnabled = true
                    } else {
                        binding?.editFlexiCallsSmsEdit?.isEnabled = false
                        binding?.editFlexiDataEdit?.isEnabled = false
                        binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = false
                        binding?.editFlexiRoamingDataEdit?.isEnabled = false
                    }
                    if (binding?.etRoamingCallsPoints?.getEditText()?.getText().isNullOrBlank() || binding?.etRoamingCallsPoints?.getEditText()?.getText().toString().toInt() < 0) {
                        binding?.tvSaveRoamingCalls?.setVisibility(View.GONE)
                    } else {
                        binding?.tvSaveRoamingCalls?.setVisibility(View.VISIBLE)
                    }
                }catch(e: Exception){
                    e.printStackTrace()
                }
            }
        })

        // Save for local data logs an allowances-save event first, so the event is sent even when
        // the click then stops early.
        binding?.tvSaveLocal?.setOnClickListener {
            var bundle = android.os.Bundle()
            bundle.putString("clicked_item", "dashboard::allownces_save")
            bundle.putString("label", "${binding?.tvBreakdownValue?.text}")
            bundle.putString("category", "local_data")
            var action="recharge_allocation_points_entered"
            if(flexCardUsages?.size==0){
                action="addon_allocation_points_entered"
            }
            bundle.putString("action", action)
            bundle.putString("environment", Utils.getEnvironment());

            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundle)
            binding?.apply {

                // Only a null text stops the click: the field is set to "0" and no request is
                // sent. Blank text or any other content continues to the request.
                if (etLocalPoints?.getEditText()?.getText() == null) {
                    etLocalPoints?.getEditText()?.setText("0")
                    return@setOnClickListener
                }
            }
            // While isToPack is false, the activity's loadToPack runs with this fragment's view
            // model before loadTransferCardPoints. After a successful pack-mode result, only the
            // transfer request remains.
            if (!isToPack)
                (activity as DashboardRevampActivity).loadToPack(service, viewModel)
            viewModel.loadTransferCardPoints(service)

            // After the requests are started, the other four categories' edit views are disabled,
            // leaving only local data editable.
            binding?.editFlexiCallsSmsEdit?.isEnabled = false
            binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = false
            binding?.editFlexiRoamingDataEdit?.isEnabled = false
            binding?.editFlexiRoamingCallsEdit?.isEnabled = false

        }

        // Save for local calls follows the same steps as local data: the event, the null check
        // that writes "0", the optional loadToPack, the transfer request, and then locking of the
        // other four categories.
        binding?.tvSaveCallLocal?.setOnClickListener {
            var bundle = android.os.Bundle()
            bundle.putString("clicked_item", "dashboard::allownces_save")
            bundle.putString("label", "${binding?.tvBreakdownValue?.text}")
            bundle.putString("category", "local_calls_sms")
            var action="recharge_allocation_points_entered"
            if(flexCardUsages?.size==0){
                action="addon_allocation_points_entered"
            }
            bundle.putString("action", action)
            bundle.putString("environment", Utils.getEnvironment());

            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundle)
            binding?.apply {

                if (etLocalCallPoints?.getEditText()?.getText() == null) {
                    etLocalCallPoints?.getEditText()?.setText("0")
                    return@setOnClickListener
                }
            }
            if (!isToPack)
                (activity as DashboardRevampActivity).loadToPack(service, viewModel)
            viewModel.loadTransferCardPoints(service)

            binding?.editFlexiDataEdit?.isEnabled = false
            binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = false
            binding?.editFlexiRoamingDataEdit?.isEnabled = false
            binding?.editFlexiRoamingCallsEdit?.isEnabled = false

        }

        // The international, roaming data and roaming calls Save links log no analytics event.
        // Otherwise they match the local ones, each disabling the other four categories after the
        // requests start.
        binding?.tvSaveInternationalCall?.setOnClickListener {
            binding?.apply {

                if (etInternationalCallPoints?.getEditText()?.getText() == null) {
                    etInternationalCallPoints?.getEditText()?.setText("0")
                    return@setOnClickListener
                }
            }
            if (!isToPack)
                (activity as DashboardRevampActivity).loadToPack(service, viewModel)
            viewModel.loadTransferCardPoints(service)

            binding?.editFlexiDataEdit?.isEnabled = false
            binding?.editFlexiCallsSmsEdit?.isEnabled = false
            binding?.editFlexiRoamingDataEdit?.isEnabled = false
            binding?.editFlexiRoamingCallsEdit?.isEnabled = false

        }

        // The roaming data Save link uses the same null check, writing "0" and returning before
        // any request.
        binding?.tvSaveRoamingData?.setOnClickListener {
            binding?.apply {

                if (etRoamingDataPoints?.getEditText()?.getText() == null) {
                    etRoamingDataPoints?.getEditText()?.setText("0")
                    return@setOnClickListener
                }
            }
            if (!isToPack)
                (activity as DashboardRevampActivity).loadToPack(service, viewModel)
            viewModel.loadTransferCardPoints(service)

            binding?.editFlexiDataEdit?.isEnabled = false
            binding?.editFlexiCallsSmsEdit?.isEnabled = false
            binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = false
            binding?.editFlexiRoamingCallsEdit?.isEnabled = false

        }

        // The roaming calls Save link uses the same steps and finally leaves only roaming calls
        // editable.
        binding?.tvSaveRoamingCalls?.setOnClickListener {
            binding?.apply {

                if (etRoamingCallsPoints?.getEditText()?.getText() == null) {
                    etRoamingCallsPoints?.getEditText()?.setText("0")
                    return@setOnClickListener
                }
            }
            if (!isToPack)
                (activity as DashboardRevampActivity).loadToPack(service, viewModel)
            viewModel.loadTransferCardPoints(service)

            binding?.editFlexiDataEdit?.isEnabled = false
            binding?.editFlexiCallsSmsEdit?.isEnabled = false
            binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = false
            binding?.editFlexiRoamingDataEdit?.isEnabled = false

        }
        // Tapping a row header toggles only that row's expanded area. Opening it switches the icon
        // to the red arrow and logs a drop-down event, while closing it restores the edit icon.
        // Other rows are left as they are, unlike in the private header handlers further down.
        binding?.localDataContainer?.setOnClickListener {
            if (binding?.localDataExpanded?.isVisible!!) {
                binding?.localDataExpanded?.setVisibility(View.GONE)
                binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            } else {
                binding?.localDataExpanded?.setVisibility(View.VISIBLE)
                binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_redarrow)
                var bundle = android.os.Bundle()
                bundle.putString("clicked_item", "dashboard::allownces_data_dwndwn");
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundle)
            }
        }
        // Local calls row toggle; opening it logs the call and SMS drop-down item.
        binding?.localCallsContainer?.setOnClickListener {
            if (binding?.localCallExpanded?.isVisible!!) {
                binding?.localCallExpanded?.setVisibility(View.GONE)
                binding?.ivExpandLocalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            } else {
                binding?.localCallExpanded?.setVisibility(View.VISIBLE)
                binding?.ivExpandLocalCall?.setImageResource(R.drawable.ic_redarrow)
                var bundle = android.os.Bundle()
                bundle.putString("clicked_item", "dashboard::allownces_callsms_dwndwn");
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundle)

            }
        }

        // International row toggle; opening it logs the international drop-down item.
        binding?.internationalCallsContainer?.setOnClickListener {
            if (binding?.localInternationalCallExpanded?.isVisible!!) {
                binding?.localInternationalCallExpanded?.setVisibility(View.GONE)
                binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            } else {
                binding?.localInternationalCallExpanded?.setVisibility(View.VISIBLE)
                binding?.ivExpandInternationalCall?.setImageResource(R.drawable.ic_redarrow)
                var bundle = android.os.Bundle()
                bundle.putString("clicked_item", "dashboard::allownces_international_dwndwn");
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundle)
            }
        }

        // Roaming data row toggle; opening it logs the roaming drop-down item.
        binding?.roamingDataContainer?.setOnClickListener {
            if (binding?.roamingDataExpanded?.isVisible!!) {
                binding?.roamingDataExpanded?.setVisibility(View.GONE)
                binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            } else {
                binding?.roamingDataExpanded?.setVisibility(View.VISIBLE)
                binding?.ivExpandRoamingData?.setImageResource(R.drawable.ic_redarrow)
                var bundle = android.os.Bundle()
                bundle.putString("clicked_item", "dashboard::allownces_roaming_dwndwn");
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundle)
            }
        }

        // Roaming calls row toggle; opening it logs the call-roaming drop-down item.
        binding?.roamingCallContainer?.setOnClickListener {
            if (binding?.roamingCallsExpanded?.isVisible!!) {
                binding?.roamingCallsExpanded?.setVisibility(View.GONE)
                binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            } else {
                binding?.roamingCallsExpanded?.setVisibility(View.VISIBLE)
                binding?.ivExpandRoamingCalls?.setImageResource(R.drawable.ic_redarrow)
                var bundle = android.os.Bundle()
                bundle.putString("clicked_item", "dashboard::allownces_callroaming_dwndwn");
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundle)
            }
        }

    }

    /**
     * Logs the save event, shows progress and then validates the entry. A request is sent only for
     * a non-blank entry that parses to zero or more; otherwise the method returns after showing
     * progress. The flags mark local data as the category being saved, for the two-argument
     * refresh.
     */
    private fun onLocalDataClick(view: View) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
            putString("clicked_item", "dashboard::allownces_flexipoint")
            putString("label", binding?.tvBreakdownValue?.text.toString())
            putString("category", "local_data")
            putString("action", if (flexCardUsages.size == 0) "addon_allocation_save" else "recharge__allocation_save")
            putString("environment", Utils.getEnvironment())
        })
        // Progress is shown before the entry is checked, so it appears even when no request
        // follows.
        showProgress()
        if (binding?.etLocalPoints?.editText != null) {
            if (!binding?.etLocalPoints?.editText?.text.isNullOrBlank()) {
                if (binding?.etLocalPoints?.editText?.text.toString().toInt() >= 0) {
                    isDataPack = true
                    isLocalPack = false
                    isIddPack = false
                    isRoamingDataPack = false
                    isRoamingCallsPack = false
                    if (isPack) {

                        // The request carries the service number, the first pack's getPackDaId,
                        // the old value minus the entry, getLocalDataParkingDA, and the entry
                        // itself. With oldPackDataValue 20 and 5 entered, it sends "15" and "5".
                        viewModel.loadParkingPoints(
                            service?.getServiceNumber() ?: "",
                            flexPackUsages[0].getPackDaId(),
                            "${oldPackDataValue - (binding?.etLocalPoints?.editText?.text.toString().toInt())}",
                            "${flexPackUsages[0].getLocalDataParkingDA()}",
                            "${binding?.etLocalPoints?.editText?.text.toString().toInt()}",
                            requireActivity()
                        )
                    } else {
                        // Card mode sends the first card's getCardDaId and card-side local data
                        // id. With oldCardDataValue 8 and 8 entered, it sends "0" and "8".
                        viewModel.loadParkingPoints(
                            service?.getServiceNumber() ?: "",
                            flexCardUsages[0].getCardDaId(),
                            "${(oldCardDataValue - (binding?.etLocalPoints?.editText?.text.toString().toInt()))}",
                            "${flexCardUsages[0].getLocalDataParkingDA()}",
                            "${(binding?.etLocalPoints?.editText?.text.toString().toInt())}",
                            requireActivity()
                        )
                    }
                }
            }
        }
    }

    /**
     * Same flow as the local data save, checking etLocalCallPoints and marking local calls as the
     * only active category flag.
     */
    private fun onLocalCallsClick(view: View) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
            putString("clicked_item", "dashboard::allownces_flexipoint")
            putString("label", binding?.tvBreakdownValue?.text.toString())
            putString("category", "local_calls_sms")
            putString("action", if (flexCardUsages.size == 0) "addon_allocation_save" else "recharge_allocation_save")
            putString("environment", Utils.getEnvironment())
        })
        showProgress()
        if (binding?.etLocalCallPoints?.editText != null) {
            if (!binding?.etLocalCallPoints?.editText?.text.isNullOrBlank()) {
                if (binding?.etLocalCallPoints?.editText?.text.toString().toInt() >= 0) {
                    isDataPack = false
                    isLocalPack = true
                    isIddPack = false
                    isRoamingDataPack = false
                    isRoamingCallsPack = false
                    if (isPack) {

                        // The pack request uses getLocalUnitsParkingDA. With oldPackLocalValue 15
                        // and 6 entered, the deduction argument is "9".
                        viewModel.loadParkingPoints(
                            service?.getServiceNumber() ?: "",
                            flexPackUsages[0].getPackDaId(),
                            "${(oldPackLocalValue - (binding?.etLocalCallPoints?.editText?.text.toString().toInt()))}",
                            "${flexPackUsages[0].getLocalUnitsParkingDA()}",
                            "${(binding?.etLocalCallPoints?.editText?.text.toString().toInt())}",
                            requireActivity()
                        )
                    } else {
                        // The card request subtracts from oldCardLocalValue. With 8 stored and 3
                        // entered, it sends "5" and "3".
                        viewModel.loadParkingPoints(
                            service?.getServiceNumber() ?: "",
                            flexCardUsages[0].getCardDaId(),
                            "${(oldCardLocalValue - (binding?.etLocalCallPoints?.editText?.text.toString().toInt()))}",
                            "${flexCardUsages[0].getLocalUnitsParkingDA()}",
                            "${(binding?.etLocalCallPoints?.editText?.text.toString().toInt())}",
                            requireActivity()
                        )
                    }
                }
            }
        }
    }

    /**
     * This handler has no blank or sign check: the entry must parse as an integer, or toInt throws
     * NumberFormatException from this handler. The flags mark international calls as the category
     * being saved.
     */
    private fun onInternationalCallsClick(view: View) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
            putString("clicked_item", "dashboard::allownces_flexipoint")
            putString("label", binding?.tvBreakdownValue?.text.toString())
            putString("category", "international_calls_sms")
            putString("action", if (flexCardUsages.size == 0) "addon_allocation_save" else "recharge_allocation_save")
            putString("environment", Utils.getEnvironment())
        })
        showProgress()
        isDataPack = false
        isLocalPack = false
        isIddPack = true
        isRoamingDataPack = false
        isRoamingCallsPack = false
        // The deduction can go below zero or above the old value. With oldPackIddValue 10, an
        // entry of 14 sends "-4", and an entry of -2 sends "12" and "-2".
        if (isPack) {

            viewModel.loadParkingPoints(
                service?.getServiceNumber() ?: "",
                flexPackUsages[0].getPackDaId(),
                "${(oldPackIddValue - (binding?.etInternationalCallPoints?.editText?.text.toString().toInt()))}",
                "${flexPackUsages[0].getIDDParkingDA()}",
                "${(binding?.etInternationalCallPoints?.editText?.text.toString().toInt())}",
                requireActivity()
            )
        } else {
            // Card mode subtracts from oldCardIddValue and passes the first card's
            // getIDDParkingDA.
            viewModel.loadParkingPoints(
                service?.getServiceNumber() ?: "",
                flexCardUsages[0].getCardDaId(),
                "${(oldCardIddValue - (binding?.etInternationalCallPoints?.editText?.text.toString().toInt()))}",
                "${flexCardUsages[0].getIDDParkingDA()}",
                "${(binding?.etInternationalCallPoints?.editText?.text.toString().toInt())}",
                requireActivity()
            )
        }
    }

    /**
     * Like the international handler, this parses the roaming data entry without checks and marks
     * roaming data as the active category.
     */
    private fun onRoamingDataClick(view: View) {
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                putString("clicked_item", "dashboard::allownces_flexipoint")
                putString("label", binding?.tvBreakdownValue?.text.toString())
                putString("category", "roaming_data")
                putString("action", if (flexCardUsages.size == 0) "addon_allocation_save" else "recharge_allocation_save")
                putString("environment", Utils.getEnvironment())
            })
        showProgress()
        isDataPack = false
        isLocalPack = false
        isIddPack = false
        isRoamingDataPack = true
        isRoamingCallsPack = false
        // Pack mode passes getInternationalRoamingDataParkingDA. With oldPackRoamingDataValue 9
        // and 4 entered, it sends "5" and "4".
        if (isPack) {

            viewModel.loadParkingPoints(
                service?.getServiceNumber() ?: "",
                flexPackUsages[0].getPackDaId(),
                "${(oldPackRoamingDataValue - (binding?.etRoamingDataPoints?.editText?.text.toString().toInt()))}",
                "${flexPackUsages[0].getInternationalRoamingDataParkingDA()}",
                "${(binding?.etRoamingDataPoints?.editText?.text.toString().toInt())}",
                requireActivity()
            )
        } else {
            // Card mode computes its deduction from oldCardRoamingDataValue.
            viewModel.loadParkingPoints(
                service?.getServiceNumber() ?: "",
                flexCardUsages[0].getCardDaId(),
                "${(oldCardRoamingDataValue - (binding?.etRoamingDataPoints?.editText?.text.toString().toInt()))}",
                "${flexCardUsages[0].getInternationalRoamingDataParkingDA()}",
                "${(binding?.etRoamingDataPoints?.editText?.text.toString().toInt())}",
                requireActivity()
            )
        }
    }

    // Click handlers that log a roaming-calls save and toggle the expandable breakdown sections.

    private fun handleRoamingCallsSaveClick(fragmentRootFlexiBreakDown: FlexiBreakDownTabItemFragment, it: View?) {
        // Logs the roaming calls save event, then marks roaming calls as the only active category.
        // Here the entry is parsed once with Integer.parseInt, which throws NumberFormatException
        // on blank or non-numeric text.
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app, Bundle().apply {
                putString("clicked_item", "dashboard::allownces_flexipoint")
                putString("label", binding?.tvBreakdownValue?.text.toString())
                putString("category", "roaming_calls")
                putString("action", if (flexCardUsages.isEmpty()) "addon_allocation_save" else "recharge_allocation_save")
                putString("environment", Utils.getEnvironment())
            })
        showProgress()
        isDataPack = false
        isLocalPack = false
        isIddPack = false
        isRoamingDataPack = false
        isRoamingCallsPack = true
        if (isPack) {
            val roamingCallsStr =
                Integer.parseInt(binding?.etRoamingCallsPoints?.editText?.text.toString())
            // The deduction is the old pack value minus the entry, so oldPackRoamingCallsValue 30
            // with 12 entered sends "18" and "12", along with internationalRoamingSMSParkingDA.
            val roamingCallPointDeduction = oldPackRoamingCallsValue - roamingCallsStr
            viewModel.loadParkingPoints(service?.serviceNumber
                    ?: "", flexPackUsages[0].packDaId, roamingCallPointDeduction.toString(),
                flexPackUsages[0].internationalRoamingSMSParkingDA.toString(), roamingCallsStr.toString(),
                requireActivity())
        } else {
            // Card mode performs the same parse and subtraction against oldCardRoamingCallsValue,
            // using the first card's cardDaId.
            val roamingCallsStr =
                Integer.parseInt(binding?.etRoamingCallsPoints?.editText?.text.toString())
            val roamingCallPointDeduction = oldCardRoamingCallsValue - roamingCallsStr
            viewModel.loadParkingPoints(service?.serviceNumber
                    ?: "", flexCardUsages[0].cardDaId, roamingCallPointDeduction.toString(),
                flexCardUsages[0].internationalRoamingSMSParkingDA.toString(), roamingCallsStr.toString(),
                requireActivity())
        }
    }

    /**
     * Toggles the local data row using raw visibility ints, where 0 is View.VISIBLE and 8 is
     * View.GONE. Collapsing resets the icon and clears this row's entry. Expanding logs an
     * initiate event, sets the up arrow, and collapses the other four rows, clearing their inputs.
     * The chosen visibility is applied only after the branch.
     */
    private fun handleLocalDataToggleClick(fragmentRootFlexiBreakDown: FlexiBreakDownTabItemFragment, it: View?) {
        val binding = binding ?: return
        val localDataExpanded = binding.localDataExpanded ?: return
        val visibility = if (binding.localDataExpanded.visibility == 0) {
            binding.ivExpandLocalData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.etLocalPoints.editText?.setText("")
            8
        } else {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app, Bundle().apply {
                    putString("clicked_item", "dashboard::allownces_flexipoint")
                    // The label is read through the passed fragment's binding rather than the
                    // local one.
                    putString("label", fragmentRootFlexiBreakDown.binding?.tvBreakdownValue?.text.toString())
                    putString("category", "local_data")
                    putString("action", if (flexCardUsages.isEmpty()) "addon_allocation_initiate" else "recharge_allocation_initiate")
                    putString("environment", Utils.getEnvironment())
                })
            binding.ivExpandLocalData.setImageResource(R.drawable.ic_payment_arrow_up)
            binding.ivExpandLocalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.ivExpandInternationalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.ivExpandRoamingData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.ivExpandRoamingCalls.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.localCallExpanded.visibility = 8
            binding.localInternationalCallExpanded.visibility = 8
            binding.roamingDataExpanded.visibility = 8
            binding.roamingCallsExpanded.visibility = 8
            binding.etLocalCallPoints.editText?.setText("")
            binding.etInternationalCallPoints.editText?.setText("")
            binding.etRoamingDataPoints.editText?.setText("")
            binding.etRoamingCallsPoints.editText?.setText("")
            0
        }
        localDataExpanded.visibility = visibility
    }

    /**
     * Same toggle for the local calls row. Expanding it collapses and clears the data,
     * international and both roaming rows, and its initiate event uses the local_calls_sms
     * category.
     */
    private fun handleLocalCallToggleClick(fragmentRootFlexiBreakDown: FlexiBreakDownTabItemFragment, it: View?) {
        val binding = binding ?: return
        val localCallExpanded = binding.localCallExpanded ?: return
        val visibility = if (binding.localCallExpanded.visibility == 0) {
            binding.ivExpandLocalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.etLocalCallPoints.editText?.setText("")
            8
        } else {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app, Bundle().apply {
                    putString("clicked_item", "dashboard::allownces_flexipoint")
                    putString("label", fragmentRootFlexiBreakDown.binding?.tvBreakdownValue?.text.toString())
                    putString("category", "local_calls_sms")
                    putString("action", if (flexCardUsages.isEmpty()) "addon_allocation_initiate" else "recharge_allocation_initiate")
                    putString("environment", Utils.getEnvironment())
                })
            binding.ivExpandLocalCall.setImageResource(R.drawable.ic_payment_arrow_up)
            binding.ivExpandLocalData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.ivExpandInternationalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.ivExpandRoamingData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.ivExpandRoamingCalls.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            binding.localDataExpanded.visibility = 8
            binding.localInternationalCallExpanded.visibility = 8
            binding.roamingDataExpanded.visibility = 8
            binding.roamingCallsExpanded.visibility = 8
            binding.etLocalPoints.editText?.setText("")
            binding.etInternationalCallPoints.editText?.setText("")
            binding.etRoamingDataPoints.editText?.setText("")
            binding.etRoamingCallsPoints.editText?.setText("")
            0
        }
        localCallExpanded.visibility = visibility
    }

    // Click handlers that expand the international call, roaming data and roaming calls
    // rows of the flexi breakdown (collapsing every other row), or collapse the row if it
    // is already open.

    private fun onInternationalCallHeaderClick(view: View) {
        // Runs inside binding?.apply, so nothing happens when the view is gone. Collapsing clears
        // this row's input before hiding it.
        binding?.apply {
            if (localInternationalCallExpanded.visibility == View.VISIBLE) {
                ivExpandInternationalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)

                binding?.etInternationalCallPoints?.editText?.setText("")
                localInternationalCallExpanded.visibility = View.GONE
            } else {
                // The initiate event uses the addon action on the pack tab, where the card list is
                // empty, and the recharge action otherwise.
                val analyticParams = Bundle().apply {
                    putString("clicked_item", "dashboard::allownces_flexipoint")
                    putString("label", tvBreakdownValue.text.toString())
                    putString("category", "international_calls_sms")
                    if (flexCardUsages.isEmpty()) putString(
                        "action",
                        "addon_allocation_initiate"
                    )
                    else putString("action", "recharge_allocation_initiate")
                    putString("environment", Utils.getEnvironment())
                }

                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_app,
                    analyticParams
                )
                ivExpandInternationalCall.setImageResource(R.drawable.ic_payment_arrow_up)
                ivExpandLocalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                ivExpandLocalData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                ivExpandRoamingData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                ivExpandRoamingCalls.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                localCallExpanded.visibility = View.GONE
                localDataExpanded.visibility = View.GONE
                roamingDataExpanded.visibility = View.GONE
                roamingCallsExpanded.visibility = View.GONE

                // Clearing the other rows' inputs runs their watchers, so only this row can still
                // hold an entry when it becomes visible.
                binding?.etLocalCallPoints?.editText?.setText("")
                binding?.etLocalPoints?.editText?.setText("")
                binding?.etRoamingDataPoints?.editText?.setText("")
                binding?.etRoamingCallsPoints?.editText?.setText("")
                localInternationalCallExpanded.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same expand-or-collapse pattern for roaming data, with roaming_data as the event category.
     */
    private fun onRoamingDataHeaderClick(view: View) {
        binding?.apply {
            if (roamingDataExpanded.visibility == View.VISIBLE) {
                ivExpandRoamingData.setImageResource(R.drawable.ic_edit_red_transparent_bg)

                binding?.etRoamingDataPoints?.editText?.setText("")
                roamingDataExpanded.visibility = View.GONE
            } else {
                val analyticParams = Bundle().apply {
                    putString("clicked_item", "dashboard::allownces_flexipoint")
                    putString("label", tvBreakdownValue.text.toString())
                    putString("category", "roaming_data")
                    if (flexCardUsages.isEmpty()) putString(
                        "action",
                        "addon_allocation_initiate"
                    )
                    else putString("action", "recharge_allocation_initiate")
                    putString("environment", Utils.getEnvironment())
                }

                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_app,
                    analyticParams
                )
                ivExpandRoamingData.setImageResource(R.drawable.ic_payment_arrow_up)
                ivExpandLocalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                ivExpandLocalData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                ivExpandInternationalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                ivExpandRoamingCalls.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                localCallExpanded.visibility = View.GONE
                localDataExpanded.visibility = View.GONE
                localInternationalCallExpanded.visibility = View.GONE
                roamingCallsExpanded.visibility = View.GONE

                binding?.etLocalCallPoints?.editText?.setText("")
                binding?.etLocalPoints?.editText?.setText("")
                binding?.etInternationalCallPoints?.editText?.setText("")
                binding?.etRoamingCallsPoints?.editText?.setText("")
                roamingDataExpanded.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same pattern for roaming calls, with roaming_calls as the event category.
     */
    private fun onRoamingCallsHeaderClick(view: View) {
        binding?.apply {
            if (roamingCallsExpanded.visibility == View.VISIBLE) {
                ivExpandRoamingCalls.setImageResource(R.drawable.ic_edit_red_transparent_bg)

                binding?.etRoamingCallsPoints?.editText?.setText("")
                roamingCallsExpanded.visibility = View.GONE
            } else {
                val analyticParams = Bundle().apply {
                    putString("clicked_item", "dashboard::allownces_flexipoint")
                    putString("label", tvBreakdownValue.text.toString())
                    putString("category", "roaming_calls")
                    if (flexCardUsages.isEmpty()) putString(
                        "action",
                        "addon_allocation_initiate"
                    )
                    else putString("action", "recharge_allocation_initiate")
                    putString("environment", Utils.getEnvironment())
                }

                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_app,
                    analyticParams
                )
                ivExpandRoamingCalls.setImageResource(R.drawable.ic_payment_arrow_up)
                ivExpandLocalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                ivExpandLocalData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                ivExpandInternationalCall.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                ivExpandRoamingData.setImageResource(R.drawable.ic_edit_red_transparent_bg)
                localCallExpanded.visibility = View.GONE
                localDataExpanded.visibility = View.GONE
                localInternationalCallExpanded.visibility = View.GONE
                roamingDataExpanded.visibility = View.GONE

                binding?.etLocalCallPoints?.editText?.setText("")
                binding?.etLocalPoints?.editText?.setText("")
                binding?.etInternationalCallPoints?.editText?.setText("")
                binding?.etRoamingDataPoints?.editText?.setText("")
                roamingCallsExpanded.visibility = View.VISIBLE
            }
        }
    }


    // Shows the parked points of each matching parking entry and keeps them as the old card or pack
    // values; with no entries the stored old values are shown instead.
    private fun setFlexiParkingPoints(flexiParkingsList: Array<FlexiParking>?, alertMessage: String?) {
        // alertMessage is only logged. The category flags decide which of the five views each
        // entry may touch, and a list that is null or empty falls back to the stored old values
        // for the current mode.
        Log.d(TAG, "setFlexiParkingPoints called with alertMessage: $alertMessage")
        Log.d(TAG, "flexiParkingsList is null: ${flexiParkingsList == null}")
        flexiParkingsList?.let { Log.d(TAG, "flexiParkingsList size: ${it.size}, isEmpty: ${it.isEmpty()}") }
        if (flexiParkingsList != null && flexiParkingsList.isNotEmpty()) {
            flexiParkingsList.forEachIndexed { index, flexiParking ->
                Log.d(TAG, "Processing flexiParking[$index]: type=${flexiParking.type}, parkedPoints=${flexiParking.parkedPoints}")
                // For each active category, a card-type entry updates the view whatever the mode,
                // and a pack-type entry updates it only in pack mode. Any other type rewrites the
                // view with the stored old value for the mode.
                if (isLocalPack) {
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_LOCAL_UNIT, true)) {
                        binding?.tvFlexiCallsSmsValue?.text = flexiParking.parkedPoints
                        // toInt on parkedPoints throws NumberFormatException for non-integer text.
                        // Nothing here catches it, so the loop stops with earlier entries already
                        // applied.
                        oldCardLocalValue = flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiCallsSmsValue: ${binding?.tvFlexiCallsSmsValue?.text}, oldCardLocalValue: $oldCardLocalValue")
                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_LOCAL_UNIT, true)) {
                        if (isPack) {
                            binding?.tvFlexiCallsSmsValue?.text = flexiParking.parkedPoints
                            oldPackLocalValue = flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiCallsSmsValue (pack): ${binding?.tvFlexiCallsSmsValue?.text}, oldPackLocalValue: $oldPackLocalValue")
                        }
                    } else {
                        // Because a matching branch also stores its value, a later entry of
                        // another type rewrites the same number. In pack mode, entries [pack local
                        // "4", other] leave "4" on the view.
                        if (isPack) binding?.tvFlexiCallsSmsValue?.text =
                            oldPackLocalValue.toString() else binding?.tvFlexiCallsSmsValue?.text =
                            oldCardLocalValue.toString()
                    }

                }
                if (isDataPack) {
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_LOCAL_DATA, true)) {
                        binding?.tvFlexiDataValue?.text = flexiParking.parkedPoints
                        oldCardDataValue = flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiDataValue1: ${binding?.tvFlexiDataValue?.text}, oldCardDataValue: $oldCardDataValue")
                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_LOCAL_DATA, true)) {
                        if (isPack) {
                            binding?.tvFlexiDataValue?.text = flexiParking.parkedPoints
                            oldPackDataValue = flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiDataValue2 (pack): ${binding?.tvFlexiDataValue?.text}, oldPackDataValue: $oldPackDataValue")
                        }
                    } else {
                        if (isPack) binding?.tvFlexiDataValue?.text =
                            oldPackDataValue.toString() else binding?.tvFlexiDataValue?.text =
                            oldCardDataValue.toString()
                    }

                }

                if (isIddPack) {
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_UNIT, true)) {
                        binding?.tvFlexiInternationalCallsSmsValue?.text =
                            flexiParking.parkedPoints
                        oldCardIddValue = flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiInternationalCallsSmsValue: ${binding?.tvFlexiInternationalCallsSmsValue?.text}, oldCardIddValue: $oldCardIddValue")
                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_UNIT, true)) {
                        if (isPack) {
                            binding?.tvFlexiInternationalCallsSmsValue?.text =
                                flexiParking.parkedPoints
                            oldPackIddValue = flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiInternationalCallsSmsValue (pack): ${binding?.tvFlexiInternationalCallsSmsValue?.text}, oldPackIddValue: $oldPackIddValue")
                        }
                    } else {
                        if (isPack) binding?.tvFlexiInternationalCallsSmsValue?.text =
                            oldPackIddValue.toString()
                        else binding?.tvFlexiInternationalCallsSmsValue?.text =
                            oldCardIddValue.toString()
                    }

                }

                if (isRoamingDataPack) {
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_DATA, true)) {
                        binding?.tvFlexiRoamingDataValue?.text = flexiParking.parkedPoints
                        oldCardRoamingDataValue =
                            flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiRoamingDataValue: ${binding?.tvFlexiRoamingDataValue?.text}, oldCardLocalValue: $oldCardRoamingDataValue")

                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_DATA, true)) {
                        if (isPack) {
                            binding?.tvFlexiRoamingDataValue?.text =
                                flexiParking.parkedPoints
                            oldPackRoamingDataValue =
                                flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiRoamingDataValue (pack): ${binding?.tvFlexiRoamingDataValue?.text}, oldPackLocalValue: $oldPackRoamingDataValue")

                        }
                    } else {
                        if (isPack) binding?.tvFlexiRoamingDataValue?.text =
                            oldPackRoamingDataValue.toString()
                        else binding?.tvFlexiRoamingDataValue?.text =
                            oldCardRoamingDataValue.toString()
                    }
                }

                if (isRoamingCallsPack) {
                    if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_SMS, true)) {
                        binding?.tvFlexiRoamingCallsValue?.text = flexiParking.parkedPoints
                        oldCardRoamingCallsValue =
                            flexiParking.parkedPoints.toInt()
                        Log.d(TAG, "Set tvFlexiRoamingCallsValue: ${binding?.tvFlexiRoamingCallsValue?.text}, oldCardLocalValue: $oldCardRoamingCallsValue")

                    } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_SMS, true)) {
                        if (isPack) {
                            binding?.tvFlexiRoamingCallsValue?.text =
                                flexiParking.parkedPoints
                            oldPackRoamingCallsValue =
                                flexiParking.parkedPoints.toInt()
                            Log.d(TAG, "Set tvFlexiRoamingCallsValue (pack): ${binding?.tvFlexiRoamingCallsValue?.text}, oldPackLocalValue: $oldPackRoamingCallsValue")

                        }
                    } else {
                        if (isPack) binding?.tvFlexiRoamingCallsValue?.text =
                            oldPackRoamingCallsValue.toString()
                        else binding?.tvFlexiRoamingCallsValue?.text =
                            oldCardRoamingCallsValue.toString()
                    }

                }
            }

        } else {
            // With no entries, all five views show the stored old values for the current mode, so
            // earlier results stay visible.
            Log.d(TAG, "flexiParkingsList is null or empty, setting default values")
            if (!isPack) {
                binding?.tvFlexiDataValue?.text = oldCardDataValue.toString()
                binding?.tvFlexiCallsSmsValue?.text = oldCardLocalValue.toString()
                binding?.tvFlexiInternationalCallsSmsValue?.text =
                    oldCardIddValue.toString()
                binding?.tvFlexiRoamingDataValue?.text =
                    oldCardRoamingDataValue.toString()
                binding?.tvFlexiRoamingCallsValue?.text =
                    oldCardRoamingCallsValue.toString()
                Log.d(TAG, "TextView values (card, null list): tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}")

            } else {
                binding?.tvFlexiDataValue?.text = oldPackDataValue.toString()
                binding?.tvFlexiCallsSmsValue?.text = oldPackLocalValue.toString()
                binding?.tvFlexiInternationalCallsSmsValue?.text = oldPackIddValue.toString()
                binding?.tvFlexiRoamingDataValue?.text = oldPackRoamingDataValue.toString()
                binding?.tvFlexiRoamingCallsValue?.text =
                    oldPackRoamingCallsValue.toString()
                Log.d(TAG, "TextView values (pack, null list): tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}")

            }
        }
        Log.d(TAG, "Final TextView values: tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}")

    }

    /**
     * Refreshes every category from the list without looking at the category flags. For each
     * entry, each of the five categories is checked in turn: a card or pack type match updates the
     * view and the matching old value, whatever the mode. Any other type rewrites that view with
     * the old value of the current mode.
     */
    private fun setFlexiParkingPoints(flexiParkingsList: Array<FlexiParking>?) {
        Log.d(TAG, "setFlexiParkingPoints (no alertMessage) called")
        Log.d(TAG, "flexiParkingsList is null: ${flexiParkingsList == null}")
        flexiParkingsList?.let {
            Log.d(TAG, "flexiParkingsList size: ${it.size}, isEmpty: ${it.isEmpty()}")
        }

        // A null or empty list writes the current mode's five stored values.
        if (flexiParkingsList == null || flexiParkingsList.isEmpty()) {
            Log.d(TAG, "flexiParkingsList is null or empty, setting default values")
            if (!isPack) {
                binding?.tvFlexiDataValue?.text = oldCardDataValue.toString()
                binding?.tvFlexiCallsSmsValue?.text = oldCardLocalValue.toString()
                binding?.tvFlexiInternationalCallsSmsValue?.text = oldCardIddValue.toString()
                binding?.tvFlexiRoamingDataValue?.text = oldCardRoamingDataValue.toString()
                binding?.tvFlexiRoamingCallsValue?.text = oldCardRoamingCallsValue.toString()
                Log.d(
                    TAG,
                    "TextView values (card, null list): tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}"
                )
            } else {
                binding?.tvFlexiDataValue?.text = oldPackDataValue.toString()
                binding?.tvFlexiCallsSmsValue?.text = oldPackLocalValue.toString()
                binding?.tvFlexiInternationalCallsSmsValue?.text = oldPackIddValue.toString()
                binding?.tvFlexiRoamingDataValue?.text = oldPackRoamingDataValue.toString()
                binding?.tvFlexiRoamingCallsValue?.text = oldPackRoamingCallsValue.toString()
                Log.d(
                    TAG,
                    "TextView values (pack, null list): tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}"
                )
            }
        } else {
            // Entries of another type fall back to the last known value for the pack or card mode
            for ((index, flexiParking) in flexiParkingsList.withIndex()) {
                Log.d(
                    TAG,
                    "Processing flexiParking[$index]: type=${flexiParking.type}, parkedPoints=${flexiParking.parkedPoints}"
                )
                // Order matters. In card mode with the list [card local data "5", card local units
                // "3"], the first entry shows data 5 and calls 0. The second entry shows calls 3,
                // and data falls back to the just-stored 5.
                if (flexiParking.type.equals(FLEXI_CARD_PARKING_LOCAL_UNIT, true)) {
                    binding?.tvFlexiCallsSmsValue?.text = flexiParking.parkedPoints
                    oldCardLocalValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiCallsSmsValue (card): ${binding?.tvFlexiCallsSmsValue?.text}, oldCardLocalValue: $oldCardLocalValue"
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_LOCAL_UNIT, true)) {
                    // Pack-type matches are not gated by isPack here. In card mode with [pack
                    // local data "9", card local units "3"], data shows 9 after the first entry,
                    // then falls back to oldCardDataValue on the second.
                    binding?.tvFlexiCallsSmsValue?.text = flexiParking.parkedPoints
                    oldPackLocalValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiCallsSmsValue (pack): ${binding?.tvFlexiCallsSmsValue?.text}, oldPackLocalValue: $oldPackLocalValue"
                    )
                } else if (isPack) {
                    binding?.tvFlexiCallsSmsValue?.text = oldPackLocalValue.toString()
                } else {
                    binding?.tvFlexiCallsSmsValue?.text = oldCardLocalValue.toString()
                }

                if (flexiParking.type.equals(FLEXI_CARD_PARKING_LOCAL_DATA, true)) {
                    binding?.tvFlexiDataValue?.text = flexiParking.parkedPoints
                    oldCardDataValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiDataValue (card): ${binding?.tvFlexiDataValue?.text}, oldCardDataValue: $oldCardDataValue"
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_LOCAL_DATA, true)) {
                    binding?.tvFlexiDataValue?.text = flexiParking.parkedPoints
                    oldPackDataValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiDataValue (pack): ${binding?.tvFlexiDataValue?.text}, oldPackDataValue: $oldPackDataValue"
                    )
                } else if (isPack) {
                    binding?.tvFlexiDataValue?.text = oldPackDataValue.toString()
                } else {
                    binding?.tvFlexiDataValue?.text = oldCardDataValue.toString()
                }

                if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_UNIT, true)) {
                    binding?.tvFlexiInternationalCallsSmsValue?.text = flexiParking.parkedPoints
                    oldCardIddValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiInternationalCallsSmsValue (card): ${binding?.tvFlexiInternationalCallsSmsValue?.text}, oldCardIddValue: $oldCardIddValue"
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_UNIT, true)) {
                    binding?.tvFlexiInternationalCallsSmsValue?.text = flexiParking.parkedPoints
                    oldPackIddValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiInternationalCallsSmsValue (pack): ${binding?.tvFlexiInternationalCallsSmsValue?.text}, oldPackIddValue: $oldPackIddValue"
                    )
                } else if (isPack) {
                    binding?.tvFlexiInternationalCallsSmsValue?.text = oldPackIddValue.toString()
                } else {
                    binding?.tvFlexiInternationalCallsSmsValue?.text = oldCardIddValue.toString()
                }
                if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_DATA, true)) {
                    binding?.tvFlexiRoamingDataValue?.text = flexiParking.parkedPoints
                    oldCardRoamingDataValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiRoamingDataValue (card): ${binding?.tvFlexiRoamingDataValue?.text}, oldCardLocalValue: $oldCardRoamingDataValue"
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_DATA, true)) {
                    binding?.tvFlexiRoamingDataValue?.text = flexiParking.parkedPoints
                    oldPackRoamingDataValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiRoamingDataValue (pack): ${binding?.tvFlexiRoamingDataValue?.text}, oldPackLocalValue: $oldPackRoamingDataValue"
                    )
                } else if (isPack) {
                    binding?.tvFlexiRoamingDataValue?.text = oldPackRoamingDataValue.toString()
                } else {
                    binding?.tvFlexiRoamingDataValue?.text = oldCardRoamingDataValue.toString()
                }
                if (flexiParking.type.equals(FLEXI_CARD_PARKING_INTERNATIONAL_ROAMING_SMS, true)) {
                    binding?.tvFlexiRoamingCallsValue?.text = flexiParking.parkedPoints
                    oldCardRoamingCallsValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiRoamingCallsValue (card): ${binding?.tvFlexiRoamingCallsValue?.text}, oldCardLocalValue: $oldCardRoamingCallsValue"
                    )
                } else if (flexiParking.type.equals(FLEXI_PACK_PARKING_INTERNATIONAL_ROAMING_SMS, true)) {
                    binding?.tvFlexiRoamingCallsValue?.text = flexiParking.parkedPoints
                    oldPackRoamingCallsValue = flexiParking.parkedPoints.toInt()
                    Log.d(
                        TAG,
                        "Set tvFlexiRoamingCallsValue (pack): ${binding?.tvFlexiRoamingCallsValue?.text}, oldPackLocalValue: $oldPackRoamingCallsValue"
                    )
                } else if (isPack) {
                    binding?.tvFlexiRoamingCallsValue?.text = oldPackRoamingCallsValue.toString()
                } else {
                    binding?.tvFlexiRoamingCallsValue?.text = oldCardRoamingCallsValue.toString()
                }
            }
        }
        Log.d(
            TAG,
            "Final TextView values: tvFlexiDataValue=${binding?.tvFlexiDataValue?.text}, tvFlexiCallsSmsValue=${binding?.tvFlexiCallsSmsValue?.text}, tvFlexiInternationalCallsSmsValue=${binding?.tvFlexiInternationalCallsSmsValue?.text}"
        )
    }

    /**
     * Titles the dialog with the localized success text and shows it on the activity's
     * supportFragmentManager with the tag "Success". requireActivity throws IllegalStateException
     * if the fragment is detached.
     */
    private fun showSuccessDialog(message: String) {
        SuccessDialogFragment.newInstance(
            Localization.getString(Constants.DASHBOARD_REVAMP_SUCCESS_FLEXI_POINTS, ""), message
        ).show(requireActivity().supportFragmentManager, "Success")
    }


    /**
     * The RootFragment analytics hook is left empty; the events of this fragment are logged
     * directly in its listeners.
     */
    override fun logFirebaseEvent() {

    }

    /**
     * Reports no analytics screen name to RootFragment.
     */
    override fun getGoogleAnalyticsScreenName(): String? {

        return null
    }

    /**
     * Reports no error type to RootFragment.
     */
    override fun getErrorType(): String? {
        return null
    }

    /**
     * Dropping the binding releases the view hierarchy. Listeners that run later see null and skip
     * their view updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Clears the binding again at fragment destruction, covering the case where onDestroyView left
     * it set.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
