/*
 * Lists linked devices, showing each device's model and MAC and hiding either field when it is
 * null or empty. setData swaps in a new list and redraws every row. Row taps report their position
 * through mListener, so setOnItemClickListener must be called before any row can be tapped.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.DevicesItemViewBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.DeviceInfoList

class DevicesAdapter : RecyclerView.Adapter<DevicesAdapter.ViewHolder>() {
    /**
     * This is lateinit, so reading it before setOnItemClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: OnItemClickListener

    interface OnItemClickListener {
        public fun onItemClick(position: Int)
    }


    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    class ViewHolder(val binding: DevicesItemViewBinding) : RecyclerView.ViewHolder(binding.root){
    }

    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private var devicesList = mutableListOf<DeviceInfoList>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: DevicesItemViewBinding = DevicesItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return devicesList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val deviceList = devicesList[position]
        val deviceLayout = holder.binding.deviceLayout
        val deviceNameTV = holder.binding.deviceNameTV
        val unlinkTV = holder.binding.unlinkTV
        val deviceIdTV = holder.binding.deviceIdTV
        // The unlink label is looked up through Localization by its key on each bind.
        unlinkTV.text = Localization.getString("o1.linkedDevices.manage.unlink", "")

        // Both branches set visibility because holders are recycled, and a row hidden by an
        // earlier bind must be shown again. GONE also removes the space the view took.
        if (!deviceList.deviceModel.isNullOrEmpty()){
            deviceNameTV.visibility = View.VISIBLE
            deviceNameTV.text = deviceList.deviceModel
        }else{
            deviceNameTV.visibility = View.GONE

        }


        if (!deviceList.stbMAC.isNullOrEmpty()){
            deviceIdTV.visibility = View.VISIBLE
            deviceIdTV.text = deviceList.stbMAC
        }else{
            deviceIdTV.visibility = View.GONE
        }

        try {
            // The handler is registered now but runs later, on a tap, and it reports the position
            // captured at this bind.
            deviceLayout.setOnClickListener {
                mListener.onItemClick(position)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The adapter keeps the caller's list object, because the cast does not copy it. That list
     * must be a MutableList at runtime for the cast to succeed, and notifyDataSetChanged rebinds
     * every row.
     */
    fun setData(list: List<DeviceInfoList>) {
        devicesList = list as MutableList<DeviceInfoList>
        notifyDataSetChanged()
    }


}
