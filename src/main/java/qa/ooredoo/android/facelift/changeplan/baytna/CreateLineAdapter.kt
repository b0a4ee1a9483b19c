/*
 * Lists MyNumber entries as tappable rows, each showing the number and a type label. A tap is
 * reported to the listener as the row's adapter position, not as the item. Each holder receives
 * the inherited listener when it is created and registers itself as the click handler for its
 * whole row.
 */
package qa.ooredoo.android.facelift.changeplan.baytna

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.databinding.BaytnaSpinnerNumberItemBinding
import qa.ooredoo.android.facelift.models.MyNumber

class CreateLineAdapter(
    context: Context,
    listener: OnRecyclerItemClickListener
) : GenericRecyclerViewAdapter<MyNumber, OnRecyclerItemClickListener, CreateLineAdapter.CreateLineAdapterHolder>(
    context, listener
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreateLineAdapterHolder {
        val binding = BaytnaSpinnerNumberItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CreateLineAdapterHolder(binding, listener)
    }

    inner class CreateLineAdapterHolder(
        val binding: BaytnaSpinnerNumberItemBinding,
        private val listener: OnRecyclerItemClickListener
    ) : BaseViewHolder<MyNumber , OnRecyclerItemClickListener>(binding.root, listener), View.OnClickListener {

        init {
            // Clicks anywhere on the row, not only on its text views, reach onClick below.
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: MyNumber) {

            binding.tvNumber.text = item.number

            // A row of type "new" or "add" shows an empty tvType. Any other type value is shown
            // verbatim as the label.
            if (( item.type != "new") && ( item.type != "add")){
                binding.tvType.text = item.type
            } else {
                binding.tvType.text = ""
            }
        }

        override fun onClick(view: View) {
            // The caller must map this position back to its item. A row that is not yet laid out,
            // or is being removed, reports RecyclerView.NO_POSITION (-1).
            listener.onItemClick(adapterPosition)
        }
    }
}
