package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.dumy

import java.io.Serializable

/**
 * Equality compares image, name and order; Serializable, like PlanBenefit.
 */
data class PlanDetail(
    val image: String,
    val name: String,
    val order: Int
) : Serializable
