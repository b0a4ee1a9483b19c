/*
 * Shows one loyalty voucher as a QR code built from the member profile, the user's number, the
 * voucher code and a time-limited token, and keeps that token fresh with a countdown.
 * onViewCreated fills the views from the "voucher" and "type" arguments, registers LiveData
 * observers on a VoucherListViewModel, then calls showQRCode(true), which either requests a new
 * token or starts showTimer for the time left. When the countdown ends, generateQRToken runs; its
 * response writes the new token into the shared profile held by Utils and calls showQRCode(false)
 * to redraw. Share and cancel taps go through the view model, and their responses drive a share
 * chooser round trip or a switch to VoucherCancelFragment. The same payload text is handed to the
 * NFC helper as its message.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.views.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.microsoft.appcenter.utils.HandlerUtils
import com.thefinestartist.finestwebview.FinestWebView

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.FragmentVoucherTypePromocodeBinding
import qa.ooredoo.android.facelift.activities.OoredooFinestWebViewActivity
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.VouchersCloud
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.VouchersDataManager
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsVoucher
import qa.ooredoo.android.facelift.newnojoom.vouchers.nfcutils.NfCManager
import qa.ooredoo.android.facelift.newnojoom.vouchers.viewmodels.VoucherListViewModel

/**
 * Implements NfCManager.NFCManagerListener so the NFC helper can pull the QR payload through
 * getMessageToSent and report a finished send through singalResult.
 */
