/*
 * Shows a benefit-details screen that is filled from one request. On view creation it builds its
 * own view model, logs a screen_view event and underlines the FAQ and terms labels. It then
 * observes offersDetailsLiveData and, if a user is known, asks for details for one chosen number.
 * A response either shows its alert message or fills the texts, the card list, and the FAQ, terms
 * and call handlers. The observer is registered before the request is made, and the shared
 * Utils.statusTariff is reset when the fragment is destroyed.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.views

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.dynatrace.android.callback.Callback
import com.thefinestartist.finestwebview.FinestWebView

import permission.auron.com.marshmallowpermissionhelper.PermissionResult

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentAlmahaOfferDetailsBinding
import qa.ooredoo.android.facelift.activities.OoredooFinestWebViewActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.offers.data.NojoomOffersCloud
import qa.ooredoo.android.facelift.newnojoom.offers.data.NojoomOffersDataManager
import qa.ooredoo.android.facelift.newnojoom.offers.view_models.NojoomOffersViewModel

class AlMahaOffersDetailsFragment : NojoomBaseFragment() {

    /**
     * Built directly in onViewCreated rather than obtained from a provider, so each new view gets
     * a fresh instance and sends a fresh request.
     */
    private lateinit var viewModel: NojoomOffersViewModel
    /**
     * Assigned in onCreateView and never cleared, so it keeps pointing at the most recent view.
     */
    private lateinit var binding: FragmentAlmahaOfferDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlmahaOfferDetailsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = NojoomOffersViewModel(NojoomOffersDataManager(NojoomOffersCloud()))
        // Posting to the view's queue makes the screen_view event run after onViewCreated has
        // returned.
        view.post {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    "screen_view",
                    Utils.getFirebaseScreenParams("benefits_homepage", "nojoom").apply {
                        // These keys are added on top of the common screen parameters returned for
                        // "benefits_homepage".
                        putString("sub_journey_name", "benefits")
                        putString("category", "Al_maha_service")
                    }

                )
        }



        // The span runs from 0 to the string length, so the whole label is underlined; for a
        // four-letter label that is 0..4. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // from being underlined.
        binding.tvFaq.text = SpannableString(Localization.getString(Constants.NOJOOM_OFFERS_ALMAHA_FAQ,"")).apply { setSpan(
            UnderlineSpan(),
            0,
            Localization.getString(Constants.NOJOOM_OFFERS_ALMAHA_FAQ,"").length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        ) }
        binding.tvTermsConditions.text = SpannableString(Localization.getString(Constants.NOJOOM_OFFERS_ALMAHA_TERMS,"")).apply { setSpan(
            UnderlineSpan(),
            0,
            Localization.getString(Constants.NOJOOM_OFFERS_ALMAHA_TERMS,"").length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        ) }
        // Tied to viewLifecycleOwner, so the observer is removed with the view. It is attached
        // before the request below, so it receives the result.
        viewModel.offersDetailsLiveData.observe(viewLifecycleOwner) { resp ->
            hideProgress()
            if (resp == null) return@observe
           // On an alert only the message is shown; the texts, card list and FAQ, terms and call
           // click handlers are left unset.
           if(resp.hasAlert) {
               showFailureMessage(resp.alertMessage)
           } else {
               binding.tvAlmahaTitle.text = resp.tierBenefitText
               binding.tvSubTitle.text = resp.tierBenefitDescription
               binding.tvSectionOffer.text = resp.offerDetailsText
               binding.tvOfferDetailText.text = resp.offerDetailsDescription
               binding.tvSectionHow.text = resp.valetWorkingText
               binding.tvHowText.text = resp.valetWorkingDescription
               // The "%@" placeholder is replaced by the support number, so "Call %@" with "4000"
               // becomes "Call 4000". When the key is missing the default "%@" leaves just the
               // number.
               binding.btnSubscribe.text = Localization.getString(Constants.NOJOOM_OFFERS_ALMAHA_CALL,"%@").replace("%@", resp.supportNumber)

               binding.rvCards.layoutManager = LinearLayoutManager(requireContext())
               // With a null benefitArray no adapter is set and the list stays empty.
               if (resp.benefitArray != null) {
                   binding.rvCards.adapter = AlMahaCardsAdapter(
                       resp.benefitArray
                   ) { almahaCard ->
                       FirebaseEventLogger.getInstance().logFirebaseEvent(
                           FirebaseEventID.cta_app,
                           Bundle().apply {
                               putString(
                                   "clicked_item",
                                   "al-maha_info"
                               )
                               putString("journey_name","nojoom")
                               putString(
                                   "sub_journey_name",
                                   if (activity is DashboardRevampActivity) "dashboard" else "benefits"
                               )
                               putString(
                                   "category",
                                   "al_maha_services"
                               )
                               putString(
                                   "environment",
                                   Utils.getEnvironment()
                               )
                           }
                       )
                       val bottomSheet =
                           AlMahaValetPassInfoBottomSheet().apply {

                               // The sheet reads "title" and "subTitle" from these arguments in
                               // its own onViewCreated.
                               arguments = Bundle().apply {
                                   putString(
                                       "title",
                                       almahaCard.infoTitle
                                   )
                                   putString(
                                       "subTitle",
                                       almahaCard.infoSubTitle
                                   )
                               }
                           }

                       // If fragmentManager is null (the fragment is not attached), the tap shows
                       // nothing.
                       fragmentManager?.let {
                           bottomSheet.show(
                               it,
                               "AlMahaInfo"
                           )
                       }
                   }
               }
               binding.tvFaq.setOnClickListener {
                   Callback.onClick_enter(it)
                   try { openURL(resp.faqUrl)
                   }finally {
                       Callback.onClick_exit()
                   }
               }
               binding.btnSubscribe.setOnClickListener {
                   Callback.onClick_enter(it)
                   try { FirebaseEventLogger.getInstance().logFirebaseEvent(
                       FirebaseEventID.cta_app,
                       Bundle().apply {
                           putString("clicked_item","al-maha_call")
                           putString("journey_name","nojoom")
                           putString("sub_journey_name",
                               if (activity is DashboardRevampActivity) "dashboard" else "benefits"
                           )
                           putString("category","al_maha_services")
                           putString("environment",Utils.getEnvironment())
                       })
                       // When checkCallPermission returns false, the call starts at once.
                       // Otherwise CALL_PHONE is requested, and the call is placed only if it is
                       // granted.
                       if (!Utils.checkCallPermission(activity)) {
                           val intent = Intent(
                               Intent.ACTION_CALL,
                               Uri.parse("tel: " + resp.supportNumber)
                           );
                           startActivity(intent)
                       } else {
                           askPermissions(arrayOf(Manifest.permission.CALL_PHONE))
                               .setPermissionResult(object : PermissionResult {
                                   override fun permissionGranted() {
                                       // Any exception from starting the call, including a null
                                       // activity at activity!!, is caught and printed.
                                       try {
                                           val intent = Intent(
                                               Intent.ACTION_CALL,
                                               Uri.parse("tel: " + resp.supportNumber)
                                           );
                                           activity!!.startActivity(intent)
                                       } catch (e: Exception) {
                                           e.printStackTrace()
                                       }
                                   }

                                   // If permission is refused, nothing happens.
                                   override fun permissionNotGranted() {}
                               }).requestPermission(62)
                       }
                   }finally {
                       Callback.onClick_exit()
                   }
               }
               binding.tvTermsConditions.setOnClickListener {
                   Callback.onClick_enter(it)
                   try { openURL(resp.termsAndCondition) }finally {
                       Callback.onClick_exit()
                   }
               }
           }

        }
        // With neither user source present, no request is made, no progress is shown and the
        // screen stays unfilled.
        if (Utils.getUser() != null || Utils.getUserByMSISDN() != null) {
            showProgress()
            // For a logged-in user, the number is selectedNumber under the dashboard host and the
            // primary number elsewhere. Without one, it is the first service of the first account.
            val msisdn = if (Utils.getUser() != null) {
                if (activity is DashboardRevampActivity) Utils.selectedNumber else Utils.getUser().primaryNumber
            } else {
                Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber;
            }
            // msisdn!! throws if the chosen number is null. A missing categoryId is sent as an
            // empty string.
            viewModel.getOffersBenefitDetails(
                msisdn!!,
                            arguments?.getString("categoryId") ?: "",
                    requireContext()
            )
        }
        // Under DashboardRevampActivity, closing goes through the navigation back stack; otherwise
        // it pops the activity's fragment manager.
        binding.ivClose.setOnClickListener {
           Callback.onClick_enter(it)
           try { if(activity is DashboardRevampActivity) {
                findNavController().popBackStack()
            } else requireActivity().supportFragmentManager.popBackStack() }finally {
               Callback.onClick_exit()
           }
        }


    }


    override fun logFirebaseEvent() {
    }

    /**
     * The base-class hooks here and below return null, giving no error type or screen name.
     */
    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    private fun openURL(url: String?) {
        // The web view is built with the application context. JavaScript is on; zoom controls,
        // menu entries, forward icon, URL text, swipe refresh and divider are hidden. The page
        // opens in OoredooFinestWebViewActivity with custom open and close animations.
        FinestWebView.Builder(requireActivity().applicationContext).theme(R.style.RedTheme)
            .webViewBuiltInZoomControls(false)
            .webViewMediaPlaybackRequiresUserGesture(false).webViewMediaPlaybackRequiresUserGesture(true)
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
            .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit)
            .show(url, null, OoredooFinestWebViewActivity::class.java)

    }

    private fun onClaimClicked() {
        // The current title text is used both as the clicked item and as the sub-journey name.
        val bundle = Bundle().apply {
            putString("environment", Utils.getEnvironment())
            putString("clicked_item", binding.tvAlmahaTitle.text.toString())
            putString("selected_msisdn_type", "postpaid")
            putString("journey_name","subscriptions")
            putString("sub_journey_name",binding.tvAlmahaTitle.text.toString())
            // status is added only when the shared statusTariff is neither null nor empty.
            if(!Utils.statusTariff.isNullOrEmpty()) {
                putString("status", Utils.statusTariff)
            }

        }
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent(
                "cta_app", bundle
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared value to empty, so later readers of Utils.statusTariff do not see this
        // screen's value.
        Utils.statusTariff = ""
    }
}
