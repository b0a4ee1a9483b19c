/*
 * Turns a scanned merchant code into a points redemption. onViewCreated either starts the scanner
 * with request code 101 or passes a "scanResult" argument straight to onActivityResult.
 * onActivityResult splits the code on commas, reads the fields through fieldValue and fills the
 * shared partnerID, shopID, transactionID, amountStr and isAmountDefined state. It then calls
 * scanAndPay once. The view model's LiveData observers fill the partner details, the point range
 * and the points. Redeem sends the amount and points on screen, and dismissing the success dialog
 * leaves the screen.
 */
package qa.ooredoo.android.facelift.newnojoom.scan.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.text.DecimalFormat
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentNojoomScanRedeemBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.redeem.view.dialogs.RedeemDialog
import qa.ooredoo.android.facelift.newnojoom.scan.data.ScanCloud
import qa.ooredoo.android.facelift.newnojoom.scan.data.ScanDataManger
import qa.ooredoo.android.facelift.newnojoom.scan.viewModels.NojoomScanRedeemViewModel

class NojoomScanRedeemFragment : NojoomBaseFragment() {
    /**
     * Nulled in onDestroy, so every view access goes through a safe call.
     */
    private var binding: FragmentNojoomScanRedeemBinding? = null
    private lateinit var viewModel: NojoomScanRedeemViewModel
    lateinit var serviceNumber: String // Connected number
    /**
     * Stays "0" when the scan has no amount, and that is the value scanAndPay then receives.
     */
    private var amountStr = "0"
    private lateinit var transactionType: String
    /**
     * Set only when the scan carries an amount; otherwise the empty string goes to both scanAndPay
     * and redeemPoints.
     */
    private var transactionID = ""
    /**
     * True when the scan fixed the amount. It locks the amount field, hides the add-value button
     * and lets the scanAndPay result fill the points directly.
     */
    private var isAmountDefined = false
    /**
     * Makes sure scanAndPay runs once per fragment instance, even if onActivityResult is delivered
     * again.
     */
    private var isScanCalled = false
    var partnerID = ""
    var shopID = ""
    /**
     * Assigned only in a successful scanAndPay result, so it must not be read before that.
     */
    private lateinit var minPoints: String
    private lateinit var maxPoint: String
    var merchantName = ""

    override fun getGoogleAnalyticsScreenName(): String? = null

