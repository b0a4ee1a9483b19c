package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments

import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.isPrepaidNumber

/**
 * The analytics label of the recharged number's account: "Guest" when nobody is signed in, otherwise
 * "Prepaid" or "Postpaid" from the signed-in user's own services (a number not among them counts as postpaid).
 */
fun getAccountType(serviceNumber: String?): String {
    if (Utils.getUser() == null) return "Guest"
    return if (isPrepaidNumber(serviceNumber)) "Prepaid" else "Postpaid"
}

@JvmName("accountTypeOf")
fun String.getAccountType(): String = getAccountType(this)
