package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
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
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.Product
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.ProductDetailsListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.TermsAndCondition

class EshopProductDetailsFragment :
    RootFragment(),
    EshopProductImagesAdapter.OnItemClickListener,
    EshopProductDetailsCaseSizeAdapter.OnItemClickListener,
    EshopProductDetailsConnectivityAdapter.OnItemClickListener,
    EshopProductDetailsColorAdapter.OnItemClickListener,
    EshopProductDetailsCapacityAdapter.OnItemClickListener,
    EshopProductStaticDataAdapter.OnItemClickListener,
    EshopTermsAndConditionAdapter.OnItemClickListener {

    companion object

    private lateinit var binding: FragmentProductDetailsBinding
    /**
     * Must be assigned before the see-more tap, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var product: Product
    private var productEncodedID: String = ""
    private var selectedColor: Options? = null
    private var capacityList: ArrayList<Options> = ArrayList()
    private var colorsNameList: ArrayList<Options> = ArrayList()
    private var termsAndConditionsList: ArrayList<TermsAndCondition> = arrayListOf()
    private var isAccessories: Boolean = false
    private var isEnableAddToCart: Boolean = false
    private var selectedCapacityName: String = ""
    private var termsCount: Int = 0
    private var itemIndex: Int = 0
    private var isSeeMore = false
    private var productDetailsResponse: ProductDetailsListResponse = ProductDetailsListResponse()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds the product to the cart once all terms are accepted and logs the add_to_cart event
        binding.addToCartLayout.setOnClickListener { view->

            if (termsCount == termsAndConditionsList.size && isEnableAddToCart) {
                // Adding runs only when termsCount equals the number of terms and
                // isEnableAddToCart is set. With an empty terms list, a count of 0 passes.
                binding.addToCartProgress.visibility = View.VISIBLE
                // Background alpha runs from 0 to 255, so 52 dims the button to about 20% opacity.
                binding.addToCartLayout.background.alpha = 52
                getRelatedAccessories()
                updateCart()

            }
            else{
                // Disables the button and grays it out. The add_to_cart event below is still
                // logged on every tap, whichever branch ran.
                binding.addToCartLayout.isEnabled = false
                binding.addToCartLayout.background = ResourcesCompat.getDrawable(requireContext().resources, R.drawable.eshop_gray_add_cart_button, null)
            }

            if(isAccessories)
            {
                val items_array = ArrayList<Bundle>();
                val items1 = Bundle();
                items1.putString(FirebaseAnalytics.Param.ITEM_ID, productEncodedID);
                // This throws if the response has no product or an empty products list, so it
                // needs a loaded response before any tap.
                items1.putString(FirebaseAnalytics.Param.ITEM_NAME, productDetailsResponse.product!!.products[0].title);
                // The cast throws ClassCastException unless newPriceValue holds a plain String, so
                // set its text as a String rather than as styled text.
                items1.putString(FirebaseAnalytics.Param.PRICE, binding.newPriceValue.text as String);
                // This "upsell" category is the only field that sets the accessories event apart
                // from the product event.
                items1.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, "upsell");
                items1.putString(FirebaseAnalytics.Param.CURRENCY, "QAR");
                items1.putString(FirebaseAnalytics.Param.ITEM_BRAND, "eshop");
                items1.putInt(FirebaseAnalytics.Param.INDEX, itemIndex);
                items1.putInt(FirebaseAnalytics.Param.QUANTITY, 1);

                // Variant is the capacity then the colour, for example "256GB Blue". Without
                // capacities but with colours it gets a leading space, as in " Blue".
                var itemVariant = ""
                if (capacityList.isNotEmpty()) {
                    // Falls back to the first product's capacity when none was picked.
                    itemVariant += if(selectedCapacityName.isNotBlank()){
                        selectedCapacityName
                    } else{
                        productDetailsResponse.product!!.products[0].capacity
                    }
                }

                if (colorsNameList.isNotEmpty()) {
                    // Falls back to the first listed colour when none was picked.
                    itemVariant = if (selectedColor != null) {
                        "${itemVariant} ${selectedColor?.name}"
                    } else {
                        "${itemVariant} ${colorsNameList[0].name}"
                    }
                }
                items1.putString(FirebaseAnalytics.Param.ITEM_VARIANT, itemVariant);
                items_array.add(items1);

                val b = Bundle();
                b.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS,
                    items_array);
                // Tags the event with the build environment.
                b.putString("environment",Utils.getEnvironment());
                // Skips logging when the fragment has no context.
                context?.let { FirebaseAnalytics.getInstance(it).logEvent("add_to_cart", b) };

            }
            else{
                val items_array = ArrayList<Bundle>();
                val items1 = Bundle();
                items1.putString(FirebaseAnalytics.Param.ITEM_ID, productEncodedID);
                items1.putString(FirebaseAnalytics.Param.ITEM_NAME, productDetailsResponse.product!!.products[0].title);
                items1.putString(FirebaseAnalytics.Param.PRICE, binding.newPriceValue.text as String);
                items1.putInt(FirebaseAnalytics.Param.INDEX, itemIndex);
                items1.putInt(FirebaseAnalytics.Param.QUANTITY, 1);
                items1.putString(FirebaseAnalytics.Param.CURRENCY, "QAR");
                items1.putString(FirebaseAnalytics.Param.ITEM_BRAND, "eshop");

                var itemVariant = ""
                if (capacityList.isNotEmpty()) {
                    itemVariant += if(selectedCapacityName.isNotBlank()){
                        selectedCapacityName
                    } else{
                        productDetailsResponse.product!!.products[0].capacity
                    }
                }

                if (colorsNameList.isNotEmpty()) {
                    itemVariant = if (selectedColor != null) {
                        "${itemVariant} ${selectedColor?.name}"
                    } else {
                        "${itemVariant} ${colorsNameList[0].name}"
                    }
                }
                items1.putString(FirebaseAnalytics.Param.ITEM_VARIANT, itemVariant);
                items_array.add(items1);

                val b = Bundle();
                b.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS,
                    items_array);
                b.putString("environment",Utils.getEnvironment());
                context?.let { FirebaseAnalytics.getInstance(it).logEvent("add_to_cart", b) };
            }

        }

        // Expands or collapses the extra product details and the brochure image
        binding.seeMoreLayout.setOnClickListener { view->

            if (isSeeMore) {
                // Branches on the flag before the toggle at the end. The first tap, with isSeeMore
                // false, takes the collapse branch, and the second tap expands.
                binding.seeMoreWord.text = getString(R.string.eshop_minimize)
                binding.seeMoreWord.setTextColor(ContextCompat.getColor(requireContext(), R.color.eshop_see_less))
                binding.seeMoreArrow.visibility = View.INVISIBLE
                binding.seeLessArrow.visibility = View.VISIBLE

                // The brochure views appear only when a brochure path exists, and are hidden
                // otherwise.
                if (!product.productBrochureUrl.isNullOrEmpty()) {
                    binding.neardyDetailsWord.visibility = View.VISIBLE
                    binding.neardyDetailsImg.visibility = View.VISIBLE

                    context?.let {
                        // A non-empty eshopAppBaseUrl wins. Otherwise the host follows the
                        // environment. The path is appended as is, so it must join the base
                        // without a doubled or missing slash.
                        if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                            Glide.with(it).load(MaintenanceActivity.eshopAppBaseUrl + product.productBrochureUrl).into(
                                binding.neardyDetailsImg)
                        } else {
                            if (Utils.getEnvironment() == "PRODUCTION"
                            ) {
                                Glide.with(it).load("https://www.carrier.example/" + product.productBrochureUrl).into(
                                    binding.neardyDetailsImg)
                            } else {
                                Glide.with(it)
                                    .load("https://test.carrier.example/" + product.productBrochureUrl)
                                    .into(binding.neardyDetailsImg)
                            }
                        }
                    }
                } else {
                    binding.neardyDetailsWord.visibility = View.GONE
                    binding.neardyDetailsImg.visibility = View.GONE

                }

            } else {
                binding.seeMoreWord.text = getString(R.string.eshop_see_more_about_product)
                binding.seeMoreWord.setTextColor(Color.parseColor("#ED1D25"))
                binding.seeMoreArrow.visibility = View.VISIBLE
                binding.seeLessArrow.visibility = View.INVISIBLE
                binding.neardyDetailsWord.visibility = View.GONE
                binding.neardyDetailsImg.visibility = View.GONE
            }

            // Flipped after the views are updated, so the next tap takes the other branch.
            isSeeMore = !isSeeMore
            // Tracked on every tap, both to expand and to collapse.
            cleverTapSeeMoreTap()

        }

    }

}
