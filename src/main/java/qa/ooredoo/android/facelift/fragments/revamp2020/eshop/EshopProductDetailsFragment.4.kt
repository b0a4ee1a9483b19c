package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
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
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.Product

/**
 * Fragment that serves as the click listener for every product-details adapter it implements, so
 * each adapter's callbacks land here.
 */
class EshopProductDetailsFragment : RootFragment(),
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
     * Means "the next tap expands". It starts false, so the first tap runs the collapse branch and
     * only the second tap shows the details.
     */
    private var isSeeMore = false
    private var isSeeMoreSelected = false

    /**
     * Must be assigned before a tap reaches the expand branch, which reads it; a lateinit read
     * before assignment throws.
     */
    private lateinit var product: Product

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every tap applies the state for the current flag and then flips it.
        binding.seeMoreWord.setOnClickListener {
            if (isSeeMore) {
                binding.apply {
                    seeMoreWord.text = getString(R.string.eshop_minimize)
                    seeMoreWord.setTextColor(ContextCompat.getColor(it.context, R.color.eshop_see_less))
                    // The arrows swap with INVISIBLE so they keep their layout space, while the
                    // detail views use GONE to drop out of the layout.
                    seeMoreArrow.visibility = View.INVISIBLE
                    seeLessArrow.visibility = View.VISIBLE
                }

                // A null or empty brochure URL keeps the brochure views hidden even when expanded.
                if (product.productBrochureUrl.isNullOrEmpty()) {
                    binding.neardyDetailsWord.visibility = View.GONE
                    binding.neardyDetailsImg.visibility = View.GONE
                } else {
                    binding.neardyDetailsWord.visibility = View.VISIBLE
                    binding.neardyDetailsImg.visibility = View.VISIBLE

                    // With no context (fragment detached) the load is skipped, but the views above
                    // are already visible.
                    context?.apply {
                        // A non-empty configured base URL takes precedence and is joined to the
                        // brochure path with no separator, unlike the fallback hosts, which insert
                        // "/".
                        if (0 < MaintenanceActivity.eshopAppBaseUrl.length) {
                            Glide.with(this@apply).load(MaintenanceActivity.eshopAppBaseUrl + product.productBrochureUrl)
                                .into(binding.neardyDetailsImg)
                        } else {
                            // No configured base URL: use the host of the current environment
                            if (Utils.getEnvironment() == "PRODUCTION") {
                                Glide.with(this@apply)
                                    .load("https://www.store.example/${product.productBrochureUrl}")
                                    .into(binding.neardyDetailsImg)
                            } else {
                                Glide.with(this@apply)
                                    .load("https://test.store.example/${product.productBrochureUrl}")
                                    .into(binding.neardyDetailsImg)
                            }
                        }
                    }

                }
            } else {
                binding.apply {
                    seeMoreWord.text = getString(R.string.eshop_see_more_about_product)
                    seeMoreWord.setTextColor(Color.parseColor("#ED1D25"))
                    seeMoreArrow.visibility = View.VISIBLE
                    seeLessArrow.visibility = View.INVISIBLE

                    neardyDetailsWord.visibility = View.GONE
                    neardyDetailsImg.visibility = View.GONE
                }
            }

            isSeeMore = !isSeeMore
        }

        // Repeats the toggle above and shares the same flag, so this control and seeMoreWord flip
        // one common state.
        binding.seeMoreWordSelect.setOnClickListener {
            isSeeMoreSelected = true

            if (isSeeMore) {
                binding.apply {
                    seeMoreWord.text = getString(R.string.eshop_minimize)
                    seeMoreWord.setTextColor(ContextCompat.getColor(it.context, R.color.eshop_see_less))
                    seeMoreArrow.visibility = View.INVISIBLE
                    seeLessArrow.visibility = View.VISIBLE
                }

                if (product.productBrochureUrl.isNullOrEmpty()) {
                    binding.neardyDetailsWord.visibility = View.GONE
                    binding.neardyDetailsImg.visibility = View.GONE
                } else {
                    binding.neardyDetailsWord.visibility = View.VISIBLE
                    binding.neardyDetailsImg.visibility = View.VISIBLE

                    context?.apply {
                        if (0 < MaintenanceActivity.eshopAppBaseUrl.length) {
                            Glide.with(this@apply).load(MaintenanceActivity.eshopAppBaseUrl + product.productBrochureUrl)
                                .into(binding.neardyDetailsImg)
                        } else {
                            // No configured base URL: use the host of the current environment
                            if (Utils.getEnvironment() == "PRODUCTION") {
                                Glide.with(this@apply)
                                    .load("https://www.store.example/${product.productBrochureUrl}")
                                    .into(binding.neardyDetailsImg)
                            } else {
                                Glide.with(this@apply)
                                    .load("https://test.store.example/${product.productBrochureUrl}")
                                    .into(binding.neardyDetailsImg)
                            }
                        }
                    }

                }
            } else {
                binding.apply {
                    seeMoreWord.text = getString(R.string.eshop_see_more_about_product)
                    seeMoreWord.setTextColor(Color.parseColor("#ED1D25"))
                    seeMoreArrow.visibility = View.VISIBLE
                    seeLessArrow.visibility = View.INVISIBLE

                    neardyDetailsWord.visibility = View.GONE
                    neardyDetailsImg.visibility = View.GONE
                }
            }

            isSeeMore = !isSeeMore
        }

        // Both controls open the same image view.
        binding.showImagesLayout.setOnClickListener {
            showProductImages()
        }

        binding.showImagesWordAlt.setOnClickListener {
            showProductImages()
        }

    }

}
