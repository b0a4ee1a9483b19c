/*
 * Classifies a service number into a type label and finds its Service by searching the signed-in
 * user, trying the full account user first and then the user known only by MSISDN. proceed checks
 * those same two users in the same order and calls the account callback, the OTP callback, or
 * logout when neither exists.
 */
package qa.ooredoo.android.Utils

import qa.ooredoo.selfcare.sdk.model.Account
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount
import qa.ooredoo.selfcare.sdk.model.Service

class UserDelegate(private var onUserCallback: OnUserCallback) {

    companion object {
        fun getServiceType(serviceNumber: String?): String {
            // A null number gives postpaid without any lookup; otherwise the service id is
            // compared case-insensitively with the CRM ids in a fixed order, where the four
            // fixed-line ids all give landline and each branch repeats the lookup.
            return if (serviceNumber == null)
                "postpaid"
            else if (getCurrentService(serviceNumber)?.serviceId.equals(
                    Constants.CRMIDs.shahrySubscription.toString(), true
                )
            )
                "shahry"
            else if (getCurrentService(serviceNumber)?.serviceId.equals(
                    Constants.CRMIDs.mobileBroadband.toString(), true
                )
            )
                "mbb"
            else if (getCurrentService(serviceNumber)?.serviceId.equals(Constants.CRMIDs.fibreVoice.toString(), true))
                "landline"
            else if (getCurrentService(serviceNumber)?.serviceId.equals(Constants.CRMIDs.ooredooTV.toString(), true))
                "landline"
            else if (getCurrentService(serviceNumber)?.serviceId.equals(Constants.CRMIDs.homeBroadband.toString(), true))
                "landline"
            else if (getCurrentService(serviceNumber)?.serviceId.equals(Constants.CRMIDs.OoredooOne.toString(), true))
                "landline"
            else if (getCurrentService(serviceNumber)?.serviceId?.toString().equals(
                    Constants.CRMIDs.halaGO.toString(),
                    true
                )
            ) "halago"
            else {
                // Also reached when no service is found, because a null prepaid flag is not true,
                // so an unknown number reports postpaid.
                if (getCurrentService(serviceNumber)?.prepaid == true) "prepaid" else "postpaid"
            }
        }

        fun getCurrentService(serviceNumber: String?): Service? {
            // The return inside this let leaves the whole function, so whenever a full user exists
            // its result is final, even null, and the MSISDN user is never searched.
            Utils.getUser()?.let {
                var account: Account? = null
                for (item in it.accounts) {
                    // A number present in several accounts resolves to the first matching account
                    // only.
                    if (item.services.map { it.serviceNumber }.contains(serviceNumber)) {
                        account = item
                        break
                    }
                }
                return account?.let { acc ->
                    acc.services?.let {
                        for (service in it) {
                            if (service.serviceNumber == serviceNumber)
                                return service
                            else
                                continue
                        }
                    }
                    null
                }
            }
            Utils.getUserByMSISDN()?.let {
                var account: AuthenticatedSubscriberAccount? = null
                for (item in it.accounts) {
                    if (item.services.map { it.serviceNumber }.contains(serviceNumber)) {
                        account = item
                        break
                    }
                }
                return account?.let { acc ->
                    acc.services?.let {
                        for (service in it) {
                            if (service.serviceNumber == serviceNumber)
                                return service
                            else
                                continue
                        }
                    }
                    null
                }
            }
            return null
        }
    }

    fun proceed() {
        if (Utils.getUser() != null)
            onUserCallback.onUserAccount()
        else if (Utils.getUserByMSISDN() != null)
            onUserCallback.onUserOTP()
        else
            onUserCallback.onLogout()
    }

    interface OnUserCallback {
        fun onLogout()
        fun onUserAccount()
        fun onUserOTP()
    }
}
