/*
 * Shows one tariff's details before a plan change and lets the user go on to confirm it.
 * onCreateView reads the chosen plan, price, id, name, line data and the list of all tariffs from
 * the arguments set by newInstance. onViewCreated then shows the monthly price in the layout for
 * the current language and lists the international-minutes benefits so one can be picked. Pressing
 * subscribe turns the plan's benefits and the picked benefit into TariffBenefit rows and opens the
 * confirmation fragment. Firebase events (view_item, add_to_cart, screen_view) and CleverTap
 * events (screen view, click) are logged along the way.
 */
package qa.ooredoo.android.facelift.changeplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.FragmentChangePlanSelectionBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.selfcare.sdk.model.EditPlanCountry
import qa.ooredoo.selfcare.sdk.model.IddBenefitItem
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

class ChangePlanSelectionFragment : RootFragment() {
    lateinit var binding: FragmentChangePlanSelectionBinding
    /**
     * The tariff being viewed, read from PRODUCT_KEY; it stays null when that argument is absent,
     * and most later steps then fall back to empty strings.
     */
    private var item: Tariff? = null
    private var price: Double = 0.0
    private var id: Int? = null
    private var index: Int = 0
    private var name: String? = null
    private var tariffs: List<Tariff>? = null
    /**
     * Empty means no value was passed; the analytics methods then send "change_plan" as
     * item_category2 instead.
     */
    private var afterTerminate: String = ""
    /**
     * Reported to Firebase as active_lines only when greater than zero.
     */
    private var activeLines: Int = 0
    private var renewalDate: String = ""
    var isBenefitTariffPosition: Int? = -1
    /**
     * The international-minutes benefit added to the confirmation rows. It is set from the
     * subscribed benefit in onViewCreated and replaced whenever the adapter reports a click.
     */
    var selectTariff: IddBenefitItem? = null;
    private var serviceNumber: String? = null
    private var isForMBB: Boolean = false
    private var isBenefitsAddedBefore: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChangePlanSelectionBinding.inflate(inflater)

        // The Serializable value is cast to Tariff, so anything else stored under PRODUCT_KEY
        // throws ClassCastException here.
        arguments?.let {
            val product = it.getSerializable(PRODUCT_KEY)
            product?.let {
                item = it as Tariff
            }

        }
        arguments?.let {
            price = it.getDouble(PRICE_KEY)
        }
        // Bundle.getInt returns 0 for a missing key, so id is null only when the fragment has no
        // arguments at all.
        arguments?.let {
            id = it.getInt(ID_KEY)
        }
        arguments?.let {
            index = it.getInt(INDEX_KEY)
        }
        arguments?.let {
            // May be null; continueButtonClickConfirmationClick needs it non-null, which
            // newInstance ensures because its name parameter is non-null.
            name = it.getString(NAME_KEY)
        }
        arguments?.let {
            afterTerminate = it.getString(AFTER_TERMINATE_KEY) ?: ""
        }
        arguments?.let {
            serviceNumber = it.getString(SERVICE_NUMBER_KEY)
            activeLines = it.getInt(ACTIVE_LINES)
            isForMBB = it.getBoolean(IS_FOR_MBB_KEY)
            renewalDate = it.getString(RENEWAL_DATE_KEY) ?: ""
        }


        arguments?.let {
            // The array stored by newInstance comes back as a list; a missing array leaves tariffs
            // null.
            tariffs = (it.getSerializable(TARRIFF_KEY) as Array<Tariff>?)?.toMutableList()
        }

