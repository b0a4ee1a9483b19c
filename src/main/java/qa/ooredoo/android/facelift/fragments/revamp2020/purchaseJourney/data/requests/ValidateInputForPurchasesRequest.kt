package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests

/**
 * An Ooredoo One purchase to check: the line, the add-on (multi-room) stage, the tariff and the
 * device, then the customer and installation details, which the upgrade screen sends empty.
 */
data class ValidateInputForPurchasesRequest(
    val serviceNumber: String?,
    val value: String?,
    val crmTariffID: String?,
    val idForDevice: String?,
    val fullName: String?,
    val contactNumber: String?,
    val email: String?,
    val unitNo: String?,
    val buildingNo: String?,
    val zone: String?,
    val streetNo: String?,
    val comments: String?,
    val time: String?
)
