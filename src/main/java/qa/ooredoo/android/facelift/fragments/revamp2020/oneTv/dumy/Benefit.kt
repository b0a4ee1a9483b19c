/*
 * Holds one benefit as an immutable, Serializable value with value-based equality.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.dumy

import java.io.Serializable

data class Benefit(
    val category: String,
    val displayOrder: Int,
    val id: Int,
    val image: String,
    val name: String,
    val value: String
) : Serializable
