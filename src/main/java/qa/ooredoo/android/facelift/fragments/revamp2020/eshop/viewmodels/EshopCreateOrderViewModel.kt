/*
 * Submits an order-creation request and reports the outcome through two LiveData streams, both
 * starting at Resource.Loading(null). createOrder2 raises the loading flag from an IO coroutine
 * and enqueues the call. Its callback then picks a stream: a parsed order list goes to
 * createOrderResponse2, while a missing body, an unparsable payload or a false result goes to
 * createOrderErrorResponse2. Transport failures skip both streams. The destroy methods put the
 * streams back to Loading(null) once a result has been used.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.createorder.CreateOrderListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.createorder.CreateOrderRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.createorder.CreateOrderResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EshopCreateOrderViewModel : BaseViewModel() {

    private val mCreateOrderResponse2 = MutableLiveData<Resource<CreateOrderListResponse>>(Resource.Loading(null))
    val createOrderResponse2: LiveData<Resource<CreateOrderListResponse>>
        get() = mCreateOrderResponse2

    /**
     * Gets Success with the whole body when the server answers with result false. Gets Error("")
     * when there is no body at all or its order payload can't be parsed.
     */
    private val mCreateOrderErrorResponse2 = MutableLiveData<Resource<CreateOrderResponse>>(Resource.Loading(null))
    val createOrderErrorResponse2: LiveData<Resource<CreateOrderResponse>>
        get() = mCreateOrderErrorResponse2

    fun createOrder2(request: CreateOrderRequest) {
        // Each call assigns a fresh Job and joins it with Dispatchers.IO, so the launched
        // coroutine runs on the IO pool as a child of that job.
        job = Job()
        job?.let {
            CoroutineScope(
                Dispatchers.IO
                        + it
            ).launch {
                _mIsLoading.postValue(true)
                // enqueue returns at once and the coroutine ends there. The callback runs later,
                // and the writes below use postValue, which LiveData accepts from any thread.
                AsyncReop.createOrder(request).enqueue(object : Callback<CreateOrderResponse> {
                    override fun onResponse(call: Call<CreateOrderResponse>, response: Response<CreateOrderResponse>) {
                        if (response.body() == null) {
                            mCreateOrderErrorResponse2.postValue(Resource.Error(""))
                            return
                        }
                        // When result is true, the payload is parsed into CreateOrderListResponse.
                        // When it is false, the whole body is posted as Success on the error
                        // stream, so that observer gets the server's reply rather than an Error.
                        if (response.body()!!.result) {
                            try {
                                mCreateOrderResponse2.postValue(
                                    Resource.Success(
                                        parseEshopResponse(
                                            CreateOrderListResponse::class.java,
                                            response.body()!!.response
                                        )
                                    )
                                )
                            } catch (e: Exception) {
                                // If parsing fails, the error LiveData gets Error("") so the screen
                                // leaves the loading state.
                                e.printStackTrace()
                                mCreateOrderErrorResponse2.postValue(Resource.Error(""))
                            }
                        } else mCreateOrderErrorResponse2.postValue(Resource.Success(response.body()!!))
                    }

                    // Network or conversion failures leave both streams untouched; mapException
                    // converts the Throwable before it goes to the base handler.
                    override fun onFailure(call: Call<CreateOrderResponse>, t: Throwable) {
                        handleCloudHttpErrors(AsyncReop.mapException(t))
                    }
                })
            }
        }
    }

    /**
     * Direct value assignment must run on the main thread. Resetting to Loading(null) keeps a
     * consumed error or false-result reply from reaching a new observer again.
     */
    fun destroyOutOfStockMessage() {
        mCreateOrderErrorResponse2.value = Resource.Loading(null)
    }

    /**
     * Does the same reset for the order stream, so a consumed success is not delivered again; it
     * is also main-thread only.
     */
    fun destroyOrder() {
        mCreateOrderResponse2.value = Resource.Loading(null)
    }
}
