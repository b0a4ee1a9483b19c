/*
 * Shows each Service in a fixed list as a row with its service number and linked user QID, plus a
 * delete icon whose visibility follows one shared toggle flag. Callers switch edit mode through
 * removeButtonChanged, which flips the flag and rebinds every row. Tapping a row's delete icon
 * passes that row's displayed number to onRemoveLine while more than one row exists, and to
 * onTerminateBaytna when it is the only row.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.ItemBaytnaLineBinding
import qa.ooredoo.selfcare.sdk.model.Service

class ActiveLinesAdapter(
    private val list: List<Service>,
    private val onRemoveLine: (String) -> Unit,
    private val onTerminateBaytna: (String) -> Unit
) :
    RecyclerView.Adapter<ActiveLinesAdapter.ActiveLinesHolder>() {

    /**
     * Shared by all rows; it starts false, so delete icons stay hidden until removeButtonChanged
     * is first called.
     */
    private var isRemoveButtonClicked = false

    class ActiveLinesHolder(val binding: ItemBaytnaLineBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * when remove button is clicked, change the value of this flag
     */
    fun removeButtonChanged() {
        isRemoveButtonClicked = !isRemoveButtonClicked
        /**
         * A full refresh is needed because every visible row's icon visibility depends on this one
         * flag.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveLinesHolder {
        val binding = ItemBaytnaLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActiveLinesHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ActiveLinesHolder, position: Int) {
        holder.binding.tvUpcomingPlan.visibility = View.GONE
        holder.binding.imgDelete.visibility =
            if (isRemoveButtonClicked) View.VISIBLE else View.GONE

        //    Display phone number
        val phoneNumber: String = list[position].serviceNumber
        holder.binding.tvLineNumber.text = phoneNumber
        val linkedUserQID = list[position].linkedUserQID
        holder.binding.tvQID.text = "${Localization.getString("baytna.manage.qid", "")}"
        val qid = "$linkedUserQID"
        holder.binding.tvQIDValue.text = qid

        //    deleting a line
        holder.binding.imgDelete.setOnClickListener {
            // itemCount is list.size, so a one-row list sends the tap to onTerminateBaytna. The
            // number is read back from the TextView, which holds the serviceNumber bound above.
            if (itemCount > 1) onRemoveLine(holder.binding.tvLineNumber.text.toString())
            else onTerminateBaytna(holder.binding.tvLineNumber.text.toString())
        }
    }
}
