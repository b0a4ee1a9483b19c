package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.AdapterBillsTransactionBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.TransactionItem

/**
 * One row per prepaid transaction: its date and amount.
 */
class BillsTransactionsAdapter(
    private val list: List<TransactionItem?>,
    private val listener: OnTransactionClickListener
) : RecyclerView.Adapter<BillsTransactionsAdapter.BillsTransactionHolder>() {

    interface OnTransactionClickListener {
        fun onTransactionClicked(item: TransactionItem)
    }

    class BillsTransactionHolder(val binding: AdapterBillsTransactionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillsTransactionHolder =
        BillsTransactionHolder(AdapterBillsTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BillsTransactionHolder, position: Int) {
        val item = list[position] ?: return
        holder.binding.tvDate.text = item.transactionDate
        holder.binding.tvPay.text = String.format("%.2f", item.amount ?: 0.0)
        holder.itemView.setOnClickListener { listener.onTransactionClicked(item) }
    }

    override fun getItemCount(): Int = list.size
}
