/*
 * Renders each UsageGraph as a circular usage tile in a RecyclerView, one binding per holder.
 * onBind works in layers, each able to overwrite the one before. First it restores default text
 * colours and applies the theme. Then it picks the unlimited or normal view and fills the
 * remaining amount by graph type. Next, throttled or suspended state recolours the tile and hides
 * the add button, and last it sets the ring progress, the TV icon and the title text. Tile,
 * add-button and speed-boost clicks all go to the one listener held by the adapter, with either
 * the item or the position.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.postpaid

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.UsageGraphItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.Themes
import qa.ooredoo.android.facelift.fragments.revamp2020.postpaid.MyOnRecyclerItemClickListener
import qa.ooredoo.android.facelift.fragments.revamp2020.postpaid.PostPaidDashboardFragment.Companion.flag
import qa.ooredoo.selfcare.sdk.model.UsageGraph

/**
 * The theme is fixed when the adapter is built, so every holder draws the same theme. A null theme
 * reaches the else branch and changes no theme colours.
 */
class PostpaidUserGraphsAdapter(
    private var context: Context?,
    listener: MyOnRecyclerItemClickListener?,
    private var themes: Themes?
) :
    GenericRecyclerViewAdapter<UsageGraph, MyOnRecyclerItemClickListener,
            PostpaidUserGraphsAdapter.UsageGraphHolder>(context, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsageGraphHolder {
        // attachToParent is false because RecyclerView attaches the item view itself. The parent
        // is still passed so the root's layout params are resolved.
        val binding: UsageGraphItemBinding =
            UsageGraphItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder gets the adapter's listener, so all tiles report to the same callbacks.
        return UsageGraphHolder(binding, listener)
    }

    inner class UsageGraphHolder(
        private val binding: UsageGraphItemBinding,
        listener: MyOnRecyclerItemClickListener?
    ) :
        BaseViewHolder<UsageGraph, MyOnRecyclerItemClickListener>(binding.root, listener),
        View.OnClickListener {

        init {
            // A tap anywhere on the tile reaches onClick below. The add button and speed-boost
            // view get their own handlers in onBind.
            itemView.setOnClickListener(this)
        }

        /**
         * These are read once, when the holder is created and before any bind has recoloured the
         * views. This keeps the layout's original colour state lists so each bind can put them
         * back.
         */
        private val defaultRemainingColors = binding.tvRemaining.textColors
        private val defaultRemainingTxtColors = binding.tvRemainingTxt.textColors
        private val defaultDataTxtColors = binding.tvDataTxt.textColors

        override fun onBind(item: UsageGraph?) {
            // This context is only used below for the minutes suffix string.
            val context = Localization.updateUIWithLanguage(binding.root.context)
            // The handlers are set again on every bind so they capture the current item, not one
            // from an earlier bind of this recycled holder.
            binding.btnAdd.setOnClickListener {
                listener?.onAddPlusBtnClick(item)
            }
            binding.speedBoostView.setOnClickListener {
                listener?.onSpeedBtnClickBtnClick(item)
            }

            // The amount and label texts start from the layout colours. Only NIGHT and MORNING then
            // set colours, and any other theme keeps what the recycled view already had for the
            // rest. The status colours further down run after this and override it.
            binding.tvRemaining.setTextColor(defaultRemainingColors)
            binding.tvRemainingTxt.setTextColor(defaultRemainingTxtColors)
            binding.tvDataTxt.setTextColor(defaultDataTxtColors)
            when (themes) {
                // NIGHT leaves tvRemaining, tvRemainingTxt and tvDataTxt alone, so they keep the
                // layout colours restored just above.
                Themes.NIGHT -> {
                    binding.progressCircleBg.setBackgroundResource(R.drawable.circle_add_revamp_night_bg)
                    binding.circularProgress.setProgressBackgroundColor(Color.parseColor("#88000000"))
                    binding.circularProgress.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.btnAdd.setBackgroundResource(R.drawable.circle_add_revamp_night_bg)
                    binding.btnAdd.setColorFilter(Color.parseColor("#FFFFFF"))
                    binding.tvUnlimitedTxt.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.imgUnlimited.setColorFilter(Color.parseColor("#ED1C24"))

                }
                Themes.MORNING -> {
                    binding.progressCircleBg.setBackgroundResource(R.drawable.circle_add_revamp_morning_bg)
                    binding.circularProgress.setProgressBackgroundColor(Color.parseColor("#f5f5f5"))
                    binding.circularProgress.setTextColor(Color.parseColor("#000000"))
                    binding.btnAdd.setBackgroundResource(R.drawable.circle_add_revamp_morning_bg)
                    binding.btnAdd.setColorFilter(Color.parseColor("#000000"))
                    binding.tvRemaining.setTextColor(Color.parseColor("#000000"))
                    binding.tvRemainingTxt.setTextColor(Color.parseColor("#000000"))
                    binding.imgUnlimited.setColorFilter(Color.parseColor("#ED1C24"))
                    binding.tvDataTxt.setTextColor(Color.parseColor("#000000"))
                    binding.tvUnlimitedTxt.setTextColor(Color.parseColor("#000000"))
                }
                else -> {}
            }
            // With a null item, neither view's visibility is touched and both stay as the recycled
            // view had them.
            if (item != null) {
                if (item.unlimited) {
                    binding.unlimitedView.visibility = View.VISIBLE
                    binding.normalStatusView.visibility = View.GONE
                } else {
                    binding.unlimitedView.visibility = View.GONE
                    binding.normalStatusView.visibility = View.VISIBLE
                }
            }
            // These are temporary. For a non-null item, both are replaced at the end of onBind
            // with the name plus this text.
            binding.tvRemainingTxt.text = item?.centerText
            binding.tvUnlimitedTxt.text = item?.centerText
                // This branches on the raw type string, not on UsageGraphTypes. Types with no
                // branch here, such as LOCAL_UNITS or LOCAL_MINUTES, and a null item, take the
                // else branch. Inside the named branches item is non-null because its type
                // matched.
                when (item?.type) {
                    "LOCAL_DATA" -> {
                        binding.imgProgressGraph.visibility = View.GONE
                        binding.tvRemaining.visibility = View.VISIBLE
                        binding.tvRemaining.text =
                            item.remaining?.let { Utils.humanReadableByteCountSpan(it.toDouble(), true) }
                    }
                    "RLOCAL_DATA" -> {
                        binding.imgProgressGraph.visibility = View.GONE
                        binding.tvRemaining.visibility = View.VISIBLE
                        binding.tvRemaining.text =
                            item.remaining?.let { Utils.humanReadableByteCountSpan(it.toDouble(), true) }
                    }
                    "ROAMING_DATA" -> {
                        // The graph image is only ever turned on here. With an empty flag, it
                        // keeps its previous visibility.
                        if (flag.isNotEmpty()) {
                            binding.imgProgressGraph.visibility = View.VISIBLE
                        }
                        binding.tvRemaining.visibility = View.VISIBLE
                        binding.tvRemaining.text =
                            item.remaining?.let { Utils.humanReadableByteCountSpan(it.toDouble(), true) }
                    }
                    "RLOCAL_UNITS" -> {
                        if (flag.isNotEmpty()) {
                            binding.imgProgressGraph.visibility = View.VISIBLE
                        } else {
                            binding.imgProgressGraph.visibility = View.INVISIBLE
                        }
                        binding.tvRemaining.visibility = View.VISIBLE
                        // The unit count is shown exactly as received, with no formatting or
                        // suffix.
                        binding.tvRemaining.text = item.remaining
                    }
                    "ROAMING_MINUTES" -> {
                        if (flag.isNotEmpty()) {
                            binding.imgProgressGraph.visibility = View.VISIBLE
                        } else {
                            binding.imgProgressGraph.visibility = View.INVISIBLE
                        }
                        binding.tvRemaining.visibility = View.VISIBLE
                        binding.tvRemaining.text = item.remaining
                    }
                    "INT_MINUTES" -> {
                        binding.imgProgressGraph.visibility = View.GONE
                        binding.tvRemaining.visibility = View.VISIBLE
                        // The raw number is joined to the localised minutes word with a space. For
                        // example, "120" becomes "120 " followed by the mins string.
                        binding.tvRemaining.text =
                            item.remaining + " " + context.getString(R.string.mins)
                    }
                    "PAY_AS_YOU_GO" -> {
                        // The amount is hidden for this type. The graph image is only ever
                        // switched on here and never off.
                        binding.tvRemaining.visibility = View.GONE
                        if (flag.isNotEmpty()) {
                            binding.imgProgressGraph.visibility = View.VISIBLE
                        }
                    }
                    else -> {
                        binding.tvRemaining.visibility = View.VISIBLE
                        binding.imgProgressGraph.visibility = View.GONE
                        // A null item ends up here and clears the amount text.
                        binding.tvRemaining.text = item?.remaining
                    }
                }

            if (item != null) {
                // Throttling is checked before suspension, so a throttled item is never treated as
                // suspended. Both states paint the throttled_status colour, hide the add button
                // and tell the listener to hide its add button.
                if (item.throttling) {
                    binding.speedBoostView.visibility = View.VISIBLE
                    binding.throttledStatusView.visibility = View.VISIBLE
                    // This overrides the unlimited/normal choice made earlier, leaving only the
                    // throttled view showing.
                    binding.unlimitedView.visibility = View.GONE
                    binding.normalStatusView.visibility = View.GONE
                    binding.btnAdd.visibility = View.GONE
                    listener?.hideAddButton()
                    binding.circularProgress.setProgressColor(Utils.getColor(R.color.throttled_status))
                    binding.tvRemaining.setTextColor(Utils.getColor(R.color.throttled_status))
                    binding.tvRemainingTxt.setTextColor(Utils.getColor(R.color.throttled_status))
                    binding.imgUnlimited.setColorFilter(Utils.getColor(R.color.throttled_status))
                    binding.tvDataTxt.setTextColor(Utils.getColor(R.color.throttled_status))
                } else {

                    // These are cleared explicitly so that a holder last bound to a throttled item
                    // does not keep its speed-boost and throttled views.
                    binding.speedBoostView.visibility = View.GONE
                    binding.throttledStatusView.visibility = View.GONE

                    if (item.isSuspended) {
                        binding.btnAdd.visibility = View.GONE
                        binding.circularProgress.setProgressColor(Utils.getColor(R.color.throttled_status))
                        binding.tvRemaining.setTextColor(Utils.getColor(R.color.throttled_status))
                        binding.tvRemainingTxt.setTextColor(Utils.getColor(R.color.throttled_status))
                        binding.imgUnlimited.setColorFilter(Utils.getColor(R.color.throttled_status))
                        binding.tvDataTxt.setTextColor(Utils.getColor(R.color.throttled_status))
                        listener?.hideAddButton()

                    } else {
                        // The ring colour changes here and the add button shows. Text colours stay
                        // as the theme block set them.
                        binding.btnAdd.visibility = View.VISIBLE
                        binding.circularProgress.setProgressColor(Utils.getColor(R.color.colorPrimary))
                    }
                }
            }
            // Max and current are both 100, so the ring is always drawn full. Only its colour
            // shows the state.
            binding.circularProgress.setMaxProgress(100.toDouble())
            binding.circularProgress.setCurrentProgress(100.toDouble())
            // graph 2716 shows the Ooredoo TV icon instead of the remaining amount
            if (item?.id== 2716)
            {
                // Setting this image also hides the amount text, even though the type branch above
                // made it visible.
                binding.imgtv.visibility= View.VISIBLE
                binding.imgtv.setBackgroundResource(R.drawable.ic_ooredoo_tv)
                binding.tvRemaining.visibility= View.GONE
            } else {
                binding.imgtv.visibility= View.GONE
            }
            if (item != null) {
                // This gives the final title: the name, a line break, then the center text. For
                // example, name "Data" and centerText "Remaining" become "Data\nRemaining". It
                // replaces the texts set earlier in onBind.
                binding.tvRemainingTxt.text =  item?.name+"\n"+ item?.centerText
                binding.tvUnlimitedTxt.text =  item?.name+"\n"+ item?.centerText
              }
        }

        override fun onClick(p0: View?) {
            // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no longer bound
            // to an item, for example while it is being removed.
            listener?.onItemClick(adapterPosition)

        }
    }
}
