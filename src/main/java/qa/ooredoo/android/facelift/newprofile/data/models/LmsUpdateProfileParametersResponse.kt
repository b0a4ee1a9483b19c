package qa.ooredoo.android.facelift.newprofile.data.models

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

class LmsUpdateProfileParametersResponse : BaseResponse()
