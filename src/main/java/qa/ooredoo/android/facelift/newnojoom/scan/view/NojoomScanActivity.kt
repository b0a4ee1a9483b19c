/*
 * Reads the device location, loads partner shops, then runs a QR scanner and returns the scanned
 * code to the caller. onCreate builds the view model, then getMyLocation stores the position and,
 * in its finally block, requests the shops behind a progress indicator. When the observed shop
 * response arrives, the progress indicator is hidden and the camera starts. Then either the alert
 * is shown, or the shops get coordinates and distances and are listed sorted nearest first.
 * handleResult accepts only text containing mn, mid and sid, ignoring case. It sends that text
 * back with RESULT_OK and finishes; any other text shows an error and resumes scanning.
 */
package qa.ooredoo.android.facelift.newnojoom.scan.view

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView
import qa.ooredoo.android.Utils.GPSTracker
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentNojoomScanBinding
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.newnojoom.scan.data.ScanCloud
import qa.ooredoo.android.facelift.newnojoom.scan.data.ScanDataManger
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsPartnerShopsResponse
import qa.ooredoo.android.facelift.newnojoom.scan.viewModels.ScanViewModel

class NojoomScanActivity : BaseActivity(), ZXingScannerView.ResultHandler {


    /**
     * Nullable so it can be cleared in onDestroy; other methods reach it through safe calls.
     */
    private var binding:FragmentNojoomScanBinding?=null;
    /**
     * Both stay 0.0 if reading the location fails.
     */
    var latitude:Double = 0.0;
    var longitude:Double = 0.0;
    /**
     * Assigned only when a location was read, so readers must check isInitialized first.
     */
    lateinit var myLatLng: Location;
    private lateinit var viewModel: ScanViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentNojoomScanBinding.inflate(layoutInflater)
        setContentView(binding!!.root)


        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screenName, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.newNojoomScanScreenName.value)
        )


        // Must be created before getMyLocation, whose finally block calls the view model.
        viewModel = ScanViewModel(mDataManager = ScanDataManger(ScanCloud()))

        getMyLocation()

        binding?.scannerView?.setAspectTolerance(0.5f);
        viewModel.lmsPartnersShop.observe(this) {
            // Throws ClassCastException if the observed value is of any other type.
            it as LmsPartnerShopsResponse
            hideProgress();
            // The camera starts only after the shop response arrives, whatever that response
            // contains.
            startScan()
            if (it.hasAlert) {
                showFailureMessage(it.alertMessage)
            } else {
                val shops = it.shops
                for (i in shops) {
                    // Each shop is caught on its own, so bad coordinates on one shop do not drop
                    // the others. If no location was found, myLatLng is uninitialized and the
                    // distance step is skipped for every shop.
                    try {
                        i.setLatLng2(LatLng(i.latitude.toDouble(), i.longitude.toDouble()))
                        if (::myLatLng.isInitialized) i.distance = myLatLng.distanceTo(i.getLatLng())
                        // sortedBy returns a new list, so it.shops keeps its original order.
                        val sortedShops = it.shops.sortedBy { it.distance }
                        // Shops are shown in a horizontal row.
                        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                        binding?.nearbyRecycler?.layoutManager = layoutManager
                        binding?.nearbyRecycler?.adapter = NearByPartnersAdapter(sortedShops)
                        Log.d("TEST", "setNearbyShops: " + sortedShops.size)
                    } catch (e: Exception) {
                        Log.d("TEST", "getShopsException " + e.message)
                        e.printStackTrace()
                    }
                }

            }
        }


    }

    private fun getMyLocation() {
        try {
            val gpsTracker = GPSTracker(this)
            // If the tracker gives no location, reading latitude throws, the catch logs it, and
            // myLatLng stays uninitialized.
            val location = gpsTracker.location
            latitude = location.latitude
            longitude = location.longitude
            myLatLng = Location("")
            myLatLng.longitude = longitude
            myLatLng.latitude = latitude
            Log.d("LONG", longitude.toString())
            Log.d("LAT", latitude.toString())


        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Partner shops are requested whether or not a location was found
            showProgress()
            viewModel.getLmsPartnersShop("",this@NojoomScanActivity)
        }
    }

    private fun startScan(){
        // The handler is set before the camera starts, so every decoded result reaches
        // handleResult.
        binding?.scannerView?.setResultHandler(this@NojoomScanActivity)
        binding?.scannerView?.startCamera()
    }

    /**
     * Returns null, so no analytics screen name is given for this screen.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun handleResult(rawResult: Result?) {
        Log.d("TEST", "resultOfScanning: " + rawResult?.text);
        Log.d("TEST","barCode: "+rawResult?.barcodeFormat)
        // A valid code carries the MN, MID and SID fields
        if (rawResult?.text?.contains("mn",true)==true && rawResult.text?.contains("mid",true)==true && rawResult.text?.contains("sid",true)==true) {
            // Reaching here means all three substrings matched. For example, "MN:1;MID:2;SID:3"
            // passes, and so would any text holding those letters in any order.
            binding?.scannerView?.stopCameraPreview()
            binding?.scannerView?.visibility = View.GONE


            val fragment = NojoomScanRedeemFragment()
            val bundle = Bundle()
            bundle.putString("scanResult",rawResult.text)
            fragment.arguments = bundle

            // The caller reads the code from the "scanResult" extra.
            val intent = Intent()
            intent.putExtra("scanResult", rawResult.text)
            setResult(RESULT_OK, intent)
            finish()

        }else if (rawResult != null){
            showFailureMessage("Invalid QR Code")
            // Passing this again makes the next decoded code reach handleResult.
            binding?.scannerView?.resumeCameraPreview(this@NojoomScanActivity)
        }

    }

    override fun onDestroy() {
        // The camera is stopped before super.onDestroy, and the binding is cleared afterwards so
        // the scanner view can still be reached.
        binding?.scannerView?.stopCamera()
        super.onDestroy()
        this.binding = null
    }
}
