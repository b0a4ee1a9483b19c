/*
 * Shows a camera preview that scans QR codes and, once the device location and nearby partner
 * shops have been loaded, lists those shops by distance and opens the redeem screen for an
 * accepted code. onViewCreated builds the view model, asks for the location, which in turn
 * requests the shop list, and wires a Mobile Vision camera source to the surface view. Each
 * shop-list result installs the barcode processor through startScan, so scanned frames are only
 * acted on after the first result arrives. The camera is started and stopped with the surface and
 * released with the view.
 */
package qa.ooredoo.android.facelift.newnojoom.scan.view

import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.GPSTracker
import qa.ooredoo.android.databinding.FragmentNojoomScanBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.scan.data.ScanCloud
import qa.ooredoo.android.facelift.newnojoom.scan.data.ScanDataManger
import qa.ooredoo.android.facelift.newnojoom.scan.viewModels.ScanViewModel

class NojoomScanFragment : NojoomBaseFragment() {

    /**
     * Assigned in onCreateView and cleared in onDestroy; every use goes through safe calls, so
     * callbacks that fire after clearing do nothing.
     */
    private var binding: FragmentNojoomScanBinding? = null
    private lateinit var viewModel: ScanViewModel
    var latitude = 0.0
    var longitude = 0.0
    private lateinit var barCodeDetector: BarcodeDetector
    private lateinit var cameraSource: CameraSource
    lateinit var myLatLng: Location
    /**
     * Set once a code is accepted, so frames still queued behind it don't open the redeem screen a
     * second time.
     */
    private var isScanHandled = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNojoomScanBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun logFirebaseEvent() {
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be created before getMyLocation, whose finally block calls the view model.
        viewModel = ScanViewModel(
                ScanDataManger(ScanCloud())
        )

        getMyLocation()
        val options = FirebaseVisionBarcodeDetectorOptions.Builder()
                .setBarcodeFormats(FirebaseVisionBarcode.FORMAT_QR_CODE).build()

        barCodeDetector = BarcodeDetector.Builder(requireContext())
                .setBarcodeFormats(Barcode.QR_CODE).build()

        // The camera picks the supported preview size closest to 1920x1080; the detector receives
        // its frames.
        cameraSource = CameraSource.Builder(requireContext(), barCodeDetector).setRequestedPreviewSize(1920, 1080)
                .setAutoFocusEnabled(true).build()

        binding?.surfaceView?.holder?.addCallback(object : SurfaceHolder.Callback {

            override fun surfaceCreated(holder: SurfaceHolder) {


                // Without CAMERA permission the preview just stays blank, since no permission
                // request is made here.
                if (ActivityCompat.checkSelfPermission(
                                requireContext(), android.Manifest.permission.CAMERA
                        )
                        != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                } else {
                    Log.d("TEST", "startCameraSource")
                    cameraSource.start(binding?.surfaceView?.holder)
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {

                Log.d("TEST", "stopCameraSource")
                // Stopping here keeps the camera from running without a surface; release happens
                // later, in onDestroyView.
                cameraSource.stop()
            }

        })


        binding?.btnRetry?.setOnClickListener {
            binding?.apply {
                framePreview.visibility = View.GONE
            }
        }

        binding?.btnScan?.setOnClickListener {
            binding?.apply {
                framePreview.visibility = View.VISIBLE
            }
        }

        // hideProgress pairs with the showProgress in getMyLocation's finally block, and startScan
        // runs on each result, including alerts, replacing any earlier processor.
        viewModel.lmsPartnersShop.observe(viewLifecycleOwner) {
            hideProgress()
            startScan()
            if (it.hasAlert) {
                showFailureMessage(it.alertMessage)
            } else {

                for (shop in it.shops) {
                    try {
                        shop.setLatLng2(LatLng(shop.latitude.toDouble(), shop.longitude.toDouble()))
                        // If getMyLocation never assigned myLatLng, the shop keeps no distance.
                        if (::myLatLng.isInitialized) shop.distance = myLatLng.distanceTo(shop.latLng)

                        // Sorting and the adapter are redone on every pass, so the recycler ends
                        // up with the list sorted after the last shop's distance has been set.
                        // distanceTo gives meters.
                        val shopsList = it.shops.sortedBy { shop -> shop.distance }
                        binding?.nearbyRecycler?.layoutManager = LinearLayoutManager(
                                requireContext(),
                                LinearLayoutManager.HORIZONTAL,
                                false
                        )
                        binding?.nearbyRecycler?.adapter = NearByPartnersAdapter(shopsList)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Relies on onViewCreated having initialised cameraSource, since the field is lateinit.
        cameraSource.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // surfaceDestroyed stops the source, and it is released with the view.
    }

    /**
     * Any failure, such as GPSTracker giving a null location, leaves latitude and longitude at
     * their previous values (0.0 at first) and myLatLng uninitialised. The finally block still
     * requests the shops, so the list loads without a fix and is then shown without distances.
     */
    private fun getMyLocation() {
        try {
            val location = GPSTracker(requireContext()).location
            latitude = location.latitude
            longitude = location.longitude
            myLatLng = Location("")
            myLatLng.longitude = longitude
            myLatLng.latitude = latitude
            Log.d("LONG", longitude.toString())
            Log.d("LAT", latitude.toString())
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            showProgress()
            viewModel.getLmsPartnersShop("", requireActivity())
        }
    }

    private fun startScan() {
        Log.d("TEST", "startScan")
        // Mobile Vision delivers detections on its own thread, so the work is posted to the UI
        // thread, and the isScanHandled flag is only read and written there.
        barCodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {
            }

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                Log.d("TEST", "StartReceiveDetections")
                activity?.runOnUiThread {
                // Exits early after a code has been accepted, or if the activity is gone, because
                // activity?. then skips the whole block.
                if (isScanHandled) return@runOnUiThread
                showProgress()
                val barcodes = detections.detectedItems
                Log.d("TEST", "barcodesSize: ${barcodes.size()}")
                // An empty frame only hides the progress again, so the indicator flickers while no
                // code is in view.
                when {
                    barcodes.size() != 0 -> {

                        hideProgress()

                        // Only codes carrying MN, MID and SID are accepted
                        if (barcodes.valueAt(0).rawValue.contains(
                                        "MN",
                                        true
                                )
                        ) {

                            if (barcodes.valueAt(0).rawValue.contains(
                                            "MID",
                                            true
                                    )
                            ) {

                                if (barcodes.valueAt(0).rawValue.contains(
                                                "SID",
                                                true
                                        )
                                ) {
                                    Log.d("TEST", "barcodesValues: ${barcodes.valueAt(0).rawValue}")
                                    val fragment = NojoomScanRedeemFragment()
                                    val bundle =
                                            Bundle()
                                    bundle.putString(
                                            "scanResult",
                                            barcodes.valueAt(0).rawValue
                                    )
                                    fragment.arguments = bundle
                                    // Set before the transaction so that detections already posted
                                    // to the UI thread stop at the guard.
                                    isScanHandled = true
                                    // The redeem fragment replaces this one in homeMainContainer
                                    // without a back-stack entry and reads the raw code from its
                                    // "scanResult" argument.
                                    requireActivity().supportFragmentManager.beginTransaction()
                                            .replace(
                                                    R.id.homeMainContainer,
                                                    fragment
                                            )
                                            .commit()
                                } else {
                                    showFailureMessage("Invalid QR Code")
                                }
                            } else {
                                showFailureMessage("Invalid QR Code")
                            }

                        } else {
                            showFailureMessage("Invalid QR Code")
                        }
                    }
                    else -> {
                        hideProgress()
                    }

                }
                }

            }
        })

    }

}
