package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentFlexiBreakdownTabItemBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.FlexCardUsage
import qa.ooredoo.selfcare.sdk.model.response.FlexPackUsage
import qa.ooredoo.selfcare.sdk.model.response.FlexiParking

/**
 * Breakdown tab for flexi points. It shows either card usages or pack usages, lets the user enter
 * points for one of five categories (local data, local calls, international calls, roaming data,
 * roaming calls) and saves them through the view model.
 */
class FlexiBreakDownTabItemFragment : RootFragment() {

    /**
     * Every view access goes through ?. so each statement is skipped when binding is null.
     */
    private var binding: FragmentFlexiBreakdownTabItemBinding? = null
    private val TAG = " "
    private var flexCardUsages: Array<FlexCardUsage> = emptyArray()
    private var flexPackUsages: Array<FlexPackUsage> = emptyArray()
    /**
     * Assigned only by the success observer, and only when the response carries a card parking
     * list.
     */
    private lateinit var flexiCardParkings: Array<FlexiParking>
    /**
     * Assigned only by the success observer, and only when the response carries a pack parking
     * list.
     */
    private lateinit var flexiPackParkings: Array<FlexiParking>
    private lateinit var responseMessage: String
    private var service : Service? = null
    /**
     * True when the arguments lacked "cardUsageList", which means pack mode.
     */
    private var isPack = false
    /**
     * Set after the first successful save in pack mode. From then on, save clicks skip loadToPack.
     */
    private var isToPack:Boolean = false
    /**
     * Set on every successful save.
     */
    private var isParkUpdated = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.tvEnterPointsLabel?.setText(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,""))
        binding?.tvEnterPointsCallLabel?.setText(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,""))
        binding?.tvEnterPointsInternationalCallLabel?.setText(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,""))
        binding?.tvEnterRoamingDataPointsLabel?.setText(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,""))
        binding?.tvEnterRoamingCallsPointsLabel?.setText(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,""))

        binding?.tvFlexiTitle?.setText(Localization.getString(Constants.DASHBOARD_REVAMP_FLEXI_ALLOCATED_FLEXI_POINTS_TABS,""))
        binding?.tvFlexiSubTitle?.setText(Localization.getString(Constants.DASHBOARD_REVAMP_ALLOCATED_DESC_FLEXI_POINTS,""))

        // Falls back to the bundled R.string.save text when no localized value exists.
        var value: String = Localization.getString(Constants.DASHBOARD_REVAMP_SAVE_FLEXI_POINTS, getString(R.string.save))

        var content = SpannableString(value)
        // Underlines the whole label. One span object is shared by all five save labels.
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

        // Hard cast: a host activity other than DashboardRevampActivity throws ClassCastException
        // here.
        service = (activity as DashboardRevampActivity).getService()

        if (arguments != null) {
            // The presence of the key alone selects card mode. Without it the fragment takes pack
            // mode even if "packUsageList" is also missing, and then works with an empty array.
            if (requireArguments().containsKey("cardUsageList")) {
                // as? turns a value of the wrong type into an empty array instead of throwing.
                flexCardUsages = requireArguments().getSerializable("cardUsageList") as? Array<FlexCardUsage> ?: emptyArray()
                Log.d(TAG, "FlextCardUsages size: " + flexCardUsages.size)

                isPack = false

                // setFlexiParkingPoints runs once for each usage that has a parking list, in array
                // order.
                for (flexCardUsage in flexCardUsages) {
                    if (flexCardUsage.getFlexiParkingList() != null)
                        setFlexiParkingPoints(flexCardUsage.getFlexiParkingList())
                }
            } else {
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
        // Card mode shows the first card's mainBalance and pack mode shows the first pack's
        // totalPoints. If both arrays are empty, flexPackUsages[0] throws
        // ArrayIndexOutOfBoundsException, and this line is not inside a try.
        binding?.tvBreakdownValue?.text = if (flexCardUsages.size != 0)
            flexCardUsages.firstOrNull()?.mainBalance.toString() else
            flexPackUsages[0].totalPoints.toString()

        binding?.tvPoints?.setText(Localization.getString(Constants.DASHBOARD_REVAMP_FLEXI_TAB_POINTS,""))

        // The same empty-array case is caught here. The expiry label then keeps its previous text.
        try {
            binding?.tvBreakExpire?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_EXPIRE,"") + " " + if (flexCardUsages.size != 0)
                flexCardUsages.firstOrNull()?.mainBalanceExpiry else flexPackUsages[0].renewalDate
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed. Both
        // outcomes collapse all panels, re-enable inputs, reset the view model and clear the
        // fields.
        getViewModel().loadParkingPointsLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                hideProgress()
                // Lets the parent tabs fragment and the activity know that parked points changed.
                isParkUpdated = true
                (parentFragment as? FlexiBreakDownTabsFragment)?.parkUpdated()
                (activity as? DashboardRevampActivity)?.setFlexiParkUpdated(true)
                val model = resource.data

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

                // The card block and the pack block below are independent. One response can run
                // both.
                if (model.flexCardUsage != null && model.flexCardUsage.flexiParkingList != null) {
                    flexiCardParkings = model.flexCardUsage.flexiParkingList
                    Log.d(TAG, "Response flexiCardParkings list size: " + flexiCardParkings.size)
                    for (i in flexiCardParkings.indices) {
                        Log.d(TAG, "Response flexiCardParkings[$i]: type=" + flexiCardParkings[i].type + ", parkedPoints=" + flexiCardParkings[i].parkedPoints)
                    }
                    // Handed to setFlexiParkingPoints together with the updated card list.
                    responseMessage = model.alertMessage
                    // Updates the activity's cached card usage only when that cache already
                    // exists.
                    if ((activity as DashboardRevampActivity).halaUsage != null) {
                        (activity as DashboardRevampActivity).halaUsage?.setFlexCardUsageList(arrayOf(model.flexCardUsage))
                    }
                    // Shown once per block, so a response carrying both card and pack lists shows
                    // the dialog twice.
                    if (!model.getAlertMessage().isNullOrBlank()){
                        showSuccessDialog(message = model.getAlertMessage())

                    }
                    setFlexiParkingPoints(flexiCardParkings, responseMessage)
                }

                // Same steps as the card block, applied to the pack list.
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
                    setFlexiParkingPoints(flexiPackParkings, responseMessage)
                }
                // After the first save in pack mode succeeds, later saves skip loadToPack.
                if (isPack)
                    isToPack = true

                binding?.etLocalPoints?.setEnabled(true)
                binding?.etLocalCallPoints?.setEnabled(true)
                binding?.etInternationalCallPoints?.setEnabled(true)
                binding?.etRoamingDataPoints?.setEnabled(true)
                binding?.etRoamingCallsPoints?.setEnabled(true)

                // Called before the fields are cleared.
                getViewModel().destroyView()

                // Clearing the text fires the watchers on these fields. Blank text takes their
                // unlock branch and hides the matching save label.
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

                getViewModel().destroyView()

                binding?.etLocalPoints?.getEditText()?.setText("")
                binding?.etLocalCallPoints?.getEditText()?.setText("")
                binding?.etInternationalCallPoints?.getEditText()?.setText("")
                binding?.etRoamingDataPoints?.getEditText()?.setText("")
                binding?.etRoamingCallsPoints?.getEditText()?.setText("")
            }
        }

        // A valid entry in one category locks the inputs of the other categories
        binding?.editFlexiDataEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                try {
                    // Blank or negative input unlocks the other categories; 0 or more locks them.
                    // Text that is not a number, or an integer past Int range (for example
                    // "3000000000"), makes toInt throw. The catch below then leaves the enabled
                    // states as they were.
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
                        // The label carries the balance currently shown in tvBreakdownValue.
                        bundle.putString("label", "${binding?.tvBreakdownValue?.text}")
                        bundle.putString("category", "local_data")
                        // An empty card array means pack mode, which is reported as an add-on
                        // action instead of a recharge action.
                        var action="recharge_allocation_points_entered"
                        if(flexCardUsages?.size==0){
                            action="addon_allocation_points_entered"
                        }
                        bundle.putString("action", action)
                        bundle.putString("environment", Utils.getEnvironment());

                        // Logged on every edit that parses to 0 or more. Typing "150" logs three
                        // events, one each for "1", "15" and "150".
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundle)
                    }
                    // The save label appears for any integer of 0 or more, including 0. It stays
                    // hidden for blank or negative input.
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

        // Same lock rule as the local-data watcher, applied to the local-calls category.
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

        // The international and roaming watchers follow the same lock rule but log no analytics
        // event.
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

        // Logs the save tap first, then checks the input, then sends the request.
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

                // Only a null text resets the field to "0" and ends the click without a request.
                // Empty text still goes on to the request.
                if (etLocalPoints?.getEditText()?.getText() == null) {
                    etLocalPoints?.getEditText()?.setText("0")
                    return@setOnClickListener
                }
            }
            // loadToPack must run before loadTransferCardPoints until isToPack is set. After that
            // only the transfer call is made.
            if (!isToPack)
                (activity as DashboardRevampActivity).loadToPack(service, getViewModel())
            getViewModel().loadTransferCardPoints(service)

            // Keeps the other categories locked while the request runs. The observer re-enables
            // inputs when a result arrives.
            binding?.editFlexiCallsSmsEdit?.isEnabled = false
            binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = false
            binding?.editFlexiRoamingDataEdit?.isEnabled = false
            binding?.editFlexiRoamingCallsEdit?.isEnabled = false

        }

        // Same flow as the local-data save, for local calls.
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
                (activity as DashboardRevampActivity).loadToPack(service, getViewModel())
            getViewModel().loadTransferCardPoints(service)

            binding?.editFlexiDataEdit?.isEnabled = false
            binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = false
            binding?.editFlexiRoamingDataEdit?.isEnabled = false
            binding?.editFlexiRoamingCallsEdit?.isEnabled = false

        }

        // Same save flow as above, without the analytics event.
        binding?.tvSaveInternationalCall?.setOnClickListener {
            binding?.apply {

                if (etInternationalCallPoints?.getEditText()?.getText() == null) {
                    etInternationalCallPoints?.getEditText()?.setText("0")
                    return@setOnClickListener
                }
            }
            if (!isToPack)
                (activity as DashboardRevampActivity).loadToPack(service, getViewModel())
            getViewModel().loadTransferCardPoints(service)

            binding?.editFlexiDataEdit?.isEnabled = false
            binding?.editFlexiCallsSmsEdit?.isEnabled = false
            binding?.editFlexiRoamingDataEdit?.isEnabled = false
            binding?.editFlexiRoamingCallsEdit?.isEnabled = false

        }

        binding?.tvSaveRoamingData?.setOnClickListener {
            binding?.apply {

                if (etRoamingDataPoints?.getEditText()?.getText() == null) {
                    etRoamingDataPoints?.getEditText()?.setText("0")
                    return@setOnClickListener
                }
            }
            if (!isToPack)
                (activity as DashboardRevampActivity).loadToPack(service, getViewModel())
            getViewModel().loadTransferCardPoints(service)

            binding?.editFlexiDataEdit?.isEnabled = false
            binding?.editFlexiCallsSmsEdit?.isEnabled = false
            binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = false
            binding?.editFlexiRoamingCallsEdit?.isEnabled = false

        }

        binding?.tvSaveRoamingCalls?.setOnClickListener {
            binding?.apply {

                if (etRoamingCallsPoints?.getEditText()?.getText() == null) {
                    etRoamingCallsPoints?.getEditText()?.setText("0")
                    return@setOnClickListener
                }
            }
            if (!isToPack)
                (activity as DashboardRevampActivity).loadToPack(service, getViewModel())
            getViewModel().loadTransferCardPoints(service)

            binding?.editFlexiDataEdit?.isEnabled = false
            binding?.editFlexiCallsSmsEdit?.isEnabled = false
            binding?.editFlexiInternationalCallsSmsEdit?.isEnabled = false
            binding?.editFlexiRoamingDataEdit?.isEnabled = false

        }
        // A tap toggles the panel. The edit icon marks the collapsed state and the red arrow marks
        // the expanded state. Only expanding logs an event.
        binding?.localDataContainer?.setOnClickListener {
            // !! throws NullPointerException if binding or the panel is null when tapped.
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


}
