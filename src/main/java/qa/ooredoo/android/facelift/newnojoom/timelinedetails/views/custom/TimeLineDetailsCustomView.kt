/*
 * Builds a vertical points timeline in code. It shows a scrollable column of year rows. The
 * selected year is expanded into month rows, and in day mode the selected month is expanded
 * further into day rows, next to a panel that shows point totals or the chosen day's transactions.
 * setFirstVisibleData must run first: it stores the range, the listener and the timeline data,
 * then calls initView, which throws away and recreates every child from the selection fields
 * whenever the structure changes. A draggable marker image is snapped by handleTouchListener to
 * the row it is released over, which either reports a month to OnSelectedListener or swaps the day
 * list's data without a rebuild, while setTimeLineInfo refreshes only the panel labels.
 */
package qa.ooredoo.android.facelift.newnojoom.timelinedetails.views.custom

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView
import qa.ooredoo.android.facelift.custom.OoredooLightFontTextView
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsMemberTimelineResponse
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsTransaction
import qa.ooredoo.android.facelift.newnojoom.timelinedetails.views.adapters.DayDetailsTimeLineAdapter

/**
 * context2 is the single Context used for every view, drawable, color and string lookup here;
 * after a build that finds rows, this RelativeLayout holds exactly two children, the panel and the
 * scroll column.
 */
class TimeLineDetailsCustomView(val context2: Context) : RelativeLayout(context2) {

    /**
     * Assigned by setFirstVisibleData and called from handleTouchListener when a month is picked
     * by dragging in month mode.
     */
    private lateinit var listener: OnSelectedListener
    /**
     * Counter behind every generated view id; it is pre-incremented and never reset, so ids stay
     * distinct across rebuilds and no child ever gets 0, which ConstraintLayout constraints read
     * as PARENT_ID.
     */
    private var viewID = 0
    var startYear: Int? = null
    var endYear: Int? = null
    /**
     * Last month index, 0-based and inclusive, that createMonthsContent builds, so 11 stands for
     * December; initView overwrites it for the selected year before any month row is made.
     */
    var monthsCount: Int? = 11
    /**
     * Last 0-based month index for endYear, copied from the monthsCount argument of
     * setFirstVisibleData.
     */
    var endMonth: Int? = null
    /**
     * Year whose months are expanded; clicking another year row replaces it and rebuilds.
     */
    private var selectedYear: Int? = null
    /**
     * Month number 0-11 of the current selection, written only through setSelectedMonthValue; it
     * drives the month highlight, the redemption-row rule and where the day block is slotted.
     */
    private var selectedMonth: Int? = null
    /**
     * Position in listOfTvMonths rather than a month number; the two differ when months start
     * after January, e.g. a start year beginning at month 4 puts month 6 at index 2.
     */
    private var selectedMonthIndex = 0
    private var selectedYearIndex = 0
    /**
     * Day of month, 1-based, read from the selected day row's text.
     */
    private var selectedDay = 1
    /**
     * Position of the selected day in both listOfTvDays and transactionsList.
     */
    private var selectedDayIndex = 0
    /**
     * 0-based month that seeds the selection when isStartMonthSelected is true; set from
     * currentMonth - 1 and replaced by the month number of a clicked selected month row.
     */
    private var startSelectedMonth = 0
    /**
     * The four panel labels are recreated only on month-mode builds; in day mode these fields keep
     * pointing at the labels of the last month-mode build, which removeAllViews has detached, and
     * before the first build they are null so the ?. writes in setTimeLineInfo do nothing.
     */
    private var tvPoints: OoredooBoldFontTextView? = null
    private var tvPointsTitle: OoredooBoldFontTextView? = null
    private var tvRedemption: OoredooBoldFontTextView? = null
    private var tvRedemptionTitle: OoredooBoldFontTextView? = null
    /**
     * Chooses the seed for the selected month in createMonthsContent: startSelectedMonth when
     * true, selectedMonthIndex otherwise.
     */
    private var isStartMonthSelected: Boolean = false
    /**
     * Day mode flag: false lists months beside the points panel, true expands the selected month
     * into days and shows a transaction list; it is flipped only by clicking the selected month
     * row.
     */
    private var isMonthClicked = false
    /**
     * Created in each day-mode build and kept so a drag release can replace the list's data
     * without a rebuild.
     */
    private lateinit var dayAdapter: DayDetailsTimeLineAdapter

    /**
     * Row views in build order; handleTouchListener measures their positions, and the selection
     * indices point into them, so all four lists are cleared at the start of every build.
     */
    val listOfTvYears = ArrayList<TextView>()
    val listOfTvMonths = ArrayList<TextView>()
    val listOfImgMonths = ArrayList<ImageView>()
    val listOfTvDays = ArrayList<TextView>()
    private lateinit var nestedScroll: NestedScrollView
    private lateinit var nestedRelative: ConstraintLayout
    /**
     * One transaction list per day row, in the same order as listOfTvDays, so selectedDayIndex
     * indexes both; it stays empty when the timeline has no transactionsList.
     */
    private val transactionsList = ArrayList<ArrayList<LmsTransaction>>()
    /**
     * Read during every build, so it must be assigned by setFirstVisibleData before initView runs;
     * a lateinit read before assignment throws.
     */
    private lateinit var timeLineInfo: LmsMemberTimelineResponse

    /**
     * Entry point that must come before anything else, because it fills listener and timeLineInfo,
     * which initView and the drag handler read, and then builds the view. The monthsCount argument
     * becomes endMonth, the last month shown for endYear, while the monthsCount field keeps its
     * own value until initView sets it.
     */
    fun setFirstVisibleData(
        startYear: Int,
        endYear: Int,
        currentYear: Int,
        currentMonth: Int,
        monthsCount: Int,
        isStartMonthYear: Boolean,
        startMonthIndex: Int,
        listener: OnSelectedListener,
        timeInfo: LmsMemberTimelineResponse
    ) {

        // Setup data and initialise the view
        this.startYear = startYear
        this.endYear = endYear
        this.endMonth = monthsCount
        this.selectedYear = currentYear
        // Placeholder only: createMonthsContent resolves the real month from startSelectedMonth or
        // selectedMonthIndex during the build below.
        this.selectedMonth = 0 // 0-11
        this.isStartMonthSelected = isStartMonthYear
        this.selectedMonthIndex = startMonthIndex
        // currentMonth arrives 1-based and is stored 0-based, so 3 becomes 2.
        this.startSelectedMonth = currentMonth-1
        this.listener = listener
        this.timeLineInfo = timeInfo
        this.initView()

    }

