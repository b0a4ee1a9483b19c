package qa.ooredoo.android.facelift.changeplan

import java.io.Serializable
import qa.ooredoo.selfcare.sdk.model.response.BreakDown

/**
 * An allowance card of the requested plan, with its break-down.
 */
data class BYOPAllowances(
    val title: String? = null,
    val type: String? = null,
    val remaining: String? = null,
    val upcoming: String? = null,
    val breakDown: List<BreakDown?>? = null
) : Serializable
