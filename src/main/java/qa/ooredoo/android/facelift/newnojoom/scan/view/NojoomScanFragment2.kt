/*
 * Scans QR codes with the camera and lists partner shops ordered by distance from the device. On
 * view creation it builds the view model, reads the device location, and then requests the shop
 * list. The camera starts when that list arrives, or on resume if a list is already loaded. A scan
 * whose text contains MN, MID and SID, ignoring case, replaces this screen with the redeem
 * fragment and passes it the raw text. Any other text shows an error and resumes the preview.
 */
package qa.ooredoo.android.facelift.newnojoom.scan.view

import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.model.LatLng
import com.google.zxing.Result

import me.dm7.barcodescanner.zxing.ZXingScannerView

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.GPSTracker
import qa.ooredoo.android.databinding.FragmentNojoomScanBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.scan.data.ScanCloud
import qa.ooredoo.android.facelift.newnojoom.scan.data.ScanDataManger
import qa.ooredoo.android.facelift.newnojoom.scan.viewModels.ScanViewModel

class NojoomScanFragment2 : NojoomBaseFragment(), ZXingScannerView.ResultHandler {

    private var binding: FragmentNojoomScanBinding? = null
    /**
     * Both stay 0.0 when the location lookup throws.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Assigned only when the location lookup succeeds. Until then the shops get no distance.
     */
    lateinit var myLatLng: Location
    /**
     * Assigned in onViewCreated; getMyLocation and onResume both read it, so it must be set before
     * either runs.
     */
    private lateinit var viewModel: ScanViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNojoomScanBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inject dependency
        val dataManger = ScanDataManger(ScanCloud())
        viewModel = ScanViewModel(dataManger)
        handleCloudError(viewModel)

        // Must come after the view model is assigned, because its finally block calls the view
        // model.
        getMyLocation()

        binding?.scannerView?.setAspectTolerance(0.5f)

        // The progress indicator is hidden and the camera is started whether or not the response
        // carries an alert.
        viewModel.lmsPartnersShop.observe(viewLifecycleOwner) {
            hideProgress()
            startScan()
            if (it.hasAlert) {
                showFailureMessage(it?.alertMessage)
            } else {
                val list = it.shops

                list.forEach { shop ->
                    try {
                        // A non-numeric coordinate throws here, and the catch below skips the rest
                        // of the steps for that shop only.
                        val lat = shop.latitude.toDouble()
                        val lng = shop.longitude.toDouble()

                        shop.setLatLng2(LatLng(lat, lng))

                        // Distance is in meters from the device; it is left unset when no location
                        // was obtained.
                        if (::myLatLng.isInitialized) shop.distance = myLatLng.distanceTo(shop.latLng)

                        val recyclerData = it.shops.sortedBy { it.distance }

                        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        binding?.nearbyRecycler?.layoutManager = layoutManager
                        binding?.nearbyRecycler?.adapter = NearByPartnersAdapter(recyclerData)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun logFirebaseEvent() {

    }

    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun onPause() {
        super.onPause()
        binding?.scannerView?.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        // Before the first list arrives, the observer is the only place that starts the camera.
        if (viewModel.lmsPartnersShop.value != null) {
            startScan()
        }
    }

    private fun getMyLocation() {
        try {
            val gps = GPSTracker(requireContext())
            val myLatLng = gps.getLocation()
            latitude = myLatLng.latitude
            longitude = myLatLng.longitude

            // Copies the coordinates into a Location so that distanceTo can be called against each
            // shop.
            this.myLatLng = Location("")
            this.myLatLng.longitude = longitude
            this.myLatLng.latitude = latitude

            Log.d("LONG", longitude.toString())
            Log.d("LAT", latitude.toString())
        } catch (nullPointerException: NullPointerException) {
            nullPointerException.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even when the location lookup fails, so the shop list is still requested, just
            // without distances.
            showProgress()
            val activity = requireActivity()
            viewModel.getLmsPartnersShop("", activity)
        }
    }

    private fun startScan() {
        binding?.scannerView?.setResultHandler(this)
        binding?.scannerView?.startCamera()
    }

    override fun handleResult(rawResult: Result?) {
        Log.d("TEST", "resultOfScanning: " + rawResult?.text)
        Log.d("TEST", "barCode: " + rawResult?.barcodeFormat.toString())

        if (rawResult != null) {
            // The three markers are matched anywhere in the text, in any order and any case; for
            // example, "mn=1&mid=2&sid=3" passes.
            if (rawResult.text.contains("MN", true) && rawResult.text.contains("MID", true) && rawResult.text.contains("SID", true)) {
                // Stops the preview so that no further results arrive while the fragment is
                // replaced.
                binding?.scannerView?.stopCameraPreview()
                binding?.scannerView?.visibility = View.GONE

                val fragment = NojoomScanRedeemFragment()
                val bundle = Bundle()
                bundle.putString("scanResult", rawResult.text)
                fragment.arguments = bundle

                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.homeMainContainer, fragment).commit()

            } else {
                showFailureMessage("Invalid QR Code")
                // Re-arms this handler so that the next decoded frame is delivered after a
                // rejected code.
                binding?.scannerView?.resumeCameraPreview(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding reference; later accesses use safe calls and become no-ops.
        binding = null
    }
}
