/*
 * Serves as the common base of the sport day fragments. onCreate binds a SportsDayPresenter to
 * this view, and the SportsDayContract.View callbacks are empty defaults that subclasses override.
 * Helpers pick the user's eligible numbers and request runtime permissions. getNumbers,
 * isInServiceIds and isPrepaidNumber all read getAllServiceNumbers, and the overridable
 * getServiceIds decides which service ids count.
 */
package qa.ooredoo.android.facelift.ooredooevents.sportday

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.mvp.fetcher.sportday.SportsDayFetcher
import qa.ooredoo.android.mvp.presenter.sportday.SportsDayPresenter
import qa.ooredoo.android.mvp.view.sportday.SportsDayContract
import qa.ooredoo.selfcare.sdk.model.SportsDayOffer
import qa.ooredoo.selfcare.sdk.model.response.ClaimSportsDayResponse
import qa.ooredoo.selfcare.sdk.model.response.SportsDayEnrollmentResponse
import qa.ooredoo.selfcare.sdk.model.response.ValidateQRCodeForSportsDayResponse

open class SportDayBaseFragment : RootFragment(), SportsDayContract.View {

    val TAG = SportDayBaseFragment::class.java.name

    /**
     * Stays null until onCreate runs, so any use before super.onCreate finds null.
     */
    protected var sportsDayPresenter: SportsDayPresenter? = null
    /**
     * Request code sent with the READ_CONTACTS request, to be matched in
     * onRequestPermissionsResult.
     */
    protected val CONTACTS_REQUEST_CODE = 2234
    /**
     * SportDayLandingFragment launches the QR scanner with this code, and a RESULT_OK for it
     * finishes the host activity with RESULT_OK.
     */
    protected val FINISH_REQUEST_CODE = 1515

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sportsDayPresenter = SportsDayPresenter(this, SportsDayFetcher.newInstance())
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    /**
     * These contract callbacks have no-op bodies, and a subclass overrides the ones it reacts to.
     */
    override fun showOopsMessage(errorMessage: String?) {
    }

    override fun getErrorType(): String {
        return ""
    }

    override fun onInvalidQrCode(errorMessage: String?) {
    }

    override fun onQrCodeValidation(response: ValidateQRCodeForSportsDayResponse?) {
    }

    override fun onClaimingSportsDayOffer(response: ClaimSportsDayResponse?) {
    }

    override fun onSportsDayEnrollment(response: SportsDayEnrollmentResponse?) {
    }

    override fun displayEnrollment(isBefore12: Boolean) {
    }

    override fun displayMIAPark(isSportDay: Boolean) {
    }

    override fun displayStayTuned(isBefore12: Boolean) {
    }

    override fun displayTrackProgress(isBefore12: Boolean) {
    }

    override fun displayOffers(offerList: Array<SportsDayOffer>?) {
    }

    override fun logFirebaseEvent() {
    }

    override fun onInquirySuccess() {
    }

    override fun onInquiryFail(errorMessage: String?) {
    }

    /**
     * A service whose id is in getServiceIds is kept. One with a null or empty id is kept only if
     * prepaid, and any other id is dropped. For example, a listed id is kept with prepaid=false, a
     * null id with prepaid=true is kept, and an unlisted id is dropped. With no services the list
     * is empty.
     */
    override fun getNumbers(): MutableList<String> {
        val numbers = arrayListOf<String>()
        var services = getAllServiceNumbers()
        Log.d(TAG, "getNumbers: " + services.size)
        services.forEach {
            Log.d(TAG, "getNumbers: " + it.serviceId)
            if (it.serviceId != null && isInServiceIds(it.serviceId)) {
                numbers.add(it.serviceNumber)
            } else if (it.serviceId == null || it.serviceId.isEmpty()) {
                if (it.prepaid) {
                    numbers.add(it.serviceNumber)
                }
            }
        }

        return numbers
    }

    /**
     * Returns true only if READ_CONTACTS is already granted. Otherwise it starts the request and
     * returns false at once, and the answer comes later through onRequestPermissionsResult. It
     * throws if the fragment is detached, because of activity!!.
     */
    override fun checkContactsPermission(): Boolean {
        var hasPermission = true
        // Check if the contacts permission has been granted
        if (ActivityCompat.checkSelfPermission(activity!!,
                        Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            hasPermission = false
            // Permission is missing and must be requested.
            // Request the permission
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), CONTACTS_REQUEST_CODE)
        }

        return hasPermission
    }

    /**
     * Requests CAMERA only when it is not yet granted and returns true either way. It throws if
     * the fragment is detached.
     */
    protected open fun askForCameraPermission(): Boolean {
        if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted and must be requested.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 1010)
        }
        return true
    }

    /**
     * Exact, case-sensitive match against each entry of getServiceIds, and false when none match.
     */
    override fun isInServiceIds(targerServiceId: String): Boolean {
        for (serviceId in getServiceIds()) {
            if (serviceId == targerServiceId) {
                return true
            }
        }
        return false
    }

    /**
     * A subclass can override this to change which services getNumbers accepts. Each CRM id is
     * turned into a String so it can be compared with serviceId.
     */
    protected open fun getServiceIds() = arrayOf(Constants.HALA_TOPUP_SERVICE_CRM_ID.toString(),
            Constants.HALAGO_TOPUP_SERVICE_CRM_ID.toString(),
            Constants.SHAHRY_TOPUP_SERVICE_CRM_ID.toString(),
            Constants.CRMIDs.shahrySubscription.toString(),
            Constants.CRMIDs.mobileBroadband.toString())

    /**
     * The first service whose number matches, ignoring case, gives the prepaid flag, and the
     * result is false when no number matches.
     */
    protected open fun isPrepaidNumber(serviceNumber: String?): Boolean {
        for (item in getAllServiceNumbers()) {
            if (item.serviceNumber.equals(serviceNumber, true)) {
                return item.prepaid
            }
        }
        return false
    }

}
