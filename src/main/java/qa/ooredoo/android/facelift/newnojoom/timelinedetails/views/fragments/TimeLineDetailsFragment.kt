/*
 * Shows a loyalty timeline screen. It builds a view model over a cloud-backed data manager,
 * observes the summary response, and writes the totals into the bound layout. A custom view added
 * to the content container shows the details. The enrolled date from the stored profile sets the
 * start year, the active month and whether the month filter shows. The first successful response
 * sets up the custom view with those values and a month-selection listener; later responses only
 * refresh its data. Every request, the first one and each month selection, goes through
 * getTimeLineData, which shows progress that the observer hides.
 */
package qa.ooredoo.android.facelift.newnojoom.timelinedetails.views.fragments

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import java.util.Calendar
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentTimeLineDetailsBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeCloud
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeDataManager
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeServiceImp
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.viewmodels.TimeLineViewModel
import qa.ooredoo.android.facelift.newnojoom.timelinedetails.views.custom.TimeLineDetailsCustomView

class TimeLineDetailsFragment : NojoomBaseFragment() {

    /**
     * Assigned in onViewCreated, so reading it before then throws.
     */
    lateinit var timeLineViewModel: TimeLineViewModel

    /**
     * Nulled when the view is destroyed, which is why every use goes through a safe call.
     */
    private var binding: FragmentTimeLineDetailsBinding?=null
    /**
     * Stays true until the first non-alert response sets up the custom view; reset in
     * onViewCreated so a recreated view is set up again.
     */
    var isFirstLoad = true
    lateinit var timeLineDetails: TimeLineDetailsCustomView
    /**
     * These base hooks return null or do nothing; the screen-view event is logged in
     * onViewCreated.
     */
    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun logFirebaseEvent() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentTimeLineDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted to the view's message queue, so the event is logged after onViewCreated has
        // returned.
        view.post {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                "screen_view", Utils.getFirebaseScreenParams(
                    "homepage", "nojoom"
                ).apply {
                    putString("sub_journey_name", "timeline")
                }
            )
        }
        val nojoomHomeService: NojoomHomeServiceImp = NojoomHomeCloud()
        val nojoomHomeDataManager = NojoomHomeDataManager(nojoomHomeService)
        timeLineViewModel = TimeLineViewModel(nojoomHomeDataManager)
        timeLineDetails = TimeLineDetailsCustomView(requireContext())
        isFirstLoad = true
        handleCloudError(timeLineViewModel)
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; for example May is 4 and
        // becomes 5.
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)+1

        // Date part of the enrolled date (text before the first space), read as day-month-year
        var enrolledNojoom = ""
        // If profile info is null or the date is empty, enrolledNojoom stays empty, and the
        // enrolled month and year below fall back to the current ones. For example, "15-03-2021
        // 10:20" becomes "15-03-2021".
        if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo != null) {
            if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo.enrolledDate.isNotEmpty()) {
                enrolledNojoom =
                    Utils.getNojoomInfoResponse().lmsMemberProfileInfo.enrolledDate.substringBefore(" ")
            }
        }

        var enrolledMonth:Int
        if (enrolledNojoom.isNotEmpty()) {
            // The month is the text between the first and last dash, so "15-03-2021" gives "03"
            // and then 3; text that is not a number makes toInt throw.
            enrolledMonth = enrolledNojoom.substring(
                    enrolledNojoom.indexOf("-") + 1,
                    enrolledNojoom.lastIndexOf("-")
                ).toInt()
        } else {
            enrolledMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        }

        var enrolledYear:Int
        if (enrolledNojoom.isNotEmpty()) {
            // The year is everything after the last dash, so "15-03-2021" gives 2021.
            enrolledYear =
                    (enrolledNojoom.substring(
                        enrolledNojoom.lastIndexOf("-") + 1
                    )).toInt()
        }else{
            enrolledYear = Calendar.getInstance().get(Calendar.YEAR)
        }

        // Shown only when enrollment falls in the current month and year; with no enrolled date
        // both values fall back to now, so it shows.
        if (enrolledMonth == currentMonth && currentYear == enrolledYear) {
            binding?.tvEnrolledNojoom?.isVisible = true
        } else {
            binding?.tvEnrolledNojoom?.isVisible = false
        }

        // Bound to viewLifecycleOwner, so updates stop with the view; hideProgress undoes the
        // showProgress in getTimeLineData.
        timeLineViewModel.timeLineSummaryResponse.observe(viewLifecycleOwner) {
                hideProgress()
                // An alert leaves the totals and isFirstLoad unchanged, so setup waits for the
                // next successful response.
                if (it.hasAlert) {
                    showFailureMessage(it.alertMessage)
                } else {
                    // A null or empty value shows as "0".
                    binding?.layoutTotalEarn?.tvPoints?.text =
                        if (it.pointsEarned != null && it.pointsEarned.isNotEmpty()) it.pointsEarned else "0"
                    binding?.layoutTotalRedemption?.tvPointsRedemption?.text =
                        if (it.pointsRedeemed != null && it.pointsRedeemed.isNotEmpty()) it.pointsRedeemed else "0"
                    binding?.layoutTotalSaving?.tvPointsSaving?.text =
                        if (it.savings != null && it.savings.isNotEmpty()) it.savings else "0"

                    if (isFirstLoad) {
                        isFirstLoad = false
                        val startYear: Int
                        val endYear: Int
                        val selectedYear = currentYear
                        var activeMonth: Int
                        var filterVisibility = true


                        // Parsed the same way as enrolledYear, so it falls back to the current
                        // year when there is no enrolled date.
                        startYear = if (enrolledNojoom.isNotEmpty()) {
                            (enrolledNojoom.substring(
                                enrolledNojoom.lastIndexOf("-") + 1
                            )).toInt()
                        } else {
                            Calendar.getInstance().get(Calendar.YEAR)
                        }

                        val calendarMonth = Calendar.getInstance().get(Calendar.MONTH)
                        val selectedMonth = calendarMonth+1
                        activeMonth = selectedMonth
                        Log.d("TEST", "TimeLineDetails startYear: $startYear" )
                        Log.d("TEST", "TimeLineDetails currentYear: $currentYear" )
                        // In the enrollment year this is the number of months since enrollment
                        // (enrolled 3, now May: 5 - 3 = 2); otherwise it is the zero-based current
                        // month (May gives 4).
                        if(startYear == currentYear){
                            activeMonth -= enrolledMonth
                        }else{
                            activeMonth = calendarMonth
                        }

                        endYear = currentYear
                        // Equals the zero-based current month, the same value as calendarMonth.
                        val maxMonth = currentMonth-1
                        // The filter shows only when enrollment is in this year and in or before
                        // the current month; an earlier enrollment year hides it. The initial true
                        // is always overwritten here.
                        if(startYear==currentYear){
                            if(enrolledMonth == selectedMonth || enrolledMonth<selectedMonth) {
                                filterVisibility = true
                            }else{
                                filterVisibility = false
                            }
                        }else{
                            filterVisibility = false
                        }


                        // Turns the selected month name into 1 to 12, updates the enrolled label
                        // and requests that month's data.
                        val listener = object : TimeLineDetailsCustomView.OnSelectedListener {
                            override fun onMonthSelected(monthSelected: String, yearSelected: Int) {
                                Log.d("TEST","selected Month "+monthSelected)
                                Log.d("TEST","selected Year "+yearSelected)
                                var month = 0
                                // The name is compared with localized string resources; a name
                                // that matches none leaves month at 0, and the request still goes
                                // out with 0.
                                if(monthSelected == getString(R.string.nojoom_month_jan)){
                                    month = 1
                                }else if(monthSelected == getString(R.string.nojoom_month_feb)){
                                    month = 2
                                }else if(monthSelected == getString(R.string.nojoom_month_mar)){
                                    month = 3
                                }else if(monthSelected == getString(R.string.nojoom_month_apr)){
                                    month = 4
                                }else if(monthSelected == getString(R.string.nojoom_month_may)){
                                    month = 5
                                }else if(monthSelected == getString(R.string.nojoom_month_jun)){
                                    month = 6
                                }else if(monthSelected == getString(R.string.nojoom_month_jul)){
                                    month = 7
                                }else if(monthSelected == getString(R.string.nojoom_month_aug)){
                                    month = 8
                                }else if(monthSelected == getString(R.string.nojoom_month_sep)){
                                    month = 9
                                }else if(monthSelected == getString(R.string.nojoom_month_oct)){
                                    month = 10
                                }else if(monthSelected == getString(R.string.nojoom_month_nov)){
                                    month = 11
                                }else if(monthSelected == getString(R.string.nojoom_month_dec)){
                                    month = 12
                                }

                                // The label follows the selection: it shows only for the enrolled
                                // month of the start year.
                                if(
                                    enrolledMonth == month &&
                                    startYear == yearSelected
                                ) {
                                    binding?.tvEnrolledNojoom?.isVisible = true
                                }else{
                                    binding?.tvEnrolledNojoom?.isVisible = false
                                }

                                getTimeLineData(month, yearSelected)
                            }

                        }

                        // Receives the first response together with the ranges and the listener;
                        // this branch runs once per view because isFirstLoad was just cleared.
                        timeLineDetails.setFirstVisibleData(
                            startYear,
                            endYear,
                            selectedYear,
                            selectedMonth,
                            maxMonth,
                            filterVisibility,
                            activeMonth,
                            listener,
                            it
                        )
                    } else {
                        // Later responses, including those for selected months, only replace the
                        // shown data.
                        timeLineDetails.setTimeLineInfo(it)
                    }
                }
            }

            // Added once per onViewCreated, and timeLineDetails is a new instance each time, so a
            // recreated view does not get a duplicate.
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            binding?.contentContainer?.addView(timeLineDetails, params)

        binding?.ivBack?.setOnClickListener {
                    // Back pops the top entry of the activity's fragment back stack.
                    activity?.supportFragmentManager!!.popBackStack()
                }
        // The first request, for the current month and year; its response reaches the observer
        // while isFirstLoad is still true.
        getTimeLineData(currentMonth, currentYear)


        }

    /**
     * Shows progress before the request; the observer hides it when any response arrives, alert or
     * not. Always asks for the "TRANSACTION" type, and requireActivity throws if the fragment is
     * not attached.
     */
    fun getTimeLineData(currentMonth: Int, currentYear: Int) {
        showProgress()
            val context: Activity = requireActivity()
            timeLineViewModel.getTimeLineSummaryData(
                currentMonth,
                currentYear,
                "TRANSACTION",
                context
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * onDestroyView runs before onDestroy, so the reset there only repeats this one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
