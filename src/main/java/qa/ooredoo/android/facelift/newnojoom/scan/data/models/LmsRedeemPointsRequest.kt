/*
 * Holds the values for a points redemption request. Every field, amount included, is a nullable
 * String, so any of them may be absent.
 */
package qa.ooredoo.android.facelift.newnojoom.scan.data.models

data class LmsRedeemPointsRequest(val serviceNumber: String?,
                                  val merchantId: String?,
                                  val shopId: String?,
                                  val amount: String?,
                                  val transactionId: String?)