        return binding.root
    }

    override fun getErrorType(): String {
        return ""
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    override fun logFirebaseEvent() {

        // The current plan is the first tariff flagged subscribed; when there is none, or tariffs
        // is null, an empty name is sent.
        val subscribeItem = tariffs?.firstOrNull { it.subscribed == true }
        val subscribedPlanName = subscribeItem?.name ?: ""
        val chosedPlanName = item?.name ?: ""
        triggerScreenViewEvent(subscribedPlanName,chosedPlanName)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Log the view item event
        val subscribeItem = tariffs?.firstOrNull { it.subscribed == true }

        // Sends view_item with the current plan as well, so its name, id and price can be reported
        // next to the chosen one.
        logViewItem(
            item,subscribeItem,activeLines,
            afterTerminate,index
        )

        // cleverTap screen view
        var planNameForGA = ""
        if (item?.name != null)
            planNameForGA = item?.name ?: ""
        cleverTapEventSubscribeScreenAvailable(planNameForGA)
        // The benefit title, description and list are shown only when the plan has at least one
        // international-minutes benefit; otherwise all three are hidden.
        if (!item?.iddBenefits.isNullOrEmpty()) {
            binding.tvIddBenefitsTitle.visibility = View.VISIBLE
            binding.tvIddBenefitsDesc.visibility = View.VISIBLE
            binding.rvIddBenefit.visibility = View.VISIBLE
            binding.rvIddBenefit.layoutManager = LinearLayoutManager(view.context)
            selectTariff = item?.iddBenefits?.find {
                it.isSubscribed()
            }
            val first = item?.iddBenefits?.find {
                it.isSubscribed()
            }
            // When no benefit is subscribed, the first one is flagged so one option starts out
            // selected. For example, with three benefits and none flagged, index 0 becomes
            // subscribed. selectTariff was read before this step and is still null at this point.
            if (first == null) {
                item?.iddBenefits!![0].isSubscribed= true
            }
            for (item in item?.iddBenefits!!) {
                if(item.isSubscribed()){

                }
            }
            // The adapter shares the plan's own benefit list, and its click callback keeps the
            // benefit at the clicked position as the selection.
            binding.rvIddBenefit.adapter = InternationalMinutesAdapter(
                item?.iddBenefits!!,
                object : InternationalMinutesAdapter.OnShowInfoClickedListener {
                    override fun showCountries(countries: Array<EditPlanCountry>) {
                        // The benefit's countries are copied into an ArrayList and shown in a
                        // bottom sheet tagged "Countries".
                        CountryListBottomSheetFragment.newInstance(
                            ArrayList<EditPlanCountry>(
                                countries.toList()
                            )
                        ).show(childFragmentManager, "Countries")
                    }
                },
                { planId: String, isSelected: Boolean, pos: Int ->

                    selectTariff = item?.iddBenefits?.get(pos)
                }
            )
        } else {
            binding.tvIddBenefitsTitle.visibility = View.GONE
            binding.tvIddBenefitsDesc.visibility = View.GONE
            binding.rvIddBenefit.visibility = View.GONE
        }
        // Read again after the default was flagged, so in the three-benefit example it now holds
        // benefit 0. With no benefits it stays null and no benefit row is added on confirm.
        selectTariff = item?.iddBenefits?.find {
            it.isSubscribed()
        }

        // Shows the price argument, not item.price, formatted by Double.toString; for example,
        // 150.0 shows as "150.0".
        binding.tvMonthlyMoney.text = price.toString()

        binding.tvMonthlyMoneyAr.text = price.toString()

        // The layout has separate price and currency views for Arabic and for other languages, and
        // only one pair is made visible.
        if (Localization.isArabic(requireContext())) {
            binding.tvMonthlyMoney.visibility = View.GONE
            binding.tvMonthlyCurrency.visibility = View.GONE

            binding.tvMonthlyMoneyAr.visibility = View.VISIBLE
            binding.tvMonthlyCurrencyAr.visibility = View.VISIBLE
        } else {
            binding.tvMonthlyMoney.visibility = View.VISIBLE
            binding.tvMonthlyCurrency.visibility = View.VISIBLE

            binding.tvMonthlyMoneyAr.visibility = View.GONE
            binding.tvMonthlyCurrencyAr.visibility = View.GONE
        }

        // Logs the click to CleverTap before moving on to the confirmation screen.
        binding.btnSubscribe.setOnClickListener() {
            cleverTapEventSubscribeButtonClick(item?.name ?: "")
            continueButtonClickConfirmationClick()
        }


        binding.btnBack.setOnClickListener() {
            activity?.onBackPressed()
        }

    }

    /**
     * Builds the rows for the confirmation screen in a set order: plan benefits, then the selected
     * international benefit, then one combined social row, then one combined other-benefits row.
     */
    private fun continueButtonClickConfirmationClick() {

        val list: ArrayList<TariffBenefit> = ArrayList()
        if (item?.benefits!=null){
            for (benefit in item?.benefits!!){
                // Benefits with skip equal to true are left out; a null skip still counts as
                // included.
                if (benefit.skip != true){
                    // name and value are swapped for the confirmation screen
                    val swappedBenefit = TariffBenefit()
                    swappedBenefit.name =benefit.value
                    swappedBenefit.value =benefit.name
                    swappedBenefit.detailValue=benefit.detailValue
                    list.add(swappedBenefit)
                }

            }
        }

        // The picked international benefit is swapped in the same way as the plan benefits, and a
        // null name or value becomes an empty string.
        if (selectTariff != null) {
            val tariffBenefit = TariffBenefit()
            tariffBenefit.name = selectTariff?.value ?: ""
            tariffBenefit.value = selectTariff?.name ?: ""
            list.add(tariffBenefit)
        }
        // All social benefit names are joined into one row; for example, names "A" and "B" give
        // name "A, B" with the heading title as the value. The blank check means a blank first
        // name is replaced by the next name instead of getting a leading comma.
        if (item?.socialBenefits?.isNotEmpty() == true) {
            val tariffBenefit = TariffBenefit()

            item?.socialBenefits!!?.forEach {
                if (tariffBenefit.name.isNullOrBlank()) {
                    tariffBenefit.name = it.name
                } else {
                    tariffBenefit.name += ", " + it.name
                }

            }
            tariffBenefit.value = item?.socialbenefitHeadingTitle ?: ""
            list.add(tariffBenefit)
        }
        // Other benefits are joined the same way into a single row, with their own heading title
        // as the value.
        if (item?.otherBenefits?.isNotEmpty() == true) {
            val tariffBenefit = TariffBenefit()

            item?.otherBenefits!!?.forEach {
                if (tariffBenefit.name.isNullOrBlank()) {
                    tariffBenefit.name = it.name
                } else {
                    tariffBenefit.name += ", " + it.name
                }

            }
            tariffBenefit.value = item?.otherBenefitstHedingTitle ?: ""
            list.add(tariffBenefit)
        }

        // The confirmation screen receives the full tariff list and every argument this fragment
        // received, plus the rows built above.
        val confirmationScreen = ConfirmationChangePlaneFragment.newInstance(
            tariffs?.toTypedArray(), serviceNumber,
            list, item, id!!, price, name!!, afterTerminate, activeLines, isForMBB, renewalDate, index
        )
        val subscribeItem = tariffs?.firstOrNull { it.subscribed == true }
        logAddToCart(
            item, subscribeItem,activeLines,
            afterTerminate, index
        )
        // Swaps the change-plan container to the confirmation screen and adds this step to the
        // back stack, so pressing back returns here.
        fragmentManager?.beginTransaction()?.replace(
            R.id.content_frame_change_plan,
            confirmationScreen,
        )?.addToBackStack(null)?.commit();

    }
    /**
     * Sends view_item with the item details in a nested Bundle under "items", which works because
     * Bundle is Parcelable.
     */
    fun logViewItem(
        itemTariff: Tariff?, subscribedTariff: Tariff?, activeLines: Int,
        afterTerminate: String, currentItemIndex: Int
    ) {
        // Create the bundle for the item details
        val itemBundle = Bundle().apply {
            // A tariff without a CRM id is reported as id 0.
            putInt("item_id", itemTariff?.crmTariffId ?: 0)
            putString("item_name", itemTariff?.name)
            putString("currency", "QAR")
            putInt("index", currentItemIndex)
            putString("item_brand", "sim")
            putString("item_category", "postpaid-plans")
            // With afterTerminate "" the category is "change_plan"; any other value, such as a
            // non-empty caller string, is sent as given.
            if (afterTerminate.isNullOrEmpty()) {
                putString("item_category2", "change_plan")
            } else {
                putString("item_category2", afterTerminate)
            }

            putInt("quantity", 1)
            val priceDouble = itemTariff?.price?.toDouble() ?: 0.0
            putDouble("price", priceDouble)
            // Holds computeUpgrade's result for the chosen tariff against the current plan's
            // price; the value is null when there is no chosen tariff.
            putString(
                "item_category4",
                itemTariff?.let { computeUpgrade(it, subscribedTariff?.price?.toDouble()) }
            )
        }

        // Create the parameters bundle for the event
        val params = Bundle().apply {
            putParcelable("items", itemBundle)
            // The existing_plan fields are added only when a current plan exists, and they then
            // require its CRM id and price to be non-null.
            if (subscribedTariff != null) {
                putString("existing_plan_name", subscribedTariff?.name)
                putInt("existing_plan_id", subscribedTariff?.crmTariffId!!)
                putDouble(
                    "existing_plan_price",
                    subscribedTariff?.price?.toDouble()!!
                )
            }
            // When the count is zero, as with a missing ACTIVE_LINES argument, the active_lines
            // key is left out entirely.
            if (activeLines>0)
                putInt("active_lines",activeLines)
        }

        // Log the view_item event to Firebase
        FirebaseEventLogger.getInstance().logFirebaseEvent("view_item", params)
    }

    /**
     * Builds the same payload as logViewItem, field for field, and logs it as add_to_cart; a
     * change to one of the two methods needs the same change in the other.
     */
    fun logAddToCart(
        itemTariff: Tariff?, subscribedTariff: Tariff?, activeLines: Int,
        afterTerminate: String, currentItemIndex: Int
    ) {
        // Create the bundle for the item details
        val itemBundle = Bundle().apply {
            putInt("item_id", itemTariff?.crmTariffId ?: 0)
            putString("item_name", itemTariff?.name)
            putString("currency", "QAR")
            putInt("index", currentItemIndex)
            putString("item_brand", "sim")
            putString("item_category", "postpaid-plans")
            if (afterTerminate.isNullOrEmpty()) {
                putString("item_category2", "change_plan")
            } else {
                putString("item_category2", afterTerminate)
            }

            putInt("quantity", 1)
            val priceDouble = itemTariff?.price?.toDouble() ?: 0.0
            putDouble("price", priceDouble)
            putString(
                "item_category4",
                itemTariff?.let { computeUpgrade(it, subscribedTariff?.price?.toDouble()) }
            )
        }

        // Create the parameters bundle for the event
        val params = Bundle().apply {
            putParcelable("items", itemBundle)
            if (subscribedTariff != null) {
                putString("existing_plan_name", subscribedTariff?.name)
                putInt("existing_plan_id", subscribedTariff?.crmTariffId!!)
                putDouble(
                    "existing_plan_price",
                    subscribedTariff?.price?.toDouble()!!
                )
            }
            if (activeLines>0)
                putInt("active_lines",activeLines)
        }

        // Log the add_to_cart event to Firebase
        FirebaseEventLogger.getInstance().logFirebaseEvent("add_to_cart", params)
    }
    /**
     * Adds the current and chosen plan names, or empty strings, to the shared screen parameters
     * for the change-plan edit screen under the dashboard class.
     */
    private  fun triggerScreenViewEvent(subscribePlanName :String,selectedPlanName :String) {
        val instance = FirebaseEventLogger.getInstance()

        val screenClassName = FirebaseScreenClassIDs.dashboard.value

        val screenName  = FirbaseScreenNameIDs.changePlaneEditItem.value
        val params = Utils.getFirebaseScreenParams(screenName, screenClassName)
        params.putString("existing_plan_name",subscribePlanName)
        params.putString("item_name",selectedPlanName)
        instance.logFirebaseEvent("screen_view", params)
    }

    /**
     * Argument keys shared by newInstance and onCreateView; a key renamed in one place must be
     * renamed in the other or the value reads as its default.
     */
    companion object {
        private const val SERVICE_NUMBER_KEY = "extraServiceNumber"
        private const val PRODUCT_KEY = "extraMatrixProduct"
        private const val ID_KEY = "Id"
        private const val NAME_KEY = "name"
        private const val PRICE_KEY = "price"
        private const val INDEX_KEY = "index"
        private const val AFTER_TERMINATE_KEY = "afterTerminate"
        private const val TARRIFF_KEY = "tariffs"
        private const val RENEWAL_DATE_KEY = "renewalDate"
        private  const val IS_FOR_MBB_KEY = "isForMBB"
        private  const val ACTIVE_LINES = "activeLines"
        /**
         * Stores every value in the arguments Bundle so it survives fragment recreation.
         * renewalDate has a default but index follows it, so a caller that leaves out renewalDate
         * must pass index by name.
         */
        fun newInstance(
            tariffs: Array<Tariff>?,
            serviceNumber: String?,
            matrixxProduct: Tariff?,
            id: Int,
            price: Double,
            name: String,
            afterTerminate: String,
            activeLines:Int,
            isForMBB:Boolean,
            renewalDate: String = "",
            index: Int
        ) = ChangePlanSelectionFragment().apply {
            arguments = Bundle().apply {

                putSerializable(TARRIFF_KEY, tariffs)
                putSerializable(PRODUCT_KEY, matrixxProduct)
                putString(SERVICE_NUMBER_KEY, serviceNumber)
                putInt(ID_KEY, id)
                putInt(INDEX_KEY, index)
                putString(NAME_KEY, name)
                putDouble(PRICE_KEY, price)
                putString(AFTER_TERMINATE_KEY, afterTerminate)
                putInt(ACTIVE_LINES,activeLines)
                putBoolean(IS_FOR_MBB_KEY, isForMBB)
                putString(RENEWAL_DATE_KEY, renewalDate)
            }
        }
    }

    /**
     * Logs the screen view to CleverTap; service_number is sent as null when no service number was
     * passed.
     */
    fun cleverTapEventSubscribeScreenAvailable(planName: String) {
        val logEvent = CleverTapEventLogger.getInstance()
        val screenEvent = mapOf(
            "journey_name" to "Plan Change",
            "sub_journey" to "Change Plan",
            "screen_name" to "Addon Choice Page",
            "service_number" to serviceNumber,
            "Product_name" to planName
        )
        logEvent.logCleverTapEvent(CleverTapEventNameIDs.ScreenView.value, screenEvent)
    }
    /**
     * object_name uses the button's current text, so the value follows the app's language.
     */
    fun cleverTapEventSubscribeButtonClick(planName: String) {
        val logEvent = CleverTapEventLogger.getInstance()
        val buttonEvent = mapOf(
            "journey_name" to "Plan Change",
            "sub_journey" to "Change Plan",
            "product" to planName,
            "service_number" to serviceNumber,
            "object_location" to "Addon Choice Page",
            "object" to "Button",
            "object_name" to binding.btnSubscribe.text.toString()
        )
        logEvent.logCleverTapEvent(CleverTapEventNameIDs.Click.value, buttonEvent)
    }
}
