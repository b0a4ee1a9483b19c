/*
 * Fetches a member's timeline summary for a month and year and exposes it as observable data.
 * getTimeLineSummaryData builds a request from the user's number, awaits the data manager's result
 * in a main-thread coroutine and posts it to timeLineSummaryResponse. Failures go to
 * handleCloudHttpErrors instead. Every launch hangs off one Job, which onCleared cancels.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.viewmodels

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeDataManager
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsMemberTimelineRequest
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsMemberTimelineResponse

class TimeLineViewModel(override val mDataManager: NojoomHomeDataManager) : BaseViewModel(mDataManager) {

    private var viewModelJob = Job()
    /**
     * The main dispatcher is combined with viewModelJob, so cancelling that job in onCleared also
     * stops any request still waiting for its result.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    private val _timeLineSummaryResponse = MutableLiveData<LmsMemberTimelineResponse>()
    val timeLineSummaryResponse: LiveData<LmsMemberTimelineResponse> get() = _timeLineSummaryResponse


    fun getTimeLineSummaryData(month: Int, year: Int, type:String,context: Context) {

        coroutineScope.launch {
            try {
                Log.d("TEST","getTimeLineSummary")

                // Prefers the logged-in user's primary number, and otherwise uses the first
                // service of the first account. An empty accounts or services list throws here and
                // lands in the catch below.
                val mSISDN = if(Utils.getUser() != null ) Utils.getUser().primaryNumber
                else Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber

                Localization.isArabic()

                val timelineRequest = LmsMemberTimelineRequest(
                        mSISDN,
                        month.toString(),
                        year.toString(),
                        type)
                // When data is null, nothing is awaited and null is posted, so observers must
                // handle a null response.
                val response = mDataManager.getTimeLineData(timelineRequest).data?.await()
                _timeLineSummaryResponse.postValue(response)
            }
            catch (e :Exception){
                Log.d("TEST","getTimeLineSummary exception: ${e.message}")
                handleCloudHttpErrors(e)
            }
        }
    }

}
