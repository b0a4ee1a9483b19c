package qa.ooredoo.android.facelift.changeplan

/**
 * A group of add-on packs (for example entertainment), each with its choices.
 */
data class Addon(
    val title: String? = null,
    val packs: List<Pack>? = null,
    /** How the group's choices are shown: "simple_tick_type", "media_tick_type" or entertainment. */
    val type: String? = null,
    /** How many choices of the group may be picked at once. */
    val maxCount: String? = null
)
