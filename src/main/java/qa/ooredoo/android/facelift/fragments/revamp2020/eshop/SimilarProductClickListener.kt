package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopSimilarProductsPagerAdapter

/**
 * Opens the details of the similar product tapped on a product's details screen.
 */
class SimilarProductClickListener(private val fragment: EshopProductDetailsFragment) :
    EshopSimilarProductsPagerAdapter.OnSimilarProductClickListener {

    override fun onSimilarProductClick(position: Int) {
        val product = fragment.similarProducts[position]
        val bundle = Bundle()
        bundle.putString("ID", product.id.toString())
        bundle.putString("ENCODED_PRODUCT_ID", product.encodedProduct.toString())
        val details = EshopProductDetailsFragment()
        details.arguments = bundle
        fragment.activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.eshopMainContainer, details)
            ?.addToBackStack(null)
            ?.commit()
    }
}
