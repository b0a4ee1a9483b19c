/*
 * Builds a loyalty home screen that shows the member's tier, points, card, banners and two rows of
 * promotion images, and links each tile to another fragment. onViewCreated creates the view model,
 * registers observers for the profile, services, promotions and QR-token responses, and wires the
 * click listeners. onResume then starts the chain: the profile response (or, for B2B users, the
 * promotions request directly) stores the profile in profileInfo and in Utils, asks for
 * promotions, flips the card, and may ask for the subscriber services. The services observer
 * dereferences profileInfo, so it depends on the profile response having been handled first.
 * promotionsList and profileInfo are the state shared between observers, click handlers and the
 * fragments opened from here.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.views.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Calendar
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentNojoomHomeBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.cpi.ProfilePageActivity
import qa.ooredoo.android.facelift.fragments.homemore.MetrashProfileFragment
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartner
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments.AllPartnersFragment
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments.CollectedPointsFragment
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeCloud
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeDataManager
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.viewmodels.NojoomHomeViewModel
import qa.ooredoo.android.facelift.newnojoom.offers.views.NojoomOffersFragment
import qa.ooredoo.android.facelift.newnojoom.scan.view.NojoomScanRedeemActivity
import qa.ooredoo.android.facelift.newnojoom.vouchers.views.fragments.VoucherListFragment
import qa.ooredoo.android.facelift.newprofile.views.fragments.NojoomProfileFragment
import qa.ooredoo.android.facelift.newprofile.views.fragments.PrimaryProfileFragment
import qa.ooredoo.selfcare.sdk.model.Promotion
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileInfo
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.views.adapters.CollectedPointsAdapter

/**
 * Hosts the promotion rows built in the promotions observer; those adapters call back into
 * onCollectPromotionClicked and onRedeemPromotionClicked through the implemented interface.
 */
class NojoomHomeFragment : NojoomBaseFragment(), CollectedPointsAdapter.OnPromotionClickInterface {

