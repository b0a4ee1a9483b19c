/*
 * Request model holding one non-null tracking number as its only property.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.orderdetails

data class GetOrdersDetailsRequest(val trackingNumber: String)
