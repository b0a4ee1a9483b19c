/*
 * Shows a Baytna group's current plan, its active lines and its lines pending removal, and lets
 * the user add, remove, terminate or revert lines. onViewCreated reads the tariff and service
 * number from the arguments or the host intent, wires the click handlers and observes the view
 * model's LiveData. It then starts loading: order details for a Shahry2 service, or account
 * details otherwise. The active and pending observers both merge service numbers into
 * baytnaNumber, which caps additions at five and is passed to analytics and later screens. Revert
 * runs from a pending-line click through byop details and a PIN request to the PIN screen, while
 * openChangePlanScreen reads the remove or terminate mode chosen earlier.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.FirebaseCallback
import qa.ooredoo.android.Utils.FirebasePlanHelper
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.FragmentManageBaytnaBinding
import qa.ooredoo.android.facelift.changeplan.ChangePlanActivity
import qa.ooredoo.android.facelift.changeplan.b2b.B2BChangePlanActivity
import qa.ooredoo.android.facelift.changeplan.baytna.CreateBaytnaBottomSheet
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models.ManageBaytnaViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.IddBenefitItem
import qa.ooredoo.selfcare.sdk.model.Tariff

/**
 * Screen-view analytics are sent through the logFirebaseEvent override near the end of the class,
 * tagged with the baytna journey.
 */
