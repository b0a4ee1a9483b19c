/*
 * Renders the eShop cart, one row per Products entry, with the title, optional color and capacity,
 * price, a low-stock label, the product image and a quantity stepper. setData takes the caller's
 * list, and every user action goes out through the single onItemRemoveClick callback. Its
 * operation code separates removal (0), increment (1) and decrement (2), and it also carries the
 * resulting quantity and the price. Each row's displayed quantity text acts as the working state:
 * the + and − handlers read it back, change it and report it. setOnItemClickListener must be
 * called before any row is tapped.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.EshopCartListItemBinding
import qa.ooredoo.android.facelift.activities.MainTainanceActivity as MaintenanceActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getcart.Products

class EshopCartAdapter : RecyclerView.Adapter<EshopCartAdapter.ViewHolder>() {

    private var cartProductsList = mutableListOf<Products>()
    private lateinit var mListener: OnItemClickListener
    /**
     * Scratch value shared by the + and − handlers of every row. Each handler resets it from its
     * own row's quantity text before using it.
     */
    private var selectedItemQuantity = 0
    /**
     * Set from each bound product's quantity, so it holds the value of the most recently bound
     * row. The click handlers read the row's text instead of this field.
     */
    private var quantity = 1


    interface OnItemClickListener {
        /**
         * operation is 0 to remove the line item, 1 after an increment and 2 after a decrement.
         * quantity is the count after the change, or the current count when removing. The callback
         * is only made when the product's price is non-null.
         */
        fun onItemRemoveClick(position: Int, operation: Int, quantity: Int, price : Double)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {

        mListener = listener
    }

    class ViewHolder(val binding: EshopCartListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EshopCartListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cartProductName = holder.binding.cartProductName
        val cartProductColorValue = holder.binding.cartProductColorValue
        val cartProductCapacityValue = holder.binding.cartProductCapacityValue
        val cartProductPrice = holder.binding.cartProductPrice
        val cartNumOfItemsLeft = holder.binding.cartNumOfItemsLeft
        val cartProductImg = holder.binding.cartProductImg
        val quantityNumber = holder.binding.quantityNumber
        val addProductImg = holder.binding.addProductImg
        val removeProductImg = holder.binding.removeProductImg
        val removeProductTxt = holder.binding.removeProductTxt
        val cartProductColorWord = holder.binding.cartProductColorWord
        val cartProductCapacityWord = holder.binding.cartProductCapacityWord
        val cartLabel = holder.binding.cartLabel
        val cartProductQrLabel = holder.binding.cartProductQrLabel
        val labelCartColor = holder.binding.labelCartColor

        val products = cartProductsList[position]
        cartProductName.text = products.title
        // OR-ing keeps the existing paint flags and adds underlining, so the remove text is
        // underlined on every bind.
        removeProductTxt.paintFlags = removeProductTxt.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // A null or empty color name hides both the label word and its value, so neither view
        // keeps showing for such a product.
        if (products.color?.name != null && !products.color?.name!!.isEmpty()) {
            cartProductColorValue.text = products.color!!.name
            cartProductColorWord.visibility = View.VISIBLE
            cartProductColorValue.visibility = View.VISIBLE
        } else {
            cartProductColorWord.visibility = View.GONE
            cartProductColorValue.visibility = View.GONE
        }
        if (products.capacity != null && !products.capacity!!.isEmpty()) {
            cartProductCapacityValue.text = products.capacity
            cartProductCapacityWord.visibility = View.VISIBLE
            cartProductCapacityValue.visibility = View.VISIBLE
        } else {
            cartProductCapacityWord.visibility = View.GONE
            cartProductCapacityValue.visibility = View.GONE
        }

        if (products.price != null) {
            // In Arabic the two views swap roles: cartProductPrice shows the currency string and
            // cartProductQrLabel shows the amount, with the currency drawn at 12sp against 14sp.
            // In other locales only cartProductPrice is set, and it shows the number alone.
            if(Localization.isArabic()) {
                cartProductPrice.text =
                    holder.itemView.context.resources.getString(R.string.eshop_qr)
                // price % 1 == 0.0 detects a whole amount, so 1200.0 shows as "1200" while 99.5
                // keeps its decimals as "99.5".
                if (products.price!! % 1 == 0.0) {
                    cartProductQrLabel.text = products.price!!.toInt().toString()
                } else {
                    cartProductQrLabel.text = products.price!!.toString()
                }
                cartProductPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
                cartProductQrLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            }else{
                if (products.price!! % 1 == 0.0) {
                    cartProductPrice.text = products.price!!.toInt().toString()
                } else {
                    cartProductPrice.text = products.price!!.toString()
                }
            }
        }
        // show the cart label when 10 or fewer items are in stock
        if (products.stock != null) {
            // Stock of 1, 2 or 0 gets a fixed string. Any other value up to 10 shows the number
            // followed by the items-left string; for example, 7 shows "7" plus that text. Stock
            // above 10 hides the label.
            if (products.stock!! <= 10) {
                cartLabel.visibility = View.VISIBLE
                // if the stock is 0 or 1 or 2 item is left
                if (products.stock != null && products.stock == 1) {
                    cartNumOfItemsLeft.text =
                        holder.itemView.context.resources.getString(R.string.eshop_one_item_left)
                } else if (products.stock != null && products.stock == 2) {
                    cartNumOfItemsLeft.text = holder.itemView.context.resources.getString(
                        R.string.eshop_two_item_left
                    )
                } else if (products.stock != null && products.stock == 0) {
                    cartNumOfItemsLeft.text =
                        holder.itemView.context.resources.getString(R.string.eshop_out_of_stock)
                    // Only the out-of-stock case sets the label's background here.
                    labelCartColor.setBackgroundResource(R.color.eshop_out_of_stock)
                } else {
                    cartNumOfItemsLeft.text = products.stock.toString()
                    cartNumOfItemsLeft.append(
                        holder.itemView.context.resources.getString(
                            R.string.eshop_items_left
                        )
                    )
                }

            } else {
                cartLabel.visibility = View.GONE
            }
        } else {
            cartLabel.visibility = View.GONE
        }
        // A non-empty configured base URL takes priority. Otherwise the environment check chooses
        // between the production host and the test host. imgUrl is appended as it is, so it must
        // be a path relative to whichever base is used.
        if(MaintenanceActivity.eshopAppBaseUrl.length > 0){
            Glide.with(holder.itemView.context).load(MaintenanceActivity.eshopAppBaseUrl + products.imgUrl).into(
                cartProductImg
            )
        }else{
            if (Utils.getEnvironment() == "PRODUCTION") {
                Glide.with(holder.itemView.context).load("https://www.shop.example/" + products.imgUrl)
                    .into(
                        cartProductImg
                    )
            } else {
                Glide.with(holder.itemView.context).load("https://test.shop.example/" + products.imgUrl)
                    .into(
                        cartProductImg
                    )
            }
        }

        if (products.quantity != null) {
            // The bound quantity seeds the row's text, and the click handlers below then treat
            // that text as the current count.
            quantity = products.quantity!!
            quantityNumber.text = quantity.toString()
        }

        removeProductTxt.setOnClickListener {
            // Remove Item from Cart Click
            val price = cartProductsList[position].price
            if(price != null){
                // The quantity sent is parsed from the row's text, so it includes any + or −
                // clicks made since the last bind.
                mListener.onItemRemoveClick(position, 0, quantityNumber.text.toString().toInt() , price)
            }
        }

        addProductImg.setOnClickListener {
            selectedItemQuantity = 0
            // The count is read from the displayed text rather than the model, so repeated clicks
            // build on each other before the list is reloaded.
            selectedItemQuantity = quantityNumber.text.toString().toInt()
            // Nothing happens while stock is null. The quantity rises only while below stock: with stock
            // 3, quantity 2 becomes 3, then further clicks do nothing.
            if(products.stock != null && selectedItemQuantity < products.stock!!){
                selectedItemQuantity++
                quantityNumber.text = selectedItemQuantity.toString()
                val price = cartProductsList[position].price
                if(price != null){
                    mListener.onItemRemoveClick(position, 1, selectedItemQuantity, price)
                }
            }
        }

        removeProductImg.setOnClickListener {
            selectedItemQuantity = 0
            selectedItemQuantity = quantityNumber.text.toString().toInt()
            // Above 1 the count drops by one and is reported as operation 2; for example, 3
            // becomes 2 and 2 is sent. At exactly 1, the − button sends a removal request
            // (operation 0) with quantity 1 instead, so the stepper never shows 0.
            if(selectedItemQuantity > 1){
                selectedItemQuantity--
                quantityNumber.text = selectedItemQuantity.toString()
                val price = cartProductsList[position].price
                if(price != null){
                    mListener.onItemRemoveClick(position, 2, selectedItemQuantity, price)
                }
            }else if(selectedItemQuantity == 1){
                val price = cartProductsList[position].price
                if(price != null){
                    mListener.onItemRemoveClick(position, 0, quantityNumber.text.toString().toInt(), price)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return cartProductsList.size
    }

    fun setData(list: List<Products>) {
        // The cast keeps the caller's list by reference without copying it, so the adapter and the
        // caller share the same list object.
        cartProductsList = list as MutableList<Products>
        notifyDataSetChanged()
    }
}
