/*
 * Fills a list of Msisdn rows, each showing the entry's type and number, with a single-selection
 * mark. Tapping a row's card passes the item and its position to onNumberClicked, stores that
 * position as selected, and rebinds every row. During binding, only the row at the stored position
 * gets the selected icon and the rest get the grey add icon. A tap on the row's root view sends
 * only the position through onItemClick.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.manage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.OneNumberCellItemBinding
import qa.ooredoo.selfcare.sdk.model.response.Msisdn

class SelectNumberAdapter(context: Context?, listener: MyOnRecyclerItemClickListener?) :
    GenericRecyclerViewAdapter<Msisdn, SelectNumberAdapter.MyOnRecyclerItemClickListener, SelectNumberAdapter.UsageGraphHolder>(context, listener) {


    /**
     * Position of the selected row; -1 means nothing is selected yet, so every row shows the grey
     * icon.
     */
    private var selectedPosition: Int = -1
    /**
     * Used only to load the row icons; if it is null the icon background is set to null.
     */
    private var context: Context? = context

    interface MyOnRecyclerItemClickListener : OnRecyclerItemClickListener {
        fun onNumberClicked(myNumber: Msisdn?, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsageGraphHolder {
        val binding: OneNumberCellItemBinding = OneNumberCellItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UsageGraphHolder(binding, listener)
    }

    inner class UsageGraphHolder(val binding: OneNumberCellItemBinding, listener: MyOnRecyclerItemClickListener?) : BaseViewHolder<Msisdn, MyOnRecyclerItemClickListener>(binding.root, listener), View.OnClickListener {

        init {
            // Root-view taps go to onClick; taps on the card are handled separately in onBind.
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: Msisdn?) {
            binding.preferredServiceType.text = item?.type
            binding.preferredNumber.text = item?.msisdn

            binding.cardView.setOnClickListener {
                listener?.onNumberClicked(item, adapterPosition)
                selectedPosition = adapterPosition
                // Rebinding every row clears the icon on the row selected before and sets it on
                // the new one.
                notifyDataSetChanged()
            }


            // Checked on every bind, so recycled views always get the icon that matches the
            // current selection.
            if (adapterPosition == selectedPosition) {
                binding.imgAdd.background = context?.let { it1 -> AppCompatResources.getDrawable(it1, R.drawable.ic_selected_number) }
            } else {
                binding.imgAdd.background = context?.let { it1 -> AppCompatResources.getDrawable(it1, R.drawable.ic_circle_add_grey) }
            }
        }

        override fun onClick(view: View?) {
            listener?.onItemClick(adapterPosition)
        }
    }

}
