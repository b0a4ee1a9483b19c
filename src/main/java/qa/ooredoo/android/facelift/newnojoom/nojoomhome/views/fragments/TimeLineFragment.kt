/*
 * Builds a scrollable month-by-month timeline of points activity and shows a summary for the
 * chosen month. setupTimeLine fills three parallel lists (labels, month numbers, years) from the
 * enrolment month up to six months past the current month. It hands the labels to TimeLineAdapter,
 * then asks TimeLineViewModel for the current month's summary. When the adapter reports a click
 * through onMonthSelected, the fragment records the index, shows progress and requests that
 * month's summary. The LiveData observer then formats the totals and shows or hides the monthly
 * rows depending on whether the selected month lies in the future.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.views.fragments

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.TimelineSummaryBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeCloud
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeDataManager
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.viewmodels.TimeLineViewModel
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.views.adapters.TimeLineAdapter
import qa.ooredoo.android.facelift.newnojoom.timelinedetails.views.fragments.TimeLineDetailsFragment
import qa.ooredoo.android.facelift.newnojoom.views.TimeLineData
import qa.ooredoo.android.facelift.newnojoom.views.TimeLineDataMonthly

class TimeLineFragment : NojoomBaseFragment(), TimeLineAdapter.OnMonthSelectedListener{
    private var binding: TimelineSummaryBinding? = null
    lateinit var timeLineViewModel:TimeLineViewModel
    /**
     * Display labels for the timeline; index i here matches index i in monthsInt and yearsInt, and
     * all three are cleared and refilled together by setupTimeLine.
     */
    val months=ArrayList<String>()
    val monthsInt=ArrayList<Int>()
    val yearsInt=ArrayList<Int>()
    /**
     * Index into monthsInt and yearsInt of the month whose summary is shown; stays 0 until a month
     * is clicked, so the first response is checked against the first timeline entry.
     */
    private var selectedPosition=0
    /**
     * Lives on the fragment, not the view, so only the first setupTimeLine call preselects and
     * scrolls; a view rebuilt from the back stack skips that step.
     */
    private var isFirstLoad=true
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
        // The binding is kept nullable because onDestroyView clears it, and every later access
        // goes through safe calls.
        binding=TimelineSummaryBinding.inflate(inflater,container,false)


        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh view model is built for each created view, and the observer below is tied to
        // viewLifecycleOwner, so responses stop arriving once the view is destroyed.
        timeLineViewModel= TimeLineViewModel(NojoomHomeDataManager(NojoomHomeCloud()))
        timeLineViewModel.timeLineSummaryResponse.observe(viewLifecycleOwner){
            hideProgress()
            // A response carrying this operation code returns early, leaving progress hidden and
            // every view as it was.
            if(it.operationCode=="1004")
                return@observe // handle no date situation

            if(it.hasAlert)
                showFailureMessage(it.alertMessage)
            else{
                // Reads the parallel lists at selectedPosition, so setupTimeLine must already have
                // filled them at least that far.
                val selectedMonth=monthsInt[selectedPosition]
                val selectedYear=yearsInt[selectedPosition]
                Log.d("TEST","timeLine hasAlert false, selectedMonth: "+
                selectedMonth+", selectedYear: "+selectedYear)

                // US locale with this pattern gives grouped integers with no decimals, for example
                // 12345.6 becomes "12,346".
                val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
                formatter.applyPattern("#,###,###")

                binding?.layoutTotalEarn?.tvPoints?.text=if(!it.totalPointsEarned.isNullOrEmpty() &&
                    it.totalPointsEarned!!.isNotEmpty()
                ){
                    formatter.format(it.totalPointsEarned!!.toDouble())
                }else{
                    "0"
                }

                binding?.layoutTotalRedemption?.tvPointsRedemption?.text=if(!it.totalPointsRedeemed.isNullOrEmpty() &&
                    it.totalPointsRedeemed!!.isNotEmpty()
                ){
                    formatter.format(it.totalPointsRedeemed!!.toDouble())
                }else{
                    "0"
                }

                binding?.layoutTotalSaving?.tvPointsSaving?.text=if(!it.totalSavings.isNullOrEmpty() &&
                    it.totalSavings!!.isNotEmpty()
                ){
                    formatter.format(it.totalSavings!!.toDouble())
                }else{
                    "0"
                }

                // Monthly values get a space and the points suffix appended after the number or
                // the "0" fallback.
                binding?.summaryNojoomTimeline?.txtTimelineSummaryEarnedValue?.text=
                    (if(!it.pointsEarned.isNullOrEmpty() &&
                    it.pointsEarned!!.isNotEmpty()) {
                        formatter.format(it.pointsEarned!!.toDouble())
                } else {
                    "0"
                }) + " " +getString(R.string.pts)

                binding?.summaryNojoomTimeline?.txtTimelineSummaryRedeemedValue?.text=
                    (
                    if(!it.pointsRedeemed.isNullOrEmpty() &&
                    it.pointsRedeemed!!.isNotEmpty()){
                        formatter.format(it.pointsRedeemed!!.toDouble())
                }else{
                    "0"
                })+" " +getString(R.string.pts)


                // Savings put the currency text first, so an empty value reads as the currency
                // text, a space, then "0".
                binding?.summaryNojoomTimeline?.txtTimelineSummarySavedValue?.text=
                    if(!it.savings.isNullOrEmpty() &&
                    it.savings!!.isNotEmpty()){
                    getString(R.string.qr_nospace)+" "+formatter.format(it.savings!!.toDouble())
                }else{
                    getString(R.string.qr_nospace)+" "+"0"
                }


                val currentYear= Calendar.getInstance().get(Calendar.YEAR)
                val currentMonth= Calendar.getInstance().get(Calendar.MONTH)+1

                // Future months hide the earned, redeemed and saved rows and relabel the expiry
                // row as to-be-expired. For example, with current month 5 of year Y, month 7 of Y
                // or any month of Y+1 takes a hiding branch, while month 5 of Y falls to the last
                // branch and shows everything.
                if(currentYear<yearsInt[selectedPosition]){
                    binding?.summaryNojoomTimeline?.imgTimelineSummaryEarned?.visibility=View.INVISIBLE
                    binding?.summaryNojoomTimeline?.imgTimelineSummaryRedeemed?.visibility=View.INVISIBLE
                    binding?.summaryNojoomTimeline?.imgTimelineSummarySaved?.visibility=View.INVISIBLE

                    binding?.summaryNojoomTimeline?.txtTimelineSummaryEarnedValue?.visibility=View.INVISIBLE
                    binding?.summaryNojoomTimeline?.txtTimelineSummaryEarnedTxt?.visibility=View.INVISIBLE
                    binding?.summaryNojoomTimeline?.txtTimelineSummaryRedeemedValue?.visibility=View.INVISIBLE
                    binding?.summaryNojoomTimeline?.txtTimelineSummaryRedeemedTxt?.visibility=View.INVISIBLE
                    binding?.summaryNojoomTimeline?.txtTimelineSummarySavedValue?.visibility=View.INVISIBLE
                    binding?.summaryNojoomTimeline?.txtTimelineSummarySavedTxt?.visibility=View.INVISIBLE
                    binding?.summaryNojoomTimeline?.txtTimelineSummaryExpiredTxt?.text=getString(R.string.to_be_expired)

                }else if(selectedMonth>currentMonth && currentYear==yearsInt[selectedPosition]){
                    binding?.summaryNojoomTimeline?.imgTimelineSummaryEarned?.visibility=View.INVISIBLE
                    binding?.summaryNojoomTimeline?.imgTimelineSummaryRedeemed?.visibility=View.INVISIBLE
                    binding?.summaryNojoomTimeline?.imgTimelineSummarySaved?.visibility=View.INVISIBLE

                    binding?.summaryNojoomTimeline?.txtTimelineSummaryEarnedValue?.visibility=View.INVISIBLE
                    binding?.summaryNojoomTimeline?.txtTimelineSummaryEarnedTxt?.visibility=View.INVISIBLE
                    binding?.summaryNojoomTimeline?.txtTimelineSummaryRedeemedValue?.visibility=View.INVISIBLE
                    binding?.summaryNojoomTimeline?.txtTimelineSummaryRedeemedTxt?.visibility=View.INVISIBLE
                    binding?.summaryNojoomTimeline?.txtTimelineSummarySavedValue?.visibility=View.INVISIBLE
                    binding?.summaryNojoomTimeline?.txtTimelineSummarySavedTxt?.visibility=View.INVISIBLE
                    binding?.summaryNojoomTimeline?.txtTimelineSummaryExpiredTxt?.text=getString(R.string.to_be_expired)
                } else{

                    binding?.summaryNojoomTimeline?.imgTimelineSummaryEarned?.visibility=View.VISIBLE
                    binding?.summaryNojoomTimeline?.imgTimelineSummaryRedeemed?.visibility=View.VISIBLE
                    binding?.summaryNojoomTimeline?.imgTimelineSummarySaved?.visibility=View.VISIBLE

                    binding?.summaryNojoomTimeline?.txtTimelineSummaryEarnedValue?.visibility=View.VISIBLE
                    binding?.summaryNojoomTimeline?.txtTimelineSummaryEarnedTxt?.visibility=View.VISIBLE
                    binding?.summaryNojoomTimeline?.txtTimelineSummaryRedeemedValue?.visibility=View.VISIBLE
                    binding?.summaryNojoomTimeline?.txtTimelineSummaryRedeemedTxt?.visibility=View.VISIBLE
                    binding?.summaryNojoomTimeline?.txtTimelineSummarySavedValue?.visibility=View.VISIBLE
                    binding?.summaryNojoomTimeline?.txtTimelineSummarySavedTxt?.visibility=View.VISIBLE
                    binding?.summaryNojoomTimeline?.txtTimelineSummaryExpiredTxt?.text=getString(R.string.expired)
                }

                // The expiry value is set on every branch; only its label text changes between
                // past and future months.
                binding?.summaryNojoomTimeline?.txtTimelineSummaryExpiredValue?.text=
                    (if(!it.pointsToBeExpired.isNullOrEmpty() &&it.pointsToBeExpired!!.isNotEmpty()) {
                        formatter.format(it.pointsToBeExpired!!.toDouble())
                    } else {
                        "0"
                    }) + " " +getString(R.string.pts)
            }
        }
        // Runs after the observer is registered, because setupTimeLine ends by requesting the
        // current month's summary.
        setupTimeLine()

        binding?.tvDetails?.setOnClickListener{
            Log.d("TEST","timelineDetailsClicked")
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                    FirbaseScreenNameIDs.newNojoomHomeTimeLineDetails.value
                )
            )
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app, Bundle().apply {
                    putString(
                        "clicked_item",
                        "timeline_detailed_view"
                    )
                    // Copies "label" from the fragment arguments; when there are no arguments or
                    // no such key, null is stored.
                    putString(
                        "label",
                        arguments?.getString("label")
                    )
                    putString(
                        "journey_name",
                        "nojoom"
                    )
                    putString(
                        "sub_journey",
                        "homepage"
                    )

                }
            )
            // Uses add instead of replace, so this fragment stays underneath the details screen
            // and comes back when the back stack pops.
            requireActivity().supportFragmentManager.beginTransaction().add(R.id.homeMainContainer,TimeLineDetailsFragment()).
            addToBackStack(null).
            commit()
        }
        binding?.howItWorks?.setOnClickListener{
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                    FirbaseScreenNameIDs.newNojoomHowWorking.value
                )
            )
            // Opens the page in an external app through ACTION_VIEW; the FAQ and terms buttons
            // below work the same way.
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.operator.example/web/en/nojoom/")))
        }

        binding?.tvFaq?.setOnClickListener{
            // faq
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.operator.example/help-centre/#/faq/nojoom")))
        }

        binding?.tvTermsConditions?.setOnClickListener{
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.operator.example/web/en/nojoom/terms-and-conditions/")))
        }
    }

    override fun onMonthSelected(position: Int, viewItem: View, fromClick: Boolean) {
        // Every adapter callback scrolls, but only a click (fromClick true) changes the selection
        // and triggers a new request.
        this.scrollToCenter(viewItem,position,false)
        if(fromClick) {
            selectedPosition = position
            showProgress()
            timeLineViewModel.getTimeLineSummaryData(
                monthsInt[position],
                yearsInt[position],
                "SUMMARY",
                requireActivity()
            )

            // The enrolment note shows only for index 0, which setupTimeLine fills with the
            // enrolment month when an enrolment date exists.
            if(position==0)
                binding?.summaryNojoomTimeline?.tvEnrolledNojoom?.visibility=View.VISIBLE
            else binding?.summaryNojoomTimeline?.tvEnrolledNojoom?.visibility=View.GONE

        }

    }

    override fun scrollToCenter(viewItem: View?, position: Int,isFirstShow:Boolean) {
        Log.d("TEST","scrollCenter position: "+position)
        // Waits 500 ms before scrolling; if the binding is cleared by then, the safe calls turn
        // the scroll into a no-op.
        Handler().postDelayed({
            // Without an item view there is no width to centre on, so it only smooth-scrolls until
            // the position is on screen.
            if(viewItem==null || binding?.summaryNojoomTimeline?.rvTimelineSummary==null) {
                binding?.summaryNojoomTimeline?.rvTimelineSummary?.smoothScrollToPosition(position)
            }
            else {
                Log.d("TEST","scrollCenter position: "+position)

                // Offset for the item's left edge from the list's start. With a 1000 px list and a
                // 200 px item, first show gives 500 - 100 = 400. Otherwise 1000 / 2.3 - 100 ≈
                // 334.78, truncated to 334, which places the item a little left of centre.
                val offset =
                    if(isFirstShow) (binding?.summaryNojoomTimeline?.rvTimelineSummary?.width ?: 0) /
                            2 - viewItem.width / 2
                    else (binding?.summaryNojoomTimeline?.rvTimelineSummary?.width ?: 0) /
                            2.3 - viewItem.width / 2

                Log.d("TEST","scrollCenter offset: "+offset)
                (binding?.summaryNojoomTimeline?.rvTimelineSummary?.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(
                        position,
                        offset.toInt()
                    )
            }
        }, 500)

    }

    fun setupTimeLine() {
        months.clear()
        monthsInt.clear()
        yearsInt.clear()
        val currentYear= Calendar.getInstance().get(Calendar.YEAR)
        val currentMonth= Calendar.getInstance().get(Calendar.MONTH)+1
        // the timeline ends six months after the current month
        val endMonth=if(currentMonth<=6) currentMonth + 6 else currentMonth - 6
        // Together with endMonth this wraps six months forward. Current month 9 gives endMonth 3
        // and endYear + 1. Current month 4 gives endMonth 10 in the same year. Current month 6
        // gives 12 in the same year, because 6 + 6 is not above 12.
        var endYear=currentYear
        if(currentMonth+6>12)
            endYear++

        Log.d("TEST","TimeLineSummary currentMonth: "+currentMonth)
        Log.d("TEST","TimeLineSummary endMonth: "+endMonth)


        // Only the list is made visible here; the summary rows are shown or hidden later by the
        // observer.
        binding?.summaryNojoomTimeline?.rvTimelineSummary?.visibility=View.VISIBLE
        var startMonth:Int
        var startYear:Int

        // enrolled date is "<day>-<month>-<year> <time>"; keep the date part
        val enrolledDate =
            if (Utils.nojoomInfoResponse != null && Utils.nojoomInfoResponse.lmsMemberProfileInfo != null && Utils.nojoomInfoResponse.lmsMemberProfileInfo.enrolledDate.isNotEmpty())
                // Cuts at the first space; a stored date with no space gives indexOf -1, and
                // subSequence(0, -1) throws.
                Utils.nojoomInfoResponse.lmsMemberProfileInfo.enrolledDate.subSequence(
                    0,
                    Utils.nojoomInfoResponse.lmsMemberProfileInfo.enrolledDate.indexOf(" ")
                ).toString()
            else

                ""



        // Month is the text between the first and last dash, and year is the text after the last
        // dash; for "dd-MM-yyyy" that yields MM and yyyy. With no enrolment date, the timeline
        // starts at the current month.
        startMonth =
            if(enrolledDate.isNotEmpty()) {
                enrolledDate.substring(
                    enrolledDate.indexOf("-") + 1,
                    enrolledDate.lastIndexOf("-")
                ).toInt()
            } else {
                (Calendar.getInstance().get(Calendar.MONTH)+1)
            }
        startYear=
            if(enrolledDate.isNotEmpty()) {
                enrolledDate.substring(
                    enrolledDate.lastIndexOf("-") + 1
                ).toInt()
            } else {
                Calendar.getInstance().get(Calendar.YEAR)
            }


        Log.d("TEST","TimeLineSummary startMonth "+startMonth)
        Log.d("TEST","TimeLineSummary startYear "+startYear)
        Log.d("TEST","TimeLineSummary endYear "+endYear)

        // Index of the current month in the lists; stays 0 if the current month never appears.
        var indexStartMonthYear = 0
        var loopStart:Int
        var loopEnd:Int
        // If the start year is after endYear, nothing is added and the lists stay empty. For
        // example, enrolment month 10 of Y-1 with current month 2 of Y gives endMonth 8. That
        // yields 10, 11, 12 of Y-1 followed by 1 through 8 of Y, eleven entries, with the current
        // month at index 4.
        if(startYear<=endYear)
            for(indexYear in startYear..endYear){
                if(indexYear==endYear){
                    Log.d("TEST","indexYear = endYear")

                    // When start and end fall in the same year, the range runs from startMonth to
                    // endMonth; if startMonth is larger, the range is empty.
                    loopStart=if(indexYear==startYear) startMonth else 1
                    loopEnd=endMonth


                    for(configMonth in loopStart..loopEnd){
                        months.add(createMonthsYearsDisplayData(configMonth,indexYear))
                        monthsInt.add(configMonth)
                        yearsInt.add(indexYear)

                        if(indexYear==currentYear && currentMonth==configMonth) {
                            Log.d("TEST","Set indexStartMonthYear in endYear "+currentYear)
                            // The entry was just appended, so lastIndexOf returns its own index,
                            // the list size minus one.
                            indexStartMonthYear = monthsInt.lastIndexOf(configMonth)
                        }

                        if(configMonth==endMonth)
                            break
                    }
                }
                else{
                    // startYear = indexYear
                    if(indexYear==startYear){
                        Log.d("TEST","indexYear = startYear")

                        loopStart=startMonth
                        // The first year runs from the enrolment month through December.
                        while (loopStart < 13){
                            months.add(createMonthsYearsDisplayData(loopStart,indexYear))
                            monthsInt.add(loopStart)
                            yearsInt.add(indexYear)

                            if(indexYear==currentYear && currentMonth==loopStart) {
                                Log.d("TEST","Set indexStartMonthYear in startYear "+currentYear)
                                indexStartMonthYear = monthsInt.lastIndexOf(loopStart)
                            }
                            loopStart++
                        } // end while
                    }
                    else{
                        Log.d("TEST","indexYear != endYear or startYear")
                        // if in between years
                        for (configMonth in  1 until 13) {
                            // Years strictly between the start and end years get all twelve
                            // months.
                            months.add(createMonthsYearsDisplayData(configMonth,indexYear))
                            monthsInt.add(configMonth)
                            yearsInt.add(indexYear)

                            if(indexYear==currentYear && currentMonth==configMonth) {
                                indexStartMonthYear = monthsInt.lastIndexOf(configMonth)
                                Log.d("TEST","Set indexStartMonthYear in else "+
                                        currentYear+" "+indexStartMonthYear)

                            }
                        }
                    }
                }
            }
        Log.d("TEST","monthsSize: "+months.size)

        // A horizontal, non-reversed layout, so list index 0, the earliest month, sits at the
        // start edge.
        binding?.summaryNojoomTimeline?.rvTimelineSummary?.layoutManager= LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // The snap helper makes a fling settle with one item centred in the list.
        val helper = LinearSnapHelper()
        helper.attachToRecyclerView(binding?.summaryNojoomTimeline?.rvTimelineSummary)
        binding?.summaryNojoomTimeline?.rvTimelineSummary?.onFlingListener = helper

        // The adapter receives the labels list itself and reports clicks back through this
        // fragment's OnMonthSelectedListener methods.
        val adapter = TimeLineAdapter(months,this)
        binding?.summaryNojoomTimeline?.rvTimelineSummary?.adapter = adapter

            if(isFirstLoad) {
                isFirstLoad = false
                Log.d("TEST","selectedMonth: "+indexStartMonthYear)
                adapter.setSelectedItem2(
                    indexStartMonthYear,
                    true
                )
                // Passes a null view, so scrollToCenter takes its smooth-scroll path and scrolls
                // until the item two places after the current month is on screen.
                scrollToCenter(null,indexStartMonthYear + 2,true)
            }

        // The initial request always uses today's month and year, whichever index ends up
        // highlighted.
        timeLineViewModel.getTimeLineSummaryData(
            currentMonth,
            currentYear,
            "SUMMARY",
            requireActivity()
        )

    }

    /**
     * Builds a label by appending the year straight after the localized month text, with no
     * separator added here. For example, 3 and Y give the March text followed by Y. Months outside
     * 1..12 give an empty string.
     */
    fun createMonthsYearsDisplayData(month:Int,year:Int):String{
        return when(month){
            1 -> getString(R.string.nojoom_month_jan)+year+""
            2 -> getString(R.string.nojoom_month_feb)+year+""
            3 -> getString(R.string.nojoom_month_mar)+year+""
            4 -> getString(R.string.nojoom_month_apr)+year+""
            5 -> getString(R.string.nojoom_month_may)+year+""
            6 -> getString(R.string.nojoom_month_jun)+year+""
            7 -> getString(R.string.nojoom_month_jul)+year+""
            8 -> getString(R.string.nojoom_month_aug)+year+""
            9 -> getString(R.string.nojoom_month_sep)+year+""
            10-> getString(R.string.nojoom_month_oct)+year+""
            11-> getString(R.string.nojoom_month_nov)+year+""
            12-> getString(R.string.nojoom_month_dec)+year+""
            else -> ""
        }
    }

    fun createTimeLineData():TimeLineData{
        val list= mutableListOf<TimeLineDataMonthly>()
        var pointsEarned =8.557
        var totalSavings =22.0
        var oooGoini :Double=800.0
        var totalPoints=278
        for(configMonth in 1 until 13) {
            list.add(
                TimeLineDataMonthly(
                pointsEarned,
                totalSavings,
                oooGoini,
                totalPoints)
            )

            // for test
            pointsEarned +=13.000
            totalSavings +=18
            oooGoini +=20
            totalPoints +=21
        }

        return TimeLineData(689.791,482.791,21000,
            list.toCollection(ArrayList<TimeLineDataMonthly>()),
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view be released; delayed scrolls and click handlers
        // that still run only reach null-safe calls.
        binding = null
    }
}
