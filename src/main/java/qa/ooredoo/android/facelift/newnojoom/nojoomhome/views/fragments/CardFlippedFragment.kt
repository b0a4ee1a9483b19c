/*
 * Shows the back of a loyalty card: the spaced, blur-styled member ID, a QR code built from the
 * profile and its token, a countdown to token expiry, tier artwork and an NFC button. showQRCode
 * parses the token expiry, builds the qrCode string, stores it, draws the bitmap, then either asks
 * the view model for a new token or starts showTimer. When the timer finishes it requests a token;
 * the observer copies the result into profileInfo and calls showQRCode(false), which restarts the
 * timer. callGenerateTokenAPI limits this loop to one pending request, and qrCode only holds a
 * value after showQRCode has run with a non-null profile.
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
import android.os.Handler
import android.os.SystemClock
import android.provider.Settings
import android.text.format.DateUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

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
import qa.ooredoo.android.databinding.LayoutCardFlipedBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeCloud
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeDataManager
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.viewmodels.NojoomHomeViewModel
import qa.ooredoo.android.facelift.newnojoom.vouchers.nfcutils.MyHostApduService
import qa.ooredoo.android.facelift.newnojoom.vouchers.nfcutils.NfCManager
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileInfo

class CardFlippedFragment : NojoomBaseFragment(), NfCManager.NFCManagerListener {


    /**
     * Set in onCreateView and cleared in onDestroy; view access below goes through safe calls so
     * late callbacks do nothing once it is null.
     */
    var binding: LayoutCardFlipedBinding? = null
    lateinit var viewModel: NojoomHomeViewModel
    var profileInfo: LmsMemberProfileInfo? = null
    /**
     * The single live countdown; showTimer cancels and replaces it, and onStop cancels it but
     * keeps the reference so onResume knows to rebuild one.
     */
    var timer:CountDownTimer?=null
    /**
     * Deadline on the elapsedRealtime clock, so onResume can compute the time left after the
     * fragment was stopped.
     */
    private var timerEndMillis = 0L
    /**
     * Cleared when onFinish sends a token request and set back when any result arrives, so one
     * expiry triggers one request.
     */
    var callGenerateTokenAPI=true
    private var nfcAdapter: NfcAdapter?=null
    /**
     * True exactly when the device reports the NFC feature, whether or not an adapter was
     * returned.
     */
    private var androidBeamAvailable = false
    private lateinit var qrCode: String


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutCardFlipedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("TEST","CardFlipped onViewCreated")

        super.onViewCreated(view, savedInstanceState)
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomHomeCardFlipped.value))

        profileInfo = requireArguments().getSerializable("profileInfo") as? LmsMemberProfileInfo

        viewModel = NojoomHomeViewModel(NojoomHomeDataManager(NojoomHomeCloud()))

        // Results with operation code "1004" only hide progress and reset the flag; others show
        // the alert or store the new token, expiry and response time and redraw without the expiry
        // check.
        viewModel.generateQRToken.observe(viewLifecycleOwner) { resultItem ->
            hideProgress()
            callGenerateTokenAPI = true
            if (resultItem.operationCode != "1004") {
                if (resultItem.hasAlert) {
                    showFailureMessage(resultItem.alertMessage)
                } else {
                    profileInfo?.qrToken = resultItem.qrToken
                    profileInfo?.qrTokenExpiry =resultItem.qrTokenExpiry
                    profileInfo?.responseDateTime=resultItem.responseDateTime
                    Log.d("TEST","QRTOKENEXPIRY AFTER UPDATE ${profileInfo?.qrTokenExpiry}")
                    showQRCode(false)
                }
            }
        }


        // When set, the card turns back to its front through the parent after 2000 ms, skipped if
        // the fragment was detached meanwhile.
        val flipAutomatically: Boolean = requireArguments().getBoolean("flipAutomatically", false)

        if (flipAutomatically) {

            Handler().postDelayed(
                {
                    if (isAdded)
                        (parentFragment as? NojoomHomeFragment)?.showCardFrontSide()
                },
                2000
            )

        }

        // The first draw checks the stored token, so an already expired token is renewed before
        // any timer starts.
        showQRCode(true)

        binding?.card?.setOnClickListener {

            (parentFragment as? NojoomHomeFragment)?.showCardFrontSide()

        }

        val hasNfc =
            requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)
        androidBeamAvailable = if (hasNfc) {
            nfcAdapter = NfcAdapter.getDefaultAdapter(requireContext())
            true
        } else {
            false
        }

        if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_NFC) && androidBeamAvailable) {
            // A null adapter makes this comparison false, so the enabled icon is shown in that
            // case.
            if (nfcAdapter?.isEnabled == false) {
                binding?.imgNFC?.setImageResource(R.drawable.ic_nfc_disable)
            } else {
                binding?.imgNFC?.setImageResource(R.drawable.ic_nfc_enable)
            }
        } else {
            binding?.imgNFC?.setImageResource(R.drawable.ic_nfc_disable)
        }

        // Tier comes from the cached Nojoom response, not from profileInfo; matching is exact, and
        // a null or unknown tier gets the gradient background.
        when (Utils.getNojoomInfoResponse()?.lmsMemberProfileInfo?.currentTier) {
            "GOLD"->{
                binding?.ivCardType?.setImageResource(R.drawable.gold_flipped)
            }
            "Al Nokhba"->{
                binding?.ivCardType?.setImageResource(R.drawable.nokhba_flipped)
            }
            "SILVER"->{
                binding?.ivCardType?.setImageResource(R.drawable.silver_flipped)
            }
            else->{
                binding?.ivCardType?.setImageResource(R.drawable.revamp_nojoom_enroll_gradient_bg)
            }
        }

        binding?.imgNFC?.setOnClickListener{
            implementNFCAPDU()
        }
    }

    /**
     * With an adapter that is present but off, the user is sent to NFC settings; otherwise, with
     * no adapter or an enabled one, MyHostApduService is started with qrCode as its "ndefMessage"
     * extra.
     */
    private fun implementNFCAPDU() {
        if (nfcAdapter != null && !nfcAdapter!!.isEnabled) {
            Toast.makeText(
                requireContext(),
                "NFC disabled on this device. Turn on to proceed",
                Toast.LENGTH_SHORT
            ).show()
            val intent = Intent(Settings.ACTION_NFC_SETTINGS)
            requireActivity().startActivity(intent)
            return
        } else {
            Log.d("TEST","NFCAdapter is null")
            val intent = Intent(requireContext(), MyHostApduService::class.java)
            intent.putExtra("ndefMessage", qrCode)
            requireContext().startService(intent)
        }

    }

    private fun showQRCode(checkForExpiry:Boolean) {

        profileInfo?.let {
            val formattedText =
                it.getMemberShipID().replace("(.{3})".toRegex(), "$1 ")
            binding?.tvMemberIDValue?.text = formattedText

            val textSizePixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                resources.displayMetrics
            )
            val bitmap = BitmapFactory.decodeResource(resources,R.drawable.silver_nojoom_text)


            // Blur radius scales with text size: 45 px text gives a 3 px solid glow.
            val radius = (binding?.tvMemberIDValue?.getTextSize() ?: 0f) / 15
            val blurMaskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.SOLID)
            // Gives the member ID view its own software layer so the blur mask filter is drawn on
            // it.
            binding?.tvMemberIDValue?.setLayerType(View.LAYER_TYPE_SOFTWARE, Paint())
            binding?.tvMemberIDValue?.getPaint()?.setMaskFilter(blurMaskFilter)

            // Uses the logged-in user's primary number, else the first service of the first
            // account of the user looked up by MSISDN.
            val phoneNumber: String? =
                if (Utils.getUser() != null)
                    Utils.getUser().getPrimaryNumber()
                else
                    Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber

            Log.d("TEST","tokenDate in showQRCode "+it.qrTokenExpiry)

            // qrTokenExpiry is expected as "dd-MM-yyyy HH:mm:ss"; the part before the first space
            // is the date, the rest the time.
            val tokenDate = it.qrTokenExpiry.substring(0, it.qrTokenExpiry.indexOf(" "))

            Log.d("TEST", "tokenDate: " + tokenDate)
            val tokenTime = it.qrTokenExpiry.substring(it.qrTokenExpiry.indexOf(" ") + 1)
            Log.d("TEST", "tokenTime: " + tokenTime)

            // The day is cut from the full string up to its first dash, which gives the same text
            // as cutting it from tokenDate.
            val tokenExpiryDD = it.qrTokenExpiry.substring(
                0, it.qrTokenExpiry.indexOf("-")
            )
            val tokenExpiryMM = tokenDate.substring(
                tokenDate.indexOf("-") + 1, tokenDate
                    .lastIndexOf("-")
            )
            val tokenExpiryYY = tokenDate.substring(tokenDate.lastIndexOf("-") + 1)
            val tokenExpiryhh = tokenTime.substring(0, tokenTime.indexOf(":"))
            val tokenExpiryMM2 = tokenTime.substring(
                tokenTime.indexOf(":") + 1, tokenTime
                    .lastIndexOf(":")
            )
            val tokenExpiryss = tokenTime.substring(tokenTime.lastIndexOf(":") + 1)

            // Keeps the last two digits of the four-digit year.
            val yy = tokenExpiryYY.substring(2)

            // Reorders the expiry into yyMMddHHmmss, twelve digits with no separators.
            val tokenEA = yy + tokenExpiryMM + tokenExpiryDD + tokenExpiryhh + tokenExpiryMM2 + tokenExpiryss

            // Comma-separated key=value pairs: membership ID, phone number, tier, token and
            // compact expiry.
            qrCode = "MMID=" + it.getMemberShipID() + ",M=" + phoneNumber + ",TL=" + it.currentTier + "," + "TKN=" + it.qrToken + ",TKNEA=" +
                    tokenEA

            Log.d("TEST", "NojoomProfile QR Code: $qrCode")
            // The code is kept both in the Application object and in SecurePreferences under
            // "QR_CODE_NOJOOM"; commit writes it synchronously.
            Application.setNojoomQrCode(qrCode)
            val context: Context = ApplicationContextInjector.getApplicationContext()
            val editor: SecurePreferences.Editor = SecurePreferences(context).edit()
            editor.putString("QR_CODE_NOJOOM", qrCode).commit()

            val pxforNFC = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                150f,
                resources.displayMetrics
            )
            // Both sides are 150 dp, so the QR is square, for example 450 by 450 px at density 3.
            val pxfromDpQRCode = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                150f,
                resources.displayMetrics
            )

            val screenbitmap = Utils.encodeAsBitmap(
                qrCode,
                BarcodeFormat.QR_CODE,
                pxforNFC.toInt(),
                pxfromDpQRCode.toInt(),
                Color.BLACK, Color.WHITE
            )

            Glide.with(requireActivity())
                    .load(screenbitmap)
                .into(binding!!.imgQrCode)


            // Expiry and server response time are parsed with the same pattern, so the countdown
            // length comes from the server's times, not the device clock.
            val pattern = "dd-MM-yyyy HH:mm:ss"

            val simpleDateFormat = SimpleDateFormat(pattern)
            val qrTokenExpiryDate = simpleDateFormat.parse(it.qrTokenExpiry)
            val calendarQRTokenExpiry = Calendar.getInstance()
            calendarQRTokenExpiry.time = qrTokenExpiryDate

            val responseDate = simpleDateFormat.parse(it.responseDateTime)
            val calendarResponse = Calendar.getInstance()
            calendarResponse.time = responseDate

            Log.d("TEST", "QR Token Expiry "+simpleDateFormat.format(calendarQRTokenExpiry.time))
            Log.d("TEST", "CurrentTime "+simpleDateFormat.format(calendarResponse.time))

            // After a fresh token (false) this check is skipped and the timer starts even if the
            // gap is already zero or negative.
            if(checkForExpiry){
                if(calendarResponse.time.after(calendarQRTokenExpiry.time)) {
                    Log.d("TEST", "Call GenerateQRToken")
                    showProgress()
                    viewModel.generateQRToken(requireActivity())
                    // The observer redraws the code when the new token arrives, so no timer is
                    // started here.
                    return
                }
            }
            // Expiry 10:05:00 with response 10:00:00 gives 300000 ms.
            val expiresInMillis= (calendarQRTokenExpiry.time.time -calendarResponse.time.time )
            showTimer(expiresInMillis)
        }

    }

    /**
     * The countdown ticks every second; a zero or negative duration makes CountDownTimer call
     * onFinish at once, which then requests a new token.
     */
    private fun showTimer(timeInMills:Long) {
        if (timer == null) {
            timerEndMillis = SystemClock.elapsedRealtime() + timeInMills
            timer = object : CountDownTimer(timeInMills, 1000) {
                override fun onTick(l: Long) {
                    val seconds = l / 1000
                    //remaining time under 1 minute
                    val expiryTime = if (seconds < 60) {
                        seconds.toString()
                    } else {
                        DateUtils.formatElapsedTime(seconds)
                    }
                    binding?.tvExpiryDate?.setText(
                        getString(R.string.expires_in_nojoom) + " " + expiryTime
                    )
                }

                override fun onFinish() {
                    // Skipped while a request from an earlier finish is still unanswered.
                    if (callGenerateTokenAPI) {
                        callGenerateTokenAPI = false
                        timer?.cancel()
                        showProgress()
                        viewModel.generateQRToken(requireActivity())
                    }
                }
            }.start()
        } else {
            // Cancels the old timer, drops the reference and recurses, so the branch above always
            // builds a timer for the new duration.
            timer?.cancel()
            timer =null
            showTimer(timeInMills)
        }
    }

    override fun onStop() {
        Log.d("TEST","CardFlipped on stop")
        super.onStop()
        // The reference is kept on purpose so onResume rebuilds the countdown from timerEndMillis.
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        Log.d("TEST","CardFlipped on resume")
        // Builds a new countdown for the time left until the expiry of the current token.
        if (timer != null) {
            // If the deadline passed while stopped, the value is negative and the new timer
            // finishes at once, renewing the token.
            showTimer(timerEndMillis - SystemClock.elapsedRealtime())
        }
    }

    protected override fun getErrorType(): String? {
        return null
    }

    /**
     * Replaces the view with id card in the activity's fragment manager with a front-side fragment
     * carrying the same profile; commitAllowingStateLoss lets the swap happen after state has been
     * saved.
     */
    private fun showCardFrontSide() {
        if (isAdded) {
            val cardFrontsideFragment: Fragment = CardFrontSideFragment()
            val bundle = Bundle()
            bundle.putSerializable("profileInfo", profileInfo)
            cardFrontsideFragment.setArguments(bundle)

            val transaction: FragmentTransaction =
                requireActivity().supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.grow_from_middle, R.anim.shrink_to_middle)
            transaction.replace(R.id.card, cardFrontsideFragment).commitAllowingStateLoss()
        }
    }


    override fun logFirebaseEvent() {

    }

    protected override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    /**
     * Supplies the NFC manager with the current QR string, which is set only once showQRCode has
     * run with a profile.
     */
    override fun getMessageToSent(): String {
        return qrCode
    }

    /**
     * The toast is posted to the UI thread, so this callback can be invoked from any thread.
     */
    override fun singalResult() {
        HandlerUtils.runOnUiThread { Toast.makeText(
            requireContext(),
            "Message Sent",
            Toast.LENGTH_LONG
        ).show() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here, after the view has already been destroyed.
        binding=null
    }
}
