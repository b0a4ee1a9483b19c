/*
 * Shows one loyalty partner's screen: a title, a horizontal list of offers, a horizontal list of
 * shops and a vertical list of rewards, with browser links and an add-voucher entry. onViewCreated
 * reads the partner and catalog name from the arguments, builds its view model, and registers
 * three LiveData observers before starting the three requests whose results reach them. Each
 * observer hides the progress indicator and then takes one of three paths: on the expired-token
 * code it asks for a session refresh, on an alert it shows the message, and otherwise it fills its
 * RecyclerView. The refresh is gated by the shared Application.isSessionUpdated flag. Tapping a
 * reward calls back into openOfferDetails, which opens the details screen.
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
import com.ihorizons.oordeoonojoomqatar.scanQrCode.OffersAdapter
import qa.ooredoo.android.Application
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentPartnerOffersBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.NojoomRewardCloud
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.NojoomRewardDataManager
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsOffer
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartner
import qa.ooredoo.android.facelift.newnojoom.scan.data.models.LmsPartnerShop
import qa.ooredoo.android.facelift.newnojoom.collectpoints.viewmodels.PartnerOffersViewModel
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter.PartnerShopsAdapter
import qa.ooredoo.android.facelift.newnojoom.redeem.view.fragments.OfferDetailsFragment
import qa.ooredoo.android.facelift.newnojoom.redeem.view.fragments.RedeemScanResultFragment
import qa.ooredoo.android.facelift.newnojoom.vouchers.views.fragments.VoucherAddFragment
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative
import qa.ooredoo.selfcare.sdk.model.LmsFeaturedReward
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter.PartnerRewardsAdapter

/**
 * Implements CompaniesInterface so that PartnerRewardsAdapter, which is given this fragment, can
 * report a tapped reward through openOfferDetails.
 */
class PartnerOffersFragment : NojoomBaseFragment(), PartnerRewardsAdapter.CompaniesInterface {

    private lateinit var viewModel: PartnerOffersViewModel
    /**
     * Nullable because onDestroy sets it to null, so every view access goes through safe calls and
     * does nothing once it is cleared.
     */
    private var binding: FragmentPartnerOffersBinding? = null
    /**
     * Set from the "partner" argument in onViewCreated and then read by the adapters, the voucher
     * screen and the details screen.
     */
    private lateinit var partner: LmsPartner
    private lateinit var subCategory: String

    override fun logFirebaseEvent() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentPartnerOffersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view model with its own data manager and cloud source is built on every
        // onViewCreated, so no results are shared with earlier instances.
        viewModel =
            PartnerOffersViewModel(NojoomRewardDataManager(NojoomRewardCloud()))
        // The caller must pass a "partner" argument; if it is missing, the cast of null to the
        // non-null LmsPartner type throws.
        partner = arguments?.getSerializable("partner") as LmsPartner

