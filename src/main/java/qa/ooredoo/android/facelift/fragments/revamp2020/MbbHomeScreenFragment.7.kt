package qa.ooredoo.android.facelift.fragments.revamp2020

import android.content.Intent
import android.view.View
import com.clevertap.android.sdk.CTInboxListener
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.UserDelegate
import qa.ooredoo.android.databinding.MbbHomeRevampFragmentBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.base.views.Base2021Fragment
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.OffersRevampActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.CallbackListener
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.android.mvp.presenter.revamp2020.HomeScreenPresenter
import qa.ooredoo.android.mvp.view.PersonalizedBannerContract
import qa.ooredoo.android.mvp.view.cpi.CpiContract
import qa.ooredoo.android.mvp.view.ooredooevents.boxofjoy.GifterBoxesContract
import qa.ooredoo.android.mvp.view.revamp2020.HomeScreenView
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.UsageGraph
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.OffersRevampData

class MbbHomeScreenFragment : Base2021Fragment(), HomeScreenView.View,
    GifterBoxesContract.View, PersonalizedBannerContract.View,
    CallbackListener, CTInboxListener, CpiContract.View {

    private lateinit var accountNumber: String
    private var offers: AvailableOffersResponse? = null
    lateinit var service: Service
    private var serviceType: String? = null
    private var usageGraphAdapterPostpaid: MBBUserGraphsAdapter? = null
    private var unreadedMsg = 0
    private var homeScreenPresenter: HomeScreenPresenter? = null
    private var addOns: List<Product>? = null

    private var activeBenefit: String? = null
    private var totalBenefit: String? = null
    private var message: String? = null
    private var binding: MbbHomeRevampFragmentBinding? = null

    private var benefitsAdapter: BenefitsAdapter? = null


    override fun showAvailableOffers(offersResponse: AvailableOffersResponse?) {
        // Presenter callbacks can arrive after the fragment is detached, when requireContext() and
        // requireActivity() would throw, so the whole update is skipped then.
        if (isAdded) {
            offers = offersResponse
            // Missing OTT values become empty strings rather than null.
            activeBenefit = offersResponse?.availedOTT ?: ""
            totalBenefit = offersResponse?.totalOTT ?: ""
            message = offersResponse?.availableOTTCountText ?: ""
            (activity as? BaseScreenActivity)?.offers = offers

            showBenefits(offersResponse?.personalOffersDataList?.toList())
            showOffers(
                getSDfOffer(offersResponse?.personalOffersDataList?.toList()),
                getSDfOffer(offersResponse?.generalOffersDataList?.toList()),
                getSDfOffer(offersResponse?.rewardOffersDataList?.toList()),
                getSDfOffer(offersResponse?.promoOffersDataList?.toList()),
                offersResponse?.sequence
            )

            // The flag is nullable, so only an explicit true opens the offers screen. It is
            // cleared first so the redirect happens once, not on every later offers load.
            if (BaseScreenActivity.isOfferContainsIdentity == true) {
                BaseScreenActivity.isOfferContainsIdentity = false
                // With a pending offer ID the offers screen receives it as "offerID"; without one
                // it opens on the full list.
                if (BaseScreenActivity.offerID != null) {
                    val number = MyNumber()
                    number.number = service.serviceNumber
                    number.serviceID = this.service.serviceId
                    number.hala = true
                    number.type = "MbbUser"
                    number.color = this.getColor(service.serviceId, service.prepaid)
                    number.eligibleForOffers = true
                    number.accountNumber = accountNumber

                    val intent = Intent(requireContext(), OffersRevampActivity::class.java)
                    intent.putExtra("number", number)
                    intent.putExtra("Offers", offers)
                    intent.putExtra("offerID", BaseScreenActivity.offerID)
                    offersLauncher.launch(intent)

                } else {
                    val number = MyNumber()
                    number.number = service.serviceNumber
                    number.serviceID = this.service.serviceId
                    number.hala = true
                    number.type = "MbbUser"
                    number.color = this.getColor(service.serviceId, service.prepaid)
                    number.eligibleForOffers = true
                    number.accountNumber = accountNumber

                    val intent = Intent(requireContext(), OffersRevampActivity::class.java)
                    intent.putExtra("number", number)
                    intent.putExtra("Offers", offers)
                    offersLauncher.launch(intent)
                }
            }

            // Unlike the safe cast above, this requires the host activity to be a
            // BaseScreenActivity. The deep-link flag is cleared so it is handled once.
            if ((requireActivity() as BaseScreenActivity).isOffersOTPDeepLink) {
                (requireActivity() as BaseScreenActivity).isOffersOTPDeepLink = false

                val number = MyNumber()
                number.number = service.serviceNumber
                number.serviceID = this.service.serviceId
                number.hala = true
                number.type = "MbbUser"
                number.color = this.getColor(service.serviceId, service.prepaid)
                number.eligibleForOffers = true
                number.accountNumber = accountNumber

                val intent = Intent(requireContext(), OffersRevampActivity::class.java)
                intent.putExtra("number", number)
                intent.putExtra("Offers", offers)
                // A blank deep-link ID is left out, so the offers screen opens without a target
                // offer.
                if (!(requireActivity() as BaseScreenActivity).offresDeepLinkID.isBlank()) {
                    intent.putExtra("offerID", (requireActivity() as BaseScreenActivity).offresDeepLinkID)
                }
                offersLauncher.launch(intent)

            }

        }
    }

    private fun showBenefits(offersData: List<OffersRevampData>?) {
        // Any failure, including the null list rejected by !!, is swallowed, and the benefits view
        // keeps its current visibility.
        try {
            // Each offer gets its group's category name before filtering.
            offersData!!.forEach {
                if (it.offers?.isNotEmpty() == true) {
                    it.offers.forEach { data -> data.categoryName = it.categoryName }
                }
            }

            val list = filterBenefitsOffer(offersData)

            // When benefitsAdapter is null the view is still shown, but no items are set.
            if (list.isNotEmpty()){
                binding?.benefitsView?.root?.visibility = View.VISIBLE
                // Keep offers that are not subscribed yet, or subscribed but still copyable
                benefitsAdapter?.setItems(list.filter {
                    !it.isSubscribed || (it.isSubscribed && it.isCopyable)
                })
            }else{
                if (binding?.benefitsView != null) {
                    binding?.benefitsView?.root?.visibility = View.GONE
                }
            }

        } catch (e: Exception) {
            e.message
        }
    }


    override fun onResume() {
        super.onResume()
        // The count is re-read on each resume so the badge reflects messages read while away.
        // INVISIBLE keeps the badge's layout space when the count is zero.
        unreadedMsg = cleverTapDefaultInstance.inboxMessageUnreadCount
        if (unreadedMsg > 0) {
            binding?.usage?.mbbNumOfUnreadedMsgCount?.visibility = View.VISIBLE
            binding?.usage?.mbbbNumOfUnreadedMsgTxt?.text = unreadedMsg.toString()
        } else {
            binding?.usage?.mbbNumOfUnreadedMsgCount?.visibility = View.INVISIBLE
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }


    override fun showSuspended(graphs: List<UsageGraph>?) {

        // The suspended view is only ever shown here, never hidden, so it stays visible after a
        // later load with no suspended graph.
        if (graphs?.any {
                it.isSuspended
            } == true) {
            binding?.usage?.suspendedView?.visibility = View.VISIBLE


        }

        // Graphs are passed on whether or not any is suspended.
        usageGraphAdapterPostpaid?.setItems(graphs)
    }

    fun reloadFragment() {
        configureNojoom()
    }

    override fun showAddons(addOns: List<Product>?) {
        this.addOns = addOns
    }


    override fun onAcceptOffer() {
        homeScreenPresenter?.loadMbbDashboard(service.serviceNumber, requireContext(), service.isShahry2)
        // Roaming details are not loaded for Shahry2 services.
        if (!service.isShahry2) {
            homeScreenPresenter?.loadRoamingDetails(
                service.serviceNumber,
                requireContext()
            )
        }
        homeScreenPresenter?.loadOffers(
            service.serviceNumber,
            UserDelegate.getServiceType(this.serviceNumber)!!,
            this.service.isShahry2,
            context = requireContext()
        )
    }

    /**
     * The three tier groups share no codes, so at most one background is applied. An unknown tier
     * code leaves the button background unchanged.
     */
    private fun setBackground(tierCode: String){
            isNokhba(tierCode)
            isGold(tierCode)
            isSilver(tierCode)
    }

    private fun isNokhba(tierCode: String){
        when (tierCode) {
            "ALG", "ALH", "ALK", "ALN" -> {
                binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackgroundResource(
                    R.drawable.revamp_nojoom_nokhba_gradient_bg
                )
            }
        }
    }

    private fun isGold(tierCode: String){
        when (tierCode) {
            "HGH", "HON", "SHH", "SHT" -> {
                binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackgroundResource(
                    R.drawable.revamp_nojoom_gold_gradient_bg
                )
            }
        }
    }

    private fun isSilver(tierCode: String){

        when (tierCode) {
            "MID", "SMT" -> {
                binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackgroundResource(
                    R.drawable.revamp_nojoom_silver_gradient_bg
                )
            }
        }
    }
}
