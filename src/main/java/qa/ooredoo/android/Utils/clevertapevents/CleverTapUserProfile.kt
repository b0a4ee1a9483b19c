/*
 * Sends the signed-in user's profile to the analytics services. For an account login it hashes
 * phone and account numbers with SHA1 before setting Huawei, Firebase and Adjust properties, then
 * builds a plain-value map for CleverTap's onUserLogin. OTP login does a smaller version of the
 * same work and then logs a Firebase login_success event. customerInfoCleverTapEvent builds and
 * logs a CustomerInfo event, and getServiceType sorts a line into Prepaid, Postpaid or Fixed,
 * using getServiceId to look up service ids in the cached user's accounts. In both login functions
 * any Exception is caught and printed, so the caller is not interrupted.
 */
package qa.ooredoo.android.Utils.clevertapevents

import com.adjust.sdk.Adjust
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.huawei.hms.analytics.HiAnalytics
import qa.ooredoo.android.Utils.AeSimpleSHA1
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.Account
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Subscriber

/**
 * The hashed ids come from the first account and its first service. The line counts walk every
 * account and service. `service` is the line the caller has selected, kept apart from that first
 * service. Bill and recharge arguments default to null and are sent to Firebase as empty strings.
 */
fun loadUserLoginProfileCT(
    user: Subscriber?,
    cleverTapDefaultInstance: CleverTapAPI?,
    mFirebaseAnalytics: FirebaseAnalytics?,
    activeSuspendedStatus: String?,
    billDate: String? = null,
    billAmount: String? = null,
    rechargeRemainingBalance: String? = null,
    rechargeValidity: String? = null,
    service: Service?
) {
    try {
        // An empty or missing accounts or services list gives null here, and the values read from
        // it fall back to an empty string.
        val account: Account? = user?.accounts?.firstOrNull()
        val accountService: Service? = account?.services?.firstOrNull()

        val plainNumber = user?.primaryNumber ?: ""
        // The primary number reaches Huawei and Firebase only as a hash, but CleverTap's Phone,
        // Identity and primaryMSISDN below carry it in plain form.
        val hashedNumber = AeSimpleSHA1.SHA1(plainNumber)
        val sha1ServiceNumber = AeSimpleSHA1.SHA1(accountService?.serviceNumber ?: "")
        val nubanNumberPlain = account?.accountNumber ?: ""

        val loginType = "ooreedo_account"
        // The Firebase user id is the hash of the first service's number, not of primaryNumber, so
        // the two ids can differ when those numbers differ.
        val userId = sha1ServiceNumber

        // Nojoom data is read from a response cached on Utils. When it is absent the profile gets
        // an empty tier, "0" points and "No" for the subscription flag.
        val nojoomInfo = Utils.nojoomInfoResponse?.lmsMemberProfileInfo


        HiAnalytics.getInstance(ApplicationContextInjector.getApplicationContext()).apply {
            setUserProfile("primaryMSISDN", hashedNumber)
        }

        val preferences = SecurePreferences(ApplicationContextInjector.getApplicationContext())

        mFirebaseAnalytics?.apply {
            setUserId(userId)
            setUserProperty("primaryMSISDN", hashedNumber)
            setUserProperty("destinationSubAccID", AeSimpleSHA1.SHA1(nubanNumberPlain))
            // msisdn_type and selected_msisdn are set only when the caller passes a selected
            // service.
            service?.let {
                setUserProperty("msisdn_type", it.serviceName ?: "")
                setUserProperty("selected_msisdn", AeSimpleSHA1.SHA1(it.serviceNumber ?: ""))
            }
            setUserProperty("due_bill_amount", billAmount ?: "")
            setUserProperty("due_date_billlpayment", billDate ?: "")
            setUserProperty("recharge_remaing_bal", rechargeRemainingBalance ?: "")
            setUserProperty("recharge_validitity", rechargeValidity ?: "")
            setUserProperty("account_status", activeSuspendedStatus ?: "")
            setUserProperty("login_type", loginType)
        }

        // user_type reads the first account's prepaid flag, so a missing account is reported as
        // Postpaid.
        Adjust.addSessionCallbackParameter("user_type", if (account?.prepaid == true) "Prepaid" else "Postpaid")
        Adjust.addSessionCallbackParameter("user_id", AeSimpleSHA1.SHA1(user?.userID.orEmpty()))

        val profileUpdate = HashMap<String, Any>().apply {
            // First and last name are joined with a space, so a user with neither name gets a
            // single space.
            put("Name", (user?.firstName.orEmpty()) + " " + (user?.lastName.orEmpty()))
            put("Email", user?.email.orEmpty())
            // The +974 prefix is added to the number as it is. An empty number gives just "+974".
            put("Phone", "+974${plainNumber}")
            put("Identity", plainNumber)
            put("primaryMSISDN", plainNumber)
            put("user_id", user?.userID.orEmpty())
            put("Language", if (Localization.isArabic()) "ARABIC" else "ENGLISH")
            put("destinationSubAccID", nubanNumberPlain)
            put("Customer_Type", user?.userType.orEmpty())
            put("Document_Type", user?.idType.orEmpty())
            put("Email_Verification_Flag", user?.contactInfo?.isPrimaryEmailVerified ?: false)
            put("Credit_Class", user?.classification.orEmpty())
            put("Birth_Date", user?.birthDate.orEmpty())
            // A blank bill date leaves Bill_Day out of the map instead of sending an empty value.
            if (!billDate.isNullOrBlank()) {
                put("Bill_Day", billDate)
            }
            put("Nojoom_Tier", nojoomInfo?.currentTier.orEmpty())
            put("Nojoom_Points", nojoomInfo?.availablePoints ?: "0")
            put("Nojoom_Subscription_Flag", if (nojoomInfo?.isEnrolled == true) "Yes" else "No")
            put("environment", Utils.getEnvironment())
            put("Primary_Number_Flag", "Yes")
            put("MSG-email", true)
            put("MSG-push", true)

            // These counters cover every service of every account, not only the first account read
            // above.
            var noOfPrepaidlines = 0
            var noOfPostpaidlines = 0
            var noOfHomeLines = 0

            val accountList = user?.accounts
            if (user != null && accountList != null) {
                for (selectedAccount in accountList) {
                    for (selectedService in selectedAccount.services) {
                        // Only a service whose number equals primaryNumber sets the per-line keys.
                        // If several match, the last one overwrites the earlier ones. If none
                        // match, the three keys stay out of the map.
                        if (selectedService.serviceNumber == user.primaryNumber) {
                            put("selected_msisdn_type", selectedService.serviceName ?: "")
                            put("Line_Type", getServiceType(selectedService))
                            put("Dunning_Stage", activeSuspendedStatus ?: "")
                        }
                        // Prepaid is decided by the service flag. Other lines go through
                        // getServiceType, and anything not equal to "Postpaid" counts as a home
                        // line. For example, a non-prepaid service classed as "Fixed" raises
                        // noOfHomeLines to 1.
                        if (selectedService.prepaid) {
                            noOfPrepaidlines++
                        } else{
                            if (getServiceType(selectedService).equals("Postpaid", ignoreCase = true)) {
                                noOfPostpaidlines++
                            } else {
                                noOfHomeLines++
                            }
                        }
                    }
                }
            }
            put("No_of_Prepaid_Lines", noOfPrepaidlines)
            put("No_of_Postpaid_Lines", noOfPostpaidlines)
            put("No_of_Home_Lines", noOfHomeLines)
            put("Is_B2C", !Utils.isB2BUser())
            // Is_Prepaid follows the caller's selected service, not the primary line. A null
            // service gives false.
            put("Is_Prepaid", service?.prepaid == true)
        }

        // A null CleverTap instance skips the profile push, but the Firebase, Huawei and Adjust
        // calls above have already run.
        cleverTapDefaultInstance?.onUserLogin(profileUpdate)

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * OTP login has only an AuthenticatedSubscriber, so every number comes from the first service of
 * the first account. No Huawei or Adjust data is sent, and Primary_Number_Flag is "No" instead of
 * "Yes".
 */
fun loadOtpLoginProfileCT(
    user: AuthenticatedSubscriber?,
    cleverTapDefaultInstance: CleverTapAPI?,
    mFirebaseAnalytics: FirebaseAnalytics?,
    activeSuspendedStatus: String?,
    billDate: String? = null,
    billAmount: String? = null,
    rechargeRemainingBalance: String? = null,
    rechargeValidity: String? = null
) {
    try {
        val preferences = SecurePreferences(ApplicationContextInjector.getApplicationContext())

        val account = user?.accounts?.firstOrNull()
        val service = account?.services?.firstOrNull()
        val primaryNumber = service?.serviceNumber ?: ""
        // With no service this stays empty. That empty value then becomes the Firebase user id,
        // primaryMSISDN and selected_msisdn all at once.
        val hashedNumber = if (service != null) AeSimpleSHA1.SHA1(service.serviceNumber) else ""
        val nubanNumber = account?.accountNumber ?: ""
        val msisdnType = service?.serviceName
        val nojoomInfo = Utils.nojoomInfoResponse?.lmsMemberProfileInfo

        mFirebaseAnalytics?.apply {
            setUserId(hashedNumber)
            setUserProperty("primaryMSISDN", hashedNumber)
            setUserProperty("selected_msisdn", hashedNumber)
            setUserProperty("destinationSubAccID", AeSimpleSHA1.SHA1(nubanNumber))
            // msisdn_type is set only when a service exists, and it can still be null when that
            // service has no name.
            if (service != null) setUserProperty("msisdn_type", msisdnType)
            setUserProperty("due_bill_amount", billAmount ?: "")
            setUserProperty("due_date_billlpayment", billDate ?: "")
            setUserProperty("recharge_remaing_bal", rechargeRemainingBalance ?: "")
            setUserProperty("recharge_validitity", rechargeValidity ?: "")
            setUserProperty("account_status", activeSuspendedStatus ?: "")
            setUserProperty("login_type", "otp_login")
        }

        val profileUpdate = HashMap<String, Any>().apply {
            put("Identity", primaryNumber)
            put("destinationSubAccID", nubanNumber)
            put("Language", if (Localization.isArabic()) "ARABIC" else "ENGLISH")
            put("environment", Utils.getEnvironment())
            // Identity and Phone carry the unhashed service number.
            put("Phone", "+974$primaryNumber")
            put("selected_msisdn_type", service?.serviceName.orEmpty())
            // A new Service() stands in when there is none, so getServiceType always gets an
            // argument. The result then depends on that object's default prepaid flag and ids.
            put("Line_Type", getServiceType(service ?: Service()))
            put("Dunning_Stage", activeSuspendedStatus.orEmpty())
            if (!billDate.isNullOrBlank()) put("Bill_Day", billDate)
            put("Nojoom_Tier", nojoomInfo?.currentTier.orEmpty())
            put("Nojoom_Points", nojoomInfo?.availablePoints ?: "0")
            put("Nojoom_Subscription_Flag", if (nojoomInfo?.isEnrolled == true) "Yes" else "No")
            put("Primary_Number_Flag", "No")
            put("MSG-email", true)
            put("MSG-push", true)
            put("Is_B2C", !Utils.isB2BUser())
            put("Is_Prepaid", service?.prepaid == true)

        }

        cleverTapDefaultInstance?.onUserLogin(profileUpdate)
        // login_success is logged only if everything above completed. An exception earlier jumps
        // to the catch block and skips this event.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.login_success, Utils.getFirebaseEmptyParams())

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The map is built from whichever session objects Utils holds: the account user first, then the
 * MSISDN user. Unlike the login functions it is not wrapped in try/catch.
 */
fun customerInfoCleverTapEvent(
    cleverTapDefaultInstance: CleverTapAPI,
    homeScreenNumber: String
) {
    val cleverTapCustomerInfoMap: HashMap<String, Any> = HashMap()

    Utils.getUser()?.let { user ->
        cleverTapCustomerInfoMap["User ID"] = getValueOrDefault(user.userID)
        cleverTapCustomerInfoMap["Title"] = getValueOrDefault(user.title)
        cleverTapCustomerInfoMap["First Name"] = getValueOrDefault(user.firstName)
        cleverTapCustomerInfoMap["Last Name"] = getValueOrDefault(user.lastName)
        cleverTapCustomerInfoMap["Email"] = getValueOrDefault(user.email)
        cleverTapCustomerInfoMap["User Type"] = getValueOrDefault(user.userType)
        cleverTapCustomerInfoMap["Classification"] = getValueOrDefault(user.classification)
        cleverTapCustomerInfoMap["Customer Ref Number"] = getValueOrDefault(user.customerRefNumber)
        cleverTapCustomerInfoMap["Primary Number"] = getValueOrDefault(user.primaryNumber)
        // HomePage Number comes from the caller's argument, not from the user object.
        cleverTapCustomerInfoMap["HomePage Number"] = getValueOrDefault(homeScreenNumber)
    }
    // Runs after the block above and overwrites the same keys, so an MSISDN session wins when both
    // users exist. A missing first account or first service gives N/A for the values read from it.
    Utils.getUserByMSISDN()?.let { msisdnUser ->
        cleverTapCustomerInfoMap["User ID"] = "N/A"
        cleverTapCustomerInfoMap["Title"] = "N/A"
        cleverTapCustomerInfoMap["First Name"] = "N/A"
        cleverTapCustomerInfoMap["Last Name"] = "N/A"
        cleverTapCustomerInfoMap["Email"] = "N/A"
        // The first account's userType is written here, but the final User Type assignment below
        // replaces it.
        cleverTapCustomerInfoMap["User Type"] = getValueOrDefault(msisdnUser.accounts?.firstOrNull()?.userType)
        cleverTapCustomerInfoMap["Classification"] = "N/A"
        cleverTapCustomerInfoMap["Customer Ref Number"] = "N/A"
        cleverTapCustomerInfoMap["Primary Number"] = getValueOrDefault(msisdnUser.accounts?.firstOrNull()?.services?.firstOrNull()?.serviceNumber)
        cleverTapCustomerInfoMap["HomePage Number"] = getValueOrDefault(msisdnUser.accounts?.firstOrNull()?.services?.firstOrNull()?.serviceNumber)
    }
    // Add additional common information

    cleverTapCustomerInfoMap["Login Type"] = Utils.getLoginType()

    // This assignment runs last, so User Type is always "B2B" or "B2C" and replaces both values
    // set above.
    cleverTapCustomerInfoMap["User Type"] = if (Utils.isB2BUser()) "B2B" else "B2C"


    CleverTapEventLogger.getInstance().logCleverTapEvent(
        CleverTapEventNameIDs.CustomerInfo.value,
        cleverTapCustomerInfoMap
    )
}


// Helper function to handle null or empty values
fun getValueOrDefault(value: String?): String {
    // Only null or "" become "N/A". A whitespace-only string such as " " is returned unchanged.
    return if (value.isNullOrEmpty()) "N/A" else value
}

// Puts the value, or "N/A" when it is empty
private fun addIfNotEmpty(cleverTapCustomerInfoMap: java.util.HashMap<String, Any>, key: String, value: String) {
    if(value.isNotEmpty()) cleverTapCustomerInfoMap[key] = value

    else cleverTapCustomerInfoMap[key] = "N/A"
}

/**
 * getServiceId scans the cached account user's services for one whose number matches, ignoring
 * case, and returns the first match's serviceId, which may itself be null. If nothing matches, the
 * preset "Ooredoo TV" is returned.
 */
private fun getServiceId(number: String): String? {
    var serviceId: String? = "Ooredoo TV"
    val accounts = Utils.getUser().accounts

    if (!accounts.isNullOrEmpty()) {
        for (account in accounts) {
            if (account.services != null && !account.services.isNullOrEmpty()) {
                for (service in account.services) {
                    if (service.serviceNumber.equals(number, ignoreCase = true)) {
                        return service.serviceId
                    }
                }
            }
        }
    }
    return serviceId
}

/**
 * The branch is chosen by whether an account user is cached. With one, the service id is looked up
 * by number through getServiceId; without one, the service's own serviceId is used. The prepaid
 * flag is checked first in both branches.
 */
private fun getServiceType(selectedService: Service): String {
    if (Utils.getUser() != null) {
        if (selectedService.prepaid) {
            return "Prepaid"
        } else {
            // Each condition calls getServiceId again, rescanning all accounts.
            // shahrySubscription, mobileBroadband and homeBroadband give Postpaid, and every other
            // id gives Fixed.
            return if (getServiceId(
                    selectedService.serviceNumber ?: ""
                ).equals(
                    Constants.CRMIDs.shahrySubscription.toString(),
                    ignoreCase = true
                )
            ) {
                "Postpaid"
            } else if (getServiceId(
                    selectedService.serviceNumber ?: ""
                ).equals(
                    Constants.CRMIDs.mobileBroadband.toString(),
                    ignoreCase = true
                )
            ) {
                "Postpaid"
            } else if (getServiceId(
                    selectedService.serviceNumber ?: ""
                ).equals(
                    Constants.CRMIDs.ooredooTV.toString(),
                    ignoreCase = true
                )
            ) {
                "Fixed"
            }else if (getServiceId(
                selectedService.serviceNumber ?: ""
            ).equals(
                Constants.CRMIDs.fibreVoice.toString(),
                ignoreCase = true
            )
            ) {
                "Fixed"
            }else if (getServiceId(
                    selectedService.serviceNumber ?: ""
                ).equals(
                    Constants.CRMIDs.homeBroadband.toString(),
                    ignoreCase = true
                )
            ) {
            "Postpaid"
        }else if (getServiceId(
                selectedService.serviceNumber ?: ""
            ).equals(
                Constants.CRMIDs.OoredooOne.toString(),
                ignoreCase = true
            )
            ) {
                "Fixed"
            }else {
                "Fixed"
            }
        }
    } else {
        // Without an account user, a non-prepaid service with serviceId homeBroadband and a
        // non-HALA theme falls through to "Fixed", while the branch above would return "Postpaid"
        // for it. A HALA_THEME MSISDN user turns any other non-prepaid id into "Prepaid".
        if (selectedService.prepaid) {
            return "Prepaid"
        } else {
            return if (selectedService.serviceId.equals(Constants.CRMIDs.mobileBroadband.toString(), ignoreCase = true))
                "Postpaid"
            else if (selectedService.serviceId.equals(
                    Constants.CRMIDs.shahrySubscription.toString(),
                    ignoreCase = true
                )
            )
                "Postpaid"
            else if (Utils.getUserByMSISDN().userCategoryForTheme.equals(
                    "HALA_THEME",
                    ignoreCase = true
                )
            )
                "Prepaid"
            else
                "Fixed"
        }
    }

}



/**
 * Each null argument becomes "", and surrounding whitespace is trimmed, so an amount of "  50 " is
 * stored as "50". mapOf keeps the keys in the order written and returns a read-only map.
 */
fun getChargedMap(type: String?, description: String?, amount: String?, paymentTypeName: String?, serviceNumber: String?, autoRenewal: String?, channel: String?): Map<String, Any> {
    return mapOf(
        "Type" to (type ?: "").trim() ,
        "Description" to (description ?: "").trim() ,
        "Amount" to (amount ?: "").trim() ,
        "Payment_Type" to (paymentTypeName ?: "").trim() ,
        "Service_number" to (serviceNumber ?: "").trim() ,
        "Auto Renewal" to (autoRenewal ?: "").trim() ,
        "Channel" to (channel ?: "").trim()
    )
}
