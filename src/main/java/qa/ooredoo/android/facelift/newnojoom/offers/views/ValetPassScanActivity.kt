/*
 * Runs a full-screen barcode camera scan for a valet pass and returns the decoded text to the
 * calling activity. onCreate sets up the scanner, the close button and the error views, starts the
 * camera and builds a five-second countdown. onResume starts that countdown, onStop cancels it and
 * stops the camera, and onRestart opens the camera again. If no code is read before the countdown
 * ends, an error panel appears. A decoded result logs an analytics event and finishes with
 * RESULT_OK and a "code" extra.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentValetPassScanBinding
import qa.ooredoo.android.facelift.activities.BaseActivity

class ValetPassScanActivity : BaseActivity(), ZXingScannerView.ResultHandler {
    private lateinit var binding: FragmentValetPassScanBinding
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentValetPassScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvErrorTitle?.text =
            Localization.getString(Constants.NOJOOM_VALET_SCAN_ERROR_TITLE, "")
        val title =
            SpannableString(Localization.getString(Constants.NOJOOM_VALET_SCAN_ERROR_MESSAGE, ""))
        title.setSpan(UnderlineSpan(), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvErrorMessage?.text = title
        binding.scannerView?.setAspectTolerance(0.5f)
        binding.scannerView?.setSquareViewFinder(true)
        binding.scannerView?.setLaserEnabled(false)
        binding.ivClose?.setOnClickListener {
            this.setResult(Activity.RESULT_CANCELED)
            this.finish()
        }
        // Tapping the error panel finishes with RESULT_OK but, unlike a scan, puts no "code" extra
        // on the result.
        binding.errorContainer?.setOnClickListener {
            this.setResult(Activity.RESULT_OK)
            this.finish()
        }

        startScan()

        // This only builds the countdown; it begins counting when onResume calls start, which runs
        // right after onCreate.
        showTimer(5000)

    }

    override fun handleResult(rawResult: Result?) {
        Log.d("TEST", "resultOfScanning: ${rawResult?.text}")
        Log.d("TEST", "barCode: ${rawResult?.barcodeFormat}")
        // A null result skips all of this and the activity stays open.
        rawResult?.let {
            binding.scannerView?.stopCameraPreview()
            binding.scannerView?.visibility = View.GONE
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app,
                Bundle().apply {
                    putString("clicked_item", " valet_pass_pin_verification")
                    putString("journey_name", "nojoom")
                    putString("sub_journey_name", intent.getStringExtra("sub_journey"))

                    putString("category", "valet_pass")
                    putString(
                        "productName",
                        if (intent.getStringExtra("type")
                                ?.contains("vip", true) == true
                        ) "vip_valet_pass"
                        else
                            "standard_valet_pass"
                    )
                    putString("action", "camera")
                }
            )
            this.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("code", it.text)
            })
            finish()
        }
    }

    private fun startScan() {
        Log.d("TEST", "startScan")
        binding.scannerView?.setResultHandler(this)
        binding.scannerView?.startCamera()
    }

    private fun showTimer(time: Long) {
        // An existing timer is dropped and the method calls itself, so the second pass always
        // takes this branch and builds a fresh timer that is not yet started.
        if (timer == null) {
            timer = object : CountDownTimer(time, 1000) {
                override fun onTick(p0: Long) {

                }

                // This fires when the countdown runs out before onStop cancels it, and it shows
                // the error panel over the scanner.
                override fun onFinish() {
                    timer?.cancel()
                    binding.errorContainer?.visibility = View.VISIBLE
                }

            }
        } else {
            timer = null
            showTimer(time)
        }
    }

    override fun onStop() {
        Log.d("TEST", "VoucherTypeAmount on stop")
        super.onStop()
        // Stopping the camera here pairs with onRestart, which starts the camera again when the
        // activity comes back.
        binding.scannerView?.stopCamera()
        timer?.cancel()
        binding.errorContainer?.visibility = View.GONE
    }

    override fun onRestart() {
        super.onRestart()
        startScan()
    }

    override fun onResume() {
        super.onResume()
        Log.d("TEST", "VoucherTypeAmount on resume")
        // CountDownTimer.start counts from the full length each time, so each return to the
        // foreground gives a fresh five seconds and hides any earlier error panel.
        timer?.start()
        binding.errorContainer?.visibility = View.GONE
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }
}
