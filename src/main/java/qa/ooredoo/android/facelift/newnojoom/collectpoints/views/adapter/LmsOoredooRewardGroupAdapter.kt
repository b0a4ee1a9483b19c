/*
 * Renders each reward category as a row with a title and a horizontal nested list, in one of two
 * modes fixed by showRewardsForEarn. In redeem mode, a row lists the category's subcategories
 * through LmsOoredooRewardGroupItemAdapter and shows a View All link. That link logs analytics and
 * calls openRedeemWithPartner on the host's LmsRewardGroupInterface. In earn mode, the rewards of
 * every subcategory are merged into one OoredooRewardEarnAdapter list. A row with no rewards is
 * hidden entirely.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.ItemLmsRewardBinding
import qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models.LmsRewardCategory
import qa.ooredoo.selfcare.sdk.model.LmsFeaturedReward
import qa.ooredoo.selfcare.sdk.model.LmsRewardSubCategory

class LmsOoredooRewardGroupAdapter(
    private val dataSet: Array<LmsRewardCategory>, private val context: Context,
    private val lmsRewardGroupInterface: LmsRewardGroupInterface,
    val showRewardsForEarn: Boolean
)
    : RecyclerView.Adapter<LmsOoredooRewardGroupAdapter.LmsRewardViewHolder>(){
    /**
     * Holds only the inflated binding; every view is reached through it during binding.
     */
    class LmsRewardViewHolder(val binding: ItemLmsRewardBinding)
        : RecyclerView.ViewHolder(binding.root)



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LmsRewardViewHolder {
        val v = ItemLmsRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LmsRewardViewHolder(v)
    }

    override fun getItemCount(): Int
    {
        return dataSet.size
    }





    override fun onBindViewHolder(holder: LmsRewardViewHolder, position: Int) {
        // The display name is used unless it is null or empty, so a category with displayName ""
        // and rewardCategory "Prepaid" shows "Prepaid".
        holder.binding.tvCategoryTitle.text =if(!dataSet[position].rewardCategoryDisplayName.isNullOrEmpty())  dataSet[position].rewardCategoryDisplayName else dataSet[position].rewardCategory
        // A new horizontal layout manager is created on every bind, because a recycled holder's
        // nested list gets a fresh adapter each time.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL;
        holder.binding.rvLmsRewardList.layoutManager = layoutManager
        if (!showRewardsForEarn) {
            val subAdapter = LmsOoredooRewardGroupItemAdapter(
                context,
                dataSet[position].rewardSubCategoryList ?: emptyArray(), lmsRewardGroupInterface,dataSet[position].rewardCategory
            )
            holder.binding.rvLmsRewardList.adapter = subAdapter
            holder.binding.tvViewAll.visibility = View.VISIBLE
        } else {
            // Earn mode never offers View All, so the link is hidden before the row's content is
            // checked.
            holder.binding.tvViewAll.visibility = View.GONE
            //Get items from all the subcategories and populate the main category
            val earnRewardsList = arrayListOf<LmsFeaturedReward>()
            // Subcategories with a null rewardList add nothing. Two subcategories holding 2 and 3
            // rewards give a merged list of 5, in subcategory order.
            dataSet[position].rewardSubCategoryList.forEach {
                if (it.rewardList != null) {
                    earnRewardsList.addAll(it.rewardList!!)
                }
            }
            if(earnRewardsList.isNotEmpty()) {
                val adapter =
                    OoredooRewardEarnAdapter(earnRewardsList)
                holder.binding.rvLmsRewardList.adapter = adapter
                // Holders are recycled, and a previous bind may have hidden these views, so a
                // non-empty row must explicitly show them again.
                holder.binding.tvCategoryTitle.visibility=View.VISIBLE
                holder.binding.rvLmsRewardList.visibility=View.VISIBLE
            }
            else
            {
                holder.binding.tvCategoryTitle.visibility=View.GONE
                holder.binding.rvLmsRewardList.visibility=View.GONE
                holder.binding.tvViewAll.visibility=View.GONE
            }
        }
        // Both branches assign a listener. This keeps an earn-mode row from keeping a redeem-mode
        // click handler left on a recycled holder.
        if (!showRewardsForEarn) {
            holder.binding.tvViewAll.setOnClickListener {

                try {
                    // The event chosen depends on a case-insensitive match inside rewardCategory:
                    // "Postpaid" takes priority over "Prepaid", and other categories log nothing.
                    // Any exception here is swallowed, so the Firebase log and the navigation
                    // below still run.
                    if (dataSet[position].rewardCategory
                            .contains("Postpaid", ignoreCase = true)
                    ) CleverTapEventLogger.getInstance()
                        .logCleverTapEvent(CleverTapEventNameIDs.NojoomPostpaid.value) else if (dataSet[position].rewardCategory
                            .contains("Prepaid", ignoreCase = true)
                    ) CleverTapEventLogger.getInstance()
                        .logCleverTapEvent(CleverTapEventNameIDs.NojoomCreditRecharge.value)
                } catch (e: Exception) {
                }
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                        FirbaseScreenNameIDs.newNojoomOoredooViewAll.value + holder.binding.tvCategoryTitle.text + " View All"
                    )
                )

                // An empty subcategory string is passed because View All opens the whole category.
                // It also passes the full subcategory array and the same display-name fallback as
                // the title.
                lmsRewardGroupInterface.openRedeemWithPartner(
                    dataSet[position].rewardCategory,
                    "",
                    if(!dataSet[position].rewardCategoryDisplayName.isNullOrEmpty())  dataSet[position].rewardCategoryDisplayName else dataSet[position].rewardCategory,
                    dataSet[position].rewardSubCategoryList
                )

            }
        }else{
            // Replaces any listener left from an earlier redeem-mode bind with one that does
            // nothing.
            holder.binding.tvViewAll.setOnClickListener { }
        }

    }

    interface LmsRewardGroupInterface
    {
        // Implemented by the host. It is called from View All with an empty rewardSubCategory, and
        // from LmsOoredooRewardGroupItemAdapter with the tapped subcategory's name.
        fun openRedeemWithPartner(rewardCategoryName : String,rewardSubCategory :String,rewardCategoryDisplayName : String, rewardSubCategoryList: Array<LmsRewardSubCategory>)
    }
}
