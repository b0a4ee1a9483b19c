/*
 * Request that pairs a service number with devices, both passed as plain strings.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.dumy

data class ValidateDeviceRequest(
	val serviceNumber: String,
	val devices: String
)
