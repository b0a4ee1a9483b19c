/*
 * Builds a custom postpaid plan. The fragment reads the plan context from its arguments, then
 * observes the view model's LiveData streams for allowance steps, add-ons, selected benefits and
 * prices. It renders these as two tick seek bars and an add-on list. Seek-bar moves go back to the
 * view model through updateDataStepChanged and updateCallStepChanged. Add-on taps go through
 * onItemSelected and onItemUnSelected, which keep selectedBenefitsMap and the social-media and
 * entertainment price lists in step with the view model. Continue logs analytics and opens the
 * confirmation screen with the selections turned into TariffBenefit entries, while a Success from
 * requestPinLiveData opens the PIN screen instead.
 */
package qa.ooredoo.android.facelift.changeplan

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import com.warkiz.tickseekbar.TickSeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentBuildYourPlanBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.EditPlanCountry
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

/**
 * The fragment is the listener for the add-on adapter it creates, so add-on taps come back here
 * through onItemSelected, onItemUnSelected and onDisplayCountries.
 */
class BuildYourPlanFragment : RootFragment(), EditPlanAddonsAdapter.OnEditPlanAddOnsSelectedListener {

    /**
     * Plan id taken from the arguments; it is sent only in the add_to_cart analytics item. The PIN
     * and confirmation bundles read "item_id" again from the arguments.
     */
    private var item_id: Int = 0
    private lateinit var binding: FragmentBuildYourPlanBinding
    /**
     * viewModels() scopes the view model to this fragment, so its LiveData values outlive view
     * recreation but not the fragment.
     */
    internal val viewModel by viewModels<ChangePlanMsCatalogueDataViewModel>()
    /**
     * Built only when localDataStepsLiveData delivers a non-empty list; as a lateinit it throws if
     * read before that.
     */
    private lateinit var discrete_local_data: TickSeekBar
    private lateinit var discrete_local_calls: TickSeekBar
    /**
     * Maps a benefit key to its shown value. It is replaced whole by selectedBenefitsLiveData and
     * edited in place by the add-on callbacks, then sent under "benefits" and classified in
     * continueButtonClickConfirmationClick.
     */
    private var selectedBenefitsMap: HashMap<String, String> = hashMapOf()
    /**
     * Initial tick index for the data bar. It is read only when the bar is built, so a later value
     * does not move a bar that already exists.
     */
    var defaultSelectedLocalDataStepPosition = 0f
    var defaultSelectedLocalCallStepPosition = 0f
    /**
     * Copied into the add-on adapter each time the add-on list is rebuilt.
     */
    private var defaultSelectedPrice = listOf<Double>()
    private var serviceNumber = ""
    private var item_name = ""
    /**
     * Starts from the "price" argument and is then overwritten by every total from
     * totalPriceLiveData. It is sent as "totalPrice" and as the analytics price.
     */
    private var price = 0.0
    /**
     * Becomes the category of the data benefit, truncated to an Int, e.g. 35.9 gives "35".
     */
    private var dataPrice = 0.0
    private var callPrice = 0.0
    /**
     * Selected social-media add-on children, looked up by exact title when their benefit category
     * is filled.
     */
    private val socialMediaPrice = ArrayList<Child>()
    private val entertainmentPrices = ArrayList<Child>()
    /**
     * Replaced whole from selectedAddonsPriceLiveData. It is searched by a title that contains the
     * benefit key.
     */
    private val addOnsPrices = ArrayList<Child>()
    private var existing_plan_name = ""
    private var existing_plan_id = 0
    private var existing_plan_price = 0.0
    private var activeLines = 0
    var index = 0
    private var effectiveDate = ""
    /**
     * Plan-change category. The values "remove_a_line" and "terminate_baytna" also require and
     * forward renewalDate.
     */
    private var afterTerminate = ""
    private var renewalDate = ""