class VoucherTypePromoCodeFragment : NojoomBaseFragment(),
    NfCManager.NFCManagerListener {

    /**
     * The voucher read from the "voucher" argument; the click handlers and onActivityResult
     * dereference it with !!, so they rely on that argument having been present.
     */
    var voucher: LmsVoucher? = null
    lateinit var viewModel: VoucherListViewModel
    var binding: FragmentVoucherTypePromocodeBinding? = null
    /**
     * False until the first successful share response opens the chooser; after that, the next
     * successful share response closes this fragment instead of opening the chooser again.
     */
    private var isVoucherShared: Boolean = false
    private var androidBeamAvailable: Boolean = false
    private var nfcAdapter: NfcAdapter? = null
    /**
     * Voucher code written into the QR payload as VID; it is assigned only when a voucher argument
     * exists, and showQRCode reads it on every redraw.
     */
    lateinit var voucherID: String
    /**
     * The running countdown; onStop cancels it but leaves it non-null, which is how onResume knows
     * a countdown was active.
     */
    var timer: CountDownTimer? = null
    /**
     * Guard so an expiring countdown sends at most one token request; onFinish sets it to false
     * and the token response observer sets it back to true.
     */
    var callGenerateTokenAPI = true
    /**
     * SystemClock.elapsedRealtime() value at which the current countdown should reach zero, used
     * by onResume to rebuild the timer for only the time that is left.
     */
    private var timerEndAt = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root view itself.
        binding = FragmentVoucherTypePromocodeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun logFirebaseEvent() {
        // When the binding or title view is gone, the string template produces the literal text
        // null as the label.
        triggerScreenViewEvent("${binding?.tvOfferTitle?.text}")
        onScreenAvailble("QR code")
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }
    /**
     * Last QR payload built; set in onViewCreated and in showQRCode, and read by getMessageToSent,
     * so it must be built before the NFC helper asks for it.
     */
    private lateinit var qrCode: String
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new repository and view model are constructed each time the view is created; all
        // observers and calls below use this instance.
        val repository = VouchersDataManager(VouchersCloud())
        viewModel = VoucherListViewModel(repository)

        // A missing or wrongly typed argument yields null through the safe cast, and then the
        // whole fill-in block below is skipped.
        val voucher = (arguments?.getSerializable("voucher") as? LmsVoucher)
        this.voucher = voucher

        if (voucher != null) {
            voucherID = voucher.voucherCode

            // Uses the logged-in user's primary number; otherwise the first service number of the
            // first account from getUserByMSISDN, a path that needs both lists to be non-empty.
            var msisdn: String?
            msisdn = if (Utils.getUser() != null) {
                Utils.getUser().primaryNumber
            } else {
                Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
            }

            // Expected in the dd-MM-yyyy HH:mm:ss layout that showQRCode parses later; an empty
            // value makes every piece cut below an empty string.
            val tokenExpiry =
                Utils.getNojoomInfoResponse().lmsMemberProfileInfo.qrTokenExpiry
            // Text before the first space, which is the date part.
            val tokenDate: String = if (tokenExpiry.isNotEmpty()) {
                tokenExpiry.substring(0, tokenExpiry.indexOf(" "))
            } else {
                ""
            }

            Log.d("TEST", "tokenDate: " + tokenDate)


            // Text after the first space, which is the hh:mm:ss time part.
            val tokenTime: String = if (tokenExpiry.isNotEmpty()) {
                tokenExpiry.substring(tokenExpiry.indexOf(" ") + 1)
            } else {
                ""
            }

            Log.d("TEST", "tokenTime: " + tokenTime)
            // Text before the first dash; under the dd-MM-yyyy layout this is the day, not the
            // year.
            val tokenYear: String = if (tokenExpiry.isNotEmpty()) {
                tokenExpiry.substring(0, tokenExpiry.indexOf("-"))
            } else {
                ""
            }
            // Text between the first and last dash, which is the month.
            val tokenMonth: String = if (tokenDate.isNotEmpty()) {
                tokenDate.substring(tokenDate.indexOf("-") + 1, tokenDate.lastIndexOf("-"))
            } else {
                ""
            }
            // Text after the last dash, which is the four-digit year.
            val tokenDay: String = if (tokenDate.isNotEmpty()) {
                tokenDate.substring(tokenDate.lastIndexOf("-") + 1)
            } else {
                ""
            }
            // Drops the first two characters of the year, keeping only its last two digits.
            val dayInt = if (tokenDay.isNotEmpty()) tokenDay.substring(2) else ""
            // Hour, minute and second are cut at the first and last colon of the time part.
            val tokenHour: String = if (tokenTime.isNotEmpty()) {
                tokenTime.substring(0, tokenTime.indexOf(":"))
            } else {
                ""
            }
            val tokenMin: String = if (tokenTime.isNotEmpty()) {
                tokenTime.substring(tokenTime.indexOf(":") + 1, tokenTime.lastIndexOf(":"))
            } else {
                ""
            }

            val tokenSec: String = if (tokenTime.isNotEmpty()) {
                tokenTime.substring(tokenTime.lastIndexOf(":") + 1)
            } else {
                ""
            }
            // Concatenates the pieces as yy, MM, dd, HH, mm, ss: a 19-character dd-MM-yyyy
            // HH:mm:ss input gives a 12-digit string that starts with the year.
            val tokenExpiryInInt =
                dayInt + tokenMonth + tokenYear + tokenHour + tokenMin + tokenSec

            // Comma-separated key=value payload with the membership ID, phone number, voucher
            // code, current token and the 12-digit expiry.
            val qrCodeData =
                "MMID=" + Utils.getNojoomInfoResponse().lmsMemberProfileInfo.memberShipID + ",M=" + msisdn + ",VID=" + voucherID + ",TKN=" + Utils.getNojoomInfoResponse().lmsMemberProfileInfo.qrToken + ",TKNEA=" + tokenExpiryInInt
            qrCode = qrCodeData

            // Both sides are 150 dp converted to pixels for the screen density, for example 300 px
            // at density 2.0, drawn black on white.
            val bitmap =
                Utils.encodeAsBitmap(
                    qrCode,
                    BarcodeFormat.QR_CODE,
                    (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        150f,
                        resources.displayMetrics
                    ).toInt()),
                    (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        150f,
                        resources.displayMetrics
                    ).toInt()),
                    Color.BLACK,
                    Color.WHITE
                )
            binding?.imgVoucher?.setImageBitmap(bitmap)
            binding?.tvOfferTitle?.text = voucher.rewardName
            binding?.tvVoucherDescription?.text = voucher.longDesc
            // Loads the partner logo asynchronously; binding!! requires the binding to exist at
            // this point.
            Glide.with(requireContext())
                .load(voucher.logoURL)
                .into(binding!!.voucherPartnerLogo)
            binding?.tvValidityValue?.text = voucher.validity
            binding?.tvVoucherNumberValue?.text = voucher.voucherCode
            binding?.tvVoucherExpriy?.text = "Expires on " + voucher.validity

            //Styling for View

            val shape = GradientDrawable()
            // Header card background: a rectangle with a 1 px light border, filled with the
            // voucher's colour.
            shape.shape = GradientDrawable.RECTANGLE
            shape.setStroke(1, Color.parseColor("#efefef"))
            // Color.parseColor throws IllegalArgumentException for text it cannot read, so a
            // non-empty colorCode must be a valid colour string.
            if (voucher.colorCode.isNotEmpty()) {
                shape.setColor(Color.parseColor(voucher.colorCode.toString()))
            } else {
                // An empty colour code falls back to the black colour resource.
                var blackColor: Int = resources.getColor(R.color.black)
                shape.setColor(blackColor)
            }

            binding?.type1Top?.background = shape

            //for status
            when (arguments?.getString("type")) {
                "Expired" -> {
                    // For finished vouchers the validity row is relabelled to show
                    // voucherUpdatedDate, and a status tag naming the state is made visible.
                    binding?.tvValid?.text = getString(R.string.voucher_expired_on)
                    binding?.tvValidityValue?.text = voucher.voucherUpdatedDate
                    binding?.tvStatus?.visibility = View.VISIBLE
                    binding?.tvStatus?.text = getString(R.string.voucher_status_expired)
                }
                "Used" -> {
                    binding?.tvValid?.text = getString(R.string.voucher_used_on)
                    binding?.tvValidityValue?.text = voucher.voucherUpdatedDate
                    binding?.tvStatus?.visibility = View.VISIBLE
                    binding?.tvStatus?.text = getString(R.string.voucher_status_used)
                }
                "Cancelled" -> {
                    binding?.tvValid?.text = getString(R.string.voucher_cancelled_on)
                    binding?.tvValidityValue?.text = voucher.voucherUpdatedDate
                    binding?.tvStatus?.visibility = View.VISIBLE
                    binding?.tvStatus?.text = getString(R.string.voucher_status_cancelled)
                }
                // no type given: leave the views as they are
                null -> {
                }
                else -> {
                    // Any other type shows the regular validity date and hides the status tag.
                    binding?.tvValidityValue?.text = voucher.validity
                    binding?.tvStatus?.visibility = View.GONE
                }
            }

        }

        // Token response: the progress is hidden and the countdown guard re-armed; on success the
        // token, expiry and server time are stored in the shared profile, and showQRCode(false)
        // redraws and starts the countdown without comparing the times again.
        viewModel.generateQRToken.observe(viewLifecycleOwner, Observer { response ->

            hideProgress()
            // Re-armed for alerts as well as successes, so a later countdown end can request a
            // token again.
            callGenerateTokenAPI = true
            if (response.hasAlert) {
                showFailureMessage(response.alertMessage)
            } else {
                //Handle Response
                Utils.getNojoomInfoResponse().lmsMemberProfileInfo?.qrToken = response.qrToken
                Utils.getNojoomInfoResponse().lmsMemberProfileInfo?.qrTokenExpiry =
                    response.qrTokenExpiry
                Utils.getNojoomInfoResponse().lmsMemberProfileInfo?.responseDateTime =
                    response.responseDateTime
                Log.d(
                    "TEST",
                    "QRTOKENEXPIRY AFTER UPDATE " + Utils.getNojoomInfoResponse().lmsMemberProfileInfo?.qrTokenExpiry.toString()
                )
                showQRCode(false)
            }

        })

        //Show timer for QR Token
        showQRCode(true)
        // Runs after showQRCode(true), which is called for every type. Finished vouchers hide the
        // QR image, countdown and cancel row and keep share only when allowed; any other non-null
        // type shows the QR image and countdown, with share and cancel following the voucher
        // flags.
        val type = arguments?.getString("type")
        when (type) {
            "Used", "Expired", "Cancelled" -> {
                binding?.voucherShareContainer?.visibility =
                    if (voucher?.isSharedAllowed == true) View.VISIBLE else View.GONE
                binding?.cancelContainer?.visibility = View.GONE
                binding?.voucherSeparator2?.visibility = View.GONE
                binding?.imgVoucher?.visibility = View.GONE
                binding?.tvVoucherExpriy?.visibility = View.GONE
                binding?.tvValid?.visibility = View.VISIBLE
                binding?.tvValidityValue?.visibility = View.VISIBLE
            }
            // no type given: leave the views as they are
            null -> {
            }
            else -> {
                binding?.voucherShareContainer?.visibility =
                    if (voucher?.isSharedAllowed == true) View.VISIBLE else View.GONE
                binding?.cancelContainer?.visibility =
                    if (voucher?.isCancellationAllowed == true) View.VISIBLE else View.GONE
                binding?.voucherSeparator2?.visibility =
                    if (voucher?.isCancellationAllowed == true) View.VISIBLE else View.GONE
                binding?.imgVoucher?.visibility = View.VISIBLE
                binding?.tvVoucherExpriy?.visibility = View.VISIBLE
                binding?.tvValid?.visibility = View.VISIBLE
                binding?.tvValidityValue?.visibility = View.VISIBLE
            }
        }


        // Share response: the first success opens the system share sheet; the success after the
        // chooser returns shows the list again and removes this fragment.
        viewModel.shareVoucherLiveData.observe(viewLifecycleOwner, Observer { shareVoucherResponse ->

            hideProgress()
            if (shareVoucherResponse.hasAlert) {
                showFailureMessage(shareVoucherResponse.alertMessage)
            } else {
                if (!isVoucherShared) {
                    isVoucherShared = true
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_TEXT, shareVoucherResponse.getMessageBody())
                    intent.type = "text/plain"
                    // Request code 101 is the one matched in onActivityResult.
                    startActivityForResult(intent, 101)
                } else {
                    (targetFragment as VoucherListFragment).showListVouchers()
                    // targetFragment must be a VoucherListFragment, or the cast above throws
                    // before the removal runs.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.grow_from_middle, R.anim.shrink_to_middle)
                        .remove(this).commit()
                }
            }
        })

        // Cancel enquiry response: on success, opens VoucherCancelFragment with the voucher and
        // the enquiry response as arguments.
        viewModel.requestCancelVoucher.observe(viewLifecycleOwner, Observer { cancelEnquiryResponse ->

            hideProgress()
            if (cancelEnquiryResponse.hasAlert) {
                showFailureMessage(cancelEnquiryResponse.alertMessage)
            } else {
                val fragment = VoucherCancelFragment()
                val bundle = Bundle()
                bundle.putSerializable("voucher", this.voucher as Serializable?)
                bundle.putSerializable("cancelEnquiry", cancelEnquiryResponse as Serializable)
                fragment.arguments = bundle

                // Puts the cancel screen into frameCancel through the manager this fragment is
                // attached to, then removes this fragment through the activity's manager.
                fragmentManager?.beginTransaction()
                    ?.replace(R.id.frameCancel, fragment)
                    ?.commit()
                requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
            }
        })

        // Checks the cancellation flag again before sending the enquiry; the result is handled by
        // the requestCancelVoucher observer above.
        binding?.cancelContainer?.setOnClickListener {
            if (this.voucher!!.isCancellationAllowed) {
                showProgress()
                viewModel.requestCancelVoucher(
                    this.voucher!!.voucherCode,
                    requireActivity()
                )
            } else {
                showFailureMessage("Cancellation is not allowed for this voucher")
            }
        }

        // Starts the share round trip with isShared false; the response opens the chooser through
        // the share observer above.
        binding?.voucherShareContainer?.setOnClickListener {

            if (this.voucher!!.isSharedAllowed) {
                showProgress()
                viewModel.shareVoucher(
                    this.voucher!!.voucherCode,
                    isShared = false,
                    context = requireActivity()
                )
            } else {
                showFailureMessage("Share is not allowed for this Voucher")
            }

        }

        // A tap on the root that no child consumes closes the voucher detail and returns to the
        // list, with the same animation as after sharing.
        view.setOnClickListener {
            (targetFragment as VoucherListFragment).showListVouchers()
            requireActivity().supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.grow_from_middle, R.anim.shrink_to_middle)
                .remove(this).commit()
        }

        // Opens the FAQ page in Arabic or English by locale, choosing the tier page or the general
        // page as the checks below decide.
        binding?.tvFaq?.setOnClickListener {
            when {
                Localization.isArabic(requireContext()) -> {
                    when {
                        // contains with ignoreCase true, checked in order; each of the three tier
                        // matches opens the same tier FAQ page, and any other tier opens the
                        // general FAQ page.
                        Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentSubTier.contains(
                            "Al Nokhba Qatarna",
                            true
                        ) -> {
                            openURL("https://www.telco.example/web/ar/qatarna-alnokhba-faqs/")
                        }
                        Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentSubTier.contains(
                            "Al Nokhba VIP Qatarna",
                            true
                        ) -> {
                            openURL("https://www.telco.example/web/ar/qatarna-alnokhba-faqs/")
                        }
                        Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentSubTier.contains(
                            "Al Nokhba RF Qatarna",
                            true
                        ) -> {
                            openURL("https://www.telco.example/web/ar/qatarna-alnokhba-faqs/")
                        }
                        else -> {
                            openURL("https://www.telco.example/web/ar/faq-baytna/")
                        }
                    }
                }
                else -> {
                    when {
                        Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentSubTier.contains(
                            "Al Nokhba Qatarna",
                            true
                        ) -> {
                            openURL("https://www.telco.example/web/en/qatarna-alnokhba-faqs/")
                        }
                        Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentSubTier.contains(
                            "Al Nokhba VIP Qatarna",
                            true
                        ) -> {
                            openURL("https://www.telco.example/web/en/qatarna-alnokhba-faqs/")
                        }
                        Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentSubTier.contains(
                            "Al Nokhba RF Qatarna",
                            true
                        ) -> {
                            openURL("https://www.telco.example/web/en/qatarna-alnokhba-faqs/")
                        }
                        else -> {
                            openURL("https://www.telco.example/web/en/faq-baytna/")
                        }
                    }
                }

            }
        }
        // Terms and conditions follow the same scheme: language first, then the same three
        // case-insensitive tier checks leading to one tier page, else the general page.
        binding?.tvTermsConditions?.setOnClickListener {
            when {
                Localization.isArabic(requireContext()) -> {
                    when {
                        Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentSubTier.contains(
                            "Al Nokhba Qatarna",
                            true
                        ) -> {
                            openURL("https://www.telco.example/web/ar/qatarna-alnokhba-terms-and-conditions/")
                        }
                        Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentSubTier.contains(
                            "Al Nokhba VIP Qatarna",
                            true
                        ) -> {
                            openURL("https://www.telco.example/web/ar/qatarna-alnokhba-terms-and-conditions/")
                        }
                        Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentSubTier.contains(
                            "Al Nokhba RF Qatarna",
                            true
                        ) -> {
                            openURL("https://www.telco.example/web/ar/qatarna-alnokhba-terms-and-conditions/")
                        }
                        else -> {
                            openURL("https://www.telco.example/web/ar/terms-conditions-baytna/")
                        }
                    }
                }
                else -> {
                    when {
                        Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentSubTier.contains(
                            "Al Nokhba Qatarna",
                            true
                        ) -> {
                            openURL("https://www.telco.example/web/en/qatarna-alnokhba-terms-and-conditions/")
                        }
                        Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentSubTier.contains(
                            "Al Nokhba VIP Qatarna",
                            true
                        ) -> {
                            openURL("https://www.telco.example/web/en/qatarna-alnokhba-terms-and-conditions/")
                        }
                        Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentSubTier.contains(
                            "Al Nokhba RF Qatarna",
                            true
                        ) -> {
                            openURL("https://www.telco.example/web/en/qatarna-alnokhba-terms-and-conditions/")
                        }
                        else -> {
                            openURL("https://www.telco.example/web/en/terms-conditions-baytna/")
                        }
                    }
                }

            }
        }

    }

    /**
     * Only request 101 is handled: RESULT_OK reports the voucher as shared, any other result
     * reports isShared false, and either response reaches the share observer, which now sees
     * isVoucherShared true and closes this fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                showProgress()
                viewModel.shareVoucher(
                    voucher!!.voucherCode,
                    isShared = true,
                    context = requireActivity()
                )
            } else {
                showProgress()
                viewModel.shareVoucher(
                    voucher!!.voucherCode,
                    isShared = false,
                    context = requireActivity()
                )
            }
        }
    }

    /**
     * The NFC message is the same text as the QR code; qrCode is lateinit, so reading it before a
     * payload is built throws.
     */
    override fun getMessageToSent(): String {
        return qrCode
    }

    override fun singalResult() {
        // Posts the toast to the main thread, so the callback can be invoked from another thread.
        HandlerUtils.runOnUiThread {
            Toast.makeText(requireContext(), "Message Sent", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Rebuilds the payload and image from the stored profile, then chooses the countdown. Times
     * are compared against responseDateTime, the server time from the last response, not the
     * device clock. There is no empty-string handling here, so qrTokenExpiry must hold a full date
     * and time, and voucherID must already be set.
     */
    private fun showQRCode(checktime: Boolean) {
        if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo != null) {
            var msisdn: String?
            msisdn = if (Utils.getUser() != null) {
                Utils.getUser().primaryNumber
            } else {
                Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
            }

            val tokenExpiry =
                Utils.getNojoomInfoResponse().lmsMemberProfileInfo.qrTokenExpiry
            Log.d("TEST", "tokenDate in showQRCode " + tokenExpiry)
            val tokenDate: String =
                tokenExpiry.substring(0, tokenExpiry.indexOf(" "))
            Log.d("TEST", "tokenDate: " + tokenDate)
            val tokenTime: String =
                tokenExpiry.substring(tokenExpiry.indexOf(" ") + 1)

            Log.d("TEST", "tokenTime: " + tokenTime)
            // Same slicing as in onViewCreated, yielding the 12-digit yyMMddHHmmss expiry.
            val tokenYear = tokenExpiry.substring(0, tokenExpiry.indexOf("-"))
            val tokenMonth = tokenDate.substring(tokenDate.indexOf("-") + 1, tokenDate.lastIndexOf("-"))
            val tokenDay = tokenDate.substring(tokenDate.lastIndexOf("-") + 1)
            val dayInt = tokenDay.substring(2)
            val tokenHour = tokenTime.substring(0, tokenTime.indexOf(":"))
            val tokenMin =
                tokenTime.substring(tokenTime.indexOf(":") + 1, tokenTime.lastIndexOf(":"))
            val tokenSec = tokenTime.substring(tokenTime.lastIndexOf(":") + 1)

            val tokenExpiryInInt =
                dayInt + tokenMonth + tokenYear + tokenHour + tokenMin + tokenSec

            val qrCodeData =
                "MMID=" + Utils.getNojoomInfoResponse().lmsMemberProfileInfo.memberShipID + ",M=" + msisdn + ",VID=" + voucherID + ",TKN=" + Utils.getNojoomInfoResponse().lmsMemberProfileInfo.qrToken + ",TKNEA=" + tokenExpiryInInt
            qrCode = qrCodeData

            val bitmap =
                Utils.encodeAsBitmap(
                    qrCode,
                    BarcodeFormat.QR_CODE,
                    (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        150f,
                        resources.displayMetrics
                    ).toInt()),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        150f,
                        resources.displayMetrics
                    ).toInt(),
                    Color.BLACK,
                    Color.WHITE
                )
            binding?.imgVoucher?.setImageBitmap(bitmap)


            // Both values go through this one format, so they are read in the same time zone; text
            // that does not match the pattern makes parse throw ParseException.
            val format: SimpleDateFormat =
                SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            val date = format.parse(Utils.getNojoomInfoResponse().lmsMemberProfileInfo.qrTokenExpiry)
            val cal = Calendar.getInstance()
            cal.time = date
            //Get date from response datetime (Server Date)
            val dateResponse = format.parse(Utils.getNojoomInfoResponse().lmsMemberProfileInfo.responseDateTime)
            val calResponse = Calendar.getInstance()
            calResponse.time = dateResponse

            Log.d("TEST", "QR Token Expiry " + format.format(cal.time))
            Log.d("TEST", "CurrentTime " + format.format(calResponse.time))
            // checktime is true only from the call in onViewCreated and false only from the token
            // response observer.
            if (checktime) {
                //Here we will compare the current time with the expiry time here.
                //If the current date is later to the expiry time then call QR API again
                if (calResponse.time.after(cal.time)) {
                    Log.d("TEST", "Call GenerateQRToken")
                    //Call QR Token Here
                    showProgress()
                    viewModel.generateQRToken(
                        requireActivity()
                    )
                } else {
                    // The after check failed, so expiry is at or after the server time and the
                    // value is zero or positive, for example 120000 ms when the expiry is two
                    // minutes after the response.
                    val remainingTime = (cal.time.time - calResponse.time.time)
                    showTimer(remainingTime)
                }
            } else {
                // No comparison on this path: if the stored expiry is not after the server time,
                // the value is zero or negative, and CountDownTimer then finishes at once and
                // calls onFinish.
                val remainingTime = (cal.time.time - calResponse.time.time)
                showTimer(remainingTime)
            }


        }
    }

    /**
     * Starts a countdown of time ms that ticks every second. A non-null timer is first cancelled
     * and set to null and the call repeated, so the else branch recurses only once.
     */
    private fun showTimer(time: Long) {
        // Only this branch builds a timer, recording the end moment first so onResume can compute
        // what is left.
        if (timer == null) {
            timerEndAt = SystemClock.elapsedRealtime() + time
            timer = object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    var timerStr = ""
                    // Whole seconds left, rounded down; under 60 the bare number is shown, for
                    // example 45, otherwise DateUtils.formatElapsedTime gives a minutes and
                    // seconds form.
                    val difference = millisUntilFinished / 1000

                    if (difference < 60) {
                        timerStr = difference.toString()
                    } else {
                        timerStr = DateUtils.formatElapsedTime(difference)
                    }
                    // binding becomes null in onDestroy, so a tick arriving after that leaves the
                    // text alone.
                    if (binding?.tvVoucherExpriy != null) {
                        binding?.tvVoucherExpriy?.setText("" + getString(R.string.expires_on) + " " + timerStr)
                    }
                }

                override fun onFinish() {
                    // Only the first finish before the token response sends a request; the
                    // observer re-arms the flag.
                    if (callGenerateTokenAPI) {
                        callGenerateTokenAPI = false
                        timer?.cancel()
                        showProgress()
                        viewModel.generateQRToken(
                            requireActivity()
                        )
                    }

                }
            }
            timer?.start()

        } else {
            timer?.cancel()
            timer = null
            showTimer(time)
        }
    }

    /**
     * Clearing the binding makes the safe calls and the tick check above see null after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStop() {
        Log.d("TEST", "VoucherTypePromoCode on stop")
        super.onStop()
        // Cancels ticking but keeps the object, so onResume still finds a non-null timer and
        // rebuilds it.
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        Log.d("TEST", "VoucherTypePromoCode on resume")
        // A new timer is built for the time left until the original end, since start() would
        // count again from the full length it was built with.
        if (timer != null) {
            showTimer(timerEndAt - SystemClock.elapsedRealtime())
        }
    }

    /**
     * Opens the url in an in-app web view with JavaScript enabled, zoom controls, copy, open-with
     * and share menu items and the forward icon hidden, no URL text or divider, using the activity
     * class passed to show.
     */
    private fun openURL(url: String) {
        FinestWebView.Builder(requireActivity().applicationContext)
            .theme(R.style.RedTheme)
            .webViewBuiltInZoomControls(false)
            .webViewMediaPlaybackRequiresUserGesture(false)
            .webViewMediaPlaybackRequiresUserGesture(true)
            .webViewDisplayZoomControls(false)
            .showMenuCopyLink(false)
            .showMenuOpenWith(false)
            .showMenuShareVia(false)
            .showSwipeRefreshLayout(false)
            .disableIconForward(true)
            .showIconForward(false)
            .urlSize(0)
            .swipeRefreshColorRes(R.color.colorPrimary)
            .progressBarColorRes(R.color.colorPrimary)
            .dividerHeight(0)
            .gradientDivider(false)
            .webViewJavaScriptEnabled(true)
            .setCustomAnimations(
                R.anim.activity_open_enter, R.anim.activity_open_exit,
                R.anim.activity_close_enter, R.anim.activity_close_exit
            )

            .show(url, null, OoredooFinestWebViewActivity::class.java)
    }

    /**
     * Logs a screen_view event with the QR screen and class IDs plus the given label.
     */
    private fun triggerScreenViewEvent(label: String) {
        val screenViewParams: Bundle = Utils.getFirebaseScreenParams(
            FirbaseScreenNameIDs.qrcode.value
        ,
            FirebaseScreenClassIDs.subscriptions.value
        )
        screenViewParams.putString(
            "label",
            label
        )
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent(
                "screen_view",
                screenViewParams
            )
    }

    /**
     * Logs a cta_app event with fixed journey values; status is added only when Utils.statusTariff
     * is non-empty, and sub_journey becomes the literal text null when the binding is gone.
     */
    private fun onScreenAvailble(cliceked_item: String) {
        val applyNow: Bundle = Bundle()
        applyNow.putString("environment", Utils.getEnvironment())
        applyNow.putString("clicked_item", cliceked_item)
        applyNow.putString("selected_msisdn_type", "postpaid")
        applyNow.putString("journey_name", "free_subscriptions")
        applyNow.putString("sub_journey", binding?.tvOfferTitle?.text.toString())
        if (!TextUtils.isEmpty(Utils.statusTariff)) {
            applyNow.putString("status", Utils.statusTariff)
        }
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent("cta_app", applyNow)
    }
}
