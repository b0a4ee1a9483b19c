/*
 * Loads product details, similar products and product quantity, and exposes each as a LiveData of
 * Resource. All three loaders follow one path: a new Job and IO coroutine raise the inherited
 * loading flag, AsyncReop enqueues the request, and the Retrofit callback either wraps the parsed
 * payload in Resource.Success or sends an ApiException to handleCloudHttpErrors. Errors are never
 * posted to the three streams, so observers see only Success values from the network and
 * Loading(null) from the destroy methods. The loaders share the job field and each call overwrites
 * it, so it refers only to the latest request.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.ProductDetailsListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.ProductDetailsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.ProductDetailsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productqty.GetProductQtyResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productqty.ProductQtyListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productqty.ProductQtyRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.similarproducts.SimilarProductsListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.similarproducts.SimilarProductsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.similarproducts.SimilarProductsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EshopProductDetailsViewModel : BaseViewModel() {

    /**
     * Holds the parsed product details. getProductDetails sets it to Success and
     * destroyProductDetailsFragment puts it back to Loading(null).
     */
    private val mProductDetailsResponse =
        MutableLiveData<Resource<ProductDetailsListResponse>>()
    val productDetailsResponse: LiveData<Resource<ProductDetailsListResponse>>
        get() {
            return mProductDetailsResponse
        }

    /**
     * Similar-products stream, written by getSimilarProducts and reset by destroySimilarProducts.
     */
    private val mSimilarProductsResponse =
        MutableLiveData<Resource<SimilarProductsListResponse>>()
    val similarProductsResponse: LiveData<Resource<SimilarProductsListResponse>>
        get() {
            return mSimilarProductsResponse
        }

    /**
     * Quantity stream, written by getProductQty and reset by destroyProductQuantity.
     */
    private val mProductQtyResponse =
        MutableLiveData<Resource<ProductQtyListResponse>>()
    val productQtyResponse: LiveData<Resource<ProductQtyListResponse>>
        get() {
            return mProductQtyResponse
        }


    /**
     * Passes the request object unchanged to AsyncReop.getProductDetails.
     */
    fun getProductDetails(request: ProductDetailsRequest) {
        // Replaces the shared job, so after getProductDetails and then getSimilarProducts the
        // field holds only the second request's Job.
        job = Job()
        job?.let { jobItem ->
            CoroutineScope(Dispatchers.IO + jobItem).launch {
                _mIsLoading.postValue(true)
                // enqueue returns without suspending, so the coroutine ends at once and the
                // outcome arrives through the callback.
                AsyncReop.getProductDetails(request)
                    .enqueue(object : Callback<ProductDetailsResponse> {
                        override fun onResponse(
                            call: Call<ProductDetailsResponse>,
                            response: Response<ProductDetailsResponse>
                        ) {
                            // A null body covers non-2xx HTTP responses, which Retrofit delivers
                            // to onResponse rather than onFailure. These become an ApiException
                            // with an empty message.
                            if (response.body() == null) {
                                handleCloudHttpErrors(ApiException(""))
                                return
                            }
                            // The wrapper's result flag decides the branch. True parses its
                            // response payload into ProductDetailsListResponse and posts it as
                            // Success. False reports an error and leaves the stream unchanged.
                            if (response.body()!!.result)
                                mProductDetailsResponse.postValue(
                                    Resource.Success(
                                        parseEshopResponse(
                                            ProductDetailsListResponse::class.java,
                                            response.body()!!.response
                                        ) as ProductDetailsListResponse
                                    )
                                )
                            else
                                handleCloudHttpErrors(ApiException(""))
                        }

                        // AsyncReop.mapException turns network or conversion failures into the
                        // app's exception type before they reach the shared handler.
                        override fun onFailure(call: Call<ProductDetailsResponse>, t: Throwable) {
                            handleCloudHttpErrors(AsyncReop.mapException(t))
                        }
                    })
            }
        }
    }


    /**
     * Same flow as getProductDetails, with SimilarProductsResponse as the wrapper and
     * SimilarProductsListResponse as the parsed payload.
     */
    fun getSimilarProducts(request: SimilarProductsRequest) {
        job = Job()
        job?.let { jobItem ->
            CoroutineScope(Dispatchers.IO + jobItem).launch {
                _mIsLoading.postValue(true)
                AsyncReop.getSimilarProducts(request)
                    .enqueue(object : Callback<SimilarProductsResponse> {
                        override fun onResponse(
                            call: Call<SimilarProductsResponse>,
                            response: Response<SimilarProductsResponse>
                        ) {
                            if (response.body() == null) {
                                handleCloudHttpErrors(ApiException(""))
                                return
                            }
                            // Only a true result reaches mSimilarProductsResponse. A false result
                            // or a null body never posts, so observers keep any earlier value.
                            if (response.body()!!.result)
                                mSimilarProductsResponse.postValue(
                                    Resource.Success(
                                        parseEshopResponse(
                                            SimilarProductsListResponse::class.java,
                                            response.body()!!.response
                                        ) as SimilarProductsListResponse
                                    )
                                )
                            else
                                handleCloudHttpErrors(ApiException(""))
                        }

                        override fun onFailure(call: Call<SimilarProductsResponse>, t: Throwable) {
                            handleCloudHttpErrors(AsyncReop.mapException(t))
                        }
                    })
            }
        }
    }


    /**
     * Same flow as the other loaders, yielding ProductQtyListResponse on success.
     */
    fun getProductQty(request: ProductQtyRequest) {
        job = Job()
        job?.let { jobItem ->
            CoroutineScope(Dispatchers.IO + jobItem).launch {
                _mIsLoading.postValue(true)
                AsyncReop.getProductQty(request)
                    .enqueue(object : Callback<GetProductQtyResponse> {
                        override fun onResponse(
                            call: Call<GetProductQtyResponse>,
                            response: Response<GetProductQtyResponse>
                        ) {
                            if (response.body() == null) {
                                handleCloudHttpErrors(ApiException(""))
                                return
                            }
                            // The cast follows parseEshopResponse, which is given
                            // ProductQtyListResponse as the target class for the payload.
                            if (response.body()!!.result)
                                mProductQtyResponse.postValue(
                                    Resource.Success(
                                        parseEshopResponse(
                                            ProductQtyListResponse::class.java,
                                            response.body()!!.response
                                        ) as ProductQtyListResponse
                                    )
                                )
                            else
                                handleCloudHttpErrors(ApiException(""))
                        }

                        // Failures go only to handleCloudHttpErrors; mProductQtyResponse is not
                        // touched.
                        override fun onFailure(call: Call<GetProductQtyResponse>, t: Throwable) {
                            handleCloudHttpErrors(AsyncReop.mapException(t))
                        }
                    })
            }
        }
    }

    /**
     * Posting Loading(null) replaces the last Success value, which LiveData would otherwise replay
     * to the next observer. Because postValue is used, this can be called from any thread.
     */
    fun destroyProductDetailsFragment() {
        mProductDetailsResponse.postValue(Resource.Loading(null))
    }

    /**
     * Clears the quantity stream the same way, so a new observer does not receive the previous
     * quantity result.
     */
    fun destroyProductQuantity() {
        mProductQtyResponse.postValue(Resource.Loading(null))
    }

    /**
     * Clears the similar-products stream the same way, leaving Loading(null) until
     * getSimilarProducts posts again.
     */
    fun destroySimilarProducts() {
        mSimilarProductsResponse.postValue(Resource.Loading(null))
    }


}
