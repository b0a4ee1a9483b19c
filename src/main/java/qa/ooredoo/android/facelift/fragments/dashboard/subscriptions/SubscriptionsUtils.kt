package qa.ooredoo.android.facelift.fragments.dashboard.subscriptions

import qa.ooredoo.selfcare.sdk.model.Product

/** The line's main product among its CRM products, or null when none is marked main. */
fun getMainProduct(products: List<Product>?): Product? = products?.firstOrNull { it.mainProduct }
