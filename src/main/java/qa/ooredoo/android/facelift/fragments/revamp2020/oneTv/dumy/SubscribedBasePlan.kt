/*
 * Pairs a Credits value and a SubscribedBasePlanX with the hasAlert and result flags.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.dumy

data class SubscribedBasePlan(
	val credits: Credits,
	val hasAlert: Boolean,
	val result: Boolean,
	val subscribedBasePlan: SubscribedBasePlanX
)
