package qa.ooredoo.android.facelift.fragments.revamp2020

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.qualtrics.digital.Qualtrics
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.DataHolder
import qa.ooredoo.android.Utils.FontCache
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.UserDelegate
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.clevertapevents.customerInfoCleverTapEvent
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.MbbHomeRevampFragmentBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.dashboard.UberVoucherDialogFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.base.views.Base2021Fragment
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.view_models.PromiseToPayViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.OffersRevampActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.CallbackListener
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.android.mvp.presenter.PersonalizedBannerPresenter
import qa.ooredoo.android.mvp.presenter.cpi.CpiPresenter
import qa.ooredoo.android.mvp.presenter.revamp2020.HomeScreenPresenter
import qa.ooredoo.android.mvp.view.PersonalizedBannerContract
import qa.ooredoo.android.mvp.view.cpi.CpiContract
import qa.ooredoo.android.mvp.view.ooredooevents.boxofjoy.GifterBoxesContract
import qa.ooredoo.android.mvp.view.revamp2020.HomeScreenView
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.UsageGraph
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem

/**
 * Home screen for an "MbbUser" service. It shows usage cards, bill, benefits, promotions and a
 * promise-to-pay reminder, and reloads its data whenever a screen started through offersLauncher
 * returns.
 */
class MbbHomeScreenFragment : Base2021Fragment(), HomeScreenView.View, GifterBoxesContract.View, PersonalizedBannerContract.View,
    CallbackListener, CTInboxListener,CpiContract.View {

    private var homeScreenPresenter: HomeScreenPresenter? = null
    private var totalBenefit: String? = null
    private var activeBenefit: String? = null
    private var benefitsAdapter: BenefitsAdapter? = null
    private var offers: AvailableOffersResponse? = null
    private var binding: MbbHomeRevampFragmentBinding? = null
    private var bannerPresenter: PersonalizedBannerPresenter? = null
    /**
     * This must be assigned before onViewCreated runs, because almost every step below reads it.
     * Reading it unassigned throws.
     */
    private lateinit var service: Service
    private lateinit var cpiPresenter: CpiPresenter
    private lateinit var asyncViewModel: AsyncViewModel
    private lateinit var p2pViewModel: PromiseToPayViewModel
    private var serviceType: String? = null
    private var isP2pEligible = false
    private var p2pTitle : String?=null
    private var p2pSubTitle : String?=null
    private var p2pDate : String?=null
    private var p2pDes : String?=null
    private var p2pIcon : String?=null

    private var isSuspend = false

    /**
     * This is read when a usage card is tapped. It must be assigned by then.
     */
    private lateinit var accountNumber: String
    private var isInHomeScreen = false
    private var usageGraphAdapterPostpaid: MBBUserGraphsAdapter? = null
    private var paymentAmount: String? = null
    /**
     * This starts empty so lookups on a card tap return null until allowance cards arrive.
     */
    private var listAllowanceCards: Array<AllowanceCardResponse> = emptyArray()




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if CleverTap has no default instance for this context. Inbox setup below
        // depends on it.
        setCleverTapDefaultInstance(CleverTapAPI.getDefaultInstance(context)!!)
        getCleverTapDefaultInstance().setCTNotificationInboxListener(this)
        getCleverTapDefaultInstance().initializeInbox()
        customerInfoCleverTapEvent(
            getCleverTapDefaultInstance(),
            getServiceNumber()
        )

        asyncViewModel = ViewModelProvider(this).get(AsyncViewModel::class.java)
        p2pViewModel = ViewModelProvider(this).get(PromiseToPayViewModel::class.java)
        handleCloudError(asyncViewModel)
        // Result routing for the offers screens. An "openManage" extra of "true" opens manage
        // benefits, and any other openManage value does nothing. Without openManage, a "deeplink"
        // extra navigates there and skips the dashboard reload. In both of those cases, roaming
        // and offers are still reloaded.
        offersLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.data?.getStringExtra("openManage") != null) {
                if (result.data?.getStringExtra("openManage") == "true") {
                    binding?.usage?.btnManageBenefits?.callOnClick()
                }
            } else {
                if (result.data?.getStringExtra("deeplink") != null) {
                    (activity as BaseScreenActivity).goToScreen(result.data?.getStringExtra("deeplink"))
                } else {
                    homeScreenPresenter?.loadMbbDashboard(
                        service.serviceNumber,
                        requireContext(),
                        service.isShahry2
                    )
                }
                // Shahry2 lines never request roaming details, here or in the first load below.
                if (!service.isShahry2)
                    homeScreenPresenter?.loadRoamingDetails(
                        service.serviceNumber,
                        requireContext(),
                    )

                homeScreenPresenter?.loadOffers(
                    service.serviceNumber,
                    UserDelegate.getServiceType(getServiceNumber())!!,
                    service.isShahry2,
                    requireContext(),
                )
            }
        }
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.ord_screen_view, bundleOf(
                "screen_name" to "homepage",
                "selected_msisdn_type" to "mbb", "environment" to Utils.getEnvironment()
            )
        )
        FirebaseAnalytics.getInstance(requireContext()).let { firebaseAnalytics ->
            firebaseAnalytics.setUserProperty(
                "selected_msisdn_type",
                "mbb"
            )
            CleverTapAPI.getDefaultInstance(requireContext())?.let { cleverTapAPI ->
                firebaseAnalytics.setUserProperty(
                    "ct_objectId",
                    cleverTapAPI.cleverTapID
                )
            }
        }
        initViewModel()
        getP2pStatus()
        p2pViewModel.promiseToPayStatus.observe(viewLifecycleOwner) {
            // Only Resource.Success is handled. Other states leave the stored p2p fields and the
            // reminder as they were.
            when (it) {
                is Resource.Success -> {
                    // Kotlin's toString() on a null field returns the text "null", so a missing
                    // date is stored as "null" and not as null. The date check below tests for
                    // that string as well as for blank.
                    p2pTitle = it.data.title.toString()
                    p2pSubTitle = it.data.subTitle.toString()
                    p2pDate = it.data.p2pDate.toString()
                    p2pDes = it.data.description.toString()
                    p2pIcon = it.data.iconUrl.toString()
                    // This flag is only ever raised. A later response with p2pEligible false or
                    // null leaves it true for this fragment instance.
                    if (it.data.p2pEligible == true) {
                        isP2pEligible = true
                    }
                    // A pending promise-to-pay date shows the reminder unless the line is suspended
                    if (p2pDate.isNullOrBlank() ||p2pDate=="null" || isSuspend) {
                        // This branch runs for a blank or "null" date or a suspended line.
                        // p2pEligible plays no part in whether the reminder is shown.
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.ord_screen_view, bundleOf(
                                "environment" to Utils.getEnvironment(),
                                "screen_name" to "homepage",
                                "p2p" to "not_eligible",
                            )
                        )
                    }
                    else {
                        showPromiseToPayReminder()
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.ord_screen_view, bundleOf(
                                "environment" to Utils.getEnvironment(),
                                "screen_name" to "homepage::p2p::reminder",
                                "p2p" to "eligible",
                            )
                        )
                    }
                }
            }
        }
        // The pay button uses the Arabic heavy font when the app language is Arabic.
        if (Localization.isArabic()) {
            binding?.billView?.btnPayBill?.typeface =
                context.let {
                    FontCache.getFont(
                        it,
                        Constants.HEAVY_AR
                    )
                }
        } else {
            binding?.billView?.btnPayBill?.typeface =
                context.let { FontCache.getFont(it, Constants.HEAVY) }
        }
        if(Utils.getUser() != null)
        {
            binding?.billView?.btnPayBill?.text=Localization.getString("pay.now","")
        }else{
            binding?.billView?.btnPayBill?.text=Localization.getString("pay.now","")
        }
        // bannerPresenter must be assigned before this point, otherwise the !! throws.
        bannerPresenter!!.getNojoom(requireActivity(), service.serviceNumber)
        binding?.usage?.tvManage?.text = getString(R.string.one_text)
        binding?.billView?.billAmount?.text = Localization.getString("bills.await","")
        binding?.billView?.billJoy?.text = Localization.getString("billpay.boxOfJoy","")
        binding?.billView?.btnPayBill?.text = Localization.getString("pay.now","")
        // The gift icon is hidden when no localized box-of-joy text exists. INVISIBLE keeps the
        // row layout unchanged.
        if(Localization.getString("billpay.boxOfJoy","").isEmpty())
        {
            binding?.billView?.giftBill?.visibility = View.INVISIBLE
        }
        showBottomView()
        configureTailored()
        binding?.swipeRefreshLayout?.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        // The value is in pixels. A pull of 700 px is needed before a refresh starts.
        binding?.swipeRefreshLayout?.setDistanceToTriggerSync(700)
        val isMstar = Utils.getPreferredNumber(context)
        // The star badge shows only when a preferred number is stored and it equals this service
        // number. INVISIBLE keeps its space in the layout.
        if (isMstar.isNotEmpty() && isMstar == service.serviceNumber) {
            binding?.usage?.MbbstarLayoutHome?.visibility = View.VISIBLE
        } else {
            binding?.usage?.MbbstarLayoutHome?.visibility = View.INVISIBLE
        }
        usageGraphAdapterPostpaid =
            MBBUserGraphsAdapter(
                activity,
                object : MBBUserGraphsAdapter.MyOnRecyclerItemClickListener {
                    override fun onItemClick(position: Int) {
                        // selectedData lives in the companion object, so it is shared by every
                        // instance and outlives this view. A card with no type stores the text
                        // "null".
                        selectedData = usageGraphAdapterPostpaid?.getItem(position)?.type.toString()

                        // A suspended usage card sends the user to bill payment instead of the
                        // detail dashboard.
                        if (usageGraphAdapterPostpaid?.getItem(position)?.isSuspended == true) {
                            binding?.billView?.btnPayBill?.performClick()
                            return
                        }

                        val myNumber = MyNumber()
                        myNumber.number = service.serviceNumber
                        myNumber.serviceID = service.serviceId
                        myNumber.color = getColor(service.serviceId, service.prepaid)
                        myNumber.setEligibleForOffers(true)
                        myNumber.accountNumber = accountNumber

                        // Matching is case-insensitive and the first match wins. With no match, or
                        // before any cards are loaded (the list starts empty), the "allowanceCard"
                        // extra is simply omitted.
                        val selectedAllowanceCard =
                            listAllowanceCards.firstOrNull { it.type.equals(selectedData, true) }


                        val intent =
                            Intent(requireContext(), DashboardRevampActivity::class.java)
                        intent.putExtra(
                            "selectedService",
                            service
                        )
                        intent.putExtra("accountNumber", accountNumber)
                        intent.putExtra("offersList", offers)
                        intent.putExtra("allowanceList", listAllowanceCards)
                        intent.putExtra("billAmount", paymentAmount)
                        if (selectedAllowanceCard != null) {
                            intent.putExtra(
                                "allowanceCard",
                                selectedAllowanceCard
                            )
                        }
                        startActivity(intent)
                        // The flag is cleared once the detail dashboard is opened from a card.
                        isInHomeScreen = false
                    }

                    override fun hideAddButton() {
                        binding?.usage?.btnAdd?.visibility = View.INVISIBLE
                    }

                    override fun onAddPlusBtnClick(usageGraph: UsageGraph?) {
                        FirebaseEventLogger.getInstance()
                            .logFirebaseEvent(
                                FirebaseEventID.cta_clicks,
                                Utils.getFirebaseButtonParams("Home_cta|PlusSign: "+usageGraph?.ctaDeepLink)
                            )
                        mbbDeepLinking(usageGraph?.ctaDeepLink)
                    }
                }, Themes.MORNING
            )
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            reloadFragment()
        }
        showArrow()
        // PagerSnapHelper settles on one card per fling. Turning clipToPadding off lets
        // neighbouring cards show inside the padding.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding?.usage?.userGraphsRv)
        binding?.usage?.userGraphsRv?.setClipToPadding(false)
        val bitmap = Utils.retrieveContactPhoto(
            activity,
            service.serviceNumber

        )

        // Without a contact photo, the service's home icon and colour fill the circle and the
        // photo view is removed from layout.
        if (bitmap == null) {
            binding?.usage?.profileImageContinar?.setOoredooCircleBackgroundImage(
                getHomeIcon(
                    service.serviceId, service.prepaid

                )
            )
            binding?.usage?.profileImageContinar?.setOoredooCircleColor(
                ContextCompat.getColor(requireActivity() as Context, getHomeColor(
                    service.serviceId, service.prepaid
                ))
            )
            binding?.usage?.ivNumberProfileImg?.visibility = View.GONE
        } else {
            binding?.usage?.ivNumberProfileImg?.setImageBitmap(bitmap)
        }
        binding?.usage?.tvServiceName?.text = service.serviceName
        binding?.usage?.tvServiceNumber?.text = service.serviceNumber

        homeScreenPresenter?.loadMbbDashboard(
            service.serviceNumber,
            requireContext(),
            service.isShahry2
        )

        if(!service.isShahry2)
            homeScreenPresenter?.loadRoamingDetails(
                service.serviceNumber,
                requireContext(),
            )

        homeScreenPresenter?.loadPoints(
            requireContext()
        )

        homeScreenPresenter?.loadOffers(
            service.serviceNumber,
            UserDelegate.getServiceType(getServiceNumber())!!,
            service.isShahry2,
            requireContext(),
        )

        val mbbHomeTemplate = getScreenTemplate()

        Glide.with(this).load(mbbHomeTemplate?.imageUrl?.trim())
            .into(binding!!.usage.imgBackground)

        // A template whose textColor contains "#000000" (dark text) gets the MORNING theme and
        // keeps the adapter built above. The !! throws when the template or its textColor is null.
        if (mbbHomeTemplate?.textColor?.contains("#000000", ignoreCase = true)!!) {
            configureTheme(Themes.MORNING)
        } else if (mbbHomeTemplate?.screenType?.contains("#000000", ignoreCase = true)!!.not()) {
            configureTheme(Themes.NIGHT)

            // This replaces the MORNING adapter with an identical listener bound to Themes.NIGHT.
            // Edits to one listener must be mirrored in the other.
            usageGraphAdapterPostpaid =
                MBBUserGraphsAdapter(
                    activity,
                    object : MBBUserGraphsAdapter.MyOnRecyclerItemClickListener {
                        override fun onItemClick(position: Int) {
                            selectedData = usageGraphAdapterPostpaid?.getItem(position)?.type.toString()

                            if (usageGraphAdapterPostpaid?.getItem(position)?.isSuspended == true) {
                                binding?.billView?.btnPayBill?.performClick()
                                return
                            }

                            val myNumber = MyNumber()
                            myNumber.number = service.serviceNumber
                            myNumber.serviceID = service.serviceId
                            myNumber.color = getColor(service.serviceId, service.prepaid)
                            myNumber.setEligibleForOffers(true)
                            myNumber.accountNumber = accountNumber

                            val selectedAllowanceCard =
                                listAllowanceCards.firstOrNull { it.type.equals(selectedData, true) }


                            val intent =
                                Intent(requireContext(), DashboardRevampActivity::class.java)
                            intent.putExtra(
                                "selectedService",
                                service
                            )
                            intent.putExtra("accountNumber", accountNumber)
                            intent.putExtra("offersList", offers)
                            intent.putExtra("allowanceList", listAllowanceCards)
                            intent.putExtra("billAmount", paymentAmount)
                            if (selectedAllowanceCard != null) {
                                intent.putExtra(
                                    "allowanceCard",
                                    selectedAllowanceCard
                                )
                            }
                            startActivity(intent)
                            isInHomeScreen = false
                        }

                        override fun hideAddButton() {
                            binding?.usage?.btnAdd?.visibility = View.INVISIBLE
                        }

                        override fun onAddPlusBtnClick(usageGraph: UsageGraph?) {
                            FirebaseEventLogger.getInstance()
                                .logFirebaseEvent(
                                    FirebaseEventID.cta_clicks,
                                    Utils.getFirebaseButtonParams("Home_cta|PlusSign: "+usageGraph?.ctaDeepLink)
                                )
                            mbbDeepLinking(usageGraph?.ctaDeepLink)
                        }
                    }, Themes.NIGHT
                )
        }

        // The adapter is attached only after the theme choice, so the NIGHT variant is the one
        // used when it was picked.
        binding?.usage?.userGraphsRv?.adapter = usageGraphAdapterPostpaid
        binding?.usage?.btnAdd?.setOnClickListener {
            // This throws if drawerListener is null when the button is tapped. The other drawer
            // actions here use a safe call instead.
            drawerListener!!.addNewNumber()
        }
        binding?.usage?.btnManageBenefits?.setOnClickListener {
            drawerListener?.manageNumber(
                service.serviceNumber,
                service.serviceId,
                requireContext(),

                service.isShahry2
            )
        }

        benefitsAdapter =
            BenefitsAdapter(activity, object : BenefitsAdapter.OnBenefitclickListener {
                override fun onBenefitClick(item: OfferRevampItem) {
                    // Any exception here, including a null title, description, type or offerID
                    // hitting a !! below, ends the tap with nothing logged and nothing opened.
                    try {
                        val isPersonalized = if (item.isPersonalized) {
                            "Personal"
                        } else "General"
                        // "Self" is "True" with no logged-in user or when the primary number
                        // equals this service. It stays "False" when there is no primary number.
                        var self = "False"
                        if (Utils.getUser() == null) {
                            self = "True"
                        } else {
                            if (Utils.getUser()!!.getPrimaryNumber() != null) {
                                self = if (
                                    Utils.getUser()!!.getPrimaryNumber() == service.serviceNumber) "True" else "False"
                            }
                        }

                        CleverTapEventLogger.getInstance().logCleverTapEvent(
                            CleverTapEventNameIDs.OfferViewed.value,
                            mapOf(
                                "Offer_Title" to item.title!!,
                                "Offer_Description" to item.description!!,
                                "Self" to self,
                                "Offer_for_Product" to "MbbUser",
                                "Offer_Category" to isPersonalized,
                                "Offer Type" to item.type!!,
                                "Offer_ID" to item.offerID!!
                            )
                        )

                        val myEvents = Bundle()
                        if (Utils.getUser() == null) {
                            myEvents.putString(
                                "Self",
                                "True"
                            )
                        } else {
                            if (Utils.getUser()!!.getPrimaryNumber() != null) {
                                myEvents.putString(
                                    "Self", if (
                                        Utils.getUser()!!.getPrimaryNumber() == service.serviceNumber
                                    ) "True" else "False"
                                )
                            } else {
                                myEvents.putString(
                                    "Self",
                                    "False"
                                )
                            }
                        }
                        myEvents.putString("Offer_for_Product", "MbbUser")


                        // A subscribed, copyable offer shows its voucher. A locked offer, meaning
                        // one with non-empty lockText, opens the offers list through
                        // offersLauncher so its return triggers a reload. Any other offer opens
                        // the detail view directly.
                        if (item.isSubscribed && item.isCopyable) {
                            val dialog = UberVoucherDialogFragment.newInstance(
                                item.voucherNumber,
                                item.title,
                                item.description,
                                item.type
                            )
                            dialog.show(childFragmentManager, "tag")
                        } else if (item.lockText != null && item.lockText.isNotEmpty()) {

                            val number = MyNumber()
                            number.number = service.serviceNumber
                            number.serviceID = service.serviceId
                            number.color = getColor(service.serviceId, service.prepaid)
                            number.setHala(true)
                            number.setType("MbbUser")
                            number.setEligibleForOffers(true)

                            val intent = Intent(requireContext(), OffersRevampActivity::class.java)
                            intent.putExtra("number", number)
                            intent.putExtra("Offers", offers)
                            // Launching through offersLauncher means this screen's result drives
                            // the reload logic registered above.
                            offersLauncher.launch(intent)

                        } else {
                            val number = MyNumber()
                            number.number = service.serviceNumber
                            number.serviceID = service.serviceId
                            number.color = getColor(service.serviceId, service.prepaid)
                            number.setHala(true)
                            number.setType("MbbUser")
                            number.setEligibleForOffers(true)

                            displayOfferRevamp2022FromHome(
                                item,
                                number,
                                activeBenefit,
                                totalBenefit,
                                Bundle()
                            )

                        }

                    }catch (e:Exception){

                    }

                }

                override fun onItemClick(position: Int) {
                }

            })

        binding?.benefitsView?.benefitsRV?.adapter = benefitsAdapter
        binding?.benefitsView?.viewAllBenefits?.setOnClickListener {

            val number = MyNumber()
            number.number         = service.serviceNumber
            number.serviceID      = service.serviceId
            number.color          = getColor(service.serviceId, service.prepaid)
            number.setHala(true)
            number.setType("MbbUser")
            number.setEligibleForOffers(true)

            val intent = Intent(requireContext(), OffersRevampActivity::class.java)
            intent.putExtra("number" , number)
            intent.putExtra("Offers" , offers)
            offersLauncher.launch(intent)
        }
        binding?.tailoredView?.viewAllTailored?.setOnClickListener {
            val number = MyNumber()
            number.number = service.serviceNumber
            number.serviceID = service.serviceId
            // This number gets no setHala or setType call, unlike the benefits and promotions
            // entries.
            number.color = getColor(service.serviceId, service.prepaid)

            number.setEligibleForOffers(true)

            val intent = Intent(requireContext(), HalaOffersActivity::class.java)
            intent.putExtra("number", number)
            intent.putExtra("Offers", offers)
            offersLauncher.launch(intent)
        }

        binding?.likeSeeView?.btnAddons?.setOnClickListener {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Home_cta|Addons")
                )
            (activity as BaseScreenActivity).goToProductsAndServices(type  = "MbbUser",tab = 3)
        }
        binding?.likeSeeView?.btnPlans?.setOnClickListener {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Home_cta|Plans")
                )
            (activity as BaseScreenActivity).goToProductsAndServices(type  = "MbbUser" , tab = 0)
        }
        binding?.likeSeeView?.btnEshop?.setOnClickListener {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Home_cta|Eshop")
                )
            (activity as BaseScreenActivity).goToEshop()
        }



        binding?.usage?.btnChat?.setOnClickListener {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Home_cta|Chat")
                )
            (activity as BaseScreenActivity).goToSupports()
        }
        binding?.billView?.btnPayBill?.setOnClickListener {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Home_cta|Pay Bill")
                )
            // With a user, a bill and no primary number, the pay-later sheet opens only if the
            // back-bill status is true; false or null shows the error toast instead. With a user,
            // a bill and a primary number set, this handler only logs the click.
            if (Utils.getUser() != null && Utils.getUserBill() != null) {
                if (Utils.getUser()!!.getPrimaryNumber() == null) {
                    if((Utils.getBackBillStatus()==false ||Utils.getBackBillStatus()==null ))
                    {
                        toastUtils(
                            Localization.getString("payNow.error", ""),
                            requireContext()
                        )
                        return@setOnClickListener
                    }
                    else{
                        val payLaterSheetDialog = PayLaterBottomSheetDialog(service.serviceNumber,service.serviceType,"")
                        payLaterSheetDialog?.show(parentFragmentManager, "give offer")
                        Utils.isFromDeepLinking(false)
                    }

                }


            }

            else {
                // This branch is taken when there is no user or no stored bill. It opens the
                // pay-later sheet directly.
                val payLaterSheetDialog = PayLaterBottomSheetDialog(
                    service.serviceNumber,
                    service.serviceType, ""
                )

                payLaterSheetDialog.show(parentFragmentManager, "give offer")
                Utils.isFromDeepLinking(false)
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.BOJ_PAY_BILL, Utils.getFirebaseGifterBoxScreenParams())


            }

        }

        binding?.boxAndNojoomView?.btnEnrollNojoom?.setOnClickListener {
            NojomEnrollDialog().show(childFragmentManager, "enroll")
        }
        binding?.bottomView?.promAll?.setOnClickListener {
            var self = "False"
            if (Utils.getUser() == null) {
                self = "True"
            } else {
                if (Utils.getUser()!!.getPrimaryNumber() != null) {
                    self = if (
                        Utils.getUser()!!.getPrimaryNumber() == service.serviceNumber)"True" else "False"
                }
            }

            CleverTapEventLogger.getInstance().logCleverTapEvent(
                CleverTapEventNameIDs.ViewAllPromotions.value,
                mapOf(
                    "Self" to self,
                    "Offer_for_Product" to "MbbUser"
                )
            )
            val myEvents = Bundle()
            if (Utils.getUser() == null) {
                myEvents.putString(
                    "Self",
                    "True"
                )
            } else {
                if (Utils.getUser()!!.getPrimaryNumber() != null) {
                    myEvents.putString(
                        "Self", if (
                            Utils.getUser()!!.getPrimaryNumber() == service.serviceNumber
                        ) "True" else "False"
                    )
                } else {
                    myEvents.putString(
                        "Self",
                        "False"
                    )
                }
            }
            myEvents.putString("Offer_for_Product", "MbbUser")
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.ViewAllPromotions,myEvents
                )

            val number = MyNumber()
            number.number = service.serviceNumber
            number.serviceID = service.serviceId
            number.color = getColor(service.serviceId, service.prepaid)
            number.setHala(true)
            number.setType("MbbUser")
            // Unlike the other entry points to the offers list, this one marks the number as not
            // eligible for offers.
            number.setEligibleForOffers(false)

            val intent = Intent(requireContext(), OffersRevampActivity::class.java)
            intent.putExtra("number", number)
            intent.putExtra("Offers", offers)
            offersLauncher.launch(intent)
        }

        binding?.boxAndNojoomView?.btnBoxOfJoy?.setOnClickListener {
            gotoGifterBoxes()
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Home_cta|Box Of Joy")
                )
        }
        binding?.usage?.speedBoostView?.setOnClickListener{
            drawerListener?.showSpeedBoostCallback(service.serviceNumber)
        }
        binding?.usage?.suspendedView?.setOnClickListener{
            (activity as BaseScreenActivity).goToContactUs()
        }
        if (Utils.getUserByMSISDN() != null) {
            // This reads only the first account. An empty accounts list throws here. An unread
            // status shows the filled icon and a read one shows the blank icon.
            if (!Utils.getUserByMSISDN()!!.accounts[0].isPushNotificationReadStatus) {
                binding?.usage?.mbbBtnNotification?.setImageResource(R.drawable.ic_notification_home_revamp)
            } else {
                binding?.usage?.mbbBtnNotification?.setImageResource(R.drawable.ic_notification_home_revamp_blank)
            }
        }
        else{
            binding?.usage?.mbbBtnNotification?.setImageResource(R.drawable.ic_notification_home_revamp_blank)
        }
        // The personalized banner is requested only when the Ramadan login banner is not already
        // active. The screen resolution is sent as a single-element list.
        if (!DataHolder.getInstance().isRamdanBannerLogin) {
            asyncViewModel.personalizedBanner(listOf(Utils.getScreenResolution(activity).toString()))
        }
        // The CPI dialog is offered only to a logged-in user.
        if (Utils.getUser() != null) {
            showCpiDialog(cpiPresenter)
        }
        binding?.usage?.mbbServiceLL?.setOnClickListener {
            drawerListener?.openServices(service.serviceNumber, service.serviceType)
        }
        // The usage cards start hidden on every view creation.
        binding?.usage?.userGraphsRv?.visibility = View.INVISIBLE
        // Collapse the activity toolbar while this screen is the one shown
        if (isAdded && isVisible && userVisibleHint) {
            var params = (activity as BaseScreenActivity).toolbar.layoutParams as RelativeLayout.LayoutParams
            params.height = 0
            (activity as BaseScreenActivity).toolbar.layoutParams = params
        }
        else
        {
            var params = (activity as BaseScreenActivity).toolbar.layoutParams as RelativeLayout.LayoutParams
            params.height = 100
            (activity as BaseScreenActivity).toolbar.layoutParams = params
        }
        reloadFragment()
        // Language and activity properties are set before evaluateProject so the evaluation can
        // use them.
        Qualtrics.instance().properties.setString(
            "Language",
            if (Localization.isArabic()) "AR-QU" else "EN"
        )
        Qualtrics.instance().properties.setString("activity", "MbbHomeScreenFragment")
        Qualtrics.instance().registerViewVisit("MbbHomeScreenFragment")
        Qualtrics.instance().evaluateProject(QualtricsCallBack())


        binding?.usage?.roamingView?.setOnClickListener {
            (activity as BaseScreenActivity).goToRoaming()
        }
        // The prayer time button appears only while the Ramadan repository reports an active
        // status. GONE removes it from layout otherwise.
        if (RepositoriesInjector.inMemoryRamadanRepository().status) {
            binding?.usage?.btnPrayerTime?.visibility = View.VISIBLE
            binding?.usage?.btnPrayerTime?.setOnClickListener {
                drawerListener!!.goToScreen(Constants.PRAYER_TIME_DEEPLINK)
            }
        }
        else{
            binding?.usage?.btnPrayerTime?.visibility = View.GONE
        }
    }

    /**
     * Shared across all instances of this fragment, as noted for selectedData.
     */
    companion object {
        private var selectedData: String? = null
    }

}
