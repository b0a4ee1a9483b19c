/*
 * Lists the payment methods offered for a bill, each with an icon, a title and an optional
 * subtitle. A tap reports the method's type number to OnPaymentClickListener rather than its
 * position, and the companion constants name the known type numbers. The Nojoom method is the only
 * one that also shows a points view.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.AdapterBillsPaymentsBinding
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes

class BillsPaymentsAdapter(
    private val listPayment: List<TopUpPaymentTypes>,
    private val listener: OnPaymentClickListener
) :
    RecyclerView.Adapter<BillsPaymentsAdapter.BillsPaymentsHolder>() {

    interface OnPaymentClickListener {
        fun onPaymentClicked(type: Int)
    }

    /**
     * These values are matched against TopUpPaymentTypes.type, both here for the Nojoom layout and
     * by listeners handling onPaymentClicked.
     */
    companion object {
        val TYPE_NOJOOM = 1
        val TYPE_CREDIT_CARD = 2
        val TYPE_DEBIT_CARD = 3
        val TYPE_GPAY = 8
    }

    class BillsPaymentsHolder(val binding: AdapterBillsPaymentsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillsPaymentsHolder {
        val binding: AdapterBillsPaymentsBinding =
            AdapterBillsPaymentsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return BillsPaymentsHolder(binding)

    }

    override fun onBindViewHolder(holder: BillsPaymentsHolder, position: Int) {

        val payData = listPayment[position]
        holder.binding.ivIcon.setImageResource(payData.icon)
        holder.binding.tvTitle.setText(payData.title)
        // There are three cases: no subtitle hides both views; a subtitle on type 1 (TYPE_NOJOOM)
        // shows the points view and the subtitle; any other type shows only the subtitle. Each
        // case sets every view because holders are recycled.
        if (payData.isShowSubTitle) {
            if (payData.type == TYPE_NOJOOM) {
                holder.binding.tvNojoomPoints.visibility = View.VISIBLE
                holder.binding.llOthers.visibility = View.VISIBLE
                holder.binding.tvSubTitle.text = payData.subTitle
            } else {
                holder.binding.tvNojoomPoints.visibility = View.GONE
                holder.binding.llOthers.visibility = View.VISIBLE
                holder.binding.tvSubTitle.text = payData.subTitle
            }
        } else {
            holder.binding.tvNojoomPoints.visibility = View.GONE
            holder.binding.llOthers.visibility = View.GONE
        }
        // The listener receives the payment type, such as 8 for TYPE_GPAY, so callers branch on
        // the method and not on where it sits in the list.
        holder.itemView.setOnClickListener {
            listener.onPaymentClicked(listPayment[position].type)
        }


    }

    override fun getItemCount(): Int {
        return listPayment.size
    }


}
