/*
 * Combines a Fold, Offers and Partners object with lists of Promotions and PromotionsForMobile.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson's no-arg construction keeps them for absent keys.
 */
data class Landing(
    @SerializedName("fold")
    var fold: Fold? = Fold(),
    @SerializedName("promotions")
     var promotions: ArrayList<Promotions> = arrayListOf(),
    @SerializedName("offers")
    var offers: Offers? = Offers(),
    @SerializedName("partners")

     var partners: Partners? = Partners(),
    @SerializedName("promotionsForMobile")
     var promotionsForMobile: ArrayList<PromotionsForMobile> = arrayListOf()
)
