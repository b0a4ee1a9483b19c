package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

import java.io.Serializable

data class Primary(
    val serviceNumber: String = "",
    val ICCID: String = "",
    val IMSI: String = ""
) : Serializable
