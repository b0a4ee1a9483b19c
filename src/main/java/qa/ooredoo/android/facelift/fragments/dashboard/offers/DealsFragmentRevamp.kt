/*
 * Shows the offers ("deals") for one service number and sends each offer tap to the screen it
 * needs. The list is built when an AvailableOffersEvent arrives on the EventBus, or when the
 * presenter calls onOffersLoaded. The adapter's click callback then picks a path from the offer's
 * subscription state, type, status and screenId. A PrepaidSubsEvent supplies the crmProducts array
 * that the product lookups search, and those lookups return nothing until that event has arrived.
 * A successful return from the detail page reloads offers through both the view model and either
 * the presenter or a dashboard refresh event.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import qa.ooredoo.android.Models.AdvancedTariff
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.DataHolder
import qa.ooredoo.android.Utils.FirebaseCallback
import qa.ooredoo.android.Utils.FirebasePlanHelper
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentDealsNewBinding
import qa.ooredoo.android.events.AvailableOffersEvent
import qa.ooredoo.android.events.PrepaidSubsEvent
import qa.ooredoo.android.events.RefreshDashboardEvent
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardAddOnsTariffActivity
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardPlansActivity
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardPlansCategoriesActivity
import qa.ooredoo.android.facelift.activities.navigateToScreenWithHost
import qa.ooredoo.android.facelift.adapters.AddOnsTariffsAdapter
import qa.ooredoo.android.facelift.changeplan.ChangePlanActivity
import qa.ooredoo.android.facelift.changeplan.b2b.B2BChangePlanActivity
import qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardBaseFragment
import qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardContainerFragment
import qa.ooredoo.android.facelift.fragments.dashboard.UberVoucherDialogFragment
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsBaseFragment
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.egaming.EgamingBottomSheetDialogFragment
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpDataRechargePacksFragmentOld
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpPacksFragmentOld
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpPassportCardFragmentOld
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpSmartCardsPacksFragmentOld
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferEligibilityCheckResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferOptInResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.ShourDataOfferResponse
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.android.facelift.ooredooevents.gifter.boxofjoy.GifterBoxesActivity
import qa.ooredoo.android.mvp.fetcher.OffersInteractor
import qa.ooredoo.android.mvp.presenter.OffersPresenter
import qa.ooredoo.android.mvp.view.OffersContract
import qa.ooredoo.selfcare.sdk.model.BillInquiry
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.OffersData
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

/**
 * Implements OffersContract.View so OffersPresenter can call back into it; onOffersLoaded is
 * reached both from the presenter and from the AvailableOffersEvent subscriber.
 */
open class DealsFragmentRevamp: ServiceDashboardBaseFragment(), OffersContract.View {
    companion object {
        private const val EXTRA_MY_NUMBER = "extraMyNumber"
        /**
         * The MyNumber is stored as a Serializable argument, and onCreate reads it back under the
         * same key. A fragment created without it leaves myNumber uninitialized, so
         * getServiceNumber would throw UninitializedPropertyAccessException.
         */
        fun newInstance(myNumber: MyNumber): DealsFragmentRevamp {
            val dealsPageFragment = DealsFragmentRevamp()
            val args = Bundle()
            args.putSerializable(EXTRA_MY_NUMBER, myNumber)
            dealsPageFragment.arguments = args
            return dealsPageFragment
        }
    }

    protected lateinit var presenter: OffersPresenter
    protected lateinit var myNumber: MyNumber
    /**
     * Filled only in onOffersLoaded, from the latest response that had a non-null list.
     */
    protected lateinit var offersData: List<OffersData>
    private lateinit var binding: FragmentDealsNewBinding
    private lateinit var asyncViewModel: AsyncViewModel
    /**
     * Set only by the PrepaidSubsEvent subscriber. It may still be uninitialized when an offer is
     * tapped, which is why getProductById and checkIfSubscripedToIP50 check isInitialized first.
     */
    protected lateinit var crmProducts: Array<Product>
    /**
     * Worked out once in onCreate and reused for every offers reload in onActivityResult, so a
     * later change of service type is not picked up here.
     */
    protected lateinit var type: String

