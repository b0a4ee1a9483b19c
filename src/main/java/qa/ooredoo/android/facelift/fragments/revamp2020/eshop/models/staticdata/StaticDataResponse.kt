package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata

/**
 * The eshop static data reply and its parsed payload are one class: the reply carries the
 * payload as JSON text in response, which is parsed into the same class.
 */
typealias StaticDataResponse = StaticDataListResponse
