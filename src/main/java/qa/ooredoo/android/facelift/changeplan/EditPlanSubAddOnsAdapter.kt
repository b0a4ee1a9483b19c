/*
 * Shows each add-on pack as a collapsible row that nests an EditPlanSubChildAdapter and also acts
 * as that child adapter's listener. Child taps come back through onPriceChanged, which keeps a
 * running price for the whole group. It then forwards the child, its pack-title key and the new
 * total to the outer listener, along with this group's own position. Expansion and max-reached
 * flags live in lists the caller passes in, so they outlast rebinds. This adapter pads those lists
 * as rows bind and writes into them on taps.
 */
package qa.ooredoo.android.facelift.changeplan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.ItemChildernAddOnsBinding
import qa.ooredoo.android.databinding.ItemCountriesAddOnsBinding

/**
 * The constructor's position identifies this whole group and is what the listener receives, while
 * the method parameters named position are row indexes inside list; price is the starting total
 * that selections add to or subtract from.
 */
class EditPlanSubAddOnsAdapter(
    private val list: List<Pack>,
    private val position: Int,
    private val listener: EntertainmentAddOnsAdapter.OnSubAddOnsSelectedListener,
    private var price: Double,
    private var isExpandedList: ArrayList<Boolean>,
    private var isReachedMasSelectedList: ArrayList<Boolean>,
    private var maxCount: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), EditPlanSubChildAdapter.OnChildAddOnsSelectedListener {

    private val subChildType = 1
    private var countriesType = 0

    private var subPacksBinding: ItemChildernAddOnsBinding? = null
    private var countriesBinding: ItemCountriesAddOnsBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        subPacksBinding = ItemChildernAddOnsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // Every row uses the children layout whatever the view type, and onBindViewHolder rebinds
        // from the holder's view rather than reading this field.
        return ChildsHolder(subPacksBinding!!.root)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val subPacksBinding: ItemChildernAddOnsBinding? = ItemChildernAddOnsBinding.bind(holder.itemView)
        if (subPacksBinding != null) {

            if (!list[position].icon.isNullOrBlank()) {
                Glide.with(holder.itemView)
                    .load(list[position].icon)
                    .into(subPacksBinding.imgIcon)
            }

            // The info icon shows only when there is an icon URL and a non-empty country list to
            // display on tap.
            if (!list[position].infoIcon.isNullOrBlank() && !list[position].countries.isNullOrEmpty()
            ) {
                Glide.with(holder.itemView)
                    .load(list[position].infoIcon)
                    .into(subPacksBinding.imgInfo)
                subPacksBinding.imgInfo.visibility = View.VISIBLE
            } else {
                subPacksBinding.imgInfo.visibility = View.GONE
            }

            // Adds at most one false entry, which lands at this row's index only when every lower
            // index already exists, as when rows bind in order from zero.
            if (isExpandedList.size < position + 1) {
                isExpandedList.add(false)
            }

            if (isReachedMasSelectedList.size < position + 1) {
                isReachedMasSelectedList.add(false)
            }

            if (isExpandedList[position]) {
                subPacksBinding.rvSubPacks.visibility = View.VISIBLE
            } else {
                subPacksBinding.rvSubPacks.visibility = View.GONE
            }

            subPacksBinding.tvPackTitle.text = list[position].title

            subPacksBinding.rvSubPacks.layoutManager = LinearLayoutManager(holder.itemView.context)
            // A new child adapter is built on every bind; selections survive because they are
            // stored on the Child objects, and the pack title becomes the key reported with each
            // one.
            subPacksBinding.rvSubPacks.adapter = EditPlanSubChildAdapter(
                list[position].childs ?: emptyList(),
                maxCount, position, this, list[position].title ?: ""
            )

            subPacksBinding.imgInfo.setOnClickListener {
                listener.onDisplayCountries(list[position].countries ?: emptyList())
            }

            // Toggles by current visibility; inside the lambda this.position is the adapter's
            // group position, so the listener gets the shared expansion list plus the group index,
            // not the row index.
            subPacksBinding.root.setOnClickListener {
                if (subPacksBinding.rvSubPacks.visibility == View.VISIBLE) {
                    subPacksBinding.imgArrowDown.setImageResource(R.drawable.ic_down_arrow_edit_plan)
                    isExpandedList[position] = false
                    listener.onExpandCollapseItem(isExpandedList, this.position)
                    subPacksBinding.rvSubPacks.visibility = View.GONE
                } else {
                    subPacksBinding.imgArrowDown.setImageResource(R.drawable.ic_up_arrow)
                    isExpandedList[position] = true
                    listener.onExpandCollapseItem(isExpandedList, this.position)
                    subPacksBinding.rvSubPacks.visibility = View.VISIBLE
                }
            }


        }
    }

    /**
     * Example: with price 10.0, adding a 5.0 child gives 15.0 and removing it gives 10.0 again;
     * the total is reported after either change.
     */
    override fun onPriceChanged(price: Double, child: Child, key: String, isAdd: Boolean) {
        if (isAdd) {
            this.price += price
            listener.onPackSelected(child, key)
        } else {
            this.price -= price
            listener.onPackDeselected(child, key)
        }

        listener.onPackPriceChanged(this.price, this.position)
    }

    class ChildsHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class CountriesHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * position here is the child adapter's packPosition, the row index it was built for.
     */
    override fun onMaxSelectedReached(isMaxReached: Boolean, position: Int) {
        isReachedMasSelectedList[position] = isMaxReached
    }
}