    /**
     * Public and also read from the "isForNojoomBenefits" argument in onViewCreated; while true,
     * the next successful promotions response opens the offers screen once.
     */
    var isForNojoomBenefits: Boolean = false
    /**
     * Nullable so it can be dropped in onDestroyView; every use goes through ?. so listeners and
     * observers that fire without a view do nothing instead of touching stale views.
     */
    private var binding: FragmentNojoomHomeBinding? = null
    /**
     * Assigned in onViewCreated, so any use before the view exists throws
     * UninitializedPropertyAccessException; onResume runs after onViewCreated, so its requests
     * find it set.
     */
    lateinit var viewModel: NojoomHomeViewModel
    /**
     * Starts true and is only ever set to false, by the service-name loops in the profile
     * observer; it never goes back to true during the fragment's life.
     */
    private var hasFixedLineOnly = true
    /**
     * Cleared and refilled with every successful promotions response; the offers screens receive
     * whatever it holds at the moment they are opened, which is empty before the first response.
     */
    private val promotionsList = arrayListOf<Promotion>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {

    }
    /**
     * Replaced by each successful profile response; the QR-token observer writes into it, the card
     * fragments receive it, and several click handlers gate on its isMandatoryParametersUpdated
     * flag.
     */
    var profileInfo: LmsMemberProfileInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNojoomHomeBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view model and data chain is built every time the view is created rather than
        // obtained from a provider, so no response survives a recreation; each screen refetches
        // from onResume.
        viewModel = NojoomHomeViewModel(NojoomHomeDataManager(NojoomHomeCloud()))
        handleCloudError(viewModel)
        // Local rather than a field: the profile observer captures and clears it, so the charity
        // partners are fetched after the first profile response only, and a new view reads the
        // argument again.
        var isForCharity = false
        if (arguments != null){
            isForCharity = requireArguments().getBoolean("isForCharity",false)
            isForNojoomBenefits = requireArguments().getBoolean("isForNojoomBenefits",false)
        }
        // Every observer here follows one pattern: a response whose operationCode is "1004" is
        // dropped with no message, one with hasAlert shows its alertMessage, and only the rest
        // update the screen.
        viewModel.generateQRToken.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.operationCode != "1004") {
                if(it.hasAlert){
                    showFailureMessage(it.alertMessage)
                }else{
                    // Copies the fresh token and expiry into the stored profile; if no profile has
                    // arrived yet, profileInfo is null and both writes are skipped.
                    profileInfo?.qrToken = it.qrToken
                    profileInfo?.qrTokenExpiry = it.qrTokenExpiry
                }
            }
        }


        // On success the banner switches to the request-sent state, which also disables nothing
        // further here; the reward and voucher tiles keep whatever enabled state they already had.
        viewModel.requestRedeemAccess.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.operationCode != "1004") {
                  if (it.hasAlert){
                      showFailureMessage(it.alertMessage)
                  }else{
                      showRedeemRequestSent()
                  }
            }
        }
        // Fired only after getNojoomServices, which the profile observer calls for non-primary
        // members after it has set profileInfo; the last branch below dereferences profileInfo
        // with !!, so that order must hold.
        viewModel.nojoomServices.observe(viewLifecycleOwner){
            hideProgress()
            if (it.operationCode != "1004") {
                if(it.hasAlert){
                    showFailureMessage(it.alertMessage)
                }else{
                    // Only the first subscriber decides. Not allowed and not yet requested: show
                    // the "request access" banner and disable the reward and voucher entries.
                    if ((it.subscriberList != null && it.subscriberList.isNotEmpty()) && !it.subscriberList[0].isRedemptionAllowed && !it.subscriberList[0].isRedemptionRequested){
                        binding?.layoutMessage?.tvMessageTitle?.text = getString(R.string.redeem_now)
                        binding?.layoutMessage?.imgMessage?.setImageDrawable(resources.getDrawable(R.drawable.ic_redeem))
                        binding?.layoutMessage?.tvMessageContent?.text = getString(R.string.redeem_request_message_content)
                        binding?.layoutMessage?.tvMessageAction?.text = getString(R.string.request_access)
                        binding?.layoutMessage?.root?.visibility = View.VISIBLE
                        binding?.layoutCompleteProfile?.root?.visibility = View.INVISIBLE
                        binding?.tvViewAllReward?.isEnabled = false
                        binding?.layoutVoucher?.root?.isEnabled = false
                        // Setting a listener replaces the earlier one, so each response leaves
                        // exactly one action on the shared message button even though several
                        // branches reuse it.
                        binding?.layoutMessage?.tvMessageAction?.setOnClickListener {
                            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomRedeemRequestAccess.value))
                            showProgress()
                            viewModel.requestRedeemAccess(requireActivity())
                        }
                    }else if ((it.subscriberList != null && it.subscriberList.isNotEmpty()) && !it.subscriberList[0].isRedemptionAllowed && it.subscriberList[0].isRedemptionRequested){
                        showRedeemRequestSent()
                        binding?.tvViewAllReward?.isEnabled = false
                        binding?.layoutVoucher?.root?.isEnabled = false
                    }else{
                        // Reached when the list is null or empty, or the first subscriber may
                        // redeem; the entries are enabled and the e-mail banner may be offered.
                        binding?.tvViewAllReward?.isEnabled = true
                        binding?.layoutVoucher?.root?.isEnabled = true
                        if (!profileInfo!!.isEmailVerified) {
                            Log.d("TEST", "Email is not verified")
                            if (profileInfo!!.campaignInfo != null){
                                // Only the first campaign whose type contains "EMAIL" (any case)
                                // is looked at; the loop breaks on it whether or not it is
                                // available, so a later EMAIL campaign is never shown.
                                for (campaign in profileInfo!!.campaignInfo) {
                                    if (campaign.campaignType.contains("EMAIL",ignoreCase = true)){
                                        if (campaign.isAvailable) {
                                            binding?.layoutMessage?.tvMessageTitle?.text = getString(R.string.nojoom_verify_email_banner_title)
                                            binding?.layoutMessage?.imgMessage?.visibility = View.GONE
                                            if (campaign.campaignDescription!=null){
                                                // With a null description the message text keeps
                                                // whatever an earlier banner left in it.
                                                binding?.layoutMessage?.tvMessageContent?.text = campaign.campaignDescription
                                            }
                                            binding?.layoutMessage?.tvMessageAction?.text = getString(R.string.nojoom_verify_email_banner_action)
                                            binding?.layoutMessage?.root?.visibility = View.VISIBLE
                                            binding?.layoutCompleteProfile?.root?.visibility = View.INVISIBLE
                                            binding?.layoutMessage?.tvMessageAction?.setOnClickListener {
                                                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomHomeEmailVerification.value))
                                                val fragment = NojoomProfileFragment()
                                                val bundle = Bundle()
                                                bundle.putString("previousScreen","NojoomDashboard")
                                                fragment.arguments = bundle
                                                // replace, unlike the add used by most tiles,
                                                // removes this fragment's view from the container;
                                                // the back stack entry restores it on back.
                                                requireActivity().supportFragmentManager.beginTransaction().replace(R.id.homeMainContainer,fragment).addToBackStack(null).commit()
                                            }
                                        }
                                        break
                                    }
                                }

                            }
                        }
                    }
                }
            }

        }
        // Unlike the other observers this one never calls hideProgress, so the spinner shown
        // before the profile request is cleared by the profile observer, not here.
        viewModel.nojommPoromotions.observe(viewLifecycleOwner){
            if (it.operationCode != "1004") {
                if(it.hasAlert){
                    showFailureMessage(it.alertMessage)
                }else{
                    val redeemList = arrayListOf<String>()
                    val collectList = arrayListOf<String>()
                    // Clearing first keeps the list from growing across resumes, since promotions
                    // are fetched again each time the profile arrives.
                    promotionsList.clear()
                    promotionsList.addAll(it.promotions)
                    // The list names are crossed but the effect is consistent: "LMS_CollectPoints"
                    // images end in rvCollectPoints and "LMS_RedeemPoints" images end in
                    // rvRewards. Promotions with any other text appear in no row but stay in
                    // promotionsList.
                    it.promotions.forEach { promotion->
                        if (promotion.text=="LMS_CollectPoints"){
                            redeemList.add(promotion.promotionImageUrl)

                        }else if (promotion.text=="LMS_RedeemPoints"){
                            collectList.add(promotion.promotionImageUrl)

                        }
                    }


                    // The last argument tells the adapter which row it feeds; the callbacks then
                    // come back to this fragment as onCollectPromotionClicked or
                    // onRedeemPromotionClicked.
                    binding?.rvCollectPoints?.adapter = CollectedPointsAdapter(
                        requireContext(), redeemList, this,"Collect"
                    )


                    val mLayoutManager = LinearLayoutManager(requireContext())
                    mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    binding?.rvCollectPoints?.layoutManager = mLayoutManager

                    binding?.rvRewards?.adapter = CollectedPointsAdapter(
                        requireContext(), collectList, this,"Redeem"
                    )

                    binding?.rvRewards?.layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )

                    // While this flag is set, the next successful promotions response adds the
                    // offers screen once, and the flag (and the argument it is read from when the
                    // view is made again) is then cleared.
                    if (isForNojoomBenefits){
                        isForNojoomBenefits = false
                        arguments?.putBoolean("isForNojoomBenefits", false)
                        val nojoomOfferFragment = NojoomOffersFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("promotions",promotionsList)
                        nojoomOfferFragment.arguments = bundle
                        requireActivity().supportFragmentManager.beginTransaction().add(R.id.homeMainContainer,nojoomOfferFragment).addToBackStack(null).commit()
                    }
                }
            }
        }

        viewModel.nojoomProfileLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.operationCode != "1004") {
                if(it.hasAlert){
                    showFailureMessage(it.alertMessage)
                }else{
                    // The number goes after the label in Arabic and before it otherwise. With
                    // currentTierPoints 1200 and a label L, English gives "L 1200".
                    val textToBold = if (Localization.isArabic(requireContext())){
                        "${it.lmsMemberProfileInfo.currentTierPoints} ${getString(R.string.qrLable)}"
                    }else{
                        "${getString(R.string.qrLable)} ${it.lmsMemberProfileInfo.currentTierPoints}"
                    }

                    // The localized template has "%@" substituted with the bold text. For a
                    // template "You spent %@" and "L 1200", spentText is "You spent L 1200".
                    val spentText = Localization.getString(Constants.NOJOOM_HOME_SPENT,"%@").replace("%@", textToBold)
                    val spannableString = SpannableString(spentText)

                    // Continuing the example, startIndex is 10 and the bold span covers 10 to 16.
                    // The span needs textToBold to be present in spentText, so the template must
                    // contain "%@".
                    val startIndex = spentText.indexOf(textToBold)
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + textToBold.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // A tier name containing "Al Nokhba" (case-sensitive) swaps in the Nokhba tier
                    // box and options; INVISIBLE keeps the regular views' space in the layout.
                    // Other tiers keep the layout's defaults.
                    if (it.lmsMemberProfileInfo.currentTier.contains("Al Nokhba")){
                        binding?.threeOptionsNokhba?.visibility = View.VISIBLE
                        binding?.progressBoxNokhba?.visibility = View.VISIBLE
                        binding?.tvRateNameNokhba?.text = spannableString

                        binding?.threeOptions?.visibility = View.INVISIBLE
                        binding?.progressBox?.visibility = View.INVISIBLE

                    }
                    // Stored globally before anything below reads Utils.nojoomInfoResponse or
                    // Utils.getNojoomInfoResponse(), including the timeline label, the screen_view
                    // event and the isFixedOnly check.
                    Utils.setNojoomInfoResponse(it)
                    // Promotions are always requested after a successful profile, so the two rows
                    // and the benefits redirect follow the profile response.
                    viewModel.getPromotions(Constants.ALL_KEY, Utils.getScreenResolution(requireContext()).toString(), requireActivity())

                    val score = it.lmsMemberProfileInfo.profileScore;
                    // The profile score is converted with toInt; a score of 72 later shows as
                    // "72%" in the complete-profile prompt.
                    val percentage = score.toInt()
                    //SETTING TIER
                    val analyticInfo = FirebaseAnalytics.getInstance(requireContext())
                    analyticInfo.setUserProperty("tier_type", it.lmsMemberProfileInfo.currentTier)
                    binding?.tvRateName?.text = spannableString

                    val timelineFrag = TimeLineFragment()
                    val bundle = Bundle()
                    // The timeline receives the same bold tier text that was placed in the visible
                    // tier box.
                    bundle.putString("label", if (Utils.nojoomInfoResponse.lmsMemberProfileInfo.currentTier.contains("Al Nokhba")) binding?.tvRateNameNokhba?.text.toString() else binding?.tvRateName?.text.toString())
                    timelineFrag.arguments = bundle
                    // Uses the manager that holds this fragment, not childFragmentManager, to
                    // place the timeline into frameTimeLine; replace drops the previous timeline
                    // from the last response.
                    fragmentManager?.beginTransaction()?.replace(R.id.frameTimeLine, timelineFrag)?.commit()


                    // Posting defers the screen_view event until the view's message queue runs it,
                    // after the text views above have been filled.
                    view.post {
                        FirebaseEventLogger.getInstance().logFirebaseEvent("screen_view", Utils.getFirebaseScreenParams("homepage", "nojoom")
                            .also { extraParams ->
                                extraParams.putString("label", if (Utils.nojoomInfoResponse.lmsMemberProfileInfo.currentTier.contains("Al Nokhba")) binding?.tvRateNameNokhba?.text.toString() else binding?.tvRateName?.text.toString())
                                extraParams.putString("sub_journey_name", "homepage");
                                extraParams.putString("productName", Utils.nojoomInfoResponse.lmsMemberProfileInfo.currentTier);
                            })

                    }
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    if (it.lmsMemberProfileInfo.qrTokenExpiry!=null && it.lmsMemberProfileInfo.qrTokenExpiry.isNotBlank()){
                        val qrExpiry = simpleDateFormat.parse(it.lmsMemberProfileInfo.qrTokenExpiry)

                        var cal = Calendar.getInstance()
                        cal.time = qrExpiry
                    }
                    var currentDate = Calendar.getInstance()
                    // Assigned here, before showCardFlipped reads it and before getNojoomServices
                    // can trigger the services observer that dereferences it.
                    profileInfo = it.lmsMemberProfileInfo
                    // The reward list and voucher tile are enabled only when the mandatory
                    // parameters are updated; the services observer may change this again for
                    // non-primary members.
                    if (it.lmsMemberProfileInfo.isMandatoryParametersUpdated) {
                        binding?.tvViewAllReward?.isEnabled = true
                        binding?.layoutVoucher?.root?.isEnabled = true
                    } else {
                        binding?.tvViewAllReward?.isEnabled = false
                        binding?.layoutVoucher?.root?.isEnabled = false
                    }


                    // Runs on every profile response, so the card is replaced each resume with an
                    // automatic flip.
                    showCardFlipped()

                    // The captured flag is cleared on first use, so a resume after returning from
                    // the partners screen does not open it again.
                    if (isForCharity){
                        isForCharity = false
                        getNojoomPartners()
                    }
                    // Only the first PROFILE campaign counts; when its prompt is shown the primary/e-mail handling is skipped
                    var isProfilePromptShown = false
                    // Checked only while the score is under 100; campaigns come from the globally
                    // stored response, which is the same one as it at this point.
                    if (it.lmsMemberProfileInfo.profileScore.toInt()<100 && Utils.getNojoomInfoResponse().lmsMemberProfileInfo.campaignInfo!=null ){
                        for (campaign in Utils.getNojoomInfoResponse().lmsMemberProfileInfo.campaignInfo) {

                            if (campaign.campaignType.contains("PROFILE",ignoreCase = true)){
                                if (campaign.isAvailable) {
                                    binding?.layoutCompleteProfile?.root?.visibility = View.VISIBLE
                                    binding?.layoutCompleteProfile?.tvUpdatePrecent?.text = "$percentage% ${getString(R.string.interests_profile_updated)}"
                                    binding?.layoutCompleteProfile?.tvPromptPoints?.visibility = View.VISIBLE
                                    if (campaign.campaignDescription!=null){
                                        binding?.layoutCompleteProfile?.tvPromptPoints?.text = campaign.campaignDescription
                                    }
                                    binding?.layoutCompleteProfile?.tvUpdate?.setOnClickListener {
                                        val fragment = NojoomProfileFragment()
                                        val bundle = Bundle()
                                        bundle.putString("previousScreen","NojoomDashboard")
                                        fragment.arguments = bundle
                                        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.homeMainContainer,fragment).addToBackStack(null).commit()
                                    }
                                    isProfilePromptShown = true
                                }

                                break
                            }
                        }

                    }
                    // Non-primary members get no e-mail banner here; their banners come from the
                    // services observer, which also needs the spinner shown again because the
                    // request is asynchronous.
                    if (!isProfilePromptShown){
                        if (!it.lmsMemberProfileInfo.isPrimary){
                            binding?.layoutCompleteProfile?.root?.visibility = View.GONE
                            showProgress()
                            viewModel.getNojoomServices(requireActivity())
                        }else{
                            binding?.layoutCompleteProfile?.root?.visibility = View.GONE
                            // All four conditions are needed: primary, e-mail not verified, a
                            // logged-in user (Utils.getUser) and a campaign list. As above, only
                            // the first EMAIL campaign is considered.
                            if (it.lmsMemberProfileInfo.isPrimary && !it.lmsMemberProfileInfo.isEmailVerified && Utils.getUser()!=null && it.lmsMemberProfileInfo.campaignInfo!=null){
                                for (campaign in it.lmsMemberProfileInfo.campaignInfo) {
                                    if (campaign.campaignType.contains("EMAIL",ignoreCase = true)){
                                        if (campaign.isAvailable) {
                                            binding?.layoutMessage?.tvMessageTitle?.text = getString(R.string.nojoom_verify_email_banner_title)
                                            binding?.layoutMessage?.imgMessage?.visibility = View.GONE
                                            if (campaign.campaignDescription!=null){
                                                binding?.layoutMessage?.tvMessageContent?.text = campaign.campaignDescription
                                            }
                                            binding?.layoutMessage?.tvMessageAction?.text = getString(R.string.nojoom_verify_email_banner_action)
                                            binding?.layoutMessage?.root?.visibility = View.VISIBLE
                                            binding?.layoutCompleteProfile?.root?.visibility = View.INVISIBLE
                                            binding?.layoutMessage?.tvMessageAction?.setOnClickListener {
                                                // The destination depends on the user: a B2B user
                                                // found by MSISDN goes to the Metrash profile, a
                                                // user with contact info to the profile activity,
                                                // and anyone else to the primary profile screen.
                                                // These two fragments go into moreContent, not
                                                // homeMainContainer.
                                                if (Utils.getUserByMSISDN() != null && Utils.isB2BUser()) {
                                                    activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.moreContent, MetrashProfileFragment())?.addToBackStack(null)?.commitAllowingStateLoss()
                                                } else if (Utils.getUser() != null && Utils.getUser().contactInfo != null) {
                                                    startActivityForResult(Intent(activity, ProfilePageActivity::class.java), 7786)
                                                } else {
                                                    activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.moreContent, PrimaryProfileFragment())?.addToBackStack(null)?.commitAllowingStateLoss()
                                                }
                                            }
                                        }
                                        break
                                    }
                                }

                            }
                        }
                    }

                    // The unlock banner is chosen in one chain: mandatory parameters missing shows
                    // it with the layout's default texts; otherwise primary members may get the
                    // fixed-line version; a logged-in user whose primary is not defined gets the
                    // update version; every other case hides it.
                    if (!it.lmsMemberProfileInfo.isMandatoryParametersUpdated) {
                        binding?.unlockLayout?.root?.visibility = View.VISIBLE
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomHomeRedemptionUnavailable.value))
                    } else if (it.lmsMemberProfileInfo.isPrimary) {
                        if (Utils.getUser() != null) {
                            // The break leaves only the inner services loop, so every account is
                            // still scanned; one service whose name contains neither landline
                            // string is enough to clear hasFixedLineOnly.
                            for (account in Utils.getUser().getAccounts()) {
                                for (subscriber in account.services) {
                                    if (!subscriber.serviceName.contains("Landline",ignoreCase = true) && !subscriber.serviceName.contains("خط أرضي",ignoreCase = true)) {
                                        hasFixedLineOnly = false
                                        break
                                    }
                                }
                            }
                        } else {
                            // Reached only when Utils.getUser() is null, so this path requires the
                            // MSISDN user to be present.
                            for (account in Utils.getUserByMSISDN().getAccounts()) {
                                for (subscriber in account.services) {
                                    if (!subscriber.serviceName.contains("Landline",ignoreCase = false) && !subscriber.serviceName.contains("خط أرضي",ignoreCase = true)) {
                                        hasFixedLineOnly = false
                                        break
                                    }
                                }
                            }
                        }
                        // The banner decision reads isFixedOnly from the stored response, not
                        // hasFixedLineOnly.
                        if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo.isFixedOnly) {
                            binding?.unlockLayout?.root?.visibility = View.VISIBLE
                            binding?.unlockLayout?.tvTitleUnlockLayout?.text = getString(R.string.unlock_nojoom_fixedline_only)
                            binding?.unlockLayout?.tvBuyOoredooPlan?.text = getString( R.string.unlock_nojoom_fixedline_only_content)
                            binding?.unlockLayout?.tvLinkGSM?.text = getString(R.string.unlock_nojoom_fixedline_only_action)
                            binding?.unlockLayout?.tvLinkGSM?.setOnClickListener {
                                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomHomeUnlockBenefits.value))
                                // ACTION_VIEW hands the link to whichever app handles web URLs.
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.telecom.example/monthly-plans/postpaid-select-plan?category=shahry")))
                            }
                        } else {
                            binding?.unlockLayout?.root?.visibility = View.GONE
                        }
                    } else if (Utils.getUser() != null &&  !it.lmsMemberProfileInfo.isPrimaryDefined) {
                        binding?.unlockLayout?.root?.visibility = View.VISIBLE
                        binding?.unlockLayout?.tvTitleUnlockLayout?.text = getString(R.string.cpi_nojoom_update_title)
                        binding?.unlockLayout?.tvBuyOoredooPlan?.text=  getString(R.string.cpi_nojoom_update_content)
                        binding?.unlockLayout?.tvLinkGSM?.text = getString(R.string.cpi_nojoom_update_action)

                        binding?.unlockLayout?.tvLinkGSM?.setOnClickListener {
                            startActivity(Intent(activity,ProfilePageActivity::class.java))
                        }
                    } else {
                        binding?.unlockLayout?.root?.visibility = View.GONE
                    }
                    // Checked with activity so a detached fragment is skipped; the host then
                    // refreshes its own benefits screen.
                    if (activity is BaseScreenActivity) {
                        (requireActivity() as BaseScreenActivity).updateBenefitsHomeScreen()
                    }
                }
            }


        }
        // add keeps this fragment's view beneath the tier info screen, so back returns without
        // recreating the view.
        binding?.progressBox?.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction().add(R.id.homeMainContainer, TierInfoFragment()).addToBackStack(null).commit()
        }
        binding?.progressBoxNokhba?.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction().add(R.id.homeMainContainer, TierInfoFragment()).addToBackStack(null).commit()
        }
        binding?.tvViewAll?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomHomeCollectPoints.value))
            val bundle = Bundle()
            bundle.putString("CATALOG_TYPE", "EARN")
            val collectedPointsFragment = CollectedPointsFragment()
            collectedPointsFragment.arguments = bundle
            requireActivity().supportFragmentManager.beginTransaction().add(R.id.homeMainContainer, collectedPointsFragment).addToBackStack(null).commit()
        }
        // Besides the enabled state set by the observers, the tap itself checks the flag, so a
        // null profile or missing parameters make it do nothing.
        binding?.tvViewAllReward?.setOnClickListener {
            if (profileInfo?.isMandatoryParametersUpdated == true) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomHomeRewardShop.value))
                val bundle = Bundle()
                bundle.putString("CATALOG_TYPE", "REDEEM")
                val collectedPointsFragment = CollectedPointsFragment()
                collectedPointsFragment.arguments = bundle
                // The back stack entry is named "rewards", unlike the unnamed entries elsewhere,
                // so it can be popped by that name.
                requireActivity().supportFragmentManager.beginTransaction().add(R.id.homeMainContainer, collectedPointsFragment).addToBackStack("rewards").commit()
            }
        }
        // An "enrolled" extra on the host's intent closes the whole activity; otherwise only the
        // top back stack entry is popped.
        binding?.ivBack?.setOnClickListener {
            if (requireActivity().intent.getBooleanExtra("enrolled", false)) {
                finishActivity(requireActivity())
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
        binding?.layoutScanNokhba?.root?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomHomeScan.value))
            // Without camera permission the request uses code 1010, and onRequestPermissionsResult
            // opens the scanner once it is granted.
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 1010)
            } else {
                startActivity(Intent(requireContext(), NojoomScanRedeemActivity::class.java))
            }
        }
        binding?.layoutScan?.root?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomHomeScan.value))
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 1010)
            } else {
                startActivity(Intent(requireContext(), NojoomScanRedeemActivity::class.java))
            }
        }
        // This voucher tile uses profileInfo!!, so it relies on a profile having been received;
        // the regular tile below checks with ?. instead.
        binding?.layoutVoucherNokhba?.root?.setOnClickListener {
            if (profileInfo!!.isMandatoryParametersUpdated) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomHomeVouchers.value))
                requireActivity().supportFragmentManager.beginTransaction().add(R.id.homeMainContainer, VoucherListFragment()).addToBackStack(null).commit()
            }
        }
        binding?.layoutVoucher?.root?.setOnClickListener {
            if (profileInfo?.isMandatoryParametersUpdated == true) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomHomeVouchers.value))
                requireActivity().supportFragmentManager.beginTransaction().add(R.id.homeMainContainer, VoucherListFragment()).addToBackStack(null).commit()
            }
        }
        // Logs the generic cta event and a second event labelled with the current tier text, then
        // opens the same offers screen as the regular tile.
        binding?.layoutOffersNokhba?.root?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomHomeOffers.value))
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app,
                Bundle().apply {
                    putString("clicked_item", "benefits")
                    putString("label", if (Utils.nojoomInfoResponse.lmsMemberProfileInfo.currentTier.contains("Al Nokhba")) binding?.tvRateNameNokhba?.text.toString() else binding?.tvRateName?.text.toString())
                    putString("journey_name", "nojoom")
                    putString("sub_journey_name", "homepage")
                })
            // The offers screen gets promotionsList as it is at tap time.
            val nojoomOfferFragment = NojoomOffersFragment()
            val bundle = Bundle()
            bundle.putSerializable("promotions",promotionsList)
            nojoomOfferFragment.arguments = bundle
            requireActivity().supportFragmentManager.beginTransaction().add(R.id.homeMainContainer,nojoomOfferFragment).addToBackStack(null).commit()
        }
        binding?.layoutOffers?.root?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomHomeOffers.value))
            val nojoomOfferFragment = NojoomOffersFragment()
            val bundle = Bundle()
            bundle.putSerializable("promotions",promotionsList)
            nojoomOfferFragment.arguments = bundle
            requireActivity().supportFragmentManager.beginTransaction().add(R.id.homeMainContainer,nojoomOfferFragment).addToBackStack(null).commit()
        }
        // Tapping anywhere on the complete-profile prompt dismisses it; only its tvUpdate button
        // opens the profile.
        binding?.layoutCompleteProfile?.root?.setOnClickListener {
            binding?.layoutCompleteProfile?.root?.visibility = View.GONE
        }
        // A tap on the banner's body opens the profile; tvLinkGSM has its own listener, set by the
        // profile observer, which takes the tap instead.
        binding?.unlockLayout?.root?.setOnClickListener {
            val fragment = NojoomProfileFragment()
            val bundle = Bundle()
            bundle.putString("previousScreen","NojoomDashboard")
            fragment.arguments = bundle
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.homeMainContainer,fragment).addToBackStack(null).commit()
        }
    }

    /**
     * Shared by the redeem-access response and the services observer; its OK button only hides the
     * banner.
     */
    private fun showRedeemRequestSent() {
        binding?.layoutMessage?.tvMessageTitle?.text = getString(R.string.redeem_request_sent_title)
        binding?.layoutMessage?.imgMessage?.setImageDrawable(resources.getDrawable(R.drawable.ic_access))
        binding?.layoutMessage?.tvMessageContent?.text = getString(R.string.redeem_request_sent_msg)
        binding?.layoutMessage?.tvMessageAction?.text = getString(R.string.ok)
        binding?.layoutMessage?.root?.visibility = View.VISIBLE
        binding?.layoutCompleteProfile?.root?.visibility = View.INVISIBLE
        binding?.layoutMessage?.tvMessageAction?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomRedeemRequestAccessSuccessfully.value))
            binding?.layoutMessage?.root?.visibility = View.GONE
        }
    }

    /**
     * Public so a child card can flip back to the front. It does nothing unless the view and its
     * card container exist, and any exception is swallowed.
     */
    fun showCardFrontSide() {
        try {
            if (view != null && view?.findViewById<ConstraintLayout>(R.id.card) != null) {
                // A currentSubTier containing "baytna" in any case picks the Baytna card; a null
                // profile or sub-tier picks the regular one.
                val fragment: Fragment = if (profileInfo?.currentSubTier?.contains("baytna",ignoreCase = true) == true) {
                    BaytnaCardFrontSideFragment()
                } else {
                    CardFrontSideFragment()
                }
                val args = Bundle()
                args.putSerializable("profileInfo", profileInfo)
                fragment.arguments = args
                // commitAllowingStateLoss lets the swap happen after state is saved, and isAdded
                // keeps childFragmentManager from being used on a detached fragment.
                if (isAdded) childFragmentManager.beginTransaction().setCustomAnimations(R.anim.grow_from_middle, R.anim.shrink_to_middle).replace(R.id.card, fragment).commitAllowingStateLoss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Called from the profile observer after each response; the chosen card flips on its own
     * because flipAutomatically is true.
     */
    private fun showCardFlipped() {
        try {
                val fragment: NojoomBaseFragment = if (profileInfo?.currentSubTier?.contains("baytna",true) == true) {
                    BaytnaCardFlippedFragment()
                } else {
                    CardFlippedFragment()
                }
                val args = Bundle()
                args.putSerializable("profileInfo", profileInfo)
                args.putBoolean("flipAutomatically",true)
                fragment.arguments = args
                if (view != null && view?.findViewById<ConstraintLayout>(
                        R.id.card
                    ) != null
                ) if (isAdded) childFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.grow_from_middle,
                    R.anim.shrink_to_middle
                ).replace(R.id.card, fragment)
                    .commitAllowingStateLoss()

        } catch (e: Exception) {
        }
    }
    /**
     * Public, for a user tap: logs the card click with the tier label, then shows the flipped card
     * without the automatic flip. The label reads Utils.nojoomInfoResponse, which the profile
     * observer fills.
     */
    fun showCardFlipped2() {

        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app,
            Bundle().apply {
                putString("clicked_item", "nojoom_card_clicked")
                putString("label", if (Utils.nojoomInfoResponse.lmsMemberProfileInfo.currentTier.contains("Al Nokhba")) binding?.tvRateNameNokhba?.text.toString() else binding?.tvRateName?.text.toString())
                putString("journey_name", "nojoom")
                putString("sub_journey_name", "homepage")
            })

            // Same Baytna or regular choice as in showCardFrontSide.
            val fragment: Fragment = if (profileInfo?.currentSubTier?.contains("baytna",true) == true) {
                BaytnaCardFlippedFragment()
            } else {
                CardFlippedFragment()
            }
            val args = Bundle()
            args.putSerializable("profileInfo", profileInfo)
            args.putBoolean("flipAutomatically",false)
            fragment.arguments = args
            if (view != null && view?.findViewById<ConstraintLayout>(
                    R.id.card
                ) != null
            ) childFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.grow_from_middle,
                R.anim.shrink_to_middle
            ).replace(R.id.card, fragment).commitAllowingStateLoss()

    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    /**
     * If no profile has arrived, profileInfo!! throws and the catch swallows it, so the tap does
     * nothing; the same happens when the mandatory parameters are missing.
     */
    override fun onRedeemPromotionClicked() {
        try {
               if (profileInfo!!.isMandatoryParametersUpdated){
                   FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomHomeRewardShopCard.value));
                   val bundle = Bundle()
                   bundle.putString("CATALOG_TYPE", "REDEEM")

                   val collectedPointsFragment = CollectedPointsFragment()
                   collectedPointsFragment.arguments = bundle
                   requireActivity().supportFragmentManager.beginTransaction()
                       .add(R.id.homeMainContainer, collectedPointsFragment)
                       .addToBackStack(null).commitAllowingStateLoss()

               }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Not gated on the profile: earning points opens the EARN catalog for any member.
     */
    override fun onCollectPromotionClicked() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomHomeCollectPointsCard.value));
        val bundle = Bundle()
        bundle.putString("CATALOG_TYPE", "EARN")

        val collectedPointsFragment = CollectedPointsFragment()
        collectedPointsFragment.arguments = bundle

        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.homeMainContainer, collectedPointsFragment)
            .addToBackStack(null).commitAllowingStateLoss()
    }

    /**
     * A granted camera result for request 1010 opens the scanner. An interrupted permission
     * request delivers an empty array.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The empty-array check covers an interrupted request; only the first result is read
        // because only the camera permission is asked for.
        if (requestCode == 1010 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(requireContext(), NojoomScanRedeemActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Called once per view after the first profile response when the "isForCharity" argument was
     * true; it opens the partners screen with charity partners only.
     */
    private fun getNojoomPartners() {
        showProgress()
        // With neither user object present nothing is requested, and the progress shown just above
        // stays up.
        if (Utils.getUser() == null && Utils.getUserByMSISDN() == null) {
        } else {
            var primaryNumber: String? = null
            if (Utils.getUser() != null) {
                primaryNumber = Utils.getUser().primaryNumber
            } else {
                // Without a logged-in user the number is the first service of the first account,
                // so that account and service must exist.
                primaryNumber = Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
            }
            viewModel.getNojoomPartners(primaryNumber!!,"REDEEM",requireActivity())

            // The observer is registered here, inside the call, so it only sees responses after a
            // charity request.
            viewModel.nojooomPartners.observe(viewLifecycleOwner){
                hideProgress()
                if (it.operationCode != "1004") {
                    if(it.hasAlert){
                        // A null alert message returns from the lambda, showing no message; the
                        // progress was already hidden above.
                        showFailureMessage(it.alertMessage ?: return@observe)
                    } else{
                        val partners = ArrayList<LmsPartner>()
                        for (partner in it.partnerList) {
                            // A partner is kept when its category contains either the English
                            // "charities" or the Arabic category string, ignoring case.
                            if (partner.partnerCategory
                                    .contains("charities", true) || partner.partnerCategory
                                    .contains("الجمعيات الخيرية", true)
                            ) {
                                partners.add(partner)
                            }
                        }
                        openAllPartnersFragment(partners.toTypedArray())
                    }
                }

            }
        }
    }

    /**
     * The partners go in as a serialized array with the REDEEM catalog; the "All_Partners" tag
     * lets the screen be found by tag later.
     */
    private fun openAllPartnersFragment(partnerList: Array<LmsPartner>) {
        val fragment = AllPartnersFragment()
        val bundle = Bundle()
        bundle.putSerializable("partners", partnerList)
        bundle.putString("catalog", "REDEEM")
        fragment.arguments = bundle
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.homeMainContainer, fragment, "All_Partners")
            .addToBackStack(null).commit()
    }

    /**
     * The profile is requested again on every resume (the promotions after it), so banners,
     * adapters and the card are rebuilt each time. B2B users never request the profile, so for
     * them profileInfo stays null, the profile observer never runs and the promotions are asked
     * for at once.
     */
    override fun onResume() {
        super.onResume()
        Log.d("TEST", "NojoomHome onResume")

            // the promotions (and the benefits screen they open) follow the member's profile, which that screen reads
            if (!Utils.isB2BUser()) {
                showProgress()
                viewModel.getNojoomProfile(requireActivity())
            } else {
                viewModel.getPromotions(Constants.ALL_KEY, Utils.getScreenResolution(requireContext()).toString(), requireActivity())
            }
    }

    /**
     * Forwards to the activity's back handling and then returns the base fragment's result.
     */
    override fun onBackPressed(): Boolean {
        activity?.onBackPressed()
        return super.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the destroyed view's hierarchy from being held until
        // onDestroy.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Repeats the reset for the case where onDestroy runs with a binding still set.
        binding = null
    }
}
