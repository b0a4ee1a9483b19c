/*
 * Shows a bottom sheet asking the user to confirm unlinking a device, using the terminal ID,
 * subscriber ID and device name passed in as fragment arguments. Pressing confirm builds an
 * UnlinkDeviceRequest, hands it to UnlinkDevicesViewModel, and keeps its JSON in
 * requestBodyToString so error dialogs can show it. The observer set up in onViewCreated handles
 * the view model's unlinkDevices result. On success it opens UnlinkedSuccessDialogFragment and
 * closes this sheet, and also the parent ManageDevicesBottomSheet when nested in one; otherwise it
 * shows an error dialog. Clicks and outcomes are logged as Firebase cta_app events, with the
 * device name as category.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import qa.ooredoo.android.Customs.CustomTypefaceSpan
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.UnlinkConfirmationBottomSheetBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.UnlinkDeviceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.viewmodels.UnlinkDevicesViewModel

class UnlinkConfirmationBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy, so every use goes through a safe call.
     */
    private var binding: UnlinkConfirmationBottomSheetBinding? = null
    private var terminalID: String? = null
    private var subscriberId: String? = null
    private lateinit var unlinkDevicesViewModel: UnlinkDevicesViewModel
    private var deviceName: String? = null
    /**
     * Stays empty until the first confirm click; it is passed to both error dialogs.
     */
    private var requestBodyToString = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = UnlinkConfirmationBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any exception here, such as a missing TERMINAL_ID or subscriberId argument hitting the
        // !!, is only printed, and the remaining setup steps are skipped.
        try {
            // Scoped to this sheet, so the view model lives as long as the sheet does.
            unlinkDevicesViewModel = ViewModelProvider(this)[UnlinkDevicesViewModel::class.java]

            terminalID = arguments?.getString("TERMINAL_ID")!!
            subscriberId = arguments?.getString("subscriberId")!!
            // Defaults to empty, which makes the subtitle branch below show the raw localized
            // text.
            deviceName = arguments?.getString("DEVICE_NAME") ?: ""
            val ctaDestSubTitleText = Localization.getString("o1.linkedDevices.confirm.subtitle", "")
            // Put the device name into the subtitle and show it in bold

            if (!ctaDestSubTitleText.isNullOrEmpty()) {

                // For example, "Unlink %@?" with device name "TV Box" becomes "Unlink TV Box?",
                // with "TV Box" then shown in bold.
                if (ctaDestSubTitleText.contains("%@") && deviceName!!.isNotEmpty()) {
                    val subTitle = ctaDestSubTitleText.replace("%@", deviceName!!)
                    binding?.unlinkDesTV?.text = subTitle
                    // Replaces the plain text set just above with a styled copy; if the name is
                    // not found, the plain text stays.
                    boldText(subTitle, deviceName!!, binding?.unlinkDesTV!!)
                } else {
                    binding?.unlinkDesTV?.text = ctaDestSubTitleText
                }
            }
            binding?.youSureTV?.text = Localization.getString("o1.linkedDevices.confirm.title", "")
            binding?.unlinkConfirmBtn?.text = Localization.getString("o1.linkedDevices.confirm.yes", "")

            // Read once here so the observer can pass them to the success dialog.
            val successTitle = Localization.getString("o1.linkedDevices.success.title", "")
            val successSubTitle = Localization.getString("o1.linkedDevices.success.subtitle", "")

            unlinkDevicesViewModel.unlinkDevices.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Resource.Success -> {
                        // A null or false result both take the failure branch.
                        if (result.data.result == true) {
                            // Shown on the activity's fragment manager rather than this sheet's,
                            // since this sheet is dismissed right after.
                            activity?.supportFragmentManager?.let {
                                UnlinkedSuccessDialogFragment.newInstance(
                                    successTitle, successSubTitle
                                ).show(it, UnlinkedSuccessDialogFragment.TAG)
                            }
                            // Closes the parent manage-devices sheet first, if this sheet is
                            // hosted in one.
                            dismissUnlinkDialog()
                            dismiss()
                            fireSuccessCtaAppEvent("successful")
                        } else {
                            val alertMessage = result.data.alertMessage

                            // The error dialog appears only when hasAlert is true and the message
                            // is non-blank, but the sheet is dismissed in every case.
                            if (result.data.hasAlert == true) {
                                alertMessage?.let {
                                    if (alertMessage.isNotBlank()) {
                                        Utils.showErrorDialog(
                                            context,
                                            result.data.alertMessage,
                                            "oapp/extendooredootv/unlinkUnbindiptvDevices",
                                            requestBodyToString, "", ""
                                        )
                                    }
                                }
                            }
                            dismiss()
                            // Logged only when alertMessage is non-null, even if it is blank.
                            alertMessage?.let { fireSuccessCtaAppEvent(alertMessage) }
                        }
                    }
                    is Resource.Error -> {
                        dismiss()
                        // Includes the endpoint path and the request JSON captured when confirm
                        // was pressed.
                        Utils.showErrorDialog(
                            context,
                            result.exception,
                            "oapp/extendooredootv/unlinkUnbindiptvDevices",
                            requestBodyToString,
                            "",
                            ""
                        )
                        // The error text becomes the event label.
                        fireSuccessCtaAppEvent(result.exception)
                    }
                }
            }
            binding?.unlinkConfirmBtn?.setOnClickListener {
                // Unix time in whole seconds, for example 1234567890123 ms gives "1234567890".
                val sequenceID = (System.currentTimeMillis() / 1000).toString()
                // The request is sent only when both IDs are non-empty, but the confirm event is
                // logged either way.
                if (!terminalID.isNullOrEmpty() && !subscriberId.isNullOrEmpty()) {
                    unLinkDevices(
                        sequenceID,
                        subscriberID = subscriberId!!,
                        terminalID = terminalID!!
                    )
                }
                fireCtaAppEvent()
            }
            binding?.unlinkCloseIV?.setOnClickListener {
                dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the request through the view model, then keeps a JSON copy of the same three values
     * for error reporting.
     */
    private fun unLinkDevices(sequenceID: String, subscriberID: String, terminalID: String) {
        val request = UnlinkDeviceRequest(
            sequenceID, subscriberID, terminalID
        )
        unlinkDevicesViewModel.unlinkDevices(request, requireContext())

        val requestBody = UnlinkDeviceRequest(
            sequenceID, subscriberID, terminalID
        )
        val gson = Gson()
        this.requestBodyToString = gson.toJson(requestBody)
    }

    /**
     * Bolds the first occurrence of boldText. In "Unlink TV Box?", "TV Box" starts at 7, so the
     * span covers 7 to 13. Nothing changes if the text is blank or the substring is absent.
     */
    private fun boldText(originalText: String, boldText: String, view: TextView) {
        if (originalText.isNotBlank()) {
            val startIndex = originalText.indexOf(boldText)
            if (startIndex >= 0) {
                val spannableString =
                    SpannableStringBuilder(originalText)
                val boldFont =
                    Typeface.createFromAsset(requireActivity().assets, "fonts/NotoSans-Bold.ttf")
                spannableString.setSpan(
                    CustomTypefaceSpan("", boldFont), startIndex,
                    startIndex + boldText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                view.text = SpannableString(spannableString)
            }
        }
    }

    /**
     * Drops the binding reference so the inflated views are not held after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Logged on every confirm click, with the device name as category.
     */
    private fun fireCtaAppEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app, Bundle().apply {
                putString("clicked_item", "unlink_device_confirmation")
                putString("environment", Utils.getEnvironment())
                putString("journey_name", "home+")
                putString("category", deviceName)
            })
    }

    /**
     * The label is "successful", the server's alert message, or the error text.
     */
    private fun fireSuccessCtaAppEvent(label: String) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app, Bundle().apply {
                putString("clicked_item", "unlink_device_success")
                putString("environment", Utils.getEnvironment())
                putString("journey_name", "home+")
                putString("category", deviceName)
                putString("label", label)
            })
    }


    /**
     * Does nothing unless the parent fragment is a ManageDevicesBottomSheet.
     */
    private fun dismissUnlinkDialog() {
        when (val manager = parentFragment) {
            is ManageDevicesBottomSheet -> {
                manager.dismissManageDevicesBottomSheet()
            }
        }
    }

}
