/*
 * A RecyclerView adapter that shows each Tariff as a page in one of two layouts. Family plans get
 * the Baytna layout and all other plans get the change-plan layout. getItemViewType picks the type
 * from isBaytnaFamilyPlan, and onCreateViewHolder inflates the matching binding while passing null
 * for the other one. onBind checks the same flag, so each holder only touches the binding it was
 * given. The recommended plan comes from setSelectedPos, which redraws every row; arrow taps,
 * terms links and IDD choices are all passed to the listener rather than handled here.
 */
package qa.ooredoo.android.facelift.changeplan.b2b

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.android.Models.RecommendedPlan
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.B2bBaytnaItemBinding
import qa.ooredoo.android.databinding.B2bChangePlanItemBinding
import qa.ooredoo.android.facelift.changeplan.AdditionalBenefitsAdapter
import qa.ooredoo.android.facelift.changeplan.BenefitsAdapter
import qa.ooredoo.android.facelift.changeplan.IddBenefitsAdapter
import qa.ooredoo.android.facelift.changeplan.baytna.BaytnaBenefitAdapter
import qa.ooredoo.android.facelift.changeplan.baytna.BaytnaStreamingAdapter
import qa.ooredoo.selfcare.sdk.model.Tariff

class B2BPlanAdapter(
    context: Context?,
    listener: B2BPlanAdapter.MyOnRecyclerItemClickListener,
    private val showInfoListener: IddBenefitsAdapter.OnShowInfoClickedListener
) : GenericRecyclerViewAdapter<Tariff, B2BPlanAdapter.MyOnRecyclerItemClickListener, B2BPlanAdapter.PlanViewHolder>(
    context, listener
) {
    /**
     * These view-type values must agree between getItemViewType, which returns them, and
     * onCreateViewHolder, which switches on them.
     */
    companion object {
        private const val TYPE_PLAN = 0
        private const val TYPE_PAYTON = 1
    }

    /**
     * Stays null until setSelectedPos is called; while it is null, no regular plan row shows the
     * recommended badge.
     */
    private var recommendedPlan: RecommendedPlan? = null
    private var mycontext: Context? = context


    /**
     * viewType comes from getItemViewType, so it is 0 or 1; any other value throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        return when (viewType) {
            TYPE_PLAN -> {
                val changePlanItemBinding = B2bChangePlanItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PlanViewHolder(changePlanItemBinding.root, listener as MyOnRecyclerItemClickListener, changePlanItemBinding, null)
            }
            TYPE_PAYTON -> {
                val payToniItembinding = B2bBaytnaItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PlanViewHolder(payToniItembinding.root, listener as MyOnRecyclerItemClickListener, null, payToniItembinding)
            }
            else -> throw IllegalArgumentException("Invalid type")
        }
    }

    /**
     * Exactly one of the two bindings is non-null, depending on the view type; every use goes
     * through safe calls, so calls on the absent binding do nothing.
     */
    inner class PlanViewHolder(itemView: View, private val listener : MyOnRecyclerItemClickListener, private val changePlanItemBinding: B2bChangePlanItemBinding?, private val baytnaItemBinding: B2bBaytnaItemBinding?) :
        BaseViewHolder<Tariff, MyOnRecyclerItemClickListener>(itemView, listener), View.OnClickListener {

        /**
         * A tap anywhere on the row reports the holder's current adapter position through
         * onItemClick.
         */
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) = listener.onItemClick(adapterPosition)


        /**
         * A flag that is anything other than true counts as a regular plan, matching
         * getItemViewType, so the binding used here is always the one that was inflated.
         */
        override fun onBind(item: Tariff) {
            if (item.isBaytnaFamilyPlan == true) {
                onBindBaytona(item)
            } else {
                onBindPlan(item)
            }
        }

        private fun onBindPlan(item: Tariff) {
            // Collects text entries for this bind only, "name value" for plan benefits and "value
            // name" for IDD benefits; the IDD callback below captures and edits it.
            val temp: ArrayList<String> = ArrayList<String>()

            // The badge shows when newPlan converted to Int equals crmTariffId; for example,
            // newPlan "120" matches crmTariffId 120. A recommended row always hides the
            // current-plan marker, even if it is subscribed.
            if (recommendedPlan != null && recommendedPlan!!.newPlan != null && item.crmTariffId == recommendedPlan!!.newPlan!!.toInt()) {
                changePlanItemBinding?.recommendedView?.visibility = View.VISIBLE
                changePlanItemBinding?.currentView?.visibility = View.GONE
                changePlanItemBinding?.tvRecommend?.text = if (Localization.isArabic()) recommendedPlan?.messageAr else recommendedPlan?.messageEn
            } else {
                changePlanItemBinding?.recommendedView?.visibility = View.GONE
                if (item.subscribed) changePlanItemBinding?.currentView?.visibility = View.VISIBLE else changePlanItemBinding?.currentView?.visibility = View.GONE
            }

            // With a single plan there is no neighbour to move to, so both arrows are hidden.
            if (items.size == 1){
                changePlanItemBinding?.btnRighttArrow?.visibility = View.GONE
                changePlanItemBinding?.btnLeftArrow?.visibility = View.GONE
            }
            else {
                changePlanItemBinding?.btnRighttArrow?.visibility = View.VISIBLE
                changePlanItemBinding?.btnLeftArrow?.visibility = View.VISIBLE
            }

            changePlanItemBinding?.tvPlanBenefits?.text = Localization.getString(Constants.PLAN_BENEFITS, "")

            // BYOP plans get an empty additional-benefits title instead of the localized one.
            if (item.isByopPlan) changePlanItemBinding?.tvAdditionalBenefits?.text = ""
            else if (!item.isByopPlan) changePlanItemBinding?.tvAdditionalBenefits?.text = Localization.getString(Constants.ADDITIONAL_BENEFITS, "")

            changePlanItemBinding?.tvPlanName?.text = item.name

            changePlanItemBinding?.tvPlanPrice?.text = mycontext?.getString(R.string.price_value,item.price)

            //Benefits
            val benefitsAdapter = BenefitsAdapter(mycontext, OnRecyclerItemClickListener { })
            changePlanItemBinding?.rvPlanBenefits?.adapter = benefitsAdapter
            // When benefits is null, the adapter stays empty and nothing is added to temp.
            item.benefits?.let {
                benefitsAdapter.setItems(it.asList())
                for (benefit in it) {
                    temp.add("${benefit.name} ${benefit.value}")
                }
            }

            val ottAdapter = AdditionalBenefitsAdapter(mycontext, OnRecyclerItemClickListener { })
            changePlanItemBinding?.rvAdditionalBenefits?.adapter = ottAdapter
            // The additional-benefits title is made visible only when ottBenefits is non-null.
            // Otherwise it is hidden.
            changePlanItemBinding?.tvAdditionalBenefits?.visibility = View.GONE
            item.ottBenefits?.let {
                changePlanItemBinding?.tvAdditionalBenefits?.visibility = View.VISIBLE
                ottAdapter.setItems(it.asList())
            }

            // The IDD title, description and list are hidden together when there are no IDD
            // benefits, whether the list is null or empty.
            if (item.iddBenefits == null  || item.iddBenefits?.size == 0) {
                changePlanItemBinding?.tvIddBenefitsTitle?.visibility = View.GONE
                changePlanItemBinding?.tvIddBenefitsDesc?.visibility = View.GONE
                changePlanItemBinding?.rvIddBenefit?.visibility = View.GONE
            } else {
                changePlanItemBinding?.tvIddBenefitsTitle?.visibility = View.VISIBLE
                changePlanItemBinding?.tvIddBenefitsDesc?.visibility = View.VISIBLE
                changePlanItemBinding?.rvIddBenefit?.visibility = View.VISIBLE
                changePlanItemBinding?.rvIddBenefit?.layoutManager = LinearLayoutManager(itemView.context)
                // Every IDD benefit that is already subscribed fires onIddBenefitSelected(true)
                // again on each bind, one call per subscribed benefit.
                item.iddBenefits.forEach{
                    if (it.isSubscribed){
                        temp.add("${it.value} ${it.name}")
                        listener.onIddBenefitSelected(true)
                    }
                }
                // On a toggle, the callback adds or removes benefitName and then drops every
                // pre-subscribed "value name" entry except the one at pos. For example, with three
                // benefits and pos 1, the entries for indexes 0 and 2 are removed.
                changePlanItemBinding?.rvIddBenefit?.adapter = IddBenefitsAdapter(item.iddBenefits, showInfoListener) { benefitName, selected, pos ->
                    if (selected) {
                        listener.onIddBenefitSelected(true)
                        temp.add(benefitName)
                    }
                    else {
                        listener.onIddBenefitSelected(false)
                        temp.remove(benefitName)
                    }

                    for (benefit in item.iddBenefits) {
                        if (item.iddBenefits.indexOf(benefit) != pos && temp.contains("${benefit.value} ${benefit.name}")) {
                            temp.remove(("${benefit.value} ${benefit.name}"))
                        }
                    }
                }
            }
            changePlanItemBinding?.termsAndCond?.text = item.tocText

            // The arrows report the neighbour's position instead of scrolling. Left does nothing
            // at position 0, and right does nothing at the last position.
            changePlanItemBinding?.btnLeftArrow?.setOnClickListener {
                if(adapterPosition > 0)
                listener.onClickLeftArrow(adapterPosition-1)
            }

            changePlanItemBinding?.btnRighttArrow?.setOnClickListener {
                if(adapterPosition < itemCount - 1)
                listener.onClickRightArrow(adapterPosition+1)
            }

            // tocUrl is passed to the listener unchanged; opening it is up to the listener.
            changePlanItemBinding?.termsAndCondLink?.setOnClickListener {
                listener.onTermsAndConClicked(item.tocUrl)
            }
        }

        /**
         * On every bind, the layout managers and adapters are replaced: benefits scroll vertically
         * and streaming services scroll horizontally.
         */
        private fun onBindBaytona(item: Tariff) {

            baytnaItemBinding?.tvPlanNamePaytna?.text = item.name
            baytnaItemBinding?.tvPrice?.text = mycontext?.getString(R.string.price_value,item.price)

            baytnaItemBinding?.rvBenefit?.apply {
                layoutManager = LinearLayoutManager(mycontext,LinearLayoutManager.VERTICAL,false)
            }

            baytnaItemBinding?.rvBenefit?.apply {
                adapter = BaytnaBenefitAdapter(item.benefits.toList())
            }

            baytnaItemBinding?.rvStreaming?.apply {
                layoutManager = LinearLayoutManager(mycontext,LinearLayoutManager.HORIZONTAL,false)
            }
            baytnaItemBinding?.rvStreaming?.apply {
                adapter = BaytnaStreamingAdapter(item.ottBenefits.toList())
            }

            // Uses the same bounds checks as the regular plan arrows, so navigation behaves the
            // same in both layouts.
            baytnaItemBinding?.ivBack?.setOnClickListener {
                if(adapterPosition > 0)
                    listener.onClickLeftArrow(adapterPosition-1)
            }

            baytnaItemBinding?.ivNext?.setOnClickListener {
                if(adapterPosition < itemCount - 1)
                    listener.onClickRightArrow(adapterPosition+1)
            }

            // Unlike the regular terms link, this callback carries no URL from the item.
            baytnaItemBinding?.tvBaytnatermsAndCondLink?.setOnClickListener {
                listener.onTermsAndConClickedBaytna()
            }
        }
    }

    /**
     * Stores the recommendation and rebinds every row, because any row may gain or lose the badge.
     * Passing null clears the badge everywhere.
     */
    fun setSelectedPos(recommendedPlan: RecommendedPlan?) {
        this.recommendedPlan = recommendedPlan
        notifyDataSetChanged()
    }

    /**
     * Besides item clicks, this interface receives neighbour positions for arrow navigation, IDD
     * selection changes and terms-link taps for both layouts.
     */
    interface MyOnRecyclerItemClickListener :
        OnRecyclerItemClickListener {
        fun onClickLeftArrow(pos: Int)
        fun onClickRightArrow(pos: Int)
        fun onIddBenefitSelected(selected: Boolean)
        fun onTermsAndConClicked(ur: String)
        fun onTermsAndConClickedBaytna()
    }

    /**
     * Uses the same isBaytnaFamilyPlan test as onBind; a null flag gives TYPE_PLAN.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].isBaytnaFamilyPlan == true) TYPE_PAYTON else TYPE_PLAN
    }
}
