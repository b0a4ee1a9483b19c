package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import qa.ooredoo.selfcare.sdk.model.response.StreamingchannelsResponse

/** The streaming-channels LiveData that streamingChannelsCoroutine posts into. */
typealias StreamingLiveData = GetStreamingLiveData

/** Fetches the streaming channels for GetStreamingLiveData through streamingChannelsCoroutine. */
@Suppress("UNCHECKED_CAST")
suspend fun getStreamingOnActive(
    shandle: String,
    scode: String,
    owner: GetStreamingLiveData,
    fetchUserJob: CompletableJob,
    mResponse: Ref.ObjectRef<StreamingchannelsResponse>
) = streamingChannelsCoroutine(shandle, scode, owner, fetchUserJob, mResponse as Ref.ObjectRef<StreamingchannelsResponse?>)
