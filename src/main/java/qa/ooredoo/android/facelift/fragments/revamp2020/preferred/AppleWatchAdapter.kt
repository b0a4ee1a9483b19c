package qa.ooredoo.android.facelift.fragments.revamp2020.preferred

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.selfcare.sdk.model.Service

/**
 * The Apple Watch lines paired with the preferred number, in the number chooser: each row shows
 * the watch's name and number; a tap hands its service to the callback.
 */
class AppleWatchAdapter(
    private val watches: Array<Service>,
    private val onWatchClicked: (Service) -> Unit
) : RecyclerView.Adapter<AppleWatchAdapter.WatchHolder>() {

    class WatchHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_apple_watch_title)
        val number: TextView = itemView.findViewById(R.id.tv_apple_watch_number)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchHolder {
        return WatchHolder(LayoutInflater.from(parent.context).inflate(R.layout.apple_watch_item, parent, false))
    }

    override fun onBindViewHolder(holder: WatchHolder, position: Int) {
        val watch = watches[position]
        holder.title.text = watch.serviceName
        holder.number.text = watch.serviceNumber
        holder.itemView.setOnClickListener { onWatchClicked(watch) }
    }

    override fun getItemCount(): Int = watches.size
}
