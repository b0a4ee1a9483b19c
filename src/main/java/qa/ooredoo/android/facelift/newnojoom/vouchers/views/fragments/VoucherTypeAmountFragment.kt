/*
 * Shows one voucher's details and a QR code that packs the member ID, phone number, voucher code,
 * the profile's QR token and a compact token-expiry stamp, then counts down until that token
 * expires. onViewCreated reads the voucher from the arguments, fills the views, registers
 * observers for token regeneration, sharing and cancelling, and then calls showQRCode(true).
 * showQRCode compares the token expiry with the server's response time and either asks for a new
 * token or starts showTimer. When the timer finishes it requests a token; the observer writes it
 * into the shared profile held by Utils and redraws through showQRCode(false). Sharing runs
 * through a send intent with request code 101 whose outcome onActivityResult reports back, and the
 * lifecycle methods stop the timer on stop and rebuild it on resume.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.views.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.format.DateUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentVoucherTypeAmountBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.VouchersCloud
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.VouchersDataManager
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.VouchersServiceImpl
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsVoucher
import qa.ooredoo.android.facelift.newnojoom.vouchers.viewmodels.VoucherListViewModel
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileInfo

class VoucherTypeAmountFragment : NojoomBaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy, so view code reaches it with safe calls.
     */
    var binding: FragmentVoucherTypeAmountBinding? = null
    var voucher: LmsVoucher? = null
    lateinit var viewModel: VoucherListViewModel
    /**
     * At most one countdown is held at a time; showTimer cancels and replaces an existing one
     * rather than starting a second.
     */
    var timer: CountDownTimer? = null
    /**
     * Built in onViewCreated when a voucher is present and rebuilt in showQRCode with the same
     * format.
     */
    private lateinit var qrCode: String
    /**
     * Assigned only when the "voucher" argument is an LmsVoucher, yet showQRCode reads it whenever
     * profile info exists, so the voucher argument is a precondition.
     */
    lateinit var voucherID: String
    /**
     * Splits sharing into two stages: the first successful share response opens the share sheet,
     * and the second, sent from onActivityResult, closes this screen.
     */
    private var isVoucherShared = false
    /**
     * Set to false when the timer fires a token request and back to true when the response
     * arrives, so each countdown sends at most one request from onFinish.
     */
    var callGenerateTokenAPI = true
    /**
     * Deadline on the elapsedRealtime clock, which ignores wall-clock changes, so onResume can
     * work out how much time is left.
     */
    private var timerEndAt: Long = 0

    /**
     * This screen reports no error type, no analytics screen name and no Firebase event.
     */
    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun logFirebaseEvent() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentVoucherTypeAmountBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view model is built every time the view is created, and its LiveData is observed
        // with viewLifecycleOwner below.
        viewModel =
            VoucherListViewModel(VouchersDataManager(VouchersCloud() as VouchersServiceImpl))

        // The safe cast leaves voucher null when the argument is missing or has another type, and
        // then the whole detail block is skipped.
        voucher = arguments?.getSerializable("voucher") as? LmsVoucher
        if (voucher != null) {
            voucherID = voucher!!.voucherCode
            // Uses the logged-in user's primary number, or else the first service of the first
            // account of the MSISDN user.
            val number = if (Utils.getUser() != null)
                Utils.getUser().primaryNumber
            else
                Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber

            /* Token expiry comes as "dd-MM-yyyy HH:mm:ss",
               split it into its date and time parts
            */
            val nojoomInfoResponse: LmsMemberProfileInfo =
                (Utils.getNojoomInfoResponse()?.lmsMemberProfileInfo)!!
            // The !! above and this cast throw if the profile info or its expiry is null.
            val splittedDate: String = (nojoomInfoResponse.qrTokenExpiry) as String

            var tokenDate = ""
            if (splittedDate.isNotEmpty()) {
                // The date part runs up to the first space; a non-empty expiry with no space makes
                // indexOf return -1, and substring(0, -1) throws.
                tokenDate = splittedDate.substring(0, splittedDate.indexOf(" "))
            }
            Log.d("TEST", "tokenDate: $tokenDate")

            var tokenTime = ""
            if (splittedDate.isNotEmpty()) {
                tokenTime =
                    splittedDate.substring(splittedDate.indexOf(" ") + 1)
            }
            Log.d("TEST", "tokenTime: $tokenTime")

            var day = ""
            if (splittedDate.isNotEmpty()) {
                // Taken from the full string up to the first dash, which is the same as the start
                // of tokenDate.
                day = splittedDate.substring(0, splittedDate.indexOf("-"))
            }

            var month = ""
            if (tokenDate.isNotEmpty()) {
                // The month lies between the first and the last dash of the date part.
                month =
                    tokenDate.substring(tokenDate.indexOf("-") + 1, tokenDate.lastIndexOf("-"))
            }
            var year = ""
            if (tokenDate.isNotEmpty()) {
                year = tokenDate.substring(tokenDate.lastIndexOf("-") + 1)
            }
            // Keeps the last two digits of the year. This runs even when the expiry was empty, and
            // substring(2) on an empty string throws.
            year = year.substring(2)

            var hr = ""
            if (tokenTime.isNotEmpty()) {
                hr = tokenTime.substring(0, tokenTime.indexOf(":"))
            }

            var min = ""
            if (tokenTime.isNotEmpty()) {
                min =
                    tokenTime.substring(tokenTime.indexOf(":") + 1, tokenTime.lastIndexOf(":"))
            }

            var sec = ""
            if (tokenTime.isNotEmpty()) {
                sec = tokenTime.substring(tokenTime.lastIndexOf(":") + 1)
            }

            // Concatenated as yy, MM, dd, HH, mm, ss, which gives twelve digits for a well-formed
            // expiry.
            val tknea = year + month + day + hr + min + sec

            // Comma-separated key=value pairs; showQRCode builds the same string, so any change to
            // the format must be made in both places.
            qrCode =
                "MMID=" + Utils.getNojoomInfoResponse().lmsMemberProfileInfo.memberShipID + ",M=" + number + ",VID=" + voucherID + ",TKN=" + Utils.getNojoomInfoResponse().lmsMemberProfileInfo.qrToken + ",TKNEA=" + tknea

            Log.d("TEST", "VoucherAmountQRCode generated")

            // 150 dp is converted to pixels for the current density, for example 300 px at density
            // 2.0.
            val dpWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                150f,
                resources.displayMetrics
            ).toInt()
            val dpHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                150f,
                resources.displayMetrics
            ).toInt()
            val bitmap =
                Utils.encodeAsBitmap(qrCode, BarcodeFormat.QR_CODE, dpWidth, dpHeight, Color.BLACK, Color.WHITE)
            binding?.imgVoucher?.setImageBitmap(bitmap)

            val voucherType = voucher!!.voucherType
            // The case-insensitive STOCKBASED check shows the reward name; every other type shows
            // "QR " followed by qrValue.
            if (voucherType.contains("STOCKBASED", true)) {
                binding?.tvPartnerName?.text = voucher!!.rewardName
            } else {
                binding?.tvPartnerName?.text = "QR " + voucher!!.qrValue
            }

            binding?.tvVoucherDesc?.text = voucher!!.longDesc

            Glide.with(requireContext()).load(voucher!!.logoURL).into(binding!!.voucherPartnerLogo)

            // Can be overwritten below by the type-specific branch.
            binding?.tvValidityValue?.text = voucher!!.validity

            binding?.tvPoints?.text = voucher!!.pointsUsedToRedeem
            binding?.tvVoucherNumberValue?.text = voucher!!.voucherCode

            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            // A 1 px light-grey border with a fill from colorCode; a non-empty code that
            // parseColor can't read throws IllegalArgumentException.
            shape.setStroke(1, Color.parseColor("#efefef"))
            if (voucher!!.colorCode.isNotEmpty()) {
                shape.setColor(Color.parseColor(voucher!!.colorCode.toString()))
            } else {
                shape.setColor(resources.getColor(R.color.black))
            }
            binding?.type1Top?.background = shape

            // Adding Content According Type
            if(arguments?.getString("type") != null)
                // Expired, Used and Cancelled swap the validity label for an "on" label with
                // voucherUpdatedDate and show a status text; any other type shows validity and
                // hides the status. When no type is passed, none of this runs and tvStatus keeps
                // its layout default.
                when (arguments?.getString("type").toString()) {
                    "Expired" -> {
                        binding?.tvValid?.text = getString(R.string.voucher_expired_on)
                        binding?.tvValidityValue?.text = (voucher?.voucherUpdatedDate)
                        binding?.tvStatus?.visibility = View.VISIBLE
                        binding?.tvStatus?.text = getString(R.string.voucher_status_expired)
                    }
                    "Used" -> {
                        binding?.tvValid?.text = getString(R.string.voucher_used_on)
                        binding?.tvValidityValue?.text = (voucher?.voucherUpdatedDate)
                        binding?.tvStatus?.visibility = View.VISIBLE
                        binding?.tvStatus?.text = getString(R.string.voucher_status_used)
                    }
                    "Cancelled" -> {
                        binding?.tvValid?.text = getString(R.string.voucher_cancelled_on)
                        binding?.tvValidityValue?.text = (voucher?.voucherUpdatedDate)
                        binding?.tvStatus?.visibility = View.VISIBLE
                        binding?.tvStatus?.text = getString(R.string.voucher_status_cancelled)
                    }
                    else -> {
                        binding?.tvValidityValue?.text = (voucher?.validity)
                        binding?.tvStatus?.visibility = View.GONE
                    }
                }
        }

        // Handles the token response. On success the new token, expiry and response time go into
        // the shared profile that showQRCode reads; isFirstTime false then makes it start the
        // timer instead of requesting again.
        viewModel.generateQRToken.observe(viewLifecycleOwner) {
            hideProgress()
            callGenerateTokenAPI = true
            if (it.hasAlert) {
                showFailureMessage(it.alertMessage)
            } else {
                Utils.getNojoomInfoResponse().lmsMemberProfileInfo?.qrToken = it.qrToken
                Utils.getNojoomInfoResponse().lmsMemberProfileInfo?.qrTokenExpiry =
                    it.qrTokenExpiry
                Utils.getNojoomInfoResponse().lmsMemberProfileInfo?.responseDateTime =
                    it.responseDateTime


                Log.d(
                    "TEST",
                    "QRTOKENEXPIRY AFTER UPDATE " + Utils.getNojoomInfoResponse().lmsMemberProfileInfo?.qrTokenExpiry
                )
                showQRCode(false)
            }
        }


        // Runs after the token observer is registered, so a request it starts here has a handler.
        showQRCode(true)

        // Only runs when a type is passed. Finished states hide the QR image, countdown, separator
        // and cancel, and other types show them; share and cancel follow the voucher's flags.
        if(arguments?.getString("type") != null){
            if (arguments?.getString("type").toString() == "Cancelled" || arguments?.getString("type").toString() == "Used" || arguments?.getString("type").toString() == "Expired"){

                //hide cancel and QR code for Cancelled, Used, Expired
                if (voucher?.isSharedAllowed == true) {
                    binding?.voucherShareContainer?.visibility = View.VISIBLE
                } else {
                    binding?.voucherShareContainer?.visibility = View.GONE
                }
                binding?.cancelContainer?.visibility = View.GONE
                binding?.voucherSeparator2?.visibility = View.GONE
                binding?.imgVoucher?.visibility = View.GONE
                binding?.tvVoucherExpriy?.visibility = View.GONE

                binding?.tvValid?.visibility = View.VISIBLE
                binding?.tvValidityValue?.visibility = View.VISIBLE
            } else {
                //show share and cancel where allowed for other types

                if (voucher?.isSharedAllowed == true) {
                    binding?.voucherShareContainer?.visibility = View.VISIBLE
                } else {
                    binding?.voucherShareContainer?.visibility = View.GONE
                }

                if (voucher?.isCancellationAllowed == true) {
                    binding?.cancelContainer?.visibility = View.VISIBLE
                } else {
                    binding?.cancelContainer?.visibility = View.GONE
                }
                binding?.voucherSeparator2?.visibility = View.VISIBLE
                binding?.imgVoucher?.visibility = View.VISIBLE
                binding?.tvVoucherExpriy?.visibility = View.VISIBLE

                binding?.tvValid?.visibility = View.VISIBLE
                binding?.tvValidityValue?.visibility = View.VISIBLE
            }
        }


        //Share Voucher Observer
        viewModel.shareVoucherLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.hasAlert) {
                showFailureMessage(it.alertMessage)
            } else {
                // The share sheet's result comes back to onActivityResult under request code 101.
                // Any later success response returns to the list and removes this fragment with
                // the grow and shrink animations.
                if (!isVoucherShared) {
                    isVoucherShared = true
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, it.messageBody)
                    shareIntent.type = "text/plain"
                    startActivityForResult(shareIntent, 101)
                } else {
                    (targetFragment as VoucherListFragment).showListVouchers()
                    requireActivity().supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.grow_from_middle,
                            R.anim.shrink_to_middle
                        ).remove(this@VoucherTypeAmountFragment)
                        .commit()
                }
            }
        }

        //Cancel Voucher Observer
        viewModel.requestCancelVoucher.observe(viewLifecycleOwner) {
            // A successful cancel enquiry opens VoucherCancelFragment in frameCancel with the
            // voucher and the response, and the response must be Serializable for the cast below.
            // This fragment is then removed through the activity's fragment manager.
            hideProgress()
            if (it.hasAlert) {
                showFailureMessage(it.alertMessage)
            } else {
                val voucherCancelFragment = VoucherCancelFragment()
                val args = Bundle()
                args.putSerializable("voucher", voucher as Serializable?)
                args.putSerializable("cancelEnquiry", it as Serializable)
                voucherCancelFragment.arguments = args
                val manager = fragmentManager
                if (manager != null) {
                    manager.beginTransaction().replace(
                        R.id.frameCancel,
                        voucherCancelFragment
                    ).commit()
                }
                requireActivity().supportFragmentManager.beginTransaction()
                    .remove(this@VoucherTypeAmountFragment).commit()
            }
        }

        // Sends the first share request with false; the confirmed or unconfirmed report follows
        // from onActivityResult.
        binding?.voucherShareContainer?.setOnClickListener {
            if (voucher!!.isSharedAllowed) {
                showProgress()
                viewModel.shareVoucher(voucher!!.voucherCode, false, requireActivity())
            } else {
                showFailureMessage(getString(R.string.voucher_share_not_allowed))
            }
        }
        // The enquiry result is handled by the requestCancelVoucher observer, which replaces this
        // screen on success.
        binding?.cancelContainer?.setOnClickListener {
            showProgress()
            viewModel.requestCancelVoucher(voucher!!.voucherCode, requireActivity())
        }

        // A tap on the root, or on any child that doesn't handle clicks itself, shows the list
        // again and removes this fragment.
        view.setOnClickListener {
            (targetFragment as VoucherListFragment).showListVouchers()
            requireActivity().supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.grow_from_middle,
                    R.anim.shrink_to_middle
                ).remove(this@VoucherTypeAmountFragment)
                .commit()
        }

    }

    /**
     * Both result codes send a second share request, true only for RESULT_OK. Because
     * isVoucherShared is already true, its success response takes the observer's closing branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) { // share completed, report it to the server
                showProgress()
                viewModel.shareVoucher(voucher!!.voucherCode, true, requireActivity())
            } else {
                showProgress()
                viewModel.shareVoucher(voucher!!.voucherCode, false, requireActivity())
            }
        }
    }

    /**
     * Does nothing if the profile has no member info. Unlike onViewCreated it doesn't check for
     * empty strings, so the expiry must contain a space, two dashes and two colons.
     */
    private fun showQRCode(isFirstTime: Boolean) {
        val nojoomInfoResponse: LmsMemberProfileInfo? =
            Utils.getNojoomInfoResponse().lmsMemberProfileInfo
        if (nojoomInfoResponse != null) {
            val number = if (Utils.getUser() != null)
                Utils.getUser().primaryNumber
            else
                Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber

            Log.d("TEST", "tokenDate in showQRCode " + nojoomInfoResponse.qrTokenExpiry)

            val splittedDate: String = (nojoomInfoResponse.qrTokenExpiry) as String

            val tokenDate = splittedDate.substring(0, splittedDate.indexOf(" "))

            Log.d("TEST", "tokenDate: $tokenDate")

            val tokenTime = splittedDate.substring(splittedDate.indexOf(" ") + 1)

            Log.d("TEST", "tokenTime: $tokenTime")

            val day = splittedDate.substring(0, splittedDate.indexOf("-"))
            val month = tokenDate.substring(tokenDate.indexOf("-") + 1, tokenDate.lastIndexOf("-"))
            var year = tokenDate.substring(tokenDate.lastIndexOf("-") + 1)
            year = year.substring(2)
            val hr = tokenTime.substring(0, tokenTime.indexOf(":"))
            val min = tokenTime.substring(tokenTime.indexOf(":") + 1, tokenTime.lastIndexOf(":"))
            val sec = tokenTime.substring(tokenTime.lastIndexOf(":") + 1)

            val tknea = year + month + day + hr + min + sec

            qrCode =
                "MMID=" + Utils.getNojoomInfoResponse().lmsMemberProfileInfo.memberShipID + ",M=" + number + ",VID=" + voucherID + ",TKN=" + Utils.getNojoomInfoResponse().lmsMemberProfileInfo.qrToken + ",TKNEA=" + tknea
            Log.d("TEST", "VoucherAmountQRCode generated")

            val dpWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                150f,
                resources.displayMetrics
            ).toInt()
            val dpHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                150f,
                resources.displayMetrics
            ).toInt()

            val bitmap = Utils.encodeAsBitmap(
                qrCode,
                BarcodeFormat.QR_CODE,
                dpWidth,
                dpHeight,
                Color.BLACK,
                Color.WHITE
            )
            binding?.imgVoucher?.setImageBitmap(bitmap)


            // The server's response time stands in for "now", so the device clock doesn't affect
            // the comparison; both strings are parsed with the same pattern.
            val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")

            val qrTokenExpirydate = dateFormat.parse(nojoomInfoResponse.qrTokenExpiry)
            val calendarQRToken = Calendar.getInstance()
            calendarQRToken.time = qrTokenExpirydate!!

            val responsedate: Date =
                SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(nojoomInfoResponse.responseDateTime)!!
            val calendarCurrentDate = Calendar.getInstance()
            calendarCurrentDate.time = responsedate

            Log.d("TEST", "QR Token Expiry " + dateFormat.format(calendarQRToken.time))
            Log.d("TEST", "CurrentTime " + dateFormat.format(calendarCurrentDate.time))
            Log.d("TEST", "QRTokenExpiry2 " + calendarQRToken.time)
            Log.d("TEST", "CurrentTime2 " + calendarCurrentDate.time)
            // A new token is requested only on the first call with an already expired token.
            // Otherwise the timer gets expiry minus response time; for example, an expiry of
            // 10:05:00 against a response of 10:03:30 gives 90000 ms.
            if (isFirstTime && calendarCurrentDate.time.after(calendarQRToken.time)) {
                Log.d("TEST", "Call GenerateQRToken")
                showProgress()
                viewModel.generateQRToken(requireActivity())
            } else {
                showTimer(calendarQRToken.time.time - calendarCurrentDate.time.time)
            }
        }
    }

    /**
     * If a timer already exists it is cancelled, cleared and this method is called again once,
     * which then takes the first branch with the same time.
     */
    private fun showTimer(time: Long) {
        if (timer == null) {
            timerEndAt = SystemClock.elapsedRealtime() + time
            timer = object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Milliseconds are cut down to whole seconds, so 89999 ms gives 89, which is
                    // shown as 01:29.
                    val remainingTime = millisUntilFinished / 1000

                    val semiPro = if (remainingTime < 60)
                        remainingTime.toString() // 45 sec
                    else
                        DateUtils.formatElapsedTime(remainingTime) // 01:30 sec

                    binding?.tvVoucherExpriy?.text = "${getString(R.string.expires_on)} $semiPro"
                }

                override fun onFinish() {
                    // The flag stops repeat requests until the token observer sets it back to
                    // true.
                    if (callGenerateTokenAPI) {
                        callGenerateTokenAPI = false
                        timer?.cancel()
                        showProgress()
                        viewModel.generateQRToken(requireActivity())
                    }
                }
            }.start()
        } else {
            timer?.cancel()
            timer =
                null
            showTimer(time)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, timer ticks still run but write nothing, because binding is reached through
        // safe calls.
        binding = null
    }

    override fun onStop() {
        Log.d("TEST", "VoucherTypeAmount on stop")
        super.onStop()
        // The timer object is kept non-null so that onResume knows a countdown was running and
        // rebuilds it.
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        Log.d("TEST", "VoucherTypeAmount on resume")
        // A new timer is built for the time left, since start() would count again from the
        // full length it was built with.
        if (timer != null) {
            // On the first resume the timer that showQRCode just started is replaced by one for
            // almost the same time left.
            showTimer(timerEndAt - SystemClock.elapsedRealtime())
        }
    }
}
