/*
 * Draws noOfSteps step icons, each item having two connector views: separator1 links to the
 * previous step and separator2 to the next. Steps with an index below completedSteps get the done
 * icon and the rest get the pending icon. When there is more than one step, the last one shows the
 * completed icon instead.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.ItemVoucherDynamicStepBinding

class VoucherDynamicStepsAdapter (val noOfSteps: Int, val completedSteps: Int)
    : RecyclerView.Adapter<VoucherDynamicStepsAdapter.VoucherDynamicStepsHolder>(){
    class VoucherDynamicStepsHolder(val binding: ItemVoucherDynamicStepBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherDynamicStepsHolder {
        val inflater : LayoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemVoucherDynamicStepBinding.inflate(inflater, parent, false)
        return VoucherDynamicStepsHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return noOfSteps
    }

    override fun onBindViewHolder(holder: VoucherDynamicStepsHolder, position: Int) {

        // This is checked before the last-step branch, so with noOfSteps 1 the only item counts as
        // the first. It gets no connectors and a done or pending icon, never the completed one.
        if (position == 0){
            // No left connector on the first step, only one toward the next step when there is one.
            holder.binding.separator1.visibility = View.GONE
            holder.binding.separator2.visibility = if (noOfSteps > 1) View.VISIBLE else View.GONE

            if(position<completedSteps)
                holder.binding.imgVoucherStep.setImageDrawable(holder.itemView.context.resources.getDrawable(R.drawable.ic_voucher_step_done))
            else
                holder.binding.imgVoucherStep.setImageDrawable(holder.itemView.context.resources.getDrawable(R.drawable.ic_voucher_step))
        }else if (position == noOfSteps-1){
            holder.binding.separator1.visibility = View.VISIBLE
            holder.binding.separator2.visibility = View.GONE
            // Uses the completed icon whatever completedSteps is. For example, 4 steps with 1
            // completed shows done, pending, pending, completed.
            holder.binding.imgVoucherStep.setImageDrawable(holder.itemView.context.resources.getDrawable(R.drawable.ic_voucher_step_completed))
        }else{
            holder.binding.separator1.visibility = View.VISIBLE
            holder.binding.separator2.visibility = View.VISIBLE
            // Example: with noOfSteps 5 and completedSteps 3, positions 1 and 2 get done and
            // position 3 gets pending.
            if(position<completedSteps)
                holder.binding.imgVoucherStep.setImageDrawable(holder.itemView.context.resources.getDrawable(R.drawable.ic_voucher_step_done))
            else
                holder.binding.imgVoucherStep.setImageDrawable(holder.itemView.context.resources.getDrawable(R.drawable.ic_voucher_step))
        }

    }
}
