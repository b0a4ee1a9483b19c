/*
 * Shows a fixed list of BYOPSubscription entries as RecyclerView rows built from
 * DashboardSubscriptionItemBinding. Each row gets a title, a description, an icon loaded through
 * Glide and a price with the currency label placed by language. The subscribed marker is always
 * hidden. The holder keeps the binding, so onBindViewHolder reaches every view without a lookup.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.DashboardSubscriptionItemBinding
import qa.ooredoo.android.facelift.changeplan.BYOPSubscription

/**
 * The list is read directly for the item count and on every bind, so a change to it shows only
 * when the adapter is told about it.
 */
class RequestedSubscriptionsAdapter(private val list: List<BYOPSubscription>): RecyclerView.Adapter<RequestedSubscriptionsAdapter.RequestedSubscriptionHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestedSubscriptionHolder {
        val layoutinfactor =
            LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row itself when it lays the
        // row out.
        val binding=
            DashboardSubscriptionItemBinding.inflate(
                layoutinfactor,
                parent,
                false
            )
        return RequestedSubscriptionHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RequestedSubscriptionHolder, position: Int) {
        holder.binding.tvTitle.text=list[position].title
        // A null, empty or whitespace-only URL takes the else branch.
        if(!list[position].imageUrl.isNullOrBlank())
            Glide.with(holder.itemView).load(list[position].imageUrl).into(holder.binding.imgIcon)
        else {
            // Rows are recycled, so a pending Glide load and the old drawable must be cleared, or
            // a row without a URL could show an earlier item's icon.
            Glide.with(holder.itemView).clear(holder.binding.imgIcon)
            holder.binding.imgIcon.setImageDrawable(null)
        }
        holder.binding.tvDesc.text=list[position].description
        // In Arabic the amount comes first and then the currency label, so a price of 100 reads
        // "100 <qr>" there and "<qr> 100" otherwise.
        holder.binding.tvPrice.text= if(Localization.isArabic()) "${list[position].price} ${holder.itemView.resources.getString(R.string.qr)}" else
            "${holder.itemView.resources.getString(R.string.qr)} ${list[position].price}"

   // Set on every bind, whatever the item holds, so a recycled row never keeps the marker visible.
   holder.binding.tvSubscribed.visibility=View.GONE
    }
    class RequestedSubscriptionHolder(val binding: DashboardSubscriptionItemBinding): RecyclerView.ViewHolder(binding.root)
}
