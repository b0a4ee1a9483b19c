/*
 * Carries a plan change request like ChangePlanMessageRequest, but its product entries are
 * ProductData and it adds an attributeData list. Both lists are non-null, the other eight values
 * may be null, and no value is computed or checked.
 */
package qa.ooredoo.android.facelift.models

import qa.ooredoo.android.facelift.changeplan.AttributeData
import qa.ooredoo.android.facelift.changeplan.ProductData

class ChangePlanMessageRequestByop(val serviceNumber: String?,
                                   val currentPlanId: String?,
                                   val newPlanId: String?,
                                   val transactionType: String?,
                                   val purpose: String?,
                                   val channel: String?,
                                   val productList: List<ProductData>,
                                   val emailId: String?,
                                   val attributeData: List<AttributeData>,
                                   val trarrifId: String?
)
