/*
 * Binds each Ooredoo One base plan into a selectable card, on a generic adapter that holds the
 * item list and the click listener. Each holder's onBind fills the name and terms. It then decides
 * per item whether flavor text and a discounted price apply: change-plan mode reads only
 * isChangePlanDiscount, new-plan mode reads only isNewPlanDiscount. It also switches between a
 * credit block that can open a manage-credit bottom sheet and a plain description, nests a benefit
 * list, and marks the selected plan. Taps on the card and taps on a benefit row both report the
 * holder's adapter position to the same listener.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.HomePlusPlanItemBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel

/**
 * isForChangePlan is read at every bind, so changing it affects only rows bound afterwards.
 */
class HomePlusPlansAdapter (
        var context: Context,
        var isForChangePlan: Boolean,
        var listener: OnRecyclerItemClickListener
) : GenericRecyclerViewAdapter<OoredooOneBasePlanModel, OnRecyclerItemClickListener, HomePlusPlansAdapter.PlansViewHolder>(context, listener) {

    /**
     * The holder is inner, so it can reach the adapter's context, isForChangePlan and private
     * helpers.
     */
    inner class PlansViewHolder(val binding: HomePlusPlanItemBinding, private val listener: OnRecyclerItemClickListener) : BaseViewHolder<OoredooOneBasePlanModel, OnRecyclerItemClickListener>(binding.root, listener),View.OnClickListener {
        init {
            // The whole card is the click target, and onClick forwards the current adapter
            // position.
            itemView.setOnClickListener(this)
        }
        @SuppressLint("SetTextI18n")
        override fun onBind(item: OoredooOneBasePlanModel) {
            binding.tvPlanTerms.text=Localization.getString("homeplus.changeplan.terms","")
            binding.tvPlanName.text=item.name
            // In change-plan mode only isChangePlanDiscount counts, otherwise only
            // isNewPlanDiscount. For example, isForChangePlan=true with isNewPlanDiscount=true and
            // isChangePlanDiscount=false takes the last branch and hides the flavor.
            if(isForChangePlan&&item.isChangePlanDiscount)
                showHideFlavor(item,binding,true)
            else if(!isForChangePlan&&item.isNewPlanDiscount)
                showHideFlavor(item,binding,true)
            else
                showHideFlavor(item,binding,false)
            // A credit of zero shows the description instead, and any other value, negative
            // included, shows the credit view.
            if(item.ooredooOneCredit!=0){
                binding.viewTotalCredit.visibility= View.VISIBLE
                binding.viewDesc.visibility= View.GONE
                // The credit amount is the styled value next to the empty-credit label, and the
                // trailing block builds and shows the manage-credit sheet.
                setStyledText(
                    binding.tvTVEntertainment.context,
                    binding.tvTVEntertainment,
                    item.ooredooOneCredit.toString()?:"",
                    binding.tvTVEntertainment.context.getString(R.string.change_plan_plans_credits_empty),
                    ContextCompat.getColor(binding.tvTVEntertainment.context, R.color.light_black_value),
                    ContextCompat.getColor(binding.tvTVEntertainment.context, R.color.black),
                    15,
                    13,
                    R.font.ooredoo_heavy,
                    R.font.noto_sans_regular,
                    true,
                    R.drawable.ic_info_red
                ) {

                    var manageCredit: BottomSheetDialogForManageCredit? = null
                    manageCredit = BottomSheetDialogForManageCredit.newInstance(
                        context.getString(R.string.change_plan_plans_credits_empty),
                        context.resources.getString(R.string.manage_credit_desc)
                    )


                    // Confirming only dismisses the sheet; no plan state changes.
                    manageCredit?.setMigrateCallback(object :BottomSheetDialogForManageCredit.MigrateCallback
                    {
                        override fun onConfirmClick() {
                            manageCredit!!.dismiss()
                        }
                    }
                    )

                    // The cast needs the adapter's context to be an AppCompatActivity, otherwise
                    // it throws ClassCastException.
                    manageCredit?.show((context as AppCompatActivity).supportFragmentManager, "")
                }
            }
            else{
                binding.viewDesc.visibility=View.VISIBLE
                binding.viewTotalCredit.visibility= View.GONE
                binding.tvDesc.text=context.getString(R.string.ooredoo_one_credit_desc)
            }

            // This is the same mode-dependent discount test as for the flavor, so the price and
            // the flavor badge always agree.
            if(isForChangePlan&&item.isChangePlanDiscount)
                showHideDiscountedPrice(item,binding,true)
            else if(!isForChangePlan&&item.isNewPlanDiscount)
                showHideDiscountedPrice(item,binding,true)
            else
                showHideDiscountedPrice(item,binding,false)
            // An absent or empty benefit list clears rvBenefit.
            if(item.tariffBenefits!=null&&item.tariffBenefits.isNotEmpty()) {
                // A new layout manager and adapter are created on every bind, replacing whatever a
                // recycled view held.
                binding.rvBenefit.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
                // Benefit taps report this card's position, so tapping a benefit selects the plan
                // just as tapping the card does.
                binding.rvBenefit.adapter = HomePlusTariffBenefitAdapter(item,context,{
                    listener.onItemClick(adapterPosition)
                })
            }
            else {
                binding.rvBenefit.adapter = null
            }
            // Both branches set the checkmark and the background, so a recycled view never keeps
            // another plan's selection look.
            if(item.select){
                binding.ivSelectPlan.visibility=View.VISIBLE
                binding.selectLayout.setBackgroundDrawable(context.getDrawable( R.drawable.background_item_desc))
            }
            else{
                binding.ivSelectPlan.visibility=View.GONE
                binding.selectLayout.setBackgroundDrawable(context.getDrawable( R.drawable.background_home_plus_item))
            }
        }

        override fun onClick(view: View) {
            listener.onItemClick(adapterPosition)
        }
    }

    /**
     * Blank or null flavor text hides the badge whatever isShow says. INVISIBLE keeps the badge's
     * space in the layout.
     */
    private fun showHideFlavor(item: OoredooOneBasePlanModel,binding: HomePlusPlanItemBinding,isShow:Boolean) {
        if (item.flavorText.isNullOrBlank()) {
            binding.viewFlavor.visibility = View.INVISIBLE
        }
        else {
            if (isShow) {
                binding.viewFlavor.visibility = View.VISIBLE
                binding.tvPlanFlavor.text = item.flavorText
            } else {
                binding.viewFlavor.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Amounts are formatted as price then currency in Arabic and as currency then price otherwise.
     * For example, price "150" gives "150 <qr>" or "<qr> 150".
     */
    @SuppressLint("SetTextI18n")
    private fun showHideDiscountedPrice(item: OoredooOneBasePlanModel,binding: HomePlusPlanItemBinding,isShow:Boolean) {
        if(isShow){
            // A blank or "0" discounted price counts as no discount. The new price is hidden and
            // the old price shows the full price without strikethrough, and tvOldPrice's
            // visibility is left as it was.
            if(item.discountedPrice.isBlank()||item.discountedPrice=="0"){
                binding.tvNewPrice.visibility= View.INVISIBLE
                binding.tvNewPrice.text = if (Localization.isArabic(context)){
                    item.price + " " + context.resources.getString(R.string.qr)
                } else{
                    context.resources.getString(R.string.qr) + " " + item.price
                }
                binding.tvOldPrice.text = if (Localization.isArabic(context)){
                    item.price + " " + context.resources.getString(R.string.qr)
                } else{
                    context.resources.getString(R.string.qr) + " " + item.price
                }
            }
            else {
                binding.tvOldPrice.visibility = View.VISIBLE
                binding.tvNewPrice.visibility = View.VISIBLE
                val str:String = if (Localization.isArabic(context)){
                    item.price + " " + context.resources.getString(R.string.qr)
                } else{
                    context.resources.getString(R.string.qr) + " " + item.price
                }
                // Old price is shown struck through next to the discounted one
                val spannableString = SpannableStringBuilder(str)
                // The strikethrough covers the whole formatted string, currency included.
                spannableString.setSpan(StrikethroughSpan(), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.tvOldPrice.text=spannableString
                binding.tvNewPrice.text = if (Localization.isArabic(context)){
                    item.discountedPrice + " " + context.resources.getString(R.string.qr)
                } else {
                    context.resources.getString(R.string.qr) + " " + item.discountedPrice
                }
            }
        }
        else{
            // Without a discount tvNewPrice is hidden but still filled with the full price, and
            // tvOldPrice shows it unstruck.
            binding.tvNewPrice.visibility= View.INVISIBLE
            binding.tvOldPrice.text = if (Localization.isArabic(context)){
                item.price + " " + context.resources.getString(R.string.qr)
            } else{
                context.resources.getString(R.string.qr) + " " + item.price
            }
            binding.tvNewPrice.text = if (Localization.isArabic(context)){
                item.price + " " + context.resources.getString(R.string.qr)
            } else{
                context.resources.getString(R.string.qr) + " " + item.price
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlansViewHolder {
        // The layout is inflated with attach false because RecyclerView adds the view to the
        // parent itself.
        return PlansViewHolder(HomePlusPlanItemBinding.inflate(LayoutInflater.from(parent.context),parent,false),listener)
    }

}
