package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.graphics.Color
import android.view.View
import androidx.core.content.res.ResourcesCompat
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.FragmentProductDetailsBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsCapacityAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsCaseSizeAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsColorAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsConnectivityAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductImagesAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductStaticDataAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopTermsAndConditionAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.Product
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.TermsAndCondition
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productqty.ProductQtyRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopProductDetailsViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

class EshopProductDetailsFragment :
    RootFragment(),
    EshopProductImagesAdapter.OnItemClickListener,
    EshopProductDetailsCaseSizeAdapter.OnItemClickListener,
    EshopProductDetailsConnectivityAdapter.OnItemClickListener,
    EshopProductDetailsColorAdapter.OnItemClickListener,
    EshopProductDetailsCapacityAdapter.OnItemClickListener,
    EshopProductStaticDataAdapter.OnItemClickListener,
    EshopTermsAndConditionAdapter.OnItemClickListener {

    private lateinit var binding: FragmentProductDetailsBinding
    private lateinit var productID: String
    private lateinit var eShopProductDetailsViewModel: EshopProductDetailsViewModel
    private var product: Product? = null
    private var isAgreeTermsAndCondition = false
    private var isEnableAddToCart = false
    private var termsCount = 0
    private var productEncodedID: String = ""
    private var termsAndConditionsList = arrayListOf<TermsAndCondition>()

    // Requests the stock quantity and updates the stock badge, warning text and add-to-cart state.
    private fun getProductQty() {

        // productID must be set before this call, or the lateinit access throws.
        eShopProductDetailsViewModel.getProductQty(

            ProductQtyRequest(
                productID, productEncodedID

            )

        )

        // Each call adds another observer, tied to the view lifecycle, so it stops receiving
        // updates once the fragment's view is destroyed.
        eShopProductDetailsViewModel.productQtyResponse.observe(viewLifecycleOwner) {
            // Only Success changes the UI. Any other state leaves the badge, warning and button as
            // they were.
            when (it) {
                is Resource.Success -> {
                    // The response must carry a product. The !! throws if it is null.
                    if (it.data.product!!.quantity == 0 && it.data.product?.isWarning == true) {
                        binding.itemLeftCard.visibility = View.VISIBLE
                        binding.itemsLeftNumber.text = getString(R.string.eshop_out_of_stock)
                        binding.itemLeftLayout.setBackgroundResource(R.color.eshop_out_of_stock)
                        binding.txtWarningMessage.visibility = View.VISIBLE
                        binding.txtWarningMessage.text = it.data.product!!.warningText
                        // textColor must be a string Color.parseColor accepts, such as "#RRGGBB".
                        // Otherwise it throws IllegalArgumentException.
                        binding.txtWarningMessage.setTextColor(Color.parseColor(it.data.product!!.textColor))
                        binding.addToCartLayout.background = ResourcesCompat.getDrawable(
                            requireContext().resources,
                            R.drawable.eshop_gray_add_cart_button,
                            null
                        )
                        binding.addToCartLayout.isEnabled = false
                        // isEnableAddToCart tracks whether stock permits adding, separately from
                        // the button's enabled state.
                        isEnableAddToCart = false

                    } else if (it.data.product!!.quantity == 0 && it.data.product?.isWarning == false) {
                        binding.itemLeftCard.visibility = View.VISIBLE
                        binding.itemsLeftNumber.text = getString(R.string.eshop_out_of_stock)
                        binding.itemLeftLayout.setBackgroundResource(R.color.eshop_out_of_stock)
                        binding.txtWarningMessage.visibility = View.GONE
                        binding.addToCartLayout.background = ResourcesCompat.getDrawable(
                            requireContext().resources,
                            R.drawable.eshop_gray_add_cart_button,
                            null
                        )
                        binding.addToCartLayout.isEnabled = false
                        isEnableAddToCart = false
                    } else if (it.data.product!!.quantity!! <= 10 && it.data.product?.isWarning == true) {
                        binding.itemLeftCard.visibility = View.VISIBLE
                        binding.itemsLeftNumber.text = it.data.product!!.quantity.toString()
                        // The suffix is appended to the number. For example, a quantity of 3 shows
                        // "3" followed by the items-left text.
                        binding.itemsLeftNumber.append(getString(R.string.eshop_items_left))
                        binding.itemLeftLayout.setBackgroundResource(R.color.eshop_left_items)
                        binding.txtWarningMessage.visibility = View.VISIBLE
                        binding.txtWarningMessage.text = it.data.product!!.warningText
                        binding.txtWarningMessage.setTextColor(Color.parseColor(it.data.product!!.textColor))
                        isEnableAddToCart = true
                        // Add to cart is enabled only when terms are agreed and termsCount equals
                        // the number of terms. Otherwise the button keeps its current state, and
                        // isEnableAddToCart records that stock allows it.
                        if (isAgreeTermsAndCondition && (termsCount == termsAndConditionsList.size)) {
                            binding.addToCartLayout.background = ResourcesCompat.getDrawable(
                                requireContext().resources,
                                R.drawable.eshop_rounded_button,
                                null
                            )
                            binding.addToCartLayout.isEnabled = true

                        }
                    } else if (it.data.product!!.quantity!! <= 10 && it.data.product?.isWarning == false) {
                        binding.itemLeftCard.visibility = View.VISIBLE
                        binding.itemsLeftNumber.text = it.data.product!!.quantity.toString()
                        binding.itemsLeftNumber.append(getString(R.string.eshop_items_left))
                        binding.itemLeftLayout.setBackgroundResource(R.color.eshop_left_items)
                        binding.txtWarningMessage.visibility = View.GONE
                        isEnableAddToCart = true
                        if (isAgreeTermsAndCondition && (termsCount == termsAndConditionsList.size)) {
                            binding.addToCartLayout.background = ResourcesCompat.getDrawable(
                                requireContext().resources,
                                R.drawable.eshop_rounded_button,
                                null
                            )
                            binding.addToCartLayout.isEnabled = true

                        }
                    } else if (it.data.product!!.quantity!! >= 10) {
                        binding.itemLeftCard.visibility = View.GONE
                        binding.txtWarningMessage.visibility = View.GONE
                        isEnableAddToCart = true
                        if (isAgreeTermsAndCondition && (termsCount == termsAndConditionsList.size)) {
                            binding.addToCartLayout.background = ResourcesCompat.getDrawable(
                                requireContext().resources,
                                R.drawable.eshop_rounded_button,
                                null
                            )
                            binding.addToCartLayout.isEnabled = true

                        }
                    } else {
                        binding.itemLeftCard.visibility = View.GONE
                        binding.txtWarningMessage.visibility = View.GONE
                        binding.addToCartLayout.background = ResourcesCompat.getDrawable(
                            requireContext().resources,
                            R.drawable.eshop_gray_add_cart_button,
                            null
                        )
                        binding.addToCartLayout.isEnabled = false
                        isEnableAddToCart = false
                    }
                }
                else -> {
                }
            }
        }
    }
}
