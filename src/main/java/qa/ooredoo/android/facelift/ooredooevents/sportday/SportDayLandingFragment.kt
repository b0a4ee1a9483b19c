package qa.ooredoo.android.facelift.ooredooevents.sportday

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.injectors.RepositoriesInjector

/**
 * Takes one high-accuracy location fix and compares it with the MIA point from the sport-day
 * repository. Then it shows either the scan button or the not-at-MIA image.
 */
class SportDayLandingFragment : SportDayBaseFragment() {

    private val REQUEST_CHECK_SETTINGS = 1

    /** Provides access to the Fused Location Provider API.  */
    private lateinit var mFusedLocationClient: FusedLocationProviderClient

    /** Provides access to the Location Settings API.  */
    private lateinit var mSettingsClient: SettingsClient

    /** Stores the types of location services the client is interested in using. Used for checking
     * settings to determine if the device has optimal location settings.  */
    private lateinit var mLocationRequest: LocationRequest

    /** Stores the current instantiated location.  */
    private lateinit var mCurrentLocation: Location

    /** Stores the types of location services the client is interested in using. Used for checking
     * settings to determine if the device has optimal location settings.  */
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest

    private lateinit var mLocationCallback: LocationCallback

    /**
     * The desired interval for location updates. Inexact. Updates may be more or less frequent.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000

    /**
     * The fastest rate for active location updates. Updates will never be more frequent
     * than this value.
     */
    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2

    lateinit var tvTitle: TextView
    lateinit var tvDescription: TextView
    lateinit var tvDescription1: TextView
    lateinit var ivScan: LinearLayout
    lateinit var ivNotAtMia: AppCompatImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both clients are created in onCreate, so they exist before onViewCreated starts location
        // updates.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        mSettingsClient = LocationServices.getSettingsClient(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sport_day_landing_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvDescription = view.findViewById(R.id.tvDescription)
        tvDescription1 = view.findViewById(R.id.tvDescription1)
        ivScan = view.findViewById(R.id.ivScan)
        ivNotAtMia = view.findViewById(R.id.ivNotAtMia)
        tvDescription1.text = ""
        tvDescription.text = Localization.getString(Constants.SPORT_DAY_MIA_BODY,"")
        tvTitle.text = Localization.getString(Constants.SPORT_DAY_MIA_TITLE,"")

        // This must run before startLocationUpdates. It assigns the lateinit mLocationCallback,
        // mLocationRequest and mLocationSettingsRequest, which startLocationUpdates reads.
        getLocationUpdates()

        // When permission is missing, updates start from onRequestPermissionsResult instead.
        if (askForLocationPermission()) {
            startLocationUpdates()
        }

        // The scanner's result comes back in onActivityResult with FINISH_REQUEST_CODE. On
        // RESULT_OK that closes this activity with RESULT_OK.
        ivScan.setOnClickListener { startActivityForResult(Intent(requireActivity(), SportDayQrScannerActivity::class.java), FINISH_REQUEST_CODE) }

