/*
 * Describes one product as Gson reads it, with text fields, brand, groups, images, variant
 * products, offers, terms and an optional label.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails

import com.google.gson.annotations.SerializedName

import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts.Label

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps the
 * empty lists when a key is missing. The label starts as an empty Label rather than null.
 */
data class Product(
        @SerializedName("name")
        var name: String? = null,

        @SerializedName("description")
        var description: String? = null,

        @SerializedName("brandName")
        var brandName: String? = null,

        @SerializedName("brandId")
        var brandId: Int? = null,

        @SerializedName("groups")
        var groups: ArrayList<Groups> = ArrayList(),

        @SerializedName("images")
        var images: ArrayList<Images> = ArrayList(),

        @SerializedName("products")
        var products: ArrayList<Products> = ArrayList(),

        @SerializedName("offers")
        var offers: ArrayList<String> = ArrayList(),

        @SerializedName("termsAndConditions")
        var termsAndConditions: ArrayList<TermsAndCondition> = ArrayList(),

        @SerializedName("productBrochureUrl")
        var productBrochureUrl: String? = null,

        @SerializedName("label")
        var label: Label? = Label()
)
