package qa.ooredoo.android.facelift.newnojoom.nojoomhome.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.databinding.ItemCollectPointsBinding

/**
 * The promotion cards of the loyalty home: one image a row. A tap on a "Collect" card asks the
 * listener to open the earn catalog, on any other card the redeem catalog.
 */
class CollectedPointsAdapter(
    private val context: Context,
    private val images: ArrayList<String>,
    private val listener: OnPromotionClickInterface,
    private val type: String
) : RecyclerView.Adapter<CollectedPointsAdapter.ViewHolder>() {

    interface OnPromotionClickInterface {
        fun onRedeemPromotionClicked()
        fun onCollectPromotionClicked()
    }

    class ViewHolder(val binding: ItemCollectPointsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCollectPointsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(images[position]).into(holder.binding.ivCardType)
        holder.itemView.setOnClickListener {
            if (type == "Collect") listener.onCollectPromotionClicked() else listener.onRedeemPromotionClicked()
        }
    }
}
