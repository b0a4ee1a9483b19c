package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.PromiseToPayTermsAndConditionBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.TermsAndCondition

/**
 * One checkbox row per promise-to-pay term. Ticking a row reports position 0 (a term accepted),
 * unticking any other value (a term withdrawn), as PromiseToPayBottomSheetFragment counts them.
 */
class PromiseToPayTermsAndConditionsAdapter(
    private val list: List<TermsAndCondition>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<PromiseToPayTermsAndConditionsAdapter.TermsHolder>() {

    interface OnItemClickListener {
        fun onItemTermsAndConditionClick(position: Int)
    }

    class TermsHolder(val binding: PromiseToPayTermsAndConditionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsHolder =
        TermsHolder(PromiseToPayTermsAndConditionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TermsHolder, position: Int) {
        holder.binding.p2pTermsAndConditionsTitle.text = list[position].title
        holder.binding.p2pTermsAndConditionDes.text = list[position].description
        holder.binding.p2pTermsCheckBox.setOnClickListener {
            listener.onItemTermsAndConditionClick(if (holder.binding.p2pTermsCheckBox.isChecked) 0 else 1)
        }
    }

    override fun getItemCount(): Int = list.size
}
