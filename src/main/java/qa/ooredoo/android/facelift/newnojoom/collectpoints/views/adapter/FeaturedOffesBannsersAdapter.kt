/*
 * Shows featured offer banners from a list of LmsOffer. Each row loads the offer's image with
 * Glide when it has an image URL, and clears the image otherwise. A row tap opens the offer's link
 * through Utils.loadWeb when the link has text.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.ItemFeatureBannerBinding
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsOffer

class FeaturedOffesBannsersAdapter(
    private val context: Context,
    private val dataSet: List<LmsOffer>
) : RecyclerView.Adapter<FeaturedOffesBannsersAdapter.FeaturedOffesBannsersViewHolder>() {



    class FeaturedOffesBannsersViewHolder(
        val binding: ItemFeatureBannerBinding
        ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedOffesBannsersViewHolder {
        val binding = ItemFeatureBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeaturedOffesBannsersViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: FeaturedOffesBannsersViewHolder, position: Int) {
        Log.d("TEST","Featured Banner Adapter on BindViewHolder ${dataSet[position].imageURL}")

        // Only a non-empty imageURL starts a Glide load. An empty one goes to the branch below.
        if (dataSet[position].imageURL.isNotEmpty()){

            val tempImageURL: String

            // Cuts the URL at its first '?'. For example, "a/b.png?v=2" becomes "a/b.png", and a
            // URL with no '?' is kept whole.
            if (dataSet[position].imageURL.contains("?"))
                tempImageURL = dataSet[position].imageURL.substring(0,dataSet[position].imageURL.indexOf("?"))
            else
                tempImageURL = dataSet[position].imageURL

            Log.d("TEST","Featured Banner Adapter on BindViewHolder after process $tempImageURL")


            // The request uses the full imageURL, query string included.
            Glide.with(context)
                .load(dataSet[position].imageURL)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.d("TEST", "Load image error ${e?.localizedMessage}")
                        // Returning true tells Glide the failure is handled, so it sets no error
                        // drawable. The failure is only logged.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {

                        return false
                    }

                })
                .into(holder.binding.ivFeatureBg)
        } else {
            // Clearing cancels any request still pending from this holder's previous row. Setting
            // a null drawable stops a recycled holder from showing the old banner.
            Glide.with(context).clear(holder.binding.ivFeatureBg)
            holder.binding.ivFeatureBg.setImageDrawable(null)
        }
        holder.itemView.setOnClickListener {
            // The link opens only when linkURL has at least one non-whitespace character. The
            // application context is passed to loadWeb rather than the view's context.
            if (dataSet[position].linkURL!=null && !dataSet[position].linkURL.isNullOrBlank()){
                Utils.loadWeb(holder.itemView.context.applicationContext, dataSet[position].linkURL, false)
            }
        }
    }

}
