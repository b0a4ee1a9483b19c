/*
 * Shows a rewards catalog with an "OOREDOO" tab and a "PARTNER" tab, run in redeem or collect mode
 * depending on whether the CATALOG_TYPE argument contains "REDEEM". onViewCreated builds the view
 * model by hand, picks the service number and attaches observers to the reward-group and offers
 * LiveData. It then selects the "OOREDOO" tab and requests its data. Each reward-group response
 * swaps a child fragment into otherContainer and, in redeem mode, fills the horizontal featured
 * banner. In collect mode the offers response fills that banner instead. The selectedTab field is
 * shared between the tab click handlers and the offers observer, which filters offers by it.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.Application
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentCollectPointsBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.NojoomRewardCloud
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.NojoomRewardDataManager
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.NojoomRewardServiceImpl
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsOffer
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsRewardCategory
import qa.ooredoo.android.facelift.newnojoom.collectpoints.viewmodels.CollectPointsViewModel
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter.FeaturedOffesBannsersAdapter
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter.FeaturesRewardsBannerAdapter
import qa.ooredoo.android.facelift.newnojoom.scan.view.NojoomScanRedeemActivity
import qa.ooredoo.android.facelift.newnojoom.vouchers.views.fragments.VoucherAddFragment
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative
import qa.ooredoo.selfcare.sdk.model.LmsFeaturedReward

/**
 * Implements the featured-reward click callback so the banner adapter built in the reward-group
 * observer can report taps back here through onRewardClicked.
 */
