/*
 * Holds the state behind a set of shop screens: categories, products, cart, orders, order
 * tracking, invoices and payment. Each public request method sends one AsyncReop request and
 * publishes the result through a pair of fields: a MutableLiveData backing field written here, and
 * a read-only LiveData getter that screens observe. Every request takes the same path. A new Job
 * replaces the inherited job, and a coroutine on the IO dispatcher sets the shared loading flag
 * and enqueues a Retrofit call. The callback then clears the flag and posts a parsed body, the raw
 * body or a Resource wrapper. Resource-typed fields also carry Error and are put back to Loading
 * by the destroy methods. Because LiveData hands its latest value to every new observer, a screen
 * attached later gets Loading instead of an old result.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.CategoriesListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.EshopCategoryResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.GeneralRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.activeorderslist.EshopGetOrdersResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts.CategoryProductRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts.CategoryProductsListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts.CategoryProductsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.createorder.CreateOrderListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.createorder.CreateOrderRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.createorder.CreateOrderResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.featuredproducts.FeaturedProductsListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.EshopApplyFilterAndSortingRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.EshopApplySortingRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.FilterAndSortingRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.FilterAndSortingResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.finalizematerpasspayment.EshopFinalizePaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.finalizematerpasspayment.EshopPaymentFinalizationResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getallorders.Order
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getcart.GetCartResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.initpayment.EshopInitPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.initpayment.EshopInitPaymentResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.invoicepdf.EshopInvoicePdfListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.invoicepdf.EshopInvoicePdfRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.orderdetails.GetOrdersDetailsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.orderdetails.GetOrdersListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking.EshopOrderTrackingListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking.EshopOrderTrackingRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.popularproducts.PopularProductListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.popularproducts.PopularProductsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.ProductDetailsListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productqty.ProductQtyListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories.RelatedAccessoriesListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories.RelatedAccessoriesRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata.StaticDataListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.storelocations.StoreLocationResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.updatecart.UpdateCartRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.updatecart.UpdateCartResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.featuredproducts.FeaturedProductResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.popularproducts.PopularProductsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories.RelatedAccessoriesResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.orderdetails.GetOrdersResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.invoicepdf.EshopInvoicePDFResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each result is kept twice: a MutableLiveData backing field and a LiveData getter that only
 * allows reads. Most backing fields are internal, so other code in the same module, such as
 * CreateOrderCallback, which is handed this view model, can post to them. job, _mIsLoading,
 * parseEshopRequest and parseEshopResponse are not declared in this class.
 */
class EshopViewModel : BaseViewModel() {

    /**
     * This LiveData holds the categories response
     */
    internal val mCategoriesResponse: MutableLiveData<CategoriesListResponse> = MutableLiveData()
    /**
     * Set by getEshopCategories only after a 2xx response. A failure or an error status leaves the
     * previous list in place, so observers keep whatever they saw last.
     */
    val categoriesResponse: LiveData<CategoriesListResponse>
        get() = mCategoriesResponse

    /**
     * This LiveData to hold error response from the categories api
     */
    internal val mCategoriesErrorResponse: MutableLiveData<EshopCategoryResponse> = MutableLiveData()
    val categoriesErrorResponse: LiveData<EshopCategoryResponse>
        get() = mCategoriesErrorResponse

    /**
     * This LiveData holds the featured products response
     */
    internal val mFeaturedProductResponse: MutableLiveData<FeaturedProductsListResponse> =
        MutableLiveData()
    /**
     * Written by getFeaturedProducts from the body's response field after parseEshopResponse, not
     * from the outer body.
     */
    val featuredProductResponse: LiveData<FeaturedProductsListResponse>
        get() = mFeaturedProductResponse

    /**
     * This LiveData holds the category's products response
     */
    internal val mCategoryProductResponse: MutableLiveData<CategoryProductsListResponse> =
        MutableLiveData()
    /**
     * Fed by plain category browsing only. Filtered and sorted lists from the same endpoint go to
     * categoryFilterProductResponse and categorySortingProductResponse, so a filter result never
     * overwrites this list.
     */
    val categoryProductResponse: LiveData<CategoryProductsListResponse>
        get() = mCategoryProductResponse

    /**
     * This LiveData holds the categories products filter response
     */
    internal val mCategoryFilterProductResponse:
            MutableLiveData<Resource<CategoryProductsListResponse>> = MutableLiveData()
    /**
     * Takes Success or Error from getFilterCategoryProducts and goes back to Loading with null
     * data through destroyFilterFragment. Observers should treat that Loading as the idle state.
     */
    val categoryFilterProductResponse: LiveData<Resource<CategoryProductsListResponse>>
        get() = mCategoryFilterProductResponse

