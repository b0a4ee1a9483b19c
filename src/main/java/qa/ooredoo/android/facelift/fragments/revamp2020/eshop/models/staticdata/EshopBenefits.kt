/*
 * Pairs a list of background colour strings with a list of Items, both Gson-parsed.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata

import com.google.gson.annotations.SerializedName

data class EshopBenefits(
    @SerializedName("bgColor")
    var bgColor: ArrayList<String> = arrayListOf(),
    @SerializedName("items")
    var items: ArrayList<Items> = arrayListOf()
)
