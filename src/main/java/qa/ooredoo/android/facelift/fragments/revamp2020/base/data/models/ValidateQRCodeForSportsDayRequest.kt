package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

data class ValidateQRCodeForSportsDayRequest(
    val qrCode: String?
)
