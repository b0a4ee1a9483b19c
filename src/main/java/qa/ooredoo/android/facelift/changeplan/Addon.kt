package qa.ooredoo.android.facelift.changeplan

/**
 * A group of add-on packs (for example entertainment), each with its choices.
 */
data class Addon(
    val title: String? = null,
    val packs: List<Pack>? = null
)
