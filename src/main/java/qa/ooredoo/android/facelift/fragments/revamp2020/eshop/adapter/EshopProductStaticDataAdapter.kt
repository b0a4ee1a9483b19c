/*
 * Lists static info items, each shown as an image and a title. Image URLs are built the same way
 * as product images: the configured eshop base URL plus the item's imgUrl, or a fixed host chosen
 * by the environment string when no base is set. The base is read on every bind, so a base set
 * later applies to rows bound after that. setData keeps the caller's list by reference and redraws
 * all rows.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.EshopProductDetailsStaticDataItemBinding
import qa.ooredoo.android.facelift.activities.MainTainanceActivity as MaintenanceActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata.Items

class EshopProductStaticDataAdapter: RecyclerView.Adapter<EshopProductStaticDataAdapter.ViewHolder>() {
    /**
     * Starts empty, so the count is zero before setData. After that it is the caller's list
     * itself.
     */
    private var productDetailsItemList = emptyList<Items>()
    private lateinit var mListener: OnItemClickListener
    interface OnItemClickListener {
        fun onItemStaticClick(position: Int)
    }
    fun setOnItemClickListener (listener: OnItemClickListener){
        mListener = listener
    }
    class ViewHolder(val binding: EshopProductDetailsStaticDataItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = EshopProductDetailsStaticDataItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = productDetailsItemList[position]
        // A null or empty configured base falls through to the environment check. Only the exact
        // string "PRODUCTION" picks the first fixed host, and any other value picks the second.
        if(!MaintenanceActivity.eshopAppBaseUrl.isNullOrEmpty()){
            // imgUrl is appended directly to the base with no separator added.
            Glide.with(holder.itemView.context).load(MaintenanceActivity.eshopAppBaseUrl + currentItem.imgUrl).into(holder.binding.freeShippingImage)
        } else {
            if(Utils.getEnvironment() == "PRODUCTION"){
                Glide.with(holder.itemView.context).load("https://www.shop-host.example/" + currentItem.imgUrl).into(holder.binding.freeShippingImage)
            } else {
                Glide.with(holder.itemView.context).load("https://stage.shop-host.example/" + currentItem.imgUrl).into(holder.binding.freeShippingImage)
            }
        }

        // A null or blank title clears the view's text.
        if(!currentItem.title.isNullOrBlank()){
            holder.binding.freeShippingTxt.text = currentItem.title
        } else {
            // The text is cleared explicitly because holders are recycled. Otherwise a row would
            // keep the title of the item bound before it.
            holder.binding.freeShippingTxt.text = ""
        }

    }

    /**
     * Follows whatever list setData last stored, with no copy taken.
     */
    override fun getItemCount() = productDetailsItemList.size


    fun setData(list: List<Items>) {
        productDetailsItemList = list
        notifyDataSetChanged()
    }
}
