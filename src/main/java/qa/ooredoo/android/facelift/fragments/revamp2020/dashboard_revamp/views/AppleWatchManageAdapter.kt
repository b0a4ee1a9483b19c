package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.Secondary

/**
 * The Apple Watch add-ons subscribed under a line (the "secondary" lines of the watch plan): name,
 * price and description per row; a tap hands the add-on to the callback.
 */
class AppleWatchManageAdapter(
    private val addOns: List<Secondary>,
    private val onAddOnClicked: (Secondary) -> Unit
) : RecyclerView.Adapter<AppleWatchManageAdapter.AddOnHolder>() {

    class AddOnHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.ivAddonIcon)
        val title: TextView = itemView.findViewById(R.id.tvAddonTitle)
        val price: TextView = itemView.findViewById(R.id.tvAddonPrice)
        val renewal: TextView = itemView.findViewById(R.id.tvAddonRenewal)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddOnHolder {
        return AddOnHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_apple_watch_addon, parent, false))
    }

    override fun onBindViewHolder(holder: AddOnHolder, position: Int) {
        val addOn = addOns[position]
        holder.title.text = addOn.name
        holder.price.text = addOn.price
        holder.renewal.text = addOn.description
        if (!addOn.imageurl.isNullOrEmpty()) {
            Glide.with(holder.itemView.context).load(addOn.imageurl).into(holder.icon)
        }
        holder.itemView.setOnClickListener { onAddOnClicked(addOn) }
    }

    override fun getItemCount(): Int = addOns.size
}
