/*
 * Repeats the viewed-product fields and defaults without serialized-name annotations, so JSON keys
 * follow the serializer's own field naming.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.firebase

data class ViewItemList(

    var item_id: String? = null,

    var item_name: String? = null,

    var item_variant: String? = null,

    var currency: String? = "QAR",

    var index: Int? = null,

    var item_brand: String? = "eshop",

    var item_category: String? = null,

    var item_category3: String? = null,

    var price: Int? = null
)
