/*
 * Gson model pairing a colour's "name" and "color" strings, both nullable and null when missing.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.orderdetails

import com.google.gson.annotations.SerializedName

data class AvailableColors(
    @field:SerializedName("name") var name: String? = null,
    @field:SerializedName("color") var color: String? = null
)
