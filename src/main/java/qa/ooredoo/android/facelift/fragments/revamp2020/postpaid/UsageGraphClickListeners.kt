package qa.ooredoo.android.facelift.fragments.revamp2020.postpaid

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import qa.ooredoo.selfcare.sdk.model.UsageGraph

/** The listener of the adapter the row is bound to, when it takes usage-graph row actions. */
private fun RecyclerView.ViewHolder.usageGraphListener(): MyOnRecyclerItemClickListener? =
    (bindingAdapter as? GenericRecyclerViewAdapter<*, *, *>)?.listener as? MyOnRecyclerItemClickListener

/** A usage card's add button: reports the card's graph to the adapter's listener. */
class UsageGraphBtnAddClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val item: UsageGraph?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.usageGraphListener()?.onAddPlusBtnClick(item)
    }
}

/** A usage card's speed boost view: reports the card's graph to the adapter's listener. */
class UsageGraphSpeedBoostClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val item: UsageGraph?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.usageGraphListener()?.onSpeedBtnClickBtnClick(item)
    }
}
