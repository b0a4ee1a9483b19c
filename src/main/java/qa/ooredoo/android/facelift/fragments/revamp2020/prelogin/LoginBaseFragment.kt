/*
 * After login, scans a subscriber's accounts for a Shahry-subscription or prepaid service number
 * and, when exactly one number results, stores it as the preferred number. Two overloads do the
 * scan: the Subscriber one collects every matching service, while the AuthenticatedSubscriber one
 * takes the first service of the first account that has services. Both pass the numbers to
 * setAndShowPreferredNumberDialog. That method persists the number and the
 * ooredooPreferredNumberIsHala flag, which the scan sets, and then switches the app environment.
 * PreferredNumberDismissListener resets preferredNumberIsOpen and can refresh the Hala flag
 * afterwards.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin

import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.selfcare.sdk.model.Account
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Subscriber

open class LoginBaseFragment : RootFragment() {

    /**
     * Holds the prepaid flag of the service last picked by a scan; setAndShowPreferredNumberDialog
     * saves it alongside the number.
     */
    var ooredooPreferredNumberIsHala = false
    var preferredNumberIsOpen = false

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }


    open fun getPreferredNumber(subscriber: Subscriber) {

        Utils.updateWidgets(activity)
        // With null or empty accounts, nothing beyond the widget refresh happens, and the app
        // environment is not set.
        if (subscriber.accounts != null && subscriber.accounts.size > 0) {
            val haloShahryNumbers = ArrayList<String>()

            for (account: Account in subscriber.accounts) {
                if (account.services != null && account.services.size > 0) {
                    for (service: Service in account.services) {
                        if (service.serviceId.equals(
                                Constants.CRMIDs.shahrySubscription.toString(),
                                ignoreCase = true
                            )
                            || service.prepaid
                        ) {
                            // The flag is overwritten on each match, so the last match wins: a
                            // postpaid Shahry service followed by a prepaid one leaves true, and
                            // the reverse order leaves false.
                            ooredooPreferredNumberIsHala = service.prepaid
                            haloShahryNumbers.add(service.serviceNumber)
                        }
                    }
                }
            }

            haloShahryNumbers.trimToSize()
            if (haloShahryNumbers.size > 0) {
                setAndShowPreferredNumberDialog(haloShahryNumbers)
            } else {
                // No matching service leaves no preferred number stored, but the app environment
                // is still switched.
                Utils.setAppEnv(true, activity)
            }
        }

    }

    open fun getPreferredNumber(subscriber: AuthenticatedSubscriber) {
        if (subscriber.accounts != null) {
            if (subscriber.accounts.size > 0) {
                val haloShahryNumbers = ArrayList<String>()

                for (account: AuthenticatedSubscriberAccount in subscriber.accounts) {
                    // The size check means that once one number is added, later accounts are
                    // skipped.
                    if (account.services != null && account.services.size > 0 && haloShahryNumbers.size < 1) {
                        val services = account.services
                        if (services.size > 0) {
                            // Only the first service of the account is considered
                            val service: Service = services[0]
                            if (service.serviceId.equals(Constants.CRMIDs.shahrySubscription.toString(), ignoreCase = true) || service.prepaid) {
                                // If the service matches neither condition, the flag keeps
                                // whatever value it had before.
                                ooredooPreferredNumberIsHala = service.prepaid
                            }

                            Utils.setPreferredNumberServiceName(service.serviceName)
                            // The number and service name are recorded even when the service is
                            // neither Shahry nor prepaid.
                            haloShahryNumbers.add(service.serviceNumber)
                        }
                    }
                }

                haloShahryNumbers.trimToSize()
                if (haloShahryNumbers.size > 0) {
                    setAndShowPreferredNumberDialog(haloShahryNumbers)
                }
            }
        }
    }

    open fun setAndShowPreferredNumberDialog(halaShahryNumbers: ArrayList<String>) {
        // Only a single-number list is acted on here; with two or more numbers this base method
        // does nothing.
        if (halaShahryNumbers.size == 1) {
            // Each preference is written by its own editor and commit, so the three values are
            // saved one after another.
            SecurePreferences(activity).edit()
                .putBoolean(Constants.PREFERRED_NUMBER_DIALOG_FIRST_TIME_KEY, false)
                .commit()

            SecurePreferences(activity).edit()
                .putBoolean(Constants.PREFERRED_NUMBER_IS_HALA_KEY, ooredooPreferredNumberIsHala)
                .commit()

            SecurePreferences(activity).edit()
                .putString(Constants.PREFERRED_NUMBER_KEY, halaShahryNumbers[0])
                .commit()
            Utils.setPreferredNumber(halaShahryNumbers[0])
            Utils.setPreferredNumberIsHala(ooredooPreferredNumberIsHala)
            Utils.updateWidgets(activity)
            Utils.setAppEnv(true, activity)
        }
    }

    override fun logFirebaseEvent() {}

    override fun hideProgressDelay() {}


    /**
     * Returns 0 unless a subclass overrides it.
     */
    open fun getResourceLayout(): Int {
        return 0
    }


}
