/*
 * Shows a form where the user reviews and edits their contact details (primary number, email,
 * alternate number and alternate email), prefills it from the stored user contact info and submits
 * it through cpiPresenter. Whether the user is MBB-only, as reported by isOnlyMbb(), decides which
 * layout is shown, which number field is filled and which field is read when the form is
 * submitted. The old primary and alternate numbers are captured when the view is built and are
 * sent along with the new values. The presenter reports back through callbacks:
 * onEligibleNumbersSuccess fills the list used by the number chooser, onUpdateContactDetailSuccess
 * or the OTP screen's result (request code 1101) ends the flow. The contact picker and its
 * permission share CONTACTS_REQUEST_CODE.
 */
package qa.ooredoo.android.facelift.fragments.cpi

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.adapters.ServiceBreakdownAdapter
import qa.ooredoo.android.databinding.FragmentContactChangeRequestBinding
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.custom.TopupNumberDialog
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.response.CustomerContactResponse
import qa.ooredoo.selfcare.sdk.model.response.MyNumbersResponse

class ContactChangeRequestFragment : CpiBaseFragment() {

    private lateinit var binding: FragmentContactChangeRequestBinding
    /**
     * Drawable resource id taken from the arguments and shown in ivNumberCircle; it stays 0 when
     * no arguments were set.
     */
    var icon: Int = 0
    lateinit var myDialog: MyDialog
    private var topupNumberDialog: TopupNumberDialog? = null
    /**
     * Used both to launch the contact picker and to match the permission result; it must differ
     * from 1101, which onActivityResult treats as the OTP screen.
     */
    private val CONTACTS_REQUEST_CODE = 2234
    /**
     * Stays empty unless onViewCreated finds a non-empty stored primary number; it is passed to
     * the update call and handed to the OTP screen.
     */
    private var oldPrimaryNumber = ""
    /**
     * Set only in the non-MBB prefill branch, so in MBB mode it is always submitted as an empty
     * string.
     */
    private var oldAlternateNumber = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, icon keeps its default of 0.
        arguments?.let {
            icon = it.getInt(EXTRA_ICON)
        }
    }

    companion object {
        /**
         * The icon travels in the arguments bundle so onCreate can read it back, including after
         * the fragment is recreated.
         */
        fun newInstance(icon: Int): ContactChangeRequestFragment {
            val bundle = Bundle()
            bundle.putInt(EXTRA_ICON, icon)
            val contactChangeRequestFragment = ContactChangeRequestFragment()
            contactChangeRequestFragment.arguments = bundle
            return contactChangeRequestFragment
        }

        val EXTRA_ICON: String = "isExtraIcon"

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so every later use relies on onCreateView having run first.
        binding = FragmentContactChangeRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screenName,
            Utils.getFirebaseScreenParams("Customer Primary Information | Update Info")
        )

        binding.ivBackArrow.setOnClickListener { activity?.onBackPressed() }
        binding.ivNumberCircle.setImageResource(icon)
        // MBB-only users get a separate layout with a single number field (actvAlternateNumber4),
        // and the alternate-number prompt is hidden.
        if (isOnlyMbb()) {
            binding.mbbLayout.visibility = View.VISIBLE
            binding.normalLayout.visibility = View.GONE
            binding.llAltMsglayout.visibility = View.GONE
        } else {
            binding.mbbLayout.visibility = View.GONE
            binding.normalLayout.visibility = View.VISIBLE
        }
        // The answer arrives asynchronously in onEligibleNumbersSuccess, so the chooser behind
        // ivArrow can be empty if opened before it returns.
        cpiPresenter.getContactEligibleNumbers(requireContext())
        binding.tvTopTitle.text =
            Localization.getString("cpi.change.request.title", "")
        binding.tvDescription.text =
            Localization.getString("cpi.change.request.description", "")
        // Only non-empty stored values overwrite the fields, so blank entries leave the layout's
        // defaults in place.
        if (Utils.getUser().contactInfo != null) {
            val contactInfo = Utils.getUser().contactInfo
            if (isOnlyMbb()) {
                // In MBB mode the stored primary number goes into actvAlternateNumber4, the same
                // field that is submitted as the primary number.
                if (contactInfo.primaryContactNumber.isNotEmpty()) {

                    Log.e("TEST", "oldPrimaryNumber: ${contactInfo.primaryContactNumber}")
                    oldPrimaryNumber = contactInfo.primaryContactNumber
                    binding.actvAlternateNumber4.setText(contactInfo.primaryContactNumber)
                }
                if (contactInfo.primaryEmail.isNotEmpty()) {
                    binding.actvEmailAddress.setText(contactInfo.primaryEmail)
                }
                if (contactInfo.secondaryEmail.isNotEmpty())
                    binding.actvAlternateEmailAddress.setText(contactInfo.secondaryEmail)
            } else {
                if (contactInfo.primaryContactNumber.isNotEmpty()) {

                    Log.e("TEST", "oldPrimaryNumber: ${contactInfo.primaryContactNumber}")
                    oldPrimaryNumber = contactInfo.primaryContactNumber
                    binding.actvEnterChooseNumber.setText(contactInfo.primaryContactNumber)
                }
                if (contactInfo.primaryEmail.isNotEmpty()) {
                    binding.actvEmailAddress.setText(contactInfo.primaryEmail)
                }
                if (contactInfo.secondaryContactNumber.isNotEmpty()) {
                    oldAlternateNumber = contactInfo.secondaryContactNumber
                    binding.actvAlternateNumber.setText(contactInfo.secondaryContactNumber)
                }
                if (contactInfo.secondaryEmail.isNotEmpty()) {
                    binding.actvAlternateEmailAddress.setText(contactInfo.secondaryEmail)
                }
            }
        }

        // The alternate contact link and its close icon toggle between the prompt row and the
        // input row; the email pair below works the same way.
        binding.tvAlternateContactNo.setOnClickListener {

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("Customer Primary Information | Alternate Phone Number")
            )

            binding.llAltMsglayout.visibility = View.GONE
            binding.llAlternateContact.visibility = View.VISIBLE

        }

        binding.ivAlternatePhoneClose.setOnClickListener {
            binding.llAltMsglayout.visibility = View.VISIBLE
            binding.llAlternateContact.visibility = View.GONE
        }

        binding.tvAlternateEmail.setOnClickListener {

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("Customer Primary Information | Alternate Email Address")
            )

            binding.llAlternateEmail.visibility = View.VISIBLE
            binding.llAltEmailLayout.visibility = View.GONE

        }

        binding.ivAlternateEmailClose.setOnClickListener {
            binding.llAlternateEmail.visibility = View.GONE
            binding.llAltEmailLayout.visibility = View.VISIBLE
        }

        // Both picker icons use the same request code, so the picked number goes to a field chosen
        // by isOnlyMbb() in onActivityResult, not by which icon was tapped.
        binding.ivGetContact1.setOnClickListener {
            if (checkContactsPermission())
                startContactsActivity()
        }

        binding.ivGetContact4.setOnClickListener {
            if (checkContactsPermission())
                startContactsActivity()
        }

        // Both branches send the new values followed by the numbers loaded at start-up; the MBB
        // branch passes an empty alternate number because that layout has no such field.
        binding.btnUpdate.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("Customer Primary Information | Update Info | Submit")
            )

            if (isOnlyMbb())
                cpiPresenter.updateMyContactDetails(
                    binding.actvAlternateNumber4.text.toString(),
                    binding.actvEmailAddress.text.toString(),
                    "",
                    binding.actvAlternateEmailAddress.text.toString(),
                    oldPrimaryNumber,
                    oldAlternateNumber,
                    requireContext()
                )
            else
                cpiPresenter.updateMyContactDetails(
                    binding.actvEnterChooseNumber.text.toString(),
                    binding.actvEmailAddress.text.toString(),
                    binding.actvAlternateNumber.text.toString(),
                    binding.actvAlternateEmailAddress.text.toString(),
                    oldPrimaryNumber,
                    oldAlternateNumber,
                    requireContext()
                )
        }

        // The chooser lists myNumbers, which onEligibleNumbersSuccess fills only outside MBB mode;
        // picking an entry replaces the primary number field and closes the dialog.
        binding.ivArrow.setOnClickListener {
            Utils.hideSoftKeyboard(ServiceBreakdownAdapter.context)
            topupNumberDialog = TopupNumberDialog(requireActivity(),
                myNumbers!!,
                object : TopupNumberDialog.OnNumberSelected {
                    override fun onItemClick(number: MyNumber?) {
                        Log.e("TEST", "oldPrimaryNumber: ${number!!.number}")
                        // Only the new primary number changes; oldPrimaryNumber keeps the stored one.
                        binding.actvEnterChooseNumber.setText(number.number)
                        topupNumberDialog!!.dismiss()
                    }

                })
            topupNumberDialog!!.show()
        }

    }

    /**
     * The pick result comes back to onActivityResult under a request code other than 1101, which
     * routes it to the number-extraction branch.
     */
    private fun startContactsActivity() {
        val intent =
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        startActivityForResult(intent, CONTACTS_REQUEST_CODE)
    }

    /**
     * No analytics screen name is supplied; the screen event is logged directly in onViewCreated.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }


    override fun logFirebaseEvent() {

    }

    /**
     * The OTP screen receives oldPrimaryNumber as "number", so this is the number loaded from
     * contact info, not the mobileNumber argument.
     */
    override fun navigteToOtpScreen(action: String, mobileNumber: String, message: String) {
        // The activity is started for result with code 1101, the same value placed in the
        // "requestCode" extra, and onActivityResult relies on that code to recognise the reply.
        val intent = Intent(requireActivity(), OfferPinActivity::class.java)
        intent.putExtra("number", oldPrimaryNumber)
        intent.putExtra("isAddon", true)
        intent.putExtra("type", "")
        intent.putExtra("operationName", action)
        intent.putExtra("requestCode", 1101)
        intent.putExtra("message", message)
        startActivityForResult(intent, 1101)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The picker is relaunched only for this request code and only if the first result is a
        // grant; a denial does nothing.
        if (requestCode == CONTACTS_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startContactsActivity()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, such as a cancelled picker or OTP screen, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            Log.e("TEST", "ContactChangeRequestFragment result is ok and request code is ${requestCode}")

            // 1101 is the OTP screen started from navigteToOtpScreen; anything else is the contact picker
            if (resultCode == Activity.RESULT_OK && requestCode == 1101) {
                // The OTP screen is expected to return a CustomerContactResponse under the "data"
                // extra.
                val response = data?.getSerializableExtra("data") as CustomerContactResponse
                // Nothing happens unless the update succeeded and carries an alert, so the
                // fragment stays open otherwise.
                if (response.result && response.hasAlert) {
                    // Dismissing the dialog returns the updated contactInfo to the calling
                    // activity with RESULT_OK and finishes it, the same ending as
                    // onUpdateContactDetailSuccess.
                    myDialog = Utils.showSuccessDialog(
                        requireActivity(),
                        response.alertMessage,
                        View.OnClickListener {
                            myDialog.dismiss()
                            val i = Intent()
                            i.putExtra("contactInfo", response.contactInfo)
                            requireActivity().setResult(Activity.RESULT_OK, i)
                            finishActivity(activity as Activity?)
                        })
                }
            } else {
                // All phone numbers stored on the picked contact are read from the returned URI.
                val numbers: ArrayList<String> =
                    Utils.getMobileNumberFromUri(data?.data)!!


                val strContacts = numbers.toTypedArray()
                val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                builder.setTitle(R.string.choose_number)
                // Choosing an entry strips dashes, so "5555-1234" becomes "55551234" before it
                // fills the MBB or alternate number field.
                builder.setItems(strContacts) { dialog, which ->
                    var selectedNumber = "${strContacts[which]}"
                    selectedNumber = selectedNumber.replace("-", "")
                    if (isOnlyMbb())
                        binding.actvAlternateNumber4.setText(selectedNumber)
                    else
                        binding.actvAlternateNumber.setText(selectedNumber)
                }

                val myAlertDialog: AlertDialog = builder.create()

                // With two or more numbers the chooser is shown; with exactly one it is filled
                // straight in; with none an error asks for a valid number.
                if (numbers.size > 1) {
                    myAlertDialog.show()
                } else if (numbers.size > 0) {
                    if (isOnlyMbb())
                        binding.actvAlternateNumber4.setText(numbers[0])
                    else
                        binding.actvAlternateNumber.setText(numbers[0])
                } else {
                    Utils.showErrorDialog(
                        activity,
                        requireActivity().getString(R.string.valid_qatari_number)
                    )
                }
            }
        }
    }

    override fun onUpdateContactDetailSuccess(response: CustomerContactResponse?) {
        // Success is acted on only when result is true and hasAlert is set; the alert dialog's
        // button returns contactInfo and closes the activity.
        if (response?.result!!) {
            if (response.hasAlert) {
                myDialog = Utils.showSuccessDialog(
                    requireActivity(),
                    response.alertMessage,
                    View.OnClickListener {
                        myDialog.dismiss()
                        val i = Intent()
                        i.putExtra("contactInfo", response.contactInfo)
                        requireActivity().setResult(Activity.RESULT_OK, i)
                        finishActivity(activity as Activity?)
                    }
                )
            }
        }
    }

    override fun onEligibleNumbersSuccess(response: MyNumbersResponse?) {
        // In MBB mode nothing is collected, so the chooser stays empty.
        if (!isOnlyMbb() && response != null && response.msisdns != null && response.msisdns.size > 0) {
            // Keeps the recharge numbers that match an eligible msisdn, ignoring case: eligible
            // [A, B] with recharge numbers [B, C] adds only B. myNumbers is not cleared first, so
            // a repeated response appends duplicates.
            for (number in response.msisdns) {
                for (rechargeNumber in rechargeNumbers) {
                    if (number.msisdn.equals(rechargeNumber.number, true)) {
                        myNumbers.add(rechargeNumber)
                    }
                }

            }
        }
    }

    /**
     * No error type is supplied to the base class.
     */
    override fun getErrorType(): String? {
        return null
    }
}