class CollectedPointsFragment : NojoomBaseFragment(),
    FeaturesRewardsBannerAdapter.OnFeaturedRewardClickListener {
    /**
     * Tab name used as a case-insensitive substring filter on each offer's offeredBy. It is set
     * before each request so that the offers observer filters by the tab the user is currently on.
     */
    private var selectedTab: String = "OOREDOO"
    private var binding: FragmentCollectPointsBinding? = null
    lateinit var serviceNumber: String
    lateinit var viewModel: CollectPointsViewModel
    /**
     * Assigned only when a reward-group response has no alert. getCategoryName reads it, so
     * calling that before the first good response throws the lateinit uninitialized-property
     * exception.
     */
    private lateinit var rewardCategoryList: Array<LmsRewardCategory>
    /**
     * Becomes true when the user has any service that is not a landline. For a logged-in user it
     * also needs a primary member profile. It decides whether the partner tab is enabled in redeem
     * mode.
     */
    private var isRedemptionFromPartnersAllowed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCollectPointsBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh service, repository and view model are built on every view creation. Nothing
        // here keeps their state across view recreation, so data is fetched again each time.
        val nojoomRewardService: NojoomRewardServiceImpl = NojoomRewardCloud()
        val repository = NojoomRewardDataManager(nojoomRewardService)
        viewModel = CollectPointsViewModel(repository)
        // A logged-in user supplies primaryNumber. Otherwise the first service of the first
        // account of the MSISDN user is used, which throws if either list is empty.
        serviceNumber = if (Utils.getUser() != null) {
            Utils.getUser().primaryNumber
        } else {
            Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
        }

        // The !! makes a missing CATALOG_TYPE argument crash here. Note that the checks below use
        // contains, while the featured-banner, partner-enable and request checks use exact
        // equality with "REDEEM".
        val catalogType = arguments?.getString("CATALOG_TYPE")!!

        if (catalogType.contains("REDEEM")) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.screenName,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.newNojoomCollectPointsScreenName.value)
            )
            // The CleverTap event is best effort: any exception is swallowed so analytics cannot
            // break screen setup.
            try {
                CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.NojoomRewardShop.value)
            } catch (e: Exception) {

            }
            binding?.ivScan?.setOnClickListener {
                val firebaseEventLogger = FirebaseEventLogger.getInstance()
                firebaseEventLogger.logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomHomeScan.value)
                )
                // Without camera permission this asks for it with request code 1010 instead of
                // opening the scanner. With permission it starts NojoomScanRedeemActivity
                // directly.
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), 1010)
                } else {
                    startActivity(
                        Intent(
                            requireContext(),
                            NojoomScanRedeemActivity::class.java
                        )
                    )
                }
            }
            binding?.ivVoucherAdd?.visibility = View.GONE
        } else {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.screenName,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.newNojoomRewardShopScreenName.value)
            )
            binding?.ivScan?.visibility = View.GONE
            binding?.ivVoucherAdd?.visibility = View.GONE
        }

        binding?.tvCollectionPoints?.text = if (catalogType.contains("REDEEM")) {
            getString(R.string.redeem_rewards)
        } else {
            getString(R.string.collect_points_title)
        }

        // Both lists are created once and captured by the observers. Each emission clears and
        // refills them, so an adapter keeps pointing at the same list instance.
        val rewardList = mutableListOf<LmsFeaturedReward>()
        val offersList = mutableListOf<LmsOffer>()

        viewModel.nojoomRewardGroup.observe(viewLifecycleOwner) {
            hideProgress()
            rewardList.clear()

            // Operation code "1004" is treated as an expired access token. The refresh goes
            // through the React Native bridge only while the app-wide Application.isSessionUpdated
            // flag is false. The flag is set even when no React context exists, so the refresh is
            // attempted at most once until something resets it. The UI is left untouched.
            if (it.operationCode == "1004") {
                if(!Application.isSessionUpdated){
                    if(ReactNativeInstance.getCurrentReactApplicationContext()!=null){
                        val mCurrentActivity = ReactNativeInstance.getCurrentReactApplicationContext()
                        ReactToNative.triggerRefreshSessionKey(mCurrentActivity)
                    }
                    Application.isSessionUpdated = true;
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }

                return@observe
            }

            // An alert response shows its message and leaves the child fragment and banner as they
            // were.
            if (it.hasAlert) {
                Log.d("TEST", "rewardGroup for ooredoo hasAlert true")
                it.alertMessage?.let { it1 -> showFailureMessage(it1) }
                return@observe
            } else {
                Log.d("TEST", "rewardGroup for ooredoo hasAlert false")
                rewardCategoryList = it.rewardCategoryList
                // A group name containing "OOREDOO" in any case loads the operator child fragment
                // with the categories. Any other group name loads the partners fragment.
                if (it.rewardGroup.contains("OOREDOO", true)) {
                    openCollectPointsOoredooFragment(catalogType, it.rewardCategoryList)
                } else {
                    openCollectPointsPartnersFragment(catalogType)

                }

                // display rewards of the featured section
                if (requireArguments().getString("CATALOG_TYPE") == "REDEEM") {
                    // Flattens categories, then sub-categories, then rewards into one banner list,
                    // treating null sub-lists as empty. For example, 2 categories each with one
                    // sub-category of 3 rewards give 6 banner items. With zero items the banner
                    // title and list are hidden.
                    if (it.rewardGroup.contains("OOREDOO", true)) {
                        for (reward in it.rewardCategoryList) {
                            Log.d("TEST", "rewardGroup for ooredoo inside rewardCategoryList")
                            for (rsCategory in reward.rewardSubCategoryList ?: arrayOf()) {
                                Log.d(
                                    "TEST", "rewardGroup for ooredoo inside rewardSubCategoryList"
                                )
                                for (featured in rsCategory.rewardList ?: arrayOf()) {
                                    Log.d("TEST", "rewardGroup for ooredoo adding Rewards")
                                    rewardList.add(featured)
                                }
                            }
                        }
                        Log.d("TEST", "rewardList ${rewardList.size}")
                        if (rewardList.isEmpty()) {
                            binding?.tvFeatureBanner?.visibility = View.GONE
                            binding?.rvFeatureBanner?.visibility = View.GONE
                        } else {
                            binding?.tvFeatureBanner?.visibility = View.VISIBLE
                            binding?.rvFeatureBanner?.visibility = View.VISIBLE
                            binding?.rvFeatureBanner?.adapter = FeaturesRewardsBannerAdapter(
                                requireContext(),
                                rewardList,
                                this@CollectedPointsFragment
                            )
                        }

                    }
                }
            }
        }

        // In collect mode both requests are made, and this observer alone drives the banner
        // because the reward-group observer only touches it in redeem mode. It handles "1004" the
        // same way and shares the same one-time session flag.
        viewModel.offers.observe(viewLifecycleOwner) {
            hideProgress()

            if (it.operationCode == "1004") {
                if(!Application.isSessionUpdated){
                    if(ReactNativeInstance.getCurrentReactApplicationContext()!=null){
                        val mCurrentActivity = ReactNativeInstance.getCurrentReactApplicationContext()
                        ReactToNative.triggerRefreshSessionKey(mCurrentActivity)
                    }
                    Application.isSessionUpdated = true;
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }

                return@observe
            }

            if (it.hasAlert) {
                showFailureMessage(it.alertMessage)
                return@observe
            } else if (it.offers == null || it.offers.isEmpty()) {
                binding?.tvFeatureBanner?.visibility = View.GONE
                binding?.rvFeatureBanner?.visibility = View.GONE
                return@observe
            }

            offersList.clear()
            Log.d("TEST", "getOffers selectedTab $selectedTab")
            // Only offers whose offeredBy contains the current tab name, ignoring case, are kept.
            // With selectedTab "PARTNER", an offer by "Partner Store" is kept and one by "OOREDOO"
            // is dropped. If nothing matches, the banner is hidden.
            for (i in it.offers) {
                if (i.offeredBy.contains(selectedTab, true)) offersList.add(i)
            }
            if (offersList.isNotEmpty()) {
                binding?.tvFeatureBanner?.visibility = View.VISIBLE
                binding?.rvFeatureBanner?.visibility = View.VISIBLE
                binding?.rvFeatureBanner?.adapter = FeaturedOffesBannsersAdapter(
                    requireContext(),
                    offersList
                )
            } else {
                binding?.tvFeatureBanner?.visibility = View.GONE
                binding?.rvFeatureBanner?.visibility = View.GONE
            }
        }

        // The inner break stops only the services loop of one account. The outer loop keeps going,
        // but the flag stays true once any non-landline service is found.
        if (Utils.getUser() != null) {
            for (item in Utils.getUser().accounts) {
                for (services in item.services) {
                    if (!services.serviceName.contains("Landline", true) && !services.serviceName.contains("خط أرضي", true)) {
                        isRedemptionFromPartnersAllowed = true
                        break
                    }
                }
            }
            // A logged-in user additionally needs a Nojoom info response whose member profile has
            // isPrimaryDefined. Any null along that chain turns the flag back to false.
            if (isRedemptionFromPartnersAllowed) isRedemptionFromPartnersAllowed =
                (Utils.getNojoomInfoResponse() != null && Utils.getNojoomInfoResponse().lmsMemberProfileInfo != null
                        && Utils.getNojoomInfoResponse().lmsMemberProfileInfo.isPrimaryDefined)
        } else {
            // An MSISDN-only user gets the flag from the service names alone, with no
            // member-profile check.
            for (item in Utils.getUserByMSISDN().accounts) {
                for (services in item.services) {
                    // This path ignores case and checks the same two labels as the logged-in
                    // path.
                    if (!services.serviceName.contains("Landline", true) && !services.serviceName.contains("خط أرضي", true)) {
                        isRedemptionFromPartnersAllowed = true
                        break
                    }
                }
            }
        }

        // In redeem mode the partner tab follows the permission flag. In every other mode it is
        // always enabled. A disabled tab is drawn at half opacity.
        binding?.partner?.isEnabled = (if (requireArguments().getString("CATALOG_TYPE") == "REDEEM") {
            isRedemptionFromPartnersAllowed
        } else {
            true
        })
        if (binding?.partner?.isEnabled == true) binding?.partner?.alpha = 1f else binding?.partner?.alpha = 0.5f

        // Each tab handler sets selectedTab before requesting, so offers that arrive later are
        // filtered for the tab just tapped.
        binding?.tvOoredo?.setOnClickListener {
            selectedTab = "OOREDOO"
            selectOoredoo(it)
            getRewardsGroupOoredoo(catalogType)
        }

        binding?.partner?.setOnClickListener {
            selectedTab = "PARTNER"
            selectPartner(it)
            getRewardsGroupPartners(catalogType)
        }

        // The horizontal layout manager is attached before the first request, so any adapter set
        // by the observers lays out sideways.
        setUpFeaturesBannerList()
        // The initial state matches a tap on the "OOREDOO" tab, except that selectedTab already
        // holds its default value.
        selectOoredoo(binding?.tvOoredo)
        getRewardsGroupOoredoo(catalogType)

        binding?.ivBack?.setOnClickListener {
            // Pops the activity's back stack. The !! crashes if the fragment is no longer attached
            // to an activity.
            activity?.supportFragmentManager!!.popBackStack()
        }

        // Adds the voucher screen on top of homeMainContainer and puts it on the back stack, so
        // Back returns here.
        binding?.ivVoucherAdd?.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.homeMainContainer, VoucherAddFragment()).addToBackStack(null).commit()
        }
    }

    /**
     * Flattens the chosen tab to elevation 0 and raises the partner tab to 3. Both !! operators
     * require the view and the binding to exist, so this must run only while the view is alive.
     */
    private fun selectOoredoo(it: View?) {

        ViewCompat.setElevation(it!!, 0f)
        ViewCompat.setElevation(binding!!.partner, 3f)

        it.setBackgroundResource(R.drawable.collect_point_tap_back_not_selected)
        binding?.partner?.setBackgroundResource(R.drawable.collect_point_tap_back_selected)
    }

    /**
     * Mirror of selectOoredoo: the tapped partner tab goes flat and the "OOREDOO" tab is raised.
     */
    private fun selectPartner(it: View) {

        ViewCompat.setElevation(it, 0f)
        ViewCompat.setElevation(binding!!.tvOoredo, 3f)
        it.setBackgroundResource(R.drawable.collect_point_tap_back_not_selected)
        binding?.tvOoredo?.setBackgroundResource(R.drawable.collect_point_tap_back_selected)
    }

    private fun setUpFeaturesBannerList() {
        binding?.rvFeatureBanner?.layoutManager = LinearLayoutManager(requireContext()).also {
            it.orientation = RecyclerView.HORIZONTAL
        }
    }

    /**
     * Logs a CTA event whose ID depends on the mode. It then replaces otherContainer with
     * PartnersFragment carrying the same CATALOG_TYPE. No back-stack entry is added, so switching
     * tabs replaces the child rather than stacking it.
     */
    private fun openCollectPointsPartnersFragment(catalogType: String) {
        if (catalogType.contains("REDEEM")) {
            val firebaseEventLogger = FirebaseEventLogger.getInstance()
            firebaseEventLogger.logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomCollectPointsPartners.value)
            )
        } else {
            val firebaseEventLogger = FirebaseEventLogger.getInstance()
            firebaseEventLogger.logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomRewardShopPartners.value)
            )

        }
        val bundle = Bundle()
        bundle.putString("CATALOG_TYPE", catalogType)

        val fragment = PartnersFragment()
        fragment.arguments = bundle
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.otherContainer, fragment).commit()
    }

    /**
     * The category array goes to the child as a Serializable, so it can render without fetching
     * again. The safe calls on activity make the swap a no-op when the fragment is detached.
     */
    private fun openCollectPointsOoredooFragment(
        catalogType: String,
        rewardCategoryList: Array<LmsRewardCategory>
    ) {
        if (catalogType.contains("REDEEM")) {
            val firebaseEventLogger = FirebaseEventLogger.getInstance()
            firebaseEventLogger.logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomCollectPointsOoredoo.value)
            )
        } else {
            val firebaseEventLogger = FirebaseEventLogger.getInstance()
            firebaseEventLogger.logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomRewardShopOoredoo.value)
            )
        }
        val fragment = CollectPointsOoredooFragment()
        val bundle = Bundle()
        bundle.putString("CATALOG_TYPE", catalogType)
        bundle.putSerializable("LIST_REWARD_CATEGORY", rewardCategoryList)
        fragment.arguments = bundle

        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.otherContainer, fragment)?.commit()
    }

    /**
     * In redeem mode only the reward group is requested, and its observer fills the banner.
     * Otherwise both offers and the reward group are requested, and both observers call
     * hideProgress.
     */
    private fun getRewardsGroupOoredoo(catalogType: String) {
        if (catalogType == "REDEEM") {
            // display rewards of the featured section
            binding?.tvFeatureBanner?.visibility = View.VISIBLE
            binding?.rvFeatureBanner?.visibility = View.VISIBLE
            showProgress()
            viewModel.getRewardGroup(serviceNumber, "OOREDOO", catalogType, requireActivity())
        } else {
            selectedTab = "OOREDOO"
            showProgress()
            viewModel.getOfferrsResponse("", requireActivity())
            viewModel.getRewardGroup(serviceNumber, "OOREDOO", catalogType, requireActivity())
        }
    }

    /**
     * In redeem mode the banner is hidden because the featured list is only built for a group
     * containing "OOREDOO". In collect mode the offers response may show it again after filtering
     * by "PARTNER".
     */
    private fun getRewardsGroupPartners(catalogType: String) {
        if (catalogType == "REDEEM") {
            viewModel.getRewardGroup(serviceNumber, "PARTNER", catalogType, requireActivity())
            binding?.tvFeatureBanner?.visibility = View.GONE
            binding?.rvFeatureBanner?.visibility = View.GONE
        } else {
            binding?.tvFeatureBanner?.visibility = View.GONE
            binding?.rvFeatureBanner?.visibility = View.GONE
            showProgress()
            viewModel.getOfferrsResponse("", requireActivity())
            viewModel.getRewardGroup(serviceNumber, "PARTNER", catalogType, requireActivity())
        }
    }

    /**
     * Only a reward whose morePointsToRedeem is exactly the string "0" opens the redeem screen;
     * any other tap does nothing. The detail screen gets an empty DATA_SET, the tapped reward, the
     * catalog type, the category found by getCategoryName and the reward's rewardType. It goes on
     * the back stack.
     */
    override fun onRewardClicked(reward: LmsFeaturedReward) {
        if (reward.morePointsToRedeem == "0") {
            val fragment = RedeemWithOoredooFragment()
            val bundle = Bundle()
            bundle.putSerializable("DATA_SET", arrayOf<LmsFeaturedReward>())
            bundle.putSerializable("SELECTED_ITEM", reward)
            bundle.putString("catalog", arguments?.getString("CATALOG_TYPE"))
            bundle.putString("category", getCategoryName(reward))
            bundle.putString("subCategory",  reward.rewardType)
            fragment.arguments = bundle
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.homeMainContainer, fragment)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Walks categories, then sub-categories, then rewards, comparing with equals, and returns the
     * name of the first category holding the reward. It returns "" when there is no match. The
     * checks after each inner loop stop the outer loops once a non-empty name is found.
     */
    fun getCategoryName(reward: LmsFeaturedReward): String {
        var mCategory = ""
        for (category in rewardCategoryList) {
            for (subCategory in category.rewardSubCategoryList ?: arrayOf()) {
                for (featured in subCategory.rewardList ?: arrayOf()) {
                    if (featured == reward) {
                        mCategory = category.rewardCategory
                        break
                    }
                }
                if (mCategory.isNotEmpty()) {
                    break
                }
            }
            if (mCategory.isNotEmpty()) {
                break
            }
        }
        return mCategory
    }

    /**
     * This screen reports no analytics screen name or error type, and its base-class Firebase hook
     * does nothing; events are logged directly in onViewCreated.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun logFirebaseEvent() {

    }

    override fun getErrorType(): String? {
        return null
    }

    /**
     * Releasing the binding stops the fragment holding views after they are destroyed. From then
     * on, every binding?. call in a late callback does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

}
