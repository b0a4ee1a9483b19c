/*
 * Fills one row per BreakDown inside a group: amount, title, action text, a status line and an
 * optional action icon loaded with Glide. Tapping the action first logs a cta_app analytics event,
 * then passes the entry's deep link to the OnBreakDownActionClickListener. A null entry reads
 * every field as null. The row then hides the amount, clears the icon and shows the expires label
 * alone.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.DashboardPlanItemBinding
import qa.ooredoo.selfcare.sdk.model.response.BreakDown

class AllowancesBreakDownItemAdapter(
    private val listData: List<BreakDown?>,
    private val listener: OnBreakDownActionClickListener,
    private val userType: String
) :
    RecyclerView.Adapter<AllowancesBreakDownItemAdapter.AllowancesBreakDownItemHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AllowancesBreakDownItemAdapter.AllowancesBreakDownItemHolder {
        val view = DashboardPlanItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AllowancesBreakDownItemHolder(
            view
        )
    }

    override fun onBindViewHolder(
        holder: AllowancesBreakDownItemHolder,
        position: Int
    ) {
        // Null or whitespace-only values hide the amount instead of leaving a blank gap.
        if (listData[position]?.value.isNullOrBlank()) {
            holder.binding.tvAmountBreakDown.visibility = View.GONE
        } else {
            holder.binding.tvAmountBreakDown.visibility = View.VISIBLE
            holder.binding.tvAmountBreakDown.text = listData[position]?.value
        }

        holder.binding.tvPlanTitle.text = listData[position]?.title

        holder.binding.tvAction.text = listData[position]?.actionText

        // The status line prefers renewIn, then activatedIn, then expiredIn, and only the first
        // non-null one is shown.
        if (listData[position]?.renewIn != null) {
            holder.binding.tvPlanDesc.visibility = View.VISIBLE
            holder.binding.tvPlanDesc.text = Localization.getString(
                Constants.DASHBORD_REVAMP_RENEWS_IN,
                ""
            ) + " " + listData[position]?.renewIn.toString()
        } else if (listData[position]?.activatedIn != null) {
            holder.binding.tvPlanDesc.visibility = View.VISIBLE
            holder.binding.tvPlanDesc.text = Localization.getString(
                Constants.DASHBORD_REVAMP_ACTIVATES_IN,
                ""
            ) + " " + listData[position]?.activatedIn.toString()
        } else {
            // If expiredIn holds either marker string, ignoring case, the line becomes INVISIBLE
            // so the row keeps its height; its old text stays set but unseen. A null expiredIn
            // falls to else and shows the expires label followed by nothing.
            when {
                listData[position]?.expiredIn?.contains("Expired", true) == true ||
                        listData[position]?.expiredIn?.contains("الصلاحي", true) == true -> {
                    holder.binding.tvPlanDesc.visibility = View.INVISIBLE
                }

                else -> {
                    holder.binding.tvPlanDesc.visibility = View.VISIBLE
                    holder.binding.tvPlanDesc.text = Localization.getString(
                        Constants.DASHBORD_REVAMP_EXPIRES_IN,
                        ""
                    ) + " " + listData[position]?.expiredIn.orEmpty()
                }
            }
        }

        holder.binding.tvAction.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app, Bundle().apply {
                    //check if CTA is reloadTopup
                    if (listData[position]?.actionDeepLink?.contains("TopUp", true) == true)
                        // If the deep link mentions TopUp, ignoring case, the last segment is
                        // "reload". For example, title " Data Pack " gives
                        // "allownces_breakdown::data pack::reload". Otherwise the trimmed,
                        // lowercased action text is used, as in "allownces_breakdown::data
                        // pack::buy more". A null title or action text is joined in as the word
                        // null by Kotlin string concatenation.
                        putString(
                            "clicked_item",
                            "allownces_breakdown::" + listData[position]?.title?.trim()
                                ?.lowercase() + "::reload"
                        )
                    else
                    //set the title and action text
                        putString(
                            "clicked_item",
                            "allownces_breakdown::" + listData[position]?.title?.trim()
                                ?.lowercase() + "::" + listData[position]?.actionText?.trim()
                                ?.lowercase()
                        )
                    // userType is the value handed down from the group adapter and is logged as it
                    // is.
                    putString("selected_msisdn_type", userType)
                    //set the environment
                    putString("environment", Utils.getEnvironment())

                }
            )
            // A null deep link is passed as an empty string, so the listener always gets a
            // non-null value.
            listener.onBreakDownClicked(listData[position]?.actionDeepLink.orEmpty())
        }

        // Only a non-blank actionIcon is loaded. Otherwise ivAction is cleared.
        if (!listData[position]?.actionIcon.isNullOrBlank()) {
            Glide.with(holder.itemView).load(Uri.parse(listData[position]?.actionIcon))
                .into(holder.binding.ivAction)
        } else {
            // Clearing cancels any pending load and empties the view, so a recycled row does not
            // keep the previous entry's icon.
            Glide.with(holder.itemView).clear(holder.binding.ivAction)
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }


    class AllowancesBreakDownItemHolder(val binding: DashboardPlanItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Implemented by the screen that owns these lists. It receives the tapped entry's deep link,
     * which may be empty.
     */
    interface OnBreakDownActionClickListener {
        fun onBreakDownClicked(deepLink: String)
    }
}
