/*
 * Lets the user pick a mobile number (typed, chosen from the dropdown, or taken from a contact)
 * and then photograph a QR code, which Firebase ML decodes on the device. A decoded text value
 * made only of digits is posted, together with the number field's text, to the view model's
 * mScanTopUp. The reply arrives on mScanTopUpLiveData, which hides the progress indicator and
 * shows its message. Scan and Retry both require a non-empty number field first. The camera is
 * bound to the activity lifecycle, so the fragment closes it itself in onDetach and onDestroy.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Mode

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization.getFuturaBook
import qa.ooredoo.android.Utils.Localization.getGESSLight
import qa.ooredoo.android.Utils.Localization.isArabic
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.Utils.showErrorDialog
import qa.ooredoo.android.databinding.FragmentScanRechargeBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.RechargeScanViewModel
import qa.ooredoo.selfcare.sdk.model.response.Response

class RechargeScanFragment : RootFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy; every access uses safe calls, so late
     * callbacks become no-ops instead of crashing once it is null.
     */
    private var binding: FragmentScanRechargeBinding? = null
    /**
     * Initial number from the "number" argument; it is only written into the field once and is not
     * kept in sync with later edits.
     */
    var number: String = ""
    /**
     * Holds the raw value of the last TYPE_TEXT barcode decoded; with several such barcodes in one
     * photo it ends up as the last one.
     */
    var message: String = ""
    private val viewModel: RechargeScanViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentScanRechargeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments; a missing key
        // yields an empty string.
        number = requireArguments().getString("number", "")
        binding?.cameraView?.mode = Mode.PICTURE
        binding?.cameraView?.audio = Audio.OFF
        // The camera follows the activity's lifecycle, not the fragment view's, which is why it is
        // closed explicitly when the fragment goes away.
        binding?.cameraView?.setLifecycleOwner(requireActivity())
        // Limiting the detector to QR codes means other barcode formats in the photo are not
        // reported at all.
        val options =
            FirebaseVisionBarcodeDetectorOptions.Builder()
                .setBarcodeFormats(FirebaseVisionBarcode.FORMAT_QR_CODE).build()

        binding?.cameraView?.addCameraListener(object : CameraListener() {
            // Reopens the camera when it got disconnected.
            override fun onCameraError(exception: CameraException) {
                Log.e("CameraError", "Camera error: ${exception.reason}", exception)
                // Only a disconnect is recovered by reopening; any other camera error is just
                // logged.
                if (exception.reason == CameraException.REASON_DISCONNECTED) {
                    binding?.cameraView?.close()
                    binding?.cameraView?.open()
                }
            }

            /**
             * Notifies that a picture was taken.
             *
             * @param result the result object
             */
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                // The picture bytes are decoded into a full bitmap, which serves both as the
                // on-screen preview and as the detector input.
                val bitmap =
                    BitmapFactory.decodeByteArray(result.getData(), 0, result.getData().size)
                binding?.imageView?.setImageBitmap(bitmap)

                val detector: FirebaseVisionBarcodeDetector =
                    FirebaseVision.getInstance().getVisionBarcodeDetector(options)
                detector.detectInImage(FirebaseVisionImage.fromBitmap(bitmap))
                    .addOnSuccessListener { barcodes ->
                        Log.e("TEST", "=========  ${barcodes.size}")
                        // Detection completes asynchronously and may finish after the fragment is
                        // removed; without this guard requireActivity and getString would throw.
                        if (isAdded) {
                            // No code found gives an error dialog; the user must press Retry to
                            // get the live camera back.
                            if (barcodes.isEmpty()) {
                                showErrorDialog(
                                    requireActivity(),
                                    getString(R.string.failed_to_upload)
                                )
                                return@addOnSuccessListener
                            }
                            // Every returned barcode is handled, so several numeric text codes in
                            // one photo each post a request and each call showProgress.
                            for (barcode in barcodes) {
                                val valueType = barcode.valueType

                                when (valueType) {
                                    FirebaseVisionBarcode.TYPE_TEXT -> {
                                        message = barcode.rawValue!!

                                        // isNumeric returns true for an empty string, hence the
                                        // separate empty check; "123456" passes, while "12 34" or
                                        // "AB12" is ignored silently with no dialog.
                                        if (isNumeric(message) && !TextUtils.isEmpty(message)) {
                                            showProgress()
                                            // postValue is safe from the listener thread; the list
                                            // holds the number field's text first and the scanned
                                            // code second.
                                            viewModel.mScanTopUp.postValue(
                                                listOf(
                                                    binding?.autoCompleteName?.text.toString(),
                                                    message
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }.addOnFailureListener {
                        // On detector failure the error dialog's callback finishes the whole
                        // activity rather than returning to the camera.
                        if (!isAdded) return@addOnFailureListener
                        Utils.showErrorDialog(
                            activity,
                            activity!!.getResources().getString(R.string.failed_to_upload)
                        ) {
                            finishActivity(activity)
                        };
                    }
            }
        })

        // Observed with viewLifecycleOwner so the observer is dropped with the view; Success shows
        // the response's alertMessage, Error shows its exception, and any other Resource state
        // only hides progress.
        viewModel.mScanTopUpLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            when (it) {
                is Resource.Success<Response> -> showFailureMessage(it.data.alertMessage)
                is Resource.Error<Response> -> showFailureMessage(it.exception)
            }
        }

        // Retry swaps the frozen preview back for the live camera, but only when a number has been
        // entered.
        binding?.btnRetry?.setOnClickListener {
            if (!binding?.autoCompleteName?.text.toString()
                    .isEmpty()
            ) {
                binding?.cameraView?.visibility = View.VISIBLE
                binding?.framePreview?.visibility = View.GONE
            } else {
                showErrorDialog(activity, getString(R.string.please_select_number))
            }
        }

        binding?.btnScan?.setOnClickListener {
            if (!binding?.autoCompleteName?.text.toString()
                    .isEmpty()
            ) {
                // takePicture is asynchronous; the image arrives later in onPictureTaken, while
                // the preview frame is shown immediately.
                binding?.cameraView?.takePicture()
                binding?.framePreview?.visibility = View.VISIBLE
            } else {
                showErrorDialog(activity, getString(R.string.please_select_number))
            }
        }

        // The text watcher is only attached later in numberDropdownSelection, so this setText does
        // not trigger it.
        binding?.autoCompleteName?.setText(number)
        binding?.imgBack?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        numberDropdownSelection()
    }

    /**
     * Character.isDigit accepts any Unicode decimal digit, including Arabic-Indic digits, not only
     * 0–9; an empty string returns true.
     */
    private fun isNumeric(str: String): Boolean {
        for (c in str.toCharArray()) {
            if (!Character.isDigit(c)) return false
        }
        return true
    }

    private fun numberDropdownSelection() {
        binding?.autoCompleteName?.typeface =
            if (isArabic()) getGESSLight(activity) else getFuturaBook(
                activity
            )
        // Suggestions from the dropdown appear only after nine characters have been typed.
        binding?.autoCompleteName?.threshold = 9
        binding?.autoCompleteName?.setTextColor(resources.getColor(R.color.grey_text))

        // The anonymous adapter re-styles each dropdown row with a bold font and a mid-grey colour
        // on top of the default single-line layout.
        binding?.autoCompleteName?.setAdapter(
            object : ArrayAdapter<String>(
                requireActivity(),
                android.R.layout.simple_dropdown_item_1line,
                getNumbers()
            ) {

                override fun getView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    val view = super.getView(position, convertView, parent)
                    (view as TextView).setTypeface(getFuturaBook(activity), Typeface.BOLD)
                    view.setTextColor(activity!!.resources.getColor(R.color.grey_text_middle))
                    return view
                }
            }
        )

        // These indices match the order of compoundDrawables: left, top, right, bottom, so
        // DRAWABLE_END is the right-hand drawable.
        binding?.autoCompleteName?.setOnTouchListener(object : View.OnTouchListener {
            val DRAWABLE_LEFT = 0
            val DRAWABLE_TOP = 1
            val DRAWABLE_END = 2
            val DRAWABLE_BOTTOM = 3

            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    // In left-to-right mode, when a right-hand icon exists, a tap counts as
                    // "clear" if rawX is at least right minus the icon width; e.g. right 1000 and
                    // icon width 48 clear for rawX ≥ 952. Any ACTION_UP is consumed while the icon
                    // is present.
                    if (!isArabic() && (binding?.autoCompleteName?.compoundDrawables?.get(
                            DRAWABLE_END
                        ) != null)
                    ) {
                        if (event.rawX >= (binding?.autoCompleteName?.right
                                ?.minus(
                                    (binding?.autoCompleteName?.compoundDrawables
                                        ?.get(
                                            DRAWABLE_END
                                        )?.bounds?.width()) ?: 0
                                )
                                ?: 0)
                        ) {
                            binding?.autoCompleteName?.setText("")
                            updateEndDrawable(false)
                        }
                        return true
                    }

                    // In Arabic the clear icon is set as the relative end, which the check expects
                    // on the left side, and it is only tested while the field has non-blank text.
                    if (isArabic() && binding?.autoCompleteName?.text?.isNotBlank() == true) {
                        if (binding?.autoCompleteName?.compoundDrawables?.get(
                                DRAWABLE_LEFT
                            ) != null && event.rawX <= (binding?.autoCompleteName?.left
                                ?.plus(
                                    binding?.autoCompleteName?.compoundDrawables?.get(
                                        DRAWABLE_LEFT
                                    )?.bounds?.width()
                                        ?: 0
                                ) ?: 0)
                        ) {
                            binding?.autoCompleteName?.setText("")
                            updateEndDrawable(false)
                        }
                        return true
                    }
                }
                // Events not handled above pass through so normal editing and the dropdown keep
                // working.
                return false
            }
        })

        binding?.autoCompleteName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is shown exactly when the field has text and removed when it
                // becomes empty.
                updateEndDrawable(!s.isNullOrEmpty())
            }

        })

        // Request code 1 here is matched in onRequestPermissionsResult, which starts the contact
        // picker once access is granted.
        binding?.imgSelectContact?.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startContactsActivity()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    1
                )
            }
        }

        // Shows the clear icon at start even if the field is still empty, since the watcher has
        // not fired yet.
        updateEndDrawable(true)
    }

    private fun startContactsActivity() {
        val intent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.Contacts.CONTENT_URI
        )
        // Request code 101 is what onActivityResult checks before reading the picked contact.
        startActivityForResult(intent, 101)
    }

    /**
     * Arabic uses relative (start/end) placement so the icon sits where the Arabic branch of the
     * touch handler looks for it; otherwise the absolute right slot is used.
     */
    private fun updateEndDrawable(show: Boolean) {
        val clearDrawable = if (show) ContextCompat.getDrawable(
            requireContext(),
            R.drawable.close_vector
        ) else null
        if (isArabic()) {
            binding?.autoCompleteName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, clearDrawable, null
            )
        } else {
            binding?.autoCompleteName?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, clearDrawable, null
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both data and the helper's result are asserted non-null. toSet().toList() removes exact
        // duplicates while keeping order; "5555-1234" and "55551234" both survive because dashes
        // are removed only afterwards.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            val mobileNumberList: List<String> =
                Utils.getMobileNumberFromUri(data!!.data)!!.toSet().toList()
            val mobileNumbers: Array<String> =
                mobileNumberList.toTypedArray()

            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.choose_number)
            builder.setItems(mobileNumbers) { _, index ->
                val selectedNumber = mobileNumbers[index].toString().replace("-", "")
                binding?.autoCompleteName?.setText(selectedNumber)
                Log.d("TEST", "onActivityResult: $selectedNumber")
            }

            val alert = builder.create()

            // Several numbers open a chooser, exactly one is filled in directly, and none shows
            // the invalid-number error.
            if (mobileNumberList.size > 1) {
                alert.show()
            } else if (mobileNumberList.isNotEmpty()) {
                binding?.autoCompleteName?.setText(mobileNumberList[0].replace("-", ""))
                Log.d("TEST", "onActivityResult: ${mobileNumberList[0]}")
            } else {
                showErrorDialog(activity, getString(R.string.valid_qatari_number))
            }
        }
    }

    /**
     * Closing here as well as in onDestroy releases the camera as soon as the fragment leaves its
     * activity, since its lifecycle is tied to the activity.
     */
    override fun onDetach() {
        Log.e("TEST", "onDetach: ")
        binding?.cameraView?.close()
        super.onDetach()
    }

    override fun onDestroy() {
        binding?.cameraView?.close()
        super.onDestroy()
        // The binding is cleared only after the camera has been closed through it.
        binding = null
    }

    /**
     * No analytics event is logged for this screen, and no screen name or error type is reported.
     */
    override fun logFirebaseEvent() {
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // An empty grantResults array (an interrupted request) is treated like a denial and
            // leads to the settings prompt.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startContactsActivity()
            } else {
                AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.enable_contacts_permission))
                    .setPositiveButton(
                        getString(R.string.settings)
                    ) { _: DialogInterface?, i: Int -> openAppSettings() }
                    .setNegativeButton(getString(R.string.cancel), null)
                    .show()
            }
        }
    }

    /**
     * Opens this app's system details page, where the user can grant the contacts permission by
     * hand after denying it.
     */
    private fun openAppSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        )
        intent.data = Uri.parse("package:" + requireContext().packageName)
        startActivity(intent)
    }
}