    override fun getErrorType(): String {
        return "Deals Failed"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing or null argument is skipped and myNumber stays unset, which only fails
            // later on first access.
            requireArguments().getSerializable(EXTRA_MY_NUMBER)?.let {
                myNumber = it as MyNumber
            }
        }
        presenter = OffersPresenter(this, OffersInteractor.newInstance())
        // Must run after myNumber is read, because getServiceType calls getServiceNumber, which
        // reads myNumber.number.
        type = getServiceType()
        // Scoped to this fragment, so the same AsyncViewModel instance is returned across
        // configuration changes while the fragment lives.
        asyncViewModel = ViewModelProvider(this).get(AsyncViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentDealsNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    override fun getGoogleAnalyticsScreenName(): String {
        return "Deals"
    }

    override fun logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.Deals.value)
        )
    }

    override fun getServiceNumber(): String {
        return myNumber.number
    }

    override fun getServiceId(): String {
        return myNumber.serviceID
    }

    /**
     * Registering in onStart and unregistering in onStop means the two subscribers below receive
     * posts only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private var statusMessage: String = ""
    /**
     * Remembers the last eGaming offer tapped. Once set, onActivityResult posts a
     * RefreshDashboardEvent instead of asking the presenter to reload, and nothing shown here
     * clears it again.
     */
    protected var eGamingsdfOffer: SdfOffer? = null

    /**
     * MAIN thread mode lets onOffersLoaded set the RecyclerView adapter directly. Responses that
     * are null or whose result flag is false are dropped without any message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AvailableOffersEvent) {
        if (event.availableOffersResponse != null && event.availableOffersResponse.result) {
            onOffersLoaded(event.availableOffersResponse)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PrepaidSubsEvent) {
        // Replaces the whole product array, so later lookups see only the products from the latest
        // event.
        crmProducts = event.addonsListResponse.crmProducts
    }


    override fun hideProgressDelay() {
        TODO("Not yet implemented")
    }

    override fun onOTPGenerated(message: String) {

    }

    override fun onOfferActivated(
        data: Any?,
        type: String?,
        offerID: String?,
        refillId: String?
    ) {
    }

    override fun onOfferFail() {
    }

    override fun onOffersLoaded(data: AvailableOffersResponse?) {
        // Returns early when the fragment is detached from its activity or the response has no
        // list; the previous adapter stays in place in that case.
        if (activity == null || data == null || data.offersDataList == null)
            return
        offersData = data.offersDataList.toList()
        // isAdded guards the binding access, since the response can arrive while the fragment is
        // not attached.
        if (isAdded) {
            // Each load builds a new adapter over offersData. Every tap is routed through
            // onOfferClick below, along with the tapped view, which the upgrade-tariff path uses
            // as a shared element.
            binding.rvDealsParent.adapter = DealsMainAdapter(
                offersData, activity,
                object :
                    DealsMainAdapter.OfferClickEvent {
                    // A subscribed, copyable offer shows a voucher dialog, and any unsubscribed
                    // offer goes through the routing below. A subscribed offer that is not
                    // copyable does nothing, because the two conditions are checked independently.
                    override fun onOfferClick(sdfOffer: SdfOffer, view: View) {
                        if (sdfOffer.isSubscribed && sdfOffer.copyable) {
                            val fragment = UberVoucherDialogFragment.newInstance(
                                sdfOffer.notificationMessage,
                                sdfOffer.title,
                                sdfOffer.description,
                                sdfOffer.type
                            )
                            // Uses the activity's fragment manager through a cast of context, so
                            // the host must be an AppCompatActivity or this throws
                            // ClassCastException.
                            fragment.show((context as AppCompatActivity).supportFragmentManager, "tag")
                        }
                        if (!sdfOffer.isSubscribed) {
                            // The type comparison ignores case, so "EGAMING" and "egaming" both
                            // take this branch.
                            if (sdfOffer.type.equals("eGaming", ignoreCase = true)) {
                                eGamingsdfOffer = sdfOffer
                                val fragment =
                                    EgamingBottomSheetDialogFragment.newInstance()
                                fragment.setCallBack(object : EgamingBottomSheetDialogFragment.CallBack {
                                    override fun onProceed() {
                                        // Passes only the text after the last slash of the offer
                                        // URL; for "a/b/games" that is "games", and a URL with no
                                        // slash is passed whole.
                                        navigateToScreenWithHost(
                                            requireActivity(),
                                            sdfOffer.url.substringAfterLast("/"),
                                            requireActivity().supportFragmentManager
                                        )

                                        fragment.dismiss()
                                    }

                                    override fun onDismiss() {

                                    }
                                })


                                // Shown on childFragmentManager, so the sheet belongs to this
                                // fragment rather than to the activity.
                                fragment.show(childFragmentManager, "")
                            } else {
                                // Only logs a click event. The label starts with the service type,
                                // for example "prepaid", and switches to the OTP wording when
                                // Utils.getUser() returns null.
                                if (sdfOffer.isEmailVerificationRequired) {
                                    if (Utils.getUser() != null) {
                                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                                            FirebaseEventID.cta_clicks,
                                            Utils.getFirebaseButtonParams("${getServiceType()} Shahid | Redeem Now")
                                        )
                                    } else {
                                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                                            FirebaseEventID.cta_clicks,
                                            Utils.getFirebaseButtonParams("${getServiceType()} OTP Shahid | Redeem Now")
                                        )
                                    }
                                }
                                // Status 2 opens nothing. Routing then goes status first, then
                                // screenId, and a missing or empty screenId falls through to the
                                // detail page.
                                if (sdfOffer.status == 2 || (sdfOffer.status == 0 && sdfOffer.status == 1)) {
                                    // nothing to open for this status
                                } else if (sdfOffer.status == 1 || sdfOffer.status == 200) {
                                    if (sdfOffer.status == 200 && sdfOffer.type.equals("Netflix", true)) {
                                        logNetflixEvent()
                                    }
                                } else if (sdfOffer.screenId != null && sdfOffer.screenId.isNotEmpty()) {
                                    if (sdfOffer.screenId.equals("1", true)) {
                                        // getProductById returns null when crmProducts has not
                                        // arrived yet or no matching product has tariffs. The
                                        // return inside run is a non-local return from
                                        // onOfferClick, so no activity is started after the error
                                        // dialog.
                                        val normalIP: Product = getProductById(Constants.MOBILE_INTERNET_PACK_KEY)
                                            ?: run {
                                                Utils.showErrorDialog(
                                                    context,
                                                    context?.getString(R.string.serviceError)
                                                )
                                                return
                                            }

                                        // The add-on tariff screen receives the number, the shared
                                        // isHala flag and the found product; screenId "2" builds
                                        // the same extras for a different product.
                                        val bundle = Bundle()
                                        bundle.putString("serviceNumber", myNumber.number)
                                        bundle.putBoolean("isHala", SubscriptionsBaseFragment.isHala)
                                        bundle.putSerializable("product", normalIP)
                                        val intent = Intent(context, DashboardAddOnsTariffActivity::class.java)
                                        intent.putExtras(bundle)
                                        startActivity(intent)
                                    } else if (sdfOffer.screenId.equals("2", true)) {
                                        // checkIfSubscripedToIP50 returns a product name or "" on
                                        // every path, never null, so the !! does not throw; a
                                        // non-empty name means a subscribed tariff was found.
                                        val subscribedCrmProdId =
                                            checkIfSubscripedToIP50()?.isNotEmpty()!!
                                        if (subscribedCrmProdId) {
                                            // The helper is called a second time to append the
                                            // subscribed product name to the message before the
                                            // method returns without opening anything.
                                            Utils.showInfoDialog(
                                                activity,
                                                getString(R.string.you_already_subscribed) + checkIfSubscripedToIP50()
                                            )

                                            return
                                        }

                                        val normalIP: Product = getProductById(Constants.INTERNATIONAL_PACK_50) ?: run {
                                            Utils.showErrorDialog(context, context!!.getString(R.string.serviceError))
                                            return
                                        }

                                        val bundle = Bundle()
                                        bundle.putString("serviceNumber", myNumber.number)
                                        bundle.putBoolean("isHala", SubscriptionsBaseFragment.isHala)
                                        bundle.putSerializable("product", normalIP)
                                        val intent = Intent(context, DashboardAddOnsTariffActivity::class.java)
                                        intent.putExtras(bundle)
                                        startActivity(intent)
                                    } else if (sdfOffer.screenId.equals("3", true)) { // Upgrade tariff
                                        // Reads the first entry of the static
                                        // AddOnsTariffsAdapter.tariffs list, so that list must be
                                        // non-empty here. If the entry has neither upgrade flag
                                        // set, nothing happens.
                                        if (AddOnsTariffsAdapter.tariffs[0].isUpgradeTariff) {
                                            onUpgradeTariffClick(AddOnsTariffsAdapter.tariffs[0], view)
                                        } else if (AddOnsTariffsAdapter.tariffs[0].isUpgradeProduct) {
                                            onUpgradeProductClick(AddOnsTariffsAdapter.tariffs[0], view)
                                        }
                                    } else {
                                        // Any other screenId routes on the offer type. Locale.ROOT
                                        // keeps the uppercasing independent of the device
                                        // language, so "box" always matches "BOX"; unknown types
                                        // do nothing.
                                        when (sdfOffer.type.uppercase(Locale.ROOT)) {
                                            "BOX" -> {
                                                val intent = Intent(activity, GifterBoxesActivity::class.java)
                                                // Starts GifterBoxesActivity with
                                                // FLAG_ACTIVITY_NEW_TASK and no request code, so no
                                                // result comes back here.
                                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                startActivity(intent)
                                            }

                                            "DCR" -> {
                                                // moveToScreen stores the number in DataHolder and
                                                // hands the top-up fragment to the parent container;
                                                // "HSC", "TOP" and "PASS" do the same with their own
                                                // fragments.
                                                moveToScreen(TopUpDataRechargePacksFragmentOld(), myNumber.number)
                                            }

                                            "HSC" -> {
                                                moveToScreen(TopUpSmartCardsPacksFragmentOld(), myNumber.number)
                                            }

                                            "TOP" -> {
                                                moveToScreen(TopUpPacksFragmentOld(), myNumber.number)
                                            }

                                            "PASS" -> {
                                                moveToScreen(TopUpPassportCardFragmentOld(), myNumber.number)
                                            }

                                            else -> {

                                            }
                                        }
                                    }
                                } else {
                                    // Request code 8989 is the only code onActivityResult acts on.
                                    // The offer and number are passed as extras for the detail
                                    // page.
                                    val intent = Intent(activity, DealsDetailPageActivity::class.java)
                                    intent.putExtra("myNumber", myNumber)
                                    intent.putExtra("sdfOffer", sdfOffer)
                                    startActivityForResult(intent, 8989)
                                }
                            }
                        }
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Anything other than RESULT_OK with request code 8989 is ignored, including the 1542
        // results started from onUpgradeProductClick.
        if (Activity.RESULT_OK == resultCode && requestCode == 8989) {
            data?.let {
                // The success dialog shows the "alertMessage" extra, which may be null if the
                // result intent lacks it; the dialog appears only when data is present.
                OffersSuccesDialogFragment.newInstance(data.getStringExtra("alertMessage")).apply {
                    // fragmentManager is null once the fragment is detached, and in that case the
                    // dialog is silently skipped.
                    this@DealsFragmentRevamp.fragmentManager?.let { it1 -> this.show(it1, "") }
                }
                // The request list is the service type followed by the number, in that order. This
                // reload runs whether or not the presenter reload below happens.
                asyncViewModel.availableOffers(mutableListOf(type, myNumber.number), requireActivity())

                // After an eGaming offer was tapped, the dashboard is refreshed through the event
                // bus and the presenter reload is skipped.
                if (eGamingsdfOffer != null) {
                    EventBus.getDefault().post(RefreshDashboardEvent())
                    return
                }
                presenter.getOffers(type, myNumber.number, requireContext())

            } ?: run {
                // A RESULT_OK without data follows the same reload steps as above, just without
                // the success dialog.
                asyncViewModel.availableOffers(mutableListOf(type, myNumber.number), requireActivity())

                if (eGamingsdfOffer != null) {
                    EventBus.getDefault().post(RefreshDashboardEvent())
                    return
                }
                presenter.getOffers(type, myNumber.number, requireContext())
            }
        }
    }

    /**
     * Logged as a screen view rather than a click, using the promo screen id, when a status-200
     * offer of the matching type is tapped.
     */
    private fun logNetflixEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screen_view,
            Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.netflixPromo.value)
        )
    }

    override fun navigateToNetflixOTP(message: String, operation: String) {

    }

    /**
     * Returns the first product whose id matches ignoring case and whose availableTariffs is
     * non-null; a match without tariffs is skipped and the search goes on. For example, with
     * products [X(null tariffs), X(tariffs)], looking up "x" returns the second one.
     */
    private fun getProductById(productId: String): Product? {
        if (!::crmProducts.isInitialized) {
            return null
        }
        crmProducts.forEach {
            it.apply {
                // Inside apply, the bare productId is the function parameter, because it shadows
                // the receiver's property, while this.productId is the product's own id. return
                // this is a non-local return of that product from getProductById.
                if (this.productId.equals(productId, true)) {
                    if (availableTariffs != null) {
                        return this
                    }
                }
            }
        }

        return null
    }

    /**
     * Unlike getProductById, this uses a case-sensitive == on the id. It returns the product name
     * of the first matching product with a subscribed tariff, or "" otherwise; uninitialized
     * crmProducts also give "".
     */
    private fun checkIfSubscripedToIP50(): String? {
        if (!::crmProducts.isInitialized) return ""
        crmProducts.forEach { product ->
            if (product.productId == Constants.INTERNATIONAL_PACK_50) {
                // A matching product with null tariffs ends the whole search with "", even if a
                // later product with the same id has a subscribed tariff.
                if (product.availableTariffs == null) {
                    return ""
                }
                product.availableTariffs?.forEach {
                    if (it != null && it.subscribed)
                        return product.productName
                }
            }
        }
        return ""
    }


    override fun onNetflixOfferActivated(
        data: AcceptOfferResponse?,
        type: String?,
        offerID: String?,
        refillId: String?
    ) {

    }

    override fun onOptInIPLOffer(response: IplOfferOptInResponse?) {

    }

    override fun onIPLOfferEligibility(response: IplOfferEligibilityCheckResponse?) {

    }

    override fun onShahidOSNPreVerificationOTP(message: String?, action: String?) {

    }

    override fun onShahidOSNPreVerificationSuccess() {

    }

    override fun onValidateOfferShourData(response: ShourDataOfferResponse?) {
    }


    /**
     * getCurrentService is looked up again for every check. The checks run in a fixed order:
     * shahry, mbb, landline, halago, then the prepaid flag, with postpaid as the fallback. A
     * prepaid service whose serviceId is the mobile broadband id therefore reports "mbb".
     */
    protected fun getServiceType(): String {
        if (getCurrentService(getServiceNumber(), getUser()) == null) {
            // With no current service, "postpaid" is returned without writing the OfferType
            // preference, unlike every other branch.
            return "postpaid"
        }
        if (getCurrentService(
                getServiceNumber(),
                getUser()
            )!!.serviceId.equals(Constants.CRMIDs.shahrySubscription.toString(), ignoreCase = true)
        ) {
            // Each match saves its type under the "OfferType" preference before returning it, so
            // the preference follows the most recent call.
            Utils.setPreference(context, "OfferType", "shahry")
            return "shahry"
        }
        if (getCurrentService(
                getServiceNumber(),
                getUser()
            )!!.serviceId.equals(Constants.CRMIDs.mobileBroadband.toString(), ignoreCase = true)
        ) {

            Utils.setPreference(context, "OfferType", "mbb")
            return "mbb"
        }
        if (getCurrentService(
                getServiceNumber(),
                getUser()
            )!!.serviceId.equals(Constants.CRMIDs.fibreVoice.toString(), ignoreCase = true)
        ) {

            Utils.setPreference(context, "OfferType", "landline")
            return "landline"
        }
        if (getCurrentService(
                getServiceNumber(),
                getUser()
            )!!.serviceId.equals(Constants.CRMIDs.halaGO.toString(), ignoreCase = true)
        ) {

            Utils.setPreference(context, "OfferType", "halago")
            return "halago"
        }
        if (getCurrentService(getServiceNumber(), getUser())!!
                .prepaid
        ) {

            Utils.setPreference(context, "OfferType", "prepaid")
            return "prepaid"
        }

        Utils.setPreference(context, "OfferType", "postpaid")
        return "postpaid"
    }

    /**
     * Opens the add-on tariff screen for the tariff's product with a scene transition. The tapped
     * view is paired with the transition name "breakdownIcon".
     */
    fun onUpgradeTariffClick(tariff: AdvancedTariff, sharedElement: View?) {
        val bundle = Bundle()
        bundle.putString("serviceNumber", getServiceNumber())
        bundle.putBoolean("isHala", SubscriptionsBaseFragment.isHala)
        bundle.putSerializable("product", tariff.tariffProduct)

        val intent = Intent(activity, DashboardAddOnsTariffActivity::class.java)
        intent.putExtras(bundle)
        val sharedElementsTuple = Pair.create<View?, String?>(sharedElement, "breakdownIcon")
        val options =
            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), sharedElementsTuple)

        startActivity(intent, options.toBundle())
    }


    fun onUpgradeProductClick(tariff: AdvancedTariff, sharedElement: View?) {
        // Returns at once, doing nothing, whenever Utils.getUserByMSISDN() gives a user.
        if ((Utils.getUserByMSISDN() != null)) return
        var billInquiry: BillInquiry? = null
        // billInquiry stays null unless there is a user and a current account for this number; it
        // is only passed on in the categories branch.
        if (Utils.getUser() != null && getCurrentAccount(getServiceNumber(), Utils.getUser()) != null)
            billInquiry = getCurrentAccount(getServiceNumber(), Utils.getUser()).billInquiry
        tariff.apply {
            // Main products go to a change-plan screen. Otherwise the product's possible groups
            // choose between the categories screen and the plans screen.
            if (this.tariffProduct.mainProduct) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("New Change plan")
                )
                // B2B users skip the Firebase plan fetch, and their change-plan screen is given
                // only the product's own available tariffs.
                if (Utils.isB2BUser()) {
                    startActivityForResult(
                        B2BChangePlanActivity.newIntent(
                            activity,
                            getServiceNumber(),
                            tariffProduct.availableTariffs,
                            name,
                            crmTariffId.toString(),
                            "change_plan",
                            0,
                            false
                        ), 1542
                    )
                } else {
                    // The progress indicator shown here is hidden in both the success and error
                    // callbacks of the asynchronous plan fetch.
                    showProgress()
                    FirebasePlanHelper.fetchPlansFromFireBaseDB(object :
                        FirebaseCallback {
                        override fun onSuccess(tariffList: List<Tariff>) {
                            // The fetched Firebase plans are passed as an array, alongside the
                            // product's own tariffs, to the change-plan screen.
                            startActivityForResult(
                                ChangePlanActivity.newIntent(
                                    activity,
                                    getServiceNumber(),
                                    tariffProduct.availableTariffs,
                                    tariffList.toTypedArray<Tariff>(),
                                    name,
                                    crmTariffId.toString(),
                                    "change_plan",
                                    0,
                                    false
                                ), 1542
                            )
                            hideProgress()
                        }

                        override fun onError(errorMessage: String) {
                            hideProgress()
                            showFailureMessage(errorMessage)
                        }
                    })
                }
            } else if (tariffProduct.posibleGroups != null && tariffProduct.posibleGroups
                    .size >
                1
            ) {
                val intent = Intent(activity, DashboardPlansCategoriesActivity::class.java)
                intent.putExtra(Constants.IS_HALA_KEY, SubscriptionsBaseFragment.isHala)
                intent.putExtra(Constants.IS_MBB_KEY, isMBB())
                // Inside tariff.apply, this is the AdvancedTariff itself, so the whole tariff is
                // passed here. The else branch passes the product and its tariffs array separately
                // instead.
                intent.putExtra(Constants.TARIFFS_KEY, this)
                intent.putExtra(Constants.SELECTED_NUMBER_KEY, getServiceNumber())
                if (Utils.getUser() != null) {
                    intent.putExtra(Constants.BILL_INQUIRY_KEY, billInquiry)
                }
                startActivity(intent)
            } else {
                val intent = Intent(activity, DashboardPlansActivity::class.java)
                intent.putExtra(Constants.IS_HALA_KEY, SubscriptionsBaseFragment.isHala)
                intent.putExtra(Constants.IS_MBB_KEY, isMBB())
                intent.putExtra(Constants.PRODUCT_KEY, tariffProduct)
                intent.putExtra(Constants.TARIFFS_KEY, tariffProduct.availableTariffs)
                intent.putExtra(Constants.SELECTED_NUMBER_KEY, getServiceNumber())
                if (Utils.getUser() != null) {
                    // Looked up again here rather than taken from billInquiry; no current account
                    // gives no bill inquiry.
                    intent.putExtra(Constants.BILL_INQUIRY_KEY, getCurrentAccount(getServiceNumber(), Utils.getUser())?.billInquiry)
                }
                startActivity(intent)
            }
        }
    }

    fun moveToScreen(fragment: Fragment, number: String?) {
        // The number is stored in DataHolder before navigating. The parent must be a
        // ServiceDashboardContainerFragment, otherwise the cast throws.
        DataHolder.getInstance().setServiceNumber(number)
        (parentFragment as ServiceDashboardContainerFragment).apply {
            navigateToOutsideFragment(fragment)
        }
    }

}
