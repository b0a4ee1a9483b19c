package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

import java.io.Serializable

/**
 * A watch line with the add-on it is on: name, price, description, image and terms text.
 */
data class Secondary(
    val serviceNumber: String = "",
    val ICCID: String = "",
    val IMSI: String = "",
    val EID: String = "",
    val name: String? = null,
    val price: String? = null,
    val description: String? = null,
    val imageurl: String? = null,
    val tocText: String? = null
) : Serializable
