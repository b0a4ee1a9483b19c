/*
 * Shows the Nojoom benefits screen. It asks NojoomHomeViewModel for promotions, then fills
 * two-column grids or shows an empty-state layout. onViewCreated builds the view model and
 * registers the observer, then shows progress and calls getPromotions. The observer hides the
 * progress on each response. A tap on a promotion is routed by isExternalUrl, categoryId and
 * screenIdAndroid. It goes either to an in-app web view or to a detail fragment added over
 * homeMainContainer on the back stack.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.thefinestartist.finestwebview.FinestWebView
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentNojoomOffersBinding
import qa.ooredoo.android.facelift.activities.OoredooFinestWebViewActivity
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeCloud
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeDataManager
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.viewmodels.NojoomHomeViewModel
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.views.fragments.TierInfoFragment
import qa.ooredoo.selfcare.sdk.model.Promotion

class NojoomOffersFragment : NojoomBaseFragment() {
    /**
     * Nullable so it can be released in onDestroy, and every view access below uses safe calls.
     */
    private var binding: FragmentNojoomOffersBinding? = null
    private lateinit var viewModel: NojoomHomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentNojoomOffersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun logFirebaseEvent() {}

    override fun getErrorType(): String {
        return ""
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view model and data manager are built each time the view is created. The view
        // model is then handed to the base class's handleCloudError.
        viewModel = NojoomHomeViewModel(NojoomHomeDataManager(NojoomHomeCloud()))
        handleCloudError(viewModel)

        // Posting defers the screen_view analytics event until the view's message queue runs it,
        // instead of logging during onViewCreated.
        view.post {
            //Send analytics data
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                "screen_view",
                Utils.getFirebaseScreenParams("homepage", "nojoom").apply {
                    putString("sub_journey_name", "benefits")
                }
            )
        }
        binding?.ivBack?.setOnClickListener {
            // The back icon pops the activity's fragment back stack, the same stack the detail
            // screens below are pushed onto.
            requireActivity().supportFragmentManager.popBackStack()
        }
        // Bound to viewLifecycleOwner, so responses only reach this code while the view exists.
        // Each response hides the progress shown before the request.
        viewModel.nojommPoromotions.observe(viewLifecycleOwner) { response ->
            hideProgress()
            // An alert response hides the offer titles and grid, shows the no-offers layout and
            // passes the alert text to showFailureMessage.
            if (response.hasAlert) {
                binding?.layoutNoOffers?.root?.visibility = View.VISIBLE
                binding?.rvOffers?.visibility = View.GONE
                binding?.tvOffersTitle?.visibility = View.GONE
                binding?.tvTierBenefitsTiltle?.visibility = View.GONE
                binding?.tvBaytnaBenefitsTiltle?.visibility = View.GONE
                showFailureMessage(response.alertMessage)
            } else {
                val codesPromotionsList = arrayListOf<Promotion>()
                val baytnaPromotionsList = arrayListOf<Promotion>()

                // Every returned promotion goes into the Baytna list. A null promotions list
                // leaves it empty and leads to the no-offers layout.
                response.promotions?.forEach {
                    baytnaPromotionsList.add(it)
                }
                if (codesPromotionsList.isEmpty() && baytnaPromotionsList.isEmpty()) {
                    binding?.layoutNoOffers?.root?.visibility = View.VISIBLE
                    binding?.rvOffers?.visibility = View.GONE
                    binding?.tvOffersTitle?.visibility = View.GONE
                    binding?.tvTierBenefitsTiltle?.visibility = View.GONE
                    binding?.tvBaytnaBenefitsTiltle?.visibility = View.GONE
                } else {
                    binding?.layoutNoOffers?.root?.visibility = View.GONE
                    binding?.rvOffers?.visibility = View.VISIBLE
                    binding?.rvBaytnaOffers?.visibility = View.VISIBLE
                    // Word order follows the language. With tier display "X" and benefits string
                    // "Y", Arabic shows "Y X" and other languages show "X Y".
                    binding?.tvTierBenefitsTiltle?.text =
                        if (Localization.isArabic(requireContext()))
                            getString(R.string.benefits) + " " + Utils.getNojoomInfoResponse()
                                .lmsMemberProfileInfo.currentTierDisplay
                        else
                            Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentTierDisplay + " " + getString(
                                R.string.benefits
                            )

                    binding?.rvOffers?.layoutManager = GridLayoutManager(requireContext(), 2)
                    binding?.rvOffers?.adapter =
                        NojoomOffersGridAdapter(codesPromotionsList) { }

                    binding?.rvBaytnaOffers?.layoutManager = GridLayoutManager(requireContext(), 2)
                    // Taps are checked in order: external URL first, then the LMS_ALMAHHA
                    // category, then screenIdAndroid "-4", and anything else opens the valet pass
                    // details.
                    binding?.rvBaytnaOffers?.adapter =
                        NojoomOffersGridAdapter(baytnaPromotionsList) { promotion ->
                            if (promotion.isExternalUrl) {
                                // An external promotion with a null or blank URL does nothing and
                                // does not fall through to the other branches.
                                if (!promotion.url.isNullOrBlank()) {
                                    openURL(promotion.url ?: "")
                                }
                            } else if (promotion.categoryId == "LMS_ALMAHHA") {
                                // The cta_app event is logged before the detail fragment is shown.
                                FirebaseEventLogger.getInstance().logFirebaseEvent(
                                    FirebaseEventID.cta_app,
                                    Bundle().apply {
                                        putString("clicked_item", "al-maha_service")
                                        putString("journey_name", "nojoom")
                                        putString("sub_journey_name", "benefits")
                                        putString("environment", Utils.getEnvironment())
                                    }
                                )
                                val alMahaOffersDetailsFragment = AlMahaOffersDetailsFragment()
                                alMahaOffersDetailsFragment.arguments = Bundle().apply {
                                    // The detail fragment receives the promotion's category id
                                    // under the "categoryId" argument key.
                                    putString("categoryId", promotion.categoryId)
                                }
                                // add rather than replace keeps this fragment underneath, so
                                // popping the back stack returns here.
                                requireActivity().supportFragmentManager.beginTransaction().add(
                                    R.id.homeMainContainer, alMahaOffersDetailsFragment
                                ).addToBackStack(null).commit()
                            } else {
                                // A screenIdAndroid of "-4" opens TierInfoFragment with no
                                // arguments and no analytics event.
                                if (promotion.screenIdAndroid == "-4") {
                                    requireActivity().supportFragmentManager.beginTransaction()
                                        .add(R.id.homeMainContainer, TierInfoFragment())
                                        .addToBackStack(null)
                                        .commit()
                                } else {
                                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                                        FirebaseEventID.cta_app,
                                        Bundle().apply {
                                            putString("clicked_item", "valet_pass")
                                            putString("journey_name", "nojoom")
                                            putString("sub_journey_name", "benefits")
                                            putString("environment", Utils.getEnvironment())
                                        }
                                    )
                                    // This branch opens the valet pass details with the tapped
                                    // promotion's category id.
                                    val valetPassDetailsFragment = ValetPassOfferDetailsFragment()
                                    valetPassDetailsFragment.arguments = Bundle().apply {
                                        putString("categoryId", promotion.categoryId)
                                    }
                                    requireActivity().supportFragmentManager.beginTransaction()
                                        .add(
                                            R.id.homeMainContainer,
                                            valetPassDetailsFragment
                                        ).addToBackStack(null).commit()
                                }
                            }
                        }
                }
                // Each title is hidden when its own list is empty. This runs after the grid setup,
                // so the empty-state branch above is unaffected.
                if (baytnaPromotionsList.isEmpty()) {
                    binding?.tvBaytnaBenefitsTiltle?.visibility = View.GONE
                }
                if (codesPromotionsList.isEmpty()) {
                    binding?.tvTierBenefitsTiltle?.visibility = View.GONE
                }
            }
        }
        // Progress is shown only after the observer is registered, and the first response hides
        // it.
        showProgress()
        // A null promotionsCategory is sent as an empty string. The screen resolution is passed as
        // its string form, along with the hosting activity.
        viewModel.getPromotions(
            Utils.getNojoomInfoResponse().lmsMemberProfileInfo.promotionsCategory ?: "",
            Utils.getScreenResolution(requireContext()).toString(),
            requireActivity()
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Opens the URL in FinestWebView hosted by OoredooFinestWebViewActivity, built from the
     * application context. JavaScript is on; the copy, share and open-with menus, the forward
     * icon, swipe refresh and zoom controls are off. The open and close transitions use custom
     * animations.
     */
    private fun openURL(url: String) {
        FinestWebView.Builder(requireActivity().applicationContext).theme(R.style.RedTheme)
            .webViewBuiltInZoomControls(false)
            .webViewMediaPlaybackRequiresUserGesture(false)
            .webViewMediaPlaybackRequiresUserGesture(true).webViewDisplayZoomControls(false)
            .showMenuCopyLink(false).showMenuOpenWith(false).showMenuShareVia(false)
            .showSwipeRefreshLayout(false).disableIconForward(true).showIconForward(false)
            .urlSize(0).swipeRefreshColorRes(R.color.colorPrimary)
            .progressBarColorRes(R.color.colorPrimary).dividerHeight(0)
            .gradientDivider(false).webViewJavaScriptEnabled(true).setCustomAnimations(
                R.anim.activity_open_enter, R.anim.activity_open_exit,
                R.anim.activity_close_enter, R.anim.activity_close_exit
            ).show(url, null, OoredooFinestWebViewActivity::class.java)
    }
}
