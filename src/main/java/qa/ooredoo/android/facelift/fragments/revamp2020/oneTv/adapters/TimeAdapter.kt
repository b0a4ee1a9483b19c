/*
 * Lists appointment time slots as single-choice rows, each showing the slot's band text with a
 * radio button. The adapter-level lastSelectedPosition is shared by all holders: a click stores it
 * and reports the position, and each bind compares against it to set the radio state.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.databinding.OneTimeLayoutBinding
import qa.ooredoo.selfcare.sdk.model.response.FSAppointmentSlotsList

class TimeAdapter(context: Context, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<FSAppointmentSlotsList, OnRecyclerItemClickListener, TimeAdapter.BenefitsViewHolder?>(
        context,
        listener
    ) {

        /**
         * -1 means no slot has been chosen yet, so no row starts checked.
         */
        var lastSelectedPosition = -1

    inner class BenefitsViewHolder(
        val binding: OneTimeLayoutBinding,
        private val listener: OnRecyclerItemClickListener
    ) : BaseViewHolder<FSAppointmentSlotsList, OnRecyclerItemClickListener>(binding.root,
        listener
    ), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
            binding.rbCheck.setOnClickListener(this)
        }

        override fun onBind(item: FSAppointmentSlotsList) {
            // Assigned on every bind so a recycled view never keeps another row's check; for
            // example, after tapping row 2, only a holder bound at position 2 shows checked.
            binding.rbCheck.isChecked = lastSelectedPosition == adapterPosition
            binding.tvTime.text = item.band

        }

        override fun onClick(view: View) {
            lastSelectedPosition = adapterPosition
            listener.onItemClick(adapterPosition)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {
        val binding =
            OneTimeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BenefitsViewHolder(binding, listener)
    }
}
