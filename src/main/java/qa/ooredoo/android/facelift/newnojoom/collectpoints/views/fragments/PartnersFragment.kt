/*
 * Loads the partners for the catalog type passed in the arguments, shows only the featured ones in
 * a four-column grid, and opens either one partner's offers or the full partner list.
 * onViewCreated builds the view model, resolves the service number, starts the request, logs the
 * screen view and wires the "view all" click. The observer in getLmsPartners handles each
 * response: code "1004" asks once for a session refresh, an alert is shown as a failure message,
 * and any other response stores the full list and rebuilds the featured subset. partnerList is
 * shared between that observer and the "view all" click, which does nothing until the first
 * successful response. The catalog type is passed on to both child screens under the key
 * "catalog".
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import qa.ooredoo.android.Application
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentPartnersBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.NojoomRewardCloud
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.NojoomRewardDataManager
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsPartner
import qa.ooredoo.android.facelift.newnojoom.collectpoints.viewmodels.CollectPointsViewModel
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter.PartnersAdapter
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative

class PartnersFragment : NojoomBaseFragment(), PartnersAdapter.PartnersInterface {

    /**
     * Set in onCreateView and cleared in onDestroy; every use goes through safe calls, so work
     * that runs after clearing has no effect.
     */
    private var binding: FragmentPartnersBinding? = null
    lateinit var serviceNumber: String
    lateinit var viewModel: CollectPointsViewModel
    /**
     * Full array from the latest successful response; it is lateinit, so openAllPartnersFragment
     * checks isInitialized before reading it.
     */
    lateinit var partnerList : Array<LmsPartner>
    lateinit var partnerFeaturedList: ArrayList<LmsPartner>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPartnersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view model, data manager and cloud source are built each time the view is created,
        // so partners are fetched again on every view recreation.
        viewModel = CollectPointsViewModel(NojoomRewardDataManager(NojoomRewardCloud()))
        // When getUser returns null, the number comes from the first service of the first account,
        // so that user must have at least one of each.
        serviceNumber = if (Utils.getUser()!=null){
            Utils.getUser().primaryNumber
        } else {
            Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
        }
        // Precondition: the CATALOG_TYPE string argument must be set, or the non-null assertion
        // throws.
        val partnerType: String = arguments?.getString("CATALOG_TYPE")!!
        getLmsPartners(partnerType)

        // This check is case-sensitive and matches "REDEEM" anywhere in the type; any other value,
        // such as "EARN", logs the reward-shop screen name.
        if (partnerType.contains("REDEEM")){
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.newNojoomCollectPointsPartnersScreenName.value))
        } else {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.newNojoomRewardShopPartnersScreenName.value))
        }
        binding?.tvViewAll?.setOnClickListener {
            openAllPartnersFragment()
        }
    }

    override fun logFirebaseEvent() {

    }

    override fun getErrorType(): String? {
        return null
    }

    override fun openPartnerDetails(partner: LmsPartner) {
        // Blocks only when all three hold: prepaid-only member, telco-redemption-only member, and
        // a catalog type containing "redeem" in any case; if either profile flag is false, details
        // open as usual.
        if(Utils.getNojoomInfoResponse().lmsMemberProfileInfo.isPrepaidOnly && Utils.getNojoomInfoResponse().lmsMemberProfileInfo.isTelcoRedemptionOnly && arguments?.getString("CATALOG_TYPE")?.contains("REDEEM", ignoreCase = true) == true) {
            showFailureMessage(Localization.getString(Constants.NOJOOM_PARTNER_REDEMPTION_PREPAID_ELIGABILITY, ""))
            return
        }
        openPartnerDetailsFragment(partner)
    }

    /**
     * The offers screen is added on top of this one in homeMainContainer with a back-stack entry,
     * so Back returns here; the partner is passed as a Serializable extra.
     */
    private fun openPartnerDetailsFragment(partnerObj: LmsPartner) {
        val partnerOffersFragment = PartnerOffersFragment()
        val bundle = Bundle()
        bundle.putString("catalog", arguments?.getString("CATALOG_TYPE"))
        bundle.putSerializable("partner", partnerObj)
        partnerOffersFragment.arguments = bundle
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.homeMainContainer, partnerOffersFragment)
            .addToBackStack(null)
            .commit()
    }

    private fun getLmsPartners(partnerType: String) {
        // Progress is hidden on the first emission of any response, including alerts and code
        // "1004".
        showProgress()
        viewModel.getNojoomPartners(serviceNumber, partnerType, requireActivity())
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.nojooomPartners.observe(viewLifecycleOwner) {
            hideProgress()
            val statusCode: String? = it.operationCode
            // Once Application.isSessionUpdated is true, later "1004" responses hide the progress
            // and show nothing else.
            if (statusCode == "1004") {
                // Expired access token: ask the React Native side to refresh the session once
                if (!Application.isSessionUpdated) {
                    if (ReactNativeInstance.getCurrentReactApplicationContext() != null) {
                        ReactToNative.triggerRefreshSessionKey(
                            ReactNativeInstance.getCurrentReactApplicationContext()
                        )
                    }
                    // The flag is set whether or not a React context was available.
                    Application.isSessionUpdated = true
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }
            } else if (it.hasAlert) {
                val message = it.alertMessage
                // An alert without a message hides the progress and shows nothing.
                if (message != null) {
                    showFailureMessage(message)
                }
            } else {
                val gridLayoutManager = GridLayoutManager(requireContext(), 4)
                binding?.rvPartners?.layoutManager = gridLayoutManager
                Log.d("TEST", "partnersListSize: ${it.partnerList.size}")
                partnerList = it.partnerList
                partnerFeaturedList = ArrayList()
                for (i in it.partnerList){
                    // Exact match here: in the "REDEEM" catalog every featured partner is kept; in
                    // any other catalog a featured partner is kept only if its type is EARN or
                    // BOTH, so a featured partner typed "REDEEM" appears only in the "REDEEM"
                    // catalog.
                    if (arguments?.getString("CATALOG_TYPE") == "REDEEM") {
                        if(i.featuredPartner) partnerFeaturedList.add(i)
                    } else {
                        if ((i.partnerType == "EARN" || i.partnerType == "BOTH") && i.featuredPartner) partnerFeaturedList.add(i)
                    }
                }
                binding?.rvPartners?.adapter =
                    PartnersAdapter(requireContext(), partnerFeaturedList, this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun openAllPartnersFragment() {
        if (!::partnerList.isInitialized) return
        val allPartnersFragment = AllPartnersFragment()
        val bundle = Bundle()
        // Passes the whole array, including partners that are not featured.
        bundle.putSerializable("partners", partnerList)
        bundle.putString("catalog", arguments?.getString("CATALOG_TYPE"))
        allPartnersFragment.arguments = bundle
        // The "All_Partners" tag lets this screen be looked up later through the fragment manager.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.homeMainContainer, allPartnersFragment, "All_Partners")
            .addToBackStack(null)
            .commit()
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }
}
