/*
 * Binds prepaid usage balances (UsageGraph items) to the rows of a RecyclerView through a generic
 * adapter base class. onCreateViewHolder inflates one row binding per holder.
 * UsageGraphHolder.onBind fills that row in a fixed order: a default expiry line, the add and
 * speed-boost click handlers, colors reset and then themed, the unlimited or normal view, the
 * per-type remaining and expiry text, and last the throttled or suspended recoloring. A later step
 * can overwrite what an earlier one set, so this order decides what the user sees. Row taps,
 * button taps and add-button changes are reported through MyOnRecyclerItemClickListener.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.UsageGraphItemPrepaidBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.Themes
import qa.ooredoo.android.facelift.fragments.revamp2020.prepaid.PrepaidDashboardFragment
import qa.ooredoo.selfcare.sdk.model.UsageGraph

/**
 * The theme is fixed for the adapter's lifetime and read on every bind, so all rows share it. The
 * context and listener go to the base adapter, and the context is also kept in a field of this
 * class.
 */
class PrepaidUserGraphsAdapter(
    context: Context?,
    listener: MyOnRecyclerItemClickListener?,
    private val themes: Themes?
) : GenericRecyclerViewAdapter<UsageGraph, PrepaidUserGraphsAdapter.MyOnRecyclerItemClickListener, PrepaidUserGraphsAdapter.UsageGraphHolder>(
    context,
    listener
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UsageGraphHolder {
        // attachToParent is false because RecyclerView adds the row itself. The parent is still
        // passed so the root's layout params are built from it.
        val binding = UsageGraphItemPrepaidBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        // Every holder gets the same listener, so callbacks can only tell rows apart by the item
        // or position passed to them.
        return UsageGraphHolder(binding, listener)
    }

    /**
     * Inner so it can read the adapter's themes. One holder is reused for many items, so onBind
     * must undo any view state that some item types change; this is why colors, flag visibility
     * and the throttled view are reset on each bind.
     */
    inner class UsageGraphHolder(

        private val binding: UsageGraphItemPrepaidBinding,
        listener: MyOnRecyclerItemClickListener?
    ) :
        BaseViewHolder<UsageGraph, MyOnRecyclerItemClickListener>(binding.root, listener),
        View.OnClickListener {

        init {
            // A tap anywhere on the row goes to onClick. btnAdd and speedBoostView get their own
            // handlers in onBind.
            itemView.setOnClickListener(this)
        }

        // Colors from the inflated layout, restored on each bind before the theme is applied.
        private val defaultRemainingColors = binding.tvRemaining.textColors
        private val defaultRemainingTxtColors = binding.tvRemainingTxt.textColors
        private val defaultDataTxtColors = binding.tvDataTxt.textColors
        private val defaultUnlimitedFilter = binding.imgUnlimited.colorFilter

        /**
         * item may be null. In that case the null checks skip most steps and tvExpiry is hidden.
         * The when falls to else and sets a null remaining, but the theme and the full progress
         * ring are still applied.
         */
        override fun onBind(item: UsageGraph?) {

            val context = binding.root.context
            // All strings come from this localized context, not the view's own. isArabic on it
            // picks the word order of every expiry line below.
            val localizedContext = Localization.updateUIWithLanguage(context)


          // Default expiry line, shown only when closestExpiry and closestExpiryTime are both
          // non-empty. Several type branches below replace its text but keep this visibility, or
          // set it from the same condition.
          if (item!=null&&item.closestExpiry!=null){
            if (item.closestExpiry.length > 0 && item.closestExpiryTime.length > 0) {
                binding.tvExpiry.visibility = View.VISIBLE
                binding.tvExpiry.text =
                    if (!Localization.isArabic(localizedContext))
                        Utils.humanReadableByteCount(item.closestExpiry.toDouble(), true) + " " +
                                localizedContext.getString(R.string.expires) + "\n" +
                                Utils.getDate(
                                    item.closestExpiryTime,
                                    localizedContext
                                )
                    else localizedContext.getString(R.string.expires_prepaid_gragh) + " " + Utils.humanReadableByteCount(
                        item.closestExpiry.toDouble(),
                        true
                    ) + " " +
                            localizedContext.getString(R.string.in_arabic) + "\n" +
                            Utils.getDate(
                                item.closestExpiryTime,
                                localizedContext
                            )


            } else {
                binding.tvExpiry.visibility = View.GONE
            }
          }
          else {
                binding.tvExpiry.visibility = View.GONE
          }




            // Set again on every bind so each handler captures the current item; a recycled holder
            // would otherwise report the previous row's item. The item passed on may be null.
            binding.btnAdd.setOnClickListener {
                listener?.onAddPlusBtnClick(item)
            }
            binding.speedBoostView.setOnClickListener {
                listener?.onSpeedBtnClickBtnClick(item)
            }



                // Throttled and suspended items recolor these four views, so without this reset a
                // recycled holder would carry that color onto a normal row.
                binding.tvRemaining.setTextColor(defaultRemainingColors)
                binding.tvRemainingTxt.setTextColor(defaultRemainingTxtColors)
                binding.tvDataTxt.setTextColor(defaultDataTxtColors)
                binding.imgUnlimited.setColorFilter(defaultUnlimitedFilter)

                // The theme is applied before the throttled and suspended recoloring further down,
                // so those colors take precedence. NIGHT touches fewer views than MORNING, and
                // views it skips keep their layout colors. A null theme changes nothing.
                when (themes) {
                    Themes.MORNING -> {
                        // MORNING also recolors the remaining, unlimited and data-text views that
                        // were just reset to their layout colors.
                        binding.progressCircleBg.setBackgroundResource(R.drawable.circle_add_revamp_morning_bg)
                        binding.circularProgress.setProgressBackgroundColor(Color.parseColor("#f5f5f5"))
                        binding.circularProgress.setTextColor(Color.parseColor("#000000"))
                        binding.btnAdd.setBackgroundResource(R.drawable.circle_add_revamp_morning_bg)
                        binding.btnAdd.setColorFilter(Color.parseColor("#000000"))
                        binding.tvRemaining.setTextColor(Color.parseColor("#000000"))
                        binding.tvRemainingTxt.setTextColor(Color.parseColor("#000000"))
                        binding.imgUnlimited.setColorFilter(Color.parseColor("#000000"))
                        binding.tvDataTxt.setTextColor(Color.parseColor("#000000"))
                        binding.tvUnlimitedTxt.setTextColor(Color.parseColor("#000000"))
                    }
                    Themes.NIGHT -> {
                        binding.progressCircleBg.setBackgroundResource(R.drawable.circle_add_revamp_night_bg)
                        // #88000000 is black at about half alpha, so the ring track lets the night
                        // background show through.
                        binding.circularProgress.setProgressBackgroundColor(Color.parseColor("#88000000"))
                        binding.circularProgress.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.btnAdd.setBackgroundResource(R.drawable.circle_add_revamp_night_bg)
                        binding.btnAdd.setColorFilter(Color.parseColor("#FFFFFF"))
                        binding.tvUnlimitedTxt.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                    else -> {}
                }



            // Unlimited items show unlimitedView and force the expiry line visible with only the
            // expires label and the date, no amount. Type branches below can still replace that
            // text, and throttling hides unlimitedView again. A null item changes neither view.
            if (item?.unlimited == true) {
                binding.unlimitedView.visibility = View.VISIBLE
                binding.normalStatusView.visibility = View.GONE


                binding.tvExpiry.visibility = View.VISIBLE
                binding.tvExpiry.text =
                    localizedContext.getString(R.string.expires) + "\n" +
                            Utils.getDate(item.closestExpiryTime, localizedContext)
            } else if (item != null) {
                binding.unlimitedView.visibility = View.GONE
                binding.normalStatusView.visibility = View.VISIBLE
            }


            // Written to both labels whatever status view is showing. A null item or a null
            // centerText sets both to null.
            val centerTxt = item?.centerText
            binding.tvRemainingTxt.text = centerTxt
            binding.tvUnlimitedTxt.text = centerTxt



            // Length of the remaining amount, used to strip a trailing ".0"
            val password = item?.remaining?.length

            // Hidden on every bind because only the INT_MINUTES branch shows a flag.
            binding.flagImg.visibility = View.GONE
            // Picks the row layout by the type string; a null item or an unknown type goes to
            // else. Branches that do not set tvExpiry keep the default line built at the start of
            // onBind.
            when (item?.type) {
                "FLEXI_POINTS" -> {
                    binding.tvRemaining.visibility = View.VISIBLE
                    binding.imgProgressGraph.visibility = View.GONE
                    binding.tvRemaining.text = item.remaining


                    // Unlike the default line, closestExpiry is shown raw here, not as a byte
                    // count. Visibility is not touched, so this text stays hidden when the expiry
                    // fields were empty.
                    binding.tvExpiry.text = if (!Localization.isArabic(localizedContext))
                        item.closestExpiry + " " +
                                localizedContext.getString(R.string.expires) + "\n" + Utils.getDate(
                            item.closestExpiryTime,
                            localizedContext
                        )
                    else
                        localizedContext.getString(R.string.expires_prepaid_gragh) + " " + item.closestExpiry + " " +
                                localizedContext.getString(R.string.in_arabic) + "\n" + Utils.getDate(
                            item.closestExpiryTime,
                            localizedContext
                        )
                }

                "ROAMING_FLEXI_POINTS" -> {
                    binding.tvRemaining.visibility = View.VISIBLE
                    // Differs from FLEXI_POINTS only in showing the progress graph image.
                    binding.imgProgressGraph.visibility = View.VISIBLE
                    binding.tvRemaining.text = item.remaining



                    binding.tvExpiry.text = if (!Localization.isArabic(localizedContext))
                        item.closestExpiry + " " +
                                localizedContext.getString(R.string.expires) + "\n" + Utils.getDate(
                            item.closestExpiryTime,
                            localizedContext
                        )
                    else
                        localizedContext.getString(R.string.expires_prepaid_gragh) + " " + item.closestExpiry + " " +
                                localizedContext.getString(R.string.in_arabic) + "\n" + Utils.getDate(
                            item.closestExpiryTime,
                            localizedContext
                        )

                }

                    "LOCAL_SMS" -> {
                        binding.tvRemaining.visibility = View.VISIBLE
                        binding.imgProgressGraph.visibility = View.GONE
                        binding.tvRemaining.text = item.remaining


                        // Uses remaining, not closestExpiry, as the expiring amount; LOCAL_UNITS
                        // below builds its line the same way.
                        binding.tvExpiry.text = if (!Localization.isArabic(localizedContext))
                            item.remaining + " " +
                                    localizedContext.getString(R.string.expires) + "\n" + Utils.getDate(
                                item.closestExpiryTime,
                                localizedContext
                            )
                        else
                            localizedContext.getString(R.string.expires_prepaid_gragh) + " " + item.remaining + " " +
                                    localizedContext.getString(R.string.in_arabic) + "\n" + Utils.getDate(
                                item.closestExpiryTime,
                                localizedContext
                            )
                    }

                "LOCAL_DATA" -> {
                    binding.imgProgressGraph.visibility = View.GONE

                    binding.tvRemaining.visibility = View.VISIBLE
                    // remaining is read as a byte count and must parse as a number; a null
                    // remaining leaves the text null. tvExpiry keeps the default byte-count line.
                    binding.tvRemaining.text = item.remaining?.let { Utils.humanReadableByteCountSpan(it.toDouble(), true) }
                }

                "ROAMING_DATA" -> {
                    // The graph image is made visible only while getFlag() returns a non-empty
                    // value; this branch sets no other visibility for it.
                    if (PrepaidDashboardFragment.getFlag().isNotEmpty()) {
                        binding.imgProgressGraph.visibility = View.VISIBLE
                    }
                    binding.tvRemaining.visibility = View.VISIBLE
                    binding.tvRemaining.text = item.remaining?.let { Utils.humanReadableByteCountSpan(it.toDouble(), true) }
                }

                "ROAMING_MINUTES" -> {
                    if (PrepaidDashboardFragment.getFlag().isNotEmpty()) {
                        binding.imgProgressGraph.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE, unlike GONE, keeps the image's space in the layout when no
                        // flag is set.
                        binding.imgProgressGraph.visibility = View.INVISIBLE
                    }
                    binding.tvRemaining.visibility = View.VISIBLE
                    // Set to the raw value first, then replaced just below by the trimmed or
                    // untrimmed form.
                    binding.tvRemaining.text = item.remaining

                    // Only a remaining that ends in ".0" is cut, by its last two characters:
                    // "15.0" has length 4 and becomes substring(0, 2) + " " = "15 ". The
                    // same cut is reused for the expiry line below.
                    if (item.remaining.endsWith(".0")) {
                        // Reached only after remaining.endsWith succeeded, so password holds its
                        // length here.
                        binding.tvRemaining.text = item.remaining.substring(0, password!!.minus(2)) + " "
                    } else {
                        binding.tvRemaining.text = item.remaining
                    }

                    if (item.closestExpiry != null && item.closestExpiry.length > 0 && item.closestExpiryTime.length > 0
                    ) {

                        binding.tvExpiry.visibility = View.VISIBLE

                        if (item.remaining.endsWith(".0")) {
                            // With remaining "30.0" the English line is "30 " + " " + mins + " " +
                            // expires, then the date. That gives two spaces after the number,
                            // because the cut already ends in one.
                            binding.tvExpiry.text = if (!Localization.isArabic(localizedContext))
                                item.remaining.substring(0, password!!.minus(2)) + " " + localizedContext.getString(R.string.mins) + " " +
                                        localizedContext.getString(R.string.expires) + "\n" + Utils.getDate(
                                    item.closestExpiryTime,
                                    localizedContext
                                )
                            else localizedContext.getString(R.string.expires_prepaid_gragh) + " " + item.remaining.substring(
                                0,
                                password!!.minus(2)
                            ) + " " + localizedContext.getString(R.string.mins) + " " +
                                    localizedContext.getString(R.string.in_arabic) + "\n" + Utils.getDate(
                                item.closestExpiryTime,
                                localizedContext
                            )
                        } else {
                            binding.tvExpiry.text = if (!Localization.isArabic(localizedContext))
                                item.remaining + " " +
                                        localizedContext.getString(R.string.mins) + " " + localizedContext.getString(R.string.expires) + "\n" + Utils.getDate(
                                    item.closestExpiryTime,
                                    localizedContext
                                )
                            else
                                localizedContext.getString(R.string.expires_prepaid_gragh) + " " + item.remaining + " " +
                                        localizedContext.getString(R.string.mins) + " " + localizedContext.getString(R.string.in_arabic) + "\n" + Utils.getDate(
                                    item.closestExpiryTime,
                                    localizedContext
                                )
                        }
                    }
                }

                    "LOCAL_MINUTES" -> {
                        binding.imgProgressGraph.visibility = View.GONE

                        binding.tvRemaining.visibility = View.VISIBLE
                        // The mins label is appended here, so remaining "45" becomes "45 " plus
                        // the mins string. This branch does no ".0" trimming.
                        binding.tvRemaining.text = item.remaining + " " + localizedContext.getString(R.string.mins)
                        // When both expiry fields are present, closestExpiry is the expiring
                        // amount.
                        if (item.closestExpiry != null && item.closestExpiry.length > 0 && item.closestExpiryTime.length > 0) {
                            binding.tvExpiry.visibility = View.VISIBLE
                            binding.tvExpiry.text = if (!Localization.isArabic(localizedContext))
                                item.closestExpiry + " " + localizedContext.getString(R.string.mins) + " " +
                                        localizedContext.getString(R.string.expires) + "\n" + Utils.getDate(
                                    item.closestExpiryTime,
                                    localizedContext
                                )
                            else
                                localizedContext.getString(R.string.expires_prepaid_gragh) + " " + item.closestExpiry + " " +
                                        localizedContext.getString(R.string.mins) + " " + localizedContext.getString(R.string.in_arabic) + "\n" + Utils.getDate(
                                    item.closestExpiryTime,
                                    localizedContext
                                )
                        } else {
                            // Otherwise remaining is the amount. Visibility stays as set earlier,
                            // which here is GONE unless the item is unlimited, because the default
                            // check tested the same condition.
                            binding.tvExpiry.text = if (!Localization.isArabic(localizedContext))
                                item.remaining + " " + localizedContext.getString(R.string.mins) + " " +
                                        localizedContext.getString(R.string.expires) + "\n" + Utils.getDate(
                                    item.closestExpiryTime,
                                    localizedContext
                                )
                            else
                                localizedContext.getString(R.string.expires_prepaid_gragh) + " " + item.remaining + " " +
                                        localizedContext.getString(R.string.mins) + " " + localizedContext.getString(R.string.in_arabic) + "\n" + Utils.getDate(
                                item.closestExpiryTime,
                                localizedContext
                            )
                        }
                    }

                "LOCAL_UNITS" -> {
                    binding.tvRemaining.visibility = View.VISIBLE
                    binding.imgProgressGraph.visibility = View.GONE

                    binding.tvRemaining.text = item.remaining


                    binding.tvExpiry.text = if (!Localization.isArabic(localizedContext))
                        item.remaining + " " +
                                localizedContext.getString(R.string.expires) + "\n" + Utils.getDate(
                            item.closestExpiryTime,
                            localizedContext
                        )
                    else
                        localizedContext.getString(R.string.expires_prepaid_gragh) + " " + item.remaining + " " +
                                localizedContext.getString(R.string.in_arabic) + "\n" + Utils.getDate(
                            item.closestExpiryTime,
                            localizedContext
                        )
                }

                "PAY_AS_YOU_GO" -> {
                    // No remaining number is shown for this type.
                    binding.tvRemaining.visibility = View.GONE

                    if (PrepaidDashboardFragment.getFlag().isNotEmpty()) {
                        binding.imgProgressGraph.visibility = View.VISIBLE
                    }
                    // These calls report to the listener rather than changing this row's btnAdd.
                    // An empty ctaText asks to hide the add button; any other text asks to change
                    // it.
                    if (item!!.ctaText.isEmpty()) {
                        listener?.hideAddButton()
                    } else {
                        listener?.changeAddButton()
                    }
                }
                "INFO" -> {
                    binding.tvRemaining.visibility = View.GONE
                    binding.imgProgressGraph.visibility = View.GONE

                    // The text goes onto a tvRemaining hidden just above, and nothing later in
                    // onBind shows it again.
                    binding.tvRemaining.text = item.remaining
                }

                "INT_MINUTES" -> {
                    // Two or more country flags show the global icon, and exactly one is decoded
                    // from Base64. A null or empty list leaves flagImg hidden.
                    if (item?.intCountryFlags != null) {
                        if (item.intCountryFlags.size >= 2) {
                            binding.flagImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_global))
                            binding.flagImg.visibility = View.VISIBLE
                        } else if (item.intCountryFlags.size == 1) {
                            binding.flagImg.setImageBitmap(Utils.decodeBase64(item.intCountryFlags[0]))
                            binding.flagImg.visibility = View.VISIBLE
                        }
                    }
                    binding.tvRemaining.visibility = View.VISIBLE
                    binding.imgProgressGraph.visibility = View.GONE


                    // Same ".0" cut as ROAMING_MINUTES, with the length taken from the let
                    // argument: "15.0" becomes "15 " and "15.5" stays as it is.
                    binding.tvRemaining.text = item.remaining.length.let {
                        if (item.remaining.endsWith(".0")) {
                            item.remaining.substring(0, it.minus(2)) + " "
                        } else {
                            item.remaining
                        }
                    }
                    // Built like the ROAMING_MINUTES line: present expiry fields make it visible,
                    // and the amount is remaining, cut the same way, followed by the mins string.
                    if (item.closestExpiry != null && item.closestExpiry.isNotEmpty() && item.closestExpiryTime.isNotEmpty()) {
                        binding.tvExpiry.visibility = View.VISIBLE
                        if (item.remaining.endsWith(".0")) {
                            binding.tvExpiry.text = if (!Localization.isArabic(localizedContext))
                                item.remaining.substring(0, password!!.minus(2)) + " " + localizedContext.getString(R.string.mins) + " " +
                                        localizedContext.getString(R.string.expires) + "\n" + Utils.getDate(
                                    item.closestExpiryTime,
                                    localizedContext
                                )
                            else localizedContext.getString(R.string.expires_prepaid_gragh) + " " + item.remaining.substring(
                                0,
                                password!!.minus(2)
                            ) + " " +
                                    localizedContext.getString(R.string.mins) + " " + localizedContext.getString(R.string.in_arabic) + "\n" + Utils.getDate(
                                item.closestExpiryTime,
                                localizedContext
                            )
                        } else {
                            binding.tvExpiry.text = if (!Localization.isArabic(localizedContext)) item.remaining + " " +
                                    localizedContext.getString(R.string.mins) + " " + localizedContext.getString(R.string.expires) + "\n" + Utils.getDate(
                                item.closestExpiryTime,
                                localizedContext
                            )
                            else
                                localizedContext.getString(R.string.expires_prepaid_gragh) + " " + item.remaining + " " +
                                        localizedContext.getString(R.string.mins) + " " + localizedContext.getString(R.string.in_arabic) + "\n" + Utils.getDate(
                                item.closestExpiryTime,
                                localizedContext
                            )
                        }
                    }
                }
                else -> {
                    binding.tvRemaining.visibility = View.VISIBLE
                    binding.imgProgressGraph.visibility = View.GONE


                    // A null item reaches this branch and sets null text.
                    binding.tvRemaining.text = item?.remaining
                }
            }



        // Reset first so a holder that last showed a throttled item hides this view for the next
        // one.
        binding.throttledStatusView.visibility = View.GONE
        // Throttling takes precedence over suspension and the theme. It hides both the normal and
        // unlimited views, recolors with throttled_status and asks the listener to hide the add
        // button. It also replaces the expiry text with the label and date only, without changing
        // that line's visibility.
        if (item?.throttling == true) {
            binding.throttledStatusView.visibility = View.VISIBLE
            binding.normalStatusView.visibility = View.GONE
            binding.unlimitedView.visibility = View.GONE
            listener?.hideAddButton()
            binding.circularProgress.progressColor = Utils.getColor(R.color.throttled_status)
            binding.tvRemaining.setTextColor(Utils.getColor(R.color.throttled_status))
            binding.tvRemainingTxt.setTextColor(Utils.getColor(R.color.throttled_status))
            binding.imgUnlimited.setColorFilter(Utils.getColor(R.color.throttled_status))
            binding.tvDataTxt.setTextColor(Utils.getColor(R.color.throttled_status))
            binding.tvExpiry.text = localizedContext.getString(R.string.expires) + "\n" +
                    Utils.getDate(item.closestExpiryTime, localizedContext)
        } else if (item?.isSuspended == true) {
            // Suspended items get the same colors and add-button hiding, but keep their normal or
            // unlimited view and their expiry text.
            binding.circularProgress.progressColor = Utils.getColor(R.color.throttled_status)
            binding.tvRemaining.setTextColor(Utils.getColor(R.color.throttled_status))
            binding.tvRemainingTxt.setTextColor(Utils.getColor(R.color.throttled_status))
            binding.imgUnlimited.setColorFilter(Utils.getColor(R.color.throttled_status))
            binding.tvDataTxt.setTextColor(Utils.getColor(R.color.throttled_status))
            listener?.hideAddButton()
        } else if (item != null) {
            // Normal items set the ring color here, since the color reset at the start of onBind
            // does not cover it. A null item keeps the previous color.
            binding.circularProgress.progressColor = Utils.getColor(R.color.colorPrimary)
        }


            // Both are always 100, so the ring is drawn full for every item and does not show the
            // remaining amount; only its color marks the status.
            binding.circularProgress.maxProgress = 100.0
            binding.circularProgress.currentProgress = 100.0
        }

        override fun onClick(v: View) {
            // adapterPosition is RecyclerView.NO_POSITION (-1) while the holder has no adapter
            // position, such as during removal, and is passed on as it is.
            listener?.onItemClick(adapterPosition)
        }
    }

    /**
     * Set from the constructor argument in the init block at the end of the class. onBind takes
     * its context from the row view instead.
     */
    private val context: Context?

    interface MyOnRecyclerItemClickListener : OnRecyclerItemClickListener {
        // Called from speedBoostView with the bound item, which may be null.
        fun onSpeedBtnClickBtnClick(usageGraph: UsageGraph?)
        // Called during bind for throttled and suspended items and for PAY_AS_YOU_GO items with
        // empty ctaText, so one pass over a list may call it several times.
        fun hideAddButton()
        fun showAddButton()
        fun hideFiveButton()

        // Called from btnAdd with the bound item, which may be null.
        fun onAddPlusBtnClick(usageGraph: UsageGraph?)
        // Called only for PAY_AS_YOU_GO items whose ctaText is non-empty.
        fun changeAddButton()
    }

    init {
        // Kotlin runs this init block after the declaration above it, so the read-only field is
        // assigned during construction, before RecyclerView creates any holder.
        this.context = context
    }
}