    /**
     * This LiveData holds the categories products sorting response
     */
    internal val mCategorySortingProductResponse:
            MutableLiveData<Resource<CategoryProductsListResponse>> = MutableLiveData()
    /**
     * Same cycle as the filter channel, driven by getSortingCategoryProducts and reset by
     * destroySortingFragment.
     */
    val categorySortingProductResponse: LiveData<Resource<CategoryProductsListResponse>>
        get() = mCategorySortingProductResponse

    /**
     * This LiveData holds the popular products products response
     */
    internal val mPopularProductResponse: MutableLiveData<PopularProductListResponse> =
        MutableLiveData()
    /**
     * Set by getPopularProducts after a 2xx response, holding the parsed response field rather
     * than the outer PopularProductsResponse.
     */
    val popularProductResponse: LiveData<PopularProductListResponse>
        get() = mPopularProductResponse

    /**
     * This LiveData holds the accessory's details response
     */
    private val mAccessoryDetailsResponse: MutableLiveData<ProductDetailsListResponse> =
        MutableLiveData()
    /**
     * The backing field is private, so only code inside this class can post to it.
     */
    val accessoryDetailsResponse: LiveData<ProductDetailsListResponse>
        get() = mAccessoryDetailsResponse

    /**
     * This LiveData holds the related accessories list response
     */
    internal val mRelatedAccessoriesResponse: MutableLiveData<Resource<RelatedAccessoriesListResponse>> =
        MutableLiveData()
    /**
     * Success or Error comes from getRelatedAccessories. destroyRelatedAccessoriesFragment resets
     * it to Loading with setValue.
     */
    val relatedAccessoriesResponse: LiveData<Resource<RelatedAccessoriesListResponse>>
        get() = mRelatedAccessoriesResponse

    /**
     * This LiveData holds the filter and sorting response
     */
    internal val mFilterAndSortingResponse: MutableLiveData<FilterAndSortingResponse> =
        MutableLiveData()
    /**
     * Holds the Retrofit body as delivered, not a parsed inner field. This can be null when a 2xx
     * response carries no body.
     */
    val filterAndSortingResponse: LiveData<FilterAndSortingResponse>
        get() = mFilterAndSortingResponse

    /**
     * This LiveData holds the product qty response
     */
    private val mProductQtyResponse: MutableLiveData<ProductQtyListResponse> = MutableLiveData()
    /**
     * The backing field is private, so only this class can post to it.
     */
    val productQtyResponse: LiveData<ProductQtyListResponse>
        get() = mProductQtyResponse

    /**
     * This LiveData holds the update cart response
     */
    internal val mUpdateCartResponse: MutableLiveData<Resource<UpdateCartResponse>> =
        MutableLiveData()
    /**
     * Success carries the UpdateCartResponse body unchanged, and Error carries the failure
     * message. destroyUpdateCartFragment puts it back to Loading.
     */
    val updateCartResponse: LiveData<Resource<UpdateCartResponse>>
        get() = mUpdateCartResponse


    /**
     * This LiveData holds the get cart response
     */
    internal val mGetCartResponse: MutableLiveData<GetCartResponse> = MutableLiveData()
    /**
     * Raw cart body from getCart after a 2xx response. Failures are not reported on this channel.
     */
    val getCartResponse: LiveData<GetCartResponse>
        get() = mGetCartResponse

    /**
     * Second cart channel, fed by the same AsyncReop.getCart request as mGetCartResponse but
     * wrapped in Resource. Failures reach observers here, and destroyCartFragment can reset it.
     */
    internal val mGetCartResponseTwo: MutableLiveData<Resource<GetCartResponse>> = MutableLiveData()
    val getCartResponseTwo: LiveData<Resource<GetCartResponse>>
        get() = mGetCartResponseTwo

    internal val mGetCartErrorResponseTwo: MutableLiveData<GetCartResponse> = MutableLiveData()
    val getCartErrorResponseTwo: LiveData<GetCartResponse>
        get() = mGetCartErrorResponseTwo

    /**
     * This LiveData holds the get store locations response
     */
    internal val mStoreLocationsResponse: MutableLiveData<StoreLocationResponse> = MutableLiveData()
    /**
     * Raw StoreLocationResponse body from getStoresLocations, set only after a 2xx response.
     */
    val storeLocationsResponse: LiveData<StoreLocationResponse>
        get() = mStoreLocationsResponse

