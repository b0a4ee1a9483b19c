/*
 * Shows one card for each channel model in a list fixed at construction, picking the title, the
 * description and the icon from the model's category string. onBindViewHolder fills the texts
 * inside a `when` on that string, then sets the chosen icon once after it. Each bind also installs
 * a click handler that passes the row position to the caller's callback.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.ItemAddDeviceBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

class AddDevicesAdapter(
    private val list: List<OoredooOneChannelModel>,
    private val onAddDeviceSelected: (pos: Int) -> Unit
) :
    RecyclerView.Adapter<AddDevicesAdapter.AddDevicesHolder>() {
    /**
     * attachToRoot is false because the RecyclerView attaches the row itself when it lays the row
     * out.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddDevicesHolder {
        val binding = ItemAddDeviceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddDevicesHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AddDevicesHolder, position: Int) {
        // Every branch of the `when` below reassigns this, so the starting value is always
        // replaced before it is used.
        var drawable = R.drawable.ic_claim_free_devices
        // Matching is an exact, case-sensitive string compare. "MULTI_ROOM_POINTS" and
        // "MULTI_ROOM" give identical content. Any other value, such as "wifi_device" in lower
        // case, falls to the else branch and shows the claim-free-devices card.
        when (list[position].ooneCategory.category) {
            "WIFI_DEVICE" -> {
                holder.binding.tvTitle.text = holder.itemView.context.getString(
                    R.string.buy_wifi_coverage_title
                )
                holder.binding.tvDesc.text = holder.itemView.context.getString(
                    R.string.buy_wifi_coverage_desc
                )
                drawable = R.drawable.ic_buy_wifi_coverage
            }
            "FTTR_DEVICE_PAID" -> {
                holder.binding.tvTitle.text = holder.itemView.context.getString(
                    R.string.fttr_device_title
                )
                holder.binding.tvDesc.text = holder.itemView.context.getString(
                    R.string.fttr_device_desc
                )
                drawable = R.drawable.ic_buy_fttr
            }
            "MULTI_ROOM_POINTS" -> {
                holder.binding.tvTitle.text = holder.itemView.context.getString(
                    R.string.buy_multi_room_tv_title
                )
                holder.binding.tvDesc.text = holder.itemView.context.getString(
                    R.string.buy_multi_room_tv_desc
                )
                drawable = R.drawable.ic_buy_multi_room_tv
            }
            "MULTI_ROOM" -> {
                holder.binding.tvTitle.text = holder.itemView.context.getString(
                    R.string.buy_multi_room_tv_title
                )
                holder.binding.tvDesc.text = holder.itemView.context.getString(
                    R.string.buy_multi_room_tv_desc
                )
                drawable = R.drawable.ic_buy_multi_room_tv
            }
            else -> {
                holder.binding.tvTitle.text = holder.itemView.context.getString(
                    R.string.claim_free_devices_title
                )
                holder.binding.tvDesc.text = holder.itemView.context.getString(
                    R.string.claim_free_devices_desc
                )
                drawable = R.drawable.ic_claim_free_devices
            }
        }
        // The icon is set once here so that each branch only has to choose the resource id.
        holder.binding.imgIcon.setImageResource(
            drawable
        )

        // This replaces any handler left on a recycled row. The position is the one captured at
        // this bind, so the callback gets the index the row had when it was bound.
        holder.binding.root.setOnClickListener {
            onAddDeviceSelected.invoke(position)
        }
    }

    /**
     * The holder keeps the binding so that onBindViewHolder can reach the row's views directly.
     */
    class AddDevicesHolder(val binding: ItemAddDeviceBinding) :
        RecyclerView.ViewHolder(binding.root)
}