    override fun logFirebaseEvent() {
    }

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
        // Inflated with attachToRoot false because the fragment system attaches the returned root
        // itself.
        binding = FragmentBuildYourPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every label comes from a Localization key, with "" as the fallback.
        binding.tvBupTitle.text = Localization.getString("byop.heading.label","")
        binding.tvDesc.text = Localization.getString("byop.allowances.description.label","")
        binding.bottomContainer.bottomContainerTitle.text = Localization.getString("byop.addons.label","")
        binding.bottomContainer.tvBottomContainerSubTitle.text = Localization.getString("byop.addons.description.label","")
        binding.tvTotalAmount.text = Localization.getString("byop.total.label","")
        binding.btnContinue.text = Localization.getString("byop.button.label","")

        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.ord_screen_view, Bundle().apply {
            putString("screen_name", "fusion::edit_screen::buildyourownplan")
            putString("selected_msisdn_type", "postpaid")
            putString("environment", Utils.getEnvironment())
        })

        // Only serviceNumber has a fallback. getString with !! throws if its key is missing.
        // getInt and getDouble return 0 for a missing key, so their !! fails only when the
        // arguments bundle is absent.
        serviceNumber = arguments?.getString("serviceNumber") ?: ""
        item_id = arguments?.getInt("item_id") ?: 0
        item_name = arguments?.getString("item_name")!!
        price = arguments?.getDouble("price")!!
        existing_plan_name = arguments?.getString("existing_plan_name")!!
        existing_plan_id = arguments?.getInt("existing_plan_id")!!
        existing_plan_price = arguments?.getDouble("existing_plan_price")!!
        afterTerminate = arguments?.getString("afterTerminate")!!
        activeLines = arguments?.getInt("activeLines")!!
        // renewalDate is read only for these two categories and otherwise stays "".
        if (afterTerminate == "remove_a_line" || afterTerminate == "terminate_baytna") {
            renewalDate = arguments?.getString("renewalDate")!!
        }
        cleverTapEventEditScreenAvailable(item_name)

        // Cached for the add-on adapter. It is used only when addOnsLiveData next emits.
        viewModel.defaultSelectedPrice.observe(viewLifecycleOwner, Observer {
            defaultSelectedPrice = it
        })

        // Each add-on emission rebuilds the list. It gets one collapsed flag per item and refills
        // both price lists from the children already marked selected.
        viewModel.addOnsLiveData.observe(viewLifecycleOwner, Observer {
            binding.bottomContainer.rvAddOns.layoutManager = LinearLayoutManager(requireContext())
            var expands: java.util.ArrayList<Boolean> = arrayListOf()
            for (item in  it.indices) {
                expands.add(false)
            }
            socialMediaPrice.clear()
            entertainmentPrices.clear()
            for (item in it) {
                // simple_tick_type items add nothing. media_tick_type children go to the
                // social-media list and every other type goes to the entertainment list.
                if (item.type == "simple_tick_type") {
                    // simple tick add-ons are not collected here
                } else if (item.type == "media_tick_type") {
                    item.packs?.forEach { pack ->
                        pack.childs?.forEach { child ->
                            if (child.isSelected) {
                                socialMediaPrice.add(child)
                            }
                        }
                    }
                } else {
                    item.packs?.forEach { pack ->
                        pack.childs?.forEach { child ->
                            if (child.isSelected) {
                                entertainmentPrices.add(child)
                            }
                        }
                    }
                }
            }

            // The adapter receives the items, this fragment as its listener, a fresh copy of the
            // default prices and the collapse flags.
            binding.bottomContainer.rvAddOns.adapter = EditPlanAddonsAdapter(
                it,this, defaultSelectedPrice.toCollection(
                    arrayListOf()),expands)
        })

        // The map is replaced, not merged, so edits made by the add-on callbacks are lost when
        // this emits again.
        viewModel.selectedBenefitsLiveData.observe(viewLifecycleOwner, Observer {
            selectedBenefitsMap = it
            setBenefitAdapter()
        })

        // Index 0 is data and index 1 is calls, so the list needs at least two entries or the
        // index throws. A blank icon falls back to the bundled drawable.
        viewModel.allowancesLiveData.observe(viewLifecycleOwner, Observer {
            binding.topContainer.tvLocalCalls.text = it[1].title
            binding.topContainer.tvLocalData.text = it[0].title
            if (!it[0].icon.isNullOrBlank()) Glide.with(requireContext()).load(it[0].icon)
                .into(binding.topContainer.ivLocalData)
            else binding.topContainer.ivLocalData.setImageResource(R.drawable.ic_data_byop)
            if (!it[1].icon.isNullOrBlank()) Glide.with(requireContext()).load(it[1].icon)
                .into(binding.topContainer.ivLocalCalls)
            else binding.topContainer.ivLocalCalls.setImageResource(R.drawable.ic_units_byop)
        })

        // Any step emission ends the loading spinner started in onResume. An empty list hides the
        // data bar's container.
        viewModel.localDataStepsLiveData.observe(viewLifecycleOwner, Observer {
            hideProgress()
            if (it.isNotEmpty()) {
                // Clears both seek-bar containers before adding the data bar. The call bar is
                // added again only when localCallStepsLiveData emits.
                binding.topContainer.localCallSeekBar.removeAllViews()
                binding.topContainer.localDataSeekBar.removeAllViews()
                // The range is 0 to size−1 with size ticks, so each tick is one step index. For
                // example, 5 step labels give positions 0..4, and the initial progress is the
                // cached default index.
                discrete_local_data = TickSeekBar.with(requireContext())
                    .max((it.size - 1).toFloat())
                    .min(0f).tickCount(it.size)
                    .showTickMarksType(1).tickTextsArray(it.toTypedArray())
                    .progress(defaultSelectedLocalDataStepPosition)
                    .showTickTextsPosition(2)
                    .trackBackgroundColor(Color.parseColor("#cedbf1"))
                    .trackBackgroundSize(6)
                    .tickTextsColorStateList(resources.getColorStateList(R.color.seekbar_color_byop))
                    .thumbColor(Color.parseColor("#1E4BB2"))
                    .thumbSize(20)
                    .trackProgressColor(Color.parseColor("#1E4BB2"))
                    .trackRoundedCorners(true)
                    .tickMarksSize(6)
                    .tickMarksColor(Color.parseColor("#9BA4CA"))
                    .build()
                binding.topContainer.localDataSeekBar.addView(discrete_local_data)
                discrete_local_data.setOnSeekChangeListener(object : OnSeekChangeListener {
                    override fun onSeeking(seekParams: SeekParams) {
                        Log.e("DATA SELECTED====", seekParams.tickText)
                        // The thumb position is the tick index. The view model turns it into
                        // prices, which come back through selectedLocalDataPriceLiveData and
                        // totalPriceLiveData.
                        viewModel.updateDataStepChanged(seekParams.thumbPosition)
                    }

                    override fun onStartTrackingTouch(seekBar: TickSeekBar?) {

                    }

                    override fun onStopTrackingTouch(seekBar: TickSeekBar?) {

                    }
                })
            } else {
                binding.topContainer.localDataSeekBar.visibility = View.GONE
            }
        })

        // Only the cached value changes here. It takes effect the next time the data bar is built.
        viewModel.defaultSelectedDataStepLiveData.observe(viewLifecycleOwner, Observer {
            defaultSelectedLocalDataStepPosition = it
        })
        viewModel.defaultSelectedCallStepLiveData.observe(viewLifecycleOwner, Observer {
            defaultSelectedLocalCallStepPosition = it
        })
        // Unlike the data observer, this one does not clear its own container before adding a bar.
        viewModel.localCallStepsLiveData.observe(viewLifecycleOwner, Observer {
            hideProgress()
            if (it.isNotEmpty()) {
                // Same index mapping as the data bar: size labels become positions 0..size−1.
                discrete_local_calls = TickSeekBar.with(requireContext())
                    .max((it.size - 1).toFloat())
                    .min(0f).tickCount(it.size)
                    .showTickMarksType(1).tickTextsArray(it.toTypedArray())
                    .progress(defaultSelectedLocalCallStepPosition)
                    .showTickTextsPosition(2)
                    .trackBackgroundColor(Color.parseColor("#cedbf1"))
                    .trackBackgroundSize(6).tickTextsColorStateList(resources.getColorStateList(R.color.seekbar_color_byop))
                    .thumbColor(Color.parseColor("#1E4BB2"))
                    .thumbSize(20)
                    .trackProgressColor(Color.parseColor("#1E4BB2"))
                    .trackRoundedCorners(true)
                    .tickMarksColor(Color.parseColor("#9BA4CA"))
                    .tickMarksSize(6)
                    .build()
                binding.topContainer.localCallSeekBar.addView(discrete_local_calls)
                discrete_local_calls.setOnSeekChangeListener(object : OnSeekChangeListener {
                    override fun onSeeking(seekParams: SeekParams) {
                        Log.e("DATA SELECTED====", seekParams.tickText)
                        // Sends the call tick index to the view model, which recomputes callPrice
                        // and the total.
                        viewModel.updateCallStepChanged(seekParams.thumbPosition)
                    }

                    override fun onStartTrackingTouch(seekBar: TickSeekBar?) {

                    }

                    override fun onStopTrackingTouch(seekBar: TickSeekBar?) {

                    }
                })
            } else binding.topContainer.localCallSeekBar.visibility = View.GONE
        })

        // Both the English and Arabic text views get the same value with a leading space. Only the
        // pair matching the current locale is shown.
        viewModel.totalPriceLiveData.observe(viewLifecycleOwner, Observer {
            binding.tvMonthlyMoney.text = " ${it}"
            binding.tvMonthlyMoneyAr.text = " ${it}"
            if (Localization.isArabic(requireContext())) {
                binding.tvMonthlyMoneyAr.visibility = View.VISIBLE
                binding.tvMonthlyCurrencyAr.visibility = View.VISIBLE
                binding.tvMonthlyMoney.visibility = View.GONE
                binding.tvMonthlyCurrency.visibility = View.GONE
            } else {
                binding.tvMonthlyMoneyAr.visibility = View.GONE
                binding.tvMonthlyCurrencyAr.visibility = View.GONE
                binding.tvMonthlyMoney.visibility = View.VISIBLE
                binding.tvMonthlyCurrency.visibility = View.VISIBLE
            }
            // The same total is later read back from tvMonthlyMoney's text on the confirmation
            // path.
            price = it
        })

        viewModel.selectedLocalDataPriceLiveData.observe(viewLifecycleOwner, Observer {
            dataPrice = it
        })
        viewModel.selectedLocalCallPriceLiveData.observe(viewLifecycleOwner, Observer {
            callPrice = it
        })
        // Replaced as a whole so that stale add-on prices do not remain.
        viewModel.selectedAddonsPriceLiveData.observe(viewLifecycleOwner, Observer {
            addOnsPrices.clear()
            addOnsPrices.addAll(it)
        })
        // Catalogue failures stop the spinner and show the message.
        viewModel.catalogueErrorLiveData.observe(viewLifecycleOwner, Observer {
            hideProgress()
            showFailureMessage(it)
        })

        // Loading shows progress. Success adds the plan fields to the returned bundle and opens
        // the PIN screen, and Error stops progress and shows the exception.
        viewModel.requestPinLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    // These keys match the ones that continueButtonClickConfirmationClick puts
                    // into bnBBundle.
                    it.data.apply {
                        putSerializable("benefits",selectedBenefitsMap)
                        putString("totalPrice",price.toString())
                        putString("serviceNumber",serviceNumber)
                        putString("effectiveDate",effectiveDate)
                        putBoolean("isFromChangePlan",false)
                        putString("trarrifId",arguments?.getInt("item_id").toString())
                        putString("tariffName",arguments?.getString("tariffName"))
                        putString("category",afterTerminate)
                        putString("originalName", existing_plan_name)
                        putInt("originalId", existing_plan_id)
                        putDouble("originalPrice", existing_plan_price)
                        putInt("activeLines", activeLines)
                        if (afterTerminate == "remove_a_line" || afterTerminate == "terminate_baytna") {
                            putString("renewalDate",renewalDate)
                        }
                    }
                    // Replaces the change-plan frame without addToBackStack, unlike the
                    // confirmation screen.
                    fragmentManager?.beginTransaction()
                        ?.replace(
                            R.id.content_frame_change_plan,
                            ChangePlanMsPinFragment().apply {
                                arguments = it.data
                            }
                        )?.commit()
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        })

        binding.imgBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // Logs add_to_cart with a nested item bundle, then the CleverTap click, then opens the
        // confirmation screen.
        binding.btnContinue.setOnClickListener {
            val itemItem = Bundle().also {
                it.putInt("item_id", item_id)
                it.putString("item_name", item_name)
                it.putString("currency", "QAR" )
                it.putInt("index", 1)
                it.putString("item_brand", "sim")
                it.putString("item_category", "postpaid-plans")
                it.putString("item_category2", afterTerminate)
                it.putInt("quantity", 1)
                it.putDouble("price", price)
            }

            FirebaseEventLogger.getInstance().logFirebaseEvent("add_to_cart",
                Bundle().also {
                    it.putParcelable("items", itemItem)
                    it.putString("existing_plan_name", existing_plan_name)
                    it.putInt("existing_plan_id", existing_plan_id)
                    it.putDouble("existing_plan_price", existing_plan_price)
                    // active_lines is sent only when there is at least one active line.
                    if (activeLines > 0) it.putInt("active_lines", activeLines)
                })
            cleverTapEventEditSubscribeButtonClick(item_name)
            continueButtonClickConfirmationClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // The spinner stays up until a step list or a catalogue error arrives. Because this runs
        // on every resume, the catalogue is requested again each time the screen returns.
        showProgress()
        viewModel.getCatalogueData(serviceNumber,getServiceIdOfNumber(serviceNumber).isShahry2())
    }


    /**
     * Turns selectedBenefitsMap into TariffBenefit entries on the selected tariff, builds the
     * add-on bundle and opens the confirmation screen. It needs the "tariffs" argument to contain
     * a subscribed tariff.
     */
    fun continueButtonClickConfirmationClick() {
        val tariffs = arguments?.getSerializable("tariffs") as? Array<Tariff>
        val listOfBenefits: ArrayList<TariffBenefit> = ArrayList<TariffBenefit>()
        val listSocialMedia: ArrayList<TariffBenefit> = ArrayList<TariffBenefit>()
        val listEntertainment: ArrayList<TariffBenefit> = ArrayList<TariffBenefit>()
        val selectedTariff = arguments?.getSerializable("selected_tariff") as? Tariff
        // The selected tariff's benefits are emptied first, so only this screen's selections
        // remain.
        selectedTariff?.benefits = arrayOf<TariffBenefit>()
        for (key in selectedBenefitsMap.keys) {
            val tariffBenefit = TariffBenefit()
            // The key is matched case-insensitively against the localized labels, and minutes is
            // checked before data. For example, key "Local minutes" with value "500" and callPrice
            // 45.5 gives name "500 <units>" and category "45".
            when {
                key.contains(
                    getString(R.string.minutes),
                    true
                ) -> {
                    tariffBenefit.name = "${selectedBenefitsMap[key]} ${getString(R.string.units)}"
                    tariffBenefit.value = key
                    tariffBenefit.category = callPrice.toInt().toString()
                    listOfBenefits.add(tariffBenefit)
                }
                key.contains(getString(R.string.data), true) -> {
                    tariffBenefit.name =
                        "${selectedBenefitsMap[key]} ${getString(R.string.gbLable)}"
                    tariffBenefit.category = dataPrice.toInt().toString()
                    tariffBenefit.value = key
                    listOfBenefits.add(tariffBenefit)
                }
                else -> {
                    // Keys that are neither minutes nor data are classified by their value
                    // instead. When no price child matches, the null price's toString makes the
                    // category "null".
                    when {
                        selectedBenefitsMap[key]?.contains(
                            getString(R.string.social_media_label),
                            true
                        ) == true -> {
                            tariffBenefit.name = key
                            tariffBenefit.category =
                                socialMediaPrice.firstOrNull { it.title == key }?.price?.toInt()
                                    .toString()
                            tariffBenefit.value = selectedBenefitsMap[key]
                            listSocialMedia.add(tariffBenefit)
                        }
                        selectedBenefitsMap[key]?.contains(
                            getString(R.string.entertainment),
                            true
                        ) == true -> {
                            tariffBenefit.name = key
                            tariffBenefit.category =
                                entertainmentPrices.firstOrNull { it.title == key }?.price?.toInt()
                                    .toString()
                            tariffBenefit.value = selectedBenefitsMap[key]
                            listEntertainment.add(tariffBenefit)
                        }
                        else -> {
                            tariffBenefit.name = selectedBenefitsMap[key]
                            tariffBenefit.value = key
                            tariffBenefit.category =
                                addOnsPrices.firstOrNull { it.title?.contains(key,true) == true }?.price?.toInt().toString()
                            listOfBenefits.add(tariffBenefit)
                        }
                    }
                }
            }
        }
        // The order is kept: allowance and plain add-on benefits first, then social media, then
        // entertainment.
        listOfBenefits.addAll(listSocialMedia)
        listOfBenefits.addAll(listEntertainment)
        selectedTariff?.benefits = listOfBenefits.toTypedArray()
        // The view model supplies the add-on bundle, and the same plan keys as the PIN path are
        // added to it.
        val bnBBundle = viewModel.getSelectedAddOns("")
        bnBBundle.apply {
            this.putSerializable("benefits",selectedBenefitsMap)
            this.putString("totalPrice",price.toString())
            this.putString("serviceNumber",serviceNumber)
            this.putString("effectiveDate",effectiveDate)
            this.putBoolean("isFromChangePlan",false)
            this.putString("trarrifId",arguments?.getInt("item_id").toString())
            this.putString("tariffName",arguments?.getString("tariffName"))
            this.putString("category",afterTerminate)
            this.putString("originalName", existing_plan_name)
            this.putInt("originalId", existing_plan_id)
            this.putDouble("originalPrice", existing_plan_price)
            this.putInt("activeLines", activeLines)
            if (afterTerminate == "remove_a_line" || afterTerminate == "terminate_baytna") {
                this.putString("renewalDate",renewalDate)
            }
        }
        // The price is taken from the displayed text, including its leading space.
        selectedTariff?.price =
            binding.tvMonthlyMoney?.text?.toString()

        // first throws if no tariff is subscribed. If the "tariffs" argument is missing, pkg_id is
        // null and the !! below throws.
        val pkg_id: Int? = tariffs?.first { it.subscribed }?.crmTariffId
        // The total is parsed from the displayed text. Double parsing trims the leading space, so
        // " 150.0" gives 150.0.
        val confirmationFragment = ConfirmationChangePlaneFragment.newInstance(
            tariffs,
            serviceNumber,
            arguments?.getSerializable("selected_tariff") as? Tariff,
            pkg_id!!,
            binding.tvMonthlyMoney?.text?.toString()?.toDouble() ?: 0.0,
            selectedTariff?.name ?: "",
            afterTerminate,
            activeLines,
            arguments?.getBoolean("isForMBB", false) ?: false,
            renewalDate,
            bnBBundle,
            0
        )
        // Added to the back stack, so Back returns to this screen.
        fragmentManager?.beginTransaction()?.replace(R.id.content_frame_change_plan,
            confirmationFragment
        )?.addToBackStack(null)?.commit()
    }

    /**
     * The view model is updated first. The map then stores subTitle, else value, else "",
     * overwriting any earlier value for the key. That stored value decides which price list
     * receives the child.
     */
    override fun onItemSelected(child: Child, key: String) {
        viewModel.updateSelectedAddOns(child, key)
        val value = child?.subTitle ?: child?.value ?: ""
        selectedBenefitsMap.put(key, value)
        setBenefitAdapter()
        if (selectedBenefitsMap[key]?.contains(
                getString(R.string.social_media_label),
                true
            ) == true
        ) {
            socialMediaPrice.add(child)
        } else if (selectedBenefitsMap[key]?.contains(
                getString(R.string.entertainment),
                true
            ) == true
        ) {
            entertainmentPrices.add(child)
        }
    }

    override fun onItemUnSelected(child: Child, key: String) {
        // The view model drops the add-on before the local map and lists change. remove on a list
        // deletes only the first equal child.
        viewModel.removeUnselectedAddOns(key, child)
        val removedValue = selectedBenefitsMap.remove(key)
        setBenefitAdapter()
        // The value held before removal decides which price list the child leaves.
        if (removedValue?.contains(
                getString(R.string.social_media_label),
                true
            ) == true
        ) {
            socialMediaPrice.remove(child)
        } else if (removedValue?.contains(
                getString(R.string.entertainment),
                true
            ) == true
        ) {
            entertainmentPrices.remove(child)
        }
    }

    /**
     * Opens the countries sheet on the child fragment manager. The list is copied into an
     * ArrayList so it can be stored as a Serializable.
     */
    override fun onDisplayCountries(country: List<EditPlanCountry>) {
        val sheet = EditPlanAddOnsCountriesFragment()

        sheet.arguments = Bundle().apply {
            this.putSerializable("countries",country.toCollection(ArrayList()))
        }
        sheet.show(childFragmentManager, "Countries")
    }


    /**
     * Forms one "key value" string per selected benefit. For example, key "Data" with value "10"
     * gives "Data 10".
     */
    private fun setBenefitAdapter() {
        val benefits = ArrayList<String>()
        for (key in selectedBenefitsMap.keys) {
            benefits.add("$key ${selectedBenefitsMap[key]}")
        }
    }


    /**
     * Logs a CleverTap screen view for the Edit Plan step, with the plan name and service number.
     */
    fun cleverTapEventEditScreenAvailable(planName : String) {
        val attrs = mapOf(
            "journey_name" to "Plan Change",
            "sub_journey" to "Edit Plan",
            "screen_name" to "Edit Plan Details",
            "service_number" to serviceNumber,
            "Product_name" to planName,
        )
        CleverTapEventLogger.getInstance().logCleverTapEvent(
            CleverTapEventNameIDs.ScreenView.value,attrs
        )
    }

    /**
     * object_name is the button's localized text, so this value changes with the app language.
     */
    fun cleverTapEventEditSubscribeButtonClick(planName : String){
        val attrs = mapOf(
            "journey_name" to "Plan Change",
            "sub_journey" to "Edit Plan",
            "product" to planName,
            "service_number" to serviceNumber,
            "object_location" to "Edit Plan Details Page",
            "object" to "Button",
            "object_name" to binding.btnContinue.text.toString(),
        )
        CleverTapEventLogger.getInstance().logCleverTapEvent(
            CleverTapEventNameIDs.Click.value,attrs
        )

    }

}
