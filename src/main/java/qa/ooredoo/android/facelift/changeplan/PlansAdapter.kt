/*
 * Shows each Tariff as a change-plan card in a RecyclerView and forwards card, arrow and
 * terms-link taps to a MyOnRecyclerItemClickListener. The adapter holds the context and an
 * optional recommended plan. onCreateViewHolder inflates the card, and PlanViewHolder.onBind fills
 * it from the tariff, marks it as recommended when its CRM id matches, and builds fresh nested
 * adapters for its two benefit lists. Arrow taps pass the neighbouring position, not the tapped
 * one, so the host can move through the list card by card.
 */
package qa.ooredoo.android.facelift.changeplan

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.Models.RecommendedPlan
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView
import qa.ooredoo.selfcare.sdk.model.Tariff

class PlansAdapter(context: Context?, listener: PlansAdapter.MyOnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<Tariff, PlansAdapter.MyOnRecyclerItemClickListener, PlansAdapter.PlanViewHolder>(context, listener) {
    /**
     * Kept from the constructor so onBind can format the price and build the nested adapters. When
     * it is null, the price text is set to null.
     */
    private var mycontext: Context?

    private var recommendedPlan: RecommendedPlan? = null

    init {
        mycontext = context
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val view = inflate(R.layout.change_plan_item, parent)
        val listener = getListener()
        return PlanViewHolder(view, listener)
    }

    /**
     * Replaces the recommended plan and redraws every row, because the banner may move from one
     * card to another.
     */
    fun setSelectedPos(recommendedPlan: RecommendedPlan?) {
        this.recommendedPlan = recommendedPlan
        notifyDataSetChanged()
    }

    inner class PlanViewHolder(itemView: View, private val listener: MyOnRecyclerItemClickListener) :
        BaseViewHolder<Tariff, MyOnRecyclerItemClickListener>(itemView, listener),
        View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: Tariff) {
            val crmId = item.crmTariffId
            val recommendedCrmId = recommendedPlan?.newPlan
            // The banner shows only when a recommendation exists and its newPlan, converted with
            // toInt, equals this tariff's crmTariffId. The message language follows
            // Localization.isArabic.
            if (recommendedCrmId != null && recommendedCrmId.toInt() == crmId) {
                val recommendedView = itemView.findViewById<LinearLayout>(R.id.recommendedView)
                recommendedView.visibility = View.VISIBLE
                val tvRecommend = itemView.findViewById<OoredooRegularFontTextView>(R.id.tvRecommend)
                tvRecommend.text = if (Localization.isArabic()) recommendedPlan?.messageAr else recommendedPlan?.messageEn
            } else {
                // Hidden explicitly because recycled holders keep the visibility set for an
                // earlier tariff.
                val recommendedView = itemView.findViewById<LinearLayout>(R.id.recommendedView)
                recommendedView.visibility = View.GONE
            }
            val tvPlanBenefits = itemView.findViewById<OoredooBoldFontTextView>(R.id.tvPlanBenefits)
            tvPlanBenefits.text = Localization.getString(Constants.PLAN_BENEFITS, "")
            val tvAdditionalBenefits = itemView.findViewById<OoredooBoldFontTextView>(R.id.tvAdditionalBenefits)
            tvAdditionalBenefits.text = Localization.getString(Constants.ADDITIONAL_BENEFITS, "")
            val tvPlanName = itemView.findViewById<OoredooRegularFontTextView>(R.id.tvPlanName)
            tvPlanName.text = item.name
            val tvPlanPrice = itemView.findViewById<OoredooBoldFontTextView>(R.id.tvPlanPrice)
            tvPlanPrice.text = mycontext?.getString(R.string.price_value, item.price)
            // New nested adapters are made on every bind with no-op click listeners, so benefit
            // rows only display data.
            val benefitsAdapter = BenefitsAdapter(mycontext, OnRecyclerItemClickListener { i -> })
            val rvPlansBenefits = itemView.findViewById<RecyclerView>(R.id.rvPlanBenefits)
            rvPlansBenefits.adapter = benefitsAdapter
            // When benefits is null, the new adapter is left without items.
            item.benefits?.let { benefitsAdapter.setItems(it.asList()) }
            val additionalBenefitsAdapter =
                AdditionalBenefitsAdapter(mycontext, OnRecyclerItemClickListener { i -> })
            val rvAdditionalBenefits = itemView.findViewById<RecyclerView>(R.id.rvAdditionalBenefits)
            rvAdditionalBenefits.adapter = additionalBenefitsAdapter
            // Hidden first and shown again only when ottBenefits is non-null, so a recycled card
            // never keeps another tariff's header.
            tvAdditionalBenefits.visibility = View.GONE
            item.ottBenefits?.let {
                val tvConversionLink = itemView.findViewById<OoredooBoldFontTextView>(R.id.tvAdditionalBenefits)
                tvConversionLink.visibility = View.VISIBLE
                additionalBenefitsAdapter.setItems(it.asList())
            }

            val tvTermsAndCon = itemView.findViewById<OoredooRegularFontTextView>(R.id.termsAndCond)
            tvTermsAndCon.text = item.tocText

            itemView.findViewById<AppCompatImageView>(R.id.btnLeftArrow)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Arrows report the neighbour's index and stop at the ends. At position 0
                        // the left arrow does nothing, and with 3 items the right arrow at
                        // position 2 does nothing.
                        if (adapterPosition > 0) {
                            listener.onClickLeftArrow(adapterPosition - 1)
                        }
                    }
                })
            itemView.findViewById<AppCompatImageView>(R.id.btnRighttArrow)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (adapterPosition < itemCount - 1) {
                            listener.onClickRightArrow(adapterPosition + 1)
                        }
                    }
                })


            // Hands the tariff's tocUrl to the host instead of opening it here.
            itemView.findViewById<OoredooRegularFontTextView>(R.id.termsAndCondLink)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        listener.onTermsAndConClicked(item.tocUrl)
                    }
                })
        }

        /**
         * A tap on the card itself reports the card's own position through onItemClick.
         */
        override fun onClick(view: View) {
            listener.onItemClick(adapterPosition)
        }
    }

    /**
     * Adds the arrow and terms callbacks that PlanViewHolder calls on top of the library listener.
     */
    interface MyOnRecyclerItemClickListener : OnRecyclerItemClickListener {
        fun onClickLeftArrow(position: Int)
        fun onClickRightArrow(position: Int)
        fun onTermsAndConClicked(url : String)
    }
}
