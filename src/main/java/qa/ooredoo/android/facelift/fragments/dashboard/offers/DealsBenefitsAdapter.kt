/*
 * Shows offer benefits, each with a title, terms text and an accept checkbox, and keeps the
 * checkbox states in the caller's isAllChecked list, one Boolean per benefit at the same index.
 * Each bind restores a row's checkbox from that list, and each toggle writes back into it and
 * passes the whole list to onCheckListener.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.OffersBenefitItemBinding
import qa.ooredoo.selfcare.sdk.model.response.OfferBenefit

/**
 * isAllChecked must be at least as long as offerBenefits, or onBindViewHolder throws
 * IndexOutOfBoundsException.
 */
class DealsBenefitsAdapter(private val offerBenefits: List<OfferBenefit>,
                           var isAllChecked: ArrayList<Boolean>,
                           var onCheckListener: OnCheckListener) :
    RecyclerView.Adapter<DealsBenefitsAdapter.BenefitsViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = BenefitsViewHolder(OffersBenefitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = offerBenefits.size

    override fun onBindViewHolder(holder: BenefitsViewHolder, position: Int) {
        val benefits = offerBenefits[position]
        holder.binding.tvTitle.text = benefits.title
        holder.binding.cbTermsAndConditions.text = benefits.acceptTnCText
        holder.binding.tvTerms.text = benefits.tnc
        // The old listener is removed first because a recycled row still carries the listener for
        // its previous position, and setting isChecked next would fire it and overwrite that other
        // position's state.
        holder.binding.cbTermsAndConditions.setOnCheckedChangeListener(null)
        holder.binding.cbTermsAndConditions.isChecked = isAllChecked[position]
        holder.binding.cbTermsAndConditions.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                isAllChecked.set(position, true)
                onCheckListener.onCheckedlistener(isAllChecked)
            } else {
                isAllChecked.set(position, false)
                onCheckListener.onCheckedlistener(isAllChecked)
            }
        }
    }

    inner class BenefitsViewHolder(val binding: OffersBenefitItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnCheckListener {
        /**
         * Receives the same list instance the adapter changes, so its state reflects every toggle
         * so far.
         */
        fun onCheckedlistener(isAllChecked: ArrayList<Boolean>)
    }
}
