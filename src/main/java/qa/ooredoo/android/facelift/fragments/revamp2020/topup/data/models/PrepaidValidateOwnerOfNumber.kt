package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models

/**
 * Checks that the id (QID) owns the prepaid service number.
 */
data class PrepaidValidateOwnerOfNumber(
    val userIdentifier: String?,
    val serviceIdentifier: String?
)
