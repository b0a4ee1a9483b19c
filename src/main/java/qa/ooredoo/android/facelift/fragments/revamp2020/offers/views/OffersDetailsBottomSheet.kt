/*
 * Shows one offer in a bottom sheet (banner, title, description, benefit checkboxes and a terms
 * link) and runs the claim flow when the continue button is pressed. onViewCreated reads the
 * arguments and fills the views. It starts the eligibility check when the offer needs one, then
 * routes the button to one path: eligibility opt-in, upfront recharge, deep link, profile update,
 * email OTP or direct activation through OffersPresenter. Outcomes come back three ways: the
 * OffersContract.View callbacks, the acceptOfferResponse and mCloudException LiveData on
 * AsyncViewModel, and onActivityResult for request codes 100, 1101, EXTRA_OSN_SHAHID_OTP, 7784 and
 * 8989. Success paths set isShouldRefreshHomeScreen, which onDismiss reads once to reload the
 * offers on the host screen.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.bumptech.glide.Glide
import com.thefinestartist.finestwebview.FinestWebView

import java.io.Serializable

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.BottomSheetOfferDetailsBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.activities.OoredooFinestWebViewActivity
import qa.ooredoo.android.facelift.activities.navigateToScreenWithHost
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment
import qa.ooredoo.android.facelift.fragments.cpi.CpiDialogFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.DealsBenefitsAdapter as OffersBenefitsAdapter
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.dashboard.offers.osn.OsnEmailActivity
import qa.ooredoo.android.facelift.fragments.dashboard.offers.osn.OsnSuccessActivity
import qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi.EmailAddressActivty
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.egaming.EgamingBottomSheetDialogFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.MbbHomeScreenFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.postpaid.PostPaidDashboardFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.prepaid.PrepaidDashboardFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferEligibilityCheckResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferOptInResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.ShourDataOfferResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.UpdateShourDataOfferResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge.OfferRechargeActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.OoredooOneDashBoardFragment
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.android.mvp.fetcher.OffersInteractor
import qa.ooredoo.android.mvp.presenter.OffersPresenter
import qa.ooredoo.android.mvp.view.OffersContract
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Subscriber
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.Response
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

/**
 * Bottom sheet for a single offer passed in arguments ("offer", "number", "firebaseBundle",
 * "firebaseBundleOffer", "active", "totalBenefit", "message", "from", "offer_category"). It routes the
 * continue button to one claim flow and handles the outcome from presenter callbacks, LiveData and
 * activity results.
 */
