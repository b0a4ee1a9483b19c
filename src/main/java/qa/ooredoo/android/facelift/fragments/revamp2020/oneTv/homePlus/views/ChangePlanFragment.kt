/*
 * Shows Home+ plans as a horizontal, snapping carousel, lets the user select one, then either
 * passes it on to the buy flow or requests a plan change. The host picks the mode: inside
 * BuyHomePlusActivity the choice opens BuyHomePlusInfoFragment; elsewhere it calls
 * ChangePlanViewModel.changePlan and adds HomePlusSuccessFragment when that succeeds.
 * onViewCreated reads the arguments, observes the plans and changePlan LiveData, then starts
 * getPlansOperation, and every non-empty plans result rebuilds the carousel in attachPlans.
 * plansList, selectPosition and slectedcode hold the selection shared by the adapter click, the
 * continue button and the success navigation, and the benefits grid follows whichever card comes
 * to rest in view.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views

import com.clevertap.android.sdk.CleverTapAPI
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.OneChangePlanFragmentBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.viewmodels.ChangePlanViewModel
import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel

private var cleverTapDefaultInstance: CleverTapAPI? = null

class ChangePlanFragment : RootFragment() {


    /**
     * Scoped to this fragment through viewModels(), so its LiveData outlive view recreation and
     * re-deliver their last value to the new observers.
     */
    private val viewModel: ChangePlanViewModel by viewModels()

    private lateinit var serviceNumber: String

    /**
     * Nullable because it is set in onCreateView and cleared in onDestroyView.
     */
    private var binding: OneChangePlanFragmentBinding? = null

    private lateinit var planAdapter: HomePlusPlansAdapter

    /**
     * Plans in server order, without the currently subscribed plan. Adapter positions, the
     * indicator, the counter and selectPosition all index into this one list.
     */
    private val plansList = arrayListOf<OoredooOneBasePlanModel>()

    /**
     * Index of the selected plan in plansList, or -1 when nothing is selected; the continue button
     * does nothing at -1.
     */
    private var selectPosition = -1

    /**
     * Kept so attachPlans can remove the previous listener before adding a new one; otherwise each
     * plans Success would stack another listener and log duplicate view events.
     */
    private var plansScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * crmTariffID of the selected plan, passed to the buy flow as selectedPlanCode.
     */
    private var slectedcode: String = ""
    private var planId: String = ""

    /**
     * The service's current plan; it stays null in buy mode. Its crmTariffID is filtered out of
     * plansList, and its fields fill the existing_plan analytics params.
     */
    var subScribePlan: OoredooOneBasePlanModel? = null

    companion object {
        /**
         * Creates a ChangePlanFragment with the given arguments.
         */
        fun newInstance(
            serviceNumber: String, subScribePlan: OoredooOneBasePlanModel?, planId: String?
        ): ChangePlanFragment {
            // These keys must match the ones read in onCreate and onViewCreated: serviceNumber,
            // myPlan and planId.
            return ChangePlanFragment().apply {
                arguments = Bundle().apply {
                    putString("serviceNumber", serviceNumber)
                    putSerializable("myPlan", subScribePlan)
                    putString("planId", planId)

                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if arguments exist but have no serviceNumber; onViewCreated reads the
            // same key again with an empty-string fallback.
            serviceNumber = it.getString("serviceNumber")!!

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        savedInstanceState?.let {
            serviceNumber = it.getString("serviceNumber") ?: ""
        }

        binding = OneChangePlanFragmentBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read from the arguments again, overriding any value restored in onCreateView; an absent
        // key gives an empty string.
        serviceNumber = arguments?.getString("serviceNumber") ?: ""

        try {
            // planId stays empty when absent, and attachPlans preselects only when it is
            // non-empty.
            this.arguments?.getString("planId")?.let {
                planId = it
            }
        } catch (e: Exception) {

        }

        // Buy mode always hides the current-plan header and leaves subScribePlan null, so the
        // plans filter compares each tariff ID against null.
        if (activity is BuyHomePlusActivity) {
            binding?.ooredooOneBar?.title?.setText(getString(R.string.buy_ooredoo_home_plus_title))
            binding?.topLayout?.visibility = View.GONE

        } else {
            // This is a safe cast, so a missing value or a value of another type leaves
            // subScribePlan null and hides the header.
            subScribePlan = arguments?.getSerializable("myPlan") as? OoredooOneBasePlanModel

            if (subScribePlan != null) {
                binding?.ooredooOneBar?.title?.setText(getString(R.string.change_paln))
                binding?.topLayout?.visibility = View.VISIBLE
                binding?.tvPlanName?.setText(subScribePlan?.name)
                // Joins the qr string, the price, a slash and the month string with no spaces
                // added.
                binding?.tvCurrentSuspended?.setText(getString(R.string.qr) + subScribePlan?.price + "/" + getString(R.string.month))

            } else {

                binding?.topLayout?.visibility = View.GONE
            }
        }




        // Observing changes.
        viewModel.plans.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    plansList.clear()
                    // Drops the subscribed plan by crmTariffID; for example, 5 plans that include
                    // the current one leave 4 in the carousel.
                    plansList.addAll(it.data.basePlans.filter { plan ->
                        plan.crmTariffID != subScribePlan?.crmTariffID
                    })
                    // attachPlans builds a new adapter and replaces the scroll listener every time
                    // a Success with at least one plan arrives.
                    if (plansList.isNotEmpty()) attachPlans()

                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        }

        viewModel.changePlan.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    // A Success response can still carry result false; in that case its
                    // alertMessage is shown instead of navigating.
                    if (it.data.result) {

                        // Adds the success screen on top, in oneContainer, with the plan at
                        // selectPosition, which must still be a valid index when the response
                        // arrives. commitAllowingStateLoss lets the transaction run even if the
                        // activity state was already saved.
                        activity?.supportFragmentManager
                            ?.beginTransaction()
                            ?.add(
                                R.id.oneContainer,
                                HomePlusSuccessFragment.newInstance(
                                    it.data.mainSRNumber,
                                    plansList[selectPosition],
                                    serviceNumber,
                                    subScribePlan,
                                    "CHANGE_PLAN"
                                ),
                                "HomePlusSuccessFragment"
                            )
                            ?.addToBackStack(null)
                            ?.commitAllowingStateLoss()


                    } else {
                        showFailureMessage(it.data.alertMessage)
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        }

        // Requests the plans on every view creation; results arrive through the plans observer
        // above.
        viewModel.getPlansOperation(serviceNumber)


        binding?.btnContinue?.setOnClickListener {

            // Nothing happens until a plan is selected; the selection handlers in attachPlans
            // enable the button only when they set a real index.
            if (selectPosition != -1) {


                // Builds one Firebase item bundle for the chosen plan. price!! requires the plan
                // to have a price.
                val inventoryRecommended: Bundle = Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.ITEM_ID, plansList[selectPosition].crmTariffID
                    )
                    putString(
                        FirebaseAnalytics.Param.ITEM_NAME, plansList[selectPosition].name
                    )
                    putString(
                        FirebaseAnalytics.Param.CURRENCY, "QAR"
                    )
                    putInt(
                        "index", selectPosition
                    )
                    putString(
                        FirebaseAnalytics.Param.ITEM_BRAND, "Home+"
                    )
                    putString(
                        FirebaseAnalytics.Param.ITEM_CATEGORY, "postpaid-plans"
                    )
                    if (activity is BuyHomePlusActivity) {

                        putString(
                            FirebaseAnalytics.Param.ITEM_CATEGORY2, "new_plan"
                        )
                    } else {
                        putString(
                            FirebaseAnalytics.Param.ITEM_CATEGORY2, "change_plan"
                        )

                    }
                    putDouble(
                        FirebaseAnalytics.Param.PRICE,
                        plansList[selectPosition].price!!.toDouble()
                    )
                }
                // In change mode the SELECT_ITEM event also carries the existing plan. Here its
                // price is sent as an Int, while attachPlans and the scroll listener send it as a
                // Double; a null price throws.
                if (subScribePlan != null) {
                    val inventoryRecommended2: Bundle = Bundle().apply {
                        putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(inventoryRecommended))
                        putString("existing_plan_name", subScribePlan?.crmProductName
                        )
                        putString(
                            "existing_plan_id", subScribePlan?.crmTariffID
                        )
                        putInt(
                            "existing_plan_price", subScribePlan?.price?.toInt()!!
                        )
                    }
                    FirebaseAnalytics.getInstance(requireContext())
                        .logEvent(FirebaseAnalytics.Event.SELECT_ITEM, inventoryRecommended2)
                } else {
                    val inventoryRecommended2: Bundle = Bundle().apply {
                        putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(inventoryRecommended))
                    }
                    FirebaseAnalytics.getInstance(requireContext())
                        .logEvent(FirebaseAnalytics.Event.SELECT_ITEM, inventoryRecommended2)


                }
                // Buy mode moves on to the info form, passing the plan, its position and its code.
                // Change mode submits straight to the server.
                if (activity is BuyHomePlusActivity) {
                    val fragment = BuyHomePlusInfoFragment()
                    val args = Bundle()

                    args.putString("serviceNumber", serviceNumber)
                    args.putString("selectedPlanCode", slectedcode)
                    args.putInt("selectedPosition", selectPosition)
                    args.putSerializable("selectPlan", plansList[selectPosition])
                    fragment.arguments = args

                    activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(R.id.frame_dashboard, fragment)?.addToBackStack(null)
                        ?.commit()


                } else {

                    // changePlan receives the plan's name, not its tariff ID, and the result comes
                    // back through the changePlan observer.
                    viewModel.changePlan(
                        plansList[selectPosition].name!!,
                        serviceNumber
                    )
                }
            }
        }



        binding?.ooredooOneBar?.backBtn?.setOnClickListener {
            activity?.onBackPressed()

        }
    }

    /**
     * Needs a non-empty plansList, because it reads plansList[0] for the initial VIEW_ITEM_LIST
     * event and for the first benefits grid. It logs the first card as viewed, builds a new
     * adapter whose click toggles selection, and sets up the carousel, counter and indicator. It
     * then replaces the scroll listener that tracks the settled card, and finally preselects
     * planId if one was given.
     */
    private fun attachPlans() {

        val inventoryRecommended: Bundle = Bundle().apply {
            putString(
                FirebaseAnalytics.Param.ITEM_ID, plansList[0].crmTariffID
            )
            putString(FirebaseAnalytics.Param.ITEM_NAME, plansList[0].name)
            putString(
                FirebaseAnalytics.Param.CURRENCY, "QAR"
            )
            putInt(
                "index", 0
            )
            putString(FirebaseAnalytics.Param.ITEM_BRAND, "Home+")
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "postpaid-plans")
            if (activity is BuyHomePlusActivity) {

                putString(
                    FirebaseAnalytics.Param.ITEM_CATEGORY2, "new_plan"
                )
            } else {
                putString(
                    FirebaseAnalytics.Param.ITEM_CATEGORY2, "change_plan"
                )

            }
            putDouble(
                FirebaseAnalytics.Param.PRICE,
                plansList[0].price!!.toDouble()
            )
        }
        // existing_plan params are added only in change mode, when subScribePlan is set; its price
        // must then be non-null.
        val inventoryRecommended2: Bundle = Bundle().apply {
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(inventoryRecommended))
            if (subScribePlan != null) {
                putString("existing_plan_name", subScribePlan?.crmProductName
                )
                putString(
                    "existing_plan_id", subScribePlan?.crmTariffID
                )
                putDouble(
                    "existing_plan_price", subScribePlan?.price?.toDouble()!!
                )
            }
        }
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, inventoryRecommended2)

        // The boolean passed is true outside BuyHomePlusActivity, that is, in change mode.
        planAdapter = HomePlusPlansAdapter(requireContext(), activity !is
                BuyHomePlusActivity
        ) { position ->
            plansList.forEach {
                // Matching is by crmTariffID, so plans that share a tariff ID toggle together.
                if (it.crmTariffID == plansList[position].crmTariffID) {
                    it.select = !it.select
                    planAdapter.notifyDataSetChanged()

                    selectPosition = when (it.select) {
                        true -> {
                            slectedcode = it.crmTariffID.toString()
                            binding?.btnContinue?.isEnabled = true
                            binding?.btnContinue?.setBackground(
                                resources.getDrawable(
                                    R.drawable.background_button
                                )
                            )
                            position
                        }
                        false -> {
                            binding?.btnContinue?.isEnabled = false
                            binding?.btnContinue?.setBackground(
                                resources.getDrawable(
                                    R.drawable.background_button_white
                                )
                            )
                            -1
                        }
                    }


                } else {
                    it.select = false
                }
            }

        }


        binding?.rvPlans?.apply {
            layoutManager = LinearLayoutManager(context)
            (layoutManager as LinearLayoutManager).orientation =
                LinearLayoutManager.HORIZONTAL
            binding?.rvPlans?.layoutManager = layoutManager
            adapter = planAdapter

            // The snap helper settles a fling on the nearest card, which is what lets the
            // idle-state check below find one card fully visible.
            LinearSnapHelper().attachToRecyclerView(binding?.rvPlans)
        }
        planAdapter.setItems(plansList)
        binding?.recyclerViewIndicator?.setRecyclerView(binding?.rvPlans)
        // The counter starts on the first card; for example, 4 plans show 1/4.
        binding?.plansCount?.setText(
            (1).toString() + "/" + plansList.size
        )
        // The benefits grid starts with the first plan's streaming add-ons.
        setStreamingAdapter(0)

        binding?.run {
            // Removes the listener left by the previous attachPlans call, so only one remains.
            plansScrollListener?.let { rvPlans.removeOnScrollListener(it) }
            plansScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Work is done only when scrolling stops, so there is one update and one
                    // analytics event per stop, not one per frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lm = recyclerView.layoutManager as LinearLayoutManager?

                        val firstVisiblePosition: Int =
                            lm!!.findFirstCompletelyVisibleItemPosition()

                        // -1 (no card fully visible) lands in the else branch, which
                        // only resets the counter to "1/N". The indicator and benefits grid keep
                        // whatever they last showed.
                        if (firstVisiblePosition >= 0) {

                            recyclerViewIndicator.setCurrentPosition(
                                firstVisiblePosition
                            )
                            plansCount.setText(
                                (firstVisiblePosition + 1
                                        ).toString() + "/" + plansList.size
                            )
                            // Rebuilds the benefits grid for the settled card; for example,
                            // stopping on the third of 5 cards shows 3/5 and that plan's add-ons.
                            setStreamingAdapter(firstVisiblePosition)


                            // Logs the settled card as viewed, with its index, using the same
                            // fields as the initial event in attachPlans.
                            val inventoryRecommended: Bundle = Bundle().apply {
                                putString(
                                    FirebaseAnalytics.Param.ITEM_ID,
                                    plansList[firstVisiblePosition].crmTariffID
                                )
                                putString(
                                    FirebaseAnalytics.Param.ITEM_NAME,
                                    plansList[firstVisiblePosition].name
                                )
                                putString(
                                    FirebaseAnalytics.Param.CURRENCY, "QAR"
                                )
                                putInt(
                                    "index", firstVisiblePosition
                                )
                                putString(
                                    FirebaseAnalytics.Param.ITEM_BRAND, "Home+"
                                )
                                putString(
                                    FirebaseAnalytics.Param.ITEM_CATEGORY, "postpaid-plans"
                                )
                                if (activity is BuyHomePlusActivity) {

                                    putString(
                                        FirebaseAnalytics.Param.ITEM_CATEGORY2, "new_plan"
                                    )
                                } else {
                                    putString(
                                        FirebaseAnalytics.Param.ITEM_CATEGORY2, "change_plan"
                                    )

                                }
                                putDouble(
                                    FirebaseAnalytics.Param.PRICE,
                                    plansList[firstVisiblePosition].price!!.toDouble()
                                )


                            }
                            val inventoryRecommended2: Bundle = Bundle().apply {
                                putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(inventoryRecommended))
                                if (subScribePlan != null) {
                                    putString("existing_plan_name", subScribePlan?.crmProductName
                                    )
                                    putString(
                                        "existing_plan_id", subScribePlan?.crmTariffID
                                    )
                                    putDouble(
                                        "existing_plan_price", subScribePlan?.price?.toDouble()!!
                                    )
                                }
                            }
                            FirebaseAnalytics.getInstance(requireContext())
                                .logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, inventoryRecommended2)


                        } else {
                            plansCount.setText(
                                (1).toString() + "/" + plansList.size
                            )


                        }
                    }
                }


            }
            rvPlans.addOnScrollListener(plansScrollListener!!)
        }
        // Preselects the plan whose tariff ID equals planId, for example the productId given to
        // BuyHomePlusActivity. It uses the same flip as a tap, so the result depends on the plan's
        // current select flag.
        if (planId.isNotEmpty()) {

            plansList.forEach {
                if (it.crmTariffID.toString() == planId) {
                    it.select = !it.select
                    planAdapter.notifyDataSetChanged()
                    // Jumps to the matching card and syncs the counter and benefits grid to its
                    // index; for example, a match at index 2 of 5 shows 3/5.
                    binding?.rvPlans?.scrollToPosition(plansList.indexOf(it))
                    binding?.plansCount?.setText((plansList.indexOf(it) + 1).toString() + "/" + plansList.size)
                    setStreamingAdapter(plansList.indexOf(it))

                    selectPosition = when (it.select) {
                        true -> {
                            slectedcode = it.crmTariffID.toString()
                            binding?.btnContinue?.isEnabled = true
                            binding?.btnContinue?.setBackground(
                                resources.getDrawable(
                                    R.drawable.background_button
                                )
                            )
                            plansList.indexOf(it)
                        }
                        false -> {
                            binding?.btnContinue?.isEnabled = false
                            binding?.btnContinue?.setBackground(
                                resources.getDrawable(
                                    R.drawable.background_button_white
                                )
                            )
                            -1
                        }
                    }

                }
            }
        }


    }


    /**
     * Replaces the four-column benefits grid with the STREAMING_ADDON benefits of
     * plansList[position]. position must be a valid index; the callers pass 0, a settled visible
     * position, or the index of a plan found in the list.
     */
    private fun setStreamingAdapter(position: Int) {
        binding?.rvBenefits?.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        binding?.rvBenefits?.apply {
            // A plan with no streaming add-ons gets an empty grid, not the previous plan's icons.
            val filteredBenefits = plansList[position].planBenefits.filter {
                it.ooneCategory.category == "STREAMING_ADDON"
            }.toList()
            adapter = HomePlusStreamingBenefitAdapter(filteredBenefits)
        }
    }

    override fun onDestroyView() {
        // Releases the destroyed view hierarchy while the fragment instance may be kept, for
        // example on the back stack.
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun getGoogleAnalyticsScreenName() = "New Shahry | Local home screen"

    override fun getErrorType(): String? = null

    override fun logFirebaseEvent() {
    }
}
