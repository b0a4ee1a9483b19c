/*
 * Serializable category record whose equality and copy cover category, order and title.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.dumy

import java.io.Serializable

data class OoneCategory(val category: String, val order: Int, val title: String) : Serializable
