/*
 * Carries the nine values of a plan change request as read-only properties. Only productList is
 * non-null, and nothing here computes or checks any value.
 */
package qa.ooredoo.android.facelift.models

import qa.ooredoo.android.facelift.changeplan.ProductList

class ChangePlanMessageRequest(val serviceNumber: String?,
                               val currentPlanId: String?,
                               val newPlanId: String?,
                               val transactionType: String?,
                               val purpose: String?,
                               val channel: String?,
                               val productList: List<ProductList>,
                               val emailId: String?,
                               val trarrifId: String?
)