    /**
     * This LiveData holds all the static data response
     */
    internal val mStaticDataResponse: MutableLiveData<StaticDataListResponse> = MutableLiveData()
    /**
     * Raw body from getStaticData. The Retrofit type is already the list type, so nothing is
     * parsed.
     */
    val staticDataResponse: LiveData<StaticDataListResponse>
        get() = mStaticDataResponse

    /**
     * This LiveData holds the create order response
     */
    internal val mCreateOrderResponse: MutableLiveData<CreateOrderListResponse> = MutableLiveData()
    /**
     * No request method in this class posts here itself. It is internal so that module code handed
     * this view model can fill it.
     */
    val createOrderResponse: LiveData<CreateOrderListResponse>
        get() = mCreateOrderResponse

    /**
     * This LiveData holds all orders details response
     */
    internal val mGetOrdersDetailsResponse: MutableLiveData<GetOrdersListResponse> =
        MutableLiveData()
    /**
     * Parsed from the response field of a GetOrdersResponse by getOrdersDetails, after a 2xx
     * response only.
     */
    val getOrdersDetailsResponse: LiveData<GetOrdersListResponse>
        get() = mGetOrdersDetailsResponse

    /**
     * This LiveData holds the order tracking response
     */
    internal val mGetOrderTrackingResponse: MutableLiveData<Resource<EshopOrderTrackingListResponse>> =
        MutableLiveData()
    /**
     * Unlike the other Resource channels, this one also receives Error when a response has no
     * body. Observers can therefore see Error for an HTTP error status, and not only for a
     * transport failure.
     */
    val getOrderTrackingResponse: LiveData<Resource<EshopOrderTrackingListResponse>>
        get() = mGetOrderTrackingResponse

    /**
     * This LiveData holds the init payment response
     */
    internal val mInitPaymentResponse: MutableLiveData<Resource<EshopInitPaymentResponse>> =
        MutableLiveData()
    /**
     * Success carries the EshopInitPaymentResponse body unchanged. destroyCreditCartFragment
     * resets it to Loading.
     */
    val initPaymentResponse: LiveData<Resource<EshopInitPaymentResponse>>
        get() = mInitPaymentResponse

    /**
     * This LiveData holds the init secure checkout payment response
     */
    private val mInitSecureCheckoutPaymentResponse:
            MutableLiveData<Resource<EshopInitPaymentResponse>> = MutableLiveData()
    /**
     * Private Resource channel. In this class only destroySecureCheckOutFragment sets it.
     */
    val initSecureCheckoutPaymentResponse:
            LiveData<Resource<EshopInitPaymentResponse>>
        get() = mInitSecureCheckoutPaymentResponse

    /**
     * This LiveData holds the get invoice pdf response
     */
    internal val mGetInvoicePdfResponse: MutableLiveData<EshopInvoicePdfListResponse> =
        MutableLiveData()
    /**
     * Parsed from the response field of an EshopInvoicePDFResponse by getInvoicePdf, after a 2xx
     * response only.
     */
    val getInvoicePdfResponse: LiveData<EshopInvoicePdfListResponse>
        get() = mGetInvoicePdfResponse

    /**
     * This LiveData holds all the orders response
     */
    internal val mGetAllOrders: MutableLiveData<Array<Order>> = MutableLiveData()
    /**
     * This property and the function getAllOrders() share a name. Kotlin tells them apart by call
     * syntax, so getAllOrders reads the LiveData and getAllOrders() starts the request.
     */
    val getAllOrders: LiveData<Array<Order>>
        get() = mGetAllOrders

    /**
     * This LiveData holds the finalize masterpass payment response
     */
    internal val mFinalizePasterPass: MutableLiveData<EshopPaymentFinalizationResponse> =
        MutableLiveData()
    /**
     * Raw payment finalization body from eshopFinalizeMpPayment, set only after a 2xx response.
     */
    val finalizePasterPass: LiveData<EshopPaymentFinalizationResponse>
        get() = mFinalizePasterPass

    /**
     * This LiveData holds the error response for create order
     */
    internal val mCreateOrderErrorResponse: MutableLiveData<CreateOrderResponse> = MutableLiveData()
    val createOrderErrorResponse: LiveData<CreateOrderResponse>
        get() = mCreateOrderErrorResponse

