/*
 * Shows the loyalty tier screen: when the view is created it builds a NojomHomeViewModel over
 * NojoomHomeCloud, shows progress, requests the tier level and observes the result on the view
 * lifecycle. Each result either triggers a one-time session refresh, shows an alert, or fills up
 * to four tier sections (red, silver, gold, Al Nokhba) by matching keywords against each tier's
 * name. Click listeners on the section containers act as an accordion, so after any tap at most
 * one benefits panel is visible. Benefit taps go through openURL to a web view. The binding is
 * nulled on view teardown and every use goes through binding?, so late callbacks do nothing.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.views.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.thefinestartist.finestwebview.FinestWebView
import qa.ooredoo.android.Application
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentTierInfoBinding
import qa.ooredoo.android.facelift.activities.OoredooFinestWebViewActivity
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeCloud
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeDataManager
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.views.adapters.BenefitsAdapter
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.views.viewModels.NojomHomeViewModel
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative

class TierInfoFragment : NojoomBaseFragment() {

    /**
     * Nullable so it can be released in onDestroyView; it holds views only between onCreateView
     * and onDestroyView.
     */
    private var binding: FragmentTierInfoBinding? = null
    /**
     * Assigned in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: NojomHomeViewModel
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = FragmentTierInfoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view model is built on every view creation rather than taken from a provider, so
        // each recreation of the view fetches the tier level again.
        viewModel = NojomHomeViewModel(NojoomHomeDataManager(NojoomHomeCloud()))

        showProgress()
        // The request starts before the observer is attached; LiveData hands its latest value to
        // an observer when it becomes active, so a result that arrives first is still delivered.
        viewModel.getLmsTierLevel()

        viewModel.lmsTierLevel.observe(viewLifecycleOwner) {

            // Progress is hidden before branching, so it also goes away for the session-refresh
            // and alert outcomes.
            hideProgress()

            // isSessionUpdated acts as a once-only latch: the first "1004" result asks React
            // Native to refresh the session key (only when a React context exists) and sets the
            // flag, and later "1004" results do nothing while it stays set. The flag is set even
            // when no context exists, so that refresh is skipped rather than retried.
            if (it.operationCode == "1004") {
                if (!Application.isSessionUpdated) {
                    if (ReactNativeInstance.getCurrentReactApplicationContext() != null)
                        ReactToNative.triggerRefreshSessionKey(
                            ReactNativeInstance.getCurrentReactApplicationContext()
                        )
                    Application.isSessionUpdated = true
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }
            }else if (it.hasAlert) {
                showFailureMessage(it.alertMessage)
            } else {
                // The renewal date comes from the shared Utils.nojoomInfoResponse, not from this
                // result; null becomes "", which the later isNullOrBlank checks treat like blank,
                // hiding the renewal-date label.
                val tierRenewalDate =
                    if(Utils.nojoomInfoResponse.lmsMemberProfileInfo.tierRenewalDate!=null)
                        Utils.nojoomInfoResponse.lmsMemberProfileInfo.tierRenewalDate
                    else ""
                // These are four separate ifs, not else-if, and contains ignores case: "Silver
                // Plus" fills the silver section, a name containing both "GOLD" and "SILVER" fills
                // both, and a name matching none is skipped. Two tiers matching the same keyword
                // both write to one section, so the later one in the array wins.
                for (tier in it.tiers) {
                    if (tier.name.contains("RED", true)){
                        Log.d("TEST","RED Tier")
                        binding?.apply {
                            txtRedTierHeader.text = tier.displayName
                            txtRedTierHeaderCentered.text = tier.displayName
                            // Taken when isCurrentTier contains "false" in any case, such as
                            // "False"; any other text, including "" or "true", goes to the else
                            // branch. This branch shows the centred header, hides the left header
                            // with INVISIBLE, and removes the benefits panel and renewal date.
                            if (tier.isCurrentTier.contains("false", true)){
                                Log.d("TEST","RED isCurrent tier")
                                // The Elvis gives 0 for a null description, so null and "" both
                                // take the else branch. There the two-line filler text is set and
                                // then made INVISIBLE, so the view still takes the space of two
                                // lines without showing them.
                                if (tier.tierDescription?.length?:0 > 0)
                                    txtRedTierEarn.text = tier.tierDescription
                                else {
                                    txtRedTierEarn.text = "This is your current Tier\nThis is your current Tier"
                                    txtRedTierEarn.visibility= View.INVISIBLE
                                }
                                redInfoTierContainerBenefits.visibility= View.GONE
                                txtRedTierHeaderCentered.visibility= View.VISIBLE
                                txtRedTierHeader.visibility= View.INVISIBLE
                                txtRedRenewalDate.visibility= View.GONE
                            } else {
                                Log.d("TEST","RED is not Current tier")
                                // In this branch the benefits panel opens and the renewal date
                                // shows only when non-blank; for example, a date of " " leaves the
                                // label GONE.
                                txtRedTierEarn.text = getString(R.string.tier_info_current_tier)
                                redInfoTierContainerBenefits.visibility= View.VISIBLE
                                txtRedRenewalDate.visibility = View.VISIBLE

                                if(!tierRenewalDate.isNullOrBlank()){
                                    txtRedRenewalDate.text =
                                        getString(R.string.nojoom_tier_renewal_date) + " " +
                                        tierRenewalDate
                                } else {
                                    txtRedRenewalDate.visibility = View.GONE
                                }
                            }

                            // A section's container is made visible only when some tier name
                            // matches its keyword.
                            redInfoTierContainer.isVisible = true
                            // A fresh layout manager and adapter replace the earlier ones every
                            // time the observer fires; null benefits become an empty array, giving
                            // an empty list, and each benefit tap passes its URL to openURL.
                            rvRedBenifits.layoutManager = LinearLayoutManager(requireContext())
                            val tierBenefits = tier.tierBenefits ?: arrayOf()
                            rvRedBenifits.adapter =
                                BenefitsAdapter(tierBenefits) { benefitUrl -> openURL(benefitUrl) }
                        }
                    }
                    // Same handling as the red section, keyed on "SILVER".
                    if (tier.name.contains("SILVER", true)){
                        binding?.apply {
                            txtSilverTierHeader.text = tier.displayName
                            txtSilverTierHeaderCentered.text = tier.displayName
                            if (tier.isCurrentTier.contains("false", true)){
                                if (tier.tierDescription?.length?:0 > 0)
                                    txtSilverTierEarn.text = tier.tierDescription
                                else {
                                    txtSilverTierEarn.text = "This is your current Tier\nThis is your current Tier"
                                    txtSilverTierEarn.visibility= View.INVISIBLE
                                }
                                silverInfoTierContainerBenefits.visibility= View.GONE
                                txtSilverTierHeaderCentered.visibility= View.VISIBLE
                                txtSilverTierHeader.visibility= View.INVISIBLE
                                txtSilverRenewalDate.visibility= View.GONE
                            } else{

                                // Unlike the red branch, this one also sets the earn text VISIBLE
                                // and removes the earn-points label, so an INVISIBLE left by an
                                // earlier result is undone.
                                txtSilverRenewalDate.visibility= View.VISIBLE
                                if(!tierRenewalDate.isNullOrBlank()){
                                    txtSilverRenewalDate.text =
                                        getString(R.string.nojoom_tier_renewal_date) + " " +
                                        tierRenewalDate
                                } else {
                                    txtSilverRenewalDate.visibility = View.GONE
                                }
                                txtSilverTierEarn.text = getString(R.string.tier_info_current_tier)
                                txtSilverTierEarn.visibility= View.VISIBLE
                                txtSilverTierEarnPoints.visibility= View.GONE
                                silverInfoTierContainerBenefits.visibility= View.VISIBLE
                            }

                            silverInfoTierContainer.isVisible = true
                            rvSilverBenifits.layoutManager = LinearLayoutManager(requireContext())
                            val tierBenefits = tier.tierBenefits ?: arrayOf()
                            rvSilverBenifits.adapter =
                                BenefitsAdapter(tierBenefits) { benefitUrl -> openURL(benefitUrl) }
                        }
                    }
                    // Same handling as the silver section, keyed on "GOLD".
                    if (tier.name.contains("GOLD", true)){
                        binding?.apply {
                            txtGoldTierHeader.text = tier.displayName
                            txtGoldTierHeaderCentered.text = tier.displayName
                            if (tier.isCurrentTier.contains("false", true)){
                                if (tier.tierDescription?.length?:0 > 0)
                                    txtGoldTierEarn.text = tier.tierDescription
                                else {
                                    txtGoldTierEarn.text = "This is your current Tier\nThis is your current Tier"
                                    txtGoldTierEarn.visibility= View.INVISIBLE
                                }
                                goldInfoTierContainerBenefits.visibility= View.GONE
                                txtGoldTierHeaderCentered.visibility= View.VISIBLE
                                txtGoldTierHeader.visibility= View.INVISIBLE
                                // The gold renewal label's binding id is txtGolodRenewalDate, and
                                // all three gold uses refer to it by that name.
                                txtGolodRenewalDate.visibility= View.GONE
                            } else {

                                txtGolodRenewalDate.visibility= View.VISIBLE
                                if(!tierRenewalDate.isNullOrBlank()){
                                    txtGolodRenewalDate.text =
                                        getString(R.string.nojoom_tier_renewal_date) + " " +
                                                tierRenewalDate
                                } else {
                                    txtGolodRenewalDate.visibility = View.GONE
                                }
                                txtGoldTierEarn.text = getString(R.string.tier_info_current_tier)
                                txtGoldTierEarn.visibility= View.VISIBLE
                                txtGoldTierEarnPoints.visibility= View.GONE
                                goldInfoTierContainerBenefits.visibility= View.VISIBLE
                            }

                            goldInfoTierContainer.isVisible = true
                            rvGoldBenifits.layoutManager = LinearLayoutManager(requireContext())
                            val tierBenefits = tier.tierBenefits ?: arrayOf()
                            rvGoldBenifits.adapter =
                                BenefitsAdapter(tierBenefits) { benefitUrl -> openURL(benefitUrl) }
                        }
                    }
                    // Matched on "Al Nokhba", including the space, so a name written without the
                    // space does not fill this section.
                    if (tier.name.contains("Al Nokhba", true)){
                        binding?.apply {
                            txtNokhbaTierHeader.text = tier.displayName
                            txtNokhbaTierHeaderCentered.text = tier.displayName
                            if (tier.isCurrentTier.contains("false", true)){
                                if (tier.tierDescription?.length?:0 > 0)
                                    txtNokhbaTierEarn.text = tier.tierDescription
                                else {
                                    txtNokhbaTierEarn.text = "This is your current Tier\nThis is your current Tier"
                                    txtNokhbaTierEarn.visibility= View.INVISIBLE
                                }
                                nokhbaInfoTierContainerBenefits.visibility= View.GONE
                                txtNokhbaTierHeaderCentered.visibility= View.VISIBLE
                                txtNokhbaTierHeader.visibility= View.INVISIBLE
                                txtNokhbaRenewalDate.visibility= View.GONE
                            } else {

                                // This branch leaves nokhbaInfoTierContainerBenefits at whatever
                                // visibility it already had; only the renewal date, earn text and
                                // earn-points label change.
                                txtNokhbaRenewalDate.visibility= View.VISIBLE
                                if(!tierRenewalDate.isNullOrBlank()){
                                    txtNokhbaRenewalDate.text =
                                        getString(R.string.nojoom_tier_renewal_date) + " " +
                                                tierRenewalDate
                                } else {
                                    txtNokhbaRenewalDate.visibility = View.GONE
                                }
                                txtNokhbaTierEarn.text = getString(R.string.tier_info_current_tier)
                                txtNokhbaTierEarn.visibility= View.VISIBLE
                                txtNokhbaTierEarnPoints.visibility= View.GONE
                            }

                            rvNokhbaBenifits.layoutManager = LinearLayoutManager(requireContext())
                            val tierBenefits = tier.tierBenefits ?: arrayOf()
                            rvNokhbaBenifits.adapter =
                                BenefitsAdapter(tierBenefits) { benefitUrl -> openURL(benefitUrl) }

                            // For this section the container is made visible after the adapter is
                            // set, the reverse of the other three sections.
                            nokhbaInfoTierContainer.isVisible = true
                        }
                    }
                }
            }
        }

        // Accordion: tapping a container toggles its own benefits panel and hides the other three.
        binding?.silverInfoTierContainer?.setOnClickListener {
            // Only GONE counts as closed, so a panel that is INVISIBLE is treated as open and the
            // tap hides it; isVisible = false sets GONE.
            if (binding?.silverInfoTierContainerBenefits?.visibility == View.GONE) {
                binding?.silverInfoTierContainerBenefits?.isVisible = true
            } else {
                binding?.silverInfoTierContainerBenefits?.isVisible = false
            }
            binding?.redInfoTierContainerBenefits?.isVisible = false
            binding?.goldInfoTierContainerBenefits?.isVisible = false
            binding?.nokhbaInfoTierContainerBenefits?.isVisible = false
        }

        // Same accordion toggle as silver, for the gold panel.
        binding?.goldInfoTierContainer?.setOnClickListener {
            if (binding?.goldInfoTierContainerBenefits?.visibility == View.GONE) {
                binding?.goldInfoTierContainerBenefits?.isVisible = true
            } else {
                binding?.goldInfoTierContainerBenefits?.isVisible = false
            }
            binding?.silverInfoTierContainerBenefits?.isVisible = false
            binding?.redInfoTierContainerBenefits?.isVisible = false
            binding?.nokhbaInfoTierContainerBenefits?.isVisible = false
        }
        // Same accordion toggle, for the red panel.
        binding?.redInfoTierContainer?.setOnClickListener {
            if (binding?.redInfoTierContainerBenefits?.visibility == View.GONE) {
                binding?.redInfoTierContainerBenefits?.isVisible = true
            } else {
                binding?.redInfoTierContainerBenefits?.isVisible = false
            }
            binding?.silverInfoTierContainerBenefits?.isVisible = false
            binding?.goldInfoTierContainerBenefits?.isVisible = false
            binding?.nokhbaInfoTierContainerBenefits?.isVisible = false

        }
        // Same accordion toggle, for the Al Nokhba panel.
        binding?.nokhbaInfoTierContainer?.setOnClickListener {
            if (binding?.nokhbaInfoTierContainerBenefits?.visibility == View.GONE) {
                binding?.nokhbaInfoTierContainerBenefits?.isVisible = true
            } else {
                binding?.nokhbaInfoTierContainerBenefits?.isVisible = false
            }
            binding?.silverInfoTierContainerBenefits?.isVisible = false
            binding?.redInfoTierContainerBenefits?.isVisible = false
            binding?.goldInfoTierContainerBenefits?.isVisible = false

        }

        // Pops the top entry of the activity's fragment back stack; when that stack is empty,
        // popBackStack does nothing.
        binding?.btnBack?.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references because the fragment instance can outlive its view, for
        // example while on the back stack, and would otherwise keep destroyed views in memory.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is cleared in onDestroyView and again here. Every access above goes through
        // binding?, so any UI update or tap that arrives after this is silently dropped.
        binding = null
    }

    /**
     * Builds a FinestWebView with JavaScript enabled and with zoom controls, copy, open-with and
     * share menu items, the forward icon and swipe-to-refresh turned off, then opens url in
     * OoredooFinestWebViewActivity with the given open and close animations. It uses the
     * application context, so the builder holds no reference to this fragment's activity.
     */
    private fun openURL(url: String) {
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
            .show(url, null, OoredooFinestWebViewActivity::class.java)


    }

}
