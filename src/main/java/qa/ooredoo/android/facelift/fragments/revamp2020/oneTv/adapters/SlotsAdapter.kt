/*
 * Shows a fixed number of identical rows, each labelled with the localized free-slot text; the
 * constructor argument is a row count, not a list.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.SlotsItemViewBinding

class SlotsAdapter(private val slotList: Int) : RecyclerView.Adapter<SlotsAdapter.ViewHolder>() {

  class ViewHolder(val binding: SlotsItemViewBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding =
        SlotsItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  /**
   * position is not used, so every row gets the same text; with slotList 3 there are three
   * matching rows.
   */
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.binding.freeSlotTV.text = Localization.getString("o1.linkedDevices.manage.freeSlot", "")
  }

  override fun getItemCount(): Int = slotList
}
