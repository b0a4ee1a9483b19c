/*
 * Request body carrying the sequence, subscriber and terminal IDs for unlinking a device.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data

data class UnlinkDeviceRequest(
    val sequenceID: String,
    val subscriberID: String,
    val terminalID: String
)
