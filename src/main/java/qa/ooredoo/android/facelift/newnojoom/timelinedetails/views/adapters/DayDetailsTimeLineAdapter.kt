/*
 * Binds one day's loyalty transactions into RecyclerView rows, one row per LmsTransaction in
 * transactionList. onCreateViewHolder inflates a TimelineItemDayDetailsBinding for each row.
 * onBindViewHolder picks a row layout from transactionType: earn, refund, redeem, expiry,
 * cancellation, or a fallback used for tier changes. Each layout sets the two icons, the title and
 * the points, tier, bonus and expiry views for that row. Holders are recycled, so each layout sets
 * the visibility of the views it uses rather than keeping what a previous row left. setData swaps
 * the list and forces a full rebind.
 */
package qa.ooredoo.android.facelift.newnojoom.timelinedetails.views.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.TimelineItemDayDetailsBinding
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsTransaction

/**
 * transactionList is held by reference, so changes the caller makes to that list only show after a
 * rebind such as setData or a notify call.
 */
class DayDetailsTimeLineAdapter (var transactionList: ArrayList<LmsTransaction>) :
    RecyclerView.Adapter<DayDetailsTimeLineAdapter.DayDetailsTimeLineHolder>() {

    /**
     * Holds the generated binding so onBindViewHolder can reach each child view directly without
     * findViewById lookups.
     */
    class DayDetailsTimeLineHolder(val binding: TimelineItemDayDetailsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound
     * without item animations. Passing an empty list clears the timeline, because getItemCount
     * then returns 0.
     */
    fun setData(transactionList: ArrayList<LmsTransaction>) {
        this.transactionList = transactionList
        notifyDataSetChanged()
    }


    /**
     * Inflates with attachToParent false because RecyclerView adds the row view itself. The parent
     * is still passed so the row's layout params are resolved against the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayDetailsTimeLineHolder {
        return DayDetailsTimeLineHolder(
            TimelineItemDayDetailsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Reads the size of whatever list was last assigned, so the count matches the list that
     * onBindViewHolder indexes into.
     */
    override fun getItemCount(): Int {
        return transactionList.size
    }

    override fun onBindViewHolder(holder: DayDetailsTimeLineHolder, position: Int) {

        // The label and the value are both hidden when invoiceDate is null, empty or only
        // whitespace, so a recycled row never keeps a previous row's date. substringBefore returns
        // the whole string when there is no space, so "A B" shows "A" and "AB" shows "AB".
        if (transactionList[position].invoiceDate != null && !transactionList[position].invoiceDate.isNullOrBlank()) {
            // Only the date part before the first space is shown
            holder.binding.tvInvoiceDate.text =
                transactionList[position].invoiceDate.substringBefore(" ")
            holder.binding.tvInvoiceDate.visibility = VISIBLE
            holder.binding.tvInvoiceDateLabel.visibility = VISIBLE

        } else {
            holder.binding.tvInvoiceDate.visibility = GONE
            holder.binding.tvInvoiceDateLabel.visibility = GONE

        }


        // points is converted to Double and rounded by roundToInt to the nearest Int, with halves
        // rounding toward positive infinity. So 12.5 becomes 13 and 12.4 becomes 12. Every branch
        // that shows a points value repeats this conversion.
        val points = transactionList[position].loyaltyPoints
        // MSISDN is never reassigned below, so every bonus-value fallback shows this initial
        // value.
        var MSISDN = ""


        transactionList[position].transactionType

        holder.binding.imgData.setImageDrawable(
            holder.itemView.context.resources.getDrawable(
                R.drawable.timeline_details_day_data_img_down
            )
        )


        // EARN, REFUND and REDEEM are matched with case-sensitive contains, while Expiry and
        // CANCELLATION ignore case. The first match wins, so a type containing both EARN and
        // REDEEM is drawn as an earn row. Types matching none of these fall through to the
        // tier-change layout at the end.
        if (transactionList[position].transactionType.contains("EARN")) {
            holder.binding.imgData.setImageDrawable(
                holder.itemView.context.resources.getDrawable(
                    R.drawable.timeline_details_day_data_img
                )
            )

            // Earned points are shown without a sign, unlike redeem, expiry and cancellation rows.
            holder.binding.tvPointsValue.text = points.toDouble().roundToInt().toString()
            holder.binding.tvPointsValue.visibility = VISIBLE

            // Earn is the only branch that shows the separator and the tier-points pair. Every
            // other branch sets them GONE, so a recycled earn row does not carry them into another
            // row type.
            holder.binding.separator.visibility = VISIBLE
            holder.binding.tvTierPointsValue.visibility = VISIBLE
            holder.binding.tvTierPointsTitle.visibility = VISIBLE

            holder.binding.tvTierPointsValue.text = transactionList[position].tierPoints


            holder.binding.tvBonusValue.visibility = VISIBLE
            // tvBonusValue shows the transaction's msisdn when it is non-null and non-empty, and
            // otherwise the MSISDN fallback.
            holder.binding.tvBonusValue.text = if (transactionList[position].msisdn != null && transactionList[position].msisdn.length > 0) {
                (transactionList[position].msisdn)
            } else {
                MSISDN
            }

            holder.binding.tvBonusType.text = transactionList[position].description

            // The if expression both toggles the expiry views and yields the text. With a
            // pointsExpiryDate, tvExpiry gets the to_expire label and tvExpiryDate gets the date.
            // Without one, both views are hidden and tvExpiryDate's text is cleared.
            holder.binding.tvExpiryDate.text =
                if (transactionList[position].pointsExpiryDate != null && transactionList[position].pointsExpiryDate.length > 0) {
                    holder.binding.tvExpiry.visibility = VISIBLE
                    holder.binding.tvExpiryDate.visibility = VISIBLE
                    holder.binding.tvExpiry.text =
                        holder.itemView.context.resources.getString(R.string.to_expire)
                    (transactionList[position].pointsExpiryDate)
                } else {
                    holder.binding.tvExpiry.visibility = GONE
                    holder.binding.tvExpiryDate.visibility = GONE
                    ""
                }
            holder.binding.tvPoints.visibility = VISIBLE
            // merchantSubGroup is checked ignoring case in the order Postpaid, Devices, Prepaid,
            // Bill, so a subgroup naming more than one of them takes the first matching icon. Bill
            // rows reuse the prepaid icon.
            if (transactionList[position].merchantSubGroup.contains("Postpaid", true)) {
                holder.binding.imgMerchant.setImageDrawable(
                    holder.itemView.context.resources.getDrawable(
                        R.drawable.timeline_details_postpaid
                    )
                )

                // Spaces become line breaks so a multi-word subgroup stacks under the icon. For
                // example, "Postpaid Plans" shows as "Postpaid" above "Plans".
                holder.binding.tvTrancationType.text =
                    if (transactionList[position].merchantSubGroup.contains(" ")) {
                        transactionList[position].merchantSubGroup.replace(" ", "\n")
                    } else {
                        transactionList[position].merchantSubGroup
                    }
            } else if (transactionList[position].merchantSubGroup.contains("Devices", true)) {
                holder.binding.imgMerchant.setImageDrawable(
                    holder.itemView.context.resources.getDrawable(
                        R.drawable.timeline_details_devices
                    )
                )
                holder.binding.tvTrancationType.text =
                    if (transactionList[position].merchantSubGroup.contains(" ")) {
                        transactionList[position].merchantSubGroup.replace(" ", "\n")
                    } else {
                        transactionList[position].merchantSubGroup
                    }

            } else if (transactionList[position].merchantSubGroup.contains("Prepaid", true)) {
                holder.binding.imgMerchant.setImageDrawable(
                    holder.itemView.context.resources.getDrawable(
                        R.drawable.timeline_details_prepaid
                    )
                )
                holder.binding.tvTrancationType.text =
                    if (transactionList[position].merchantSubGroup.contains(" ")) {
                        transactionList[position].merchantSubGroup.replace(" ", "\n")
                    } else {
                        transactionList[position].merchantSubGroup
                    }

            } else if (transactionList[position].merchantSubGroup.contains("Bill", true)) {
                holder.binding.imgMerchant.setImageDrawable(
                    holder.itemView.context.resources.getDrawable(
                        R.drawable.timeline_details_prepaid
                    )
                )
                holder.binding.tvTrancationType.text =
                    if (transactionList[position].merchantSubGroup.contains(" ")) {
                        transactionList[position].merchantSubGroup.replace(" ", "\n")
                    } else {
                        transactionList[position].merchantSubGroup
                    }

            } else {
                // Any other subgroup is drawn as a partner. The title is merchantName with spaces
                // turned into line breaks, or merchantSubGroup when merchantName is null or blank.
                holder.binding.imgMerchant.setImageDrawable(
                    holder.itemView.context.resources.getDrawable(
                        R.drawable.timeline_details_partner
                    )
                )
                // Tracing the cases: "Alpha Beta" gives "Alpha\nBeta" and "Alpha" gives "Alpha". A
                // null, empty or whitespace-only merchantName falls back to merchantSubGroup
                // unchanged.
                holder.binding.tvTrancationType.text =
                    if (transactionList[position].merchantName != null && !transactionList[position].merchantName.isNullOrBlank()) {
                        if (transactionList[position].merchantName.contains(" ")) {
                            transactionList[position].merchantName.replace(" ", "\n")
                        } else {
                            if (transactionList[position].merchantName != null && !transactionList[position].merchantName.isNullOrBlank()) {
                                transactionList[position].merchantName
                            } else {
                                transactionList[position].merchantSubGroup
                            }
                        }
                    } else {
                        if (transactionList[position].merchantName != null && !transactionList[position].merchantName.isNullOrBlank()) {
                            transactionList[position].merchantName
                        } else {
                            transactionList[position].merchantSubGroup
                        }
                    }
            }
        } else if (transactionList[position].transactionType.contains("REFUND")) {
            // Refunds use the same data image as earn rows, with a fixed localized title in place
            // of the merchant name.
            holder.binding.imgData.setImageDrawable(
                holder.itemView.context.resources.getDrawable(
                    R.drawable.timeline_details_day_data_img
                )
            )
            holder.binding.imgMerchant.setImageDrawable(
                holder.itemView.context.resources.getDrawable(
                    R.drawable.timeline_details_refund
                )
            )

            holder.binding.tvTrancationType.text =
                holder.itemView.context.resources.getString(R.string.nojoom_time_line_details_refund)
            // Refunded points are shown without a sign, rounded the same way as earned points.
            holder.binding.tvPointsValue.text = points.toDouble().roundToInt().toString()
            holder.binding.tvPointsValue.visibility = VISIBLE
            // Refunds show points but hide the separator and tier points. tvBonusValue is shown.
            holder.binding.separator.visibility = GONE
            holder.binding.tvBonusValue.visibility = VISIBLE
            holder.binding.tvTierPointsValue.visibility = GONE
            holder.binding.tvTierPointsTitle.visibility = GONE

            holder.binding.tvBonusValue.text = if (transactionList[position].msisdn != null && transactionList[position].msisdn.length > 0) {
                (transactionList[position].msisdn)
            } else {
                MSISDN
            }

            holder.binding.tvBonusType.text = transactionList[position].description


            // Both tvExpiry and tvExpiryDate have their visibility switched here.
            holder.binding.tvExpiryDate.text =
                if (transactionList[position].pointsExpiryDate != null && transactionList[position].pointsExpiryDate.length > 0) {
                    holder.binding.tvExpiry.visibility = VISIBLE
                    holder.binding.tvExpiryDate.visibility = VISIBLE
                    holder.binding.tvExpiry.text =
                        holder.itemView.context.resources.getString(R.string.to_expire)
                    (transactionList[position].pointsExpiryDate)
                } else {
                    holder.binding.tvExpiry.visibility = GONE
                    holder.binding.tvExpiryDate.visibility = GONE
                    ""
                }
            holder.binding.tvPoints.visibility = VISIBLE
        } else if (transactionList[position].transactionType.contains("REDEEM")) {
            holder.binding.imgData.setImageDrawable(
                holder.itemView.context.resources.getDrawable(
                    R.drawable.timeline_details_day_data_img_down
                )
            )


            // Redeemed points get a leading minus in non-Arabic locales and a trailing one in
            // Arabic, so 12.5 shows as "-13" or "13-".
            holder.binding.tvPointsValue.text = if(!Localization.isArabic()) "-" + points.toDouble().roundToInt() else
                points.toDouble().roundToInt().toString() +"-"

            holder.binding.tvPointsValue.visibility = VISIBLE

            holder.binding.separator.visibility = GONE
            holder.binding.tvTierPointsValue.visibility = GONE
            holder.binding.tvTierPointsTitle.visibility = GONE
            holder.binding.tvBonusValue.visibility = VISIBLE
            holder.binding.tvBonusValue.text = if (transactionList[position].msisdn != null && transactionList[position].msisdn.length > 0) {
                (transactionList[position].msisdn)
            } else {
                MSISDN
            }
            holder.binding.tvBonusType.text = transactionList[position].description

            if (transactionList[position].saveValue != null && transactionList[position].saveValue.length > 0 && (transactionList[position].saveValue.toDouble()>0.0)) {
                Log.d("TEST","position: "+position+" ,saving value: "+transactionList[position].saveValue)

                // In non-Arabic locales the saved label is joined to the value with no space. The
                // Arabic form puts spaces around the value and appends the qr_nospace string.
                // tvExpiry is reused for this text while tvExpiryDate stays hidden.
                holder.binding.tvExpiry.text =
                    if (!Localization.isArabic())
                        holder.itemView.context.getString(R.string.nojoom_time_line_details_saved)+transactionList[position].saveValue
                    else
                { holder.itemView.context.getString(R.string.nojoom_time_line_details_saved2)+" "+transactionList[position].saveValue+" "+holder.itemView.context.getString(R.string.qr_nospace)}
                holder.binding.tvExpiry.visibility = VISIBLE
                holder.binding.tvExpiryDate.visibility = GONE
            } else {
                holder.binding.tvExpiry.visibility = GONE
                holder.binding.tvExpiryDate.visibility = GONE
            }

            holder.binding.tvPoints.visibility = VISIBLE
            // Unlike the earn branch, these subgroup checks are case-sensitive and there is no
            // Bill case, so "postpaid" or a Bill subgroup reaches the partner icon below. The
            // subgroup text is shown without line breaks.
            if (transactionList[position].merchantSubGroup.contains("Postpaid", false)) {
                holder.binding.imgMerchant.setImageDrawable(
                    holder.itemView.context.resources.getDrawable(
                        R.drawable.timeline_details_postpaid
                    )
                )

                holder.binding.tvTrancationType.text = (transactionList[position].merchantSubGroup)
            } else if (transactionList[position].merchantSubGroup.contains("Devices", false)) {
                holder.binding.imgMerchant.setImageDrawable(
                    holder.itemView.context.resources.getDrawable(
                        R.drawable.timeline_details_devices
                    )
                )

                holder.binding.tvTrancationType.text = (transactionList[position].merchantSubGroup)
            } else if (transactionList[position].merchantSubGroup.contains("Prepaid", false)) {
                holder.binding.imgMerchant.setImageDrawable(
                    holder.itemView.context.resources.getDrawable(
                        R.drawable.timeline_details_prepaid
                    )
                )

                holder.binding.tvTrancationType.text = (transactionList[position].merchantSubGroup)
            } else {
                holder.binding.imgMerchant.setImageDrawable(
                    holder.itemView.context.resources.getDrawable(
                        R.drawable.timeline_details_partner
                    )
                )
                // The elvis default lets the comparisons below run even when merchantName is null.
                var groupName = transactionList[position].merchantName ?: ""
                // capitalize only upper-cases the first character, and the contains check ignores
                // case anyway. So any casing of the two hard-coded names matches and is replaced
                // by a fixed multi-line title.
                if (groupName.capitalize()
                        .contains("QATAR INSURANCE COMPANY", true)
                ) {
                    holder.binding.tvTrancationType.text = (("Qatar\nInsurance\nCompany"))
                } else if (groupName.capitalize()
                        .contains("QATAR Airways", true)
                ) {
                    holder.binding.tvTrancationType.text = (("Qatar\nAirways"))
                } else if (groupName.contains(" ")) {
                    // Other multi-word names stack one word per line. A single-word or blank name
                    // goes to the else, which uses merchantSubGroup when merchantName is null or
                    // blank.
                    holder.binding.tvTrancationType.text = transactionList[position].merchantName.replace(" ", "\n")
                } else {
                    holder.binding.tvTrancationType.text =
                        if (!transactionList[position].merchantName.isNullOrBlank()) {
                            transactionList[position].merchantName
                        } else {
                            transactionList[position].merchantSubGroup
                        }
                }
            }

        } else if (transactionList[position].transactionType.contains("Expiry", true)) {
            // Expired points get the down data image, a fixed expiry title and a signed points
            // value. The bonus, tier and expiry views are all hidden.
            holder.binding.imgData.setImageDrawable(
                holder.itemView.context.resources.getDrawable(
                    R.drawable.timeline_details_day_data_img_down
                )
            )
            holder.binding.imgMerchant.setImageDrawable(
                holder.itemView.context.resources.getDrawable(
                    R.drawable.timeline_details_expiry
                )
            )

            holder.binding.tvTrancationType.text =
                holder.itemView.context.resources.getString(R.string.nojoom_time_line_details_expiry)
            // Uses the same sign placement as redeem rows: "-13" in non-Arabic locales, "13-" in
            // Arabic.
            holder.binding.tvPointsValue.text = if(!Localization.isArabic()) "-" + points.toDouble().roundToInt() else
                points.toDouble().roundToInt().toString() +"-"

            holder.binding.tvPointsValue.visibility = VISIBLE

            holder.binding.separator.visibility = GONE
            holder.binding.tvTierPointsValue.visibility = GONE
            holder.binding.tvTierPointsTitle.visibility = GONE
            holder.binding.tvBonusValue.visibility = GONE
            holder.binding.tvExpiry.visibility = GONE
            holder.binding.tvBonusType.text = transactionList[position].description
            holder.binding.tvExpiryDate.visibility = GONE

            holder.binding.tvPoints.visibility = VISIBLE
            holder.binding.tvPointsValue.visibility = VISIBLE
            // This branch also sets tvBonusType and tvTrancationType visible explicitly.
            holder.binding.tvBonusType.visibility = VISIBLE
            holder.binding.tvTrancationType.visibility = VISIBLE
        } else if (transactionList[position].transactionType.contains("CANCELLATION", true)) {
            // Cancellations show a fee icon, a fixed title and signed points like redeem rows.
            // They also show the same saved-value line when saveValue is positive.
            holder.binding.imgData.setImageDrawable(
                holder.itemView.context.resources.getDrawable(
                    R.drawable.timeline_details_day_data_img_down
                )
            )
            holder.binding.imgMerchant.setImageDrawable(
                holder.itemView.context.resources.getDrawable(
                    R.drawable.timeline_details_fee
                )
            )

            holder.binding.tvTrancationType.text =
                holder.itemView.context.resources.getString(R.string.nojoom_time_line_details_cancellation)
            holder.binding.tvTrancationType.visibility = VISIBLE
            holder.binding.tvPointsValue.text = if(!Localization.isArabic()) "-" + points.toDouble().roundToInt() else
                points.toDouble().roundToInt().toString() +"-"
            holder.binding.tvPointsValue.visibility = VISIBLE

            holder.binding.separator.visibility = GONE
            holder.binding.tvTierPointsValue.visibility = GONE
            holder.binding.tvTierPointsTitle.visibility = GONE
            holder.binding.tvBonusValue.visibility = GONE
            holder.binding.tvBonusType.text = transactionList[position].description
            holder.binding.tvExpiryDate.visibility = GONE

            holder.binding.tvPoints.visibility = VISIBLE

            // Follows the same rule as the redeem branch: only a numeric saveValue above 0.0 puts
            // the saved text in tvExpiry.
            if (transactionList[position].saveValue != null && transactionList[position].saveValue.length > 0 && (transactionList[position].saveValue.toDouble()>0.0)) {
                Log.d("TEST","position: "+position+" ,saving value: "+transactionList[position].saveValue)
                holder.binding.tvExpiry.text =
                    if (!Localization.isArabic())
                        holder.itemView.context.getString(R.string.nojoom_time_line_details_saved)+transactionList[position].saveValue
                    else
                    { holder.itemView.context.getString(R.string.nojoom_time_line_details_saved2)+" "+transactionList[position].saveValue+" "+holder.itemView.context.getString(R.string.qr_nospace)}
                holder.binding.tvExpiry.visibility = VISIBLE
                holder.binding.tvExpiryDate.visibility = GONE
            } else {
                holder.binding.tvExpiry.visibility = GONE
                holder.binding.tvExpiryDate.visibility = GONE
            }

        } else {
            // Fallback for any type not matched above, used for tier changes. It shows a neutral
            // data image and the tier-change icon.
            holder.binding.imgData.setImageDrawable(
                holder.itemView.context.resources.getDrawable(
                    R.drawable.timeline_details_day_data_img_original
                )
            )
            holder.binding.imgMerchant.setImageDrawable(
                holder.itemView.context.resources.getDrawable(
                    R.drawable.timeline_details_tierchange
                )
            )

            // The title is the localized tier-change string when transactionType contains Tier in
            // any case, and otherwise the raw merchantSubGroup.
            if (transactionList[position].transactionType.contains("Tier", true)) {
                holder.binding.tvTrancationType.text =
                    holder.itemView.context.getString(R.string.nojoom_time_line_details_tier_change)
            } else {
                holder.binding.tvTrancationType.text =
                    transactionList[position].merchantSubGroup
            }
            holder.binding.tvTrancationType.visibility = VISIBLE

            // The description joins the tier fields with a literal, non-localized " to ". For
            // example, tierChangeType "Upgrade", tierPoints "500" and tierName "Gold" give
            // "Upgrade to 500 Gold".
            holder.binding.tvBonusType.text = transactionList[position].tierChangeType+" to " +
                        transactionList[position].tierPoints+" "+transactionList[position].tierName

            // All point, tier, bonus and expiry views are hidden, so only the icons, the title and
            // the description remain.
            holder.binding.separator.visibility = GONE
            holder.binding.tvTierPointsValue.visibility = GONE
            holder.binding.tvTierPointsTitle.visibility = GONE
            holder.binding.tvBonusValue.visibility = GONE
            holder.binding.tvPointsValue.visibility = GONE
            holder.binding.tvPoints.visibility = GONE
            holder.binding.tvExpiryDate.visibility = GONE
            holder.binding.tvExpiry.visibility = GONE
        }


    }
}
