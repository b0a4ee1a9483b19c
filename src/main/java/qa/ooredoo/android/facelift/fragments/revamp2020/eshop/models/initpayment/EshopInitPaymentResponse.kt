/*
 * Model for the reply to an eshop payment-initialisation call, which Gson fills from the JSON keys
 * named in each SerializedName annotation. Besides a success flag and order details, it carries
 * the app, merchant and user identifiers, a payment URL and a transaction id. It extends
 * BaseResponse, so it also inherits whatever fields that shared base holds.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.initpayment

import com.google.gson.annotations.SerializedName
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class EshopInitPaymentResponse(

    @SerializedName("paymentSuccessful") var paymentSuccessful: Boolean? = null,
    @SerializedName("appId") var appId: String? = null,
    @SerializedName("merchantId") var merchantId: String? = null,
    @SerializedName("appToken") var appToken: String? = null,
    @SerializedName("userId") var userId: String? = null,
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("correlationId") var correlationId: String? = null,
    @SerializedName("verifiedMobileNumber") var verifiedMobileNumber: String? = null,
    @SerializedName("lang") var lang: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("requirePin") var requirePin: Boolean? = null,
    @SerializedName("orderInfo") var orderInfo: String? = null,
    @SerializedName("beCode") var beCode: String? = null,
    @SerializedName("uniqTransactionId") var uniqTransactionId: String? = null,
    @SerializedName("paymentUrl") var paymentUrl: String? = null,
    @SerializedName("response") var response: String


): BaseResponse()
