package qa.ooredoo.android.facelift.newnojoom.enrollment.data.models

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

class EnrollResponseModel : BaseResponse()
