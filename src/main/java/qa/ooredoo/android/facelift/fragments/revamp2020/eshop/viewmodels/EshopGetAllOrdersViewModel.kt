/*
 * Fetches the customer's orders and splits the reply between an order array, an error-body stream
 * and in-app error reports. getAllOrders raises the loading flag from an IO coroutine and enqueues
 * the call. A true result posts the parsed Array<Order>, or null when the payload is absent. A
 * false result posts the body to the error stream and reports either its alertMessage or a generic
 * service-error string. A missing body, a parse failure or a transport failure goes only to the
 * base handler.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.activeorderslist.EshopGetOrdersResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getallorders.Order
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EshopGetAllOrdersViewModel : BaseViewModel() {

    /**
     * Has no initial value and can receive null when a true result carries no payload, so
     * observers must handle null.
     */
    private val mGetAllOrders: MutableLiveData<Array<Order>> = MutableLiveData()
    val getAllOrders: LiveData<Array<Order>>
        get() = mGetAllOrders

    /**
     * Set only on a false result, with the full body, before the in-app error is triggered.
     */
    private val mGetAllActiveOrderErrorResponse: MutableLiveData<EshopGetOrdersResponse> = MutableLiveData()
    val getAllActiveOrderErrorResponse: LiveData<EshopGetOrdersResponse>
        get() = mGetAllActiveOrderErrorResponse

    fun getAllOrders() {
        // A fresh Job is assigned per call and combined with Dispatchers.IO, making the coroutine
        // a child of that job on the IO pool.
        job = Job()
        job?.let {
            CoroutineScope(
                Dispatchers.IO
                        + it
            ).launch {
                _mIsLoading.postValue(true)
                AsyncReop.getAllOrders().enqueue(object : Callback<EshopGetOrdersResponse> {
                    override fun onResponse(
                        call: Call<EshopGetOrdersResponse>,
                        response: Response<EshopGetOrdersResponse>
                    ) {
                        // Retrofit leaves body null for unsuccessful HTTP replies, so those end
                        // here with an empty-message ApiException and no LiveData update.
                        if (response.body() == null) {
                            handleCloudHttpErrors(ApiException(""))
                            return
                        }
                        if (response.body()!!.result) {
                            try {
                                // A null payload skips parsing and posts null instead of failing.
                                mGetAllOrders.postValue(
                                    if (response.body()!!.response != null)
                                        parseEshopResponse(
                                            Array<Order>::class.java,
                                            response.body()!!.response!!
                                        )
                                    else null
                                )
                            } catch (e: java.lang.Exception) {
                                // Parse errors are logged at debug level and passed to the base handler.
                                Log.d("msmforground", e.message.toString())
                                // The parse exception's message is only logged; the handler gets
                                // an ApiException with an empty message.
                                handleCloudHttpErrors(ApiException(""))
                            }
                        } else run {
                            mGetAllActiveOrderErrorResponse.postValue(response.body())
                            // A null or empty alertMessage falls back to the serviceError string
                            // with an empty second argument; otherwise alertMessage fills both. In
                            // both branches, operationCode and operationResult become "" when
                            // null.
                            if (response.body()!!.alertMessage.isNullOrEmpty()) {
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError),
                                    "",
                                    "EshopGetOrdersPerCustomer",
                                    "",
                                    response.body()?.operationCode ?: "",
                                    response.body()?.operationResult ?: ""
                                )
                            } else {
                                Utils.triggerInAppError(
                                    response.body()!!.alertMessage,
                                    response.body()!!.alertMessage,
                                    "EshopGetOrdersPerCustomer",
                                    "",
                                    response.body()?.operationCode ?: "",
                                    response.body()?.operationResult ?: ""
                                )
                            }
                        }
                    }

                    // Transport failures touch neither LiveData; mapException converts the
                    // Throwable for the base handler.
                    override fun onFailure(call: Call<EshopGetOrdersResponse>, t: Throwable) {
                        handleCloudHttpErrors(
                            AsyncReop.mapException(
                                t
                            )
                        )
                    }
                })
            }
        }
    }
}
