/*
 * Lists past recharges as one line of text each and reports taps through a listener. Each row
 * joins the recharge card's title and card title with a space. A tap hands the listener that
 * recharge's card, not the PastRecharge wrapper.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.AdapterPostRechargeBinding
import qa.ooredoo.selfcare.sdk.model.PastRecharge
import qa.ooredoo.selfcare.sdk.model.RechargeCard

class PostRechargeAdapter(
    private val listPastRecharge: Array<PastRecharge>,
    private val listener: OnPastRechargeSelectedListener,
    ): RecyclerView.Adapter<PostRechargeAdapter.PostRechargeHolder>() {

    /**
     * Implemented by the host and called once per row tap with the tapped recharge's card.
     */
    interface OnPastRechargeSelectedListener{
        fun onPastRechargeSelected(card: RechargeCard)
    }
    class PostRechargeHolder(val binding: AdapterPostRechargeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostRechargeHolder
    = PostRechargeHolder(AdapterPostRechargeBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun getItemCount(): Int = listPastRecharge.size

    override fun onBindViewHolder(holder: PostRechargeHolder, position: Int) {
        holder.binding.tvPostRechargeItem.text = "${listPastRecharge[position].rechargeCard.title} ${listPastRecharge[position].rechargeCard.cardTitle}"
        // The click listener is replaced on every bind, so a recycled row reports only the item it
        // was last bound to, using the position captured at that bind.
        holder.binding.root.setOnClickListener {
            listener.onPastRechargeSelected(listPastRecharge[position].rechargeCard)
        }
    }
}
