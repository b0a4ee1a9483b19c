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
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.search.SearchProductListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.search.SearchProductRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.search.SearchProductResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The e-shop search. A true result is parsed and posted as Success; a false result posts the
 * reply itself to searchProductErrorResponse.
 */
class EshopSearchViewModel : BaseViewModel() {

    private val mSearchProductResponse = MutableLiveData<Resource<SearchProductListResponse>>()
    val searchProductResponse: LiveData<Resource<SearchProductListResponse>>
        get() = mSearchProductResponse

    private val mSearchProductErrorResponse = MutableLiveData<SearchProductResponse>()
    val searchProductErrorResponse: LiveData<SearchProductResponse>
        get() = mSearchProductErrorResponse

    fun getSearchProducts(request: SearchProductRequest) {
        job = Job()
        job?.let { jobItem ->
            CoroutineScope(Dispatchers.IO + jobItem).launch {
                _mIsLoading.postValue(true)
                AsyncReop.getSearchProducts(request)
                    .enqueue(object : Callback<SearchProductResponse> {
                        override fun onResponse(
                            call: Call<SearchProductResponse>,
                            response: Response<SearchProductResponse>
                        ) {
                            val body = response.body()
                            if (body == null) {
                                handleCloudHttpErrors(ApiException(""))
                            } else if (body.result) {
                                mSearchProductResponse.postValue(
                                    Resource.Success(parseEshopResponse(SearchProductListResponse::class.java, body.response))
                                )
                            } else {
                                mSearchProductErrorResponse.postValue(body)
                            }
                        }

                        override fun onFailure(call: Call<SearchProductResponse>, t: Throwable) {
                            handleCloudHttpErrors(AsyncReop.mapException(t))
                        }
                    })
            }
        }
    }
}
