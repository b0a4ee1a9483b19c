package qa.ooredoo.android.facelift.fragments.revamp2020.gpay

import android.app.Activity
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The Google Pay requests of the card payments (recharge, offer, bill): the client in the test
 * environment, the "can this device pay" request, and the request for a card token of a price in QAR.
 * The gateway and merchant come from the settings app.gpay.gateway / app.gpay.merchant.
 */
object PaymentsUtil {

    private val allowedCardNetworks = JSONArray(listOf("MASTERCARD", "VISA"))
    private val allowedCardAuthMethods = JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS"))

    fun createPaymentsClient(activity: Activity): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_TEST)
            .build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    private fun baseRequest() = JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)

    private fun baseCardPaymentMethod() = JSONObject()
        .put("type", "CARD")
        .put("parameters", JSONObject()
            .put("allowedAuthMethods", allowedCardAuthMethods)
            .put("allowedCardNetworks", allowedCardNetworks))

    private fun cardPaymentMethod(isBillPayment: Boolean) = baseCardPaymentMethod()
        .put("tokenizationSpecification", JSONObject()
            .put("type", "PAYMENT_GATEWAY")
            .put("parameters", JSONObject()
                .put("gateway", System.getProperty("app.gpay.gateway", "example"))
                .put("gatewayMerchantId", System.getProperty("app.gpay.merchant", "exampleGatewayMerchantId")
                        + if (isBillPayment) "-bills" else "")))

    fun isReadyToPayRequest(): JSONObject? = try {
        baseRequest().put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
    } catch (e: JSONException) {
        null
    }

    fun getPaymentDataRequest(price: String, isBillPayment: Boolean): JSONObject? = try {
        baseRequest()
            .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod(isBillPayment)))
            .put("transactionInfo", JSONObject()
                .put("totalPrice", price)
                .put("totalPriceStatus", "FINAL")
                .put("countryCode", "QA")
                .put("currencyCode", "QAR"))
            .put("merchantInfo", JSONObject().put("merchantName", "Recharge"))
    } catch (e: JSONException) {
        null
    }
}
