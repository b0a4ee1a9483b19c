/*
 * Binds one list of bill or payment history rows, each showing a date and an amount with a
 * currency label, and sends row taps to the owning screen through OnBillClickListener. The adapter
 * is given either bills or payments; when list is non-null it takes precedence and listPayments is
 * ignored. getItemCount and onBindViewHolder make the same choice, so the row count and the bound
 * data always come from one source.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.AdapterBillsHistoryPaymentsBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.BillItem
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.PaymentItem

/**
 * Either list may be null, but getItemCount expects at least one of them to be non-null.
 */
class BillHistoryPaymentsAdapter(private val list: List<BillItem>?, private val listPayments: List<PaymentItem>?, private val listener: OnBillClickListener) :
    RecyclerView.Adapter<BillHistoryPaymentsAdapter.BillPaymentsHolder>() {



    class BillPaymentsHolder(val binding: AdapterBillsHistoryPaymentsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Only one of the two callbacks fires for a given adapter, matching whichever list was chosen.
     */
    interface OnBillClickListener {
        fun onBillClicked(item: BillItem?)
        fun onPaymentClicked(item: PaymentItem?)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillPaymentsHolder {
        val binding: AdapterBillsHistoryPaymentsBinding =
            AdapterBillsHistoryPaymentsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return BillPaymentsHolder(binding)
    }

    override fun onBindViewHolder(holder: BillPaymentsHolder, position: Int) {


        // Views are recycled, so text and the click listener are reset on every bind rather than
        // only when the holder is created.
        if (list != null) {
            holder.binding.tvDate.text = list[position]?.billInvoiceDate

                // Amount and currency swap order by locale: for an amount of 150 the Arabic layout
                // shows "150 " followed by the qr string, and the other locales show the qr
                // string, a space, then "150".
                holder.binding.tvPay.text = if(Localization.isArabic(holder.itemView.context))  list[position]?.billAmount.toString() + " " +holder.itemView.context.resources.getString(R.string.qr) else holder.itemView.context.resources.getString(R.string.qr)+" "+list[position]?.billAmount.toString()
            holder.itemView.setOnClickListener {
                listener.onBillClicked(list[position] as BillItem)
            }

        } else if (listPayments != null) {
            holder.binding.tvDate.text = listPayments[position]?.paymentDate
                holder.binding.tvPay.text = if(Localization.isArabic(holder.itemView.context))  listPayments[position]?.paymentAmount.toString() + " " +holder.itemView.context.resources.getString(R.string.qr) else holder.itemView.context.resources.getString(R.string.qr)+" "+listPayments[position]?.paymentAmount.toString()
            holder.itemView.setOnClickListener {
                listener.onPaymentClicked(listPayments[position] as PaymentItem)
            }

        }
    }

    /**
     * Uses the same null check as onBindViewHolder, so a non-null list always decides the count.
     */
    override fun getItemCount(): Int {

        return if (list != null) {
            list.size
        } else {
            listPayments!!.size
        }
    }
}
