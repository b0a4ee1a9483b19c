/*
 * Shows a form where the customer confirms or changes their primary contact number and email, and
 * submits it through cpiPresenter. isOnlyMbb() picks one of two layouts, and the visible one is
 * prefilled from the in-memory contact-info repository. A successful update can arrive directly in
 * onUpdateContactDetailSuccess, or later from the OTP screen under request code 1101. Either way
 * the returned contact info is saved to the repository and the email verification screen opens.
 * Request code 2234 runs a phone-contact picker that fills the alternate number field, while
 * myNumbers, filled by onEligibleNumbersSuccess, feeds the number chooser dialog.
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
import qa.ooredoo.android.databinding.FragmentContactInfoRequestBinding
import qa.ooredoo.android.facelift.custom.TopupNumberDialog
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.selfcare.sdk.model.response.CustomerContactResponse
import qa.ooredoo.selfcare.sdk.model.response.MyNumbersResponse
import qa.ooredoo.android.mvp.view.cpi.CpiContract

class ContactInfoRequestFragment : CpiBaseFragment(), CpiContract.View {

    private lateinit var binding: FragmentContactInfoRequestBinding
    private var topupNumberDialog: TopupNumberDialog? = null
    /**
     * Both old values are sent with every update as the numbers being replaced; they stay empty
     * strings unless prefill in onViewCreated or the isOnlyMbb submit path sets them.
     */
    private var oldPrimaryNumber = ""
    private var oldAlternateNumber = ""


    companion object {
        /**
         * The arguments bundle is empty; the fragment reads no arguments in the code here.
         */
        fun newInstance(): ContactInfoRequestFragment {
            val args = Bundle()
            val fragment = ContactInfoRequestFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactInfoRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun logFirebaseEvent() {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screenName,
            Utils.getFirebaseScreenParams("Customer Primary Information | Contact Information Request")
        )

        // Exactly one of the two layouts is visible after this; the prefill block below tests
        // normalLayout's visibility, so it follows the same choice.
        val onlyMbbNumber = isOnlyMbb()
        if (onlyMbbNumber){
            binding.mbbLayout.visibility = View.VISIBLE
            binding.normalLayout.visibility = View.GONE
        } else {
            binding.mbbLayout.visibility = View.GONE
            binding.normalLayout.visibility = View.VISIBLE
        }

        // The response comes back in onEligibleNumbersSuccess, which fills myNumbers and sets the
        // arrow's visibility.
        cpiPresenter.getContactEligibleNumbers(requireContext())

        binding.tvTopTitle.text = Localization.getString("cpi.change.request.title", "")
        binding.tvDescription.text = Localization.getString("cpi.change.request.description", "")
        binding.tvPrimaryContact.text = Localization.getString("cpi.primary.contcat.heading", "")
        binding.tvDescription1.text = Localization.getString("cpi.primary.contcat.description", "")

        binding.ivArrow.setOnClickListener {
            Utils.hideSoftKeyboard(ServiceBreakdownAdapter.context)
            // Lists myNumbers in a dialog; picking one writes its number into the primary field
            // and dismisses the dialog.
            topupNumberDialog = TopupNumberDialog(requireActivity(), myNumbers!!, object :
                TopupNumberDialog.OnNumberSelected {
                override fun onItemClick(number: MyNumber) {
                    binding.actvEnterChooseNumber.setText(number.number)
                    topupNumberDialog!!.dismiss()
                }
            })
            topupNumberDialog!!.show()
        }

        binding.btnSubmit.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("Customer Primary Information | Submit")
            )

            // In the isOnlyMbb case the alternate field is sent as the primary number, with no
            // empty checks. The stored secondary number and email are sent back unchanged, and
            // oldAlternateNumber is overwritten with the stored secondary number just before the
            // call.
            val onlyMbbNumber = isOnlyMbb()
            if (onlyMbbNumber){
                oldAlternateNumber = RepositoriesInjector.inMemoryContcatInfoRespository()
                    .contactInfo.secondaryContactNumber
                cpiPresenter.updateMyContactDetails(
                    binding.actvAlternateNumber1.text.toString(),
                    binding.actvEmailAddress.text.toString(),
                    RepositoriesInjector.inMemoryContcatInfoRespository().contactInfo
                        .secondaryContactNumber,
                    RepositoriesInjector.inMemoryContcatInfoRespository().contactInfo
                        .secondaryEmail, oldPrimaryNumber, oldAlternateNumber, requireContext()
                )
                return@setOnClickListener
            }

            // In the normal layout an empty number or email ends the click silently, with no
            // message shown.
            if (binding.actvEnterChooseNumber.text.toString().isEmpty()) {
                return@setOnClickListener
            }
            if (binding.actvEmailAddress.text.toString().isEmpty()) {
                return@setOnClickListener
            }


            // creating new variable
            val alternateNumber: String = if (binding.actvAlternateNumber1.text.toString().isEmpty()) {
                // A blank alternate field keeps the stored secondary number. For example, a blank
                // field with a stored secondary number X sends X.
                RepositoriesInjector.inMemoryContcatInfoRespository()
                    .contactInfo.secondaryContactNumber
            } else {
                binding.actvAlternateNumber1.text.toString()
            }

            // Argument order is new primary, email, alternate, stored secondary email, old
            // primary, old alternate, context.
            cpiPresenter.updateMyContactDetails(
                binding.actvEnterChooseNumber.text.toString(),
                binding.actvEmailAddress.text.toString(),
                alternateNumber,
                RepositoriesInjector.inMemoryContcatInfoRespository().contactInfo
                    .secondaryEmail, oldPrimaryNumber, oldAlternateNumber, requireContext()
            )
        }

        // Reads index 0, so popupOptions must hold at least one entry. A value of MANDATORY in any
        // letter case hides Update Later, so the user cannot leave without submitting.
        if (RepositoriesInjector.inMemoryNeedfulThingsRepository().get().popupOptions[0]
                .buttonOptions.equals("MANDATORY", true)
        )
            binding.tvUpdateLater.visibility = View.GONE
        else
            binding.tvUpdateLater.visibility = View.VISIBLE

        binding.tvUpdateLater.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("Customer Primary Information | Update Later")
            )
            // Leaves the flow without calling the presenter, so nothing is saved.
            finishActivity(requireActivity())
        }

        binding.ivGetContact2.setOnClickListener {
            // When this check fails, the picker is opened from onRequestPermissionsResult if a
            // grant arrives under code 2234.
            if (checkContactsPermission()) {
                startContactsActivity()
            }
        }

        val user = Utils.getUser()
        // Prefill runs only when the user object has contact info, but the values come from the
        // repository. An empty stored number or email leaves the matching field and old values as
        // they were.
        if (user != null && user.contactInfo != null) {
            val contactInfo =
                RepositoriesInjector.inMemoryContcatInfoRespository().contactInfo
            if (binding.normalLayout.visibility == View.VISIBLE) {
                if (contactInfo.primaryContactNumber.isNotEmpty()) {
                    oldPrimaryNumber = contactInfo.primaryContactNumber
                    binding.actvEnterChooseNumber.setText(contactInfo.primaryContactNumber)
                }

                if (contactInfo.primaryEmail.isNotEmpty()) {
                    binding.actvEmailAddress.setText(contactInfo.primaryEmail)
                }
            } else {
                // In the isOnlyMbb layout the stored primary number becomes both old values and
                // fills the alternate field, which the submit path sends as the primary.
                if (contactInfo.primaryContactNumber.isNotEmpty()) {
                    oldAlternateNumber = contactInfo.primaryContactNumber
                    oldPrimaryNumber = contactInfo.primaryContactNumber
                    binding.actvAlternateNumber1.setText(contactInfo.primaryContactNumber)
                }

                if (contactInfo.primaryEmail.isNotEmpty()) {
                    binding.actvEmailAddress.setText(contactInfo.primaryEmail)
                }
            }
        }

    }



    override fun onEligibleNumbersSuccess(getUserResponse: MyNumbersResponse?) {

        // In the isOnlyMbb case myNumbers is not filled and the arrow's visibility is left as the
        // layout sets it.
        val onlyMbbNumber = isOnlyMbb()
        if (onlyMbbNumber){
            return
        }

        if (null != getUserResponse) {
            if (null == getUserResponse.msisdns) {
                return
            }
            if (getUserResponse.msisdns.size > 0) {
                // Keeps rechargeNumbers entries whose number matches an msisdn, ignoring case. For
                // example, msisdns A,B and rechargeNumbers B,C add only B. Entries are appended,
                // so a repeated callback adds matches again.
                for (myNumber in getUserResponse.msisdns) {
                    for (rechargeNumber in rechargeNumbers) {
                        if (myNumber.msisdn.equals(rechargeNumber.number, ignoreCase = true)) {
                            myNumbers.add(rechargeNumber)
                        }
                    }
                }
            }
        }
        // Also reached with a null response, so the arrow then reflects whatever myNumbers already
        // held.
        if (myNumbers.size > 0) {
            binding.ivArrow.visibility = View.VISIBLE
        } else {
            binding.ivArrow.visibility = View.GONE
        }
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }


    override fun onUpdateContactDetailSuccess(getcontactInfoResponse: CustomerContactResponse?) {

        // Only a true result saves the returned info and moves on; a false result leaves the
        // screen as it is. The repository is written before the verification screen starts, so
        // later readers see the new info.
        if (getcontactInfoResponse?.result!!) {
            // save contact info into repositories
            RepositoriesInjector.inMemoryContcatInfoRespository()
                .saveContactInfo(getcontactInfoResponse.contactInfo)

            val intent = Intent(activity, VerifyEmailActivity::class.java)
            intent.putExtra("emailAddress", binding.actvEmailAddress.text.toString())
            startActivity(intent)
            finishActivity(activity)
        }
    }

    /**
     * 1101 is passed both as an extra and as the request code, so the result lands in
     * onActivityResult's 1101 branch.
     */
    override fun navigteToOtpScreen(action: String, mobileNumber: String, message: String) {
            val intent = Intent(requireActivity(), OfferPinActivity::class.java)
            intent.putExtra("number", mobileNumber)
            intent.putExtra("isAddon", true)
            intent.putExtra("type", "")
            intent.putExtra("operationName", action)
            intent.putExtra("requestCode", 1101)
            intent.putExtra("message", message)
            startActivityForResult(intent, 1101)
    }


    private fun startContactsActivity() {
        // Shares code 2234 with the permission callback, which reopens this picker after a grant.
        startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 2234)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can be empty when the permission request is interrupted, so it is checked
        // before index 0 is read.
        if (requestCode == 2234 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startContactsActivity()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results are ignored for every request code.
        if (resultCode != Activity.RESULT_CANCELED) {
            Log.e("TEST", "ContactInfo  RequestFragment result is ok and request code is $requestCode")
            if (resultCode == Activity.RESULT_OK && requestCode == 1101) {
                // Only a CustomerContactResponse with a true result goes on, and it gets the same
                // save-then-verify steps as onUpdateContactDetailSuccess.
                val response: Any? = data?.getSerializableExtra("data")
                if (response is CustomerContactResponse) {
                    if (response.result) {
                        RepositoriesInjector.inMemoryContcatInfoRespository().saveContactInfo(response.contactInfo)
                        val intent = Intent(activity, VerifyEmailActivity::class.java)
                        intent.putExtra("emailAddress", binding.actvEmailAddress.text.toString())
                        startActivity(intent)
                        finishActivity(activity)
                    }
                }
            } else {
                // Any OK result that is not code 1101 and carries a data URI is handled as a
                // contact pick; the request code is not checked here.
                if (resultCode == Activity.RESULT_OK && data?.data != null) {
                    val numbers = Utils.getMobileNumberFromUri(data.data)
                    val items: Array<CharSequence?> = numbers!!.toTypedArray()
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setTitle(R.string.choose_number)
                    // The chosen entry is written without dashes, so "555-123" becomes "555123".
                    builder.setItems(items) { _, which ->
                        binding.actvAlternateNumber1.setText(
                            items[which].toString().replace("-", "")
                        )
                    }
                    val alert = builder.create()
                    // With several numbers the user picks one, and dashes are stripped from the
                    // choice. A single number is used directly, with dashes stripped too. No
                    // numbers shows the invalid-number error.
                    if (numbers.size > 1) {
                        alert.show()
                    } else if (numbers.size > 0) {
                        binding.actvAlternateNumber1.setText(numbers[0].toString().replace("-", ""))
                    } else {
                        Utils.showErrorDialog(activity, resources.getString(R.string.valid_qatari_number))
                    }
                }
            }
        }
    }

}
