package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class OrderHalaGoCreditRequest(
    val serviceNumber: String?,
    val amount: String?
)