    /**
     * This LiveData holds the error response for get all orders
     */
    internal val mGetAllActiveOrderErrorResponse: MutableLiveData<EshopGetOrdersResponse> =
        MutableLiveData()
    val getAllActiveOrderErrorResponse: LiveData<EshopGetOrdersResponse>
        get() = mGetAllActiveOrderErrorResponse

    /**
     * This LiveData holds the error response for get filter and sorting
     */
    internal val mGetFilterAndSortingErrorResponse: MutableLiveData<CategoryProductsResponse> =
        MutableLiveData()
    val getFilterAndSortingErrorResponse: LiveData<CategoryProductsResponse>
        get() = mGetFilterAndSortingErrorResponse

    /**
     * This LiveData holds the error response for order tracking
     */
    internal val mGuestUserOrderTrackingErrorResponse: MutableLiveData<EshopOrderTrackingListResponse> =
        MutableLiveData()
    val guestUserOrderTrackingErrorResponse: LiveData<EshopOrderTrackingListResponse>
        get() = mGuestUserOrderTrackingErrorResponse

    /**
     * This to get the eshop categories
     */
    fun getEshopCategories() {
        // Each request replaces job, so the field only refers to the newest request's scope.
        // Cancelling it stops that coroutine alone. The coroutine ends as soon as enqueue returns,
        // so the Retrofit call and its callback still run.
        job = Job()
        // job was assigned on the line above, so this block runs with that Job as it. It only
        // serves as the parent Job of the new scope.
        job?.let {
            // A fresh scope per call on the IO dispatcher. The coroutine does no blocking work
            // itself, because enqueue only schedules the request and returns at once.
            CoroutineScope(Dispatchers.IO + it).launch {
                // postValue is needed here because this runs off the main thread, where setValue
                // would throw. The loading flag is shared by every request in this class, so with
                // two calls in flight it turns false as soon as the first one answers.
                _mIsLoading.postValue(true)
                // enqueue runs the call asynchronously and then calls exactly one of onResponse or
                // onFailure.
                AsyncReop.getAllCategories().enqueue(object : Callback<EshopCategoryResponse> {
                    override fun onResponse(
                        call: Call<EshopCategoryResponse>,
                        response: Response<EshopCategoryResponse>
                    ) {
                        // onResponse fires for any HTTP status, including 4xx and 5xx, so the flag
                        // is cleared before the status is checked.
                        _mIsLoading.postValue(false)
                        // isSuccessful is true only for status 200 to 299. For a 404 nothing is
                        // posted and observers keep the previous list. For a 200 with no body,
                        // body()?.response is null, and null is what parseEshopResponse receives.
                        if (response.isSuccessful) mCategoriesResponse.postValue(parseEshopResponse(CategoriesListResponse::class.java, response.body()?.response))
                    }

                    // Reached on transport problems such as no connection or a timeout, or when
                    // the body cannot be converted. Only the loading flag changes, so a screen
                    // waiting on categoriesResponse gets no signal.
                    override fun onFailure(call: Call<EshopCategoryResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                    }
                })
            }
        }
    }