        // The "catalog" argument is required, and the non-null assertion throws without it. Any
        // name containing "REDEEM", for example "REDEEM_X", takes the first branch; every other
        // name logs the other screen name. In both cases the partner name is appended to the
        // screen name.
        if (requireArguments().getString("catalog")!!.contains("REDEEM")) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.screenName,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.newNojoomCollectPointsPartnerNameScreenName.value + partner.partnerName)
            )
        } else {

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.screenName,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.newNojoomRewardShopPartnerNameScreenName.value + partner.partnerName)
            )

        }

        binding?.tvTitle?.text = partner.partnerName
        viewModel.rewardListLiveData.observe(viewLifecycleOwner) { rewardListResponse ->
            hideProgress()

            // "1004" means the access token expired: refresh the session once
            if (rewardListResponse.operationCode == "1004") {

                // The flag is application-wide, so only the first expired response seen while it
                // is false triggers a refresh. The flag is set even when no React context exists
                // and no trigger is sent.
                if (!Application.isSessionUpdated) {
                    if (ReactNativeInstance.getCurrentReactApplicationContext() != null) {

                        ReactToNative.triggerRefreshSessionKey(
                            ReactNativeInstance.getCurrentReactApplicationContext()
                        )
                    }
                    Application.isSessionUpdated = true
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }
                // Leaves the reward list as it was; the progress indicator has already been
                // hidden.
                return@observe
            }
            if (rewardListResponse.hasAlert) {
                // Replaces the list with an empty adapter before showing the message, so rewards
                // from an earlier response are not left on screen.
                prepareRewardList(arrayListOf())
                showFailureMessage(rewardListResponse.alertMessage)
            } else {
                // Only the first subcategory's name is kept, and openOfferDetails passes it on. It
                // is assigned only on this non-alert path, and only when there is a subcategory;
                // an empty rewardSubCategoryList shows an empty list.
                if (rewardListResponse.rewardSubCategoryList.isNotEmpty())
                    subCategory = rewardListResponse.rewardSubCategoryList[0].rewardSubCategory

                // Flattens all subcategories into one list. For example, subcategories with 2 and
                // 3 rewards give 5 rows, and a subcategory whose rewardList is null adds nothing.
                val list = arrayListOf<LmsFeaturedReward>()
                rewardListResponse.rewardSubCategoryList.forEach { rewardSubCategory ->
                    rewardSubCategory.rewardList?.let { it1 -> list.addAll(it1) }
                }
                prepareRewardList(list)
            }
        }

        // Handles the offers response with the same token and alert handling as the rewards
        // observer.
        viewModel.partnersOffers.observe(
            viewLifecycleOwner
        ) { partnersOfferResp ->
            hideProgress()
            if (partnersOfferResp.operationCode == "1004") {
                if (!Application.isSessionUpdated) {
                    if (ReactNativeInstance.getCurrentReactApplicationContext() != null) {

                        ReactToNative.triggerRefreshSessionKey(
                            ReactNativeInstance.getCurrentReactApplicationContext()
                        )
                    }
                    Application.isSessionUpdated = true
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }
                return@observe
            }

            if (partnersOfferResp.hasAlert) {
                // On an alert both the list and its title are hidden; a later successful response
                // shows them again, so their visibility follows the latest response.
                binding?.rvOffers?.visibility = View.GONE
                binding?.tvTopOffersTitle?.visibility = View.GONE
                showFailureMessage(partnersOfferResp.alertMessage)
            } else {
                binding?.rvOffers?.visibility = View.VISIBLE
                binding?.tvTopOffersTitle?.visibility = View.VISIBLE

                val shops = partnersOfferResp.offers
                prepareOffersList(shops)
            }
        }

        // On an alert the shop list keeps whatever adapter it already had, and only the message is
        // shown.
        viewModel.partnerShops.observe(
            viewLifecycleOwner
        ) { partnersOfferResp ->
            hideProgress()
            if (partnersOfferResp.operationCode == "1004") {
                if (!Application.isSessionUpdated) {
                    if (ReactNativeInstance.getCurrentReactApplicationContext() != null) {

                        ReactToNative.triggerRefreshSessionKey(
                            ReactNativeInstance.getCurrentReactApplicationContext()
                        )
                    }
                    Application.isSessionUpdated = true
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }
                return@observe
            }
            if (partnersOfferResp.hasAlert) {
                showFailureMessage(partnersOfferResp.alertMessage)
            } else {
                val shops = partnersOfferResp.shops
                preparePartnerShopsList(shops)
            }
        }
        // These requests start after all three observers are registered, so their results are
        // delivered to the handlers above.
        viewModel.getOfferrsResponse(partner.partnerId, requireActivity())
        viewModel.getPartnersShops(partner.partnerId, requireActivity())

        // Shown once, while each of the three observers hides it, so the first response to arrive
        // hides it for all three requests.
        showProgress()
        val catalogName = requireArguments().getString("catalog")!!
        viewModel.getPartnersRewards(
            catalogName,
            partner.partnerId,
            partner.partnerCategory,
            requireActivity()
        )
        binding?.ivBack?.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        binding?.howItWorks?.setOnClickListener {

            // Of the three links, only the how-it-works link logs a click event.
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                    FirbaseScreenNameIDs.newNojoomHowWorking.value
                )
            )


            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.telecom.example/web/en/loyalty/"))
            startActivity(browserIntent)
        }
        binding?.tvFaq?.setOnClickListener {

            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.telecom.example/help-centre/#/faq/loyalty"))
            startActivity(browserIntent)
        }
        binding?.tvTermsConditions?.setOnClickListener {

            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.telecom.example/web/en/loyalty/terms-and-conditions/"))
            startActivity(browserIntent)
        }
        // The add-voucher icon is shown only when the partner allows creating vouchers.
        if(!partner.isCreateVoucherAllowed){
            binding?.ivAddVoucher?.visibility= View.GONE
        }else{
            binding?.ivAddVoucher?.visibility= View.VISIBLE

        }
        binding?.ivAddVoucher?.setOnClickListener {
            val frgObj = VoucherAddFragment()
            val bundle = Bundle()
            bundle.putSerializable("partner", partner)
            frgObj.arguments = bundle
            // Uses add rather than replace, so this fragment stays underneath the voucher screen
            // and Back returns to it.
            requireActivity().supportFragmentManager.beginTransaction().add(
                R.id.homeMainContainer,
                frgObj
            ).addToBackStack(null).commit()
           }
    }

    private fun preparePartnerShopsList(partnerShops: Array<LmsPartnerShop>) {
        // Each call builds a new layout manager and adapter, which replaces whatever the list
        // showed before.
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding?.rvInsurance?.layoutManager = layoutManager
        // The partner's image URL is passed to the adapter alongside every shop.
        binding?.rvInsurance?.adapter =
            PartnerShopsAdapter(requireContext(), partnerShops, partner.imageURL)
    }
    private fun prepareOffersList(offers : Array<LmsOffer>){
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding?.rvOffers?.layoutManager = layoutManager
        binding?.rvOffers?.adapter =
            OffersAdapter(requireContext(), offers)
    }


    private fun prepareRewardList(
        rewards: ArrayList<LmsFeaturedReward>,
    ) {
        // Logs how many rewards will be shown, which is 0 on the alert path.
        Log.d("TEST", "rewards size ${rewards.size}")
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.rvRewards?.layoutManager = layoutManager

        if (arguments?.getString("catalog") == "REDEEM") {
            // The adapter receives this fragment as its tap callback and the catalog name, which
            // must be present because of the non-null assertion.
            binding?.rvRewards?.adapter = PartnerRewardsAdapter(
                requireContext(),
                rewards,
                this,
                requireArguments().getString("catalog")!!
            )
        } else {
            binding?.rvRewards?.adapter = PartnerRewardsAdapter(
                requireContext(),
                rewards,
                this,
                requireArguments().getString("catalog")!!
            )
        }
    }

    private fun openScanResult() {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.homeMainContainer, RedeemScanResultFragment())
            .addToBackStack(null)
            .commit()
    }


    /**
     * Clears the binding reference when the fragment is destroyed; any later view access through
     * the safe calls then does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Called by the rewards adapter when a reward is tapped. It opens OfferDetailsFragment on top
     * of this screen, added to the back stack, with type "NORMAL", the tapped reward, this
     * partner, the catalog name and the recorded subcategory name.
     */
    override fun openOfferDetails(reward: LmsFeaturedReward) {
        val frgObj = OfferDetailsFragment()
        val bundle = Bundle()
        bundle.putString("TYPE", "NORMAL")
        bundle.putSerializable("reward", reward)
        bundle.putSerializable("partner", partner)

        // Forwards this fragment's catalog name unchanged, and null if it has none.
        bundle.putString("catalog", arguments?.getString("catalog"))
        bundle.putString("subCategory", subCategory)
        frgObj.arguments = bundle


        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.homeMainContainer, frgObj).addToBackStack(null)
            .commit()
    }

    /**
     * No error type is supplied to the base fragment.
     */
    override fun getErrorType(): String? {
        return null
    }

    /**
     * No analytics screen name is supplied to the base fragment; screen events are logged in
     * onViewCreated instead.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }
}
