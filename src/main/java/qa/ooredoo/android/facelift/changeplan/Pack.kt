/*
 * Holds one plan pack: texts, icon, ids, optional child entries and countries. Only hasChild has
 * no default.
 */
package qa.ooredoo.android.facelift.changeplan

import qa.ooredoo.selfcare.sdk.model.EditPlanCountry

data class Pack(
    val title: String? = "",
    val subTitle: String? = "",
    val hasChild: Boolean,
    val icon: String? = "",
    val childs: List<Child>? = null,
    val id:String? = "",
    val type:String? = "",
    val countries: List<EditPlanCountry>? = null,
    val infoIcon:String? = "",
)
