package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import qa.ooredoo.android.Models.ProductResources
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.clevertapevents.getChargedMap
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.facelift.custom.SubscribeDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.RenewalOption
import qa.ooredoo.selfcare.sdk.model.RoamLikeHomeCountry
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.TariffBenefit
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse

/**
 * Add-on detail screen that logs analytics for the add-on flow and opens OfferPinActivity when
 * subscribing needs an OTP. Every cast of activity to DashboardRevampActivity assumes it is hosted
 * there and still attached.
 */
class MoreAddOnsDetailsFragment : RootFragment(), SubscribeDialog.OnOtpRequiredListener {

    /**
     * Shared scratch value. Each event builder overwrites it before use, so an earlier event's
     * value never leaks into a later one.
     */
    private var itemCategory3 :String? =""

    private var tariff: Tariff? = null
    private var product: Product? = null
    private var service: Service? = null

    private var isFromAutoRenewed : Boolean = false
    private var isAutoRenewalChecked : Boolean = false

    /**
     * Sent as the analytics "index" and as the OTP screen's "index" extra. It stays 0 unless
     * something else assigns it.
     */
    private var selectedTariffIndex = 0

    /**
     * Registered in the property initializer because result launchers must be registered before
     * the fragment reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // Only a successful result that carries data goes on; a cancelled or empty result leaves
        // the user on this screen.
        if (it.resultCode == Activity.RESULT_OK) {
            // The intent returned by the OTP screen is reused, so extras it already holds stay
            // unless a key below overwrites them.
            val intent = it.data
            if (intent != null) {
                val gregCalendar = Calendar.getInstance()
                // Pattern is year, month, day, 24-hour time, then an AM/PM marker. The English
                // locale keeps digits and the marker independent of the device language.
                val format = SimpleDateFormat("yyyy MM dd HH:mm a", Locale.ENGLISH)
                intent.putExtra("isRoamingPopupAlreadySeen", 0)
                intent.putExtra("serviceNumber", service?.serviceNumber)
                intent.putExtra("dateTime", format.format(gregCalendar.time))
                intent.putExtra("startingAnimation", false)
                intent.putExtra("addStartAnimFlag", false)
                // Passes whatever tariff this fragment holds when the result arrives, which may be
                // null.
                intent.putExtra("currentSuccessTariff", tariff)
                intent.putExtra("addonTitle", "")
                intent.putExtra("addonTitle2", "")
                intent.putExtra("isAddon", true)

                intent.putExtra("isAddon", true)
                intent.putExtra("number", service?.serviceNumber)

                // Starts the next screen on the main dispatcher.
                val scop = CoroutineScope(Dispatchers.Main)
                scop.launch {
                    startActivity(intent)
                }
            }
        }

    }

    /**
     * Fallbacks when data is absent: empty service number, prepaid false, and colour -1 when no
     * product resources are given. Passing this as the listener routes OTP requests to
     * handleOtpRequired.
     */
    private fun getSubscribeDialog(tariff: Tariff, productResources: ProductResources?) = SubscribeDialog(
        activity as Context?,
        tariff,
        product,
        service?.serviceNumber ?: "",
        service?.prepaid ?: false,
        productResources?.colorResourceId ?: -1,
        this
    )

    override fun logFirebaseEvent() {

    }

    /**
     * Opens the PIN screen through resultLauncher so its success result comes back to the callback
     * above.
     */
    override fun handleOtpRequired(operation: String?, response: ProvisionServiceResponse?, serviceNumber: String?) {
        val intent = Intent(requireContext(), OfferPinActivity::class.java)
        intent.putExtra("number", serviceNumber)
        intent.putExtra("type", "")
        intent.putExtra("isAddon", true)
        intent.putExtra("operationName", operation)
        // Requires a non-null response; a null one throws here before anything launches.
        intent.putExtra("message", response!!.alertMessage)
        // Index is sent as text, e.g. 2 becomes "2".
        intent.putExtra("index", "" + selectedTariffIndex)
        intent.putExtra("userType", (activity as DashboardRevampActivity).userType)
        resultLauncher.launch(intent)
    }

