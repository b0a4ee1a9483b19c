/*
 * Binds a list of UsageGraph records into RecyclerView rows built from usage_graph_item, one
 * ring-style usage card per record. The adapter only inflates rows and creates holders, and each
 * UsageGraphHolder does the work in onBind in a fixed order. It resets the text colours to the
 * layout defaults and applies the adapter's Themes value. It then picks the unlimited or normal
 * view and fills the remaining amount by type. Last come the throttled or suspended styling and
 * the special-id override. Later steps overwrite earlier ones, so this order decides which colour
 * or visibility wins. Row clicks go to the shared MyOnRecyclerItemClickListener, while the add
 * button and speed boost area get listener objects built from the holder and the current item.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.postpaid

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView
import qa.ooredoo.android.facelift.fragments.revamp2020.Themes
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.UsageGraph

/**
 * When themes is null, onBind applies no theme styling at all, so the rows keep the layout's own
 * backgrounds apart from the colour resets done on every bind.
 */
class PostpaidUserGraphsAdapter(context: Context?, listener: MyOnRecyclerItemClickListener, private var themes: Themes?) :
    GenericRecyclerViewAdapter<UsageGraph, MyOnRecyclerItemClickListener, PostpaidUserGraphsAdapter.UsageGraphHolder>(context, listener) {

    private var context:Context? = context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsageGraphHolder {
        val view = inflate(R.layout.usage_graph_item, parent)
        // Each holder gets the adapter's listener, which its row clicks and hideAddButton calls
        // reach through getListener.
        return UsageGraphHolder(view, listener)
    }

    /**
     * Inner so that onBind reads the adapter's themes value at bind time. A holder is reused for
     * many items, so onBind must set every view property it ever changes, or the previous item's
     * state shows through.
     */
    inner class UsageGraphHolder(itemView: View, listener: MyOnRecyclerItemClickListener) :
        BaseViewHolder<UsageGraph, MyOnRecyclerItemClickListener>(itemView, listener), View.OnClickListener {

        /**
         * These are captured once when the holder is built, before any bind has recoloured the
         * views. They are therefore the colour state lists from the inflated layout, and each
         * rebind can restore them.
         */
        private val defaultRemainingColors = itemView.findViewById<OoredooBoldFontTextView>(R.id.tvRemaining).textColors
        private val defaultRemainingTxtColors = itemView.findViewById<OoredooRegularFontTextView>(R.id.tvRemainingTxt).textColors
        private val defaultDataTxtColors = itemView.findViewById<OoredooBoldFontTextView>(R.id.tvDataTxt).textColors

        override fun onBind(item: UsageGraph?) {
            // Both listeners are replaced on every bind so they carry the item now shown rather
            // than the one this recycled view last held.
            itemView.findViewById<AppCompatImageView>(R.id.btnAdd).setOnClickListener(UsageGraphBtnAddClickListener(this, item))
            itemView.findViewById<LinearLayout>(R.id.speedBoostView).setOnClickListener(UsageGraphSpeedBoostClickListener(this, item))

            // The amount and label texts start from the layout colours. Only MORNING and NIGHT
            // are styled; NIGHT leaves tvRemaining, tvRemainingTxt and tvDataTxt at those.
            itemView.findViewById<OoredooBoldFontTextView>(R.id.tvRemaining).setTextColor(defaultRemainingColors)
            itemView.findViewById<OoredooRegularFontTextView>(R.id.tvRemainingTxt).setTextColor(defaultRemainingTxtColors)
            itemView.findViewById<OoredooBoldFontTextView>(R.id.tvDataTxt).setTextColor(defaultDataTxtColors)
            // Removes any tint left from an earlier themed, throttled or suspended bind, and the
            // themed branches below set it again.
            itemView.findViewById<AppCompatImageView>(R.id.imgUnlimited).clearColorFilter()
            // When themes is null this block is skipped, so progressCircleBg, btnAdd and
            // tvUnlimitedTxt keep whatever they had before.
            themes?.let {
                when (it) {
                    Themes.MORNING -> {
                        itemView.findViewById<LinearLayout>(R.id.progressCircleBg).setBackgroundResource(R.drawable.circle_add_revamp_morning_bg)
                        // These colours are set before the throttling block, which may replace the
                        // tvRemaining, tvRemainingTxt and tvDataTxt colours and the imgUnlimited
                        // tint.
                        itemView.findViewById<CircularProgressIndicator>(R.id.circular_progress).setProgressBackgroundColor(Color.parseColor("#f5f5f5"))
                        itemView.findViewById<CircularProgressIndicator>(R.id.circular_progress).setTextColor(Color.parseColor("#000000"))
                        itemView.findViewById<AppCompatImageView>(R.id.btnAdd).setBackgroundResource(R.drawable.circle_add_revamp_morning_bg)
                        itemView.findViewById<AppCompatImageView>(R.id.btnAdd).setColorFilter(Color.parseColor("#000000"))

                        itemView.findViewById<OoredooBoldFontTextView>(R.id.tvRemaining).setTextColor(Color.parseColor("#000000"))
                        itemView.findViewById<OoredooRegularFontTextView>(R.id.tvRemainingTxt).setTextColor(Color.parseColor("#000000"))

                        itemView.findViewById<AppCompatImageView>(R.id.imgUnlimited).setColorFilter(Color.parseColor("#ED1C24"))
                        itemView.findViewById<OoredooBoldFontTextView>(R.id.tvDataTxt).setTextColor(Color.parseColor("#000000"))
                        itemView.findViewById<OoredooRegularFontTextView>(R.id.tvUnlimitedTxt).setTextColor(Color.parseColor("#000000"))
                    }
                    Themes.NIGHT ->{
                        itemView.findViewById<LinearLayout>(R.id.progressCircleBg).setBackgroundResource(R.drawable.circle_add_revamp_night_bg)
                        // This colour uses the eight-digit #AARRGGBB form that Color.parseColor
                        // accepts, so it carries an alpha channel, unlike the six-digit values
                        // elsewhere.
                        itemView.findViewById<CircularProgressIndicator>(R.id.circular_progress).setProgressBackgroundColor(Color.parseColor("#88000000"))
                        itemView.findViewById<CircularProgressIndicator>(R.id.circular_progress).setTextColor(Color.parseColor("#FFFFFF"))
                        itemView.findViewById<AppCompatImageView>(R.id.btnAdd).setBackgroundResource(R.drawable.circle_add_revamp_night_bg)
                        itemView.findViewById<AppCompatImageView>(R.id.btnAdd).setColorFilter(Color.parseColor("#FFFFFF"))
                        itemView.findViewById<OoredooRegularFontTextView>(R.id.tvUnlimitedTxt).setTextColor(Color.parseColor("#FFFFFF"))
                        itemView.findViewById<AppCompatImageView>(R.id.imgUnlimited).setColorFilter(Color.parseColor("#ED1C24"))
                    }
                }
            }

            item?.let {
                // Exactly one of unlimitedView and normalStatusView is shown here, and the
                // throttling block may hide normalStatusView again. With a null item, both keep
                // their previous visibility.
                if (item.unlimited) {
                    itemView.findViewById<LinearLayout>(R.id.unlimitedView).visibility = View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.normalStatusView).visibility = View.GONE
                } else {
                    itemView.findViewById<LinearLayout>(R.id.unlimitedView).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.normalStatusView).visibility = View.VISIBLE
                }
            }

            // centerText feeds both captions, so whichever container is visible shows the same
            // text.
            itemView.findViewById<OoredooRegularFontTextView>(R.id.tvRemainingTxt).text = item?.centerText
            itemView.findViewById<OoredooRegularFontTextView>(R.id.tvUnlimitedTxt).text = item?.centerText

            // type is compared against UsageGraphTypes constant names as strings, so it must equal
            // a name exactly, case included. A null item gives a null type, which falls to the
            // final else.
            val type = item?.type
            if (type == UsageGraphTypes.LOCAL_DATA.name) {
                itemView.findViewById<AppCompatImageView>(R.id.imgProgressGraph).visibility = View.GONE
                itemView.findViewById<OoredooBoldFontTextView>(R.id.tvRemaining).visibility = View.VISIBLE
                // remaining is parsed to a Double and passed to humanReadableByteCountSpan with
                // true as its second argument, and the formatted span replaces the raw number.
                itemView.findViewById<OoredooBoldFontTextView>(R.id.tvRemaining).text = item?.remaining?.let { it1 -> Utils.humanReadableByteCountSpan(it1.toDouble(),true) }
            } else if (type == UsageGraphTypes.INT_MINUTES.name) {
                itemView.findViewById<AppCompatImageView>(R.id.imgProgressGraph).visibility = View.GONE
                itemView.findViewById<OoredooBoldFontTextView>(R.id.tvRemaining).visibility = View.VISIBLE
                // Minutes show the raw remaining text, a space and the mins string from the
                // application context. For example, "45" becomes "45 " followed by that resource
                // text.
                itemView.findViewById<OoredooBoldFontTextView>(R.id.tvRemaining).text = item?.remaining + " " + ApplicationContextInjector.getApplicationContext().getString(R.string.mins)
            } else if (type == UsageGraphTypes.ROAMING_DATA.name) {
                // The graph image shows only when PostPaidDashboardFragment.flag is non-empty.
                // INVISIBLE rather than GONE keeps the image's space in the layout, so the card
                // does not shift.
                if (PostPaidDashboardFragment.flag.length > 0) {
                    itemView.findViewById<AppCompatImageView>(R.id.imgProgressGraph).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.imgProgressGraph).visibility = View.INVISIBLE
                }
                itemView.findViewById<OoredooBoldFontTextView>(R.id.tvRemaining).visibility = View.VISIBLE
                itemView.findViewById<OoredooBoldFontTextView>(R.id.tvRemaining).text = item?.remaining?.let { it1 -> Utils.humanReadableByteCountSpan(it1.toDouble(),true) }
            } else if (type == UsageGraphTypes.ROAMING_MINUTES.name) {
                if (PostPaidDashboardFragment.flag.length > 0) {
                    itemView.findViewById<AppCompatImageView>(R.id.imgProgressGraph).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.imgProgressGraph).visibility = View.INVISIBLE
                }
                itemView.findViewById<OoredooBoldFontTextView>(R.id.tvRemaining).visibility = View.VISIBLE
                // Unlike roaming data, roaming minutes show remaining as-is, with no unit or byte
                // formatting.
                itemView.findViewById<OoredooBoldFontTextView>(R.id.tvRemaining).text = item?.remaining
            }else if (type == UsageGraphTypes.PAY_AS_YOU_GO.name){
                // Pay-as-you-go hides the amount text, and this branch makes the graph image
                // visible only when flag is non-empty.
                itemView.findViewById<OoredooBoldFontTextView>(R.id.tvRemaining).visibility = View.GONE
                if (PostPaidDashboardFragment.flag.length > 0) {
                    itemView.findViewById<AppCompatImageView>(R.id.imgProgressGraph).visibility = View.VISIBLE
                }
            }
            else{
                // Every other type, and a null item, shows the raw remaining text with no graph
                // image.
                itemView.findViewById<OoredooBoldFontTextView>(R.id.tvRemaining).visibility = View.VISIBLE
                itemView.findViewById<AppCompatImageView>(R.id.imgProgressGraph).visibility = View.GONE
                itemView.findViewById<OoredooBoldFontTextView>(R.id.tvRemaining).text = item?.remaining
            }

            
            // Throttling logic

            item?.let {
                // throttling is checked before status, so an item that is both throttled and
                // SUSPENDED is styled as throttled.
                if(item.throttling) {
                    itemView.findViewById<LinearLayout>(R.id.speedBoostView).visibility = View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.throttledStatusView).visibility = View.VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.normalStatusView).visibility = View.GONE
                    itemView.findViewById<AppCompatImageView>(R.id.btnAdd).visibility = View.GONE

                    // If there is no listener, the hide call is skipped.
                    val listener = getListener()
                    listener?.hideAddButton()

                    // These colour calls run after the theme block, so throttled_status overrides
                    // both the MORNING and NIGHT text colours and the unlimited tint.
                    itemView.findViewById<CircularProgressIndicator>(R.id.circular_progress).setProgressColor(Utils.getColor(R.color.throttled_status))
                    itemView.findViewById<OoredooBoldFontTextView>(R.id.tvRemaining)
                        .setTextColor(Utils.getColor(R.color.throttled_status))
                    itemView.findViewById<OoredooRegularFontTextView>(R.id.tvRemainingTxt)
                        .setTextColor(Utils.getColor(R.color.throttled_status))
                    itemView.findViewById<AppCompatImageView>(R.id.imgUnlimited)
                        .setColorFilter(Utils.getColor(R.color.throttled_status))
                    itemView.findViewById<OoredooBoldFontTextView>(R.id.tvDataTxt)
                        .setTextColor(Utils.getColor(R.color.throttled_status))
                } else if (item.status.equals("SUSPENDED", true)) {

                    // The status match ignores case, so "suspended" also lands here. This branch
                    // hides the add button and recolours the ring, texts and tint the same way as
                    // throttling.
                    itemView.findViewById<AppCompatImageView>(R.id.btnAdd).visibility = View.GONE
                    itemView.findViewById<CircularProgressIndicator>(R.id.circular_progress).setProgressColor(Utils.getColor(R.color.throttled_status))
                    itemView.findViewById<OoredooBoldFontTextView>(R.id.tvRemaining)
                        .setTextColor(Utils.getColor(R.color.throttled_status))
                    itemView.findViewById<OoredooRegularFontTextView>(R.id.tvRemainingTxt)
                        .setTextColor(Utils.getColor(R.color.throttled_status))
                    itemView.findViewById<AppCompatImageView>(R.id.imgUnlimited)
                        .setColorFilter(Utils.getColor(R.color.throttled_status))
                    itemView.findViewById<OoredooBoldFontTextView>(R.id.tvDataTxt)
                        .setTextColor(Utils.getColor(R.color.throttled_status))

                    val listener = getListener()
                    listener?.hideAddButton()
                } else {
                    // The ring colour is reset here and the add button shows; text colours keep
                    // what the theme block set.
                    itemView.findViewById<LinearLayout>(R.id.speedBoostView).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(R.id.throttledStatusView).visibility = View.GONE
                    itemView.findViewById<AppCompatImageView>(R.id.btnAdd).visibility = View.VISIBLE
                    itemView.findViewById<CircularProgressIndicator>(R.id.circular_progress).setProgressColor(Utils.getColor(R.color.colorPrimary))
                }
            }

            // Max and current are both fixed at 100, so the ring is always drawn full, and the
            // amount is carried by the text rather than the arc.
            itemView.findViewById<CircularProgressIndicator>(R.id.circular_progress).setMaxProgress(100.0)
            itemView.findViewById<CircularProgressIndicator>(R.id.circular_progress).setCurrentProgress(100.0)


            // This check comes last, so for id 2716 it overrides the tvRemaining visibility any
            // type branch set and shows imgtv instead. Every other item, including a null one,
            // hides imgtv.
            if (item?.id == 2716) {
                itemView.findViewById<AppCompatImageView>(R.id.imgtv).visibility = View.VISIBLE
                itemView.findViewById<AppCompatImageView>(R.id.imgtv).setBackgroundResource(R.drawable.ic_ooredoo_tv)
                itemView.findViewById<OoredooBoldFontTextView>(R.id.tvRemaining).visibility = View.GONE
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.imgtv).visibility = View.GONE
            }
        }

        override fun onClick(v: View) {
            val listener = getListener()
            // adapterPosition is read at click time, and RecyclerView reports it as NO_POSITION
            // (-1) while the item is being removed or a data change awaits layout.
            listener?.onItemClick(adapterPosition)
        }

        init {
            // The row click is registered once per holder and is not rebound in onBind, because it
            // reads the position at click time instead of capturing an item.
            itemView.setOnClickListener(this)
        }
    }


}
