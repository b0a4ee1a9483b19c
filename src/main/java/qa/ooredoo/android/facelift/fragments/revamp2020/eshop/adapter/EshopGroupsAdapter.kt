/*
 * Lists product option groups, each as a title above its own horizontal list of options. On each
 * bind it builds a new nested adapter and passes it the group's options and the matching listener.
 * A group named exactly "Color" gets the color adapter, and any other group gets the capacity
 * adapter. setOnItemClickListener supplies the context and both nested listeners and must run
 * before the first bind, since mContext is read there.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.EshopProductDetailsGroupsListItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.Groups

class EshopGroupsAdapter() : RecyclerView.Adapter<EshopGroupsAdapter.ViewHolder>() {

    private lateinit var mListener: OnItemClickListener
    private lateinit var mContext: Context
    /**
     * Both stay null until setOnItemClickListener runs, and nested adapters built before then get
     * no listener.
     */
    private var colorListener: EshopProductDetailsColorAdapter.OnItemClickListener? = null
    private var otherOptionsListener: EshopProductDetailsCapacityAdapter.OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding =
            EshopProductDetailsGroupsListItemBinding.inflate(from, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val groupName = holder.binding.groupName
        val optionsRV = holder.binding.optionsRV
        val groups = groupsList[position]

        groupName.text = groups.name

        // The match is exact and case-sensitive, so any other name, including other spellings of
        // color, goes to the capacity adapter.
        if ("Color" == groups.name) {
            // A new adapter and layout manager are created on each bind, replacing whatever a
            // recycled row held.
            val adapter = EshopProductDetailsColorAdapter()
            val options = groups.options
            optionsRV.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            optionsRV.adapter = adapter
            adapter.setData(options)
            if (colorListener != null) {
                adapter.setOnItemClickListener(
                    colorListener!!
                )
            }
        } else {
            val adapter = EshopProductDetailsCapacityAdapter()
            val options = groups.options
            optionsRV.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            optionsRV.adapter = adapter
            adapter.setData(options)
            if (otherOptionsListener != null) {
                adapter.setOnItemClickListener(
                    otherOptionsListener!!
                )
            }
        }
    }

    /**
     * Calling this after rows are bound affects only rows bound later, because nested adapters
     * already built keep the earlier listeners.
     */
    fun setOnItemClickListener(
        listener: OnItemClickListener,
        context: Context,
        colorListener: EshopProductDetailsColorAdapter.OnItemClickListener,
        otherOptionsCapacity: EshopProductDetailsCapacityAdapter.OnItemClickListener
    ) {
        this.colorListener = colorListener
        otherOptionsListener = otherOptionsCapacity
        mListener = listener
        mContext = context
    }

    override fun getItemCount(): Int {
        return groupsList.size
    }

    interface OnItemClickListener {
        fun onItemGroupsClick(mimiPrice: Double, maxPrice: Double)
    }

    private var groupsList: List<Groups> = emptyList()

    /**
     * Keeps the caller's list itself rather than a copy, and redraws every row.
     */
    fun setData(list: List<Groups>) {
        this.groupsList = list
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: EshopProductDetailsGroupsListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
