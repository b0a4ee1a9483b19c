package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

class GenerateOTPForP2PResponse : BaseResponse()
