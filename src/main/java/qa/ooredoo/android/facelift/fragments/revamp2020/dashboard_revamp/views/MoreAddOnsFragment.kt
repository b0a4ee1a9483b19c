/*
 * Shows the add-on catalogue for the selected service. Products come from the fragment arguments
 * or from the hosting DashboardRevampActivity, are grouped into tabs, and the tariffs of the
 * active tab are listed below the tabs. A tariff tap leads to one of three things: the details
 * screen, a B2B payment or auto-renewal flow, or a status check in MoreAddOnsViewModel whose
 * LiveData result decides the next step. Multi-SIM tariffs collect picked subscription codes and a
 * running price total, then go through validation, optional QID verification and provisioning,
 * with a PIN screen whose result returns through onActivityResult. The selected product, tariff,
 * index and code list are shared fields that each step reads, so they must be set before the calls
 * that use them.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionInflater
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.bumptech.glide.Glide
import com.google.gson.Gson
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.AeSimpleSHA1
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.FragmentDashboardMoreAddOnsBinding
import qa.ooredoo.android.facelift.activities.Dashboard.B2bAddonsPaymentActivity
import qa.ooredoo.android.facelift.custom.AvailablePackDialog
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.cpi.CpiDialogFragment
import qa.ooredoo.android.facelift.fragments.dashboard.b2baddons.AddonsBottomSheetFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.egaming.EGamingSuccessActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPostpaidServiceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.TariffPaymentMethodRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models.MoreAddOnsViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.SuccessDialogFragment
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse
import qa.ooredoo.selfcare.sdk.model.response.TariffPaymentMethodResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Listens to both adapters: AddOnsTypesAdapter reports tab taps through onTypeSelected, and
 * AddOnsProductsAdapter reports tariff taps and multi-SIM option toggles through onTariffClicked,
 * onMultiSimButtonClicked and onMultiSimButtonUnClikced.
 */
