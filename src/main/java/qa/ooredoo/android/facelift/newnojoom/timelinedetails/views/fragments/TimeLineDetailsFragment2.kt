/*
 * Shows a loyalty timeline details screen with totals for points earned, points redeemed and
 * savings, plus a month-by-month timeline drawn by TimeLineDetailsCustomView. onViewCreated logs
 * the screen, builds the view model and the custom view, reads the member's enrolment month and
 * year from the profile, and observes timeLineSummaryResponse. The first response sets up the
 * timeline range and a month listener. Each later response only refreshes the timeline. Picking a
 * month goes through getTimeLineData, which shows progress and asks the view model for that month,
 * and the observer hides progress when the answer arrives.
 */
package qa.ooredoo.android.facelift.newnojoom.timelinedetails.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentTimeLineDetails2Binding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeCloud
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeDataManager
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeServiceImp
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.viewmodels.TimeLineViewModel
import qa.ooredoo.android.facelift.newnojoom.timelinedetails.views.custom.TimeLineDetailsCustomView
import java.util.Calendar

class TimeLineDetailsFragment2 : NojoomBaseFragment() {
    /**
     * Nullable because it is only set in onCreateView, and every use goes through safe calls.
     */
    private var binding: FragmentTimeLineDetails2Binding? = null
    lateinit var timeLineViewModel: TimeLineViewModel
    lateinit var timeLineDetails: TimeLineDetailsCustomView
    /**
     * Decides whether the next summary response sets up the timeline or only refreshes it.
     */
    var isFirstLoad: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentTimeLineDetails2Binding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screenName,
            Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.newNojoomHomeTimeLineDetailsScreenName.getValue())
        )
        // A new view model and data chain is built on every onViewCreated, so the observer below
        // binds only to this instance.
        timeLineViewModel =
            TimeLineViewModel(NojoomHomeDataManager(NojoomHomeCloud() as NojoomHomeServiceImp))
        timeLineDetails = TimeLineDetailsCustomView(requireContext())
        isFirstLoad = true

        binding?.ivBack?.setOnClickListener {
            // Pops the top back stack entry of the activity's fragment manager, which returns to
            // the previous screen.
            requireActivity().supportFragmentManager.popBackStack()
        }

        handleCloudError(timeLineViewModel)

        // Calendar.MONTH is zero-based, hence the plus one: in May it gives 4, stored as 5.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        var enrolledDate = ""
        // Only the text before the first space is kept. If the date has no space, all of it is kept.
        if(Utils.getNojoomInfoResponse().lmsMemberProfileInfo != null) {
            enrolledDate =
                if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo.enrolledDate.length > 0)
                    Utils.getNojoomInfoResponse().lmsMemberProfileInfo.enrolledDate.substringBefore(" ")
                else
                    ""
        }

        // The month is the text between the first and last dash, so "15-03-2021" gives 3. A date
        // without dashes, or with non-digit parts, makes substring or toInt throw. With no
        // enrolment date, the current month is used.
        val enrolledMonth =
            if (enrolledDate.length > 0)
                enrolledDate.substring(
                    enrolledDate.indexOf("-") + 1,
                    enrolledDate.lastIndexOf("-")
                ).toInt()
            else
                Calendar.getInstance().get(Calendar.MONTH) + 1

        // The year is everything after the last dash, so "15-03-2021" gives 2021.
        val enrolledYear =
            if (enrolledDate.length > 0)
                enrolledDate.substring(
                    enrolledDate.lastIndexOf("-") + 1
                ).toInt()
            else
                Calendar.getInstance().get(Calendar.YEAR)

        // Fires for each summary the view model posts, including those requested through
        // getTimeLineData, and only while the view's lifecycle is active.
        timeLineViewModel.timeLineSummaryResponse.observe(viewLifecycleOwner) { baseResponse ->
            hideProgress()
            // hideProgress runs before this check, so the spinner also clears when an alert comes
            // back.
            if (baseResponse.hasAlert) {
                showFailureMessage(baseResponse.alertMessage)
            } else {

                // Each total falls back to "0" when its field is null or empty.
                binding?.layoutTotalEarn?.tvPoints?.text = if (baseResponse.pointsEarned != null && baseResponse.pointsEarned.length > 0) baseResponse.pointsEarned else "0"
                binding?.layoutTotalRedemption?.tvPointsRedemption?.text = if (baseResponse.pointsRedeemed != null && baseResponse.pointsRedeemed.length > 0) baseResponse.pointsRedeemed else "0"
                binding?.layoutTotalSaving?.tvPointsSaving?.text = if (baseResponse.savings != null && baseResponse.savings.length > 0) baseResponse.savings else "0"


                // isFirstLoad is reset each time the view is created, since each view builds a new
                // custom view.
                if(isFirstLoad) {
                    isFirstLoad = false
                    // The same parse as enrolledYear, done again inside the first-load branch.
                    val enrolledYearIterate =
                        if (enrolledDate.length > 0)
                            enrolledDate.substring(
                                enrolledDate.lastIndexOf("-") + 1
                            ).toInt()
                        else
                            Calendar.getInstance().get(Calendar.YEAR)

                    var currentMothIterate = Calendar.getInstance().get(Calendar.MONTH)
                    // 1-based month as of this response
                    val monthNow = currentMothIterate + 1

                    // Within the enrolment year, this becomes the number of months since
                    // enrolment: enrolled in March and now May gives 5 − 3 = 2. Otherwise it stays
                    // the zero-based current month, for example 4 in May.
                    if (enrolledYearIterate == currentYear)
                        currentMothIterate = monthNow - enrolledMonth

                    // The custom view reads these by position: the enrolment year, the current
                    // year twice, the 1-based month, the zero-based month, whether enrolment falls
                    // in this year on or before this month, the month offset above, the listener
                    // and the first response.
                    timeLineDetails.setFirstVisibleData(
                        enrolledYearIterate,
                        currentYear,
                        currentYear,
                        monthNow,
                        currentMonth - 1,
                        (enrolledYearIterate == currentYear && (enrolledMonth == monthNow || enrolledMonth < monthNow)),
                        currentMothIterate,
                        object : TimeLineDetailsCustomView.OnSelectedListener {
                            // Turns the month label into 1 to 12 and requests that month. "June"
                            // and "July" must arrive spelled in full, and any other label leaves
                            // 0, which is sent as is.
                            override fun onMonthSelected(monthSelected: String, yearSelected: Int) {
                                var monthSelectedNum = 0
                                when (monthSelected) {
                                    "Jan" -> {
                                        monthSelectedNum = 1
                                    }

                                    "Feb" -> {
                                        monthSelectedNum = 2
                                    }

                                    "Mar" -> {
                                        monthSelectedNum = 3
                                    }

                                    "Apr" -> {
                                        monthSelectedNum = 4
                                    }

                                    "May" -> {
                                        monthSelectedNum = 5
                                    }

                                    "June" -> {
                                        monthSelectedNum = 6
                                    }

                                    "July" -> {
                                        monthSelectedNum = 7
                                    }

                                    "Aug" -> {
                                        monthSelectedNum = 8
                                    }

                                    "Sep" -> {
                                        monthSelectedNum = 9
                                    }

                                    "Oct" -> {
                                        monthSelectedNum = 10
                                    }

                                    "Nov" -> {
                                        monthSelectedNum = 11
                                    }

                                    "Dec" -> {
                                        monthSelectedNum = 12
                                    }
                                }
                                getTimeLineData(monthSelectedNum, yearSelected)
                            }

                        },
                        baseResponse
                    )
                }else{
                    // Later responses, such as those from month picks, only refresh the existing
                    // timeline with the new summary.
                    timeLineDetails.setTimeLineInfo(baseResponse)
                }
            }

        }

    }

    /**
     * Shows progress until the observer receives the response. The request type is fixed to
     * "TRANSACTION", and the activity is passed as the context.
     */
    fun getTimeLineData(
        monthSelectedNum: Int,
        yearSelected: Int,
    ) {
        showProgress()
        timeLineViewModel.getTimeLineSummaryData(
            monthSelectedNum,
            yearSelected,
            "TRANSACTION",
            requireActivity() as Context
        )
    }

    /**
     * No analytics screen name or error type is given; the screen event is logged directly in
     * onViewCreated, and logFirebaseEvent below does nothing.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {

    }
}
