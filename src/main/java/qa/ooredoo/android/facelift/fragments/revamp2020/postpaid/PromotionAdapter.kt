/*
 * Binds PromoEvent items through GenericRecyclerViewAdapter, which supplies inflate and the shared
 * click listener. Each view type gets the same holder, which is built from usage_graph_item.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.postpaid

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import qa.ooredoo.android.R
import qa.ooredoo.selfcare.sdk.model.PromoEvent

/**
 * The context and listener go to the base adapter, and promoEventsList is only stored.
 */
class   PromotionAdapter(
    private var context: Context?,
    listener: MyOnRecyclerItemClickListener?, private var promoEventsList: List<PromoEvent>?
) : GenericRecyclerViewAdapter<PromoEvent, MyOnRecyclerItemClickListener, PromotionAdapter.UsageGraphHolder>(context, listener) {

    /**
     * viewType is ignored, so every row uses the same layout and holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsageGraphHolder {
        return UsageGraphHolder(inflate(R.layout.usage_graph_item, parent), listener)
    }

    /**
     * The listener is handed to BaseViewHolder, and the holder registers itself as a
     * View.OnClickListener.
     */
    inner class UsageGraphHolder(itemView: View, listener: MyOnRecyclerItemClickListener?) : BaseViewHolder<PromoEvent, MyOnRecyclerItemClickListener>(itemView, listener), View.OnClickListener {
        override fun onClick(v: View?) {
            TODO("Not yet implemented")
        }

        override fun onBind(item: PromoEvent?) {
        }

    }



}
