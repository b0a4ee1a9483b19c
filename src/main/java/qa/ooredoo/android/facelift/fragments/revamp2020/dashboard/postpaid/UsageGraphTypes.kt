/*
 * Names the usage graph kinds. The graph adapter matches type strings spelled the same way, not
 * this enum.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.postpaid

enum class UsageGraphTypes {
    LOCAL_DATA,
    LOCAL_UNITS,
    LOCAL_MINUTES,
    INT_MINUTES,
    ROAMING_DATA,
    ROAMING_MINUTES,
    PAY_AS_YOU_GO,
    ROAMING_PROTECTED,
    INFO,
    FLEXI_POINTS,
    LOCAL_SMS,
    RLOCAL_DATA,
    RLOCAL_UNITS,
    ROAMING_FLEXI_POINTS
}
