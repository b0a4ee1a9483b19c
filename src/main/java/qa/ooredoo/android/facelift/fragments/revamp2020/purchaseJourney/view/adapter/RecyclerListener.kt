package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.adapter

import com.leodroidcoder.genericadapter.BaseRecyclerListener

/**
 * Row taps that also say which part of the row was hit: id is 0 for the row itself, and each
 * adapter numbers its own controls after that.
 */
abstract class RecyclerListener : BaseRecyclerListener {
    abstract fun onItemClick(position: Int, id: Int)
}
