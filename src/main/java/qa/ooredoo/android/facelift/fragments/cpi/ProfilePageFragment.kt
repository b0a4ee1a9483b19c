/*
 * Shows the signed-in user's profile: name, primary number, email with its verification state, an
 * account-deletion entry and an avatar that is either a stored contact photo or a service icon.
 * onViewCreated opens a loading dialog, then observeEsim either reads cached eSIM details or
 * requests them through AsyncViewModel, and both paths end in setImage and close the dialog. init
 * fills the contact fields from a ContactInfo. It runs at start and again when the contact-change
 * screen returns under request code 7786, which also stores the new info in the in-memory
 * repository and on the user object. The icon chosen by setImage is passed to both change screens,
 * so it stays 0 if they open before setImage has run.
 */
package qa.ooredoo.android.facelift.fragments.cpi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentProfilePageBinding
import qa.ooredoo.android.facelift.fragments.cpi.accountdeletion.AccountDeleteQuestionnaireActivity
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.PreferredNumberViewModel
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.selfcare.sdk.model.ContactInfo
import qa.ooredoo.selfcare.sdk.model.ESimData
import qa.ooredoo.selfcare.sdk.model.response.CustomerContactResponse
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse

class ProfilePageFragment : CpiBaseFragment() {
    /**
     * Set in onCreateView; every view access below goes through it, so nothing may touch views
     * before that.
     */
    private lateinit var binding: FragmentProfilePageBinding
    /**
     * Assigned only when the user already has contact info, or from a successful 7786 result.
     */
    public lateinit var contactInfo : ContactInfo
    /**
     * Stays null until eSIM details are read; setImage then treats the primary number as a
     * non-eSIM line.
     */
    private var eSimData: Array<ESimData>? = null
    /**
     * Drawable resource id picked by setImage; 0 until then, and sent as the "icon" extra to the
     * change screens.
     */
    private var icon = 0
    var isUpdated = false
    private  lateinit var preferredNumberViewModel: PreferredNumberViewModel
    /**
     * Initialised only when no cached eSIM details exist.
     */
    private lateinit var asyncViewModel: AsyncViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfilePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseScreenParams("Customer Primary Information | Profile"))

        // Closed by whichever branch of observeEsim supplies eSIM data: right away when cached,
        // otherwise when the observer fires.
        Utils.showLoadingDialog(context)
        preferredNumberViewModel = ViewModelProvider(this)[PreferredNumberViewModel::class.java]
        observeEsim()
        preferredNumberViewModel.setUserId("")

        binding.ivBackArrow.setOnClickListener {
            activity?.finish()
        }
        // Without contact info, init is skipped and the contact fields keep their layout defaults.
        if(Utils.getUser().contactInfo != null){
            contactInfo = Utils.getUser().contactInfo
            init(contactInfo)
            binding.tvPrimaryNo.setText(contactInfo.primaryContactNumber)
        }
        binding.tvUserName.setText(Utils.getUser().firstName + " " + Utils.getUser().lastName)

        binding.btnChangeContactInfo.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Customer Primary Information | Change Contact Info"))
            val intent = Intent(activity, ContactChangeRequestActivity::class.java)
            intent.putExtra("icon",icon)
            // The result comes back in onActivityResult under the same code, 7786.
            startActivityForResult(intent, 7786)
        }

        binding.btnChangePassword.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Customer Primary Information | Change Password"))
            val intent = Intent(activity, ChangePasswordActivity::class.java)
            intent.putExtra("icon",icon)

            startActivity(intent)

        }

        // The server's reply arrives through onEmailVerifiactionSuccess.
        binding.tvResendEmail.setOnClickListener { cpiPresenter.sendEmailVerification(requireActivity()) }

        binding.tvTitleDeleteAccount.text = Localization.getString("delete.account.menu.title","")
        binding.tvDeleteAccountSubTitle.text =  Localization.getString("delete.account.menu.subtitle","")

        // When the user or the delete-account flag is missing, deleteLayout keeps the visibility
        // set in the layout.
        if(Utils.getUser() != null && Utils.getUser().getDeleteAccount() != null) {
            if(Utils.getUser().getDeleteAccount().androidDelete){
                binding.deleteLayout.setVisibility(View.VISIBLE)
            }else{
                binding.deleteLayout.setVisibility(View.GONE)
            }
        }

        binding.deleteLayout.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("My Profile | Delete My Account"))
            val accountDeleteQuestionnaireActivity = Intent(activity, AccountDeleteQuestionnaireActivity::class.java)
            startActivity(accountDeleteQuestionnaireActivity)
        }
    }

    /**
     * Nothing extra is logged here; the screen-name event is sent directly in onViewCreated.
     */
    override fun logFirebaseEvent() {
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }



    override fun getErrorType(): String? {
        return null
    }


    /**
     * Opens the PIN entry screen for the given action and number, passing 1101 both as an extra
     * and as the request code.
     */
    override fun navigteToOtpScreen(action: String, mobileNumber: String, message: String){
        val intent = Intent(requireActivity(), OfferPinActivity::class.java)
        intent.putExtra("number", mobileNumber)
        intent.putExtra("isAddon", true)
        intent.putExtra("type", "")
        intent.putExtra("operationName", action)
        intent.putExtra("requestCode", 1101)
        intent.putExtra("message", message)
        startActivityForResult(intent, 1101)
    }

    override fun onEmailVerifiactionSuccess(response: CustomerContactResponse?) {
        // A success dialog appears only when the reply's result is true.
        if (response?.result!!) Utils.showSuccessDialog(requireActivity(), response.alertMessage )
    }

    companion object {
        /**
         * Returns a fragment with an empty argument bundle; nothing is read from it.
         */
        fun newInstance(): ProfilePageFragment {
            val args = Bundle()
            val fragment = ProfilePageFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * An empty primary number shows the "not updated" text and leaves tvPrimaryNo as it was. A
     * number such as 5551234 fills both the status and primary fields.
     */
    fun init(contactInfo : ContactInfo) {
        if (contactInfo.primaryContactNumber.length == 0) {
            binding.tvContactStatus.setText(getString(R.string.cpi_not_updated))
        } else {
            binding.tvContactStatus.setText(contactInfo.primaryContactNumber)
            binding.tvPrimaryNo.setText(contactInfo.primaryContactNumber)
        }
        // Same rule for email: an empty string shows "not updated", otherwise the address itself.
        if (contactInfo.primaryEmail.length == 0) binding.tvEmailAddress.setText(
            getString(R.string.cpi_not_updated)
        ) else binding.tvEmailAddress.setText(contactInfo.primaryEmail)

        // The status row is shown in both cases. A verified email gets the verified label in its
        // color and hides resend with INVISIBLE, which keeps its space. An unverified one shows
        // the pending label in red and the resend link.
        if (contactInfo.isPrimaryEmailVerified) {
            binding.llPendingEmail.visibility = View.VISIBLE
            binding.tvStatusVerification.setText(getString(R.string.cpi_verified))
            binding.tvStatusVerification.setTextColor(getColor(R.color.autorenewColor))
            binding.tvResendEmail.visibility = View.INVISIBLE
        } else {
            binding.llPendingEmail.visibility = View.VISIBLE
            binding.tvStatusVerification.setText(getString(R.string.cpi_pendin_verification))
            binding.tvStatusVerification.setTextColor(getColor(R.color.OoredooRed))
            binding.tvResendEmail.visibility = View.VISIBLE
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // Only a successful result from the contact-change screen is handled; any other code or
        // result is ignored.
        if (requestCode == 7786  && resultCode == Activity.RESULT_OK) {
            contactInfo = data?.getSerializableExtra("contactInfo") as ContactInfo
            // Writing to the repository and to the user object lets later screens and later
            // onViewCreated calls see the new info.
            RepositoriesInjector.inMemoryContcatInfoRespository().saveContactInfo(contactInfo)
            if (Utils.getUser() != null) Utils.getUser().contactInfo = contactInfo
            init(contactInfo)
        }
    }

    private fun observeEsim() {
        // A cached response skips the network call and updates the image at once.
        if (RepositoriesInjector.inMemoryUserRepository().esimDetailsResponse != null ) {
            eSimData = RepositoriesInjector.inMemoryUserRepository().esimDetailsResponse.eSimDataList
            setImage()
            Utils.hideLoadingDialog(context)
        } else {
            asyncViewModel = ViewModelProvider(this)[AsyncViewModel::class.java]
            handleCloudError(asyncViewModel)
            val list = mutableListOf<String>()
            asyncViewModel.esimDetails(list, requireActivity())
            // The observer is tied to the view lifecycle, and it caches the response so the next
            // visit takes the first branch.
            asyncViewModel.esimDetails.observe(viewLifecycleOwner
            ) { eSimDetailsResponse: EsimDetailsResponse ->
                RepositoriesInjector.inMemoryUserRepository().saveESimData(eSimDetailsResponse)
                eSimData = eSimDetailsResponse.eSimDataList
                setImage()
                Utils.hideLoadingDialog(context)
            }
        }
    }

    /**
     * A contact photo stored for the user's primary number takes priority and hides the icon
     * circle. Without one, the icon depends on the number's type: the eSIM variant when eSimData
     * lists it, else the regular icon. For example, with a photo found nothing else runs; with no
     * photo and eSimData null, getIcon is used.
     */
    private fun setImage() {
        val bitmap = Utils.retrieveContactPhoto(activity, Utils.getUser().primaryNumber)
        if (bitmap != null) {
            binding.ProfileImg.setImageBitmap(bitmap)
            binding.ProfileImg.visibility = View.VISIBLE
            binding.ivNumberCircle.visibility = View.GONE
        } else {
            binding.ProfileImg.visibility = View.GONE
            binding.ivNumberCircle.visibility = View.VISIBLE
            val myPrimaryType = getMyPrimaryType(Utils.getUser().primaryNumber)
            // With no eSIM data the number cannot be matched as eSIM, so the regular icon is used.
            if (eSimData == null) {
                icon = getIcon(myPrimaryType.serviceID, myPrimaryType.isHala)
                binding.ivNumberCircle.setImageResource(icon)
            } else {
                if (isEsimNumber(eSimData!!.toList(), myPrimaryType)) {
                    icon = Utils.geteSimIcon(myPrimaryType.serviceID, myPrimaryType.isHala)
                    binding.ivNumberCircle.setImageResource(
                        icon
                    )
                } else {
                    icon = getIcon(myPrimaryType.serviceID, myPrimaryType.isHala)
                    binding.ivNumberCircle.setImageResource(icon)
                }
            }
        }
    }
}
