package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details

import qa.ooredoo.selfcare.sdk.model.OoneCategory
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

/**
 * One row of the Ooredoo One category list: a category's title row, or one of its channel cards.
 */
sealed class RecyclerItem {
    data class Header(val header: OoneCategory) : RecyclerItem()
    data class Section(val section: OoredooOneChannelModel) : RecyclerItem()
}
