/*
 * Adapts PromoEvent items to a RecyclerView through the same generic adapter base the graph tiles
 * use, and inflates each item from the usage_graph_item layout. Clicks go to the shared
 * MyOnRecyclerItemClickListener type. The constructor's promoEventsList is only stored as a field.
 * onBind writes nothing into the inflated views.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.postpaid

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.fragments.revamp2020.postpaid.MyOnRecyclerItemClickListener
import qa.ooredoo.selfcare.sdk.model.PromoEvent

class PromotionAdapter(
    private var context: Context?,
    listener: MyOnRecyclerItemClickListener?,
    private var promoEventsList: List<PromoEvent>?
) : GenericRecyclerViewAdapter<PromoEvent, MyOnRecyclerItemClickListener,
        PromotionAdapter.UsageGraphHolder>(context, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsageGraphHolder {
        // The base adapter's inflate helper uses the same layout as the usage graph tiles.
        val view = inflate(R.layout.usage_graph_item, parent)
        return UsageGraphHolder(view, listener)
    }

    inner class UsageGraphHolder(itemView: View, listener: MyOnRecyclerItemClickListener?) :
        BaseViewHolder<PromoEvent, MyOnRecyclerItemClickListener>(itemView, listener),
        View.OnClickListener {

        override fun onBind(item: PromoEvent?) {
        }

        override fun onClick(v: View?) {
            TODO("Not yet implemented")
        }

    }


}
