/*
 * Lists credit-history entries, with each row showing an activity title and a credit count. The
 * holder fills both texts in onBind. No click handler is registered and onClick is empty, so the
 * listener handed to each holder is not used by the shown code.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.databinding.BrakDownCellBinding
import qa.ooredoo.selfcare.sdk.model.OoneCreditsHistory

class BreakDownAdapter(context: Context, listener: OnRecyclerItemClickListener) :
        GenericRecyclerViewAdapter<OoneCreditsHistory, OnRecyclerItemClickListener, BreakDownAdapter.BreakDownHolder>(context, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreakDownHolder {
        val binding: BrakDownCellBinding = BrakDownCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        // Each holder receives the adapter's listener, cast to the click-listener type.
        return BreakDownHolder(binding, getListener() as OnRecyclerItemClickListener)
    }

    inner class BreakDownHolder(val binding: BrakDownCellBinding, listener: OnRecyclerItemClickListener) : BaseViewHolder<OoneCreditsHistory, OnRecyclerItemClickListener>(binding.root, listener), View.OnClickListener {
        override fun onBind(item: OoneCreditsHistory) {
            binding.activityTitle.text = item.getActivityTitle()
            // The credit value is turned into text with toString, so a value of 25 shows as "25".
            binding.tvCredits.text = item.getCredits().toString()
        }

        override fun onClick(view: View) {
        }

    }
}