        ivNotAtMia.setOnClickListener {  Utils.showSuccessDialog(getActivity(), Localization.getString("sport.day.not.at.mia","")) }
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return "Mia Offer - Home"
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //Check if location permission has been allowed and retrive the current location
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates()
        } else {
            ivNotAtMia.visibility = View.VISIBLE
        }
    }

    /**
     * request location updates
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Begin by checking if the device has the necessary location settings.
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(requireActivity(), OnSuccessListener<LocationSettingsResponse> {
                    // The listeners are bound to the activity, so they are removed when it stops.
                    Log.i(TAG, "All location settings are satisfied.")
                    // The loading dialog stays up until the first fix arrives. stopLocationUpdates
                    // dismisses it.
                    Utils.showLoadingDialog(this@SportDayLandingFragment.activity);
                    // Updates are delivered on the calling thread's looper. Here that is the main
                    // thread, so the callback can touch views.
                    mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper())
                })
                .addOnFailureListener(requireActivity(), object : OnFailureListener {
                    override fun onFailure(e: Exception) {
                        val statusCode = (e as ApiException).statusCode
                        when (statusCode) {
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                                try {
                                    // Show the dialog by calling startResolutionForResult(), and check the
                                    // result in onActivityResult().
                                    val rae = e as ResolvableApiException
                                    // The user's choice in the settings dialog returns as an
                                    // activity result with REQUEST_CHECK_SETTINGS.
                                    rae.startResolutionForResult(requireActivity(), REQUEST_CHECK_SETTINGS)
                                } catch (sie: IntentSender.SendIntentException) {
                                    Log.i(TAG, "PendingIntent unable to execute request.")
                                }

                            }

                            // Status codes other than these two are not handled, and updates do
                            // not start.
                            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                                val errorMessage = "Location settings are inadequate, and cannot be " + "fixed here. Fix in Settings."
                                Log.e(TAG, errorMessage)

                                Toast.makeText(this@SportDayLandingFragment.activity, errorMessage, Toast.LENGTH_LONG).show()

                            }
                        }
                    }
                })
    }

    /**
     * stop any active location updates
     */
    private fun stopLocationUpdates() {
        Utils.dismissLoadingDialog();
        // The final argument to {@code requestLocationUpdates()} is a LocationCallback.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback)

    }

    private fun getLocationUpdates() {
        // Callback for Location events.
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // One fix is enough, so updates stop right after the first result.
                mCurrentLocation = locationResult.lastLocation!!
                stopLocationUpdates()

                // The repository's X coordinate is used as latitude and its Y coordinate as
                // longitude.
                val mLocationLatitude = RepositoriesInjector.inMemorySportDayRepository().getXCoordinateMIA()
                val mLocationLongitude = RepositoriesInjector.inMemorySportDayRepository().getYCoordinateMIA()

                if (checkDistance(mCurrentLocation.latitude, mCurrentLocation.longitude, mLocationLatitude, mLocationLongitude)) {
                    ivScan.visibility = View.VISIBLE
                    ivNotAtMia.visibility = View.GONE
                } else {
                    ivNotAtMia.visibility = View.VISIBLE
                    ivScan.visibility = View.GONE
                }

            }
        }

        // Create the location request to start receiving updates
        mLocationRequest = LocationRequest()
        mLocationRequest.interval = UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest.fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        // Create LocationSettingsRequest object using location request

        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        mLocationSettingsRequest = builder.build()

    }


    // True when point A lies within the configured MIA diameter of point B
    private fun checkDistance(latA: Double, lonA: Double, latB: Double, lonB: Double): Boolean {
        val results = FloatArray(1)
        Location.distanceBetween(latA, lonA, latB, lonB, results)
        val distance = results[0]
        return distance <= RepositoriesInjector.inMemorySportDayRepository().getDiameterMIA()
    }

    /**
     * The 1010 request code is the same one askForCameraPermission uses in the base class.
     */
    protected fun askForLocationPermission(): Boolean {
        var hasPermission = true
        // Check if the location permission has been granted
        if (ActivityCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            hasPermission = false
            // Permission is missing and must be requested.
            // Request the permission
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1010);
        }
        return hasPermission
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any successful result restarts the location updates.
        if (resultCode == Activity.RESULT_OK) {
            startLocationUpdates()
        }

        // The scanner succeeded, so OK is passed to this activity's caller and the screen closes.
        if (resultCode == Activity.RESULT_OK && requestCode == FINISH_REQUEST_CODE) {
            val intent = Intent();
            requireActivity().setResult(Activity.RESULT_OK, intent);
            finishActivity(getActivity());
        }
    }

    companion object {
        fun newInstance(): SportDayLandingFragment {
            // The arguments bundle is empty. Nothing in this fragment reads it.
            val args = Bundle()
            val fragment = SportDayLandingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
