/*
 * Request model carrying exactly one non-null tracking number and nothing else.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.invoicepdf

data class EshopInvoicePdfRequest(
    val trackingNumber: String
)
