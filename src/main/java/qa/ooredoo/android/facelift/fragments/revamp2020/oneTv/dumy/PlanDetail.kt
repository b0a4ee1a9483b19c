package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.dumy

/**
 * Equality compares image, name and order; not Serializable, unlike PlanBenefit.
 */
data class PlanDetail(
    val image: String,
    val name: String,
    val order: Int
)
