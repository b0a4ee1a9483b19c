/*
 * Renders each payment type as a collapsible row with icon, title, optional subtitle and a nested
 * horizontal row of card logos. Tapping the row toggles its action buttons: Google Pay, hidden
 * when isGooglePayAvailable is false, and manual card entry. Both buttons pass the row's
 * TopUpPaymentTypes to the listener. Expansion is tracked by adapter position in expandedItems, so
 * each bind restores a row's state on a recycled view.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.AdapterCreditCardPaymentBinding
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes

class CreditCardPaymentAdapter(
    private val listPayment: List<TopUpPaymentTypes>,
    private val listener: OnCreditCardPaymentClickListener,
    private val isGooglePayAvailable: Boolean = true
) : RecyclerView.Adapter<CreditCardPaymentAdapter.CreditCardPaymentHolder>() {
    
    /**
     * Positions of expanded rows; several can be open at once. Keyed by position, not by item.
     */
    private val expandedItems = mutableSetOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditCardPaymentHolder {
        val binding =
            AdapterCreditCardPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CreditCardPaymentHolder(binding)
    }

    override fun getItemCount(): Int = listPayment.size

    override fun onBindViewHolder(holder: CreditCardPaymentHolder, position: Int) {
        val types = listPayment[position]
        // Read on every bind, so a recycled holder shows the state of the row it now displays, not
        // the one it showed before.
        val isExpanded = expandedItems.contains(position)

        holder.binding.ivCreditCardIcon.setImageResource(types.icon)
        holder.binding.tvCreditCardTitle.text = types.title
        holder.binding.buttonText.text = types.buttonText
        Log.e("TAG", "onBindViewHolder: ${types.buttonText}, expanded: $isExpanded")

        if (types.isShowSubTitle) {
            holder.binding.tvCreditCardSubtitle.text = types.subTitle
            holder.binding.tvCreditCardSubtitle.visibility = View.VISIBLE
        } else {
            holder.binding.tvCreditCardSubtitle.visibility = View.GONE
        }

        // Show/hide Google Pay button based on availability
        if (isGooglePayAvailable) {
            holder.binding.cvGooglePayButton.visibility = View.VISIBLE
            holder.binding.llGooglePayButton.setOnClickListener {
                listener.onGooglePayClicked(types)
                Log.e("TAG","onBindViewHolder: google pay clicked ${types.title} ${types.type}")
            }
        } else {
            holder.binding.cvGooglePayButton.visibility = View.GONE
        }

        holder.binding.llEnterCardManuallyButton.setOnClickListener {
            listener.onEnterCardManuallyClicked(types)
        }

        // Setup card logos adapter
        if (!types.cardLogos.isNullOrEmpty()) {
            holder.binding.rvCardLogos.layoutManager =
                LinearLayoutManager(holder.binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            holder.binding.rvCardLogos.adapter = CardLogoAdapter(types.cardLogos)
        } else {
            // Clearing the adapter stops a recycled holder from still showing the logos of its
            // previous row.
            holder.binding.rvCardLogos.adapter = null
        }

        // Show/hide action buttons based on expand/collapse state
        if (isExpanded) {
            holder.binding.llActionButtons.visibility = View.VISIBLE
            holder.binding.ivExpandCollapse.setImageResource(R.drawable.ic_payment_arrow_up)
        } else {
            holder.binding.llActionButtons.visibility = View.GONE
            holder.binding.ivExpandCollapse.setImageResource(R.drawable.ic_payment_arrow_down)
        }

        holder.binding.llMainContainer.setOnClickListener {
            // Reads the position at click time rather than the captured bind position, since items
            // can move after binding; NO_POSITION means the holder is not currently attached to a
            // position.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                if (expandedItems.contains(position)) {
                    expandedItems.remove(position)
                    holder.binding.llActionButtons.visibility = View.GONE
                    holder.binding.ivExpandCollapse.setImageResource(R.drawable.ic_payment_arrow_down)
                } else {
                    expandedItems.add(position)
                    holder.binding.llActionButtons.visibility = View.VISIBLE
                    holder.binding.ivExpandCollapse.setImageResource(R.drawable.ic_payment_arrow_up)
                }
                // The views are already updated above; the rebind re-reads expandedItems and gives
                // the same result, e.g. tapping collapsed row 2 adds 2 to the set and the rebind
                // shows the up arrow and the buttons.
                notifyItemChanged(position)
            }
        }
    }

    class CreditCardPaymentHolder(val binding: AdapterCreditCardPaymentBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Each callback receives the TopUpPaymentTypes of the row whose button was tapped.
     */
    interface OnCreditCardPaymentClickListener {
        fun onEnterCardManuallyClicked(type: TopUpPaymentTypes)
        fun onGooglePayClicked(type: TopUpPaymentTypes)
    }
}
