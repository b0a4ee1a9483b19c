package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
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
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopGetStaticDataViewModel

/**
 * One fragment instance acts as the click listener for every adapter on the product details
 * screen.
 */
class EshopProductDetailsFragment : RootFragment(), EshopProductImagesAdapter.OnItemClickListener,
EshopProductDetailsCaseSizeAdapter.OnItemClickListener,
EshopProductDetailsConnectivityAdapter.OnItemClickListener,
EshopProductDetailsColorAdapter.OnItemClickListener,
EshopProductDetailsCapacityAdapter.OnItemClickListener,
EshopProductStaticDataAdapter.OnItemClickListener,
EshopTermsAndConditionAdapter.OnItemClickListener {

    private lateinit var binding: FragmentProductDetailsBinding
    private lateinit var eShopStaticDataViewModel: EshopGetStaticDataViewModel

    private val staticDataAdapter = EshopProductStaticDataAdapter()

    /**
     * This is the index into imagesUrlsList of the image currently shown, with 0 as the first.
     */
    private var mPosition = 0;
    private var imagesUrlsList = ArrayList<String>()

    override fun getErrorType(): String {
        return ""
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    // Moves the product image slider one image forward
    private fun onViewCreatedLambda20(fragment: EshopProductDetailsFragment, it: View) {

        // The index moves before any bounds check, so this branch chain has to cope with an index
        // already past the end.
        fragment.mPosition += 1;

        // With 3 images the valid indices are 0..2. Stepping from 0 to 1 lands here with both
        // arrows shown, and stepping from 1 to 2 falls to the last-image branch below.
        if (fragment.mPosition < fragment.imagesUrlsList.size - 1) {
            // The image load is skipped when the fragment has no context, but the arrow visibility
            // below is still updated.
            if (fragment.context != null) {
                // A non-empty eshopAppBaseUrl takes priority over the environment. Otherwise the
                // host is chosen by whether Utils.getEnvironment() is "PRODUCTION". The stored
                // image path is appended to that host unchanged.
                if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                    Glide.with(fragment.context!!).load(
                        MaintenanceActivity.eshopAppBaseUrl + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                } else if (Utils.getEnvironment() == "PRODUCTION") {
                    Glide.with(fragment.context!!).load(
                        "https://www.eshop.example/" + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                } else {
                    Glide.with(fragment.context!!).load(
                        "https://test.eshop.example/" + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                }
            }
            fragment.binding.previousImg.visibility = View.VISIBLE
            fragment.binding.nextImg.visibility = View.VISIBLE


        } else if (fragment.mPosition == fragment.imagesUrlsList.size - 1) {
            if (fragment.context != null) {
                if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                    Glide.with(fragment.context!!).load(
                        MaintenanceActivity.eshopAppBaseUrl + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                } else if (Utils.getEnvironment() == "PRODUCTION") {
                    Glide.with(fragment.context!!).load(
                        "https://www.eshop.example/" + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                } else {
                    Glide.with(fragment.context!!).load(
                        "https://test.eshop.example/" + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                }
            }
            fragment.binding.previousImg.visibility = View.VISIBLE
            // This is the last image, so the forward arrow is hidden while going back stays
            // possible.
            fragment.binding.nextImg.visibility = View.INVISIBLE
        } else {
            // The index is past the last image, so only the forward arrow is hidden and no image
            // is loaded.
            fragment.binding.nextImg.visibility = View.INVISIBLE
        }

    }

    // Moves the product image slider one image back
    private fun onViewCreatedLambda23(fragment: EshopProductDetailsFragment, it: View) {

        fragment.mPosition -= 1;


        // Both bounds are strict, so the first and last images are left to the branches that hide
        // an arrow.
        if (fragment.mPosition < fragment.imagesUrlsList.size - 1 && fragment.mPosition > 0) {
            if (fragment.context != null) {
                if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                    Glide.with(fragment.context!!).load(
                        MaintenanceActivity.eshopAppBaseUrl + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                } else if (Utils.getEnvironment() == "PRODUCTION") {
                    Glide.with(fragment.context!!).load(
                        "https://www.eshop.example/" + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                } else {
                    Glide.with(fragment.context!!).load(
                        "https://test.eshop.example/" + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                }
            }
            fragment.binding.previousImg.visibility = View.VISIBLE
            fragment.binding.nextImg.visibility = View.VISIBLE

        } else if (fragment.mPosition == 0) {
            if (fragment.context != null) {
                if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
                    Glide.with(fragment.context!!).load(
                        MaintenanceActivity.eshopAppBaseUrl + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                } else if (Utils.getEnvironment() == "PRODUCTION") {
                    Glide.with(fragment.context!!).load(
                        "https://www.eshop.example/" + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                } else {
                    Glide.with(fragment.context!!).load(
                        "https://test.eshop.example/" + fragment.imagesUrlsList[fragment.mPosition].toString()
                    ).into(fragment.binding.productMainImg)
                }
            }
            // This is the first image, so the back arrow is hidden while going forward stays
            // possible.
            fragment.binding.previousImg.visibility = View.INVISIBLE
            fragment.binding.nextImg.visibility = View.VISIBLE
        } else {
            // The index is below zero or at or past the last image, so only the back arrow is
            // hidden and no image is loaded.
            fragment.binding.previousImg.visibility = View.INVISIBLE
        }
    }

    private fun initStaticDataAdapter() {
         // requireContext throws when the fragment is not attached, so this must run only while it
         // is attached.
         binding.staticRV.layoutManager = LinearLayoutManager(requireContext())
            binding.staticRV.adapter = staticDataAdapter
        staticDataAdapter.setOnItemClickListener(this)
    }

    private fun getProductStaticData() {
        eShopStaticDataViewModel.getStaticData()
    }


}
