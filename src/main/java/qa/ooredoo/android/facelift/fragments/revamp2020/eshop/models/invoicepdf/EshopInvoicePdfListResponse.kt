/*
 * Gson model with one optional "downloadLink" string, left null when the key is absent.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.invoicepdf

import com.google.gson.annotations.SerializedName

data class EshopInvoicePdfListResponse(
    @field:SerializedName("downloadLink")
    var downloadLink: String? = null
)
