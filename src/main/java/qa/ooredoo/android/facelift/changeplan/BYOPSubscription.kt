package qa.ooredoo.android.facelift.changeplan

import java.io.Serializable

data class BYOPSubscription(
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val price: String? = null
) : Serializable
