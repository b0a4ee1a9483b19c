/*
 * Immutable, Serializable channel record; equality compares image, name and order together.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.dumy

import java.io.Serializable

data class ChannelDetail(
    val image: String,
    val name: String,
    val order: Int
) : Serializable
