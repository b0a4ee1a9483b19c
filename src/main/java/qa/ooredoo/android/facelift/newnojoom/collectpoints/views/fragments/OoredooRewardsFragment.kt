/*
 * Shows the reward subcategories a user can redeem points on, for a catalog and category passed in
 * the fragment arguments. onViewCreated reads those arguments, asks CollectPointsViewModel for the
 * reward list and, when the LiveData result arrives, either starts a session refresh, shows the
 * alert, or binds a list adapter. The adapter calls openRedeemWithPartnerDetails when an item is
 * chosen. That method logs a CleverTap event and pushes RedeemWithOoredooFragment with the chosen
 * reward and the full data set.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import qa.ooredoo.android.Application
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentOoredooRewardsBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.NojoomRewardCloud
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.NojoomRewardDataManager
import qa.ooredoo.android.facelift.newnojoom.collectpoints.viewmodels.CollectPointsViewModel
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter.LmsOoredooRewardListAdapter
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter.LmsOoredooRewardListItemAdapter
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative
import qa.ooredoo.selfcare.sdk.model.LmsFeaturedReward
import qa.ooredoo.selfcare.sdk.model.LmsRewardSubCategory

class OoredooRewardsFragment :  NojoomBaseFragment(),
    LmsOoredooRewardListItemAdapter.RewardListInterface {


    /**
     * Nullable because it exists only between onCreateView and onDestroy; every access goes
     * through safe calls.
     */
    private var binding: FragmentOoredooRewardsBinding? = null

    /**
     * Created in onViewCreated, not injected, so it is rebuilt each time the view is created and
     * must not be read before then.
     */
    private lateinit var viewModel: CollectPointsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOoredooRewardsBinding.inflate(inflater, container, false)
        return binding?.root
    }

     override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = CollectPointsViewModel(NojoomRewardDataManager(NojoomRewardCloud()))
        // A logged-in user's primary number is used first. Otherwise the number of the first
        // service of the first account from the MSISDN lookup is used, which needs at least one of
        // each.
        val msisdnNumber = if (Utils.getUser() != null) {
            Utils.getUser().primaryNumber
        } else {
            Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
        }

        // CATALOG_TYPE, REWARD_GROUP, REWARD_CATEGORY_NAME, REWARD_SUB_CATEGORY and
        // REWARD_DISPLAY_NAME must be supplied by whoever opens this screen. The later !!
        // operators throw if the first four are absent, and REWARD_DISPLAY_NAME is needed whenever
        // REWARD_SUB_CATEGORY is non-empty.
        val catalogType = arguments?.getString("CATALOG_TYPE")
        val rewardGroup = arguments?.getString("REWARD_GROUP")
        val rewardCategoryName = arguments?.getString("REWARD_CATEGORY_NAME")
        val rewardSubCategory = arguments?.getString("REWARD_SUB_CATEGORY")
        val rewardDisplayName = arguments?.getString("REWARD_DISPLAY_NAME")

        // requireArguments throws IllegalStateException if the fragment was created without a
        // bundle.
        binding?.tvCollectionPoints?.text =
            getString(R.string.redeem_with) + " " + requireArguments().getString("REWARD_DISPLAY_NAME")

        // The screen-name event appends the title just set, so it must stay after the text
        // assignment.
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screenName,
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.newNojoomOoredooRedeemScreenName.value + binding?.tvCollectionPoints?.text
            )
        )
        // The spinner is hidden only inside the observer below, so it stays visible until the
        // LiveData emits.
        showProgress()
        // The fifth argument is always passed as an empty string here.
        viewModel.getLmsRewardList(
            msisdnNumber!!,
            catalogType!!,
            rewardGroup!!,
            rewardCategoryName!!,
            "",
            requireActivity()
        )
        viewModel.nojoumRewardList.observe(viewLifecycleOwner) { result ->
            hideProgress()
            // "1004": access token expired, refresh the session once
            if (result.operationCode == "1004") {
                // The refresh is triggered at most once while Application.isSessionUpdated stays
                // false. The flag is set even when no React context exists, so no refresh is sent
                // in that case.
                if (!Application.isSessionUpdated) {
                    if (ReactNativeInstance.getCurrentReactApplicationContext() != null)
                        ReactToNative.triggerRefreshSessionKey(ReactNativeInstance.getCurrentReactApplicationContext())
                    Application.isSessionUpdated = true
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }
            } else {
                if (result.hasAlert) {
                    showFailureMessage(result.alertMessage)
                } else {
                    // A non-empty REWARD_SUB_CATEGORY narrows the list to one entry, but the match
                    // is on REWARD_DISPLAY_NAME. For example, a display name "data" matches a
                    // subcategory "Mobile Data Packs" through a case-insensitive contains, and the
                    // loop stops at that first hit. If nothing matches, the adapter gets an empty
                    // list.
                    val adapter = if (rewardSubCategory!!.isNotEmpty()) {
                        val subCategoryList = ArrayList<LmsRewardSubCategory>()
                        for (item in result.rewardSubCategoryList) {
                            if (item.rewardSubCategory.contains(
                                    rewardDisplayName!!,
                                    true
                                )
                            ) {
                                subCategoryList.add(item)
                                break
                            }

                        }
                        LmsOoredooRewardListAdapter(
                            subCategoryList,
                            requireContext(),
                            this
                        )
                    } else {
                        // Without a subcategory filter, every returned subcategory is copied into
                        // a new ArrayList for the adapter.
                        LmsOoredooRewardListAdapter(
                            result.rewardSubCategoryList.toCollection(
                                ArrayList<LmsRewardSubCategory>()
                            ), requireContext(), this
                        )
                    }

                    // A fresh layout manager and adapter are set on each emission, replacing any
                    // earlier list.
                    val layoutManager = LinearLayoutManager(requireContext())
                    binding?.rvLmsReward?.layoutManager = layoutManager
                    binding?.rvLmsReward?.adapter = adapter

                }

            }
        }

        binding?.ivBack?.setOnClickListener {
            // Pops the top back-stack entry, the one added when this screen was opened.
            requireActivity().supportFragmentManager.popBackStack()
        }
        // The tap is logged to Firebase before the rewards page opens in an external app through
        // ACTION_VIEW.
        binding?.howItWorks?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomHowWorking.value)
            )

            val url = "https://www.telco.example/web/en/rewards/"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        binding?.tvFaq?.setOnClickListener {
            val url = "https://www.telco.example/help-centre/#/faq/rewards"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
        binding?.tvTermsConditions?.setOnClickListener {
            val url = "https://www.telco.example/web/en/rewards/terms-and-conditions/"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        binding = null
    }

    override fun logFirebaseEvent() {
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    override fun getErrorType(): String {
        return ""
    }


    /**
     * Callback from LmsOoredooRewardListItemAdapter when the user picks a reward. subCategory
     * selects which CleverTap event is sent, and it is also passed on to the next screen.
     */
    override fun openRedeemWithPartnerDetails(
        lmsRewardSubCategory: LmsFeaturedReward,
        dataSet: Array<LmsFeaturedReward>,
        subCategory: String
    ) {
        val selectedItem: LmsFeaturedReward = lmsRewardSubCategory

        try {
            // Only "CREDIT RECHARGE" and "BILL PAYMENT", compared ignoring case, produce an
            // analytics event. Other subcategories go straight to navigation.
            if (subCategory.equals("CREDIT RECHARGE", true)) {
                val credits = mapOf(
                    "Recharge Category" to lmsRewardSubCategory.rewardName,
                    "Amount"            to lmsRewardSubCategory.fulfillmentUnit.toInt())
                CleverTapEventLogger.getInstance().logCleverTapEvent(
                    CleverTapEventNameIDs.NojoomRechargeSelected.value,credits)
            } else if(subCategory.equals("BILL PAYMENT",true)){
                val fbcredits = mapOf(
                    "Pts"               to lmsRewardSubCategory.pointsToRedeem,
                    "Amount"            to lmsRewardSubCategory.fulfillmentUnit.toInt())
                CleverTapEventLogger.getInstance().logCleverTapEvent(
                    CleverTapEventNameIDs.NojoomBPSelected.value,fbcredits)
            }
        } catch (e: java.lang.Exception){
        }

        val redeemWithOoredooFragment = RedeemWithOoredooFragment()
        val bundle = Bundle()
        // Arrays are Serializable on the JVM, so the whole data set can go into the bundle as one
        // value.
        val loginDataSet = dataSet as Serializable?
        bundle.putSerializable("DATA_SET", loginDataSet)
        // The cast requires LmsFeaturedReward to implement Serializable, or ClassCastException is
        // thrown before navigation.
        val selectedViewHolderInfo = selectedItem as Serializable
        bundle.putSerializable("SELECTED_ITEM", selectedViewHolderInfo)
        // The catalog and category are read again from this fragment's own arguments, so the next
        // screen gets the same values used to load the list.
        bundle.putString("catalog",arguments?.getString("CATALOG_TYPE"))
        bundle.putString("category",arguments?.getString("REWARD_CATEGORY_NAME"))
        bundle.putString("subCategory",subCategory)

        redeemWithOoredooFragment.arguments = bundle
        // The new fragment is added on top of this one rather than replacing it. The back-stack
        // entry lets back navigation return to this list.
        requireActivity().supportFragmentManager.beginTransaction().add(R.id.homeMainContainer,redeemWithOoredooFragment)
            .addToBackStack(null)
            .commit()


    }
}
