package qa.ooredoo.android.facelift.newnojoom.views

/** A year of the member's timeline: its totals and one entry a month. */
data class TimeLineData(
    val pointsEarned: Double,
    val totalSavings: Double,
    val totalPoints: Int,
    val months: ArrayList<TimeLineDataMonthly>
)

/** One month of the timeline. */
data class TimeLineDataMonthly(
    val pointsEarned: Double,
    val totalSavings: Double,
    val pointsRedeemed: Double,
    val totalPoints: Int
)