class OffersDetailsBottomSheet : OoredooBottomSheetDialogFragment(),
    OffersContract.View {
    /**
     * Layout id reported to the base sheet; onCreateView inflates the matching generated binding
     * itself, so the two must stay in step.
     */
    override fun getLayoutRes(): Int {
        return R.layout.bottom_sheet_offer_details
    }

    /**
     * Assigned only in initViewModel, which onViewCreated calls; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var asyncViewModel: AsyncViewModel
    /**
     * Non-null from onCreateView until onDestroy; the safe calls let callbacks that arrive later
     * skip the view updates instead of crashing.
     */
    private var binding: BottomSheetOfferDetailsBinding? = null
    /**
     * Read from the "offer" argument with a safe cast; when it is null most of the screen stays at
     * layout defaults and the continue button does nothing.
     */
    private var offer: OfferRevampItem? = null
    /**
     * Source of the "Self" and "Offer_for_Product" values for the CleverTap accept event; when it
     * is null, fireAcceptOfferEvent's catch swallows the failure and no event is sent.
     */
    private var firebaseOfferBundle: Bundle? = null
    /**
     * Subscriber line the claim is made for; its number goes into every presenter call, every
     * launched activity and each getCurrentService lookup.
     */
    var myNumber: MyNumber? = null
    /**
     * Set with !! in onViewCreated, so opening the sheet without a "firebaseBundle" argument
     * crashes it.
     */
    lateinit var firebaseBundle: Bundle
    /**
     * Built in onCreate, before any view code runs; it reports back through the
     * OffersContract.View overrides below.
     */
    lateinit var presenter: OffersPresenter

    /**
     * Passed both as the request code and as the "requestCode" extra in
     * onShahidOSNPreVerificationOTP; onActivityResult matches it to run shahidOsnCheck.
     */
    private val EXTRA_OSN_SHAHID_OTP = 1102
    /**
     * Set by success and navigation paths; onDismiss reads it, resets it to false and refreshes
     * the host offers, so each set causes at most one refresh.
     */
    var isShouldRefreshHomeScreen = false

    /**
     * Compared as plain strings in the benefit listener: when both are non-empty and equal (for
     * example "3" and "3"), a free-benefit sheet opens instead of enabling the button.
     */
    private var activeBenefit = ""
    private var totalBenefit = ""
    /**
     * Text handed to showSuccessDialog after the free-benefit sheet reports a migration.
     */
    private var message = ""
    /**
     * Stays empty unless the "from" argument is present.
     */
    private var from = ""

    /**
     * SIGNUP_URL is the extra key read by OffersDetailsActivity through
     * showAppleMusicSuccessScreen. The two IDs are compared with the claimed offer's id to pick
     * that screen over the success dialog.
     */
    companion object {
        const val SIGNUP_URL = "signup_url"
        private const val APPLE_MUSIC_ID1 = "22225"
        private const val APPLE_MUSIC_ID2 = "22224"
    }

    /**
     * The presenter has to exist before onViewCreated, which may call checkValidateOfferShourData
     * straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = OffersPresenter(
            this,
            OffersInteractor.newInstance()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = BottomSheetOfferDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a missing "firebaseBundle" argument fail here, at open time.
        firebaseBundle = arguments?.getBundle("firebaseBundle")!!
        firebaseOfferBundle =
            arguments?.getBundle("firebaseBundleOffer")
        // as? gives null rather than throwing when the argument is absent or of another type; the
        // same holds for "number" below.
        offer = arguments?.getSerializable("offer") as? OfferRevampItem
        myNumber = arguments?.getSerializable("number") as? MyNumber
        activeBenefit =
            arguments?.getString("active").orEmpty()
        totalBenefit =
            arguments?.getString("totalBenefit").orEmpty()
        message =
            arguments?.getString("message").orEmpty()
        // Only overwritten when the argument exists, so from keeps its empty default otherwise.
        arguments?.getString("from")?.let {
            from = it
        }
        // All view filling depends on the offer; with no offer the title, description, button text
        // and benefit list stay as the layout defines them.
        offer?.let {
            // Lets the banner be clipped to its view outline, so the loaded image follows the
            // shape of the view background.
            binding?.imgBanner?.clipToOutline = true
            // The load is skipped for a null or blank URL, leaving whatever the layout shows in
            // the banner.
            if (!it.getBannerImage().isNullOrBlank())
                Glide.with(requireContext()).load(Uri.parse(it.getBannerImage()))
                    .into(binding!!.imgBanner)
            binding?.tvTitle?.text = it.getTitle()
            binding?.tvDescription?.text = it.getDescription()
            binding?.btnContinue?.text = it.getButtonText()
            // The terms row shows only when both the pre-text and the link are non-blank; if
            // either is missing, the whole row is hidden.
            if (!it.getTermsPreText()
                    .isNullOrBlank() && !it.getTermsLink().isNullOrBlank()
            ) {
                binding?.generalTerms?.visibility = View.VISIBLE
                val content = SpannableString(it.getTermsPreText())
                // The underline covers the whole pre-text, from index 0 to its length, so the full
                // label reads as a link.
                content.setSpan(UnderlineSpan(), 0, it.getTermsPreText()!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding?.infoText?.text = content
                // The link is read again at click time and opened with ACTION_VIEW, which leaves
                // the choice of app to the system.
                binding?.infoText?.setOnClickListener { _ ->
                    val uri = Uri.parse(it.getTermsLink())
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            } else {
                binding?.generalTerms?.visibility = View.GONE
            }
            // With a benefit list, continue starts disabled and only the adapter callback can
            // enable it. The flag list starts with one false per benefit; for example, three
            // benefits give [false, false, false].
            if (it.getBenefits() != null) {
                binding?.btnContinue?.isEnabled = false
                val isBenefitCheckedList = ArrayList<Boolean>()
                for (i in 0 until it.getBenefits().size)
                    isBenefitCheckedList.add(false)
                binding?.rvBenefits?.adapter = OffersBenefitsAdapter(
                    it.getBenefits().toList(),
                    isBenefitCheckedList,
                    object : OffersBenefitsAdapter.OnCheckListener {
                        // Called by the adapter on each checkbox change with the current flags.
                        override fun onCheckedlistener(isAllChecked: ArrayList<Boolean>) {
                            // The argument counts win over the checkboxes: equal, non-empty active
                            // and total values open BottomSheetForFreeBenefit each time a box
                            // changes, and the button state is left untouched.
                            if (activeBenefit.isNotEmpty() && totalBenefit.isNotEmpty() && activeBenefit == totalBenefit) {
                                var bottomSheetForFreeBenefit: BottomSheetForFreeBenefit? = null
                                bottomSheetForFreeBenefit = BottomSheetForFreeBenefit.newInstance()
                                bottomSheetForFreeBenefit?.setMigrateCallback(object :
                                    BottomSheetForFreeBenefit.MigrateCallback {
                                    override fun manage() = onMigrated()
                                    override fun cancel() = onNoAction()
                                    override fun close() = onNoAction()

                                    // On migration both sheets close and the success dialog is
                                    // requested with the "message" argument.
                                    fun onMigrated() {
                                        bottomSheetForFreeBenefit?.dismiss()
                                        dismiss()
                                        showSuccessDialog(message)
                                    }

                                    // Cancel and close only hide the free-benefit sheet; this
                                    // sheet and its button state stay as they were.
                                    fun onNoAction() {
                                        bottomSheetForFreeBenefit?.dismiss()
                                    }
                                })
                                bottomSheetForFreeBenefit?.show(childFragmentManager, "")
                            } else {
                                // Enabled as soon as any one flag is true, not only when every
                                // benefit is checked; for example, [false, true, false] enables
                                // it.
                                binding?.btnContinue?.isEnabled =
                                    isAllChecked.contains(true)
                            }
                        }
                    })
            } else if (it.isGeneralOffer()) {
                // A general offer without benefits is claimable at once; other offers without
                // benefits keep the button state from the layout.
                binding?.btnContinue?.isEnabled = true
            }
        }
        binding?.tvBack?.setOnClickListener {
            dismiss()
        }
        // observes LiveData
        initViewModel()
        // Offers that need eligibility are validated as soon as the sheet opens.
        // onValidateOfferShourData handles the answer, and it may disable or hide the continue
        // button.
        if (offer != null && offer!!.isEligibilityRequired()) {
            showProgress()
            presenter.checkValidateOfferShourData(
                myNumber?.getNumber(),
                offer?.getOfferID(),
                context
            )
        }
        // Each press sends the CleverTap event first, then the Firebase "offers" event, then takes
        // exactly one claim path.
        binding?.btnContinue?.setOnClickListener {
            fireAcceptOfferEvent()
            offer?.let { it ->
                val bundle = Bundle()
                bundle.putString(
                    "offer_category",
                    arguments?.getString("offer_category")
                )
                // The button's label is logged with spaces turned into underscores; for example,
                // "Claim now" becomes "Claim_now".
                bundle.putString(
                    "clicked_item",
                    binding?.btnContinue?.text.toString()
                        .replace(" ", "_")
                )
                bundle.putString("offer_prerequisite", "none")
                // Offers without a category name are logged under "other_offers".
                if (it.getCategoryName() != null)
                    bundle.putString("offer_type", it.getCategoryName())
                else
                    bundle.putString("offer_type", "other_offers")
                bundle.putString("offer_name", it.getTitle())
                bundle.putString("offer_id", it.getOfferID())
                bundle.putString("journey_name", "offers")
                bundle.putString("sub_journey", "rewards")
                bundle.putString(
                    "environment",
                    Utils.getEnvironment()
                )
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.offers, bundle)

                // The checks run in a fixed order and the first match wins: eligibility, upfront
                // payment with a non-empty price, general offer, valid URL, then the remaining
                // activation paths.
                if (it.isEligibilityRequired()) {
                    // A null number is sent as an empty string; onOfferActivated handles the
                    // UpdateShourDataOfferResponse that this claim produces.
                    presenter.acceptOfferShourData(
                        myNumber?.number ?: "",
                        offer?.getOfferID(),
                        requireContext()
                    )
                } else if (it.isUpfrontPayment() && !it.getPrice().isNullOrEmpty()) {
                    // Paid offers go through the recharge screen; request code 100 lets
                    // onActivityResult read its "type" result.
                    val intent =
                        Intent(requireActivity(), OfferRechargeActivity::class.java).apply {
                            putExtra(
                                "myNumber",
                                myNumber as Serializable?
                            )
                            putExtra(
                                "offer",
                                it as Serializable?
                            )
                        }
                    startActivityForResult(intent, 100)
                } else if (it.isGeneralOffer()) {
                    // A general offer with a valid URL navigates; without one it is activated
                    // directly through acceptOfferApiCall.
                    if (URLUtil.isValidUrl(it.getUrl())) {
                        val deeplink =
                            it.getUrl().substringAfterLast("/")
                        // A known deep link closes the sheet first and then either asks the
                        // BaseScreenActivity to open the screen or passes the link back to the
                        // launching activity.
                        if (Utils.isInDeeplink(deeplink)) {
                            dismiss()
                            if (activity is BaseScreenActivity)
                                (activity as BaseScreenActivity).goToScreen(
                                    it.getUrl().substringAfterLast("/")
                                )
                            else {
                                // Outside BaseScreenActivity the link goes back as an activity
                                // result, and the hosting activity finishes; any failure while
                                // building it still finishes the activity.
                                try {
                                    val uri = Uri.parse(it.getUrl())
                                    val intent = Intent()
                                    // All slashes are removed from the path, so "/3rdparty" gives
                                    // "3rdparty" and "/a/b" gives "ab".
                                    val screen = uri.path?.replace("/", "")?.trim() ?: ""
                                    val fromScreen = this.activity?.intent?.getStringExtra("from")
                                    // The "3rdparty" screen opened from DashboardHomeFragment asks
                                    // the caller for its third-party tab instead of passing a
                                    // deeplink extra.
                                    if (screen == "3rdparty" && fromScreen == "DashboardHomeFragment") {
                                        intent.putExtra("openThirdPartTab", true)
                                    } else {
                                        intent.putExtra(
                                            "deeplink",
                                            uri.path?.replace("/", "") ?: ""
                                        )
                                    }
                                    this.activity?.setResult(Activity.RESULT_OK, intent)
                                    this.activity?.finish()
                                    // The flag is set only after finish; onDismiss acts on it if
                                    // this sheet is dismissed along with the activity.
                                    isShouldRefreshHomeScreen = true
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    this.activity?.finish()
                                }
                            }
                        } else {
                            // URLs that are not known deep links are given whole to
                            // navigateToScreenWithHost, which decides how to open them.
                            navigateToScreenWithHost(
                                requireActivity(),
                                it.getUrl()!!,
                                requireActivity().supportFragmentManager
                            )
                        }
                    } else {
                        acceptOfferApiCall(it)
                    }
                } else if (URLUtil.isValidUrl(it.getUrl())) {
                    val deeplink =
                        it.getUrl().substringAfterLast("/")
                    if (Utils.isInDeeplink(deeplink)) {
                        dismiss()
                        if (activity is BaseScreenActivity)
                            (activity as BaseScreenActivity).goToScreen(
                                it.getUrl().substringAfterLast("/")
                            )
                        else {
                            val uri = Uri.parse(it.getUrl())
                            val intent = Intent()
                            // The extra holds null when the URL has no path.
                            intent.putExtra("deeplink", uri.path?.replace("/", ""))
                            this.activity?.setResult(Activity.RESULT_OK, intent)
                            this.activity?.finish()
                            isShouldRefreshHomeScreen = true
                        }
                    } else {
                        navigateToScreenWithHost(
                            requireActivity(),
                            it.getUrl()!!,
                            requireActivity().supportFragmentManager
                        )
                    }

                } else {
                    // Ask for a profile update when the subscriber's contact info requires it
                    if (Utils.getUser() != null && Utils.getUser().contactInfo != null && Utils.getUser().contactInfo.isUpdateRequired) {
                        // When the logged-in user's contact info needs updating, the CPI dialog
                        // opens and nothing is claimed on this press.
                        mandatoryCPIProfileUpdate()
                    } else {
                        // Logs the offer's fields at error level under the "TEST" tag before the
                        // claim.
                        Log.e(
                            "TEST",
                            "Offer title: " + it.getTitle() + ", offerID: " + it.getOfferID() + ", userID: " + it.getUserId() +
                                    ", OfferType: " + it.getType() + ", emailRequired: " + it.isEmailVerificationRequired()
                        )

                        // An offer that needs no email verification is activated directly.
                        if (!it.isEmailVerificationRequired())
                            acceptOfferApiCall(it)
                        else {
                            // Email OTP when verification is required, or for OSN/starzplay/EMAIL offers without a user id
                            if (it.isEmailVerificationRequired()
                                || ((it.type?.contains(
                                    "OSN",
                                    true
                                ) == true || it.title?.contains("starzplay", true) == true
                                        || it.preCondition.equals("EMAIL", true)) && it.userId.isNullOrEmpty())
                            ) {
                                Log.e("TEST", "EmailOTP for OSN or shahid")
                                // Both calls pass "true" as the email-OTP flag. The one with a
                                // non-empty voucher sends an empty string when the type is null;
                                // the other sends the type as it is.
                                if (it.getVoucherNumber() != null && it.getVoucherNumber().length > 0) {
                                    presenter.activateOfferEmailOTP(
                                        myNumber?.number,
                                        getServiceType(),
                                        it.getOfferID(),
                                        it.getRefillId(),
                                        it.getType() ?: "",
                                        it.getVoucherNumber() ?: "",
                                        "true",
                                        requireActivity()
                                    )
                                } else {
                                    presenter.activateOfferEmailOTP(
                                        myNumber?.number,
                                        getServiceType(),
                                        it.getOfferID(),
                                        it.getRefillId(),
                                        it.getType(),
                                        it.getVoucherNumber() ?: "",
                                        "true",
                                        requireActivity()
                                    )
                                }
                            } else if (it.getType().equals("Netflix", true)) {
                                // The QID check runs only when a user was found by MSISDN; the
                                // offer is activated after the QID sheet reports back, and nothing
                                // happens otherwise.
                                if (Utils.getUserByMSISDN() != null) {
                                    val serviceNumber = Service()
                                    // myNumber must be non-null here, or the !! throws.
                                    serviceNumber.serviceNumber = myNumber!!.number
                                    serviceNumber.prepaid = myNumber!!.isHala
                                    val qidVerificationBottomSheet =
                                        QIDVerificationBottomSheetFragment.newInstance(
                                            serviceNumber
                                        )
                                    qidVerificationBottomSheet.setCallback { _ ->
                                        acceptOfferApiCall(it)
                                    }
                                    qidVerificationBottomSheet.show(
                                        childFragmentManager,
                                        QIDVerificationBottomSheetFragment::class.java.name
                                    )
                                }
                            } else if (!it.isSubscribed() && it.getType().equals("eGaming", true)) {
                                // The sheet from EgamingBottomSheetDialogFragment gates activation
                                // for offers of this type that the user has not subscribed to; its
                                // onSuccess claims the offer, then closes the sheet.
                                val bottomSheetDialogFragment =
                                    EgamingBottomSheetDialogFragment.newInstance()
                                bottomSheetDialogFragment.setCallBack(object :
                                    EgamingBottomSheetDialogFragment.CallBack {
                                    override fun onSuccess() {
                                        acceptOfferApiCall(it)
                                        bottomSheetDialogFragment.dismiss()
                                    }
                                })
                                bottomSheetDialogFragment.show(childFragmentManager, "")
                            } else {
                                // Every other email-verified offer is activated directly.
                                acceptOfferApiCall(it)
                            }
                        }
                    }
                }
            }
        }
        // The layout manager is set after the adapter; the list lays out once both are present.
        binding?.rvBenefits?.layoutManager = LinearLayoutManager(requireContext())
        // Posting waits until the view is attached before sending screen_view; a null title is
        // logged as an empty offer name.
        view.post {
            if (offer?.title != null) {
                triggerScreenViewEvent(offer?.title!!)
            } else {
                triggerScreenViewEvent("")
            }

        }
    }

    /**
     * Opens OffersDetailsActivity with the "appleMusicSuccess" flag and the sign-up URL under
     * SIGNUP_URL, instead of the in-sheet success dialog.
     */
    private fun showAppleMusicSuccessScreen(url: String) {
        val intent = Intent(requireContext(), OffersDetailsActivity::class.java)
        intent.putExtra("appleMusicSuccess", true)
        intent.putExtra(SIGNUP_URL, url)
        startActivity(intent)
    }

    /**
     * Both calls send the voucher, or an empty string when it is null. They differ only in that
     * the non-empty-voucher call turns a null type into an empty string.
     */
    private fun acceptOfferApiCall(it: OfferRevampItem) {
        if (it.getVoucherNumber() != null && it.getVoucherNumber().length > 0) {
            presenter.activateOffer(
                myNumber?.number,
                getServiceType(),
                it.getOfferID(),
                it.getRefillId(),
                it.getType() ?: "",
                it.getVoucherNumber() ?: "",
                requireActivity()
            )
        } else {
            presenter.activateOffer(
                myNumber?.number,
                getServiceType(),
                it.getOfferID(),
                it.getRefillId(),
                it.getType(),
                it.getVoucherNumber() ?: "",
                requireActivity()
            )
        }
    }

    /**
     * Shows the CPI profile dialog only when the first popup option is enabled; an empty
     * popupOptions list makes the [0] access throw.
     */
    private fun mandatoryCPIProfileUpdate() {
        val cpiOptions =
            RepositoriesInjector.inMemoryNeedfulThingsRepository().get()
                .popupOptions[0]
        if (cpiOptions.isEnabled) {
            val dialogFragment = CpiDialogFragment.newInstance(false)
            // Update only closes the dialog, and skip and changePassword do nothing; none of them
            // resumes the offer claim.
            dialogFragment.callback = object : CpiDialogFragment.Callback {
                override fun onUpdate() = onProfileUpdated()
                override fun skip() {}
                override fun changePassword() {}

                fun onProfileUpdated() {
                    dialogFragment.dismiss()
                }
            }
            val fragmentTransaction = childFragmentManager
            dialogFragment.show(fragmentTransaction, "")
        }
    }

    /**
     * Scopes AsyncViewModel to this fragment and ties its observers to viewLifecycleOwner, so it
     * must run after onCreateView; onViewCreated calls it before the eligibility check.
     */
    fun initViewModel() {
        asyncViewModel = ViewModelProvider(this).get(AsyncViewModel::class.java)
        handleCloudError(asyncViewModel)
        // The cast throws if the LiveData ever carries another type.
        asyncViewModel.acceptOfferResponse.observe(viewLifecycleOwner) { it ->
            val success = it as AcceptOfferResponse
            // Operation code "1006" asks for a PIN: the PIN screen opens with request code 1101,
            // and onActivityResult handles what it returns.
            if (success.operationCode == "1006") {
                val intent = Intent(requireActivity(), OfferPinActivity::class.java).apply {
                    putExtra(
                        "mynumber",
                        myNumber?.number
                    )
                    putExtra("serviceType", getServiceType())
                    putExtra("sdfOffer", getSdfOffer() as Serializable?)
                    putExtra("OFFER", offer as Serializable?)
                    putExtra("isAddon", false)
                }
                startActivityForResult(intent, 1101)
            } else {
                // A Response result refreshes the host on dismiss and shows the
                // APPLE_MUSIC_ID1/APPLE_MUSIC_ID2 screen or the success dialog, then returns
                // before the branches below. getSdfOffer()!! throws when no offer is set.
                if (success is Response) {
                    isShouldRefreshHomeScreen = true
                    val appleMusicOffers = listOf(
                        APPLE_MUSIC_ID1,
                        APPLE_MUSIC_ID2
                    )
                    if (appleMusicOffers.contains(getSdfOffer()!!.offerID)) {
                        val signUpURl = success.getSignupURL()
                        showAppleMusicSuccessScreen(signUpURl)
                    } else
                        showSuccessDialog(success.alertMessage)
                    return@observe
                }
                // For other results the offer type decides: the type matched case-insensitively
                // here uses QID verification and a partner token, and all other types use the
                // sign-up URL.
                if (success != null) {
                    val messageApp = success.alertMessage
                    // This path needs a user found by MSISDN; the token URL opens only after the
                    // QID sheet confirms, and then the hosting activity finishes.
                    if (offer?.getType().equals("Netflix", true)) {
                        if (Utils.getUserByMSISDN() != null) {
                            val serviceNumber = Service()
                            serviceNumber.serviceNumber = myNumber?.number
                            val qidVerificationBottomSheet =
                                QIDVerificationBottomSheetFragment.newInstance(
                                    serviceNumber
                                )
                            qidVerificationBottomSheet.setCallback { _ ->
                                val url =
                                    "https://www.netflix.com/partner/home?ptoken=" + success.getNetflixResponse().getToken()
                                Log.e("NETFLIX==", "partner token received")
                                logClaimEvent()
                                val uri = Uri.parse(url)
                                startActivity(Intent(Intent.ACTION_VIEW, uri))
                                requireActivity().finish()
                            }
                            qidVerificationBottomSheet.show(
                                childFragmentManager,
                                QIDVerificationBottomSheetFragment::class.java.name
                            )
                        }
                    } else {
                        // An empty sign-up URL means an in-app success: the claim is logged to
                        // Firebase, the fixed Adjust event carries the offer id and price, and the
                        // refresh flag is set.
                        if (success.getSignupURL().isNullOrEmpty()) {
                            logClaimEvent()
                            val event: AdjustEvent =
                                AdjustEvent("szol4r")
                            event.addCallbackParameter("offer_name", offer?.getOfferID())
                            event.addCallbackParameter("offer_type", offer?.getPrice())
                            Adjust.trackEvent(event)
                            isShouldRefreshHomeScreen = true
                            val appleMusicOffers = listOf(
                                APPLE_MUSIC_ID1,
                                APPLE_MUSIC_ID2
                            )
                            if (appleMusicOffers.contains(getSdfOffer()!!.offerID)) {
                                showAppleMusicSuccessScreen(success.getSignupURL())
                            } else
                                showSuccessDialog(success.alertMessage)

                        } else {
                            // A non-empty sign-up URL gets the same claim and Adjust logging, then
                            // opens that URL in OoredooFinestWebViewActivity instead of showing a
                            // dialog.
                            logClaimEvent()
                            val event: AdjustEvent =
                                AdjustEvent("szol4r")
                            event.addCallbackParameter("offer_name", offer?.getOfferID())
                            event.addCallbackParameter("offer_type", offer?.getPrice())
                            Adjust.trackEvent(event)
                            // The web view is styled to the app theme with JavaScript on, zoom
                            // controls off, and menus and the forward icon hidden.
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
                                    R.anim.activity_open_enter,
                                    R.anim.activity_open_exit,
                                    R.anim.activity_close_enter,
                                    R.anim.activity_close_exit
                                )
                                .show(
                                    success.getSignupURL(), null,
                                    OoredooFinestWebViewActivity::class.java
                                )
                        }
                    }
                }
            }

        }
    }

    /**
     * Sends two Firebase events per claim: sub_track with a "Success"/"Offer" pair for the title,
     * and reward_claimed with the number and title.
     */
    private fun logClaimEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.sub_track,
            Utils.getFirebaseDynamicParams("Success", "Offer", offer?.getTitle())
        )
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.reward_claimed,
            Utils.getFirebaseOfferClaimedParams(
                myNumber?.number,
                offer?.getTitle()
            )
        )
    }

    /**
     * Sends screen_view as "reward_clicked" under the Offers screen class, adding the offer name,
     * journey, sub-journey and the "offer_category" argument.
     */
    private fun triggerScreenViewEvent(offersName: String) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "screen_view",
            Utils.getFirebaseScreenParams(
                "reward_clicked",
                FirebaseScreenClassIDs.Offers.value
            ).apply {
                putString("offer_name", offersName)
                putString("journey_name", "offers")
                putString("sub_journey", "rewards")
                putString("category", arguments?.getString("offer_category"))
            }
        )
    }

    /**
     * Handles presenter activation results by response type; a response of any other type does
     * nothing here.
     */
    override fun onOfferActivated(
        response: Any?,
        type: String?,
        offerID: String?,
        refillId: String?
    ) {
        if (response is AcceptOfferResponse) {
            val success = response
            val message = success.alertMessage
            // The type matched case-insensitively first needs a user found by MSISDN. It opens the
            // partner token URL at once, then reloads the offers list in OffersRevampActivity or
            // dismisses the sheet in any other host.
            if (offer?.getType().equals("Netflix", true)) {
                if (Utils.getUserByMSISDN() != null) {
                    val url =
                        "https://www.netflix.com/partner/home?ptoken=" + success.netflixResponse!!.token
                    Log.e("NETFLIX==", "partner token received")

                    logClaimEvent()
                    val uri = Uri.parse(url)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))

                    // The third getOffers argument is the current service's isShahry2 flag as a
                    // string, taken from the logged-in user, else from the MSISDN user, and ""
                    // when no matching service is found.
                    if (activity is OffersRevampActivity) {
                        (activity as OffersRevampActivity).viewModel.getOffers(
                            getServiceType(), myNumber?.number ?: "",
                            if (Utils.getUser() != null)
                                getCurrentService(myNumber?.number ?: "", Utils.getUser())?.isShahry2()?.toString() ?: ""
                            else
                                getCurrentService(myNumber?.number ?: "", Utils.getUserByMSISDN())?.isShahry2()?.toString() ?: ""
                        )
                    } else {
                        dismiss()
                    }
                }
            } else if (offer?.getType().equals("OSN", true) || offer?.getType()?.contains(
                    "starzplay",
                    true
                ) == true
                || offer?.preCondition.equals("EMAIL", true)
            ) {
                // Types matched by name, or an "EMAIL" pre-condition, land here. The
                // APPLE_MUSIC_ID1/APPLE_MUSIC_ID2 offers still go to their own screen and return
                // early.
                val appleMusicOffers = listOf(
                    APPLE_MUSIC_ID1,
                    APPLE_MUSIC_ID2
                )
                if (appleMusicOffers.contains(offer!!.getOfferID())) {
                    val signUpURl = response.getSignupURL()
                    showAppleMusicSuccessScreen(signUpURl)
                    return
                }
                // OsnSuccessActivity gets the sign-up URL, alert message, title and service type;
                // the voucher is added only for copyable offers.
                val intent = Intent(requireActivity(), OsnSuccessActivity::class.java)
                intent.putExtra("url", response.getSignupURL())
                intent.putExtra("message", response.alertMessage)
                intent.putExtra("title", offer?.getTitle())
                intent.putExtra("serviceType", getServiceType())

                if (offer!!.isCopyable)
                    intent.putExtra("voucher", offer?.getVoucherNumber())
                startActivity(intent)
            } else {
                // Other types use the sign-up URL rule: an empty URL gives the success dialog with
                // the refresh flag set, and a non-empty one opens the web view.
                if (response.getSignupURL().isNullOrEmpty()) {
                    logClaimEvent()
                    val event: AdjustEvent =
                        AdjustEvent("szol4r")
                    event.addCallbackParameter("offer_name", offer?.getOfferID())
                    event.addCallbackParameter("offer_type", offer?.getPrice())
                    Adjust.trackEvent(event)
                    isShouldRefreshHomeScreen = true
                    showSuccessDialog(response.alertMessage ?: "")
                } else {
                    logClaimEvent()
                    val event: AdjustEvent =
                        AdjustEvent("szol4r")
                    event.addCallbackParameter("offer_name", offer?.getOfferID())
                    event.addCallbackParameter("offer_type", offer?.getPrice())
                    Adjust.trackEvent(event)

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
                            R.anim.activity_open_enter,
                            R.anim.activity_open_exit,
                            R.anim.activity_close_enter,
                            R.anim.activity_close_exit
                        )
                        .show(
                            response.getSignupURL(), null,
                            OoredooFinestWebViewActivity::class.java
                        )
                }
            }
        } else if (response is UpdateShourDataOfferResponse) {
            // An eligibility opt-in result shows its alert in the success dialog, or closes the
            // sheet when there is none; the claim is logged in both cases.
            val model = response
            if (!model.alertMessage.isNullOrBlank()) {
                showSuccessDialog(model.alertMessage)
            } else {
                dismiss()
            }
            logClaimEvent()
        }
    }

    /**
     * Logs the failed claim with the same fields as the button press, first as an "offers" event
     * and then, with the same bundle, as SCREEN_VIEW.
     */
    override fun onOfferFail() {
        val bundle = Bundle()
        bundle.putString(
            "offer_category",
            arguments?.getString("offer_category")
        )
        bundle.putString(
            "clicked_item",
            "offer_claim_failed"
        )
        bundle.putString("offer_prerequisite", "none")
        if (offer?.getCategoryName() != null)
            bundle.putString("offer_type", offer?.getCategoryName())
        else
            bundle.putString("offer_type", "other_offers")
        bundle.putString("offer_name", offer?.getTitle())
        bundle.putString("offer_id", offer?.getOfferID())
        bundle.putString("journey_name", "offers")
        bundle.putString("sub_journey", "rewards")
        bundle.putString(
            "environment",
            Utils.getEnvironment()
        )
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.offers, bundle)
        bundle.putString("clicked_item", "offer_claim_failed")
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.SCREEN_VIEW, bundle)
    }

    /**
     * Opens the PIN screen for the operation the presenter names; request code 1101 routes its
     * result to the same handling as the "1006" LiveData path.
     */
    override fun navigateToNetflixOTP(message: String?, operation: String?) {
        Log.e("TEST", "dealsDetails operation: " + operation)
        val intent = Intent(requireActivity(), OfferPinActivity::class.java)
        intent.putExtra("mynumber", myNumber as Serializable?)
        intent.putExtra("serviceType", getServiceType())
        intent.putExtra("sdfOffer", getSdfOffer() as Serializable?)
        intent.putExtra("OFFER", offer as Serializable?)
        intent.putExtra("isAddon", false)
        intent.putExtra("operationName", operation)
        intent.putExtra("requestCode", 1101)
        intent.putExtra("message", message)
        startActivityForResult(
            intent,
            1101
        )
    }

    /**
     * Same PIN screen as navigateToNetflixOTP, with the operation fixed to "AcceptOffer".
     */
    override fun onOTPGenerated(message: String?) {
        val intent = Intent(requireActivity(), OfferPinActivity::class.java)
        intent.putExtra("mynumber", myNumber as Serializable?)
        intent.putExtra("serviceType", getServiceType())
        intent.putExtra("sdfOffer", getSdfOffer() as Serializable?)
        intent.putExtra("OFFER", offer as Serializable?)
        intent.putExtra("isAddon", false)
        intent.putExtra(
            "operationName",
            "AcceptOffer"
        )
        intent.putExtra("requestCode", 1101)
        intent.putExtra("message", message)
        startActivityForResult(
            intent,
            1101
        )
    }

    /**
     * After pre-verification, email-verified offers whose title matches the first check log a CTA
     * event and open EmailAddressActivty with code 8989. Titles matched by the later checks, or an
     * "EMAIL" pre-condition, open OsnEmailActivity with code 7784.
     */
    override fun onShahidOSNPreVerificationSuccess() {
        if (getSdfOffer()?.title?.contains("Shahid", true) == true) {
            if (getSdfOffer()?.isEmailVerificationRequired == true) {
                // The CTA label gets the "OTP" word only when no logged-in user exists.
                if (Utils.getUser() != null)
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams(
                            getServiceType() + " Shahid | T&C | Confirm"
                        )
                    )
                else
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams(
                            getServiceType() + " OTP Shahid | T&C | Confirm"
                        )
                    )
                val intent = Intent(requireActivity(), EmailAddressActivty::class.java)
                intent.putExtra(
                    "mynumber",
                    myNumber as Serializable?
                )
                intent.putExtra("serviceType", getServiceType())
                intent.putExtra(
                    "sdfOffer",
                    getSdfOffer() as Serializable?
                )
                startActivityForResult(intent, 8989)
            }
        } else if (getSdfOffer()?.preCondition.equals("EMAIL", true) ||
            getSdfOffer()?.title?.contains("OSN", true) == true ||
            getSdfOffer()?.title?.contains("starzplay", true) == true
        ) {
            val intent = Intent(requireActivity(), OsnEmailActivity::class.java)
            intent.putExtra("title", getSdfOffer()?.title)
            startActivityForResult(intent, 7784)
        }
    }

    /**
     * Results are ignored when no offer is set. An OK result for 8989 finishes the hosting
     * activity; any other case falls into the per-code handling below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        offer?.let {
            if (resultCode == Activity.RESULT_OK && requestCode == 8989) {
                activity?.finish()
            } else {
                // The email from OsnEmailActivity is passed to activateOffer in the voucher
                // position; the outcome arrives in onOfferActivated.
                if (requestCode == 7784 && resultCode == Activity.RESULT_OK) {
                    Log.e(
                        "TEST",
                        "voucher: " + it.getVoucherNumber() + ", refillID: " + it.getRefillId() + ", activateOfferForOSN"
                    )
                    val strEmail = data?.getStringExtra("osnEmail")
                    presenter.activateOffer(
                        myNumber?.number,
                        getServiceType(),
                        it.getOfferID(),
                        it.getRefillId(),
                        it.getType(),
                        strEmail,
                        requireContext()
                    )
                }
                // The PIN and OTP screens return their response under "data"; it is null when no
                // data was given.
                val resultData: Any? = data?.getSerializableExtra("data")

                // Request 1101 acts only on an AcceptOfferResponse. resultCode is not checked, so
                // any result carrying one is handled.
                if (requestCode == 1101) {
                    if (resultData is AcceptOfferResponse) {
                        val success = resultData as AcceptOfferResponse?
                        val message = success?.alertMessage
                        // With a logged-in user the token URL opens at once. With only a user
                        // found by MSISDN it opens after QID verification, and then the activity
                        // finishes or the sheet is dismissed.
                        if (it.getType().equals("Netflix", true)) {
                            if (Utils.getUser() != null) {
                                val url =
                                    "https://www.netflix.com/partner/home?ptoken=" + success?.netflixResponse!!.token
                                Log.e("NETFLIX==", "partner token received")
                                val uri = Uri.parse(url)
                                startActivity(Intent(Intent.ACTION_VIEW, uri))

                                if (activity is OffersRevampActivity) {
                                    (activity as OffersRevampActivity).viewModel.getOffers(
                                        getServiceType(), myNumber?.number ?: "",
                                        if (Utils.getUser() != null)
                                            getCurrentService(myNumber?.number ?: "", Utils.getUser())?.isShahry2()?.toString() ?: ""
                                        else
                                            getCurrentService(myNumber?.number ?: "", Utils.getUserByMSISDN())?.isShahry2()?.toString() ?: ""
                                    )
                                } else {
                                    dismiss()
                                }

                            } else if (Utils.getUserByMSISDN() != null) {
                                val serviceNumber = Service()
                                // myNumber must be non-null here, or the !! throws.
                                serviceNumber.serviceNumber = myNumber!!.number
                                serviceNumber.prepaid = myNumber!!.isHala
                                val qidVerificationBottomSheet =
                                    QIDVerificationBottomSheetFragment.newInstance(
                                        serviceNumber
                                    )
                                qidVerificationBottomSheet.setCallback { _ ->
                                    val url = "https://www.netflix.com/partner/home?ptoken=" + resultData.netflixResponse.token
                                    Log.e("NETFLIX==", "partner token received")
                                    logClaimEvent()
                                    val uri = Uri.parse(url)
                                    startActivity(Intent(Intent.ACTION_VIEW, uri))

                                    if (activity is OffersRevampActivity)
                                        requireActivity().finish()
                                    else
                                        dismiss()
                                }
                                qidVerificationBottomSheet.show(
                                    childFragmentManager,
                                    QIDVerificationBottomSheetFragment::class.java.name
                                )
                            }
                        } else if (!it.getType().contains("Shahid", true)) {
                            // A successful result for titles matched by name, or an "EMAIL"
                            // pre-condition, also opens OsnEmailActivity. Execution then continues
                            // into the sign-up URL handling below.
                            if (success!!.result && (it.getTitle().contains("OSN", true) ||
                                        it.getTitle().contains("starzplay", true) ||
                                        it.getPreCondition().equals("EMAIL", true))
                            ) {
                                val intent = Intent(requireActivity(), OsnEmailActivity::class.java)
                                intent.putExtra("title", getSdfOffer()?.title)
                                startActivityForResult(intent, 7784)
                            }
                            // An empty sign-up URL gives the success dialog with the refresh flag
                            // set; a non-empty one opens it in the web view. Both log the claim
                            // and the Adjust event.
                            if (success.getSignupURL().isNullOrEmpty()) {
                                logClaimEvent()
                                val event: AdjustEvent =
                                    AdjustEvent("szol4r")
                                event.addCallbackParameter("offer_name", it.getOfferID())
                                event.addCallbackParameter("offer_type", it.getPrice())
                                Adjust.trackEvent(event)
                                isShouldRefreshHomeScreen = true
                                showSuccessDialog(success.alertMessage)
                            } else {
                                logClaimEvent()
                                val event: AdjustEvent =
                                    AdjustEvent("szol4r")
                                event.addCallbackParameter("offer_name", it.getOfferID())
                                event.addCallbackParameter("offer_type", it.getPrice())
                                Adjust.trackEvent(event)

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
                                        R.anim.activity_open_enter,
                                        R.anim.activity_open_exit,
                                        R.anim.activity_close_enter,
                                        R.anim.activity_close_exit
                                    )
                                    .show(
                                        success.getSignupURL(), null,
                                        OoredooFinestWebViewActivity::class.java
                                    )
                            }
                        } else if (it.isEmailVerificationRequired()) {
                            // Types containing the first literal that need email verification log
                            // the CTA and open EmailAddressActivty, whose OK result for 8989
                            // finishes the activity.
                            if (Utils.getUser() != null)
                                FirebaseEventLogger.getInstance().logFirebaseEvent(
                                    FirebaseEventID.cta_clicks,
                                    Utils.getFirebaseButtonParams(
                                        getServiceType() + " Shahid | T&C | Confirm"
                                    )
                                )
                            else
                            FirebaseEventLogger.getInstance().logFirebaseEvent(
                                FirebaseEventID.cta_clicks,
                                Utils.getFirebaseButtonParams(
                                    getServiceType() + " OTP Shahid | T&C | Confirm"
                                )
                            )
                            val intent = Intent(requireActivity(), EmailAddressActivty::class.java)
                            intent.putExtra("mynumber", myNumber as Serializable?)
                            intent.putExtra("serviceType", getServiceType())
                            intent.putExtra(
                                "sdfOffer",
                                it as Serializable?
                            )
                            startActivityForResult(intent, 8989)
                        }
                    }
                } else if (requestCode == EXTRA_OSN_SHAHID_OTP) {
                    // After the pre-verification OTP succeeds, shahidOsnCheck picks the email
                    // screen for the offer.
                    if (resultData is AcceptOfferResponse) {
                        shahidOsnCheck()
                    }
                } else if (requestCode == 100) {
                    // The recharge screen's "type" result decides what happens: "anotherRecharge"
                    // reloads the offers list and closes the sheet, "home" finishes
                    // OffersRevampActivity and closes it, and any other value does nothing.
                    val intentType = data?.getStringExtra("type")
                    if (intentType == "anotherRecharge") {
                        if (activity is OffersRevampActivity) {
                            (activity as OffersRevampActivity).viewModel.getOffers(
                                getServiceType(), myNumber?.number ?: "",
                                if (Utils.getUser() != null)
                                    getCurrentService(myNumber?.number ?: "", Utils.getUser())?.isShahry2()?.toString() ?: ""
                                else
                                    getCurrentService(myNumber?.number ?: "", Utils.getUserByMSISDN())?.isShahry2()?.toString() ?: ""
                            )
                        }
                        isShouldRefreshHomeScreen = true
                        dismiss()
                    } else if (intentType == "home") {
                        if (activity is OffersRevampActivity)
                            (activity as OffersRevampActivity).finish()
                        isShouldRefreshHomeScreen = true
                        dismiss()
                    }
                }
            }
            // Ends the let lambda with Unit so the block evaluates to no value.
            Unit
        }
    }

    /**
     * Maps the current service to an offer type and also saves it under the "OfferType"
     * preference. serviceId is compared with the shahry, broadband, fibre-voice and halaGO CRM ids
     * in that order, then with the prepaid flag, else "postpaid". For example, a prepaid service
     * with no matching id gives "prepaid". A missing service makes the !! throw, and the catch
     * returns "".
     */
    fun getServiceType(): String {
        return try {
            if (getCurrentService(
                    myNumber?.number ?: "",
                    getUser()
                )!!.serviceId.equals(Constants.CRMIDs.shahrySubscription.toString(), true)
            ) {
                Utils.setPreference(
                    requireContext(),
                    "OfferType",
                    "shahry"
                )
                "shahry"
            } else if (getCurrentService(
                    myNumber?.number ?: "",
                    getUser()
                )!!.serviceId.equals(Constants.CRMIDs.mobileBroadband.toString(), true)
            ) {
                Utils.setPreference(requireContext(), "OfferType", "mbb")
                "mbb"
            } else if (getCurrentService(
                    myNumber?.number ?: "",
                    getUser()
                )!!.serviceId.equals(Constants.CRMIDs.fibreVoice.toString(), true)
            ) {
                Utils.setPreference(
                    requireContext(),
                    "OfferType",
                    "landline"
                )
                "landline"
            } else if (getCurrentService(
                    myNumber?.number ?: "",
                    getUser()
                )!!.serviceId.equals(Constants.CRMIDs.halaGO.toString(), true)
            ) {
                Utils.setPreference(requireContext(), "OfferType", "halago")
                "halago"
            } else if (getCurrentService(myNumber?.number ?: "", getUser())!!.getPrepaid()) {
                Utils.setPreference(
                    requireContext(),
                    "OfferType",
                    "prepaid"
                )
                "prepaid"
            } else {
                Utils.setPreference(
                    requireContext(),
                    "OfferType",
                    "postpaid"
                )
                "postpaid"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns the first service, across all accounts, whose number equals serviceNumber, or null.
     * The two branches repeat the loop because the subscriber types are checked separately.
     */
    private fun getCurrentService(serviceNumber: String, subscriber: Any?): Service? {
        if (subscriber is Subscriber) {
            for (account in subscriber.accounts) {
                for (service in account.services) {
                    if (service.serviceNumber == serviceNumber) return service
                }
            }
        } else if (subscriber is AuthenticatedSubscriber) {
            for (account in subscriber.accounts) {
                for (service in account.services) {
                    if (service.serviceNumber == serviceNumber) return service
                }
            }
        }
        return null
    }

    /**
     * Prefers the logged-in user and falls back to the user found by MSISDN; returns null when
     * neither exists.
     */
    private fun getUser(): Any? {
        if (Utils.getUser() != null) {
            return Utils.getUser()
        } else if (Utils.getUserByMSISDN() != null) {
            return Utils.getUserByMSISDN()
        }
        return null
    }

    /**
     * Builds a new SdfOffer on each call for screens that take that type. Some fields are mapped
     * across: confirmation text from the button text, logo from the image, card text from the
     * promotion text and screen id from the template id.
     */
    fun getSdfOffer(): SdfOffer? {
        offer?.let { offer ->
            val output = SdfOffer().apply {
                setButtonText(offer.getButtonText())
                setBannerImage(offer.getBannerImage())
                setActiveDay(offer.getActiveDay())
                setCardText(offer.getPromotionText())
                setCardType(offer.getCardType())
                setCategoryId(offer.getCategoryId())
                setConfirmationText(offer.getButtonText())
                setDescription(offer.getDescription())
                setDynamicOfferId(offer.getDynamicOfferId())
                setImage(offer.getImage())
                setInnerBgImage(offer.getInnerBgImage())
                setIsEmailVerificationRequired(offer.isEmailVerificationRequired())
                setIsPersonalized(offer.isPersonalized())
                setIsSubscribed(offer.isSubscribed())
                setLogoImage(offer.getImage())
                setOfferID(offer.getOfferID())
                setRefillId(offer.getRefillId())
                setOrder(offer.getOrder())
                setPrice(offer.getPrice())
                setScreenId(offer.getTemplateID())
                setTitle(offer.getTitle())
                setType(offer.getType())
                setUrl(offer.getUrl())
                setUserId(offer.getUserId())
                setPreCondition(offer.getPreCondition())
                setVoucherNumber(offer.getVoucherNumber())
            }
            return output
        }
        return null
    }


    /**
     * Each cloud error stops the loading state and shows its message; if showing it throws, a
     * fixed fallback message is shown instead.
     */
    fun handleCloudError(viewModel: BaseViewModel) {
        viewModel.mCloudException.observe(viewLifecycleOwner) {
            viewModel.isLoading(false)
            try {
                showFailureMessage(it)
            } catch (e: Exception) {
                e.printStackTrace()
                showFailureMessage("حدث خطأ ما من فضلك حاول فى وقت لاحق")
            }
        }
    }

    /**
     * Opens the PIN screen with EXTRA_OSN_SHAHID_OTP, so onActivityResult runs shahidOsnCheck when
     * it returns an AcceptOfferResponse.
     */
    override fun onShahidOSNPreVerificationOTP(message: String?, operation: String?) {
        Log.e("TEST", "dealsDetails operation: " + operation)
        val intent = Intent(requireActivity(), OfferPinActivity::class.java)
        intent.putExtra("mynumber", myNumber as Serializable?)
        intent.putExtra("serviceType", getServiceType())
        intent.putExtra("sdfOffer", getSdfOffer() as Serializable?)
        intent.putExtra("OFFER", offer as Serializable?)
        intent.putExtra("isAddon", false)
        intent.putExtra("operationName", operation)
        intent.putExtra("requestCode", EXTRA_OSN_SHAHID_OTP)
        intent.putExtra("message", message)
        startActivityForResult(intent, EXTRA_OSN_SHAHID_OTP)
    }


    override fun onOptInIPLOffer(response: IplOfferOptInResponse?) {
        // Don't need those call back Implementation
    }

    override fun hideProgressDelay() {
        // Don't need those call back Implementation
    }

    override fun onNetflixOfferActivated(
        data: AcceptOfferResponse?,
        type: String?,
        offerID: String?,
        refillId: String?
    ) {
        // Don't need those call back Implementation
    }

    override fun onOffersLoaded(data: AvailableOffersResponse?) {
        // Don't need those call back Implementation
    }

    override fun onIPLOfferEligibility(response: IplOfferEligibilityCheckResponse?) {
        // Don't need those call back Implementation
    }

    /**
     * A null response enables continue. An alert shows an error dialog and hides the button. An
     * eligible value of false or null logs "reward_not_eligible", shows the CTA text and disables
     * the button. A true value changes nothing.
     */
    override fun onValidateOfferShourData(response: ShourDataOfferResponse?) {
        response?.let {
            if (it.hasAlert){
                Utils.showErrorDialog(activity, response.alertMessage)
                binding?.btnContinue?.visibility = View.GONE
            }else if (it.eligible != true) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    "screen_view",
                    Utils.getFirebaseScreenParams(
                        "reward_not_eligible",
                        FirebaseScreenClassIDs.Offers.value
                    ).apply {
                        putString("offer_name", offer?.title)
                        putString("journey_name", "offers")
                        putString("sub_journey", "rewards")
                        putString(
                            "category", arguments?.getString("offer_category")
                        )
                    }
                )
                binding?.tvShourEligibility?.visibility = View.VISIBLE
                binding?.btnContinue?.isEnabled = false
                // The text is the CTA description followed directly by the CTA text; for example
                // "Not eligible. " + "Learn more". A missing first CTA gives an empty text.
                val shourEligibilitySpannable = it.ctaList?.getOrNull(0)
                    ?.ctaDescription.orEmpty() + it.ctaList?.getOrNull(0)
                    ?.ctaText.orEmpty()

                // The first CTA's text is highlighted inside the combined string; when it is not
                // found the helper returns null and the label shows no text.
                val spannable =
                    displayShourElegibitiySpannable(
                        shourEligibilitySpannable,
                        it.ctaList?.getOrNull(0)?.ctaText ?: ""
                    )
                binding?.tvShourEligibility?.text = spannable
                // A click only acts when the first CTA link is a valid URL. It then logs the
                // "offers" event and follows the same deep-link rules as the continue button.
                binding?.tvShourEligibility?.setOnClickListener {
                    val params = Utils.getFirebaseEmptyParams().apply {
                        putString(
                            "clicked_item",
                            (response.ctaList?.getOrNull(0)?.ctaText ?: "").replace(" ", "_")
                        )
                        putString("journey_name", "offers")
                        putString("sub_journey", "rewards")
                        putString(
                            "offer_category",
                            arguments?.getString("offer_category")
                        )
                        putString("offer_prerequisite", "none")
                        if (offer?.getCategoryName() != null)
                            putString("offer_type", offer?.getCategoryName())
                        else
                            putString("offer_type", "other_offers")
                        putString("offer_name", offer?.getTitle())
                        putString("offer_id", offer?.getOfferID())
                    }

                    if (URLUtil.isValidUrl(response.ctaList?.getOrNull(0)?.ctaLink)) {
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.offers,
                            params
                        )
                        val deeplink =
                            response.ctaList?.get(0)?.ctaLink?.substringAfterLast("/")
                        // A known last segment closes the sheet and opens the screen in
                        // BaseScreenActivity, or returns it to the launching activity as a
                        // "deeplink" result.
                        if (Utils.isInDeeplink(deeplink)) {
                            dismiss()
                            if (activity is BaseScreenActivity)
                                (activity as BaseScreenActivity).goToScreen(
                                    response.ctaList?.get(0)?.ctaLink?.substringAfterLast("/")
                                )
                            else {
                                val uri = Uri.parse(response.ctaList?.get(0)?.ctaLink)
                                val intent = Intent()
                                intent.putExtra("deeplink", uri.path?.replace("/", ""))
                                this.activity?.setResult(
                                    Activity.RESULT_OK,
                                    intent
                                )
                                this.activity?.finish()
                                isShouldRefreshHomeScreen = true
                            }
                        } else {
                            navigateToScreenWithHost(
                                requireActivity(),
                                response.ctaList?.get(0)?.ctaLink ?: "",
                                requireActivity().supportFragmentManager
                            )
                        }
                    }
                }
            }
        } ?: run {
            binding?.btnContinue?.isEnabled = true
        }
    }

    /**
     * Same routing as onShahidOSNPreVerificationSuccess, but it reads the offer directly instead
     * of the SdfOffer copy; it is used after the EXTRA_OSN_SHAHID_OTP screen returns.
     */
    private fun shahidOsnCheck() {
        offer?.let {
            if (it.getType().contains("Shahid", true)) {
                if (it.isEmailVerificationRequired()) {
                    if (Utils.getUser() != null)
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.cta_clicks,
                            Utils.getFirebaseButtonParams(
                                getServiceType() + " Shahid | T&C | Confirm"
                            )
                        )
                    else
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.cta_clicks,
                            Utils.getFirebaseButtonParams(
                                getServiceType() + " OTP Shahid | T&C | Confirm"
                            )
                        )
                    val intent = Intent(requireActivity(), EmailAddressActivty::class.java)
                    intent.putExtra("mynumber", myNumber as Serializable?)
                    intent.putExtra("serviceType", getServiceType())
                    intent.putExtra(
                        "sdfOffer",
                        getSdfOffer() as Serializable?
                    )
                    startActivityForResult(intent, 8989)
                }
            } else if (it.getTitle().contains("OSN", true) ||
                it.getTitle().contains("STARZPLAY", true) ||
                it.getPreCondition().equals("EMAIL", true)
            ) {
                val intent = Intent(requireActivity(), OsnEmailActivity::class.java)
                intent.putExtra("title", getSdfOffer()?.title)
                startActivityForResult(intent, 7784)
            }
        }
    }

    /**
     * Does nothing once the fragment is detached. Otherwise it logs "offer_claim_successful" and
     * shows the success dialog; a null message uses R.string.serviceError, and the date is passed
     * empty.
     */
    private fun showSuccessDialog(messages: String?) {
        if (isAdded) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.offers,
                Utils.getFirebaseEmptyParams().apply {
                    // The claim fields are added only when an offer is set; otherwise the event
                    // goes out with empty parameters.
                    this@OffersDetailsBottomSheet.offer?.let {
                        putString(
                            "clicked_item",
                            "offer_claim_successful"
                        )
                        putString(
                            "offer_category",
                            arguments?.getString("offer_category")
                        )
                        putString("offer_prerequisite", "none")
                        if (it.getCategoryName() != null)
                            putString("offer_type", it.getCategoryName())
                        else
                            putString("offer_type", "other_offers")
                        putString("offer_name", it.getTitle())
                        putString("offer_id", it.getOfferID())
                        putString("journey_name", "offers")
                        putString("sub_journey", "rewards")
                    }
                }
            )

            val message = messages ?: getString(R.string.serviceError)

            val date = ""
            // getServiceType also saves the "OfferType" preference as a side effect, and returns
            // "" if lookup fails.
            val serviceType = getServiceType()
            val number = myNumber?.number ?: ""
            val offerTitle = offer?.getTitle() ?: ""
            val categories = arguments?.getString("offer_category") ?: ""

            val dialog = OffersRevampSuccessDialogFragment.newInstance(
                date, message, serviceType, number, offerTitle, categories
            )
            dialog.show(childFragmentManager, "Success")
        }
    }

    /**
     * Consumes the refresh flag once. In BaseScreenActivity the fragment in homeMainContainer
     * refreshes its offers if it is one of the four dashboards, and any other fragment is left
     * alone. In OffersRevampActivity the offers list is reloaded.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isShouldRefreshHomeScreen) {
            isShouldRefreshHomeScreen = false
            if (activity is BaseScreenActivity) {
                when ((activity as BaseScreenActivity).supportFragmentManager.findFragmentById(
                    R.id.homeMainContainer
                )
                ) {
                    is PostPaidDashboardFragment -> {
                        ((activity as BaseScreenActivity).supportFragmentManager.findFragmentById(
                            R.id.homeMainContainer
                        ) as PostPaidDashboardFragment).refreshOffersInHomeScreen(null)
                    }
                    is PrepaidDashboardFragment -> {
                        ((activity as BaseScreenActivity).supportFragmentManager.findFragmentById(
                            R.id.homeMainContainer
                        ) as PrepaidDashboardFragment).refreshOffersInHomeScreen(null)
                    }
                    is MbbHomeScreenFragment -> {
                        ((activity as BaseScreenActivity).supportFragmentManager.findFragmentById(
                            R.id.homeMainContainer
                        ) as MbbHomeScreenFragment).refreshOffersInHomeScreen(null)
                    }
                    is OoredooOneDashBoardFragment -> {
                        ((activity as BaseScreenActivity).supportFragmentManager.findFragmentById(
                            R.id.homeMainContainer
                        ) as OoredooOneDashBoardFragment).refreshOffersInHomeScreen(null)
                    }
                }
            } else if (activity is OffersRevampActivity) {
                (activity as OffersRevampActivity).viewModel.getOffers(
                    getServiceType(), myNumber?.number ?: "",
                    if (Utils.getUser() != null)
                        getCurrentService(myNumber?.number ?: "", Utils.getUser())?.isShahry2()?.toString() ?: ""
                    else
                        getCurrentService(myNumber?.number ?: "", Utils.getUserByMSISDN())?.isShahry2()?.toString() ?: ""
                )
            }
        }
    }

    /**
     * The !! on the offer and on firebaseOfferBundle throw inside the try, so a missing value
     * drops the CleverTap event without failing the click. "Offer_Category" is "Personal" for
     * personalized offers and "General" for all others.
     */
    private fun fireAcceptOfferEvent() {
        try {
            val params = mapOf(
                "Offer_Title" to (offer!!.getTitle() ?: ""),
                "Offer_Description" to (offer?.getDescription() ?: ""),
                "Self" to firebaseOfferBundle!!.getString("Self"),
                "Offer_for_Product" to firebaseOfferBundle!!.getString("Offer_for_Product"),
                "Offer_Category" to if (offer!!.isPersonalized()) "Personal" else "General",
                "Offer Type" to (offer?.getType() ?: ""),
                "Offer_ID" to (offer?.getOfferID() ?: ""),
                "Amount" to offer?.getPrice(),
            )
            CleverTapEventLogger.getInstance()
                .logCleverTapEvent(CleverTapEventNameIDs.OfferAccepted.value, params)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Clears the binding reference once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Styles the first occurrence of highlightText with four spans: a fixed foreground color,
     * 16dip size, bold and underline. For example, "Not eligible. Learn more" with "Learn more"
     * styles indices 14 to 24. Returns null when highlightText is not found; an empty
     * highlightText is found at index 0, which gives zero-length spans.
     */
    private fun displayShourElegibitiySpannable(
        fullText: String,
        highlightText: String
    ): SpannableString? {
        val spannable = SpannableString(fullText)
        // indexOf finds only the first match, so a repeated highlight string is styled once.
        val startSpanIndex = fullText.indexOf(highlightText)
        return if (startSpanIndex != -1) {
            spannable.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#ED1C25")
                ),
                startSpanIndex,
                startSpanIndex + highlightText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                AbsoluteSizeSpan(16, true),
                startSpanIndex,
                startSpanIndex + highlightText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startSpanIndex,
                startSpanIndex + highlightText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                UnderlineSpan(),
                startSpanIndex,
                startSpanIndex + highlightText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable
        } else null
    }
}
