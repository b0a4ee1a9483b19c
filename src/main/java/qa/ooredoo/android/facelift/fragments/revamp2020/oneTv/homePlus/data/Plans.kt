/*
 * One plan entry: name, value, price, code and a device-eligibility flag.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data

data class Plans(val name: String, val value: String, val price: String, val code: String, val isEligibleDevice: Boolean)
