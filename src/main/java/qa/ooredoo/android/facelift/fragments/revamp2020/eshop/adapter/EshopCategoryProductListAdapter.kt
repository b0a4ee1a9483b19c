/*
 * Shows a list of shop products, one row per item, with image, title, optional capacity, price and
 * an optional coloured label. setData hands over the rows and redraws all of them, and
 * onBindViewHolder fills each recycled row from the product at its position. A tap on a row is
 * passed by position to the listener from setOnItemClickListener. That listener must be set before
 * any row is tapped, because mListener is lateinit.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.EshopCategoryProductListviewListItemBinding
import qa.ooredoo.android.facelift.activities.MainTainanceActivity as MaintenanceActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts.Products

class EshopCategoryProductListAdapter : RecyclerView.Adapter<EshopCategoryProductListAdapter.ViewHolder>() {

    private lateinit var mListener : EshopCategoryProductListAdapter.OnItemClickListener

    /**
     * Starts empty, so getItemCount returns 0 until setData runs. setData keeps a reference to the
     * caller's list rather than a copy.
     */
    private var eshopCategoryProductsList:List<Products> = emptyList()

    interface OnItemClickListener{
        fun onItemProductListClick(position: Int)
    }

    fun setOnItemClickListener(listener: EshopCategoryProductListAdapter.OnItemClickListener){
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EshopCategoryProductListviewListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val listProductImg = holder.binding.listProductImg
        val listProductName = holder.binding.listProductName
        val listProductCapacityValue = holder.binding.listProductCapacityValue
        val listProductPrice = holder.binding.listProductPrice
        val listProductCapacityWord = holder.binding.listProductCapacityWord
        val listProductLayout = holder.binding.listProductLayout
        val listQrLabel = holder.binding.listQrLabel
        val listNewLabel = holder.binding.listNewLabel
        val listNewWord = holder.binding.listNewWord
        val labelListColor = holder.binding.labelListColor

        eshopCategoryProductsList.get(position).also {
            // A non-empty eshopAppBaseUrl takes priority. Otherwise Utils.getEnvironment() picks
            // the production or staging host. imgUrl is appended with no separator.
            if(MaintenanceActivity.eshopAppBaseUrl.isNotEmpty())
                Glide.with(holder.itemView.context).load(MaintenanceActivity.eshopAppBaseUrl + it.imgUrl).into(listProductImg)
            else if(Utils.getEnvironment() == "PRODUCTION")
                Glide.with(holder.itemView.context).load("https://www.shop.example/"+it.imgUrl).into(listProductImg)
            else
                Glide.with(holder.itemView.context).load("https://staging.shop.example/"+it.imgUrl).into(listProductImg)
            listProductName.text = it.title
            // The capacity value and its caption word are hidden or shown together.
            if(it.capacity.isNullOrEmpty()) {
                listProductCapacityValue.visibility = View.GONE
                listProductCapacityWord.visibility = View.GONE
            } else {
                listProductCapacityValue.visibility = View.VISIBLE
                listProductCapacityWord.visibility = View.VISIBLE
                listProductCapacityValue.text = it.capacity
            }
            if(it.price !=null){
                listProductPrice.visibility = View.VISIBLE
                listQrLabel.visibility = View.VISIBLE
                // Whole prices are shown without a decimal part
                if(Localization.isArabic()) {
                    listProductPrice.text = holder.itemView.context.resources.getString(R.string.eshop_qr)
                    // A whole price drops its decimal part: 25.0 % 1 == 0.0 gives "25", while 25.5
                    // stays "25.5". In Arabic, listProductPrice holds the currency string and
                    // listQrLabel holds the number. Otherwise the number goes into
                    // listProductPrice.
                    if(it.price!!%1==0.0)
                        listQrLabel.text = it.price!!.toInt().toString()
                    else
                        listQrLabel.text = it.price.toString()
                }
                else if(it.price!!%1==0.0)
                    listProductPrice.text = it.price!!.toInt().toString()
                else
                    listProductPrice.text = it.price.toString()
            }else{
                // INVISIBLE keeps the price views' space in the row.
                listProductPrice.visibility = View.INVISIBLE
                listQrLabel.visibility = View.INVISIBLE
            }
            // This reset comes first so a recycled row hides its label unless this product has a
            // non-empty label title.
            listNewLabel.visibility = View.GONE
            if(it.label != null){
                if (!it.label!!.title.isNullOrEmpty() && it.label!!.title!!.isNotEmpty()) {
                    listNewLabel.visibility = View.VISIBLE
                    listNewWord.text = it.label!!.title
                    // Only the first bgColor entry is used. A null or empty bgColor, or a colour
                    // Color.parseColor can't read, throws here uncaught.
                    labelListColor.setBackgroundColor(Color.parseColor(it.label!!.bgColor!![0].trim()))
                    it.label!!.textColor?.trim()?.let { color -> listNewWord.setTextColor(Color.parseColor(color)) }
                }
            }
            listProductLayout.setOnClickListener {
                // The position is captured at bind time.
                mListener.onItemProductListClick(position)
            }
        }

    }

    override fun getItemCount(): Int {
       return eshopCategoryProductsList.size
    }

    class ViewHolder(val binding: EshopCategoryProductListviewListItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(list:List<Products>){
            eshopCategoryProductsList = list
            notifyDataSetChanged()
    }

}
