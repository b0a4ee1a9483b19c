/*
 * Renders a list of LmsFeaturedReward items as RecyclerView rows, and catalogType picks one row
 * layout for the whole list. The value "REDEEM" uses the ItemCompanyBinding layout, and any other
 * value uses the ItemCompanyEarnBinding layout. onCreateViewHolder inflates that layout, and
 * onBindViewHolder binds the same layout again from the holder's view, storing it in the shared
 * binding fields each time. Redeem rows show the reward name, availability, description and
 * points, and report taps through CompaniesInterface. Earn rows show only an image and open the
 * reward's link when tapped.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.res.ColorStateList
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.ItemCompanyBinding
import qa.ooredoo.android.databinding.ItemCompanyEarnBinding
import qa.ooredoo.selfcare.sdk.model.LmsFeaturedReward

class PartnerRewardsAdapter(
    private val context: Context,
    private val rewards: ArrayList<LmsFeaturedReward>,
    private val companiesInterface: CompaniesInterface,
    val catalogType: String,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These hold the binding of whichever row was created or bound most recently; each call
     * overwrites them, so they are not tied to any one position.
     */
    private var bindingEarnCompany: ItemCompanyEarnBinding? = null
    private var bindingCompany: ItemCompanyBinding? = null


    /**
     * Supplied by the host, it receives a redeem row's reward only when morePointsToRedeem is
     * exactly "0".
     */
    interface CompaniesInterface {
        fun openOfferDetails(reward: LmsFeaturedReward)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored, so every row of one adapter gets the same layout, chosen from
        // catalogType, which is fixed at construction.
        return if (catalogType == "REDEEM") {

            bindingCompany = ItemCompanyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            CompaniesHolder(bindingCompany!!.root)
        } else {
            bindingEarnCompany = ItemCompanyEarnBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            CompaniesHolder(bindingEarnCompany!!.root)
        }
    }

    override fun getItemCount(): Int {
        return rewards.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (catalogType == "REDEEM") {
            // CompaniesHolder keeps no binding, so the binding is rebuilt from the recycled row
            // view on every bind.
            bindingCompany = ItemCompanyBinding.bind(holder.itemView)
            Glide.with(holder.itemView.context)
                .load(rewards[position].imageURL)
                .into(bindingCompany!!.ivCompany)


            // These three views are made visible on every bind, whatever state a previously bound
            // row left them in.
            bindingCompany?.banner?.visibility = View.VISIBLE
            bindingCompany?.tvDescription?.visibility = View.VISIBLE
            bindingCompany?.tvQuantity?.visibility = View.VISIBLE

            // Nokhba exclusive partner rewards show an "Exclusive for Nokhba" caption.
            if (rewards[position].isExclusiveReward) {
                bindingCompany?.ivNokhba?.visibility = View.VISIBLE
                bindingCompany?.ivNokhba?.setImageDrawable(
                    holder.itemView.context.resources.getDrawable(
                        R.drawable.ic_nokhba
                    )
                )
                // This caption is the prefix that the stock, time or name text below is appended
                // to; a time-based reward with validity V reads: caption, ends text, V.
                bindingCompany?.tvRewardName?.text =
                    holder.itemView.context.getString(R.string.exclusive_for_nokhba)
                bindingCompany?.banner?.background =
                    holder.itemView.context.resources.getDrawable(R.drawable.curved_black_home_nokhba)
                bindingCompany?.tvRewardName?.setTextColor(holder.itemView.context.resources.getColor(R.color.nojoom_nokhba_offer_color))

                // Stock-based is checked before time-based, so a reward with both flags shows only
                // the stock text; the non-exclusive branches below use the same order.
                if (rewards[position].isStockBased) {
                    // Only the exact string "0" counts as sold out; a value such as "5" produces
                    // available1 text, 5, available text.
                    bindingCompany?.tvRewardName?.text = if (rewards[position].stockAvailable == "0")
                        "${bindingCompany?.tvRewardName?.text} ${holder.itemView.context.getString(R.string.unavailable)}"
                    else
                        "${bindingCompany?.tvRewardName?.text} ${holder.itemView.context.getString(R.string.available1)} ${rewards[position].stockAvailable} ${holder.itemView.context.getString(R.string.available)}"
                } else if (rewards[position].isTimeBased) {
                    bindingCompany?.tvRewardName?.text =
                        "${bindingCompany?.tvRewardName?.text} ${holder.itemView.context.getString(R.string.ends)} ${rewards[position].validity}"
                } else {
                    bindingCompany?.tvRewardName?.text =
                        "${bindingCompany?.tvRewardName?.text} ${rewards[position].rewardName}"
                }
            } else if (rewards[position].isStockBased) {
                // For non-exclusive rewards the icon is hidden here and in the plain-name branch,
                // and shown only for time-based rows.
                bindingCompany?.ivNokhba?.visibility = View.GONE

                bindingCompany?.tvRewardName?.text = if (rewards[position].stockAvailable == "0")
                    holder.itemView.context.getString(R.string.unavailable)
                else
                    "${holder.itemView.context.getString(R.string.available1)} ${rewards[position].stockAvailable} ${holder.itemView.context.getString(R.string.available)}"

                bindingCompany?.banner?.background =
                    holder.itemView.context.resources.getDrawable(R.drawable.curved_offes_partner)
                bindingCompany?.tvRewardName?.setTextColor(holder.itemView.context.resources.getColor(R.color.nojoom_not_nokhba_offer_color))
            } else if (rewards[position].isTimeBased) {
                // Time-based rows reuse the ivNokhba view to show a clock icon instead of the
                // Nokhba one.
                bindingCompany?.ivNokhba?.visibility = View.VISIBLE
                bindingCompany?.ivNokhba?.setImageDrawable(
                    holder.itemView.context.resources.getDrawable(
                        R.drawable.ic_clock_parner_offers
                    )
                )
                bindingCompany?.tvRewardName?.text =
                    "${holder.itemView.context.getString(R.string.ends)} ${rewards[position].validity}"
                bindingCompany?.banner?.background =
                    holder.itemView.context.resources.getDrawable(R.drawable.curved_offes_partner)
                bindingCompany?.tvRewardName?.setTextColor(holder.itemView.context.resources.getColor(R.color.nojoom_not_nokhba_offer_color))
            } else {
                bindingCompany?.ivNokhba?.visibility = View.GONE

                bindingCompany?.tvRewardName?.text = rewards[position].rewardName.toString()

                bindingCompany?.banner?.background =
                    holder.itemView.context.resources.getDrawable(R.drawable.curved_offes_partner)
                bindingCompany?.tvRewardName?.setTextColor(holder.itemView.context.resources.getColor(R.color.nojoom_not_nokhba_offer_color))
            }


            bindingCompany?.tvDescription?.text =
                rewards[position].smallDescription

            // Rewards that still need more points show the missing points and are dimmed
            if (rewards[position].morePointsToRedeem == "0") {
                bindingCompany?.tvQuantity?.text =
                    "${rewards[position].pointsToRedeem} ${holder.itemView.context.getString(R.string.pts)}"
                // Restores full opacity and text colour that a recycled, dimmed row may still carry.
                (bindingCompany?.tvQuantity?.tag as? ColorStateList)?.let {
                    bindingCompany?.tvQuantity?.setTextColor(it)
                }
                holder.itemView.alpha = 1f
            } else {
                // Arabic places the number between two phrases; otherwise, for morePointsToRedeem
                // "150", the text is "150" followed by the more_points_required phrase.
                if (Localization.isArabic()) {
                    bindingCompany?.tvQuantity?.text =
                        "${holder.itemView.context.resources.getString(R.string.more_points_required)} ${rewards[position].morePointsToRedeem} ${
                            holder.itemView.context.resources.getString(
                                R.string.more_points_required2
                            )
                        }"
                } else {
                    bindingCompany?.tvQuantity?.text =
                        "${rewards[position].morePointsToRedeem} ${holder.itemView.context.resources.getString(R.string.more_points_required)}"


                }
                // The row's original text colours are saved in the tag only once, before the first
                // red tint, so the redeemable branch above can restore them when this view is
                // reused.
                if (bindingCompany?.tvQuantity?.tag == null) {
                    bindingCompany?.tvQuantity?.tag = bindingCompany?.tvQuantity?.textColors
                }
                bindingCompany?.tvQuantity?.setTextColor(holder.itemView.context.resources.getColor(R.color.thm_red))
                // Dimmed rows are drawn at 60% opacity; the redeemable branch resets alpha to 1
                // because recycled views keep it.
                holder.itemView.alpha = 0.6f
            }

            // The same "0" check decides here whether a tap does anything, so taps on dimmed rows
            // are ignored.
            holder.itemView.setOnClickListener {
                if (rewards[position].morePointsToRedeem == "0") {
                    companiesInterface.openOfferDetails(rewards[position])
                }
            }
        }
        else {
            // Earn rows show only the logo; the name, banner and points views of the redeem layout
            // do not apply here.
            bindingEarnCompany = ItemCompanyEarnBinding.bind(holder.itemView)
            Glide.with(holder.itemView.context)
                .load(rewards[position].imageURL)
                .into(bindingEarnCompany!!.ivCompany)

            holder.itemView.setOnClickListener {
                val url = rewards[position].linkURL

                // A null or empty link leaves the tap without effect.
                if (url != null && url.length > 0) {

                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // If no installed app can handle the link, ActivityNotFoundException is caught
                    // and the tap simply does nothing.
                    try {
                        holder.itemView.context.startActivity(i)
                    } catch (e: ActivityNotFoundException) {
                    }
                }

            }
        }

    }

    /**
     * A plain holder around the row view; bindings are recreated from itemView in onBindViewHolder
     * rather than kept here.
     */
    class CompaniesHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
