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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The product details behind the images screen, posted as parsed; failures go to
 * handleCloudHttpErrors.
 */
class EshopProductImagesViewModel : BaseViewModel() {

    private val mProductImagesDetailsResponse = MutableLiveData<ProductDetailsListResponse>()
    val productImagesDetailsResponse: LiveData<ProductDetailsListResponse>
        get() = mProductImagesDetailsResponse

    fun getProductDetails(request: ProductDetailsRequest) {
        job = Job()
        job?.let { jobItem ->
            CoroutineScope(Dispatchers.IO + jobItem).launch {
                _mIsLoading.postValue(true)
                AsyncReop.getProductDetails(request)
                    .enqueue(object : Callback<ProductDetailsResponse> {
                        override fun onResponse(
                            call: Call<ProductDetailsResponse>,
                            response: Response<ProductDetailsResponse>
                        ) {
                            if (response.body()?.result == true)
                                mProductImagesDetailsResponse.postValue(
                                    parseEshopResponse(ProductDetailsListResponse::class.java, response.body()!!.response)
                                )
                            else
                                handleCloudHttpErrors(ApiException(""))
                        }

                        override fun onFailure(call: Call<ProductDetailsResponse>, t: Throwable) {
                            handleCloudHttpErrors(AsyncReop.mapException(t))
                        }
                    })
            }
        }
    }
}
