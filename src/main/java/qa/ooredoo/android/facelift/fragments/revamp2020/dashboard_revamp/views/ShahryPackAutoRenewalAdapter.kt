/*
 * Lists renewal options as single-choice rows whose radio buttons reflect one selected position.
 * Tapping a row reports its option to the listener, stores that position and redraws every row so
 * only that one stays checked.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.databinding.ShahryPackAutoRenewalItemBinding
import qa.ooredoo.selfcare.sdk.model.RenewalOption

class ShahryPackAutoRenewalAdapter(
    private val list: Array<RenewalOption>,
    private val listener: OnShahryPackRenewalOptionSelectListener
) : RecyclerView.Adapter<ShahryPackAutoRenewalAdapter.ShahryPackAutoRenewalHolder>() {
    class ShahryPackAutoRenewalHolder(val binding: ShahryPackAutoRenewalItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnShahryPackRenewalOptionSelectListener {
        fun onShahryPackSelected(renewalOption: RenewalOption?)
    }

    /**
     * Starts at 0, so the first option appears checked before any tap, without the listener being
     * called for it.
     */
    private var selectedItemPosition: Int = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShahryPackAutoRenewalHolder {
        return ShahryPackAutoRenewalHolder(
            ShahryPackAutoRenewalItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ShahryPackAutoRenewalHolder, position: Int) {
        holder.binding.tvAutoRenewalTitle.text = list[position].title
        holder.binding.radioShahryAutoRenewal.isChecked = position == selectedItemPosition
        // The radio button is disabled, so the selection changes only through the row click below.
        holder.binding.radioShahryAutoRenewal.isEnabled = false
        holder.itemView.setOnClickListener {
            listener.onShahryPackSelected(list[position])
            selectedItemPosition = position
            // A full refresh is needed because both the old and new checked rows must rebind;
            // moving from 0 to 2 unchecks row 0 and checks row 2.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return list.count()
    }
}
