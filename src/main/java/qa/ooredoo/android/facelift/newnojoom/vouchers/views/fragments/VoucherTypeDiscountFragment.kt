/*
 * Shows one discount voucher passed in the "voucher" argument. It builds a QR code from the member
 * profile, the user's number, the voucher code and the token expiry, fills the detail views, tints
 * the header, and wires up the share and cancel buttons. Both actions call VoucherListViewModel,
 * and this fragment observes the replies through its live data. Sharing makes two server calls
 * around an Android share sheet, tracked by isVoucherShared. A successful cancel request hands
 * over to VoucherCancelFragment.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.views.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentVoucherTypeDiscountBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.VouchersCloud
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.VouchersDataManager
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsVoucher
import qa.ooredoo.android.facelift.newnojoom.vouchers.viewmodels.VoucherListViewModel

class VoucherTypeDiscountFragment : NojoomBaseFragment() {

    /**
     * Nullable so onDestroy can clear it. Most views are reached through safe calls, but the root
     * and the logo view use !!.
     */
    private var binding: FragmentVoucherTypeDiscountBinding? = null
    private var voucher: LmsVoucher? = null
    /**
     * Set only inside the voucher block, so it stays uninitialised when there is no voucher
     * argument.
     */
    private lateinit var qrCode: String
    private lateinit var  viewModel: VoucherListViewModel
    /**
     * False until the first successful share reply opens the share sheet. After that, any
     * successful share reply closes this fragment instead of sharing again.
     */
    private var isVoucherShared: Boolean = false



    /**
     * The base fragment gets neither an error type nor a screen name from this screen.
     */
    override fun getErrorType(): String? = null

    override fun getGoogleAnalyticsScreenName(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVoucherTypeDiscountBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model and its data manager are built here, before the observers below are
        // registered and before either click can fire.
        val manager = VouchersDataManager(VouchersCloud())
        viewModel = VoucherListViewModel(manager)

        // A missing argument, or one that is not an LmsVoucher, leaves voucher null, and the whole
        // display block below is skipped.
        voucher = arguments?.getSerializable("voucher") as? LmsVoucher

        voucher?.run {

            val voucherCode = voucherCode
            // Uses the logged-in user's primary number if there is a user; otherwise it falls back
            // to the first service of the first account.
            val msisdn =
                if ( Utils.getUser() != null ) Utils.getUser().primaryNumber else Utils.getUserByMSISDN().accounts.get(0).services.get(0).serviceNumber

            // Strip the separators from the token expiry date and time
            val tokenExpiryDate = Utils.getNojoomInfoResponse().lmsMemberProfileInfo.getQrTokenExpiry()!!
            // Splits the expiry at its first space into date and time. An empty expiry leaves
            // every part empty, so tknea becomes "".
            var tokenDate = if (tokenExpiryDate.isNotEmpty()) tokenExpiryDate.substring(0, tokenExpiryDate.indexOf(" ")) else ""
            Log.d("TEST", "tokenDate: $tokenDate")
            var tokenTime = if (tokenExpiryDate.isNotEmpty()) tokenExpiryDate.substring(tokenExpiryDate.indexOf(" ") + 1) else ""
            Log.d("TEST", "tokenTime: $tokenTime")
            var tokenYear = if (tokenExpiryDate.isNotEmpty()) tokenExpiryDate.substring(0, tokenExpiryDate.indexOf("-")) else ""
            var tokenMonth = if (tokenDate.isNotEmpty()) tokenDate.substring(tokenDate.indexOf("-") + 1, tokenDate.lastIndexOf("-")) else ""
            var tokenDay = if (tokenDate.isNotEmpty()) tokenDate.substring(tokenDate.lastIndexOf("-") + 1) else ""
            var timeHour = if (tokenTime.isNotEmpty()) tokenTime.substring(0, tokenTime.indexOf(":")) else ""
            var timeMinute = if (tokenTime.isNotEmpty()) tokenTime.substring(tokenTime.indexOf(":") + 1, tokenTime.lastIndexOf(":")) else ""
            var timeSecond = if (tokenTime.isNotEmpty()) tokenTime.substring(tokenTime.lastIndexOf(":") + 1) else ""
            // Joins the parts with no separators, so an expiry shaped "YYYY-MM-DD hh:mm:ss" yields
            // "YYYYMMDDhhmmss".
            var tknea =
                tokenYear + tokenMonth + tokenDay + timeHour + timeMinute  + timeSecond


            // A comma-separated key=value payload that is encoded into the QR image below.
            qrCode =
                "MMID=" + Utils.getNojoomInfoResponse().lmsMemberProfileInfo.memberShipID+ ",M=" + msisdn + ",VID=" + voucherCode + ",TKN=" + Utils.getNojoomInfoResponse().lmsMemberProfileInfo.qrToken + ",TKNEA=" + tknea


            // Converts 150dp to pixels for both sides, e.g. 300 by 300 on a screen with density
            // 2.0. toInt drops any fractional part.
            val logicalDensity = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 150f, resources.displayMetrics
            )
            val width = logicalDensity.toInt()

            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 150f, resources.displayMetrics
            )

            val heightQR = height.toInt()

            val bitmap = Utils.encodeAsBitmap(
                qrCode, BarcodeFormat.QR_CODE, width, heightQR, Color.BLACK, Color.WHITE
            )
            binding?.imgVoucher?.setImageBitmap(bitmap)
            binding?.tvVoucherDesc?.setText(longDesc)
            binding?.tvValidityValue?.setText(validity)
            Glide
                .with(requireContext())
                .load(logoURL)
                .into(binding!!.voucherPartnerLogo)
            binding?.tvVoucherNumberValue?.setText(qrValue)
            binding?.tvVoucherExpriy?.text = "Expires on ${validity}"
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.setStroke(1, Color.parseColor("#efefef"));
            // A non-empty colorCode is treated as hex without its leading "#", which is added
            // before parsing. An empty colorCode falls back to black.
            if (voucher!!.colorCode!!.isNotEmpty())
                drawable.setColor(Color.parseColor("#" + voucher?.colorCode));
            else
                drawable.setColor(resources.getColor(R.color.black)); // Changes this drawable to use a single color instead of a gradient


            binding?.type1Top?.background = drawable

        }

        // Success replies come in two phases. The first opens the share sheet with the server's
        // message body. The second comes after onActivityResult calls the server again; it removes
        // this fragment and asks the list to refresh. Alert replies only show the message and
        // leave the phase unchanged.
        viewModel.shareVoucherLiveData.observe(this) {
            hideProgress()
            if (it.hasAlert) {
                showFailureMessage(it.alertMessage)
            } else {

                if (!isVoucherShared) {
                    // The flag is set before the sheet opens, so the reply to the follow-up call
                    // takes the other branch.
                    isVoucherShared = true
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(Intent.EXTRA_TEXT, it.messageBody)
                    sendIntent.type = "text/plain"
                    startActivityForResult(sendIntent, 101)
                } else {
                    activity!!.supportFragmentManager.beginTransaction().remove(this).commit()
                    viewModel.updateList(true)

                }
            }
        }

        // On success, the voucher and this enquiry reply become the arguments of
        // VoucherCancelFragment. That fragment replaces the content of frameCancel after this one
        // is removed.
        viewModel.requestCancelVoucher.observe(this) {
            hideProgress()
            if (it.hasAlert) {
                showFailureMessage(it.alertMessage)
            } else {
                val cancellationFragment = VoucherCancelFragment()
                val bundle = Bundle()
                bundle.putSerializable("voucher", voucher)
                bundle.putSerializable("cancelEnquiry", it)
                cancellationFragment.arguments = bundle
                requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
                getFragmentManager()
                    ?.beginTransaction()?.replace(
                        R.id.frameCancel,
                        cancellationFragment
                    )?.commit()
            }
        }




        // A server call is made only when the voucher allows the action; otherwise a fixed message
        // is shown and nothing is requested.
        binding?.voucherShareContainer?.setOnClickListener {

            if (voucher!!.isSharedAllowed) {
                showProgress()
                viewModel.shareVoucher(voucher!!.voucherCode, false, requireActivity())
            } else {
                showFailureMessage("Share is not allowed for this Voucher")
            }
        }
        binding?.cancelContainer?.setOnClickListener {

            if (voucher!!.isCancellationAllowed) {
                showProgress()
                viewModel.requestCancelVoucher(voucher!!.voucherCode, requireActivity())
            } else
                showFailureMessage("Cancellation is not allowed for this voucher")
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles the share sheet launched with request code 101. The follow-up shareVoucher call
        // passes true only when the sheet reports RESULT_OK, and its reply lands in the share
        // observer's second phase.
        when (requestCode) {
            101 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    showProgress()
                    viewModel.shareVoucher(voucher!!.voucherCode, true, requireActivity())
                }

                else ->
                {
                    showProgress()
                    viewModel.shareVoucher(voucher!!.voucherCode, false, requireActivity())
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding so that later safe calls on it do nothing.
        binding = null
    }

    /**
     * This screen logs no analytics event.
     */
    override fun logFirebaseEvent() {

    }
}
