/*
 * Shows the details of a valet pass benefit. When the view is created it logs a screen view,
 * underlines three link labels, and requests benefit details for the user's number and category;
 * the result comes back through the view model's live data. Each result fills the text fields,
 * builds the card list and sets the link labels to open URLs in an in-app web view. Tapping a
 * card's initiate action stores that card and opens a confirmation sheet. openConfirmationScreen
 * reads that card and the ids saved from the result, so both must already be set when it runs.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.views

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.thefinestartist.finestwebview.FinestWebView

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentValetPassOfferDetailsBinding
import qa.ooredoo.android.facelift.activities.OoredooFinestWebViewActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.offers.data.NojoomOffersCloud
import qa.ooredoo.android.facelift.newnojoom.offers.data.NojoomOffersDataManager
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.OfferBenefitCard
import qa.ooredoo.android.facelift.newnojoom.offers.view_models.NojoomOffersViewModel

class ValetPassOfferDetailsFragment : NojoomBaseFragment() {

    /**
     * Set in onCreateView. Every access uses safe calls, so each one does nothing while the
     * binding is null.
     */
    private var binding: FragmentValetPassOfferDetailsBinding? = null

    private lateinit var viewModel: NojoomOffersViewModel
    /**
     * The card picked through the initiate action. It stays null until a card is tapped, and until
     * then openConfirmationScreen writes null strings for the card fields.
     */
    private var offerBenefitCard: OfferBenefitCard? = null
    /**
     * These three ids are copied from the latest response without an alert and forwarded by
     * openConfirmationScreen. They stay empty strings until such a response arrives.
     */
    private var transactionId: String = ""
    private var memberShipId: String = ""
    private var srcTransactionId: String = ""

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    /**
     * Left empty because the screen view event is logged from onViewCreated instead.
     */
    override fun logFirebaseEvent() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentValetPassOfferDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view model is built directly on every view creation, rather than a retained
        // instance being obtained.
        viewModel = NojoomOffersViewModel(NojoomOffersDataManager(NojoomOffersCloud()))
        // Posted so the event is logged after the current setup pass on the main thread has
        // finished.
        view.post {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                "screen_view",
                Utils.getFirebaseScreenParams("benefits_homepage", "nojoom").apply {
                    putString("sub_journey_name", "benefits")
                    putString("category", "valet_pass")
                },
            )
        }

        val faqTxt = Localization.getString(Constants.NOJOOM_OFFERS_VALET_FAQ, "")
        val spannableStringFaq = SpannableString(faqTxt)

        // One UnderlineSpan instance serves all three labels. Each setSpan call attaches it to a
        // different SpannableString and covers the whole text, from 0 to that text's length.
        val underlineSpan = UnderlineSpan()
        spannableStringFaq.setSpan(underlineSpan, 0, faqTxt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.tvFaq?.text = spannableStringFaq

        val termsTxt = Localization.getString(Constants.NOJOOM_OFFERS_VALET_TERMS, "")
        val spannableTerms = SpannableString(termsTxt)
        spannableTerms.setSpan(underlineSpan, 0, termsTxt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.tvTermsConditions?.text = spannableTerms

        val locT = Localization.getString(Constants.NOJOOM_OFFERS_VALET_LOCATIONS, "")
        val spanLoc = SpannableString(locT)
        spanLoc.setSpan(underlineSpan, 0, locT.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.tvLocations?.text = spanLoc


        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. The
        // progress indicator is hidden on every emission, including null and alert ones, before
        // anything else is decided.
        viewModel.offersDetailsLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            if (it == null) return@observe
            // An alert response only shows its message. The fields, cards and link listeners keep
            // whatever they held before.
            if (it.hasAlert) {
                showFailureMessage(it.alertMessage)
            } else {
                // Kept in fields because openConfirmationScreen runs outside this observer and
                // needs them.
                transactionId = it.transactionId
                memberShipId = it.membershipId
                srcTransactionId = it.srcTransactionId
                binding?.tvValetPassTitle?.text = it.tierBenefitText
                binding?.tvSubTitle?.text = it.tierBenefitDescription

                binding?.tvSectionOffer?.text = it.offerDetailsText
                binding?.tvOfferDetailText?.text = it.offerDetailsDescription
                binding?.tvSectionHow?.text = it.valetWorkingText
                binding?.tvHowText?.text = it.valetWorkingDescription



                // The layout manager and adapter are replaced on every emission, so a repeated
                // response rebuilds the list from its benefitArray.
                binding?.rvCards?.layoutManager = LinearLayoutManager(requireContext())
                // The first lambda handles the info action and the second handles initiate. Inside
                // both, it is the tapped OfferBenefitCard, which shadows the response.
                binding?.rvCards?.adapter = ValetPassCardsAdapter(it.benefitArray, {
                    val bottomSheet = AlMahaValetPassInfoBottomSheet()
                    val bundle = Bundle().apply {
                        putString("title", it.infoTitle)
                        putString("subTitle", it.infoSubTitle)
                    }
                    bottomSheet.arguments = bundle
                    // The info sheet goes to the manager that holds this fragment, and only when
                    // that manager is non-null; otherwise the tap does nothing. The confirmation
                    // sheet below uses the child manager instead.
                    fragmentManager?.let { it1 -> bottomSheet.show(it1, "ValetPassInfo") }
                }, {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_app,
                        Bundle().apply {
                            putString("clicked_item", "valet_pass_initiate")
                            putString("journey_name", "nojoom")
                            // The sub-journey is dashboard when the host is
                            // DashboardRevampActivity and benefits otherwise.
                            putString("sub_journey_name", if (activity is DashboardRevampActivity) "dashboard" else "benefits")
                            putString("category", "valet_pass")
                            putString("productName", it.title)
                            putString("environment", Utils.getEnvironment())
                        },
                    )
                    // Saved before the sheet is shown so that openConfirmationScreen can read the
                    // tapped card later.
                    offerBenefitCard = it
                    val bottomSheet = ValetPassConfirmationBottomSheet()
                    val bundle = Bundle().apply {
                        putString("title", it.infoTitle)
                        putString("subTitle", it.infoSubTitle)
                        putString("type", it.benefitType)
                        putString("productName", offerBenefitCard?.title)
                    }
                    bottomSheet.arguments = bundle
                    // Shown in the child manager, so this fragment is the sheet's parent fragment.
                    bottomSheet.show(childFragmentManager, "AlMahaInfo")
                })

                // "it" in these listeners is the benefits details response
                binding?.tvFaq?.setOnClickListener { _ ->
                    openURL(it.faqUrl)
                }

                // Uses the same web view setup as openURL, opening the response's location URL.
                // Like the FAQ and terms listeners, it captures this response, so a later emission
                // replaces it with one for the new URL.
                binding?.tvLocations?.setOnClickListener { _ ->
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
                            R.anim.activity_close_exit,
                        )
                        .show(it.valetLocationUrl, null, OoredooFinestWebViewActivity::class.java)
                }
                binding?.tvTermsConditions?.setOnClickListener { _ ->
                    openURL(it.termsAndCondition)
                }
            }
        }

        // A request is sent only when one of the two user lookups finds a user. Otherwise no
        // progress is shown and no details are requested.
        if (Utils.getUser() != null || Utils.getUserByMSISDN() != null) {
            showProgress()
            // A logged-in user in DashboardRevampActivity uses the selected number, and one
            // elsewhere uses the primary number. When only getUserByMSISDN finds a user, the
            // service number of the first service in its first account is used.
            var number: String = if (Utils.getUser() != null) {
                if (activity is DashboardRevampActivity) {
                    Utils.selectedNumber
                } else {
                    Utils.getUser().primaryNumber
                }
            } else {
                Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
            }
            // A missing categoryId argument is sent as an empty string.
            viewModel.getOffersBenefitDetails(
                number,
                arguments?.getString("categoryId") ?: "",
                requireContext(),
            )
        }

        // Closing pops the back stack the same way the screen was opened: through the nav
        // controller in DashboardRevampActivity, and through the activity's fragment manager
        // elsewhere.
        binding?.ivClose?.setOnClickListener {
            if (activity is DashboardRevampActivity) {
                findNavController().popBackStack()
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }


    /**
     * Passes the stored card and the three response ids on to the confirmation screen, with the
     * benefit id written under both id and benefitId. In DashboardRevampActivity the bundle goes
     * to the nav action, which creates its own destination from it. Elsewhere the fragment built
     * here is added to homeMainContainer.
     */
    fun openConfirmationScreen() {
        val tabsWebViewFragment = ValetPassConfirmationFragment()
        val bundle = Bundle()
        bundle.putString("type", offerBenefitCard?.benefitType)
        bundle.putString("id", offerBenefitCard?.benefitId)
        bundle.putString("productName", offerBenefitCard?.title)
        bundle.putString("benefitId", offerBenefitCard?.benefitId)
        bundle.putString("transactionId", transactionId)
        bundle.putString("membershipId", memberShipId)
        bundle.putString("srcTransactionId", srcTransactionId)
        tabsWebViewFragment.arguments = bundle
        if (activity is DashboardRevampActivity) {
            findNavController().navigate(
                R.id.action_valet_pass_nojoom_fragment_to_valet_pass_confirmation_nojoom_fragment,
                bundle,
            )
        } else {
            // Using add rather than replace keeps this fragment in the container under the new
            // one. The back stack entry means back removes the confirmation screen and returns
            // here.
            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(R.id.homeMainContainer, tabsWebViewFragment)
                .addToBackStack(null)
                .commit()
        }
    }


    /**
     * Opens url in the in-app web view activity with JavaScript on and with the zoom controls, the
     * copy, share and open-with menu items, the forward icon and swipe refresh all turned off. The
     * same open and close animations are used as for the locations link.
     */
    private fun openURL(url: String?) {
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
                R.anim.activity_close_exit,
            )
            .show(url, null, OoredooFinestWebViewActivity::class.java)
    }
}
