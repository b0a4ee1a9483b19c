package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

class ClaimGiftResponse : BaseResponse()
