/*
 * Feeds the all-orders reply into EshopViewModel. A successful payload becomes an Array<Order> on
 * mGetAllOrders, and a false result flag puts the raw body on mGetAllActiveOrderErrorResponse. A
 * missing body or a transport failure goes to handleCloudHttpErrors.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.activeorderslist.EshopGetOrdersResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getallorders.Order
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//Get all orders callback

class GetAllOrdersCallback(private val viewModel: EshopViewModel) : Callback<EshopGetOrdersResponse> {
    override fun onResponse(call: Call<EshopGetOrdersResponse>, response: Response<EshopGetOrdersResponse>) {
        response.body()?.let {
            if (it.result) {
                // When result is true but response is null, the parse is skipped and null is
                // posted to mGetAllOrders, so observers must handle a null order array.
                viewModel.mGetAllOrders.postValue(it.response?.let {
                    viewModel.parseEshopResponse(Array<Order>::class.java, it)
                })
            } else {
                viewModel.mGetAllActiveOrderErrorResponse.postValue(it)
            }
        } ?: run {
            viewModel.handleCloudHttpErrors(ApiException(""))
        }
    }

    override fun onFailure(call: Call<EshopGetOrdersResponse>, t: Throwable) {
        viewModel.handleCloudHttpErrors(AsyncReop.mapException(t))
    }
}
