/*
 * Gson model of one order-tracking status step, each annotated field read from the JSON key it
 * names.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking

import com.google.gson.annotations.SerializedName

/**
 * address has no annotation, so Gson matches it by its field name; it defaults to empty.
 */
data class Status(

        @field:SerializedName("dateAdded")
        var dateAdded: Long? = null,

        @field:SerializedName("orderStatus")
        var orderStatus: String? = null,

        @field:SerializedName("comments")
        var comments: String? = null,

        @field:SerializedName("done")
        var done: Boolean? = null,

        var address:String = ""
)
