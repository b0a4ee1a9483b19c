package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class ValidateOwnerOfNumberRequest(
    val userIdentifier: String?,
    val serviceIdentifier: String?
)