    /**
     * Refreshes the panel labels with new timeline data without rebuilding rows, so the month and
     * day rows and any day transaction lists still reflect the data read in the last build.
     */
    fun setTimeLineInfo(timeInfo: LmsMemberTimelineResponse){
        this.timeLineInfo = timeInfo
        // A non-empty pointsToBeExpired shows the value with the points suffix; null or empty
        // hides only the title and writes the points_0 string, leaving the value label visible and
        // the redemption rows' visibility as it was.
        if(timeInfo.pointsToBeExpired != null && timeInfo.pointsToBeExpired.isNotEmpty()) {
            Log.d("TEST", "pointsExpire is not null " + this.timeLineInfo.pointsToBeExpired)
            this.tvPointsTitle?.visibility = View.VISIBLE
            this.tvPoints?.visibility = View.VISIBLE
            this.tvPoints?.text = "${this.timeLineInfo.pointsToBeExpired} ${context2.resources.getString(R.string.nojoom_points_revamp)}"

            // Calendar.MONTH is 0-based like selectedMonth, so the two compare directly;
            // selectedYear and selectedMonth are dereferenced with !!, so this branch throws if it
            // runs before setFirstVisibleData.
            val month = Calendar.getInstance().get(Calendar.MONTH)
            val year = Calendar.getInstance().get(Calendar.YEAR)
            Log.d("TEST", "pointsExpire currentYear $year")
            Log.d("TEST", "pointsExpire selectedYear $selectedYear")
            // With the clock in month 5 of year Y, a selection of month 5 of Y shows the
            // redemption rows, month 6 of Y hides them, and any month of Y-1 shows them.
            if (selectedYear!! < year || (selectedYear!! == year && selectedMonth!! <= month)) {
                this.tvRedemption?.visibility = View.VISIBLE
                this.tvRedemptionTitle?.visibility = View.VISIBLE
            } else {
                Log.d("TEST", "timeLineDetails next period")
                this.tvRedemption?.visibility = View.GONE
                this.tvRedemptionTitle?.visibility = View.GONE
            }
        }else{
            this.tvPointsTitle?.visibility = View.GONE
            this.tvPoints?.text = context2.resources.getString(R.string.points_0)
        }

        // The redeemed text is always rewritten, falling back to 0 with the points suffix when
        // pointsRedeemed is null or empty.
        tvRedemption?.text = if(timeInfo.pointsRedeemed != null && timeInfo.pointsRedeemed.isNotEmpty()) "${timeInfo.pointsRedeemed} ${context2.resources.getString(R.string.nojoom_points_revamp)}"
        else "0 ${context2.resources.getString(R.string.nojoom_points_revamp)}"
    }

