/*
 * Immutable, Serializable plan record: the credit figures are Ints while price stays a String, and
 * benefits and details are kept as ordered lists.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.dumy

import java.io.Serializable

data class SubscribedBasePlanX(
	val crmTariffID: String,
	val fiveGCredit: Int,
	val flavorText: String,
	val id: Int,
	val name: String,
	val ooredooOneCredit: Int,
	val order: Int,
	val planBenefits: List<PlanBenefit>,
	val planDetails: List<PlanDetail>,
	val price: String,
	val totalCredit: Int
) : Serializable
