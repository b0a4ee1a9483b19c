/*
 * Shows one dynamic voucher: its partner logo, description, code, usage progress and a QR code
 * built from the member's token data, with a countdown until that token expires. onViewCreated
 * reads the "voucher" and "type" arguments, fills the views, registers observers for token
 * regeneration and cancellation, then calls showQRCode(true). showQRCode rebuilds the QR payload
 * from the shared member profile, compares the stored expiry with the stored response time, and
 * either requests a new token or hands the remaining milliseconds to showTimer. When the timer
 * finishes it requests a token; the observer writes the new token fields back into the member
 * profile and calls showQRCode(false). onStop and onResume cancel and rebuild the single timer
 * from timerEndMillis.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.views.fragments

import android.graphics.Bitmap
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
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentVoucherTypeDynamicBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.VouchersCloud
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.VouchersDataManager
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsVoucher
import qa.ooredoo.android.facelift.newnojoom.vouchers.viewmodels.VoucherListViewModel
import qa.ooredoo.android.facelift.newnojoom.vouchers.views.adapters.VoucherDynamicStepsAdapter

class VoucherTypeDynamicFragment : NojoomBaseFragment() {
    /**
     * Stays null when the "voucher" argument is missing or is not an LmsVoucher; most of the view
     * setup and the first QR render are then skipped.
     */
    private var voucher: LmsVoucher? = null
    /**
     * Assigned in onViewCreated and again on each showQRCode run, so it always holds the last
     * payload that was drawn.
     */
    private lateinit var qrCode: String
    var binding: FragmentVoucherTypeDynamicBinding? = null

    /**
     * lateinit and only assigned when a voucher argument exists; showQRCode reads it, which is why
     * the first showQRCode call is guarded by voucher != null.
     */
    lateinit var voucherID: String

    lateinit var viewModel: VoucherListViewModel

    /**
     * Guard so that onFinish sends only one token request. onFinish clears it, and the
     * generateQRToken observer sets it back when a response arrives.
     */
    var callGenerateTokenAPI = true

    /**
     * At most one timer exists at a time, because showTimer cancels and replaces any previous
     * instance.
     */
    var timer: CountDownTimer? = null

    /**
     * elapsedRealtime value at which the countdown reaches zero. It is kept so onResume can
     * rebuild the timer for the time that is left, independent of wall-clock changes.
     */
    private var timerEndMillis = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is cleared only in onDestroy, so later callbacks use binding?. and do
        // nothing once it is null.
        binding = FragmentVoucherTypeDynamicBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view model and data stack is built every time the view is created, so observers
        // and pending requests are tied to this view instance.
        viewModel = VoucherListViewModel(
            VouchersDataManager(
                VouchersCloud()
            )
        )

        // The safe cast yields null instead of throwing when the serialized argument has another
        // type.
        voucher = arguments?.getSerializable("voucher") as? LmsVoucher

        voucher?.let { voucher ->

            Glide.with(requireContext()).load(voucher.logoURL).into(binding!!.voucherPartnerLogo)

            binding?.tvVoucherDesc?.text = voucher.longDesc
            binding?.tvVoucherNumberValue?.text = voucher.voucherCode

            voucherID = voucher.voucherCode

            // Uses the logged-in user's primary number when present, otherwise the first service
            // of the first account of the MSISDN user; either path assumes that object exists.
            val serviceMobileNumber =
                if (Utils.getUser() != null) {
                    Utils.getUser().primaryNumber
                } else {
                    Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
                }

            /*
            calculating dynamic token expiry in specified format
            */

            val tokenExpiryDateTime: String =
                Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().qrTokenExpiry

            // Splits the expiry text, which must look like "dd-MM-yyyy HH:mm:ss" (the pattern
            // parsed in showQRCode). tokenDate is the part before the first space and tokenTime
            // the part after it. An empty expiry makes every piece empty.
            var tokenDate = if (tokenExpiryDateTime.isNotEmpty()) {
                tokenExpiryDateTime.substring(
                    0,
                    tokenExpiryDateTime.indexOf(" ")
                )
            } else ""

            Log.d("TEST", "tokenDate: $tokenDate")

            val tokenTime = if (tokenExpiryDateTime.isNotEmpty()) {
                tokenExpiryDateTime.substring(
                    tokenExpiryDateTime.indexOf(" ") + 1
                )
            } else ""

            Log.d("TEST", "tokenTime: $tokenTime")

            // Taken from the full string up to the first dash, so it equals the day field of
            // tokenDate.
            val tokenDay = if (tokenExpiryDateTime.isNotEmpty()) {
                tokenExpiryDateTime.substring(
                    0,
                    tokenExpiryDateTime.indexOf("-")
                )
            } else ""
            // The month is the text between the first and last dash of the date part.
            val tokenMonth =
                if (tokenDate.isNotEmpty()) tokenDate.substring(
                    tokenDate.indexOf("-") + 1,
                    tokenDate.lastIndexOf("-")
                ) else ""
            val tokenYear = if (tokenDate.isNotEmpty()) tokenDate.substring(
                tokenDate.lastIndexOf("-") + 1
            ) else ""

            // Drops the first two digits of the four-digit year, so "yyyy" becomes "yy".
            val yearPortion = if (tokenYear.isNotEmpty()) tokenYear.substring(2) else ""

            val tokenHour =
                if (tokenTime.isNotEmpty()) tokenTime.substring(
                    0,
                    tokenTime.indexOf(":")
                ) else ""
            // The minutes are the text between the first and last colon, so the time must contain
            // exactly two colons.
            val tokenMinutes =
                if (tokenTime.isNotEmpty()) tokenTime.substring(
                    tokenTime.indexOf(":") + 1,
                    tokenTime.lastIndexOf(":")
                ) else ""
            val tokenSeconds =
                if (tokenTime.isNotEmpty()) tokenTime.substring(
                    tokenTime.lastIndexOf(":") + 1
                ) else ""

            // Reorders the pieces into the compact form yyMMddHHmmss. For example, "dd-MM-yyyy
            // HH:mm:ss" maps to yy + MM + dd + HH + mm + ss. If the expiry was empty, the result
            // is an empty string.
            tokenDate =
                "$yearPortion$tokenMonth$tokenDay$tokenHour$tokenMinutes$tokenSeconds"

            // Comma-separated key=value payload: MMID carries the membership ID, M the service
            // number, VID the voucher code, TKN the QR token, and TKNEA the compact expiry.
            qrCode =
                "MMID=" + Utils.getNojoomInfoResponse()
                    .getLmsMemberProfileInfo().memberShipID + ",M=" + serviceMobileNumber + ",VID=" + voucherID + ",TKN="+Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().qrToken+",TKNEA=" + tokenDate

            // Both sides are 150dp converted to pixels for the current density, so the QR bitmap
            // is square.
            val dimensionInPixels =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    150F,
                    resources.displayMetrics
                )
            val dimensionInPixels2 =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    150F,
                    resources.displayMetrics
                )

            // This first render is redrawn by showQRCode whenever the member profile exists and
            // has a non-empty expiry.
            val bitmap: Bitmap? = Utils.encodeAsBitmap(
                qrCode,
                BarcodeFormat.QR_CODE,
                dimensionInPixels.toInt(),
                dimensionInPixels2.toInt(),
                Color.BLACK,
                Color.WHITE
            )

            binding?.imgVoucher?.setImageBitmap(bitmap)

            val layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding?.rvVoucherSteps?.layoutManager = layoutManager
            // The steps adapter receives the usage target and the consumed count as Ints.
            binding?.rvVoucherSteps?.adapter =
                VoucherDynamicStepsAdapter(
                    voucher.usageTarget.toInt(),
                    voucher.usageConsumed.toInt()
                )

            binding?.tvPointsLabel?.text = voucher.pointsUsedToRedeem
            binding?.tvValidityValue?.text = voucher.getValidity()

            // Card header background: a rectangle with a 1px light stroke, filled with the
            // voucher's colour or with black when colorCode is empty.
            val gd = GradientDrawable()
            gd.shape = GradientDrawable.RECTANGLE
            gd.setStroke(1, Color.parseColor("#efefef"))

            // A non-empty colorCode must be a string Color.parseColor accepts, such as "#RRGGBB";
            // otherwise parseColor throws IllegalArgumentException.
            if (voucher.colorCode.length > 0) {
                gd.setColor(Color.parseColor(voucher.colorCode.toString()))
            } else {
                gd.setColor(resources.getColor(R.color.black))
            }
            binding?.type1Top?.background = gd


            // For the three terminal states, the validity row shows voucherUpdatedDate and a
            // visible status label. Any other type shows getValidity and hides the status. Without
            // a "type" argument, none of this runs.
            arguments?.getString("type")?.let { type ->
                when (type) {
                    "Expired" -> {
                        binding?.tvValid?.setText(getString(R.string.voucher_expired_on))
                        binding?.tvValidityValue?.text = voucher.voucherUpdatedDate
                        binding?.tvStatus?.visibility = View.VISIBLE
                        binding?.tvStatus?.text = getString(R.string.voucher_status_expired)
                    }

                    "Used" -> {
                        binding?.tvValid?.setText(getString(R.string.voucher_used_on))
                        binding?.tvValidityValue?.text = voucher.voucherUpdatedDate
                        binding?.tvStatus?.visibility = View.VISIBLE
                        binding?.tvStatus?.text = getString(R.string.voucher_status_used)
                    }

                    "Cancelled" -> {
                        binding?.tvValid?.setText(getString(R.string.voucher_cancelled_on))
                        binding?.tvValidityValue?.text = voucher.voucherUpdatedDate
                        binding?.tvStatus?.visibility = View.VISIBLE
                        binding?.tvStatus?.text = getString(R.string.voucher_status_cancelled)
                    }

                    else -> {
                        binding?.tvValidityValue?.text = voucher.getValidity()
                        binding?.tvStatus?.visibility = View.GONE
                    }
                }
            }

        }

        // On an alert, the old token fields are kept and no redraw happens. On success, the new
        // token, expiry and response time are stored in the shared member profile, which
        // showQRCode reads. Passing false skips the expiry comparison, so the QR is redrawn and
        // the timer restarted with the new difference.
        viewModel.generateQRToken.observe(viewLifecycleOwner) { qrTokenResponse ->

            hideProgress()

            callGenerateTokenAPI = true

            if (qrTokenResponse.hasAlert) {
                showFailureMessage(qrTokenResponse.alertMessage)
                return@observe
            }

            /**
             * Storing the refreshed token in the member profile
             */
            Utils.getNojoomInfoResponse().lmsMemberProfileInfo?.qrToken =
                qrTokenResponse.qrToken
            Utils.getNojoomInfoResponse().lmsMemberProfileInfo?.qrTokenExpiry =
                qrTokenResponse.qrTokenExpiry
            Utils.getNojoomInfoResponse().lmsMemberProfileInfo?.responseDateTime =
                qrTokenResponse.responseDateTime

            Log.d("TEST","QRTOKENEXPIRY AFTER UPDATE "+Utils.getNojoomInfoResponse().getLmsMemberProfileInfo()?.qrTokenExpiry)

            showQRCode(false)

        }

        // Runs regardless of "type", so for terminal states the QR and countdown are still
        // computed but hidden by the block below.
        if (voucher != null) showQRCode(true)

        // Terminal states hide the cancel button, the QR image and the countdown text. Any other
        // type shows them.
        arguments?.getString("type")?.let { type ->
            when (type) {

                "Cancelled", "Used", "Expired" -> {
                    binding?.cancelContainer?.visibility = View.GONE
                    binding?.imgVoucher?.visibility = View.GONE
                    binding?.tvVoucherExpriy?.visibility = View.GONE
                    binding?.tvValid?.visibility = View.VISIBLE
                    binding?.tvValidityValue?.visibility = View.VISIBLE
                }

                else -> {
                    binding?.cancelContainer?.visibility = View.VISIBLE
                    binding?.imgVoucher?.visibility = View.VISIBLE
                    binding?.tvVoucherExpriy?.visibility = View.VISIBLE
                    binding?.tvValid?.visibility = View.VISIBLE
                    binding?.tvValidityValue?.visibility = View.VISIBLE
                }
            }
        }

        // On success, VoucherCancelFragment is placed into R.id.frameCancel with the voucher and
        // the cancel response, then this fragment is removed through the activity's fragment
        // manager.
        viewModel.requestCancelVoucher.observe(viewLifecycleOwner) { cancelled ->

            hideProgress()

            if (cancelled.hasAlert) {
                showFailureMessage(cancelled.alertMessage)
                return@observe
            }

            val cancelFragment = VoucherCancelFragment()
            val bundle = Bundle()
            bundle.putSerializable("voucher", voucher)
            bundle.putSerializable("cancelEnquiry", cancelled)

            cancelFragment.arguments = bundle

            val ft: FragmentTransaction? = fragmentManager?.beginTransaction()
            ft?.replace(R.id.frameCancel, cancelFragment)?.commit()

            requireActivity().supportFragmentManager.beginTransaction().remove(this)
                .commit()

        }

        // The explicit cast throws if no voucher argument was given, so this button is only usable
        // once a voucher is set.
        binding?.cancelContainer?.setOnClickListener {
            showProgress()
            viewModel.requestCancelVoucher(
                (voucher as LmsVoucher).voucherCode,
                requireActivity()
            )
        }

        // A tap anywhere on the root view returns to the list. targetFragment must be a
        // VoucherListFragment or the cast throws; this fragment is then removed with the
        // grow/shrink animations.
        view.setOnClickListener {
            val listFragment = targetFragment as VoucherListFragment
            listFragment.showListVouchers()

            this.requireActivity().supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.grow_from_middle, R.anim.shrink_to_middle)
                .remove(this)
                .commit()
        }
    }

    /**
     * Does nothing when the member profile is null or its expiry is empty. When checkForExpiry is
     * true and the response time is after the expiry, it requests a new token and returns before
     * starting a timer. Otherwise it counts down the gap between the two server-supplied times,
     * not against the device clock.
     */
    private fun showQRCode(checkForExpiry: Boolean) {
        Utils.getNojoomInfoResponse().lmsMemberProfileInfo?.let { memberInfo ->

            val serviceMobileNumber = if (Utils.getUser() != null) {
                Utils.getUser().primaryNumber
            } else {
                Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
            }

            val tokenDateTime =
                memberInfo.qrTokenExpiry

            Log.d("TEST", "tokenDate in showQRCode $tokenDateTime")

            // return@let leaves the let block, which is also the end of the method.
            if (tokenDateTime.isEmpty()) return@let

            val tokenDate = tokenDateTime.substring(
                0,
                tokenDateTime.indexOf(" ")
            )

            Log.d("TEST", "tokenDate: $tokenDate")

            val tokenTime = tokenDateTime.substring(tokenDateTime.indexOf(" ") + 1)

            Log.d("TEST", "tokenTime: $tokenTime")

            // Same splitting as in onViewCreated, but without empty checks, since an empty expiry
            // has already returned above.
            val tokenDay = tokenDateTime.substring(
                0,
                tokenDateTime.indexOf("-")
            )
            val tokenMonth = tokenDate.substring(
                tokenDate.indexOf("-") + 1,
                tokenDate.lastIndexOf("-")
            )
            val tokenYear = tokenDate.substring(
                tokenDate.lastIndexOf("-") + 1
            )

            val yearPortion = tokenYear.substring(2)

            val tokenHour = tokenTime.substring(
                0,
                tokenTime.indexOf(":")
            )
            val tokenMinutes = tokenTime.substring(
                tokenTime.indexOf(":") + 1,
                tokenTime.lastIndexOf(":")
            )
            val tokenSeconds = tokenTime.substring(
                tokenTime.lastIndexOf(":") + 1
            )

            // Compact yyMMddHHmmss expiry, the same form that onViewCreated puts in TKNEA.
            val tokenDateSingular =
                "$yearPortion$tokenMonth$tokenDay$tokenHour$tokenMinutes$tokenSeconds"

            qrCode =
                "MMID=" + Utils.getNojoomInfoResponse()
                    .getLmsMemberProfileInfo().memberShipID + ",M=" + serviceMobileNumber + ",VID=" + voucherID + ",TKN="+Utils.getNojoomInfoResponse().getLmsMemberProfileInfo().qrToken+",TKNEA=" + tokenDateSingular

            val dimensionInPixels =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    150F,
                    resources.displayMetrics
                )
            val dimensionInPixels2 =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    150F,
                    resources.displayMetrics
                )

            val bitmap: Bitmap? = Utils.encodeAsBitmap(
                qrCode,
                BarcodeFormat.QR_CODE,
                dimensionInPixels.toInt(),
                dimensionInPixels2.toInt(),
                Color.BLACK,
                Color.WHITE
            )

            binding?.imgVoucher?.setImageBitmap(bitmap)

            // Both strings are parsed with the same pattern and default zone. Text that does not
            // match "dd-MM-yyyy HH:mm:ss" makes parse throw ParseException.
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            val expiryDate =
                simpleDateFormat.parse(memberInfo.qrTokenExpiry)

            val expiryCalendar = Calendar.getInstance()
            expiryCalendar.time = expiryDate

            val dateNow =
                simpleDateFormat.parse(memberInfo.responseDateTime)

            val dateCalendar = Calendar.getInstance()
            dateCalendar.time = dateNow

            Log.d("TEST", "QR Token Expiry " + simpleDateFormat.format(expiryCalendar.time))
            Log.d("TEST", "CurrentTime " + simpleDateFormat.format(dateCalendar.time))

            // When checkForExpiry is false (the call after a fresh token arrives), no new request
            // is made even if the expiry has passed.
            if (checkForExpiry) {
                if (dateCalendar.time.after(expiryCalendar.time)) {
                    Log.d("TEST", "Call GenerateQRToken")
                    showProgress()
                    viewModel.generateQRToken(requireActivity())
                    return
                }
            }

            // Milliseconds from the response time to the expiry. For example, an expiry ten
            // minutes after the response gives 600000, which is a 600-second countdown.
            val diff = expiryCalendar.time.time - dateCalendar.time.time
            showTimer(diff)
        }
    }

    /**
     * When a timer already exists, it is cancelled and cleared, and the method calls itself so
     * that the first branch builds the replacement. The end time is recorded before the timer
     * starts.
     */
    private fun showTimer(diffInMillisec: Long) {
        if (timer == null) {
            timerEndMillis = SystemClock.elapsedRealtime() + diffInMillisec
            timer = object : CountDownTimer(diffInMillisec, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Under 60 seconds the label shows plain seconds, for example "45". From 60
                    // seconds on, DateUtils.formatElapsedTime is used, so 125 seconds shows as
                    // "02:05".
                    val seconds = millisUntilFinished / 1000
                    val time = if (seconds < 60) seconds.toString()
                    else DateUtils.formatElapsedTime(seconds)

                    binding?.tvVoucherExpriy?.text = "${getString(R.string.expires_on)} $time"
                }

                // The flag stops a second request from being sent while one is pending; the
                // observer re-enables it.
                override fun onFinish() {
                    if (callGenerateTokenAPI) {
                        callGenerateTokenAPI = false
                        timer?.cancel()
                        Log.d("TEST", "timer finish")
                        showProgress()
                        viewModel.generateQRToken(requireActivity())
                    }
                }

            }
            timer?.start()
        } else {
            timer?.cancel()
            timer = null
            showTimer(diffInMillisec)
        }


    }

    /**
     * The binding is released only here, not in onDestroyView, and the timer is not cancelled
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * No analytics screen name is reported for this fragment.
     */
    override fun getGoogleAnalyticsScreenName(): String? = null

    /**
     * No error type is reported for this fragment.
     */
    override fun getErrorType(): String? = null

    override fun onStop() {
        Log.d("TEST", "VoucherTypeDynamic on stop")

        super.onStop()
        // The countdown stops while the fragment is not visible; onResume rebuilds it for the time
        // left.
        timer?.cancel()
    }

    /**
     * onStop only cancels the timer and keeps its reference, which is what makes the timer != null
     * check below work.
     */
    override fun onResume() {
        super.onResume()
        Log.d("TEST", "VoucherTypeDynamic on resume")
        // The countdown is recreated with the time still left until the original end.
        if (timer != null) showTimer(timerEndMillis - SystemClock.elapsedRealtime())
    }

    /**
     * No Firebase event is logged for this fragment.
     */
    override fun logFirebaseEvent() {

    }


}