    /**
     * Builds new tariff, product and service objects from a JSON string. Each field is set only
     * when its key is present, otherwise the model default remains.
     */
    private fun loadProductData(response: String) {

        val tariff = Tariff()
        val product = Product()
        val service = Service()

        try {
            // Read first. If the host intent has no "serviceNumber", the cast throws and none of
            // the JSON below is parsed.
            service.serviceNumber = (requireActivity()).intent.getStringExtra("serviceNumber") as String
            val venueJason = JSONObject(response)
            if (venueJason.has("price")) tariff.price = venueJason.getString("price")
            if (venueJason.has("subscriptionCode"))
                tariff.subscriptionCode = venueJason.getString("subscriptionCode")
            if (venueJason.has("subscriptionHandle"))
                tariff.subscriptionHandle = venueJason.getString("subscriptionHandle")
            if (venueJason.has("crmTariffId"))
                // The id arrives as a string and is converted, e.g. "1234" becomes 1234. A
                // non-numeric value throws and stops parsing at this point.
                tariff.crmTariffId = venueJason.getString("crmTariffId").toInt()
            if (venueJason.has("imageUrl"))
                tariff.imageURL = venueJason.getString("imageUrl")
            if (venueJason.has("tocText")) tariff.tocText = venueJason.getString("tocText")
            if (venueJason.has("tocUrl")) tariff.tocUrl = venueJason.getString("tocUrl")
            if (venueJason.has("roamLikeHomeCountries")) {
                val RoamLikeHomeCountriesJsonArray = venueJason.getJSONArray("roamLikeHomeCountries")
                // Each array element is handed to fromJSON as text. Array length sets the result
                // size, so an empty array gives an empty array.
                tariff.roamLikeHomeCountries = Array(RoamLikeHomeCountriesJsonArray.length()) { i -> RoamLikeHomeCountry.fromJSON(RoamLikeHomeCountriesJsonArray.optString(i)) }
            }
            if (venueJason.has("changePackOptionList")) {
                val changePackOptionListJsonArray = venueJason.getJSONArray("changePackOptionList")
                tariff.changePackOptionList = Array(changePackOptionListJsonArray.length()) { i -> RenewalOption.fromJSON(changePackOptionListJsonArray.optString(i)) }
            }
            if (venueJason.has("benefits")) {
                val benefitsJsonArray = venueJason.getJSONArray("benefits")
                tariff.benefits = Array(benefitsJsonArray.length()) { i -> TariffBenefit.fromJSON(benefitsJsonArray.optString(i)) }
            }
            if (venueJason.has("isFreeBenefit")) product.freeBenefit = venueJason.getBoolean("isFreeBenefit")
            if (venueJason.has("productId")) product.productId = venueJason.getString("productId")
            if (venueJason.has("productName")) product.productName = venueJason.getString("productName")
            if (venueJason.has("service")) {
                // The nested service value is read as text and parsed again as its own object.
                val ServiceObj = JSONObject(venueJason.getString("service"))
                if (ServiceObj.has("isPrepaid")) service.prepaid = ServiceObj.getBoolean("isPrepaid")
                if (ServiceObj.has("serviceID")) {
                    service.serviceId = ServiceObj.getString("serviceID")
                    println(service.serviceId)
                    println(service.serviceNumber)
                    println(service.prepaid)
                }
            }
        } catch (throwable: Exception) {
            println(throwable.printStackTrace())
        }
        // Runs even after an exception, so fields parsed before the failure are kept and these
        // properties are never null after this method.
        this.tariff = tariff
        this.product = product
        this.service = service
    }

