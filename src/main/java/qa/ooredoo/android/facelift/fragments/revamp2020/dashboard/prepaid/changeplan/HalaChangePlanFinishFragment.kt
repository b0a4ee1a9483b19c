/*
 * Shows the outcome of the plan-change questionnaire: it reads the suggested plan and a pack
 * catalogue from the fragment arguments, finds the pack whose CRM tariff id matches the
 * suggestion, and renders that pack's title, price and benefits. Shahry packs are searched before
 * Qatarna packs, and the matched pack's product id is written to the companion object. Click
 * handlers log an event through the presenter before closing or restarting the questionnaire, and
 * other handlers open the terms pages or a web migration flow for the matched pack. Presenter
 * callbacks here only log subscribe success or failure.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.Models.RecommendedPlan
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentChangePlanFinishBinding
import qa.ooredoo.android.facelift.changeplan.ChangePlanInteractor
import qa.ooredoo.android.facelift.changeplan.ChangePlanPresenter
import qa.ooredoo.android.facelift.changeplan.ChangePlanRecommendedAdapter
import qa.ooredoo.android.facelift.changeplan.ChangePlanView
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SuggestedPlanResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan.data.ShahryPackResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan.data.ShahryPacks
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse

class HalaChangePlanFinishFragment : RootFragment(), ChangePlanView.View {
    
    /**
     * Nullable so each access goes through safe calls. It is set in onCreateView, and every
     * handler reads it through a safe call.
     */
    private var binding: FragmentChangePlanFinishBinding? = null
    /**
     * Assigned in onViewCreated from the "recommendedPlan" argument. Reading it earlier throws
     * because it is lateinit.
     */
    private lateinit var response: SuggestedPlanResponse
    private var changePlanPresenter: ChangePlanPresenter? = null
    private var shahryPackResponse: ShahryPackResponse? = null
    /**
     * Stays null when neither pack list has a crmTariffId equal to the suggested tariff. In that
     * case nothing is displayed and subscribe does nothing.
     */
    var recommendedShahry: ShahryPacks? = null
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChangePlanFinishBinding.inflate(inflater, container, false)
        return binding?.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding?.btnSubscribe?.text = getString(R.string.hala_migrate)
        // The presenter calls back into this fragment through the ChangePlanView.View methods
        // below.
        changePlanPresenter = ChangePlanPresenter(this, ChangePlanInteractor.newInstance())
        
        
        // The !! throws if the caller did not pass a "recommendedPlan" parcelable.
        response = requireArguments().getParcelable("recommendedPlan")!!
        binding?.rvSummary?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvSummary?.adapter = ChangePlanRecommendedAdapter(
            response.summaryMessages
        )
        binding?.tvMsg?.text = response.alertMessage
        // Casting to a non-null type throws if the "shahryPackResponse" argument is absent.
        shahryPackResponse = requireArguments().getSerializable("shahryPackResponse") as ShahryPackResponse
        
        // Only the first pack with a matching tariff is taken. If two packs share a tariff id, the
        // later one is ignored.
        for (item in shahryPackResponse!!.shahryPacks) {
            if (response.suggestedPlanTariffId == item.crmTariffId) {
                recommendedShahry = item
                // The id is stored in the companion, so it is shared across instances and survives
                // this fragment.
                productID = item.productID.toString()
                break
            }
        }
        // No Shahry pack matches the suggested tariff, so look among the Qatarna packs
        if (recommendedShahry == null) {
            for (item in shahryPackResponse!!.qatarnaPacks) {
                if (response.suggestedPlanTariffId == item.crmTariffId) {
                    // Converts the Qatarna pack into a ShahryPacks so displayInfo and subscribe
                    // can handle both kinds alike. Only these five fields are passed.
                    recommendedShahry = ShahryPacks(
                        title = item.title, cost = item.cost, productID = item.productID, benefits = item.benefits, isPromotion = item.isPromotion
                    )
                    productID = recommendedShahry?.productID.toString()
                    break
                }
            }
            // With no match in either list, the screen keeps its default layout and productID
            // keeps whatever value it held before.
            if (recommendedShahry != null) {
                displayInfo(recommendedShahry!!)
            }
        } else {
            displayInfo(recommendedShahry!!)
        }
        
        
        binding?.imgClose?.setOnClickListener {
            // Each analytics event carries the same three arguments (tariff, number, plan) plus an
            // event name that tells the actions apart.
            changePlanPresenter?.captureEvent(
                requireArguments().getString("tariffID", ""),
                requireArguments().getString("number", ""),
                requireArguments().getString("plan", ""),
                "closeAfterQuestionnaire"
            )
            finishActivity(requireActivity())
        }
        binding?.tvTryAgain?.setOnClickListener {
            changePlanPresenter?.captureEvent(
                requireArguments().getString("tariffID", ""),
                requireArguments().getString("number", ""),
                requireArguments().getString("plan", ""),
                "tryAgain"
            )
            fragmentManager?.popBackStack()
            // Restarts the questionnaire at selectedIndex 1 with an empty answers list. It reuses
            // the original questions and identity arguments so the question screen needs no new
            // data.
            val fragment = HalaChangePlanQuestionsFragment()
            val bundle = Bundle()
            bundle.putInt("selectedIndex", 1)
            bundle.putString("number", requireArguments().getString("number", ""))
            bundle.putString("plan", requireArguments().getString("plan", ""))
            bundle.putParcelableArrayList("answers", ArrayList())
            bundle.putParcelableArrayList(
                "questions",
                requireArguments().getParcelableArrayList<Parcelable>("questions")
            )
            bundle.putString("tariffID", requireArguments().getString("tariffID", ""))
            fragment.arguments = bundle
            fragmentManager?.popBackStack()
            // The question fragment is placed into change_plan_container, which the hosting
            // activity must provide.
            fragmentManager?.beginTransaction()?.replace(
                R.id.change_plan_container,
                fragment
            )?.commit()
        }
        
        binding?.mylayout?.termsAndCond?.setOnClickListener {
            val i = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://www.mobile-operator.example/web/en/general-terms-and-conditions-for-consumer-services/"
                )
            )
            startActivity(i)
        }
        binding?.mylayout?.termsAndCondLink?.setOnClickListener {
            val i = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://www.mobile-operator.example/web/en/postpaid-plans/shahry/"
                )
            )
            startActivity(i)
        }
        
        binding?.btnSubscribe?.setOnClickListener {
            // Returns without doing anything when no pack matched, so the web flow never opens
            // without a plan id.
            val plan = recommendedShahry ?: return@setOnClickListener
            // The matched pack's productID goes into the migration URL as its planId query value.
            Utils.loadWeb(
                requireActivity().applicationContext,
                "https://www.mobile-operator.example/postpaid-plans/postpaid-personal-details?type=migration&planId=" + plan.productID.toString(),
                false
            )
        }
        binding?.mylayout?.tvTermsTitle?.visibility =View.GONE
    }
    
    /**
     * Fills the included plan-card layout for one pack. It uses fresh adapters on every call, and
     * those adapters have no-op click handlers.
     */
    private fun displayInfo(recommendedPlan: ShahryPacks) {
        binding?.mylayout?.tvAdditionalBenefits?.text = Localization.getString(Constants.ADDITIONAL_BENEFITS, "")
        binding?.mylayout?.tvPlanName?.text = recommendedPlan.title
        binding?.mylayout?.tvPlanPrice?.text =
            getString(R.string.price_value, recommendedPlan.cost)
        
        val adapter = ShahryBenfitsAdapter(requireContext()) {}
        binding?.mylayout?.rvPlanBenefits?.adapter = adapter
        // When benefits is null, the list stays empty instead of failing.
        recommendedPlan.benefits?.let { adapter.setItems(it.toMutableList()) }
        
        val additionalAdapter = ShahryAdditionalAdapter(requireContext()) {}
        binding?.mylayout?.rvAdditionalBenefits?.adapter = additionalAdapter
        // The additional-benefits heading only becomes visible when that list is non-null.
        recommendedPlan.additionalBenefits?.let {
            binding?.mylayout?.tvAdditionalBenefits?.visibility = View.VISIBLE
            additionalAdapter.setItems(it.toMutableList())
        }
        
        // Both arrows are hidden because this card shows a single pack and there is nothing to
        // page through.
        binding?.mylayout?.btnRighttArrow?.visibility = View.GONE
        binding?.mylayout?.btnLeftArrow?.visibility = View.GONE
    }
    
    override fun onRecommendedPlan(planId: RecommendedPlan) {}
    
    /**
     * Reports the subscribe result using the same argument triple as the click events, with
     * "subscribeSuccess" as the event name.
     */
    override fun onSubscribeSuccess(respMessage: String) {
        changePlanPresenter?.captureEvent(
            requireArguments().getString("tariffID", ""),
            requireArguments().getString("number", ""),
            requireArguments().getString("plan", ""),
            "subscribeSuccess"
        )
    }
    
    override fun onPinReceived(alertMessage: String) {}
    
    override fun onGetAddOns(addOnsList: AddonsListResponse) {}
    
    override fun onSubscribeFail() {
        changePlanPresenter?.captureEvent(
            requireArguments().getString("tariffID", ""),
            requireArguments().getString("number", ""),
            requireArguments().getString("plan", ""),
            "subscribeFail"
        )
    }
    
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }
    
    override fun logFirebaseEvent() {}
    override fun getErrorType(): String? {
        return null
    }
    
    companion object {
        /**
         * Holds the matched product id as a string in process-wide state, so code outside this
         * instance can read it. It is overwritten each time a match is found.
         */
        var productID: String = ""
    }
}
