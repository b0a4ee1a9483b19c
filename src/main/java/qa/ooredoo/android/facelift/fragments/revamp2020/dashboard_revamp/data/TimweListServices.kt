package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data

import qa.ooredoo.selfcare.sdk.model.response.OfferBenefit

/**
 * A third-party (content) service; subscribed false marks one the user can still take.
 */
data class TimweListServices(
    val productId: String? = null,
    val productName: String? = null,
    val description: String? = null,
    val value: String? = null,
    val actionIcon: String? = null,
    val isUnsub: Boolean? = null,
    val renewIn: String? = null,
    val subscribed: Boolean? = null,
    val benefits: List<OfferBenefit>? = null
) : java.io.Serializable
