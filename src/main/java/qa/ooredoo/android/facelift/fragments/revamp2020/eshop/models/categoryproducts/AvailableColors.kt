/*
 * A colour choice for a product, read by Gson from the name and color keys.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts

import com.google.gson.annotations.SerializedName

data class AvailableColors(

        @SerializedName("name")
    var name: String? = null,
        @SerializedName("color")
    var color: String? = null
)
