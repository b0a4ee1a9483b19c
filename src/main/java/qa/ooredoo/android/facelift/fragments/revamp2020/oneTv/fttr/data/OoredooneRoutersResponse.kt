package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.fttr.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class OoredooneRoutersResponse(
    val routers: List<Router>? = null
) : BaseResponse()
