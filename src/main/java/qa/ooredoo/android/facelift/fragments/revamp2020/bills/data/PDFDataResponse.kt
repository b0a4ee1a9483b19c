/*
 * Holds the returned bill file path, which may be null, on top of BaseResponse's fields.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class PDFDataResponse(val billFilePath:String?): BaseResponse()
