/*
 * Carries a title and description pair read from JSON, with both left null when their keys are
 * absent.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails

import com.google.gson.annotations.SerializedName

data class TermsAndCondition (
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null
        )
