/*
 * Names ten usage categories as enum constants, whose ordinals follow this declaration order.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.postpaid

enum class UsageGraphTypes {
    LOCAL_DATA,
    LOCAL_UNITS,
    INT_MINUTES,
    ROAMING_DATA,
    ROAMING_MINUTES,
    PAY_AS_YOU_GO,
    ROAMING_PROTECTED,
    INFO,
    FLEXI_POINTS,
    LOCAL_SMS
}