    /**
     * This to get the featured products
     */
    fun getFeaturedProducts() {
        // Same request pattern as getEshopCategories. No request argument is sent.
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                AsyncReop.getFeaturedProducts().enqueue(object : Callback<FeaturedProductResponse> {
                    override fun onResponse(
                        call: Call<FeaturedProductResponse>,
                        response: Response<FeaturedProductResponse>
                    ) {
                        _mIsLoading.postValue(false)
                        // Only the body's response field is parsed into
                        // FeaturedProductsListResponse. The outer FeaturedProductResponse is
                        // dropped after this line.
                        if (response.isSuccessful) mFeaturedProductResponse.postValue(parseEshopResponse(FeaturedProductsListResponse::class.java, response.body()?.response))
                    }

                    override fun onFailure(call: Call<FeaturedProductResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                    }
                })
            }
        }
    }

    /**
     * This to get the category's products
     */
    fun getCategoryProducts(request: CategoryProductRequest) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                // The typed request is first converted by parseEshopRequest and wrapped in
                // GeneralRequest. getFilterCategoryProducts and getSortingCategoryProducts send
                // their requests through the same wrapper and the same AsyncReop call.
                AsyncReop.getCategoryProducts(
                    GeneralRequest(
                        parseEshopRequest(request)
                    )
                ).enqueue(object : Callback<CategoryProductsResponse> {
                    override fun onResponse(
                        call: Call<CategoryProductsResponse>,
                        response: Response<CategoryProductsResponse>
                    ) {
                        _mIsLoading.postValue(false)
                        // Results land in the plain categoryProductResponse without Resource, so a
                        // failed call leaves the last list on screen.
                        if (response.isSuccessful) mCategoryProductResponse.postValue(parseEshopResponse(CategoryProductsListResponse::class.java, response.body()?.response))
                    }

                    override fun onFailure(call: Call<CategoryProductsResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                    }
                })
            }
        }
    }

    /**
     * This to get the popular products
     */
    fun getPopularProducts(request: PopularProductsRequest) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                // Unlike the category product calls, the request object goes to AsyncReop as it
                // is, without parseEshopRequest or GeneralRequest.
                AsyncReop.getPopularProducts(request).enqueue(object : Callback<PopularProductsResponse> {
                    override fun onResponse(
                        call: Call<PopularProductsResponse>,
                        response: Response<PopularProductsResponse>
                    ) {
                        _mIsLoading.postValue(false)
                        // Parsed from the body's response field into PopularProductListResponse. A
                        // non-2xx status posts nothing.
                        if (response.isSuccessful) mPopularProductResponse.postValue(parseEshopResponse(PopularProductListResponse::class.java, response.body()?.response))
                    }

                    override fun onFailure(call: Call<PopularProductsResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                    }
                })
            }
        }
    }

    /**
     * This to get the related accessories
     */
    fun getRelatedAccessories(request: RelatedAccessoriesRequest) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                // The request is passed through unchanged, as for popular products.
                AsyncReop.getRelatedAccessories(request).enqueue(object : Callback<RelatedAccessoriesResponse> {
                    override fun onResponse(
                        call: Call<RelatedAccessoriesResponse>,
                        response: Response<RelatedAccessoriesResponse>
                    ) {
                        _mIsLoading.postValue(false)
                        // Success is posted only when there is a body, and Retrofit gives a body
                        // only for 2xx. An error status posts nothing, so observers stay on the
                        // current Resource, which is Loading if destroyRelatedAccessoriesFragment
                        // ran last.
                        response.body()?.let { body ->
                            mRelatedAccessoriesResponse.postValue(Resource.Success(parseEshopResponse(RelatedAccessoriesListResponse::class.java, body.response)))
                        }
                    }

                    override fun onFailure(call: Call<RelatedAccessoriesResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                        // Throwable.message can be null, in which case Error carries an empty
                        // string. Observers cannot count on a non-empty message.
                        mRelatedAccessoriesResponse.postValue(Resource.Error(t.message ?: ""))
                    }
                })
            }
        }
    }

    /**
     * This to get the filter and sorting
     */
    fun getFilterAndSorting(request: FilterAndSortingRequest) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                // The filter and sorting options request is sent as given. The reply feeds
                // filterAndSortingResponse, not the product channels.
                AsyncReop.getFilterAndSorting(request).enqueue(object : Callback<FilterAndSortingResponse> {
                    override fun onResponse(
                        call: Call<FilterAndSortingResponse>,
                        response: Response<FilterAndSortingResponse>
                    ) {
                        _mIsLoading.postValue(false)
                        // The body is posted unparsed, since FilterAndSortingResponse is both the
                        // Retrofit type and the LiveData type.
                        if (response.isSuccessful) mFilterAndSortingResponse.postValue(response.body())
                    }

                    override fun onFailure(call: Call<FilterAndSortingResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                    }
                })
            }
        }
    }

    /**
     * This to get the update cart
     */
    fun updateCart(request: UpdateCartRequest) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                AsyncReop.updateCart(request).enqueue(object : Callback<UpdateCartResponse> {
                    override fun onResponse(
                        call: Call<UpdateCartResponse>,
                        response: Response<UpdateCartResponse>
                    ) {
                        _mIsLoading.postValue(false)
                        // Success wraps the body unchanged. A non-2xx reply has no body here, so
                        // nothing is posted and the previous Resource stays.
                        response.body()?.let { body ->
                            mUpdateCartResponse.postValue(Resource.Success(body))
                        }
                    }

                    override fun onFailure(call: Call<UpdateCartResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                        // Empty string when the Throwable has no message, as in the other Resource
                        // channels.
                        mUpdateCartResponse.postValue(Resource.Error(t.message ?: ""))
                    }
                })
            }
        }
    }

    /**
     * This to get the get cart
     */
    fun getCart() {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                AsyncReop.getCart().enqueue(object : Callback<GetCartResponse> {
                    override fun onResponse(
                        call: Call<GetCartResponse>,
                        response: Response<GetCartResponse>
                    ) {
                        _mIsLoading.postValue(false)
                        // Feeds getCartResponse. getCartTwo uses the same AsyncReop.getCart call
                        // but reports to mGetCartResponseTwo, so a screen must observe the channel
                        // that matches the method it called.
                        if (response.isSuccessful) mGetCartResponse.postValue(response.body())
                    }

                    override fun onFailure(call: Call<GetCartResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                    }
                })
            }
        }
    }

    /**
     * Same cart request as getCart, but the result goes out as Resource. A failure then reaches
     * observers as Error, and destroyCartFragment can return the field to Loading.
     */
    fun getCartTwo() {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                AsyncReop.getCart().enqueue(object : Callback<GetCartResponse> {
                    override fun onResponse(
                        call: Call<GetCartResponse>,
                        response: Response<GetCartResponse>
                    ) {
                        _mIsLoading.postValue(false)
                        // Success requires a body, so only 2xx replies produce it. Error statuses
                        // leave the channel unchanged.
                        response.body()?.let { body ->
                            mGetCartResponseTwo.postValue(Resource.Success(body))
                        }
                    }

                    override fun onFailure(call: Call<GetCartResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                        // A failure is reported, with an empty message if the Throwable carries
                        // none.
                        mGetCartResponseTwo.postValue(Resource.Error(t.message ?: ""))
                    }
                })
            }
        }
    }

    /**
     * This to get the store locations
     */
    fun getStoresLocations() {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                AsyncReop.getStoresLocations().enqueue(object : Callback<StoreLocationResponse> {
                    override fun onResponse(
                        call: Call<StoreLocationResponse>,
                        response: Response<StoreLocationResponse>
                    ) {
                        _mIsLoading.postValue(false)
                        // Raw body. A non-2xx reply posts nothing, and onFailure only clears the
                        // flag.
                        if (response.isSuccessful) mStoreLocationsResponse.postValue(response.body())
                    }

                    override fun onFailure(call: Call<StoreLocationResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                    }
                })
            }
        }
    }

    /**
     * This to get the static data
     */
    fun getStaticData() {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                AsyncReop.getStaticData().enqueue(object : Callback<StaticDataListResponse> {
                    override fun onResponse(
                        call: Call<StaticDataListResponse>,
                        response: Response<StaticDataListResponse>
                    ) {
                        _mIsLoading.postValue(false)
                        // The Retrofit type is already StaticDataListResponse, so the body is
                        // posted without parseEshopResponse.
                        if (response.isSuccessful) mStaticDataResponse.postValue(response.body())
                    }

                    override fun onFailure(call: Call<StaticDataListResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                    }
                })
            }
        }
    }

    /**
     * This to get the create order
     */
    fun createOrder(request: CreateOrderRequest) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                // The request goes to AsyncReop unchanged. Both callback paths hand off to
                // CreateOrderCallback after clearing the loading flag.
                AsyncReop.createOrder(request).enqueue(object : Callback<CreateOrderResponse> {
                    override fun onResponse(
                        call: Call<CreateOrderResponse>,
                        response: Response<CreateOrderResponse>
                    ) {
                        _mIsLoading.postValue(false)
                        // CreateOrderCallback posts the order, the refusal or the shared cloud error.
                        CreateOrderCallback(this@EshopViewModel).onResponse(call, response)
                    }

                    override fun onFailure(call: Call<CreateOrderResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                        // A new CreateOrderCallback is built in each path with this view model, so
                        // no state carries over between the success and failure handlers.
                        CreateOrderCallback(this@EshopViewModel).onFailure(call, t)
                    }
                })
            }
        }
    }

    /**
     * This to get the orders details
     */
    fun getOrdersDetails(request: GetOrdersDetailsRequest) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                // The request object is passed unchanged. The reply's response field is parsed
                // into GetOrdersListResponse.
                AsyncReop.getOrdersDetails(request).enqueue(object : Callback<GetOrdersResponse> {
                    override fun onResponse(
                        call: Call<GetOrdersResponse>,
                        response: Response<GetOrdersResponse>
                    ) {
                        _mIsLoading.postValue(false)
                        if (response.isSuccessful) mGetOrdersDetailsResponse.postValue(parseEshopResponse(GetOrdersListResponse::class.java, response.body()?.response))
                    }

                    override fun onFailure(call: Call<GetOrdersResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                    }
                })
            }
        }
    }

    /**
     * This to get the order tracking
     */
    fun getOrderTracking(request: EshopOrderTrackingRequest) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                // The Retrofit type here is the list response itself, so Success carries the body
                // without parseEshopResponse.
                AsyncReop.getOrderTracking(request).enqueue(object : Callback<EshopOrderTrackingListResponse> {
                    override fun onResponse(
                        call: Call<EshopOrderTrackingListResponse>,
                        response: Response<EshopOrderTrackingListResponse>
                    ) {
                        _mIsLoading.postValue(false)
                        // Success needs a body. A response without one posts Error, and
                        // destroyGuestUserOrderTracking is what returns this to Loading.
                        response.body()?.let { body ->
                            mGetOrderTrackingResponse.postValue(Resource.Success(body))
                        } ?: mGetOrderTrackingResponse.postValue(Resource.Error(response.message()))
                    }

                    override fun onFailure(call: Call<EshopOrderTrackingListResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                        // Transport failures also post Error, with an empty message when the
                        // Throwable has none.
                        mGetOrderTrackingResponse.postValue(Resource.Error(t.message ?: ""))
                    }
                })
            }
        }
    }

    /**
     * This to get the init payment
     */
    fun getInitPayment(request: EshopInitPaymentRequest) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                // Payment initialisation request, sent unchanged. The body is posted as it
                // arrives, inside Success.
                AsyncReop.getInitPayment(request).enqueue(object : Callback<EshopInitPaymentResponse> {
                    override fun onResponse(
                        call: Call<EshopInitPaymentResponse>,
                        response: Response<EshopInitPaymentResponse>
                    ) {
                        _mIsLoading.postValue(false)
                        // Only a 2xx reply with a body produces Success. An error status leaves
                        // initPaymentResponse as it was.
                        response.body()?.let { body ->
                            mInitPaymentResponse.postValue(Resource.Success(body))
                        }
                    }

                    override fun onFailure(call: Call<EshopInitPaymentResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                        // Empty string when the failure has no message.
                        mInitPaymentResponse.postValue(Resource.Error(t.message ?: ""))
                    }
                })
            }
        }
    }

    /**
     * This to get the invoice pdf
     */
    fun getInvoicePdf(request: EshopInvoicePdfRequest) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                AsyncReop.getInvoicePdf(request).enqueue(object : Callback<EshopInvoicePDFResponse> {
                    override fun onResponse(
                        call: Call<EshopInvoicePDFResponse>,
                        response: Response<EshopInvoicePDFResponse>
                    ) {
                        _mIsLoading.postValue(false)
                        // Parsed from the response field into EshopInvoicePdfListResponse, after a
                        // 2xx response only.
                        if (response.isSuccessful) mGetInvoicePdfResponse.postValue(parseEshopResponse(EshopInvoicePdfListResponse::class.java, response.body()?.response))
                    }

                    override fun onFailure(call: Call<EshopInvoicePDFResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                    }
                })
            }
        }
    }

    /**
     * This to get all orders
     */
    fun getAllOrders() {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                AsyncReop.getAllOrders().enqueue(object : Callback<EshopGetOrdersResponse> {
                    override fun onResponse(
                        call: Call<EshopGetOrdersResponse>,
                        response: Response<EshopGetOrdersResponse>
                    ) {
                        _mIsLoading.postValue(false)
                        // Array<Order>::class.java asks parseEshopResponse for an array, so
                        // observers of getAllOrders receive a plain Array<Order> rather than a
                        // wrapper object.
                        if (response.isSuccessful) mGetAllOrders.postValue(parseEshopResponse(Array<Order>::class.java, response.body()?.response))
                    }

                    override fun onFailure(call: Call<EshopGetOrdersResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                    }
                })
            }
        }
    }

    /**
     * This to get the filter category products
     */
    fun getFilterCategoryProducts(request: EshopApplyFilterAndSortingRequest) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                // Wraps the filter request the same way getCategoryProducts does. The same object
                // is then passed to AsyncReop.
                val cat = GeneralRequest(parseEshopRequest(request))
                val j = Gson().toJson(cat)

                AsyncReop.getCategoryProducts(
                    cat
                ).enqueue(object : Callback<CategoryProductsResponse> {
                    override fun onResponse(
                        call: Call<CategoryProductsResponse>,
                        response: Response<CategoryProductsResponse>
                    ) {
                        _mIsLoading.postValue(false)
                        // Parsed into CategoryProductsListResponse inside Success, only when a
                        // body exists, so the filter screen sees nothing for an error status.
                        response.body()?.let { body ->
                            mCategoryFilterProductResponse.postValue(Resource.Success(parseEshopResponse(CategoryProductsListResponse::class.java, body.response)))
                        }
                    }

                    override fun onFailure(call: Call<CategoryProductsResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                        // Failures reach the filter screen as Error, with an empty message if none
                        // is available.
                        mCategoryFilterProductResponse.postValue(Resource.Error(t.message ?: ""))
                    }
                })
            }
        }
    }

    /**
     * This to get the sorting category products
     */
    fun getSortingCategoryProducts(request: EshopApplySortingRequest) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                // Same endpoint and wrapper as the filter and plain category calls. Only the
                // target LiveData differs.
                AsyncReop.getCategoryProducts(
                    GeneralRequest(
                        parseEshopRequest(request)
                    )
                ).enqueue(object : Callback<CategoryProductsResponse> {
                    override fun onResponse(
                        call: Call<CategoryProductsResponse>,
                        response: Response<CategoryProductsResponse>
                    ) {
                        _mIsLoading.postValue(false)
                        // Parsed into CategoryProductsListResponse inside Success when a body
                        // exists.
                        response.body()?.let { body ->
                            mCategorySortingProductResponse.postValue(Resource.Success(parseEshopResponse(CategoryProductsListResponse::class.java, body.response)))
                        }
                    }

                    override fun onFailure(call: Call<CategoryProductsResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                        // Empty message when the Throwable has none.
                        mCategorySortingProductResponse.postValue(Resource.Error(t.message ?: ""))
                    }
                })
            }
        }
    }

    /**
     * This to get the finalize masterpass payment
     */
    fun eshopFinalizeMpPayment(request: EshopFinalizePaymentRequest) {
        job = Job()
        job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                // The first argument is a fixed absolute address handed to AsyncReop together with
                // the request. Pointing this call elsewhere means editing that literal.
                AsyncReop.eshopFinalizeMpassPayment(
                    "https://payment.example/payment-service-uat2/finalizePayment",
                    request
                ).enqueue(object : Callback<EshopPaymentFinalizationResponse> {
                    override fun onResponse(
                        call: Call<EshopPaymentFinalizationResponse>,
                        response: Response<EshopPaymentFinalizationResponse>
                    ) {
                        _mIsLoading.postValue(false)
                        // Raw finalization body, posted only after a 2xx response. Failures only
                        // clear the loading flag.
                        if (response.isSuccessful) mFinalizePasterPass.postValue(response.body())
                    }

                    override fun onFailure(call: Call<EshopPaymentFinalizationResponse>, t: Throwable) {
                        _mIsLoading.postValue(false)
                    }
                })
            }
        }
    }

    /**
     * Resets the filter products response to loading
     */
    fun destroyFilterFragment() {
        // postValue lets screens call this from any thread, but Loading is delivered later. If a
        // Success post is still pending, this later Loading replaces it before observers see
        // either.
        mCategoryFilterProductResponse.postValue(Resource.Loading(null))
    }

    /**
     * Resets the sorting products response to loading
     */
    fun destroySortingFragment() {
        // Same deferred reset, for the sorting channel.
        mCategorySortingProductResponse.postValue(Resource.Loading(null))
    }

    /**
     * Resets the related accessories response to loading
     */
    fun destroyRelatedAccessoriesFragment() {
        // setValue must run on the main thread or LiveData throws. Active observers see Loading
        // before this method returns.
        mRelatedAccessoriesResponse.value = Resource.Loading(null)
    }

    /**
     * Resets the order tracking response to loading
     */
    fun destroyGuestUserOrderTracking() {
        // Until getOrderTracking answers again, observers read Loading with null data.
        mGetOrderTrackingResponse.postValue(Resource.Loading(null))
    }

    /**
     * Resets the get cart response to loading
     */
    fun destroyCartFragment() {
        // Only the Resource cart channel is reset. getCartResponse keeps its last body.
        mGetCartResponseTwo.postValue(Resource.Loading(null))
    }

    /**
     * Resets updateCartResponse synchronously with setValue, so it must be called on the main
     * thread. A later post from a callback replaces this value.
     */
    fun destroyUpdateCartFragment() {
        mUpdateCartResponse.value = Resource.Loading(null)
    }

    /**
     * Puts initPaymentResponse back to Loading synchronously. It has to be called on the main
     * thread.
     */
    fun destroyCreditCartFragment() {
        mInitPaymentResponse.value = Resource.Loading(null)
    }

    /**
     * Same synchronous, main-thread-only reset, for the secure checkout channel.
     */
    fun destroySecureCheckOutFragment() {
        mInitSecureCheckoutPaymentResponse.value = Resource.Loading(null)
    }
}