    override fun getErrorType(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNojoomScanRedeemBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun logFirebaseEvent() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The scanner opens as soon as the view exists, unless a scan screen passed its code as the
        // "scanResult" argument. The form is filled from either in onActivityResult.
        val intent = Intent(requireContext(), NojoomScanActivity::class.java)
        if (arguments?.getString("scanResult") == null) startActivityForResult(intent, 101)

        // The fallback takes the first service of the first account, so it needs at least one of
        // each.
        serviceNumber = if (Utils.getUser() != null)
            Utils.getUser().primaryNumber
        else Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber


        viewModel = NojoomScanRedeemViewModel(ScanDataManger(ScanCloud()))
        handleCloudError(viewModel)


        // If no cached Nojoom info exists, the available points label keeps its layout text.
        if (Utils.getNojoomInfoResponse() != null) {
            val pointsVal = Utils.getNojoomInfoResponse().lmsMemberProfileInfo.availablePoints
            binding?.tvAvailablePoints?.text = "${getString(R.string.voucher_available_points)} $pointsVal"
        }

        viewModel.scanAndPayLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.hasAlert) {
                showFailureMessage(it.alertMessage)
            } else {
                binding?.tvScreenTitle?.text = it.partnerName
                binding?.tvBrachName?.text = it.shopName
                // Keeps at most two decimals and drops trailing zeros, so "100.0" shows as "100"
                // and "12.5" stays "12.5".
                val format = DecimalFormat("#.##")
                minPoints = format.format(it.minimumAmount.toDouble())
                maxPoint = format.format(it.maximumAmount.toDouble())
                binding?.tvConvertRange?.text = "${getString(R.string.add_voucher_msg1)}" +
                        " $minPoints" + " ${getString(R.string.add_voucher_msg2)}" + " $maxPoint " +
                        getString(R.string.add_voucher_msg3)


                // When the amount is open, the points come only from a conversion the user
                // requests with the add-value button.
                if (isAmountDefined) {
                    binding?.tvPointsToRedeem?.text = it.points
                }


            }
        }


        binding?.customEditTextLayout?.tvVoucherAmount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any edit clears the points, so a stale conversion can't be redeemed; the redeem
            // click rejects empty points. The setText in onActivityResult also clears them, but
            // the later scanAndPay result refills them.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding?.tvPointsToRedeem?.text = ""
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        viewModel.convertMoneyToPoints.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.hasAlert) {
                showFailureMessage(it.alertMessage)
            } else {
                binding?.tvPointsToRedeem?.text = it.points
            }
        }

        // Acts only for an open amount; with a fixed amount the button is also hidden.
        binding?.customEditTextLayout?.btnAddValue?.setOnClickListener {
            if (!isAmountDefined) {
                if (binding?.customEditTextLayout?.tvVoucherAmount?.text.toString().isNotEmpty()) {
                    showProgress()
                    viewModel.convertMoneyToPoints(
                        partnerID,
                        merchantName,
                        binding?.customEditTextLayout?.tvVoucherAmount?.text.toString(),
                        "",
                        requireActivity()
                    )
                } else {
                    showFailureMessage(getString(R.string.nojoom_add_voucher_enter_amount))
                }
            }
        }


        // Dismissing the success dialog, however it is closed, navigates back.
        viewModel.redeemPointsLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.hasAlert) {
                showFailureMessage(it.alertMessage)
            } else {
                val confirmDialog = RedeemDialog(requireContext())
                confirmDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Reads the points label at the time of success, which is the value that was sent.
                confirmDialog.content = ("Reward redeemed to $serviceNumber using ${binding?.tvPointsToRedeem?.text} Nojoom Points")
                confirmDialog.setTitle("Success")
                confirmDialog.setOnDismissListener {
                    activity?.onBackPressed()
                }
                confirmDialog.show()


            }
        }

        // Both the amount and the converted points must be present. Each missing case shows the
        // same enter-amount message.
        binding?.btnRedeem?.setOnClickListener {
            if (binding?.customEditTextLayout?.tvVoucherAmount?.text.toString().isEmpty())
                showFailureMessage(getString(R.string.nojoom_add_voucher_enter_amount))
            else if (binding?.tvPointsToRedeem?.text.toString().isEmpty())
                showFailureMessage(getString(R.string.nojoom_add_voucher_enter_amount))
            else {
                showProgress()
                viewModel.redeemPoints(
                    partnerID,
                    shopID,
                    binding?.customEditTextLayout?.tvVoucherAmount?.text.toString(),
                    binding?.tvPointsToRedeem?.text.toString(),
                    transactionID,
                    requireActivity()
                )
            }
        }

        // Runs after all observers and listeners are set, so a code passed in is handled exactly
        // as a scanner result would be.
        arguments?.getString("scanResult")?.let {
            onActivityResult(101, Activity.RESULT_OK, Intent().putExtra("scanResult", it))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, such as a cancelled scan, leaves the screen.
        if (resultCode == Activity.RESULT_OK) {

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.screenName, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.newNojoomScanRedeemScreenName.value)
            )

            val scanResult = data?.getStringExtra("scanResult")
            // A result with no code also leaves the screen.
            if (scanResult == null) {
                Log.d("TEST", "ScanBack")
                requireActivity().onBackPressed()
                return
            }
            val scanResultFields = scanResult.split(",")
            Log.d("TEST", "scanResult: $scanResultFields")
            // Fields needed by the layout: without AMT, 0 to 4 with the transaction type at 4; AMT
            // without PID, 0 to 5 with amount at 4 and transaction at 5; AMT with PID, 0 to 6 with
            // amount at 5 and transaction at 6. The markers are looked for, ignoring case, only in
            // the part before "=" of fields from index 4 on.
            val hasAmount = scanResultFields.drop(4).any { it.substringBefore("=").contains("AMT", true) }
            val hasPid = scanResultFields.drop(4).any { it.substringBefore("=").contains("PID", true) }
            // Example: "M,P1,N,S1,AMT=25,T7" has AMT at index 4 and no PID, so 6 fields are
            // required. Its 6 fields pass, giving amount "25" and transaction "T7".
            val requiredFields = when {
                !hasAmount -> 5
                !hasPid -> 6
                else -> 7
            }
            // Checking the count before any read keeps every fieldValue index below in range.
            if (scanResultFields.size < requiredFields) {
                Log.d("TEST", "ScanBack")
                requireActivity().onBackPressed()
                return
            }
            merchantName = fieldValue(scanResultFields, 0)
            partnerID = fieldValue(scanResultFields, 1)
            shopID = fieldValue(scanResultFields, 3)
            // Index 2 is read only for the log.
            val mobileNumber = fieldValue(scanResultFields, 2)
            Log.d("TEST", "MerchantName:$merchantName")
            Log.d("TEST", "MerchantID:$partnerID")
            Log.d("TEST", "ShopID:$shopID")
            Log.d("TEST", "MobileNumber:$mobileNumber")
            if (hasAmount) {
                isAmountDefined = true
                binding?.customEditTextLayout?.btnAddValue?.visibility = View.GONE
                binding?.customEditTextLayout?.tvVoucherAmount?.isEnabled = false
                // With PID present, one extra field comes before the amount, which shifts amount
                // and transaction one place right.
                if (!hasPid) {

                    amountStr = fieldValue(scanResultFields, 4)
                    transactionID = fieldValue(scanResultFields, 5)
                }else{
                     amountStr = fieldValue(scanResultFields, 5)
                    transactionID = fieldValue(scanResultFields, 6)
                }
                Log.d("TEST", "Amount:$amountStr")
                Log.d("TEST", "TransactionID:$transactionID")
                // Shows the fixed amount in the disabled field, and this is the text that
                // redeemPoints later sends.
                binding?.customEditTextLayout?.tvVoucherAmount?.setText(amountStr)
            } else {
                isAmountDefined = false
                binding?.customEditTextLayout?.btnAddValue?.visibility = View.VISIBLE
                binding?.customEditTextLayout?.tvVoucherAmount?.isEnabled = true
                // An open amount carries the transaction type at index 4, where an amount would
                // otherwise be.
                transactionType = fieldValue(scanResultFields, 4)
                Log.d("TEST", "TransactionType:$transactionType")
            }
            // A later result still updates the fields above, but it does not fetch the partner
            // data again.
            if (!isScanCalled) {
                isScanCalled = true
                showProgress()
                Log.d("TEST", "Call ScanAndPayAPI")
                viewModel.scanAndPay(partnerID, amountStr, shopID, transactionID, requireActivity())
            }

        } else {
            Log.d("TEST", "ScanBack")
            requireActivity().onBackPressed()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Removes every space, then returns the text after the first "=". Example: " AMT = 25 "
     * becomes "AMT=25" and returns "25". With no "=", indexOf gives -1, the start becomes 0 and
     * the whole field is returned, so "P1" returns "P1". A trailing "=" returns "".
     */
    private fun fieldValue(fields: List<String>, index: Int): String {
        val field = fields[index]
        val value = field.replace(" ", "")
        return value.substring(minOf(value.indexOf("=") + 1, value.length))
    }
}
