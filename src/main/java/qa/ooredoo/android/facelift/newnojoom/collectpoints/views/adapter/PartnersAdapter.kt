/*
 * Lists loyalty partners with their name and logo, and reports the tapped partner to a
 * PartnersInterface supplied by the host. Logos load through Glide with a listener that puts in a
 * placeholder drawable when the load fails. Tapping any row calls openPartnerDetails with that
 * row's partner, with no condition on the tap.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.ItemPartenerBinding
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartner
import java.util.ArrayList

class PartnersAdapter (
    private var context:Context,
    private var dataSet: ArrayList<LmsPartner>,
    private var partnerInterface: PartnersInterface
) : RecyclerView.Adapter<PartnersAdapter.PartnersViewHolder>() {

    interface PartnersInterface {
        fun openPartnerDetails(partner: LmsPartner)
    }

    class PartnersViewHolder(val binding: ItemPartenerBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        // This will hold the list item views for reusing
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnersViewHolder {
        // Inflater layout
        val binding =
            ItemPartenerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PartnersViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Return the number of items to display
        return dataSet.size
    }

    override fun onBindViewHolder(holder: PartnersViewHolder, position: Int) {
        // Bind data to the UI views
        holder.binding.tvPartnerName.text=dataSet[position].partnerName

        // A new listener is attached on every bind, and its callbacks write directly to this
        // holder's ImageView.
        Glide.with(holder.itemView.context).load(dataSet[position].imageURL).listener(object :
        RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>?,
                isFirstResource: Boolean
            ): Boolean {
                // On failure, the placeholder is set by hand on the ImageView rather than through
                // Glide's own error option.
                holder.binding.ivPartner.setImageDrawable(holder.itemView.context.resources.getDrawable(R.drawable.ic_partner_logo_placeholder))
                // Returning true tells Glide the failure has been handled, so it does not apply
                // its own error handling to the target and overwrite the placeholder.
                return true
            }

            override fun onResourceReady(
                resource: Drawable?, model: Any?,
                target: Target<Drawable?>?,
                dataSource: DataSource?, isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide put the loaded drawable into ivPartner as usual.
                return false
            }
        }).into(holder.binding.ivPartner)

        holder.itemView.setOnClickListener(View.OnClickListener {
            partnerInterface.openPartnerDetails(dataSet[position])
        })
    }

}
