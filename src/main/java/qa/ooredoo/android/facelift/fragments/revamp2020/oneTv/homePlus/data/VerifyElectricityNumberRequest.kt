/*
 * Request body carrying only the electricity number to be verified.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data

data class VerifyElectricityNumberRequest(
    val electricityNumber: String
)
