/*
 * Pairs an SDK header with an SDK channel section, and the header's full name keeps it apart from
 * this package's own OoneCategory.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.dumy

import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

data class NestedRecyclerData(
    val header: qa.ooredoo.selfcare.sdk.model.OoneCategory, val section: OoredooOneChannelModel
)
