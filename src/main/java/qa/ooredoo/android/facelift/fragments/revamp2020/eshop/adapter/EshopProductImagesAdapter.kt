/*
 * Loads each product image path into a row with Glide and reports taps by position. Each path is
 * relative and is appended to a base chosen at bind time. The base is the configured eshop base
 * URL when set, otherwise a fixed host picked by the environment string. setData keeps the given
 * list itself, not a copy, and redraws every row.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.EshopProductImagesListItemBinding
import qa.ooredoo.android.facelift.activities.MainTainanceActivity as MaintenanceActivity

class EshopProductImagesAdapter : RecyclerView.Adapter<EshopProductImagesAdapter.ViewHolder>() {
    /**
     * Holds the caller's list by reference. It starts empty, so the count is zero until setData is
     * called.
     */
    private var productImagesList = emptyList<String>()
    /**
     * Must be set before any image is tapped, or reading this lateinit field throws.
     */
    private lateinit var mListener: OnItemClickListener
    interface OnItemClickListener {
        fun onImageItemClick(position: Int)
    }
    fun setOnItemClickListener (listener: OnItemClickListener){
        mListener = listener
    }
    class ViewHolder(val binding: EshopProductImagesListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = EshopProductImagesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = productImagesList[position]
        // Without a configured base URL, the host is picked by environment.
        if(!MaintenanceActivity.eshopAppBaseUrl.isNullOrEmpty()){
            // The base and path are joined by plain concatenation with no separator added, so they
            // must fit together as given.
            Glide.with(holder.itemView.context).load(MaintenanceActivity.eshopAppBaseUrl + currentItem).into(holder.binding.imageOfProduct)
        } else {
            // Only the exact string "PRODUCTION" selects the first fixed host. Any other
            // environment value selects the second.
            if(Utils.getEnvironment() == "PRODUCTION"){
                Glide.with(holder.itemView.context).load("https://www.shop-host.example/" + currentItem).into(holder.binding.imageOfProduct)
            } else {
                Glide.with(holder.itemView.context).load("https://stage.shop-host.example/" + currentItem).into(holder.binding.imageOfProduct)
            }
        }

        holder.binding.productImagesLayout.setOnClickListener{
            mListener.onImageItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return productImagesList.size
    }

    fun setData(list: List<String>) {
        productImagesList = list
        notifyDataSetChanged()
    }
}
