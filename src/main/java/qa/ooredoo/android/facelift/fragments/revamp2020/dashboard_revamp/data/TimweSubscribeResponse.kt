package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

class TimweSubscribeResponse : BaseResponse()
