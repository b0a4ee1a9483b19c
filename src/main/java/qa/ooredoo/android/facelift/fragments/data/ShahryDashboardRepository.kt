/*
 * Singleton that gives BaseCloud the shared OQService Retrofit client and holds a job set from
 * elsewhere, which cancelJobs cancels when it is present.
 */
package qa.ooredoo.android.facelift.fragments.data

import kotlinx.coroutines.CompletableJob

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.BaseCloud
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService

import retrofit2.Retrofit

object ShahryDashboardRepository:BaseCloud() {

    private val client = OQService.client

    override val retrofit: Retrofit get() = client

    var job: CompletableJob? = null

    fun cancelJobs() {
        job?.cancel()
    }

}