    /**
     * Rebuilds everything from the selection fields. The year loop creates year rows, and inside
     * it createMonthsContent and, in day mode, createDaysContent add their rows and fill
     * transactionsList, so the day lists exist by the time the panel is built. Every click that
     * changes the year or toggles day mode calls back into this method.
     */
    private fun initView() {
        Log.d("TEST", "TimeLineDetails initView")
        // Starting with no children and empty lists keeps list indices aligned with the rows about
        // to be created; leftover entries would make selectedMonthIndex or selectedDayIndex point
        // at detached views.
        this.removeAllViews()
        this.listOfTvMonths.clear()
        this.listOfTvYears.clear()
        this.listOfImgMonths.clear()
        this.listOfTvDays.clear()
        this.transactionsList.clear()
        // The scroll view and its content are new objects on each build, so the scroll position
        // starts at the top; the delayed scroll further down sets a downward offset only for late
        // months.
        nestedScroll = NestedScrollView(context2)
        nestedScroll.id = ++viewID
        val scrollParams =
            RelativeLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
        // The 150dp bottom margin on the content leaves room below the last row inside the scroll.
        val nestedScrollparams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        nestedScrollparams.setMargins(
            0,
            0,
            0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150f, resources.displayMetrics)
                .toInt()
        )
        this.nestedRelative = ConstraintLayout(context2)
        this.nestedRelative.id = ++viewID
        // monthsCount starts at 11, so in practice this check depends on startYear and endYear
        // having been set.
        if (this.startYear != null && this.endYear != null && this.monthsCount != null) {
            Log.d("TEST", "TimeLineDetails initView before for")
            // Create a for loop to handle how many years created
            for (startYear in endYear!! downTo startYear!!) {
                Log.d("TEST", "TimeLineDetailsCustomView startYear: inside for years")
                // Unselected years get a smaller 20sp row and a click listener; the selected year
                // is drawn at 22sp and followed by its months.
                if (this.selectedYear == null || startYear != selectedYear) {
                    val tvYearsParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                    val tvYear = TextView(context2)
                    tvYear.text = "$startYear"
                    tvYear.gravity = Gravity.CENTER
                    tvYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    tvYear.setTextColor(resources.getColor(R.color.timeline_details_years_selected_year))
                    tvYear.id = ++viewID
                    tvYear.setPadding(
                        0, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
                        ).toInt(), 0, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics
                        ).toInt()
                    )
                    // Vertical anchoring: the first row hangs from the top of the content, the
                    // year after the selected one must sit below the expanded block, and any other
                    // year sits below the previous year row.
                    if (this.listOfTvYears.size == 0) {
                        tvYearsParams.topToTop = ConstraintSet.PARENT_ID
                    } else {
                        // Years descend, so selectedYear - 1 is the row right after the selected
                        // year's months. In day mode, when the selected month is the last listed
                        // one, the day rows close the block, so the year goes under the last day
                        // row; otherwise the block ends with a month row.
                        if (startYear == this.selectedYear!!-1) {
                            if(!isMonthClicked){
                                tvYearsParams.topToBottom = listOfTvMonths.last().id
                            }else{
                                if(selectedMonthIndex == listOfTvMonths.size -1){
                                    tvYearsParams.topToBottom = listOfTvDays.last().id
                                }else{
                                    tvYearsParams.topToBottom = listOfTvMonths.last().id
                                }
                            }
                        }else{
                            tvYearsParams.topToBottom = this.listOfTvYears.last().id
                        }
                    }
                    tvYearsParams.startToStart = PARENT_ID
                    nestedRelative.addView(tvYear, tvYearsParams)
                    this.listOfTvYears.add(tvYear)
                    // Choosing another year resets month index, day and day index, derives
                    // monthsCount and rebuilds. isMonthClicked is left untouched, so day mode
                    // carries over to the new year's first listed month, and the monthsCount
                    // written here is replaced in initView before months are built.
                    tvYear.setOnClickListener {
                        this.selectedYear = tvYear.text.toString().toInt()
                        this.selectedYearIndex = this.listOfTvYears.indexOf(tvYear)
                        this.monthsCount = if (this.selectedYear == this.endYear) {
                            this.endMonth
                        } else 12
                        this.selectedMonthIndex = 0
                        // Reads the first month label of the list about to be discarded;
                        // createMonthsContent computes selectedMonth again during the rebuild.
                        setSelectedMonthValue(this.listOfTvMonths[0].text.toString())
                        this.selectedDay = 1
                        this.selectedDayIndex = 0
                        this.initView()
                    }
                } else {
                    // The selected year gets no click listener; its row only anchors below the
                    // previous year and then receives the month rows.
                    val tvYearsParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                    val tvYear = TextView(context2)
                    tvYear.text = "$startYear"
                    tvYear.gravity = Gravity.CENTER
                    tvYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                    tvYear.setTextColor(resources.getColor(R.color.timeline_details_years_selected_year))
                    tvYear.id = ++viewID
                    tvYear.setPadding(
                        0, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 26f, resources.displayMetrics
                        ).toInt(), 0, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 18f, resources.displayMetrics
                        ).toInt()
                    )
                    if (this.listOfTvYears.size == 0) tvYearsParams.topToTop =
                        ConstraintSet.PARENT_ID else tvYearsParams.topToBottom =
                        this.listOfTvYears.last().id
                    tvYearsParams.startToStart = PARENT_ID
                    nestedRelative.addView(tvYear, tvYearsParams)
                    listOfTvYears.add(tvYear)
                    // Recorded so createMonthsContent can anchor the first month under this row.
                    this.selectedYearIndex = this.listOfTvYears.indexOf(tvYear)
                    // Inclusive upper month index: endMonth for the end year, December (11) for
                    // any other year.
                    this.monthsCount = if (this.selectedYear == this.endYear) {
                        endMonth
                    } else 11
                    // Only the start year begins at the enrollment month; every other year starts
                    // at January.
                    if (this.selectedYear == this.startYear) {
                        this.createMonthsContent(true)
                    } else {
                        this.createMonthsContent(false)
                    }
                }
            }

            // Side panel filling the layout's height; it is placed END_OF the scroll column only
            // when rows were built.
            val points = LinearLayout(context2)
            points.orientation = LinearLayout.VERTICAL
            points.setBackgroundResource(R.drawable.timeline_details_texts_bg)
            val pointsParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            pointsParams.addRule(ALIGN_PARENT_TOP)
            pointsParams.addRule(ALIGN_PARENT_BOTTOM)
            points.elevation = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics
            )

            // Month mode shows the points summary, day mode a list of the selected day's
            // transactions.
            if (!this.isMonthClicked) {

                this.tvPoints = OoredooBoldFontTextView(context2)
                this.tvPoints?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                // The second setTextSize, in pixels converted from 10sp, is the size that stays;
                // the same pairing repeats for the other labels.
                this.tvPoints?.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics))
                this.tvPoints?.setTextColor(context2.resources.getColor(R.color.timeline_details_years_selected_year))

                this.tvRedemption = OoredooBoldFontTextView(context2)
                this.tvRedemption?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                this.tvRedemption?.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics))
                this.tvRedemption?.setTextColor(context2.resources.getColor(R.color.timeline_details_years_selected_year))

                this.tvRedemptionTitle = OoredooBoldFontTextView(context2)
                this.tvRedemptionTitle?.text = context2.resources.getString(R.string.redeemed)
                this.tvRedemptionTitle?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        14f,
                        resources.displayMetrics
                    )
                )

                this.tvPointsTitle = OoredooBoldFontTextView(context2)
                this.tvPointsTitle?.text = context2.resources.getString(R.string.to_expire)
                this.tvPointsTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                this.tvPointsTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics))

                points.gravity = Gravity.CENTER_VERTICAL
                // pointsParams1 is shared by all four labels, giving each the same 28dp start
                // margin inside the vertical panel.
                val pointsParams1 = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 28f, resources.displayMetrics
                    ).toInt()
                }
                val pointsTitleParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 28f, resources.displayMetrics
                    ).toInt()
                }

                // Same label rules as setTimeLineInfo, applied to the freshly created labels.
                if (timeLineInfo.pointsToBeExpired != null && timeLineInfo.pointsToBeExpired.isNotEmpty()) {
                    Log.d(
                        "TEST",
                        "pointsExpire is not null ${timeLineInfo.pointsToBeExpired}"
                    )
                    this.tvPointsTitle?.visibility = View.VISIBLE
                    this.tvPoints?.visibility = View.VISIBLE
                    this.tvPoints?.text =
                        "${timeLineInfo.pointsToBeExpired} ${context2.resources.getString(R.string.nojoom_points_revamp)}"

                    val month = Calendar.getInstance().get(Calendar.MONTH)
                    val year = Calendar.getInstance().get(Calendar.YEAR)
                    Log.d("TEST", "pointsExpire currentYear $year")
                    Log.d("TEST", "pointsExpire selectedYear $selectedYear")
                    // Redemption rows show only when the selected period is not after the current
                    // month of the current year. Any month of an earlier year counts as past.
                    if (selectedYear!! < year || (selectedYear!! == year && selectedMonth!! <= month)) {
                        this.tvRedemption?.visibility = View.VISIBLE
                        this.tvRedemptionTitle?.visibility = View.VISIBLE
                    } else {
                        Log.d("TEST", "timeLineDetails next period")
                        this.tvRedemption?.visibility = View.GONE
                        this.tvRedemptionTitle?.visibility = View.GONE
                    }
                } else {
                    this.tvPointsTitle?.visibility = View.GONE
                    this.tvPoints?.text =
                        context2.resources.getString(R.string.points_0)
                }
                tvRedemption?.text = if (timeLineInfo.pointsRedeemed != null && timeLineInfo.pointsRedeemed.isNotEmpty()) "${timeLineInfo.pointsRedeemed} ${context2.resources.getString(R.string.nojoom_points_revamp)}"
                else "0 ${context2.resources.getString(R.string.nojoom_points_revamp)}"
                // Stacking order from top to bottom: redeemed value, redeemed title, points value,
                // to-expire title.
                points.addView(tvRedemption, pointsParams1)
                points.addView(tvRedemptionTitle, pointsParams1)
                points.addView(tvPoints, pointsParams1)
                points.addView(tvPointsTitle, pointsParams1)
            } else {
                val rv = RecyclerView(context2)
                rv.layoutManager = LinearLayoutManager(context2)
                val dayTransactions: ArrayList<LmsTransaction>
                // createDaysContent filled transactionsList earlier in this build, one list per
                // day, so selectedDayIndex picks the day under the marker; when the timeline has
                // no transactions the list is empty and the adapter starts empty.
                if (transactionsList.size > 0) {
                    //refresh adapter
                    dayTransactions = transactionsList[this.selectedDayIndex]
                    dayAdapter = DayDetailsTimeLineAdapter(dayTransactions)
                } else {
                    dayTransactions = ArrayList()
                    dayAdapter = DayDetailsTimeLineAdapter(dayTransactions)
                }

                // The same adapter object stays in dayAdapter, so drag releases can swap its data
                // later.
                rv.adapter = dayAdapter
                // 50dp of bottom padding inside the list plus a 100dp bottom margin add space
                // under the last item.
                rv.setPadding(0,0,0, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics
                ).toInt())
                val rvParams = LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT).apply {
                    marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 28f, resources.displayMetrics
                    ).toInt()
                    marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics
                    ).toInt()
                    topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics
                    ).toInt()
                    bottomMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        100f,
                        resources.displayMetrics
                    ) .toInt()
                }
                points.addView(rv, rvParams)
            }
            // The marker the user drags; it sits 26dp to the end of the selected month row and is
            // added to the content after every row, so it draws above them.
            val ivScroll = ImageView(context2)
            ivScroll.id = ++viewID
            ivScroll.setImageDrawable(context2.getDrawable(R.drawable.ic_active_timeline))
            val ivScrollParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            ivScrollParams.marginStart = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 26f, resources.displayMetrics
            ).toInt()
            // According to the current position
            if (this.listOfTvMonths.size > 0 && this.listOfTvYears.size > 0) {
                Log.d("TEST", "ivScroll must be on the top of the first month")
                // In month mode the marker is centred vertically on the selected month row, in day
                // mode on the selected day row; horizontally it always follows the selected month
                // row.
                if (!this.isMonthClicked) {
                    ivScrollParams.topToTop = this.listOfTvMonths[this.selectedMonthIndex].id
                    ivScrollParams.bottomToBottom = this.listOfTvMonths[this.selectedMonthIndex].id
                } else {
                    ivScrollParams.topToTop = this.listOfTvDays[this.selectedDayIndex].id
                    ivScrollParams.bottomToBottom = this.listOfTvDays[this.selectedDayIndex].id
                }
                ivScrollParams.startToEnd = this.listOfTvMonths[this.selectedMonthIndex].id
                pointsParams.addRule(END_OF, nestedScroll.id)
                nestedScroll.elevation =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics
                    )
                // Add Views Scroll (Must be the last one to be on the top of any view created above this line)
                this.nestedRelative.addView(ivScroll, ivScrollParams)
                this.nestedScroll.addView(nestedRelative, nestedScrollparams)
                Log.d("TEST", "initView nestedScroll before ${nestedScroll.y}")
                // A new scroll view starts at the top, so for a month index past 4 the content is
                // scrolled down 300dp; Handler() uses this thread's looper, and the 500 ms delay
                // runs the scroll after this method has returned.
                if (this.selectedMonthIndex > 4) {
                    Handler().postDelayed({
                        nestedScroll.isSmoothScrollingEnabled = true
                        nestedScroll.scrollY = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 300f, resources.displayMetrics
                        ).toInt()
                    }, 500)
                }
                scrollParams.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -10f, resources.displayMetrics).toInt()
                // The panel is added before the scroll column, and the column's 10dp elevation is
                // above the panel's 8dp, so the column draws over the panel where they meet.
                this.addView(points, pointsParams)
                this.addView(nestedScroll, scrollParams)
                if (!this.isMonthClicked) {
                    // Places the marker half a row above the selected row's top, the same form
                    // handleTouchListener uses when it snaps to a month.
                    ivScroll.y =
                        (this.listOfTvMonths[this.selectedMonthIndex].y - ( this.listOfTvMonths[this.selectedMonthIndex].height / 2)).toFloat()
                } else {
                    ivScroll.y =
                        (this.listOfTvDays[this.selectedDay].y + listOfTvDays[selectedDayIndex].height).toFloat()
                }
                Log.d("TEST", "initView ivScoll top ${ivScroll.y}")
                this.invalidate()
            }
            // Offset between the marker's y and the finger's raw screen y; it is captured at
            // ACTION_DOWN and shared with later events through the closure.
            var yDiff = 0.0f
            // The marker follows the finger vertically and is snapped to a row on release or
            // cancel. Setting requestDisallowInterceptTouchEvent(true) last on each move stops the
            // NestedScrollView from taking the gesture over as a scroll while dragging.
            ivScroll.setOnTouchListener { view, event ->
                view.layoutParams as ConstraintLayout.LayoutParams
                view.parent.requestDisallowInterceptTouchEvent(true)
                // 7dp tolerance added above and below each row when handleTouchListener matches
                // the release position.
                val margin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 7f, resources.displayMetrics
                )
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        Log.d("TEST", "ACTION DOWN")
                        // Example: a marker y of 200 and a finger rawY of 850 give a yDiff of
                        // -650; a move to rawY 900 then sets y to 250, so the grab point stays
                        // under the finger.
                        yDiff = view.y - event.rawY
                        true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        this.handleTouchListener(ivScroll, view, margin)
                        true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val currentY = event.rawY + yDiff
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        ivScroll.y = currentY
                        Log.d("TEST", "ACTION MOVE ${ivScroll.y}")
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        true
                    }
                    else -> {
                        // Any other action returns false and leaves the marker where it is.
                        Log.d("TEST", "ACTION: ${event.action}")
                        false
                    }
                }
            }
        }
    }

    /**
     * Snaps the marker after a drag. The rows are treated as bands with no gaps: the first starts
     * 7dp above the first row, each ends 7dp below its row's bottom, and the next starts where the
     * previous ended. Month mode picks a month and reports it, day mode picks a day and reloads
     * the list in place, and neither path calls initView.
     */
    private fun handleTouchListener(ivScroll: ImageView, view: View, margin: Float){
        Log.d("TEST", "ACTION UP position of scroll ${ivScroll.y}")
        if (!this.isMonthClicked) {
            var topPos = this.listOfTvMonths[0].y - margin
            var isMonthFound = false
            // Make sure the scroll image is on the selected tvMonth
            for (tvMonths in this.listOfTvMonths) {
                val tvMonthStart = topPos
                val tvMonthEnd = tvMonths.y + tvMonths.height + margin
                topPos = tvMonthEnd
                Log.d("TEST", "ACTION UP top tvMonth View start $tvMonthStart")
                Log.d("TEST", "ACTION UP bottom tvMonth View end $tvMonthEnd")
                // Bounds are truncated to Int and the range is inclusive, so a y exactly on a
                // shared edge belongs to the earlier band, which the loop reaches first.
                if (ivScroll.y.toInt() in tvMonthStart.toInt()..tvMonthEnd.toInt()) {
                    Log.d("TEST", "ACTION UP selected ${tvMonths.text}")
                    // The row after the band that was hit becomes the selection, capped at the
                    // last row: hitting the last of 12 bands gives index 12, which the cap turns
                    // into 11.
                    this.selectedMonthIndex = this.listOfTvMonths.indexOf(tvMonths) + 1
                    if(this.selectedMonthIndex >= this.listOfTvMonths.size) this.selectedMonthIndex =
                        this.listOfTvMonths.size - 1
                    this.setSelectedMonthValue(this.listOfTvMonths[this.selectedMonthIndex].text.toString())
                    Log.d("TEST", "ACTION UP selected Month ${this.selectedMonth}")
                    ivScroll.y =
                        (this.listOfTvMonths[this.selectedMonthIndex].y - ( this.listOfTvMonths[this.selectedMonthIndex].height / 2)).toFloat()
                    Log.d("TEST", "ACTION UP first if ${ivScroll.y}")
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    // The listener receives the displayed month label, not a number, together with
                    // the year.
                    listener.onMonthSelected(
                        this.listOfTvMonths[this.selectedMonthIndex].text.toString(),
                        this.selectedYear!!
                    )
                    isMonthFound = true
                    break
                }
            }
            // The bands run from the first row's top to the last row's bottom with no gaps, so a
            // miss means the marker is above the first band, which selects the first month, or
            // below the last band, which selects the last.
            if (!isMonthFound) {
                Log.d("TEST", "ACTION UP else") // If the touch is not on any tvMonth, move scroll to the first or the last month
                if (ivScroll.y < this.listOfTvMonths[0].y - margin) {
                    Log.d("TEST", "ACTION UP else if")
                    ivScroll.y =
                        (this.listOfTvMonths[0].y - ( this.listOfTvMonths[this.selectedMonthIndex].height / 2)).toFloat()
                    this.selectedMonthIndex = 0
                    this.setSelectedMonthValue(this.listOfTvMonths[0].text.toString())
                    listener.onMonthSelected(
                        this.listOfTvMonths[this.selectedMonthIndex].text.toString(),
                        this.selectedYear!!
                    )
                } else {
                    Log.d("TEST", "ACTION UP else else")
                    ivScroll.y = (this.listOfTvMonths.last().y - ( this.listOfTvMonths[this.selectedMonthIndex].height / 2)).toFloat()
                    this.selectedMonthIndex = this.listOfTvMonths.size - 1
                    this.setSelectedMonthValue(this.listOfTvMonths[this.selectedMonthIndex].text.toString())
                    listener.onMonthSelected(
                        this.listOfTvMonths[this.selectedMonthIndex].text.toString(),
                        this.selectedYear!!
                    )
                }
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Only backgrounds are swapped here; the text color and bold style set while building
            // stay on the month that was selected at build time.
            for (month in this.listOfTvMonths) {
                if (this.selectedMonthIndex == this.listOfTvMonths.indexOf(month)) {
                    month.background = context2.getDrawable(R.drawable.selected_month_bg)
                } else {
                    month.background = context2.getDrawable(R.drawable.bg_white)
                }
            }
        }else{
            // Every release in day mode logs an event through FirebaseEventLogger, whether or not
            // the day changes.
            val firebaseEventLogger = FirebaseEventLogger.getInstance()
            val eventId = FirebaseEventID.cta_app
            var firebaseBundle = Bundle()
            firebaseBundle.putString("clicked_item", "date_clicked")
            firebaseBundle.putString("journey_name", "nojoom")
            firebaseBundle.putString("sub_journey_name", "timeline")
            firebaseEventLogger.logFirebaseEvent(eventId, firebaseBundle)
            // Same band matching as for months, over the day rows.
            var topPos = this.listOfTvDays[0].y - margin
            var isDayFound = false
            for (tvDays in this.listOfTvDays) {
                val dayStart = topPos
                val dayEnd = tvDays.y+tvDays.height+ margin
                topPos = dayEnd
                Log.d("TEST", "ACTION UP top tvDay View start $dayStart")
                Log.d("TEST", "ACTION UP bottom tvDay View end $dayEnd")

                if (ivScroll.y.toInt() in dayStart.toInt()..dayEnd.toInt()) {
                    this.selectedDayIndex = this.listOfTvDays.indexOf(tvDays) + 1
                    // Cap at the last day: with 31 rows, an index of 30 or 31 becomes 30.
                    if(this.selectedDayIndex >= (this.listOfTvDays.size-1)) this.selectedDayIndex = this.listOfTvDays.size - 1
                    // selectedDay comes from the row text, which createDaysContent sets to the
                    // 1-based day number.
                    this.selectedDay = this.listOfTvDays[this.selectedDayIndex].text.toString().toInt()
                    // If touch is on any tvDay move view image to be on this day
                    ivScroll.y = (this.listOfTvDays[this.selectedDayIndex].y - ( this.listOfTvDays[this.selectedDayIndex].height / 2)).toFloat()
                    Log.d("TEST", "ACTION UP first if ${ivScroll.y}")
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    // transactionsList is either empty or holds one list per day row, so whenever
                    // it is not empty selectedDayIndex is a valid index into it.
                    if(transactionsList.size > 0){
                        dayAdapter.setData(transactionsList[this.selectedDayIndex])
                    }else{
                        dayAdapter.setData(ArrayList())
                    }
                    isDayFound = true
                    break
                }
            }
            if (!isDayFound) {
                Log.d("TEST", "ACTION UP else") // If the touch is not on any tvDay, move scroll to the first or the last day
                // A miss snaps to the first day, with selectedDay 1, when the marker is above the
                // first band, and to the last day otherwise; here the marker goes to the row's top
                // rather than half a row above it.
                if (ivScroll.y < this.listOfTvDays[0].y - margin) {
                    Log.d("TEST", "ACTION UP else if")
                    ivScroll.y = (this.listOfTvDays[0].y)
                    this.selectedDayIndex = 0
                    this.selectedDay = 1
                    if(transactionsList.size > 0){
                        dayAdapter.setData(transactionsList[this.selectedDayIndex])
                    }else{
                        dayAdapter.setData(ArrayList())
                    }

                } else {
                    Log.d("TEST", "ACTION UP else else ${this.listOfTvDays.last().y}")
                    ivScroll.y = this.listOfTvDays.last().y
                    Log.d("TEST", "ACTION UP else else ${ivScroll.y}")
                    this.selectedDayIndex = this.listOfTvDays.size -1
                    this.selectedDay = this.listOfTvDays[this.selectedDayIndex].text.toString().toInt()
                    if(transactionsList.size > 0){
                        dayAdapter.setData(transactionsList[this.selectedDayIndex])
                    }else{
                        dayAdapter.setData(ArrayList())
                    }
                }
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Restyles every day row so that only the selected day has the selected background and
            // text color.
            for (day in this.listOfTvDays) {
                if (this.selectedDayIndex == this.listOfTvDays.indexOf(day)) {
                    day.background = context2.getDrawable(R.drawable.ic_day_timeline_selected)
                    day.setTextColor(context2.resources.getColor(R.color.timeline_details_selected_month))
                } else {
                    day.background = context2.getDrawable(R.drawable.bg_white)
                    day.setTextColor(context2.resources.getColor(R.color.timeline_details_days))
                }
            }
        }
    }
    
    /**
     * Adds the month rows for the selected year under its year row, from January or, for the start
     * year, from the enrollment month, up to monthsCount inclusive. It resolves selectedMonth
     * first, so highlighting and day anchoring use that month. In day mode it calls
     * createDaysContent right after the selected row is added.
     */
    private fun createMonthsContent(isFromStartYear: Boolean) {
        var startMonth = 0 //Month Start of the year
        // Empty when there is no profile or no enrollment date; a non-empty date keeps only the
        // text before its first space, so a value without a space throws.
        val expireDate = if(Utils.getNojoomInfoResponse().lmsMemberProfileInfo != null){
            if(Utils.getNojoomInfoResponse().lmsMemberProfileInfo.enrolledDate.isNotEmpty()){
                Utils.getNojoomInfoResponse().lmsMemberProfileInfo.enrolledDate.substring(0,Utils.nojoomInfoResponse.lmsMemberProfileInfo.enrolledDate.indexOf(" "))
            }else{
                ""
            }
        }else{
            ""
        }
        if (isFromStartYear) {
            // The month is the piece between the first and last dash: for 'a-05-b' that is '05',
            // so startMonth is 5 and, after the decrement below, index 4; a middle piece that is
            // not a number throws.
            startMonth = if(expireDate.isNotEmpty()){
                expireDate.substring(expireDate.indexOf("-") + 1, expireDate.lastIndexOf("-"))
                    .toInt()
            }else{
                // Without an enrollment date the start year begins at the current month;
                // Calendar.MONTH is 0-based, and the +1 is undone by the decrement below.
                Calendar.getInstance().get(Calendar.MONTH) + 1
            }
            startMonth -= 1
        }
        // The seed is startSelectedMonth or selectedMonthIndex, read as a month number 0-11. It is
        // turned into a label and back into a number through setSelectedMonthValue, so
        // startSelectedMonth 4 gives the May label and then selectedMonth 4, while a value outside
        // 0-11 gives an empty label and month 0.
        val selectedMonth = if (this.isStartMonthSelected) this.startSelectedMonth else selectedMonthIndex
        val selectedMonthFromCurrentDate = when (selectedMonth) {
            0 -> {
                // Month Jan
                context2.getString(R.string.nojoom_month_jan)
            }
            1 -> {
                // Month Feb
                context2.getString(R.string.nojoom_month_feb)
            }
            2 -> {
                // Month Mar
                context2.getString(R.string.nojoom_month_mar)
            }
            3 -> {
                // Month Apr
                context2.getString(R.string.nojoom_month_apr)
            }
            4 -> {
                // Month May
                context2.getString(R.string.nojoom_month_may)
            }
            5 -> {
                // Month Jun
                context2.getString(R.string.nojoom_month_jun)
            }
            6 -> {
                // Month Jul
                context2.getString(R.string.nojoom_month_jul)
            }
            7 -> {
                // Month Aug
                context2.getString(R.string.nojoom_month_aug)
            }
            8 -> {
                // Month Sep
                context2.getString(R.string.nojoom_month_sep)
            }
            9 -> {
                // Month Oct
                context2.getString(R.string.nojoom_month_oct)
            }
            10 -> {
                // Month Nov
                context2.getString(R.string.nojoom_month_nov)
            }
            11 -> {
                // Month Dec
                context2.getString(R.string.nojoom_month_dec)
            }
            else -> {
                ""
            }
        }
        this.setSelectedMonthValue(selectedMonthFromCurrentDate)
        Log.d("TEST", "Selected month in create months content $selectedMonthIndex")
        var monthName: String
        // index is the 0-based month number; each pass makes one row with that month's name and
        // day count and highlights it when it equals selectedMonth.
        for (index in startMonth..monthsCount!!) {
            var monthDaysCount = 0
            val tvMonthsParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            val tvMonths = OoredooLightFontTextView(context2)
            // The later setTextSize(COMPLEX_UNIT_SP, 12f) replaces this size.
            tvMonths.setTextSize(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f, resources.displayMetrics
                )
            )
            tvMonths.setTextColor(context2.resources.getColor(R.color.timeline_details_years_selected_year))
            tvMonths.gravity = Gravity.CENTER
            tvMonths.id = ++viewID
            when (index) {
                0 -> {
                    // Month Jan
                    if (this.selectedMonth!! == 0) {
                        tvMonths.background =
                            context2.getDrawable(R.drawable.selected_month_bg)
                        tvMonths.setTextColor(context2.resources.getColor(R.color.timeline_details_selected_month))
                        tvMonths.setTextBold()
                    }
                    monthName = context2.getString(R.string.nojoom_month_jan)
                    monthDaysCount = 31
                }
                1 -> {
                    // Month Feb
                    if (this.selectedMonth == 1) {
                        tvMonths.background =
                            context2.getDrawable(R.drawable.selected_month_bg)
                        tvMonths.setTextColor(context2.resources.getColor(R.color.timeline_details_selected_month))
                        tvMonths.setTextBold()
                    }
                    monthName = context2.getString(R.string.nojoom_month_feb)
                    // February is built with 29 day rows in a leap year and 28 otherwise.
                    monthDaysCount = if (this.selectedYear!! % 4 == 0 && (this.selectedYear!! % 100 != 0 || this.selectedYear!! % 400 == 0)) 29 else 28
                }
                2 -> {
                    // Month Mar
                    if (this.selectedMonth == 2) {
                        tvMonths.background =
                            context2.getDrawable(R.drawable.selected_month_bg)
                        tvMonths.setTextColor(context2.resources.getColor(R.color.timeline_details_selected_month))
                        tvMonths.setTextBold()
                    }
                    monthName = context2.getString(R.string.nojoom_month_mar)
                    monthDaysCount = 31
                }
                3 -> {
                    // Month Apr
                    if (this.selectedMonth == 3) {
                        tvMonths.background =
                            context2.getDrawable(R.drawable.selected_month_bg)
                        tvMonths.setTextColor(context2.resources.getColor(R.color.timeline_details_selected_month))
                        tvMonths.setTextBold()
                    }
                    monthName = context2.getString(R.string.nojoom_month_apr)
                    monthDaysCount = 30
                }
                4 -> {
                    // Month May
                    if (this.selectedMonth == 4) {
                        tvMonths.background =
                            context2.getDrawable(R.drawable.selected_month_bg)
                        tvMonths.setTextColor(context2.resources.getColor(R.color.timeline_details_selected_month))
                        tvMonths.setTextBold()
                    }
                    monthName = context2.getString(R.string.nojoom_month_may)
                    monthDaysCount = 31
                }
                5 -> {
                    // Month Jun
                    if (this.selectedMonth == 5) {
                        tvMonths.background =
                            context2.getDrawable(R.drawable.selected_month_bg)
                        tvMonths.setTextColor(context2.resources.getColor(R.color.timeline_details_selected_month))
                        tvMonths.setTextBold()
                    }
                    monthName = context2.getString(R.string.nojoom_month_jun)
                    monthDaysCount = 30
                }
                6 -> {
                    // Month Jul
                    if (this.selectedMonth == 6) {
                        tvMonths.background =
                            context2.getDrawable(R.drawable.selected_month_bg)
                        tvMonths.setTextColor(context2.resources.getColor(R.color.timeline_details_selected_month))
                        tvMonths.setTextBold()
                    }
                    monthName = context2.getString(R.string.nojoom_month_jul)
                    monthDaysCount = 31
                }
                7 -> {
                    // Month Aug
                    if (this.selectedMonth == 7) {
                        tvMonths.background =
                            context2.getDrawable(R.drawable.selected_month_bg)
                        tvMonths.setTextColor(context2.resources.getColor(R.color.timeline_details_selected_month))
                        tvMonths.setTextBold()
                    }
                    monthName = context2.getString(R.string.nojoom_month_aug)
                    monthDaysCount = 31
                }
                8 -> {
                    // Month Sep
                    if (this.selectedMonth == 8) {
                        tvMonths.background =
                            context2.getDrawable(R.drawable.selected_month_bg)
                        tvMonths.setTextColor(context2.resources.getColor(R.color.timeline_details_selected_month))
                        tvMonths.setTextBold()
                    }
                    monthName = context2.getString(R.string.nojoom_month_sep)
                    monthDaysCount = 30
                }
                9 -> {
                    // Month Oct
                    if (this.selectedMonth == 9) {
                        tvMonths.background =
                            context2.getDrawable(R.drawable.selected_month_bg)
                        tvMonths.setTextColor(context2.resources.getColor(R.color.timeline_details_selected_month))
                        tvMonths.setTextBold()
                    }
                    monthName = context2.getString(R.string.nojoom_month_oct)
                    monthDaysCount = 31
                }
                10 -> {
                    // Month Nov
                    if (this.selectedMonth == 10) {
                        tvMonths.background =
                            context2.getDrawable(R.drawable.selected_month_bg)
                        tvMonths.setTextColor(context2.resources.getColor(R.color.timeline_details_selected_month))
                        tvMonths.setTextBold()
                    }
                    monthName = context2.getString(R.string.nojoom_month_nov)
                    monthDaysCount = 30
                }
                11 -> {
                    // Month Dec
                    if (this.selectedMonth == 11) {
                        tvMonths.background =
                            context2.getDrawable(R.drawable.selected_month_bg)
                        tvMonths.setTextColor(context2.resources.getColor(R.color.timeline_details_selected_month))
                        tvMonths.setTextBold()
                    }
                    monthName = context2.getString(R.string.nojoom_month_dec)
                    monthDaysCount = 31
                }
                else -> {
                    // An index outside 0-11 gives an empty label and 0 days.
                    monthName = ""
                }
            }
            tvMonths.text = monthName
            tvMonths.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tvMonths.setPadding(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics
                ).toInt(), TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics
                ).toInt(), TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics
                ).toInt(), TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics
                ).toInt()
            )
            // The first month hangs under the selected year's row. In month mode every later month
            // follows the previous one. In day mode the month numbered selectedMonth + 1 goes
            // under the last day row, because the day rows were added right after the selected
            // month in the previous pass.
            if (this.listOfTvMonths.size == 0) {
                tvMonthsParams.topToBottom = this.listOfTvYears[this.selectedYearIndex].id
                tvMonthsParams.startToStart = PARENT_ID
            } else {
                if (!isMonthClicked) {
                    tvMonthsParams.topToBottom = this.listOfTvMonths.last().id
                    tvMonthsParams.startToStart = PARENT_ID
                } else {
                    Log.d("TEST", "month if month pressed $index")
                    Log.d("TEST", "Selected month if month pressed ${this.selectedMonth}")
                    if (index == this.selectedMonth!! + 1) {
                        if (this.listOfTvDays.size > 0) {
                            tvMonthsParams.topToBottom = this.listOfTvDays.last().id
                        }else{
                            tvMonthsParams.topToBottom = this.listOfTvMonths.last().id
                        }
                        tvMonthsParams.startToStart = PARENT_ID

                    } else {
                        tvMonthsParams.topToBottom = this.listOfTvMonths.last().id
                        tvMonthsParams.startToStart = PARENT_ID
                    }
                }
            }
            // The 14dp top and bottom margins set the row spacing, which also widens the snap
            // bands in handleTouchListener.
            tvMonthsParams.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 14f, resources.displayMetrics
            ).toInt()
            tvMonthsParams.bottomMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 14f, resources.displayMetrics
            ).toInt()
            nestedRelative.addView(tvMonths, tvMonthsParams)
            listOfTvMonths.add(tvMonths)
            // Month mode adds a faded image, alpha 0.2, 26dp to the end of each month row and
            // centred on it.
            if (!isMonthClicked) {
                val imgHighlightMonth = ImageView(context2)
                imgHighlightMonth.setImageDrawable(context2.getDrawable(R.drawable.ic_month_timeline_details))
                imgHighlightMonth.alpha = 0.2f
                imgHighlightMonth.id = ++viewID
                val imgHighlightMonthParams =
                    ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                imgHighlightMonthParams.bottomToBottom = tvMonths.id
                imgHighlightMonthParams.topToTop = tvMonths.id
                imgHighlightMonthParams.startToEnd = tvMonths.id
                imgHighlightMonthParams.marginStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 26f, resources.displayMetrics
                ).toInt()

                nestedRelative.addView(imgHighlightMonth, imgHighlightMonthParams)
                listOfImgMonths.add(imgHighlightMonth)
            }else{
                // Day rows are created right after the selected month row is added, so
                // listOfTvMonths[selectedMonthIndex] already exists when createDaysContent anchors
                // the first day to it.
                if (this.isMonthClicked && this.selectedMonthIndex == this.listOfTvMonths.indexOf(
                        tvMonths
                    )
                ) {
                    this.createDaysContent(monthDaysCount)
                }
            }
            // Captures this row's month number for the click listener below.
            val clickedMonth = index
            // Only the row at selectedMonthIndex reacts, and other months are chosen by dragging
            // the marker. A click flips day mode, resets to day 1 and, when isStartMonthSelected,
            // stores this month number so the rebuild keeps it selected.
            tvMonths.setOnClickListener {
                // Clicking the selected month toggles its days view
                if (this.listOfTvMonths.indexOf(tvMonths) == this.selectedMonthIndex) {
                    this.isMonthClicked = !isMonthClicked
                    this.selectedDay = 1
                    this.selectedDayIndex = 0
                    if (this.isStartMonthSelected) this.startSelectedMonth = clickedMonth
                    Log.d("TEST", "selectedMonth in tvMonthClick ${this.selectedMonth}")
                    this.initView()
                }
            }
            // The range already ends at monthsCount, so this break stops the loop at the same
            // point.
            if (index == monthsCount) {
                break
            }
        }
    }

    /**
     * Adds one row per day, 1..monthDaysCount, under the selected month row, each with a tick line
     * at the end edge, and gathers each day's transactions into transactionsList in the same order
     * as the rows.
     */
    private fun createDaysContent(monthDaysCount: Int) {
        // Transaction dates are parsed with the pattern dd-MM-yyyy in the default locale; an entry
        // that fails to parse is caught, printed with printStackTrace and left out.
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        for (i in 1..monthDaysCount) {
            val transactionList = ArrayList<LmsTransaction>()
            // Tick line beside the day
            val line = View(context2)
            val lineParams : ConstraintLayout.LayoutParams
            // Even days get a longer 15dp tick and odd days a 10dp one, both 1dp high and each
            // with its own color.
            if(i % 2 == 0){
                line.background = ColorDrawable(0xFF9F9F9F.toInt())
                lineParams = ConstraintLayout.LayoutParams(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1f,resources.displayMetrics).toInt())
            }else{
                line.background = ColorDrawable(0xFFD3D3D3.toInt())
                lineParams = ConstraintLayout.LayoutParams(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1f,resources.displayMetrics).toInt())
            }
            val tvDays = OoredooHeavyFontTextView(context2)
            tvDays.setTextColor(context2.resources.getColor(R.color.timeline_details_days))
            tvDays.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics))
            val tvdaysParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            tvDays.gravity = Gravity.CENTER
            tvDays.id = ++viewID
            tvDays.text = i.toString()
            tvDays.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            tvDays.setPadding(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f,
                    resources.displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    resources.displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f,
                    resources.displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    resources.displayMetrics
                ).toInt()
            )
            // Only the day equal to selectedDay gets the selected background; its text keeps the
            // plain day color until a drag restyles the rows.
            if(i == this.selectedDay) {
                tvDays.background = context2.getDrawable(R.drawable.ic_day_timeline_selected)
            }
            // Day 1 hangs under the selected month row and later days under the previous day, so
            // the days form a block between that month and the next row.
            if (this.listOfTvDays.size == 0) {
                tvdaysParams.topToBottom = this.listOfTvMonths[this.selectedMonthIndex].id
                tvdaysParams.startToStart = PARENT_ID
            } else {
                tvdaysParams.topToBottom = this.listOfTvDays.last().id
                tvdaysParams.startToStart = PARENT_ID
            }
            // The tick sits 16dp from the content's end edge, vertically centred on its day row.
            lineParams.endToEnd = PARENT_ID
            lineParams.topToTop = tvDays.id
            lineParams.bottomToBottom = tvDays.id
            lineParams.marginEnd = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
            ).toInt()
            tvdaysParams.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 14f, resources.displayMetrics
            ).toInt()
            tvdaysParams.bottomMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 14f, resources.displayMetrics
            ).toInt()
            nestedRelative.addView(tvDays, tvdaysParams)
            this.listOfTvDays.add(tvDays)
            nestedRelative.addView(line, lineParams)
            // The month number is recovered from the selected row's label; a label that matches
            // none of the month strings gives January (0).
            val seletedMonth = this.listOfTvMonths[this.selectedMonthIndex].text.toString()
            val month = when(seletedMonth){
                context2.getString(R.string.nojoom_month_jan) -> 0
                context2.getString(R.string.nojoom_month_feb) -> 1
                context2.getString(R.string.nojoom_month_mar) -> 2
                context2.getString(R.string.nojoom_month_apr) -> 3
                context2.getString(R.string.nojoom_month_may) -> 4
                context2.getString(R.string.nojoom_month_jun) -> 5
                context2.getString(R.string.nojoom_month_jul) -> 6
                context2.getString(R.string.nojoom_month_aug) -> 7
                context2.getString(R.string.nojoom_month_sep) -> 8
                context2.getString(R.string.nojoom_month_oct) -> 9
                context2.getString(R.string.nojoom_month_nov) -> 10
                context2.getString(R.string.nojoom_month_dec) -> 11
                else -> 0
            }

            // Calendar for day i of that month in selectedYear; only day, month and year are
            // compared below, so the current time of day plays no part.
            val currentDayCal = Calendar.getInstance()
            currentDayCal.set(Calendar.DAY_OF_MONTH, i)
            currentDayCal.set(Calendar.MONTH, month)
            currentDayCal.set(Calendar.YEAR, this.selectedYear!!)

            Log.d("TEST", "current calendar ${currentDayCal.get(Calendar.DAY_OF_MONTH)}-${currentDayCal.get(
                Calendar.MONTH)}-${currentDayCal.get(Calendar.YEAR)}")

            // Every day rescans the whole transaction list, so a 31-day month makes 31 passes. A
            // per-day list is stored only when the timeline has a transaction list, and then
            // transactionsList gets exactly one entry per day row.
            if(timeLineInfo.transactionsList != null){
                for(item in timeLineInfo.transactionsList){
                    try{
                        if(item.transactionDate != null){
                            val date = sdf.parse(item.transactionDate)
                            val transactionCal = Calendar.getInstance()
                            transactionCal.time = date

                            Log.d("TEST", "date: transactionDate: "+item.transactionDate+" "+item.saveValue)
                            Log.d("TEST", "transaction calendar ${transactionCal.get(Calendar.DAY_OF_MONTH)}-${transactionCal.get(
                                Calendar.MONTH)}-${transactionCal.get(Calendar.YEAR)}")
                            Log.d("TEST", "current calendar ${currentDayCal.get(Calendar.DAY_OF_MONTH)}-${currentDayCal.get(
                                Calendar.MONTH)}-${currentDayCal.get(Calendar.YEAR)}")
                            // A transaction belongs to the day only when day of month, month and
                            // year all match.
                            if (transactionCal.get(Calendar.DAY_OF_MONTH) == currentDayCal.get(Calendar.DAY_OF_MONTH)
                                && transactionCal.get(Calendar.MONTH) == currentDayCal.get(Calendar.MONTH)
                                && transactionCal.get(Calendar.YEAR) == currentDayCal.get(Calendar.YEAR)
                            ) {
                                Log.d("TEST", "added transaction for ${currentDayCal.get(Calendar.DAY_OF_MONTH)}-${currentDayCal.get(
                                    Calendar.MONTH)}-${currentDayCal.get(Calendar.YEAR)} saved: "+item.saveValue)
                                transactionList.add(item)
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
                Log.d("TEST","transactionList size: "+transactionList.size)
                transactionsList.add(transactionList)
            }
            if (i == monthDaysCount) {
                break
            }
        }
        // Dashed Line
        val dashedLine = ImageView(context2)
        dashedLine.setImageResource(R.drawable.ic_timeline_days_component)
        dashedLine.scaleType = ImageView.ScaleType.FIT_XY
        val dashedLineParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
        dashedLineParams.topToTop = this.listOfTvDays[0].id
        dashedLineParams.startToEnd = this.listOfTvDays[0].id
        dashedLineParams.marginStart = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 36f, resources.displayMetrics
        ).toInt()
        dashedLine.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * Turns a month label back into its 0-based number by comparing it with the month string
     * resources, so labels must come from those same resources; anything else, including an empty
     * label, becomes 0 (January).
     */
    private fun setSelectedMonthValue(selectedMonth: String) {
        this.selectedMonth = when(selectedMonth){
            context2.getString(R.string.nojoom_month_jan) -> 0
            context2.getString(R.string.nojoom_month_feb) -> 1
            context2.getString(R.string.nojoom_month_mar) -> 2
            context2.getString(R.string.nojoom_month_apr) -> 3
            context2.getString(R.string.nojoom_month_may) -> 4
            context2.getString(R.string.nojoom_month_jun) -> 5
            context2.getString(R.string.nojoom_month_jul) -> 6
            context2.getString(R.string.nojoom_month_aug) -> 7
            context2.getString(R.string.nojoom_month_sep) -> 8
            context2.getString(R.string.nojoom_month_oct) -> 9
            context2.getString(R.string.nojoom_month_nov) -> 10
            context2.getString(R.string.nojoom_month_dec) -> 11
            else -> 0
        }
    }

    /**
     * Callback for a month chosen by dragging; it is not called when the year changes or a day is
     * picked.
     */
    interface OnSelectedListener{
        fun onMonthSelected(monthSelected: String, yearSelected: Int)
    }
}
