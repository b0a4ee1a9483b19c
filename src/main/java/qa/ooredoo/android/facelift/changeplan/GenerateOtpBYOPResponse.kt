package qa.ooredoo.android.facelift.changeplan

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

class GenerateOtpBYOPResponse : BaseResponse()