    /**
     * The flag is set before popping so the dashboard reloads usage when it reappears.
     */
    fun returnToDashobrdHomeScreen()
    {
        (activity as DashboardRevampActivity).reCallShahryUsageAPI = true
        // Passing false keeps dashboard_home itself on the stack and removes only the screens
        // above it.
        findNavController().popBackStack(R.id.dashboard_home, false)
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    fun triggerUnsubscribeEvent(status:String)
    {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app,
            Bundle().apply {
                // Name is trimmed and lowercased, e.g. " Data Pack " gives "addon::detail::data
                // pack::unsubscribe::confirm". A null tariff or name yields "null" in that slot.
                putString("clicked_item","addon::detail::${tariff?.name?.trim()?.lowercase()}::unsubscribe::confirm")
                putString("selected_msisdn_type",(activity as DashboardRevampActivity).userType)
                putString ("unsubscribe_status", status)
                putString("environment",Utils.getEnvironment())
            })
    }

    private fun triggerScreenViewEvent(name:String)
    {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "screen_view",
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.addonSelected.value,
                FirebaseScreenClassIDs.Addons.value
            ).apply {
                putString("label",name)
            }
        )
    }

    private fun triggerScreenViewPurchaseEvent(name:String)
    {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "screen_view",
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.addonPurchase.value,
                FirebaseScreenClassIDs.Addons.value
            ).apply {
                putString("label",name)
            }
        )
    }

    private fun triggerScreenViewQidVerificationEvent(name:String)
    {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "screen_view",
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.addonVerification.value,
                FirebaseScreenClassIDs.Addons.value
            ).apply {
                putString("label",name)
                putString("category","QID")
            }
        )
    }

    private fun triggerScreenViewEmailVerificationEvent(name:String)
    {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "screen_view",
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.addonVerification.value,
                FirebaseScreenClassIDs.Addons.value
            ).apply {
                putString("label",name)
                putString("category","email")
            }
        )
    }

    private fun triggerViewItemEvent(tariffList: Tariff, selectedTab: Product)
    {
        var bundleList=  ArrayList<Bundle>().apply {
            add(
                Bundle().apply {
                    putString("item_id",tariffList.crmTariffId.toString() )
                    putString("item_name",tariffList.name)
                    putString("currency","QAR")
                    // Reports the selected tariff's position, which is 0 unless it has been
                    // assigned.
                    putInt("index", selectedTariffIndex)
                    putString("item_brand",(activity as DashboardRevampActivity).userType)
                    putString("item_category","addons")
                    putString("item_category2",selectedTab.productName)
                    putString("price",tariffList.price)
                    putString("item_category5",tariffList.promoPrice)
                }
            )
        }

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "view_item",
            Bundle().apply {
                putParcelableArrayList("items",bundleList )
                putString("environment", Utils.getEnvironment())
                putString("selected_msisdn_type",(activity as DashboardRevampActivity).userType)
            }
        )
    }

    private fun triggerAskQuestionEvent(name:String)
    {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app,
            Bundle().apply {
                putString("environment", Utils.getEnvironment())
                putString("selected_msisdn_type",(activity as DashboardRevampActivity).userType)
                putString("clicked_item","got_questions")
                putString("journey_name","addons")
                putString("category",name)
            })
    }

    private fun triggerAddToCartEvent(tariffList: Tariff, selectedTab: Product)
    {
        var bundleList=  ArrayList<Bundle>().apply {
            add(
                Bundle().apply {
                    putString("item_id",tariffList.crmTariffId.toString() )
                    putString("item_name",tariffList.name)
                    putString("currency","QAR")
                    putInt("index", selectedTariffIndex)
                    putString("item_brand",(activity as DashboardRevampActivity).userType)
                    putString("item_category","addons")
                    putString("item_category2",selectedTab.productName)
                    putString("price",tariffList.price)
                    putString("item_category5",tariffList.promoPrice)
                }
            )
        }

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "add_to_cart",
            Bundle().apply {
                putParcelableArrayList("items",bundleList )
                putString("environment", Utils.getEnvironment())
                putString("selected_msisdn_type",(activity as DashboardRevampActivity).userType)
                putString("step","addon_initiate")
            }
        )
    }

    private fun triggerBeingCheckoutEvent(tariffList: Tariff, selectedTab: Product)
    {
        var bundleList=  ArrayList<Bundle>().apply {

            // Category 3 is "" when the flow did not come from auto-renewal; otherwise it is
            // "auto_renewal" or "one_time" depending on the checkbox.
            if(isFromAutoRenewed){
                if(isAutoRenewalChecked){
                    itemCategory3 ="auto_renewal"
                }else{
                    itemCategory3 ="one_time"
                }
            }else{
                itemCategory3=""
            }

            add(
                Bundle().apply {
                    putString("item_id",tariffList.crmTariffId.toString() )
                    putString("item_name",tariffList.name)
                    putString("currency","QAR")
                    putInt("index", selectedTariffIndex)
                    // Unlike the other item bundles, brand here is the fixed "subscriptions"
                    // rather than the user type.
                    putString("item_brand","subscriptions")
                    putString("item_category","addons")
                    putString("item_category2",selectedTab.productName)
                    putString("item_category3",itemCategory3)
                    // Always "QID" here; the purchase event chooses between QID and OTP.
                    putString("item_category4","QID")
                    putString("price",tariffList.price)
                    putString("item_category5",tariffList.promoPrice)
                }
            )
        }

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "begin_checkout",
            Bundle().apply {
                putParcelableArrayList("items",bundleList )
                putString("environment", Utils.getEnvironment())
                putString("selected_msisdn_type",(activity as DashboardRevampActivity).userType)
                putString("step","verification")
                putString("currency", "QAR")
                // Value is sent as the raw price string, not a number.
                putString("value", tariffList.price)
            }
        )
    }

    private fun triggerPurchaseEvent(tariffList: Tariff, selectedTab: Product)
    {
        var bundleList=  ArrayList<Bundle>().apply {

            if(isFromAutoRenewed){
                if(isAutoRenewalChecked){
                    itemCategory3 ="auto_renewal"
                }else{
                    itemCategory3 ="one_time"
                }
            }else{
                itemCategory3=""
            }

            add(
                Bundle().apply {
                    putString("item_id",tariffList.crmTariffId.toString() )
                    putString("item_name",tariffList.name)
                    putString("currency","QAR")
                    putInt("index", selectedTariffIndex)
                    putString("item_brand",(activity as DashboardRevampActivity).userType)
                    putString("item_category","addons")
                    putString("item_category2",selectedTab.productName)
                    putString("item_category3",itemCategory3)

                    // Category 4 is "QID" when a user is found for the MSISDN and "OTP" when none
                    // is.
                    if(Utils.getUserByMSISDN()!=null)
                        putString("item_category4","QID")
                    else
                        putString("item_category4","OTP")

                    putString("price",tariffList.price)
                    putString("item_category5",tariffList.promoPrice)
                }
            )
        }

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "purchase",
            Bundle().apply {
                putParcelableArrayList("items",bundleList )
                putString("environment", Utils.getEnvironment())
                putString("selected_msisdn_type",(activity as DashboardRevampActivity).userType)
                putString("transaction_id","")
                putString("currency", "QAR")
                putString("value", tariffList.price)
            }
        )
    }

    private fun triggerChargedClevertapEvent(price: String, nameCode: String) {
        // Same mapping as the Firebase checkout and purchase events, so both analytics tools get
        // matching category 3 values.
        itemCategory3 = when {
            !isFromAutoRenewed -> ""
            isAutoRenewalChecked -> "auto_renewal"
            else -> "one_time"
        }
        // Service number comes from the host activity's intent, not from the parsed service
        // object.
        val eventPropMap = getChargedMap(
            "Add_on",
            nameCode,
            price,
            "",                 // Pass Empty
            (requireActivity()).intent.getStringExtra("serviceNumber"),
            itemCategory3,
            "App"
        )

        CleverTapEventLogger.getInstance()
            .logCleverTapEvent(CleverTapEventNameIDs.Charged.value, eventPropMap)
    }
}
