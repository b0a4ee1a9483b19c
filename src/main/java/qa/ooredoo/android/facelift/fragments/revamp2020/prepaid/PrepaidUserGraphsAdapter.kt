/*
 * Binds prepaid usage entries (UsageGraph) into RecyclerView rows built on
 * GenericRecyclerViewAdapter, one usage_graph_item_prepaid layout per row. The adapter inflates
 * each row and wraps it in a UsageGraphHolder. The holder's onBind restores the default colours
 * and applies the adapter's theme. It then fills text and visibility by the entry's type, and last
 * recolours the row for throttled or suspended status. Because holders are reused, the order of
 * these stages matters: later stages override colours and visibility set by earlier ones. Row
 * taps, add and speed boost taps, and add-button changes go out through
 * MyOnRecyclerItemClickListener.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prepaid

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import de.hdodenhof.circleimageview.CircleImageView

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView
import qa.ooredoo.android.facelift.fragments.revamp2020.Themes
import qa.ooredoo.android.facelift.fragments.revamp2020.postpaid.UsageGraphTypes
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.UsageGraph

// The views of usage_graph_item_prepaid, looked up by id on the row view.
private val View.tvRemaining get() = findViewById<OoredooBoldFontTextView>(R.id.tvRemaining)
private val View.tvExpiry get() = findViewById<OoredooRegularFontTextView>(R.id.tvExpiry)
private val View.imgProgressGraph get() = findViewById<AppCompatImageView>(R.id.imgProgressGraph)
private val View.circular_progress get() = findViewById<CircularProgressIndicator>(R.id.circular_progress)
private val View.btnAdd get() = findViewById<AppCompatImageView>(R.id.btnAdd)
private val View.tvRemainingTxt get() = findViewById<OoredooRegularFontTextView>(R.id.tvRemainingTxt)
private val View.flagImg get() = findViewById<CircleImageView>(R.id.flagImg)
private val View.tvUnlimitedTxt get() = findViewById<OoredooRegularFontTextView>(R.id.tvUnlimitedTxt)
private val View.tvDataTxt get() = findViewById<OoredooBoldFontTextView>(R.id.tvDataTxt)
private val View.normalStatusView get() = findViewById<LinearLayout>(R.id.normalStatusView)
private val View.imgUnlimited get() = findViewById<AppCompatImageView>(R.id.imgUnlimited)
private val View.unlimitedView get() = findViewById<LinearLayout>(R.id.unlimitedView)
private val View.speedBoostView get() = findViewById<LinearLayout>(R.id.speedBoostView)
private val View.progressCircleBg get() = findViewById<LinearLayout>(R.id.progressCircleBg)
private val View.throttledStatusView get() = findViewById<LinearLayout>(R.id.throttledStatusView)

class PrepaidUserGraphsAdapter(context: Context?, listener: MyOnRecyclerItemClickListener?, themes: Themes?) : GenericRecyclerViewAdapter<UsageGraph, PrepaidUserGraphsAdapter.MyOnRecyclerItemClickListener, PrepaidUserGraphsAdapter.UsageGraphHolder>(context, listener) {
    // One holder wraps one inflated row and registers itself as that row's click listener in init.
    // The default colours below are read once, at construction, before any bind has changed them.
    // This is what lets each later bind undo the previous bind's theme or status colours.
    inner class UsageGraphHolder(itemView: View, listener: MyOnRecyclerItemClickListener?) :
        BaseViewHolder<UsageGraph, MyOnRecyclerItemClickListener>(itemView, listener), View.OnClickListener {
        // Colours from the inflated layout, restored on each bind before the theme is applied.
        private val defaultRemainingColors = itemView.tvRemaining.textColors
        private val defaultRemainingTxtColors = itemView.tvRemainingTxt.textColors
        private val defaultDataTxtColors = itemView.tvDataTxt.textColors
        private val defaultUnlimitedFilter = itemView.imgUnlimited.colorFilter

        /**
         * When data is null, tvExpiry is hidden and the unlimited toggle and status colouring are
         * skipped. The type chain then falls to its final branch, which shows tvRemaining with
         * null text.
         */
        override fun onBind(data: UsageGraph?) {
            if (data!=null) {
                if (data.closestExpiry.length>0 && data.closestExpiryTime.length>0) {
                    itemView.tvExpiry.visibility = View.VISIBLE
                    itemView.tvExpiry.text = Utils.humanReadableByteCount(data.closestExpiry.toDouble(),true)+" "+ApplicationContextInjector.getApplicationContext().getString(R.string.expires)+"\n"+Utils.getDate(data.closestExpiryTime)
                }else{
                    itemView.tvExpiry.visibility = View.GONE
                }
            }else{
                itemView.tvExpiry.visibility = View.GONE
            }



            // The handler is replaced on every bind, so the lambda captures this row's current
            // data rather than data from an earlier bind of the recycled view.
            itemView.btnAdd.setOnClickListener {
                listener!!.onAddPlusBtnClick(data!!)
            }

            itemView.speedBoostView.setOnClickListener {
                listener!!.onSpeedBtnClickBtnClick(data!!)
            }
            // The reset comes before the theme block. Without it, MORNING black or the throttled
            // colour from a previous bind would stay on a row now bound under another theme or
            // with normal status.
            itemView.tvRemaining.setTextColor(defaultRemainingColors)
            itemView.tvRemainingTxt.setTextColor(defaultRemainingTxtColors)
            itemView.tvDataTxt.setTextColor(defaultDataTxtColors)
            itemView.imgUnlimited.setColorFilter(defaultUnlimitedFilter)
            // The else branch sets nothing, so for any other theme the colours stay as inflated.
            when (themes) {
                // NIGHT recolours only the ring, add button and unlimited label. The remaining and
                // data labels keep the layout colours restored just above.
                Themes.NIGHT -> {

                    itemView.progressCircleBg.setBackgroundResource(R.drawable.circle_add_revamp_night_bg)
                    itemView.circular_progress.setProgressBackgroundColor(Color.parseColor("#88000000"))
                    itemView.circular_progress.setTextColor(Color.parseColor("#FFFFFF"))
                    itemView.btnAdd.setBackgroundResource(R.drawable.circle_add_revamp_night_bg)
                    itemView.btnAdd.setColorFilter(Color.parseColor("#FFFFFF"))


                    /* Unlimited item*/
                    itemView.tvUnlimitedTxt.setTextColor(Color.parseColor("#FFFFFF"))

                }
                Themes.MORNING -> {

                    itemView.progressCircleBg.setBackgroundResource(R.drawable.circle_add_revamp_morning_bg)
                    itemView.circular_progress.setProgressBackgroundColor(Color.parseColor("#f5f5f5"))
                    itemView.circular_progress.setTextColor(Color.parseColor("#000000"))
                    itemView.btnAdd.setBackgroundResource(R.drawable.circle_add_revamp_morning_bg)
                    itemView.btnAdd.setColorFilter(Color.parseColor("#000000"))

                    /* Unlimited item*/
                    itemView.tvRemaining.setTextColor(Color.parseColor("#000000"))
                    itemView.tvRemainingTxt.setTextColor(Color.parseColor("#000000"))
                    itemView.imgUnlimited.setColorFilter(Color.parseColor("#000000"))
                    itemView.tvDataTxt.setTextColor(Color.parseColor("#000000"))
                    itemView.tvUnlimitedTxt.setTextColor(Color.parseColor("#000000"))

                }
                else -> {
                }
            }



            // The normalStatusView shown here can be hidden again by the throttling stage near the
            // end of onBind.
            data?.let {
                if (data!!.unlimited) {
                    itemView.unlimitedView.visibility = View.VISIBLE
                    itemView.normalStatusView.visibility = View.GONE

                } else {

                    itemView.unlimitedView.visibility = View.GONE
                    itemView.normalStatusView.visibility = View.VISIBLE
                }
            }
             // Both labels receive centerText whichever of unlimitedView or normalStatusView is
             // visible, so switching views needs no new text.
             itemView.tvRemainingTxt.text = data?.centerText
             itemView.tvUnlimitedTxt.text = data?.centerText



            // It is hidden first so a flag from an earlier INT_MINUTES bind does not linger on a
            // recycled row. Only the INT_MINUTES branch shows it again.
            itemView.flagImg.visibility = View.GONE
            // type is compared with the names of UsageGraphTypes constants, so it must match a
            // name exactly, case included. Any other value reaches the final else.
            if (data?.type == UsageGraphTypes.LOCAL_DATA.name) {

                itemView.imgProgressGraph.visibility = View.GONE
                itemView.tvRemaining.visibility = View.VISIBLE
                // A null remaining leaves the text null. Otherwise remaining must parse as a
                // double.
                itemView.tvRemaining.text = (data!!.remaining?.let { Utils.humanReadableByteCountSpan(it.toDouble(), true) })
            } else if (data?.type == UsageGraphTypes.ROAMING_DATA.name) {
                // The graph image is shown only when PrepaidDashboardFragment.flag is non-empty.
                // Otherwise it is hidden.
                if(PrepaidDashboardFragment.getFlag().isNotEmpty())itemView.imgProgressGraph.visibility = View.VISIBLE
                else itemView.imgProgressGraph.visibility = View.GONE
                itemView.tvRemaining.visibility = View.VISIBLE
                itemView.tvRemaining.text = (data!!.remaining?.let { Utils.humanReadableByteCountSpan(it.toDouble(), true) })
            } else if (data?.type == UsageGraphTypes.INFO.name) {
                // The text is set even though tvRemaining is hidden. INFO rows ask the listener to
                // show the add button.
                itemView.tvRemaining.visibility = View.GONE
                itemView.imgProgressGraph.visibility = View.GONE
                itemView.tvRemaining.text = data?.remaining
                listener?.showAddButton()
            } else if (data?.type == UsageGraphTypes.ROAMING_MINUTES.name) {
                // INVISIBLE here keeps the image's space in the layout, unlike the GONE used by
                // the other branches.
                if(PrepaidDashboardFragment.getFlag().isNotEmpty())itemView.imgProgressGraph.visibility = View.VISIBLE
                else itemView.imgProgressGraph.visibility = View.INVISIBLE


                itemView.tvRemaining.visibility = View.VISIBLE
                // In both paths this plain value is replaced by the formatted minutes text set
                // just below.
                itemView.tvRemaining.setText(data!!.remaining)

                val length=data!!.remaining.length
                // When the value ends in ".0", the last two characters are dropped. For example,
                // "45.0" becomes "45 " followed by the mins string.
                if (data!!.remaining.endsWith(".0")) {
                    itemView.tvRemaining.text = data!!.remaining.substring(0, length-2)+" "+ ApplicationContextInjector.getApplicationContext().getString(R.string.mins)
                } else {
                    itemView.tvRemaining.text = data!!.remaining+""+ ApplicationContextInjector.getApplicationContext().getString(R.string.mins)
                }
                // When both expiry fields are set, this overwrites the top-level expiry text and
                // uses remaining in place of closestExpiry. For "45.0" it reads "45", mins,
                // expires, a newline, then the date from closestExpiryTime.
                if (data!!.closestExpiry.length>0 && data!!.closestExpiryTime.length>0) {
                    itemView.tvExpiry.visibility = View.VISIBLE
                    if (data!!.remaining.endsWith(".0")) {
                        var fi=data!!.remaining.substring(0,length-2)
                        itemView.tvExpiry.text = fi+" "+ ApplicationContextInjector.getApplicationContext().getString(R.string.mins) +" "+ApplicationContextInjector.getApplicationContext().getString(R.string.expires)+"\n"+Utils.getDate(data!!.closestExpiryTime)
                    } else {
                        itemView.tvExpiry.text = data!!.remaining +" "+ApplicationContextInjector.getApplicationContext().getString(R.string.mins) +" "+ApplicationContextInjector.getApplicationContext().getString(R.string.expires)+"\n"+Utils.getDate(data!!.closestExpiryTime)
                    }
                }
            } else if (data?.type == UsageGraphTypes.INT_MINUTES.name) {
                // Two or more flags show the global icon, and exactly one shows that Base64 flag
                // decoded to a bitmap. With null or an empty list, flagImg stays hidden.
                if(data!!.intCountryFlags!=null)
                {
                  if(data!!.intCountryFlags.size>=2)
                  {
                      itemView.flagImg.setImageDrawable(ContextCompat.getDrawable(ApplicationContextInjector.getApplicationContext(), R.drawable.ic_global))
                      itemView.flagImg.visibility=View.VISIBLE
                  }
                   else if(data!!.intCountryFlags.size==1)
                  {
                      itemView.flagImg.setImageBitmap(Utils.decodeBase64(data!!.intCountryFlags.get(0)))
                      itemView.flagImg.visibility=View.VISIBLE

                  }

                }

                itemView.tvRemaining.visibility = View.VISIBLE
                itemView.imgProgressGraph.visibility = View.GONE
                // The minutes and expiry formatting matches ROAMING_MINUTES, but the graph image
                // is always hidden for this type.
                val length=data!!.remaining.length
                if (data!!.remaining.endsWith(".0")) {
                    itemView.tvRemaining.text = data!!.remaining.substring(0, length-2)+" "+ ApplicationContextInjector.getApplicationContext().getString(R.string.mins)
                } else {
                    itemView.tvRemaining.text = data!!.remaining+""+ ApplicationContextInjector.getApplicationContext().getString(R.string.mins)
                }
                if (data!!.closestExpiry.length>0 && data!!.closestExpiryTime.length>0) {
                    itemView.tvExpiry.visibility = View.VISIBLE
                    if (data!!.remaining.endsWith(".0")) {
                        var fi=data!!.remaining.substring(0,length-2)
                        itemView.tvExpiry.text = fi+" "+ ApplicationContextInjector.getApplicationContext().getString(R.string.mins) +" "+ApplicationContextInjector.getApplicationContext().getString(R.string.expires)+"\n"+Utils.getDate(data!!.closestExpiryTime)
                    } else {
                        itemView.tvExpiry.text = data!!.remaining +" "+ApplicationContextInjector.getApplicationContext().getString(R.string.mins) +" "+ApplicationContextInjector.getApplicationContext().getString(R.string.expires)+"\n"+Utils.getDate(data!!.closestExpiryTime)
                    }
                }

            } else if (data?.type == UsageGraphTypes.PAY_AS_YOU_GO.name) {
                // The remaining label is hidden. The graph image is made visible only when the
                // dashboard flag is non-empty. An empty ctaText asks the listener to hide the add
                // button; any other value asks it to change the button.
                itemView.tvRemaining.visibility = View.GONE
                if(PrepaidDashboardFragment.getFlag().isNotEmpty())itemView.imgProgressGraph.visibility = View.VISIBLE
                if (data!!.ctaText.isEmpty()) {
                    listener?.hideAddButton()
                }else{
                    listener?.changeAddButton()
                }
            } else if (data?.type == UsageGraphTypes.FLEXI_POINTS.name) {
                itemView.tvRemaining.visibility = View.VISIBLE
                itemView.imgProgressGraph.visibility = View.GONE
                itemView.tvRemaining.text = data?.remaining

                // tvExpiry keeps the visibility chosen at the top of onBind; this branch only
                // replaces its text, built from remaining rather than closestExpiry. The LOCAL_SMS
                // and LOCAL_UNITS branches below do the same.
                itemView.tvExpiry.text = data?.remaining +" "+ApplicationContextInjector.getApplicationContext().getString(R.string.expires)+"\n"+Utils.getDate(data!!.closestExpiryTime)
            } else if (data?.type == UsageGraphTypes.LOCAL_SMS.name) {
                itemView.tvRemaining.visibility = View.VISIBLE
                itemView.imgProgressGraph.visibility = View.GONE
                itemView.tvRemaining.text = data?.remaining
                itemView.tvExpiry.text = data?.remaining +" "+ApplicationContextInjector.getApplicationContext().getString(R.string.expires)+"\n"+Utils.getDate(data!!.closestExpiryTime)

            } else if (data?.type == UsageGraphTypes.LOCAL_UNITS.name) {
                itemView.tvRemaining.visibility = View.VISIBLE
                itemView.imgProgressGraph.visibility = View.GONE
                itemView.tvRemaining.text = data?.remaining
                itemView.tvExpiry.text = data?.remaining +" "+ApplicationContextInjector.getApplicationContext().getString(R.string.expires)+"\n"+Utils.getDate(data!!.closestExpiryTime)
            } else {
                // This is the fallback for null data or any type not listed above: plain remaining
                // text with no graph image.
                itemView.tvRemaining.visibility = View.VISIBLE
                itemView.imgProgressGraph.visibility = View.GONE
                itemView.tvRemaining.text = data?.remaining
            }

            // Both status views are hidden on every bind, so only a throttled entry shows them
            // again below.
            itemView.speedBoostView.visibility = View.GONE
            itemView.throttledStatusView.visibility = View.GONE
            if (data != null) {
                // Throttling is checked before status, so a throttled row never takes the
                // SUSPENDED path. It gets the same colour and add-button hiding, and in addition
                // shows the speed boost and throttled views. It also hides normalStatusView even
                // when the unlimited toggle above made it visible.
                if (data.throttling) {
                    itemView.speedBoostView.visibility = View.VISIBLE
                    itemView.throttledStatusView.visibility = View.VISIBLE
                    itemView.normalStatusView.visibility = View.GONE

                    listener?.hideAddButton()

                    itemView.circular_progress.progressColor = Utils.getColor(R.color.throttled_status)
                    itemView.tvRemaining.setTextColor(Utils.getColor(R.color.throttled_status))
                    itemView.tvRemainingTxt.setTextColor(Utils.getColor(R.color.throttled_status))
                    itemView.imgUnlimited.setColorFilter(Utils.getColor(R.color.throttled_status))
                    itemView.tvDataTxt.setTextColor(Utils.getColor(R.color.throttled_status))

                } else {
                    // The comparison ignores case, so "suspended" or "Suspended" also match.
                    if(data.status.equals("SUSPENDED",true)) {
                        itemView.circular_progress.progressColor = Utils.getColor(R.color.throttled_status)
                        itemView.tvRemaining.setTextColor(Utils.getColor(R.color.throttled_status))
                        itemView.tvRemainingTxt.setTextColor(Utils.getColor(R.color.throttled_status))
                        itemView.imgUnlimited.setColorFilter(Utils.getColor(R.color.throttled_status))
                        itemView.tvDataTxt.setTextColor(Utils.getColor(R.color.throttled_status))
                        listener?.hideAddButton()

                    }else{
                        // Normal rows reset the ring colour. Text colours come from the layout
                        // and theme block above.
                        itemView.circular_progress.progressColor = Utils.getColor(R.color.colorPrimary)

                    }
                }
            }
              // The ring is set full, 100 of 100, on every bind, so only its colour carries
              // meaning, and progress from any earlier bind is replaced.
              itemView.circular_progress.setMaxProgress(100.0)
              itemView.circular_progress.currentProgress = 100.0
        }

        override fun onClick(v: View?) {
            // adapterPosition can be RecyclerView.NO_POSITION while the row is being removed or is
            // not yet laid out. It is passed on unchanged.
            listener?.onItemClick(adapterPosition)
        }

        init {
            // The qualified this is the holder, so every row tap goes through onClick above.
            itemView.setOnClickListener(this@UsageGraphHolder)
        }

    }

    // Set from the constructor. Every holder's onBind reads it to pick the NIGHT or MORNING
    // colours.
    private var themes = themes
    private var context = context
    // Every row uses the same layout whatever viewType is. Each holder receives the adapter's
    // listener, which its click handlers and onBind callbacks use.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsageGraphHolder {
        val view = inflate(R.layout.usage_graph_item_prepaid, parent)
        return UsageGraphHolder(view, listener)
    }

    // Besides onItemClick from OnRecyclerItemClickListener, these callbacks let rows act on the
    // add button, which lies outside the row. Each bind can call showAddButton, hideAddButton or
    // changeAddButton, so the listener receives these calls in the order rows are bound.
    interface MyOnRecyclerItemClickListener : OnRecyclerItemClickListener {
        /* here add your callbacks */
        fun changeAddButton()
        fun showAddButton()
        fun hideAddButton()
        fun hideFiveButton()
        /**
         * onBind passes data!! here, so within this adapter the argument is non-null even though
         * the type allows null.
         */
        fun onAddPlusBtnClick(obj: UsageGraph?)
        fun onSpeedBtnClickBtnClick(obj: UsageGraph?)

    }
}
