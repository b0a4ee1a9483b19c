/*
 * Holds the values for a scan-and-pay request, keyed by partner ID rather than merchant ID. Every
 * field is a nullable String.
 */
package qa.ooredoo.android.facelift.newnojoom.scan.data.models

data class LmsScanAndPayRequest(val serviceNumber: String?,
                                val partnerId: String?,
                                val amount: String?,
                                val shopId:String?,
                                val transactionId: String?)
