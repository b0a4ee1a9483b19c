package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.FragmentFlexiBreakDownBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse
import qa.ooredoo.selfcare.sdk.model.response.FlexCardUsage
import qa.ooredoo.selfcare.sdk.model.response.FlexPackUsage
import qa.ooredoo.selfcare.sdk.model.response.FlexiParking
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse

/**
 * Shows the flexi points breakdown for one service and lets the user park points into one category
 * at a time: local data, local calls, international calls, roaming data or roaming calls. Card
 * parkings drive the screen when present; pack parkings drive it only when no card usage list
 * exists.
 */
class FlexiBreakDownFragment : RootFragment( ) {


    /**
     * Every access goes through ?., so while this is null each view update is skipped rather than
     * throwing.
     */
    private var binding: FragmentFlexiBreakDownBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tvEnterPointsLabel?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,"")
        binding?.tvEnterPointsCallLabel?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,"")
        binding?.tvEnterPointsInternationalCallLabel?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,"")
        binding?.tvEnterRoamingDataPointsLabel?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,"")
        binding?.tvEnterRoamingCallsPointsLabel?.text = Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT,"")

        binding?.tvFlexiTitle?.text = Localization.getString(Constants.DASHBOARD_REVAMP_ALLOCATED_FLEXI_POINTS,"")
        binding?.tvFlexiSubTitle?.text = Localization.getString(Constants.DASHBOARD_REVAMP_ALLOCATED_DESC_FLEXI_POINTS,"")
        // Uses the localized save label, falling back to R.string.save when no localized value
        // exists.
        val saveTextStr = Localization.getString(Constants.DASHBOARD_REVAMP_SAVE_FLEXI_POINTS,getString(R.string.save))
        val spannable = SpannableString(saveTextStr)
        // The underline covers the whole label. The same spannable instance is then shared by all
        // five save links.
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
        val screenParams = Utils.getFirebaseScreenParams("flexipoints", "allowance_&_usage")
        screenParams.putString("journey_name", FirebaseScreenClassIDs.dashboard.value)
        builder.logFirebaseEvent("screen_view", screenParams)

        // This fragment assumes DashboardRevampActivity is its host; the hard cast throws a
        // ClassCastException under any other activity. The service set here is required later by
        // the save handlers through service!!.
        service = (activity as DashboardRevampActivity).service

        // Arguments take priority. A missing or wrongly typed HALA_FLEXI value gives null through
        // as?, and the activity's cached usage is used instead.
        halaUsage = if (arguments != null) arguments?.getSerializable(Constants.HALA_FLEXI) as? HalaSmartBalanceResponse
        else null
        if (halaUsage == null) halaUsage = (activity as DashboardRevampActivity).halaUsage

        // Same fallback order as halaUsage: the "allowance" argument first, then the activity's
        // allowance card. Only expiredIn is read from it.
        var item: AllowanceCardResponse? =
            if (arguments != null) arguments?.getSerializable("allowance") as? AllowanceCardResponse
            else null
        if (item == null) item = (activity as DashboardRevampActivity).allowanceCard
        // Without usage data the title keeps whatever text the layout gives it.
        if (halaUsage!=null)
        binding?.tvBreakdownTitle?.setText("${halaUsage!!.flexTotalRemainingPoints} ${Localization.getString(
            Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_POINTS, "")}")
        // Each card usage with a parking list overwrites flexiCardParkings and redraws the values.
        // After the loop, the last such usage is the one shown and the one the save handlers read
        // ids from.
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
                    setFlexiParkingPoints(flexiCardParkings!!) // Display parking points
                } else {
                    // A usage without parkings shows the stored oldCard* values for that entry
                    // instead.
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
        // Pack usages are always stored, but they only reach the screen when the response has no
        // card usage list. In that case isPack is set, so later saves send the pack category.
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
                    // Card data takes precedence. When a card list exists, pack parkings are kept
                    // only for the roaming save handlers and the error fallback.
                    if (halaUsage!!.flexCardUsageList == null) {
                        isPack = true
                        setFlexiParkingPoints(flexiPackParkings!!)
                    }
                } else {
                    Log.d(TAG, "flexPackUsage.flexiParkingList is null")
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
        // After a pack-mode save (isToPack), the dashboard items fragment is removed before
        // popping back. Failures in that removal are only printed, so the back navigation still
        // runs.
        binding?.imgBack?.setOnClickListener { v: View? ->
            if (isToPack) {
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
        // Bound to viewLifecycleOwner, so results stop arriving once this view is destroyed. Both
        // branches collapse every section and clear all five inputs, because the request came from
        // whichever section was open.
        viewModel.loadParkingPointsLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                hideProgress()
                // Once any save succeeds, later saves set isToPack (see the save handlers). The
                // activity is told too, so it can react after this screen closes.
                isParkUpdated = true
                (activity as? DashboardRevampActivity)?.setFlexiParkUpdated(true)
                val response = resource.data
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
                binding?.tvBreakdownTitle?.spanText(response.flexTotalRemainingPoints, -Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_POINTS,"").length, 0,"",Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_POINTS,""), 0.7f)
                // The card and pack blocks are independent. A response carrying both updates both,
                // and the pack values are drawn last.
                if (response.flexCardUsage != null && response.flexCardUsage.flexiParkingList != null) {
                    flexiCardParkings = response.flexCardUsage.flexiParkingList
                    Log.d(TAG, "Response flexiCardParkings list size: ${flexiCardParkings!!.size}")
                    for (i in flexiCardParkings!!.indices) {
                        Log.d(TAG, "Response flexiCardParkings[$i]: type=${flexiCardParkings!![i].type}, parkedPoints=${flexiCardParkings!![i].parkedPoints}")
                    }
                    responseMessage = response.alertMessage
                    // The activity's cached usage is replaced with a one-element list holding only
                    // this response's card usage. This keeps it in step with what was just parked.
                    if ((activity as DashboardRevampActivity).halaUsage != null) {
                        (activity as DashboardRevampActivity).halaUsage?.setFlexCardUsageList(arrayOf(response.flexCardUsage))
                    }
                    // The dialog appears only for a non-blank alert message, but the next call
                    // requires alertMessage to be non-null because of responseMessage!!.
                    if (response.alertMessage?.isNotBlank()==true)
                    showSuccessDialog(response.alertMessage)
                    setFlexiParkingPoints(flexiCardParkings!!,responseMessage!!)
                }
                if (response.flexPackUsage != null && response.flexPackUsage.flexiParkingList != null) {
                    flexiPackParkings = response.flexPackUsage.flexiParkingList
                    Log.d(TAG, "Response flexiPackParkings list size: ${flexiPackParkings!!.size}")
                    for (i in flexiPackParkings!!.indices) {
                        Log.d(TAG, "Response flexiPackParkings[$i]: type=${flexiPackParkings!![i].type}, parkedPoints=${flexiPackParkings!![i].parkedPoints}")
                    }
                    responseMessage = response.alertMessage
                    // Mirrors the card case: the cached pack usage list becomes a single entry
                    // taken from the response.
                    if ((activity as DashboardRevampActivity).halaUsage != null) {
                        (activity as DashboardRevampActivity).halaUsage?.setFlexPackUsageList(arrayOf(response.flexPackUsage))
                    }
                    if (response.alertMessage?.isNotBlank()==true)
                    showSuccessDialog(response.alertMessage)
                    setFlexiParkingPoints(flexiPackParkings!!,responseMessage!!)
                }
                // A successful save while in pack mode arms the back button to remove the
                // dashboard items fragment.
                if (isPack) isToPack = true
                binding?.etLocalPoints?.isEnabled = true
                binding?.etLocalCallPoints?.isEnabled = true
                binding?.etInternationalCallPoints?.isEnabled = true
                binding?.etRoamingDataPoints?.isEnabled = true
                binding?.etRoamingCallsPoints?.isEnabled = true
                viewModel.destroyView()
                // Clearing the text fires the et* text watchers. Their blank branch re-enables the
                // sibling edit fields and hides the matching save link.
                binding?.etLocalPoints?.editText?.setText("")
                binding?.etLocalCallPoints?.editText?.setText("")
                binding?.etInternationalCallPoints?.editText?.setText("")
                binding?.etRoamingDataPoints?.editText?.setText("")
                binding?.etRoamingCallsPoints?.editText?.setText("")
            } else if (resource is Resource.Error) {
                hideProgress()
                showFailureMessage(resource.exception)
                // Set default values using previously fetched parking points
                if (flexiCardParkings !=null )
                setFlexiParkingPoints(flexiCardParkings!!)
                if (flexiPackParkings !=null )
                setFlexiParkingPoints(flexiPackParkings!!)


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

        // Allows only one category to be edited at a time. Once etLocalPoints holds a non-negative
        // integer, the other four edit fields are disabled; clearing it enables them again.
        // Non-numeric text or values above Int.MAX_VALUE make toInt() throw. The exception is
        // caught, and enabled states and save visibility then stay as they were.
        binding?.editFlexiDataEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int
            ) {
            }

            // The analytics event fires on every qualifying change, not once per entry. Typing
            // "150" logs three events, for "1", "15" and "150".
            override fun afterTextChanged(s: Editable) {
                try {
                    if (binding?.etLocalPoints?.editText?.text != null &&
                        !binding?.etLocalPoints?.editText?.text.isNullOrBlank() &&
                        binding?.etLocalPoints?.editText?.text!!.toString().toInt()>=0
                    ) {
                        val builder = FirebaseEventLogger.getInstance()
                        val screenParams = Bundle()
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
                    // The save link shows only for a non-negative integer. With "25" it shows;
                    // with "" or "-3" it hides.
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
        binding?.editFlexiCallsSmsEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int
            ) {
            }

            // Same one-category rule as local data, keyed on etLocalCallPoints. The save link
            // follows editFlexiCallsSmsEdit.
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

        binding?.etInternationalCallPoints?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int
            ) {
            }

            // International, roaming data and roaming calls watchers apply the same enable/disable
            // and save-link rules but log no analytics event.
            override fun afterTextChanged(s: Editable) {
                try {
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

        // Every save handler follows the same order. It logs the save tap, rejects amounts above
        // the remaining total, fills card ids, builds the body only when the value changed, picks
        // the category type and then sends the request. The result is handled by the observer
        // above.
        binding?.tvSaveLocal?.setOnClickListener { v: View? ->
            if (binding?.editFlexiDataEdit?.text.toString().isNotBlank() ||
                binding?.editFlexiDataEdit?.text.toString() !=("0")
            ) {
                val builder = FirebaseEventLogger.getInstance()
                val screenParams = Bundle()
                screenParams.putString("clicked_item", "dashboard::allownces_flexipoint")
                // halaUsage must be loaded here. Unlike the text watchers, this uses !!.
                screenParams.putString("label", halaUsage!!.flexTotalRemainingPoints.toString())
                screenParams.putString("category", "local_data")
                screenParams.putString("action", "cta_save")
                screenParams.putString("environment", Utils.getEnvironment())
                builder.logFirebaseEvent(FirebaseEventID.cta_app, screenParams)

                try {
                    // Rejects amounts above the remaining total. With 100 points remaining,
                    // entering 150 shows the local data error and sends nothing; entering 100
                    // passes. A parse failure here is only printed, and execution continues to the
                    // lines below.
                    if (
                        binding?.editFlexiDataEdit?.text.toString().toInt() > halaUsage!!.flexTotalRemainingPoints
                    ) {
                        showError(Localization.getString(Constants.DASHBOARD_REVAMP_FLEXI_EXCEEDS_LOCAL_DATA,""))
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val body: FlexiParkPointsBody = FlexiParkPointsBody()
                val listParkPoints: MutableList<ParkPoint> = ArrayList<ParkPoint>()
                val dataPoint = ParkPoint()
                if (binding?.etLocalPoints?.editText?.text != null &&
                    !binding?.etLocalPoints?.editText?.text.isNullOrBlank()
                ) {
                    // Local data takes its ids from card parking entry 0. flexiCardParkings must
                    // be loaded and non-empty, or !! or the index throws. The ids stay unset when
                    // etLocalPoints is blank.
                    dataPoint.cardId = flexiCardParkings!![0].cardId
                }
                if (binding?.etLocalPoints?.editText?.text != null &&
                    !binding?.etLocalPoints?.editText?.text.isNullOrBlank()
                ) {
                    dataPoint.cardTypeId = flexiCardParkings!![0].cardTypeId
                }
                // No request is sent when the entered value equals the stored old value. Saving an
                // unchanged 40 over an old 40 does nothing and shows no message.
                if (oldCardDataValue != binding?.editFlexiDataEdit?.text.toString().toInt()) {
                    // Entering 0 when nothing was parked (old value 0 or less) sends the point
                    // without parkedPoints. Any other non-negative value sends the entered text as
                    // parkedPoints. For example, 0 over an old 20 sends "0", and 30 over an old 20
                    // sends "30".
                    if ((binding?.editFlexiDataEdit?.text.toString()
                            .toInt() == 0 && oldCardDataValue <= 0)
                    ) listParkPoints.add(dataPoint)
                    else if (binding?.editFlexiDataEdit?.text.toString().toInt() >= 0) {
                        dataPoint.parkedPoints = binding?.editFlexiDataEdit?.text.toString()
                        listParkPoints.add(dataPoint)
                    }
                    body.parkedPoints = listParkPoints.toTypedArray()

                    // isPack chooses between the pack category and the card category, looked up by
                    // the service's phone number. When mdmNumber or the lookup yields null,
                    // body.type stays unset.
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
                    // After an earlier successful save, any further save also arms the back-button
                    // cleanup.
                    if (this.isParkUpdated) {
                        isToPack = true
                    }
                    viewModel.loadParkingPoints(requireActivity(), body)!!.showProgress()
                }
            } else {
                showError(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_EMPTY_FIELD,""))
            }
        }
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
                        binding?.editFlexiCallsSmsEdit?.text.toString().toInt() > halaUsage!!.flexTotalRemainingPoints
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
                // Local calls also use card parking entry 0, the same entry as local data.
                if (binding?.etLocalCallPoints?.editText?.text != null && !binding?.etLocalCallPoints?.editText?.text.isNullOrBlank()) callPoint.cardId =
                    flexiCardParkings!![0].cardId
                if (binding?.etLocalCallPoints?.editText?.text != null && !binding?.etLocalCallPoints?.editText?.text.isNullOrBlank()) callPoint.cardTypeId =
                    flexiCardParkings!![0].cardTypeId
                // Uses the same unchanged-value, zero and non-negative rules as local data,
                // compared against oldCardLocalValue.
                if (oldCardLocalValue != binding?.editFlexiCallsSmsEdit?.text.toString().toInt()) {
                    if (binding?.editFlexiCallsSmsEdit?.text.toString()
                            .toInt() == 0 && oldCardLocalValue <= 0
                    ) listParkPoints.add(callPoint)
                    else if (binding?.editFlexiCallsSmsEdit?.text.toString().toInt() >= 0) {
                        callPoint.parkedPoints = binding?.editFlexiCallsSmsEdit?.text.toString()
                        listParkPoints.add(callPoint)
                    }
                    // This add runs after the branch above, so callPoint is in the list a second
                    // time whenever that branch also added it.
                    listParkPoints.add(callPoint)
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
            } else  showError(Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_EMPTY_FIELD,""))
        }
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
                    // International calls are checked against the same remaining total as the
                    // other categories.
                    if (binding?.etInternationalCallPoints?.editText?.text.toString()
                            .toInt() > halaUsage!!.flexTotalRemainingPoints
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
                // International calls take their ids from card parking entry 1, so the card
                // parkings need at least two entries.
                if (binding?.etInternationalCallPoints?.editText?.text != null && !binding?.etInternationalCallPoints?.editText?.text.isNullOrBlank()) internationalPoint.cardId =
                    flexiCardParkings!![1].cardId
                if (binding?.etInternationalCallPoints?.editText?.text != null && !binding?.etInternationalCallPoints?.editText?.text.isNullOrBlank()) internationalPoint.cardTypeId =
                    flexiCardParkings!![1].cardTypeId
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
                            .toInt() > halaUsage!!.flexTotalRemainingPoints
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
                // Roaming data uses pack parking entry 0. A null pack list leaves the ids null
                // instead of throwing; an empty array still throws on the index.
                if (binding?.etRoamingDataPoints?.editText?.text != null && !binding?.etRoamingDataPoints?.editText?.text.isNullOrBlank()) callPoint.cardId =
                    flexiPackParkings?.get(0)?.cardId
                if (binding?.etRoamingDataPoints?.editText?.text != null && !binding?.etRoamingDataPoints?.editText?.text.isNullOrBlank()) callPoint.cardTypeId =
                    flexiPackParkings?.get(0)?.cardTypeId

                // Roaming data compares against oldPackRoamingDataValue, not a card value.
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
                            .toInt() > halaUsage!!.flexTotalRemainingPoints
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
                // Roaming calls use pack parking entry 1; a pack list shorter than two entries
                // throws here.
                if (binding?.etRoamingCallsPoints?.editText?.text != null && !binding?.etRoamingCallsPoints?.editText?.text.isNullOrBlank()) callPoint.cardId =
                    flexiPackParkings?.get(1)?.cardId
                if (binding?.etRoamingCallsPoints?.editText?.text != null && !binding?.etRoamingCallsPoints?.editText?.text.isNullOrBlank()) callPoint.cardTypeId =
                    flexiPackParkings?.get(1)?.cardTypeId

                // Roaming calls compare against oldPackRoamingCallsValue.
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

        // Each container works as an accordion. It re-enables all inputs, closes the other four
        // sections and then toggles its own. Because its own state is read after the others close,
        // tapping an open section closes it.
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
            viewModel.destroyView()
            if (binding?.localDataExpanded?.visibility == View.VISIBLE) {
                binding?.localDataExpanded?.visibility = View.GONE
                binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_edit_red_transparent_bg)
            } else {
                binding?.localDataExpanded?.visibility = View.VISIBLE
                binding?.ivExpandLocalData?.setImageResource(R.drawable.ic_up_red)
            }
        }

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
            // The hint shows the allowed range, e.g. "0-120" with 120 points remaining. halaUsage
            // must be loaded or !! throws.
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


            // With no allowance card, the expiry line ends in the text "null", because string
            // concatenation renders a null value that way.
            binding?.tvBreakDownDesc?.text =  Localization.getString(Constants.DASHBORD_REVAMP_FLEXI_EXPIRE,"")+" "+item?.expiredIn




        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set from the host activity in onViewCreated; the save handlers read its phone number through
     * service!!.
     */
    var service: Service? = null
    /**
     * Comes from the arguments first and the host activity second. It holds the remaining total
     * used for validation, hints and analytics labels.
     */
    var halaUsage: HalaSmartBalanceResponse? = null
    private val TAG: String = "FlexiBreakDownFragment"
    /**
     * Ids for local data and local calls (entry 0) and for international calls (entry 1) are read
     * from here, and so is the error fallback.
     */
    private var flexiCardParkings: Array<FlexiParking>? = null
    /**
     * Ids for roaming data (entry 0) and roaming calls (entry 1) are read from here.
     */
    private var flexiPackParkings: Array<FlexiParking>? = null
    private var flexCardUsages: Array<FlexCardUsage>? = null
    private var flexPackUsages: Array<FlexPackUsage>? = null
    private var responseMessage: String? = null
    /**
     * True only when usage data has pack entries and no card usage list. It selects the pack
     * category on save.
     */
    private var isPack = false
    /**
     * Becomes true after the first successful save.
     */
    private var isParkUpdated = false
    /**
     * When true, the back button also removes the dashboard items fragment.
     */
    private var isToPack = false
    /**
     * The old* values are the baselines the save handlers compare against, and the fallback
     * display when a usage has no parking list. They start at 0, so a save of 0 counts as
     * unchanged until they are updated.
     */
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
}
