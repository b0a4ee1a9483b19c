package qa.ooredoo.android.facelift.changeplan

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

/**
 * Row click listener of the plan benefit lists: besides the position, it is handed the benefit of
 * the clicked row.
 */
interface OnRecyclerItemsClickListener : OnRecyclerItemClickListener {
    fun onItemClicks(position: Int, data: TariffBenefit)
}
