package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data

data class ChangePlanFiberRequest(
    val planName: String?,
    val serviceNumber: String?
)
