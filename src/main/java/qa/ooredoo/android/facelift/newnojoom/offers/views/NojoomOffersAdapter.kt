/*
 * Shows a list of promotions as cards sized to about half the screen width, loading each card's
 * image with Glide and opening the promotion's link when tapped. onCreateViewHolder inflates the
 * card layout, and onBindViewHolder sets the width, image and tap behaviour for each position.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.views

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.ItemNojoomOfferBinding
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.dpToPx
import qa.ooredoo.selfcare.sdk.model.Promotion

class NojoomOffersAdapter(
    private val dataSet: List<Promotion>,
) : RecyclerView.Adapter<NojoomOffersAdapter.NojoomOffersViewHolder>() {
    class NojoomOffersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    private lateinit var binding: ItemNojoomOfferBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NojoomOffersViewHolder {
        binding =
            ItemNojoomOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NojoomOffersViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: NojoomOffersViewHolder, position: Int) {
        // The card is half the screen width minus twice the pixel size of 10dp; for example, a
        // 1080px screen where 10.dpToPx returns 30 gives 540 - 60 = 480px. requestLayout applies
        // the new width.
        holder.itemView.layoutParams.width =
            holder.itemView.context.resources.displayMetrics.widthPixels / 2 - (10.dpToPx(holder.itemView.context) * 2)
        holder.itemView.requestLayout()

        // A promotion with a null or empty image URL skips the Glide load.
        if (!dataSet[position].promotionImageUrl.isNullOrEmpty()) {
            Glide.with(holder.itemView.context)
                .load(dataSet[position].promotionImageUrl)
                .into(ItemNojoomOfferBinding.bind(holder.itemView).ivNojoomOffer)
        }
        // The tap handler reads the promotion at the position captured when the card was bound.
        holder.itemView.setOnClickListener {
            // A null or blank URL makes the tap do nothing.
            dataSet[position].url?.let {
                if (it.isNotBlank()) {
                    // External URLs go to whichever app handles an ACTION_VIEW intent. Other URLs
                    // go to Utils.loadWeb with the application context.
                    if (dataSet[position].isExternalUrl) {
                        holder.itemView.context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(it)
                            )
                        )
                    } else
                        Utils.loadWeb(holder.itemView.context.applicationContext, it, false)
                }
            }
        }
    }
}
