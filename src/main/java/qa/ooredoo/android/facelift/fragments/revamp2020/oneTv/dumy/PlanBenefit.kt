/*
 * Holds one plan's display, pricing and subscription fields as an immutable value that can be
 * passed around as Serializable.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.dumy

import java.io.Serializable

/**
 * Equality and hashCode cover every constructor property, lists included; serializing an instance
 * fails unless each nested value, including whatever maxCount and minimumCount hold, is itself
 * serializable.
 */
data class PlanBenefit(
    val actionTitle: String,
    val actionUrl: String,
    val backgroundImage: String,
    val benefits: List<Benefit>,
    val channelDetails: List<ChannelDetail>,
    val credits: Int,
    val crmTariffID: String,
    val description: String,
    val eligiblePlans: List<String>,
    val icon: String,
    val id: Int,
    val image: String,
    val isBanner: Boolean,
    val isRecommended: Boolean,
    val isSubscribed: Boolean,
    val lockText: String,
    val maxCount: Any,
    val minimumCount: Any,
    val minimumRequiredAddOn: Int,
    val name: String,
    val ooneCategory: OoneCategory,
    val price: Int,
    val screenId: Int,
    val status: String,
    val subscriptionCode: String,
    val subscriptionHandle: String,
    val termsAndConditions: List<TermsAndCondition>
) :Serializable
