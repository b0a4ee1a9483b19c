/*
 * Shows a list of reward images, and tapping a row opens that reward's link. onBindViewHolder
 * loads imageURL into ivReward with Glide, hides the name and prompt text views, and attaches a
 * click listener that starts a view intent for linkURL through a system chooser. There is no
 * callback to the host, because the adapter starts the activity itself from the row's context.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.databinding.ItemOoredooEarnAdapterBinding
import qa.ooredoo.selfcare.sdk.model.LmsFeaturedReward
import java.util.ArrayList

class OoredooRewardEarnAdapter (
    private var dataSet: ArrayList<LmsFeaturedReward>
) : RecyclerView.Adapter<OoredooRewardEarnAdapter.OoredooRewardEarnHolder>() {

    class OoredooRewardEarnHolder(val binding: ItemOoredooEarnAdapterBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
            // This will hold the list item views for reusing
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OoredooRewardEarnHolder {
        // Inflater layout
        val binding =
            ItemOoredooEarnAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return OoredooRewardEarnHolder(binding)
    }

    override fun getItemCount(): Int {
        // Return the number of items to display
        return dataSet.size
    }

    override fun onBindViewHolder(holder: OoredooRewardEarnHolder, position: Int) {
        Log.d("TEST", "Featured Banner Adapter on BindViewHolder " + dataSet[position].imageURL)
        // Glide loads imageURL when it is not empty; otherwise the row's image is cleared.
        if (dataSet[position].imageURL.length>0) {
            Glide.with(holder.itemView.context).load(dataSet[position].imageURL)
                .into(holder.binding.ivReward)
        } else {
            // Clearing cancels any pending Glide load on this reused ImageView, so an image meant
            // for an earlier row cannot arrive late; the drawable is then set to null.
            Glide.with(holder.itemView.context).clear(holder.binding.ivReward)
            holder.binding.ivReward.setImageDrawable(null)
        }
        // Both text views are hidden on every bind, so each row shows only its image.
        holder.binding.tvRewardName.visibility = View.GONE
        holder.binding.tvRewardPrompt.visibility = View.GONE
        holder.itemView.setOnClickListener(View.OnClickListener {
            // A null or empty linkURL makes the tap do nothing; otherwise the URL is parsed and
            // offered to any app that can view it.
            if (dataSet[position].linkURL != null && dataSet[position].linkURL.length>0) {
            holder.itemView.context.startActivity(
                Intent.createChooser(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            dataSet[position].linkURL
                        )
                    ), ""))
            }
        })
    }

}
