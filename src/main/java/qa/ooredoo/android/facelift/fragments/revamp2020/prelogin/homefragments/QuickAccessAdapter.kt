/*
 * Shows a list of QuickAccess entries in a RecyclerView, loading each entry's icon with Glide and
 * putting its title in the row's text view. A tap on a row is passed to the ClickActionEvent given
 * by the caller. Rows are read from the list by position, so the list must not change between
 * getItemCount and onBindViewHolder.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.homefragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.response.QuickAccess
import android.widget.LinearLayout

class QuickAccessAdapter(
    val quickAccessList: List<QuickAccess>,
    val clickActionEvent: ClickActionEvent
) : RecyclerView.Adapter<QuickAccessAdapter.QuicAccessViewHolder>() {

    /**
     * Overwritten on every onCreateViewHolder call, so it only holds the row inflated most
     * recently.
     */
    lateinit var itemView: View

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuicAccessViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.quick_access_item, parent, false)

        return QuicAccessViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: QuicAccessViewHolder, position: Int) {

        val currentItem = quickAccessList[position]

        // Using the application context ties the image load to the application's lifecycle rather
        // than to the hosting fragment's.
        Glide.with(ApplicationContextInjector.getApplicationContext())
            .load(currentItem.icon)
            .into(holder.imageView)
        holder.textview.text = currentItem.title

        // The listener captures currentItem, so each rebind replaces it with the item now at this
        // position.
        holder.llMain.setOnClickListener { clickActionEvent.onClickActionListener(currentItem) }

    }

    override fun getItemCount(): Int {
        return quickAccessList.size
    }

    inner class QuicAccessViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textview: OoredooRegularFontTextView =
            itemView.findViewById(R.id.tvName)
        val imageView: AppCompatImageView = itemView.findViewById(R.id.ivQuick)
        val llMain: LinearLayout = itemView.findViewById(R.id.llMain)
    }


    /**
     * The caller implements this to receive the QuickAccess entry whose row was tapped.
     */
    interface ClickActionEvent {
        fun onClickActionListener(quickAccess: QuickAccess)
    }

}