class ManageBaytnaFragment : RootFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its LiveData outlives view
     * recreation and is re-delivered to the observers registered in onViewCreated.
     */
    private val viewModel: ManageBaytnaViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access uses ?. so that handlers
     * firing after the view is gone do nothing.
     */
    private var binding: FragmentManageBaytnaBinding? = null
    /**
     * Rebuilt on every successful active-numbers result. The remove-line toggle flips its mode
     * through removeButtonChanged.
     */
    private var activeLinesAdapter: ActiveLinesAdapter? = null
    /**
     * Both lateinit fields are assigned at the start of onViewCreated. Reading them earlier throws
     * UninitializedPropertyAccessException, and every handler that uses them is attached after
     * that point.
     */
    lateinit var serviceNumber: String
    lateinit var tariff: Tariff
    /**
     * Holds the line being reverted. It is set by a pending-line click or by showRvertLiveP2, then
     * read when the first revert sheet is built and when the PIN result bundle is filled.
     */
    private var revertServiceNumber = ""

    /**
     * Holds the union of active and pending service numbers, kept free of duplicates by a contains
     * check before each add. Its size decides whether more lines can be added and is reported as
     * active_lines. For example, 3 active and 1 pending give 4.
     */
    var baytnaNumber = arrayListOf<String>()

    /**
     * Holds "remove_a_line" or "terminate_baytna", set just before the matching sheet opens, and
     * stays empty until then. openChangePlanScreen branches on it and also logs it as
     * item_category2.
     */
    private var isterminate = ""

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The root is inflated without a parent, and the fragment manager attaches the returned
        // view to the container.
        binding = FragmentManageBaytnaBinding.inflate(layoutInflater)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity intent is used when the arguments lack the entry. That fallback requires
        // the host to be DashboardRevampActivity, or the cast throws.
        tariff = if (arguments?.containsKey("tariff") == true){
            // The key is known to be present here, so the non-null cast fails only if the stored
            // value is null or is not a Tariff.
            arguments?.getSerializable("tariff") as Tariff
        }else{
            (activity as DashboardRevampActivity).intent.extras?.getSerializable("tariff") as Tariff
        }

        // The intent fallback reads the key selectedService, not serviceNumber, and falls back to
        // an empty string when that key is absent.
        serviceNumber = if (arguments?.containsKey("serviceNumber") == true){
            arguments?.getString("serviceNumber") as String
        }else{
            (activity as DashboardRevampActivity).intent.extras?.getString("selectedService") ?: ""
        }

        binding?.imgBack?.setOnClickListener {
            findNavController().popBackStack()
        }

        // Each label falls back to an empty default when Localization has no entry for the key.
        binding?.tvRequestedPlanTitle?.text =
            Localization.getString("baytna.manage.label.currentPlan", "")
        binding?.tvActiveLines?.text =
            Localization.getString("baytna.manage.label.activeLines", "")
        binding?.tvPendingLines?.text =
            Localization.getString("baytna.manage.label.pendingRemoval", "")
        binding?.tvAddLines?.text =
            Localization.getString("baytna.number.picker.cta.add", "")
        binding?.tvRemoveLine?.text =
            Localization.getString("baytna.manage.cta.removeALine", "")


        binding?.rvActiveNumbers?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvPendingNumbers?.layoutManager = LinearLayoutManager(requireContext())

        // The label text doubles as the toggle state. From "remove a line", a click logs the
        // event, switches the adapter and changes the label to Cancel. When the label reads
        // Cancel, a click skips the log and switches both back.
        binding?.tvRemoveLine?.setOnClickListener {
            if (binding?.tvRemoveLine?.text != getString(R.string.cancel)) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_app, bundleOf(
                        Pair("item_brand", "sim"),
                        Pair("clicked_item", "dashboard::manage_baytna::remove_a_line"),
                        Pair("environment", Utils.getEnvironment()),
                        Pair("active_lines", baytnaNumber.size)
                    )
                )
            }
            // The adapter is switched before the label is rewritten, so the comparison below still
            // sees the old label.
            activeLinesAdapter?.removeButtonChanged()


            binding?.tvRemoveLine?.text =
                if (binding?.tvRemoveLine?.text == Localization.getString(
                        "baytna.manage.cta.removeALine", ""
                    )
                ) getString(R.string.cancel) else Localization.getString(
                    "baytna.manage.cta.removeALine", ""
                )
        }

        // Plan name and price follow the same order as the tariff: arguments first, then the host
        // intent's extras.
        binding?.tvCurrentPlanName?.text = if (arguments?.containsKey("planName") == true){
            arguments?.getString("planName")
        }else{
            (activity as DashboardRevampActivity).intent.extras?.getString("planName")
        }
        binding?.tvPlanPrice?.text = if (arguments?.containsKey("planPrice") == true){
            arguments?.getString("planPrice")
        }else{
            (activity as DashboardRevampActivity).intent?.extras?.getString("planPrice")
        }
        // Unlike the fields above, the date is read only from the host intent and uses a safe cast
        // rather than checking the arguments.
        binding?.tvRequestedPlanDate?.text = getString(R.string.expires_in) + " " +
                (activity as? DashboardRevampActivity)?.intent?.getStringExtra("nextBillCycleDate")

        binding?.btnAddLines?.setOnClickListener {

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app, bundleOf(
                    Pair("item_brand", "sim"),
                    Pair("clicked_item", "dashboard::manage_baytna::add_a_line"),
                    Pair("environment", Utils.getEnvironment()),
                    Pair("active_lines", baytnaNumber.size)
                )
            )

            // The variable is declared before it is assigned so that the close callback below can
            // capture it and dismiss the sheet.
            var bottomSheet: CreateBaytnaBottomSheet? = null

            // The sheet receives the current baytnaNumber list along with the tariff and the
            // group's service number.
            bottomSheet = CreateBaytnaBottomSheet.newInstance(
                serviceNumber, tariff, false, tariff.name ?: "", baytnaNumber
            )
            bottomSheet?.setMigrateCallback(object : CreateBaytnaBottomSheet.MigrateCallback {
                override fun close() {
                    bottomSheet?.dismiss()
                }

                // The analytics total counts lines both selected and existing. For example, 2
                // selected and 3 existing are logged as 5.
                override fun createBaytana(selectNum: ArrayList<MyNumber>) {

                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        "select_promotion", bundleOf(
                            "items" to bundleOf(
                                "item_category2" to "add_a_line"
                            ),
                            "existing_plan_name" to tariff.name,
                            "existing_plan_id" to tariff.crmTariffId,
                            "existing_plan_price" to tariff.price.toDouble(),
                            "active_lines" to selectNum.size + baytnaNumber.size
                        )
                    )

                    // Confirmation is opened in add mode (isCreate false, index -1), with the
                    // chosen numbers passed as a serializable list.
                    findNavController().navigate(
                        R.id.action_dashboard_home_to_confirm_baytna_fragment,
                        Bundle().apply {
                            putString("serviceNumber", serviceNumber)
                            putSerializable("tariff", tariff)
                            putSerializable("selectNum", selectNum)
                            putBoolean("isCreate", false)
                            putSerializable("subscribePlan", tariff)
                            putInt("index", -1)
                            // activeLines is the count before the addition, unlike the total
                            // logged just above.
                            putInt("activeLines", baytnaNumber.size)
                        }
                    )

                }

                override fun skip(selectNum: ArrayList<MyNumber>) {
                }

            })
            // The sheet is hosted by the child fragment manager, so it is tied to this fragment.
            // The view_promotion event below is logged as soon as the show call returns.
            bottomSheet?.show(childFragmentManager, "")

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                "view_promotion", bundleOf(
                    "items" to bundleOf(
                        "item_category2" to "add_a_line"
                    ),
                    "existing_plan_name" to tariff.name,
                    "existing_plan_id" to tariff.crmTariffId,
                    "existing_plan_price" to tariff.price.toDouble()
                )
            )


        }

        binding?.tvChatAccountManager?.setOnClickListener {

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app, bundleOf(
                    Pair("item_brand", "sim"),
                    Pair("clicked_item", "dashboard::manage_baytna::chat_with_account_manager"),
                    Pair("environment", Utils.getEnvironment()),
                    Pair("active_lines", baytnaNumber.size)
                )
            )
        }

        binding?.tvRequestedPlanTitle?.setOnClickListener {

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app, bundleOf(
                    Pair("item_brand", "sim"),
                    Pair("clicked_item", "dashboard::manage_baytna::current_plan_info"),
                    Pair("environment", Utils.getEnvironment()),
                    Pair("active_lines", baytnaNumber.size)
                )
            )
        }

        // Loading is ignored here because the progress indicator is driven elsewhere. Success
        // rebuilds the progress bar, the merged number list, the counter label and the adapter,
        // while Error hides progress and reports the failure.
        viewModel.activeNumbersLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    hideProgress()


                    if (it.data.isNotEmpty()) {

                        // Active plus pending lines out of a maximum of five
                        binding?.pbBaytna?.progress =
                            ((it.data.size.toDouble() + (viewModel.pendingNumbersLiveData.value?.size?.toDouble()
                                ?: 0.0)) / 5.0 * 100).toInt()
                    } else {
                        binding?.pbBaytna?.progress = 0
                    }
                    for (i in it.data) {
                        if (!baytnaNumber.contains(i.serviceNumber)) {
                            baytnaNumber.add(i.serviceNumber)
                        }
                    }
                    // This runs after the merge, so the add button reflects active and pending
                    // lines together.
                    checkIfAvailableAdd(baytnaNumber.size)
                    try {

                        // The two-placeholder template is collapsed to one %s so that a single
                        // ready-made "n/5" string fills it. For example, 2 active and 1 pending
                        // give "3/5". Any formatting exception is caught and the label keeps its
                        // previous text.
                        val value = Localization.getString(
                            "baytna.home.label.activeLines",
                            ""
                        ).replace("%@/%@", "%s")
                        val finalString  = String.format(resources.configuration.locale, value,
                            "${it.data.size + (viewModel.pendingNumbersLiveData.value?.size?:0) }/5")
                        binding?.tvNoOfActiveLines?.text = finalString
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The account number shown is always taken from the host activity's intent.
                    binding?.tvPlanQID?.text = activity?.intent?.getStringExtra("accountNumber")
                    activeLinesAdapter =
                        ActiveLinesAdapter(
                            it.data

                            ,
                            {
                                // Inside these lambdas, it is the value the adapter passes, not
                                // the LiveData result. Each lambda records the mode before showing
                                // its sheet so that openChangePlanScreen later knows which flow
                                // started it.
                                isterminate = "remove_a_line"
                                val sheet =
                                    RemoveLineBaytnaBottomSheet()
                                sheet.arguments = bundleOf(
                                    "isTerminate" to "$isterminate",
                                    "serviceNumber" to it
                                )
                                sheet.show(
                                    childFragmentManager,
                                    "RemoveLine"
                                )
                            },
                            {
                                isterminate = "terminate_baytna"
                                val sheet =
                                    RemoveLineBaytnaBottomSheet()
                                sheet.arguments = bundleOf(
                                    "isTerminate" to "$isterminate",
                                    "serviceNumber" to it
                                )
                                sheet.show(
                                    childFragmentManager,
                                    "TerminateBytna"
                                )
                            })
                    binding?.rvActiveNumbers?.adapter = activeLinesAdapter

                    // The active-lines header and the remove toggle are hidden when the group has
                    // no active lines.
                    if (it.data.isEmpty()) {
                        binding?.tvActiveLines?.visibility = View.GONE
                        binding?.tvRemoveLine?.visibility = View.GONE
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
                else -> {}
            }
        }

        // Pending numbers are merged into the same list as the active ones, so both observers feed
        // the five-line cap.
        viewModel.pendingNumbersLiveData.observe(viewLifecycleOwner) {
            for (i in it) {
                if (!baytnaNumber.contains(i.serviceNumber)) {
                    baytnaNumber.add(i.serviceNumber)
                }
            }
            checkIfAvailableAdd(baytnaNumber.size)

            if (it.isEmpty())
                binding?.tvPendingLines?.visibility = View.GONE
            // Tapping a pending line stores it as the revert target and asks for its byop details.
            // The Shahry2 flag comes from the group's main serviceNumber, not from the tapped
            // number.
            binding?.rvPendingNumbers?.adapter = PendingLinesAdapter(it) {
                showProgress()

                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_app, bundleOf(
                        Pair("item_brand", "sim"),
                        Pair("clicked_item", "dashboard::manage_baytna::upcoming_plan"),
                        Pair("environment", Utils.getEnvironment()),
                        Pair("active_lines", baytnaNumber.size)
                    )
                )

                revertServiceNumber = it
                viewModel.viewByopDetails(it, getServiceIdOfNumber(serviceNumber).isShahry2)
            }
        }
        // Success opens the first revert sheet with the current plan name as shown on screen, the
        // stored revert number, the returned plan name and end date, and all known numbers.
        viewModel.byopDetailsLiveData.observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                hideProgress()

                val p = RevertLineBottomSheetP1()
                p.arguments = bundleOf(
                    "currentPlanName" to "${binding?.tvCurrentPlanName?.text}",
                    "serviceNumber" to "$revertServiceNumber",
                    "planName" to it.data.planName,
                    "endDate" to it.data.currentPlanEndDate,
                    "activeNumbers" to baytnaNumber
                )
                p.show(childFragmentManager, "RevertLineBytna")
            } else if (it is Resource.Error) {
                hideProgress()

                showFailureMessage(it.exception)
            }
        }

        // Shahry2 services load order details for the account that owns serviceNumber. The
        // logged-in user is searched first and the MSISDN user only when no user is logged in. All
        // other services load customer account details instead.
        if (getServiceIdOfNumber(serviceNumber).isShahry2) {
            if (Utils.getUser() != null) {

                for (acc in Utils.getUser().accounts) {
                    for (service in acc.services) {
                        if (service.serviceNumber == serviceNumber) {
                            viewModel.getBaytnaOrderDetails(serviceNumber, acc.accountNumber)
                            // break leaves only the services loop, so the outer loop still scans
                            // the remaining accounts.
                            break
                        }
                    }
                }
            } else if (Utils.getUserByMSISDN() != null) {
                for (acc in Utils.getUserByMSISDN().accounts) {
                    for (service in acc.services) {
                        if (service.serviceNumber == serviceNumber) {
                            viewModel.getBaytnaOrderDetails(serviceNumber, acc.accountNumber)
                            break
                        }
                    }
                }
            }
        } else {
            viewModel.getCustomerAccountsDetails()
        }

        // A successful PIN request returns a Bundle, which is extended with the tariff details and
        // the revert flags and then used as the navigation arguments for the PIN screen.
        viewModel.requestPinLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    hideProgress()

                    val planPrice = arguments?.getString("planPrice")

                    var selectedId =
                        arrayListOf<IddBenefitItem>()
                    var maps = hashMapOf<String, String>()

                    // Base benefits are added first. A subscribed IDD benefit with the same name
                    // then overwrites that entry, and subscribed IDD items are also collected for
                    // productList.
                    tariff.benefits.forEach {
                        maps[it.name] = it.value
                    }

                    tariff.iddBenefits.forEach {
                        if (it.isSubscribed) {
                            selectedId.add(it)
                            maps[it.name] = it.value

                        }
                    }

                    val selectedOttIcons = arrayListOf<String>()
                    // The OTT icon list is put in the bundle only when at least one icon exists.
                    if (tariff.ottBenefits != null && tariff.ottBenefits.isNotEmpty()) {
                        tariff.ottBenefits.forEach {
                            selectedOttIcons.add(it.image)
                        }

                    }


                    val data = it.data
                    // revertServiceNumber must already be set by a pending-line click or by
                    // showRvertLiveP2, because this observer does not receive the number.
                    data.putString("serviceNumber", revertServiceNumber)
                    data.putBoolean("isFromChangePlan", true)
                    data.putSerializable("benefits",  maps)
                    data.putSerializable("productList", selectedId)
                    data.putString("totalPrice", tariff.price)
                    data.putString("trarrifId", tariff.crmTariffId.toString())
                    if (selectedOttIcons.isNotEmpty()) {
                        data.putSerializable("ottIcons", selectedOttIcons)
                    }
                    data.putString("tariffName", tariff.name)
                    data.putString("category", "revert_baytna")
                    data.putString("originalName", tariff.name)
                    data.putInt("originalId", tariff.crmTariffId)
                    data.putDouble("originalPrice", tariff.price.toDouble())
                    data.putSerializable("tariff", tariff)
                    data.putSerializable("subscribePlan", tariff)
                    data.putBoolean("isRevertLine", true)
                    data.putInt("activeLines", baytnaNumber.size)

                    // The LiveData is reset before navigating. Otherwise a recreated view would
                    // get the old Success again on observing and navigate to the PIN screen a
                    // second time.
                    viewModel.requestPinLiveData.value = Resource.Loading(null)
                    findNavController().navigate(
                        R.id.action_manage_baytna_fragment_to_change_plan_ms_pin2, data
                    )
                }
                is Resource.Error -> {
                    hideProgress()

                    showFailureMessage(it.exception)
                }
                else -> {}
            }
        }
    }

    /**
     * Logs remove_from_cart with the current mode and line count, then opens a change-plan
     * activity. Termination passes 0 as the line count and removal passes baytnaNumber.size. B2B
     * users go straight to B2BChangePlanActivity. Other users first fetch plans from Firebase,
     * with progress shown, and their list is passed as an extra array.
     */
    fun openChangePlanScreen(serviceNumber: String, date: String) {
        val data = bundleOf(
            "item_id" to tariff.crmTariffId,
            "item_name" to tariff.name,
            "currency" to "QAR",
            "index" to -1,
            "item_brand" to "sim",
            "item_category" to "postpaid-plans",
            "item_category2" to isterminate,
            "quantity" to 1,
            "price" to tariff.price.toDouble(),
        )
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "remove_from_cart",
            bundleOf("items" to data, "active_lines" to baytnaNumber.size)
        )
        if (isterminate == "terminate_baytna") {
            if (Utils.isB2BUser()) {
                startActivity(
                    B2BChangePlanActivity.newIntent(
                        activity,
                        serviceNumber,
                        if (arguments?.containsKey("availableTariffs") == true){
                            // Available tariffs come from the arguments' availableTariffs entry,
                            // or else from the host intent's tariffs extra.
                            arguments?.getSerializable("availableTariffs") as Array<Tariff>
                        }else{
                            (activity as DashboardRevampActivity).intent.extras?.getSerializable("tariffs") as Array<Tariff>
                        },
                        arguments?.getString("planName") ?: "",
                        arguments?.getString("subscribeTariffID") ?: "",
                        "$isterminate",
                        0,
                        false,
                        date
                    )
                )
            } else {
                showProgress()
                FirebasePlanHelper.fetchPlansFromFireBaseDB(object : FirebaseCallback {
                    override fun onSuccess(tariffList: List<Tariff>) {
                        // The fetch finishes asynchronously, so the fragment may have been
                        // detached by then. In that case no activity is started.
                        if (!isAdded) return
                        startActivity(
                            ChangePlanActivity.newIntent(
                                this@ManageBaytnaFragment.activity,
                                serviceNumber,
                                if (arguments?.containsKey("availableTariffs") == true){
                                    arguments?.getSerializable("availableTariffs") as Array<Tariff>
                                }else{
                                    (activity as DashboardRevampActivity).intent.extras?.getSerializable("tariffs") as Array<Tariff>
                                },
                                tariffList.toList().toTypedArray(),
                                arguments?.getString("planName") ?: "",
                                arguments?.getString("subscribeTariffID") ?: "",
                                isterminate,
                                0,
                                false,
                                date
                            )
                        )
                        hideProgress()
                    }

                    // A failed fetch hides progress and shows the returned message instead of
                    // opening the plan screen.
                    override fun onError(errorMessage: String) {
                        hideProgress()

                        showFailureMessage(errorMessage)
                    }
                })
            }
        } else {
            if (Utils.isB2BUser()) {
                startActivity(
                    B2BChangePlanActivity.newIntent(
                        activity,
                        serviceNumber,
                        if (arguments?.containsKey("availableTariffs") == true){
                            arguments?.getSerializable("availableTariffs") as Array<Tariff>
                        }else{
                            (activity as DashboardRevampActivity).intent.extras?.getSerializable("tariffs") as Array<Tariff>
                        },
                        arguments?.getString("planName") ?: "",
                        arguments?.getString("subscribeTariffID") ?: "",
                        "$isterminate",
                        baytnaNumber.size,
                        false,
                        date
                    )
                )
            } else {
                showProgress()
                FirebasePlanHelper.fetchPlansFromFireBaseDB(object : FirebaseCallback {
                    override fun onSuccess(tariffList: List<Tariff>) {
                        // Same detach guard as the termination branch: nothing is started once the
                        // fragment is no longer added.
                        if (!isAdded) return
                        startActivity(
                            ChangePlanActivity.newIntent(
                                this@ManageBaytnaFragment.activity,
                                serviceNumber,
                                if (arguments?.containsKey("availableTariffs") == true){
                                    arguments?.getSerializable("availableTariffs") as Array<Tariff>
                                }else{
                                    (activity as DashboardRevampActivity).intent.extras?.getSerializable("tariffs") as Array<Tariff>
                                },
                                tariffList.toList().toTypedArray(),
                                arguments?.getString("planName") ?: "",
                                arguments?.getString("subscribeTariffID") ?: "",
                                "$isterminate",
                                baytnaNumber.size,
                                false,
                                date
                            )
                        )
                        hideProgress()
                    }

                    override fun onError(errorMessage: String) {
                        hideProgress()

                        showFailureMessage(errorMessage)
                    }
                })
            }
        }
    }


    /**
     * Starts the PIN request for a revert. Progress is hidden by the requestPinLiveData observer
     * when the result arrives, and that observer forwards the stored revertServiceNumber rather
     * than this parameter.
     */
    fun revertLineBack(serviceNumber: String) {
        showProgress()
        viewModel.generatePin(serviceNumber, getServiceIdOfNumber(serviceNumber).isShahry2)
    }

    /**
     * The base class's screen-view hook is routed to the Baytna screen_view event.
     */
    override fun logFirebaseEvent() {
        triggerScreenViewEvent()
    }

    private fun triggerScreenViewEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "screen_view", Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.manageBaytna.value, FirebaseScreenClassIDs.dashboard.value
            ).apply {
                // journey_name is added on top of the standard screen parameters.
                putString("journey_name", "baytna")
            })
    }

    /**
     * Records the number as the revert target, so a later PIN result uses it, then opens the
     * second revert sheet under the same tag as the first.
     */
    fun showRvertLiveP2(serviceNumber: String) {
        revertServiceNumber = serviceNumber
        val p = RevertLineBaytnaBottomSheetP2()
        p.arguments = bundleOf(
            "serviceNumber" to "$revertServiceNumber", "activeNumbers" to baytnaNumber
        )
        p.show(childFragmentManager, "RevertLineBytna")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view, so that later LiveData or callback work falls
        // through the null-safe calls.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * The add button shows only while fewer than five lines, active and pending together, are
     * known. For example, a size of 4 shows it and a size of 5 hides it.
     */
    private fun checkIfAvailableAdd(size: Int) {
        if (size < 5) {

            binding?.btnAddLines?.visibility = View.VISIBLE
        } else {
            binding?.btnAddLines?.visibility = View.GONE
        }
    }

}
