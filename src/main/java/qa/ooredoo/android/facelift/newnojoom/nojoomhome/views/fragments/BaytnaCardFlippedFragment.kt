/*
 * Shows the back of a loyalty card: the spaced-out member ID, a QR code built from profile fields
 * plus a token, and a countdown to the token's expiry. onViewCreated takes the profile from the
 * arguments, binds the view model's token response, and calls showQRCode(true). That call either
 * requests a new token or starts showTimer with the time left. When the countdown ends, a token
 * request goes out; the observer copies the reply into profileInfo and redraws with
 * showQRCode(false), which restarts the countdown. The built QR string is shared with the NFC
 * path: the icon tap hands it to MyHostApduService, and getMessageToSent returns it to NfCManager.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.views.fragments

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.Paint
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.provider.Settings
import android.text.format.DateUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.microsoft.appcenter.utils.HandlerUtils

import java.text.SimpleDateFormat
import java.util.Calendar

import qa.ooredoo.android.Application
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.LayoutCardBaytnaFlippedBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeCloud
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeDataManager
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.viewmodels.NojoomHomeViewModel
import qa.ooredoo.android.facelift.newnojoom.vouchers.nfcutils.MyHostApduService
import qa.ooredoo.android.facelift.newnojoom.vouchers.nfcutils.NfCManager
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileInfo

class BaytnaCardFlippedFragment : NojoomBaseFragment(), NfCManager.NFCManagerListener {
    internal var binding: LayoutCardBaytnaFlippedBinding? = null
    /**
     * Set to false in onFinish before a token request and back to true when any generateQRToken
     * response arrives, so a countdown that finishes again while a request is pending sends no
     * second one.
     */
    internal var callGenerateTokenAPI: Boolean = true
    /**
     * Assigned only inside showQRCode when profileInfo is non-null; implementNFCAPDU and
     * getMessageToSent read it and depend on that having happened first.
     */
    private lateinit var qrCode: String
    private var androidBeamAvailable = false
    private var nfcAdapter: NfcAdapter? = null
    var timer: CountDownTimer? = null
    /**
     * End of the current countdown on the elapsedRealtime clock, which keeps running in deep sleep
     * and ignores wall-clock changes; onResume subtracts the current value from it to get the time
     * still left.
     */
    private var timerEndAt: Long = 0L
    var profileInfo: LmsMemberProfileInfo? = null
    lateinit var viewModel: NojoomHomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutCardBaytnaFlippedBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomHomeCardFlipped.value)
        )
        // Null when the key is missing or holds another type; showQRCode then does nothing, so no
        // code, countdown or token request appears.
        profileInfo = arguments?.getSerializable("profileInfo") as? LmsMemberProfileInfo

        // A new view model is built each time the view is created, and its LiveData is observed
        // with viewLifecycleOwner, so the observer goes away with the view.
        viewModel =
            NojoomHomeViewModel(NojoomHomeDataManager(NojoomHomeCloud()))

        // Operation code "1004" only hides progress and re-arms the flag. An alert shows its
        // message. Any other reply replaces token, expiry and server time, then redraws with
        // checkForExpiry false, so the fresh token goes straight to the countdown.
        viewModel.generateQRToken.observe(viewLifecycleOwner) { response ->
            hideProgress()
            callGenerateTokenAPI = true
            if (response.operationCode != "1004") {
                if (response.hasAlert) {
                    showFailureMessage(response.alertMessage)
                } else {
                    profileInfo?.qrToken = response.qrToken
                    profileInfo?.qrTokenExpiry = response.qrTokenExpiry
                    profileInfo?.responseDateTime = response.responseDateTime
                    Log.d("TEST","QRTOKENEXPIRY AFTER UPDATE " + profileInfo?.qrTokenExpiry)
                    showQRCode(false)
                }
            }
        }

        if (arguments != null){
            // When asked, the card turns back to its front after 2000 ms; isAdded skips this if
            // the fragment was removed in the meantime.
            if (arguments!!.getBoolean("flipAutomatically", false)){
                android.os.Handler().postDelayed({
                    if (isAdded) {
                        val frag = parentFragment as? NojoomHomeFragment
                        frag?.showCardFrontSide()
                    }
                }, 2000)
            }
        }

            showQRCode(true)

        binding?.card?.setOnClickListener {
            val frag = parentFragment as? NojoomHomeFragment
            frag?.showCardFrontSide()
        }


        // The flag holds only whether the NFC feature exists; the same feature check is repeated
        // below.
        androidBeamAvailable = requireContext().packageManager.hasSystemFeature(
            PackageManager.FEATURE_NFC
        )

        if (androidBeamAvailable) {
            nfcAdapter = NfcAdapter.getDefaultAdapter(requireContext())
        }

        // The disabled icon shows when there is no NFC feature or when an adapter exists but is
        // off; with the feature present and no adapter, the enabled icon shows.
        if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_NFC) && androidBeamAvailable) {
            if (nfcAdapter != null && !nfcAdapter!!.isEnabled) {
                binding?.imgNFC?.setImageResource(R.drawable.ic_nfc_disable)
            } else
                binding?.imgNFC?.setImageResource(R.drawable.ic_nfc_enable)

        } else {
            binding?.imgNFC?.setImageResource(R.drawable.ic_nfc_disable)
        }

        Utils.getNojoomInfoResponse()?.lmsMemberProfileInfo?.currentTier

        binding?.imgNFC?.setOnClickListener {
            implementNFCAPDU()
        }
    }

    /**
     * With an adapter that is off, it prompts and opens the NFC settings screen, then returns.
     * Otherwise, including when nfcAdapter is null, it starts MyHostApduService with the current
     * QR string as the "ndefMessage" extra.
     */
    private fun implementNFCAPDU() {

        if (nfcAdapter != null && !nfcAdapter!!.isEnabled) {
            Toast.makeText(
                requireContext(),
                "NFC disabled on this device. Turn on to proceed",
                Toast.LENGTH_SHORT
            ).show()

            requireActivity().startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
            return
        }

        Log.d("TEST", "NFCAdapter is null")
        val intent = Intent(requireContext(), MyHostApduService::class.java)
        intent.putExtra("ndefMessage", qrCode)
        requireContext().startService(intent)
    }

    private fun showQRCode(checkForExpiry: Boolean) {
        if (profileInfo != null) {
            var text = profileInfo!!.memberShipID
            // Adds a space after each full group of three characters, e.g. "1234567" becomes "123
            // 456 7" and "123456" becomes "123 456 ".
            text = text.replace("(.{3})".toRegex(), "$1 ")
            binding?.tvMemberIDValue?.text = text

            val scaleFactor = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                resources.displayMetrics
            )
            BitmapFactory.decodeResource(resources, R.drawable.silver_nojoom_text)

            // The blur radius scales with the text size, e.g. 45 px text gives a 3 px SOLID blur
            // around the glyphs.
            val radius = (binding?.tvMemberIDValue?.textSize ?: 0f) / 15
            val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.SOLID)


            binding?.tvMemberIDValue?.setLayerType(View.LAYER_TYPE_HARDWARE, Paint())

            binding?.tvMemberIDValue?.paint?.maskFilter = filter


            // Uses the logged-in user's primary number if there is one, otherwise the first
            // service of the first account from the MSISDN lookup.
            val mobileNumber = if (Utils.getUser() != null) {
                Utils.getUser()?.primaryNumber
            } else {
                Utils.getUserByMSISDN().accounts.get(0).services.get(0).serviceNumber
            }


            // The expiry text must contain a space between date and time, a dash-separated date
            // ending in a four-digit year, and a colon-separated time. The same string is parsed
            // below with "dd-MM-yyyy HH:mm:ss".
            val tokenDate = profileInfo!!.qrTokenExpiry
            Log.d("TEST", "tokenDate in showQRCode " + tokenDate)
            val date = tokenDate.substring(0, tokenDate.indexOf(" "))
            Log.d("TEST", "tokenDate: " + date)
            val time = tokenDate.substring(tokenDate.indexOf(" ") + 1)
            Log.d("TEST", "tokenTime: " + time)

            // Token expiry is re-encoded as yyMMddHHmmss for the TKNEA field
            val days = tokenDate.substring(0, tokenDate.indexOf("-"))
            val month = date.substring(date.indexOf("-") + 1, date.lastIndexOf("-"))
            val year = date.substring(date.lastIndexOf("-") + 1)
            val abc = year.substring(2)
            val hour = time.substring(0, time.indexOf(":"))
            val min = time.substring(time.indexOf(":") + 1, time.lastIndexOf(":"))
            val sec = time.substring(time.lastIndexOf(":") + 1)
            // Comma-separated key=value fields. A null tier, token or number is concatenated as
            // the text "null" rather than failing.
            qrCode =
                ("MMID=" + profileInfo?.memberShipID + "," + "M=" + mobileNumber + "," + "TL=" + profileInfo?.currentTier
                    .toString() + "," + "TKN=" + profileInfo?.qrToken + "," + "TKNEA=" + abc + month + days + hour + min + sec)

            Log.d("TEST", "NojoomProfile QR Code updated")
            // The same string is kept in Application and written synchronously with commit() under
            // "QR_CODE_NOJOOM".
            Application.setNojoomQrCode(qrCode)

            val context: Context = ApplicationContextInjector.getApplicationContext()
            val securePreferences = SecurePreferences(context)
            securePreferences.edit().putString("QR_CODE_NOJOOM", qrCode).commit()

            // 150 dp converted to pixels for both sides, e.g. 450 x 450 px at a density of 3.0.
            val qrCodeDimension = 150
            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                qrCodeDimension.toFloat(),
                resources.displayMetrics
            )
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                qrCodeDimension.toFloat(),
                resources.displayMetrics
            )

            val bitmap = Utils.encodeAsBitmap(
                qrCode,
                BarcodeFormat.QR_CODE,
                width.toInt(),
                height.toInt(),
                0xD6B66A,
                Color.BLACK
            )
            Glide.with(requireActivity()).load(bitmap).into(binding!!.imgQrCode)

            val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            val newDate = sdf.parse(profileInfo!!.qrTokenExpiry)

            val instance = Calendar.getInstance()
            instance.time = newDate



            // "Now" is the server's response time, not the device clock, so a wrong phone clock
            // does not change the remaining duration.
            val newCurrentDate = sdf.parse(profileInfo!!.responseDateTime)

            val currentTimeInstance = Calendar.getInstance()
            currentTimeInstance.time = newCurrentDate

            Log.d("TEST","QR Token Expiry " + sdf.format(instance.time))

            Log.d("TEST","CurrentTime " + sdf.format(currentTimeInstance.time))

            // Only the first draw checks expiry. Example: expiry 14:10:00 and response 14:07:30
            // means not expired, so showTimer gets 150000 ms. A negative difference passed on the
            // redraw path makes CountDownTimer finish at once.
            if (checkForExpiry && currentTimeInstance.time.after(instance.time)){
                Log.d("TEST","Call GenerateQRToken")
                showProgress()
                viewModel.generateQRToken(requireActivity())
            } else{
                showTimer(instance.time.time - currentTimeInstance.time.time)
            }
        }
    }

    /**
     * Ticks every 1000 ms down from l milliseconds; the remaining duration is always given in
     * milliseconds.
     */
    private fun showTimer(l: Long) {
        if (timer == null) {
            timerEndAt = SystemClock.elapsedRealtime() + l
            timer = object : CountDownTimer(l, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    var timer1: String? = null
                    var time = millisUntilFinished / 1000
                    // Under a minute shows bare seconds, e.g. "45"; otherwise formatElapsedTime
                    // gives minutes and seconds, e.g. 150 s becomes "02:30".
                    if (time < 60) {
                        timer1 = time.toString()
                    } else {
                        timer1 = DateUtils.formatElapsedTime(time)
                    }
                    if (binding?.tvExpiryDate != null)
                        binding?.tvExpiryDate?.setText(getString(R.string.expires_in_nojoom) + " " + timer1)
                }

                override fun onFinish() {
                    // Requests a new token only while no request is in flight; the observer later
                    // redraws the code and starts a new countdown.
                    if (callGenerateTokenAPI) {
                        callGenerateTokenAPI = false
                        timer?.cancel()
                        showProgress()
                        viewModel.generateQRToken(requireActivity())
                    }
                }
            }.start()

        } else {
            // Cancels the old timer, clears the reference and recurses once, so the new timer is
            // built with the new duration.
            timer?.cancel()
            timer = null
            showTimer(l)
        }
    }


    override fun onStop() {
        Log.d("TEST", "CardFlipped on stop")
        super.onStop()
        // The timer is cancelled but its reference kept, so onResume sees it is non-null and
        // rebuilds the countdown.
        timer?.cancel()
    }


    override fun onResume() {
        super.onResume()
        Log.d("TEST", "CardFlipped on resume")
        // The countdown is rebuilt with the time left until the recorded end, so an expired token
        // finishes at once and is requested again.
        if (timer != null) {
            showTimer(timerEndAt - SystemClock.elapsedRealtime())
        }
    }

    override fun getErrorType(): String? {
        return null
    }


    /**
     * The payload NfCManager sends is the same QR string drawn on screen.
     */
    override fun getMessageToSent(): String {
        return qrCode ?: ""
    }

    override fun singalResult() {
        // The toast is posted through HandlerUtils so it is created on the UI thread, whatever
        // thread the listener callback comes in on.
        HandlerUtils.runOnUiThread({
            Toast.makeText(requireContext(), "Message Sent", Toast.LENGTH_LONG).show()
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped when the fragment is destroyed; the countdown text update checks binding before
        // writing to it.
        binding = null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun logFirebaseEvent() {

    }
}
