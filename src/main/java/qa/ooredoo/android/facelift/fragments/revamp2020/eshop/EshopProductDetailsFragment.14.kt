package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.databinding.FragmentProductDetailsBinding
import qa.ooredoo.android.facelift.activities.MaintenanceActivity
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsCapacityAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsCaseSizeAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsColorAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsConnectivityAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductImagesAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductStaticDataAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopTermsAndConditionAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.Options
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories.Products

class EshopProductDetailsFragment : RootFragment() ,
    EshopProductImagesAdapter.OnItemClickListener,
    EshopProductDetailsCaseSizeAdapter.OnItemClickListener,
    EshopProductDetailsConnectivityAdapter.OnItemClickListener,
    EshopProductDetailsColorAdapter.OnItemClickListener,
    EshopProductDetailsCapacityAdapter.OnItemClickListener,
    EshopProductStaticDataAdapter.OnItemClickListener,
    EshopTermsAndConditionAdapter.OnItemClickListener {
    private lateinit var binding: FragmentProductDetailsBinding
    private var param1: String? = null
    private var param2: String? = null
    private var mPosition = 0
    private lateinit var productID: String
    var isAccountUser: Boolean = false
    var registerType: String? = null
    private var capacityList: ArrayList<Options> = ArrayList()
    private var colorsNameList: ArrayList<Options> = ArrayList()
    private var imagesUrlsList: ArrayList<String> = ArrayList()
    private var imagesAdapter: EshopProductImagesAdapter = EshopProductImagesAdapter()
    private var selectedCapacityName: String = ""
    private var selectedColor: Options? = null

    private var similarProductsListNames: List<String> = ArrayList()
    private var brandName:String = ""
    private var productLabel:String = ""
    companion object{
        /**
         * Shared by every instance of this fragment. Reading it before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var relatedAccessoriesList:List<Products>
        var isChecked = false

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            EShopFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
    private var productNameValue = ""
    private var oldPrice = ""

    override fun logFirebaseEvent() {

    }

    private fun cleverTapSeeMoreTap(){
        // The cast needs EShopActivity as host whenever a user is logged in, or it throws
        // ClassCastException. Guests get "No Response" without touching the activity.
        val serviceNum = if(Utils.getUser() != null) (activity as EShopActivity).serviceNum else "No Response"
        var variant: String
        val capacitySize: String
        val color: String?
        if(capacityList.isNotEmpty()) {
            // With no capacity picked, the first option stands in, so the event always carries a
            // capacity when any exist.
            if (this.selectedCapacityName.isNullOrBlank()) {
                variant = capacityList[0].name
                capacitySize = capacityList[0].name
            } else {
                variant = this.selectedCapacityName
                capacitySize = this.selectedCapacityName
            }
        }else{
            variant = "No Response"
            capacitySize = variant
        }
        if(colorsNameList.isNotEmpty()) {
            if (this.selectedColor != null) {
                // The variant is the capacity followed by the color, e.g. "128GB Blue", or "No
                // Response Blue" when the product has no capacities.
                variant += " " + this.selectedColor?.name
                color = this.selectedColor?.name
            } else {
                variant += " " + colorsNameList[0].name
                color = colorsNameList[0].name
            }
        }else{
            color = "No Response"
        }
        // Recomputed on every call so the event reflects the login state at tap time, not at
        // fragment creation.
        this.isAccountUser = Utils.getUser() != null
        val similarProducts: String =
            if(similarProductsListNames.isNotEmpty()) {
                var s = ""
                for (item in similarProductsListNames) {
                    // Joins the names with " , " and leaves it off after the last one, so ["A",
                    // "B", "C"] becomes "A , B , C".
                    if (similarProductsListNames.indexOf(item) == similarProductsListNames.size - 1) {
                        s += item
                    } else {
                        s += item + " , "
                    }
                }
                s
            }else {
                "No Response"
            }

        // This overwrites the field itself, so later reads of oldPrice see "No Response" rather
        // than a blank string.
        if(oldPrice.isBlank()){
            oldPrice="No Response"
        }

        // Missing values are sent as the literal "No Response" instead of null or empty. The
        // actual price is read from the text currently shown on screen.
        CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.EshopSeeMoreTap.value, mapOf("Source" to registerType,
            "item_name" to productNameValue,
            "item_id" to productID,
            "item_variant" to variant,
            "currency" to "QAR",
            "capacity" to capacitySize,
            "color" to color,
            "item_brand" to brandName,
            "item_category" to "No Response",
            "actual_price" to binding.newPriceValue.text,
            "slashed_price" to oldPrice,
            "Registered_User" to isAccountUser,
            "MSISDN" to serviceNum,
            "Similar_products" to similarProducts,
            "Tag" to productLabel
        ))

    }
    private fun initImagesRecyclerView() {
        binding.imagesRV.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.imagesRV.adapter = imagesAdapter
        // Image taps are routed to onImageItemClick on this fragment.
        imagesAdapter.setOnItemClickListener(this)
    }

    override fun onImageItemClick(position: Int) {
        // The position must be a valid index into imagesUrlsList, or the lookups below throw
        // IndexOutOfBoundsException.
        mPosition = position as Int
        context?.also {
            // A non-empty base URL from MaintenanceActivity takes precedence over the
            // environment-based host.
            if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty())
                Glide.with(it).load("${MaintenanceActivity.eshopAppBaseUrl}${imagesUrlsList[position]}").into(binding.productMainImg)
            else if(Utils.getEnvironment() == "PRODUCTION")
                Glide.with(it).load("https://www.store.example/${imagesUrlsList[position]}").into(binding.productMainImg)
            else
                Glide.with(it).load("https://staging.store.example/${imagesUrlsList[position]}").into(binding.productMainImg)
        }
        // Hide the arrows that would point past the first or last image
        if (mPosition == 0 && imagesUrlsList.size == 1){
            binding.previousImg.visibility = View.INVISIBLE
            binding.nextImg.visibility = View.INVISIBLE
        }
        else{
            if (position == 0 && imagesUrlsList.size > 1){
                binding.previousImg.visibility = View.INVISIBLE
                binding.nextImg.visibility = View.VISIBLE
            }
            else{
                if (mPosition == imagesUrlsList.size - 1){
                    binding.nextImg.visibility = View.INVISIBLE
                    binding.previousImg.visibility = View.VISIBLE
                }
                else{
                    binding.previousImg.visibility = View.VISIBLE
                    binding.nextImg.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onItemStaticClick(position: Int) {
    }
}
