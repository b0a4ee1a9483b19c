package qa.ooredoo.android.facelift.fragments.revamp2020

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView
import qa.ooredoo.android.facelift.fragments.revamp2020.postpaid.UsageGraphTypes
import qa.ooredoo.selfcare.sdk.model.UsageGraph

/**
 * The mobile-broadband dashboard's usage rings: one card per UsageGraph (data left, or unlimited),
 * coloured for the morning or night theme. A throttled or suspended card hides the add button; a
 * tap on the card or on its add button goes to the listener.
 */
class MBBUserGraphsAdapter(context: Context?, listener: MyOnRecyclerItemClickListener?, private val themes: Themes?) :
    GenericRecyclerViewAdapter<UsageGraph, MBBUserGraphsAdapter.MyOnRecyclerItemClickListener, MBBUserGraphsAdapter.UsageGraphHolder>(
        context, listener
    ) {

    interface MyOnRecyclerItemClickListener : OnRecyclerItemClickListener {
        fun hideAddButton()
        fun onAddPlusBtnClick(usageGraph: UsageGraph?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsageGraphHolder {
        return UsageGraphHolder(inflate(R.layout.usage_graph_item, parent), listener)
    }

    class UsageGraphHolder(itemView: View, listener: MyOnRecyclerItemClickListener?) :
        BaseViewHolder<UsageGraph, MyOnRecyclerItemClickListener>(itemView, listener) {

        override fun onBind(item: UsageGraph?) {
            itemView.setOnClickListener { listener?.onItemClick(adapterPosition) }
            val btnAdd = itemView.findViewById<AppCompatImageView>(R.id.btnAdd)
            btnAdd.setOnClickListener { listener?.onAddPlusBtnClick(item) }
            val progress = itemView.findViewById<CircularProgressIndicator>(R.id.circular_progress)
            val remaining = itemView.findViewById<OoredooBoldFontTextView>(R.id.tvRemaining)
            val remainingTxt = itemView.findViewById<OoredooRegularFontTextView>(R.id.tvRemainingTxt)
            if (themes == Themes.MORNING) {
                itemView.findViewById<LinearLayout>(R.id.progressCircleBg).setBackgroundResource(R.drawable.circle_add_revamp_morning_bg)
                progress.setProgressBackgroundColor(Color.parseColor("#f5f5f5"))
                remaining.setTextColor(Color.parseColor("#000000"))
                remainingTxt.setTextColor(Color.parseColor("#000000"))
            }
            item ?: return
            itemView.findViewById<LinearLayout>(R.id.unlimitedView).visibility = if (item.unlimited) View.VISIBLE else View.GONE
            itemView.findViewById<LinearLayout>(R.id.normalStatusView).visibility = if (item.unlimited) View.GONE else View.VISIBLE
            remainingTxt.text = item.centerText
            itemView.findViewById<OoredooRegularFontTextView>(R.id.tvUnlimitedTxt).text = item.centerText
            remaining.text = if (item.type == UsageGraphTypes.LOCAL_DATA.name && !item.remaining.isNullOrEmpty()) {
                Utils.humanReadableByteCountSpan(item.remaining.toDouble(), true)
            } else {
                item.remaining
            }
            if (item.throttling || item.status.equals("SUSPENDED", true)) {
                btnAdd.visibility = View.GONE
                listener?.hideAddButton()
                progress.setProgressColor(Utils.getColor(R.color.throttled_status))
            } else {
                progress.setProgressColor(Utils.getColor(R.color.colorPrimary))
            }
            progress.setMaxProgress(100.0)
            progress.setCurrentProgress(100.0)
        }

        private val themes: Themes? get() = (bindingAdapter as? MBBUserGraphsAdapter)?.themes
    }
}
