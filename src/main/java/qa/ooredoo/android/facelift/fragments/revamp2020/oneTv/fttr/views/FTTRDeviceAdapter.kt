package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.fttr.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.databinding.FttrRouterListItemBinding

/**
 * Shows the list exactly as given. Item count and positions follow it directly, with no diffing.
 */
class FTTRDeviceAdapter(private val deviceList: List<Device>) :
    RecyclerView.Adapter<FTTRDeviceAdapter.DeviceViewHolder>() {

    // ViewHolder class to hold views for each item
    class DeviceViewHolder(val binding: FttrRouterListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Called to create a new ViewHolder and inflate the layout using ViewBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val binding = FttrRouterListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeviceViewHolder(binding)
    }

    // Called to bind data to the views in the ViewHolder
    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        // position is always below getItemCount, so this index stays within deviceList.
        val device = deviceList[position]

        // A blank image URL starts no Glide load. The text fields below are set on every bind
        // either way.
        if (!device.image.isNullOrBlank())
        {
            Glide.with(holder.itemView)
                .load(device.image)
                .into(holder.binding.ivDevice)
        }


        holder.binding.ivDeviceHeading.text = device.heading
        holder.binding.ivDevicesubtext.text = device.subText
        holder.binding.tvValue.text = device.price
        holder.binding.ivDeviceContract.text = device.contract

    }

    // Return the total number of items in the dataset
    override fun getItemCount(): Int {
        return deviceList.size
    }
}
