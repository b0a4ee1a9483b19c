package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class EsimSwapRequest @JvmOverloads constructor(
    val serviceNumber: String?,
    val iccid: String? = null,
    val otp: String? = null,
    val tid: String? = null,
    val deviceType: String? = null
)
