/*
 * Scans a QR code with the camera, sends the decoded text to the sports-day presenter for
 * validation, and then reacts to whichever presenter callback fires: a valid code opens the reward
 * screen and an invalid one shows a dialog. The camera runs only from onResume to onPause, and
 * only when askForCameraPermission returns true. A granted permission result calls onResume again
 * to start it. The reward screen is started for a result; when it comes back with RESULT_OK, this
 * fragment sets RESULT_OK on its host activity and finishes it, so a successful claim closes the
 * scanner too.
 */
package qa.ooredoo.android.facelift.ooredooevents.sportday

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.selfcare.sdk.model.response.ValidateQRCodeForSportsDayResponse

class SportDayQRScannerFragment : SportDayBaseFragment(), ZXingScannerView.ResultHandler {

    /**
     * Bound in onViewCreated; onResume and onPause read it, and the fragment lifecycle runs them
     * only after the view exists.
     */
    private lateinit var zxscan: ZXingScannerView
    private lateinit var myDialog: MyDialog

    companion object {

        /**
         * The arguments bundle is empty; the fragment reads no arguments.
         */
        fun newInstance(): SportDayQRScannerFragment {

            val args = Bundle()
            val fragment = SportDayQRScannerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.sport_day_qr_scanner_fragment, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        zxscan = view.findViewById(R.id.zxscan) as ZXingScannerView

    }

    override fun onResume() {
        super.onResume()
        // The result handler is set before startCamera so that decoded frames reach handleResult.
        if (askForCameraPermission()) {
            zxscan!!.setResultHandler(this)
            zxscan!!.startCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera on every pause, even when permission was refused and startCamera never
        // ran.
        zxscan!!.stopCamera()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can be empty when the request is cancelled, so its size is checked before
        // index 0 is read. Only the first entry counts, and requestCode is not compared.
        when (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            true -> {
                // Re-enters onResume so that the permission check passes and the camera starts
                // without leaving the screen.
                onResume()
            }
            false -> {}
        }
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return "Mia Offer - QR SCAN"
    }


    override fun handleResult(rawResult: Result?) {
        // rawResult is forced non-null, and the decoded text is logged at error level.
        Log.e("VALUE === ", rawResult!!.text.toString())
        // If sportsDayPresenter is null, the scan result is dropped and no callback follows.
        sportsDayPresenter?.getQrCodeValidationForSportsDay(rawResult.text,requireContext())
    }

    /**
     * The response is not read; any call opens the reward screen.
     */
    override fun onQrCodeValidation(response: ValidateQRCodeForSportsDayResponse?) {
        val intent = Intent(requireActivity(), SportDayRewardScreenActivity::class.java)
        startActivityForResult(intent, FINISH_REQUEST_CODE)
    }

    /**
     * errorMessage is ignored; the dialog always shows the fixed failed_to_upload string. Its
     * button dismisses the dialog and finishes the host activity.
     */
    override fun onInvalidQrCode(errorMessage: String?) {
        myDialog = Utils.showSuccessDialog(
            activity as Context,
            resources.getString(R.string.failed_to_upload),
            { v ->
                myDialog!!.dismiss()
                finishActivity(activity as Activity)

                Unit
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as closing the reward screen, leaves the scanner in place, and
        // onResume restarts the camera.
        if (requestCode == FINISH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val returnIntent = Intent()
            requireActivity().setResult(Activity.RESULT_OK, returnIntent)
            finishActivity(activity as Activity)
        }
    }
}
