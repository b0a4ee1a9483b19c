/*
 * Shows a list of Benefits as key/value text rows and passes row taps to the listener given at
 * construction. It uses the same sequence as the additional-benefits adapter: inflate into the
 * shared binding field, construct a holder that copies that field, then fill the copied binding's
 * views in onBind.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.databinding.BenefitItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan.data.Benefits

class ShahryBenfitsAdapter(context: Context?, listener: OnRecyclerItemClickListener): GenericRecyclerViewAdapter<Benefits, OnRecyclerItemClickListener,ShahryBenfitsAdapter.ShahryBenfitsViewHolder>(context, listener) {
private var binding: BenefitItemBinding? = null
override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShahryBenfitsViewHolder {
    binding = BenefitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    // Inflation must happen before the holder is constructed, since the holder's itemBinding
    // initializer captures this field at that moment.
    return ShahryBenfitsViewHolder(binding!!.root,getListener() as OnRecyclerItemClickListener)
}

inner class ShahryBenfitsViewHolder(itemView: View,private val listener: OnRecyclerItemClickListener): BaseViewHolder<Benefits,OnRecyclerItemClickListener>(itemView,listener),
    View.OnClickListener{
    // binding inflated for this holder's own view in onCreateViewHolder
    private val itemBinding: BenefitItemBinding? = binding
    init {
        itemView.setOnClickListener(this)
    }
    override fun onBind(item: Benefits) {
        // A null key or value sets the TextView's text to null, which leaves it empty.
        itemBinding?.title?.text = item.key
        itemBinding?.value?.text = item.value
    }

    override fun onClick(view: View) {
        // Reports only the position; the listener must look up the item itself.
        listener.onItemClick(adapterPosition)
    }
}
}
