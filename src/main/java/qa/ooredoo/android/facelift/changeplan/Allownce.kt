package qa.ooredoo.android.facelift.changeplan

/**
 * An allowance (data or calls) and the steps it can be set to.
 */
data class Allownce(
    val title: String? = null,
    val type: String? = null,
    val steps: List<Step>? = null,
    val icon: String? = null
)
