/*
 * Shows the detail page of one offer and runs its claim flow. onViewCreated reads the offer, the
 * MyNumber and an analytics bundle from the arguments, fills the image, texts, terms link and
 * benefit list, and then shows either the voucher view, the claim button or neither, based on the
 * subscription state. The continue button routes each claim. Eligibility-gated offers go to
 * acceptOfferShourData. URL offers go to an in-app screen, or back to the host as a "deeplink"
 * result. A pending contact-profile update opens the CPI dialog. All other offers reach the
 * presenter's activate calls. Results come back through the OffersContract.View callbacks, the
 * AsyncViewModel's acceptOfferResponse observer and onActivityResult, and each one ends in a
 * success dialog, a success fragment, a web view, an external browser or a closed activity. The
 * shared state is offer, myNumber and binding; an activity-scoped SharedViewModel closes the
 * screen when its isClose flag turns true.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.bumptech.glide.Glide
import com.thefinestartist.finestwebview.FinestWebView
import java.io.Serializable
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.FragmentOffersDetailsRevampBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.activities.navigateToScreenWithHost
import qa.ooredoo.android.facelift.activities.OoredooFinestWebViewActivity
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.cpi.CpiDialogFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.DealsBenefitsAdapter as OffersBenefitsAdapter
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.dashboard.offers.osn.OsnEmailActivity
import qa.ooredoo.android.facelift.fragments.dashboard.offers.osn.OsnSuccessActivity
import qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi.EmailAddressActivty
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.egaming.EgamingBottomSheetDialogFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.SharedViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferEligibilityCheckResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferOptInResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.ShourDataOfferResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.UpdateShourDataOfferResponse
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
import qa.ooredoo.selfcare.sdk.model.response.CpiResponse
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.Response
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

class OffersDetailsFragment : RootFragment(), OffersContract.View {
    /**
     * Request code for the PIN screen opened by onShahidOSNPreVerificationOTP. onActivityResult
     * matches it, and when the returned "data" extra is an AcceptOfferResponse it calls
     * shahidOsnCheck to continue to the email step.
     */
    private val EXTRA_OSN_SHAHID_OTP: Int = 1102
    /**
     * Created in onCreate. Because it is lateinit, any click or callback that reaches it before
     * onCreate has run throws instead of acting on null.
     */
    lateinit var presenter: OffersPresenter
    /**
     * Set only in onViewCreated. Most handlers below dereference it with !!, so they assume the
     * view has been created with a valid "offer" argument.
     */
    private var offer: OfferRevampItem? = null
    private var myNumber: MyNumber? = null
    /**
     * Read only by fireAcceptOfferEvent for the "Self" and "Offer_for_Product" values. When the
     * argument bundle lacks it, the !! there throws, and the surrounding catch drops that
     * analytics event.
     */
    private var firebaseOfferBundle: Bundle? = null
    /**
     * Assigned in onCreateView and cleared in onDestroy. Every view access goes through ?., so a
     * callback that arrives after clearing changes nothing.
     */
    private var binding: FragmentOffersDetailsRevampBinding? = null
    /**
     * Stays true unless the arguments carry "availableSubscribe". When it is false for an offer in
     * the "ENTERTAINMENT" category, the continue button opens BottomSheetForFreeBenefit and does
     * not claim.
     */
    private var availableSubscribe = true //default value

    private lateinit var asyncViewModel: AsyncViewModel
    /**
     * Scoped to the activity, so other fragments in the same activity that call sendClose and
     * sendSuccess can close this screen.
     */
    private lateinit var sharedViewModel: SharedViewModel

    /**
     * Shared by both copy listeners, so a click on either the icon or the layout flips the same
     * state. True means the next click copies; false means the next click restores the voucher
     * number.
     */
    private var copyFlag = true
    /**
     * Receives the same localized state text that is written to tvIplLabel each time the IPL
     * layout changes state.
     */
    private var label = ""

    /**
     * The presenter is built before any view exists. Callbacks such as onValidateOfferShourData
     * therefore always find it, and they reach the fragment through OffersContract.View.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = OffersPresenter(this, OffersInteractor.newInstance())
    }

    /**
     * Inflates with attachToRoot false, because the fragment manager attaches the returned root
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOffersDetailsRevampBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The order matters here. Arguments are read first and the views filled; then initViewModel
     * registers its observers before the continue listener can fire; the eligibility requests run
     * after the views exist; and the close observer is attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The non-null cast requires an "offer" argument of type OfferRevampItem, and throws when
        // it is absent or of another type. "number", by contrast, uses a safe cast and may leave
        // myNumber null.
        offer = arguments?.getSerializable("offer") as OfferRevampItem
        myNumber = arguments?.getSerializable("number") as? MyNumber
        firebaseOfferBundle = arguments?.getBundle("firebaseBundleOffer")

        // Checking containsKey first keeps the default true when the caller did not send the flag,
        // because getBoolean would return false for a missing key.
        if (arguments?.containsKey("availableSubscribe") == true)
            availableSubscribe = arguments!!.getBoolean("availableSubscribe")
        offer?.let {

            val detailImage = it.detailImage
            val innerBackgroundImage = it.innerBgImage

            // detailImage wins whenever it is non-blank, and innerBgImage is only a fallback. When
            // both are blank, neither branch runs and ivOffer keeps whatever the layout gives it.
            when {
                detailImage.isNullOrBlank().not() -> {
                    Glide.with(requireContext())
                        .load(Uri.parse(detailImage))
                        .into(binding!!.ivOffer)
                }
                innerBackgroundImage.isNullOrBlank().not() -> {
                    Glide.with(requireContext())
                        .load(Uri.parse(innerBackgroundImage))
                        .into(binding!!.ivOffer)
                }
            }

            binding?.tvTitle?.text = it.title

            binding?.tvDescription?.text = it.description

            binding?.btnContinue?.text = it.buttonText

            val termsPreText = it.termsPreText
            val termsLink = it.termsLink
            // The terms row appears only when both the text and the link are non-blank. For
            // example, "Terms apply" with a link is underlined over its full range of 0 to 11, and
            // clicking it opens the link.
            if (termsPreText.isNullOrBlank().not() && termsLink.isNullOrBlank().not()) {
                binding?.generalTerms?.visibility = VISIBLE
                val spannableString = SpannableString(termsPreText)
                spannableString.setSpan(UnderlineSpan(), 0, termsPreText!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding?.infoText?.text = spannableString

                // The listener reads termsLink again at click time and hands it to any app that
                // handles ACTION_VIEW for that URI.
                binding?.infoText?.setOnClickListener { _ ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.termsLink)))
                }
            } else {
                binding?.generalTerms?.visibility = GONE
            }

            val benefits = it.benefits
            // With a benefit list present, the button starts disabled, and the adapter receives
            // one false flag per benefit. For three benefits that is [false, false, false]. When
            // the second is checked, the adapter reports [false, true, false], which contains
            // true, so the button is enabled.
            if (benefits != null) {
                binding?.btnContinue?.isEnabled=false
                val isBenfitsLisnertChecked = ArrayList<Boolean>()
                for(index in 0 until benefits.size){
                    isBenfitsLisnertChecked.add(index,false)
                }
                binding?.rvBenefits?.adapter = OffersBenefitsAdapter(benefits.toList(),isBenfitsLisnertChecked,object :OffersBenefitsAdapter.OnCheckListener{
                    // The adapter passes back the whole flag list on each change, so at least one
                    // checked benefit is enough to enable the button.
                    override fun onCheckedlistener(isAllChecked:ArrayList<Boolean>) {
                        val isContains = isAllChecked.contains(true)
                        binding?.btnContinue?.isEnabled=isContains
                    }
                })
            }else{
                // Without benefits, only general offers are explicitly enabled. Other offers keep
                // the enabled state that the layout sets.
                if (it.isGeneralOffer){
                    binding?.btnContinue?.isEnabled=true
                }
            }
        }

        // Requires isSubscribed to be non-null, or the !! throws. A subscribed offer with a null or
        // empty voucher falls through to the last branch, which hides every action.
        if (offer?.isSubscribed!! && offer?.voucherNumber.isNullOrEmpty().not()) {
            // Subscribed with a voucher: the claim controls are hidden, and the voucher number
            // with its localized label takes their place.
            binding?.btnContinue?.visibility = GONE
            binding?.rvBenefits?.visibility = GONE
            binding?.voucherLayout?.visibility = VISIBLE
            binding?.tvVoucher?.visibility = VISIBLE
            binding?.tvVoucherNumber?.text = offer?.voucherNumber
            binding?.tvVoucher?.text = Localization.getString("offers.label.voucherNumber", "")
            // The first click copies whatever tvVoucherNumber shows, then swaps that text for the
            // "copied" label and switches to the green drawables. The next click puts the voucher
            // number back with the grey drawables. Copying reads the view text, so it copies the
            // voucher only while copyFlag is true, which is exactly when the voucher is shown.
            binding?.ivCopy?.setOnClickListener {
                if (copyFlag) {
                    val clipboard =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("nonsense_data", binding?.tvVoucherNumber?.text.toString())
                    clipboard.setPrimaryClip(clip)
                    binding?.tvVoucherNumber?.text = Localization.getString("offers.label.voucherCopied", "")
                    binding?.ivCopy?.setImageResource(R.drawable.ic_copy_green)
                    binding?.voucherLayout?.setBackgroundResource(R.drawable.background_copy_green)
                } else {
                    binding?.tvVoucherNumber?.text = offer?.voucherNumber
                    binding?.ivCopy?.setImageResource(R.drawable.ic_copy_grey)
                    binding?.voucherLayout?.setBackgroundResource(R.drawable.background_copy_grey)
                }
                copyFlag = !copyFlag
            }

            // Same toggle as the icon listener. Because copyFlag is shared, clicking the icon and
            // then the layout copies once and then restores.
            binding?.voucherLayout?.setOnClickListener {
                if (copyFlag) {
                    val clipboard =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("nonsense_data", binding?.tvVoucherNumber?.text.toString())
                    clipboard.setPrimaryClip(clip)
                    binding?.tvVoucherNumber?.text = Localization.getString("offers.label.voucherCopied", "")
                    binding?.ivCopy?.setImageResource(R.drawable.ic_copy_green)
                    binding?.voucherLayout?.setBackgroundResource(R.drawable.background_copy_green)
                } else {
                    binding?.tvVoucherNumber?.text = offer?.voucherNumber
                    binding?.ivCopy?.setImageResource(R.drawable.ic_copy_grey)
                    binding?.voucherLayout?.setBackgroundResource(R.drawable.background_copy_grey)
                }
                copyFlag = !copyFlag
            }
        } else if (!offer?.isSubscribed!!) {
            binding?.btnContinue?.visibility = VISIBLE
            binding?.rvBenefits?.visibility = VISIBLE
            binding?.voucherLayout?.visibility = GONE
            binding?.tvVoucher?.visibility = GONE
        }else {
            binding?.voucherLayout?.visibility = GONE
            binding?.tvVoucher?.visibility = GONE
            binding?.btnContinue?.visibility = GONE
            binding?.rvBenefits?.visibility = GONE
        }

        // The back arrow delegates to the activity's back handling, just as the close observer at
        // the end of onViewCreated does.
        binding?.ivBackArrow?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Must run after the views exist, because its observers are bound to viewLifecycleOwner.
        initViewModel()

        // fireAcceptOfferEvent runs on every tap, before any routing, so it is logged even when
        // the tap only opens a bottom sheet. The checks then run in a fixed order: free-benefit
        // sheet, eligibility-gated claim, general offer URL, other valid URL, CPI update, and
        // finally the plain claim.
        binding?.btnContinue?.setOnClickListener {
            fireAcceptOfferEvent()
            // The free-benefit sheet maps cancel, manage and close to "1", "2" and "3". Every id
            // dismisses the sheet; only "3" also makes btnContinue visible again.
            if (availableSubscribe.not() && offer!!.categoryName == "ENTERTAINMENT") {
                var bottomSheet: BottomSheetForFreeBenefit? = BottomSheetForFreeBenefit.newInstance()
                bottomSheet?.setMigrateCallback(object : BottomSheetForFreeBenefit.MigrateCallback {
                    override fun cancel() = onCallBack("1")
                    override fun manage() = onCallBack("2")
                    override fun close() = onCallBack("3")

                    fun onCallBack(id: String) {
                        if (id == "3") {
                            bottomSheet?.dismiss()
                            binding?.btnContinue?.visibility = VISIBLE
                        } else {
                            bottomSheet?.dismiss()
                        }
                    }
                })
                bottomSheet?.show(childFragmentManager, "")
            } else if (offer != null) {
                // Eligibility-gated offers skip all URL routing and claim through
                // acceptOfferShourData, using "" when there is no number. The !! throws if the
                // flag itself is null.
                if (offer?.isEligibilityRequired!!) {
                    presenter.acceptOfferShourData(myNumber?.number ?: "", offer?.offerID, requireContext())
                    return@setOnClickListener
                }
                if (offer?.isGeneralOffer!!) {
                    if (URLUtil.isValidUrl(offer?.url).not()) {
                        callAcceptOfferAPI(offer!!)
                    } else if (offer!!.url!!.contains("3rdparty")) {
                        if (activity is BaseScreenActivity) {
                            (activity as BaseScreenActivity).goToScreen(offer?.url)
                        } else {
                            // Outside BaseScreenActivity, the screen is handed back to the caller.
                            // The URI path has every slash removed, so "/3rdparty/abc" becomes
                            // "3rdpartyabc". That value is set as the "deeplink" extra with
                            // RESULT_OK, and the activity finishes.
                            val uri = Uri.parse(offer?.url)
                            Intent().apply {
                                val path = uri.path
                                val pathParam = path?.replace("/", "")
                                putExtra("deeplink", pathParam)
                                activity?.setResult(Activity.RESULT_OK, this)
                                activity?.finish()
                            }
                        }
                    } else {
                        // Only the text after the last "/" is passed as the screen key.
                        navigateToScreenWithHost(
                            requireActivity(),
                            offer!!.url!!.substringAfterLast("/"),
                            requireActivity().supportFragmentManager
                        )
                    }
                } else if (URLUtil.isValidUrl(offer?.url)) {
                    // For a non-general offer with a valid URL, the last path segment decides the
                    // route. A known deeplink goes to goToScreen with the full URL, or back to the
                    // caller as the slash-stripped path. Anything else opens
                    // navigateToScreenWithHost with that last segment.
                    if (Utils.isInDeeplink(offer!!.url!!.substringAfterLast("/"))) {
                        if (activity is BaseScreenActivity) {
                            (activity as BaseScreenActivity).goToScreen(offer?.url)
                        } else {
                            val uri = Uri.parse(offer?.url)
                            Intent().apply {
                                val path = uri.path
                                val pathParam = path?.replace("/", "")
                                putExtra("deeplink", pathParam)
                                activity?.setResult(Activity.RESULT_OK, this)
                                activity?.finish()
                            }
                        }
                    } else {
                        navigateToScreenWithHost(
                            requireActivity(),
                            offer!!.url!!.substringAfterLast("/"),
                            requireActivity().supportFragmentManager
                        )
                    }
                } else if (Utils.getUser() != null && Utils.getUser().contactInfo != null && Utils.getUser().contactInfo.isUpdateRequired) {
                    // Reached only when no URL route applied and the user's contact info asks for
                    // an update. The claim does not continue after the dialog, so the user must
                    // tap again.
                    mandatoryCPIProfileUpdate()
                } else {
                    // Reached only by offers that are not gated, not general and have no valid
                    // URL.
                    onBtnCtaFirebaseEvent(offer!!, true)
                    // Both email preconditions are compared ignoring case, and they go through the
                    // OTP pre-verification call, whatever the subscription state is.
                    if ("EMAIL".equals(offer!!.preCondition, true) || "EMAIL_VERFN".equals(offer!!.preCondition, true)) {
                        callOfferPreVerificationAPI(offer!!)
                    } else if (!offer!!.isSubscribed)
                        if ("eGaming".equals(offer!!.type, true))
                            eGamingBottomSheet(offer!!.url)
                        else
                            callAcceptOfferAPI(offer!!)

                }
            }
        }

        // The adapter may be set earlier in this method, and the RecyclerView starts laying out
        // only once it also has this layout manager.
        binding?.rvBenefits?.layoutManager = LinearLayoutManager(requireContext())

        // The terms-of-use link comes from the in-memory repository. openExternalBrowser does
        // nothing if that link is null or invalid.
        binding?.tvTermOfUse?.setOnClickListener {
            openExternalBrowser(
                RepositoriesInjector.inMemoryNeedfulThingsRepository().get().gifterTnC
            )
        }

        // A fixed help-centre link, opened outside the app through the same URL check.
        binding?.clickHere?.setOnClickListener {
            openExternalBrowser(
                "https://www.operator.example/help-centre/#/faq/home-broadband"
            )
        }

        // Only these two offer IDs request the IPL eligibility state, and the answer arrives in
        // onIPLOfferEligibility.
        if (offer?.offerID == "387" || offer?.offerID == "388")
            presenter.checkIPLOfferEligibility(myNumber?.number, context)

        // The progress indicator is shown before the eligibility request, and the answer is
        // handled in onValidateOfferShourData.
        if (offer?.isEligibilityRequired == true) {
            showProgress()
            presenter.checkValidateOfferShourData(myNumber?.number, offer?.offerID, context)
        }
        // Posting defers the screen_view event until the view has been attached and laid out. A
        // missing title is sent as "".
        view.post{
            triggerScreenViewEvent(offer?.title ?: "")
        }

        // sendClose(false) runs before observing. Only a later true, such as the one from
        // onOfferActivated after a silent data-offer update, makes this fragment press back.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        sharedViewModel.sendClose(false)
        sharedViewModel.isClose.observe(viewLifecycleOwner) {
            if (it)
                requireActivity().onBackPressed()
        }
    }

    /**
     * Handles two response kinds. AcceptOfferResponse branches, in order, on the partner-token
     * type, the EMAIL precondition and whether signupURL is empty. UpdateShourDataOfferResponse
     * either shows its alert or closes the screen. fireAcceptOfferEvent fires again here, so one
     * claim can log the CleverTap event twice.
     */
    override fun onOfferActivated(response: Any?, type: String?, offerID: String?, refillId: String?) {
        if (response is AcceptOfferResponse) {
            fireAcceptOfferEvent()
            if ("Netflix".equals(offer?.type, true)) {
                // This token branch acts only when an MSISDN-based user exists. With none, the
                // response is ignored.
                if (Utils.getUserByMSISDN() != null) {
                    // The partner token is appended as the ptoken query value, and only the part
                    // before "?" is logged, so the token stays out of the log.
                    val url = "https://www.netflix.com/partner/home" + "?ptoken=" + response.netflixResponse.token
                    Log.e("NETFLIX==", url.substringBefore("?"))


                    logClaimEvent()
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)

                    // Inside OffersRevampActivity, the offer list is reloaded through the
                    // activity's view model. It uses the service type, the number and the current
                    // service's isShahry2 flag as text, or "" when no service matches. Other hosts
                    // pop the back stack.
                    if(activity is OffersRevampActivity) {
                        val viewModel = (activity as OffersRevampActivity).viewModel
                        viewModel.getOffers(
                            getServiceType(),
                            myNumber?.number ?: "",
                            getCurrentService(
                                myNumber?.number ?: "",
                                if (Utils.getUser() != null)
                                    Utils.getUser()
                                else
                                    Utils.getUserByMSISDN()
                            )?.isShahry2?.toString() ?: ""
                        )
                    } else {
                        activity?.supportFragmentManager?.popBackStack()
                    }
                }
            } else if ("EMAIL".equals(offer?.preCondition, true)) {
                // These two offer IDs go to the full-screen success fragment with the signup URL.
                // All other EMAIL offers open OsnSuccessActivity through offersLauncher.
                if (listOf("22225", "22224").contains(offer!!.offerID)) {
                    showSuccessScreen(response.signupURL)
                    return
                }

                // The voucher extra is added only when the response carries one. The activity's
                // result is handled by offersLauncher, not by onActivityResult.
                val intent = Intent(requireActivity(), OsnSuccessActivity::class.java)
                intent.putExtra("url", response.signupURL)
                intent.putExtra("message", response.alertMessage)
                intent.putExtra("title", offer?.title)
                intent.putExtra("serviceType", getServiceType())
                if (response.voucherNumber != null) {
                    intent.putExtra("voucher", response.voucherNumber)
                }
                offersLauncher.launch(intent)
            } else if (response.signupURL.isEmpty()) {
                // An empty signup URL means the claim needs no web step. The success dialog is
                // shown, and both the claim events and the Adjust event (offer ID and price) are
                // logged.
                showSuccessDialog(response.alertMessage)
                logClaimEvent()
                val adjustEvent = AdjustEvent("szol4r")
                adjustEvent.addCallbackParameter("offer_name", offer?.offerID)
                adjustEvent.addCallbackParameter("offer_type", offer?.price)
                Adjust.trackEvent(adjustEvent)
            } else {
                // A non-empty signup URL is opened in the app's FinestWebView activity, with
                // JavaScript enabled and the copy, open-with and share menus hidden. The same
                // events are logged first.
                logClaimEvent()
                val adjustEvent = AdjustEvent("szol4r")
                adjustEvent.addCallbackParameter("offer_name", offer?.offerID)
                adjustEvent.addCallbackParameter("offer_type", offer?.price)
                Adjust.trackEvent(adjustEvent)
                FinestWebView.Builder(requireActivity().applicationContext).theme(R.style.RedTheme)
                    .setCustomAnimations(
                        R.anim.activity_open_enter, R.anim.activity_open_exit,
                        R.anim.activity_close_enter, R.anim.activity_close_exit
                    )
                    .webViewBuiltInZoomControls(false).webViewMediaPlaybackRequiresUserGesture(false)
                    .webViewMediaPlaybackRequiresUserGesture(true).webViewDisplayZoomControls(false)
                    .showMenuCopyLink(false).showMenuOpenWith(false).showMenuShareVia(false)
                    .showSwipeRefreshLayout(false).disableIconForward(true)
                    .showIconForward(false).urlSize(0).swipeRefreshColorRes(R.color.colorPrimary)
                    .progressBarColorRes(R.color.colorPrimary).dividerHeight(0).gradientDivider(false)
                    .webViewJavaScriptEnabled(true)
                    .show(response.signupURL, null, OoredooFinestWebViewActivity::class.java)
            }
        } else if (response is UpdateShourDataOfferResponse) {
            // A non-blank alert is shown as the success dialog. Otherwise the shared view model is
            // told to close, which the observer in onViewCreated turns into a back press, and
            // success is signalled to other observers.
            if (response.alertMessage.isNullOrBlank().not()) {
                showSuccessDialog(response.alertMessage)
            } else {
                // The close is signalled before success. Either way, logClaimEvent runs after this
                // if/else.
                sharedViewModel.sendClose(true)
                sharedViewModel.sendSuccess(true)
            }
            logClaimEvent()
        }
    }

    /**
     * Builds one parameter bundle and logs it twice, first as an offers event and then as a screen
     * view. offer_type falls back to "other_offers" when the offer has no category.
     */
    override fun onOfferFail() {
        // The category comes from the "offer_category" argument, not from the offer itself.
        val firebaseParams = Bundle()
        firebaseParams.putString("offer_category", arguments?.getString("offer_category"))
        firebaseParams.putString("clicked_item", "offer_claim_failed")
        firebaseParams.putString("offer_prerequisite", "none")
        if (offer?.categoryName != null) {
            firebaseParams.putString("offer_type", offer?.categoryName)
        } else {
            firebaseParams.putString("offer_type", "other_offers")
        }
        firebaseParams.putString("offer_name", offer?.title)
        firebaseParams.putString("offer_id", offer?.offerID)
        firebaseParams.putString("journey_name", "offers")
        firebaseParams.putString("sub_journey", "rewards")
        firebaseParams.putString("environment", Utils.getEnvironment())
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent(FirebaseEventID.offers, firebaseParams)
        // The key is put again with the same value, so the screen-view event carries the same
        // parameters as the offers event.
        firebaseParams.putString("clicked_item", "offer_claim_failed")
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent(FirebaseEventID.SCREEN_VIEW, firebaseParams)
    }

    /**
     * Opens the PIN screen under request 1101 and passes on the operation name given by the
     * presenter. onActivityResult handles the result in its 1101 branch.
     */
    override fun navigateToNetflixOTP(message: String?, operation: String?) {
        Log.e("TEST", "dealsDetails operation: " + operation)
        val intent = Intent(requireActivity(), OfferPinActivity::class.java)
        intent.putExtra("mynumber", myNumber as Serializable?)
        intent.putExtra("serviceType", getServiceType())
        intent.putExtra("sdfOffer", sdfOffer as Serializable?)
        intent.putExtra("OFFER", offer as Serializable?)
        intent.putExtra("isAddon", false)
        intent.putExtra("operationName", operation)
        intent.putExtra("requestCode", 1101)
        intent.putExtra("message", message)
        startActivityForResult(intent, 1101)
    }

    /**
     * Same PIN launch as navigateToNetflixOTP, but the operation name is always "AcceptOffer".
     */
    override fun onOTPGenerated(message: String?) {
        val intent = Intent(requireActivity(), OfferPinActivity::class.java)
        intent.putExtra("mynumber", myNumber as Serializable?)
        intent.putExtra("serviceType", getServiceType())
        intent.putExtra("sdfOffer", sdfOffer as Serializable?)
        intent.putExtra("OFFER", offer as Serializable?)
        intent.putExtra("isAddon", false)
        intent.putExtra("operationName", "AcceptOffer")
        intent.putExtra("requestCode", 1101)
        intent.putExtra("message", message)
        startActivityForResult(intent, 1101)
    }

    /**
     * Chooses the next screen from the precondition of a fresh sdfOffer copy. EMAIL_VERFN logs a
     * CTA event and opens EmailAddressActivty under 8989, and the event label depends on whether
     * Utils.getUser() is non-null. EMAIL opens OsnEmailActivity under 7784. The !! throws when the
     * offer or its precondition is null, because ?.equals then yields null.
     */
    override fun onShahidOSNPreVerificationSuccess() {
        if (sdfOffer?.preCondition?.equals("EMAIL_VERFN", true)!!) {
            if (Utils.getUser() != null) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams(getServiceType() + " Shahid | T&C | Confirm")
                )
            } else {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams(getServiceType() + " OTP Shahid | T&C | Confirm")
                )
            }
            // A RESULT_OK for 8989 finishes the host activity in onActivityResult.
            val intent2 = Intent(requireActivity(), EmailAddressActivty::class.java)
            intent2.putExtra("mynumber", myNumber as Serializable?)
            intent2.putExtra("serviceType", getServiceType())
            intent2.putExtra("sdfOffer", sdfOffer as Serializable?)
            startActivityForResult(intent2, 8989)
        } else if ("EMAIL".equals(sdfOffer?.preCondition, true)) {
            // The EMAIL case requires an exact match, ignoring case. Any other precondition leaves
            // the screen unchanged.
            val intent = Intent(requireActivity(), OsnEmailActivity::class.java)
            intent.putExtra("title", sdfOffer?.title)
            intent.putExtra("sdfOffer", sdfOffer as Serializable?)
            intent.putExtra("offer", offer as Serializable?)
            startActivityForResult(intent, 7784)
        }
    }

    /**
     * Every branch requires offer to be set. The request codes are 8989 (email address entered),
     * 7784 (email for activation), 1101 (PIN result) and EXTRA_OSN_SHAHID_OTP (PIN before the
     * email step).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (offer != null) {
            // A successful email-address step closes the whole activity, not just this fragment.
            if (Activity.RESULT_OK == resultCode && requestCode == 8989) {
                activity?.finish()
            } else if (requestCode == 7784 && Activity.RESULT_OK == resultCode) {
                Log.e(
                    "TEST",
                    "voucher: " + offer!!.voucherNumber + ", refillID: " + offer!!.refillId + ", activateOfferForOSN"
                )
                // The email that the email screen returns under "osnEmail" is passed in the
                // argument slot where callAcceptOfferAPI places the voucher number.
                val osnEmail = data?.getStringExtra("osnEmail")
                presenter.activateOffer(
                    myNumber?.number, getServiceType(),
                    offer!!.offerID,
                    offer!!.refillId,
                    offer!!.type,
                    osnEmail,
                    requireContext()
                )
            }
            // The 1101 and EXTRA_OSN_SHAHID_OTP branches depend only on the request code and on
            // whether the "data" extra is an AcceptOfferResponse, so a missing extra makes them do
            // nothing.
            val response = data?.getSerializableExtra("data")
            if (requestCode == 1101) {
                if (response is AcceptOfferResponse) {
                    // For the partner-token type, a logged-in user opens the URL directly. An
                    // MSISDN-only user must pass QID verification first, and a user of neither
                    // kind gets nothing.
                    if ("Netflix".equals(offer!!.type, true)) {
                        // Same open-then-refresh sequence as in onOfferActivated, keyed here on
                        // Utils.getUser() instead of on the MSISDN user.
                        if (Utils.getUser() != null) {
                            val url =
                                "https://www.netflix.com/partner/home" + "?ptoken=" + response.netflixResponse.token
                            Log.e("NETFLIX==", url.substringBefore("?"))

                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)

                            if(activity is OffersRevampActivity) {
                                val viewModel = (activity as OffersRevampActivity).viewModel
                                viewModel.getOffers(
                                    getServiceType(),
                                    myNumber?.number ?: "",
                                    getCurrentService(
                                        myNumber?.number ?: "",
                                        if (Utils.getUser() != null)
                                            Utils.getUser()
                                        else
                                            Utils.getUserByMSISDN()
                                    )?.isShahry2?.toString() ?: ""
                                )
                            } else {
                                activity?.supportFragmentManager?.popBackStack()
                            }
                        } else if (Utils.getUserByMSISDN() != null) {
                            // The sheet is built for the current number and its prepaid flag.
                            // myNumber must be set, or the !! throws.
                            val qidVerificationBottomSheetFragment =
                                QIDVerificationBottomSheetFragment.newInstance(Service().apply {
                                    this.serviceNumber = myNumber!!.number
                                    prepaid = myNumber!!.isHala
                                })
                            // Only status "1" opens the URL. Any other status leaves the sheet's
                            // own handling in charge.
                            qidVerificationBottomSheetFragment.setCallback { statusCode ->
                                if (statusCode == "1") {
                                    val url =
                                        "https://www.netflix.com/partner/home" + "?ptoken=" + response.netflixResponse.token
                                    Log.e("NETFLIX==", url.substringBefore("?"))

                                    logClaimEvent()

                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    startActivity(intent)

                                    // Inside OffersRevampActivity the activity is finished, where
                                    // the logged-in path reloads the offers instead. Other hosts
                                    // pop the back stack.
                                    if (activity is OffersRevampActivity)
                                        requireActivity().finish()
                                    else
                                        activity?.supportFragmentManager?.popBackStack()
                                }
                            }
                            qidVerificationBottomSheetFragment.show(
                                childFragmentManager,
                                QIDVerificationBottomSheetFragment::class.java.name
                            )
                        }
                    } else if (offer!!.preCondition.contains("EMAIL_VERFN", true)) {
                        // Same EMAIL_VERFN handling as shahidOsnCheck. Here contains() is used, so
                        // any precondition that includes the text matches, ignoring case.
                        if (Utils.getUser() != null) {
                            FirebaseEventLogger.getInstance().logFirebaseEvent(
                                FirebaseEventID.cta_clicks,
                                Utils.getFirebaseButtonParams(getServiceType() + " Shahid | T&C | Confirm")
                            )
                        } else {
                            FirebaseEventLogger.getInstance().logFirebaseEvent(
                                FirebaseEventID.cta_clicks,
                                Utils.getFirebaseButtonParams(getServiceType() + " OTP Shahid | T&C | Confirm")
                            )
                        }
                        val intent2 = Intent(requireActivity(), EmailAddressActivty::class.java)
                        intent2.putExtra("mynumber", myNumber as Serializable?)
                        intent2.putExtra("serviceType", getServiceType())
                        intent2.putExtra("sdfOffer", sdfOffer as Serializable?)
                        startActivityForResult(intent2, 8989)
                    } else {
                        // This branch launches request 7784 and returns, so the signup-URL
                        // handling below does not run for it.
                        if (response.result && "EMAIL".equals(offer!!.preCondition, true)) {
                            val intent = Intent(requireActivity(), OsnEmailActivity::class.java)
                            intent.putExtra("title", offer!!.title)
                            intent.putExtra("offer", offer as Serializable?)
                            startActivityForResult(intent, 7784)
                            return
                        }
                        // An empty signup URL finishes the claim in-app. The two special offer IDs
                        // get the success fragment with that empty URL, and every other offer gets
                        // the dialog.
                        if (response.signupURL.isEmpty()) {
                            // Claim and Adjust events follow in both sub-branches.
                            if (listOf("22225", "22224").contains(offer?.offerID)) {
                                showSuccessScreen(response.signupURL)
                            } else {
                                showSuccessDialog(response.alertMessage ?: "")
                            }
                            logClaimEvent()
                            val adjustEvent = AdjustEvent("szol4r")
                            adjustEvent.addCallbackParameter("offer_name", offer?.offerID)
                            adjustEvent.addCallbackParameter("offer_type", offer?.price)
                            Adjust.trackEvent(adjustEvent)
                        } else {
                            logClaimEvent()
                            val adjustEvent = AdjustEvent("szol4r")
                            adjustEvent.addCallbackParameter("offer_name", offer?.offerID)
                            adjustEvent.addCallbackParameter("offer_type", offer?.price)
                            Adjust.trackEvent(adjustEvent)
                            FinestWebView.Builder(requireActivity().applicationContext).theme(R.style.RedTheme)
                                .setCustomAnimations(
                                    R.anim.activity_open_enter, R.anim.activity_open_exit,
                                    R.anim.activity_close_enter, R.anim.activity_close_exit
                                )
                                .webViewBuiltInZoomControls(false)
                                .webViewMediaPlaybackRequiresUserGesture(false)
                                .webViewMediaPlaybackRequiresUserGesture(true)
                                .webViewDisplayZoomControls(false)
                                .showMenuCopyLink(false).showMenuOpenWith(false)
                                .showMenuShareVia(false).showSwipeRefreshLayout(false)
                                .disableIconForward(true).showIconForward(false)
                                .urlSize(0)
                                .swipeRefreshColorRes(R.color.colorPrimary)
                                .progressBarColorRes(R.color.colorPrimary)
                                .dividerHeight(0).gradientDivider(false)
                                .webViewJavaScriptEnabled(true)
                                .show(response.signupURL, null, OoredooFinestWebViewActivity::class.java)
                        }
                    }
                }
            } else if (requestCode == EXTRA_OSN_SHAHID_OTP && response is AcceptOfferResponse) {
                // After the PIN step, shahidOsnCheck decides between the email-address and email
                // screens from the offer's precondition.
                shahidOsnCheck()
            }
        }
    }

    /**
     * Resolves the current service for myNumber, then checks its serviceId ignoring case against
     * shahry, mobile broadband, fibre voice and halaGO, in that order; then the prepaid flag;
     * otherwise it returns "postpaid". Each result is also saved under the "OfferType" preference.
     * A prepaid service whose id matches none of the four returns "prepaid".
     */
    fun getServiceType(): String {
        // Any exception returns "" and skips the preference write. This includes the !! failing
        // when no user exists or the number is not among the user's services.
        try {
            val loggedInMobileNumber = myNumber?.number ?: ""
            return when {
                // getCurrentService is repeated for each branch, so one call may search the
                // accounts up to five times.
                getCurrentService(loggedInMobileNumber, getUser())!!.serviceId.equals(
                    Constants.CRMIDs.shahrySubscription.toString(), true
                ) -> {
                    Utils.setPreference(
                        requireContext(),
                        "OfferType", "shahry"
                    )
                    "shahry"
                }
                getCurrentService(loggedInMobileNumber, getUser())!!.serviceId.equals(
                    Constants.CRMIDs.mobileBroadband.toString(), true
                ) -> {
                    Utils.setPreference(
                        requireContext(),
                        "OfferType", "mbb"
                    )
                    "mbb"
                }
                getCurrentService(loggedInMobileNumber, getUser())!!.serviceId.equals(
                    Constants.CRMIDs.fibreVoice.toString(), true
                ) -> {
                    Utils.setPreference(
                        requireContext(),
                        "OfferType", "landline"
                    )
                    "landline"
                }
                getCurrentService(loggedInMobileNumber, getUser())!!.serviceId.equals(
                    Constants.CRMIDs.halaGO.toString(), true
                ) -> {
                    Utils.setPreference(
                        requireContext(),
                        "OfferType", "halago"
                    )
                    "halago"
                }
                // Reached only when no CRM id matched, so the prepaid flag cannot override a
                // matched service id.
                getCurrentService(loggedInMobileNumber, getUser())!!.prepaid -> {
                    Utils.setPreference(
                        requireContext(),
                        "OfferType", "prepaid"
                    )
                    "prepaid"
                }
                else -> {
                    Utils.setPreference(
                        requireContext(),
                        "OfferType", "postpaid"
                    )
                    "postpaid"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Searches the user's accounts, and each account's services, for an exact serviceNumber match,
     * and returns the first one. Each of the two user types gets its own loop. Any other user
     * type, null, or no match gives null.
     */
    private fun getCurrentService(serviceNumber: String?, user: Any?): Service? {
        if (user is Subscriber) {
            for (account in user.accounts) {
                for (service in account.services) {
                    if (service.serviceNumber == serviceNumber) {
                        return service
                    }
                }
            }
        } else if (user is AuthenticatedSubscriber) {
            for (account in user.accounts) {
                for (service in account.services) {
                    if (service.serviceNumber == serviceNumber) {
                        return service
                    }
                }
            }
        }
        return null
    }

    /**
     * Prefers Utils.getUser(), falls back to the MSISDN user, and returns null when neither
     * exists.
     */
    private fun getUser(): Any? {
        return if (Utils.getUser() != null) {
            Utils.getUser()
        } else if (Utils.getUserByMSISDN() != null) {
            Utils.getUserByMSISDN()
        } else {
            null
        }
    }

    /**
     * A computed property. Each read builds a new SdfOffer from the current offer, so every intent
     * extra gets its own copy, and it returns null before the offer is set.
     */
    val sdfOffer: SdfOffer?
        get() {
            if (offer != null) {
                // Some fields are renamed on the way: promotionText becomes cardText, buttonText
                // also fills confirmationText, image also fills logoImage, and templateID becomes
                // screenId.
                val sdfOffer = SdfOffer().apply {
                    buttonText = offer!!.buttonText
                    bannerImage = offer!!.bannerImage
                    activeDay = offer!!.activeDay
                    cardText = offer!!.promotionText
                    cardType = offer!!.cardType
                    categoryId = offer!!.categoryId
                    confirmationText = offer!!.buttonText
                    description = offer!!.description
                    dynamicOfferId = offer!!.dynamicOfferId
                    image = offer!!.image
                    innerBgImage = offer!!.innerBgImage
                    setIsEmailVerificationRequired(offer!!.isEmailVerificationRequired)
                    setIsPersonalized(offer!!.isPersonalized)
                    setIsSubscribed(offer!!.isSubscribed)
                    logoImage = offer!!.image
                    offerID = offer!!.offerID
                    refillId = offer!!.refillId
                    order = offer!!.order
                    price = offer!!.price
                    screenId = offer!!.templateID
                    title = offer!!.title
                    type = offer!!.type
                    url = offer!!.url
                    userId = offer!!.userId
                    voucherNumber = offer!!.voucherNumber
                    preCondition = offer!!.preCondition
                }
                return sdfOffer
            }
            return null
        }

    /**
     * Each cloud error stops the loading state and is shown as a failure message. If showing it
     * throws, a fixed fallback message is shown in its place.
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
     * Opens the PIN screen under EXTRA_OSN_SHAHID_OTP and also puts that code into the
     * "requestCode" extra. When the result comes back with an AcceptOfferResponse,
     * onActivityResult calls shahidOsnCheck.
     */
    override fun onShahidOSNPreVerificationOTP(message: String?, operation: String?) {
        Log.e("TEST", "dealsDetails operation: " + operation)
        val intent = Intent(requireActivity(), OfferPinActivity::class.java)
        intent.putExtra("mynumber", myNumber as Serializable?)
        intent.putExtra("serviceType", getServiceType())
        intent.putExtra("sdfOffer", sdfOffer as Serializable?)
        intent.putExtra("OFFER", offer as Serializable?)
        intent.putExtra("isAddon", false)
        intent.putExtra("operationName", operation)
        intent.putExtra("requestCode", EXTRA_OSN_SHAHID_OTP)
        intent.putExtra("message", message)
        startActivityForResult(intent, EXTRA_OSN_SHAHID_OTP)
    }

    /**
     * Registered in a property initializer so that it exists before the fragment is created, which
     * registerForActivityResult requires. It handles the result of the success activity launched
     * from onOfferActivated.
     */
    private val offersLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only the value "true" acts. It hands "openManage" and the current number back to the
            // host with RESULT_OK and then finishes it, and myNumber must be set for the !! to
            // pass. Other values and a missing key are ignored.
            if (it.data?.getStringExtra("openManage") != null) {
                if (it.data!!.getStringExtra("openManage") == "true") {
                    val intent = Intent()
                    intent.putExtra("openManage", "true")
                    intent.putExtra("myNumber", myNumber!!.number)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            }
        }

    /**
     * Handles the eligibility-check result. A null response disables the button. An alert shows an
     * error dialog and hides the button. An ineligible result logs a screen view, disables the
     * button and shows a styled call-to-action text. An eligible result without an alert leaves
     * the button as onViewCreated set it.
     */
    override fun onValidateOfferShourData(response: ShourDataOfferResponse?) {
        if (response != null) {
            if (response.hasAlert) {
                Utils.showErrorDialog(activity, response.alertMessage)
                binding?.btnContinue?.visibility = GONE
            } else {
                // Only ineligibility changes the screen. An eligible response needs no handling
                // here.
                if (response.eligible.not()) {
                    offer?.let {
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            "screen_view",
                            Utils.getFirebaseScreenParams(
                                "reward_not_eligible",
                                FirebaseScreenClassIDs.Offers.value
                            ).apply {
                                putString("offer_name", it.title)
                                putString("journey_name", "offers")
                                putString("sub_journey", "rewards")
                                putString("category", arguments?.getString("offer_category"))
                            }
                        )
                    }
                    // The button stays disabled, so the styled link text is the only action left.
                    binding?.tvShourEligibility?.visibility = VISIBLE
                    binding?.btnContinue?.isEnabled=false
                    // A missing first CTA gives an empty text; textWithColor is then "", and
                    // indexOf("") is 0, so the span is empty.
                    val textWithMsisdn =
                        response.ctaList?.getOrNull(0)?.ctaDescription.orEmpty()
                            .plus(
                                response.ctaList?.getOrNull(0)?.ctaText.orEmpty()
                            )
                    // Only this part of the combined text is styled. For example, a description of
                    // "Not eligible. " and a text of "Upgrade" give "Not eligible. Upgrade", with
                    // the span running from 14 to 21.
                    val textWithColor =
                        response.ctaList?.getOrNull(0)?.ctaText ?: ""

                    // When the CTA text cannot be found in the combined text, the helper returns
                    // null and the view shows no text.
                    binding?.tvShourEligibility?.text =
                        displayShourElegibitiySpannable(
                            textWithMsisdn,
                            textWithColor
                        )

                    // The click logs an offers event and opens the first CTA link. Spaces in the
                    // CTA text become underscores in clicked_item, so "Upgrade now" becomes
                    // "Upgrade_now".
                    binding?.tvShourEligibility?.setOnClickListener {
                        val parameters = Utils.getFirebaseEmptyParams()
                        parameters.putString(
                            "clicked_item",
                            response.ctaList?.getOrNull(0)?.ctaText?.replace(" ", "_") ?: ""
                        )
                        parameters.putString("journey_name", "offers")
                        parameters.putString("sub_journey", "rewards")
                        parameters.putString(
                            "offer_category",
                            arguments?.getString("offer_category")
                        )
                        parameters.putString("offer_prerequisite", "none")
                        if (offer?.categoryName != null) {
                            parameters.putString(
                                "offer_type",
                                offer?.categoryName
                            )
                        } else {
                            parameters.putString(
                                "offer_type",
                                "other_offers"
                            )
                        }
                        parameters.putString("offer_name", offer?.title)
                        parameters.putString(
                            "offer_id",
                            offer?.offerID
                        )
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.offers,
                            parameters
                        )
                        // A missing link becomes "", which fails URLUtil.isValidUrl, so the click
                        // only logs.
                        loadDeeplink(response.ctaList?.getOrNull(0)?.ctaLink ?: "")
                    }
                }
            }
        }else{
            // With no response at all, the claim button stays present but disabled.
            binding?.btnContinue?.isEnabled=false
        }
    }

    /**
     * Shows one of three IPL states inside iplLayout and always hides btnContinue, unless an alert
     * took precedence. These are claimed (eligible and enabled), eligible (one CTA that opts in),
     * and ineligible (one or two CTAs that open links). A null response changes nothing. Each
     * non-alert state reads ctaList[0], so the list must have at least one entry.
     */
    override fun onIPLOfferEligibility(response: IplOfferEligibilityCheckResponse?) {
        if (response != null) {
            // An alert wins over the eligibility flags: the dialog is shown and the claim button
            // hidden.
            if (response.hasAlert) {
                Utils.showErrorDialog(activity, response.alertMessage)
                binding?.btnContinue?.visibility = GONE
            } else {
                if (response.isEligible) {
                    // Already enabled means already claimed, so the claimed state is shown at
                    // once.
                    if (response.isOfferEnabled) {
                        offerIPLClaimed(response.ctaList[0].ctaText, response.ctaList[0].ctaLink)
                    } else {
                        binding?.iplLayout?.visibility = VISIBLE
                        binding?.tvIplLabel?.visibility = VISIBLE
                        binding?.btnCta1?.visibility = VISIBLE
                        binding?.btnCta2?.visibility = GONE
                        binding?.btnContinue?.visibility = GONE

                        binding?.tvIplLabel?.text = Localization.getString("offers.ipl.state.eligible", "")
                        label = Localization.getString("offers.ipl.state.eligible", "")
                        binding?.btnCta1?.text = response.ctaList[0].ctaText
                        // Opting in calls the presenter, and onOptInIPLOffer switches to the
                        // claimed state. The analytics event reads the label and button text that
                        // are on screen at click time.
                        binding?.btnCta1?.setOnClickListener {
                            presenter.optInIPLOffer(myNumber?.number, context)
                            offer?.let { it1 ->
                                onBtnCtaFirebaseIPLEvent(
                                    it1,
                                    binding?.tvIplLabel?.text.toString(),
                                    binding?.btnCta1?.text.toString()
                                )
                            }
                        }
                    }
                } else {
                    // Ineligible: both CTA buttons start visible. The second is hidden below
                    // unless the list has exactly two entries.
                    binding?.iplLayout?.visibility = VISIBLE
                    binding?.tvIplLabel?.visibility = VISIBLE
                    binding?.btnCta1?.visibility = VISIBLE
                    binding?.btnCta2?.visibility = VISIBLE
                    binding?.btnContinue?.visibility = GONE

                    binding?.tvIplLabel?.text = Localization.getString("offers.ipl.state.ineligible", "")
                    label = Localization.getString("offers.ipl.state.ineligible", "")

                    // The first CTA opens its link through loadDeeplink, which handles in-app
                    // screens as well as host results.
                    binding?.btnCta1?.text = response.ctaList[0].ctaText
                    binding?.btnCta1?.setOnClickListener {
                        loadDeeplink(response.ctaList[0].ctaLink)
                        offer?.let { it1 ->
                            onBtnCtaFirebaseIPLEvent(
                                it1,
                                binding?.tvIplLabel?.text.toString(),
                                binding?.btnCta1?.text.toString()
                            )
                        }
                    }

                    // Only a list of exactly two entries fills the second button. A list of one,
                    // or of three or more, hides it.
                    if (response.ctaList.size == 2) {
                        binding?.btnCta2?.text = response.ctaList[1].ctaText
                        binding?.btnCta2?.setOnClickListener {
                            loadDeeplink(response.ctaList[1].ctaLink)
                            offer?.let { it1 ->
                                onBtnCtaFirebaseIPLEvent(
                                    it1,
                                    binding?.tvIplLabel?.text.toString(),
                                    binding?.btnCta2?.text.toString()
                                )
                            }
                        }
                    } else {
                        binding?.btnCta2?.visibility = GONE
                    }
                }
            }
        }
    }

    /**
     * A successful opt-in moves straight to the claimed state, using the first CTA of the
     * response. A null response changes nothing.
     */
    override fun onOptInIPLOffer(response: IplOfferOptInResponse?) {
        if (response != null) {
            offerIPLClaimed(response.ctaList[0].ctaText, response.ctaList[0].ctaLink)
        }
    }

    /**
     * Same routing as onShahidOSNPreVerificationSuccess, but read from offer instead of a fresh
     * sdfOffer copy. A precondition containing EMAIL_VERFN, ignoring case, leads to the
     * email-address screen under 8989; an exact EMAIL leads to the email screen under 7784.
     */
    private fun shahidOsnCheck() {
        if (offer != null) {
            // preCondition is used without a null check, so this requires a non-null precondition.
            if (offer!!.preCondition.contains("EMAIL_VERFN", true)) {
                if (Utils.getUser() != null) {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams(getServiceType() + " Shahid | T&C | Confirm")
                    )
                } else {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams(getServiceType() + " OTP Shahid | T&C | Confirm")
                    )
                }
                val intent2 = Intent(requireActivity(), EmailAddressActivty::class.java)
                intent2.putExtra("mynumber", myNumber as Serializable?)
                intent2.putExtra("serviceType", getServiceType())
                intent2.putExtra("sdfOffer", sdfOffer as Serializable?)
                startActivityForResult(intent2, 8989)
            } else if ("EMAIL".equals(offer!!.preCondition, true)) {
                val intent = Intent(requireActivity(), OsnEmailActivity::class.java)
                intent.putExtra("title", offer!!.title)
                intent.putExtra("offer", offer as Serializable?)
                startActivityForResult(intent, 7784)
            }
        }
    }

    /**
     * Does nothing when the fragment is not attached, since requireActivity would throw. Without
     * an offer it still logs the offers event, but with empty parameters.
     */
    private fun showSuccessDialog(messages: String?) {
        if (isAdded) {
            val firebaseParams = Utils.getFirebaseEmptyParams()
            if (offer != null) {
                firebaseParams.putString("clicked_item", "offer_claim_successful")
                firebaseParams.putString(
                    "offer_category",
                    arguments?.getString("offer_category")
                )
                firebaseParams.putString("offer_prerequisite", "none")
                if (offer?.categoryName != null) {
                    firebaseParams.putString("offer_type", offer?.categoryName)
                } else {
                    firebaseParams.putString("offer_type", "other_offers")
                }
                firebaseParams.putString("offer_name", offer?.title)
                firebaseParams.putString("offer_id", offer?.offerID)
                firebaseParams.putString("journey_name", "offers")
                firebaseParams.putString("sub_journey", "rewards")
            }
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(FirebaseEventID.offers, firebaseParams)


            // The dialog is shown on the activity's fragment manager. A null message is sent as "
            // " and missing strings as "".
            OffersRevampSuccessDialogFragment.newInstance(
                "",
                messages ?: " ",
                getServiceType(),
                myNumber?.number ?: "",
                offer?.title ?: "",
                arguments?.getString("offer_category") ?: "",
            ).show(requireActivity().supportFragmentManager, "Success")
        }
    }

    /**
     * Replaces the content_offer_details container with the success fragment, passing "signup_url"
     * and the offer. Nothing is added to the back stack, and nothing happens while the fragment is
     * detached.
     */
    private fun showSuccessScreen(url: String) {
        if (isAdded) {
            val bundle: Bundle = Bundle()
            bundle.putString("signup_url", url)
            bundle.putSerializable("offer", offer)
            val fragment = OffersAppleMusicSuccessFragment()
            fragment.setArguments(bundle)

            // The replace goes through the activity's fragment manager, so it affects the whole
            // container, not only this fragment.
            activity?.supportFragmentManager?.let {
                it.beginTransaction()
                    .replace(R.id.content_offer_details, fragment, "OffersSuccessFragment")
                    .commit()
            }
        }
    }

    /**
     * Logs the offers CTA event for the main button and a debug line with the offer's key fields.
     * offer_type falls back to "other_offers" when there is no category.
     */
    private fun onBtnCtaFirebaseEvent(sdfOffer: OfferRevampItem, isOfferEnabled: Boolean) {
        val firebaseParams = Bundle()
        firebaseParams.putString("offer_category", arguments?.getString("offer_category"))
        // Uses the button's current text with spaces turned into underscores, so "Claim now" is
        // logged as "Claim_now".
        firebaseParams.putString(
            "clicked_item",
            binding?.btnContinue?.text.toString().replace(" ", "_")
        )
        firebaseParams.putString("offer_prerequisite", "none")
        if (sdfOffer.categoryName != null) {
            firebaseParams.putString("offer_type", sdfOffer.categoryName)
        } else {
            firebaseParams.putString("offer_type", "other_offers")
        }
        firebaseParams.putString("offer_name", sdfOffer.title)
        firebaseParams.putString("offer_id", sdfOffer.offerID)
        firebaseParams.putString("journey_name", "offers")
        firebaseParams.putString("sub_journey", "rewards")
        firebaseParams.putString("environment", Utils.getEnvironment())
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent(FirebaseEventID.offers, firebaseParams)
        Log.e(
            "TEST",
            "Offer title: " + sdfOffer.title +
                    ", offerID: " + sdfOffer.offerID +
                    ", userID: " + sdfOffer.userId +
                    ", OfferType: " + sdfOffer.type +
                    ", emailRequired: " + sdfOffer.isEmailVerificationRequired
        )
    }

    /**
     * With a non-empty voucher, the voucher fills both the fifth and sixth arguments. Otherwise
     * the offer type fills the fifth and "" the sixth. For example, voucher "ABC" sends ("ABC",
     * "ABC") and a null voucher sends (type, ""). The last flag is always "true".
     */
    private fun callOfferPreVerificationAPI(sdfOffer: OfferRevampItem) {
        if (sdfOffer.voucherNumber != null && sdfOffer.voucherNumber!!.length > 0) {
            presenter.activateOfferEmailOTP(
                myNumber?.number,
                getServiceType(),
                sdfOffer.offerID,
                sdfOffer.refillId,
                sdfOffer.voucherNumber ?: "",
                sdfOffer.voucherNumber ?: "",
                "true",
                requireActivity()
            )
        } else {
            presenter.activateOfferEmailOTP(
                myNumber?.number,
                getServiceType(),
                sdfOffer.offerID,
                sdfOffer.refillId,
                sdfOffer.type,
                sdfOffer.voucherNumber ?: "",
                "true",
                requireActivity()
            )
        }
    }

    /**
     * Buy-now opens the URL in any app that handles ACTION_VIEW, then dismisses the sheet. Other
     * dismissals leave the offer unclaimed.
     */
    private fun eGamingBottomSheet(url: String) {
        val eGamingDialog = EgamingBottomSheetDialogFragment.newInstance()
        eGamingDialog.setCallBack(object : EgamingBottomSheetDialogFragment.CallBack {
            override fun buyNowOnClicked() {
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { startActivity(this) }
                eGamingDialog.dismiss()
            }
        })
        eGamingDialog.show(childFragmentManager, "")
    }

    /**
     * Uses the same voucher-or-type argument rule as callOfferPreVerificationAPI, but through
     * activateOffer and without the extra flag. The result comes back through onOfferActivated or
     * onOTPGenerated.
     */
    private fun callAcceptOfferAPI(sdfOffer: OfferRevampItem) {
        if (sdfOffer.voucherNumber != null && sdfOffer.voucherNumber!!.length > 0) {
            presenter.activateOffer(
                myNumber?.number,
                getServiceType(),
                sdfOffer.offerID,
                sdfOffer.refillId,
                sdfOffer.voucherNumber ?: "",
                sdfOffer.voucherNumber ?: "",
                requireActivity()
            )
        } else {
            presenter.activateOffer(
                myNumber?.number,
                getServiceType(),
                sdfOffer.offerID,
                sdfOffer.refillId,
                sdfOffer.type,
                sdfOffer.voucherNumber ?: "",
                requireActivity()
            )
        }
    }

    /**
     * A null or invalid URL is dropped without any message.
     */
    private fun openExternalBrowser(url: String?) {
        if (URLUtil.isValidUrl(url)) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    /**
     * The claimed state: one CTA that opens ctaLink in an external browser, with the second CTA
     * and the claim button hidden.
     */
    private fun offerIPLClaimed(btnText: String?, ctaLink: String) {
        binding?.iplLayout?.visibility = VISIBLE
        binding?.tvIplLabel?.visibility = VISIBLE
        binding?.btnCta1?.visibility = VISIBLE
        binding?.btnCta2?.visibility = GONE
        binding?.btnContinue?.visibility = GONE

        binding?.tvIplLabel?.text = Localization.getString("offers.ipl.state.claimed", "")
        label = Localization.getString("offers.ipl.state.claimed", "")
        binding?.btnCta1?.text = btnText
        binding?.btnCta1?.setOnClickListener {
            openExternalBrowser(ctaLink)
            offer?.let { it1 ->
                onBtnCtaFirebaseIPLEvent(
                    it1,
                    binding?.tvIplLabel?.text.toString(),
                    binding?.btnCta1?.text.toString()
                )
            }
        }
    }

    /**
     * Only valid URLs act. When the last path segment is a known deeplink, BaseScreenActivity gets
     * just that segment, and other hosts get the slash-stripped path as a "deeplink" result. Any
     * other URL is passed whole to navigateToScreenWithHost. The continue button does the reverse:
     * it passes the full URL to goToScreen and the last segment to navigateToScreenWithHost.
     */
    private fun loadDeeplink(url: String) {
        if (URLUtil.isValidUrl(url)) {
            if (Utils.isInDeeplink(url.substringAfterLast("/"))) {
                if (activity is BaseScreenActivity)
                    (activity as BaseScreenActivity).goToScreen(url.substringAfterLast("/"))
                else {
                    val uri = Uri.parse(url)
                    Intent().apply {
                        val path = uri.path
                        val pathParam = path?.replace("/", "")
                        putExtra("deeplink", pathParam)
                        activity?.setResult(Activity.RESULT_OK, this)
                        activity?.finish()
                    }
                }
            } else {
                navigateToScreenWithHost(
                    requireActivity(),
                    url,
                    requireActivity().supportFragmentManager
                )
            }
        }
    }

    /**
     * Logs an IPL CTA event. The label is cut to its first 95 characters, so a 120-character label
     * keeps 95. offer_type falls back to "other_offers" when the offer type is null, and the
     * category is always "general offer".
     */
    private fun onBtnCtaFirebaseIPLEvent(offer: OfferRevampItem, label: String, action: String) {
        val firebaseParams = Bundle()
        firebaseParams.putString("offer_category", "general offer")
        firebaseParams.putString("action", action)
        var label = label
        if (label.length > 95) {
            label = label.substring(0, 95)
        }
        firebaseParams.putString("label", label)
        firebaseParams.putString("offer_prerequisite", "none")
        if (offer.type != null) {
            firebaseParams.putString("offer_type", offer.type)
        } else {
            firebaseParams.putString("offer_type", "other_offers")
        }
        firebaseParams.putString("offer_name", offer.title)
        firebaseParams.putString("offer_id", offer.offerID)
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent(FirebaseEventID.offers, firebaseParams)
    }

    /**
     * Clears the binding here, so the ?. accesses in late callbacks find null and do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Sends the OfferAccepted event. Offer_Category is "Personal" or "General" depending on
     * isPersonalized. Any exception, such as a null offer or a missing analytics bundle, is
     * caught, so the event is skipped and the claim is not blocked.
     */
    private fun fireAcceptOfferEvent() {
        try {
            val offerPersonalized =
                if (offer!!.isPersonalized) "Personal" else "General"
            val params = mapOf(
                "Offer_Title" to (offer!!.title ?: ""),
                "Offer_Description" to (offer!!.description ?: ""),
                "Self" to firebaseOfferBundle!!.getString("Self"),
                "Offer_for_Product" to firebaseOfferBundle!!.getString("Offer_for_Product"),
                "Offer_Category" to offerPersonalized,
                "Offer Type" to (offer!!.type ?: ""),
                "Offer_ID" to (offer!!.offerID ?: ""),
                "Amount" to offer!!.price
            )
            CleverTapEventLogger.getInstance().logCleverTapEvent(
                CleverTapEventNameIDs.OfferAccepted.value, params
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * SIGNUP_URL matches the "signup_url" key that showSuccessScreen writes, and the two offer-ID
     * constants match the literals used where the success fragment is chosen.
     */
    companion object {
        private const val EMAIL = "EMAIL"
        private const val EMAIL_VERFN = "EMAIL_VERFN"
        const val APPLE_MUSIC_ID1 = "22225"
        const val APPLE_MUSIC_ID2 = "22224"
        const val SIGNUP_URL = "signup_url"
    }

    /**
     * Styles the first occurrence of textWithColor inside textWithMsisdn, or returns null when it
     * does not occur. "Get" in "Not eligible. Get more" gives start 18 and end 21.
     */
    private fun displayShourElegibitiySpannable(textWithMsisdn: String, textWithColor: String): SpannableString? {
        val ss = SpannableString(textWithMsisdn)
        // An empty textWithColor is found at 0, which gives an empty span, as the existing note on
        // the caller explains.
        val start: Int = textWithMsisdn.indexOf(textWithColor)

        if (start == -1)
            return null

        val end: Int = start + textWithColor.length
        // The colour, the absolute size of 16 (measured in dips because of the true flag), bold
        // and underline all cover the same range with the same flags.
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#ED1C25")), start, end, 33)
        ss.setSpan(AbsoluteSizeSpan(16, true), start, end, 33)
        ss.setSpan(StyleSpan(Typeface.BOLD), start, end, 33)
        ss.setSpan(UnderlineSpan(), start, end, 33)
        return ss
    }

    /**
     * Logs the "reward_clicked" screen view with the offer name and the category argument.
     */
    private fun triggerScreenViewEvent(offersName : String){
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

    private fun mandatoryCPIProfileUpdate() {
        // Acts only when the first popup option is enabled, and requires that list to have at
        // least one entry. Otherwise the tap ends with no visible response.
        if (RepositoriesInjector.inMemoryNeedfulThingsRepository().get().popupOptions[0].isEnabled) {
            val mandatoryCpiFragment = CpiDialogFragment.newInstance(false)
            mandatoryCpiFragment.callback = object : CpiDialogFragment.Callback {
                // Only onUpdate dismisses the dialog from here. The skip and changePassword
                // callbacks add no behaviour of their own.
                override fun onUpdate() = onSubmitCall(null, null)
                override fun skip() {}
                override fun changePassword() {}

                fun onSubmitCall(cpiResponse: CpiResponse?, message: String?) {
                    mandatoryCpiFragment.dismiss()
                }
            }
            mandatoryCpiFragment.show(childFragmentManager, "")
        }
    }

    /**
     * Binds a fragment-scoped AsyncViewModel. Its cloud errors go to handleCloudError, and its
     * acceptOfferResponse updates are routed by operation code and type.
     */
    fun initViewModel() {
        asyncViewModel = ViewModelProvider(this).get(AsyncViewModel::class.java)
        asyncViewModel.let { viewModel ->
            handleCloudError(viewModel)
            // Routing order: operation code "1006" opens the PIN screen; a Response shows its
            // alert in the success dialog; any other non-null value goes through the token or
            // signup-URL handling.
            viewModel.acceptOfferResponse.observe(viewLifecycleOwner) {
                // Operation code "1006" opens the PIN screen under request 1101, with "mynumber"
                // passed as a MyNumber like the other callers.
                if (it.operationCode.equals("1006")) {
                    val intent = Intent(requireActivity(), OfferPinActivity::class.java)
                    val offerActivity = activity as? OffersRevampActivity
                    val mynumber: String? = offerActivity?.myNumber?.number

                    intent.putExtra("mynumber", myNumber as Serializable?)
                    intent.putExtra("serviceType", getServiceType())
                    intent.putExtra("sdfOffer", sdfOffer as Serializable?)
                    intent.putExtra("isAddon", false)
                    intent.putExtra("OFFER", offer as Serializable?)
                    startActivityForResult(intent, 1101)
                } else if (it is Response) {
                    // The plain Response case ends with the dialog only, without the claim or
                    // Adjust events.
                    showSuccessDialog(it.alertMessage)
                } else if (it != null) {
                    // For the partner-token type, only an MSISDN-based user gets the QID
                    // verification sheet. Anyone else gets nothing from this observer.
                    if ("Netflix".equals(offer?.type, true)) {
                        if (Utils.getUserByMSISDN() != null) {
                            // The activity cast requires the host to be OffersRevampActivity. Any
                            // other host makes this line throw.
                            val fragment = QIDVerificationBottomSheetFragment.newInstance(Service().apply {
                                this.serviceNumber = (requireActivity() as OffersRevampActivity).myNumber?.number ?: ""
                            })

                            fragment.setCallback { statusCode ->
                                if (statusCode == "1") {
                                    val url =
                                        "https://www.netflix.com/partner/home" + "?ptoken=" + it.netflixResponse.token
                                    Log.e("NETFLIX==", url.substringBefore("?"))
                                    logClaimEvent()
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    startActivity(intent)
                                    finishActivity(requireActivity())
                                }
                            }
                            fragment.show(
                                childFragmentManager,
                                QIDVerificationBottomSheetFragment::class.java.name
                            )
                        }
                    } else {
                        // A non-empty signup URL opens the app's FinestWebView activity after
                        // logging the claim and Adjust events. An empty one shows the success
                        // dialog with the same events.
                        if (it.signupURL.isNotEmpty()) {
                            logClaimEvent()
                            val adjustEvent = AdjustEvent("szol4r")
                            adjustEvent.addCallbackParameter("offer_name", this.offer?.offerID)
                            adjustEvent.addCallbackParameter("offer_type", this.offer?.price)
                            Adjust.trackEvent(adjustEvent)

                            FinestWebView.Builder(requireActivity().applicationContext)
                                .theme(R.style.RedTheme)
                                .setCustomAnimations(
                                    R.anim.activity_open_enter, R.anim.activity_open_exit,
                                    R.anim.activity_close_enter, R.anim.activity_close_exit
                                )
                                .webViewBuiltInZoomControls(false)
                                .webViewMediaPlaybackRequiresUserGesture(false)
                                .webViewMediaPlaybackRequiresUserGesture(true)
                                .webViewDisplayZoomControls(false)
                                .showMenuCopyLink(false).showMenuOpenWith(false)
                                .showMenuShareVia(false).showSwipeRefreshLayout(false)
                                .disableIconForward(true).showIconForward(false)
                                .urlSize(0)
                                .swipeRefreshColorRes(R.color.colorPrimary)
                                .progressBarColorRes(R.color.colorPrimary)
                                .dividerHeight(0).gradientDivider(false)
                                .webViewJavaScriptEnabled(true)
                                .show(it.signupURL, null, OoredooFinestWebViewActivity::class.java)

                        } else {
                            showSuccessDialog(it.alertMessage)

                            logClaimEvent()
                            val adjustEvent = AdjustEvent("szol4r")
                            adjustEvent.addCallbackParameter("offer_name", this.offer?.offerID)
                            adjustEvent.addCallbackParameter("offer_type", this.offer?.price)
                            Adjust.trackEvent(adjustEvent)
                        }
                    }
                }
            }
        }
    }


    /**
     * Logs the two claim events: a sub_track success for the offer title, and reward_claimed with
     * the number (or "") and the title.
     */
    private fun logClaimEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.sub_track,
            Utils.getFirebaseDynamicParams("Success", "Offer", offer?.title)
        )

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.reward_claimed,
            Utils.getFirebaseOfferClaimedParams(myNumber?.number ?: "", offer?.title)
        )

    }

    /**
     * This fragment reports no error type and no analytics screen name to the base class.
     */
    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    /**
     * The base logging hook is left empty, because the helpers above log their events directly.
     */
    override fun logFirebaseEvent() {}

    /**
     * These contract callbacks are left empty. Activation results are handled in onOfferActivated
     * and the acceptOfferResponse observer.
     */
    override fun onNetflixOfferActivated(data: AcceptOfferResponse?, type: String?, offerID: String?, refillId: String?) {}

    override fun onOffersLoaded(data: AvailableOffersResponse?) {}

}
