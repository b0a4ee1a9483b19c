/*
 * Immutable request that holds seven string values; the device count and the time are kept as
 * strings too.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.dumy

data class ProvisionRequest(
	val serviceNumber: String,
	val email: String,
	val subscriptionHandle: String,
	val subscriptionCode: String,
	val numberOfDevices: String,
	val typeOfPurchase: String,
	val time: String
)
