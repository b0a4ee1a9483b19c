/*
 * Holds voucher request fields as strings; shopID and transactionType default to empty, so callers
 * may omit them.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models

data class LmsCreateVoucherRequest(
    val ServiceNumber: String,
    val PartnerId: String,
    val PartnerName: String,
    val VoucherAmount: String,
    val RedeemPoints: String,
    val shopID: String = "",
    val transactionType: String = ""
)