class MoreAddOnsFragment : RootFragment(), AddOnsTypesAdapter.OnAddOnsTypeSelectedListener,
    AddOnsProductsAdapter.OnTariffClickListener {

    /**
     * Nullable so it can be released in onDestroyView. Network callbacks reach the views through
     * safe calls, but showSelectedProductData uses binding!! and must run only while the view
     * exists.
     */
    private var binding: FragmentDashboardMoreAddOnsBinding? = null
    /**
     * Created in onViewCreated, and replaced there when a preselected tab is found. onTypeSelected
     * and showSelectedProductData assume it is already initialised.
     */
    private lateinit var addOnsProductsAdapter: AddOnsProductsAdapter
    /**
     * Product of the active tab. Its data fills the header, and it is passed to the details
     * screen, to the analytics events and to the validation bottom sheet.
     */
    private var selectedProduct: Product? = null
    /**
     * Position of the tapped tariff in the list, or 0 after a multi-SIM toggle or a tab reset. It
     * is sent as "INDEX" to the details screen and as "index" in the add_to_cart and purchase
     * events.
     */
    private var selectedTariffIndex = 0
    /**
     * Tariff that the status check and provisioning act on. checkBeforeProvision sets it,
     * onMultiSimButtonClicked picks the first unsubscribed tariff of the product, and it is
     * cleared when every multi-SIM option is deselected or the tab changes to a kids tariff.
     */
    private var selectedTariff: Tariff? = null
    private var service: Service? = null
    private var products = ArrayList<Product>()
    /**
     * Maps each tab key to the products in that group, in the order they appear in products. The
     * key is shortProductName, or productName when there is no short name.
     */
    private val unSubscribeProductsMap = HashMap<String, ArrayList<Product>>()
    /**
     * Distinct tab keys in first-seen order. A tab position reported by AddOnsTypesAdapter indexes
     * this list.
     */
    private val listTitle = ArrayList<String>()
    /**
     * Distinct icon URLs in first-seen order, handed to AddOnsTypesAdapter together with
     * listTitle. Icons are de-duplicated on their own, so two groups sharing one URL add only one
     * entry.
     */
    private val listIcons = ArrayList<String>()
    /**
     * Set in gotoOfferPin and in the 1006 branch of handelProvisionServiceResponse before
     * OfferPinActivity starts. onActivityResult reads it, so a PIN result can only be handled
     * after one of those has run.
     */
    private lateinit var eGamingTariff: Tariff
    /**
     * URL received from AvailablePackDialog. A non-empty value makes onProvisionResponse open
     * EGamingSuccessActivity instead of the plain result dialog.
     */
    private var eGamingUrl_ = ""

    private val viewModel by viewModels<MoreAddOnsViewModel>()

    /**
     * Holds the error dialog from a failed payment-method call, so that the dialog's own button
     * callback can dismiss it.
     */
    private var myDialog1: MyDialog? = null
    /**
     * Last body returned by the auto-renewal provisioning call in callAutorenewal.
     */
    private var response: ProvisionServiceResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDashboardMoreAddOnsBinding.inflate(inflater, container, false)
        // Uses the platform move transition when returning through shared elements. The matching
        // enter transition is postponed in onViewCreated until the product list is about to draw.
        sharedElementReturnTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
        return binding?.root
    }

    /**
     * Read from the "roamId" argument. A product whose productId equals it drives the deep-link
     * pass below.
     */
    var roamId:String=""
    /**
     * Holds the "productDetailsID" argument as text. toString on a null String gives "null", so a
     * missing argument becomes that literal word and is checked for as such.
     */
    lateinit var productDetailsID:String
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        roamId=arguments?.getString("roamId").toString()
        productDetailsID=arguments?.getString("productDetailsID").toString()

        // The service comes from the hosting activity's intent under "selectedService", not from
        // the fragment arguments.
        service = activity?.intent?.getSerializableExtra("selectedService") as Service
        // With arguments present, products and title are read from them. Without arguments, the
        // fragment relies on its host being DashboardRevampActivity and reads its
        // unsubscribedAddOnd list and addOnsTitle.
        products = if (arguments != null) {
            arguments?.getSerializable("products") as ArrayList<Product>
        } else {
            (activity as DashboardRevampActivity).unsubscribedAddOnd
        }
        var title = if (arguments != null) {
            arguments?.getString("title")
        } else {
            (activity as DashboardRevampActivity).addOnsTitle
        }
        // The header shows a fixed localized string. The title variable is used only to pick which
        // tab starts selected.
        binding?.tvMoreAddOnsTitle?.text = Localization.getString(
            Constants.DASHBOARD_Revamp_MORE_ADD_ONS_TITLE,
            ""
        )

        // These collections are fields that outlive the view. Clearing them before rebuilding
        // stops tabs from doubling when onViewCreated runs again for a recreated view.
        unSubscribeProductsMap.clear()
        listTitle.clear()
        listIcons.clear()
        // Groups products into tabs. Example: A and B both have shortProductName "Data", and C has
        // no short name and productName "Roam". This gives listTitle ["Data", "Roam"] and the map
        // Data→[A, B], Roam→[C].
        for (product in products) {
            if (product.shortProductName != null) {
                if (!listTitle.contains(product.shortProductName)) {
                    listTitle.add(product.shortProductName)
                }
                // Reuses the existing group list, or starts a new one for the first product with
                // this key. The put below stores the list in both cases.
                val productList =
                    if (unSubscribeProductsMap[product.shortProductName] != null) unSubscribeProductsMap[product.shortProductName]
                    else ArrayList()
                if (!listIcons.contains(product.iconURL)) {
                    listIcons.add(product.iconURL)
                }
                productList?.add(product)
                unSubscribeProductsMap[product.shortProductName] = productList ?: ArrayList()
            } else {
                if (!listTitle.contains(product.productName)) {
                    listTitle.add(product.productName)
                }
                val productList =
                    if (unSubscribeProductsMap[product.productName] != null) unSubscribeProductsMap[product.productName]
                    else ArrayList()
                if (!listIcons.contains(product.iconURL)) {
                    listIcons.add(product.iconURL)
                }
                productList?.add(product)
                unSubscribeProductsMap[product.productName] = productList ?: ArrayList()
            }
        }

        // Deep-link pass. For the product matching roamId, the title switches to its productName
        // so that tab is preselected later. Every tariff whose crmTariffId equals the parsed
        // productDetailsID navigates straight to the details screen with "isDeeplink" set.
        for (prod in products) {
            if (prod.productId.equals(roamId)) {
                title = prod.productName
                val tariffList = prod.availableTariffs
                // "null" means the argument was absent. In that case only the tab title is taken
                // and tariff matching is skipped.
                if (productDetailsID.equals("null")) {
                    continue
                } else {
                    for (tariff in tariffList) {
                        if (tariff.crmTariffId.equals(productDetailsID.toInt())) {
                            // The details screen reads the same "tariff", "selectedProduct" and
                            // "INDEX" keys as in the other navigation paths, plus "isDeeplink".
                            val bundle = Bundle()
                            bundle.putSerializable("tariff", tariff as Serializable)
                            bundle.putSerializable("selectedProduct", prod as Serializable)
                            bundle.putBoolean("isDeeplink", true)
                            bundle.putInt("INDEX", selectedTariffIndex)
                            val action =
                                MoreAddOnsFragmentDirections.actionDashboardAddOnsToDashboardAddOnsDetails()
                            findNavController().navigate(
                                R.id.action_dashboard_add_ons_to_dashboard_add_ons_details,
                                bundle
                            )
                        }
                    }
                }
            }
        }


        // First product of the first tab, or null when there are no tabs or the first group is
        // empty. It becomes the initial selection.
        val firstAddOnsProductTitle = listTitle.takeIf { !it.isEmpty() }?.let {
            unSubscribeProductsMap[it[0]]?.takeIf { !it.isEmpty() }?.get(0)
        }

        selectedProduct = firstAddOnsProductTitle

        // Tabs scroll horizontally; the tariff list below uses a vertical layout.
        binding?.rvAddOnsTypes?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val addOnsTypesAdapter = AddOnsTypesAdapter(listTitle, listIcons, this)
        binding?.rvAddOnsTypes?.adapter = addOnsTypesAdapter

        binding?.rvAddOnsProducts?.layoutManager = LinearLayoutManager(requireContext())
        // The first tab's tariffs fill the list at first. getAvailableTariffs logs view_item_list
        // for selectedProduct, which is why selectedProduct is assigned just above.
        val listProducts =
            listTitle.getOrNull(0)?.let { unSubscribeProductsMap[it] } ?: emptyList()

        addOnsProductsAdapter =
            AddOnsProductsAdapter(getAvailableTariffs(listProducts).toCollection(ArrayList()), this)
        binding?.rvAddOnsProducts?.adapter = addOnsProductsAdapter

        // When the title matches a tab key, that tab is scrolled to, highlighted, and its tariffs
        // replace the list. indexOf returns -1 for no match, which the range check rejects,
        // leaving the first tab shown. Example: listTitle ["Data", "Roam"] with title "Roam"
        // selects index 1 and its first product.
        val selectedTabIndex = listTitle.indexOf(title)
        if (selectedTabIndex in 0 until listTitle.size) {
            binding?.rvAddOnsTypes?.scrollToPosition(selectedTabIndex)
            addOnsTypesAdapter.changeSelectedPosition(selectedTabIndex)
            val products = unSubscribeProductsMap[listTitle[selectedTabIndex]] ?: emptyList()
            addOnsProductsAdapter =
                AddOnsProductsAdapter(getAvailableTariffs(products).toCollection(ArrayList()), this)
            binding?.rvAddOnsProducts?.adapter = addOnsProductsAdapter
            selectedProduct = products.firstOrNull()
        }

        // Must run after addOnsProductsAdapter exists, because it calls setSelectedProduct on it.
        showSelectedProductData()

        binding?.imgBack?.setOnClickListener { activity?.onBackPressed() }

        // The enter transition waits until the product list is laid out and about to draw, so
        // shared elements have views to land on.
        postponeEnterTransition()
        binding?.rvAddOnsProducts?.doOnPreDraw {
            startPostponedEnterTransition()
        }

        // Receives the result of the status check started by checkBeforeProvision. A Success with
        // null data counts as a service error, and Resource states other than Success are ignored
        // here.
        viewModel.postpaidKeyStatusLiveData.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                when (it.data) {
                    null -> {
                        hideProgressDelay()
                        showFailureMessage(getString(R.string.serviceError))
                    }
                    else -> {
                        val response = it.data
                        hideProgress()
                        // Multi-SIM tariffs continue to provisioning. Postpaid and mbb users,
                        // compared ignoring case, go through validateActiveAddOn first, and others
                        // go straight to subscribeToOtherAddOns. Tariffs without SIM options open
                        // the details screen instead.
                        if (selectedTariff?.simOptionsList?.isNullOrEmpty() == false) {

                            if ((activity as DashboardRevampActivity).userType.equals("postpaid", true) || (activity as DashboardRevampActivity).userType.equals(
                                    "mbb", true
                                )
                            ) {
                                validateActiveAddOn()
                            } else {
                                subscribeToOtherAddOns()
                            }

                        }else{

                            // When result is true and isPromoActive is true, the provisioning
                            // alert is shown and navigation happens only from its callback. Every
                            // other case navigates at once. Each navigation is followed by
                            // viewModel.destroyView.
                            if (response != null && response.result ?: false) {
                                if (response.isPromoActive == true) {
                                    Utils.showProvisioningDialog(requireContext(), response.alertMessage) {
                                        val bundle = Bundle().apply {
                                            putSerializable("tariff", selectedTariff)
                                            putSerializable("selectedProduct", selectedProduct)
                                            putInt("INDEX", selectedTariffIndex)
                                        }
                                        val action =
                                            MoreAddOnsFragmentDirections.actionDashboardAddOnsToDashboardAddOnsDetails()
                                        findNavController().navigate(
                                            R.id.action_dashboard_add_ons_to_dashboard_add_ons_details,
                                            bundle
                                        )
                                        viewModel.destroyView()
                                    }
                                } else {
                                    val bundle = Bundle().apply {
                                        putSerializable("tariff", selectedTariff)
                                        putSerializable("selectedProduct", selectedProduct)
                                        putInt("INDEX", selectedTariffIndex)
                                    }
                                    val action =
                                        MoreAddOnsFragmentDirections.actionDashboardAddOnsToDashboardAddOnsDetails()
                                    findNavController().navigate(
                                        R.id.action_dashboard_add_ons_to_dashboard_add_ons_details,
                                        bundle
                                    )
                                    viewModel.destroyView()
                                }
                            } else {
                                val bundle = Bundle().apply {
                                    putSerializable("tariff", selectedTariff)
                                    putSerializable("selectedProduct", selectedProduct)
                                    putInt("INDEX", selectedTariffIndex)
                                }
                                val action =
                                    MoreAddOnsFragmentDirections.actionDashboardAddOnsToDashboardAddOnsDetails()
                                findNavController().navigate(
                                    R.id.action_dashboard_add_ons_to_dashboard_add_ons_details,
                                    bundle
                                )
                                viewModel.destroyView()
                            }
                        }
                    }
                }
            }
        }

        // Logs one screen_view event labelled with the first tab's key. Nothing is logged when
        // there are no tabs.
        listTitle.getOrNull(0)?.apply {
            triggerScreenViewEvent(this)
        }

        // Receives the provisioning result for multi-SIM subscriptions requested by
        // provisionService. Null shows a generic service error. Anything else hides the loading
        // dialog and is handled with "ProvisionToPostpaidService" as the operation name passed on
        // to the PIN screen.
        viewModel.provisionPostpaidServiceLiveData.observe(viewLifecycleOwner) { provisionResponse ->
            if (provisionResponse == null) {
                Utils.showErrorDialog(context, getString(R.string.serviceError))
            } else {
                Utils.hideLoadingDialog(requireContext())
                handelProvisionServiceResponse(
                    provisionResponse,
                    "ProvisionToPostpaidService"
                )
            }
        }
        // Receives the result of validateActiveAddOn. Non-null data opens
        // AccidentalMultipleSubscriptionBottomSheet with its title, description, the product id
        // and whether proceeding is allowed. Null continues straight to subscribeToOtherAddOns.
        viewModel.validateActiveAddOn.observe(getViewLifecycleOwner(), Observer {
            if (it != null) {
                val bundle: Bundle = Bundle().apply {
                    putString("title", it.title)
                    putString("desc", it.description)
                    putString("productId", selectedProduct?.productId)
                    putBoolean("isAllowedToProceed", it.isAllowedToProceed)
                }

                val accidentalMultipleSubscriptionBottomSheet =
                    AccidentalMultipleSubscriptionBottomSheet()

                accidentalMultipleSubscriptionBottomSheet.arguments = bundle
                accidentalMultipleSubscriptionBottomSheet.show(
                    childFragmentManager,
                    "AccidentalMultipleSubscription"
                )

            } else {
                subscribeToOtherAddOns()
            }
        })
        // This button is enabled only after onMultiSimButtonClicked, which also sets
        // selectedTariff, so the selectedTariff!! below depends on that order.
        binding?.btnSubscribeMultiSim?.setOnClickListener {

            // Users whose contact info needs updating are stopped here. The CPI dialog appears
            // only if the first popup option is enabled, and the click ends in either case.
            if (Utils.getUser() != null
                && Utils.getUser().contactInfo != null
                && Utils.getUser().contactInfo.isUpdateRequired
            ) {
                if (RepositoriesInjector.inMemoryNeedfulThingsRepository()
                        .get().popupOptions[0].isEnabled
                ) {
                    val cpi = CpiDialogFragment.newInstance(false).apply {
                        callback = object : CpiDialogFragment.Callback {
                            override fun onUpdate() = onCpiUpdated()
                            override fun skip() {}
                            override fun changePassword() {}
                            fun onCpiUpdated() {
                                this@apply.dismiss()
                            }
                        }
                    }
                    cpi.show(childFragmentManager, "")
                }
                return@setOnClickListener
            }
            //AddToCart Event
            selectedTariff?.let { tariff ->
                selectedProduct?.let { prod ->
                    triggerAddToCartEvent(tariff, prod)
                }
            }

            // Starts the status check, whose observer carries the flow on. Missing handles or
            // numbers are passed as empty strings.
            checkBeforeProvision(
                selectedProduct,
                selectedTariff?.subscriptionHandle ?: "",
                service?.serviceNumber ?: "",
                selectedTariff!!
            )

        }

    }

    /**
     * Switching tab resets the product to the first entry of its group, reloads the tariffs and
     * rebuilds the multi-SIM area. An unknown position gives a null product and leaves the tariff
     * list unchanged.
     */
    override fun onTypeSelected(position: Int) {
        selectedProduct = unSubscribeProductsMap[listTitle.getOrNull(position)]?.getOrNull(0)
        listTitle.getOrNull(position)?.let {
            addOnsProductsAdapter.updateItems(unSubscribeProductsMap[it]?.let { products -> getAvailableTariffs(products) } ?: emptyList())
        }
        showSelectedProductData()
        // Picks one of three layouts by the product's first tariff. The tariff with the kids id
        // shows the multi-SIM container without any totals. Other multi-SIM tariffs show it with
        // the total reset, in the field for the current language. Tariffs without SIM options hide
        // the container.
        if (selectedProduct?.availableTariffs != null && !selectedProduct!!.availableTariffs[0]?.simOptionsList.isNullOrEmpty()
            && selectedProduct!!.availableTariffs[0]?.crmTariffId == Constants.CRMIDs.shahryKidsTariffId.numericType
        ) {
            Log.e("TariffId=====", "" + selectedProduct!!.availableTariffs[0]?.crmTariffId)

            //**** Visible multiSimSubscribeContainer and hide total amount
            binding?.apply {
                multiSimSubscribeContainer.visibility = View.VISIBLE
                tvTotal.visibility = View.GONE
                tvTotalPrice.visibility = View.GONE
                tvTotalPriceAr.visibility = View.GONE
                tvCurrancy.visibility = View.GONE
                tvCurrancyAr.visibility = View.GONE
                btnSubscribeMultiSim.visibility = View.VISIBLE
            }
            // Drops any earlier SIM picks and disables the button until a new option is picked, so
            // no stale codes reach provisioning.
            listMultiSimSubscriptionCode.clear()
            binding?.btnSubscribeMultiSim?.isEnabled = false
            binding?.btnSubscribeMultiSim?.setBackgroundResource(R.drawable.background_button_white)
            selectedTariff = null
            selectedTariffIndex = 0

        } else if (selectedProduct?.availableTariffs != null && !selectedProduct!!.availableTariffs[0]?.simOptionsList.isNullOrEmpty()) {

            //**** Visible multiSimSubscribeContainer and reset total amount
            binding?.apply {
                multiSimSubscribeContainer.visibility = View.VISIBLE
                // Both language fields are reset to "0", because onMultiSimButtonClicked adds to
                // the number parsed back from tvTotalPrice.
                tvTotalPrice.text = "0"
                tvTotalPriceAr.text = "0"
            }
            listMultiSimSubscriptionCode.clear()
            binding?.btnSubscribeMultiSim?.isEnabled = false
            binding?.btnSubscribeMultiSim?.setBackgroundResource(R.drawable.background_button_white)
            if (Localization.isArabic(context)) {
                binding?.tvTotalPriceAr?.visibility = View.VISIBLE
                binding?.tvCurrancyAr?.visibility = View.VISIBLE
                binding?.tvTotalPrice?.visibility = View.INVISIBLE
                binding?.tvCurrancy?.visibility = View.INVISIBLE
            } else {
                binding?.tvTotalPriceAr?.visibility = View.INVISIBLE
                binding?.tvCurrancyAr?.visibility = View.INVISIBLE
                binding?.tvTotalPrice?.visibility = View.VISIBLE
                binding?.tvCurrancy?.visibility = View.VISIBLE
            }

        } else {
            binding?.multiSimSubscribeContainer?.visibility = View.GONE
        }
    }

    /**
     * Keeps tariffs that are not subscribed, plus subscribed ones offering more than one available
     * action. Example: a subscribed tariff with one action is dropped, and one with two actions
     * stays. As a side effect it logs view_item_list with the current selectedProduct.
     */
    private fun getAvailableTariffs(listProducts: List<Product>): List<Tariff> {
        val listTariff = ArrayList<Tariff>();
        for (i in listProducts) {
            val availableTariffs = i.availableTariffs.filter { !it.subscribed || it.availableActions.size > 1 };
            listTariff.addAll(availableTariffs)
        }
        selectedProduct?.let {
            triggerViewItemListEvent(listTariff, it)
        }
        return listTariff
    }

    /**
     * Netflix products open the details screen directly. Other taps pass a contact-update check,
     * then B2B single-tariff products go to a payment or renewal flow and everything else goes to
     * checkBeforeProvision. The Netflix branch returns early, so only the other paths reach the
     * select_item event at the end.
     */
    override fun onTariffClicked(tariff: Tariff, img: TextView, position: Int) {
        selectedTariffIndex = position
        if (selectedProduct?.productId.equals(Constants.NETFLIX, true)) {
            val bundle = Bundle().apply {
                putSerializable("tariff", tariff)
                putSerializable("selectedProduct", selectedProduct)
                putInt("INDEX", selectedTariffIndex)
            }
            val action = MoreAddOnsFragmentDirections.actionDashboardAddOnsToDashboardAddOnsDetails()
            findNavController().navigate(
                R.id.action_dashboard_add_ons_to_dashboard_add_ons_details,
                bundle
            )
            return
        } else {


            val user = Utils.getUser()
            if (user != null
                && Utils.getUser().contactInfo != null
                && Utils.getUser().contactInfo.isUpdateRequired
            ) {
                if (RepositoriesInjector.inMemoryNeedfulThingsRepository()
                        .get().popupOptions[0].isEnabled
                ) {
                    val cpi = CpiDialogFragment.newInstance(false).apply {
                        callback = object : CpiDialogFragment.Callback {
                            override fun onUpdate() = onCpiUpdated()
                            override fun skip() {}
                            override fun changePassword() {}
                            fun onCpiUpdated() {
                                this@apply.dismiss()
                            }
                        }
                    }
                    cpi.show(childFragmentManager, "")
                }
            } else if (Utils.isB2BUser() && selectedProduct != null && !selectedProduct!!.availableTariffs.isNullOrEmpty() && selectedProduct!!.availableTariffs.size == 1) {
                val t = selectedProduct!!.availableTariffs[0]
                // A tariff with no renewal options is treated as a pass pack. Two specific ids
                // among them open AvailablePackDialog, whose OTP request leads to gotoOfferPin,
                // and the method returns there without logging select_item.
                val dataPassPack: Boolean = t!!.renewalOptionList == null
                if (dataPassPack) {
                    if (t!!.crmTariffId == Constants.MONTHLY_PASSPORT_ || t!!.crmTariffId == Constants.LOCAL_DATA_UNLIMITED_) {
                        val pack = AvailablePackDialog(
                            requireContext(),
                            t,
                            selectedProduct,
                            service?.serviceNumber ?: "",
                            service?.prepaid ?: false,
                            object : AvailablePackDialog.AvailablePackListener {
                                override fun onGenerateOtp(
                                    operation: String,
                                    alertMessage: String,
                                    tariff: Tariff,
                                    eGamingUrl: String
                                ) {
                                    gotoOfferPin(operation, alertMessage, tariff, eGamingUrl)

                                }

                                override fun oneGamingSuccess(response: ProvisionServiceResponse) {}
                            })
                        pack.show()
                        return

                    }

                    // A zero tariffIdAmali means none is set, so the CRM id is sent instead.
                    if (t!!.tariffIdAmali == 0) {
                        loadPaymentMethods(t!!.crmTariffId, t)
                    } else {
                        loadPaymentMethods(t!!.tariffIdAmali, t)
                    }


                } else {
                    // With renewal options, the user chooses between a one-time purchase, which
                    // loads payment methods like the pass-pack path, and auto-renewal through
                    // callAutorenewal. An empty renewal list does nothing.
                    if (t!!.renewalOptionList != null && t!!.renewalOptionList.size > 0) {

                        val addonsBottomSheetFragment = AddonsBottomSheetFragment.newInstance(t)
                        addonsBottomSheetFragment.setAddonsCallback(
                            object : AddonsBottomSheetFragment.AddonsCallback {
                                override fun onOneTimeSelected() {
                                    addonsBottomSheetFragment.dismiss()
                                    if (t.tariffIdAmali == 0) {
                                        loadPaymentMethods(t.crmTariffId, t)
                                    } else {
                                        loadPaymentMethods(t.tariffIdAmali, t)
                                    }
                                }

                                override fun onAutoRenewalSelected() {
                                    addonsBottomSheetFragment.dismiss()
                                    callAutorenewal(t)
                                }
                            }
                        )
                        addonsBottomSheetFragment.show(childFragmentManager, "")
                    }
                }
            } else {
                checkBeforeProvision(
                    selectedProduct,
                    tariff.subscriptionHandle,
                    service?.serviceNumber ?: "",
                    tariff
                )
            }
        }
        selectedProduct?.let {
            triggerSelectItemEvent(tariff, it, position)
        }
    }

    override fun logFirebaseEvent() {
    }

    /**
     * Subscription codes of the picked SIM options, in pick order and without duplicates.
     * Provisioning and validation join them, and getSimType reads the first one.
     */
    private val listMultiSimSubscriptionCode = ArrayList<String>()
    /**
     * Each new code adds its price to the shown total. Example: starting from "0", picking prices
     * "10" then "15" shows 25, and picking the same code again changes nothing. Every call resets
     * selectedTariff to the product's first unsubscribed tariff and the index to 0.
     */
    override fun onMultiSimButtonClicked(subscriptionCode: String, price: String) {
        selectedTariff = selectedProduct?.availableTariffs?.find { !it.subscribed }
        selectedTariffIndex = 0
        if (!listMultiSimSubscriptionCode.contains(subscriptionCode)) {
            listMultiSimSubscriptionCode.add(subscriptionCode)

            // The running total lives only in the TextView text and is parsed back as an integer
            // each time, so prices and the shown total must be whole numbers.
            val sum = binding?.tvTotalPrice?.text?.toString()?.toInt() ?: 0
            binding?.tvTotalPrice?.text = (sum + price.toInt()).toString()
            binding?.tvTotalPriceAr?.text = (sum + price.toInt()).toString()
            binding?.btnSubscribeMultiSim?.isEnabled = true
            binding?.btnSubscribeMultiSim?.setBackgroundResource(R.drawable.solid_btn_curved)
        }
        Log.d("TEST", "MultiSimSubscriptionCode: " + listMultiSimSubscriptionCode)

    }

    /**
     * Reverses onMultiSimButtonClicked: a known code is removed and its price subtracted, so 25
     * minus 10 shows 15. When no code remains, the button is disabled and the tariff selection
     * cleared, so the subscribe button cannot run with an empty list.
     */
    override fun onMultiSimButtonUnClikced(subscriptionCode: String, price: String) {
        if (listMultiSimSubscriptionCode.contains(subscriptionCode)) {
            listMultiSimSubscriptionCode.remove(subscriptionCode)

            val sum = binding?.tvTotalPrice?.text?.toString()?.toInt() ?: 0
            binding?.tvTotalPrice?.text = (sum - price.toInt()).toString()
            binding?.tvTotalPriceAr?.text = (sum - price.toInt()).toString()
        }
        Log.d("TEST", "MultiSimSubscriptionCode: " + listMultiSimSubscriptionCode)
        if (listMultiSimSubscriptionCode.isEmpty()) {
            binding?.btnSubscribeMultiSim?.isEnabled = false
            binding?.btnSubscribeMultiSim?.setBackgroundResource(R.drawable.background_button_white)
            selectedTariff = null
            selectedTariffIndex = 0
        }
    }

    /**
     * Stores the tariff first, because the postpaidKeyStatusLiveData observer reads selectedTariff
     * to choose the next step. The product argument is not used.
     */
    private fun checkBeforeProvision(
        product: Product?,
        subscriptionHandle: String,
        serviceNumber: String,
        tariff: Tariff
    ) {
        this.selectedTariff = tariff
        showProgress()
        viewModel.postpaidKeyStatus(
            subscriptionHandle,
            serviceNumber
        )
    }

    /**
     * Saves the tariff and URL in fields for onActivityResult, then opens OfferPinActivity for the
     * service number with request code 1102.
     */
    private fun gotoOfferPin(
        operation: String,
        alertMessage: String,
        tariff: Tariff,
        eGamingUrl: String
    ) {
        eGamingTariff = tariff
        eGamingUrl_ = eGamingUrl

        val intent = Intent(requireContext(), OfferPinActivity::class.java)
        intent.putExtra("number", service?.serviceNumber ?: "")
        intent.putExtra("type", "")
        intent.putExtra("isAddon", true)
        intent.putExtra("operationName", operation)
        intent.putExtra("requestCode", 1102)
        intent.putExtra("message", alertMessage)
        startActivityForResult(intent, 1102)
    }

    /**
     * Handles only OK results that carry data for 1102. Both gotoOfferPin and the 1006 branch
     * start the PIN screen with 1102, so both end in onProvisionResponse with the stored
     * eGamingTariff and eGamingUrl_.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1102 && resultCode == Activity.RESULT_OK && data != null) {
            val response =
                data.getSerializableExtra("data") as ProvisionServiceResponse
            onProvisionResponse(response, eGamingTariff, eGamingUrl_)
        }
    }

    /**
     * On success it logs sub_track and subscribe events, then shows EGamingSuccessActivity or a
     * dialog. On failure it logs a Fail sub_track event and shows the backend alert.
     */
    private fun onProvisionResponse(
        response: ProvisionServiceResponse,
        tariff: Tariff,
        gamingURL: String
    ) {
        if (response.result) {
            Utils.dismissLoadingDialog()

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.sub_track,
                Utils.getFirebaseDynamicParams("Success", "Addons", tariff.name)
            )
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.subscribe,
                Utils.getFirebaseSubscriptionsParams(service?.serviceNumber ?: "", tariff.name)
            )

            if (gamingURL.isNotEmpty()) {
                val intent = Intent(
                    requireContext(),
                    EGamingSuccessActivity::class.java
                )
                intent.putExtra(
                    "message",
                    response.alertMessage
                )
                intent.putExtra("url", response.geteGamingUrl())
                startActivity(intent)
            } else {
                // The close button pops this screen. Any dismissal broadcasts the "Unsubscribed"
                // action from the activity so listeners can refresh.
                val dialog = MyDialog(requireContext()).setMessage(response.alertMessage)
                dialog.setCancelText(resources.getString(R.string.close_label)).setCancelListener {
                    dialog.dismiss()
                    findNavController().popBackStack()
                }
                dialog.setOnDismissListener {
                    val intent = Intent()
                    intent.action = "Unsubscribed"
                    activity?.sendBroadcast(intent)
                }

                dialog.show()
            }

        } else {
            Utils.dismissLoadingDialog()

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.sub_track,
                Utils.getFirebaseDynamicParams("Fail", "Addons", tariff.name)
            )

            Utils.showErrorDialog(requireContext(), response.alertMessage)
        }
    }

    //******** Add To Bill ***********
    fun loadPaymentMethods(tariffID: Int, tariff: Tariff?) {
        // Asks the backend which payment methods apply to tariffID. The answer arrives
        // asynchronously in the Retrofit callback below, which hides the progress shown here on
        // every path.
        showProgress()
        val request = TariffPaymentMethodRequest(tariffID.toString())
        // The request JSON is kept only to attach to error dialogs and in-app error reports.
        val requestBodyToString = Gson().toJson(request)
        AsyncReop.tariffPaymentMethod(request)
            .enqueue(object : Callback<TariffPaymentMethodResponse> {
                override fun onResponse(
                    call: Call<TariffPaymentMethodResponse>,
                    response: Response<TariffPaymentMethodResponse>
                ) {
                    // A missing body shows an error dialog with empty codes, because the safe
                    // calls on the null body fall back to "".
                    if (response.body() == null) {
                        hideProgress()
                        Utils.showErrorDialog(
                            requireContext(), "", "TariffPaymentMethod",
                            requestBodyToString,
                            response.body()?.operationCode ?: "", response.body()?.operationResult ?: ""
                        )
                        return
                    }

                    hideProgress()
                    // result true opens B2bAddonsPaymentActivity with the tariff, the service
                    // number and the mapped payment types. Otherwise an error dialog is stored in
                    // myDialog1 and a serviceError in-app error is reported.
                    if (response.body()?.result == true) {
                        if (response.body()!!.result) {
                            val intent = Intent(requireContext(), B2bAddonsPaymentActivity::class.java)
                            intent.putExtra("tariff", tariff)
                            intent.putExtra("selectedNumber", service?.serviceNumber ?: "")
                            val paymentTypes: ArrayList<TopUpPaymentTypes> =
                                oneTimeAddonPayment(response.body()!!.availablePaymentMethods)
                            intent.putExtra("paymentTypes", paymentTypes)
                            startActivity(intent)
                        }
                    } else {
                        var myDialog: MyDialog
                        try {
                            myDialog =
                                Utils.showErrorDialog(
                                    requireContext(), ""
                                ) { myDialog1?.dismiss() }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            myDialog =
                                Utils.showErrorDialog(
                                    requireContext(),
                                    ""
                                ) { v ->
                                    myDialog1?.dismiss()
                                }
                        }
                        myDialog1 = myDialog
                        Utils.triggerInAppError(
                            context!!.getString(R.string.serviceError),
                            "",
                            "TariffPaymentMethod",
                            requestBodyToString,
                            "",
                            ""
                        )
                    }
                }

                override fun onFailure(call: Call<TariffPaymentMethodResponse>, t: Throwable) {
                    hideProgress()
                    context?.let { Utils.showErrorDialog(it, "", "TariffPaymentMethod", requestBodyToString, "", "") }
                }
            })
    }


    /**
     * Maps backend method names, ignoring case, to payment types: "Credit Card" to type 2, "Debit
     * Card" to type 5, and "Add to Bill" to type 4 only for a known non-prepaid service. Other
     * names are dropped. Example: ["credit card", "Add to Bill", "Wallet"] on a prepaid service
     * gives one entry, type 2.
     */
    private fun oneTimeAddonPayment(response: Array<String>): ArrayList<TopUpPaymentTypes> {
        val paymentTypes: ArrayList<TopUpPaymentTypes> = ArrayList()
        for (string in response) {

            if (string.equals("Credit Card", ignoreCase = true)) {
                val types = TopUpPaymentTypes()
                types.type = 2
                types.icon = R.drawable.ic_credit_card
                types.title = getString(R.string.pay_with_credit_card)
                types.isShowSubTitle = false
                paymentTypes.add(types)
            } else if (string.equals("Debit Card", ignoreCase = true)) {
                val types = TopUpPaymentTypes()
                types.type = 5
                types.icon = R.drawable.ic_credit_card
                types.title = getString(R.string.debit_card)
                types.isShowSubTitle = false
                paymentTypes.add(types)
            } else if (string.equals("Add to Bill", ignoreCase = true)) {
                if (service != null && !service!!.prepaid) {
                    val types = TopUpPaymentTypes()
                    types.type = 4
                    types.icon = R.drawable.ic_add_to_bill
                    types.title = getString(R.string.add_to_bill)
                    types.isShowSubTitle = false
                    paymentTypes.add(types)
                }
            }
        }
        return paymentTypes
    }

    /**
     * Subscribes with auto-renewal through provisionToPostpaidService. It uses the first renewal
     * option's renewalSubscriptionCode when a renewal list exists, and the tariff's own
     * subscriptionCode otherwise.
     */
    fun callAutorenewal(tariffs: Tariff) {
        try {
            showProgress()
        } catch (nullPointerException: NullPointerException) {
            nullPointerException.printStackTrace()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        val subscriptionHandle = tariffs.subscriptionHandle
        var subscriptionCode = tariffs.subscriptionCode
         if (tariffs.renewalOptionList != null) subscriptionCode = tariffs.renewalOptionList[0].renewalSubscriptionCode
        val request = ProvisionToPostpaidServiceRequest(service?.getServiceNumber() ?: "", subscriptionHandle!!,  subscriptionCode!!);
        val requestBodyToString: String = Gson().toJson(request)
        AsyncReop.provisionToPostpaidService(request)
            .enqueue(object : Callback<ProvisionServiceResponse> {
                override fun onResponse(call: Call<ProvisionServiceResponse>, response2: Response<ProvisionServiceResponse>) {
                    // The body goes into a mutable field, so the reads below need response!!
                    // because Kotlin cannot smart-cast a var property.
                    response = response2.body()
                    hideProgress()
                    if (response != null) {
                        try {
                            Utils.dismissLoadingDialog()
                            // These operation codes, and "UnAuthorized-Android", end the handling
                            // after the loading dialog is dismissed, with no success or error
                            // dialog.
                            if ("1000".equals(response!!.operationCode, ignoreCase = true)) return
                            if ("1001".equals(response!!.operationCode, ignoreCase = true)) return
                            if ("1002".equals(response!!.operationCode, ignoreCase = true)) return
                            if ("1003".equals(response!!.operationCode, ignoreCase = true)) return
                            if ("1004".equals(response!!.operationCode, ignoreCase = true)) return
                            if ("UnAuthorized-Android" == response?.operationCode) return
                            // On success it logs subscribe and a Success sub_track event, then
                            // shows the alert message in a dialog. Dismissing that dialog
                            // broadcasts "Unsubscribed", but unlike onProvisionResponse it does
                            // not pop the screen.
                            if (response != null && response!!.result) {
                                Utils.dismissLoadingDialog()
                                FirebaseEventLogger.getInstance().logFirebaseEvent(
                                    FirebaseEventID.subscribe, Utils.getFirebaseSubscriptionsParams(
                                        if (service?.serviceNumber != null) service?.serviceNumber else "", tariffs.name
                                    )
                                )
                                FirebaseEventLogger.getInstance().logFirebaseEvent(
                                    FirebaseEventID.sub_track,
                                        Utils.getFirebaseDynamicParams("Success", "Addons", tariffs.name)
                                )
                                val dialog = MyDialog(requireContext()).setMessage(if ((response != null && response!!.alertMessage != null)) response!!.alertMessage else "" )
                                dialog.setCancelText(resources.getString(R.string.close_label)).setCancelListener {
                                    dialog.dismiss()
                                }
                                dialog.setOnDismissListener {
                                    val intent = Intent()
                                    intent.action = "Unsubscribed"
                                    activity?.sendBroadcast(intent)
                                }

                                dialog.show()
                            } else {
                                Utils.dismissLoadingDialog()
                                FirebaseEventLogger.getInstance().logFirebaseEvent(
                                    FirebaseEventID.sub_track,
                                        Utils.getFirebaseDynamicParams("Fail", "Addons", tariffs.name)
                                )

                                val myDialog = MyDialog(requireContext())
                                // The backend alert is shown when present and non-empty, otherwise
                                // an empty message. The request JSON and any codes are attached in
                                // both cases.
                                if (response != null && response!!.alertMessage != null && response!!.alertMessage.length != 0) {
                                    Utils.showErrorDialog(
                                        requireContext(), response!!.alertMessage,
                                        "ProvisionToPostpaidService", requestBodyToString,
                                        response?.operationCode ?: "",
                                        response?.operationResult ?: ""
                                    )
                                } else {
                                    Utils.showErrorDialog(
                                        requireContext(), "",
                                        "ProvisionToPostpaidService", requestBodyToString,
                                        response?.operationCode ?: "",
                                        response?.operationResult ?: ""
                                    )
                                }
                            }
                        } catch (nullPointerException: NullPointerException) {
                            nullPointerException.printStackTrace()
                            Utils.dismissLoadingDialog()
                            Utils.showErrorDialog(requireContext(), "", "ProvisionToPostpaidService", requestBodyToString, "", "")
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                            Utils.dismissLoadingDialog()
                            Utils.showErrorDialog(requireContext(), "", "ProvisionToPostpaidService", requestBodyToString, "", "")
                        }
                    } else {
                        Utils.dismissLoadingDialog()
                        Utils.showErrorDialog(requireContext(), "", "ProvisionToPostpaidService", requestBodyToString, "", "")
                    }
                }
                // Network failure hides both progress indicators. The dialog is shown only while
                // the fragment still has a context.
                override fun onFailure(call: Call<ProvisionServiceResponse>, t: Throwable) {
                    hideProgress()
                    Utils.dismissLoadingDialog()
                    context?.let { Utils.showErrorDialog(it, "", "ProvisionToPostpaidService", requestBodyToString, "", "") }
                }
            })
    }

    /**
     * Shows the selected product's name and image; Glide gets an empty URI when there is no
     * product. It then tells the adapter which product is selected, and relies on binding being
     * non-null.
     */
    private fun showSelectedProductData() {
        binding?.apply {
            productTitle.text = selectedProduct?.productName
        }
        Glide.with(requireContext())
            .load(Uri.parse(selectedProduct?.imageURL ?: ""))
            .into(binding!!.imgIcon)

        addOnsProductsAdapter.setSelectedProduct(selectedProduct)
    }


    /**
     * Returns null for the screen-name hook.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    /**
     * Returns null for the error-type hook.
     */
    override fun getErrorType(): String? {
        return null
    }


    /**
     * Logs screen_view with the add-on home page and class ids, labelled with the given tab key.
     */
    private fun triggerScreenViewEvent(tabName: String) {
        val bundle = Utils.getFirebaseScreenParams(
            FirbaseScreenNameIDs.addonHomePage.value,
            FirebaseScreenClassIDs.Addons.value
        )
        bundle.putString("label", tabName)

        FirebaseEventLogger.getInstance()
            .logFirebaseEvent("screen_view", bundle)
    }

    /**
     * Builds one item bundle per tariff, with QAR as currency and the user type from the host
     * activity as brand. index comes from indexOf, so two equal tariffs both get the first match's
     * position.
     */
    private fun triggerViewItemListEvent(tariffList: List<Tariff>, selectedTab: Product) {
        val array = ArrayList<Bundle>()
        var userType: String? = null
        for (tariff in tariffList) {
            val item = Bundle()
            item.putString("item_id", tariff.crmTariffId.toString())
            item.putString("item_name", tariff.name)
            item.putString("currency", "QAR")
            item.putInt("index", tariffList.indexOf(tariff))
            userType = (activity as DashboardRevampActivity).userType
            item.putString("item_brand", userType)
            item.putString("item_category", "addons")
            item.putString("item_category2", selectedTab.productName)
            item.putString("price", tariff.price)
            item.putString("item_category5", tariff.promoPrice)
            array.add(item)
        }
        val bundle = Bundle()
        bundle.putParcelableArrayList("items", array)
        bundle.putString("environment", Utils.getEnvironment())
        // The host's userType is read again here, falling back to the value read in the loop.
        bundle.putString("selected_msisdn_type", (activity as DashboardRevampActivity).userType
            ?: userType)
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent("view_item_list", bundle)
    }

    /**
     * Logs select_item for the single tapped tariff, at the position the adapter reported.
     */
    private fun triggerSelectItemEvent(tariff: Tariff, selectedTab: Product, index: Int) {
        val array = ArrayList<Bundle>()
        val item = Bundle()
        item.putString("item_id", tariff.crmTariffId.toString())
        item.putString("item_name", tariff.name)
        item.putString("currency", "QAR")
        item.putInt("index", index)
        item.putString("item_brand", (activity as DashboardRevampActivity).userType)
        item.putString("item_category", "addons")
        item.putString("item_category2", selectedTab.productName)
        item.putString("price", tariff.price)
        item.putString("item_category5", tariff.promoPrice)
        array.add(item)
        val bundle = Bundle()
        bundle.putParcelableArrayList("items", array)
        bundle.putString("environment", Utils.getEnvironment())
        bundle.putString("selected_msisdn_type", (activity as DashboardRevampActivity).userType)
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent("select_item", bundle)
    }

    /**
     * Returns "esim" when the SIM option id matches the first entry of simOptionsList, "physical"
     * when it matches the second, and "" otherwise or when there are no options. The tariff's own
     * selectedSimOptionId is used first; if that is blank, the id is the part after ":" in the
     * first picked code. Example: code "X:7" with option ids ["5", "7"] gives "physical".
     */
    private fun getSimType(tariff: Tariff): String {
        var simType = ""
        if (!tariff.simOptionsList.isNullOrEmpty()) {
            val simOptionsList = tariff.simOptionsList

            if (tariff.selectedSimOptionId.isNullOrBlank()) {
                if (listMultiSimSubscriptionCode.isNotEmpty()) {
                    val array = listMultiSimSubscriptionCode[0].split(":")
                    // A code without exactly one ":" leaves the type empty.
                    if (array.size == 2) {
                        val simOptionId = array[1]
                        simType = when {
                            simOptionsList.isNotEmpty() && simOptionId == simOptionsList[0].id -> {
                                "esim"
                            }
                            simOptionsList.size > 1 && simOptionId == simOptionsList[1].id -> {
                                "physical"
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                }
            } else {
                simType = when {
                    simOptionsList.isNotEmpty() && tariff.selectedSimOptionId == simOptionsList[0].id -> {
                        "esim"
                    }
                    simOptionsList.size > 1 && tariff.selectedSimOptionId == simOptionsList[1].id -> {
                        "physical"
                    }
                    else -> {
                        ""
                    }
                }
            }
        }

        return simType
    }

    /**
     * Logs add_to_cart at step "addon_initiate" with the SIM type and the current
     * selectedTariffIndex. It is called from the multi-SIM subscribe button before the status
     * check.
     */
    private fun triggerAddToCartEvent(tariff: Tariff, selectedTab: Product) {
        val array = ArrayList<Bundle>()
        val simType = getSimType(tariff)
        val item = Bundle()
        item.putString("item_id", tariff.crmTariffId.toString())
        item.putString("item_name", tariff.name)
        item.putString("currency", "QAR")
        item.putInt("index", selectedTariffIndex)
        item.putString("item_brand", (activity as DashboardRevampActivity).userType)
        item.putString("item_category", "addons")
        item.putString("item_category2", selectedTab.productName)
        item.putString("item_category3", simType)
        item.putString("price", tariff.price)
        item.putString("item_category5", tariff.promoPrice)
        array.add(item)
        val bundle = Bundle()
        bundle.putParcelableArrayList("items", array)
        bundle.putString("environment", Utils.getEnvironment())
        bundle.putString("selected_msisdn_type", (activity as DashboardRevampActivity).userType)
        bundle.putString("step", "addon_initiate")
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent("add_to_cart", bundle)
    }

    /**
     * Logs purchase with value equal to the tariff price and an empty transaction id.
     * item_category4 is "QID" when getUserByMSISDN returns a user and "OTP" otherwise.
     */
    private fun triggerPurchaseEvent(tariff: Tariff, selectedTab: Product) {
        val array = ArrayList<Bundle>()
        val simType = getSimType(tariff)
        val item = Bundle()
        item.putString("item_id", tariff.crmTariffId.toString())
        item.putString("item_name", tariff.name)
        item.putString("currency", "QAR")
        item.putInt("index", selectedTariffIndex)
        item.putString("item_brand", (activity as DashboardRevampActivity).userType)
        item.putString("item_category", "addons")
        item.putString("item_category2", selectedTab.productName)
        item.putString("item_category3", simType)
        if (Utils.getUserByMSISDN() != null)
            item.putString("item_category4", "QID")
        else
            item.putString("item_category4", "OTP")
        item.putString("price", tariff.price)
        item.putString("item_category5", tariff.promoPrice)
        array.add(item)
        val bundle = Bundle()
        bundle.putParcelableArrayList("items", array)
        bundle.putString("environment", Utils.getEnvironment())
        bundle.putString("selected_msisdn_type", (activity as DashboardRevampActivity).userType)
        bundle.putString("transaction_id", "")
        bundle.putString("currency", "QAR")
        bundle.putString("value", tariff.price)
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent("purchase", bundle)
    }

    /**
     * Releases the binding with the view. Later callbacks then find null and skip view updates
     * through their safe calls.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }


    //multisim start

    private fun validateActiveAddOn() {
        // Joins the picked codes for the request. More than one code is joined with a trailing
        // pipe, so ["A", "B"] becomes "A|B|", and a single code is sent as is. At least one code
        // must be picked, which the button enabling guarantees.
        var acc = ""
        val multiSimSubscriptionCode: String = if (listMultiSimSubscriptionCode.size > 1) {
            for (element in listMultiSimSubscriptionCode) {

                acc += "$element|"
            }
            acc
        } else {
            listMultiSimSubscriptionCode[0]
        }
        viewModel.validateActiveAddOn(
            service?.serviceNumber ?: "",
            multiSimSubscriptionCode
        )

    }


    /**
     * Users found by MSISDN who are not B2B must pass QID verification first. Subscription
     * proceeds only when the callback returns "1". Everyone else subscribes directly.
     */
    fun subscribeToOtherAddOns() {
        if (Utils.getUserByMSISDN() != null && !Utils.isB2BUser()) {
            val fragment: QIDVerificationBottomSheetFragment =
                QIDVerificationBottomSheetFragment.newInstance(service)
            fragment.setCallback { qid ->
                if (qid == "1") {
                    subscribe()
                }
            }
            fragment.show(
                childFragmentManager,
                QIDVerificationBottomSheetFragment::class.java.name
            )
        } else {
            subscribe()
        }
    }

    /**
     * Subscribing here always means provisioning the joined multi-SIM codes.
     */
    private fun subscribe() {
        provisionService()
    }

    /**
     * Shows the loading dialog and sends the service number, the tariff's subscription handle and
     * the joined codes. The result arrives through provisionPostpaidServiceLiveData. The codes are
     * joined the same way as in validateActiveAddOn, so the list must not be empty.
     */
    private fun provisionService() {
        try {
            Utils.showLoadingDialog(context)
        } catch (nullPointerException: NullPointerException) {
            nullPointerException.printStackTrace()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        var acc = ""
        val multiSimSubscriptionCode: String = if (listMultiSimSubscriptionCode.size > 1) {
            for (element in listMultiSimSubscriptionCode) {

                acc += "$element|"
            }
            acc
        } else {
            listMultiSimSubscriptionCode[0]
        }
        viewModel.provisionToPostpaidService(
            service?.serviceNumber ?: "",
            selectedTariff?.subscriptionHandle ?: "",
            multiSimSubscriptionCode
        )
    }

    /**
     * Dismisses loading and routes by operation code. The listed codes end silently, while 1006
     * opens the PIN screen. Otherwise result decides between the success path with analytics and a
     * success dialog, and an error dialog with the backend alert.
     */
    private fun handelProvisionServiceResponse(
        provisionResponse: ProvisionServiceResponse?,
        action: String
    ) {
        if (provisionResponse != null) {
            try {
                Utils.hideLoadingDialog(requireContext())
                Utils.dismissLoadingDialog()
                if ("1000".equals(provisionResponse.getOperationCode(), ignoreCase = true)) {
                    return
                } else if ("1001".equals(provisionResponse.getOperationCode(), ignoreCase = true)) {
                    return
                } else if ("1002".equals(provisionResponse.getOperationCode(), ignoreCase = true)) {
                    return
                } else if ("1003".equals(provisionResponse.getOperationCode(), ignoreCase = true)) {
                    return
                } else if ("1004".equals(provisionResponse.getOperationCode(), ignoreCase = true)) {
                    return
                } else if ("1006".equals(provisionResponse.getOperationCode(), ignoreCase = true)) { // show otp
                    selectedTariff?.let { eGamingTariff = it }
                    val intent = Intent(requireContext(), OfferPinActivity::class.java)
                    intent.putExtra("number", service?.serviceNumber ?: "")
                    intent.putExtra("type", "")
                    intent.putExtra("isAddon", true)
                    intent.putExtra("operationName", action)
                    intent.putExtra("tariff", selectedTariff)
                    intent.putExtra("product", selectedProduct)
                    intent.putExtra("isAutoRenewedClicked", false)
                    intent.putExtra("isFromAutoRenewed", false)
                    intent.putExtra("requestCode", 1101)
                    intent.putExtra("message", provisionResponse.alertMessage)
                    intent.putExtra("index", selectedTariffIndex.toString())
                    intent.putExtra("userType", (activity as DashboardRevampActivity).userType)
                    selectedTariff?.let {
                        intent.putExtra("simType", getSimType(it))
                    }
                    startActivityForResult(intent, 1102)
                    return
                }


                // On success it logs Firebase sub_track and subscribe events, tracks an Adjust
                // revenue event, shows SuccessDialogFragment and logs purchase when both a tariff
                // and a product are selected.
                if (provisionResponse.result) {
                    Utils.dismissLoadingDialog()
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.sub_track,
                        Utils.getFirebaseDynamicParams(
                            "Success",
                            "Addons", selectedTariff?.name ?: ""
                        )
                    )
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.subscribe,
                        Utils.getFirebaseSubscriptionsParams(
                            service?.serviceNumber ?: "",
                            selectedTariff?.name ?: ""
                        )
                    )

                    // The Adjust event token depends on the prepaid flag. A null service is
                    // treated like prepaid.
                    val adjustEvent = if (service != null && !service!!.prepaid) {
                        //POST
                        AdjustEvent("<ADJUST_POSTPAID_EVENT_TOKEN>")
                    } else {
                        //PRE
                        AdjustEvent("<ADJUST_PREPAID_EVENT_TOKEN>")
                    }
                    adjustEvent.addCallbackParameter("name", selectedTariff?.name ?: "")
                    adjustEvent.addCallbackParameter("bundle", selectedTariff?.name ?: "")
                    // MSISDN is added only when getUserByMSISDN returns a user. It uses the first
                    // service of the first account, passed through AeSimpleSHA1.AES256withSecret.
                    if (Utils.getUserByMSISDN() != null)
                        adjustEvent.addCallbackParameter(
                            "MSISDN",
                            AeSimpleSHA1.AES256withSecret(Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber)
                        )
                    adjustEvent.addCallbackParameter(
                        "payment_option", ""
                    )
                    // Revenue is the tariff price parsed as a double, in QAR, with a fixed order
                    // id. A missing or non-numeric price throws here, and the catch blocks below
                    // turn that into the generic error dialog.
                    adjustEvent.setRevenue(
                        selectedTariff?.price?.toDouble()!!,
                        "QAR"
                    )
                    adjustEvent.setOrderId("0")

                    Adjust.trackEvent(adjustEvent)

                    SuccessDialogFragment.newInstance(
                        getString(
                            R.string.success
                        ), provisionResponse.alertMessage
                    )
                        .show(childFragmentManager, "SuccessDialogFragment")

                    if (selectedTariff != null && selectedProduct != null)
                        triggerPurchaseEvent(selectedTariff!!, selectedProduct!!)

                } else {
                    Utils.dismissLoadingDialog()
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.sub_track,
                        Utils.getFirebaseDynamicParams("Fail", "Addons", selectedTariff?.name ?: "")
                    )
                    val myDialog: MyDialog = MyDialog(context)
                    Utils.showErrorDialog(context, provisionResponse.getAlertMessage())
                }
            } catch (nullPointerException: NullPointerException) {
                nullPointerException.printStackTrace()
                Utils.dismissLoadingDialog()
                Utils.showErrorDialog(context, getString(R.string.serviceError))
            } catch (exception: Exception) {
                exception.printStackTrace()
                Utils.dismissLoadingDialog()
                Utils.showErrorDialog(context, getString(R.string.serviceError))
            }
        } else {
            // A null response gets the same generic error as an exception.
            Utils.dismissLoadingDialog()
            Utils.showErrorDialog(context, getString(R.string.serviceError))
        }
    }

    //multisim end

}
