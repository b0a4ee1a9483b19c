package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ParkFlexiPointsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.FlexiParkPointsBody
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.mvvm.viewmodel.BaseViewModel
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.ParkingPoints

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Parks flexi points for the flexi breakdown screens. Every request publishes its outcome to
 * loadParkingPointsLiveData: Success with the updated ParkingPoints, or Error with the alert text
 * (empty when there is none). An "UnAuthorized-Android" answer posts nothing.
 */
class FlexiBreakDownViewModel : BaseViewModel() {

    val loadParkingPointsLiveData: MutableLiveData<Resource<ParkingPoints>> = MutableLiveData()

    /**
     * Parks points in one category: the DA id of the card or pack, the points left on it after
     * this parking, the category's parking DA and the points entered, in the order the
     * ParkFlexiPoints request carries them.
     */
    fun loadParkingPoints(serviceNumber: String, daId: String?, remainingPoints: String, parkingDA: String, points: String, context: Context) {
        val request = ParkFlexiPointsRequest(serviceNumber, daId, remainingPoints, parkingDA, points)
        enqueue(AsyncReop.parkFlexiPoints(request), Gson().toJson(request), context)
    }

    /**
     * Sends the points per category built by the save links. Returns the calling activity as the
     * BaseActivity that shows the progress while the request runs (null under any other activity).
     */
    fun loadParkingPoints(activity: FragmentActivity, body: FlexiParkPointsBody): BaseActivity? {
        enqueue(AsyncReop.execute(FlexiParkingService::class.java).parkFlexiPoints(body), Gson().toJson(body), activity)
        return activity as? BaseActivity
    }

    /**
     * Asks for the number's card parking after its points moved to the pack: the answer carries
     * the card and pack parking lists as they now stand.
     */
    fun loadTransferCardPoints(service: Service?) {
        val request = ParkFlexiPointsRequest(service?.serviceNumber ?: "", null, null, null, null)
        enqueue(AsyncReop.parkFlexiPoints(request), Gson().toJson(request), Utils.context)
    }

    private fun enqueue(call: Call<ParkingPoints>, requestBodyToString: String, context: Context) {
        call.enqueue(object : Callback<ParkingPoints> {
            override fun onResponse(call: Call<ParkingPoints>, response: Response<ParkingPoints>) {
                val body = response.body()
                if (body == null) {
                    loadParkingPointsLiveData.postValue(Resource.Error(""))
                    Utils.triggerInAppError(context.getString(R.string.serviceError), "", "ParkFlexiPoints", requestBodyToString, "", "")
                } else if (body.result) {
                    loadParkingPointsLiveData.postValue(Resource.Success(body))
                } else if (body.operationCode != "UnAuthorized-Android") {
                    loadParkingPointsLiveData.postValue(Resource.Error(body.alertMessage ?: ""))
                    if (body.alertMessage.isNullOrEmpty()) {
                        Utils.triggerInAppError(context.getString(R.string.serviceError), "", "ParkFlexiPoints", requestBodyToString, body.operationCode ?: "", body.operationResult ?: "")
                    } else {
                        Utils.triggerInAppError(body.alertMessage, body.alertMessage, "ParkFlexiPoints", requestBodyToString, body.operationCode ?: "", body.operationResult ?: "")
                    }
                }
            }

            override fun onFailure(call: Call<ParkingPoints>, t: Throwable) {
                loadParkingPointsLiveData.postValue(Resource.Error(""))
                Utils.triggerInAppError(context.getString(R.string.serviceError), "", "ParkFlexiPoints", requestBodyToString, "", "")
            }
        })
    }

    /**
     * Uses value rather than postValue, so this must run on the main thread. It replaces the last
     * result, so a re-attached observer does not see an old save again.
     */
    fun destroyView() {
        loadParkingPointsLiveData.value = Resource.Loading(null)
    }

    private interface FlexiParkingService {
        @POST("ParkFlexiPoints")
        fun parkFlexiPoints(@Body body: FlexiParkPointsBody): Call<ParkingPoints>
    }
}
